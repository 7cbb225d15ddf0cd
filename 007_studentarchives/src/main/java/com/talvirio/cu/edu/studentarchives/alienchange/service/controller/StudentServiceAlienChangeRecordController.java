/*
 * Gives the student-service side its own alien-change endpoints under
 * /studentService/stu/alienchange. They are backed by the same IAlienChangeRecordBusiness as the
 * archive controller, but through its student-prefixed methods. Each handler makes one business
 * call and returns a ResultResponse, filled with data for reads and empty for writes, under
 * StudentService AuthCodes.
 */
package com.talvirio.cu.edu.studentarchives.alienchange.service.controller;

import com.talvirio.component.authority.AuthorityValidate;
import com.talvirio.component.web.ResultResponse;
import com.talvirio.cu.edu.studentarchives.alienchange.business.IAlienChangeRecordBusiness;
import com.talvirio.cu.edu.studentarchives.alienchange.dto.AlienChangeRecordDealDto;
import com.talvirio.cu.edu.studentarchives.alienchange.dto.AlienChangeRecordDto;
import com.talvirio.cu.edu.studentarchives.alienchange.dto.QueryAlienChangeRecordDto;
import com.talvirio.metadata.enumeration.common.AuthCode;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/studentService/stu/alienchange")
public class StudentServiceAlienChangeRecordController {
	@Resource
	private IAlienChangeRecordBusiness dao;
	
	/**
	 * 学工管理异动申请列表
	 * @param queryAlienChangeRecordDto
	 * @return
	 */
	@RequestMapping(value = "/getList", method = RequestMethod.GET)
	@AuthorityValidate(value = {AuthCode.StudentService_StudentArchives_AlienChange})
	public ResultResponse getList(QueryAlienChangeRecordDto queryAlienChangeRecordDto) {
		ResultResponse resultResponse = new ResultResponse();
		// Calls getStudentRegisterList instead of getRegisterList, so this list is produced by a
		// separate business method from the archive registration list.
		resultResponse.setData(dao.getStudentRegisterList(queryAlienChangeRecordDto));
		return resultResponse;
	}
	
	/**
	 * 学工新增异动登记
	 * @param alienChangeRecordDto
	 * @return
	 */
	@RequestMapping(value = "/add", method = RequestMethod.POST)
	@AuthorityValidate(value = {AuthCode.StudentService_StudentArchives_AlienChange_Add})
	public ResultResponse add(AlienChangeRecordDto alienChangeRecordDto) {
		// Unlike the archive register endpoint, this adds a record from a single bound DTO with no
		// ids[] array.
		dao.studentAdd(alienChangeRecordDto);
		return new ResultResponse();
	}
	
	/**
	 * 学工修改异动登记
	 * @param alienChangeRecordDto
	 * @return
	 */
	@RequestMapping(value = "/update", method = RequestMethod.POST)
	@AuthorityValidate(value = {AuthCode.StudentService_StudentArchives_AlienChange_Update})
	public ResultResponse update(AlienChangeRecordDto alienChangeRecordDto) {
		// Calls studentUpdate, which is a separate business method from the archive-side update.
		dao.studentUpdate(alienChangeRecordDto);
		return new ResultResponse();
	}
	
	/**
	 * 学工删除异动登记信息
	 * @param ids
	 * @return
	 */
	@RequestMapping(value = "/delete", method = RequestMethod.POST)
	@AuthorityValidate(value = {AuthCode.StudentService_StudentArchives_AlienChange_Delete})
	public ResultResponse delete(@RequestParam("ids[]")String[] ids) {
		// ids[] is required by @RequestParam, so Spring rejects a request that lacks it before
		// studentDelete runs.
		dao.studentDelete(ids);
		return new ResultResponse();
	}
	
	/**
	 * 查询申请明细
	 * @param recordId
	 * @return
	 */
	@RequestMapping(value = "/getItem", method = RequestMethod.GET)
	@AuthorityValidate(value = {AuthCode.StudentService_StudentArchives_AlienChange_View})
	public ResultResponse getItem(String recordId) {
		ResultResponse resultResponse = new ResultResponse();
		// Returns an AlienChangeRecordDealDto, the same type that the archive getDealRegisterItem
		// returns.
		AlienChangeRecordDealDto dto =dao.getStudentItem(recordId);
		resultResponse.setData(dto);
		return resultResponse;
	}
}
