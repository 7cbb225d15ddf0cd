/*
 * Stores one row per teacher assigned to supervise a practical group, linking both by plain id
 * strings. No generator is declared, so the id must be set before persisting.
 */
package com.talvirio.po.cu.edu.courseplan;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 实践小组的指导教师
 */
@Entity
@Table(name = "CP_PRACTICAL_TEACHER")
public class PracticalTeacher {

	@Id
	private String practicalTeachersId;

	private String practicalArrangeId;

	/**
	 * PracticalArrangeTacheStudent matches this against UDF_TEACHER.user_id and leaves out ids
	 * with no match, while PracticalTacheStudent lists the raw id.
	 */
	private String teacherId;

	public String getPracticalTeachersId() {
		return practicalTeachersId;
	}

	public void setPracticalTeachersId(String practicalTeachersId) {
		this.practicalTeachersId = practicalTeachersId;
	}

	public String getPracticalArrangeId() {
		return practicalArrangeId;
	}

	public void setPracticalArrangeId(String practicalArrangeId) {
		this.practicalArrangeId = practicalArrangeId;
	}

	public String getTeacherId() {
		return teacherId;
	}

	public void setTeacherId(String teacherId) {
		this.teacherId = teacherId;
	}
}
