/*
 * Exposes the grade–major operations as web endpoints under trainplan/gradeMajor, each delegating
 * to the injected IGradeMajorBusiness and placing any result in a ResultResponse's data field. The
 * paging, add, cancel, copy and export endpoints are guarded by @AuthorityValidate with their own
 * AuthCode, while the list lookups carry no such annotation. Cancel, copy and export accept POST
 * only, the lookup endpoints accept GET only, and getPagedList and add declare no method
 * restriction.
 */
package com.talvirio.cu.edu.trainplan.gradeMajor.service.controller;

import com.talvirio.component.authority.AuthorityValidate;
import com.talvirio.component.dto.FileExportDto;
import com.talvirio.component.utils.Page;
import com.talvirio.component.web.FileExportResponse;
import com.talvirio.component.web.ResultResponse;
import com.talvirio.cu.edu.trainplan.gradeMajor.business.IGradeMajorBusiness;
import com.talvirio.cu.edu.trainplan.gradeMajor.dto.GradeMajorDto;
import com.talvirio.cu.edu.trainplan.gradeMajor.dto.GradeMajorQueryDto;
import com.talvirio.metadata.enumeration.common.AuthCode;
import com.talvirio.udf.major.dto.MajorDto;
import com.talvirio.udf.major.dto.MajorQueryDto;

import java.io.IOException;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("trainplan/gradeMajor")
public class GradeMajorController{
	/**
	 * Injected by the container; every endpoint depends on it.
	 */
	@Resource
	private IGradeMajorBusiness gradeMajorBusiness;
	@RequestMapping("/getPagedList")
	@AuthorityValidate(AuthCode.TrainPlan_SetTrainPlan_GradeMajor)
	public ResultResponse getPagedList(GradeMajorQueryDto queryMajorDto,int pageIndex,int pageSize) {
		ResultResponse result = new ResultResponse();
		Page<GradeMajorDto> datapage = gradeMajorBusiness.getPagedList(queryMajorDto,pageIndex,pageSize);
		result.setData(datapage);
		return result;
	}

    /**
     * Spring binds the majorIds array from request parameters whose name includes the brackets, as
     * "majorIds[]" requires. Grade and enrollSeasonCode are plain parameters and are null when
     * absent.
     */
    @RequestMapping("/add")
    @AuthorityValidate(AuthCode.TrainPlan_SetTrainPlan_GradeMajor_Add)
    public ResultResponse add(@RequestParam("majorIds[]") String[] majorIds,Integer grade,String enrollSeasonCode) {
    	gradeMajorBusiness.add(majorIds,grade,enrollSeasonCode);
    	return new ResultResponse();
    }
    
    /**
     * Ids are read from a parameter named exactly "ids[]". The response carries no data, only a
     * default ResultResponse.
     */
    @RequestMapping(value = "/cancel", method = RequestMethod.POST)
    @AuthorityValidate(AuthCode.TrainPlan_SetTrainPlan_GradeMajor_Cancel)
	public ResultResponse cancel(@RequestParam("ids[]") String[] ids) {
		ResultResponse result = new ResultResponse();
		gradeMajorBusiness.cancel(ids);
		return result;
	}
    
    @RequestMapping(value = "/copy", method = RequestMethod.POST)
    @AuthorityValidate(AuthCode.TrainPlan_SetTrainPlan_GradeMajor_Copy)
    public ResultResponse copy(GradeMajorDto gradeMajorDto) throws InterruptedException {
        gradeMajorBusiness.copy(gradeMajorDto);
        return new ResultResponse();
    }
    
    @RequestMapping(value = "/exportFile", method = RequestMethod.POST)
	@AuthorityValidate(AuthCode.TrainPlan_SetTrainPlan_GradeMajor_Export)
    public ResultResponse exportFile(GradeMajorQueryDto queryDto) throws IOException, IllegalArgumentException, IllegalAccessException {
        // The workbook built by the business layer is written out through FileExportResponse, and
        // the ResultResponse returned afterwards is empty.
        FileExportResponse export = new FileExportResponse();
        FileExportDto bean = gradeMajorBusiness.exportFile(queryDto);
        // 导出文件
        export.export(bean.getWorkbook(), bean.getFileName());
        return new ResultResponse();
    }
    
    @RequestMapping(value = "/getList", method = RequestMethod.GET)
    public ResultResponse getList(MajorQueryDto majorQueryDto) {
    	ResultResponse result = new ResultResponse();
		List<MajorDto> datapage = gradeMajorBusiness.getList(majorQueryDto);
		result.setData(datapage);
		return result;
	}
    
    @RequestMapping(value = "/getGradeList", method = RequestMethod.GET)
    public ResultResponse getGradeList() {
    	ResultResponse result = new ResultResponse();
		List<GradeMajorDto> datapage = gradeMajorBusiness.getGradeList();
		result.setData(datapage);
		return result;
	}
    
    /**
     * Unlike getList, which calls the business getList, this endpoint calls getALLList with the
     * same query type.
     */
    @RequestMapping(value = "/getMajorList", method = RequestMethod.GET)
    public ResultResponse getMajorList(MajorQueryDto majorQueryDto) {
    	ResultResponse result = new ResultResponse();
		List<MajorDto> datapage = gradeMajorBusiness.getALLList(majorQueryDto);
		result.setData(datapage);
		return result;
	}
    @RequestMapping(value = "/getCopyNum", method = RequestMethod.GET)
    public ResultResponse getCopyNum(GradeMajorDto gradeMajorDto) {
    		ResultResponse result = new ResultResponse();
			int number = gradeMajorBusiness.getNumber(gradeMajorDto);
			result.setData(number);
			return result;
    }
    
    @RequestMapping(value = "/getLeftTableList", method = RequestMethod.GET)
    public ResultResponse getLeftTableList(GradeMajorQueryDto queryDto) {
    	ResultResponse result = new ResultResponse();
	    List<GradeMajorDto> data = gradeMajorBusiness.getLeftTableList(queryDto);
	    result.setData(data);
	    return result;
    }
}
