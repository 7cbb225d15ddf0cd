/*
 * Exposes HTTP endpoints under /courseplan/arrange/arrangecourse for theory-course arranging. They
 * list campuses, tasks, sections and rooms; add, update and delete scheduling tasks; view and
 * export results; and read or save publish settings. Each handler is a thin pass-through: Spring
 * binds request parameters onto a DTO, the handler calls one method on the injected
 * IManualArrangeBusiness, and it wraps the result in a ResultResponse, or returns an empty one for
 * updates and deletes. All handlers except getTeacherList and getList carry @AuthorityValidate,
 * and the controller keeps no state beyond the business reference.
 */
package com.talvirio.cu.edu.courseplan.arrange.service.controller;

import com.talvirio.component.authority.AuthorityValidate;
import com.talvirio.component.dto.FileExportDto;
import com.talvirio.component.web.FileExportResponse;
import com.talvirio.component.web.ResultResponse;
import com.talvirio.cu.edu.courseplan.arrange.business.IManualArrangeBusiness;
import com.talvirio.cu.edu.courseplan.arrange.dto.ArrangeQueryDto;
import com.talvirio.cu.edu.courseplan.arrange.dto.SchedulePublishDto;
import com.talvirio.cu.edu.courseplan.arrange.dto.SchedulingTaskDto;
import com.talvirio.metadata.enumeration.common.AuthCode;

import java.io.IOException;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/courseplan/arrange/arrangecourse")
public class ArrangeCourseController {

	/**
	 * Shared by every handler; the controller adds no logic of its own around these calls.
	 */
	@Resource
	private IManualArrangeBusiness business;

	// 排课核心项目
	/** 分页查询需要排课的校区列表 */
	@RequestMapping(value = "/getPagedList", method = RequestMethod.GET)
	@AuthorityValidate(AuthCode.CoursePlan_TheoryArrange_Arrange)
	public ResultResponse getPagedList(ArrangeQueryDto queryDto) {

		// Query-string parameters are bound onto ArrangeQueryDto, and the business result is
		// wrapped unchanged.
		return new ResultResponse(business.getPagedList(queryDto));
	}

	/** 查看 */
	@RequestMapping(value = "/getItem", method = RequestMethod.GET)
	@AuthorityValidate(AuthCode.CoursePlan_TheoryArrange_Arrange_Add)
	public ResultResponse getItem(ArrangeQueryDto queryDto) {

		return new ResultResponse(business.getItem(queryDto));
	}

	/** 分页查询需要排课的课程列表 */
	@RequestMapping(value = "/getSchedulingTaskList", method = RequestMethod.GET)
	@AuthorityValidate(AuthCode.CoursePlan_TheoryArrange_Arrange_Add)
	public ResultResponse getSchedulingTaskList(ArrangeQueryDto queryDto) {

		return new ResultResponse(business.getSchedulingTaskList(queryDto));
	}

	/** 分页查询可以排课的节次列表 */
	@RequestMapping(value = "/getSectionList", method = RequestMethod.GET)
	@AuthorityValidate(AuthCode.CoursePlan_TheoryArrange_Arrange_Add)
	public ResultResponse getSectionList(ArrangeQueryDto queryDto) {

		return new ResultResponse(business.getArrangeSection(queryDto));
	}

	/** 新增 */
	@RequestMapping(value = "/add", method = RequestMethod.PUT)
	@AuthorityValidate(AuthCode.CoursePlan_TheoryArrange_Arrange_Add)
	public ResultResponse add(SchedulingTaskDto schedulingTaskDto) {
		// Unlike update, add wraps whatever insert returns, so the client receives that result
		// back.
		return new ResultResponse(business.insert(schedulingTaskDto));
	}

	/** 修改 */
	@RequestMapping(value = "/update", method = RequestMethod.PUT)
	@AuthorityValidate(AuthCode.CoursePlan_TheoryArrange_Arrange_Add)
	public ResultResponse update(SchedulingTaskDto schedulingTaskDto) {
		// The client gets only an empty ResultResponse, and nothing from the business call.
		business.update(schedulingTaskDto);
		return new ResultResponse();
	}
	/** 删除 */
	@RequestMapping(value = "/delete", method = RequestMethod.POST)
	@AuthorityValidate(value = { AuthCode.CoursePlan_TheoryArrange_Arrange_Add,
			AuthCode.CoursePlan_TheoryArrange_ArrangeResult_Delete })
	public ResultResponse delete(@RequestParam("schedulingTaskIds[]") String[] ids) {
		business.delete(ids);
		return new ResultResponse();
	}

	/** 分页查询适合的教室列表 */
	@RequestMapping(value = "/getTeachRoomPagedList", method = RequestMethod.GET)
	@AuthorityValidate(AuthCode.CoursePlan_TheoryArrange_Arrange_Add)
	public ResultResponse getTeachRoomPagedList(ArrangeQueryDto queryDto) {

		return new ResultResponse(business.getTeachRoomPagedList(queryDto));
	}

	// 排课结果界面
	/** 分页查询该校区该任务的排课结果 */
	@RequestMapping(value = "/getTaskViewPagedList", method = RequestMethod.GET)
	@AuthorityValidate(AuthCode.CoursePlan_TheoryArrange_ArrangeResult)
	public ResultResponse getTaskViewPagedList(ArrangeQueryDto queryDto) {

		return new ResultResponse(business.getTaskViewPagedList(queryDto));
	}
	/** 排课结果导出 */
	@RequestMapping(value = "/exportTaskView", method = RequestMethod.GET)
	@AuthorityValidate(AuthCode.CoursePlan_TheoryArrange_ArrangeResult_Export)
	public void exportTaskView(ArrangeQueryDto queryDto) throws IOException, IllegalArgumentException, IllegalAccessException {
		// Returns void: instead of a ResultResponse, the workbook from the business layer is
		// written out through FileExportResponse.
		FileExportResponse export = new FileExportResponse();
		FileExportDto bean = business.exportTaskView(queryDto);
		// The file name comes from the business result, and the checked exceptions declared on the
		// method are not caught here.
		export.export(bean.getWorkbook(), bean.getFileName());
	}

	// 发布排课
	/** 发布排课 查询所有校区信息 */
	@RequestMapping(value = "/getAllPublishList", method = RequestMethod.GET)
	@AuthorityValidate(AuthCode.CoursePlan_TheoryArrange_PublishSchedule)
	public ResultResponse getAllPublishList() {
		// Takes no query parameters, so what is returned is decided entirely by the business
		// layer.
		return new ResultResponse(business.getAllPublishList());
	}

	/** 发布排课 更新校区信息 */
	@RequestMapping(value = "/insertOrUpdatePublish", method = RequestMethod.PUT)
	@AuthorityValidate(AuthCode.CoursePlan_TheoryArrange_PublishSchedule_Update)
	public ResultResponse insertOrUpdatePublish(SchedulePublishDto schedulePublishDto) {
		business.insertOrUpdatePublish(schedulePublishDto);
		return new ResultResponse();
	}
	
	@RequestMapping(value = "/getTeacherList", method = RequestMethod.GET)
	public ResultResponse getTeacherList(ArrangeQueryDto queryDto) {
		return new ResultResponse(business.getTeacherList(queryDto));
	}
	
	/**
	 * Also unannotated; it forwards the bound query to business.getList and wraps the result.
	 */
	@RequestMapping(value = "/getList", method = RequestMethod.GET)
	public ResultResponse getList(ArrangeQueryDto queryDto) {
		return new ResultResponse(business.getList(queryDto));
	}
}
