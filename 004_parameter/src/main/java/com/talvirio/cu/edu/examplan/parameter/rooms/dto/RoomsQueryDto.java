/*
 * Query criteria for exam rooms, holding only the isDeleted flag that Rooms also stores.
 */
package com.talvirio.cu.edu.examplan.parameter.rooms.dto;

public class RoomsQueryDto {

	private Integer isDeleted;

	public Integer getIsDeleted() {
		return isDeleted;
	}

	public void setIsDeleted(Integer isDeleted) {
		this.isDeleted = isDeleted;
	}
}
