/*
 * Read-only entity that groups original score rows by study year, study semester, course, entry
 * type, entry user, modification flag and audit status. Each group gives one row with its row
 * count, course details, opening department and the entry user's account name and user name.
 * Originals whose course is missing from TRAIN_COURSE are dropped, while a missing department or
 * user only leaves those names null. @Synchronize makes Hibernate flush pending changes to the
 * four tables first, so audit status changes made in the session move rows between groups before
 * the list is read.
 */
package com.talvirio.po.cu.edu.score;

import javax.persistence.Entity;
import javax.persistence.Id;

import org.hibernate.annotations.Immutable;
import org.hibernate.annotations.Subselect;
import org.hibernate.annotations.Synchronize;

/**
 * 成绩审核列表(只读)
 * 视图: 原始成绩按修读学期、课程、录入方式、录入人、是否修改、审核状态归并, 带课程、开课单位和录入人
 */
@Entity
@Immutable
@Subselect("select o.study_academic_year || '_' || o.study_semester_code || '_' || o.course_id || '_' || o.entry_type "
		+ "|| '_' || o.entry_user_id || '_' || o.is_modify || '_' || o.audit_status as combination_id, "
		+ "o.study_academic_year as academic_year, o.study_semester_code as semester_code, c.department_id, "
		+ "d.department_name, o.course_id, c.course_no, c.name as course_name, o.entry_type, o.entry_user_id, "
		+ "u.account_name as user_no, u.user_name, o.is_modify, o.audit_status, count(*) as total "
		+ "from SCORE_ORIGINAL_SCORE o "
		+ "join TRAIN_COURSE c on c.course_id = o.course_id "
		+ "left join UDF_DEPARTMENT d on d.department_id = c.department_id "
		+ "left join UDF_USER u on u.user_id = o.entry_user_id "
		+ "group by o.study_academic_year, o.study_semester_code, c.department_id, d.department_name, o.course_id, c.course_no, "
		+ "c.name, o.entry_type, o.entry_user_id, u.account_name, u.user_name, o.is_modify, o.audit_status")
@Synchronize({ "SCORE_ORIGINAL_SCORE", "TRAIN_COURSE", "UDF_DEPARTMENT", "UDF_USER" })
public class ScoreApproval {

	// Joins the seven grouping values with underscores; for example year Y, semester S, course
	// C01, entry type 1, user U9, flag 0 and audit status 1 give "Y_S_C01_1_U9_0_1".
	@Id
	private String combinationId; // 学年、学期、课程、录入方式、录入人、是否修改、审核状态的组合

	private Integer academicYear; // 修读学年

	private String semesterCode; // 修读学期

	private String departmentId; // 开课单位

	private String departmentName;

	private String courseId;

	private String courseNo;

	private String courseName;

	private Integer entryType;

	private String entryUserId;

	private String userNo; // 录入人工号

	// From the left-joined UDF_USER, so it is null when the entry user has no row there; userNo
	// works the same way.
	private String userName;

	private Integer isModify;

	// Grouping on this keeps one course's rows from one entry user at different audit stages
	// apart, so one course can appear on several rows.
	private Integer auditStatus;

	private Integer total; // 成绩条数

	public String getCombinationId() {
		return combinationId;
	}

	public void setCombinationId(String combinationId) {
		this.combinationId = combinationId;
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

	public Integer getEntryType() {
		return entryType;
	}

	public void setEntryType(Integer entryType) {
		this.entryType = entryType;
	}

	public String getEntryUserId() {
		return entryUserId;
	}

	public void setEntryUserId(String entryUserId) {
		this.entryUserId = entryUserId;
	}

	public String getUserNo() {
		return userNo;
	}

	public void setUserNo(String userNo) {
		this.userNo = userNo;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public Integer getIsModify() {
		return isModify;
	}

	public void setIsModify(Integer isModify) {
		this.isModify = isModify;
	}

	public Integer getAuditStatus() {
		return auditStatus;
	}

	public void setAuditStatus(Integer auditStatus) {
		this.auditStatus = auditStatus;
	}

	// count(*) over the group, so it is at least 1 on every row.
	public Integer getTotal() {
		return total;
	}

	public void setTotal(Integer total) {
		this.total = total;
	}
}
