/*
 * Maps SCORE_REGIMEN, which holds only an id and a display name. The views join on scoreRegimenId
 * to show names for current and validity scores.
 */
package com.talvirio.po.cu.edu.score;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 成绩制(百分制、等级制...)
 */
@Entity
@Table(name = "SCORE_REGIMEN")
public class ScoreRegimen {

	@Id
	private String scoreRegimenId;

	private String scoreRegimenName;

	public String getScoreRegimenId() {
		return scoreRegimenId;
	}

	public void setScoreRegimenId(String scoreRegimenId) {
		this.scoreRegimenId = scoreRegimenId;
	}

	public String getScoreRegimenName() {
		return scoreRegimenName;
	}

	public void setScoreRegimenName(String scoreRegimenName) {
		this.scoreRegimenName = scoreRegimenName;
	}
}
