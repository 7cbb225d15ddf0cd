/*
 * Lists TeachRoom entities filtered by ArrangeQueryDto location, type and seat-count fields.
 */
package com.talvirio.cu.edu.courseplan.arrange.dao;

import com.talvirio.cu.edu.courseplan.arrange.dto.ArrangeQueryDto;
import com.talvirio.po.cu.edu.courseplan.TeachRoom;

import java.util.List;

/**
 * ClassName:ITeachRoomDao
 *
 */
public interface ITeachRoomDao {

	List<TeachRoom> getList(ArrangeQueryDto queryDto);

}
