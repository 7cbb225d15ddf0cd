package com.talvirio.cu.edu.courseplan.common.business;

import com.talvirio.component.dto.SelectDto;
import com.talvirio.cu.edu.courseplan.common.dto.TeacherQueryDto;
import com.talvirio.cu.edu.courseplan.common.dto.TeacherSelectCourseDto;

import java.util.List;

/**
 *  业务接口
 */
public interface ITeacherCourseBusiness {
	
	/**
	 * 根据查询对象查询可选的课程，并去重
	 * @param queryDto 查询对象
	 * @return
	 */
	List<TeacherSelectCourseDto> getSelectCourses(TeacherQueryDto queryDto);
	
	/**
	 * 根据查询对象查询可选的课程及实践课程，并去重
	 * @param queryDto 查询对象
	 * @return
	 */
	List<TeacherSelectCourseDto> getSelectCoursePractice(TeacherQueryDto queryDto);
	
	/**
	 * 根据查询对象课程ID查询可选的班级（教学班）
	 * @param queryDto 参数对象
	 * @return
	 */
	List<SelectDto> getClassSelect(TeacherQueryDto queryDto);

}
