/*
 * Reads and saves the single graduation date setting through IGraduateDateSetBusiness.
 */
package com.talvirio.cu.edu.graduation.config.service.controller;

import com.talvirio.component.authority.AuthorityValidate;
import com.talvirio.component.web.ResultResponse;
import com.talvirio.cu.edu.graduation.config.business.IGraduateDateSetBusiness;
import com.talvirio.cu.edu.graduation.config.dto.GraduateDateSetDto;
import com.talvirio.metadata.enumeration.common.AuthCode;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/grad/grauateDateSet")
public class GrauateDateSetController {
	
	@Resource
	private IGraduateDateSetBusiness graduateDateSetBusiness;

	@RequestMapping(value = "/get", method = RequestMethod.GET)
	public GraduateDateSetDto get() {
		return graduateDateSetBusiness.get();
	}
	
	@RequestMapping(value = "/update", method = RequestMethod.POST)
	@AuthorityValidate(AuthCode.Graduation_Seting_GraduationYear_Save)
	public ResultResponse update(GraduateDateSetDto graduateDateSetDto) {
		graduateDateSetBusiness.update(graduateDateSetDto);
		return new ResultResponse();
	}
}
