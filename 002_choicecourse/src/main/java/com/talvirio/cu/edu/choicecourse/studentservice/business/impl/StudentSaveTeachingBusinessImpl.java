/*
 * Decides whether one student may join a requested theoretical task and, if so, enrolls the
 * student and writes a choice log. conflictJudgment checks in order that the want-count query is
 * positive, that the task's remaining capacity covers it, that no chosen course clashes in
 * schedule, and then the major's credit and course-count limits. The first failing check ends the
 * method with a single reason. saveChoiceTeaching is called only after every check passes, and the
 * returned list is empty on success and holds one entry otherwise.
 */
package com.talvirio.cu.edu.choicecourse.studentservice.business.impl;

import com.talvirio.component.utils.IpUtils;
import com.talvirio.cu.edu.choicecourse.manage.business.IChoiceLogBusiness;
import com.talvirio.cu.edu.choicecourse.manage.business.ITeachingClassStudentBusiness;
import com.talvirio.cu.edu.choicecourse.manage.dao.ITeachingStudentLimitDao;
import com.talvirio.cu.edu.choicecourse.manage.dao.ITeachingStudentSimpleDao;
import com.talvirio.cu.edu.choicecourse.manage.dao.ITeachingWantStudentDao;
import com.talvirio.cu.edu.choicecourse.manage.dto.BatchSaveCourseDto;
import com.talvirio.cu.edu.choicecourse.manage.dto.ChoiceLogDto;
import com.talvirio.cu.edu.choicecourse.manage.dto.TeachingClassStudentDto;
import com.talvirio.cu.edu.choicecourse.manage.dto.TeachingStudentListDto;
import com.talvirio.cu.edu.choicecourse.manage.dto.TeachingStudentQueryDto;
import com.talvirio.cu.edu.choicecourse.studentservice.business.IStudentSaveTeachingBusiness;
import com.talvirio.cu.edu.choicecourse.studentservice.dao.IStudentTheoreticalLimitDao;
import com.talvirio.metadata.enumeration.choicecourse.ChoiceStatus;
import com.talvirio.metadata.enumeration.choicecourse.ChoiceWay;
import com.talvirio.metadata.enumeration.trainplan.IsCoreCurriculum;
import com.talvirio.po.cu.edu.choicecourse.StudentTheoreticalLimit;
import com.talvirio.po.cu.edu.choicecourse.TeachingStudentLimit;
import com.talvirio.po.cu.edu.choicecourse.TeachingStudentSimple;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Service
public class StudentSaveTeachingBusinessImpl implements IStudentSaveTeachingBusiness {

	@Resource
	private ITeachingWantStudentDao teachingWantStudentImplDao;
	@Resource
	private ITeachingStudentSimpleDao teachingChoiceStudentImplDao;
	@Resource
	private ITeachingStudentLimitDao teachingStudentLimitImplDao;
	@Resource
	private IStudentTheoreticalLimitDao limitImplDao;
	@Resource
	private IChoiceLogBusiness choiceLogBusiness;
	@Resource
	private ITeachingClassStudentBusiness teachingClassStudentBusiness;

