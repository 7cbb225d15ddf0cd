/*
 * Lists the teachers that replace a scheduled lesson's class teachers.
 * ScheduleClassView.TASK_TEACHERS reads these rows only when the lesson's teacherId is neither
 * null nor '-1'. No generator is declared, so the id must be set before persisting.
 */
package com.talvirio.po.cu.edu.courseplan;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 排课结果调课后的任课教师(排课结果的 teacherId 不为空且不为 -1 时, 其教师由此给出)
 */
@Entity
@Table(name = "CP_SCHEDULE_TEACHER")
public class ScheduleTeacher {

	@Id
	private String id;

	/**
	 * Holds a SchedulingTask id; TASK_TEACHERS joins on the column under this spelling.
	 */
	private String scheduleingTaskId;

	private String teacherId;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getScheduleingTaskId() {
		return scheduleingTaskId;
	}

	public void setScheduleingTaskId(String scheduleingTaskId) {
		this.scheduleingTaskId = scheduleingTaskId;
	}

	public String getTeacherId() {
		return teacherId;
	}

	public void setTeacherId(String teacherId) {
		this.teacherId = teacherId;
	}
}
