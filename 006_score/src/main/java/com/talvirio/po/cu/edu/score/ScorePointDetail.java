/*
 * Maps SCORE_POINT_DETAIL, where each row assigns a grade point to one percentage range under a
 * score regimen. Per the field notes, a range is half-open: a row with begin 80 and end 90 covers
 * 80 and 89.5 but not 90.
 */
package com.talvirio.po.cu.edu.score;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 绩点明细: 成绩制下一个百分制区间的绩点
 */
@Entity
@Table(name = "SCORE_POINT_DETAIL")
public class ScorePointDetail {

	@Id
	private String scorePointDetailId;

	/**
	 * Links the range to a regimen, so ranges from different regimens do not overlap.
	 */
	private String scoreRegimenId;

	private Double scoreBegin; // 下限(含)

	private Double scoreEnd; // 上限(不含)

	private Double scorePoint;

	public String getScorePointDetailId() {
		return scorePointDetailId;
	}

	public void setScorePointDetailId(String scorePointDetailId) {
		this.scorePointDetailId = scorePointDetailId;
	}

	public String getScoreRegimenId() {
		return scoreRegimenId;
	}

	public void setScoreRegimenId(String scoreRegimenId) {
		this.scoreRegimenId = scoreRegimenId;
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

	public Double getScorePoint() {
		return scorePoint;
	}

	public void setScorePoint(Double scorePoint) {
		this.scorePoint = scorePoint;
	}
}