	/**
	 * REQUIRES_NEW runs each call in its own transaction, so an enrollment and its log entry
	 * commit or roll back together, apart from any transaction of the caller.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRES_NEW)
	public List<TeachingStudentListDto> conflictJudgment(HttpServletRequest request, BatchSaveCourseDto dto) {
		List<TeachingStudentListDto> unsuccessfulStudentList = new ArrayList<>();
		Double wantCredit = dto.getCredit();

		// The request is for exactly one course, so every count limit is compared with the current
		// count plus one.
		Integer wantNum = 1;
		// 学生意愿数
		TeachingStudentQueryDto queryDto = new TeachingStudentQueryDto();
		queryDto.setAcademicYear(dto.getAcademicYear());
		queryDto.setSemesterCode(dto.getSemesterCode());
		queryDto.setTheoreticalTaskId(dto.getTheoreticalTaskId());
		queryDto.setUserId(dto.getUserId());
		queryDto.setUserNum(0);
		queryDto.setUserCourseNum(0);
		// 根据理论任务ID-学号 获取学生意愿数
		int WantStudentCount = teachingWantStudentImplDao.getTeachingWantStudentCount(queryDto);
		// A count of zero or less skips every other check and returns the reason saying the course
		// is already chosen.
		if (WantStudentCount > 0) {
			// 根据理论任务ID获取理论任务配置限制人数与已选人数
			Integer choiceLimit = 0;
			Integer choicedNum = 0;

			// A missing limit row, or a null field in it, counts as 0, and the task then rejects
			// any positive want count.
			StudentTheoreticalLimit poLimit = this.limitImplDao.getItem(dto.getTheoreticalTaskId());
			if (poLimit != null) {
				choiceLimit = (poLimit.getChoiceLimit() == null ? 0 : poLimit.getChoiceLimit());
				choicedNum = (poLimit.getChoicedNum() == null ? 0 : poLimit.getChoicedNum());
			}
			// Rejects when the limit is below chosen plus wanted. With limit 30 and chosen 29, a
			// count of 1 gives 30 against 30 and passes, while a count of 2 gives 31 and fails.
			if (choiceLimit.compareTo(choicedNum + WantStudentCount) < 0) {
				TeachingStudentListDto unsuccessfulStudent = new TeachingStudentListDto();
				unsuccessfulStudent.setUserId(dto.getUserId());
				unsuccessfulStudent.setReason("所选教学班剩余人数为0");
				unsuccessfulStudentList.add(unsuccessfulStudent);
				return unsuccessfulStudentList;
			}

			// 获取学生已选课程
			TeachingStudentQueryDto querychoiceDto = new TeachingStudentQueryDto();
			querychoiceDto.setAcademicYear(dto.getAcademicYear());
			querychoiceDto.setSemesterCode(dto.getSemesterCode());
			querychoiceDto.setUserId(dto.getUserId());
			// The query sets only year, semester and user, so it covers every course the student
			// holds that term, whatever the task.
			List<TeachingStudentSimple> choiceStudentList = teachingChoiceStudentImplDao.getList(querychoiceDto);

			// 专业维度信息
			queryDto.setIsCoreCurriculum(dto.getIsCoreCurriculum());
			queryDto.setCourseTypeCode(dto.getCourseTypeCode());
			queryDto.setCourseAttributeCode(dto.getCourseAttributeCode());
			List<TeachingStudentLimit> studentLimitList = teachingStudentLimitImplDao.getList(queryDto);

			// 组合判断
			String userId = dto.getUserId();
			Double choiceAllCredit = 0.0;
			Integer choiceAllNum = 0;
			Double choiceTypeCoreCredit = 0.0;
			Integer choiceTypeCoreNum = 0;
			Double choiceTypeCredit = 0.0;
			Integer choiceTypeNum = 0;

			Boolean flag = true;
			for (TeachingStudentSimple choiceStudent : choiceStudentList) {
				// Rows with no credit are left out of both the clash check and every total.
				if (choiceStudent.getCredit() == null)
					continue;
				// A clash stops the loop at once. The partial totals are never used, because the
				// false flag leads straight to the time-conflict return.
				flag = this.teachingClassStudentBusiness.schedulingTimeConflict(choiceStudent, dto);
				if (!flag) {
					break;
				}

				choiceAllCredit = choiceAllCredit + choiceStudent.getCredit();
				choiceAllNum = choiceAllNum + 1;

				// The core total counts only core courses (IsCoreCurriculum Yes) that share both
				// the requested course's core flag and its attribute code. The type total counts
				// courses that share its type code and attribute code.
				if (choiceStudent.getIsCoreCurriculum().equals(dto.getIsCoreCurriculum())
						&& choiceStudent.getIsCoreCurriculum().equals(IsCoreCurriculum.Yes.getValue())
						&& choiceStudent.getCourseAttributeCode().equals(dto.getCourseAttributeCode())) {
					choiceTypeCoreCredit = choiceTypeCoreCredit + choiceStudent.getCredit();
					choiceTypeCoreNum = choiceTypeCoreNum + 1;
				}
				if (choiceStudent.getCourseTypeCode().equals(dto.getCourseTypeCode())
						&& choiceStudent.getCourseAttributeCode().equals(dto.getCourseAttributeCode())) {
					choiceTypeCredit = choiceTypeCredit + choiceStudent.getCredit();
					choiceTypeNum = choiceTypeNum + 1;
				}
			}
			if (flag) {
				Double majorTopCredit = null;
				Integer majorTopNum = null;
				Double majorTypeCoreCredit = null;
				Integer majorTypeCoreNum = null;
				Double majorTypeCredit = null;
				Integer majorTypeNum = null;

				// Rows are grouped by type code: TopCreditLimit sets the overall limits,
				// CoreCurriculum sets the core limits, and any other code sets the course-type
				// limits. When several rows fall in one group, the last one wins.
				for (TeachingStudentLimit studentLimit : studentLimitList) {
					if (studentLimit.getCourseTypeCode().equals("TopCreditLimit")) {
						majorTopCredit = studentLimit.getCreditLimit();
						majorTopNum = studentLimit.getCourseNumLimit();
					} else if (studentLimit.getCourseTypeCode().equals("CoreCurriculum")) {
						majorTypeCoreCredit = studentLimit.getCreditLimit();
						majorTypeCoreNum = studentLimit.getCourseNumLimit();
					} else {
						majorTypeCredit = studentLimit.getCreditLimit();
						majorTypeNum = studentLimit.getCourseNumLimit();
					}
				}

				// A null limit means no limit, so its credit result is 0 and its count result is
				// true. For example, a top credit of 20.0 with 3.0 wanted and 18.0 already chosen
				// compares 20 to 21, gives a negative result and fails.
				Integer creditResult = (majorTopCredit == null ? 0
						: majorTopCredit.compareTo(wantCredit + choiceAllCredit));
				Boolean numResult = (majorTopNum == null ? true : majorTopNum >= (wantNum + choiceAllNum));

				Integer typeCoreCreditResult = (majorTypeCoreCredit == null ? 0
						: majorTypeCoreCredit.compareTo(wantCredit + choiceTypeCoreCredit));
				Boolean typeCoreNumResult = (majorTypeCoreNum == null ? true
						: majorTypeCoreNum >= (wantNum + choiceTypeCoreNum));

				Integer typeCreditResult = (majorTypeCredit == null ? 0
						: majorTypeCredit.compareTo(wantCredit + choiceTypeCredit));
				Boolean typeNumResult = (majorTypeNum == null ? true : majorTypeNum >= (wantNum + choiceTypeNum));

				// All six checks must pass. On failure the reason comes from the first failing
				// check in the order written, so only one reason is reported.
				Boolean successFlag = creditResult >= 0 && numResult && typeCoreCreditResult >= 0 && typeCoreNumResult
						&& typeCreditResult >= 0 && typeNumResult;
				if (successFlag) {
					saveChoiceTeaching(dto, userId, request);
				} else {
					TeachingStudentListDto unsuccessfulStudent = new TeachingStudentListDto();
					if (creditResult < 0) {
						unsuccessfulStudent.setReason("超过专业最高学分上限");
					} else if (!numResult) {
						unsuccessfulStudent.setReason("超过专业最高门数上限要求");
					} else if (typeCoreCreditResult < 0) {
						unsuccessfulStudent.setReason("超过通识课学分上限要求");
					} else if (!typeCoreNumResult) {
						unsuccessfulStudent.setReason("超过通识课门数上限要求");
					} else if (typeCreditResult < 0) {
						unsuccessfulStudent.setReason("超过课程类型学分上限要求");
					} else if (!typeNumResult) {
						unsuccessfulStudent.setReason("超过课程类型门数上限要求");
					}
					unsuccessfulStudentList.add(unsuccessfulStudent);
				}
			} else {
				TeachingStudentListDto unsuccessfulStudent = new TeachingStudentListDto();
				unsuccessfulStudent.setUserId(userId);
				unsuccessfulStudent.setReason("与已选课程存在时间冲突");
				unsuccessfulStudentList.add(unsuccessfulStudent);
				return unsuccessfulStudentList;
			}
		} else {
			TeachingStudentListDto unsuccessfulStudent = new TeachingStudentListDto();
			unsuccessfulStudent.setUserId(dto.getUserId());
			unsuccessfulStudent.setReason("学生已选该课程");
			unsuccessfulStudentList.add(unsuccessfulStudent);

		}
		return unsuccessfulStudentList;
	}

	/**
	 * Copies the request into an enrollment DTO marked as a student choice and adds it. It then
	 * copies that DTO into a log entry with choice status, current time, remark and the client IP
	 * from the request, and the log is written only after the add call returns.
	 */
	private void saveChoiceTeaching(BatchSaveCourseDto dto, String userId, HttpServletRequest request) {
		TeachingClassStudentDto tcs = new TeachingClassStudentDto();
		BeanUtils.copyProperties(dto, tcs);
		tcs.setChoiceWay(ChoiceWay.StudentChoice.getValue());
		tcs.setUserId(userId);
		// 为学生冲突选课->教学班
		this.teachingClassStudentBusiness.add(tcs);

		// 冲突选课日志
		ChoiceLogDto choiceLogDto = new ChoiceLogDto();
		BeanUtils.copyProperties(tcs, choiceLogDto);
		choiceLogDto.setChoiceStatus(ChoiceStatus.Choice.getValue()); // 选课
		choiceLogDto.setChoiceTime(new Date());// 选课时间
		choiceLogDto.setRemark("学生选课");
		choiceLogDto.setChoiceIp(IpUtils.getIpAddr(request));
		this.choiceLogBusiness.add(choiceLogDto);
	}
}
