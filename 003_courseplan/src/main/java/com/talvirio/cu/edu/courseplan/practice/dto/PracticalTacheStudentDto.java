/*
 * Carries one student row for practice grouping: the student's id, number and name, class, grade,
 * department, major and group number. Getters and setters store and return values unchanged. The
 * primitive id reads 0 until set; every other field reads null.
 */
package com.talvirio.cu.edu.courseplan.practice.dto;

/**
 * 实践小组的(或可分入小组的)学生; groupNo 为其在该环节已分入的小组
 */
public class PracticalTacheStudentDto {

	/**
	 * Row id, separate from the String studentId. A 0 here means unset, not a particular student.
	 */
	private int id;

	/**
	 * String key of the student, distinct from studentNo. The two are set independently.
	 */
	private String studentId;

	private String studentNo;

	private String studentName;

	private String classId;

	private String className;

	private Integer grade;

	private String departmentId;

	private String departmentName;

	private String majorId;

	private String majorName;

	/**
	 * Integer, so it can be null when no group is recorded. A test like groupNo == 3 unboxes and
	 * throws NullPointerException on null, while Integer.valueOf(3).equals(groupNo) simply returns
	 * false.
	 */
	private Integer groupNo;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getStudentId() {
		return studentId;
	}

	public void setStudentId(String studentId) {
		this.studentId = studentId;
	}

	public String getStudentNo() {
		return studentNo;
	}

	public void setStudentNo(String studentNo) {
		this.studentNo = studentNo;
	}

	public String getStudentName() {
		return studentName;
	}

	public void setStudentName(String studentName) {
		this.studentName = studentName;
	}

	public String getClassId() {
		return classId;
	}

	public void setClassId(String classId) {
		this.classId = classId;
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

	public Integer getGroupNo() {
		return groupNo;
	}

	public void setGroupNo(Integer groupNo) {
		this.groupNo = groupNo;
	}
}
