/*
 * Service contract for courses exchanged as CourseDto: filtered paged and unpaged queries, add,
 * update, and delete and enable-status changes by id arrays, plus a course-number duplicate check
 * that also takes the record's own id. It also covers spreadsheet work: downloading an import
 * template, importing an uploaded file with an isCover flag that returns an ImportMessageDto of
 * CourseImportDto, exporting import feedback, and exporting the courses that match a query.
 */
package com.talvirio.cu.edu.trainplan.course.business;

import com.talvirio.component.dto.FileExportDto;
import com.talvirio.component.dto.ImportMessageDto;
import com.talvirio.component.utils.Page;
import com.talvirio.cu.edu.trainplan.course.dto.CourseDto;
import com.talvirio.cu.edu.trainplan.course.dto.CourseImportDto;
import com.talvirio.cu.edu.trainplan.course.dto.CourseQueryDto;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;

import org.springframework.web.multipart.MultipartFile;

public interface ICourseBusiness {
	//根据条件获取课程分页列表
	Page<CourseDto> getPagedList(CourseQueryDto queryDto, int pageIndex,int pageSize);
	
	//根据条件获取课程列表
	List<CourseDto> getList(CourseQueryDto queryDto);
	
	//新增课程
	void add(CourseDto course);
	
	//删除课程
	void delete(String[] ids);

	//更新课程
	void update(CourseDto course);

	//获取课程
	CourseDto getItem(String courseId);

	//启用/停用
	void updateEnableStatus(String[] ids, Integer enableStatus);

	//判断课程代码是否重复
	boolean isCourseNoExist(String id, String courseNo);

	//导出模板
	FileExportDto exportTemplate() throws FileNotFoundException, IOException;

	//导入课程文件
	ImportMessageDto<CourseImportDto> importFile(MultipartFile file, boolean isCover);

	//导出导入反馈信息
	FileExportDto exportFailMessage() throws FileNotFoundException, IOException, IllegalArgumentException, IllegalAccessException;

	/**
	 * Exports the courses matching queryDto; the reflection exceptions in its signature are passed
	 * on to callers.
	 */
	FileExportDto export(CourseQueryDto queryDto) throws FileNotFoundException, IOException, IllegalArgumentException, IllegalAccessException;
}
