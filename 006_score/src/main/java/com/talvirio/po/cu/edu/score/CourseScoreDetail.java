/*
 * Read-only Hibernate entity backed by a SQL subselect rather than a table: one row per student in
 * each theoretical teaching task that is not deleted. A student is reached by joining the task to
 * its administrative classes and then to the students of each class. Hibernate flushes pending
 * changes to the four synchronized tables before it queries this entity, so rows reflect edits
 * made in the same session.
 */
package com.talvirio.po.cu.edu.score;

import javax.persistence.Entity;
import javax.persistence.Id;

import org.hibernate.annotations.Immutable;
import org.hibernate.annotations.Subselect;
import org.hibernate.annotations.Synchronize;

/**
 * 理论教学班学生的成绩明细(只读; 其 DAO 没有注册, 没有调用者): 理论教学班的每名学生
 */
@Entity
@Immutable
@Subselect("select k.id || '_' || s.user_id as id, k.academic_year, k.semester_code, c.department_id as "
		+ "open_department_id, k.course_id, k.id as theoretical_task_id, s.student_no from CP_THEORETICAL_TASK k join "
		+ "TRAIN_COURSE c on c.course_id = k.course_id join CP_THEORETICAL_CLASS tc on tc.theoretical_task_id = k.id join "
		+ "STU_STUDENT s on s.class_id = tc.class_id where k.is_deleted = 0")
@Synchronize({ "CP_THEORETICAL_TASK", "CP_THEORETICAL_CLASS", "STU_STUDENT", "TRAIN_COURSE" })
public class CourseScoreDetail {

	// Built as task id + '_' + student user id, so task "T1" and user "U9" give "T1_U9"; it is
	// unique as long as a task links to a student's class only once.
	@Id
	private String id;

	// Academic year and semester are taken from the task, not from the student.
	private Integer academicYear;

	private String semesterCode;

	// Department that owns the course, read from TRAIN_COURSE.
	private String openDepartmentId;

	private String courseId;

	private String theoreticalTaskId;

	// Student number, used here in place of the student's user id, which appears only inside the
	// id.
	private String studentNo;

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

	public String getOpenDepartmentId() {
		return openDepartmentId;
	}

	public void setOpenDepartmentId(String openDepartmentId) {
		this.openDepartmentId = openDepartmentId;
	}

	public String getCourseId() {
		return courseId;
	}

	public void setCourseId(String courseId) {
		this.courseId = courseId;
	}

	public String getTheoreticalTaskId() {
		return theoreticalTaskId;
	}

	public void setTheoreticalTaskId(String theoreticalTaskId) {
		this.theoreticalTaskId = theoreticalTaskId;
	}

	public String getStudentNo() {
		return studentNo;
	}

	public void setStudentNo(String studentNo) {
		this.studentNo = studentNo;
	}
}
