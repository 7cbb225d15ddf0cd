/*
 * Reads StudentInfo rows by grade, by student id, or by a GraduateStudentQueryDto as a list or as
 * a page.
 */
package com.talvirio.cu.edu.graduation.process.dao;

import com.talvirio.component.utils.Page;
import com.talvirio.cu.edu.graduation.process.dto.GraduateStudentQueryDto;
import com.talvirio.po.cu.edu.graduation.StudentInfo;

import java.util.List;

public interface IStudentInfoDao {
	List<StudentInfo> getGradeList(Integer grade);

	Page<StudentInfo> getPage(GraduateStudentQueryDto model, int pageIndex, int pageSize);

	StudentInfo getItem(String studentId);

	List<StudentInfo> getList(GraduateStudentQueryDto model);

	/**
	 * A second paged lookup that takes the same model and page arguments as getPage.
	 */
	Page<StudentInfo> getAdvancePage(GraduateStudentQueryDto model, int pageIndex, int pageSize);

}
