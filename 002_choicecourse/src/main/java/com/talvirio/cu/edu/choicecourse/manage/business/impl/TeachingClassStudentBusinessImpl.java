/*
 * Places a batch of candidate students into a teaching class and reports each student who could
 * not be placed, with a reason. conflictJudgment loads the candidates and first checks class
 * capacity. For each candidate it then checks timetable overlap against courses already chosen
 * that term, followed by credit and course-count limits. Students who pass are enrolled through
 * creditNumConflict, which calls add and writes a choice log; in the ManageResult mode it also
 * drops the student's listed old records through delete. All lookups and writes go through the
 * injected DAOs, so no state is held between calls.
 */
package com.talvirio.cu.edu.choicecourse.manage.business.impl;

import com.talvirio.component.authority.UserSession;
import com.talvirio.component.authority.UserSessionContext;
import com.talvirio.component.exception.BusinessException;
import com.talvirio.component.utils.IdGenerator;
import com.talvirio.component.utils.IpUtils;
import com.talvirio.component.utils.StringUtil;
import com.talvirio.component.web.ResultResponse;
import com.talvirio.cu.edu.choicecourse.manage.business.IChoiceLogBusiness;
import com.talvirio.cu.edu.choicecourse.manage.business.ITeachingClassStudentBusiness;
import com.talvirio.cu.edu.choicecourse.manage.dao.ITeachingClassStudentDao;
import com.talvirio.cu.edu.choicecourse.manage.dao.ITeachingStudentLimitDao;
import com.talvirio.cu.edu.choicecourse.manage.dao.ITeachingStudentSimpleDao;
import com.talvirio.cu.edu.choicecourse.manage.dao.ITeachingWantStudentDao;
import com.talvirio.cu.edu.choicecourse.manage.dto.BatchSaveCourseDto;
import com.talvirio.cu.edu.choicecourse.manage.dto.ChoiceLogDto;
import com.talvirio.cu.edu.choicecourse.manage.dto.TeachingClassStudentDto;
import com.talvirio.cu.edu.choicecourse.manage.dto.TeachingStudentListDto;
import com.talvirio.cu.edu.choicecourse.manage.dto.TeachingStudentQueryDto;
import com.talvirio.cu.edu.studentarchives.statistics.business.IStudentRollBusiness;
import com.talvirio.cu.edu.studentarchives.statistics.dto.QueryStudentRollDto;
import com.talvirio.cu.edu.studentarchives.statistics.dto.StudentRollDto;
import com.talvirio.metadata.enumeration.choicecourse.ChoiceModule;
import com.talvirio.metadata.enumeration.choicecourse.ChoiceStatus;
import com.talvirio.metadata.enumeration.choicecourse.ChoiceWay;
import com.talvirio.metadata.enumeration.studentarchives.SchoolStatus;
import com.talvirio.metadata.enumeration.studentarchives.YesOrNo;
import com.talvirio.metadata.enumeration.trainplan.IsCoreCurriculum;
import com.talvirio.po.cu.edu.choicecourse.TeachingClassStudent;
import com.talvirio.po.cu.edu.choicecourse.TeachingStudentLimit;
import com.talvirio.po.cu.edu.choicecourse.TeachingStudentSimple;
import com.talvirio.po.cu.edu.choicecourse.TeachingWantStudent;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * Stateless Spring service, so one shared instance can serve concurrent requests.
 */
@Service
public class TeachingClassStudentBusinessImpl implements ITeachingClassStudentBusiness {
	
	@Resource
	private ITeachingClassStudentDao teachingClassStudentDao;
	
	/**
	 * Supplies the candidate students for the target course task.
	 */
	@Resource
	private ITeachingWantStudentDao teachingWantStudentImplDao;
	
	/**
	 * Supplies the courses students already hold in the term, each with credit, type codes and
	 * week/section schedule.
	 */
	@Resource
	private ITeachingStudentSimpleDao teachingChoiceStudentImplDao;
	
	/**
	 * Supplies per-student limit rows whose course type code selects the kind of limit.
	 */
	@Resource
	private ITeachingStudentLimitDao teachingStudentLimitImplDao;
	
