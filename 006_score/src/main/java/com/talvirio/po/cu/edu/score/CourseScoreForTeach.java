/*
 * Read-only subselect entity that gives, for each initial-exam course score set (score_type 1),
 * its teaching task, course, the assigned entry user and entry progress. Students reach the task
 * through left joins on class and student, and their initial original scores are left-joined on
 * student, course, year and semester. Rows are grouped per score set and task so that counts and
 * the lowest audit status can be taken. Hibernate flushes pending changes to the six synchronized
 * tables before querying.
 */
package com.talvirio.po.cu.edu.score;

import javax.persistence.Entity;
import javax.persistence.Id;

import org.hibernate.annotations.Immutable;
import org.hibernate.annotations.Subselect;
import org.hibernate.annotations.Synchronize;

/**
 * 教师的课程成绩录入列表(只读): 以其为录入人的初考课程成绩所设, 每个理论教学班的学生数与已录原始成绩数
 */
@Entity
@Immutable
@Subselect("select s.course_score_set_id as id, k.academic_year, k.semester_code, k.course_id, c.course_no, c.name as "
		+ "course_name, c.big_course_code, k.id as theoretical_task_id, k.teaching_class_no, s.entry_user_id, "
		+ "count(st.user_id) as need_entry, count(o.original_score_id) as has_entry, min(o.audit_status) as audit_status "
		+ "from SCORE_COURSE_SCORE_SET s join CP_THEORETICAL_TASK k on k.id = s.class_id join TRAIN_COURSE c on c.course_id "
		+ "= k.course_id left join CP_THEORETICAL_CLASS tc on tc.theoretical_task_id = k.id left join STU_STUDENT st on "
		+ "st.class_id = tc.class_id left join SCORE_ORIGINAL_SCORE o on o.student_id = st.user_id and o.course_id = "
		+ "k.course_id and o.study_academic_year = k.academic_year and o.study_semester_code = k.semester_code and "
		+ "o.score_type = 1 where s.score_type = 1 and k.is_deleted = 0 group by s.course_score_set_id, k.academic_year, "
		+ "k.semester_code, k.course_id, c.course_no, c.name, c.big_course_code, k.id, k.teaching_class_no, s.entry_user_id")
@Synchronize({ "SCORE_COURSE_SCORE_SET", "CP_THEORETICAL_TASK", "CP_THEORETICAL_CLASS", "STU_STUDENT",
		"SCORE_ORIGINAL_SCORE", "TRAIN_COURSE" })
public class CourseScoreForTeach {

	// Course score set id; the set's class_id is joined to the task id, so each row pairs one set
	// with one task.
	@Id
	private String id;

	private Integer academicYear;

	private String semesterCode;

	private String courseId;

	private String courseNo;

	private String courseName;

	// Read from TRAIN_COURSE alongside the course number and name; it is also a GROUP BY key.
	private String bigCourseCode;

	private String theoreticalTaskId;

	private String teachingClassNo;

	// Entry user of the score set; filtering on it yields one teacher's list.
	private String entryUserId;

	// COUNT of student user ids; because the joins are left joins, a task with no linked class or
	// students gives 0 rather than dropping the row.
	private Integer needEntry; // 应录人数

	// COUNT of non-null original score ids, so only students who have a score row count. For
	// example, 30 students with 25 scores give needEntry 30 and hasEntry 25.
	private Integer hasEntry; // 已录人数

	// MIN of the audit status over matched score rows; null when no score has been entered, since
	// MIN ignores nulls.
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

	public String getBigCourseCode() {
		return bigCourseCode;
	}

	public void setBigCourseCode(String bigCourseCode) {
		this.bigCourseCode = bigCourseCode;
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
