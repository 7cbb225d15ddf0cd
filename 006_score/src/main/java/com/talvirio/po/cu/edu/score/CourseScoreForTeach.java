package com.talvirio.po.cu.edu.score;

import javax.persistence.Entity;
import javax.persistence.Id;

import org.hibernate.annotations.Immutable;
import org.hibernate.annotations.Subselect;
import org.hibernate.annotations.Synchronize;

/**
 * 教师的课程成绩录入列表(只读): 以其为录入人的初考课程成绩所设, 每个教学班的学生数与已录原始成绩数
 * 其 SQL 待所读的数据加入后写出: 要 003 的理论教学班及其学生数
 */
@Entity
@Immutable
@Subselect("")
@Synchronize({ "SCORE_COURSE_SCORE_SET", "SCORE_ORIGINAL_SCORE", "TRAIN_COURSE" })
public class CourseScoreForTeach {

	@Id
	private String id;

	private Integer academicYear;

	private String semesterCode;

	private String courseId;

	private String courseNo;

	private String courseName;

	private String bigCourseCode;

	private String theoreticalTaskId;

	private String teachingClassNo;

	private String entryUserId;

	private Integer needEntry; // 应录人数

	private Integer hasEntry; // 已录人数

	private Integer auditStatus;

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

	public String getCourseId() {
		return courseId;
	}

	public void setCourseId(String courseId) {
		this.courseId = courseId;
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

	public String getBigCourseCode() {
		return bigCourseCode;
	}

	public void setBigCourseCode(String bigCourseCode) {
		this.bigCourseCode = bigCourseCode;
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

	public String getEntryUserId() {
		return entryUserId;
	}

	public void setEntryUserId(String entryUserId) {
		this.entryUserId = entryUserId;
	}

	public Integer getNeedEntry() {
		return needEntry;
	}

	public void setNeedEntry(Integer needEntry) {
		this.needEntry = needEntry;
	}

	public Integer getHasEntry() {
		return hasEntry;
	}

	public void setHasEntry(Integer hasEntry) {
		this.hasEntry = hasEntry;
	}

	public Integer getAuditStatus() {
		return auditStatus;
	}

	public void setAuditStatus(Integer auditStatus) {
		this.auditStatus = auditStatus;
	}
}
