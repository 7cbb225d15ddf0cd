/*
 * Declares the choice-result contract: a paged result search, chosen-student rows for a query, a
 * boolean check over an array of ids, a lookup of students by teaching class, and a roll-book
 * export returned as a FileExportDto. The export takes the same
 * TeacherServiceTeachingStudentQueryDto as the per-class lookup plus header strings, and may throw
 * Apache POI's InvalidFormatException or an IOException. Both TeachclassChoiceQueryDto lookups
 * declare a bare Exception, so every caller must catch or rethrow it.
 */
package com.talvirio.cu.edu.choicecourse.manage.business;

import com.talvirio.component.dto.FileExportDto;
import com.talvirio.component.utils.Page;
import com.talvirio.cu.edu.choicecourse.manage.dto.ChoiceResultManageListDto;
import com.talvirio.cu.edu.choicecourse.manage.dto.ChoiceResultManageQueryDto;
import com.talvirio.cu.edu.choicecourse.manage.dto.TeachclassChoiceItemDto;
import com.talvirio.cu.edu.choicecourse.manage.dto.TeachclassChoiceQueryDto;
import com.talvirio.cu.edu.choicecourse.manage.dto.TeacherServiceTeachingStudentListDto;
import com.talvirio.cu.edu.choicecourse.manage.dto.TeacherServiceTeachingStudentQueryDto;
import com.talvirio.cu.edu.choicecourse.manage.dto.TeachingChoiceClassDto;
import com.talvirio.cu.edu.choicecourse.manage.dto.TeachingChoiceStudentListDto;
import com.talvirio.cu.edu.choicecourse.manage.dto.TeachingStudentQueryDto;

import java.io.IOException;
import java.util.List;

import org.apache.poi.openxml4j.exceptions.InvalidFormatException;

/**
 * exportRollBook takes rollBookTitle, courseName, teacherName, semester and college as five
 * positional Strings, so swapped arguments still compile. validate returns only a boolean, so a
 * false result carries no reason.
 */
public interface IChoiceResultManageBusiness {

	/**
	 * 选课结果查询-列表
	 * @param queryDto
	 * @return
	 */
	Page<ChoiceResultManageListDto> getPagedList(ChoiceResultManageQueryDto queryDto, int pageNo, int pageSize);

	/**
	 * 右侧已选选课结果列表
	 * @param queryDto
	 * @return
	 */
	List<TeachingChoiceStudentListDto> getTeachingChoiceStudentList(TeachingStudentQueryDto queryDto);

	/**
	 * 删除实施班上课学生权限验证
	 * @param ids
	 * @return
	 */
	boolean validate(String[] ids);

	/**
	 * 按班级分页显示结果
	 * @param queryDto
	 * @return
	 */
	List<TeacherServiceTeachingStudentListDto> getStudentByTeachingClass(TeacherServiceTeachingStudentQueryDto queryDto);

	
	/**
	 * 导出实际上课学生名单
	 * @param queryDto
	 * @param rollBookTitle
	 * @param courseName
	 * @param teacherName
	 * @param semester
	 * @param college
	 * @return
	 * @throws IOException 
	 * @throws InvalidFormatException 
	 */
	FileExportDto exportRollBook(TeacherServiceTeachingStudentQueryDto queryDto, String rollBookTitle,
			String courseName, String teacherName, String semester, String college) throws InvalidFormatException, IOException;

	/**
	 * 入口组件-查询分页列表
	 * @param queryDto
	 * @return
	 * @throws Exception 
	 */
	List<TeachclassChoiceItemDto> getListForTeachclassChoice(TeachclassChoiceQueryDto queryDto) throws Exception;

	/**
	 * 选课管理-查询条件教学班
	 * @return
	 */
	List<TeachingChoiceClassDto> getCourseTeachingTaskTeachingClass(TeachclassChoiceQueryDto queryDto) throws Exception;

	
}
