/*
 * Declares the general course plan operations: paged and plain lookups of plans, semesters,
 * courses, departments and grades, a file export, batch delete and batch add. Most methods take a
 * CurriculumQueryDto. The course page takes a CourseQueryDto instead, and getGrade takes no
 * filter.
 */
package com.talvirio.cu.edu.trainplan.coursePlan.business;

import com.talvirio.component.dto.FileExportDto;
import com.talvirio.component.dto.SelectDto;
import com.talvirio.component.utils.Page;
import com.talvirio.cu.edu.trainplan.course.dto.CourseDto;
import com.talvirio.cu.edu.trainplan.course.dto.CourseQueryDto;
import com.talvirio.cu.edu.trainplan.coursePlan.dto.CurriculumQueryDto;
import com.talvirio.cu.edu.trainplan.coursePlan.dto.GeneralStartClassPlanDto;
import com.talvirio.udf.department.dto.DepartmentDto;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;

public interface IGeneralCoursePlanBusiness {

	Page<GeneralStartClassPlanDto> getCurriculumPagedList(CurriculumQueryDto curriculumQueryDto, int pageIndex,
			int pageSize);

	/**
	 * Callers must handle the checked file, I/O and reflection-access exceptions declared here.
	 */
	FileExportDto exportCuriculFile(CurriculumQueryDto curriculumQueryDto) throws FileNotFoundException, IOException,
			IllegalArgumentException, IllegalAccessException;

	List<GeneralStartClassPlanDto> getSemesterList(CurriculumQueryDto curriculumQueryDto);

	void deleteCoursePlan(String[] ids);

	List<GeneralStartClassPlanDto> getGeneralList(CurriculumQueryDto queryDto);

	Page<CourseDto> getCourseList(CourseQueryDto queryDto, int pageIndex, int pageSize);

	List<DepartmentDto> getDepatmentSelectList(CurriculumQueryDto curriculumQueryDto);

	/**
	 * Adds a whole list of plans in one call.
	 */
	void addCuricul(List<GeneralStartClassPlanDto> generalStartClassPlanDtoList);

	List<SelectDto> getGrade();

}
