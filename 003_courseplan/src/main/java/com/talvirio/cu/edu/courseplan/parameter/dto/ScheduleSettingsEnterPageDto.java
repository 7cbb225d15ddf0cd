/*
 * Result bean for a page-entry check. It carries whether entry is allowed, a flag named
 * isHavaCurrentSemester, and a start and end time.
 */
package com.talvirio.cu.edu.courseplan.parameter.dto;

import java.util.Date;

/**
 * 页面可否进入: 不可进入时给出当前学期该模块的开放时间
 */
public class ScheduleSettingsEnterPageDto {

	/**
	 * Both flags are boxed Boolean, so each can be null as well as true or false.
	 */
	private Boolean canEnterInto;

	private Boolean isHavaCurrentSemester;

	/**
	 * The Date fields are stored and returned by reference, not copied.
	 */
	private Date startTime;

	private Date endTime;

	public Boolean getCanEnterInto() {
		return canEnterInto;
	}

	public void setCanEnterInto(Boolean canEnterInto) {
		this.canEnterInto = canEnterInto;
	}

	public Boolean getIsHavaCurrentSemester() {
		return isHavaCurrentSemester;
	}

	public void setIsHavaCurrentSemester(Boolean isHavaCurrentSemester) {
		this.isHavaCurrentSemester = isHavaCurrentSemester;
	}

	public Date getStartTime() {
		return startTime;
	}

	public void setStartTime(Date startTime) {
		this.startTime = startTime;
	}

	public Date getEndTime() {
		return endTime;
	}

	public void setEndTime(Date endTime) {
		this.endTime = endTime;
	}
}
