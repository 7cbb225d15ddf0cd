/*
 * Handles the open-time endpoints under trainplan/setcourseplantime, always for the StartClassPlan
 * module, and passes each request to IOpenTimeBusiness. The responses carry the business result as
 * data, except for updateTime, which returns an empty response.
 */
package com.talvirio.cu.edu.trainplan.timeSet.service.controller;

import com.talvirio.component.web.ResultResponse;
import com.talvirio.cu.edu.trainplan.timeSet.business.IOpenTimeBusiness;
import com.talvirio.cu.edu.trainplan.timeSet.dto.SetTimeQueryDto;
import com.talvirio.metadata.enumeration.trainplan.ModuleFlag;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "trainplan/setcourseplantime")
public class OpenTimeController {

	@Resource
	private IOpenTimeBusiness openTimeBusiness;

	@RequestMapping(value = "/getItem")
	public ResultResponse getItem(SetTimeQueryDto setTimeQueryDto) {
		ResultResponse result = new ResultResponse();
		// This overwrites any moduleFlag bound from the request, so clients cannot read another
		// module's times through this path.
		setTimeQueryDto.setModuleFlag(ModuleFlag.StartClassPlan.getValue());
		result.setData(openTimeBusiness.getItem(setTimeQueryDto));
		return result;
	}

	@RequestMapping(value = "/updateTime", method = RequestMethod.POST)
	public ResultResponse updateTime(SetTimeQueryDto setTimeQueryDto) {
		// The module is passed as the enum constant rather than being set on the DTO. The response
		// carries no data, so a caller learns of success only by the absence of an error.
		openTimeBusiness.updateTime(setTimeQueryDto, ModuleFlag.StartClassPlan);
		ResultResponse result = new ResultResponse();
		return result;
	}

	@RequestMapping(value = "/canEnterInto", method = RequestMethod.GET)
	public ResultResponse canEnterInto() {
		// GET with no parameters: the answer depends only on what the business layer computes.
		ResultResponse result = new ResultResponse();
		result.setData(openTimeBusiness.canEnterInto());
		return result;
	}
}
