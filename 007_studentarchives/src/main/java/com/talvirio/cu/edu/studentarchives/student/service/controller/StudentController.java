/*
 * Exposes the student archive endpoints under /stu/student: paged and unpaged student lists,
 * adding, editing, batch editing and deleting records, Excel template export, Excel and photo
 * import with downloads of the failed rows, photo display settings, and lookups by number or name.
 * Every working handler delegates to the injected IStudentBusiness. It then either wraps the
 * result in a ResultResponse or, for downloads, hands the FileExportDto workbook and file name to
 * FileExportResponse.export. Most handlers carry @AuthorityValidate with one or two AuthCode
 * values, and each import endpoint shares its code with the matching fail-message download.
 */
package com.talvirio.cu.edu.studentarchives.student.service.controller;

import com.talvirio.component.authority.AuthorityValidate;
import com.talvirio.component.dto.FileExportDto;
import com.talvirio.component.utils.Page;
import com.talvirio.component.web.FileExportResponse;
import com.talvirio.component.web.ResultResponse;
import com.talvirio.cu.edu.studentarchives.student.business.IStudentBusiness;
import com.talvirio.cu.edu.studentarchives.student.dto.ImportPhotoListDto;
import com.talvirio.cu.edu.studentarchives.student.dto.QueryAlienChangeStudentDto;
import com.talvirio.cu.edu.studentarchives.student.dto.QueryStudentDto;
import com.talvirio.cu.edu.studentarchives.student.dto.StudentDto;
import com.talvirio.cu.edu.studentarchives.student.dto.StudentGraduationDto;
import com.talvirio.cu.edu.studentarchives.student.dto.StudentSettingDto;
import com.talvirio.cu.edu.studentarchives.student.service.vo.StudentVo;
import com.talvirio.metadata.enumeration.common.AuthCode;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.apache.poi.openxml4j.exceptions.InvalidFormatException;
import org.springframework.beans.BeanUtils;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

@RestController
@RequestMapping("/stu/student")
public class StudentController {

	@Resource
	private IStudentBusiness studentBusiness;

	/**
	 * 获取学生档案列表
	 */
	@RequestMapping(value = "/getPagedList")
	@AuthorityValidate(AuthCode.StudentArchives_Information_Student)
	public ResultResponse getPagedList(QueryStudentDto queryStudentDto,
			int pageIndex, int pageSize) {
		ResultResponse result = new ResultResponse();
		Page<StudentDto> studentPage = studentBusiness.getPagedList(
				queryStudentDto, pageIndex, pageSize);
		List<StudentDto> studentList = studentPage.getList();
		List<StudentVo> studentVoList = new ArrayList<>();
		// Numbers rows across pages rather than within one page: the first row gets pageIndex *
		// pageSize + 1, so pageIndex 2 with pageSize 10 numbers the rows 21, 22 and so on.
		int number = pageIndex * pageSize + 1;
		for (StudentDto student : studentList) {
			StudentVo studentVo = new StudentVo();
			// Spring's BeanUtils copies each property that is readable on StudentDto and writable
			// on StudentVo under the same name; a property renamed on only one side is silently no
			// longer copied.
			BeanUtils.copyProperties(student, studentVo);
			studentVo.setNumber(number++);
			studentVoList.add(studentVo);
		}
		// Rebuilds the page around the converted list, carrying over the page size, index and
		// total row count from the business result so the client's paging matches the query that
		// produced the rows.
		Page<StudentVo> studentVoPage = new Page<StudentVo>(pageSize,
				pageIndex, studentPage.getTotalRows());
		studentVoPage.setList(studentVoList);
		studentVoPage.setPageIndex(pageIndex);
		studentVoPage.setTotalRows(studentPage.getTotalRows());
		result.setData(studentVoPage);
		return result;
	}

	/**
	 * 增加学生档案信息
	 */
	@RequestMapping(value = "/add", method = RequestMethod.POST)
	@AuthorityValidate(AuthCode.StudentArchives_Information_Student_Add)
	public ResultResponse add(StudentDto studentDto) {
		ResultResponse result = new ResultResponse();
		studentBusiness.add(studentDto);
		return result;
	}

	/**
	 * 修改学生档案信息
	 */
	@RequestMapping(value = "/update", method = RequestMethod.POST)
	@AuthorityValidate(AuthCode.StudentArchives_Information_Student_Update)
	public ResultResponse update(StudentDto studentDto) {
		ResultResponse result = new ResultResponse();
		studentBusiness.update(studentDto);
		return result;
	}

	/**
	 * 批量修改学生档案信息
	 */
	@RequestMapping(value = "/batchUpdate", method = RequestMethod.POST)
	@AuthorityValidate(AuthCode.StudentArchives_Information_Student_BatchUpdate)
	public ResultResponse batchUpdate(@RequestParam("ids[]") List<String> ids,
			StudentDto studentDto) {
		ResultResponse result = new ResultResponse();
		// The ids arrive under the array-style parameter name ids[]; as a plain @RequestParam it
		// is required, so Spring rejects a request without it before the business call runs.
		studentBusiness.batchUpdate(ids, studentDto);
		return result;
	}

