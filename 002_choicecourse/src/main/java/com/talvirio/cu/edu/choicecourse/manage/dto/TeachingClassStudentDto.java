/*
 * Holds one course-selection result as eight plain fields with getters and setters: the record id,
 * academic year and semester, the theoretical task, the student, the round, a choiceWay value and
 * an isAdjust value. Nothing is computed or checked, and each field is null until set.
 */
package com.talvirio.cu.edu.choicecourse.manage.dto;

/**
 * 教学班的学生(选课结果)
 */
public class TeachingClassStudentDto {

	private String teachingClassStudentId;

	private Integer academicYear;

	private String semesterCode;

	private String theoreticalTaskId;

	private String userId;

	private String roundId;

	/**
	 * Boxed Integer that can be null; no set of allowed values is enforced here.
	 */
	private Integer choiceWay;

	/**
	 * Integer rather than boolean, so it can hold null as well as any number. A check such as
	 * isAdjust == 1 unboxes the field and throws NullPointerException when it is null.
	 */
	private Integer isAdjust;

	public String getTeachingClassStudentId() {
		return teachingClassStudentId;
	}

	public void setTeachingClassStudentId(String teachingClassStudentId) {
		this.teachingClassStudentId = teachingClassStudentId;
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

	public String getTheoreticalTaskId() {
		return theoreticalTaskId;
	}

	public void setTheoreticalTaskId(String theoreticalTaskId) {
		this.theoreticalTaskId = theoreticalTaskId;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getRoundId() {
		return roundId;
	}

	public void setRoundId(String roundId) {
		this.roundId = roundId;
	}

	public Integer getChoiceWay() {
		return choiceWay;
	}

	public void setChoiceWay(Integer choiceWay) {
		this.choiceWay = choiceWay;
	}

	public Integer getIsAdjust() {
		return isAdjust;
	}

	public void setIsAdjust(Integer isAdjust) {
		this.isAdjust = isAdjust;
	}
}
