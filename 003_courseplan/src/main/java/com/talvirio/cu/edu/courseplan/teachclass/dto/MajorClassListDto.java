/*
 * Describes one class as a flat row: its id, number and name, its grade, the department and major
 * ids and names, two counts and two week strings. Each field is stored and returned unchanged;
 * nothing here computes the counts or the week values.
 */
package com.talvirio.cu.edu.courseplan.teachclass.dto;

/**
 * 行政班(含本学期人数与实践周、理论周)
 */
public class MajorClassListDto {

	private String classId;

	private String classNo;

	private String className;

	private Integer grade;

	private String departmentId;

	private String departmentName;

	private String majorId;

	private String majorName;

	/**
	 * Boxed Integer, so an unknown count is null rather than 0; it is a separate field from
	 * presetNumber, and the class does not compare the two.
	 */
	private Integer studentCount;

	private Integer presetNumber;

	/**
	 * Kept as a String, not a number, so it holds whatever text the caller supplies;
	 * theoretyWeekNum below works the same way.
	 */
	private String practiceWeekNum;

	private String theoretyWeekNum;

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

	public String getDepartmentId() {
		return departmentId;
	}

	public void setDepartmentId(String departmentId) {
		this.departmentId = departmentId;
	}

	public String getDepartmentName() {
		return departmentName;
	}

	public void setDepartmentName(String departmentName) {
		this.departmentName = departmentName;
	}

	public String getMajorId() {
		return majorId;
	}

	public void setMajorId(String majorId) {
		this.majorId = majorId;
	}

	public String getMajorName() {
		return majorName;
	}

	public void setMajorName(String majorName) {
		this.majorName = majorName;
	}

	public Integer getStudentCount() {
		return studentCount;
	}

	public void setStudentCount(Integer studentCount) {
		this.studentCount = studentCount;
	}

	public Integer getPresetNumber() {
		return presetNumber;
	}

	public void setPresetNumber(Integer presetNumber) {
		this.presetNumber = presetNumber;
	}

	public String getPracticeWeekNum() {
		return practiceWeekNum;
	}

	public void setPracticeWeekNum(String practiceWeekNum) {
		this.practiceWeekNum = practiceWeekNum;
	}

	public String getTheoretyWeekNum() {
		return theoretyWeekNum;
	}

	public void setTheoretyWeekNum(String theoretyWeekNum) {
		this.theoretyWeekNum = theoretyWeekNum;
	}
}
