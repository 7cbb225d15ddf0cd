/*
 * Exposes the alien-change record workflow under /stu/alienChange as thin HTTP endpoints. Each
 * handler binds request parameters into a DTO or plain values, makes one call on the injected
 * IAlienChangeRecordBusiness, and returns a ResultResponse: it carries the business result for
 * reads and is empty for writes. The handlers cover registration, dealing, detail lookup,
 * apply-setting and choice-process status, and most are guarded by AuthCodes through
 * AuthorityValidate. The controller keeps no state beyond the business reference, so any order
 * between register, deal and cancel is left to the business layer. The two export handlers write a
 * workbook instead of returning a ResultResponse.
 */
package com.talvirio.cu.edu.studentarchives.alienchange.service.controller;

import com.talvirio.component.authority.AuthorityValidate;
import com.talvirio.component.dto.FileExportDto;
import com.talvirio.component.web.FileExportResponse;
import com.talvirio.component.web.ResultResponse;
import com.talvirio.cu.edu.studentarchives.alienchange.business.IAlienChangeRecordBusiness;
import com.talvirio.cu.edu.studentarchives.alienchange.dto.AlienChangeRecordChoiceDto;
import com.talvirio.cu.edu.studentarchives.alienchange.dto.AlienChangeRecordDealDto;
import com.talvirio.cu.edu.studentarchives.alienchange.dto.AlienChangeRecordDto;
import com.talvirio.cu.edu.studentarchives.alienchange.dto.ApplySettingDto;
import com.talvirio.cu.edu.studentarchives.alienchange.dto.QueryAlienChangeRecordDto;
import com.talvirio.metadata.enumeration.common.AuthCode;

import java.io.IOException;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/stu/alienChange")
public class AlienChangeRecordController {
	
	@Resource
	private IAlienChangeRecordBusiness alienChangeRecordBusiness;
	
	 /**
     * 查询申请登记列表
     * @param queryAlienChangeRecordDto
     * @return
     */
    @RequestMapping(value = "/getRegisterList", method = RequestMethod.GET)
    @AuthorityValidate(value = {AuthCode.StudentArchives_AlienChange_ApplyRegister})
    public ResultResponse getRegisterList(QueryAlienChangeRecordDto queryAlienChangeRecordDto) {
        ResultResponse resultResponse = new ResultResponse();
        // Spring fills the query DTO from the GET parameters, and whatever the business layer
        // returns is put into data unchanged.
        resultResponse.setData(alienChangeRecordBusiness.getRegisterList(queryAlienChangeRecordDto));
        return resultResponse;
    }
    
    /**
     * 申请登记信息保存
     * @param ids
     * @param alienChangeRecordDto
     * @return
     */
    @RequestMapping(value = "/register", method = RequestMethod.POST)
    @AuthorityValidate(value = {AuthCode.StudentArchives_AlienChange_ApplyRegister_Register})
    public ResultResponse register(@RequestParam("ids[]")String[] ids,AlienChangeRecordDto alienChangeRecordDto) {
    	// ids[] is a required request parameter, so Spring rejects a request without it before
    	// this call; the whole id array and the one bound DTO go to the business layer together in
    	// a single call.
    	alienChangeRecordBusiness.register(ids,alienChangeRecordDto);
        // Nothing here reads a result from the business call, so a failure can reach the client
        // only as an exception thrown by that call.
        return new ResultResponse();
    }
    
    /**
     * 修改申请登记信息
     * @param alienChangeRecordDto
     * @return
     */
    @RequestMapping(value = "/update", method = RequestMethod.POST)
    @AuthorityValidate(value = {AuthCode.StudentArchives_AlienChange_ApplyRegister_Update})
    public ResultResponse update(AlienChangeRecordDto alienChangeRecordDto) {
    	alienChangeRecordBusiness.update(alienChangeRecordDto);
        return new ResultResponse();
    }
    
    /**
     * 删除申请登记信息
     * @param ids
     * @return
     */
    @RequestMapping(value = "/delete", method = RequestMethod.POST)
    @AuthorityValidate(value = {AuthCode.StudentArchives_AlienChange_ApplyRegister_Delete})
    public ResultResponse delete(@RequestParam("ids[]")String[] ids) {
    	// Uses the same required ids[] binding as register, and the whole array is deleted through
    	// one business call.
    	alienChangeRecordBusiness.delete(ids);
        return new ResultResponse();
    } 
    
    /**
     * 导出申请列表
     * @param queryAlienChangeRecordDto
     * @throws IOException
     * @throws IllegalArgumentException
     * @throws IllegalAccessException
     */
    @RequestMapping(value = "/exportRegister", method = RequestMethod.GET)
    @AuthorityValidate(value = {AuthCode.StudentArchives_AlienChange_ApplyRegister_Export})
    public void exportRegister(QueryAlienChangeRecordDto queryAlienChangeRecordDto) throws IOException, IllegalArgumentException, IllegalAccessException {

        // The business layer builds a FileExportDto holding a workbook and a file name, and
        // FileExportResponse.export emits them; the declared checked exceptions propagate to the
        // caller unhandled.
        FileExportResponse export = new FileExportResponse();
        FileExportDto Dto = alienChangeRecordBusiness.export(queryAlienChangeRecordDto);
        export.export(Dto.getWorkbook(), Dto.getFileName());
    }  
    
