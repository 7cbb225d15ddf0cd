/*
 * Exposes the registration endpoints under /stu/register and passes each one to the injected
 * IRegisterBusiness, which does the real work. List and roll queries take their filter from
 * request parameters plus a page index and size, while register and revok read a JSON body. The
 * endpoints that change data return a ResultResponse with no data set, and the export endpoint
 * writes a spreadsheet instead of returning a ResultResponse. Each endpoint names its own AuthCode
 * in AuthorityValidate.
 */
package com.talvirio.cu.edu.studentarchives.register.service.controller;

import com.talvirio.component.authority.AuthorityValidate;
import com.talvirio.component.dto.FileExportDto;
import com.talvirio.component.web.FileExportResponse;
import com.talvirio.component.web.ResultResponse;
import com.talvirio.cu.edu.studentarchives.register.business.IRegisterBusiness;
import com.talvirio.cu.edu.studentarchives.register.dto.QueryBatchRegisterDto;
import com.talvirio.cu.edu.studentarchives.register.dto.QueryRegisterDto;
import com.talvirio.cu.edu.studentarchives.register.dto.RegisterDto;
import com.talvirio.metadata.enumeration.common.AuthCode;

import java.io.IOException;

import javax.annotation.Resource;

import org.apache.poi.openxml4j.exceptions.InvalidFormatException;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/stu/register")
public class RegisterController {

    @Resource
    private IRegisterBusiness registerBusiness;

    /**
     * - <p>分页查询</p>
     *
     * @param queryDto
     * @param pageIndex
     * @param pageSize
     * @return
     */
    @RequestMapping(value = "/getList", method = RequestMethod.GET)
    @AuthorityValidate(AuthCode.StudentArchives_ReportRegister_Register)
    public ResultResponse getList(QueryRegisterDto queryDto, int pageIndex, int pageSize) {
        // pageIndex and pageSize are primitive ints, so a request missing either cannot be bound
        // and fails before reaching this line. The page returned by the business layer becomes the
        // response data.
        ResultResponse result = new ResultResponse();
        result.setData(this.registerBusiness.getPagedRegisterList(queryDto, pageIndex, pageSize));
        return result;
    }

    /**
     * - <p>批量注册和报到</p>
     * @param registerDto
     * @return
     */
    @RequestMapping(value = "/register", method = RequestMethod.POST)
    @AuthorityValidate(AuthCode.StudentArchives_ReportRegister_Register_Register)
    public ResultResponse register(@RequestBody RegisterDto registerDto){
        ResultResponse result = new ResultResponse();
        // The JSON body is bound through RequestBody, and the same RegisterDto type is used both
        // for registering here and for revoking in revok.
        registerBusiness.add(registerDto);
        return result;
    }

    /**
     * - <p>批量撤销注册和报到</p>
     * @param registerDto
     * @return
     */
    @RequestMapping(value = "/revok", method = RequestMethod.POST)
    @AuthorityValidate(AuthCode.StudentArchives_ReportRegister_Register_Revoke)
    public ResultResponse revok(@RequestBody RegisterDto registerDto){
        ResultResponse result = new ResultResponse();
        registerBusiness.delete(registerDto);
        return result;
    }

    /**
     * - <p>一键注册</p>
     *
     * @return
     */
    @RequestMapping(value = "/batchRegister", method = RequestMethod.POST)
    @AuthorityValidate(AuthCode.StudentArchives_ReportRegister_BatchRegister)
    public ResultResponse batchRegister(QueryBatchRegisterDto dto) {
        ResultResponse result = new ResultResponse();
        // Unlike register, this dto is bound from request parameters rather than a JSON body, so
        // any field the client leaves out arrives as null.
        this.registerBusiness.batchRegister(dto);
        return result;
    }

    /**
     * - <p>注册名册分页查询</p>
     * @param queryDto
     * @param pageIndex
     * @param pageSize
     * @return
     */
    @RequestMapping("/roll")
    @AuthorityValidate(AuthCode.StudentArchives_ReportRegister_RegisterStudentRoll)
    public ResultResponse getPagedRegisterRollList(QueryRegisterDto queryDto, int pageIndex, int pageSize) {
        // Calls the same getPagedRegisterList as getList, so both return the same data. They
        // differ only in the AuthCode and in the mapping, which names no method and so accepts any
        // HTTP verb.
        return new ResultResponse(this.registerBusiness.getPagedRegisterList(queryDto, pageIndex, pageSize));
    }

    /**
     * - <p>导出注册名册</p>
     * @param  queryDto
     */
    @RequestMapping(value = "/exportRoll", method = RequestMethod.POST)
    @AuthorityValidate(AuthCode.StudentArchives_ReportRegister_RegisterStudentRoll_Export)
    public void exportRegisterRoll(QueryRegisterDto queryDto)  throws IOException, IllegalArgumentException, IllegalAccessException, InvalidFormatException{
        FileExportResponse export = new FileExportResponse();
        // The business layer builds the whole workbook and the file name, and export writes them
        // to the response. Any of the declared exceptions propagate out of this void method.
        FileExportDto bean = registerBusiness.exportRegisterRoll(queryDto);
        export.export(bean.getWorkbook(),bean.getFileName());
    }
}
