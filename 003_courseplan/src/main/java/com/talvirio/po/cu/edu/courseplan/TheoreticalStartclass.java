/*
 * Writable link row in CP_THEORETICAL_STARTCLASS tying a theoretical task to one startclass plan.
 * TheoreticalTask loads all rows sharing its id eagerly as startclassPlans, so adding a plan to a
 * task means saving one of these rows.
 */
package com.talvirio.po.cu.edu.courseplan;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 理论教学班所属的开课计划
 */
@Entity
@Table(name = "CP_THEORETICAL_STARTCLASS")
public class TheoreticalStartclass {

	@Id
	private String id;

	private String theoreticalTaskId;

	private String startclassPlanId;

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

	public String getStartclassPlanId() {
		return startclassPlanId;
	}

	public void setStartclassPlanId(String startclassPlanId) {
		this.startclassPlanId = startclassPlanId;
	}
}
