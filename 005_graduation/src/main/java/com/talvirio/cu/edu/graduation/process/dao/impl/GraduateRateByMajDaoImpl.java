/*
 * Builds the per-major graduation-rate report with the same filters as the per-department report:
 * an optional year, an optional department, and a department limit for accounts that are not
 * system accounts.
 */
package com.talvirio.cu.edu.graduation.process.dao.impl;

import com.talvirio.component.authority.DataAuthorityUtils;
import com.talvirio.component.dao.BaseDao;
import com.talvirio.component.utils.Page;
import com.talvirio.cu.edu.graduation.process.dao.IGraduateRateByMajDao;
import com.talvirio.cu.edu.graduation.process.dto.GrandReportQueryDto;
import com.talvirio.po.cu.edu.graduation.GraduateRateByMaj;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Repository;

@Repository
public class GraduateRateByMajDaoImpl extends BaseDao<GraduateRateByMaj> implements IGraduateRateByMajDao {
	
	@Override
	public Page<GraduateRateByMaj> getReportListByMaj(GrandReportQueryDto grandReportQueryDto) {
		Integer graduateYear = grandReportQueryDto.getGraduateYear();
		String departmentId = grandReportQueryDto.getDepartmentId();

		StringBuffer hql = new StringBuffer();
		hql.append(" from GraduateRateByMaj ");
		hql.append("  where 1=1 ");
		if (graduateYear != null && graduateYear > 0) {
			hql.append(" and graduateYear=:graduateYear");
		}
		if (StringUtils.isNoneEmpty(new String[] { departmentId })) {
			if (!departmentId.equals("-1")) {
				hql.append(" and departmentId=:departmentId");
			}
		}

		// For example, a positive year, department -1 and a user with two departments give where
		// 1=1 and graduateYear=:graduateYear and departmentId in :departmentIdList. A user with no
		// departments gets 1!=1, so no rows come back.
		if (!DataAuthorityUtils.isSystemAccount()) {
			List<String> departmentIdList = DataAuthorityUtils.getDepartmentList();
			if (departmentIdList.size() == 0) {
				hql.append(" AND 1!=1 ");
			} else {
				// This writes the list into the DTO the caller passed in, which is how the base
				// query method receives it.
				grandReportQueryDto.setDepartmentIdList(departmentIdList);
				hql.append(" and departmentId in :departmentIdList ");
			}
		}
		// Rows are sorted by department name and, within a department, by major name, both through
		// the SORT_SIMPLIFIED_CHINESE function.
		hql.append(" order by SORT_SIMPLIFIED_CHINESE(departmentName) asc,SORT_SIMPLIFIED_CHINESE(majorName) asc");

		Page<GraduateRateByMaj> graduateStudentPage = super.getObjectListByHql(hql.toString(), grandReportQueryDto,
				1000, 0, false);

		return graduateStudentPage;

	}

}
