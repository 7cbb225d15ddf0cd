/*
 * REST endpoints under /score/score for the main score workflow: looking up and changing original
 * scores, approving changed scores, student score queries and archives, release settings, and a
 * teacher's course and class score views. Each handler binds request parameters or a JSON array
 * body, calls a single method on the injected IScoreBusiness, and either wraps the result in a
 * ResultResponse or, for exports, gives the returned workbook and file name to FileExportResponse.
 * save and audit share addScoreReentry and differ only in the approval status they pass.
 * scoreQueryByStudent and exportPersonalStudentScore overwrite the query's release status with
 * Published before delegating. queryScoreReleaseList relabels each returned row after the query.
 */
package com.talvirio.cu.edu.score.scoreEntry.service.controller;

import com.talvirio.component.authority.AuthorityValidate;
import com.talvirio.component.dto.FileExportDto;
import com.talvirio.component.web.FileExportResponse;
import com.talvirio.component.web.ResultResponse;
import com.talvirio.cu.edu.score.scoreEntry.business.IScoreBusiness;
import com.talvirio.cu.edu.score.scoreEntry.dto.OriginalScoreQueryDto;
import com.talvirio.cu.edu.score.scoreEntry.dto.ReleaseTimeResultDto;
import com.talvirio.cu.edu.score.scoreEntry.dto.ReleaseTimeResultQueryDto;
import com.talvirio.cu.edu.score.scoreEntry.dto.ScoreApprovalQueryDto;
import com.talvirio.cu.edu.score.scoreEntry.dto.ScoreArchivesQueryDto;
import com.talvirio.cu.edu.score.scoreEntry.dto.ScoreUpdateDto;
import com.talvirio.cu.edu.score.scoreEntry.dto.ScoreUpdateQueryDto;
import com.talvirio.cu.edu.score.scoreEntry.dto.StartClassStudentDto;
import com.talvirio.cu.edu.score.scoreEntry.dto.StudentScoreQueryDto;
import com.talvirio.cu.edu.score.scoreEntry.dto.TacheScoreDto;
import com.talvirio.cu.edu.score.scoreEntry.dto.TeachingScoreDto;
import com.talvirio.cu.edu.score.scoreEntry.dto.TeachingScoreQueryDto;
import com.talvirio.metadata.enumeration.common.AuthCode;
import com.talvirio.metadata.enumeration.score.ApprovalStatus;
import com.talvirio.metadata.enumeration.score.IsReleace;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.apache.poi.openxml4j.exceptions.InvalidFormatException;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/score/score")
public class ScoreController {

	/**
	 * Public injected field through which every handler reaches the business layer; the controller
	 * keeps no other state.
	 */
	@Resource
	public IScoreBusiness score;

	/**
	 * 通过学籍代码查询对应的教学计划
	 * @param studentNo
	 * @return
	 */
	@RequestMapping(value = "/getStartClassPlan", method = RequestMethod.GET)
	@AuthorityValidate(AuthCode.ScoreService_Entry_Add)
	public ResultResponse getStartClassPlan(String studentNo) {
		// studentNo is bound straight from the request parameter and passed on without any check,
		// so a missing value reaches the business layer as null.
		return new ResultResponse(score.getStartClassPlan(studentNo));
	}

	@RequestMapping(value = "/getOriginalScoreList", method = RequestMethod.GET)
	@AuthorityValidate(AuthCode.ScoreService_Entry_Update)
	public ResultResponse getOriginalScoreList(ScoreUpdateQueryDto scoreUpdateQueryDto) {
		// Despite the endpoint's name, the list comes from getScoreList and is returned as
		// ScoreUpdateDto rows.
		List<ScoreUpdateDto> list = score.getScoreList(scoreUpdateQueryDto);
		return new ResultResponse(list);
	}

	/**
	 * 获取成绩审核列表
	 * @param queryDto
	 * @param pageIndex
	 * @param pageSize
	 * @return
	 */
	@RequestMapping(value = "/getScoreApprovalPagedList", method = RequestMethod.GET)
	@AuthorityValidate(AuthCode.ScoreService_Audit_Score)
	public ResultResponse getScoreApprovalPagedList(ScoreApprovalQueryDto queryDto, int pageIndex, int pageSize) {
		// pageIndex and pageSize are primitive ints here, so a request that omits them cannot be
		// bound to null and fails before the business call is made.
		return new ResultResponse(score.getScoreApprovalPagedList(queryDto, pageIndex, pageSize));
	}