	@Resource
	private IChoiceLogBusiness choiceLogBusiness;
	
	@Resource
	private IStudentRollBusiness studentRollBusiness;

	/**
	 * REQUIRES_NEW runs the whole batch in its own transaction, committed apart from any
	 * transaction of the caller.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRES_NEW)
	public List<TeachingStudentListDto> conflictJudgment(HttpServletRequest request,BatchSaveCourseDto dto){
		Double wantCredit = dto.getCredit();
		// Each accepted placement adds exactly one course to a student's counts.
		Integer wantNum = 1;
		TeachingStudentQueryDto queryDto =  new TeachingStudentQueryDto();
		queryDto.setAcademicYear(dto.getAcademicYear());
		queryDto.setSemesterCode(dto.getSemesterCode());
		queryDto.setTheoreticalTaskId(dto.getTheoreticalTaskId());
		// Batch choice only considers students whose school status is in-school.
		if(dto.getFlag() != null && dto.getFlag().equals(ChoiceModule.BatchChoice.getValue())){
			queryDto.setSchoolStatus(SchoolStatus.INSCHOOL.getValue());
		}
		// These modes restrict candidates to the user ids sent in the request; other modes take
		// every candidate of the task.
		if(dto.getFlag() != null && (dto.getFlag().equals(ChoiceModule.ChangeChoice.getValue()) || 
				dto.getFlag().equals(ChoiceModule.AdjustChoice.getValue()) || 
				dto.getFlag().equals(ChoiceModule.ManageResult.getValue()) ||
				dto.getFlag().equals(ChoiceModule.AlienChange.getValue()))){
			queryDto.setUserIdList(dto.getUserIdList());
		}
		// Every mode except ManageResult, including a null flag, filters candidates to a user
		// count of zero. ManageResult re-places students who may already hold a class.
		if(dto.getFlag() != null && !dto.getFlag().equals(ChoiceModule.ManageResult.getValue())){
			queryDto.setUserNum(0);//未被选
		}
		List<TeachingWantStudent> wantStudentList = teachingWantStudentImplDao.getList(queryDto);
		List<TeachingStudentListDto> unsuccessfulStudentList = new ArrayList<>();
		// In ManageResult mode the requested users are first checked against the student roll for
		// that term, joined as year_semester. Users missing from the candidate list are reported
		// before any limit checks run.
		if(dto.getFlag() != null && dto.getFlag().equals(ChoiceModule.ManageResult.getValue())){
			QueryStudentRollDto queryStuRollDto = new QueryStudentRollDto();
			queryStuRollDto.setUserIds(dto.getUserIdList());
			queryStuRollDto.setAcademicYearSemester(dto.getAcademicYear() + "_" + dto.getSemesterCode());
			unsuccessfulStudentList = getUnSuccessfulStudentList(queryStuRollDto,wantStudentList);
		}
		// Capacity is checked for the batch as a whole. With a limit of 40 and 35 already chosen,
		// 5 candidates give 40 compareTo 40 = 0 and pass. 6 candidates fail, and all six are
		// rejected with the over-capacity reason. A null choice limit also rejects everyone.
		if(wantStudentList != null && wantStudentList.size() > 0){
			//校验教学班可选人数是否大于或者等选课人数
			if(dto.getChoiceLimit() != null && dto.getChoiceLimit().compareTo((dto.getChoicedNum() == null?0:dto.getChoicedNum()) + wantStudentList.size()) >= 0){
				//选课人数小于教学班可选人数
				TeachingStudentQueryDto querychoiceDto =  new TeachingStudentQueryDto();
				querychoiceDto.setAcademicYear(dto.getAcademicYear());
				querychoiceDto.setSemesterCode(dto.getSemesterCode());
				List<String> userIdList = new ArrayList<>();
				for(TeachingWantStudent wantStudentId:wantStudentList){
					userIdList.add(wantStudentId.getUserId());
				}
				querychoiceDto.setUserIdList(userIdList);
				// The held-course query is filtered only by term and the candidates' ids, so it
				// returns every course each candidate holds that term.
				List<TeachingStudentSimple> choiceStudentList = teachingChoiceStudentImplDao.getList(querychoiceDto);
				// queryDto is reused for the limit query, so the earlier filters on status and
				// user count still apply alongside the new course filters.
				queryDto.setIsCoreCurriculum(dto.getIsCoreCurriculum());
				queryDto.setCourseTypeCode(dto.getCourseTypeCode());
				queryDto.setCourseAttributeCode(dto.getCourseAttributeCode());
				queryDto.setUserIdList(userIdList);
				List<TeachingStudentLimit> studentLimitList = teachingStudentLimitImplDao.getList(queryDto);
				for (TeachingWantStudent wantStudent : wantStudentList) {
					Double choiceAllCredit = 0.0;//学生当前已选专业高学分总计
					Integer choiceAllNum = 0;//学生当前已选专业高门数总计
					Double choiceTypeCoreCredit = 0.0;//学生当前已选通识选修课学分总计
					Integer choiceTypeCoreNum = 0;//学生当前已选通识选修课门数总计
					Double choiceTypeCredit = 0.0;//学生当前已选该课程类型学分总计
					Integer choiceTypeNum = 0;//学生当前已选该课程类型门数总计
					Boolean flag = true;
					// The six totals are built per student from held courses that have a credit;
					// rows with a null credit are skipped entirely.
					for (TeachingStudentSimple choiceStudent : choiceStudentList) {
						if(choiceStudent.getCredit() != null && choiceStudent.getUserId().equals(wantStudent.getUserId())){
							// The first timetable clash stops the scan. The partial totals are
							// then unused, because a clash rejects the student before any limit is
							// compared.
							flag = schedulingTimeConflict(choiceStudent,dto);
							if(!flag){
								//有排课时间冲突则不比较学分限制
								break;
							}
							choiceAllCredit = choiceAllCredit + choiceStudent.getCredit();
							choiceAllNum = choiceAllNum + 1;
							// The core total counts only when the target course is itself core and
							// the held course shares its core flag and attribute code.
							if(choiceStudent.getIsCoreCurriculum().equals(dto.getIsCoreCurriculum()) &&
									choiceStudent.getIsCoreCurriculum().equals(IsCoreCurriculum.Yes.getValue()) && 
									choiceStudent.getCourseAttributeCode().equals(dto.getCourseAttributeCode())){
								//通识核心和通识选修
								choiceTypeCoreCredit = choiceTypeCoreCredit + choiceStudent.getCredit();
								choiceTypeCoreNum = choiceTypeCoreNum + 1;
							}
							if(choiceStudent.getCourseTypeCode().equals(dto.getCourseTypeCode()) && choiceStudent.getCourseAttributeCode().equals(dto.getCourseAttributeCode())){
								//当前课程类型 课程属性
								choiceTypeCredit = choiceTypeCredit + choiceStudent.getCredit();
								choiceTypeNum = choiceTypeNum + 1;
							}
						}
					}
					if(flag){
						Double majorTopCredit = null;//专业最高学分上限
						Integer majorTopNum = null;//专业最高门数上限
						Double majorTypeCoreCredit = null;//通识课学分上限
						Integer majorTypeCoreNum = null;//通识课门数上限
						Double majorTypeCredit = null;//当前课程类型学分上限
						Integer majorTypeNum = null;//当前课程类型门数上限
						// When several limit rows of the same kind exist for a student, the last
						// one read wins. Any course type code other than the two named ones is
						// treated as the course-type limit.
						for (TeachingStudentLimit studentLimit : studentLimitList) {
							if(studentLimit.getUserId().equals(wantStudent.getUserId())){
								if(studentLimit.getCourseTypeCode().equals("TopCreditLimit")){
									//专业最高学分上限和专业最高门数上限
									majorTopCredit = studentLimit.getCreditLimit();
									majorTopNum = studentLimit.getCourseNumLimit();
								}else if(studentLimit.getCourseTypeCode().equals("CoreCurriculum")){
									//通识课学分上限和通识课门数上限
									majorTypeCoreCredit = studentLimit.getCreditLimit();
									majorTypeCoreNum = studentLimit.getCourseNumLimit();
								}else{
									//课程类型学分上限和课程类型门数上限
									majorTypeCredit = studentLimit.getCreditLimit();
									majorTypeNum = studentLimit.getCourseNumLimit();
								}
							}
						}
						// A missing limit counts as passing, through 0 or true. Example: top
						// credit limit 20, held 16, course 3 gives 20 compareTo 19 > 0, so it
						// passes. With 18 held the total is 21, the comparison is negative, and
						// the top-credit reason is chosen.
						Integer creditResult = majorTopCredit == null?0:majorTopCredit.compareTo(wantCredit+choiceAllCredit);
						
						// Counts include the course being placed: a limit of 6 with 5 held passes
						// because 6 >= 5 + 1.
						Boolean numResult = majorTopNum == null?true:majorTopNum >= wantNum+choiceAllNum;
						
						Integer typeCoreCreditResult = majorTypeCoreCredit == null?0:majorTypeCoreCredit.compareTo(wantCredit+choiceTypeCoreCredit);
						
						Boolean typeCoreNumResult = majorTypeCoreNum == null?true:majorTypeCoreNum >= wantNum+choiceTypeCoreNum;
						
						Integer typeCreditResult = majorTypeCredit == null?0:majorTypeCredit.compareTo(wantCredit+choiceTypeCredit);
						
						Boolean typeNumResult = majorTypeNum == null?true:majorTypeNum >= wantNum+choiceTypeNum;
						Boolean successFlag = (creditResult >= 0 && numResult && 
								typeCoreCreditResult >= 0 && typeCoreNumResult && 
								typeCreditResult >= 0 && typeNumResult);
						// ManageResult bypasses every credit and count limit. It does not bypass
						// the timetable check, since that branch was already decided by flag.
						if(dto.getFlag() != null && dto.getFlag().equals(ChoiceModule.ManageResult.getValue())){
							successFlag = true;
						}
						if(successFlag){
							creditNumConflict(dto, wantStudent, request);
						}else{
							TeachingStudentListDto unsuccessfulStudent = new TeachingStudentListDto();
							BeanUtils.copyProperties(wantStudent, unsuccessfulStudent);
							// Only the first failing check is reported, in the order top credit,
							// top count, core credit, core count, type credit, type count.
							if(creditResult < 0){
								unsuccessfulStudent.setReason("专业最高学分上限冲突");
							}else if(!numResult){
								unsuccessfulStudent.setReason("专业最高门数上限冲突");
							}else if(typeCoreCreditResult < 0){
								unsuccessfulStudent.setReason("通识课学分上限冲突");
							}else if(!typeCoreNumResult){
								unsuccessfulStudent.setReason("通识课门数上限冲突");
							}else if(typeCreditResult < 0){
								unsuccessfulStudent.setReason("课程类型学分上限冲突");
							}else if(!typeNumResult){
								unsuccessfulStudent.setReason("课程类型门数上限冲突");
							}
							unsuccessfulStudentList.add(unsuccessfulStudent);
						}
					}else{
						TeachingStudentListDto unsuccessfulStudent = new TeachingStudentListDto();
						BeanUtils.copyProperties(wantStudent, unsuccessfulStudent);
						unsuccessfulStudent.setReason("排课时间冲突");
						unsuccessfulStudentList.add(unsuccessfulStudent);
					}
				}
			}else{
				for (TeachingWantStudent wantStudent : wantStudentList) {
					TeachingStudentListDto unsuccessfulStudent = new TeachingStudentListDto();
					BeanUtils.copyProperties(wantStudent, unsuccessfulStudent);
					unsuccessfulStudent.setReason("超过教学班可选人数上限");
					unsuccessfulStudentList.add(unsuccessfulStudent);
				}
			}
			return unsuccessfulStudentList;
		}
		return unsuccessfulStudentList;
	}

	/**
	 * Runs only for students who passed the checks. Each such student gets a new class record with
	 * the system-choice method and the adjust flag set to yes, plus a choice log carrying the mode
	 * description and the client IP.
	 */
	private void creditNumConflict(BatchSaveCourseDto dto, TeachingWantStudent wantStudent, HttpServletRequest request) {
		//无冲突时记录选课记录
		TeachingClassStudentDto tcs = new TeachingClassStudentDto();
		// The record takes its course fields from the batch request, so every student in a batch
		// gets the same course task and term data.
		BeanUtils.copyProperties(dto, tcs);
		tcs.setChoiceWay(ChoiceWay.SystemChoice.getValue());
		tcs.setUserId(wantStudent.getUserId());
		tcs.setIsAdjust(YesOrNo.YES.getValue());
		add(tcs);//添加选课记录
		ChoiceLogDto choiceLogDto = new ChoiceLogDto();
		BeanUtils.copyProperties(tcs, choiceLogDto);
		choiceLogDto.setChoiceStatus(ChoiceStatus.Choice.getValue());
		choiceLogDto.setChoiceTime(new Date());
		choiceLogDto.setRemark(ChoiceModule.getDescribe(dto.getFlag()));
		choiceLogDto.setChoiceIp(IpUtils.getIpAddr(request));
		choiceLogBusiness.add(choiceLogDto);
		if(dto.getFlag() != null && dto.getFlag().equals(ChoiceModule.ManageResult.getValue())){
			//更改后删除该教学班选课记录 即退课
			for (String teachingClassStudentId : dto.getTeachingStudentClassIdList()) {
				if(wantStudent.getUserId().equals(teachingClassStudentId.split("_")[0])){
					// delete throws a BusinessException when the id is blank or no record exists,
					// which ends the whole batch at this student.
					delete(teachingClassStudentId.split("_")[1]);
					ChoiceLogDto logDto = new ChoiceLogDto();
					BeanUtils.copyProperties(wantStudent, logDto);
					logDto.setTheoreticalTaskId(teachingClassStudentId.split("_")[2]);
					logDto.setChoiceStatus(ChoiceStatus.Drop.getValue());
					logDto.setChoiceWay(ChoiceWay.SystemDrop.getValue());
					logDto.setChoiceTime(new Date());
					logDto.setChoiceIp(IpUtils.getIpAddr(request));
					logDto.setRemark(ChoiceModule.ManageResult.getDescribe());
					choiceLogBusiness.add(logDto);
				}
			}
		}
	}