	/**
	 * 删除学生档案信息
	 * 
	 * @param ids
	 * @return
	 */
	@RequestMapping(value = "/delete", method = RequestMethod.POST)
	@AuthorityValidate({
			AuthCode.StudentArchives_Information_Student_Delete,
			AuthCode.StudentArchives_Information_Student_BatchDelete })
	public ResultResponse delete(@RequestParam("ids[]") List<String> ids) {
		ResultResponse result = new ResultResponse();
		// Single and batch deletion share this one handler and business call, and the annotation
		// lists both the delete and batch-delete codes; ids[] is required here as in batchUpdate.
		studentBusiness.delete(ids);
		return result;
	}

	/**
	 * 查看学生档案信息
	 * 
	 * @param userId
	 * @return
	 */
	@RequestMapping(value = "/getItem", method = RequestMethod.GET)
	@AuthorityValidate(AuthCode.StudentArchives_Information_Student_Update)
	public ResultResponse getItem(String userId) {
		ResultResponse result = new ResultResponse();
		// Guarded by the update permission code rather than the list code, the same code the
		// update endpoint requires.
		result.setData(studentBusiness.getItem(userId));
		return result;
	}

	/**
	 * 学生信息引用
	 * 
	 * @param queryStudentDto
	 * @return
	 */
	@RequestMapping(value = "/getListByCondition", method = RequestMethod.GET)
	public ResultResponse getListByCondition(QueryStudentDto queryStudentDto) {
		ResultResponse result = new ResultResponse();
		List<StudentDto> studentListDto = studentBusiness
				.getListByCondition(queryStudentDto);
		List<StudentVo> studentVoList = new ArrayList<>();
		// Numbering starts at 1 because this list is not paged; unlike getPagedList, this handler
		// carries no @AuthorityValidate annotation.
		int number = 1;
		for (StudentDto student : studentListDto) {
			StudentVo studentVo = new StudentVo();
			BeanUtils.copyProperties(student, studentVo);
			studentVo.setNumber(number++);
			studentVoList.add(studentVo);
		}
		result.setData(studentVoList);
		return result;
	}

	/**
	 * 导出模板
	 * 
	 * @throws IOException
	 */
	@RequestMapping(value = "/exportTemplate", method = RequestMethod.GET)
	@AuthorityValidate(AuthCode.StudentArchives_Information_ImportExcel)
	public void exportTemplate() throws FileNotFoundException, IOException,
			InvalidFormatException {
		FileExportResponse export = new FileExportResponse();
		FileExportDto bean = studentBusiness.exportTemplate();
		// The handler returns nothing itself; the template workbook and its file name come from
		// the business layer and are passed to FileExportResponse.export.
		export.export(bean.getWorkbook(), bean.getFileName());
	}

	/**
	* 导入文件
	*
	* @param  isAppend true 添加  false 修改 更新
	* @return
	*/
	@RequestMapping(value = "/importFile", method = RequestMethod.POST)
	@AuthorityValidate(AuthCode.StudentArchives_Information_ImportExcel)
	public ResultResponse importFile(@RequestParam(value = "file", required = true) MultipartFile file,
			boolean isAppend) { 
		// The business result for the uploaded file and the isAppend flag is passed straight into
		// the ResultResponse constructor as the response data.
		return new ResultResponse(studentBusiness.importFile(file,isAppend));
	}

	/**
	 * 下载导入失败数据列表
	 *
	 * @throws IOException
	 * @throws IllegalAccessException 
	 * @throws IllegalArgumentException 
	 */
	@RequestMapping(value = "/exportFailMessage", method = RequestMethod.GET)
	@AuthorityValidate(AuthCode.StudentArchives_Information_ImportExcel)
	public void exportFailMessage()
			throws FileNotFoundException, IllegalArgumentException, IllegalAccessException, IOException, InvalidFormatException {
		FileExportResponse export = new FileExportResponse();
		// No request data is read, so which failed rows end up in the exported workbook is decided
		// entirely inside the business layer.
		FileExportDto bean = studentBusiness.exportFailMessage();
		export.export(bean.getWorkbook(), bean.getFileName());
	}
	/**
	 * 导入照片
	 * 
	 * @param importPhotoListDto
	 * @return ResultResponse
	 */
	@RequestMapping(value = "/importPhoto", method = RequestMethod.POST)
	@AuthorityValidate(AuthCode.StudentArchives_Information_ImportPhoto)
	public ResultResponse importPhoto(
			@RequestBody ImportPhotoListDto importPhotoListDto) {
		// The photo list is read from the request body through @RequestBody, unlike the other
		// handlers here, which bind request parameters.
		return new ResultResponse(
				studentBusiness.importPhoto(importPhotoListDto));
	}

