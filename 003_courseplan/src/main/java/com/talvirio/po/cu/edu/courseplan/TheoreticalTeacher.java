/*
 * Maps one row of CP_THEORETICAL_TEACHER, linking a theoretical teaching task to one teacher. The
 * StudentSchedule view reads this table to list each task's teacher names.
 */
package com.talvirio.po.cu.edu.courseplan;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 理论教学班的任课教师
 */
@Entity
@Table(name = "CP_THEORETICAL_TEACHER")
public class TheoreticalTeacher {

	@Id
	private String id;

	/**
	 * Matched against CP_THEORETICAL_TASK.id (k.id) in the StudentSchedule view.
	 */
	private String theoreticalTaskId;

	/**
	 * Joined there to UDF_TEACHER.user_id, so it holds a user id, not a teacher number.
	 */
	private String teacherId;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getTheoreticalTaskId() {
		return theoreticalTaskId;
	}

	public void setTheoreticalTaskId(String theoreticalTaskId) {
		this.theoreticalTaskId = theoreticalTaskId;
	}

	public String getTeacherId() {
		return teacherId;
	}

	public void setTeacherId(String teacherId) {
		this.teacherId = teacherId;
	}
}
