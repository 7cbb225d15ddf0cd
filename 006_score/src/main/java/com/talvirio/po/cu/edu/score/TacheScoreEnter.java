/*
 * Maps one row of SCORE_TACHE_SCORE_ENTER, which links a practical arrangement to the user who
 * enters its tache scores. The read-only entry views in this package join it on
 * practical_arrange_id and read entry_user_id from it.
 */
package com.talvirio.po.cu.edu.score;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 环节成绩录入人: 实践分组的录入人
 */
@Entity
@Table(name = "SCORE_TACHE_SCORE_ENTER")
public class TacheScoreEnter {

	@Id
	private String tacheScoreEnterId;

	private String practicalArrangeId; // 实践分组

	private String entryUserId;

	public String getTacheScoreEnterId() {
		return tacheScoreEnterId;
	}

	public void setTacheScoreEnterId(String tacheScoreEnterId) {
		this.tacheScoreEnterId = tacheScoreEnterId;
	}

	public String getPracticalArrangeId() {
		return practicalArrangeId;
	}

	public void setPracticalArrangeId(String practicalArrangeId) {
		this.practicalArrangeId = practicalArrangeId;
	}

	public String getEntryUserId() {
		return entryUserId;
	}

	public void setEntryUserId(String entryUserId) {
		this.entryUserId = entryUserId;
	}
}
