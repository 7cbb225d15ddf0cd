/*
 * Declares how GraduateStudent records are written and read. There are bulk and single writes,
 * status changes that take a list of ids plus the acting user id and return a list of strings, and
 * lookups by query model, by year, by grade or by student id. Query-model lookups come either as a
 * full list or as a page.
 */
package com.talvirio.cu.edu.graduation.process.dao;

import com.talvirio.component.utils.Page;
import com.talvirio.cu.edu.graduation.process.dto.DiplomaNoUsedDto;
import com.talvirio.cu.edu.graduation.process.dto.GraduateStudentQueryDto;
import com.talvirio.po.cu.edu.graduation.GraduateStudent;

import java.util.List;

public interface IGraduateStudentDao {

	void addGraduateStudent(List<GraduateStudent> graduateStudent);

	void deleteGraduateAdvance(String graduateStudentId);

	void updateGraduateStudent(GraduateStudent graduateStudent);

	/**
	 * Takes the ids to change and the acting user id, and returns a list of strings whose meaning
	 * the interface does not fix.
	 */
	List<String> setGraduation(List<String> graduateStudentIds, Integer userId);

	List<String> setCompletion(List<String> graduateStudentIds, Integer userId);

	List<GraduateStudent> cancelGraduationCompletion(String advanceId);

	void generate(DiplomaNoUsedDto model);

	List<GraduateStudent> getList(GraduateStudentQueryDto model);

	Page<GraduateStudent> getPagedList(GraduateStudentQueryDto model, int pageIndex, int pageSize);

	List<GraduateStudent> getFormerList(Integer graduateYear);

	List<GraduateStudent> getGraduateGradeList(Integer graduateYear);

	GraduateStudent getItem(String studentId);

	List<GraduateStudent> getDepartmentList(Integer grade, boolean isHaveOld);

	/**
	 * Diploma number generation calls this with records that set only the id, diploma number,
	 * operator user id and operation time.
	 */
	void updateGraduateStudents(List<GraduateStudent> studentList);

}
