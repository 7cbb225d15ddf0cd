package com.talvirio.po.cu.edu.score;

import javax.persistence.Entity;
import javax.persistence.Id;

import org.hibernate.annotations.Immutable;
import org.hibernate.annotations.Subselect;
import org.hibernate.annotations.Synchronize;

/**
 * 补考成绩录入(只读): 不及格的有效成绩 ⨝ 学生、课程、开课单位 ⟕ 其补考原始成绩
 * 其 SQL 待所读的数据加入后写出: 要 007 的学生(学号、姓名、性别、年级、院系、专业、行政班)
 */
@Entity
@Immutable
@Subselect("")
@Synchronize({ "SCORE_VALIDITY_SCORE", "SCORE_ORIGINAL_SCORE", "TRAIN_COURSE" })
public class MarkupScoreEntry {

	@Id
	private String validityScoreId;

	private Integer studyAcademicYear;

	private String studySemesterCode;

	private String openDepartmentId;

	private String openDepartmentName;

	private String courseId;

	private String courseNo;

	private String courseName;

	private Double credit;

	private Integer grade;

	private String departmentId; // 学生院系

	private String majorId;

	private String classId;

	private String userId;

	private String studentNo;

	private String studentName;

	private String sexCode;

	private Double finalPercentageScore;

	private String scoreRegimenId;

	private String originalScoreId; // 补考原始成绩

	private Integer academicYear;

	private String semesterCode;

	private String totalScore;

	private Double percentageScore;

	private String specialCaseId;

	private String specialCaseName;

	private String remark;

	private Integer auditStatus;

	public MarkupScoreEntry() {
	}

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
