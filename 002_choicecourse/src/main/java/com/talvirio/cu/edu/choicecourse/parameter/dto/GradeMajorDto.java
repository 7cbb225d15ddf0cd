/*
 * Pairs a grade with a major id and the id of that grade/major pairing; it is the element type of
 * the gradeMajorDto list in ChoiceStudentQueryDto.
 */
package com.talvirio.cu.edu.choicecourse.parameter.dto;

/**
 * 年级专业
 */
public class GradeMajorDto {

	private Integer grade;

	private String majorId;

	private String gradeMajorId;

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

	public String getGradeMajorId() {
		return gradeMajorId;
	}

	public void setGradeMajorId(String gradeMajorId) {
		this.gradeMajorId = gradeMajorId;
	}
}
