/*
 * Declares the start-class plan operations in three groups, marked by the comments: general course
 * plans, class course plans and plans not yet started. Each group has a paged list, a file export
 * and a plain list. Plans can also be added, saved, deleted, stopped, audited and cancelled.
 * Exports declare checked I/O and reflection exceptions for callers.
 */
package com.talvirio.cu.edu.trainplan.coursePlan.business;

import com.talvirio.component.dto.FileExportDto;
import com.talvirio.component.dto.SelectDto;
import com.talvirio.component.utils.Page;
import com.talvirio.cu.edu.trainplan.coursePlan.dto.ApplyStartClassPlanDto;
import com.talvirio.cu.edu.trainplan.coursePlan.dto.AuditStartClassPlanExportDto;
import com.talvirio.cu.edu.trainplan.coursePlan.dto.CoursePlanQueryDto;
import com.talvirio.cu.edu.trainplan.coursePlan.dto.GeneralStartClassPlanDto;
import com.talvirio.cu.edu.trainplan.coursePlan.dto.StartClassPlanExportDto;
import com.talvirio.cu.edu.trainplan.coursePlan.dto.StartNoClassPlanExportDto;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;

public interface ICoursePlanBusiness {

	//------以下是"开课计划"功能
	Page<GeneralStartClassPlanDto> getCoursePlanList(CoursePlanQueryDto queryDto, int pageIndex, int pageSize);

	/**
	 * Uses the same query DTO as the paged list but takes no paging arguments.
	 */
	FileExportDto exportCoursePlan(CoursePlanQueryDto queryDto) throws FileNotFoundException, IOException,
			IllegalArgumentException, IllegalAccessException;

	/**
	 * Deletes by an array of ids, while deleteStartClassPlan removes one plan and also takes a
	 * plan type.
	 */
	void deleteCoursePlan(String[] ids);

	void addCoursePlan(GeneralStartClassPlanDto tacheDto);

	List<SelectDto> getGradeList(CoursePlanQueryDto courseplanQueryDto);

	List<SelectDto> getSelectMajorList(CoursePlanQueryDto courseplanQueryDto);

	int getCoursePlanNumber(GeneralStartClassPlanDto generalStartClassPlanDto);

	/**
	 * These two further exports, for the start and audit views, share the query DTO and the same
	 * checked exceptions.
	 */
	FileExportDto exportStartCoursePlan(CoursePlanQueryDto queryDto) throws FileNotFoundException, IOException,
			IllegalArgumentException, IllegalAccessException;

	FileExportDto exportAuditCoursePlan(CoursePlanQueryDto queryDto) throws FileNotFoundException, IOException,
			IllegalArgumentException, IllegalAccessException;

	/**
	 * These lists are not paged, and the audit list already returns export DTO rows.
	 */
	List<ApplyStartClassPlanDto> getApplyStartCoursePlanList(CoursePlanQueryDto queryDto);

	List<AuditStartClassPlanExportDto> getAuditStartCoursePlanList(CoursePlanQueryDto queryDto);

	List<GeneralStartClassPlanDto> getWaitCourseOrTacheList(CoursePlanQueryDto queryDto);

	/**
	 * Adds several plans in one call, while addCoursePlan takes a single DTO.
	 */
	void addStartClassPlan(List<GeneralStartClassPlanDto> dtolist);

	/**
	 * 单独一条课程计划删除
	 * @param id
	 */
	void deleteStartClassPlan(String id,Integer planType);

	void Stop(String id);

	/**
	 * Takes one status for the whole array of ids.
	 */
	void auditStatus(String[] ids, Integer status);

	GeneralStartClassPlanDto getItem(GeneralStartClassPlanDto generalStartClassPlanDto);

	void save(GeneralStartClassPlanDto generalStartClassPlanDto);

	/**
	 * cancelUpdate and cancelStop each take a single plan id.
	 */
	void cancelUpdate(String id);

	void cancelStop(String id);

	//------------以下是"班级开课计划"------------------------------------------------

	List<SelectDto> getGradeLists(CoursePlanQueryDto courseplanQueryDto);

	/**
	 * Paging is passed as separate pageIndex and pageSize ints, not inside the query DTO.
	 */
	Page<GeneralStartClassPlanDto> getClassPagedList(CoursePlanQueryDto queryDto, int pageIndex, int pageSize);

	FileExportDto exportClassFile(CoursePlanQueryDto queryDto) throws FileNotFoundException, IOException,
			IllegalArgumentException, IllegalAccessException;

	List<StartClassPlanExportDto> getClassList(CoursePlanQueryDto queryDto);

	//----以下是"未开课计划"
	Page<GeneralStartClassPlanDto> getNoClassPagedList(CoursePlanQueryDto queryDto, int pageIndex, int pageSize);

	FileExportDto exportNoClassFile(CoursePlanQueryDto queryDto) throws FileNotFoundException, IOException,
			IllegalArgumentException, IllegalAccessException;

	List<StartNoClassPlanExportDto> getNoClassList(CoursePlanQueryDto queryDto);
}
