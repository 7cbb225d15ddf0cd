/*
 * Holds one practice group for editing: its key, year, term, grade, major, department, course and
 * link type, the group number and member count, and nested lists of teachers and students. The
 * lists are stored and returned by reference, so a caller that edits a returned list changes this
 * object. memberCount is a separate field and is not computed from the student list.
 */
package com.talvirio.cu.edu.courseplan.practice.dto;

import com.talvirio.component.annotation.Dictionary;

import java.util.List;

/**
 * 实践小组(编辑时): courseId 为 课程id_环节类别_环节类别名称
 */
public class PracticalArrangeTacheDetailDto {

	private String practicalArrangeId;

	private Integer academicYear;

	private String semesterCode;

	private Integer grade;

	private String majorId;

	private String departmentId;

	/**
	 * The parts are joined with '_'. Splitting on '_' yields three parts only when none of them
	 * contains an underscore itself; a part such as "A_B" would give four.
	 */
	private String courseId;

	/**
	 * The annotation ties this code to tacheTypeName through the targetField string.
	 */
	@Dictionary(code = "GTA_TACHE_CATEGORY", targetField = "tacheTypeName")
	private String tacheTypeCode;

	private String tacheTypeName;

	private Integer groupNo;

	/**
	 * Not derived from listPracticalTacheStudentDto. With three students in that list, this still
	 * reads whatever was set, or null.
	 */
	private Integer memberCount;

	/**
	 * Stored by reference and null until set. Null differs from an empty list, so code iterating
	 * it must check for null first.
	 */
	private List<PracticalTeacherDto> listPracticalTeacherDto;

	/**
	 * Follows the same reference rule as the teacher list. Each element's Integer groupNo and this
	 * object's groupNo should be compared with equals: Integer.valueOf(200) ==
	 * Integer.valueOf(200) is false outside the default cache range of -128 to 127.
	 */
	private List<PracticalTacheStudentDto> listPracticalTacheStudentDto;

	public String getPracticalArrangeId() {
		return practicalArrangeId;
	}

	public void setPracticalArrangeId(String practicalArrangeId) {
		this.practicalArrangeId = practicalArrangeId;
	}

	public Integer getAcademicYear() {
		return academicYear;
	}

	public void setAcademicYear(Integer academicYear) {
		this.academicYear = academicYear;
	}

	public String getSemesterCode() {
		return semesterCode;
	}

	public void setSemesterCode(String semesterCode) {
		this.semesterCode = semesterCode;
	}

	public Integer getGrade() {
		return grade;
	}

	public void setGrade(Integer grade) {
		this.grade = grade;
	}

	public String getMajorId() {
		return majorId;
	}

	public void setMajorId(String majorId) {
		this.majorId = majorId;
	}

	public String getDepartmentId() {
		return departmentId;
	}

	public void setDepartmentId(String departmentId) {
		this.departmentId = departmentId;
	}

	public String getCourseId() {
		return courseId;
	}

	public void setCourseId(String courseId) {
		this.courseId = courseId;
	}

	public String getTacheTypeCode() {
		return tacheTypeCode;
	}

	public void setTacheTypeCode(String tacheTypeCode) {
		this.tacheTypeCode = tacheTypeCode;
	}

	public String getTacheTypeName() {
		return tacheTypeName;
	}

	public void setTacheTypeName(String tacheTypeName) {
		this.tacheTypeName = tacheTypeName;
	}

	public Integer getGroupNo() {
		return groupNo;
	}

	public void setGroupNo(Integer groupNo) {
		this.groupNo = groupNo;
	}

	public Integer getMemberCount() {
		return memberCount;
	}

	public void setMemberCount(Integer memberCount) {
		this.memberCount = memberCount;
	}

	public List<PracticalTeacherDto> getListPracticalTeacherDto() {
		return listPracticalTeacherDto;
	}

	public void setListPracticalTeacherDto(List<PracticalTeacherDto> listPracticalTeacherDto) {
		this.listPracticalTeacherDto = listPracticalTeacherDto;
	}

	public List<PracticalTacheStudentDto> getListPracticalTacheStudentDto() {
		return listPracticalTacheStudentDto;
	}

	public void setListPracticalTacheStudentDto(List<PracticalTacheStudentDto> listPracticalTacheStudentDto) {
		this.listPracticalTacheStudentDto = listPracticalTacheStudentDto;
	}
}
