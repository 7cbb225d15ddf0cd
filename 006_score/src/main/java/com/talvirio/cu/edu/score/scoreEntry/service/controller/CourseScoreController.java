/*
 * Exposes the theory-course score endpoints under /score/courseScore as a Spring REST controller:
 * score-entry settings, entry users, score entry, dropdown lists, the register summary, print and
 * export. Every handler passes its bound request data to the injected ICourseScoreBusiness and
 * wraps the result in a ResultResponse. Save and update handlers return an empty ResultResponse,
 * so a failure reaches the client only as an exception thrown out of the business call. Three
 * listing handlers also fill in a display label, totalAreSet, on each row before returning. That
 * label is built from the row's usual, midterm, end-term and skill ratios.
 */
package com.talvirio.cu.edu.score.scoreEntry.service.controller;

import com.talvirio.component.authority.AuthorityValidate;
import com.talvirio.component.dto.FileExportDto;
import com.talvirio.component.utils.Page;
import com.talvirio.component.web.FileExportResponse;
import com.talvirio.component.web.ResultResponse;
import com.talvirio.cu.edu.score.scoreEntry.business.ICourseScoreBusiness;
import com.talvirio.cu.edu.score.scoreEntry.dto.CourseScoreEntryQueryDto;
import com.talvirio.cu.edu.score.scoreEntry.dto.CourseScoreForTeachQueryDto;
import com.talvirio.cu.edu.score.scoreEntry.dto.CourseScoreRegisterDto;
import com.talvirio.cu.edu.score.scoreEntry.dto.CourseScoreSaveDto;
import com.talvirio.cu.edu.score.scoreEntry.dto.CourseScoreSetDto;
import com.talvirio.cu.edu.score.scoreEntry.dto.CourseScoreSetListDto;
import com.talvirio.cu.edu.score.scoreEntry.dto.CourseScoreSetQueryDto;
import com.talvirio.metadata.enumeration.common.AuthCode;

import java.io.IOException;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * 理论课程——成绩录入 Controller类
 */
@RestController
@RequestMapping("/score/courseScore")
public class CourseScoreController {

	@Resource
	private ICourseScoreBusiness courseScoreBusiness;

	/*************理论课程——课程成绩录入集合 Begin**************/

	/**
	 * 根据条件分页查询成绩录入集合信息
	 */
	@AuthorityValidate(AuthCode.ScoreService_Entry_Theroy_ConstSet)
	@RequestMapping(value = "/getCourseScoreSetPagedList", method = RequestMethod.POST)
	public ResultResponse getCourseScoreSetPagedList(CourseScoreSetQueryDto queryDto, Integer pageIndex, Integer pageSize) {
		ResultResponse result = new ResultResponse();
		// The business layer does the filtering and paging; this handler only adds the display
		// label to the rows of the page it gets back.
		Page<CourseScoreSetDto> datapage = courseScoreBusiness.getCourseScoreSetPagedList(queryDto, pageIndex, pageSize);
		// Skips labelling when the list is null or empty, and the page is returned as is. Rows
		// whose onlyEntryTotalScore is null also keep whatever totalAreSet the business layer gave
		// them.
		if(datapage.getList() != null && datapage.getList().size() > 0){
			List<CourseScoreSetDto> list = datapage.getList();
			for (CourseScoreSetDto coureScoreDto : list) {
				if(coureScoreDto.getOnlyEntryTotalScore() != null){
					// A value of 0 means the total is made up from component ratios, so a formula
					// label is built; any other value gets the fixed label for entering only the
					// total score.
					if(coureScoreDto.getOnlyEntryTotalScore() == 0){
						// Every part after the first is prefixed with "+", so a null usual ratio
						// leaves a leading "+". For example, usual null, midterm 30 and end-term
						// 70 give "+期中30%+期末70%".
						String totalAvgSet = (coureScoreDto.getUsualRatio() == null) ? "" : "平时"+coureScoreDto.getUsualRatio()+"%";
						totalAvgSet += coureScoreDto.getMidtermRatio() == null ? "" : "+期中"+coureScoreDto.getMidtermRatio()+"%";
						totalAvgSet += coureScoreDto.getEndtermRatio() == null ? "" : "+期末"+coureScoreDto.getEndtermRatio()+"%";
						totalAvgSet += coureScoreDto.getSkillRatio() == null ? "" : "+技能"+coureScoreDto.getSkillRatio()+"%";
						// Takes the first character (or "" when every ratio is null) to test for a
						// leading "+". Continuing the example, "+期中30%+期末70%" becomes
						// "期中30%+期末70%". An empty string skips the substring and stays "".
						String totl = totalAvgSet.length() > 0 ? totalAvgSet.substring(0, 1) : "";
						if(totl.indexOf("+") >= 0){
							totalAvgSet = totalAvgSet.substring(1,totalAvgSet.length());
						}
						// Sets the label in place on the row object, so the page returned below
						// carries it without building a new list.
						coureScoreDto.setTotalAreSet(totalAvgSet);
					}else{
						coureScoreDto.setTotalAreSet("只录入总评成绩");
					}					
				}			
			}
		}
		// Returns the whole Page, so the client gets the paging data along with the labelled rows.
		result.setData(datapage);
		return result;
	}
	/**
	 * 根据条件查询是成绩录入集合是否都设置录入人(查询没有设置录入人的总数)
	 */
	@RequestMapping(value = "/getScoreNoSetNum", method = RequestMethod.POST)
	public ResultResponse getScoreNoSetNum(CourseScoreSetQueryDto dto){
		ResultResponse result = new ResultResponse();
		// Returns the business layer's count directly; the handler does no checks or mapping of
		// its own.
		result.setData(courseScoreBusiness.getScoreNoSetNum(dto));
		return result;
	}
	
