/*
 * Serves the graduation workflow under /grad/student as Spring REST endpoints, each guarded by an
 * AuthorityValidate code except the advanced grade lookup, and hands the work to three injected
 * business services. Requests cover loading and adjusting anticipated graduates, auditing them,
 * marking graduation or completion, generating diploma numbers, and reporting. Several query
 * endpoints overwrite filter fields on the incoming GraduateStudentQueryDto before passing it on,
 * so those fields ignore what the client sent. Listing methods wrap their results in
 * ResultResponse, while export methods return nothing and write a workbook through
 * FileExportResponse.
 */
package com.talvirio.cu.edu.graduation.process.service.controller;

import com.talvirio.component.authority.AuthorityValidate;
import com.talvirio.component.dto.FileExportDto;
import com.talvirio.component.dto.SelectDto;
import com.talvirio.component.utils.Page;
import com.talvirio.component.web.FileExportResponse;
import com.talvirio.component.web.ResultResponse;
import com.talvirio.cu.edu.graduation.config.business.ICreditSetBusiness;
import com.talvirio.cu.edu.graduation.config.dto.RequirementQueryDto;
import com.talvirio.cu.edu.graduation.process.business.IDiplomaNoUsedBusiness;
import com.talvirio.cu.edu.graduation.process.business.IGraduateStudentBusiness;
import com.talvirio.cu.edu.graduation.process.dto.GraduateStudentDto;
import com.talvirio.cu.edu.graduation.process.dto.GraduateStudentQueryDto;
import com.talvirio.cu.edu.graduation.process.dto.GrandReportDto;
import com.talvirio.cu.edu.graduation.process.dto.GrandReportQueryDto;
import com.talvirio.cu.edu.graduation.process.dto.enumeration.AuditResults;
import com.talvirio.cu.edu.graduation.process.dto.enumeration.GraduateStatus;
import com.talvirio.metadata.enumeration.common.AuthCode;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.apache.poi.openxml4j.exceptions.InvalidFormatException;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * Handlers keep no request state in the controller; the only shared fields are the three injected
 * services, and date formatters are created per call.
 */
@RestController
@RequestMapping("/grad/student")
public class GraduateStudentController {

	/**
	 * Main service: most handlers pass their parameters straight to it and wrap what it returns.
	 */
	@Resource
	private IGraduateStudentBusiness graduateStudentBusiness;

	/**
	 * Used only by the diploma number endpoints generateDiplomaNo, GetMaxNum and GetMinNum.
	 */
	@Resource
	private IDiplomaNoUsedBusiness diplomaNoUsedBusiness;
	
	/**
	 * Used only by getAuditDetailCredit, which calls fixDetailByMajor before the credit detail is
	 * read.
	 */
	@Resource
	private ICreditSetBusiness creditSetBusiness;

	@RequestMapping("/getGraduateGradeList")
	@AuthorityValidate(AuthCode.Graduation_Seting_GraduationYear)
	public ResultResponse getGraduateGradeList(Integer graduateYear) throws Exception {
		ResultResponse result = new ResultResponse();
		result.setData(graduateStudentBusiness.getGraduateGrade(graduateYear));
		return result;
	}

	@RequestMapping("/getGraduateDepartmentList")
	@AuthorityValidate(AuthCode.Graduation_Seting_GraduationYear)
	public ResultResponse getGraduateDepartmentList(Integer graduateYear, boolean isAuthority) throws Exception {
		ResultResponse result = new ResultResponse();
		result.setData(graduateStudentBusiness.getDepartmentList(graduateYear, isAuthority));
		return result;
	}

	/**
	 * Unlike the other grade and department lookups, this one carries no AuthorityValidate
	 * annotation.
	 */
	@RequestMapping("/getAdvancedGradeList")
	public ResultResponse getAdvancedGradeList(Integer graduateYear) {
		ResultResponse result = new ResultResponse();
		result.setData(graduateStudentBusiness.getAdvancedGradeList(graduateYear));
		return result;
	}

