/*
 * Exposes exam-session operations over HTTP under /examplan/parameter/times, turning request
 * parameters into DTOs and handing each call to the injected ITimesBusiness. Reads come back
 * wrapped in the data of a new ResultResponse, while add, update, forbid and cancle return the
 * response the business layer builds. Most endpoints carry an AuthorityValidate annotation with a
 * per-operation auth code.
 */
package com.talvirio.cu.edu.examplan.parameter.times.service.controller;

import com.talvirio.component.authority.AuthorityValidate;
import com.talvirio.component.utils.Page;
import com.talvirio.component.web.ResultResponse;
import com.talvirio.cu.edu.examplan.parameter.times.business.ITimesBusiness;
import com.talvirio.cu.edu.examplan.parameter.times.dto.TimesDto;
import com.talvirio.cu.edu.examplan.parameter.times.dto.TimesQueryDto;
import com.talvirio.metadata.enumeration.common.AuthCode;
import com.talvirio.po.cu.edu.examplan.Times;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/examplan/parameter/times")
public class TimesController {

	@Resource
	private ITimesBusiness timesBusiness;

	/**
	 * 查看场次
	 * 
	 * @param termQueryVm
	 * @param pageIndex
	 * @param pageSize
	 * @return
	 */
	@RequestMapping(value = "/getPagedList", method = RequestMethod.GET)
	@AuthorityValidate(AuthCode.ExamPlan_Parameter_Times)
	public ResultResponse getPagedList(TimesQueryDto termQueryVm, int pageIndex, int pageSize) {
		ResultResponse result = new ResultResponse();
		// The page holds TimesDto objects, while getAllList below returns Times entities, so the
		// two endpoints send records of different shapes.
		Page<TimesDto> termPage = timesBusiness.getPagedList(termQueryVm, pageIndex, pageSize);
		result.setData(termPage);
		return result;
	}

	/**
	 * 添加场次
	 * 
	 * @param term
	 * @return
	 */
	@RequestMapping(value = "/add", method = RequestMethod.POST)
	@AuthorityValidate(AuthCode.ExamPlan_Parameter_Times_Add)
	public ResultResponse add(TimesDto term) {
		ResultResponse result = new ResultResponse();
		// The response built by the business layer replaces the empty one, so any status or
		// message it sets reaches the client as is.
		result = timesBusiness.add(term);
		return result;
	}

	/**
	 * 更新场次
	 * 
	 * @param term
	 * @return
	 */
	@RequestMapping(value = "/update", method = RequestMethod.POST)
	@AuthorityValidate(AuthCode.ExamPlan_Parameter_Times_Modify)
	public ResultResponse update(TimesDto term) {
		ResultResponse result = new ResultResponse();
		result = timesBusiness.update(term);
		return result;
	}

	/**
	 * 禁用
	 * 
	 * @param timesIdArr
	 * @return
	 */
	@RequestMapping(value = "/forbid", method = RequestMethod.POST)
	@AuthorityValidate(AuthCode.ExamPlan_Parameter_Times_Forbid)
	public ResultResponse forbid(@RequestParam("timesIdArr[]") String[] timesIdArr) {
		// The parameter name includes the brackets, so clients must post the ids under the key
		// timesIdArr[], as array-encoding form serializers do.
		ResultResponse result = new ResultResponse();
		result = timesBusiness.forbid(timesIdArr);
		return result;
	}

	/**
	 * 取消禁用
	 * 
	 * @param timesIdArr
	 * @return
	 */
	@RequestMapping(value = "/cancle", method = RequestMethod.POST)
	@AuthorityValidate(AuthCode.ExamPlan_Parameter_Times_Cancle)
	public ResultResponse cancle(@RequestParam("timesIdArr[]") String[] timesIdArr) {
		ResultResponse result = new ResultResponse();
		// Takes ids under the same timesIdArr[] key as forbid.
		result = timesBusiness.cancle(timesIdArr);
		return result;
	}

	/**
	 * 删除场次
	 * 
	 * @param batchId
	 * @return
	 */
	@RequestMapping(value = "/delete", method = RequestMethod.POST)
	@AuthorityValidate(AuthCode.ExamPlan_Parameter_Times_Delete)
	public ResultResponse delete(String batchId) {
		ResultResponse result = new ResultResponse();
		// Nothing is read back from the business layer; whenever delete returns without throwing,
		// the client gets the fresh default response. This endpoint takes a batch id rather than
		// session ids.
		timesBusiness.delete(batchId);
		return result;
	}

	/**
	 * 通过id获取场次
	 * 
	 * @param timesId
	 * @return
	 */
	@RequestMapping(value = "/getItem", method = RequestMethod.GET)
	public ResultResponse getItem(String timesId) {
		ResultResponse result = new ResultResponse();
		result.setData(timesBusiness.getItem(timesId));
		return result;
	}

	/**
	 * 获取所有场次信息
	 * 
	 * @return
	 */
	@RequestMapping(value = "/getAllList", method = RequestMethod.GET)
	public ResultResponse getAllList() {
		ResultResponse result = new ResultResponse();
		// Returns Times entities as they are, without converting them to TimesDto.
		List<Times> TermList = timesBusiness.getAllList();
		result.setData(TermList);
		return result;
	}

	/**
	 * 验证场次
	 * 
	 * @param timesQueryDto
	 * @return
	 */
	@RequestMapping(value = "/validationTimes", method = RequestMethod.GET)
	public ResultResponse validationTimes(TimesQueryDto timesQueryDto) {
		ResultResponse result = new ResultResponse();
		// The business layer returns a TimesQueryDto, which is placed in the response data
		// unchanged.
		TimesQueryDto timesQueryVm = timesBusiness.validationTimes(timesQueryDto);
		result.setData(timesQueryVm);
		return result;
	}
}