	/**
	 * Reports each rolled student whose user id is absent from the candidate list. If the
	 * candidate list is null or empty, every rolled student is reported.
	 */
	private List<TeachingStudentListDto> getUnSuccessfulStudentList(QueryStudentRollDto queryDto, List<TeachingWantStudent> wantStudentList) {
		List<TeachingStudentListDto> unsuccessfulStudentList = new ArrayList<>();
		List<StudentRollDto> studentRollList = studentRollBusiness.getList(queryDto, "");
		if(studentRollList != null && studentRollList.size() > 0){
			for (StudentRollDto dto : studentRollList) {
				if(wantStudentList != null && wantStudentList.size() > 0){
					// isExists ends true only when the inner loop breaks on a match. Each
					// non-matching candidate resets it to false, so the last value reflects
					// whether any candidate matched.
					boolean isExists = true;
					for (TeachingWantStudent wantStudent : wantStudentList) {
						if(dto.getUserId().equals(wantStudent.getUserId())){
							isExists = true;
							break;
						}
						isExists = false;
					}
					if(!isExists){
						TeachingStudentListDto unsuccessfulStudent = new TeachingStudentListDto();
						BeanUtils.copyProperties(dto, unsuccessfulStudent);
						unsuccessfulStudent.setReason("不在教学班下对应行政班的学生名单内");
						unsuccessfulStudentList.add(unsuccessfulStudent);
					}
				}else{
					TeachingStudentListDto unsuccessfulStudent = new TeachingStudentListDto();
					BeanUtils.copyProperties(dto, unsuccessfulStudent);
					unsuccessfulStudent.setReason("不在教学班下对应行政班的学生名单内");
					unsuccessfulStudentList.add(unsuccessfulStudent);
				}
			}
			return unsuccessfulStudentList;
		}else{
			return unsuccessfulStudentList;
		}
	}

