/*
 * Serves teacher-facing course-plan queries as GET endpoints whose request parameters bind into
 * query DTOs. Schedule lists go to the schedule business, course and class dropdowns go to the
 * teacher course business, and practice task queries go to the teacher practice business. Each
 * result is wrapped in a ResultResponse. The course dropdowns emit option values of the form
 * courseId_courseOrTache, and getClassSelect splits that same value back into its parts, so the
 * two formats must stay in step. Some endpoints carry an AuthorityValidate code and the select
 * endpoints carry none.
 */
package com.talvirio.cu.edu.courseplan.common.service.controller;

import com.talvirio.component.authority.AuthorityValidate;
import com.talvirio.component.dto.SelectDto;
import com.talvirio.component.web.ResultResponse;
import com.talvirio.cu.edu.courseplan.common.business.ITeacherCourseBusiness;
import com.talvirio.cu.edu.courseplan.common.dto.TeacherQueryDto;
import com.talvirio.cu.edu.courseplan.common.dto.TeacherSelectCourseDto;
import com.talvirio.cu.edu.courseplan.practice.business.ITeacherPracticeBusiness;
import com.talvirio.cu.edu.courseplan.practice.dto.TeacherPracticeQueryDto;
import com.talvirio.cu.edu.courseplan.schedule.business.IScheduleBusiness;
import com.talvirio.cu.edu.courseplan.schedule.dto.ScheduleQueryDto;
import com.talvirio.metadata.enumeration.common.AuthCode;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 公共课管理－对老师
 * </p>
 * 
 *
 */
@RestController
@RequestMapping("/teacherService/coursePlan")
public class TeacherServiceCoursePlanController {
    @Resource
    private IScheduleBusiness business;
    @Resource
    private ITeacherCourseBusiness selectCourseBusiness;
    
    @Resource 
    ITeacherPracticeBusiness teacherPracticeBusiness;

    @AuthorityValidate(AuthCode.TeacherService_Counsellor_ClassSchedule)
    @RequestMapping(value = "/getClassScheduleList", method = RequestMethod.GET)
    public ResultResponse getClassScheduleList(ScheduleQueryDto queryDto) {
        return new ResultResponse(business.getTeacherServerClassScheduleList(queryDto));
    }
    
    @AuthorityValidate(AuthCode.TeacherService_TeachingArrangement_PersonalSchedule)
    @RequestMapping(value = "/getTeacherScheduleList", method = RequestMethod.GET)
    public ResultResponse getTeacherScheduleList(ScheduleQueryDto queryDto) {
        return new ResultResponse(business.getTeacherServerTeacherScheduleList(queryDto));
    }
    
    /**
     * Turns each course into a dropdown option labelled "[courseNo]courseName" with the value
     * courseId_courseOrTache. For example, course no 101, name Math, id C1 and courseOrTache 2
     * give "[101]Math" and "C1_2". A null list from the business layer yields an empty option
     * list, not null.
     */
    @RequestMapping(value = "/getCourseSelect", method = RequestMethod.GET)
    public ResultResponse getCourseSelect(TeacherQueryDto queryDto) {
        List<TeacherSelectCourseDto> list =  selectCourseBusiness.getSelectCourses(queryDto);
        List<SelectDto> selectDtos = new ArrayList<>();
        if(list != null) {
            for (TeacherSelectCourseDto dto : list) {
                SelectDto selectDto = new SelectDto();
                selectDto.setName("[" + dto.getCourseNo() + "]"+ dto.getCourseName());
                // Through string concatenation, a null courseId or courseOrTache becomes the text
                // "null" in the value.
                selectDto.setValue(dto.getCourseId()+"_"+dto.getCourseOrTache());
                selectDtos.add(selectDto);
            }
        }
        return new ResultResponse(selectDtos);
    }
    
    /**
     * Builds options exactly as getCourseSelect does, but from the practice course list, so the
     * same label and value formats apply.
     */
    @RequestMapping(value = "/getCoursePracticeSelect", method = RequestMethod.GET)
    public ResultResponse getCoursePracticeSelect(TeacherQueryDto queryDto) {
        List<TeacherSelectCourseDto> list =  selectCourseBusiness.getSelectCoursePractice(queryDto);
        List<SelectDto> selectDtos = new ArrayList<>();
        if(list != null) {
            for (TeacherSelectCourseDto dto : list) {
                SelectDto selectDto = new SelectDto();
                selectDto.setName("[" + dto.getCourseNo() + "]"+ dto.getCourseName());
                selectDto.setValue(dto.getCourseId()+"_"+dto.getCourseOrTache());
                selectDtos.add(selectDto);
            }
        }
        return new ResultResponse(selectDtos);
    }
    
    
    /**
     * When courseSelect is non-blank and splits on the underscore into exactly two parts, those
     * parts replace courseId and courseOrTache; otherwise the DTO passes through unchanged. For
     * example, "C1_2" sets C1 and 2, while "C1" or "C1_2_3" changes nothing. "C1_" also changes
     * nothing, because split drops the trailing empty part.
     */
    @RequestMapping(value = "/getClassSelect", method = RequestMethod.GET)
    public ResultResponse getClassSelect(TeacherQueryDto queryDto) {
        // courseSelect has the form courseId_courseOrTache
        if(StringUtils.isNoneBlank(queryDto.getCourseSelect())
                && queryDto.getCourseSelect().split("_").length==2) {
            queryDto.setCourseId(queryDto.getCourseSelect().split("_")[0]);
            // A second part that is not an integer, such as "C1_x", makes Integer.parseInt throw a
            // NumberFormatException out of the handler.
            queryDto.setCourseOrTache(Integer.parseInt(queryDto.getCourseSelect().split("_")[1]));
            
        }
        return new ResultResponse(selectCourseBusiness.getClassSelect(queryDto));
    }
    
    /**
     * 查询教师见习任务单列表
     * @param queryDto
     * @return
     * @throws Exception
     */
    @AuthorityValidate(AuthCode.TeacherService_TeachingTask)
    @RequestMapping(value="/getPracticeTeachingTaskList", method = RequestMethod.GET)
    public ResultResponse getPracticeTeachingTaskList(TeacherPracticeQueryDto queryDto) throws Exception {
        return new ResultResponse(teacherPracticeBusiness.getList(queryDto));
    }
    
    /***
     * 根据任务单id获取任务单班级name
     * @param queryDto
     * @return
     * @throws Exception
     */
    @RequestMapping(value="/getPracticeTeachingTaskClass", method = RequestMethod.GET)
    public ResultResponse getPracticeTeachingTaskClass(TeacherPracticeQueryDto queryDto) throws Exception {
        return new ResultResponse(teacherPracticeBusiness.getPracticalTacheStudent(queryDto));
    }

}
