/*
 * Lists each required course for each graduate, read-only through an SQL subselect, one row per
 * graduate and matching GRAD_COURSE_SCORE_SET row. A requirement matches on graduation year, grade
 * and major, and the course join adds the course number and name. The validity-score join is a
 * left join, so a course with no score still appears, with academicYear and semesterCode null. No
 * graduate_status filter is applied.
 */
package com.talvirio.po.cu.edu.graduation;

import javax.persistence.Entity;
import javax.persistence.Id;

import org.hibernate.annotations.Immutable;
import org.hibernate.annotations.Subselect;
import org.hibernate.annotations.Synchronize;

/**
 * 毕业审核的课程明细(只读)
 * 视图: 毕业生(按年届、年级、专业)的每门要求课程(GRAD_COURSE_SCORE_SET) ⨝ 课程 ⟕ 其最早修读学年学期的有效成绩(006)
 */
@Entity
@Immutable
@Subselect("select g.graduate_student_id || '_' || r.course_score_set_id as id, g.graduate_student_id, "
		+ "v.study_academic_year as academic_year, v.study_semester_code as semester_code, r.course_id, c.course_no, "
		+ "c.name as course_name, r.score_require from GRAD_GRADUATE_STUDENT g join GRAD_COURSE_SCORE_SET r on "
		+ "r.graduate_year = g.graduate_year and r.grade = g.grade and r.major_id = g.major_id join TRAIN_COURSE c "
		+ "on c.course_id = r.course_id left join SCORE_VALIDITY_SCORE v on v.student_id = g.user_id and v.course_id "
		+ "= r.course_id and not exists (select 1 from SCORE_VALIDITY_SCORE w where w.student_id = v.student_id and "
		+ "w.course_id = v.course_id and (w.study_academic_year < v.study_academic_year or w.study_academic_year = "
		+ "v.study_academic_year and w.study_semester_code < v.study_semester_code))")
@Synchronize({ "GRAD_GRADUATE_STUDENT", "GRAD_COURSE_SCORE_SET", "TRAIN_COURSE", "SCORE_VALIDITY_SCORE" })
public class GraduateCourseScoreDetail {

	// graduate_student_id and course_score_set_id joined by an underscore.
	@Id
	private String id;

	private String graduateStudentId;

	// The year and semester of the student's earliest validity score for the course. A score is
	// kept only if no other score has an earlier year, or the same year and a smaller
	// semester_code. For example, between 2019 semester 2 and 2020 semester 1 the 2019 score is
	// kept, because the year is compared first.
	private Integer academicYear;

	private String semesterCode;

	private String courseId;

	private String courseNo;

	private String courseName;

	// The entity carries the required minimum score but no score value of its own.
	private Double scoreRequire;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getGraduateStudentId() {
		return graduateStudentId;
	}

	public void setGraduateStudentId(String graduateStudentId) {
		this.graduateStudentId = graduateStudentId;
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

	public Double getScoreRequire() {
		return scoreRequire;
	}

	public void setScoreRequire(Double scoreRequire) {
		this.scoreRequire = scoreRequire;
	}
}
