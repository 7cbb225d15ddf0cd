/*
 * Holds one student in a course or tache with their score data. It keeps two sets of term data:
 * the study term (academicYear, semesterCode, semester) and the term in which the score was earned
 * (scoreAcademicYear, scoreSemesterCode, scoreSemester). It also carries class, course and student
 * identity, score parts, totals, audit status and entry metadata. semesterCode and sexCode each
 * carry a @Dictionary annotation naming a companion name field, and every accessor reads or
 * assigns its field directly.
 */
package com.talvirio.cu.edu.score.scoreEntry.dto;

import com.talvirio.component.annotation.Dictionary;

/**
 * 开课学生(课程或环节)及其原始成绩; 也是补录、修改成绩提交的一行
 */
public class StartClassStudentDto {

	/**
	 * id and index are primitive ints that default to 0, so an unset row looks the same as one
	 * holding 0; nothing in this class assigns either field.
	 */
	private int id;

	private int index;

	private Integer academicYear; // 修读学年

	/**
	 * The annotation names semesterCodeName as its target; the code and the name are independent
	 * fields here.
	 */
	@Dictionary(code = "XQ", targetField = "semesterCodeName")
	private String semesterCode;

	private String semesterCodeName;

	/**
	 * A display string for the study term, kept apart from academicYear and semesterCode; nothing
	 * here derives one from the other.
	 */
	private String semester;

	private String classId;

	private String className;

	/**
	 * A nullable Integer with companion text in classTypeName; this class does not map one to the
	 * other.
	 */
	private Integer classType; // 课程或环节

	private String classTypeName;

	private String courseId;

	private String courseNo;

	private String courseName;

	private String studentId;

	private String studentNo;

	private String studentName;

	/**
	 * The annotation links sexCode to sexName through targetField; both are plain fields set
	 * independently.
	 */
	@Dictionary(code = "GB/T 2261.1-2003", targetField = "sexName")
	private String sexCode;

	private String sexName;

	private String originalScoreId;

	/**
	 * The term in which the score was earned is held apart from the study term, so a score earned
	 * in a later term keeps both terms.
	 */
	private Integer scoreAcademicYear; // 取得成绩学年

	private String scoreSemesterCode; // 取得成绩学期

	private String scoreSemester;

	private Integer scoreType; // 成绩类型

	/**
	 * Holds only the id; regimen names and score ranges are carried by ScoreRegimenDto and
	 * ScoreRegimenDetailDto.
	 */
	private String scoreRegimenId; // 成绩制

	/**
	 * The four parts are nullable Doubles, so an unentered part is null, and unboxing one in
	 * double arithmetic throws NullPointerException.
	 */
	private Double usualScore;

	private Double midtermScore;

	private Double endtermScore;

	private Double skillScore;

	/**
	 * A text total kept beside the numeric percentageScore; nothing here keeps the two consistent.
	 */
	private String totalScore;

	private Double percentageScore;

	/**
	 * Holds only the special-case id; its name and enabled flag are carried by SpecialCaseDto.
	 */
	private String specialCaseId;

	private String remark;

	private String tacheSubject; // 环节主题

	/**
	 * A nullable Integer; no allowed values are fixed here.
	 */
	private Integer auditStatus;

	/**
	 * modifyReason, entryType and entryMenuName describe how the row was submitted rather than the
	 * score itself; all three are nullable and unchecked here.
	 */
	private String modifyReason; // 修改原因

	private Integer entryType; // 录入方式

	private String entryMenuName; // 录入菜单名称

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getIndex() {
		return index;
	}

	public void setIndex(int index) {
		this.index = index;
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

	public String getSemesterCodeName() {
		return semesterCodeName;
	}

	public void setSemesterCodeName(String semesterCodeName) {
		this.semesterCodeName = semesterCodeName;
	}

	public String getSemester() {
		return semester;
	}

	public void setSemester(String semester) {
		this.semester = semester;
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

	public Integer getClassType() {
		return classType;
	}

	public void setClassType(Integer classType) {
		this.classType = classType;
	}

	public String getClassTypeName() {
		return classTypeName;
	}

	public void setClassTypeName(String classTypeName) {
		this.classTypeName = classTypeName;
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

	public String getSexName() {
		return sexName;
	}

	public void setSexName(String sexName) {
		this.sexName = sexName;
	}

	public String getOriginalScoreId() {
		return originalScoreId;
	}

	public void setOriginalScoreId(String originalScoreId) {
		this.originalScoreId = originalScoreId;
	}

	public Integer getScoreAcademicYear() {
		return scoreAcademicYear;
	}

	public void setScoreAcademicYear(Integer scoreAcademicYear) {
		this.scoreAcademicYear = scoreAcademicYear;
	}

	public String getScoreSemesterCode() {
		return scoreSemesterCode;
	}

	public void setScoreSemesterCode(String scoreSemesterCode) {
		this.scoreSemesterCode = scoreSemesterCode;
	}

	public String getScoreSemester() {
		return scoreSemester;
	}

	public void setScoreSemester(String scoreSemester) {
		this.scoreSemester = scoreSemester;
	}

	public Integer getScoreType() {
		return scoreType;
	}

	public void setScoreType(Integer scoreType) {
		this.scoreType = scoreType;
	}

	public String getScoreRegimenId() {
		return scoreRegimenId;
	}

	public void setScoreRegimenId(String scoreRegimenId) {
		this.scoreRegimenId = scoreRegimenId;
	}

	public Double getUsualScore() {
		return usualScore;
	}

	public void setUsualScore(Double usualScore) {
		this.usualScore = usualScore;
	}

	public Double getMidtermScore() {
		return midtermScore;
	}

	public void setMidtermScore(Double midtermScore) {
		this.midtermScore = midtermScore;
	}

	public Double getEndtermScore() {
		return endtermScore;
	}

	public void setEndtermScore(Double endtermScore) {
		this.endtermScore = endtermScore;
	}

	public Double getSkillScore() {
		return skillScore;
	}

	public void setSkillScore(Double skillScore) {
		this.skillScore = skillScore;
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

	public String getModifyReason() {
		return modifyReason;
	}

	public void setModifyReason(String modifyReason) {
		this.modifyReason = modifyReason;
	}

	public Integer getEntryType() {
		return entryType;
	}

	public void setEntryType(Integer entryType) {
		this.entryType = entryType;
	}

	public String getEntryMenuName() {
		return entryMenuName;
	}

	public void setEntryMenuName(String entryMenuName) {
		this.entryMenuName = entryMenuName;
	}
}
