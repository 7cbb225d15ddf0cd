/*
 * Exposes the change endpoints under /stu/report and passes them to IReportBusiness, plus a flag
 * telling the client whether the current user is an ordinary account. Queries and exports bind
 * QueryReportDto from request parameters, while transact and revok read a ReportDto JSON body and
 * return a ResultResponse with no data. The list and roll endpoints share getPagedReportList.
 * getPower reads the session through UserSessionContext and DataAuthorityUtils rather than the
 * business layer, and it carries no AuthorityValidate.
 */
package com.talvirio.cu.edu.studentarchives.register.service.controller;

import com.talvirio.component.authority.AuthorityValidate;
import com.talvirio.component.authority.DataAuthorityUtils;
import com.talvirio.component.authority.UserSession;
import com.talvirio.component.authority.UserSessionContext;
import com.talvirio.component.dto.FileExportDto;
import com.talvirio.component.web.FileExportResponse;
import com.talvirio.component.web.ResultResponse;
import com.talvirio.cu.edu.studentarchives.register.business.IReportBusiness;
import com.talvirio.cu.edu.studentarchives.register.dto.QueryReportDto;
import com.talvirio.cu.edu.studentarchives.register.dto.ReportDto;
import com.talvirio.metadata.enumeration.common.AuthCode;

import java.io.IOException;

import javax.annotation.Resource;

import org.apache.poi.openxml4j.exceptions.InvalidFormatException;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * 异动controller
 */
@RestController
@RequestMapping("/stu/report")
public class ReportController {

    @Resource
    private IReportBusiness reportBusiness;

    /**
     * - <p>分页查询</p>
     *
     * @param queryDto
     * @param pageIndex
     * @param pageSize
     * @return
     */
    @RequestMapping(value = "/getList", method = RequestMethod.GET)
    @AuthorityValidate(AuthCode.StudentArchives_ReportRegister_Report)
    public ResultResponse getList(QueryReportDto queryDto, int pageIndex, int pageSize) {
        ResultResponse result = new ResultResponse();
        // As in the register list, the primitive int paging parameters must both be present for
        // binding to succeed.
        result.setData(this.reportBusiness.getPagedReportList(queryDto, pageIndex, pageSize));
        return result;
    }

    /**
     * - <p>批量异动</p>
     * @param dto
     * @return
     */
    @RequestMapping("/transact")
    @AuthorityValidate(AuthCode.StudentArchives_ReportRegister_Report_Report)
    public ResultResponse transact(@RequestBody ReportDto dto){
        // No method is set on this mapping or on revok's, so both accept any HTTP verb, though
        // each still needs a JSON body because of RequestBody.
        ResultResponse result = new ResultResponse();
        reportBusiness.add(dto);
        return  result;
    }

    /**
     * - <p>批量撤销异动</p>
     * @param dto
     * @return
     */
    @RequestMapping("/revok")
    @AuthorityValidate(AuthCode.StudentArchives_ReportRegister_Report_Revoke)
    public ResultResponse revok(@RequestBody ReportDto dto){
        ResultResponse result = new ResultResponse();
        reportBusiness.delete(dto);
        return result;
    }

    /**
     * - <p>分页查询</p>
     * @param queryDto
     * @param pageIndex
     * @param pageSize
     * @return
     */
    @RequestMapping("/roll")
    @AuthorityValidate(AuthCode.StudentArchives_ReportRegister_ReportStudentRoll)
    public ResultResponse getPagedReportRollList(QueryReportDto queryDto, int pageIndex, int pageSize){
        // Returns the same data as getList. Only the AuthCode differs, and this mapping accepts
        // any HTTP verb.
        return new ResultResponse(this.reportBusiness.getPagedReportList(queryDto, pageIndex, pageSize));
    }

    /**
     * - <p>导出异动名册</p>
     * @param queryDto
     */
    @RequestMapping(value = "/exportRoll", method = RequestMethod.POST)
    @AuthorityValidate(AuthCode.StudentArchives_ReportRegister_ReportStudentRoll_Export)
    public void exportReportRoll(QueryReportDto queryDto) throws IOException, IllegalArgumentException, IllegalAccessException, InvalidFormatException{
        FileExportResponse export = new FileExportResponse();
        // Follows the same flow as the register roll export: the business layer builds the
        // workbook and name, export writes them, and the void return means no ResultResponse is
        // produced.
        FileExportDto bean = reportBusiness.exportReportRoll(queryDto);
        export.export(bean.getWorkbook(),bean.getFileName());
    }

    /**
     * - <p>判断是否非系统账号且非教务管理</p>
     * @return
     */
    @RequestMapping(value = "/getPower",method = RequestMethod.POST)
    public ResultResponse getPower(){
        // The answer starts as true and switches to false in two cases: a system account, or a
        // session whose education-administration flag is exactly Boolean.TRUE. For example, a
        // non-system user whose flag is null or false gets true.
        ResultResponse result = new ResultResponse();
        // The session is read before the system-account check, but it is used only on the else
        // branch.
        UserSession userSession = UserSessionContext.getUserSession();
        result.setData(true);
        if(DataAuthorityUtils.isSystemAccount()){
            result.setData(false);
        }else if(Boolean.TRUE.equals(userSession.getIsEducationAdministration())){
            result.setData(false);
        }
        return result;
    }
}
