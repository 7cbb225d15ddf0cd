/*
 * Filter and paging bean for listing adjust-or-stop requests. It holds the term, free-text course,
 * teacher, department and user name, a teacher id, the type, option and handling status, two int
 * switches, and the page settings. It only stores values.
 */
package com.talvirio.cu.edu.courseplan.lesson.dto;

/**
 * 调停课查询: adjustType、handingStatus 为 -1 时不限, adjustOption 为 1-4 时为调整了周次、节次、教室、教师的
 */
public class LessonQueryDto {

	private Integer academicYear;

	private String semesterCode;

	/**
	 * course, teacher and department are plain Strings held apart from teacherId; this class does
	 * not say how they are matched.
	 */
	private String course;

	private String teacher;

	private String teacherId;

	private String department;

	private String userName;

	private Integer adjustType;

	/**
	 * adjustOption is a String while adjustType and handingStatus are Integers, so option 2 is
	 * passed as the text "2".
	 */
	private String adjustOption;

	/**
	 * Boxed, so null is a possible state alongside -1 and the real statuses.
	 */
	private Integer handingStatus;

	/**
	 * Primitive ints: if left unset, both read 0.
	 */
	private int isBatch;

	private int isQuery;

	/**
	 * Boxed paging values with no default or bound applied here; both are null when unset.
	 */
	private Integer pageIndex;

	private Integer pageSize;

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

	public String getCourse() {
		return course;
	}

	public void setCourse(String course) {
		this.course = course;
	}

	public String getTeacher() {
		return teacher;
	}

	public void setTeacher(String teacher) {
		this.teacher = teacher;
	}

	public String getTeacherId() {
		return teacherId;
	}

	public void setTeacherId(String teacherId) {
		this.teacherId = teacherId;
	}

	public String getDepartment() {
		return department;
	}

	public void setDepartment(String department) {
		this.department = department;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public Integer getAdjustType() {
		return adjustType;
	}

	public void setAdjustType(Integer adjustType) {
		this.adjustType = adjustType;
	}

	public String getAdjustOption() {
		return adjustOption;
	}

	public void setAdjustOption(String adjustOption) {
		this.adjustOption = adjustOption;
	}

	public Integer getHandingStatus() {
		return handingStatus;
	}

	public void setHandingStatus(Integer handingStatus) {
		this.handingStatus = handingStatus;
	}

	public int getIsBatch() {
		return isBatch;
	}

	public void setIsBatch(int isBatch) {
		this.isBatch = isBatch;
	}

	public int getIsQuery() {
		return isQuery;
	}

	public void setIsQuery(int isQuery) {
		this.isQuery = isQuery;
	}

	public Integer getPageIndex() {
		return pageIndex;
	}

	public void setPageIndex(Integer pageIndex) {
		this.pageIndex = pageIndex;
	}

	public Integer getPageSize() {
		return pageSize;
	}

	public void setPageSize(Integer pageSize) {
		this.pageSize = pageSize;
	}
}
