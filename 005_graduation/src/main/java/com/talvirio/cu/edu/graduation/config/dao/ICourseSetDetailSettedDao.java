package com.talvirio.cu.edu.graduation.config.dao;

import com.talvirio.cu.edu.graduation.config.dto.CourseScoreSetQueryDto;
import com.talvirio.po.cu.edu.graduation.GraduateCourseDetailSetted;

import java.util.List;

/**
 * <p>Title:CourseSetDetailSettedDao </p>
 * <p>Description: (课程详细设置已设Dao) </p>
 *
 */
public interface ICourseSetDetailSettedDao {
	/**
	 * 查询课程详细设置列表
	 * @param courseScoreSetQueryDto
	 * @return
	 */
	public List<GraduateCourseDetailSetted> getList(CourseScoreSetQueryDto courseScoreSetQueryDto);
}
