/*
 * Bean describing one classroom: the venue's id, name and type, its building, campus and
 * department, its seat count and an enabled flag. It stores values only.
 */
package com.talvirio.cu.edu.courseplan.arrange.dto;

import com.talvirio.component.annotation.Dictionary;

/**
 * 教室
 */
public class TeachRoomDto {

	private String venueId;

	private String venueName;

	@Dictionary(code = "JSLX", targetField = "venueTypeName")
	private String venueTypeCode;

	/**
	 * No method in this class fills this field from venueTypeCode; apart from its setter, the only
	 * link to the code is the targetField string above.
	 */
	private String venueTypeName;

	private String buildingId;

	private String buildingName;

	private String campusId;

	private String campusName;

	private String departmentId;

	/**
	 * Primitive int, so a room whose count was never set reads 0 and cannot be told apart from a
	 * real zero.
	 */
	private int seatCount;

	/**
	 * Boxed Integer, so it can be null as well as any number. The class does not restrict which
	 * values are allowed.
	 */
	private Integer isEnabled;

	public String getVenueId() {
		return venueId;
	}

	public void setVenueId(String venueId) {
		this.venueId = venueId;
	}

	public String getVenueName() {
		return venueName;
	}

	public void setVenueName(String venueName) {
		this.venueName = venueName;
	}

	public String getVenueTypeCode() {
		return venueTypeCode;
	}

	public void setVenueTypeCode(String venueTypeCode) {
		this.venueTypeCode = venueTypeCode;
	}

	public String getVenueTypeName() {
		return venueTypeName;
	}

	public void setVenueTypeName(String venueTypeName) {
		this.venueTypeName = venueTypeName;
	}

	public String getBuildingId() {
		return buildingId;
	}

	public void setBuildingId(String buildingId) {
		this.buildingId = buildingId;
	}

	public String getBuildingName() {
		return buildingName;
	}

	public void setBuildingName(String buildingName) {
		this.buildingName = buildingName;
	}

	public String getCampusId() {
		return campusId;
	}

	public void setCampusId(String campusId) {
		this.campusId = campusId;
	}

	public String getCampusName() {
		return campusName;
	}

	public void setCampusName(String campusName) {
		this.campusName = campusName;
	}

	public String getDepartmentId() {
		return departmentId;
	}

	public void setDepartmentId(String departmentId) {
		this.departmentId = departmentId;
	}

	public int getSeatCount() {
		return seatCount;
	}

	public void setSeatCount(int seatCount) {
		this.seatCount = seatCount;
	}

	public Integer getIsEnabled() {
		return isEnabled;
	}

	public void setIsEnabled(Integer isEnabled) {
		this.isEnabled = isEnabled;
	}
}
