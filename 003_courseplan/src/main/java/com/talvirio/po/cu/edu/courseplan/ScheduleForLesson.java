/*
 * Flattens each scheduled lesson of a non-deleted theoretical class into read-only rows, one per
 * effective teacher and administrative class. Teachers come from ScheduleClassView.TASK_TEACHERS
 * and classes from CP_THEORETICAL_CLASS, both left-joined. A lesson with 2 teachers and 3 classes
 * therefore yields 6 rows, and one with neither still yields one row with both null.
 */
package com.talvirio.po.cu.edu.courseplan;

import javax.persistence.Entity;
import javax.persistence.Id;

import org.hibernate.annotations.Immutable;
import org.hibernate.annotations.Subselect;
import org.hibernate.annotations.Synchronize;

/**
 * 调课用的课表(只读)
 * 视图: 排课结果 ⨝ 未删除的理论教学班 ⟕ 任课教师(见 ScheduleClassView.TASK_TEACHERS) ⟕ 行政班, 每个排课结果、教师、班级一行; roomId 为场地
 */
@Entity
@Immutable
@Subselect("select s.scheduling_task_id || '_' || coalesce(x.teacher_id, '') || '_' || coalesce(tc.class_id, '') as id, "
		+ "s.academic_year, s.semester_code, s.scheduling_task_id, x.teacher_id, tc.class_id, s.venue_id as room_id, "
		+ "s.course_arrange_week_list, s.course_arrange_section, s.single_or_double_week from CP_SCHEDULING_TASK s "
		+ "join CP_THEORETICAL_TASK k on k.id = s.theoretical_task_id left join"
		+ ScheduleClassView.TASK_TEACHERS
		+ "x on x.scheduling_task_id = s.scheduling_task_id left join CP_THEORETICAL_CLASS tc on "
		+ "tc.theoretical_task_id = k.id where k.is_deleted = 0")
@Synchronize({ "CP_SCHEDULING_TASK", "CP_SCHEDULE_TEACHER", "CP_THEORETICAL_TASK", "CP_THEORETICAL_TEACHER", "CP_THEORETICAL_CLASS" })
public class ScheduleForLesson {

	// Built from the task id, teacher id and class id joined by underscores, with a missing part
	// left empty: task S1 with teacher T1 and no class gives "S1_T1_".
	@Id
	private String id;

	private Integer academicYear;

	private String semesterCode;

	private String schedulingTaskId;

	private String teacherId;

	private String classId;

	// Copied from the scheduling task's venue_id.
	private String roomId;

	private String courseArrangeWeekList;

	private String courseArrangeSection;

	private Integer singleOrDoubleWeek;

	public String getId() {
		return id;
	}

	public Integer getAcademicYear() {
		return academicYear;
	}

	public String getSemesterCode() {
		return semesterCode;
	}

	public String getSchedulingTaskId() {
		return schedulingTaskId;
	}

	public String getTeacherId() {
		return teacherId;
	}

	public String getClassId() {
		return classId;
	}

	public String getRoomId() {
		return roomId;
	}

	public String getCourseArrangeWeekList() {
		return courseArrangeWeekList;
	}

	public String getCourseArrangeSection() {
		return courseArrangeSection;
	}

	public Integer getSingleOrDoubleWeek() {
		return singleOrDoubleWeek;
	}
}
