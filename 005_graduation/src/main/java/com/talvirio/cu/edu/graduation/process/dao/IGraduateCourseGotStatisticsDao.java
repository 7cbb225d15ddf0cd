/*
 * Looks up GraduateCourseGotStatistics rows for one graduate student, selected by an Integer id.
 */
package com.talvirio.cu.edu.graduation.process.dao;

import com.talvirio.po.cu.edu.graduation.GraduateCourseGotStatistics;

import java.util.List;

public interface IGraduateCourseGotStatisticsDao {
	List<GraduateCourseGotStatistics> getList(Integer graduateStudentId);

}
