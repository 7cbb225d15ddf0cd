/*
 * Reads, without ever writing, the schedule-progress windows of the academic year and semester
 * that the time settings flag as current. Hibernate runs the subselect as an inline view. It joins
 * CP_SCHEDULE_SETTINGS to CP_TIME_SETTINGS on academic year and semester code and keeps only rows
 * whose current_semester is 1, so the result is empty when no semester carries that flag.
 * @Synchronize makes Hibernate flush pending changes to both tables before it queries this entity,
 * so edits made earlier in the same session show up.
 */
package com.talvirio.po.cu.edu.courseplan;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.Id;

import org.hibernate.annotations.Immutable;
import org.hibernate.annotations.Subselect;
import org.hibernate.annotations.Synchronize;

/**
 * 当前学期的排课进度设置(只读)
 * 视图: 排课进度设置 ⨝ 排课时间设置中标为当前学期的学年学期
 */
@Entity
@Immutable
@Subselect("select s.id, s.practice_task_start_time, s.practice_task_end_time, s.practice_arrange_start_time, "
		+ "s.practice_arrange_end_time, s.theoretical_task_start_time, s.theoretical_task_end_time, "
		+ "s.schedule_arrange_start_time, s.schedule_arrange_end_time from CP_SCHEDULE_SETTINGS s join "
		+ "CP_TIME_SETTINGS t on t.academic_year = s.academic_year and t.semester_code = s.semester_code where "
		+ "t.current_semester = 1")
@Synchronize({ "CP_SCHEDULE_SETTINGS", "CP_TIME_SETTINGS" })
public class CurrentSemesterScheduleSetting {

	// Primary key, taken from the schedule setting's own id rather than from the time-settings
	// row.
	@Id
	private String id;

	// The eight Date fields are four start and end pairs, read from the select aliases that spell
	// each field name in snake case.
	private Date practiceTaskStartTime;

	private Date practiceTaskEndTime;

	private Date practiceArrangeStartTime;

	private Date practiceArrangeEndTime;

	private Date theoreticalTaskStartTime;

	private Date theoreticalTaskEndTime;

	private Date scheduleArrangeStartTime;

	private Date scheduleArrangeEndTime;

	public String getId() {
		return id;
	}

	public Date getPracticeTaskStartTime() {
		return practiceTaskStartTime;
	}

	public Date getPracticeTaskEndTime() {
		return practiceTaskEndTime;
	}

	public Date getPracticeArrangeStartTime() {
		return practiceArrangeStartTime;
	}

	public Date getPracticeArrangeEndTime() {
		return practiceArrangeEndTime;
	}

	public Date getTheoreticalTaskStartTime() {
		return theoreticalTaskStartTime;
	}

	public Date getTheoreticalTaskEndTime() {
		return theoreticalTaskEndTime;
	}

	public Date getScheduleArrangeStartTime() {
		return scheduleArrangeStartTime;
	}

	public Date getScheduleArrangeEndTime() {
		return scheduleArrangeEndTime;
	}
}
