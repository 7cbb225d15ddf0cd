/*
 * Maps EXAM_ROOMS with just the id and a deletion flag; RoomsDto, RoomsVo and RoomsQueryDto carry
 * these same fields.
 */
package com.talvirio.po.cu.edu.examplan;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 考场
 */
@Entity
@Table(name = "EXAM_ROOMS")
public class Rooms {

	@Id
	private String roomsId;

	private Integer isDeleted;

	public String getRoomsId() {
		return roomsId;
	}

	public void setRoomsId(String roomsId) {
		this.roomsId = roomsId;
	}

	public Integer getIsDeleted() {
		return isDeleted;
	}

	public void setIsDeleted(Integer isDeleted) {
		this.isDeleted = isDeleted;
	}
}
