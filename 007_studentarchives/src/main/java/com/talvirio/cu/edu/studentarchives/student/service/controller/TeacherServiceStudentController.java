/*
 * Serves counsellor-facing student endpoints under /teacherService/student: a student roll list
 * and its Excel export through IStudentBusiness, and two class lookups through
 * IArchivesRegisterBusiness. Both class lookups copy the current session's user id into the query
 * before calling getClassInfoInSchool. As a result, the user id the business layer receives comes
 * from the session, not the client. The roll list and export each carry their own permission code,
 * and the class lookups carry none.
 */
package com.talvirio.cu.edu.studentarchives.student.service.controller;

import com.talvirio.component.authority.AuthorityValidate;
import com.talvirio.component.authority.UserInfo;
import com.talvirio.component.authority.UserSession;
import com.talvirio.component.authority.UserSessionContext;
import com.talvirio.component.dto.FileExportDto;
import com.talvirio.component.dto.SelectDto;
import com.talvirio.component.web.FileExportResponse;
import com.talvirio.component.web.ResultResponse;
import com.talvirio.cu.edu.studentarchives.student.business.IArchivesRegisterBusiness;
import com.talvirio.cu.edu.studentarchives.student.business.IStudentBusiness;
import com.talvirio.cu.edu.studentarchives.student.dto.QueryArchivesRegisterDto;
import com.talvirio.cu.edu.studentarchives.student.dto.QueryTeacherServiceStudentDto;
import com.talvirio.metadata.enumeration.common.AuthCode;

import java.io.IOException;
import java.util.List;

import javax.annotation.Resource;

import org.apache.poi.openxml4j.exceptions.InvalidFormatException;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/teacherService/student")
public class TeacherServiceStudentController {

	@Resource
	private IStudentBusiness studentBusiness;
	
	@Resource
	private IArchivesRegisterBusiness  archivesRegisterBusiness;

	/**
	 * 获取辅导员名下学生花名册
	 * 
	 * @param queryStudentDto
	 * @return
	 */
	@RequestMapping(value = "/getTeacherServiceRollListByParams", method = RequestMethod.GET)
	@AuthorityValidate(AuthCode.TeacherService_Counsellor_StudentRoll)
	public ResultResponse getTeacherServiceRollListByParams(
			QueryTeacherServiceStudentDto queryStudentDto) {
		ResultResponse result = new ResultResponse();
		// The query DTO is passed through unchanged; unlike the class lookups below, this handler
		// adds no session user id to it.
		result.setData(studentBusiness
				.getTeacherServiceRollListByParams(queryStudentDto));
		return result;
	}

	/**
	 * 导出辅导员名下学生花名册
	 * 
	 * @param queryStudentDto
	 */
	@RequestMapping(value = "/exportTeacherServiceRoll", method = RequestMethod.GET)
	@AuthorityValidate(AuthCode.TeacherService_Counsellor_StudentRoll_Export)
	public void exportTeacherServiceRoll(
			QueryTeacherServiceStudentDto queryStudentDto)
			throws IOException, IllegalArgumentException,
			IllegalAccessException, InvalidFormatException {
		FileExportResponse export = new FileExportResponse();
		FileExportDto bean = studentBusiness
				.exportTeacherServiceRoll(queryStudentDto);
		// The handler returns nothing; the workbook and file name built for the same query type as
		// the roll list are handed to FileExportResponse.export.
		export.export(bean.getWorkbook(), bean.getFileName());
	}
	
	
	@RequestMapping("/getClassInfobyAcademicYearSemester")
	public ResultResponse getClassInfobyAcademicYearSemester(QueryArchivesRegisterDto queryDto) {
		ResultResponse result = new ResultResponse();
		UserSession userSession = UserSessionContext.getUserSession();
		UserInfo userInfo = userSession.getUserInfo();
		// Replaces any userId bound from the request with the session's, dereferencing session and
		// user info without null checks; unlike ArchivesRegisterController.getClassInfoInSchool,
		// the school status is not forced to in-school, so it stays whatever the request bound.
		queryDto.setUserId(userInfo.getUserId());
		List<SelectDto> list=archivesRegisterBusiness.getClassInfoInSchool(queryDto);
		result.setData(list);
		return result;
	}
	
	@RequestMapping("/getClassInfoAll")
	public ResultResponse getClassInfoAll(QueryArchivesRegisterDto queryDto) {
		ResultResponse result = new ResultResponse();
		UserSession userSession = UserSessionContext.getUserSession();
		UserInfo userInfo = userSession.getUserInfo();
		// Same steps as getClassInfobyAcademicYearSemester, with the same session user id and the
		// same business call, so the two differ only in mapping path and in the parameters the
		// client sends.
		queryDto.setUserId(userInfo.getUserId());
		List<SelectDto> list=archivesRegisterBusiness.getClassInfoInSchool(queryDto);
		result.setData(list);
		return result;
	}
}
