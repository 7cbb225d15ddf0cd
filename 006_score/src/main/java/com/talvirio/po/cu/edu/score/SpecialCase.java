/*
 * A writable JPA entity over the special-case table that holds an id, a display name and an
 * integer enabled flag; StudentScoreQuery joins this table by id to show the name next to a score.
 */
package com.talvirio.po.cu.edu.score;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 特殊情况(缺考、缓考...)
 */
@Entity
@Table(name = "SCORE_SPECIAL_CASE")
public class SpecialCase {

	@Id
	private String specialCaseId;

	private String specialCaseName;

	/**
	 * Kept as an Integer rather than a boolean, and nothing in this class limits which values it
	 * may hold.
	 */
	private Integer isEnabled;

	public String getSpecialCaseId() {
		return specialCaseId;
	}

	public void setSpecialCaseId(String specialCaseId) {
		this.specialCaseId = specialCaseId;
	}

	public String getSpecialCaseName() {
		return specialCaseName;
	}

	public void setSpecialCaseName(String specialCaseName) {
		this.specialCaseName = specialCaseName;
	}

	public Integer getIsEnabled() {
		return isEnabled;
	}

	public void setIsEnabled(Integer isEnabled) {
		this.isEnabled = isEnabled;
	}
}
