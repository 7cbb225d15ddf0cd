package com.talvirio.cu.edu.courseplan.common.dao;

import com.talvirio.cu.edu.courseplan.common.dto.TeacherInfoQueryDto;
import com.talvirio.po.cu.edu.courseplan.TeacherInfo;

import java.util.List;

/**
 * TeacherInfo
 * 
 * 描述： 数据访问接口
 */
public interface ITeacherInfoDao {

	/**
	 * 根据查询条件在表TeacherInfo中查询
	 * 
	 * @param query 查询条件
	 * @return
	 */
	public List<TeacherInfo> getList(TeacherInfoQueryDto query);

	
}
