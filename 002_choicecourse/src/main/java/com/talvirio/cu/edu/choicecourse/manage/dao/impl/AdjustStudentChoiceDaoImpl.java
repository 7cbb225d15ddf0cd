/*
 * Lists one user's AdjustStudentChoice rows for a year and semester, ordered by course number; a
 * missing year, semester or user id returns an empty list without querying.
 */
package com.talvirio.cu.edu.choicecourse.manage.dao.impl;

import com.talvirio.component.dao.BaseDao;
import com.talvirio.cu.edu.choicecourse.manage.dao.IAdjustStudentChoiceDao;
import com.talvirio.cu.edu.choicecourse.manage.dto.AdjustStudentChoiceQueryDto;
import com.talvirio.po.cu.edu.choicecourse.AdjustStudentChoice;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Repository;

@Repository
public class AdjustStudentChoiceDaoImpl extends BaseDao<AdjustStudentChoice> implements IAdjustStudentChoiceDao {
	@SuppressWarnings("unchecked")
	@Override
	public List<AdjustStudentChoice> getList(AdjustStudentChoiceQueryDto queryDto) {
		StringBuffer hql = new StringBuffer(" from com.talvirio.po.cu.edu.choicecourse.AdjustStudentChoice where 1=1 ");
		//只有输入参数后才显示课程
		if (queryDto.getAcademicYear() != null && queryDto.getAcademicYear()>0 
				&& StringUtils.isNoneBlank(queryDto.getSemesterCode())) {
			hql.append(" and academicYear=:academicYear and semesterCode =:semesterCode ");
		}else{
			return new ArrayList<>();
		}
		
		// The user id is required, so this query never returns choices across all users.
		if (StringUtils.isNoneBlank(queryDto.getUserId())) {
			hql.append(" and userId =:userId");
		}else{
			return new ArrayList<>();
		}

		// Ordering is applied through SORT_SIMPLIFIED_CHINESE on courseNo, after all conditions.
		hql.append(" order by SORT_SIMPLIFIED_CHINESE(courseNo) asc");
		List<AdjustStudentChoice> list = super.getObjectListByHql(hql.toString(), queryDto);
		return list;
	}

}
