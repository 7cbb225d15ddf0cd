package com.talvirio.cu.edu.choicecourse.manage.dao;

import com.talvirio.cu.edu.choicecourse.manage.dto.TeacherServiceTeachingStudentQueryDto;
import com.talvirio.po.cu.edu.choicecourse.TeacherServiceTeachingChoiceStudent;

import java.util.List;

/**
 * <p>
 * 教师服务教学班选课学生持久化
 * </p>
 * 
 *
 */

public interface ITeacherServiceTeachingChoiceStudentDao {
	/**
	 * 
	 * 
	 * @Description: 条件查询选课学生
	 *
	 */
	List<TeacherServiceTeachingChoiceStudent> getList(TeacherServiceTeachingStudentQueryDto queryDto);

}
