/*
 * Pairs a score regimen id with its name; both start as null, and the accessors read and assign
 * them with no validation.
 */
package com.talvirio.cu.edu.score.paramSet.dto;

public class ScoreRegimenDto {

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
