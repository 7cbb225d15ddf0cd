/*
 * Carries the filter for querying teaching-class scores: the term, with a dictionary-linked
 * display name for the semester code, plus course, teaching class number, theoretical task, class,
 * a free-text course search and a teacher. It is a plain bean, so unset fields are null and
 * nothing here checks them.
 */
package com.talvirio.cu.edu.score.scoreEntry.dto;

import com.talvirio.component.annotation.Dictionary;

public class TeachingScoreQueryDto {

	private Integer academicYear;

	/**
	 * The annotation names semesterCodeName by string, so renaming either field needs both
	 * changed.
	 */
	@Dictionary(code = "XQ", targetField = "semesterCodeName")
	private String semesterCode;

	private String semesterCodeName;

	/**
	 * courseId holds an id, while the course field below holds free search text; they are separate
	 * fields.
	 */
	private String courseId;

	private String teachingClassNo;

	private String theoreticalTaskId;

	private String classId;

	private String course; // 课程号或名称

	/**
	 * Unlike entryUserId in the tache query DTOs, this filter field is named userId.
	 */
	private String userId; // 教师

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

	public String getSemesterCodeName() {
		return semesterCodeName;
	}

	public void setSemesterCodeName(String semesterCodeName) {
		this.semesterCodeName = semesterCodeName;
	}

	public String getCourseId() {
		return courseId;
	}

	public void setCourseId(String courseId) {
		this.courseId = courseId;
	}

	public String getTeachingClassNo() {
		return teachingClassNo;
	}

	public void setTeachingClassNo(String teachingClassNo) {
		this.teachingClassNo = teachingClassNo;
	}

	public String getTheoreticalTaskId() {
		return theoreticalTaskId;
	}

	public void setTheoreticalTaskId(String theoreticalTaskId) {
		this.theoreticalTaskId = theoreticalTaskId;
	}

	public String getClassId() {
		return classId;
	}

	public void setClassId(String classId) {
		this.classId = classId;
	}

	public String getCourse() {
		return course;
	}

	public void setCourse(String course) {
		this.course = course;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}
}
