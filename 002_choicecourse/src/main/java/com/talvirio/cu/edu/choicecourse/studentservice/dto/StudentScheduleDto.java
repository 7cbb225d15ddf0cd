/*
 * Holds one teaching class's time and place as text, with a second time-and-place pair beside the
 * first; setters store each string as given.
 */
package com.talvirio.cu.edu.choicecourse.studentservice.dto;

/**
 * 教学班的上课时间、地点
 */
public class StudentScheduleDto {

	private String sheduleTime;

	private String sheduleAddress;

	/**
	 * newSheduleTime and newSheduleAddress are independent of the first pair; setting one pair
	 * never changes the other.
	 */
	private String newSheduleTime;

	private String newSheduleAddress;

	public String getSheduleTime() {
		return sheduleTime;
	}

	public void setSheduleTime(String sheduleTime) {
		this.sheduleTime = sheduleTime;
	}

	public String getSheduleAddress() {
		return sheduleAddress;
	}

	public void setSheduleAddress(String sheduleAddress) {
		this.sheduleAddress = sheduleAddress;
	}

	public String getNewSheduleTime() {
		return newSheduleTime;
	}

	public void setNewSheduleTime(String newSheduleTime) {
		this.newSheduleTime = newSheduleTime;
	}

	public String getNewSheduleAddress() {
		return newSheduleAddress;
	}

	public void setNewSheduleAddress(String newSheduleAddress) {
		this.newSheduleAddress = newSheduleAddress;
	}
}