	/**
	 * 根据条件查询是成绩录入集合是否都设置录入人(查询录入人不一样的总数)
	 */
	@RequestMapping(value = "/getScoreEntryUserIdNoSetNum", method = RequestMethod.POST)
	public ResultResponse getScoreEntryUserIdNoSetNum(CourseScoreSetQueryDto dto){
		ResultResponse result = new ResultResponse();
		result.setData(courseScoreBusiness.getScoreEntryUserIdNoSetNum(dto));
		return result;
	}
	
	@RequestMapping(value = "/getCourseScoreSetItem", method = RequestMethod.POST)
	public  ResultResponse getCourseScoreSetItem(CourseScoreSetDto dto){
		ResultResponse result = new ResultResponse();
		// The whole bound DTO is the lookup key passed to getItem, and whatever it returns becomes
		// the response data unchanged.
		result.setData(courseScoreBusiness.getItem(dto));
		return result;
	}
	/**
	 * 批量保存常规设置的数据
	 */
	@AuthorityValidate({AuthCode.ScoreService_Entry_Theroy_ConstSet_Seting,AuthCode.TeacherService_Score_CourseScore})
	@RequestMapping(value="/saveCourseScoreSet")
	public  ResultResponse saveCourseScoreSet(@RequestBody CourseScoreSetListDto dto){
		ResultResponse result = new ResultResponse();
		// The JSON body is a wrapper object, and only its list is passed on. A body without a list
		// hands the business layer whatever getScoreSetListDto returns.
		List<CourseScoreSetDto> list = dto.getScoreSetListDto();
		//根据参数执行保存方法
		courseScoreBusiness.saveCourseScoreSet(list);
		return result;
	}
	@RequestMapping(value = "/getCourseSelectList", method = RequestMethod.GET)
	@AuthorityValidate({AuthCode.ScoreService_Entry_Theroy_ScoreEntry,AuthCode.TeacherService_Score_CourseScore})
	public ResultResponse getCourseSelectList(CourseScoreEntryQueryDto courseScoreEntryQueryDto) {
		// GET endpoint that binds query parameters to the DTO rather than a JSON body. It is
		// annotated with both the score-entry code and the teacher-service code, as are the other
		// dropdown handlers.
		ResultResponse result = new ResultResponse();
		result.setData(courseScoreBusiness.getCourseSelectList(courseScoreEntryQueryDto));
		return result;
	}
	
