/*
 * Exposes class management over HTTP under /stu/classmanage. Request-bound DTOs go straight to
 * IClassManageBusiness, and results are wrapped in ResultResponse. Most endpoints declare an
 * AuthCode through @AuthorityValidate. The teacher select-list endpoints read the current user
 * from UserSessionContext and write its id into the query before delegating. Export skips
 * ResultResponse and writes a workbook directly through FileExportResponse.
 */
package com.talvirio.cu.edu.studentarchives.classmanage.service.controller;

import com.talvirio.component.authority.AuthorityValidate;
import com.talvirio.component.authority.UserInfo;
import com.talvirio.component.authority.UserSession;
import com.talvirio.component.authority.UserSessionContext;
import com.talvirio.component.dto.FileExportDto;
import com.talvirio.component.web.FileExportResponse;
import com.talvirio.component.web.ResultResponse;
import com.talvirio.cu.edu.studentarchives.classmanage.business.IClassManageBusiness;
import com.talvirio.cu.edu.studentarchives.classmanage.dto.ClassDto;
import com.talvirio.cu.edu.studentarchives.classmanage.dto.QueryClassDto;
import com.talvirio.metadata.enumeration.common.AuthCode;

import java.io.IOException;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 班级Controller
 * <p>
 */
@RestController
@RequestMapping("/stu/classmanage")
public class ClassManageController {
	/**
	 * Injected business layer that holds the logic; the controller only adapts parameters and
	 * responses.
	 */
	@Resource
	private IClassManageBusiness classBusiness;

	/**
	 * 分页查询班级数据
	 * 
	 * @param queryClassDto
	 *            条件dto
	 * @param pageIndex
	 *            当前页
	 * @param pageSize
	 *            每页条数
	 * @return
	 */
	@RequestMapping(value = "/getPagedList")
	@AuthorityValidate(AuthCode.StudentArchives_Information_Class)
	public ResultResponse getPagedList(QueryClassDto queryClassDto, int pageIndex, int pageSize) {
		// The page is passed to the constructor rather than through setData. pageIndex and
		// pageSize are primitive ints, so a request without them cannot be bound.
		ResultResponse result = new ResultResponse(classBusiness.getPagedList(queryClassDto, pageIndex, pageSize));
		return result;
	}

	/**
	 * 新增
	 * 
	 * @param classDto
	 *            classDto
	 * @return
	 */
	@RequestMapping(value = "/add", method = RequestMethod.POST)
	@AuthorityValidate(AuthCode.StudentArchives_Information_Class_Add)
	public ResultResponse add(ClassDto classDto) {
		// Returns an empty success response; no id or saved data is sent back.
		ResultResponse result = new ResultResponse();
		classBusiness.add(classDto);
		return result;

	}

	/**
	 * 修改
	 * 
	 * @param classDto
	 *            classDto
	 * @return
	 */
	@RequestMapping(value = "/update", method = RequestMethod.POST)
	@AuthorityValidate(AuthCode.StudentArchives_Information_Class_Update)
	public ResultResponse update(ClassDto classDto) {
		// Like add, the whole DTO is handed over, and the response carries no data.
		ResultResponse result = new ResultResponse();
		classBusiness.update(classDto);
		return result;

	}

	/**
	 * 删除（批量删除，单个删除）
	 * 
	 * @param ids
	 *            id数组
	 * @return
	 */
	@RequestMapping(value = "/delete", method = RequestMethod.POST)
	@AuthorityValidate(value = { AuthCode.StudentArchives_Information_Class_Delete,
			AuthCode.StudentArchives_Information_Class_BatchDelete })
	public ResultResponse delete(@RequestParam(value = "ids[]") String[] ids) {
		// The ids[] parameter name matches how arrays are commonly posted as form fields. One id
		// or many go through the same business call.
		ResultResponse result = new ResultResponse();
		classBusiness.delete(ids);
		return result;
	}

	/**
	 * 根据ID 获取单个数据
	 * 
	 * @param classId
	 *            ID
	 * @return
	 */
	@RequestMapping(value = "/getItem", method = RequestMethod.GET)
	@AuthorityValidate(AuthCode.StudentArchives_Information_Class)
	public ResultResponse getItem(String classId) {
		ResultResponse result = new ResultResponse();
		// The business result is placed in data as returned.
		result.setData(classBusiness.getItem(classId));
		return result;
	}

	/**
	 * 导出
	 * 
	 * @param queryClassDto
	 *            查询条件
	 * @throws IOException
	 * @throws IllegalAccessException
	 * @throws IllegalArgumentException
	 */
	@RequestMapping(value = "/export", method = RequestMethod.GET)
	@AuthorityValidate(AuthCode.StudentArchives_Information_Class_Export)
	public void export(QueryClassDto queryClassDto) throws IOException, IllegalArgumentException, IllegalAccessException {

		// The business layer builds the workbook and file name, and FileExportResponse streams
		// them as the download.
		FileExportResponse export = new FileExportResponse();
		FileExportDto bean = classBusiness.export(queryClassDto);
		export.export(bean.getWorkbook(), bean.getFileName());
	}

	/**
	 * 查询
	 * 
	 * @param query
	 *            条件query dto
	 * @return
	 */
	@RequestMapping(value = "/getClassByQuery", method = RequestMethod.GET)
	public ResultResponse getClassByQuery(QueryClassDto query) {
		ResultResponse result = new ResultResponse();
		// The plain and select-list variants differ only in which business method they call.
		result.setData(classBusiness.getClassByQuery(query));
		return result;
	}

	/**
	 * 根据 query 查询下拉框
	 * 
	 * @param query
	 *            条件query dto
	 * @return
	 */
	@RequestMapping(value = "/getClassSelectByQuery", method = RequestMethod.GET)
	public ResultResponse getClassSelectByQuery(QueryClassDto query) {
		ResultResponse result = new ResultResponse();
		result.setData(classBusiness.getClassSelectByQuery(query));
		return result;
	}

	/**
	 * 1、任课教师时，班级查询下拉框 2、 根据 query 查询下拉框
	 * 
	 * @param query
	 * @return
	 */
	@RequestMapping(value = "/getTeacherClassSelectByQuery", method = RequestMethod.GET)
	public ResultResponse getTeacherClassSelectByQuery(QueryClassDto query) {
		ResultResponse result = new ResultResponse();
		UserSession userSession = UserSessionContext.getUserSession();
		UserInfo userInfo = userSession.getUserInfo();
		// Overwrites any userId sent by the client with the logged-in user's id before delegating.
		query.setUserId(userInfo.getUserId());
		result.setData(classBusiness.getClassSelectByQuery(query));
		return result;
	}
	
	/**
	 * 1、任课教师时，年级查询下拉框 2、 根据 query 查询下拉框
	 * 
	 */
	@RequestMapping(value = "/getTeacherGradesByClassQuery", method = RequestMethod.GET)
	public ResultResponse getGradesByClassQuery(QueryClassDto query) {
		// Uses the same session-user substitution as the teacher class list but returns grades.
		// The mapped path getTeacherGradesByClassQuery differs from the method name.
		ResultResponse result = new ResultResponse();
		UserSession userSession = UserSessionContext.getUserSession();
		UserInfo userInfo = userSession.getUserInfo();
		query.setUserId(userInfo.getUserId());
		result.setData(classBusiness.getGradesByClassQuery(query,false));

		return result;
	}


}
