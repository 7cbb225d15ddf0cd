/*
 * Lists AdjustTheoreticalTask rows for one course in one year and semester, and returns an empty
 * list without querying when the year, semester or course id is missing.
 */
package com.talvirio.cu.edu.choicecourse.manage.dao.impl;

import com.talvirio.component.dao.BaseDao;
import com.talvirio.cu.edu.choicecourse.manage.dao.IAdjustSelectTeachingClassDao;
import com.talvirio.cu.edu.choicecourse.manage.dto.AdjustSelectTeachingClassQueryDto;
import com.talvirio.po.cu.edu.choicecourse.AdjustTheoreticalTask;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Repository;

@Repository
public class AdjustSelectTeachingClassDaoImpl extends BaseDao<AdjustTheoreticalTask> implements IAdjustSelectTeachingClassDao {
	@SuppressWarnings("unchecked")
	@Override
	public List<AdjustTheoreticalTask> getTeachingClassList(AdjustSelectTeachingClassQueryDto queryDto) {
		StringBuffer hql = new StringBuffer(" from com.talvirio.po.cu.edu.choicecourse.AdjustTheoreticalTask where 1=1 ");
		//只有输入参数后才显示课程
		if (queryDto.getAcademicYear() != null && queryDto.getAcademicYear()>0 
				&& StringUtils.isNoneBlank(queryDto.getSemesterCode())) {
			hql.append(" and academicYear=:academicYear and semesterCode =:semesterCode ");
		}else{
			return new ArrayList<>();
		}
		
		// A blank course id ends the method with an empty list.
		if (queryDto.getCourseId()!=null&&StringUtils.isNoneBlank(queryDto.getCourseId())) {
			hql.append(" and courseId =:courseId ");
			// When isAdjust is positive, the task named in the DTO is excluded and only tasks with
			// seats left remain: choicedNum 30 against choiceLimit 30 is dropped, 29 is kept.
			if (queryDto.getIsAdjust()!=null&&queryDto.getIsAdjust()>0) {
				hql.append(" and theoreticalTaskId !=:theoreticalTaskId ");
				hql.append(" and choicedNum < choiceLimit ");
			}
		}else{
			return new ArrayList<>();
		}

		List<AdjustTheoreticalTask> list = super.getObjectListByHql(hql.toString(), queryDto);
		return list;
	}

}
