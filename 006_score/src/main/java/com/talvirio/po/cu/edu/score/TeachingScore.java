/*
 * Lists valid scores for theory teaching classes. Each non-deleted theoretical task is joined to
 * its classes, to the students of those classes, and to each student's validity score for the
 * task's course, study year and study semester. The inner join to SCORE_VALIDITY_SCORE drops
 * students who have no valid score. Class info, grade detail, original score and special case are
 * left-joined and can be null. Rows are only read, and pending writes to the synchronized tables
 * are flushed before a query.
 */
package com.talvirio.po.cu.edu.score;

import javax.persistence.Entity;
import javax.persistence.Id;

import org.hibernate.annotations.Immutable;
import org.hibernate.annotations.Subselect;
import org.hibernate.annotations.Synchronize;

/**
 * 教师的理论课程成绩(只读): 理论教学班学生在该学期该课程的有效成绩; teachers 为任课教师 id(逗号分隔),
 * 总评为等级名称或分数, credit 为取得的学分(合格时为课程学分), 特殊情况与备注取自得出它的原始成绩
 */
@Entity
@Immutable
@Subselect("select v.validity_score_id || '_' || k.id as id, k.academic_year, k.semester_code, k.course_id, "
		+ "c.course_no, c.name as course_name, k.id as theoretical_task_id, k.teaching_class_no, (select "
		+ "listagg(x.teacher_id, ',') within group (order by x.teacher_id) from CP_THEORETICAL_TEACHER x where "
		+ "x.theoretical_task_id = k.id) as teachers, s.student_no, s.student_name, s.sex_code, ci.class_name, "
		+ "coalesce(rd.score_regimen_detail_name, v.final_total_score) as total_scoreall, case when v.is_meet_the_mark = 1 "
		+ "then c.credit else 0 end as credit, v.score_point, v.final_score_point, v.final_percentage_score, "
		+ "sc.special_case_name, o.remark from CP_THEORETICAL_TASK k join TRAIN_COURSE c on c.course_id = k.course_id join "
		+ "CP_THEORETICAL_CLASS tc on tc.theoretical_task_id = k.id join STU_STUDENT s on s.class_id = tc.class_id left "
		+ "join STU_CLASS_INFO ci on ci.class_id = s.class_id join SCORE_VALIDITY_SCORE v on v.student_id = s.user_id and "
		+ "v.course_id = k.course_id and v.study_academic_year = k.academic_year and v.study_semester_code = "
		+ "k.semester_code left join SCORE_REGIMEN_DETAIL rd on rd.score_regimen_detail_id = v.final_total_score left join "
		+ "SCORE_ORIGINAL_SCORE o on o.original_score_id = v.original_score_id left join SCORE_SPECIAL_CASE sc on "
		+ "sc.special_case_id = o.special_case_id where k.is_deleted = 0")
@Synchronize({ "CP_THEORETICAL_TASK", "CP_THEORETICAL_CLASS", "CP_THEORETICAL_TEACHER", "STU_STUDENT",
		"STU_CLASS_INFO", "SCORE_VALIDITY_SCORE", "SCORE_ORIGINAL_SCORE", "SCORE_REGIMEN_DETAIL", "SCORE_SPECIAL_CASE",
		"TRAIN_COURSE" })
public class TeachingScore {

	// id joins the validity score id and the task id with '_'. The same validity score appears
	// under every task of that course and term whose classes include the student, and the task
	// part keeps those ids apart.
	@Id
	private String id;

	private Integer academicYear;

	private String semesterCode;

	private String courseId;

	private String courseNo;

	private String courseName;

	private String theoreticalTaskId;

	private String teachingClassNo;

	// Built by a correlated listagg ordered by teacher id, for example "u1,u2", and null when the
	// task has no CP_THEORETICAL_TEACHER rows.
	private String teachers; // 任课教师的 userId, 以逗号分隔

	private String studentNo;

	private String studentName;

	private String sexCode;

	// Students are found through the class ids in CP_THEORETICAL_CLASS, so every student of a
	// listed class who has a valid score appears. className is null when the class row is missing.
	private String className;

	// coalesce returns the grade detail name when final_total_score matches a SCORE_REGIMEN_DETAIL
	// id, and the stored value itself otherwise. A detail id named Good therefore shows as "Good",
	// while "85" shows as "85".
	private String totalScoreall;

	// credit is the course credit when is_meet_the_mark is 1 and 0 for any other value, null
	// included. A 3-credit course shows 3 when passed and 0 otherwise.
	private Double credit;

	private Double scorePoint;

	private Double finalScorePoint;

	private Double finalPercentageScore;

	// specialCaseName and remark are reached through the validity score's own original_score_id.
	// They are null when that original score or its special case row is absent.
	private String specialCaseName;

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

	public String getTeachers() {
		return teachers;
	}

	public void setTeachers(String teachers) {
		this.teachers = teachers;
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

	public String getClassName() {
		return className;
	}

	public void setClassName(String className) {
		this.className = className;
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
