package com.talvirio.cu.edu.graduation.config.dao;

import com.talvirio.cu.edu.graduation.config.dto.CourseScoreSetQueryDto;
import com.talvirio.po.cu.edu.graduation.GraduateCourseScoreSet;

import java.util.List;

/**
 * <p>Title:GraduateCourseScoreSet </p>
 * <p>Description: (课程成绩设置dao接口层) </p>
 *
 */
public interface IGraduateCourseScoreSetDao {
	/**
	 * 保存课程成绩设置
	 * @param courseScoreSetList
	 */
	public void add(List<GraduateCourseScoreSet> courseScoreSetList);
	/**
	 * 根据年届、院系、专业id、年级删除历史数据
	 * @param courseScoreSetQueryDto
	 */
	public void delete(CourseScoreSetQueryDto courseScoreSetQueryDto);
}