	@RequestMapping(value = "/getTeacherSelectList", method = RequestMethod.GET)
	@AuthorityValidate({AuthCode.ScoreService_Entry_Theroy_ScoreEntry,AuthCode.TeacherService_Score_CourseScore})
	public ResultResponse getTeacherSelectList(CourseScoreEntryQueryDto courseScoreEntryQueryDto) {
		ResultResponse result = new ResultResponse();
		// Fills the teacher dropdown from the same query DTO used for the course dropdown.
		result.setData(courseScoreBusiness.getTeacherSelectList(courseScoreEntryQueryDto));
		return result;
	}
	/*************理论课程——课程成绩录入集合 End**************/
	/**
	 * 常规设置里面设置是否允许对录入成绩进行修改
	 */
	@AuthorityValidate(AuthCode.ScoreService_Entry_Theroy_ConstSet_Modify)
	@RequestMapping(value="/updateAllowModify")
	public ResultResponse updateAllowModify(@RequestBody CourseScoreSetListDto dto) {
		ResultResponse result = new ResultResponse();
		// Unwraps the same list wrapper as saveCourseScoreSet, but calls updateAllowModify
		// instead. That call changes the allow-modify setting on the posted rows, not the whole
		// setting.
		List<CourseScoreSetDto> list = dto.getScoreSetListDto();
		//根据参数执行更新方法
		courseScoreBusiness.updateAllowModify(list);
		return result;
	}
	/*************理论课程——理论课程教学班选择下拉框 Begin**************/
	@RequestMapping(value = "/getTheoreticalTaskSelectList", method = RequestMethod.GET)
	@AuthorityValidate({AuthCode.ScoreService_Entry_Theroy_ScoreEntry,AuthCode.TeacherService_Score_CourseScore})
	public ResultResponse getTheoreticalTaskSelectList(CourseScoreEntryQueryDto courseScoreEntryQueryDto) {
		ResultResponse result = new ResultResponse();
		// Teaching-class dropdown for theory courses, returned unchanged from the business layer.
		result.setData(courseScoreBusiness.getTheoreticalTaskSelectList(courseScoreEntryQueryDto));
		return result;
	}
	/*************理论课程——理论课程教学班选择下拉框 End**************/

	/**
	 * 根据条件查询课程成绩录入集合
	 */
	@RequestMapping("/getCourseScoreEntryList")
	@AuthorityValidate({AuthCode.ScoreService_Entry_Theroy_ScoreEntry,AuthCode.TeacherService_Score_CourseScore})
	public ResultResponse getCourseScoreEntryList(CourseScoreEntryQueryDto courseScoreEntryQueryDto) {
		// Passes the result straight to the ResultResponse constructor instead of calling setData.
		return new ResultResponse(courseScoreBusiness.getCourseScoreEntryList(courseScoreEntryQueryDto));
	}

	/*************理论课程——课程号查询 Begin**************/
	@RequestMapping("/getTaskNoSelectList")
	public ResultResponse getTaskNoSelectList(CourseScoreSetQueryDto queryDto) {
		ResultResponse result = new ResultResponse();
		// Task-number lookup, driven by the settings query DTO rather than the entry query DTO.
		result.setData(courseScoreBusiness.getTaskNoSelectList(queryDto));
		return result;

	}
	/*************理论课程——课程号查询 End**************/

