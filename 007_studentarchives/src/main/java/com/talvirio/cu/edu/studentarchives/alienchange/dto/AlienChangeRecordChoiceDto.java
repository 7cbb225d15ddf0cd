/*
 * Carries one student's course-choice processing state for a given academic year, semester and
 * change category. All five fields are independent nullable wrappers set and read through plain
 * accessors, with no checks or defaults.
 */
package com.talvirio.cu.edu.studentarchives.alienchange.dto;

/**
 * 异动学生的选课处理状态
 */
public class AlienChangeRecordChoiceDto {

	private String userId;

	private Integer academicYear;

	private String semesterCode;

	private String alienChangeCategoryCode;

	/**
	 * Because it is an Integer, null means no status was set; the class gives no meaning to
	 * particular values.
	 */
	private Integer choiceProcessStatus;

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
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

	public String getAlienChangeCategoryCode() {
		return alienChangeCategoryCode;
	}

	public void setAlienChangeCategoryCode(String alienChangeCategoryCode) {
		this.alienChangeCategoryCode = alienChangeCategoryCode;
	}

	public Integer getChoiceProcessStatus() {
		return choiceProcessStatus;
	}

	public void setChoiceProcessStatus(Integer choiceProcessStatus) {
		this.choiceProcessStatus = choiceProcessStatus;
	}
}
