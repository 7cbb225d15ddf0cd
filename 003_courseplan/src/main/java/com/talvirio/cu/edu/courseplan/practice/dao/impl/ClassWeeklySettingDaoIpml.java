/*
 * Returns all matching class weekly setting rows, unpaged, sorted by grade, department name, major
 * name and class name.
 */
package com.talvirio.cu.edu.courseplan.practice.dao.impl;

import com.talvirio.component.dao.BaseDao;
import com.talvirio.cu.edu.courseplan.practice.dao.IClassWeeklySettingDao;
import com.talvirio.cu.edu.courseplan.practice.dto.ClassWeeklySettingQueryDto;
import com.talvirio.po.cu.edu.courseplan.ClassWeeklySetting;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class ClassWeeklySettingDaoIpml extends BaseDao<ClassWeeklySetting> implements IClassWeeklySettingDao {

	@Override
	public List<ClassWeeklySetting> getClassWeeklySettingListByStartclassPlanIds(
			ClassWeeklySettingQueryDto queryDto) {
		StringBuffer hql = new StringBuffer("from ClassWeeklySetting vlt where 1=1");
		// Each ID list narrows the result only when non-empty; null or empty lists add nothing, so
		// with both unset every row is returned.
		if(queryDto.getDepartmentIdList() != null && queryDto.getDepartmentIdList().size() > 0) {
			hql.append(" and departmentId in :departmentIdList");
		}
		if(queryDto.getStartclassPlanIdList() != null && queryDto.getStartclassPlanIdList().size() > 0) {
			hql.append(" and startclassPlanId in :startclassPlanIdList");
		}
		hql.append(" ORDER BY SORT_SIMPLIFIED_CHINESE(grade) asc, SORT_SIMPLIFIED_CHINESE(departmentName) asc, SORT_SIMPLIFIED_CHINESE(majorName) asc, SORT_SIMPLIFIED_CHINESE(className) asc");
		
		// Uses the unpaged BaseDao overload, with the DTO as the parameter source.
		return super.getObjectListByHql(hql.toString(), queryDto);
	}

}