	/***
	 * 学生成绩查询列表
	 * @param queryDto
	 * @param pageIndex
	 * @param pageSize
	 * @return
	 */
	@RequestMapping(value = "/queryStudentScorePagedList", method = RequestMethod.GET)
	@AuthorityValidate(AuthCode.ScoreService_Query_StudentScore)
	public ResultResponse queryStudentScorePagedList(StudentScoreQueryDto queryDto, int pageIndex, int pageSize) {
		// Same primitive paging parameters as the approval list; the student query DTO carries
		// every other filter.
		return new ResultResponse(score.queryStudentScorePagedList(queryDto, pageIndex, pageSize));
	}

	/**
	 * 学生成绩查询列表导出
	 * @param queryDto
	 * @throws IOException 
	 * @throws IllegalAccessException 
	 * @throws IllegalArgumentException 
	 */
	@RequestMapping(value = "/queryStudentScoreExport", method = RequestMethod.GET)
	@AuthorityValidate(AuthCode.ScoreService_Query_StudentScore_Export)
	public void queryStudentScoreExport(StudentScoreQueryDto queryDto) throws IOException, IllegalArgumentException, IllegalAccessException {
		FileExportResponse export = new FileExportResponse();
		// The business layer applies the same StudentScoreQueryDto filters as the paged query and
		// builds the workbook. This handler returns void, so the file goes out only through
		// export.
		FileExportDto bean = score.export(queryDto);
		export.export(bean.getWorkbook(), bean.getFileName());
	}

	/**
	 * 学生成绩档案
	 * @param queryDto
	 * @param pageIndex
	 * @param pageSize
	 * @return
	 */
	@RequestMapping(value = "/studentScoreArchivesPagedList", method = RequestMethod.GET)
	@AuthorityValidate(AuthCode.ScoreService_Query_ScoreRecord)
	public ResultResponse studentScoreArchivesPagedList(ScoreArchivesQueryDto queryDto, int pageIndex, int pageSize) {
		// Paged archive rows; getStudentListCount below takes the same query DTO without paging.
		return new ResultResponse(score.studentScoreArchivesPagedList(queryDto, pageIndex, pageSize));
	}

	@RequestMapping(value = "/getStudentListCount", method = RequestMethod.GET)
	@AuthorityValidate(AuthCode.ScoreService_Query_ScoreRecord)
	public ResultResponse getStudentListCount(ScoreArchivesQueryDto queryDto) {
		// Count of students matching the archive query, separate from the paged list.
		return new ResultResponse(score.getStudentListCount(queryDto));
	}

	/**
	 * 学生成绩档案打印
	 * @param queryDto
	 * @return
	 */
	@RequestMapping(value = "/studentScoreArchivesPrint", method = RequestMethod.GET)
	@AuthorityValidate(AuthCode.ScoreService_Query_ScoreRecord_Print)
	public ResultResponse studentScoreArchivesPrint(ScoreArchivesQueryDto queryDto) {
		// Print variant of the archive query: it takes no paging arguments and calls a dedicated
		// list-print method.
		return new ResultResponse(score.studentScoreArchivesListPrint(queryDto));
	}

	/**
	 * 学生个人成绩表
	 * @param queryDto
	 * @return
	 */

	@RequestMapping(value = "/scoreQueryByStudent", method = RequestMethod.GET)
	public ResultResponse scoreQueryByStudent(StudentScoreQueryDto queryDto) {
		// 查询发布的数据
		queryDto.setReleaseStatus(IsReleace.Published.getValue());
		// Because the release status was overwritten just above, whatever value the request sent
		// is discarded, and the student sees published scores only.
		return new ResultResponse(score.scoreQueryByStudentList(queryDto));
	}

	/**
	 * 获取成绩审核(成绩异动)学生列表
	 * @param queryDto
	 * @return
	 */
	@RequestMapping(value = "/getScoreApprovalStudentList", method = RequestMethod.GET)
	@AuthorityValidate(AuthCode.ScoreService_Audit_Score_Audit)
	public ResultResponse getScoreApprovalStudentList(OriginalScoreQueryDto queryDto) {
		// Lists the students whose changed scores await approval, using the same
		// OriginalScoreQueryDto type that scoreApproval receives as its body.
		return new ResultResponse(score.getScoreApprovalStudentList(queryDto));
	}

