/*
 * Carries one detail entry of a score regimen: its own id, the owning regimen's id, a name, and a
 * begin and end score held as nullable Doubles. The accessors only read and assign, so nothing
 * here checks that scoreBegin is at most scoreEnd or that either bound is set.
 */
package com.talvirio.cu.edu.score.paramSet.dto;

public class ScoreRegimenDetailDto {

	private String scoreRegimenDetailId;

	private String scoreRegimenId;

	private String scoreRegimenDetailName;

	private Double scoreBegin;

	private Double scoreEnd;

	public String getScoreRegimenDetailId() {
		return scoreRegimenDetailId;
	}

	public void setScoreRegimenDetailId(String scoreRegimenDetailId) {
		this.scoreRegimenDetailId = scoreRegimenDetailId;
	}

	public String getScoreRegimenId() {
		return scoreRegimenId;
	}

	public void setScoreRegimenId(String scoreRegimenId) {
		this.scoreRegimenId = scoreRegimenId;
	}

	public String getScoreRegimenDetailName() {
		return scoreRegimenDetailName;
	}

	public void setScoreRegimenDetailName(String scoreRegimenDetailName) {
		this.scoreRegimenDetailName = scoreRegimenDetailName;
	}

	public Double getScoreBegin() {
		return scoreBegin;
	}

	public void setScoreBegin(Double scoreBegin) {
		this.scoreBegin = scoreBegin;
	}

	public Double getScoreEnd() {
		return scoreEnd;
	}

	public void setScoreEnd(Double scoreEnd) {
		this.scoreEnd = scoreEnd;
	}
}
