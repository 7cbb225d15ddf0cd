/*
 * Holds one row of a teaching-class course-selection roster: student identity and sex, grade,
 * department, major, administrative class, course and teaching class, a choiceWay value and a
 * createTime Date. All seventeen fields are private with plain getters and setters, none is
 * computed or validated, and all start null. Only sexCode is annotated, with @Dictionary naming
 * sexName as its target field.
 */
package com.talvirio.cu.edu.choicecourse.manage.dto;

import com.talvirio.component.annotation.Dictionary;

import java.util.Date;

/**
 * 教学班选课名单项
 */
public class TeachingChoiceStudentListDto {

	/**
	 * Row id kept separately from theoreticalTaskId and teachingClassNo below; nothing here checks
	 * that they refer to the same teaching class.
	 */
	private String teachingClassStudentId;

	private String theoreticalTaskId;

	private String teachingClassNo;

	private String userId;

	private String studentNo;

	private String studentName;

	/**
	 * The class never copies this code into sexName, so sexName remains null unless the
	 * annotation's processor or a caller fills it.
	 */
	@Dictionary(code = "GB/T 2261.1-2003", targetField = "sexName")
	private String sexCode;

	private String sexName;

	private Integer grade;

	private String departmentName;

	private String majorName;

	private String classId;

	private String className;

	private String courseNo;

	private String courseName;

	/**
	 * Integer with no meaning mapped in this class. It is null when unset, and unboxing a null
	 * into an int throws NullPointerException.
	 */
	private Integer choiceWay;

	/**
	 * The getter returns the stored java.util.Date itself and the setter stores the given object,
	 * so calling setTime on either side also changes this row's value. Copy with new
	 * Date(d.getTime()) when a detached value is needed.
	 */
	private Date createTime;

	public String getTeachingClassStudentId() {
		return teachingClassStudentId;
	}

	public void setTeachingClassStudentId(String teachingClassStudentId) {
		this.teachingClassStudentId = teachingClassStudentId;
	}

	public String getTheoreticalTaskId() {
		return theoreticalTaskId;
	}

	public void setTheoreticalTaskId(String theoreticalTaskId) {
		this.theoreticalTaskId = theoreticalTaskId;
	}

	public String getTeachingClassNo() {
		return teachingClassNo;
	}

	public void setTeachingClassNo(String teachingClassNo) {
		this.teachingClassNo = teachingClassNo;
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

	public Integer getGrade() {
		return grade;
	}

	public void setGrade(Integer grade) {
		this.grade = grade;
	}

	public String getDepartmentName() {
		return departmentName;
	}

	public void setDepartmentName(String departmentName) {
		this.departmentName = departmentName;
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

	public String getCourseNo() {
		return courseNo;
	}

	public void setCourseNo(String courseNo) {
		this.courseNo = courseNo;
	}

	public String getCourseName() {
		return courseName;
	}

	public void setCourseName(String courseName) {
		this.courseName = courseName;
	}

	public Integer getChoiceWay() {
		return choiceWay;
	}

	public void setChoiceWay(Integer choiceWay) {
		this.choiceWay = choiceWay;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}
}