	/**
	 * 装载预计毕业生
	 * 
	 * @param graduateYear
	 */
	@RequestMapping("/loadAnticipatedGraduate")
	@AuthorityValidate(AuthCode.Graduation_Seting_AnticipatedGraduates_LoadAnticipatedGraduates)
	public ResultResponse loadAnticipatedGraduate(Integer graduateYear, String graduateDate) throws Exception {
		// A new SimpleDateFormat is built for each request because the class holds mutable parse
		// state and is not thread-safe. A string not in yyyy-MM-dd form raises ParseException,
		// which is swallowed, so date stays null and the load still runs.
		DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		Date date = null;
		try {
			date = format.parse(graduateDate);
		} catch (ParseException e) {

		}

		ResultResponse result = new ResultResponse();
		// Former students are loaded before normal ones, and both calls receive the same year and
		// the same date, which may be null.
		graduateStudentBusiness.loadFormerStudent(graduateYear, date);
		graduateStudentBusiness.loadNormalStudent(graduateYear, date);
		return result;
	}

	/**
	 * ids arrive as repeated ids[] parameters, so ids[]=a&ids[]=b binds a two-element list.
	 * setPostpone and the two batch endpoints use the same binding.
	 */
	@RequestMapping(value = "/addGraduateAdvance", method = RequestMethod.POST)
	@AuthorityValidate(AuthCode.Graduation_Seting_AnticipatedGraduates_AddGraduateAdvance)
	public ResultResponse addGraduateAdvance(@RequestParam("ids[]") List<String> ids, Integer graduateYear,
			String graduateDate) throws Exception {
		// Parsed as in loadAnticipatedGraduate: an unparseable graduateDate leaves date null
		// instead of rejecting the request.
		DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		Date date = null;
		try {
			date = format.parse(graduateDate);
		} catch (ParseException e) {

		}

		ResultResponse result = new ResultResponse();
		graduateStudentBusiness.addGraduateAdvance(ids, graduateYear, date);
		return result;
	}

	@RequestMapping("/deleteGraduateAdvance")
	@AuthorityValidate(AuthCode.Graduation_Seting_AnticipatedGraduates_RemoveGraduateAdvance)
	public ResultResponse deleteGraduateAdvance(String id) throws Exception {
		ResultResponse result = new ResultResponse();
		graduateStudentBusiness.deleteGraduateAdvance(id);
		return result;
	}

	@RequestMapping(value = "/setPostpone", method = RequestMethod.POST)
	@AuthorityValidate(AuthCode.Graduation_Seting_AnticipatedGraduates_SetPostpone)
	public ResultResponse setPostpone(@RequestParam("ids[]") List<String> ids, Integer postponeYears) throws Exception {
		ResultResponse result = new ResultResponse();
		graduateStudentBusiness.setPostpone(ids, postponeYears);
		return result;
	}

	@RequestMapping("/cancelPostpone")
	@AuthorityValidate(AuthCode.Graduation_Seting_AnticipatedGraduates_CancelPostpone)
	public ResultResponse cancelPostpone(String id) {
		ResultResponse result = new ResultResponse();
		graduateStudentBusiness.cancelPostpone(id);
		return result;
	}

	/**
	 * 对毕业生进行审核
	 * 
	 * @param graduateYear
	 * @throws Exception
	 */
	@RequestMapping("/audit")
	@AuthorityValidate(AuthCode.Graduation_Audit_Audit)
	public ResultResponse audit(Integer graduateYear) throws Exception {
		ResultResponse result = new ResultResponse();
		graduateStudentBusiness.audit(graduateYear);
		return result;
	}

	@RequestMapping(value = "/setGraduationBatch", method = RequestMethod.POST)
	@AuthorityValidate(AuthCode.Graduation_Process_Process_BatchGraduation)
	public ResultResponse setGraduationBatch(@RequestParam("ids[]") List<String> ids) {
		// The batch and single endpoints both pass -1 as the second argument, so a batch holding
		// one id makes the same service call as setGraduation.
		graduateStudentBusiness.setGraduation(ids, -1);
		return new ResultResponse();
	}

