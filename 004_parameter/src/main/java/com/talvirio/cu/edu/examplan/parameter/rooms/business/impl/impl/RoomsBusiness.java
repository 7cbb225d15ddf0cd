/*
 * Pages exam rooms by fetching a page of Rooms entities from the DAO and rebuilding it as a page
 * of RoomsDto, copying the matching properties of each entity. The new page keeps the requested
 * size and index and the DAO's total row count, so only the element type changes.
 */
package com.talvirio.cu.edu.examplan.parameter.rooms.business.impl.impl;

import com.talvirio.component.utils.Page;
import com.talvirio.cu.edu.examplan.parameter.rooms.business.impl.IRoomsBusiness;
import com.talvirio.cu.edu.examplan.parameter.rooms.dao.impl.IRoomsDao;
import com.talvirio.cu.edu.examplan.parameter.rooms.dto.RoomsDto;
import com.talvirio.cu.edu.examplan.parameter.rooms.dto.RoomsQueryDto;
import com.talvirio.po.cu.edu.examplan.Rooms;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 考试计划管理-参数-考场设置 business层impl
 */
@Service
public class RoomsBusiness implements IRoomsBusiness {

    @Resource
    private IRoomsDao roomsDao;

    @Override
    @Transactional
    public Page<RoomsDto> getPagedList(RoomsQueryDto roomsQueryDto, int pageIndex, int pageSize) {

        Page<Rooms> pageRooms = roomsDao.getPagedList(roomsQueryDto, pageIndex, pageSize);
        List<Rooms> roomsList = pageRooms.getList();
        List<RoomsDto> roomsDtoList = new ArrayList<RoomsDto>();

        for (Rooms rooms : roomsList) {
            RoomsDto RoomsDto = new RoomsDto();
            // Only properties with the same name and compatible types are copied, and RoomsDto
            // fields without such a match stay unset.
            BeanUtils.copyProperties(rooms,RoomsDto);
            roomsDtoList.add(RoomsDto);
        }
        // The constructor takes size, then index, then total, the same order the batch controller
        // uses.
        Page<RoomsDto> pageModel = new Page<RoomsDto>(pageSize, pageIndex, pageRooms.getTotalRows());
        pageModel.setList(roomsDtoList);
        pageModel.setPageIndex(pageIndex);
        pageModel.setTotalRows(pageRooms.getTotalRows());
        return pageModel;
    }
}
