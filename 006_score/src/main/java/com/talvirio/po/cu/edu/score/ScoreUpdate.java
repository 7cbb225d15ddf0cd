package com.talvirio.po.cu.edu.score;

import javax.persistence.Entity;
import javax.persistence.Id;

import org.hibernate.annotations.Immutable;
import org.hibernate.annotations.Subselect;
import org.hibernate.annotations.Synchronize;

/**
 * 修改成绩(只读): 一名学生的原始成绩 ⨝ 课程 ⟕ 成绩构成 ⟕ 修改前的成绩(成绩日志)、录入人
 * 其 SQL 待所读的数据加入后写出: 要 007 的学生(学号、姓名、年级、专业、行政班); 003 的开课类别(classType)
 */
@Entity
@Immutable
@Subselect("")
@Synchronize({ "SCORE_ORIGINAL_SCORE", "SCORE_LOG", "SCORE_COURSE_SCORE_SET", "TRAIN_COURSE" })
public class ScoreUpdate {

	@Id
	private String originalScoreId;

	private Integer academicYear;

	private String semesterCode;

	private String checkWayCode;

	private Integer classType;

	private Double credit;

	private String classId;

	private String grade;

	private String majorId;

	private String courseId;

	private String courseNo;

	private String courseName;

	private Integer scoreAcademicYear;

	private String scoreSemesterCode;

	private String scoreRegimenId;

	private String scoreType;

	private String totalScore;

	private String totalScoreall;

	private String specialCaseId;

	private String specialCaseName;

	private String remark;

	private String userId;

	private String studentNo;

	private String studentName;

	private Double usualScore;

	private Double midtermScore;

	private Double endtermScore;

	private Double skillScore;

	private Double percentageScore;

	private Integer auditStatus;

	private String entryUserId;

	private String entryUserNo;

	private String entryUserName;

	private String entryTime;

	private Double oldUsualScore;

	private Double oldMidtermScore;

	private Double oldEndtermScore;

	private Double oldSkillScore;

	private String oldTotalScore;

	private String oldTotalScoreall;

	private String oldSpecialCaseId;

	private String oldSpecialCaseName;

	private String oldEntryUserId;

	private String oldEntryUserNo;

	private String oldEntryUserName;

	private String oldEntryTime;

	private String oldScoreType;

	private Integer isHierarchical;

	private Double usualRatio;

	private Double midtermRatio;

	private Double endtermRatio;

	private Double skillRatio;

	private Integer onlyEntryTotalScore;

	private String courseScoreSetId;

	private String modifyReason;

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

	public String getCheckWayCode() {
		return checkWayCode;
	}

	public void setCheckWayCode(String checkWayCode) {
		this.checkWayCode = checkWayCode;
	}

	public Integer getClassType() {
		return classType;
	}

	public void setClassType(Integer classType) {
		this.classType = classType;
	}

	public Double getCredit() {
		return credit;
	}

	public void setCredit(Double credit) {
		this.credit = credit;
	}

	public String getClassId() {
		return classId;
	}

	public void setClassId(String classId) {
		this.classId = classId;
	}

	public String getGrade() {
		return grade;
	}

	public void setGrade(String grade) {
		this.grade = grade;
	}

	public String getMajorId() {
		return majorId;
	}

