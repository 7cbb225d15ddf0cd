/*
 * Returns an exam room to callers by its id alone, like RoomsDto.
 */
package com.talvirio.cu.edu.examplan.parameter.rooms.service.vo;

public class RoomsVo {

	private String roomsId;

	public String getRoomsId() {
		return roomsId;
	}

	public void setRoomsId(String roomsId) {
		this.roomsId = roomsId;
	}
}
