/*
 * Serves the credit requirement settings: a paged per-department listing, a per-major listing that
 * first fills in missing detail rows, and a bulk update of a posted CreditSetDto list. Each
 * endpoint accepts only POST and checks an authority code. Each returns a ResultResponse whose
 * data, when present, is the business layer's result.
 */
package com.talvirio.cu.edu.graduation.config.service.controller;

import com.talvirio.component.authority.AuthorityValidate;
import com.talvirio.component.web.ResultResponse;
import com.talvirio.cu.edu.graduation.config.business.ICreditSetBusiness;
import com.talvirio.cu.edu.graduation.config.dto.CreditSetDto;
import com.talvirio.cu.edu.graduation.config.dto.RequirementQueryDto;
import com.talvirio.metadata.enumeration.common.AuthCode;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/grad/creditSet")
public class CreditSetController {

	@Resource
	private ICreditSetBusiness creditSetBusiness;

	
	@RequestMapping(value = "/getListByDepartment", method = RequestMethod.POST)
	@AuthorityValidate(AuthCode.Graduation_RuleSeting_RequirementCredit_Query)
	public ResultResponse getPageByDepartment(RequirementQueryDto requirementQueryDto, int pageIndex, int pageSize) throws Exception {
		ResultResponse result = new ResultResponse();
		result.setData(creditSetBusiness.getPageByDeparment(requirementQueryDto, pageIndex, pageSize));
		return result;
	}
	
	
	@RequestMapping(value = "/getListByMajor", method = RequestMethod.POST)
	@AuthorityValidate(AuthCode.Graduation_RuleSeting_RequirementCredit_Set)
	public ResultResponse getListByMajor(RequirementQueryDto requirementQueryDto) throws Exception {
		ResultResponse result = new ResultResponse();
		//数据补充
		creditSetBusiness.fixDetailByMajor(requirementQueryDto);
		
		List<CreditSetDto> creditSetDtoList = creditSetBusiness.getListByMajor(requirementQueryDto);
		result.setData(creditSetDtoList);
		return result;
	}
	
	
	@RequestMapping(value = "/updateByMajor", method = RequestMethod.POST)
	@AuthorityValidate(AuthCode.Graduation_RuleSeting_RequirementCredit_Set)
	public ResultResponse updateByMajor(@RequestBody ArrayList<CreditSetDto> creditSetDtoList) throws Exception {
		ResultResponse result = new ResultResponse();
		// The whole JSON list goes straight to the business layer, with no prior delete and no
		// transaction declared here, unlike the course score update.
		creditSetBusiness.update(creditSetDtoList);
		return result;
	}
	
}
