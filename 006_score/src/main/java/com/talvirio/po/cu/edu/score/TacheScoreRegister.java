/*
 * Lists, read-only, one row for each start-class plan with temp_flag 0 whose course has
 * course_or_tache 2, paired with every non-deleted class of the plan's grade and major. Each row
 * carries the plan's year and semester, the class's grade, major and department, and the course
 * codes, and no scores. The class is matched through TRAIN_GRADE_MAJOR on both grade and major_id.
 */
package com.talvirio.po.cu.edu.score;

import javax.persistence.Entity;
import javax.persistence.Id;

import org.hibernate.annotations.Immutable;
import org.hibernate.annotations.Subselect;
import org.hibernate.annotations.Synchronize;

/**
 * 环节成绩登记册(只读): 生效的开课计划中的环节 ⨝ 其年级专业的(未删除的)每个行政班(年级、专业、院系)
 */
@Entity
@Immutable
@Subselect("select p.startclass_plan_id || '_' || ci.class_id as id, p.academic_year, p.semester_code, cast(ci.grade "
		+ "as varchar) as grade, m.department_id, d.department_name, ci.major_id, m.major_no, m.major_name, ci.class_id, "
		+ "ci.class_name, p.course_id, c.course_no, c.name as course_name from TRAIN_START_CLASS_PLAN p join "
		+ "TRAIN_GRADE_MAJOR gm on gm.grade_major_id = p.grade_major_id join STU_CLASS_INFO ci on ci.grade = gm.grade and "
		+ "ci.major_id = gm.major_id and ci.is_deleted = 0 join TRAIN_COURSE c on c.course_id = p.course_id left join "
		+ "UDF_MAJOR m on m.major_id = ci.major_id left join UDF_DEPARTMENT d on d.department_id = m.department_id where "
		+ "p.temp_flag = 0 and c.course_or_tache = 2")
@Synchronize({ "TRAIN_START_CLASS_PLAN", "TRAIN_GRADE_MAJOR", "STU_CLASS_INFO", "TRAIN_COURSE" })
public class TacheScoreRegister {

	// id is the plan id and the class id joined by '_', for example "P1_C7". It stays unique while
	// course, major and department ids are unique in their own tables.
	@Id
	private String id;

	private Integer academicYear;

	private String semesterCode;

	// The query casts grade to varchar, so it is a String here, while TacheScoreSetResult maps the
	// same class grade as an Integer.
	private String grade;

	private String departmentId;

	private String departmentName;

	// majorId is read from the class row and equals the grade-major's major by the join condition.
	// majorNo, majorName and the department columns are null when the major or department row is
	// missing.
	private String majorId;

	private String majorNo;

	private String majorName;

	private String classId;

	private String className;

	private String courseId;

	private String courseNo;

	private String courseName;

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

	public String getGrade() {
		return grade;
	}

	public void setGrade(String grade) {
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

	public String getMajorNo() {
		return majorNo;
	}

	public void setMajorNo(String majorNo) {
		this.majorNo = majorNo;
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
}
