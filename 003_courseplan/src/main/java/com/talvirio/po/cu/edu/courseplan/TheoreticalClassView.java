/*
 * Reads CP_THEORETICAL_CLASS as an immutable projection that renames class_id to startclass_task.
 * This gives it the same three fields as TheoreticalStartclassView. @Synchronize makes Hibernate
 * flush pending TheoreticalClass changes before querying it.
 */
package com.talvirio.po.cu.edu.courseplan;

import javax.persistence.Entity;
import javax.persistence.Id;

import org.hibernate.annotations.Immutable;
import org.hibernate.annotations.Subselect;
import org.hibernate.annotations.Synchronize;

/**
 * 理论教学班的行政班(只读; 程序未用)
 * 视图: 教学班的行政班, startclassTask 为班级 id
 */
@Entity
@Immutable
@Subselect("select tc.id, tc.theoretical_task_id, tc.class_id as startclass_task from CP_THEORETICAL_CLASS tc")
@Synchronize({ "CP_THEORETICAL_CLASS" })
public class TheoreticalClassView {

	@Id
	private String id;

	private String theoreticalTaskId;

	private String startclassTask;

	public TheoreticalClassView() {
	}

	// Sets only id and startclassTask; theoreticalTaskId stays null on instances built here.
	public TheoreticalClassView(String id, String startclassTask) {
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
