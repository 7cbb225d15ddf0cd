package com.talvirio.cu.edu.courseplan.common.dao;

import com.talvirio.cu.edu.courseplan.common.dto.TeacherQueryDto;
import com.talvirio.po.cu.edu.courseplan.TeacherServiceSelectPractice;

import java.util.List;

/**
 *  数据访问接口
 */
public interface ITeacherServiceSeclectPracticeDao {
	
	/**
	 * 根据查询对象查询记录
	 * @param queryDto 查询对象
	 * @return
	 */
	List<TeacherServiceSelectPractice> getSelectPractice(TeacherQueryDto queryDto);

}
