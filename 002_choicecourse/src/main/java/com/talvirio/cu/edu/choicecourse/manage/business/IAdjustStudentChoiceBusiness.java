/*
 * Declares the business contract for manually adjusting students' course choices. It offers plain
 * and paged queries over choice records, students, courses and teaching classes, plus dictionary
 * lookups for course type and course attribute. Paged queries return a Page sized by the pageNo
 * and pageSize ints. Of the three writes, delete and add answer with a ResultResponse, while
 * adjustSave returns TeachingStudentListDto rows. No shared state or required call order is
 * declared here.
 */
package com.talvirio.cu.edu.choicecourse.manage.business;

import com.talvirio.component.dto.SelectDto;
import com.talvirio.component.utils.Page;
import com.talvirio.component.web.ResultResponse;
import com.talvirio.cu.edu.choicecourse.manage.dto.AdjustSelectCourseListDto;
import com.talvirio.cu.edu.choicecourse.manage.dto.AdjustSelectCourseQueryDto;
import com.talvirio.cu.edu.choicecourse.manage.dto.AdjustSelectStudentListDto;
import com.talvirio.cu.edu.choicecourse.manage.dto.AdjustSelectStudentQueryDto;
import com.talvirio.cu.edu.choicecourse.manage.dto.AdjustSelectTeachingClassListDto;
import com.talvirio.cu.edu.choicecourse.manage.dto.AdjustSelectTeachingClassQueryDto;
import com.talvirio.cu.edu.choicecourse.manage.dto.AdjustStudentChoiceListDto;
import com.talvirio.cu.edu.choicecourse.manage.dto.AdjustStudentChoiceQueryDto;
import com.talvirio.cu.edu.choicecourse.manage.dto.BatchSaveCourseDto;
import com.talvirio.cu.edu.choicecourse.manage.dto.ChoiceAlienChangeListDto;
import com.talvirio.cu.edu.choicecourse.manage.dto.ChoiceAlienChangeQueryDto;
import com.talvirio.cu.edu.choicecourse.manage.dto.TeachingStudentListDto;
import com.talvirio.po.udf.Dictionary;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

/**
 * Only delete, add and adjustSave receive the HttpServletRequest; every query method depends
 * solely on its DTO and paging arguments.
 */
public interface IAdjustStudentChoiceBusiness {

	/**
	 * 调课管理-查询列表,用于手动调课
	 * @param queryDto
	 * @return
	 */
	List<AdjustStudentChoiceListDto> getList(AdjustStudentChoiceQueryDto queryDto);

	/**
	 * 调课管理-调课管理学生分页列表
	 * @param queryDto
	 * @return
	 */
	Page<AdjustSelectStudentListDto> getStudentPagedList(AdjustSelectStudentQueryDto queryDto, int pageNo, int pageSize);

	/**
	 * 调课管理-删除方法
	 * @param request
	 * @param ids
	 * @param type
	 * @return
	 */
	ResultResponse delete(HttpServletRequest request, String[] ids, Integer type);

	/**
	 * 获取字典-课程类型
	 * @return
	 */
	List<Dictionary> getCourseTypeList();

	/**
	 * 获取字典-课程属性
	 * @return
	 */
	List<Dictionary> getCourseAttributeList();

	/**
	 * pageNo and pageSize are plain ints with no range enforced by this contract, so zero or
	 * negative values reach the implementation unchecked.
	 */
	Page<AdjustSelectCourseListDto> getCoursePagedList(AdjustSelectCourseQueryDto queryDto, int pageNo,
			int pageSize);

	/**
	 * Takes the same query DTO as getTeachingClassSelect but returns full teaching-class rows
	 * rather than SelectDto entries.
	 */
	List<AdjustSelectTeachingClassListDto> getTeachingClassList(AdjustSelectTeachingClassQueryDto queryDto);

	/**
	 * Returns SelectDto entries for the same AdjustSelectTeachingClassQueryDto accepted by
	 * getTeachingClassList.
	 */
	List<SelectDto> getTeachingClassSelect(AdjustSelectTeachingClassQueryDto queryDto);

	/**
	 * add and adjustSave take the same BatchSaveCourseDto, but add answers with a status-style
	 * ResultResponse while adjustSave returns per-student rows.
	 */
	ResultResponse add(HttpServletRequest request, BatchSaveCourseDto dto);
	
	
	
	/**
	 * 保存调课教学班列表
	 * @param saveCourseDto
	 * @return
	 */
	List<TeachingStudentListDto> adjustSave(HttpServletRequest request, BatchSaveCourseDto saveCourseDto);

	/**
	 * 外系转课信息分页列表
	 * @param queryDto
	 * @param pageNo
	 * @param pageSize
	 * @return
	 */
	Page<ChoiceAlienChangeListDto> getAlienChangePagedList(ChoiceAlienChangeQueryDto queryDto, int pageNo,
			int pageSize);

}
