/*
 * Reads GraduateStudentInfo rows by query model, either as a page or as a count, and saves them in
 * bulk.
 */
package com.talvirio.cu.edu.graduation.process.dao;

import com.talvirio.component.utils.Page;
import com.talvirio.cu.edu.graduation.process.dto.GraduateStudentQueryDto;
import com.talvirio.po.cu.edu.graduation.GraduateStudentInfo;

import java.util.List;

public interface IGraduateStudentInfoDao {

	Page<GraduateStudentInfo> getPagedList(GraduateStudentQueryDto model,int pageIndex,int pageSize);

	/**
	 * getMaxNum uses this count, taken after it has put the graduated and completed status filter
	 * on the model, as the length of the diploma serial range.
	 */
	Integer GetGraduageStudentCount(GraduateStudentQueryDto model);

	void updateGraduateStudents(List<GraduateStudentInfo> graduateStudents);

}
