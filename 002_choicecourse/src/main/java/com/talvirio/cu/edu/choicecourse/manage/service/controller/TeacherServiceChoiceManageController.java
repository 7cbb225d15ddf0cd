/*
 * Serves a teacher's own view of course choice: listing the students of a teaching class,
 * exporting a roll book as a spreadsheet, and listing the courses and teaching classes the
 * logged-in teacher teaches. All handlers call one result-management service. The two
 * teaching-task handlers first stamp the session user's id onto the query, and the export writes a
 * workbook instead of returning JSON.
 */
package com.talvirio.cu.edu.choicecourse.manage.service.controller;

import com.talvirio.component.authority.AuthorityValidate;
import com.talvirio.component.authority.UserInfo;
import com.talvirio.component.authority.UserSession;
import com.talvirio.component.authority.UserSessionContext;
import com.talvirio.component.dto.FileExportDto;
import com.talvirio.component.web.FileExportResponse;
import com.talvirio.component.web.ResultResponse;
import com.talvirio.cu.edu.choicecourse.manage.business.IChoiceResultManageBusiness;
import com.talvirio.cu.edu.choicecourse.manage.dto.TeachclassChoiceQueryDto;
import com.talvirio.cu.edu.choicecourse.manage.dto.TeacherServiceTeachingStudentListDto;
import com.talvirio.cu.edu.choicecourse.manage.dto.TeacherServiceTeachingStudentQueryDto;
import com.talvirio.metadata.enumeration.common.AuthCode;

import java.io.IOException;
import java.util.List;

import javax.annotation.Resource;

import org.apache.poi.openxml4j.exceptions.InvalidFormatException;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/teacherService/choiceManage")
public class TeacherServiceChoiceManageController {

    /**
     * Shared by all four handlers.
     */
    @Resource
    private IChoiceResultManageBusiness choiceResultManageBusiness;

    /**
     * 教师管理信息-查询选课学生
     * @param queryDto
     * @return
     */
    @RequestMapping(value = "/getStudentByTeachingClass")
    @AuthorityValidate({AuthCode.TeacherService_Score_RegisterRoll,
            AuthCode.TeacherService_TeachingArrangement_NameRoll
            })
    public ResultResponse getStudentByTeachingClass(TeacherServiceTeachingStudentQueryDto queryDto) {

        ResultResponse result = new ResultResponse();
        // Annotated with both the score register-roll and the teaching-arrangement name-roll
        // codes, so the two screens share this lookup.
        List<TeacherServiceTeachingStudentListDto> datalist = choiceResultManageBusiness.getStudentByTeachingClass(queryDto);
        result.setData(datalist);
        return result;
    }

    /**
     * 名单导出
     * @param queryDto
     * @param academicYearSemesterName
     * @param schoolName
     * @param teachingClassNo
     * @param courseNo
     * @param courseName
     * @throws IOException
     * @throws IllegalArgumentException
     * @throws IllegalAccessException
     * @throws InvalidFormatException
     */
    @RequestMapping(value="/exportRollBook",method=RequestMethod.GET)
    @AuthorityValidate(AuthCode.TeacherService_TeachingArrangement_NameRoll_Export)
    public void exportRollBook(TeacherServiceTeachingStudentQueryDto queryDto,
                               String academicYearSemesterName,
                               String schoolName,
                               String teachingClassNo,
                               String courseNo,
                               String courseName)
            throws IOException, IllegalArgumentException, IllegalAccessException, InvalidFormatException{

        // Returns void: the service builds the workbook and file name from the query and the five
        // display strings, and FileExportResponse writes it out, so an export failure surfaces as
        // one of the declared exceptions instead of as a ResultResponse.
        FileExportResponse export = new FileExportResponse();
        FileExportDto bean = choiceResultManageBusiness.exportRollBook(queryDto, academicYearSemesterName,
                schoolName, teachingClassNo, courseNo, courseName);
        export.export(bean.getWorkbook(), bean.getFileName());
    }


    /**
     * 获取当前登录教师所授课程
     * @param queryDto
     * @return ResultResponse
     */
    @RequestMapping(value="/getCourseTeachingTaskList",method=RequestMethod.GET)
    @AuthorityValidate(AuthCode.TeacherService_TeachingTask)
    public ResultResponse getCourseTeachingTaskList(TeachclassChoiceQueryDto queryDto)throws Exception{
        // The teacher id always comes from the session user, overwriting any teacherId bound from
        // the request, so the query is scoped by the logged-in user rather than by a
        // client-supplied id; isAuthority is set to false before the service query.
        UserSession userSession = UserSessionContext.getUserSession();
        UserInfo userInfo = userSession.getUserInfo();
        queryDto.setTeacherId(userInfo.getUserId());
        queryDto.setIsAuthority(false);
        return new ResultResponse(choiceResultManageBusiness.getListForTeachclassChoice(queryDto));
    }


    /**
     * 获取所授课程的教学班
     * @param queryDto 条件查询基本参数
     * @throws Exception
     * @return ResultResponse
     */
    @RequestMapping(value="/getCourseTeachingTaskTeachingClass",method=RequestMethod.GET)
    public ResultResponse getCourseTeachingTaskTeachingClass(TeachclassChoiceQueryDto queryDto)throws Exception{
        // Same session scoping as getCourseTeachingTaskList; the resulting list is wrapped through
        // the ResultResponse constructor instead of setData.
        UserSession userSession = UserSessionContext.getUserSession();
        UserInfo userInfo = userSession.getUserInfo();
        queryDto.setTeacherId(userInfo.getUserId());
        return new ResultResponse(choiceResultManageBusiness.getCourseTeachingTaskTeachingClass(queryDto));
    }

}
