/*
 * Serves the signed-in student's lesson list at /studentService/lesson/getList. The user id is
 * taken from the session, not from the request, so the request only narrows the list by academic
 * year and semester code.
 */
package com.talvirio.cu.edu.courseplan.lesson.service.controller;

import com.talvirio.component.authority.AuthorityValidate;
import com.talvirio.component.authority.UserInfo;
import com.talvirio.component.authority.UserSession;
import com.talvirio.component.authority.UserSessionContext;
import com.talvirio.component.web.ResultResponse;
import com.talvirio.cu.edu.courseplan.lesson.business.ILessonBusiness;
import com.talvirio.metadata.enumeration.common.AuthCode;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/studentService/lesson")
public class StudentServiceLessonController {

    @Resource
    private ILessonBusiness business;

    @RequestMapping(value = "/getList",method = RequestMethod.GET)
    @AuthorityValidate(value = {AuthCode.StudentService_TeachingArrangement_LessonDispose})
    public ResultResponse getList(Integer academicYear,String semesterCode) throws Exception {
        // Expects a session bound to the current request; its user id scopes the query to the
        // caller.
        UserSession userSession = UserSessionContext.getUserSession();
        UserInfo userInfo = userSession.getUserInfo();
        return new ResultResponse(business.getList(userInfo.getUserId(),academicYear,semesterCode));
    }
}
