package com.talvirio.po.cu.edu.score;

import javax.persistence.Entity;
import javax.persistence.Id;

import org.hibernate.annotations.Immutable;
import org.hibernate.annotations.Subselect;
import org.hibernate.annotations.Synchronize;

/**
 * 理论教学班学生的成绩明细(只读; 其 DAO 没有注册, 没有调用者)
 * 其 SQL 待所读的数据加入后写出: 要 003 的理论教学班及其学生, 007 的学生
 */
@Entity
@Immutable
@Subselect("")
@Synchronize({ "SCORE_ORIGINAL_SCORE" })
public class CourseScoreDetail {

	@Id
	private String id;

	private Integer academicYear;

	private String semesterCode;

	private String openDepartmentId;

	private String courseId;

	private String theoreticalTaskId;

	private String studentNo;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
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

	public String getOpenDepartmentId() {
		return openDepartmentId;
	}

	public void setOpenDepartmentId(String openDepartmentId) {
		this.openDepartmentId = openDepartmentId;
	}

	public String getCourseId() {
		return courseId;
	}

	public void setCourseId(String courseId) {
		this.courseId = courseId;
	}

	public String getTheoreticalTaskId() {
		return theoreticalTaskId;
	}

	public void setTheoreticalTaskId(String theoreticalTaskId) {
		this.theoreticalTaskId = theoreticalTaskId;
	}

	public String getStudentNo() {
		return studentNo;
	}

	public void setStudentNo(String studentNo) {
		this.studentNo = studentNo;
	}
}
