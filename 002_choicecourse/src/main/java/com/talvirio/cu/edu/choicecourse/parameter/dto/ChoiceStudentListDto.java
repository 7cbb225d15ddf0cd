/*
 * Describes one row of the student list for a grade/major taking part in course selection. Each
 * row holds identity, class placement, status codes and a count that decides whether the student
 * may choose. Each code field annotated with @Dictionary names a dictionary code and the sibling
 * field that holds the readable name, so that *Name field is filled from outside this class. The
 * class has no logic, and every field is a nullable wrapper or String with a plain accessor pair.
 */
package com.talvirio.cu.edu.choicecourse.parameter.dto;

import com.talvirio.component.annotation.Dictionary;

/**
 * 参选年级专业的学生列表项; userNum 大于 0 时不能选课
 */
public class ChoiceStudentListDto {

	private String userId;

	private String studentNo;

	private String studentName;

	/**
	 * targetField must match the field name sexName exactly. Renaming either field without editing
	 * this string breaks the pairing.
	 */
	@Dictionary(code = "GB/T 2261.1-2003", targetField = "sexName")
	private String sexCode;

	private String sexName;

	private Integer grade;

	private String majorId;

	private String majorName;

	private String classId;

	private String className;

	private Integer registerStatus;

	private String registerStatusName;

	@Dictionary(code = "GTA_SCHOOL_STATUS", targetField = "schoolStatusName")
	private String schoolStatus;

	private String schoolStatusName;

	/**
	 * targetField names archievesStatusName exactly, as do the accessors, so any renaming must
	 * change the field, the accessors and this string together.
	 */
	@Dictionary(code = "GTA_ARCHIEVES_STATUS", targetField = "archievesStatusName")
	private String archievesStatus;

	private String archievesStatusName;

	/**
	 * The value is compared against 0, so 1 or 3 blocks the student and 0 leaves them eligible.
	 * Being an Integer it may also be null, and unboxing a null for that comparison throws a
	 * NullPointerException.
	 */
	private Integer userNum;

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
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

	public String getSexCode() {
		return sexCode;
	}

	public void setSexCode(String sexCode) {
		this.sexCode = sexCode;
	}

	public String getSexName() {
		return sexName;
	}

	public void setSexName(String sexName) {
		this.sexName = sexName;
	}

	public Integer getGrade() {
		return grade;
	}

	public void setGrade(Integer grade) {
		this.grade = grade;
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

	public Integer getRegisterStatus() {
		return registerStatus;
	}

	public void setRegisterStatus(Integer registerStatus) {
		this.registerStatus = registerStatus;
	}

	public String getRegisterStatusName() {
		return registerStatusName;
	}

	public void setRegisterStatusName(String registerStatusName) {
		this.registerStatusName = registerStatusName;
	}

	public String getSchoolStatus() {
		return schoolStatus;
	}

	public void setSchoolStatus(String schoolStatus) {
		this.schoolStatus = schoolStatus;
	}

	public String getSchoolStatusName() {
		return schoolStatusName;
	}

	public void setSchoolStatusName(String schoolStatusName) {
		this.schoolStatusName = schoolStatusName;
	}

	public String getArchievesStatus() {
		return archievesStatus;
	}

	public void setArchievesStatus(String archievesStatus) {
		this.archievesStatus = archievesStatus;
	}

	public String getArchievesStatusName() {
		return archievesStatusName;
	}

	public void setArchievesStatusName(String archievesStatusName) {
		this.archievesStatusName = archievesStatusName;
	}

	public Integer getUserNum() {
		return userNum;
	}

	public void setUserNum(Integer userNum) {
		this.userNum = userNum;
	}
}
