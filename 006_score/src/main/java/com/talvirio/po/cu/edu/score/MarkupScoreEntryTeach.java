/*
 * Read-only Hibernate entity mapped onto the SQL subquery above, giving one row per score set
 * whose score_type is 2, with its course, opening department and entry user. The subquery
 * inner-joins each set to validity scores below 60 for the same course, academic year and
 * semester. It then left-joins any type-2 original score of each such student and groups back to
 * one row per set. A set whose course has no failing validity score in that term yields no row.
 * @Synchronize makes Hibernate flush pending changes to the five listed tables before the query,
 * so the counts include edits not yet flushed in the session.
 */
package com.talvirio.po.cu.edu.score;

import javax.persistence.Entity;
import javax.persistence.Id;

import org.hibernate.annotations.Immutable;
import org.hibernate.annotations.Subselect;
import org.hibernate.annotations.Synchronize;

/**
 * 教师的补考成绩录入列表(只读)
 * 视图: 补考成绩所设(录入人) ⨝ 该学期该课程的不及格有效成绩 ⟕ 其补考原始成绩, 按课程归并
 */
@Entity
@Immutable
@Subselect("select s.course_score_set_id as id, s.academic_year as study_academic_year, "
		+ "s.semester_code as study_semester_code, c.department_id as open_department_id, d.department_name, "
		+ "s.course_id, c.course_no, c.name as course_name, s.entry_user_id, count(distinct v.validity_score_id) as need_entry, "
		+ "count(distinct o.student_id) as has_entry, min(o.audit_status) as audit_status "
		+ "from SCORE_COURSE_SCORE_SET s "
		+ "join TRAIN_COURSE c on c.course_id = s.course_id "
		+ "left join UDF_DEPARTMENT d on d.department_id = c.department_id "
		+ "join SCORE_VALIDITY_SCORE v on v.course_id = s.course_id and v.study_academic_year = s.academic_year "
		+ "and v.study_semester_code = s.semester_code and v.final_percentage_score < 60 "
		+ "left join SCORE_ORIGINAL_SCORE o on o.student_id = v.student_id and o.course_id = v.course_id "
		+ "and o.study_academic_year = v.study_academic_year and o.study_semester_code = v.study_semester_code and o.score_type = 2 "
		+ "where s.score_type = 2 "
		+ "group by s.course_score_set_id, s.academic_year, s.semester_code, c.department_id, d.department_name, s.course_id, "
		+ "c.course_no, c.name, s.entry_user_id")
@Synchronize({ "SCORE_COURSE_SCORE_SET", "TRAIN_COURSE", "UDF_DEPARTMENT", "SCORE_VALIDITY_SCORE", "SCORE_ORIGINAL_SCORE" })
public class MarkupScoreEntryTeach {

	// Holds course_score_set_id, so rows are keyed by score set, and two sets for one course and
	// term give two rows.
	@Id
	private String id;

	private Integer studyAcademicYear;

	private String studySemesterCode;

	private String openDepartmentId;

	// Comes from a left join, so it is null when the course's department_id has no UDF_DEPARTMENT
	// row.
	private String departmentName; // 开课单位

	private String courseId;

	private String courseNo;

	private String courseName;

	private String entryUserId;

	// Counted as distinct validity_score_id because the left join repeats a failing row once for
	// each matching original; without distinct, a student with two type-2 originals would count
	// twice.
	private Integer needEntry; // 应录人数(不及格学生)

	// Counts the distinct student_id of matched originals, and count skips the nulls left by
	// students with none. With 5 failing students of whom 3 have entries, needEntry is 5 and
	// hasEntry is 3. Originals match on course and term, not on this set's id.
	private Integer hasEntry; // 已录人数(有补考原始成绩)

	// Null when no failing student has an original yet, because min over only nulls is null; with
	// statuses 1, 0 and 2 it is 0.
	private Integer auditStatus; // 已录成绩中最前的审核状态

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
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

	public String getEntryUserId() {
		return entryUserId;
	}

	public void setEntryUserId(String entryUserId) {
		this.entryUserId = entryUserId;
	}

	public Integer getNeedEntry() {
		return needEntry;
	}

	public void setNeedEntry(Integer needEntry) {
		this.needEntry = needEntry;
	}

	public Integer getHasEntry() {
		return hasEntry;
	}

	public void setHasEntry(Integer hasEntry) {
		this.hasEntry = hasEntry;
	}

	public Integer getAuditStatus() {
		return auditStatus;
	}

	public void setAuditStatus(Integer auditStatus) {
		this.auditStatus = auditStatus;
	}
}
