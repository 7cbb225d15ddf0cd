/*
 * Maps EXAM_INVIGILATOR through its primary key invigilatorId alone, so an instance carries no
 * other data.
 */
package com.talvirio.po.cu.edu.examplan;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 监考
 */
@Entity
@Table(name = "EXAM_INVIGILATOR")
public class Invigilator {

	@Id
	private String invigilatorId;

	public String getInvigilatorId() {
		return invigilatorId;
	}

	public void setInvigilatorId(String invigilatorId) {
		this.invigilatorId = invigilatorId;
	}
}
