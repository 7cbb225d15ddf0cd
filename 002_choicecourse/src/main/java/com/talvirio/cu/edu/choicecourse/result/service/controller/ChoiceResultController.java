/*
 * Exposes course-choice results over HTTP in two views, a result search and a per-teaching-class
 * summary, each with a paged list and an export. Each handler is gated by its own AuthCode, so
 * viewing a view and exporting it are separate permissions. List handlers pass the bound query and
 * paging numbers straight to IChoiceResultBusiness and wrap what it returns in a ResultResponse.
 * Export handlers take a workbook and file name from the business layer and hand them to a new
 * FileExportResponse.
 */
package com.talvirio.cu.edu.choicecourse.result.service.controller;

import com.talvirio.component.authority.AuthorityValidate;
import com.talvirio.component.dto.FileExportDto;
import com.talvirio.component.web.FileExportResponse;
import com.talvirio.component.web.ResultResponse;
import com.talvirio.cu.edu.choicecourse.result.business.IChoiceResultBusiness;
import com.talvirio.cu.edu.choicecourse.result.dto.ChoiceResultQueryDto;
import com.talvirio.metadata.enumeration.common.AuthCode;

import java.io.IOException;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/choicecourse/choiceresult")
public class ChoiceResultController {

  @Resource
  private IChoiceResultBusiness choiceResultBusiness;

  /**
   * 选课结果查询列表
   */
  @RequestMapping("/getResultSearchPagedList")
  @AuthorityValidate(AuthCode.ChoiceCourse_Result_ResultSearch)
  public ResultResponse getResultSearchPagedList(ChoiceResultQueryDto queryDto, int pageIndex,
      int pageSize) {
    // pageIndex and pageSize are primitive ints and cannot take null, so a request missing either
    // one fails binding before the business call. Both, like the query, are passed on without
    // checks.
    return new ResultResponse(
        choiceResultBusiness.getResultSearchPagedList(queryDto, pageIndex, pageSize));
  }

  /**
   * 导出选课结果查询列表
   */
  @RequestMapping(value = "/exportResultSearch", method = RequestMethod.POST)
  @AuthorityValidate(AuthCode.ChoiceCourse_Result_ResultSearch_Export)
  public void exportResultSearch(ChoiceResultQueryDto queryDto)
      throws IOException, IllegalArgumentException, IllegalAccessException {
    FileExportResponse export = new FileExportResponse();
    // The business layer builds the whole workbook and picks the file name. The handler returns
    // nothing itself, and the file is written through FileExportResponse.
    FileExportDto bean = choiceResultBusiness.exportResultSearch(queryDto);
    export.export(bean.getWorkbook(), bean.getFileName());
  }

  /**
   * 选课结果-教学班
   */
  @RequestMapping("/getTeachingClassPagedList")
  @AuthorityValidate(AuthCode.ChoiceCourse_Result_TeachingClass)
  public ResultResponse getTeachingClassPagedList(ChoiceResultQueryDto queryDto, int pageIndex,
      int pageSize) {
    return new ResultResponse(
        choiceResultBusiness.getTeachingClassPagedList(queryDto, pageIndex, pageSize));
  }

  /**
   * 导出选课结果-教学班
   */
  @RequestMapping(value = "/exportTeachingClass", method = RequestMethod.POST)
  @AuthorityValidate(AuthCode.ChoiceCourse_Result_TeachingClass_Export)
  public void exportTeachingClass(ChoiceResultQueryDto queryDto)
      throws IOException, IllegalArgumentException, IllegalAccessException {
    FileExportResponse export = new FileExportResponse();
    // Same steps as exportResultSearch. Like the list mappings' counterpart, this mapping is POST
    // only, while the list mappings set no method and so accept any HTTP method.
    FileExportDto bean = choiceResultBusiness.exportTeachingClass(queryDto);
    export.export(bean.getWorkbook(), bean.getFileName());
  }
}
