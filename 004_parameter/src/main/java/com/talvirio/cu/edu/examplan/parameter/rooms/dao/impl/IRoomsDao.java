/*
 * Declares the paged room lookup that RoomsDaoImpl implements, taking a query object plus page
 * index and size.
 */
package com.talvirio.cu.edu.examplan.parameter.rooms.dao.impl;

import com.talvirio.component.utils.Page;
import com.talvirio.cu.edu.examplan.parameter.rooms.dto.RoomsQueryDto;
import com.talvirio.po.cu.edu.examplan.Rooms;

public interface IRoomsDao {


	public Page<Rooms> getPagedList(RoomsQueryDto roomsQueryDto, int pageIndex, int pageSize);

}
