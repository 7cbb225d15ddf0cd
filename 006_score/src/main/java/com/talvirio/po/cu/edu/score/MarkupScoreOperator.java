/*
 * Read-only entity over a subquery that takes each distinct study year, study semester and course
 * with at least one validity score below 60, and joins it to the course and, where present, the
 * opening department. It then left-joins a type-2 score set for the same course and term, and the
 * UDF_TEACHER row of that set's entry user. Terms with no such set still appear, with empty set
 * and teacher columns. @Synchronize makes Hibernate flush pending changes to the five tables
 * before the query, so a set assigned earlier in the session is already visible.
 */
package com.talvirio.po.cu.edu.score;

import javax.persistence.Entity;
import javax.persistence.Id;

import org.hibernate.annotations.Immutable;
import org.hibernate.annotations.Subselect;
import org.hibernate.annotations.Synchronize;

/**
 * 补考录入人列表(只读)
 * 视图: 有不及格有效成绩的修读学期与课程 ⨝ 课程、开课单位 ⟕ 补考成绩所设(同学期、课程) ⟕ 录入教师
 */
@Entity
@Immutable
@Subselect("select f.course_id || '_' || f.study_academic_year || '_' || f.study_semester_code as id, "
		+ "f.study_academic_year, f.study_semester_code, f.study_academic_year as academic_year, "
		+ "f.study_semester_code as semester_code, c.department_id as open_department_id, "
		+ "d.department_name as open_department_name, f.course_id, c.course_no, c.name as course_name, c.credit, "
		+ "s.course_score_set_id, s.entry_user_id as user_id, t.teacher_no, t.teacher_name "
		+ "from (select distinct study_academic_year, study_semester_code, course_id from SCORE_VALIDITY_SCORE "
		+ "where final_percentage_score < 60) f "
		+ "join TRAIN_COURSE c on c.course_id = f.course_id "
		+ "left join UDF_DEPARTMENT d on d.department_id = c.department_id "
		+ "left join SCORE_COURSE_SCORE_SET s on s.course_id = f.course_id and s.academic_year = f.study_academic_year "
		+ "and s.semester_code = f.study_semester_code and s.score_type = 2 "
		+ "left join UDF_TEACHER t on t.user_id = s.entry_user_id")
@Synchronize({ "SCORE_VALIDITY_SCORE", "TRAIN_COURSE", "UDF_DEPARTMENT", "SCORE_COURSE_SCORE_SET", "UDF_TEACHER" })
public class MarkupScoreOperator {

	// Built in SQL from course_id, study year and study semester joined by underscores; for
	// example course C01, year Y and semester S give "C01_Y_S".
	@Id
	private String id;

	// Read from the same column as academicYear, so the two never differ within a row;
	// studySemesterCode and semesterCode are paired the same way.
	private Integer studyAcademicYear; // 修读学年

	private String studySemesterCode;

	private Integer academicYear; // 补考成绩所设的学年学期: 即修读学期

	private String semesterCode;

	private String openDepartmentId; // 开课单位

	// Null when the course's department_id finds no UDF_DEPARTMENT row.
	private String openDepartmentName;

	private String courseId;

	private String courseNo;

	private String courseName;

	// Course credit from TRAIN_COURSE; the inner join on the course drops failing scores whose
	// course row is missing.
	private Double credit;

	private String courseScoreSetId; // 补考成绩所设, 空时未设录入人

	// Aliased from s.entry_user_id, so it is null whenever courseScoreSetId is null.
	private String userId; // 录入人

	// Null when there is no set, and also when userId is filled but that user has no UDF_TEACHER
	// row.
	private String teacherNo;

	private String teacherName;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public Integer getStudyAcademicYear() {
		return studyAcademicYear;
	}

	public void setStudyAcademicYear(Integer studyAcademicYear) {
		this.studyAcademicYear = studyAcademicYear;
	}

	public String getStudySemesterCode() {
		return studySemesterCode;
	}

	public void setStudySemesterCode(String studySemesterCode) {
		this.studySemesterCode = studySemesterCode;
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

	public String getOpenDepartmentName() {
		return openDepartmentName;
	}

	public void setOpenDepartmentName(String openDepartmentName) {
		this.openDepartmentName = openDepartmentName;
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

	public Double getCredit() {
		return credit;
	}

	public void setCredit(Double credit) {
		this.credit = credit;
	}

	public String getCourseScoreSetId() {
		return courseScoreSetId;
	}

	public void setCourseScoreSetId(String courseScoreSetId) {
		this.courseScoreSetId = courseScoreSetId;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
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
}
