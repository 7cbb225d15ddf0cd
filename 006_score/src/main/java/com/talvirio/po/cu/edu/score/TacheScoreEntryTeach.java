/*
 * Counts, for each entry assignment and student class, how many students the group has and how
 * many of them already have a score. The query takes the students of each SCORE_TACHE_SCORE_ENTER
 * arrangement, left-joins their score_type 1 original scores for the arrangement's course and
 * term, and groups by enter row and student class. Hibernate only reads these rows and flushes
 * pending changes to the synchronized tables before querying. A newly saved original score
 * therefore raises hasEntry on the next query.
 */
package com.talvirio.po.cu.edu.score;

import javax.persistence.Entity;
import javax.persistence.Id;

import org.hibernate.annotations.Immutable;
import org.hibernate.annotations.Subselect;
import org.hibernate.annotations.Synchronize;

/**
 * 教师的环节成绩录入列表(只读): 以其为录入人的实践分组, 按学生的行政班归并, 学生数与已录初考原始成绩数
 */
@Entity
@Immutable
@Subselect("select e.tache_score_enter_id || '_' || s.class_id as id, a.academic_year, a.semester_code, "
		+ "e.entry_user_id, a.course_id, c.course_no, c.name as course_name, s.class_id, ci.class_name, c.tache_type_code, "
		+ "count(s.user_id) as need_entry, count(o.original_score_id) as has_entry, min(o.audit_status) as audit_status "
		+ "from SCORE_TACHE_SCORE_ENTER e join CP_PRACTICAL_ARRANGE a on a.practical_arrange_id = e.practical_arrange_id "
		+ "join TRAIN_COURSE c on c.course_id = a.course_id join CP_PRACTICAL_STUDENT ps on ps.practical_arrange_id = "
		+ "a.practical_arrange_id join STU_STUDENT s on s.user_id = ps.student_id left join STU_CLASS_INFO ci on "
		+ "ci.class_id = s.class_id left join SCORE_ORIGINAL_SCORE o on o.student_id = s.user_id and o.course_id = "
		+ "a.course_id and o.study_academic_year = a.academic_year and o.study_semester_code = a.semester_code and "
		+ "o.score_type = 1 group by e.tache_score_enter_id, a.academic_year, a.semester_code, e.entry_user_id, "
		+ "a.course_id, c.course_no, c.name, s.class_id, ci.class_name, c.tache_type_code")
@Synchronize({ "SCORE_TACHE_SCORE_ENTER", "CP_PRACTICAL_ARRANGE", "CP_PRACTICAL_STUDENT", "STU_STUDENT",
		"STU_CLASS_INFO", "SCORE_ORIGINAL_SCORE", "TRAIN_COURSE" })
public class TacheScoreEntryTeach {

	// id joins the enter row id and the class id with '_', so enter "E1" and class "C7" give
	// "E1_C7". There is one row per enter row and class because both columns are in the group by.
	@Id
	private String id;

	private Integer academicYear;

	private String semesterCode;

	private String entryUserId;

	private String courseId;

	private String courseNo;

	private String courseName;

	private String classId;

	private String className;

	private String tacheTypeCode;

	// needEntry counts student rows, while hasEntry counts only non-null original_score_id values,
	// because count of a column skips nulls. A class of 30 students with 28 matched scores gives
	// 30 and 28, and hasEntry equals needEntry once every student has a score.
	private Integer needEntry;

	private Integer hasEntry;

	// auditStatus is the minimum over the class's matched scores, so one score at a lower status
	// sets the whole row. It is null when no student in the class has a score yet.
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

	public String getEntryUserId() {
		return entryUserId;
	}

	public void setEntryUserId(String entryUserId) {
		this.entryUserId = entryUserId;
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

	public String getClassId() {
		return classId;
	}

	public void setClassId(String classId) {
		this.classId = classId;
	}

	public String getClassName() {
		return className;
	}

	public void setClassName(String className) {
		this.className = className;
	}

	public String getTacheTypeCode() {
		return tacheTypeCode;
	}

	public void setTacheTypeCode(String tacheTypeCode) {
		this.tacheTypeCode = tacheTypeCode;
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
