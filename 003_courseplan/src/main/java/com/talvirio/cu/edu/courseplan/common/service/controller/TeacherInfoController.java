/*
 * Exposes one POST endpoint that binds a TeacherInfoQueryDto from the JSON body and hands it to
 * the injected business. It wraps the returned list in a ResultResponse.
 */
package com.talvirio.cu.edu.courseplan.common.service.controller;

import com.talvirio.component.web.ResultResponse;
import com.talvirio.cu.edu.courseplan.common.business.ITeacherInfoBusiness;
import com.talvirio.cu.edu.courseplan.common.dto.TeacherInfoQueryDto;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/courseplan/common/teacherinfo")
public class TeacherInfoController {
    @Resource
    private ITeacherInfoBusiness business;
    
    @RequestMapping(value="/getList",method=RequestMethod.POST)
    public ResultResponse getList(@RequestBody TeacherInfoQueryDto query) throws Exception{
        return new ResultResponse(business.getList(query));
    }
}
