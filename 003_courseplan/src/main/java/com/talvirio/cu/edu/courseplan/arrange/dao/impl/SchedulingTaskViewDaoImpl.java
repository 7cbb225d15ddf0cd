/*
 * Queries SchedulingTaskView in three ways: a data-authority-filtered page of tasks, the distinct
 * teachers for a term, and an unpaged filtered task list. Each method starts from HQL with a "1=1"
 * base and appends " and" conditions only for the fields that are set. A missing academic year or
 * semester stops any query from running. The paged and unpaged list queries write fuzzy-match
 * patterns back into the search text fields of the caller's ArrangeQueryDto. getPagedList also
 * writes the allowed department list there.
 */
package com.talvirio.cu.edu.courseplan.arrange.dao.impl;

import com.talvirio.component.authority.DataAuthorityUtils;
import com.talvirio.component.dao.BaseDao;
import com.talvirio.component.dao.SqlBuilder;
import com.talvirio.component.utils.Page;
import com.talvirio.cu.edu.courseplan.arrange.dao.ISchedulingTaskViewDao;
import com.talvirio.cu.edu.courseplan.arrange.dto.ArrangeQueryDto;
import com.talvirio.po.cu.edu.courseplan.SchedulingTaskView;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Repository;

/**
 * ClassName:SchedulingTaskViewDaoImpl
 *
 */
@Repository
public class SchedulingTaskViewDaoImpl extends BaseDao<SchedulingTaskView> implements ISchedulingTaskViewDao {

	@Override
	public Page<SchedulingTaskView> getPagedList(ArrangeQueryDto queryDto) {

		//条件
		Integer academicYear = queryDto.getAcademicYear();//学年
		String semesterCode = queryDto.getSemesterCode();//学期
		String departmentId = queryDto.getDepartmentId();//开课部门id
		String courseNoOrName = queryDto.getCourseNoOrName();//课程
		String teacherNoOrName = queryDto.getTeacherNoOrName();//教师
		Integer schedulingType = queryDto.getSchedulingType();//排课方式
		Integer lockStatus = queryDto.getLockStatus();//锁定状态

		// This empty page, with an empty list rather than null, is what each early exit below
		// returns.
		Page<SchedulingTaskView> page = new Page<>(0);
		page.setList(new ArrayList<SchedulingTaskView>());
		
		// The constructor expression selects task-level columns only. DISTINCT then collapses view
		// rows that differ only in columns not selected, such as teacherNo and teacherName, which
		// are filterable but not selected.
		StringBuffer hql = new StringBuffer("select DISTINCT new SchedulingTaskView"
				+ "(schedulingTaskId,academicYear,semesterCode,departmentId,departmentName,courseId,courseNo,courseName,"
				+ "theoreticalTaskId,teachingClassNo,teachingClassMemberCount,teachingGroupId,"
				+ "courseArrangeWeekly,courseArrangeSection,singleOrDoubleWeek,campusId,campusName,"
				+ "buildingId,buildingName,venueTypeCode,venueId,venueName,schedulingType,lockStatus,teachers,teacherIds)"
				+ " from SchedulingTaskView where 1=1");

		//根据学年学期查询
		if(academicYear!=null&&StringUtils.isNoneEmpty(semesterCode)) {
			// Both year and semester are required. If either is missing, the method returns the
			// empty page without querying.
			hql.append(" and academicYear=:academicYear and semesterCode=:semesterCode");
		}else {
			return page;
		}
		
		//开课部门
		if (StringUtils.isNoneEmpty(departmentId)) {
			// Unless the user is a system account, an explicit department must appear in the
			// user's commencement unit list. Otherwise the result is an empty page.
			if(!DataAuthorityUtils.isSystemAccount() && !DataAuthorityUtils.getCommencementUnitList().contains(departmentId)) {
				return page;
			}
			hql.append(" and departmentId=:departmentId");
		}else {
			if(!DataAuthorityUtils.isSystemAccount()) {
				// With no department given, a non-system user is limited to their own units. That
				// list is stored on queryDto so it can bind :departmentIdList. System accounts get
				// no department condition.
				List<String> departmentList = DataAuthorityUtils.getCommencementUnitList();
				// A user with no units gets an empty page, so the IN clause is never built with an
				// empty list.
				if(departmentList.size()==0){
					return page;
				}
				queryDto.setDepartmentIdList(departmentList);
				hql.append(" and departmentId in:departmentIdList");
			}
		}
		
		//课程
		if(StringUtils.isNoneEmpty(courseNoOrName)) {
			// This overwrites the caller's courseNoOrName with the converted pattern. A DTO reused
			// for a second call would carry the already converted value.
			queryDto.setCourseNoOrName(SqlBuilder.LikeAllAndReplace(courseNoOrName));
			// The single parameter is matched against both course number and course name.
			hql.append(" and (courseNo LIKE :courseNoOrName or courseName LIKE :courseNoOrName)");
		}
		
		//教师
		if(StringUtils.isNoneEmpty(teacherNoOrName)) {
			// Likewise overwrites teacherNoOrName on the caller's DTO. Matching on teacher columns
			// finds a task through any of its teachers.
			queryDto.setTeacherNoOrName(SqlBuilder.LikeAllAndReplace(teacherNoOrName));
			hql.append(" and (teacherNo LIKE :teacherNoOrName or teacherName LIKE :teacherNoOrName)");
		}
		
		//排课方式
		if(schedulingType!=null) {
			hql.append(" and schedulingType=:schedulingType");
		}
		
		//锁定状态
		if(lockStatus!=null) {
			hql.append(" and lockStatus=:lockStatus");
		}

		// Sorts by department name using the database function SORT_SIMPLIFIED_CHINESE, then by
		// teaching class number.
		hql.append(" order by SORT_SIMPLIFIED_CHINESE(departmentName) asc,teachingClassNo asc");
		
		// The total is the size of the full, unpaged result of the same query. That total is then
		// handed to the paged call below.
		Integer count = super.getObjectListByHql(hql.toString(), queryDto).size();
		
		// Runs the query a second time, with the page size and index taken from queryDto.
		return super.getObjectListByHql(count, hql.toString(), queryDto.getPageSize(), queryDto.getPageIndex(), queryDto, false);
	
	}