    /**
     * 查询学生异动列表
     * @param queryAlienChangeRecordDto
     * @return
     */
    @RequestMapping(value = "/getDealList", method = RequestMethod.GET)
    @AuthorityValidate(value = {AuthCode.StudentArchives_AlienChange_ApplyDeal})
    public ResultResponse getDealList(QueryAlienChangeRecordDto queryAlienChangeRecordDto) {
        ResultResponse resultResponse = new ResultResponse();
        // Follows the same pattern as getRegisterList and takes the same query DTO type, but reads
        // the dealing list under a separate AuthCode.
        resultResponse.setData(alienChangeRecordBusiness.getDealList(queryAlienChangeRecordDto));
        return resultResponse;
    }
    
    /**
     * 保存异动信息
     * @param dealDto
     * @return
     */
    @RequestMapping(value = "/deal", method = RequestMethod.POST)
    @AuthorityValidate(value = {AuthCode.StudentArchives_AlienChange_ApplyDeal_Deal})
    public ResultResponse deal(AlienChangeRecordDealDto dealDto) {
    	// The dealDto, bound from the POST parameters, is passed whole to the business layer.
    	alienChangeRecordBusiness.deal(dealDto);
        return new ResultResponse();
    }
    
    /**
     * 撤销异动信息
     * @param recordId
     * @param userId
     * @return
     */
    @RequestMapping(value = "/cancel", method = RequestMethod.POST)
    @AuthorityValidate(value = {AuthCode.StudentArchives_AlienChange_ApplyDeal_Cancel})
    public ResultResponse cancel(String recordId,String userId) {
    	// recordId and userId have no @RequestParam, so Spring binds them by name and passes null
    	// when they are absent; both go to the business layer as they are.
    	alienChangeRecordBusiness.cancel(recordId,userId);
        return new ResultResponse();
    }
    
    /**
     * 导出异动信息列表
     * @param queryAlienChangeRecordDto
     * @throws IOException
     * @throws IllegalArgumentException
     * @throws IllegalAccessException
     */
    @RequestMapping(value = "/exportDeal", method = RequestMethod.GET)
	@AuthorityValidate(value = AuthCode.StudentArchives_AlienChange_ApplyDeal_Export)
	public void exportDeal(QueryAlienChangeRecordDto queryAlienChangeRecordDto) throws IOException, IllegalArgumentException, IllegalAccessException {
		FileExportResponse export = new FileExportResponse();
		// Mirrors exportRegister but calls exportDeal, under the deal export AuthCode.
		FileExportDto dto = alienChangeRecordBusiness.exportDeal(queryAlienChangeRecordDto);
		export.export(dto.getWorkbook(), dto.getFileName());
	}
    
    /**
     * 查询申请登记
     * @param recordId
     * @return
     */
    @RequestMapping(value = "/getRegisterItem", method = RequestMethod.GET)
    @AuthorityValidate(value = {AuthCode.StudentArchives_AlienChange,AuthCode.StudentService_StudentArchives_AlienChange_Update})
	public ResultResponse getRegisterItem(String recordId) {
		ResultResponse rep = new ResultResponse();
		// The annotation lists two AuthCodes, one of them the student-service update code, so this
		// lookup is tied to both permission sets.
		AlienChangeRecordDto alienChangeItem = alienChangeRecordBusiness.getRegisterItem(recordId);
		rep.setData(alienChangeItem);
		return rep;
	}
    
    /**
     * 查询异动信息详情
     * @param recordId
     * @return
     */
    @RequestMapping(value = "/getDealRegisterItem", method = RequestMethod.GET)
    @AuthorityValidate(value = {AuthCode.StudentArchives_AlienChange})
	public ResultResponse getDealRegisterItem(String recordId) {
		ResultResponse rep = new ResultResponse();
		// Returns the deal-side DTO for the record, while getRegisterItem returns the registration
		// DTO for the same recordId.
		AlienChangeRecordDealDto dealDto = alienChangeRecordBusiness.getDealRegisterItem(recordId);
		rep.setData(dealDto);
		return rep;
	}
    
    /**
     * 设置异动显示的范围
     * @param applySettingDto
     * @return
     */
    @RequestMapping(value = "/applySetting", method = RequestMethod.POST)
    @AuthorityValidate(value = {AuthCode.StudentArchives_AlienChange_ApplySetting})
    public ResultResponse applySetting(ApplySettingDto applySettingDto) {
    	// Saves the display-range setting through the business layer and returns an empty
    	// response.
    	alienChangeRecordBusiness.applySetting(applySettingDto);
        return new ResultResponse();
    }
    
    /**
     * 查询异动显示范围
     * @param applySettingDto
     * @return
     */
    @RequestMapping(value = "/getApplySettingItem", method = RequestMethod.GET)
	public ResultResponse getApplySettingItem(ApplySettingDto applySettingDto) {
		// This handler declares no AuthorityValidate annotation. The incoming ApplySettingDto
		// serves as the lookup input, and the DTO the business layer returns becomes the data.
		ApplySettingDto dto=alienChangeRecordBusiness.getApplySettingItem(applySettingDto);
		ResultResponse rep = new ResultResponse();
		rep.setData(dto);
		return rep;
	}
    
    /**
	 * 更新选课异动流程是否开启
	 * @param alienChangeRecordDto
	 * @return
	 */
    @RequestMapping(value = "/updateChoiceProcessStatus", method = RequestMethod.POST)
    @AuthorityValidate(value = {AuthCode.ChoiceCourse_Manage_AlienChange})
    public ResultResponse updateChoiceProcessStatus(AlienChangeRecordChoiceDto alienChangeRecordDto) {
    	// Guarded by a ChoiceCourse AuthCode instead of a StudentArchives one, so course-selection
    	// management changes the process status through this controller.
    	alienChangeRecordBusiness.updateChoiceProcessStatus(alienChangeRecordDto);
        return new ResultResponse();
    }

}
