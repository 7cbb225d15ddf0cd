/*
 * Declares the graduation workflow for a graduation year. It covers loading former and normal
 * students with a graduation date, early graduation, postponement, audit, and marking students as
 * graduated or completed and undoing that. It also covers paged queries, per-student audit
 * details, report statistics, option lists for departments, schools and batches, and file exports
 * returned as FileExportDto. Batch operations take a list of student ids plus the year. The cancel
 * and delete operations take a single student id with no year.
 */
package com.talvirio.cu.edu.graduation.process.business;

import com.talvirio.component.dto.FileExportDto;
import com.talvirio.component.dto.SelectDto;
import com.talvirio.component.utils.Page;
import com.talvirio.cu.edu.graduation.config.dto.CourseScoreSetDto;
import com.talvirio.cu.edu.graduation.config.dto.CreditSetDto;
import com.talvirio.cu.edu.graduation.process.dto.GraduateStudentDto;
import com.talvirio.cu.edu.graduation.process.dto.GraduateStudentQueryDto;
import com.talvirio.cu.edu.graduation.process.dto.GrandReportDto;
import com.talvirio.cu.edu.graduation.process.dto.GrandReportQueryDto;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Date;
import java.util.List;

import org.apache.poi.openxml4j.exceptions.InvalidFormatException;

/**
 * Paged queries take pageIndex and pageSize as ints and return Page, except getReportList, which
 * takes only its query DTO. Every export declares checked IO and reflection exceptions, and all
 * but the anticipated-student export also declare the Apache POI InvalidFormatException and plain
 * Exception, so callers must handle any exception. The load, setGraduation, setCompletion and both
 * cancel methods declare no checked exceptions. getAuditDetailCredit and getAuditDetailCourseScore
 * reuse the config CreditSetDto and CourseScoreSetDto types for a single student's detail.
 */
public interface IGraduateStudentBusiness {
	/**
	 * 入库所有结业学生
	 */
	void loadFormerStudent(Integer graduateYear, Date graduateDate);

	/**
	 * 入库所有毕业生
	 */
	void loadNormalStudent(Integer graduateYear, Date graduateDate);

	/**
	 * 删除提前毕业学生数据
	 */
	void deleteGraduateAdvance(String studentId) throws Exception;

	/**
	 * 设置缓考
	 */
	void setPostpone(List<String> studentIds, Integer graduateYear) throws Exception;

	/**
	 * 撤销缓考
	 */
	void cancelPostpone(String studentId);

	/**
	 * 审核学生
	 */
	void audit(Integer graduateYear) throws Exception;

	/**
	 * 设置毕业
	 */
	void setGraduation(List<String> studentIds, Integer graduateYear);

	/**
	 * 设置结业
	 */
	void setCompletion(List<String> studentIds, Integer graduateYear);

	/**
	 * 撤销毕业/结业
	 */
	void cancelGraduationCompletion(String studentId);

	/**
	 * 获取毕业生列表
	 */
	Page<GraduateStudentDto> getPagedList(GraduateStudentQueryDto graduateStudentQueryDto, int pageIndex, int pageSize) throws Exception;

	/**
	 * 获取毕业详单(学分)
	 */
	List<CreditSetDto> getAuditDetailCredit(String studentId) throws Exception;

	/**
	 * 获取毕业详单(课程成绩)
	 */
	List<CourseScoreSetDto> getAuditDetailCourseScore(String studentId) throws Exception;

	/**
	 * 导出预毕业学生名单信息
	 */
	FileExportDto exportAnticipatedGraduateStudentFile(GraduateStudentQueryDto graduateStudentQueryDto)
			throws FileNotFoundException, IOException, IllegalArgumentException, IllegalAccessException;
	
	/**
	 * 导出毕业生名单
	 */
	FileExportDto exportGraduationStudentFile(GraduateStudentQueryDto graduateStudentQueryDto)
			throws FileNotFoundException, IOException, IllegalArgumentException, IllegalAccessException, InvalidFormatException, Exception;
	
	/**
	 * 导出结业生名单
	 */
	FileExportDto exportCompletionStudentFile(GraduateStudentQueryDto graduateStudentQueryDto)
			throws FileNotFoundException, IOException, IllegalArgumentException, IllegalAccessException, InvalidFormatException, Exception;

	

	/**
	 * 导出专业毕结业数量统计
	 */
	FileExportDto exportGraduationRateFileByMajor(GrandReportQueryDto grandReportQueryDto)
			throws FileNotFoundException, IOException, IllegalArgumentException, IllegalAccessException, InvalidFormatException, Exception;
	
	/**
	 * 导出学院毕结业数量统计
	 */
	FileExportDto exportGraduationRateFileByDepartment(GrandReportQueryDto grandReportQueryDto)
			throws FileNotFoundException, IOException, IllegalArgumentException, IllegalAccessException, InvalidFormatException, Exception;
	
	/**
	 * 查询预毕业批次
	 */
	List<SelectDto> getGraduateGrade(Integer graduateYear) throws Exception;
	

	/**
	 * 查询提前毕业批次
	 */
	List<SelectDto> getAdvancedGradeList(Integer graduateYear);
	
	
	/**
	 * 查询提前毕业学生
	 */
	Page<GraduateStudentDto> getAdvancedStudentPage(GraduateStudentQueryDto graduateStudentQueryDto, int pageIndex,
			int pageSize);

	/**
	 * 提前毕业
	 */
	void addGraduateAdvance(List<String> studentIds, Integer graduateYear, Date graduateDate)throws Exception;


	/**
	 * 获取学院列表
	 * @param includeAll  是否包含“全部”选项
	 */
	List<SelectDto> getDepartmentList(Integer graduateYear, boolean includeAll) throws Exception;
	
	/**
	 * 获取校区列表
	 */
	List<SelectDto> getSchoolList();


	/**
	 * 查询毕业率统计
	 */
	Page<GrandReportDto> getReportList(GrandReportQueryDto grandReportQueryDto);


	/**
	 * 查询学生的学业信息
	 */
	Page<GraduateStudentDto> getGraduateStudentInfoPagedList(GraduateStudentQueryDto graduateStudentQueryDto
			, int pageIndex, int pageSize)throws Exception;


	/**
	 * 导出执行中毕业生名单
	 */
	FileExportDto exportGraduteStudentInExcuting(GraduateStudentQueryDto graduateStudentQueryDto)
			throws FileNotFoundException, IOException, IllegalArgumentException, IllegalAccessException,
			InvalidFormatException, Exception;

	

}
