/*
 * Looks up GraduateCreditDetail rows for one graduate student, selected by a String id.
 */
package com.talvirio.cu.edu.graduation.process.dao;

import com.talvirio.po.cu.edu.graduation.GraduateCreditDetail;

import java.util.List;

public interface IGraduateCreditDetailDao {
	List<GraduateCreditDetail> getList(String graduateStudentId);
}
