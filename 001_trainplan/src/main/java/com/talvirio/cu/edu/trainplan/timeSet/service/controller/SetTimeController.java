/*
 * Handles the time-setting endpoints under /trainplan/setTime, always for the SetTrainPlan module,
 * and delegates listing, per-department lookup, batch add-or-update and the entry check to
 * ISetTimeBusiness. Each result is wrapped in a ResultResponse, except for updateTime, which
 * returns an empty one.
 */
package com.talvirio.cu.edu.trainplan.timeSet.service.controller;

import com.talvirio.component.web.ResultResponse;
import com.talvirio.cu.edu.trainplan.timeSet.business.ISetTimeBusiness;
import com.talvirio.cu.edu.trainplan.timeSet.dto.SetTimeDto;
import com.talvirio.cu.edu.trainplan.timeSet.dto.SetTimeQueryDto;
import com.talvirio.metadata.enumeration.trainplan.ModuleFlag;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/trainplan/setTime")
public class SetTimeController {

	@Resource
	private ISetTimeBusiness setTimeBusiness;

	@RequestMapping("/getList")
	public ResultResponse getList(SetTimeQueryDto setTimeQueryDto) {
		ResultResponse result = new ResultResponse();
		// This forces the SetTrainPlan value over whatever the request bound, so the list never
		// mixes in StartClassPlan times.
		setTimeQueryDto.setModuleFlag(ModuleFlag.SetTrainPlan.getValue());
		List<SetTimeDto> datalist = setTimeBusiness.getList(setTimeQueryDto);
		result.setData(datalist);
		return result;
	}

	@RequestMapping(value = "/getItembyId", method = RequestMethod.POST)
	public ResultResponse getItembyId(String departmentId) {
		ResultResponse result = new ResultResponse();
		result.setData(setTimeBusiness.getItemByDepartmentId(departmentId, ModuleFlag.SetTrainPlan));
		return result;
	}

	@RequestMapping(value = "/updateTime", method = RequestMethod.POST)
	public ResultResponse updateTime(SetTimeQueryDto setTimeQueryDto) {
		// batchAddOrUpdate receives the whole query DTO and the module. Nothing is returned to the
		// client beyond an empty response.
		setTimeBusiness.batchAddOrUpdate(setTimeQueryDto, ModuleFlag.SetTrainPlan);
		ResultResponse result = new ResultResponse();
		return result;
	}

	@RequestMapping(value = "/canEnterInto", method = RequestMethod.GET)
	public ResultResponse canEnterInto() {
		ResultResponse result = new ResultResponse();
		result.setData(setTimeBusiness.canEnterInto());
		return result;
	}
}
