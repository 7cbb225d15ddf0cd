/*
 * Holds query filters: academic year and semester, course, theoretical task, class and user ids,
 * plus the two Integer flags isChecked and isAdjust. Every field starts as null and has a plain
 * getter and setter, so an unset filter reads as null.
 */
package com.talvirio.cu.edu.choicecourse.manage.dto;

/**
 * 调课查询类
 *
 */
public class AdjustSelectTeachingClassQueryDto {
	
	private Integer academicYear;
	
	private String semesterCode;
	
	private String courseId;
	
	private Integer isChecked;//是否已选择
	
	private String userId;
	
	private String classId;
	
	/**
	 * Like isChecked, this is a boxed Integer with no range enforced, and it can be null.
	 */
	private Integer isAdjust;
	
	private String theoreticalTaskId;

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

	public String getCourseId() {
		return courseId;
	}

	public void setCourseId(String courseId) {
		this.courseId = courseId;
	}

	public Integer getIsChecked() {
		return isChecked;
	}

	public void setIsChecked(Integer isChecked) {
		this.isChecked = isChecked;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public Integer getIsAdjust() {
		return isAdjust;
	}

	public void setIsAdjust(Integer isAdjust) {
		this.isAdjust = isAdjust;
	}

	public String getTheoreticalTaskId() {
		return theoreticalTaskId;
	}

	public void setTheoreticalTaskId(String theoreticalTaskId) {
		this.theoreticalTaskId = theoreticalTaskId;
	}

	public String getClassId() {
		return classId;
	}

	public void setClassId(String classId) {
		this.classId = classId;
	}

}