	@RequestMapping(value = "/setCompletionBatch", method = RequestMethod.POST)
	@AuthorityValidate(AuthCode.Graduation_Process_Process_BatchCompletion)
	public ResultResponse setCompletionBatch(@RequestParam("ids[]") List<String> ids) {
		graduateStudentBusiness.setCompletion(ids, -1);
		return new ResultResponse();
	}

	@RequestMapping("/setGraduation")
	@AuthorityValidate(AuthCode.Graduation_Process_Process_Graduation)
	public ResultResponse setGraduation(String id) {
		// Wraps the single id in a one-element list so the batch service method can be reused.
		List<String> ids = new ArrayList<String>();
		ids.add(id);
		graduateStudentBusiness.setGraduation(ids, -1);
		return new ResultResponse();
	}

	@RequestMapping("/setCompletion")
	@AuthorityValidate(AuthCode.Graduation_Process_Process_Completion)
	public ResultResponse setCompletion(String id) {
		// Wraps the id the same way as setGraduation, but for completion.
		List<String> ids = new ArrayList<String>();
		ids.add(id);
		graduateStudentBusiness.setCompletion(ids, -1);
		return new ResultResponse();
	}

	@RequestMapping("/cancelGraduationCompletion")
	@AuthorityValidate(AuthCode.Graduation_Process_Process_Cancel)
	public ResultResponse cancelGraduationCompletion(String id) {
		graduateStudentBusiness.cancelGraduationCompletion(id);
		return new ResultResponse();
	}

	/**
	 * 获取预毕业生名单
	 * 
	 * @param graduateStudentQueryDto
	 * @return
	 */
	@RequestMapping(value = "/getGraduateAdvanceStudentList", method = RequestMethod.POST)
	@AuthorityValidate(AuthCode.Graduation_Seting_AnticipatedGraduates_AddGraduateAdvance)
	public ResultResponse getGraduateAdvanceStudentList(GraduateStudentQueryDto graduateStudentQueryDto, int pageIndex,
			int pageSize) {
		// Passes the query through unchanged, and the returned Page becomes the response data.
		Page<GraduateStudentDto> graduateStudentDtoList = graduateStudentBusiness
				.getAdvancedStudentPage(graduateStudentQueryDto, pageIndex, pageSize);
		ResultResponse result = new ResultResponse(graduateStudentDtoList);
		return result;
	}

	/**
	 * 获取给定预毕业生名单(分页)
	 *
	 * @param graduateStudentQueryDto
	 * @return
	 */
	@RequestMapping(value = "/getAnticipatedGraduateStudentPagedList", method = RequestMethod.POST)
	@AuthorityValidate(AuthCode.Graduation_Seting_AnticipatedGraduates_Query)
	public ResultResponse getAnticipatedGraduateStudentPagedList(GraduateStudentQueryDto graduateStudentQueryDto,
			int pageIndex, int pageSize) throws Exception {
		// The null check guards only the setters, so a null query still reaches the service.
		// NoCheckDepartment and GradeAsc are forced on, matching
		// exportAnticipatedGraduateStudentFile so the list and its export share these flags.
		if (graduateStudentQueryDto != null) {
			graduateStudentQueryDto.setNoCheckDepartment(true);
			graduateStudentQueryDto.setGradeAsc(true);
		}

		ResultResponse result = new ResultResponse(graduateStudentBusiness
				.getGraduateStudentInfoPagedList(graduateStudentQueryDto, pageIndex, pageSize));
		return result;
	}

