/*
 * Declares the paging operation for exam rooms, which takes query filters plus a page index and
 * size and returns a page of room DTOs.
 */
package com.talvirio.cu.edu.examplan.parameter.rooms.business.impl;

import com.talvirio.component.utils.Page;
import com.talvirio.cu.edu.examplan.parameter.rooms.dto.RoomsDto;
import com.talvirio.cu.edu.examplan.parameter.rooms.dto.RoomsQueryDto;

/**
 * 考试计划管理-参数-考场设置 business层
 */
public interface IRoomsBusiness {
    Page<RoomsDto> getPagedList(RoomsQueryDto roomsQueryDto, int pageIndex, int pageSize);
}
