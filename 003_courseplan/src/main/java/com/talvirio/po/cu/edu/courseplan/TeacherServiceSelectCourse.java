/*
 * Lists one read-only row per teacher assignment on a theoretical task, joined to the task and its
 * course, skipping tasks whose is_deleted is not 0. It does not join scheduling results, so unlike
 * TeacherSchedule it lists a task as soon as the task has a teacher, whether it has been scheduled
 * or not.
 */
package com.talvirio.po.cu.edu.courseplan;

import javax.persistence.Entity;
import javax.persistence.Id;

import org.hibernate.annotations.Immutable;
import org.hibernate.annotations.Subselect;
import org.hibernate.annotations.Synchronize;

/**
 * 教师任教的理论教学班(只读)
 * 视图: 任课教师 ⨝ 未删除的理论教学班 ⨝ 课程
 */
@Entity
@Immutable
@Subselect("select x.id, k.academic_year, k.semester_code, x.teacher_id, k.course_id, c.course_no, c.name as "
		+ "course_name, c.course_or_tache, k.teaching_class_no, k.id as theoretical_task_id from "
		+ "CP_THEORETICAL_TEACHER x join CP_THEORETICAL_TASK k on k.id = x.theoretical_task_id join "
		+ "TRAIN_COURSE c on c.course_id = k.course_id where k.is_deleted = 0")
@Synchronize({ "CP_THEORETICAL_TEACHER", "CP_THEORETICAL_TASK", "TRAIN_COURSE" })
public class TeacherServiceSelectCourse {

	// id is the CP_THEORETICAL_TEACHER row id, so a task with two teachers appears twice with the
	// same theoreticalTaskId.
	@Id
	private String id;

	private Integer academicYear;

	private String semesterCode;

	private String teacherId;

	private String courseId;

	private String courseNo;

	private String courseName;

	private Integer courseOrTache;

	private String teachingClassNo;

	// Same value as k.id, which lets rows be matched against TheoreticalTask and TeacherSchedule
	// by task.
	private String theoreticalTaskId;

	public String getId() {
		return id;
	}

	public Integer getAcademicYear() {
		return academicYear;
	}

	public String getSemesterCode() {
		return semesterCode;
	}

	public String getTeacherId() {
		return teacherId;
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

	public Integer getCourseOrTache() {
		return courseOrTache;
	}

	public String getTeachingClassNo() {
		return teachingClassNo;
	}

	public String getTheoreticalTaskId() {
		return theoreticalTaskId;
	}
}
