/*
 * Serves the course-choice operation log as a paged list of ChoiceResultLogListDto rows and as an
 * export, each under its own AuthCode. Both take a ChoiceResultLogQueryDto and delegate to
 * IChoiceResultLogBusiness. The list result goes into a ResultResponse through setData, and the
 * export's workbook and file name go to FileExportResponse.
 */
package com.talvirio.cu.edu.choicecourse.result.service.controller;

import com.talvirio.component.authority.AuthorityValidate;
import com.talvirio.component.dto.FileExportDto;
import com.talvirio.component.utils.Page;
import com.talvirio.component.web.FileExportResponse;
import com.talvirio.component.web.ResultResponse;
import com.talvirio.cu.edu.choicecourse.result.business.IChoiceResultLogBusiness;
import com.talvirio.cu.edu.choicecourse.result.dto.ChoiceResultLogListDto;
import com.talvirio.cu.edu.choicecourse.result.dto.ChoiceResultLogQueryDto;
import com.talvirio.metadata.enumeration.common.AuthCode;

import java.io.IOException;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/choicecourse/choiceresultlog")
public class ChoiceResultLogController {

  @Resource
  private IChoiceResultLogBusiness choiceResultLogBusiness;

  /**
   * 获得选课操作结果列表
   */
  @RequestMapping("/getPagedList")
  @AuthorityValidate(AuthCode.ChoiceCourse_Result_ChoiceLog)
  public ResultResponse getPagedList(ChoiceResultLogQueryDto queryDto, int pageIndex,
      int pageSize) {
    ResultResponse result = new ResultResponse();
    Page<ChoiceResultLogListDto> listDtoPage = choiceResultLogBusiness.getPagedList(queryDto,
        pageIndex, pageSize);
    listDtoPage.setList(listDtoPage.getList());
    // The page reports the requested pageIndex rather than whatever the business call set. The
    // list and totalRows are set back to their own values, so they reach the client as returned.
    listDtoPage.setPageIndex(pageIndex);
    listDtoPage.setTotalRows(listDtoPage.getTotalRows());
    result.setData(listDtoPage);
    return result;
  }

  /**
   * 导出选课操作结果列表
   */
  @RequestMapping(value = "/export", method = RequestMethod.POST)
  @AuthorityValidate(AuthCode.ChoiceCourse_Result_ChoiceLog_Export)
  public void export(ChoiceResultLogQueryDto queryDto)
      throws IOException, IllegalArgumentException, IllegalAccessException {
    FileExportResponse export = new FileExportResponse();
    // POST only. The business layer builds the workbook and file name from the same query type
    // that the list uses.
    FileExportDto bean = choiceResultLogBusiness.export(queryDto);
    export.export(bean.getWorkbook(), bean.getFileName());
  }
}
