/*
 * Declares data access for StartClassPlan teaching-task records: a paged and an unpaged filtered
 * query, lookup by plan or parent id, grade-option lookup, insert, and delete by id.
 */
package com.talvirio.cu.edu.trainplan.coursePlan.dao;

import com.talvirio.component.utils.Page;
import com.talvirio.cu.edu.trainplan.coursePlan.dto.CoursePlanQueryDto;
import com.talvirio.cu.edu.trainplan.coursePlan.dto.GeneralStartClassPlanDto;
import com.talvirio.po.cu.edu.trainplan.StartClassPlan;

import java.util.List;

public interface ICoursePlanDao {

	/***
	 * 教学任务列表分页查询
	 * @param queryDto
	 * @param pageIndex
	 * @param pageSize
	 * @return
	 */
	Page<StartClassPlan> getCoursePlanPageList(CoursePlanQueryDto queryDto, int pageIndex, int pageSize);

	void deleteCoursePlan(String id);

	void addCoursePlan(StartClassPlan sartClassPlan);

	/**
	 * Unpaged variant of the paged query; the shown implementation adds course, start-unit and
	 * course-number filters, and lets the caller skip the authority filter.
	 */
	List<StartClassPlan> getGenerateList(CoursePlanQueryDto queryDto);

	/**
	 * 根据父类id和开课计划id查询
	 * @param startClassPlanDto
	 * @return
	 */
	List<StartClassPlan> getList(GeneralStartClassPlanDto startClassPlanDto);

	/**
	 * 获取教学计划更新年级可选年级
	 * @param dto
	 * @return
	 */
    List<StartClassPlan> getGradeLists(CoursePlanQueryDto dto);
}
