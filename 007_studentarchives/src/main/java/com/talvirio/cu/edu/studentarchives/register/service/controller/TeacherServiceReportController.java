/*
 * Serves the counsellor view of changes under /teacherService/report, reusing IReportBusiness
 * under its own AuthCodes. The list and export use the teacher-service variants of the paged query
 * and the export, while transact and revoke call the same add and delete as ReportController.
 * Every mapping here states its HTTP method, and the export uses GET instead of POST.
 */
package com.talvirio.cu.edu.studentarchives.register.service.controller;

import com.talvirio.component.authority.AuthorityValidate;
import com.talvirio.component.dto.FileExportDto;
import com.talvirio.component.web.FileExportResponse;
import com.talvirio.component.web.ResultResponse;
import com.talvirio.cu.edu.studentarchives.register.business.IReportBusiness;
import com.talvirio.cu.edu.studentarchives.register.dto.QueryReportDto;
import com.talvirio.cu.edu.studentarchives.register.dto.ReportDto;
import com.talvirio.metadata.config.Constant;
import com.talvirio.metadata.enumeration.common.AuthCode;

import java.io.IOException;

import javax.annotation.Resource;

import org.apache.poi.openxml4j.exceptions.InvalidFormatException;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * 教师服务异动Controller
 */
@RestController
@RequestMapping("/teacherService/report")
public class TeacherServiceReportController {

    @Resource
    private IReportBusiness reportBusiness;

    /**
     * - <p>异动列表查询</p>
     *
     * @param queryDto
     * @return
     */
    @RequestMapping(value = "/getList", method = RequestMethod.GET)
    @AuthorityValidate(AuthCode.TeacherService_Counsellor_Report)
    public ResultResponse getList(QueryReportDto queryDto) {
        ResultResponse result = new ResultResponse();
        // The client sends no paging. The call passes page index 0 and a page size of
        // Constant.EXPORT_MAX_SIZE, so the list is capped at that many records and anything beyond
        // it is not returned.
        result.setData(this.reportBusiness.getPagedReportListInTeacherService(queryDto, 0, Constant.EXPORT_MAX_SIZE));
        return result;
    }

    /**
     * - <p>批量异动</p>
     * @param dto
     * @return
     */
    @RequestMapping(value = "/transact", method = RequestMethod.POST)
    @AuthorityValidate(AuthCode.TeacherService_Counsellor_Report_Add)
    public ResultResponse transact(@RequestBody ReportDto dto){
        ResultResponse result = new ResultResponse();
        // The body-bound ReportDto goes to the same add method as the student archives transact
        // endpoint, so a change made here follows the same business path under a different
        // AuthCode.
        reportBusiness.add(dto);
        return  result;
    }

    /**
     * - <p>批量撤销异动</p>
     * @param dto
     * @return
     */
    @RequestMapping(value = "/revoke", method = RequestMethod.POST)
    @AuthorityValidate(AuthCode.TeacherService_Counsellor_Report_Cancel)
    public ResultResponse revoke(@RequestBody ReportDto dto){
        ResultResponse result = new ResultResponse();
        // Mapped at /revoke, which is spelled differently from the /revok paths in the other
        // controllers, so clients must use this exact path.
        reportBusiness.delete(dto);
        return result;
    }

    /**
     * - <p>导出异动名册</p>
     * @param queryDto
     */
    @RequestMapping(value = "/exportReportRoll", method = RequestMethod.GET)
    @AuthorityValidate(AuthCode.TeacherService_Counsellor_Report_Export)
    public void exportReportRoll(QueryReportDto queryDto) throws IOException, IllegalArgumentException, IllegalAccessException, InvalidFormatException{
        FileExportResponse export = new FileExportResponse();
        // exportTeacherServiceReportRoll, not exportReportRoll, builds the workbook. Because the
        // endpoint is a GET, the filter arrives in the query string.
        FileExportDto bean = reportBusiness.exportTeacherServiceReportRoll(queryDto);
        export.export(bean.getWorkbook(),bean.getFileName());
    }
}
