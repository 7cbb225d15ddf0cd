/*
 * Carries only an exam room id, named like the Rooms primary key.
 */
package com.talvirio.cu.edu.examplan.parameter.rooms.dto;

public class RoomsDto {

	private String roomsId;

	public String getRoomsId() {
		return roomsId;
	}

	public void setRoomsId(String roomsId) {
		this.roomsId = roomsId;
	}
}
