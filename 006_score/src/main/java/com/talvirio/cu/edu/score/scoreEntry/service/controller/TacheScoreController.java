/*
 * Exposes the stage-score REST endpoints under /score/tacheScore for setting up score constitutes,
 * assigning entry users, entering and saving scores, listing registers and exporting a workbook.
 * Each handler binds either request parameters or a JSON wrapper DTO, makes one call on the
 * injected ITacheScoreBusiness, and wraps the result in a ResultResponse. Write handlers return an
 * empty ResultResponse. Read handlers put a Page, a list or a single value in its data. The only
 * shared state is that injected field. Most handlers carry an AuthorityValidate annotation listing
 * one or more AuthCode values, and five carry none.
 */
package com.talvirio.cu.edu.score.scoreEntry.service.controller;

import com.talvirio.component.authority.AuthorityValidate;
import com.talvirio.component.dto.FileExportDto;
import com.talvirio.component.dto.SelectDto;
import com.talvirio.component.utils.Page;
import com.talvirio.component.web.FileExportResponse;
import com.talvirio.component.web.ResultResponse;
import com.talvirio.cu.edu.score.scoreEntry.business.ITacheScoreBusiness;
import com.talvirio.cu.edu.score.scoreEntry.dto.CourseScoreSaveDto;
import com.talvirio.cu.edu.score.scoreEntry.dto.StartClassStudentQueryDto;
import com.talvirio.cu.edu.score.scoreEntry.dto.TacheScoreConstituteDto;
import com.talvirio.cu.edu.score.scoreEntry.dto.TacheScoreConstituteQueryDto;
import com.talvirio.cu.edu.score.scoreEntry.dto.TacheScoreEnterDto;
import com.talvirio.cu.edu.score.scoreEntry.dto.TacheScoreEnterListDto;
import com.talvirio.cu.edu.score.scoreEntry.dto.TacheScoreEntryQueryDto;
import com.talvirio.cu.edu.score.scoreEntry.dto.TacheScoreEntryTeachQueryDto;
import com.talvirio.cu.edu.score.scoreEntry.dto.TacheScoreRegisterDto;
import com.talvirio.cu.edu.score.scoreEntry.dto.TacheScoreSetListDto;
import com.talvirio.metadata.enumeration.common.AuthCode;

import java.io.IOException;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/score/tacheScore")
public class TacheScoreController {

	@Resource
	private ITacheScoreBusiness tacheScoreBusiness;


	/**
	 * This is one of the handlers restricted to POST; a mapping without a method attribute, such
	 * as the next one, accepts any HTTP method. queryDto is bound from request parameters, and the
	 * boxed pageIndex and pageSize arrive as null when absent and are passed on unchanged.
	 */
	@RequestMapping(value = "/getTacheScoreSetPagedList", method = RequestMethod.POST)
	@AuthorityValidate(AuthCode.ScoreService_Entry_Tache_RegimenSet)
	public ResultResponse getTacheScoreSetPagedList(TacheScoreConstituteQueryDto queryDto, Integer pageIndex,
			Integer pageSize) {
		ResultResponse result = new ResultResponse();
		Page<TacheScoreConstituteDto> datapage = tacheScoreBusiness.getTacheScoreSetPagedList(queryDto, pageIndex, pageSize);
		result.setData(datapage);
		return result;
	}

	/**
	 * The handler takes a JSON body and unwraps its scoreSetListDto list before delegating, so a
	 * body without that list hands null to the business call.
	 */
	@RequestMapping(value = "/updateAllowModify")
	@AuthorityValidate(AuthCode.ScoreService_Entry_Tache_RegimenSet_Update)
	public ResultResponse updateAllowModify(@RequestBody TacheScoreSetListDto dto) {
		ResultResponse result = new ResultResponse();
		List<TacheScoreConstituteDto> list = dto.getScoreSetListDto();
		tacheScoreBusiness.updateAllowModify(list);
		return result;
	}

	/**
	 * It reuses the same wrapper DTO as updateAllowModify but passes the list to the List overload
	 * of saveTacheScore. That is a different method from the CourseScoreSaveDto overload behind
	 * /saveTacheScore, because Java picks the overload from the argument's static type.
	 */
	@RequestMapping(value = "/saveTacheScoreSet")
	@AuthorityValidate(value = { AuthCode.ScoreService_Entry_Tache_RegimenSet_Set,
			AuthCode.TeacherService_Score_TacheScore_Entry })
	public ResultResponse saveTacheScoreSet(@RequestBody TacheScoreSetListDto dto) {
		ResultResponse result = new ResultResponse();
		List<TacheScoreConstituteDto> list = dto.getScoreSetListDto();
		tacheScoreBusiness.saveTacheScore(list);
		return result;
	}

