/*
 * Read-only subselect entity for the score register header: one row per theoretical teaching task
 * that is not deleted. Each row carries the course's owning department, credit, the task's teacher
 * list, and, through a left join, the task's initial-exam score set (score_type 1) and its score
 * regimen name. The four component ratios are cast to text in SQL. Hibernate flushes pending
 * changes to the seven synchronized tables before querying.
 */
package com.talvirio.po.cu.edu.score;

import javax.persistence.Entity;
import javax.persistence.Id;

import org.hibernate.annotations.Immutable;
import org.hibernate.annotations.Subselect;
import org.hibernate.annotations.Synchronize;

/**
 * 理论课程成绩登记册(只读): 每个理论教学班一行 ⟕ 其初考成绩构成(比例为文字)与成绩制
 */
@Entity
@Immutable
@Subselect("select k.id, k.academic_year, k.semester_code, c.department_id as open_department_id, d.department_name "
		+ "as open_department_name, k.course_id, c.course_no, c.name as course_name, c.credit, k.id as theoretical_task_id, "
		+ "k.teaching_class_no, (select listagg('[' || t.teacher_no || ']' || t.teacher_name, '、') within group (order by "
		+ "t.teacher_no) from CP_THEORETICAL_TEACHER x join UDF_TEACHER t on t.user_id = x.teacher_id where "
		+ "x.theoretical_task_id = k.id) as teacher_list, cast(s.usual_ratio as varchar) as usual_ratio, "
		+ "cast(s.midterm_ratio as varchar) as midterm_ratio, cast(s.endterm_ratio as varchar) as endterm_ratio, "
		+ "cast(s.skill_ratio as varchar) as skill_ratio, s.only_entry_total_score, r.score_regimen_name from "
		+ "CP_THEORETICAL_TASK k join TRAIN_COURSE c on c.course_id = k.course_id left join UDF_DEPARTMENT d on "
		+ "d.department_id = c.department_id left join SCORE_COURSE_SCORE_SET s on s.class_id = k.id and s.course_id = "
		+ "k.course_id and s.academic_year = k.academic_year and s.semester_code = k.semester_code and s.score_type = 1 "
		+ "left join SCORE_REGIMEN r on r.score_regimen_id = s.score_regimen_id where k.is_deleted = 0")
@Synchronize({ "CP_THEORETICAL_TASK", "CP_THEORETICAL_TEACHER", "SCORE_COURSE_SCORE_SET", "SCORE_REGIMEN",
		"TRAIN_COURSE", "UDF_DEPARTMENT", "UDF_TEACHER" })
public class CourseScoreRegister {

	// Task id; the same value is repeated in theoreticalTaskId.
	@Id
	private String id;

	private Integer academicYear;

	private String semesterCode;

	private String openDepartmentId;

	// Null when the course's department has no row in UDF_DEPARTMENT, because of the left join.
	private String openDepartmentName;

	private String courseId;

	private String courseNo;

	private String courseName;

	// Credit of the course, read from TRAIN_COURSE.
	private Double credit;

	private String theoreticalTaskId;

	private String teachingClassNo;

	// LISTAGG of "[teacher number]name" joined with '、' and ordered by teacher number; null when
	// the task has no teachers.
	private String teacherList;

	// Cast to varchar in the query, unlike the Float ratio fields of CourseScoreSet; null when the
	// task has no initial score set.
	private String usualRatio; // 文字, 与 CourseScoreRegisterDto 相同

	// Midterm, end-term and skill ratios are cast to text in the same way, so each is null when no
	// score set matched.
	private String midtermRatio;

	private String endtermRatio;

	private String skillRatio;

	// Copied from the score set without a cast; null when no set matched.
	private Integer onlyEntryTotalScore;

	// Null either when no score set matched or when the set's regimen id finds no SCORE_REGIMEN
	// row.
	private String scoreRegimenName;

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

	public String getTeacherList() {
		return teacherList;
	}

	public void setTeacherList(String teacherList) {
		this.teacherList = teacherList;
	}

	public String getUsualRatio() {
		return usualRatio;
	}

	public void setUsualRatio(String usualRatio) {
		this.usualRatio = usualRatio;
	}

	public String getMidtermRatio() {
		return midtermRatio;
	}

	public void setMidtermRatio(String midtermRatio) {
		this.midtermRatio = midtermRatio;
	}

	public String getEndtermRatio() {
		return endtermRatio;
	}

	public void setEndtermRatio(String endtermRatio) {
		this.endtermRatio = endtermRatio;
	}

	public String getSkillRatio() {
		return skillRatio;
	}

	public void setSkillRatio(String skillRatio) {
		this.skillRatio = skillRatio;
	}

	public Integer getOnlyEntryTotalScore() {
		return onlyEntryTotalScore;
	}

	public void setOnlyEntryTotalScore(Integer onlyEntryTotalScore) {
		this.onlyEntryTotalScore = onlyEntryTotalScore;
	}

	public String getScoreRegimenName() {
		return scoreRegimenName;
	}

	public void setScoreRegimenName(String scoreRegimenName) {
		this.scoreRegimenName = scoreRegimenName;
	}
}
