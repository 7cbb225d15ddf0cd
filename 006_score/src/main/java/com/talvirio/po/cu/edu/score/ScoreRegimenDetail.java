/*
 * Maps SCORE_REGIMEN_DETAIL, where each row is one grade of a regimen with its name and percentage
 * range. The views use its id as a possible value of a total score and show the name instead.
 */
package com.talvirio.po.cu.edu.score;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 成绩制明细: 等级及其百分制区间
 */
@Entity
@Table(name = "SCORE_REGIMEN_DETAIL")
public class ScoreRegimenDetail {

	@Id
	private String scoreRegimenDetailId;

	private String scoreRegimenId;

	private String scoreRegimenDetailName; // 等级名称

	/**
	 * Unlike ScorePointDetail, the notes here make scoreBegin the upper bound and scoreEnd the
	 * lower. Check which one a query compares against before editing.
	 */
	private Double scoreBegin; // 上限(不含, 100 含)

	private Double scoreEnd; // 下限(含)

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
