/*
 * Serves the student-service side of the archive under /studentService/stu, saving and loading
 * personal information through IStudentBusiness. Loading takes the user id from the current
 * session rather than from the request. Saving passes the bound StudentDto straight to the
 * business save method.
 */
package com.talvirio.cu.edu.studentarchives.student.service.controller;

import com.talvirio.component.authority.AuthorityValidate;
import com.talvirio.component.authority.UserInfo;
import com.talvirio.component.authority.UserSession;
import com.talvirio.component.authority.UserSessionContext;
import com.talvirio.component.web.ResultResponse;
import com.talvirio.cu.edu.studentarchives.student.business.IStudentBusiness;
import com.talvirio.cu.edu.studentarchives.student.dto.StudentDto;
import com.talvirio.metadata.enumeration.common.AuthCode;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/studentService/stu")
public class StudentServiceStudentController {

	@Resource
	private IStudentBusiness studentBusiness;

	/**
	 * 个人信息维护
	 * 
	 * @param studentDto
	 * @return
	 */
	@RequestMapping(value = "/save", method = RequestMethod.POST)
	@AuthorityValidate(AuthCode.StudentService_StudentArchives_Information_Update)
	public ResultResponse save(StudentDto studentDto) {
		ResultResponse result = new ResultResponse();
		studentBusiness.save(studentDto);
		return result;
	}

	/**
	 * 获取个人信息
	 * 
	 * @return
	 */
	@RequestMapping(value = "/getItem", method = RequestMethod.GET)
	@AuthorityValidate(AuthCode.StudentService_StudentArchives_Information)
	public ResultResponse getItem() {
		ResultResponse result = new ResultResponse();
		// The user id comes from UserSessionContext, so no request parameter chooses whose record
		// is returned; the session and its user info are dereferenced without a null check, so
		// this relies on a session being present.
		UserSession userSession = UserSessionContext.getUserSession();
		UserInfo userInfo = userSession.getUserInfo();
		result.setData(studentBusiness.getStudentServiceItem(userInfo
				.getUserId()));
		return result;
	}

}
