/*
 * Exposes reading and saving of the report and register time settings under /stu/registerSetting,
 * passing both to IReportRegisterSettingBusiness. save binds RegisterSettingDto from form or query
 * parameters, so that class's date patterns control parsing, and it returns a ResultResponse with
 * no data. getItem puts the stored setting into the response data.
 */
package com.talvirio.cu.edu.studentarchives.register.service.controller;

import com.talvirio.component.authority.AuthorityValidate;
import com.talvirio.component.web.ResultResponse;
import com.talvirio.cu.edu.studentarchives.register.business.IReportRegisterSettingBusiness;
import com.talvirio.cu.edu.studentarchives.register.dto.RegisterSettingDto;
import com.talvirio.metadata.enumeration.common.AuthCode;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/stu/registerSetting")
public class RegisterSettingController {

    @Resource
    private IReportRegisterSettingBusiness settingBusiness;

    /**
     * - <p>保存</p>
     *
     * @param registerSettingDto
     * @return
     */
    @RequestMapping(value = "/save", method = RequestMethod.POST)
    @AuthorityValidate(AuthCode.StudentArchives_ReportRegister_Setting)
    public ResultResponse save(RegisterSettingDto registerSettingDto){
        ResultResponse result = new ResultResponse();
        settingBusiness.save(registerSettingDto);
        return result;
    }

    /**
     * - <p>获取</p>
     *
     * @return
     */
    @RequestMapping(value = "/getItem", method = RequestMethod.GET)
    @AuthorityValidate({AuthCode.StudentArchives_ReportRegister, AuthCode.TeacherService_Counsellor_Report})
    public ResultResponse getItem(){
        // The annotation above names two codes, one from the student archives area and one from
        // the counsellor report area, so this single read serves both.
        ResultResponse result = new ResultResponse();
        result.setData(settingBusiness.getItem());
        return result;
    }
}
