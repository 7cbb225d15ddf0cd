/*
 * Writable JPA entity over SCORE_MAKE_UP_EXAM_AUDIT that holds three pairs of an Integer rule code
 * and a Double score. Each pair covers one of the comparisons between a makeup score and the
 * original score described on its fields.
 */
package com.talvirio.po.cu.edu.score;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 补考审核规则(取第一行): 补考成绩如何成为有效成绩
 */
@Entity
@Table(name = "SCORE_MAKE_UP_EXAM_AUDIT")
public class MakeUpExamAudit {

	/**
	 * Primary key of the rule row.
	 */
	@Id
	private String makeUpExamAuditId;

	/**
	 * Each rulesN is read together with scoreN of the same number; this class does not interpret
	 * the codes.
	 */
	private Integer rules1; // 补考成绩低于原成绩时

	/**
	 * Nullable Double value paired with rules1.
	 */
	private Double score1;

	private Integer rules2; // 补考成绩不低于原成绩但不及格时

	private Double score2;

	private Integer rules3; // 补考及格时

	private Double score3;

	public String getMakeUpExamAuditId() {
		return makeUpExamAuditId;
	}

	public void setMakeUpExamAuditId(String makeUpExamAuditId) {
		this.makeUpExamAuditId = makeUpExamAuditId;
	}

	public Integer getRules1() {
		return rules1;
	}

	public void setRules1(Integer rules1) {
		this.rules1 = rules1;
	}

	public Double getScore1() {
		return score1;
	}

	public void setScore1(Double score1) {
		this.score1 = score1;
	}

	public Integer getRules2() {
		return rules2;
	}

	public void setRules2(Integer rules2) {
		this.rules2 = rules2;
	}

	public Double getScore2() {
		return score2;
	}

	public void setScore2(Double score2) {
		this.score2 = score2;
	}

	public Integer getRules3() {
		return rules3;
	}

	public void setRules3(Integer rules3) {
		this.rules3 = rules3;
	}

	public Double getScore3() {
		return score3;
	}

	public void setScore3(Double score3) {
		this.score3 = score3;
	}
}
