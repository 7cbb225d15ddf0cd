package com.talvirio.cu.edu.courseplan.common.business;

import com.talvirio.cu.edu.courseplan.common.dto.TeacherInfoDto;
import com.talvirio.cu.edu.courseplan.common.dto.TeacherInfoQueryDto;

import java.util.List;

/**
 * TeacherInfoService
 * 
 *  业务接口
 */
public interface ITeacherInfoBusiness {
	
	/**
	 * 根据查询条件在表TeacherInfo中查询
	 * 
	 * @param query 查询条件
	 * @return
	 * @throws Exception
	 */
	public List<TeacherInfoDto> getList(TeacherInfoQueryDto query) throws Exception;

	
	
}
