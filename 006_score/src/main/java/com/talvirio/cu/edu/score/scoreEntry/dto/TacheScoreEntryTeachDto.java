/*
 * Holds one row of a teacher's tache score entry list: the term, the course, the class, the tache
 * type code with its display name, how many students need scores and how many have them, an audit
 * status and the user entering scores. It is a plain bean with no logic. index is the only
 * primitive field, so it reads 0 until set while every other field reads null.
 */
package com.talvirio.cu.edu.score.scoreEntry.dto;

import com.talvirio.component.annotation.Dictionary;

/**
 * 教师的环节成绩录入: 一个环节(行政班)
 */
public class TacheScoreEntryTeachDto {

	/**
	 * Primitive int, so it is never null and defaults to 0 even when the caller sets nothing.
	 */
	private int index;

	private String id;

	private Integer academicYear;

	private String semesterCode;

	private String courseId;

	private String courseNo;

	private String courseName;

	private String classId;

	private String className;

	/**
	 * The annotation names tacheTypeName by string, so keep the two field names in step.
	 */
	@Dictionary(code = "GTA_TACHE_CATEGORY", targetField = "tacheTypeName")
	private String tacheTypeCode;

	private String tacheTypeName;

	/**
	 * With needEntry 30 and hasEntry 28, two students still lack scores; both are boxed, so check
	 * for null before subtracting or dividing.
	 */
	private Integer needEntry; // 应录人数

	private Integer hasEntry; // 已录人数

	/**
	 * A bare Integer; nothing in this class ties it to ApprovalStatus or checks its range.
	 */
	private Integer auditStatus;

	private String entryUserId;

	public int getIndex() {
		return index;
	}

	public void setIndex(int index) {
		this.index = index;
	}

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

	public String getTacheTypeCode() {
		return tacheTypeCode;
	}

	public void setTacheTypeCode(String tacheTypeCode) {
		this.tacheTypeCode = tacheTypeCode;
	}

	public String getTacheTypeName() {
		return tacheTypeName;
	}

	public void setTacheTypeName(String tacheTypeName) {
		this.tacheTypeName = tacheTypeName;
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

	public String getEntryUserId() {
		return entryUserId;
	}

	public void setEntryUserId(String entryUserId) {
		this.entryUserId = entryUserId;
	}
}
