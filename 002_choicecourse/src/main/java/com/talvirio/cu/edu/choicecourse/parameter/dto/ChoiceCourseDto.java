/*
 * Carries a semester code, a round id and a list of course ids as a plain bean with getters and
 * setters.
 */
package com.talvirio.cu.edu.choicecourse.parameter.dto;

import java.util.List;

/**
 * 选课轮次添加课程的入参
 */
public class ChoiceCourseDto {

	private String semesterCode;

	private String roundId;

	/**
	 * Stored by reference, not copied, so later changes to the passed list show through
	 * getCourseIds, and a null is kept as null.
	 */
	private List<String> courseIds;

	public String getSemesterCode() {
		return semesterCode;
	}

	public void setSemesterCode(String semesterCode) {
		this.semesterCode = semesterCode;
	}

	public String getRoundId() {
		return roundId;
	}

	public void setRoundId(String roundId) {
		this.roundId = roundId;
	}

	public List<String> getCourseIds() {
		return courseIds;
	}

	public void setCourseIds(List<String> courseIds) {
		this.courseIds = courseIds;
	}
}
