/*
 * Looks up GraduateCourseScoreDetail rows for one graduate student, selected by a String id.
 */
package com.talvirio.cu.edu.graduation.process.dao;

import com.talvirio.po.cu.edu.graduation.GraduateCourseScoreDetail;

import java.util.List;

public interface IGraduateCourseScoreDetailDao {
	List<GraduateCourseScoreDetail> getList(String graduateStudentId);
}
