/*
 * Holds one row of the administrative-class list for a teaching class as eight fields, each with a
 * plain getter and setter, with no validation and no derived values.
 */
package com.talvirio.cu.edu.choicecourse.manage.dto;

/**
 * 教学班的行政班列表项
 */
public class TeachingChoiceClassDto {

	/**
	 * Display position stored as a boxed Integer. It is not tied to classNo or classId, and
	 * nothing in this class sets it.
	 */
	private Integer index;

	private String classId;

	private String classNo;

	private String className;

	private Integer grade;

	private String majorName;

	private String departmentName;

	/**
	 * Stored count, not computed: the class does not tally students, so it holds whatever the
	 * caller set, or null. A value such as 0 is kept distinct from null.
	 */
	private Integer studentNum;

	public Integer getIndex() {
		return index;
	}

	public void setIndex(Integer index) {
		this.index = index;
	}

	public String getClassId() {
		return classId;
	}

	public void setClassId(String classId) {
		this.classId = classId;
	}

	public String getClassNo() {
		return classNo;
	}

	public void setClassNo(String classNo) {
		this.classNo = classNo;
	}

	public String getClassName() {
		return className;
	}

	public void setClassName(String className) {
		this.className = className;
	}

	public Integer getGrade() {
		return grade;
	}

	public void setGrade(Integer grade) {
		this.grade = grade;
	}

	public String getMajorName() {
		return majorName;
	}

	public void setMajorName(String majorName) {
		this.majorName = majorName;
	}

	public String getDepartmentName() {
		return departmentName;
	}

	public void setDepartmentName(String departmentName) {
		this.departmentName = departmentName;
	}

	public Integer getStudentNum() {
		return studentNum;
	}

	public void setStudentNum(Integer studentNum) {
		this.studentNum = studentNum;
	}
}
