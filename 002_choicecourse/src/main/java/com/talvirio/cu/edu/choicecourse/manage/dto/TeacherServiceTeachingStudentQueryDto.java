/*
 * Carries the filter and sort inputs for a teaching-class student roster lookup as five private
 * fields with plain getters and setters.
 */
package com.talvirio.cu.edu.choicecourse.manage.dto;

/**
 * 教学班学生名单查询条件; orderBy 为 1 时按学号排序
 */
public class TeacherServiceTeachingStudentQueryDto {

	private Integer academicYear;

	private String semesterCode;

	private String theoreticalTaskId;

	/**
	 * Integer, so null and any number are accepted. The class does not map an orderBy value to
	 * orderBySql; the two are set separately.
	 */
	private Integer orderBy;

	/**
	 * Free-form String held as given; nothing in this class builds or checks it.
	 */
	private String orderBySql;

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

	public String getTheoreticalTaskId() {
		return theoreticalTaskId;
	}

	public void setTheoreticalTaskId(String theoreticalTaskId) {
		this.theoreticalTaskId = theoreticalTaskId;
	}

	public Integer getOrderBy() {
		return orderBy;
	}

	public void setOrderBy(Integer orderBy) {
		this.orderBy = orderBy;
	}

	public String getOrderBySql() {
		return orderBySql;
	}

	public void setOrderBySql(String orderBySql) {
		this.orderBySql = orderBySql;
	}
}
