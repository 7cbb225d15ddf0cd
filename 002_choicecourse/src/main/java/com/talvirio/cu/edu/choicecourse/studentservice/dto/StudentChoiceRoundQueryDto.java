/*
 * Filter bean holding a user id and a round id for a round lookup; both are plain strings with no
 * checks.
 */
package com.talvirio.cu.edu.choicecourse.studentservice.dto;

/**
 * 学生选课轮次的查询条件
 */
public class StudentChoiceRoundQueryDto {

	private String userId;

	private String roundId;

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getRoundId() {
		return roundId;
	}

	public void setRoundId(String roundId) {
		this.roundId = roundId;
	}
}
