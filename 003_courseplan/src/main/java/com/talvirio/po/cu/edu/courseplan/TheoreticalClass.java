/*
 * Writable link row in CP_THEORETICAL_CLASS tying one administrative class to one theoretical
 * task. TheoreticalTask loads these eagerly through theoreticalTaskId, and TheoreticalArrange
 * counts them as classCount.
 */
package com.talvirio.po.cu.edu.courseplan;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 理论教学班的行政班
 */
@Entity
@Table(name = "CP_THEORETICAL_CLASS")
public class TheoreticalClass {

	@Id
	private String id;

	private String theoreticalTaskId;

	private String classId;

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

	public String getClassId() {
		return classId;
	}

	public void setClassId(String classId) {
		this.classId = classId;
	}
}
