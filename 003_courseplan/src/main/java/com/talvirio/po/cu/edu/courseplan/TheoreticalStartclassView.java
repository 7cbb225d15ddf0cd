/*
 * Reads CP_THEORETICAL_STARTCLASS as an immutable projection that renames startclass_plan_id to
 * startclass_task, so it shares its three fields with TheoreticalClassView. @Synchronize makes
 * Hibernate flush pending TheoreticalStartclass changes before querying it.
 */
package com.talvirio.po.cu.edu.courseplan;

import javax.persistence.Entity;
import javax.persistence.Id;

import org.hibernate.annotations.Immutable;
import org.hibernate.annotations.Subselect;
import org.hibernate.annotations.Synchronize;

/**
 * 理论教学班的开课计划(只读; 程序未用)
 * 视图: 教学班的开课计划, startclassTask 为开课计划 id
 */
@Entity
@Immutable
@Subselect("select ts.id, ts.theoretical_task_id, ts.startclass_plan_id as startclass_task from "
		+ "CP_THEORETICAL_STARTCLASS ts")
@Synchronize({ "CP_THEORETICAL_STARTCLASS" })
public class TheoreticalStartclassView {

	@Id
	private String id;

	private String theoreticalTaskId;

	private String startclassTask;

	public TheoreticalStartclassView() {
	}

	// Sets only id and startclassTask, leaving theoreticalTaskId null on instances built here.
	public TheoreticalStartclassView(String id, String startclassTask) {
		this.id = id;
		this.startclassTask = startclassTask;
	}

	public String getId() {
		return id;
	}

	public String getTheoreticalTaskId() {
		return theoreticalTaskId;
	}

	public String getStartclassTask() {
		return startclassTask;
	}
}
