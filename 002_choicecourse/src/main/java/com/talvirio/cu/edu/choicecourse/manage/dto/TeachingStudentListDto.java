/*
 * Holds one row of a teaching-class student list as ten fields with plain getters and setters;
 * nothing is computed. sexCode alone carries @Dictionary, naming sexName as its target field, and
 * userNum and reason are stored as given with no link to the other fields.
 */
package com.talvirio.cu.edu.choicecourse.manage.dto;

import com.talvirio.component.annotation.Dictionary;

/**
 * 教学班的学生名单项; reason 为未能选入的原因, userNum 见 TeachingWantStudent
 */
public class TeachingStudentListDto {

	private String teachingClassStudentId;

	private String userId;

	private String studentNo;

	private String studentName;

	/**
	 * This class does not derive sexName from sexCode, so sexName stays null unless the
	 * annotation's processor or a caller sets it.
	 */
	@Dictionary(code = "GB/T 2261.1-2003", targetField = "sexName")
	private String sexCode;

	private String sexName;

	private String classId;

	private String className;

	/**
	 * Boxed count in which null and 0 are distinct; the class does not compute it.
	 */
	private Integer userNum;

	/**
	 * Plain text held as given; it is null when no reason was set.
	 */
	private String reason;

	public String getTeachingClassStudentId() {
		return teachingClassStudentId;
	}

	public void setTeachingClassStudentId(String teachingClassStudentId) {
		this.teachingClassStudentId = teachingClassStudentId;
	}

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

	public Integer getUserNum() {
		return userNum;
	}

	public void setUserNum(Integer userNum) {
		this.userNum = userNum;
	}

	public String getReason() {
		return reason;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}
}
