/*
 * Maps SCORE_POINT, which holds settings for computing grade points: how first-sitting points are
 * calculated and an optional fixed point for passed make-up exams. Only the mapping is here, with
 * no selection or calculation logic.
 */
package com.talvirio.po.cu.edu.score;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 绩点设置(取第一行)
 */
@Entity
@Table(name = "SCORE_POINT")
public class ScorePoint {

	@Id
	private String scorePointId;

	/**
	 * An Integer code. This class does not define which value selects which method.
	 */
	private Integer firstScorePointCalculate; // 初修绩点计算方式

	private Double makeUpExamScorePoint; // 补考及格的固定绩点, 空时同初修

	public String getScorePointId() {
		return scorePointId;
	}

	public void setScorePointId(String scorePointId) {
		this.scorePointId = scorePointId;
	}

	public Integer getFirstScorePointCalculate() {
		return firstScorePointCalculate;
	}

	public void setFirstScorePointCalculate(Integer firstScorePointCalculate) {
		this.firstScorePointCalculate = firstScorePointCalculate;
	}

	public Double getMakeUpExamScorePoint() {
		return makeUpExamScorePoint;
	}

	public void setMakeUpExamScorePoint(Double makeUpExamScorePoint) {
		this.makeUpExamScorePoint = makeUpExamScorePoint;
	}
}