	/**
	 * There is no AuthorityValidate annotation here, and the business result is placed in data as
	 * returned.
	 */
	@RequestMapping(value = "/getTacheScoreNum")
	public ResultResponse getTacheScoreNum(TacheScoreConstituteQueryDto queryDto) {
		ResultResponse result = new ResultResponse();
		result.setData(tacheScoreBusiness.getTacheScoreNum(queryDto));
		return result;
	}

	@RequestMapping(value = "/getTacheScoreName")
	public ResultResponse getTacheScoreName(TacheScoreConstituteQueryDto queryDto) {
		ResultResponse result = new ResultResponse();
		List<SelectDto> list = tacheScoreBusiness.getTacheScoreName(queryDto);
		result.setData(list);
		return result;
	}

	@RequestMapping(value = "/getTacheScoreConstituteByParameters")
	@AuthorityValidate(value = { AuthCode.ScoreService_Entry_Tache_ScoreEntry,
			AuthCode.TeacherService_Score_TacheScore_Entry })
	public ResultResponse getTacheScoreConstituteByParameters(TacheScoreConstituteQueryDto queryDto) {
		ResultResponse result = new ResultResponse();
		result.setData(tacheScoreBusiness.getTacheScoreConstituteByParameters(queryDto));
		return result;
	}

	/**
	 * The ResultResponse constructor sets data directly instead of setData, and the data comes
	 * from getStartClassStudentList despite the endpoint name.
	 */
	@RequestMapping(value = "/getTacheScoreEntryList")
	@AuthorityValidate(value = { AuthCode.ScoreService_Entry_Tache_ScoreEntry,
			AuthCode.TeacherService_Score_TacheScore_Entry })
	public ResultResponse getTacheScoreEntryList(StartClassStudentQueryDto queryDto) {
		return new ResultResponse(tacheScoreBusiness.getStartClassStudentList(queryDto));
	}

	/**
	 * This is a POST-only save from a CourseScoreSaveDto JSON body, and its annotation lists the
	 * save, submit and teacher entry codes for this single endpoint.
	 */
	@RequestMapping(value = "/saveTacheScore", method = RequestMethod.POST)
	@AuthorityValidate(value = { AuthCode.ScoreService_Entry_Tache_ScoreEntry_Save,
			AuthCode.ScoreService_Entry_Tache_ScoreEntry_Submit, AuthCode.TeacherService_Score_TacheScore_Entry })
	public ResultResponse saveTacheScore(@RequestBody CourseScoreSaveDto courseScoreSaveDto) {
		ResultResponse result = new ResultResponse();
		tacheScoreBusiness.saveTacheScore(courseScoreSaveDto);
		return result;
	}

	@RequestMapping(value = "/getTacheScoreEntrySetPagedList")
	@AuthorityValidate(AuthCode.ScoreService_Entry_Tache_EntrySet)
	public ResultResponse getTacheScoreEntrySetPagedList(TacheScoreConstituteQueryDto queryDto, Integer pageIndex,
			Integer pageSize) {
		ResultResponse result = new ResultResponse();
		Page<TacheScoreEnterDto> datapage = tacheScoreBusiness.getTacheScoreEntrySetPagedList(queryDto, pageIndex,
				pageSize);
		result.setData(datapage);
		return result;
	}

	/**
	 * The paged register list is bound from request parameters. It shares its authority code with
	 * the sum endpoint below, which takes the same query type without paging arguments.
	 */
	@RequestMapping(value = "/getTacheScoreRegisterList", method = RequestMethod.POST)
	@AuthorityValidate(AuthCode.ScoreService_Entry_Tache_Register)
	public ResultResponse getTacheScoreRegisterList(StartClassStudentQueryDto queryDto, Integer pageIndex,
			Integer pageSize) {
		ResultResponse result = new ResultResponse();
		Page<TacheScoreRegisterDto> datapage = tacheScoreBusiness.getTacheScoreRegisterList(queryDto, pageIndex,
				pageSize);
		result.setData(datapage);
		return result;
	}


	@RequestMapping(value = "/getTacheScoreRegisterListSum", method = RequestMethod.POST)
	@AuthorityValidate(AuthCode.ScoreService_Entry_Tache_Register)
	public ResultResponse getTacheScoreRegisterListSum(StartClassStudentQueryDto queryDto) {
		ResultResponse result = new ResultResponse();
		result.setData(tacheScoreBusiness.getTacheScoreRegisterListSum(queryDto));
		return result;
	}

