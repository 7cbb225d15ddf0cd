/*
 * Serves the teaching-class free-places list as a paged list of TeachingClassQuotaListDto rows
 * filtered by a TeachingClassQuotaQueryDto, and as an export of the same query. Each is behind its
 * own AuthCode. Both delegate to ITeachingClassQuotaBusiness and follow the same steps as
 * ChoiceResultLogController.
 */
package com.talvirio.cu.edu.choicecourse.result.service.controller;

import com.talvirio.component.authority.AuthorityValidate;
import com.talvirio.component.dto.FileExportDto;
import com.talvirio.component.utils.Page;
import com.talvirio.component.web.FileExportResponse;
import com.talvirio.component.web.ResultResponse;
import com.talvirio.cu.edu.choicecourse.result.business.ITeachingClassQuotaBusiness;
import com.talvirio.cu.edu.choicecourse.result.dto.TeachingClassQuotaListDto;
import com.talvirio.cu.edu.choicecourse.result.dto.TeachingClassQuotaQueryDto;
import com.talvirio.metadata.enumeration.common.AuthCode;

import java.io.IOException;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/choicecourse/teachingclassquota")
public class TeachingClassQuotaController {

  @Resource
  private ITeachingClassQuotaBusiness teachingClassQuotaBusiness;

  /**
   * 获得教学班剩余名额列表
   */
  @RequestMapping("/getPagedList")
  @AuthorityValidate(AuthCode.ChoiceCourse_Result_EmptySearch)
  public ResultResponse getPagedList(TeachingClassQuotaQueryDto queryDto, int pageIndex,
      int pageSize) {
    ResultResponse result = new ResultResponse();
    Page<TeachingClassQuotaListDto> listDtoPage = teachingClassQuotaBusiness.getPagedList(queryDto,
        pageIndex, pageSize);
    listDtoPage.setList(listDtoPage.getList());
    // Overrides the page's index with the request's pageIndex, so a client asking for page 3 gets
    // 3 back even if the business call set another value. The list and totalRows pass through as
    // returned.
    listDtoPage.setPageIndex(pageIndex);
    listDtoPage.setTotalRows(listDtoPage.getTotalRows());
    result.setData(listDtoPage);
    return result;
  }

  /**
   * 导出教学班剩余名额列表
   */
  @RequestMapping(value = "/export", method = RequestMethod.POST)
  @AuthorityValidate(AuthCode.ChoiceCourse_Result_EmptySearch_Export)
  public void export(TeachingClassQuotaQueryDto queryDto)
      throws IOException, IllegalArgumentException, IllegalAccessException {
    FileExportResponse export = new FileExportResponse();
    // Unlike getPagedList, which accepts any HTTP method, this mapping is POST only. It writes the
    // file through FileExportResponse instead of returning a ResultResponse.
    FileExportDto bean = teachingClassQuotaBusiness.export(queryDto);
    export.export(bean.getWorkbook(), bean.getFileName());
  }
}
