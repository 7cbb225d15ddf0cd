/*
 * Holds one row of a teaching-class student roster as a mutable bean with plain getters and
 * setters and no logic. sexCode is the only annotated field, carrying a @Dictionary annotation
 * that names sexName as its target field.
 */
package com.talvirio.cu.edu.choicecourse.manage.dto;

import com.talvirio.component.annotation.Dictionary;

/**
 * 教学班学生名单项
 */
public class TeacherServiceTeachingStudentListDto {

	/**
	 * Boxed Integer row index that is null until set; nothing in this class assigns or renumbers
	 * it.
	 */
	private Integer index;

	private String userId;

	private String classId;

	private String className;

	private String studentNo;

	private String studentName;

	/**
	 * The annotation names sexName as targetField, but this class never copies or maps sexCode
	 * into sexName. sexName therefore stays null unless the annotation's processor or a caller
	 * sets it.
	 */
	@Dictionary(code = "GB/T 2261.1-2003", targetField = "sexName")
	private String sexCode;

	private String sexName;

	public Integer getIndex() {
		return index;
	}

	public void setIndex(Integer index) {
		this.index = index;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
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
}