	/**
	 * 重新审核名单
	 * 
	 * @param graduateStudentQueryDto
	 * @return
	 */
	@RequestMapping(value = "/getAuditedGraduateStudentPagedList", method = RequestMethod.POST)
	@AuthorityValidate(AuthCode.Graduation_Audit)
	public ResultResponse getAuditedGraduateStudentPagedList(GraduateStudentQueryDto graduateStudentQueryDto,
			int pageIndex, int pageSize) throws Exception {
		// Narrows the list to rejected audits whose graduate status is NotHandled. This replaces
		// any audit result list or status the client sent.
		if (graduateStudentQueryDto != null) {
			graduateStudentQueryDto.setNoCheckDepartment(true);

			List<Integer> auditResultList = new ArrayList<Integer>();
			auditResultList.add(AuditResults.Rejected.getValue());
			graduateStudentQueryDto.setAuditResultsList(auditResultList);
			graduateStudentQueryDto.setGraduateStatus(GraduateStatus.NotHandled.getValue());
		}

		ResultResponse result = new ResultResponse(graduateStudentBusiness
				.getGraduateStudentInfoPagedList(graduateStudentQueryDto, pageIndex, pageSize));
		return result;
	}

	/**
	 * 获取正在处理中的毕业生名单
	 *
	 * @param graduateStudentQueryDto
	 * @return
	 */
	@RequestMapping(value = "/getGraduateProcessStudentPagedList", method = RequestMethod.POST)
	@AuthorityValidate({ AuthCode.Graduation_Process_Process_Query, AuthCode.Graduation_Statistics_Completion_Query,
			AuthCode.Graduation_Statistics_Graduation_Query })
	public ResultResponse getGraduateProcessStudentPagedList(GraduateStudentQueryDto graduateStudentQueryDto,
			int pageIndex, int pageSize) throws Exception {
		if (graduateStudentQueryDto != null) {
			// Replaces any client audit result list with Passed and Rejected. Unlike the two lists
			// above, department checking is left as the client sent it.
			List<Integer> auditResultList = new ArrayList<Integer>();
			auditResultList.add(AuditResults.Passed.getValue());
			auditResultList.add(AuditResults.Rejected.getValue());
			graduateStudentQueryDto.setAuditResultsList(auditResultList);
		}

		ResultResponse result = new ResultResponse(graduateStudentBusiness
				.getGraduateStudentInfoPagedList(graduateStudentQueryDto, pageIndex, pageSize));
		return result;
	}

	@RequestMapping(value = "/getAuditDetailCredit", method = RequestMethod.POST)
	@AuthorityValidate(AuthCode.Graduation_Process_Process_Query)
	public ResultResponse getAuditDetailCredit(RequirementQueryDto requirementQueryDto, String id) throws Exception {
		// fixDetailByMajor runs first with the requirement query. The credit detail is then
		// fetched by id alone, so requirementQueryDto is never passed to getAuditDetailCredit.
		creditSetBusiness.fixDetailByMajor(requirementQueryDto);
		ResultResponse result = new ResultResponse(graduateStudentBusiness.getAuditDetailCredit(id));
		return result;
	}

	@RequestMapping("/getAuditDetailCourse")
	@AuthorityValidate(AuthCode.Graduation_Process_Process_Query)
	public ResultResponse getAuditDetailCourse(String id) throws Exception {
		ResultResponse result = new ResultResponse(graduateStudentBusiness.getAuditDetailCourseScore(id));
		return result;
	}

	/**
	 * 导出预毕业生文件
	 *
	 * @param graduateStudentQueryDto
	 * @throws FileNotFoundException
	 * @throws IllegalAccessException
	 * @throws IllegalArgumentException
	 * @throws InvalidFormatException
	 * @throws IOException
	 * @throws Exception
	 */
	@RequestMapping(value = "/exportAnticipatedGraduateStudentFile", method = RequestMethod.POST)
	@AuthorityValidate(AuthCode.Graduation_Seting_AnticipatedGraduates_Export)
	public void exportAnticipatedGraduateStudentFile(GraduateStudentQueryDto graduateStudentQueryDto)
			throws FileNotFoundException, IllegalArgumentException, IllegalAccessException, InvalidFormatException,
			IOException, Exception {
		// Forces the same two flags as getAnticipatedGraduateStudentPagedList, so the file matches
		// the paged list.
		if (graduateStudentQueryDto != null) {
			graduateStudentQueryDto.setNoCheckDepartment(true);
			graduateStudentQueryDto.setGradeAsc(true);
		}

		// The service builds the workbook and file name, and export writes them to the response. A
		// null query is still passed to the service.
		FileExportResponse export = new FileExportResponse();
		FileExportDto bean = graduateStudentBusiness.exportAnticipatedGraduateStudentFile(graduateStudentQueryDto);
		export.export(bean.getWorkbook(), bean.getFileName());
	}