	/*************理论课程——根据查询条件返回符合条件的课程成绩集合**************/
	@RequestMapping("/getCourseScoreSetByParameters")
	@AuthorityValidate({AuthCode.ScoreService_Entry_Theroy_ScoreEntry,AuthCode.TeacherService_Score_CourseScore})
	public ResultResponse getCourseScoreSetByParameters(CourseScoreSetQueryDto courseScoreSetQueryDto) {
		ResultResponse result = new ResultResponse();
		// Returns the score settings matching the bound query, with no paging and no label
		// processing.
		result.setData(courseScoreBusiness.getCourseScoreSetByParameters(courseScoreSetQueryDto));
		return result;
	}

	
	/*************理论成绩汇总——查询 Begin*************/
	@RequestMapping(value = "/getCourseScoreRegisterList", method = RequestMethod.GET)
	@AuthorityValidate(AuthCode.ScoreService_Entry_Theroy_Register)
	public ResultResponse getCourseScoreRegisterList(CourseScoreEntryQueryDto courseScoreEntryQueryDto, Integer pageIndex, Integer pageSize){
		ResultResponse result = new ResultResponse();
		// Same labelling rule as the settings list, but with longer part names and a different way
		// of placing "+".
		Page<CourseScoreRegisterDto> datapage = courseScoreBusiness.getCourseScoreRegisterList(courseScoreEntryQueryDto,pageIndex,pageSize);
		if(datapage.getList() != null && datapage.getList().size() > 0){
			List<CourseScoreRegisterDto> list = datapage.getList();
			for (CourseScoreRegisterDto courseScoreRegisterDto : list) {
				if(courseScoreRegisterDto.getOnlyEntryTotalScore() != null){
					if(courseScoreRegisterDto.getOnlyEntryTotalScore() == 0){
						// Checks the builder's length before each later part: "+" is added only
						// when something is already there, so no leading "+" has to be removed.
						// For example, usual null, midterm 40, end-term 60 and skill null give
						// "期中成绩40%+期末成绩60%". If every ratio is null the label is "".
						StringBuilder totalAvgSet = new StringBuilder();
						totalAvgSet.append((courseScoreRegisterDto.getUsualRatio() == null) ? "" : "平时成绩"+courseScoreRegisterDto.getUsualRatio()+"%");
						
						if(totalAvgSet.length()>0){
							totalAvgSet.append(courseScoreRegisterDto.getMidtermRatio() == null ? "" : "+期中成绩"+courseScoreRegisterDto.getMidtermRatio()+"%");
						}else{
							totalAvgSet.append(courseScoreRegisterDto.getMidtermRatio() == null ? "" : "期中成绩"+courseScoreRegisterDto.getMidtermRatio()+"%");
						}
						if(totalAvgSet.length()>0){
							totalAvgSet.append(courseScoreRegisterDto.getEndtermRatio() == null ? "" : "+期末成绩"+courseScoreRegisterDto.getEndtermRatio()+"%");
						}else{
							totalAvgSet.append(courseScoreRegisterDto.getEndtermRatio() == null ? "" : "期末成绩"+courseScoreRegisterDto.getEndtermRatio()+"%");
						}
						if(totalAvgSet.length()>0){
							totalAvgSet.append(courseScoreRegisterDto.getSkillRatio() == null ? "" : "+技能成绩"+courseScoreRegisterDto.getSkillRatio()+"%");
						}else{
							totalAvgSet.append(courseScoreRegisterDto.getSkillRatio() == null ? "" : "技能成绩"+courseScoreRegisterDto.getSkillRatio()+"%");
						}
						// Stores the built text on the row in place; a row with
						// onlyEntryTotalScore null keeps its existing label.
						courseScoreRegisterDto.setTotalAreSet(totalAvgSet.toString());
					}else{
						courseScoreRegisterDto.setTotalAreSet("只录入总评成绩");
					}					
				}			
			}
		}
		// Returns the full Page, unlike the print handler, which returns only its rows.
		result.setData(datapage);
		return result;
	}
	/*************理论成绩汇总——查询 End*************/
	/*************总评成绩录入需合计*****************/
	@RequestMapping(value = "/getCourseScoreRegisterListSum", method = RequestMethod.GET)
	@AuthorityValidate(AuthCode.ScoreService_Entry_Theroy_Register)
	public ResultResponse getCourseScoreRegisterListSum(CourseScoreEntryQueryDto courseScoreEntryQueryDto){
		ResultResponse result = new ResultResponse();
		// Totals for the same query as the register list, with no paging parameters.
		result.setData(courseScoreBusiness.getCourseScoreRegisterListSum(courseScoreEntryQueryDto));
		return result;
	}
	/*************理论成绩汇总——打印 Begin*************/
	@RequestMapping(value = "/getCourseScoreRegisterListPrint", method = RequestMethod.GET)
	@AuthorityValidate(AuthCode.ScoreService_Entry_Theroy_Register_Print)
	public ResultResponse getCourseScoreRegisterListPrint(CourseScoreEntryQueryDto courseScoreEntryQueryDto){
		ResultResponse result = new ResultResponse();
		// Asks for page index 0 with Integer.MAX_VALUE rows, so the printout holds every matching
		// row in one page instead of a page-sized slice.
		Page<CourseScoreRegisterDto> datapage = courseScoreBusiness.getCourseScoreRegisterList(courseScoreEntryQueryDto,0,Integer.MAX_VALUE);
		// Copies the register-list labelling step for step; a change to the label format has to be
		// made in both handlers to keep the screen and the printout in step.
		if(datapage.getList() != null && datapage.getList().size() > 0){
			List<CourseScoreRegisterDto> list = datapage.getList();
			for (CourseScoreRegisterDto courseScoreRegisterDto : list) {
				if(courseScoreRegisterDto.getOnlyEntryTotalScore() != null){
					if(courseScoreRegisterDto.getOnlyEntryTotalScore() == 0){
						StringBuilder totalAvgSet = new StringBuilder();
						totalAvgSet.append((courseScoreRegisterDto.getUsualRatio() == null) ? "" : "平时成绩"+courseScoreRegisterDto.getUsualRatio()+"%");
						
						if(totalAvgSet.length()>0){
							totalAvgSet.append(courseScoreRegisterDto.getMidtermRatio() == null ? "" : "+期中成绩"+courseScoreRegisterDto.getMidtermRatio()+"%");
						}else{
							totalAvgSet.append(courseScoreRegisterDto.getMidtermRatio() == null ? "" : "期中成绩"+courseScoreRegisterDto.getMidtermRatio()+"%");
						}
						if(totalAvgSet.length()>0){
							totalAvgSet.append(courseScoreRegisterDto.getEndtermRatio() == null ? "" : "+期末成绩"+courseScoreRegisterDto.getEndtermRatio()+"%");
						}else{
							totalAvgSet.append(courseScoreRegisterDto.getEndtermRatio() == null ? "" : "期末成绩"+courseScoreRegisterDto.getEndtermRatio()+"%");
						}
						if(totalAvgSet.length()>0){
							totalAvgSet.append(courseScoreRegisterDto.getSkillRatio() == null ? "" : "+技能成绩"+courseScoreRegisterDto.getSkillRatio()+"%");
						}else{
							totalAvgSet.append(courseScoreRegisterDto.getSkillRatio() == null ? "" : "技能成绩"+courseScoreRegisterDto.getSkillRatio()+"%");
						}
						courseScoreRegisterDto.setTotalAreSet(totalAvgSet.toString());
					}else{
						courseScoreRegisterDto.setTotalAreSet("只录入总评成绩");
					}					
				}			
			}
		}
		// Sets only the row list as data, so the print client gets a plain array with no paging
		// data.
		result.setData(datapage.getList());
		return result;
	}
	/*************理论成绩汇总——打印 End*************/