	/**
	 * 异动成绩审核
	 * @param dto
	 * @return
	 */
	@RequestMapping(value = "/scoreApproval", method = RequestMethod.POST)
	@AuthorityValidate(AuthCode.ScoreService_Audit_Score_Audit)
	public ResultResponse scoreApproval(@RequestBody ArrayList<OriginalScoreQueryDto> dto) {
		ResultResponse result = new ResultResponse();
		// The whole JSON array is approved in one business call, and the response carries no data
		// back.
		score.scoreApproval(dto);
		return result;
	}

	/**
	 * 新增成绩重修成绩暂存
	 * @param dto
	 * @return
	 */
	@RequestMapping(value = "/save", method = RequestMethod.POST)
	@AuthorityValidate(AuthCode.ScoreService_Entry_Add_Save)
	public ResultResponse save(@RequestBody ArrayList<StartClassStudentDto> dto) {
		ResultResponse result = new ResultResponse();
		// Saves the new and retake scores as a draft by passing the TemporaryMemory status; audit
		// below sends the same payload with Submitted.
		score.addScoreReentry(dto, ApprovalStatus.TemporaryMemory.getValue());
		return result;
	}

	/**
	 * 新增成绩重修成绩提交
	 * @param dto
	 * @return
	 */
	@RequestMapping(value = "/audit", method = RequestMethod.POST)
	@AuthorityValidate(AuthCode.ScoreService_Entry_Add_Submit)
	public ResultResponse audit(@RequestBody ArrayList<StartClassStudentDto> dto) {
		ResultResponse result = new ResultResponse();
		// Identical to save except for the Submitted status, so one business method handles both
		// draft and submission.
		score.addScoreReentry(dto, ApprovalStatus.Submitted.getValue());
		return result;
	}

	/**
	 * 修改原成绩
	 * @param dto
	 * @return
	 */
	@RequestMapping(value = "/approval", method = RequestMethod.POST)
	@AuthorityValidate(AuthCode.ScoreService_Entry_Update_Update)
	public ResultResponse approval(@RequestBody ArrayList<StartClassStudentDto> dto) {
		ResultResponse result = new ResultResponse();
		// Changes to original scores go straight in with Submitted status, and this controller has
		// no draft path for them.
		score.addApproval(dto, ApprovalStatus.Submitted.getValue());
		return result;
	}
	
	/**
	 * 根据主键删除原成绩
	 * @param originalScoreIds
	 * @return
	 */
	@RequestMapping(value = "/deleteOriginalScore", method = RequestMethod.POST)
	@AuthorityValidate(AuthCode.ScoreService_Entry_Update_Update)
	public ResultResponse deleteOriginalScore(@RequestBody String[] originalScoreIds) {
		ResultResponse result = new ResultResponse();
		// The IDs arrive as a JSON string array in the body, and all of them are deleted in one
		// business call.
		score.deleteOriginalScore(originalScoreIds);
		return result;
	}

	/**
	 * 成绩发布列表查询
	 * @param queryDto
	 * @return
	 */
	@RequestMapping("/queryScoreReleaseList")
	@AuthorityValidate(AuthCode.ScoreService_Release_Time)
	public ResultResponse queryScoreReleaseList(ReleaseTimeResultQueryDto queryDto) {
		List<ReleaseTimeResultDto> releseList = score.queryScoreReleaseList(queryDto);
		// Each returned DTO is edited in place before it is serialised, so the client receives the
		// new label instead of the bare semester name.
		for (ReleaseTimeResultDto dto : releseList) {
			// The label reads academic year, a hyphen, then (academicYear + 1) evaluated in its
			// own parentheses, followed by 学年, six spaces and the original semester name. With a
			// numeric year Y it shows Y-(Y+1).
			String name = dto.getAcademicYear() + "-" + (dto.getAcademicYear() + 1) + "学年      "
					+ dto.getSemesterCodeName();
			dto.setSemesterCodeName(name);
		}
		return new ResultResponse(releseList);
	}

