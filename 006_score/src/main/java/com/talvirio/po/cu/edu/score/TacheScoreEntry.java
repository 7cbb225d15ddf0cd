/*
 * Exposes a read-only entity built from an SQL subselect, with one row per student of each
 * practical arrangement that has a SCORE_TACHE_SCORE_ENTER row. Each row is joined to the
 * student's score_type 1 original score for the arrangement's course, academic year and semester.
 * Each row carries entryUserId, so one entry user's students are the rows with that id. @Immutable
 * keeps Hibernate from writing rows back, so scores are changed through the original score table.
 * @Synchronize makes Hibernate flush pending changes to the listed tables before it queries this
 * view, so the rows reflect them.
 */
package com.talvirio.po.cu.edu.score;

import javax.persistence.Entity;
import javax.persistence.Id;

import org.hibernate.annotations.Immutable;
import org.hibernate.annotations.Subselect;
import org.hibernate.annotations.Synchronize;

/**
 * 教师的环节成绩录入(只读): 以其为录入人的实践分组的学生(及其行政班) ⟕ 其在该学期该环节的初考原始成绩
 */
@Entity
@Immutable
@Subselect("select ps.practical_students_id as id, a.academic_year, a.semester_code, a.course_id, c.course_no, c.name "
		+ "as course_name, s.class_id, ci.class_name, e.entry_user_id, s.user_id as student_id, s.student_no, "
		+ "s.student_name, s.sex_code, o.original_score_id, o.total_score, o.percentage_score, o.special_case_id, o.remark, "
		+ "o.tache_subject, o.audit_status from SCORE_TACHE_SCORE_ENTER e join CP_PRACTICAL_ARRANGE a on "
		+ "a.practical_arrange_id = e.practical_arrange_id join TRAIN_COURSE c on c.course_id = a.course_id join "
		+ "CP_PRACTICAL_STUDENT ps on ps.practical_arrange_id = a.practical_arrange_id join STU_STUDENT s on s.user_id = "
		+ "ps.student_id left join STU_CLASS_INFO ci on ci.class_id = s.class_id left join SCORE_ORIGINAL_SCORE o on "
		+ "o.student_id = s.user_id and o.course_id = a.course_id and o.study_academic_year = a.academic_year and "
		+ "o.study_semester_code = a.semester_code and o.score_type = 1")
@Synchronize({ "SCORE_TACHE_SCORE_ENTER", "CP_PRACTICAL_ARRANGE", "CP_PRACTICAL_STUDENT", "STU_STUDENT",
		"STU_CLASS_INFO", "SCORE_ORIGINAL_SCORE", "TRAIN_COURSE" })
public class TacheScoreEntry {

	// id is the CP_PRACTICAL_STUDENT row id. It stays unique only while that student row meets one
	// enter row and at most one score_type 1 original score, because a second match repeats the
	// id.
	@Id
	private String id;

	// academicYear and semesterCode belong to the arrangement. They are matched against the
	// original score's study_academic_year and study_semester_code, which is the study term, not
	// the term in which the score was obtained.
	private Integer academicYear;

	private String semesterCode;

	private String courseId;

	private String courseNo;

	private String courseName;

	// classId comes from the student record, not from the arrangement, so students of one group
	// can carry different classes. className is null when the class row is missing, because that
	// join is a left join.
	private String classId;

	private String className;

	private String entryUserId;

	private String studentId;

	private String studentNo;

	private String studentName;

	private String sexCode;

	// originalScoreId through auditStatus are null together when the student has no matching
	// score_type 1 original score. A non-null originalScoreId is how an existing score is told
	// apart from a blank one.
	private String originalScoreId;

	// totalScore is text while percentageScore is numeric; both are copied unchanged from the
	// original score row.
	private String totalScore;

	private Double percentageScore;

	private String specialCaseId;

	private String remark;

	private String tacheSubject;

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

	public String getEntryUserId() {
		return entryUserId;
	}

	public void setEntryUserId(String entryUserId) {
		this.entryUserId = entryUserId;
	}

	public String getStudentId() {
		return studentId;
	}

	public void setStudentId(String studentId) {
		this.studentId = studentId;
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

	public String getOriginalScoreId() {
		return originalScoreId;
	}

	public void setOriginalScoreId(String originalScoreId) {
		this.originalScoreId = originalScoreId;
	}

	public String getTotalScore() {
		return totalScore;
	}

	public void setTotalScore(String totalScore) {
		this.totalScore = totalScore;
	}

	public Double getPercentageScore() {
		return percentageScore;
	}

	public void setPercentageScore(Double percentageScore) {
		this.percentageScore = percentageScore;
	}

	public String getSpecialCaseId() {
		return specialCaseId;
	}

	public void setSpecialCaseId(String specialCaseId) {
		this.specialCaseId = specialCaseId;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getTacheSubject() {
		return tacheSubject;
	}

	public void setTacheSubject(String tacheSubject) {
		this.tacheSubject = tacheSubject;
	}

	public Integer getAuditStatus() {
		return auditStatus;
	}

	public void setAuditStatus(Integer auditStatus) {
		this.auditStatus = auditStatus;
	}
}