	/**
	 * 下载导入失败数据列表
	 * 
	 * @return void
	 * @throws IOException
	 * @throws IllegalAccessException
	 * @throws IllegalArgumentException
	 */
	@RequestMapping(value = "/exportPhotoFailMessage", method = RequestMethod.GET)
	@AuthorityValidate(AuthCode.StudentArchives_Information_ImportPhoto)
	public void exportPhotoFailMessage() throws FileNotFoundException,
			IllegalArgumentException, IllegalAccessException, IOException,
			InvalidFormatException {
		FileExportResponse export = new FileExportResponse();
		// Mirrors exportFailMessage for the photo import and is guarded by the photo import code.
		FileExportDto bean = studentBusiness.exportPhotoFailMessage();
		export.export(bean.getWorkbook(), bean.getFileName());
	}

	/**
	 * 设置照片显示
	 * 
	 * @param settingDto
	 * @param ids
	 * @return ResultResponse
	 */
	@RequestMapping(value = "/setting", method = RequestMethod.POST)
	@AuthorityValidate(AuthCode.StudentArchives_Information_Setting)
	public ResultResponse setting(StudentSettingDto settingDto,
			@RequestParam(value = "ids[]", required = false) String[] ids) {
		// ids[] is optional here, so ids is null when the client sends none, and it is passed to
		// the business layer unchanged.
		studentBusiness.setting(settingDto, ids);
		return new ResultResponse();
	}

	/**
	 * 获取个人照片设置详情
	 * 
	 * @param settingId
	 * @return ResultResponse
	 */
	@RequestMapping(value = "/getSettingItem", method = RequestMethod.GET)
	public ResultResponse getSettingItem(String settingId) {
		// Carries no @AuthorityValidate annotation; the setting is looked up by the given
		// settingId and returned as the response data.
		StudentSettingDto studentSettingDto = studentBusiness
				.getSettingItem(settingId);
		ResultResponse resultResponse = new ResultResponse();
		resultResponse.setData(studentSettingDto);
		return resultResponse;
	}

	@RequestMapping(value = "/getlistByParams", method = RequestMethod.GET)
	@AuthorityValidate({ AuthCode.StudentArchives_Information_Student,
			AuthCode.StudentArchives_AlienChange })
	public ResultResponse getlistByParams(QueryStudentDto queryStudentDto) {
		ResultResponse resultResponse = new ResultResponse();
		return resultResponse;
	}

	/**
	 * 检索获取分页学生列表，含学籍异动
	 * 
	 * @param queryStudentDto
	 * @param pageIndex
	 * @param pageSize
	 * @return ResultResponse
	 */
	@RequestMapping(value = "/getPagedListByParams", method = RequestMethod.GET)
	@AuthorityValidate({ AuthCode.StudentArchives_Information_Student,
			AuthCode.StudentArchives_AlienChange })
	public ResultResponse getPagedListByParams(
			QueryAlienChangeStudentDto queryStudentDto, int pageIndex,
			int pageSize) {
		// Lists both the student-information and the alien-change codes, and returns the business
		// page object directly, without the StudentVo conversion and row numbering done in
		// getPagedList.
		return new ResultResponse(studentBusiness.getPagedListByParams(
				queryStudentDto, pageIndex, pageSize));
	}
	
	/**
	* 根据 学号/姓名 查询 相关学生列表
	*
	* @param studentNoOrName
	* @return
	*/
	@RequestMapping(value = "/getSelectListByNoOrName", method = RequestMethod.GET)
	public ResultResponse getSelectListByNoOrName(String studentNoOrName) {
		// The single search string is passed through as sent; matching it against student number
		// or name is left to the business layer.
		return new ResultResponse(studentBusiness.getSelectListByNoOrName(studentNoOrName));
	}

	/**
	* 教务系统 毕业/结业反馈
	*
	* @param studentGraduationDto
	* @return
	*/
	@RequestMapping(value = "/updateGraduate", method = RequestMethod.POST)
	public ResultResponse updateGraduate(StudentGraduationDto studentGraduationDto) {
			ResultResponse response = new ResultResponse();
			// No @AuthorityValidate guards this graduation feedback update, and the response
			// carries no data; any failure surfaces as an exception thrown from the business call.
			studentBusiness.updateGraduate(studentGraduationDto);
		return response;
	}

	/**
	* 根据 学号 查询 学生
	*
	* @param studentNo
	* @return
	*/
	@RequestMapping(value = "/getStudent", method = RequestMethod.GET)
	public ResultResponse getStudent(String studentNo) {
		// The response data is the result of getListByNo for the given student number, passed
		// through without conversion.
		return new ResultResponse(studentBusiness.getListByNo(studentNo));
	}

}
