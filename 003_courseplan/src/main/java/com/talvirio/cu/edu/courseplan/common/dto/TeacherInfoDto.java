/*
 * Bean for one teacher record: id, teacher number, name, department id and name, and a type code.
 * It only stores values through its getters and setters.
 */
package com.talvirio.cu.edu.courseplan.common.dto;

/**
 * 教师
 */
public class TeacherInfoDto {

	/**
	 * id and teacherNo are separate fields. Nothing here ties them together or checks either one
	 * for null, blank or duplicate values.
	 */
	private String id;

	private String teacherNo;

	private String teacherName;

	private String departmentId;

	private String departmentName;

	/**
	 * The type code is held raw, and no name is looked up for it in this class.
	 */
	private String teacherTypeCode;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getTeacherNo() {
		return teacherNo;
	}

	public void setTeacherNo(String teacherNo) {
		this.teacherNo = teacherNo;
	}

	public String getTeacherName() {
		return teacherName;
	}

	public void setTeacherName(String teacherName) {
		this.teacherName = teacherName;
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

	public String getTeacherTypeCode() {
		return teacherTypeCode;
	}

	public void setTeacherTypeCode(String teacherTypeCode) {
		this.teacherTypeCode = teacherTypeCode;
	}
}
