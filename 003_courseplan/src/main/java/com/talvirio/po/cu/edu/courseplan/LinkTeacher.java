/*
 * Records, as writable rows of CP_LINK_TEACHER, which teacher guides a given course in a given
 * academic year and semester. The teacher is written only through the plain teacherId column.
 * teacherName is a lazy, read-only Teacher association over that same column, and LinkTeacherView
 * reads these rows by course, year and semester to build its teacher list.
 */
package com.talvirio.po.cu.edu.courseplan;

import com.talvirio.po.udf.Teacher;

import javax.persistence.ConstraintMode;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ForeignKey;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * 实践环节某学期的指导教师; teacherName 为该教师
 */
@Entity
@Table(name = "CP_LINK_TEACHER")
public class LinkTeacher {

	@Id
	private String linkTeacherId;

	private Integer academicYear;

	private String semesterCode;

	private String courseId;

	private String teacherId;

	/**
	 * Because insertable and updatable are false, the association never writes teacherId a second
	 * time; the teacher is changed with setTeacherId. NO_CONSTRAINT keeps schema generation from
	 * creating a foreign key for this column.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "teacherId", insertable = false, updatable = false, foreignKey = @ForeignKey(ConstraintMode.NO_CONSTRAINT))
	private Teacher teacherName;

	public String getLinkTeacherId() {
		return linkTeacherId;
	}

	public void setLinkTeacherId(String linkTeacherId) {
		this.linkTeacherId = linkTeacherId;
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

	public String getCourseId() {
		return courseId;
	}

	public void setCourseId(String courseId) {
		this.courseId = courseId;
	}

	public String getTeacherId() {
		return teacherId;
	}

	public void setTeacherId(String teacherId) {
		this.teacherId = teacherId;
	}

	public Teacher getTeacherName() {
		return teacherName;
	}
}
