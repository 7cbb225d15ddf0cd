/*
 * Carries the graduation year setting, a year and a date, between GrauateDateSetController and the
 * business layer.
 */
package com.talvirio.cu.edu.graduation.config.dto;

import java.util.Date;

import org.springframework.format.annotation.DateTimeFormat;

public class GraduateDateSetDto {
	
	private String graduateDateSetId;
	private Integer graduateYear;
	

	/**
	 * Form or query binding, as in GrauateDateSetController.update, parses this field from a
	 * dash-separated year-month-day string, and a string in another format fails to bind.
	 */
	@DateTimeFormat(pattern = "yyyy-MM-dd")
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
