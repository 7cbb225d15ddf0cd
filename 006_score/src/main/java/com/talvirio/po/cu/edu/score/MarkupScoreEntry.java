/*
 * Read-only subselect entity for makeup score entry: one row per validity score with a final
 * percentage below 60. Each row is joined to the course (inner) and the student (inner), and
 * left-joined to the course's department, the student's class info and major, and the makeup
 * original score that the validity score points to, with that score's special case name. Student
 * and course columns are therefore always present, while makeup columns are null until a makeup
 * score is linked. Hibernate flushes pending changes to the six synchronized tables before
 * querying.
 */
package com.talvirio.po.cu.edu.score;

import javax.persistence.Entity;
import javax.persistence.Id;

import org.hibernate.annotations.Immutable;
import org.hibernate.annotations.Subselect;
import org.hibernate.annotations.Synchronize;

/**
 * 补考成绩录入(只读): 不及格的有效成绩 ⨝ 学生(年级、专业及其院系、行政班)、课程、开课单位
 * ⟕ 其待审核的补考原始成绩(有效成绩的 markupOriginalScoreId)及其特殊情况
 */
@Entity
@Immutable
@Subselect("select v.validity_score_id, v.study_academic_year, v.study_semester_code, c.department_id as "
		+ "open_department_id, d.department_name as open_department_name, v.course_id, c.course_no, c.name as course_name, "
		+ "c.credit, ci.grade, m.department_id, ci.major_id, s.class_id, s.user_id, s.student_no, s.student_name, "
		+ "s.sex_code, v.final_percentage_score, v.score_regimen_id, o.original_score_id, o.academic_year, o.semester_code, "
		+ "o.total_score, o.percentage_score, o.special_case_id, sc.special_case_name, o.remark, o.audit_status from "
		+ "SCORE_VALIDITY_SCORE v join TRAIN_COURSE c on c.course_id = v.course_id left join UDF_DEPARTMENT d on "
		+ "d.department_id = c.department_id join STU_STUDENT s on s.user_id = v.student_id left join STU_CLASS_INFO ci on "
		+ "ci.class_id = s.class_id left join UDF_MAJOR m on m.major_id = ci.major_id left join SCORE_ORIGINAL_SCORE o on "
		+ "o.original_score_id = v.markup_original_score_id left join SCORE_SPECIAL_CASE sc on sc.special_case_id = "
		+ "o.special_case_id where v.final_percentage_score < 60")
@Synchronize({ "SCORE_VALIDITY_SCORE", "SCORE_ORIGINAL_SCORE", "SCORE_SPECIAL_CASE", "STU_STUDENT", "TRAIN_COURSE",
		"UDF_DEPARTMENT" })
public class MarkupScoreEntry {

	// Validity score id; one row per failing validity score.
	@Id
	private String validityScoreId;

	// Term of study from the validity score; academicYear and semesterCode further down belong to
	// the makeup score instead.
	private Integer studyAcademicYear;

	private String studySemesterCode;

	// Department that owns the course; departmentId further down belongs to the student's major.
	private String openDepartmentId;

	private String openDepartmentName;

	private String courseId;

	private String courseNo;

	private String courseName;

	// Credit of the course, read from TRAIN_COURSE.
	private Double credit;

	// From STU_CLASS_INFO; null when the class has no info row.
	private Integer grade;

	// Reached through class info and then major, so it is null if either is missing.
	private String departmentId; // 学生院系

	private String majorId;

	private String classId;

	// Student user id, matched against the validity score's student_id.
	private String userId;

	private String studentNo;

	private String studentName;

	private String sexCode;

	// Always below 60 here: 59.5 is included and 60 is not, and a null score is excluded because
	// the comparison is not true for null.
	private Double finalPercentageScore;

	// Comes from the validity score, not from the makeup score.
	private String scoreRegimenId;

	// Taken from the validity score's markup_original_score_id; null until a makeup score is
	// linked.
	private String originalScoreId; // 补考原始成绩

	// Term of the makeup score; null whenever originalScoreId is null.
	private Integer academicYear;

	private String semesterCode;

	// Text column, with the numeric percentageScore beside it.
	private String totalScore;

	private Double percentageScore;

	private String specialCaseId;

	// From SCORE_SPECIAL_CASE; null when the makeup score has no special case.
	private String specialCaseName;

	private String remark;

	// Audit status of the makeup score; null when none is linked.
	private Integer auditStatus;

	// Public no-argument constructor, as JPA requires for entity instantiation.
	public MarkupScoreEntry() {
	}

	// Fills only the term, course, department and grade fields, leaving the student, validity and
	// makeup fields null. Note that courseName comes before courseNo in the parameter list, the
	// reverse of the field order.
	public MarkupScoreEntry(Integer studyAcademicYear, String studySemesterCode, String openDepartmentId, String openDepartmentName, String courseId, String courseName, String courseNo, Double credit, Integer grade) {
		this.studyAcademicYear = studyAcademicYear;
		this.studySemesterCode = studySemesterCode;
		this.openDepartmentId = openDepartmentId;
		this.openDepartmentName = openDepartmentName;
		this.courseId = courseId;
		this.courseName = courseName;
		this.courseNo = courseNo;
		this.credit = credit;
		this.grade = grade;
	}

	public String getValidityScoreId() {
		return validityScoreId;
	}

	public void setValidityScoreId(String validityScoreId) {
		this.validityScoreId = validityScoreId;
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

	public Integer getGrade() {
		return grade;
	}

	public void setGrade(Integer grade) {
		this.grade = grade;
	}

	public String getDepartmentId() {
		return departmentId;
	}

	public void setDepartmentId(String departmentId) {
		this.departmentId = departmentId;
	}

	public String getMajorId() {
		return majorId;
	}

	public void setMajorId(String majorId) {
		this.majorId = majorId;
	}

	public String getClassId() {
		return classId;
	}

	public void setClassId(String classId) {
		this.classId = classId;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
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

	public Double getFinalPercentageScore() {
		return finalPercentageScore;
	}

	public void setFinalPercentageScore(Double finalPercentageScore) {
		this.finalPercentageScore = finalPercentageScore;
	}

	public String getScoreRegimenId() {
		return scoreRegimenId;
	}

	public void setScoreRegimenId(String scoreRegimenId) {
		this.scoreRegimenId = scoreRegimenId;
	}

	public String getOriginalScoreId() {
		return originalScoreId;
	}

	public void setOriginalScoreId(String originalScoreId) {
		this.originalScoreId = originalScoreId;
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

	public Integer getAuditStatus() {
		return auditStatus;
	}

	public void setAuditStatus(Integer auditStatus) {
		this.auditStatus = auditStatus;
	}
}