	/*************理论课程——课程成绩录入 Begin**************/

	/**
	 * 根据条件保存成绩录入信息
	 */
	@RequestMapping(value = "/saveCourseScore", method = RequestMethod.POST)
	@AuthorityValidate({AuthCode.ScoreService_Entry_Theroy_ScoreEntry_Save,AuthCode.ScoreService_Entry_Theroy_ScoreEntry_Submit,AuthCode.TeacherService_Score_CourseScore})
	public ResultResponse saveCourseScore(@RequestBody CourseScoreSaveDto courseScoreSaveDto) {
		ResultResponse result = new ResultResponse();
		//根据参数执行保存方法
		courseScoreBusiness.saveCourseScore(courseScoreSaveDto);
		return result;
	}

	/*************理论课程——课程成绩录入 End**************/

	/*************理论课程——成绩录入人集合 Begin**************/

	/**
	 * 根据条件分页查询成绩录入人集合信息
	 */
	@AuthorityValidate(AuthCode.ScoreService_Entry_Theroy_EntrySet)
	@RequestMapping(value = "/getCourseScoreEntryPagedList", method = RequestMethod.POST)
	public ResultResponse getCourseScoreEntryPagedList(CourseScoreSetQueryDto queryDto, Integer pageIndex, Integer pageSize) {
		ResultResponse result = new ResultResponse();
		// Calls getCourseScorePagedList, not the settings paged list, and skips the label
		// post-processing done in getCourseScoreSetPagedList.
		Page<CourseScoreSetDto> datapage = courseScoreBusiness.getCourseScorePagedList(queryDto, pageIndex, pageSize);
		result.setData(datapage);
		return result;
	}
	/**
	 * 根据条件保存成绩录入人
	 */
	@AuthorityValidate({AuthCode.ScoreService_Entry_Theroy_EntrySet_Seting,AuthCode.ScoreService_Entry_MarkUp_EntrySet_Entry})
	@RequestMapping(value = "/saveEnterUser", method = RequestMethod.POST)
	public ResultResponse saveEnterUser(CourseScoreSetDto courset) {
		// Binds a single entry-user setting from form parameters rather than a JSON body. It is
		// annotated with both the theory entry-set code and the make-up entry code.
		ResultResponse result = new ResultResponse();
		//根据参数执行保存方法
		courseScoreBusiness.saveEntryUser(courset);
		return result;
	}
	/**
	 * 根据条件批量保存成绩录入人
	 */
	@AuthorityValidate(AuthCode.ScoreService_Entry_Theroy_EntrySet_Seting)
	@RequestMapping(value = "/batchSaveEnterUser", method = RequestMethod.POST)
	public ResultResponse batchSaveEnterUser(@RequestBody CourseScoreSetListDto dto) {
		ResultResponse result = new ResultResponse();
		// Unwraps the posted list and saves the entry users for all of its rows in one business
		// call.
		List<CourseScoreSetDto> listdto = dto.getScoreSetListDto();
		//根据参数执行保存方法
		courseScoreBusiness.batchSaveEntryUser(listdto);
		return result;
	}
	
