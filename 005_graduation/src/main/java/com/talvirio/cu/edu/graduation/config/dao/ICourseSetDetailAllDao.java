package com.talvirio.cu.edu.graduation.config.dao;

import com.talvirio.cu.edu.graduation.config.dto.CourseScoreSetQueryDto;
import com.talvirio.po.cu.edu.graduation.GraduateCourseDetailAll;

import java.util.List;

/**
 * <p>Title:CourseSetDetailAllDao </p>
 * <p>Description: (课程详细设置dao接口层) </p>
 *
 */
public interface ICourseSetDetailAllDao {	
	/**
	 * 查询课程详细数据
	 * @return
	 */
	public List<GraduateCourseDetailAll> getList(CourseScoreSetQueryDto courseScoreSetQueryDto);
}