	/**
	 * 成绩发布保存
	 * @param queryDto
	 * @return
	 */
	@RequestMapping("/saveReleaseScore")
	@AuthorityValidate(AuthCode.ScoreService_Release_Time_ReleaseStatus)
	public ResultResponse saveReleaseScore(ReleaseTimeResultQueryDto queryDto) {
		ResultResponse result = new ResultResponse();
		// The release settings come from request parameters, not a JSON body, unlike the other
		// save endpoints in this class.
		score.saveReleaseScore(queryDto);
		return result;
	}

	// ======================================================任课教师
	/**
	 * 列出老师当前学期的录入成绩的课程
	 * @param queryDto 课程一些条件
	 * @return
	 */
	@RequestMapping("/getTeachingScore")
	public ResultResponse getTeachingScore(TeachingScoreQueryDto queryDto) {
		// Courses for the current teacher's score entry, filtered by TeachingScoreQueryDto;
		// getTacheScoreList and getClassScoreList take the same DTO type.
		List<TeachingScoreDto> list = score.getTeachingScoreList(queryDto);
		return new ResultResponse(list);
	}

	/**
	 * 列出老师课程参加考试的所有班级
	 * @param queryDto
	 * @return
	 */

	@RequestMapping("/getTacheScoreList")
	public ResultResponse getTacheScoreList(TeachingScoreQueryDto queryDto) {
		// Lists every class sitting an exam for the teacher's course, built from the same query
		// type as the course list.
		List<TacheScoreDto> list = score.getTacheScoreList(queryDto);
		return new ResultResponse(list);
	}

	/**
	 * 获取班级学生成绩
	 * @param queryDto
	 * @return
	 */

	@RequestMapping("/getClassScoreList")
	public ResultResponse getClassScoreList(TeachingScoreQueryDto queryDto) {
		// Scores of the students in one class, again driven by TeachingScoreQueryDto, and returned
		// as TacheScoreDto rows.
		List<TacheScoreDto> list = score.getClassScoreList(queryDto);
		return new ResultResponse(list);
	}

	/**
	 * 导出班级成绩
	 * @param queryDto
	 * @throws IOException 
	 * @throws IllegalArgumentException 
	 * @throws IllegalAccessException 
	 * @throws InvalidFormatException 
	 */
	@RequestMapping(value = "/exportClassStudentScore", method = RequestMethod.POST)
	public void exportClassStudentScore(TeachingScoreQueryDto queryDto) throws IOException,
			IllegalArgumentException, IllegalAccessException, InvalidFormatException {
		FileExportResponse export = new FileExportResponse();
		// The class export and exportStudentScore below take the same query type but call
		// different business builders, so each produces its own workbook.
		FileExportDto bean = score.exportClassScore(queryDto);
		export.export(bean.getWorkbook(), bean.getFileName());
	}

	/**
	 * 导出考试成绩
	 * @param queryDto
	 * @throws IOException 
	 * @throws IllegalArgumentException 
	 * @throws IllegalAccessException 
	 * @throws InvalidFormatException 
	 */
	@RequestMapping(value = "/exportStudentScore", method = RequestMethod.POST)
	public void exportStudentScore(TeachingScoreQueryDto queryDto) throws IOException,
			IllegalArgumentException, IllegalAccessException, InvalidFormatException {
		FileExportResponse export = new FileExportResponse();
		// Exam score export; as with the other void exports, the file is delivered only through
		// export.
		FileExportDto bean = score.exportStudentScore(queryDto);
		export.export(bean.getWorkbook(), bean.getFileName());
	}
	
	/**
	 * 导出个人成绩
	 * @param queryDto
	 * @throws IOException
	 * @throws IllegalArgumentException
	 * @throws IllegalAccessException
	 * @throws InvalidFormatException
	 */
	@RequestMapping(value = "/exportPersonalStudentScore", method = RequestMethod.POST)
	public void exportPersonalStudentScore(StudentScoreQueryDto queryDto) throws IOException,
			IllegalArgumentException, IllegalAccessException, InvalidFormatException {
		FileExportResponse export = new FileExportResponse();
		// Forces Published just as scoreQueryByStudent does, so the personal export never contains
		// scores beyond what that view shows.
		queryDto.setReleaseStatus(IsReleace.Published.getValue());
        FileExportDto bean = score.exportPersonalStudentScore(queryDto);
		export.export(bean.getWorkbook(), bean.getFileName());
	}
	
	
	
}
