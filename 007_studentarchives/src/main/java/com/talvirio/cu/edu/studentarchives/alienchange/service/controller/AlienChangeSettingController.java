/*
 * Serves the alien-change rule settings under /stu/alienChangeSetting. Each handler binds request
 * parameters, makes one call on IAlienChangeSettingBusiness and wraps any result in a
 * ResultResponse. The list, item and select-list reads return data, while save and saveStatus
 * return an empty response. Every handler except the select list declares a RuleSetting AuthCode.
 */
package com.talvirio.cu.edu.studentarchives.alienchange.service.controller;

import com.talvirio.component.authority.AuthorityValidate;
import com.talvirio.component.dto.SelectDto;
import com.talvirio.component.web.ResultResponse;
import com.talvirio.cu.edu.studentarchives.alienchange.business.IAlienChangeSettingBusiness;
import com.talvirio.cu.edu.studentarchives.alienchange.dto.AlienChangeSettingDto;
import com.talvirio.cu.edu.studentarchives.alienchange.dto.QueryAlienChangeSettingDto;
import com.talvirio.metadata.enumeration.common.AuthCode;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/stu/alienChangeSetting")
public class AlienChangeSettingController {
	
	@Resource
	private IAlienChangeSettingBusiness alienChangeSettingBusiness;
	
	/**
	 * 异动设置列表
	 * @param query
	 * @return
	 */
	@RequestMapping(value = "/getList", method = RequestMethod.GET)
	@AuthorityValidate(value = {AuthCode.StudentArchives_AlienChange_RuleSetting})
	public ResultResponse getList(QueryAlienChangeSettingDto query) {
		// Spring binds the query DTO from the GET parameters, and the returned list goes into data
		// unchanged.
		List<AlienChangeSettingDto> list = alienChangeSettingBusiness.getList(query);
		ResultResponse rep = new ResultResponse();
		rep.setData(list);
		return rep;
	}
	
	/**
	 * 新增/修改异动设置
	 * @param alienChangeSettingDto
	 * @return
	 */
	@RequestMapping(value = "/save", method = RequestMethod.POST)
	@AuthorityValidate(value = {AuthCode.StudentArchives_AlienChange_RuleSetting_Setting})
	public ResultResponse save(AlienChangeSettingDto alienChangeSettingDto) {
		// Creating and modifying a setting share this endpoint and one business call, setting.
		alienChangeSettingBusiness.setting(alienChangeSettingDto);
		return new ResultResponse();
	}
	
	/**
	 * 启用/不启用设置
	 * @param settingId
	 * @param status
	 * @return
	 */
	@RequestMapping(value = "/saveStatus", method = RequestMethod.POST)
	@AuthorityValidate(value = {AuthCode.StudentArchives_AlienChange_RuleSetting_Enable,AuthCode.StudentArchives_AlienChange_RuleSetting_Disable})
	public ResultResponse saveStatus(String settingId,Integer status) {
		// The Enable and Disable AuthCodes sit on one handler because a single status value
		// carries either change. status is an Integer, so it arrives as null when the parameter is
		// absent.
		alienChangeSettingBusiness.saveStatus(settingId,status);
		return new ResultResponse();
	}
	
	/**
	 * 查询单条异动设置
	 * @param settingId
	 * @return
	 */
	@RequestMapping(value = "/getItem", method = RequestMethod.GET)
	@AuthorityValidate(value = {AuthCode.StudentArchives_AlienChange_RuleSetting_Setting})
	public ResultResponse getItem(String settingId) {
		// settingId has no @RequestParam, so it is null when missing and is passed on as it is.
		AlienChangeSettingDto dto = alienChangeSettingBusiness.getItem(settingId);
		ResultResponse rep = new ResultResponse();
		rep.setData(dto);
		return rep;
	}
	
	/**
	 * 异动设置下拉列表
	 * @param query
	 * @return
	 */
	@RequestMapping(value = "/getSelectList", method = RequestMethod.GET)
	public ResultResponse getSelectList(QueryAlienChangeSettingDto query) {
		// This handler declares no AuthorityValidate annotation. It returns SelectDto entries for
		// drop-down use.
		List<SelectDto> list = alienChangeSettingBusiness.getSelectList(query);
		ResultResponse rep = new ResultResponse();
		rep.setData(list);
		return rep;
	}
}