	@Override
	public Boolean schedulingTimeConflict(TeachingStudentSimple choiceStudent, BatchSaveCourseDto dto) {
		Boolean flag = true;
		if(choiceStudent.getWeekList() != null && dto.getWeekList() != null){
			// The held course stores its schedule as comma-separated strings. Week and section
			// entries pair up by position, so both strings must have the same number of parts.
			String[] weekArr = choiceStudent.getWeekList().split(",");
			String[] sectionArr = choiceStudent.getSectionList().split(",");
			int WeekSize = dto.getWeekList().size(); 
			// The target course's week and section lists are also paired by index. An entry is
			// skipped when either side is blank.
			for (int i = 0; i < WeekSize; i++) {
				String mayWeek = dto.getWeekList().get(i);
				String maySection = dto.getSectionList().get(i);
				if(StringUtils.isNotBlank(mayWeek) && StringUtils.isNotBlank(maySection)){
					List<Integer> mayWeekResult = StringUtil.parseWeekDetailToArr(mayWeek);
					List<Integer> maySectionResult = StringUtil.parseWeekDetailToArr(maySection);
					for (int j = 0, weeklength = weekArr.length; j < weeklength; j++) {
						List<Integer> choiceWeekResult = StringUtil.parseWeekDetailToArr(weekArr[j]);
						List<Integer> choiceSectionResult = StringUtil.parseWeekDetailToArr(sectionArr[j]);
						// Fresh lists are parsed on every j, so retainAll narrowing them in place
						// does not affect later iterations.
						choiceWeekResult.retainAll(mayWeekResult);//取交集
						choiceSectionResult.retainAll(maySectionResult);//取交集
						// A clash needs overlap in both weeks and sections for the same pair. For
						// example, weeks [1,2,3] against [3,4] overlap on 3, but sections [1,2]
						// against [5,6] do not, so there is no conflict.
						if(choiceWeekResult.size() > 0 && choiceSectionResult.size() > 0){
							flag = false;
							break;
						}
					}
					if(!flag){
						return flag;
					}
				}
			}
			return flag;
		}else{
			return flag;
		}
	}

