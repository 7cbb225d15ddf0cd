/*
 * Holds filter values for a class-roster query: grade, a class id, a class-id list, archives and
 * school status codes and a user id, each stored as given with no checks.
 */
package com.talvirio.cu.edu.studentarchives.student.dto;

import java.util.List;

/**
 * 辅导员班级名册的查询条件
 */
public class QueryTeacherServiceStudentDto {

	private Integer grade;

	private String classId;

	/**
	 * Stored apart from classId; setting one leaves the other unchanged, and both may be set at
	 * once.
	 */
	private List<String> classIds;

	private String archievesStatusCode;

	private String schoolStatusCode;

	private String userId;

	public Integer getGrade() {
		return grade;
	}

	public void setGrade(Integer grade) {
		this.grade = grade;
	}

	public String getClassId() {
		return classId;
	}

	public void setClassId(String classId) {
		this.classId = classId;
	}

	public List<String> getClassIds() {
		return classIds;
	}

	public void setClassIds(List<String> classIds) {
		this.classIds = classIds;
	}

	public String getArchievesStatusCode() {
		return archievesStatusCode;
	}

	public void setArchievesStatusCode(String archievesStatusCode) {
		this.archievesStatusCode = archievesStatusCode;
	}

	public String getSchoolStatusCode() {
		return schoolStatusCode;
	}

	public void setSchoolStatusCode(String schoolStatusCode) {
		this.schoolStatusCode = schoolStatusCode;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}
}