	public void setMajorId(String majorId) {
		this.majorId = majorId;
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

	public String getScoreRegimenId() {
		return scoreRegimenId;
	}

	public void setScoreRegimenId(String scoreRegimenId) {
		this.scoreRegimenId = scoreRegimenId;
	}

	public String getScoreType() {
		return scoreType;
	}

	public void setScoreType(String scoreType) {
		this.scoreType = scoreType;
	}

	public String getTotalScore() {
		return totalScore;
	}

	public void setTotalScore(String totalScore) {
		this.totalScore = totalScore;
	}

	public String getTotalScoreall() {
		return totalScoreall;
	}

	public void setTotalScoreall(String totalScoreall) {
		this.totalScoreall = totalScoreall;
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

	public Double getPercentageScore() {
		return percentageScore;
	}

	public void setPercentageScore(Double percentageScore) {
		this.percentageScore = percentageScore;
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

	public String getEntryUserNo() {
		return entryUserNo;
	}

	public void setEntryUserNo(String entryUserNo) {
		this.entryUserNo = entryUserNo;
	}

	public String getEntryUserName() {
		return entryUserName;
	}

	public void setEntryUserName(String entryUserName) {
		this.entryUserName = entryUserName;
	}

	public String getEntryTime() {
		return entryTime;
	}

	public void setEntryTime(String entryTime) {
		this.entryTime = entryTime;
	}

	public Double getOldUsualScore() {
		return oldUsualScore;
	}

	public void setOldUsualScore(Double oldUsualScore) {
		this.oldUsualScore = oldUsualScore;
	}

	public Double getOldMidtermScore() {
		return oldMidtermScore;
	}

	public void setOldMidtermScore(Double oldMidtermScore) {
		this.oldMidtermScore = oldMidtermScore;
	}

	public Double getOldEndtermScore() {
		return oldEndtermScore;
	}

	public void setOldEndtermScore(Double oldEndtermScore) {
		this.oldEndtermScore = oldEndtermScore;
	}

	public Double getOldSkillScore() {
		return oldSkillScore;
	}

	public void setOldSkillScore(Double oldSkillScore) {
		this.oldSkillScore = oldSkillScore;
	}

	public String getOldTotalScore() {
		return oldTotalScore;
	}

	public void setOldTotalScore(String oldTotalScore) {
		this.oldTotalScore = oldTotalScore;
	}

	public String getOldTotalScoreall() {
		return oldTotalScoreall;
	}

	public void setOldTotalScoreall(String oldTotalScoreall) {
		this.oldTotalScoreall = oldTotalScoreall;
	}

	public String getOldSpecialCaseId() {
		return oldSpecialCaseId;
	}

	public void setOldSpecialCaseId(String oldSpecialCaseId) {
		this.oldSpecialCaseId = oldSpecialCaseId;
	}

	public String getOldSpecialCaseName() {
		return oldSpecialCaseName;
	}

	public void setOldSpecialCaseName(String oldSpecialCaseName) {
		this.oldSpecialCaseName = oldSpecialCaseName;
	}

	public String getOldEntryUserId() {
		return oldEntryUserId;
	}

	public void setOldEntryUserId(String oldEntryUserId) {
		this.oldEntryUserId = oldEntryUserId;
	}

	public String getOldEntryUserNo() {
		return oldEntryUserNo;
	}

	public void setOldEntryUserNo(String oldEntryUserNo) {
		this.oldEntryUserNo = oldEntryUserNo;
	}

	public String getOldEntryUserName() {
		return oldEntryUserName;
	}

	public void setOldEntryUserName(String oldEntryUserName) {
		this.oldEntryUserName = oldEntryUserName;
	}

	public String getOldEntryTime() {
		return oldEntryTime;
	}

	public void setOldEntryTime(String oldEntryTime) {
		this.oldEntryTime = oldEntryTime;
	}

	public String getOldScoreType() {
		return oldScoreType;
	}

	public void setOldScoreType(String oldScoreType) {
		this.oldScoreType = oldScoreType;
	}

	public Integer getIsHierarchical() {
		return isHierarchical;
	}

	public void setIsHierarchical(Integer isHierarchical) {
		this.isHierarchical = isHierarchical;
	}

	public Double getUsualRatio() {
		return usualRatio;
	}

	public void setUsualRatio(Double usualRatio) {
		this.usualRatio = usualRatio;
	}

	public Double getMidtermRatio() {
		return midtermRatio;
	}

	public void setMidtermRatio(Double midtermRatio) {
		this.midtermRatio = midtermRatio;
	}

	public Double getEndtermRatio() {
		return endtermRatio;
	}

	public void setEndtermRatio(Double endtermRatio) {
		this.endtermRatio = endtermRatio;
	}

	public Double getSkillRatio() {
		return skillRatio;
	}

	public void setSkillRatio(Double skillRatio) {
		this.skillRatio = skillRatio;
	}

	public Integer getOnlyEntryTotalScore() {
		return onlyEntryTotalScore;
	}

	public void setOnlyEntryTotalScore(Integer onlyEntryTotalScore) {
		this.onlyEntryTotalScore = onlyEntryTotalScore;
	}

	public String getCourseScoreSetId() {
		return courseScoreSetId;
	}

	public void setCourseScoreSetId(String courseScoreSetId) {
		this.courseScoreSetId = courseScoreSetId;
	}

	public String getModifyReason() {
		return modifyReason;
	}

	public void setModifyReason(String modifyReason) {
		this.modifyReason = modifyReason;
	}
}
