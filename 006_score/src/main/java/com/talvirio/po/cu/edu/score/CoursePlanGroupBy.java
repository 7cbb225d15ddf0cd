/*
 * Maps a read-only entity onto a select that yields one row per course, term and exam kind. Each
 * effective course plan counts once per course and term. Every such pair is repeated for
 * is_mark_up_exam 0 and 1, then matched to a score entry time if one exists. @Immutable blocks
 * writes, and @Synchronize makes Hibernate flush pending changes to the three listed tables before
 * querying.
 */
package com.talvirio.po.cu.edu.score;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.hibernate.annotations.Immutable;
import org.hibernate.annotations.Subselect;
import org.hibernate.annotations.Synchronize;

/**
 * 开课计划中的课程(环节)与成绩录入时间(只读)
 * 视图: 生效的开课计划按学期、课程归并 ⨝ 课程, 初考与补考各一行 ⟕ 成绩录入时间
 */
@Entity
@Immutable
@Subselect("select p.course_id || '_' || p.academic_year || '_' || p.semester_code || '_' || k.is_mark_up_exam as id, "
		+ "p.academic_year, p.semester_code, p.course_id, c.course_no, c.name, c.course_or_tache, c.department_id, "
		+ "k.is_mark_up_exam, t.score_entry_time_id, t.begin_time, t.end_time "
		+ "from (select distinct academic_year, semester_code, course_id from TRAIN_START_CLASS_PLAN where temp_flag = 0) p "
		+ "join TRAIN_COURSE c on c.course_id = p.course_id "
		+ "cross join (select 0 as is_mark_up_exam union all select 1) k "
		+ "left join SCORE_ENTRY_TIME t on t.academic_year = p.academic_year and t.semester_code = p.semester_code "
		+ "and t.course_id = p.course_id and t.is_mark_up_exam = k.is_mark_up_exam")
@Synchronize({ "TRAIN_START_CLASS_PLAN", "TRAIN_COURSE", "SCORE_ENTRY_TIME" })
public class CoursePlanGroupBy {

	// Concatenates course id, year, semester code and the exam flag with underscores, so course C,
	// year Y, semester S and flag 1 give "C_Y_S_1"; it stays unique only while at most one
	// entry-time row matches each such combination.
	@Id
	private String id;

	// Only plans with temp_flag = 0 count, and distinct collapses several plans of the same course
	// in one term into one.
	private Integer academicYear;

	private String semesterCode;

	private String courseId;

	private String courseNo;

	private String name;

	// Read from the course table; the select keeps courses and taches alike.
	private Integer courseOrTache;

	// Taken from TRAIN_COURSE.department_id, the course's own department, not a column of the
	// plan.
	private String departmentId; // 开课单位

	// Supplied by the two-row cross join, so it holds only 0 or 1, and each course and term
	// appears twice even when no entry time exists.
	private Integer isMarkUpExam; // 0 初考, 1 补考

	// Null when the left join finds no score entry time for this course, term and flag.
	private String scoreEntryTimeId;

	@Temporal(TemporalType.TIMESTAMP)
	private Date beginTime; // 未设置时为空

	// Comes from the same left join as beginTime, so it is null under the same condition.
	@Temporal(TemporalType.TIMESTAMP)
	private Date endTime;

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

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Integer getCourseOrTache() {
		return courseOrTache;
	}

	public void setCourseOrTache(Integer courseOrTache) {
		this.courseOrTache = courseOrTache;
	}

	public String getDepartmentId() {
		return departmentId;
	}

	public void setDepartmentId(String departmentId) {
		this.departmentId = departmentId;
	}

	public Integer getIsMarkUpExam() {
		return isMarkUpExam;
	}

	public void setIsMarkUpExam(Integer isMarkUpExam) {
		this.isMarkUpExam = isMarkUpExam;
	}

	public String getScoreEntryTimeId() {
		return scoreEntryTimeId;
	}

	public void setScoreEntryTimeId(String scoreEntryTimeId) {
		this.scoreEntryTimeId = scoreEntryTimeId;
	}

	public Date getBeginTime() {
		return beginTime;
	}

	public void setBeginTime(Date beginTime) {
		this.beginTime = beginTime;
	}

	public Date getEndTime() {
		return endTime;
	}

	public void setEndTime(Date endTime) {
		this.endTime = endTime;
	}
}
