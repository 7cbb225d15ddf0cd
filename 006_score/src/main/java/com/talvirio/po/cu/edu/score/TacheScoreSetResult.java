/*
 * Lists, for each start-class plan with temp_flag 0 whose course has course_or_tache 2, and each
 * non-deleted class of its grade and major, the tache score constitution for that class, course,
 * academic year and semester. The plan-class pairs are built as in TacheScoreRegister and then
 * left-joined to SCORE_TACHE_SCORE_CONSTITUTE and its SCORE_REGIMEN. A pair with no constitution
 * still appears, with tacheScoreConstituteId, scoreRegimenId, scoreRegimenName and allowModify
 * null. The entity is @Immutable, so setting up a constitution writes the constitute table. That
 * table is in @Synchronize, so pending writes to it are flushed before this view is read.
 */
package com.talvirio.po.cu.edu.score;

import javax.persistence.Entity;
import javax.persistence.Id;

import org.hibernate.annotations.Immutable;
import org.hibernate.annotations.Subselect;
import org.hibernate.annotations.Synchronize;

/**
 * 环节成绩构成列表(只读): 生效的开课计划中的环节 ⨝ 其年级专业的(未删除的)每个行政班 ⟕ 该班该环节该学期的环节成绩构成
 */
@Entity
@Immutable
@Subselect("select p.startclass_plan_id || '_' || ci.class_id as id, t.tache_score_constitute_id, p.academic_year, "
		+ "p.semester_code, c.department_id as open_department_id, kd.department_name as open_department_name, p.course_id, "
		+ "c.course_no, c.name, c.tache_type_code, ci.grade, m.department_id, d.department_name, ci.major_id, m.major_name, "
		+ "ci.class_id, ci.class_name, t.score_regimen_id, r.score_regimen_name, t.allow_modify from TRAIN_START_CLASS_PLAN "
		+ "p join TRAIN_GRADE_MAJOR gm on gm.grade_major_id = p.grade_major_id join STU_CLASS_INFO ci on ci.grade = "
		+ "gm.grade and ci.major_id = gm.major_id and ci.is_deleted = 0 join TRAIN_COURSE c on c.course_id = p.course_id "
		+ "left join UDF_DEPARTMENT kd on kd.department_id = c.department_id left join UDF_MAJOR m on m.major_id = "
		+ "ci.major_id left join UDF_DEPARTMENT d on d.department_id = m.department_id left join "
		+ "SCORE_TACHE_SCORE_CONSTITUTE t on t.class_id = ci.class_id and t.course_id = p.course_id and t.academic_year = "
		+ "p.academic_year and t.semester_code = p.semester_code left join SCORE_REGIMEN r on r.score_regimen_id = "
		+ "t.score_regimen_id where p.temp_flag = 0 and c.course_or_tache = 2")
@Synchronize({ "SCORE_TACHE_SCORE_CONSTITUTE", "SCORE_REGIMEN", "TRAIN_START_CLASS_PLAN", "TRAIN_GRADE_MAJOR",
		"STU_CLASS_INFO", "TRAIN_COURSE" })
public class TacheScoreSetResult {

	// id is "planId_classId" as in TacheScoreRegister. It repeats if more than one constitute row
	// matches the same class, course, year and semester, so at most one row per such key keeps it
	// unique.
	@Id
	private String id;

	private String tacheScoreConstituteId;

	private Integer academicYear;

	private String semesterCode;

	// openDepartmentId is the course's own department, joined as kd. departmentId is the
	// department of the class's major, joined separately as d, and the two can differ.
	private String openDepartmentId;

	private String openDepartmentName;

	private String courseId;

	private String courseNo;

	// name holds the course name under its column name, not under the course_name alias the
	// sibling views use.
	private String name;

	private String tacheTypeCode;

	// grade is the class grade as stored, mapped as Integer, not cast to text as in
	// TacheScoreRegister.
	private Integer grade;

	private String departmentId;

	private String departmentName;

	private String majorId;

	private String majorName;

	private String classId;

	private String className;

	private String scoreRegimenId; // 空时未设

	// scoreRegimenName is null either when no regimen id is set or when the id matches no
	// SCORE_REGIMEN row.
	private String scoreRegimenName;

	// allowModify is copied as-is from the constitute row and is null when there is none, so
	// reading it as an int needs a null check first.
	private Integer allowModify;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getTacheScoreConstituteId() {
		return tacheScoreConstituteId;
	}

	public void setTacheScoreConstituteId(String tacheScoreConstituteId) {
		this.tacheScoreConstituteId = tacheScoreConstituteId;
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

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getTacheTypeCode() {
		return tacheTypeCode;
	}

	public void setTacheTypeCode(String tacheTypeCode) {
		this.tacheTypeCode = tacheTypeCode;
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

	public Integer getAllowModify() {
		return allowModify;
	}

	public void setAllowModify(Integer allowModify) {
		this.allowModify = allowModify;
	}
}