	/**
	 * 导出正在处理中的毕业生文件
	 *
	 * @param graduateStudentQueryDto
	 * @throws FileNotFoundException
	 * @throws IllegalAccessException
	 * @throws IllegalArgumentException
	 * @throws InvalidFormatException
	 * @throws IOException
	 * @throws Exception
	 */
	@RequestMapping(value = "/exportGraduateProcessStudentFile", method = RequestMethod.POST)
	@AuthorityValidate(AuthCode.Graduation_Process_Process_Export)
	public void exportGraduateProcessStudentFile(GraduateStudentQueryDto graduateStudentQueryDto)
			throws FileNotFoundException, IllegalArgumentException, IllegalAccessException, InvalidFormatException,
			IOException, Exception {
		// Only NoCheckDepartment is forced here; the audit result list is not set, unlike in
		// getGraduateProcessStudentPagedList.
		if (graduateStudentQueryDto != null) {
			graduateStudentQueryDto.setNoCheckDepartment(true);
		}

		FileExportResponse export = new FileExportResponse();
		FileExportDto bean = graduateStudentBusiness.exportGraduteStudentInExcuting(graduateStudentQueryDto);
		export.export(bean.getWorkbook(), bean.getFileName());
	}

	@RequestMapping("/getDiplomaNoUsed")
	@AuthorityValidate(AuthCode.Graduation_Process_DiplomaNoGenerate)
	public ResultResponse getDiplomaNoUsed(Integer graduateYear, String trainingLevelCode) {

		return null;
	}

	/**
	 * 证书编号生成
	 * 
	 * @param diplomaNoUsedDto
	 * @return
	 * @throws Exception
	 */
	@RequestMapping(value = "/generateDiplomaNo", method = RequestMethod.POST)
	@AuthorityValidate(AuthCode.Graduation_Process_DiplomaNoGenerate_Generate)
	public ResultResponse generateDiplomaNo(GraduateStudentQueryDto diplomaNoUsedDto) throws Exception {
		// The query DTO carries the generation parameters, and the reply is an empty success
		// response.
		diplomaNoUsedBusiness.generateDiplomaNo(diplomaNoUsedDto);
		return new ResultResponse();
	}
	
	/**
	 * 获取学校列表
	 * @return
	 */
	@RequestMapping(value = "/getSchoolList", method = RequestMethod.GET)
	@AuthorityValidate(AuthCode.Graduation_Process_DiplomaNoGenerate)
	public ResultResponse getSchoolList() {
		List<SelectDto> list = graduateStudentBusiness.getSchoolList();
		return new ResultResponse(list);
	}
	
	
	/**
	 * 查询最大编号
	 * @param model
	 * @return
	 * @throws Exception
	 */
	@RequestMapping(value = "/GetMaxNum", method = RequestMethod.GET)
	@AuthorityValidate(AuthCode.Graduation_Process_DiplomaNoGenerate)
	public ResultResponse GetMaxNum(GraduateStudentQueryDto model) throws Exception {
		// Returns one Integer, whereas GetMinNum below returns a list.
		Integer maxNum = diplomaNoUsedBusiness.getMaxNum(model);
		return new ResultResponse(maxNum);
	}
	
	
	
