package com.talvirio.po.cu.edu.score;

import javax.persistence.Entity;
import javax.persistence.Id;

import org.hibernate.annotations.Immutable;
import org.hibernate.annotations.Subselect;
import org.hibernate.annotations.Synchronize;

/**
 * 课程成绩所设列表(只读): 每个理论教学班一行 ⟕ 其初考课程成绩所设 ⟕ 录入教师
 * 其 SQL 待所读的数据加入后写出: 要 003 的理论教学任务与教学班(任务、教学班号、开课单位、任课教师)
 */
@Entity
@Immutable
@Subselect("")
@Synchronize({ "SCORE_COURSE_SCORE_SET", "TRAIN_COURSE", "UDF_TEACHER" })
public class CourseScoreSetResult {

	@Id
	private String id; // 理论教学任务

	private String theoreticalTaskId;

	private String classId; // 教学班

	private Integer academicYear;

	private String semesterCode;

	private String departmentId; // 开课单位

	private String departmentName;

	private String courseId;

	private String courseNo;

	private String courseName;

	private String teachingClassNo;

	private String teacherList; // 任课教师 "[工号]姓名、..."

	private String courseScoreSetId;

	private Integer scoreType;

	private String scoreRegimenId; // 空时未设成绩构成

	private String scoreRegimenName;

	private Float usualRatio;

	private Float midtermRatio;

	private Float endtermRatio;

	private Float skillRatio;

	private Integer onlyEntryTotalScore;

	private Integer allowModify;

	private String entryUserId; // 空时未设录入人

	private String teacherNo; // 录入人工号

	private String teacherName;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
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

	public String getDepartmentId() {
		return departmentId;
	}

	public void setDepartmentId(String departmentId) {
		this.departmentId = departmentId;
	}

	public String getDepartmentName() {
		return departmentName;
	}

	public void setDepartmentName(String departmentName) {
		this.departmentName = departmentName;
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

	public String getTeachingClassNo() {
		return teachingClassNo;
	}

	public void setTeachingClassNo(String teachingClassNo) {
		this.teachingClassNo = teachingClassNo;
	}

	public String getTeacherList() {
		return teacherList;
	}

	public void setTeacherList(String teacherList) {
		this.teacherList = teacherList;
	}

	public String getCourseScoreSetId() {
		return courseScoreSetId;
	}

	public void setCourseScoreSetId(String courseScoreSetId) {
		this.courseScoreSetId = courseScoreSetId;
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

	public String getScoreRegimenName() {
		return scoreRegimenName;
	}

	public void setScoreRegimenName(String scoreRegimenName) {
		this.scoreRegimenName = scoreRegimenName;
	}

	public Float getUsualRatio() {
		return usualRatio;
	}

	public void setUsualRatio(Float usualRatio) {
		this.usualRatio = usualRatio;
	}

	public Float getMidtermRatio() {
		return midtermRatio;
	}

	public void setMidtermRatio(Float midtermRatio) {
		this.midtermRatio = midtermRatio;
	}

	public Float getEndtermRatio() {
		return endtermRatio;
	}

	public void setEndtermRatio(Float endtermRatio) {
		this.endtermRatio = endtermRatio;
	}

	public Float getSkillRatio() {
		return skillRatio;
	}

	public void setSkillRatio(Float skillRatio) {
		this.skillRatio = skillRatio;
	}

	public Integer getOnlyEntryTotalScore() {
		return onlyEntryTotalScore;
	}

	public void setOnlyEntryTotalScore(Integer onlyEntryTotalScore) {
		this.onlyEntryTotalScore = onlyEntryTotalScore;
	}

	public Integer getAllowModify() {
		return allowModify;
	}

	public void setAllowModify(Integer allowModify) {
		this.allowModify = allowModify;
	}

	public String getEntryUserId() {
		return entryUserId;
	}

	public void setEntryUserId(String entryUserId) {
		this.entryUserId = entryUserId;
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
