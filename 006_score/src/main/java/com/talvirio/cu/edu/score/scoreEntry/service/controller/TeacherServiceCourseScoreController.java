/*
 * Serves a teacher-service GET endpoint that returns the tache score register rows for a student
 * query. The request parameters are bound into the query DTO, handed to the tache score business
 * service, and the rows of the returned page are wrapped in a ResultResponse.
 */
package com.talvirio.cu.edu.score.scoreEntry.service.controller;

import com.talvirio.component.authority.AuthorityValidate;
import com.talvirio.component.utils.Page;
import com.talvirio.component.web.ResultResponse;
import com.talvirio.cu.edu.score.scoreEntry.business.ICourseScoreBusiness;
import com.talvirio.cu.edu.score.scoreEntry.business.ITacheScoreBusiness;
import com.talvirio.cu.edu.score.scoreEntry.dto.StartClassStudentQueryDto;
import com.talvirio.cu.edu.score.scoreEntry.dto.TacheScoreRegisterDto;
import com.talvirio.metadata.enumeration.common.AuthCode;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/teacherService/Score")
public class TeacherServiceCourseScoreController {

	@Resource
	private ICourseScoreBusiness courseScoreBusiness;
	@Resource
	private ITacheScoreBusiness tacheScoreBusiness;
	
	@RequestMapping(value="/getTacheScoreRegisterList",method=RequestMethod.GET)
	@AuthorityValidate(AuthCode.TeacherService_Score_RegisterRoll)
	public ResultResponse getTacheScoreRegisterList(StartClassStudentQueryDto queryDto){
		ResultResponse result = new ResultResponse();
		// The query's authority flag is forced to false whatever the request sent, which changes
		// the bound DTO before the business call reads it.
		queryDto.setIsAuthority(false);
		Page<TacheScoreRegisterDto> datapage = tacheScoreBusiness.getTacheScoreRegimenRegisterList(queryDto, 0, 1);
		// Only the page's row list goes into the response data; nothing else held by the Page is
		// returned.
		List<TacheScoreRegisterDto> list = datapage.getList(); 
		result.setData(list);
		return result;
	}
	
}
