/*
 * Holds one course list row as six fields with plain getters and setters; no values are computed.
 */
package com.talvirio.cu.edu.choicecourse.parameter.dto;

/**
 * 选课课程列表项
 */
public class ChoiceCourseListDto {

	private String courseId;

	private String openDepartmentName;

	private String courseNo;

	private String courseName;

	/**
	 * Double is binary floating point, so summing credits such as 0.1 and 0.2 gives
	 * 0.30000000000000004. Round, or use BigDecimal, when totals must match exactly. Null means
	 * the credit was not set.
	 */
	private Double credit;

	/**
	 * Held separately from courseId, and the class does not require both to be set.
	 */
	private String choiceCourseId;

	public String getCourseId() {
		return courseId;
	}

	public void setCourseId(String courseId) {
		this.courseId = courseId;
	}

	public String getOpenDepartmentName() {
		return openDepartmentName;
	}

	public void setOpenDepartmentName(String openDepartmentName) {
		this.openDepartmentName = openDepartmentName;
	}

	public String getCourseNo() {
		return courseNo;
	}

	public void setCourseNo(String courseNo) {
		this.courseNo = courseNo;
	}

	public String getCourseName() {
		return courseName;
	}

	public void setCourseName(String courseName) {
		this.courseName = courseName;
	}

	public Double getCredit() {
		return credit;
	}

	public void setCredit(Double credit) {
		this.credit = credit;
	}

	public String getChoiceCourseId() {
		return choiceCourseId;
	}

	public void setChoiceCourseId(String choiceCourseId) {
		this.choiceCourseId = choiceCourseId;
	}
}