	/**
	 * 查询最小编号
	 * @param model
	 * @return
	 * @throws Exception
	 */
	@RequestMapping(value = "/GetMinNum", method = RequestMethod.GET)
	@AuthorityValidate(AuthCode.Graduation_Process_DiplomaNoGenerate)
	public ResultResponse GetMinNum(GraduateStudentQueryDto model) throws Exception {
		// The service yields a list of integers rather than a single value, and the whole list
		// becomes the response data.
		List<Integer> list = diplomaNoUsedBusiness.getMinNum(model);
		return new ResultResponse(list);
	}
	
	
	/**
	 * 生成毕业率报表
	 * @param model
	 * @return
	 */
	@RequestMapping(value = "/GetReportList", method = RequestMethod.GET)
	@AuthorityValidate(AuthCode.Graduation_Statistics_GraduationRate_Query)
	public ResultResponse GetReportList(GrandReportQueryDto model) {
		// The query goes to the service unchanged, and the result is a Page of report rows.
		Page<GrandReportDto> list = graduateStudentBusiness.getReportList(model);
		return new ResultResponse(list);
	}
			

	/**
	 * 毕业率汇总表
	 * 
	 * @throws IOException
	 * @throws InvalidFormatException
	 * @throws IllegalAccessException
	 * @throws IllegalArgumentException
	 * @throws FileNotFoundException
	 * @throws Exception
	 */
	@RequestMapping(value = "/exportGraduateRateFile", method = RequestMethod.GET)
	@AuthorityValidate(AuthCode.Graduation_Statistics_GraduationRate_Export)
	public void exportGraduateRateFile(GrandReportQueryDto grandReportQueryDto)
			throws FileNotFoundException, IllegalArgumentException, IllegalAccessException, InvalidFormatException,
			IOException, Exception {
		FileExportResponse export = new FileExportResponse();
		// type picks the layout: exactly 1 exports by department, and any other value, such as 0
		// or 2, exports by major. Comparing the Integer with the int 1 unboxes it, so a null type
		// throws NullPointerException.
		Integer type = grandReportQueryDto.getType();
		if (type == 1) {
			FileExportDto bean = graduateStudentBusiness.exportGraduationRateFileByDepartment(grandReportQueryDto);
			export.export(bean.getWorkbook(), bean.getFileName());
		} else {
			FileExportDto bean = graduateStudentBusiness.exportGraduationRateFileByMajor(grandReportQueryDto);
			export.export(bean.getWorkbook(), bean.getFileName());
		}
	}

	/**
	 * 导出毕结业生名单文件
	 *
	 * @param graduateStudentQueryDto
	 * @throws FileNotFoundException
	 * @throws IllegalAccessException
	 * @throws IllegalArgumentException
	 * @throws InvalidFormatException
	 * @throws IOException
	 * @throws Exception
	 */
	@RequestMapping(value = "/exportGraduateProcessStudentRosterFile", method = RequestMethod.POST)
	@AuthorityValidate({ AuthCode.Graduation_Statistics_Graduation_Export,
			AuthCode.Graduation_Statistics_Completion_Export })
	public void exportGraduateProcessStudentRosterFile(GraduateStudentQueryDto graduateStudentQueryDto)
			throws FileNotFoundException, IllegalArgumentException, IllegalAccessException, InvalidFormatException,
			IOException, Exception {
		FileExportResponse export = new FileExportResponse();
		FileExportDto bean = null;
		// A status list containing 1 selects the graduation roster, otherwise the completion
		// roster: [1, 2] gives graduation and [2] gives completion. The list must be non-null, and
		// both branches share the final export call.
		if (graduateStudentQueryDto.getGraduateStatusList().contains(1)) {
			bean = graduateStudentBusiness.exportGraduationStudentFile(graduateStudentQueryDto);
		} else {
			bean = graduateStudentBusiness.exportCompletionStudentFile(graduateStudentQueryDto);
		}
		export.export(bean.getWorkbook(), bean.getFileName());
	}
}
