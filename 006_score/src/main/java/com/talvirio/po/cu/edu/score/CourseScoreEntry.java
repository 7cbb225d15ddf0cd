/*
 * Read-only subselect entity that lists every student of each theoretical teaching task that is
 * not deleted, for entering initial scores. Each row carries the task's course and term, a text
 * list of the task's teachers, the student's details, and any initial original score recorded for
 * that student. The score is matched on student, course, academic year and semester with
 * score_type 1; when none exists, all score fields are null. Hibernate flushes pending changes to
 * the eight synchronized tables before querying.
 */
package com.talvirio.po.cu.edu.score;

import javax.persistence.Entity;
import javax.persistence.Id;

import org.hibernate.annotations.Immutable;
import org.hibernate.annotations.Subselect;
import org.hibernate.annotations.Synchronize;

/**
 * 理论课程成绩录入(只读): 理论教学班的每名学生(教学班的行政班的学生) ⟕ 其在该学期该课程的初考原始成绩
 */
@Entity
@Immutable
@Subselect("select k.id || '_' || s.user_id as id, k.academic_year, k.semester_code, c.department_id as "
		+ "open_department_id, k.course_id, c.course_no, c.name as course_name, k.id as theoretical_task_id, "
		+ "k.teaching_class_no, (select listagg('[' || t.teacher_no || ']' || t.teacher_name, '、') within group (order by "
		+ "t.teacher_no) from CP_THEORETICAL_TEACHER x join UDF_TEACHER t on t.user_id = x.teacher_id where "
		+ "x.theoretical_task_id = k.id) as teacher_list, s.user_id as student_id, s.student_no, s.student_name, "
		+ "s.sex_code, ci.class_name, o.original_score_id, o.usual_score, o.midterm_score, o.endterm_score, o.skill_score, "
		+ "o.special_case_id, o.total_score, o.percentage_score, o.remark, o.audit_status from CP_THEORETICAL_TASK k join "
		+ "TRAIN_COURSE c on c.course_id = k.course_id join CP_THEORETICAL_CLASS tc on tc.theoretical_task_id = k.id join "
		+ "STU_STUDENT s on s.class_id = tc.class_id left join STU_CLASS_INFO ci on ci.class_id = s.class_id left join "
		+ "SCORE_ORIGINAL_SCORE o on o.student_id = s.user_id and o.course_id = k.course_id and o.study_academic_year = "
		+ "k.academic_year and o.study_semester_code = k.semester_code and o.score_type = 1 where k.is_deleted = 0")
@Synchronize({ "CP_THEORETICAL_TASK", "CP_THEORETICAL_CLASS", "CP_THEORETICAL_TEACHER", "STU_STUDENT",
		"STU_CLASS_INFO", "SCORE_ORIGINAL_SCORE", "TRAIN_COURSE", "UDF_TEACHER" })
public class CourseScoreEntry {

	// Task id + '_' + student user id, e.g. "T1_U9"; a duplicate would appear if more than one
	// original score row matched the same student and task.
	@Id
	private String id; // 教学班学生

	private Integer academicYear;

	private String semesterCode;

	// Department that owns the course, not the student's department.
	private String openDepartmentId;

	private String courseId;

	private String courseNo;

	private String courseName;

	private String theoreticalTaskId;

	// Comes from the task row; it is distinct from theoreticalTaskId.
	private String teachingClassNo;

	// Built by LISTAGG over the task's teachers, ordered by teacher number and joined with '、'.
	// Teachers "01" A and "02" B give "[01]A、[02]B"; it is null when the task has no teachers.
	private String teacherList;

	// Student user id; this is the value matched against SCORE_ORIGINAL_SCORE.student_id.
	private String studentId;

	private String studentNo;

	private String studentName;

	private String sexCode;

	// Comes from a left join on STU_CLASS_INFO, so it is null when the class has no info row.
	private String className;

	// Null when no initial score row exists yet; callers can use it to tell a new entry from an
	// existing one.
	private String originalScoreId;

	// The usual, midterm, end-term and skill components are nullable Doubles read directly from
	// the original score row.
	private Double usualScore;

	private Double midtermScore;

	private Double endtermScore;

	private Double skillScore;

	private String specialCaseId;

	// Text column, unlike the numeric percentageScore that follows it.
	private String totalScore;

	private Double percentageScore;

	private String remark;

	// Null whenever originalScoreId is null, because it comes from the same left-joined row.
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

	public String getOpenDepartmentId() {
		return openDepartmentId;
	}

	public void setOpenDepartmentId(String openDepartmentId) {
		this.openDepartmentId = openDepartmentId;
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

	public String getTeacherList() {
		return teacherList;
	}

	public void setTeacherList(String teacherList) {
		this.teacherList = teacherList;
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

	public String getClassName() {
		return className;
	}

	public void setClassName(String className) {
		this.className = className;
	}

	public String getOriginalScoreId() {
		return originalScoreId;
	}

	public void setOriginalScoreId(String originalScoreId) {
		this.originalScoreId = originalScoreId;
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

	public String getSpecialCaseId() {
		return specialCaseId;
	}

	public void setSpecialCaseId(String specialCaseId) {
		this.specialCaseId = specialCaseId;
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
