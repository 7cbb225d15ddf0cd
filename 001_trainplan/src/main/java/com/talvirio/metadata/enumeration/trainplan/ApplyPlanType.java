/*
 * Three change-request course sources with fixed Integer codes 1, 2 and 3, each one above the
 * constant's ordinal.
 */
package com.talvirio.metadata.enumeration.trainplan;

/**
 * @description 申请变更时待添加课程的来源: 培养方案中已开/未开的课程, 培养方案外的课程
 */
public enum ApplyPlanType {
	TrainStartCourseOrtache(1),
	TrainNoStartCourseOrtache(2),
	NoTrainCourseOrtache(3);

	private final Integer value;

	ApplyPlanType(Integer value) {
		this.value = value;
	}

	public Integer getValue() {
		return this.value;
	}
}
