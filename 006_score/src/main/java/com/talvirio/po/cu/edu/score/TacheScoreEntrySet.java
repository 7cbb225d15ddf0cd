/*
 * Lists each practical arrangement whose course row exists, with its major, department,
 * supervising teachers and tache score entry user. Arrangements with no SCORE_TACHE_SCORE_ENTER
 * row still appear, because that join is a left join. For them tacheScoreEnterId, entryUserId,
 * teacherNo and teacherName are all null, and that is how an unassigned group shows. The entity is
 * @Immutable, so assigning an entry user means writing TacheScoreEnter. SCORE_TACHE_SCORE_ENTER is
 * in @Synchronize, so a pending change to it is flushed before this view is queried again.
 */
package com.talvirio.po.cu.edu.score;

import javax.persistence.Entity;
import javax.persistence.Id;

import org.hibernate.annotations.Immutable;
import org.hibernate.annotations.Subselect;
import org.hibernate.annotations.Synchronize;

/**
 * 环节成绩录入人列表(只读): 003 的每个实践分组 ⨝ 环节 ⟕ 专业及其院系 ⟕ 其环节成绩录入人 ⟕ 录入教师;
 * userIdList 为指导教师 "[工号]姓名、..."; 空字符串的录入人如 Oracle 那样读作空
 */
@Entity
@Immutable
@Subselect("select a.practical_arrange_id as id, a.practical_arrange_id, e.tache_score_enter_id, a.academic_year, "
		+ "a.semester_code, a.grade, m.department_id, d.department_name, a.major_id, m.major_name, a.course_id, "
		+ "c.course_no, c.name as course_name, c.tache_type_code, cast(a.group_no as varchar) as group_no, (select "
		+ "listagg('[' || t.teacher_no || ']' || t.teacher_name, '、') within group (order by t.teacher_no) from "
		+ "CP_PRACTICAL_TEACHER pt join UDF_TEACHER t on t.user_id = pt.teacher_id where pt.practical_arrange_id = "
		+ "a.practical_arrange_id) as user_id_list, nullif(e.entry_user_id, '') as entry_user_id, et.teacher_no, "
		+ "et.teacher_name from CP_PRACTICAL_ARRANGE a join TRAIN_COURSE c on c.course_id = a.course_id left join UDF_MAJOR "
		+ "m on m.major_id = a.major_id left join UDF_DEPARTMENT d on d.department_id = m.department_id left join "
		+ "SCORE_TACHE_SCORE_ENTER e on e.practical_arrange_id = a.practical_arrange_id left join UDF_TEACHER et on "
		+ "et.user_id = e.entry_user_id")
@Synchronize({ "CP_PRACTICAL_ARRANGE", "CP_PRACTICAL_TEACHER", "SCORE_TACHE_SCORE_ENTER", "TRAIN_COURSE",
		"UDF_TEACHER" })
public class TacheScoreEntrySet {

	// id repeats practicalArrangeId. It stays unique only while each arrangement has at most one
	// SCORE_TACHE_SCORE_ENTER row; otherwise the left join emits one row per enter row, all with
	// the same id.
	@Id
	private String id; // 实践分组

	private String practicalArrangeId;

	private String tacheScoreEnterId;

	private Integer academicYear;

	private String semesterCode;

	// grade comes straight from the arrangement. departmentId, departmentName and majorName come
	// through left joins and are null when the major or its department row is missing.
	private Integer grade;

	private String departmentId;

	private String departmentName;

	private String majorId;

	private String majorName;

	private String courseId;

	private String courseNo;

	private String courseName;

	private String tacheTypeCode;

	// The query casts group_no to varchar, so a numeric group number 3 arrives as the string "3".
	private String groupNo;

	// A correlated listagg builds this over the arrangement's CP_PRACTICAL_TEACHER rows, ordered
	// by teacher number and joined with 、. For teachers T01 and T02 named A and B it reads
	// "[T01]A、[T02]B", and it is null when the arrangement has no teacher rows.
	private String userIdList; // 指导教师 "[工号]姓名、..."

	// nullif turns an empty-string entry_user_id into null, so a single null test covers both the
	// missing and the empty case.
	private String entryUserId;

	private String teacherNo; // 录入人, 空时未设

	// The teacher join uses the raw e.entry_user_id. An empty or unknown id therefore matches no
	// UDF_TEACHER row and leaves teacherNo and teacherName both null.
	private String teacherName;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getPracticalArrangeId() {
		return practicalArrangeId;
	}

	public void setPracticalArrangeId(String practicalArrangeId) {
		this.practicalArrangeId = practicalArrangeId;
	}

	public String getTacheScoreEnterId() {
		return tacheScoreEnterId;
	}

	public void setTacheScoreEnterId(String tacheScoreEnterId) {
		this.tacheScoreEnterId = tacheScoreEnterId;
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

	public String getDepartmentName() {
		return departmentName;
	}

	public void setDepartmentName(String departmentName) {
		this.departmentName = departmentName;
	}

	public String getMajorId() {
		return majorId;
	}

	public void setMajorId(String majorId) {
		this.majorId = majorId;
	}

	public String getMajorName() {
		return majorName;
	}

	public void setMajorName(String majorName) {
		this.majorName = majorName;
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

	public String getTacheTypeCode() {
		return tacheTypeCode;
	}

	public void setTacheTypeCode(String tacheTypeCode) {
		this.tacheTypeCode = tacheTypeCode;
	}

	public String getGroupNo() {
		return groupNo;
	}

	public void setGroupNo(String groupNo) {
		this.groupNo = groupNo;
	}

	public String getUserIdList() {
		return userIdList;
	}

	public void setUserIdList(String userIdList) {
		this.userIdList = userIdList;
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
