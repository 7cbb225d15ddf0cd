/*
 * Bundles a grade and a major id as two filter values, both objects, so either can be left null.
 */
package com.talvirio.cu.edu.courseplan.practice.dto;

/**
 * 年级专业的行政班查询
 */
public class PracticeTacheClassQueryDto {

	private Integer grade;

	private String majorId;

	public Integer getGrade() {
		return grade;
	}

	public void setGrade(Integer grade) {
		this.grade = grade;
	}

	public String getMajorId() {
		return majorId;
	}

	public void setMajorId(String majorId) {
		this.majorId = majorId;
	}
}