	@AuthorityValidate(AuthCode.ScoreService_Entry_Theroy_EntrySet_Export)
	@RequestMapping(value = "/export", method = RequestMethod.POST)
	public ResultResponse export(CourseScoreSetQueryDto queryDto) throws IOException, IllegalArgumentException, IllegalAccessException {
		// The business layer builds both the workbook and the file name. FileExportResponse then
		// writes them out, and an empty ResultResponse follows once the write has finished.
		FileExportResponse export = new FileExportResponse();
		FileExportDto bean = courseScoreBusiness.export(queryDto);
		
		// IOException and the reflective IllegalAccessException and IllegalArgumentException
		// declared by this method are not caught, so any of them ends the export request.
		export.export(bean.getWorkbook(), bean.getFileName());
		return new ResultResponse();
	}
	
	@AuthorityValidate(AuthCode.ScoreService_Entry_MarkUp_EntrySet_Entry)
	@RequestMapping(value = "/batchMarkUpSaveEnterUser", method = RequestMethod.POST)
	public ResultResponse batchMarkUpSaveEnterUser(@RequestBody CourseScoreSetListDto dto) {
		ResultResponse result = new ResultResponse();
		// Make-up counterpart of batchSaveEnterUser: same wrapper unwrapping, but delegated to
		// batchMarkUpSaveEntryUser and guarded only by the make-up entry code.
		List<CourseScoreSetDto> listdto = dto.getScoreSetListDto();
		//根据参数执行保存方法
		courseScoreBusiness.batchMarkUpSaveEntryUser(listdto);
		return result;
	}
	/*************理论课程——成绩录入人集合 End**************/
	
	/**
	 * 课程成绩查询
	 */
	@RequestMapping("/getCourseScoreForTeachList")
	@AuthorityValidate(AuthCode.TeacherService_Score_CourseScore)
	public ResultResponse getCourseScoreForTeachList(CourseScoreForTeachQueryDto queryDto) {
		// Uses the teacher-facing query DTO and returns the result through the ResultResponse
		// constructor.
		return new ResultResponse(courseScoreBusiness.getCourseScoreForTeachList(queryDto));
	}
	/**
	 * 校验所选成绩录入集合的关联情况，返回校验结果
	 */
	@RequestMapping("/checkRelevance")
	public ResultResponse checkRelevance(@RequestBody CourseScoreSetListDto dto) {
		ResultResponse result = new ResultResponse();
		List<CourseScoreSetDto> list = dto.getScoreSetListDto();
		// Whatever the business layer's check returns is sent back as data; this handler does not
		// read it or act on it.
		result.setData(courseScoreBusiness.checkRelevance(list));
		return result;
	}

}
