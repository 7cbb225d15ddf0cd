/*
 * Read-only entity over a subquery that groups validity scores below 60 by study year, study
 * semester and course, giving one row per group with course number, name and opening department.
 * Scores whose course is missing from TRAIN_COURSE are dropped by the inner join, while a missing
 * department only leaves its id-matched name null. @Synchronize makes Hibernate flush pending
 * changes to the three tables before the query.
 */
package com.talvirio.po.cu.edu.score;

import javax.persistence.Entity;
import javax.persistence.Id;

import org.hibernate.annotations.Immutable;
import org.hibernate.annotations.Subselect;
import org.hibernate.annotations.Synchronize;

/**
 * 补考课程(只读)
 * 视图: 不及格有效成绩按修读学期、课程归并 ⨝ 课程、开课单位
 */
@Entity
@Immutable
@Subselect("select v.course_id || '_' || v.study_academic_year || '_' || v.study_semester_code as id, "
		+ "v.study_academic_year, v.study_semester_code, c.department_id as open_department_id, "
		+ "d.department_name as open_department_name, v.course_id, c.course_no, c.name as course_name, "
		+ "count(*) as student_num "
		+ "from SCORE_VALIDITY_SCORE v "
		+ "join TRAIN_COURSE c on c.course_id = v.course_id "
		+ "left join UDF_DEPARTMENT d on d.department_id = c.department_id "
		+ "where v.final_percentage_score < 60 "
		+ "group by v.study_academic_year, v.study_semester_code, c.department_id, d.department_name, v.course_id, "
		+ "c.course_no, c.name")
@Synchronize({ "SCORE_VALIDITY_SCORE", "TRAIN_COURSE", "UDF_DEPARTMENT" })
public class MarkupScoreRegister {

	// Same course_year_semester form as the MarkupScoreOperator id, for example "C01_Y_S", so one
	// failing course and term carries the same key in both views.
	@Id
	private String id;

	private Integer studyAcademicYear;

	private String studySemesterCode;

	private String openDepartmentId;

	private String openDepartmentName;

	private String courseId;

	private String courseNo;

	private String courseName;

	// count(*) counts the failing validity-score rows in the group; three rows below 60 for one
	// course and term give 3.
	private Integer studentNum; // 不及格学生数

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

	public String getCourseName() {
		return courseName;
	}

	public void setCourseName(String courseName) {
		this.courseName = courseName;
	}

	public Integer getStudentNum() {
		return studentNum;
	}

	public void setStudentNum(Integer studentNum) {
		this.studentNum = studentNum;
	}
}
