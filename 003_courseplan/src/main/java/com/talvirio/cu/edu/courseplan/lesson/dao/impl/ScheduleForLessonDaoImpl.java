/*
 * Loads ScheduleForLesson rows for an academic year and semester, narrowed by teacher ids, class
 * ids and a room id. The DTO's isOr flag decides how those criteria combine. With or they act as
 * alternatives, and with and every supplied one must hold.
 */
package com.talvirio.cu.edu.courseplan.lesson.dao.impl;

import com.talvirio.component.dao.BaseDao;
import com.talvirio.cu.edu.courseplan.lesson.dao.IScheduleForLessonDao;
import com.talvirio.cu.edu.courseplan.lesson.dto.ScheduleForLessonQueryDto;
import com.talvirio.po.cu.edu.courseplan.ScheduleForLesson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Repository;

@Repository
public class ScheduleForLessonDaoImpl  extends BaseDao<ScheduleForLesson> implements IScheduleForLessonDao {

	@Override
	public List<ScheduleForLesson> getList(ScheduleForLessonQueryDto query) {
		
		if(query==null || query.getAcademicYear()==null || StringUtils.isBlank(query.getSemesterCode()))
			return null;
		StringBuffer hql = new StringBuffer();
		Map<String, Object> param = new HashMap<String, Object>();
		hql.append(" from ScheduleForLesson where academicYear=:academicYear and semesterCode=:semesterCode");
		param.put("academicYear", query.getAcademicYear());
		param.put("semesterCode", query.getSemesterCode());
		
		if(query.isOr()){
		
			// Starting the group with 1!=1 lets each criterion be appended with "or"; if none is
			// supplied, the group stays false and no rows come back. For example, teachers [T1]
			// and room R2 give (1!=1 or teacherId in (T1) or roomId=R2).
			hql.append(" and ( 1!=1 ");
			if(query.getTeacherIdList() != null && query.getTeacherIdList().size() > 0){
				hql.append(" or teacherId in:teacherIdList ");
				param.put("teacherIdList", query.getTeacherIdList());
			}
			
			if(query.getClassIdList() != null && query.getClassIdList().size() > 0){
				hql.append(" or classId in:classIdList ");
				param.put("classIdList", query.getClassIdList());
			}
			
			if(StringUtils.isNotBlank(query.getRoomId())){
				hql.append(" or roomId=:roomId ");
				param.put("roomId", query.getRoomId());
			}		
			hql.append(")");
			
		}else{
			
			// Here an empty criterion adds no restriction, so with none supplied every row of the
			// semester is returned.
			if(query.getTeacherIdList() != null && query.getTeacherIdList().size() > 0){
				hql.append(" and teacherId in:teacherIdList ");
				param.put("teacherIdList", query.getTeacherIdList());
			}
			
			if(query.getClassIdList() != null && query.getClassIdList().size() > 0){
				hql.append(" and classId in:classIdList ");
				param.put("classIdList", query.getClassIdList());
			}
			
			if(StringUtils.isNotBlank(query.getRoomId())){
				hql.append(" and roomId=:roomId ");
				param.put("roomId", query.getRoomId());
			}		
		}
		
		
		return super.getObjectListByHql(hql.toString(), param);
	}

}