	/**
	 * The print variant reuses the paged register query with index 0 and Integer.MAX_VALUE as the
	 * page size, so the page is not cut to a normal size. It returns only getList(), not the Page
	 * wrapper.
	 */
	@RequestMapping(value = "/getTacheScoreRegisterListPrint", method = RequestMethod.POST)
	@AuthorityValidate(AuthCode.ScoreService_Entry_Tache_Register_Print)
	public ResultResponse getTacheScoreRegisterListPrint(StartClassStudentQueryDto queryDto) {
		ResultResponse result = new ResultResponse();
		result.setData(tacheScoreBusiness.getTacheScoreRegisterList(queryDto, 0, Integer.MAX_VALUE).getList());
		return result;
	}

	/**
	 * This saves one entry-user assignment bound from request parameters, whereas the batch
	 * endpoint below takes a JSON wrapper and passes its list.
	 */
	@RequestMapping(value = "/saveEnterUser", method = RequestMethod.POST)
	@AuthorityValidate(AuthCode.ScoreService_Entry_Tache_EntrySet_SetEntry)
	public ResultResponse saveEnterUser(TacheScoreEnterDto dto) {
		ResultResponse result = new ResultResponse();
		tacheScoreBusiness.saveEntryUser(dto);
		return result;
	}

	/**
	 * The URL path is batchSaveEnterTacheUser while the Java method is batchSaveEnterUser, and
	 * clients must use the path.
	 */
	@RequestMapping(value = "/batchSaveEnterTacheUser", method = RequestMethod.POST)
	@AuthorityValidate(AuthCode.ScoreService_Entry_Tache_EntrySet_SetEntry)
	public ResultResponse batchSaveEnterUser(@RequestBody TacheScoreEnterListDto dto) {
		ResultResponse result = new ResultResponse();
		tacheScoreBusiness.batchSaveEntryUser(dto.getScoreSetListDto());
		return result;
	}

	@RequestMapping(value = "/getTacheEntryScoreName")
	public ResultResponse getTacheEntryScoreName(TacheScoreConstituteQueryDto queryDto) {
		ResultResponse result = new ResultResponse();
		List<SelectDto> list = tacheScoreBusiness.getTacheEntryScoreName(queryDto);
		result.setData(list);
		return result;
	}

	/**
	 * The business layer builds both the workbook and the file name, which are then handed to
	 * FileExportResponse.export. The returned ResultResponse carries no data, and IOException and
	 * the reflection exceptions in the throws clause propagate out unhandled.
	 */
	@RequestMapping(value = "/exportFile", method = RequestMethod.POST)
	@AuthorityValidate(AuthCode.ScoreService_Entry_Tache_EntrySet_Export)
	public ResultResponse exportFile(TacheScoreConstituteQueryDto queryDto) throws IOException, IllegalArgumentException, IllegalAccessException {
		FileExportResponse export = new FileExportResponse();
		FileExportDto bean = tacheScoreBusiness.exportFile(queryDto);
		export.export(bean.getWorkbook(), bean.getFileName());
		return new ResultResponse();
	}

	/**
	 * There is no AuthorityValidate annotation, and the value from the business layer goes into
	 * data unchanged.
	 */
	@RequestMapping(value = "/getTacheScoreEntryNum")
	public ResultResponse getTacheScoreEntryNum(TacheScoreConstituteQueryDto queryDto) {
		ResultResponse result = new ResultResponse();
		result.setData(tacheScoreBusiness.getTacheScoreEntryNum(queryDto));
		return result;
	}

	/**
	 * The ResultResponse constructor sets the teacher-facing list as data in one step.
	 */
	@RequestMapping(value = "/getTacheScoreForTeachList")
	@AuthorityValidate(AuthCode.TeacherService_Score_TacheScore)
	public ResultResponse getTacheScoreForTeachList(TacheScoreEntryTeachQueryDto queryDto) {
		return new ResultResponse(tacheScoreBusiness.getTacheScoreForTeachList(queryDto));
	}

	@RequestMapping(value = "/getTacheScoreList")
	@AuthorityValidate(AuthCode.TeacherService_Score_TacheScore_Entry)
	public ResultResponse getTacheScoreList(TacheScoreEntryQueryDto queryDto) {
		return new ResultResponse(tacheScoreBusiness.getTacheScoreList(queryDto));
	}
	
	/**
	 * Like the set-up saves, it expects the TacheScoreSetListDto wrapper as JSON and passes its
	 * list on, but it has no AuthorityValidate annotation and returns the business result in data.
	 */
	@RequestMapping(value = "/checkTacheRelevance")
	public ResultResponse checkTacheRelevance(@RequestBody TacheScoreSetListDto dto) {
		ResultResponse result = new ResultResponse();
		List<TacheScoreConstituteDto> list = dto.getScoreSetListDto();
		result.setData(tacheScoreBusiness.checkTacheRelevance(list));
		return result;
	}
}
