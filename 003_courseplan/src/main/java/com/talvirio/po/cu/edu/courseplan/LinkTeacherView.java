/*
 * Lists, read-only, each practice course offered in a semester along with its guide teachers,
 * built from start-class plans with temp_flag 0 whose course has course_or_tache 2. The course
 * join is inner, so plans with no TRAIN_COURSE row drop out. The department and teacher joins are
 * left joins, so a course with no CP_LINK_TEACHER rows still yields one row, with teacherId null.
 * select distinct merges plan rows that repeat the same course, year, semester and teacher, for
 * example several plans of one course.
 */
package com.talvirio.po.cu.edu.courseplan;

import javax.persistence.Entity;
import javax.persistence.Id;

import org.hibernate.annotations.Immutable;
import org.hibernate.annotations.Subselect;
import org.hibernate.annotations.Synchronize;

/**
 * 实践环节的指导教师(只读)
 * 视图: 某学期开课计划中的实践环节 ⨝ 环节 ⟕ 开课单位 ⟕ 指导教师, 每个环节、指导教师一行(未设置的 teacherId 为空);
 * teachers 为指导教师的姓名, 逗号分隔
 */
@Entity
@Immutable
@Subselect("select distinct p.course_id || '_' || p.academic_year || '_' || p.semester_code || '_' || coalesce(lt.teacher_id, "
		+ "'') as id, p.academic_year, p.semester_code, c.department_id, kd.department_name, p.course_id, c.course_no, "
		+ "c.name as course_name, c.tache_type_code, c.credit, (select listagg(t.teacher_name, ',') within group (order "
		+ "by t.teacher_no) from CP_LINK_TEACHER l join UDF_TEACHER t on t.user_id = l.teacher_id where l.course_id = "
		+ "p.course_id and l.academic_year = p.academic_year and l.semester_code = p.semester_code) as teachers, "
		+ "lt.teacher_id from TRAIN_START_CLASS_PLAN p join TRAIN_COURSE c on c.course_id = p.course_id left join "
		+ "UDF_DEPARTMENT kd on kd.department_id = c.department_id left join CP_LINK_TEACHER lt on lt.course_id = "
		+ "p.course_id and lt.academic_year = p.academic_year and lt.semester_code = p.semester_code where p.temp_flag = 0 "
		+ "and c.course_or_tache = 2")
@Synchronize({ "TRAIN_START_CLASS_PLAN", "TRAIN_COURSE", "CP_LINK_TEACHER", "UDF_TEACHER" })
public class LinkTeacherView {

	// Joins course id, year, semester and teacher id with underscores; course C1, year Y, semester
	// S and teacher T1 give C1_Y_S_T1, which is one id per course, semester and teacher.
	@Id
	private String id;

	private Integer academicYear;

	private String semesterCode;

	private String departmentId;

	private String departmentName;

	private String courseId;

	private String courseNo;

	private String courseName;

	private String tacheTypeCode;

	private Float credit;

	// Comma-joined names of every guide teacher of the course in that semester, in teacher_no
	// order. Each teacher row of the same course repeats the same string, and it is null when no
	// teacher is set.
	private String teachers;

	private String teacherId;

	// JPA needs this no-argument constructor because a second constructor is declared.
	public LinkTeacherView() {
	}

	// Fills every field except id and teacherId, which stay null on instances built this way.
	public LinkTeacherView(Integer academicYear, String semesterCode, String departmentId, String departmentName, String courseId, String courseNo, String courseName, String tacheTypeCode, Float credit, String teachers) {
		this.academicYear = academicYear;
		this.semesterCode = semesterCode;
		this.departmentId = departmentId;
		this.departmentName = departmentName;
		this.courseId = courseId;
		this.courseNo = courseNo;
		this.courseName = courseName;
		this.tacheTypeCode = tacheTypeCode;
		this.credit = credit;
		this.teachers = teachers;
	}

	public String getId() {
		return id;
	}

	public Integer getAcademicYear() {
		return academicYear;
	}

	public String getSemesterCode() {
		return semesterCode;
	}

	public String getDepartmentId() {
		return departmentId;
	}

	public String getDepartmentName() {
		return departmentName;
	}

	public String getCourseId() {
		return courseId;
	}

	public String getCourseNo() {
		return courseNo;
	}

	public String getCourseName() {
		return courseName;
	}

	public String getTacheTypeCode() {
		return tacheTypeCode;
	}

	public Float getCredit() {
		return credit;
	}

	public String getTeachers() {
		return teachers;
	}

	public String getTeacherId() {
		return teacherId;
	}
}