	@Override
	@Transactional
	public ResultResponse add(TeachingClassStudentDto teachingClassStudentDto) {
		ResultResponse result = new ResultResponse();
		// The creator id comes from the current user session, so add needs a logged-in session
		// even when it is called from the batch path.
		UserSession userSession = UserSessionContext.getUserSession();
		TeachingClassStudent tcs = new TeachingClassStudent();
		BeanUtils.copyProperties(teachingClassStudentDto, tcs);
		// A fresh UUID is assigned on each call, so adding the same student twice creates two
		// records rather than updating one.
		tcs.setTeachingClassStudentId(IdGenerator.uuid());
		tcs.setCreateTime(new Date());
		tcs.setCreateUserId(userSession.getUserInfo().getUserId());
		teachingClassStudentDao.add(tcs);
		return result;
	}


	@Override
	@Transactional
	public ResultResponse delete(String teachingClassStudentId) {
		if (StringUtils.isNotBlank(teachingClassStudentId)) {
			ResultResponse result = new ResultResponse();			
			// The record is looked up first so that a missing id raises a business error instead
			// of silently deleting nothing.
			TeachingClassStudent tcs = teachingClassStudentDao.getItem(teachingClassStudentId);
			if (tcs != null) {
				teachingClassStudentDao.delete(teachingClassStudentId);
			}else{
				throw new BusinessException("删除无效");
			}	
			return result;
		}else {
			throw new BusinessException("删除无效");
		}
	}

	@Override
	public TeachingClassStudent getItem(String teachingClassStudentId) {
		// A plain lookup with no existence check, unlike delete, which throws when the record is
		// missing.
		TeachingClassStudent tcs = teachingClassStudentDao.getItem(teachingClassStudentId);
		return tcs;
	}

	
	/**
	 * 数据合法性校验
	 * 
	 * @param teachingClassStudentDto
	 * @return boolean
	 */
	@Override
	public boolean validate(TeachingClassStudentDto teachingClassStudentDto) {
		return true;
	}

}
