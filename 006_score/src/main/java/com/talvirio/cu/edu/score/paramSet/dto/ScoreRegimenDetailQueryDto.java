/*
 * Holds a regimen id, one score and a detail id, each nullable and each assigned directly; nothing
 * in this class compares the score against any range.
 */
package com.talvirio.cu.edu.score.paramSet.dto;

public class ScoreRegimenDetailQueryDto {

	private String scoreRegimenId;

	private Double score;

	private String scoreRegimenDetailId;

	public String getScoreRegimenId() {
		return scoreRegimenId;
	}

	public void setScoreRegimenId(String scoreRegimenId) {
		this.scoreRegimenId = scoreRegimenId;
	}

	public Double getScore() {
		return score;
	}

	public void setScore(Double score) {
		this.score = score;
	}

	public String getScoreRegimenDetailId() {
		return scoreRegimenDetailId;
	}

	public void setScoreRegimenDetailId(String scoreRegimenDetailId) {
		this.scoreRegimenDetailId = scoreRegimenDetailId;
	}
}
