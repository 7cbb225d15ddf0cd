/*
 * Table entity for GRAD_DATE_SET that pairs a graduating year with its graduation date.
 */
package com.talvirio.po.cu.edu.graduation;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * 毕业年届与毕业日期(一条)
 */
@Entity
@Table(name = "GRAD_DATE_SET")
public class GraduateDateSet {

	@Id
	private String graduateDateSetId;

	private Integer graduateYear;

	/**
	 * Mapped as a SQL DATE, so any time of day set here is not stored.
	 */
	@Temporal(TemporalType.DATE)
	private Date graduateDate;

	public String getGraduateDateSetId() {
		return graduateDateSetId;
	}

	public void setGraduateDateSetId(String graduateDateSetId) {
		this.graduateDateSetId = graduateDateSetId;
	}

	public Integer getGraduateYear() {
		return graduateYear;
	}

	public void setGraduateYear(Integer graduateYear) {
		this.graduateYear = graduateYear;
	}

	public Date getGraduateDate() {
		return graduateDate;
	}

	public void setGraduateDate(Date graduateDate) {
		this.graduateDate = graduateDate;
	}
}
