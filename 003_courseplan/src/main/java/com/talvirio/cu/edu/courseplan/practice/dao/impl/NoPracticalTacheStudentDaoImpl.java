/*
 * Loads, without paging, the NoPracticalTacheStudent rows for one academic year and semester. They
 * are narrowed by whichever of department, class, grade, major, student text, course and group are
 * set in the query DTO, which also supplies the named parameters. Rows are ordered by class name,
 * then student number.
 */
package com.talvirio.cu.edu.courseplan.practice.dao.impl;

import com.talvirio.component.dao.BaseDao;
import com.talvirio.component.dao.SqlBuilder;
import com.talvirio.cu.edu.courseplan.practice.dao.INoPracticalTacheStudentDao;
import com.talvirio.cu.edu.courseplan.practice.dto.PracticalTacheStudentQueryDto;
import com.talvirio.po.cu.edu.courseplan.NoPracticalTacheStudent;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Repository;

@Repository
public class NoPracticalTacheStudentDaoImpl extends BaseDao<NoPracticalTacheStudent> implements INoPracticalTacheStudentDao{

	@SuppressWarnings("unchecked")
	@Override
	public List<NoPracticalTacheStudent> getStudentListByClassId(PracticalTacheStudentQueryDto queryDto) {
		String semesterCode = queryDto.getSemesterCode();
		Integer academicYear = queryDto.getAcademicYear();
		String departmentId = queryDto.getDepartmentId();
		String classId = queryDto.getClassId();
		Integer grade = queryDto.getGrade();
		String majorId =queryDto.getMajorId();
		String studentNoOrName=queryDto.getStudentNoOrName();
		String courseId = queryDto.getCourseId();
		Integer groupNo=queryDto.getGroupNo();
		
		StringBuffer hql=new StringBuffer("from NoPracticalTacheStudent ptc where 1=1");
		// Without both year and semester no query runs, and a new empty list is returned.
		if(academicYear!=null && StringUtils.isNotEmpty(semesterCode)){
			hql.append(" and academicYear=:academicYear and semesterCode=:semesterCode");
			if(StringUtils.isNotEmpty(departmentId)){
				hql.append(" and departmentId=:departmentId");
			}
			if(StringUtils.isNotEmpty(classId)){
				hql.append(" and classId=:classId");
			}
			if(grade!=null){
				hql.append(" and grade=:grade");
			}
			if(StringUtils.isNotEmpty(majorId)){
				hql.append(" and majorId=:majorId");
			}
			if(StringUtils.isNotEmpty(studentNoOrName)){
				// The DTO field is replaced by the rewritten text, so one parameter serves both
				// the number and the name comparison; a caller that reuses the DTO sees the
				// changed value.
				queryDto.setStudentNoOrName(SqlBuilder.LikeAllAndReplace(studentNoOrName));
				hql.append(" and (studentNo like :studentNoOrName  OR studentName like :studentNoOrName )");
			}			
			
			if(StringUtils.isNotEmpty(courseId)){
				hql.append(" and courseId = :courseId");
			}
			
			// Only a positive group number filters: groupNo 3 keeps students with no group or in
			// group 3, while 0 or null leaves groups unfiltered.
			if(groupNo!=null&&groupNo.intValue()>0){
				//未分组或属于当前分组的学生
				hql.append(" and ( groupNo is null or groupNo=:groupNo)");
			}
			hql.append(" ORDER BY SORT_SIMPLIFIED_CHINESE(className) asc, SORT_SIMPLIFIED_CHINESE(studentNo) asc ");
			return (List<NoPracticalTacheStudent>)super.getObjectListByHql(hql.toString(),queryDto);
		}
		List<NoPracticalTacheStudent> page= new ArrayList<NoPracticalTacheStudent>();
		return page;
	}

}
