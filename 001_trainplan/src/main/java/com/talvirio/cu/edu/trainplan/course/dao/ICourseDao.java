/*
 * Declares course persistence: filtered paged and unpaged queries, a separate paged query for
 * major theory teaching plans, add, update, lookup by id, a course-number duplicate check that
 * skips a given id, and bulk lookup by course numbers.
 */
package com.talvirio.cu.edu.trainplan.course.dao;

import com.talvirio.component.utils.Page;
import com.talvirio.cu.edu.trainplan.course.dto.CourseQueryDto;
import com.talvirio.po.cu.edu.trainplan.Course;

import java.util.List;

public interface ICourseDao {
	//获取分页列表
	Page<Course> getPagedList(CourseQueryDto queryDto, int pageIndex,int pageSize);
	
	//获取课程列表
	List<Course> getList(CourseQueryDto queryDto);
	
	//专业理论教学计划--获取分页列表
	Page<Course> getPagedListForMajorTheory(CourseQueryDto queryDto, int pageIndex,int pageSize);
	
	//新增课程
	void add(Course course);

	//更新课程
	void update(Course course);

	//获取课程详情
	Course getItem(String courseId);

	//判断课程编号是否重复
	boolean isCourseNoExist(String courseId, String courseNo);

	//获取课程列表,根据课程编号
	List<Course> getListByCourseNos(List<String> courseNos);
}