	@Override
	public List<SchedulingTaskView> getTeacherList(ArrangeQueryDto queryDto) {

		// Selects only the teacher id, number and name, so DISTINCT yields one row per teacher
		// however many tasks they have.
		StringBuffer hql = new StringBuffer("select DISTINCT new SchedulingTaskView(teacherId, teacherNo, teacherName) from SchedulingTaskView where 1=1");

		//根据学年学期查询
		if(queryDto.getAcademicYear()!=null&&StringUtils.isNoneEmpty(queryDto.getSemesterCode())) {
			// Rows with no teacherId are excluded, and the teachers come back ordered by
			// teacherNo.
			hql.append(" and academicYear=:academicYear and semesterCode=:semesterCode and teacherId is not null order by teacherNo asc");
		}else {
			// Here a missing year or semester gives null, not an empty list, so callers must check
			// for null.
			return null;
		}

		return super.getObjectListByHql(hql.toString(), queryDto);

	}

	@Override
	public List<SchedulingTaskView> getList(ArrangeQueryDto queryDto) {
		//条件
		Integer academicYear = queryDto.getAcademicYear();//学年
		String semesterCode = queryDto.getSemesterCode();//学期
		String departmentId = queryDto.getDepartmentId();//开课部门id
		String courseNoOrName = queryDto.getCourseNoOrName();//课程
		String teacherNoOrName = queryDto.getTeacherNoOrName();//教师
		Integer schedulingType = queryDto.getSchedulingType();//排课方式
		Integer lockStatus = queryDto.getLockStatus();//锁定状态

		// The empty list is returned only when year or semester is missing.
		List<SchedulingTaskView> list = new ArrayList<>();
		
		StringBuffer hql = new StringBuffer("select DISTINCT new SchedulingTaskView"
				+ "(schedulingTaskId,academicYear,semesterCode,departmentId,departmentName,courseId,courseNo,courseName,"
				+ "theoreticalTaskId,teachingClassNo,teachingClassMemberCount,teachingGroupId,"
				+ "courseArrangeWeekly,courseArrangeSection,singleOrDoubleWeek,campusId,campusName,"
				+ "buildingId,buildingName,venueTypeCode,venueId,venueName,schedulingType,lockStatus,teachers,teacherIds)"
				+ " from SchedulingTaskView where 1=1");

		//根据学年学期查询
		if(academicYear!=null&&StringUtils.isNoneEmpty(semesterCode)) {
			hql.append(" and academicYear=:academicYear and semesterCode=:semesterCode");
		}else {
			return list;
		}

		//开课部门
		if (StringUtils.isNoneEmpty(departmentId)) {
			// Unlike getPagedList, no data-authority check is made here. With no department given,
			// no department condition is added.
			hql.append(" and departmentId=:departmentId");
		}
		//课程
		if(StringUtils.isNoneEmpty(courseNoOrName)) {
			queryDto.setCourseNoOrName(SqlBuilder.LikeAllAndReplace(courseNoOrName));
			hql.append(" and (courseNo LIKE :courseNoOrName or courseName LIKE :courseNoOrName)");
		}
		
		//教师
		if(StringUtils.isNoneEmpty(teacherNoOrName)) {
			queryDto.setTeacherNoOrName(SqlBuilder.LikeAllAndReplace(teacherNoOrName));
			hql.append(" and (teacherNo LIKE :teacherNoOrName or teacherName LIKE :teacherNoOrName)");
		}
		
		//排课方式
		if(schedulingType!=null) {
			hql.append(" and schedulingType=:schedulingType");
		}
		
		//排课任务ID
		if(StringUtils.isNotBlank(queryDto.getSchedulingTaskId())) {
			// A set schedulingTaskId narrows the result to the rows of that one task.
			hql.append(" and schedulingTaskId=:schedulingTaskId");
		}
		
		//锁定状态
		if(lockStatus!=null) {
			hql.append(" and lockStatus=:lockStatus");
		}
		
		//教师ID
		if(StringUtils.isNotBlank(queryDto.getTeacherId())) {
			// The order clause is added only when teacherId is given, sorting by course number and
			// then section. Without teacherId, no order is requested.
			hql.append(" and teacherId=:teacherId");
			hql.append(" order by courseNo, courseArrangeSection");
		}
		
		return super.getObjectListByHql(hql.toString(), queryDto);
	}

}
