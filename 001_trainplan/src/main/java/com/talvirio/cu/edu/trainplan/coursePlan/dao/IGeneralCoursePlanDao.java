package com.talvirio.cu.edu.trainplan.coursePlan.dao;

import com.talvirio.component.utils.Page;
import com.talvirio.cu.edu.trainplan.coursePlan.dto.CurriculumQueryDto;
import com.talvirio.cu.edu.trainplan.coursePlan.dto.GeneralStartClassPlanDto;
import com.talvirio.po.cu.edu.trainplan.StartClassPlan;

import java.util.List;

/**
 * Data access for public-course plans, using the same StartClassPlan entity as ICoursePlanDao.
 */
public interface IGeneralCoursePlanDao {

	
	/***
	 * 公共课列表列表分页查询
	 * @param queryDto
	 * @param pageIndex
	 * @param pageSize
	 * @return
	 */
	Page<StartClassPlan> getCurriculumPagedList(CurriculumQueryDto queryDto, int pageIndex, int pageSize);
	
	/**
	 * Varargs, so callers may pass a single id, several ids, or an array of them.
	 */
	void deleteCoursePlan(String... ids);

	/***
	 * 非课列表
	 * @param queryDto
	 * @return
	 */
	List<StartClassPlan> getGeneralList(CurriculumQueryDto queryDto);

	void addCuricul(StartClassPlan startClassPlan);


	/**
	 * 删除公共课
	 * @param startClassPlanId
	 */
	void deleteStartClassPlan(String startClassPlanId);

	/**
	 * 根据id查询
	 * @param startClassPlanId
	 * @return
	 */
	StartClassPlan getItem(String startClassPlanId);

	/**
	 * 更新公共课
	 * @param startClassPlan
	 */
	void update(StartClassPlan startClassPlan);

	/**
	 * 列表
	 * @param queryDto
	 * @return
	 */
	List<StartClassPlan> getList(CurriculumQueryDto queryDto);


	/**
	 * 获取年级
	 * @param startClassPlanDto
	 * @return
	 */
	List<StartClassPlan> getGrade(GeneralStartClassPlanDto startClassPlanDto);


	/**
	 * Returns a list even though the lookup is by id, so callers must handle an empty or
	 * multi-element result.
	 */
	List<StartClassPlan> getItemById(GeneralStartClassPlanDto startClassPlanDto);
}
