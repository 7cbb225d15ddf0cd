/*
 * Read-only subselect entity for the score-setting list: one row per theoretical teaching task
 * that is not deleted. Each row is left-joined to the task's initial-exam score set, that set's
 * regimen name and the teacher who is its entry user. Because of the left joins, a task without a
 * score set still appears, with every set column null. The query repeats the task id in three
 * columns and fixes score_type at 1. Hibernate flushes pending changes to the seven synchronized
 * tables before querying.
 */
package com.talvirio.po.cu.edu.score;

import javax.persistence.Entity;
import javax.persistence.Id;

import org.hibernate.annotations.Immutable;
import org.hibernate.annotations.Subselect;
import org.hibernate.annotations.Synchronize;

/**
 * 课程成绩所设列表(只读): 每个理论教学班(003 的未删除的理论教学任务)一行 ⟕ 其初考课程成绩所设 ⟕ 录入教师;
 * id 为教学任务, 也是所设的教学班(classId); scoreType 为初考; 空字符串的成绩制、录入人如 Oracle 那样读作空
 */
@Entity
@Immutable
@Subselect("select k.id, k.id as theoretical_task_id, k.id as class_id, k.academic_year, k.semester_code, "
		+ "c.department_id, d.department_name, k.course_id, c.course_no, c.name as course_name, k.teaching_class_no, "
		+ "(select listagg('[' || t.teacher_no || ']' || t.teacher_name, '、') within group (order by t.teacher_no) from "
		+ "CP_THEORETICAL_TEACHER x join UDF_TEACHER t on t.user_id = x.teacher_id where x.theoretical_task_id = k.id) as "
		+ "teacher_list, s.course_score_set_id, 1 as score_type, nullif(s.score_regimen_id, '') as score_regimen_id, "
		+ "r.score_regimen_name, s.usual_ratio, s.midterm_ratio, s.endterm_ratio, s.skill_ratio, s.only_entry_total_score, "
		+ "s.allow_modify, nullif(s.entry_user_id, '') as entry_user_id, et.teacher_no, et.teacher_name from "
		+ "CP_THEORETICAL_TASK k join TRAIN_COURSE c on c.course_id = k.course_id left join UDF_DEPARTMENT d on "
		+ "d.department_id = c.department_id left join SCORE_COURSE_SCORE_SET s on s.class_id = k.id and s.course_id = "
		+ "k.course_id and s.academic_year = k.academic_year and s.semester_code = k.semester_code and s.score_type = 1 "
		+ "left join SCORE_REGIMEN r on r.score_regimen_id = s.score_regimen_id left join UDF_TEACHER et on et.user_id = "
		+ "s.entry_user_id where k.is_deleted = 0")
@Synchronize({ "CP_THEORETICAL_TASK", "CP_THEORETICAL_TEACHER", "SCORE_COURSE_SCORE_SET", "SCORE_REGIMEN",
		"TRAIN_COURSE", "UDF_DEPARTMENT", "UDF_TEACHER" })
public class CourseScoreSetResult {

	// Task id; theoreticalTaskId and classId hold the same value, so any of the three can be used.
	@Id
	private String id; // 理论教学任务

	private String theoreticalTaskId;

	// Holds the task id, which is the value that CourseScoreSet.classId stores for this task.
	private String classId; // 教学班

	private Integer academicYear;

	private String semesterCode;

	// Owning department of the course from TRAIN_COURSE; the name is null when UDF_DEPARTMENT has
	// no matching row.
	private String departmentId; // 开课单位

	private String departmentName;

	private String courseId;

	private String courseNo;

	private String courseName;

	// Read from the task row.
	private String teachingClassNo;

	// Built by LISTAGG ordered by teacher number; null when the task has no teachers.
	private String teacherList; // 任课教师 "[工号]姓名、..."

	// Null when the task has no initial score set yet; a non-null value means an update rather
	// than an insert.
	private String courseScoreSetId;

	// A constant 1 from the query, present even when courseScoreSetId is null.
	private Integer scoreType;

	// nullif turns an empty string into null, so callers need to test only for null.
	private String scoreRegimenId; // 空时未设成绩构成

	// Null when there is no score set or no matching regimen row.
	private String scoreRegimenName;

	// The ratios are Floats taken directly from the score set; all are null when no set matched.
	private Float usualRatio;

	private Float midtermRatio;

	private Float endtermRatio;

	private Float skillRatio;

	// onlyEntryTotalScore and allowModify are copied from the set; both are null without a set.
	private Integer onlyEntryTotalScore;

	private Integer allowModify;

	// Also passed through nullif, so an empty value reads as null.
	private String entryUserId; // 空时未设录入人

	// Joined on the raw entry_user_id; null when no teacher row matches.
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
