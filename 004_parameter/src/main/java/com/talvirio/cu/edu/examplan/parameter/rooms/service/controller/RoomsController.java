/*
 * Serves a GET endpoint, guarded by the rooms authority code, that returns one page of rooms. It
 * asks the rooms business layer for a page of DTOs and copies each one into a view object by
 * matching property names. It then wraps the view objects in a new page with the same size, index
 * and total row count, and returns that page inside a ResultResponse.
 */
package com.talvirio.cu.edu.examplan.parameter.rooms.service.controller;

import com.talvirio.component.authority.AuthorityValidate;
import com.talvirio.component.utils.Page;
import com.talvirio.component.web.ResultResponse;
import com.talvirio.cu.edu.examplan.parameter.rooms.business.impl.IRoomsBusiness;
import com.talvirio.cu.edu.examplan.parameter.rooms.dto.RoomsDto;
import com.talvirio.cu.edu.examplan.parameter.rooms.dto.RoomsQueryDto;
import com.talvirio.cu.edu.examplan.parameter.rooms.service.vo.RoomsVo;
import com.talvirio.metadata.enumeration.common.AuthCode;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.beans.BeanUtils;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/examplan/parameter/rooms")
public class RoomsController {
	
	@Resource
	private IRoomsBusiness roomsBusiness;
	/**
	 * Query fields are bound from request parameters; pageIndex and pageSize go unchanged to the
	 * business layer and are reused to label the returned page.
	 */
	@RequestMapping(value="/getPagedList",method=RequestMethod.GET)
	@AuthorityValidate({AuthCode.ExamPlan_Parameter_Rooms})
	public ResultResponse getPagedList(RoomsQueryDto roomsQueryDto,int pageIndex,int pageSize) {
		 ResultResponse result = new ResultResponse();
		 Page<RoomsDto> roomsPage = roomsBusiness.getPagedList(roomsQueryDto, pageIndex, pageSize);
		 List<RoomsDto> roomsist = roomsPage.getList();
		 List<RoomsVo> roomsVoList =new ArrayList<RoomsVo>();
		 int id = pageIndex * pageSize  + 1;
		 for(RoomsDto roomsDto : roomsist){
			 RoomsVo roomsVo = new RoomsVo();
			 // Spring's copyProperties copies only properties whose names and types match on both
			 // objects; any other view fields keep their defaults.
			 BeanUtils.copyProperties(roomsDto, roomsVo);
			 roomsVoList.add(roomsVo);
		 }
		 // The total comes from the business page, so the client sees the size of the full result
		 // and not just this page's row count.
		 Page<RoomsVo> roomsVoPage =new Page<RoomsVo>(pageSize, pageIndex, roomsPage.getTotalRows());
		 roomsVoPage.setList(roomsVoList);
		 roomsVoPage.setPageIndex(pageIndex);
		 roomsVoPage.setTotalRows(roomsVoPage.getTotalRows());
		 result.setData(roomsVoPage);
		 return result;
		
	}
}
