/*
 * Stand-in for the maker's framework class: the data rights of the signed-in user. The platform's
 * permission store is not rebuilt; the answers come from the user's own row of the platform's user
 * data (system-account and academic-affairs flags, the departments and campuses the user manages).
 */
package com.talvirio.component.authority;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataAuthorityUtils {

	public static boolean isSystemAccount() {
		return UserSessionContext.getUserSession().isSystemAccount();
	}

	public static boolean isEducationAdministration() {
		return Boolean.TRUE.equals(UserSessionContext.getUserSession().getIsEducationAdministration());
	}

	public static List<String> getDepartmentList() {
		return new ArrayList<String>(UserSessionContext.getUserSession().getDepartmentList());
	}

	/**
	 * 用户负责的开课单位: 开课单位即院系, 与 getDepartmentList 相同
	 */
	public static List<String> getCommencementUnitList() {
		return getDepartmentList();
	}

	public static List<String> getCampusList() {
		return new ArrayList<String>(UserSessionContext.getUserSession().getCampusList());
	}

	/**
	 * HQL 条件(无别名, 接在 AND 之后): 系统账号 1=1; 无权限 1!=1; 否则 departmentId 属于用户所管的院系(或开课单位), 参数放入 param
	 */
	public static String getUserDataAuthority(Map<String, Object> param, DataAuthorityType... types) {
		if (isSystemAccount()) {
			return "1=1";
		}
		List<String> list = new ArrayList<String>();
		for (DataAuthorityType type : types) {
			for (String id : type == DataAuthorityType.DEPARTMENT ? getDepartmentList() : getCommencementUnitList()) {
				if (!list.contains(id)) {
					list.add(id);
				}
			}
		}
		if (list.isEmpty()) {
			return "1!=1";
		}
		param.put("authorityDepartmentIdList", list);
		return "departmentId in (:authorityDepartmentIdList)";
	}
}
