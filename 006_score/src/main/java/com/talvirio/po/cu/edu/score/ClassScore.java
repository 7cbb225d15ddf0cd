/*
 * Maps a read-only Hibernate entity onto a select rather than a table, joining each valid score to
 * its student, the student's class, the course, an optional regimen detail, the original score and
 * its special case. @Immutable stops Hibernate from writing changes back. @Synchronize lists every
 * queried table so that pending changes to them are flushed before this select runs. Each select
 * alias is a snake_case form of a field name, so renaming a field or an alias needs the other
 * changed too.
 */
package com.talvirio.po.cu.edu.score;

import javax.persistence.Entity;
import javax.persistence.Id;

import org.hibernate.annotations.Immutable;
import org.hibernate.annotations.Subselect;
import org.hibernate.annotations.Synchronize;

/**
 * 班主任的班级成绩(只读): 行政班学生的有效成绩, 学年学期为修读学期; teacherId 为班主任;
 * 总评、学分、特殊情况与备注如 TeachingScore
 */
@Entity
@Immutable
@Subselect("select v.validity_score_id as id, v.study_academic_year as academic_year, v.study_semester_code as "
		+ "semester_code, v.course_id, c.course_no, c.name as course_name, s.class_id, ci.class_name, ci.user_id as "
		+ "teacher_id, s.student_no, s.student_name, s.sex_code, coalesce(rd.score_regimen_detail_name, "
		+ "v.final_total_score) as total_scoreall, case when v.is_meet_the_mark = 1 then c.credit else 0 end as credit, "
		+ "v.score_point, v.final_score_point, v.final_percentage_score, sc.special_case_name, o.remark from "
		+ "SCORE_VALIDITY_SCORE v join STU_STUDENT s on s.user_id = v.student_id join STU_CLASS_INFO ci on ci.class_id = "
		+ "s.class_id join TRAIN_COURSE c on c.course_id = v.course_id left join SCORE_REGIMEN_DETAIL rd on "
		+ "rd.score_regimen_detail_id = v.final_total_score left join SCORE_ORIGINAL_SCORE o on o.original_score_id = "
		+ "v.original_score_id left join SCORE_SPECIAL_CASE sc on sc.special_case_id = o.special_case_id")
@Synchronize({ "SCORE_VALIDITY_SCORE", "STU_STUDENT", "STU_CLASS_INFO", "SCORE_ORIGINAL_SCORE",
		"SCORE_REGIMEN_DETAIL", "SCORE_SPECIAL_CASE", "TRAIN_COURSE" })
public class ClassScore {

	// Taken from validity_score_id. A score whose student, class info or course has no match drops
	// out, because those three are inner joins.
	@Id
	private String id;

	// Comes from the study year and study semester columns, not from any other term column of the
	// score row.
	private Integer academicYear;

	private String semesterCode;

	private String courseId;

	private String courseNo;

	private String courseName;

	private String classId;

	private String className;

	// Taken from the user_id of the student's class record, so it is the class's user, not whoever
	// taught the course.
	private String teacherId; // 班主任

	private String studentNo;

	private String studentName;

	private String sexCode;

	// The coalesce shows the regimen detail name when final_total_score equals a detail id;
	// otherwise, as with "85" matching no detail, the raw value "85" is returned.
	private String totalScoreall;

	// The course credit when is_meet_the_mark is 1, otherwise 0; a 3-credit course with any other
	// mark flag, including null, yields 0.
	private Double credit;

	// Read straight from the score row, beside the final point and percentage columns, with no
	// calculation in the select.
	private Double scorePoint;

	private Double finalScorePoint;

	private Double finalPercentageScore;

	// Reached through two left joins, so it is null when the score has no original score or the
	// original score has no special case.
	private String specialCaseName;

	// From the original score by left join, so it is null when none matches.
	private String remark;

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

	public String getTeacherId() {
		return teacherId;
	}

	public void setTeacherId(String teacherId) {
		this.teacherId = teacherId;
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

	public String getTotalScoreall() {
		return totalScoreall;
	}

	public void setTotalScoreall(String totalScoreall) {
		this.totalScoreall = totalScoreall;
	}

	public Double getCredit() {
		return credit;
	}

	public void setCredit(Double credit) {
		this.credit = credit;
	}

	public Double getScorePoint() {
		return scorePoint;
	}

	public void setScorePoint(Double scorePoint) {
		this.scorePoint = scorePoint;
	}

	public Double getFinalScorePoint() {
		return finalScorePoint;
	}

	public void setFinalScorePoint(Double finalScorePoint) {
		this.finalScorePoint = finalScorePoint;
	}

	public Double getFinalPercentageScore() {
		return finalPercentageScore;
	}

	public void setFinalPercentageScore(Double finalPercentageScore) {
		this.finalPercentageScore = finalPercentageScore;
	}

	public String getSpecialCaseName() {
		return specialCaseName;
	}

	public void setSpecialCaseName(String specialCaseName) {
		this.specialCaseName = specialCaseName;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}
}
