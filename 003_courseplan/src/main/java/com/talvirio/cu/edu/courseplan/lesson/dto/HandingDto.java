/*
 * Bean carrying the handling of one adjust-or-stop request: its id, a boxed status that is null
 * until set, and the handling text in handingOption.
 */
package com.talvirio.cu.edu.courseplan.lesson.dto;

/**
 * 调停课处理
 */
public class HandingDto {

	private String adjustShutId;

	private Integer handingStatus;

	private String handingOption;

	public String getAdjustShutId() {
		return adjustShutId;
	}

	public void setAdjustShutId(String adjustShutId) {
		this.adjustShutId = adjustShutId;
	}

	public Integer getHandingStatus() {
		return handingStatus;
	}

	public void setHandingStatus(Integer handingStatus) {
		this.handingStatus = handingStatus;
	}

	public String getHandingOption() {
		return handingOption;
	}

	public void setHandingOption(String handingOption) {
		this.handingOption = handingOption;
	}
}
