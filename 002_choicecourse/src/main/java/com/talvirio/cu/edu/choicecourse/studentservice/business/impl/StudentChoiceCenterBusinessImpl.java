/*
 * Serves the student side of course selection: it lists the rounds the signed-in student may
 * enter, the courses and teaching classes of a round, and the student's credit and course-count
 * progress, and it checks whether a round or a further choice is allowed. Most public methods read
 * the current user id from UserSessionContext, query one or more DAOs with it, copy the rows into
 * DTOs with Spring BeanUtils and, for several lists, pass the result to DictionaryCache.setCache
 * before returning. Apart from the injected collaborators no state is kept between calls, so the
 * methods can run in any order. Those that read the session need a user session on the calling
 * thread. Teaching-class listing also reads class restrictions from Redis and builds readable
 * schedule entries through a private helper.
 */
package com.talvirio.cu.edu.choicecourse.studentservice.business.impl;

import com.talvirio.component.authority.UserSession;
import com.talvirio.component.authority.UserSessionContext;
import com.talvirio.component.cache.KeyManager;
import com.talvirio.component.cache.RedisCacheUtil;
import com.talvirio.component.utils.StringUtil;
import com.talvirio.component.web.ResultResponse;
import com.talvirio.cu.edu.choicecourse.manage.dao.IAdjustStudentChoiceDao;
import com.talvirio.cu.edu.choicecourse.manage.dao.ITeachingClassStudentDao;
import com.talvirio.cu.edu.choicecourse.manage.dto.AdjustStudentChoiceQueryDto;
import com.talvirio.cu.edu.choicecourse.manage.dto.TeachingStudentQueryDto;
import com.talvirio.cu.edu.choicecourse.parameter.business.ICreditAndNumLimitBusiness;
import com.talvirio.cu.edu.choicecourse.parameter.business.IRoundBusiness;
import com.talvirio.cu.edu.choicecourse.parameter.dao.ICreditAndNumLimitDao;
import com.talvirio.cu.edu.choicecourse.parameter.dao.IRoundDao;
import com.talvirio.cu.edu.choicecourse.parameter.dto.CreditAndNumLimitQueryDto;
import com.talvirio.cu.edu.choicecourse.parameter.dto.RoundDto;
import com.talvirio.cu.edu.choicecourse.studentservice.business.IStudentChoiceCenterBusiness;
import com.talvirio.cu.edu.choicecourse.studentservice.dao.IStudentChoiceCourseDao;
import com.talvirio.cu.edu.choicecourse.studentservice.dao.IStudentChoiceCreditNumLimitDao;
import com.talvirio.cu.edu.choicecourse.studentservice.dao.IStudentChoiceDetailDao;
import com.talvirio.cu.edu.choicecourse.studentservice.dao.IStudentChoiceMainInfoDao;
import com.talvirio.cu.edu.choicecourse.studentservice.dao.IStudentChoiceRoundDao;
import com.talvirio.cu.edu.choicecourse.studentservice.dao.IStudentChoiceSelectTeachingClassDao;
import com.talvirio.cu.edu.choicecourse.studentservice.dto.StudentChoiceCourseDto;
import com.talvirio.cu.edu.choicecourse.studentservice.dto.StudentChoiceCourseQueryDto;
import com.talvirio.cu.edu.choicecourse.studentservice.dto.StudentChoiceCreditNumLimitListDto;
import com.talvirio.cu.edu.choicecourse.studentservice.dto.StudentChoiceCreditNumLimitQueryDto;
import com.talvirio.cu.edu.choicecourse.studentservice.dto.StudentChoiceDetailQueryDto;
import com.talvirio.cu.edu.choicecourse.studentservice.dto.StudentChoiceMainInfoDto;
import com.talvirio.cu.edu.choicecourse.studentservice.dto.StudentChoiceMainInfoQueryDto;
import com.talvirio.cu.edu.choicecourse.studentservice.dto.StudentChoiceRoundDto;
import com.talvirio.cu.edu.choicecourse.studentservice.dto.StudentChoiceRoundQueryDto;
import com.talvirio.cu.edu.choicecourse.studentservice.dto.StudentChoiceSelectTeachingClassDto;
import com.talvirio.cu.edu.choicecourse.studentservice.dto.StudentChoiceSelectTeachingClassQueryDto;
import com.talvirio.cu.edu.choicecourse.studentservice.dto.StudentScheduleDto;
import com.talvirio.metadata.enumeration.choicecourse.ChoiceWay;
import com.talvirio.metadata.enumeration.choicecourse.ExitControl;
import com.talvirio.metadata.enumeration.courseplan.WeekType;
import com.talvirio.metadata.enumeration.studentarchives.ArchievesStatus;
import com.talvirio.metadata.enumeration.studentarchives.SchoolStatus;
import com.talvirio.metadata.enumeration.studentarchives.YesOrNo;
import com.talvirio.metadata.enumeration.udf.UserType;
import com.talvirio.po.cu.edu.choicecourse.AdjustStudentChoice;
import com.talvirio.po.cu.edu.choicecourse.CreditAndNumLimit;
import com.talvirio.po.cu.edu.choicecourse.StudentChoiceCourse;
import com.talvirio.po.cu.edu.choicecourse.StudentChoiceCreditNumLimit;
import com.talvirio.po.cu.edu.choicecourse.StudentChoiceDetail;
import com.talvirio.po.cu.edu.choicecourse.StudentChoiceMainInfo;
import com.talvirio.po.cu.edu.choicecourse.StudentChoiceRound;
import com.talvirio.po.cu.edu.choicecourse.StudentChoiceTeachingClass;
import com.talvirio.po.cu.edu.choicecourse.TeachingClassStudent;
import com.talvirio.po.udf.Dictionary;
import com.talvirio.udf.dictionary.business.IDictionaryBusiness;
import com.talvirio.udf.dictionary.cache.DictionaryCache;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

/**
 * 选课中心业务层实现
 */
@Service
public class StudentChoiceCenterBusinessImpl implements IStudentChoiceCenterBusiness{

	@Resource
	private IStudentChoiceRoundDao studentChoiceRoundDao;
	@Resource
	private IStudentChoiceMainInfoDao studentChoiceMainInfoDao;
	@Resource
	private IStudentChoiceCourseDao studentChoiceCourseDao;
	@Resource
	private IStudentChoiceCreditNumLimitDao studentChoiceCreditNumLimitDao;
	@Resource
	private IRoundDao roundImplDao;
	@Resource
	private IRoundBusiness roundBusiness;
	@Resource
	private IAdjustStudentChoiceDao adjustStudentChoiceDao;
	@Resource
	private ICreditAndNumLimitDao creditAndNumLimitDao;
	@Resource
	private ICreditAndNumLimitBusiness creditAndNumLimitBusiness;
	@Resource
	private IStudentChoiceDetailDao studentChoiceDetailDao;
	@Resource
	private IStudentChoiceSelectTeachingClassDao studentChoiceSelectTeachingClassDao;
	@Resource
	private ITeachingClassStudentDao teachingClassStudentDao;
	@Resource
	private DictionaryCache dictionaryCache;
	@Resource
	private IDictionaryBusiness dictionaryBusiness;
	/**
	 * Only read here: it supplies the per-task class restriction strings used in
	 * getTeachingClassList.
	 */
	@Resource
	private RedisCacheUtil redisUtil;
	
	/**
	 * Delegates entirely to the round business; unlike getRoundList, no filtering by the current
	 * user happens here.
	 */
	@Override
	public RoundDto getOpenedRound() {
		RoundDto roundDto = roundBusiness.getSingleEntity();
		return roundDto;
	}
	
	/**
	 * Returns the rounds visible to the current user and drops any round that has ended, only
	 * allows withdrawal, limits entry to certain students (userNum of 1), or whose archive,
	 * registration or at-school rule the student fails. Rounds that have not started are still
	 * returned, flagged with isAllowToChoice 0, so the student can see them but not choose yet.
	 */
	@Override
	public List<StudentChoiceRoundDto> getRoundList() {

		UserSession userSession = UserSessionContext.getUserSession();
		StudentChoiceRoundQueryDto queryDto = new StudentChoiceRoundQueryDto();
		queryDto.setUserId(userSession.getUserInfo().getUserId());
		List<StudentChoiceRound> roundList= studentChoiceRoundDao.getList(queryDto);
		List<StudentChoiceRoundDto> dtoList=new ArrayList<StudentChoiceRoundDto>();
		for (StudentChoiceRound round : roundList) {
			
			StudentChoiceRoundDto roundDto = new StudentChoiceRoundDto();
			// Each condition compares a round-level setting with the student's own status carried
			// on the same row; for example isRegister YES with a registerStatus other than YES
			// drops the round.
			if(new Date().getTime()>round.getEndTime().getTime() || //超过选课结束时间
				round.getExitControl().equals(ExitControl.OnlyExit.getValue()) || //只允许退选
				round.getUserNum().equals(1) || //限时某些学生选课
				(round.getArchievesStatus().equals(ArchievesStatus.NOTHAVEARCHIEVES.getValue()) && round.getIsArchive().equals(YesOrNo.YES.getValue())) || //学生档案为无学籍，离校学生档案为封存不能登录选课
				(round.getIsRegister().equals(YesOrNo.YES.getValue()) && !round.getRegisterStatus().equals(round.getIsRegister())) || //限制未注册的同学登录选课
				( round.getSchoolStatus().equals(SchoolStatus.NOTINSCHOOL.getValue()) && round.getIsAtSchool().equals(YesOrNo.YES.getValue()))) { //限制非在校学生登录选课
				continue;
			}
			if(new Date().getTime()<round.getStartTime().getTime()) { //未到选课时间
				roundDto.setIsAllowToChoice(0);
			}else {
				roundDto.setIsAllowToChoice(1);
			}
			BeanUtils.copyProperties(round, roundDto);
			dtoList.add(roundDto);
		}
		// The filtered list goes to the dictionary cache even when it is empty.
		dictionaryCache.setCache(dtoList, StudentChoiceRoundDto.class);

		return dtoList;
	}


	/**
	 * Overwrites any userId the caller put on queryDto with the session user's id, so the caller's
	 * object is changed. Only a user whose type is Student gets rows; any other user type receives
	 * an empty list, which is still passed to the dictionary cache.
	 */
	@Override
	public List<StudentChoiceMainInfoDto> getChoiceMainInfoList(StudentChoiceMainInfoQueryDto queryDto) {

		UserSession userSession = UserSessionContext.getUserSession();
		queryDto.setUserId(userSession.getUserInfo().getUserId());
		List<StudentChoiceMainInfoDto> dtoList = new ArrayList<StudentChoiceMainInfoDto>();
		
		if (userSession.getUserInfo().getUserType().equals(UserType.Student.getValue())) {
			
			List<StudentChoiceMainInfo> mainInfoList = studentChoiceMainInfoDao.getList(queryDto);
			if (mainInfoList != null && mainInfoList.size() > 0) {
				for (StudentChoiceMainInfo po : mainInfoList) {
					StudentChoiceMainInfoDto dto = new StudentChoiceMainInfoDto();
					BeanUtils.copyProperties(po, dto);
					dtoList.add(dto);
				}
			}
		}
		dictionaryCache.setCache(dtoList, StudentChoiceMainInfoDto.class);
		return dtoList;
	}

	/**
	 * Merges the student's recorded choices with the offered courses into one list matched by
	 * courseId. Choice details are added first, so a course already chosen appears as its detail
	 * row, with the adjust flag turned into its YES/NO description, rather than as the plain
	 * offered course. Example: details A (system-assigned) and B (student-chosen) with offered
	 * courses B and C give A and B from details, then C from the course list.
	 */
	@Override
	public List<StudentChoiceCourseDto> getRoundCourseList(StudentChoiceCourseQueryDto queryDto) {
		List<StudentChoiceCourseDto> dtoList = new ArrayList<StudentChoiceCourseDto>();
		List<StudentChoiceCourse> courseList = studentChoiceCourseDao.getList(queryDto);
		
		//根据选课明细显示为已选的词条
		UserSession userSession = UserSessionContext.getUserSession();
		// Details are limited to the current user and to the same academic year and semester as
		// the course query.
		StudentChoiceDetailQueryDto detailQueryDto = new StudentChoiceDetailQueryDto();
		detailQueryDto.setUserId(userSession.getUserInfo().getUserId());
		detailQueryDto.setAcademicYear(queryDto.getAcademicYear());
		detailQueryDto.setSemesterCode(queryDto.getSemesterCode());
		List<StudentChoiceDetail> choiceDetailList = studentChoiceDetailDao.getList(detailQueryDto);
		if (choiceDetailList != null && choiceDetailList.size() > 0) {
			for (StudentChoiceDetail choiceDetail : choiceDetailList) {
				// System-assigned choices are kept even when their course is not in the offered
				// list.
				if (choiceDetail.getChoiceWay().equals(ChoiceWay.SystemChoice.getValue())) { //系统指派词条
					StudentChoiceCourseDto courseDto = new StudentChoiceCourseDto();
					BeanUtils.copyProperties(choiceDetail, courseDto);
					courseDto.setIsAdjust(YesOrNo.getDescribe(choiceDetail.getIsAdjust()));
					dtoList.add(courseDto);
					continue;
				}
				// A student-chosen detail is shown only if its course is among the offered
				// courses; a detail with any other choice way is dropped here.
				Boolean hasData = false;
				if (courseList != null && courseList.size() > 0) {
					for (StudentChoiceCourse course : courseList) {
						if (choiceDetail.getChoiceWay().equals(ChoiceWay.StudentChoice.getValue()) && choiceDetail.getCourseId().equals(course.getCourseId())) {
							hasData = true;
							break;
						}
					}
				}
				if (hasData) {
					StudentChoiceCourseDto courseDto = new StudentChoiceCourseDto();
					BeanUtils.copyProperties(choiceDetail, courseDto);
					courseDto.setIsAdjust(YesOrNo.getDescribe(choiceDetail.getIsAdjust()));
					dtoList.add(courseDto);
				}
			}
		}
		// An offered course is appended only when no entry with the same courseId is already in
		// the list, so a course represented by a detail is not added a second time.
		if (courseList != null && courseList.size() > 0) {
			for (StudentChoiceCourse course : courseList) {
				StudentChoiceCourseDto courseDto = new StudentChoiceCourseDto();
				if (dtoList != null && dtoList.size() > 0) {
					Boolean hasData = false;
					for (StudentChoiceCourseDto dto : dtoList) {
						if(dto.getCourseId().equals(course.getCourseId())) {
							hasData = true;
							break;
						}
					}
					if (!hasData) {
						BeanUtils.copyProperties(course, courseDto);
						dtoList.add(courseDto);
					}
				}else {
					BeanUtils.copyProperties(course, courseDto);
					dtoList.add(courseDto);
				}
			}
		}

		dictionaryCache.setCache(dtoList, StudentChoiceCourseDto.class);
		return dtoList;
	}

	/**
	 * Builds one progress row per course type and attribute pair from the dictionary. Each row
	 * carries the configured credit and count limits for the query's year, semester, grade and
	 * major, plus what the student has already chosen. The first row's chosen values are then
	 * replaced by the overall totals.
	 */
	@Override
	public List<StudentChoiceCreditNumLimitListDto> getCreditNumLimitList(StudentChoiceCreditNumLimitQueryDto queryDto) {

		UserSession userSession = UserSessionContext.getUserSession();
		queryDto.setUserId(userSession.getUserInfo().getUserId());
		List<StudentChoiceCreditNumLimit> creditNumLimitList = studentChoiceCreditNumLimitDao.getList(queryDto);
		CreditAndNumLimitQueryDto creditDto = new CreditAndNumLimitQueryDto();
		creditDto.setAcademicYear(queryDto.getAcademicYear());
		creditDto.setSemesterCode(queryDto.getSemesterCode());
		creditDto.setGrade(queryDto.getGrade());
		creditDto.setMajorId(queryDto.getMajorId());
		List<CreditAndNumLimit> creditList = creditAndNumLimitDao.getList(creditDto);
		List<StudentChoiceCreditNumLimitListDto> dtoList = new ArrayList<StudentChoiceCreditNumLimitListDto>();
		List<Dictionary> dicList = creditAndNumLimitBusiness.getCourseTypeAndAttributeList();
		Double totalCredit = 0.0;
		Integer totalNum = 0;
		// With no dictionary entries the result stays empty and no totals are returned.
		if(dicList!=null && dicList.size()>0) {
			Integer num = 2;//标记核心课程二级
			
			for(Dictionary dic:dicList) {
				StudentChoiceCreditNumLimitListDto listDto = new StudentChoiceCreditNumLimitListDto();
				listDto.setCourseTypeName(dic.getDataDictionaryName());
				// Codes are split on the bar into type and attribute; a code without a bar makes
				// strArray[1] throw.
				String[] strArray=dic.getCode().split("\\|");
				if(creditList!=null && creditList.size()>0) {
					for (CreditAndNumLimit credit : creditList) {
						// The first configured limit matching both type and attribute is used; an
						// entry with no match keeps null limits.
						if(strArray[0].equals(credit.getCourseTypeCode()) && strArray[1].equals(credit.getCourseAttributeCode())) {
							listDto.setCreditLimit(credit.getCreditLimit());
							listDto.setNumLimit(credit.getCourseNumLimit());
							break;
						}
					}
				}
				
				if(creditNumLimitList!=null && creditNumLimitList.size()>0) {
					Boolean hasData = false; //判断是否有数据
					Double choicedCredit = 0.0;
					Integer choicedCourseCount = 0;
					for(StudentChoiceCreditNumLimit limit:creditNumLimitList) {
						// A limit row counts toward this entry when its type and attribute match
						// exactly. For the CoreCurriculum entry it also counts when the row is
						// flagged as curriculum and shares the attribute, so a core course is
						// summed both under its own type and under CoreCurriculum.
						if( (limit.getCourseTypeCode()!=null && limit.getCourseAttributeCode()!=null && strArray[0].equals(limit.getCourseTypeCode()) && strArray[1].equals(limit.getCourseAttributeCode()) )  //判断是否是选中的课程类型和课程属性的限制
							|| ( limit.getCurriculum().equals(YesOrNo.YES.getValue()) && strArray[0].equals("CoreCurriculum") && strArray[1].equals( limit.getCourseAttributeCode()) ) ) { //判断是否核心课程的限制
							hasData = true;
							choicedCredit = add(choicedCredit, limit.getChoicedCredit()); //学分累加
							choicedCourseCount = choicedCourseCount + limit.getChoicedCourseCount(); //课程门数累加
							//若是核心课程需要判断是否已加入总数
							if(!strArray[0].equals("CoreCurriculum")) { 
								if(limit.getCurriculum().equals(YesOrNo.YES.getValue()))
									num++;
								totalCredit = add(totalCredit, limit.getChoicedCredit());
								totalNum += limit.getChoicedCourseCount();
							}
							if(hasData) {
								listDto.setChoicedCourseCount(choicedCourseCount);
								listDto.setChoicedCredit(choicedCredit);
							}
						}else {
							// Zeros are written only while nothing has matched yet, so a later
							// non-matching limit row cannot wipe sums already set for this entry.
							if(!hasData) {
								listDto.setChoicedCourseCount(0);
								listDto.setChoicedCredit(0.0);
							}
						}
					}
					dtoList.add(listDto);

				}else {
					listDto.setChoicedCourseCount(0);
					listDto.setChoicedCredit(0.0);
					dtoList.add(listDto);
				}
			}
		}

		// The first entry's own per-type chosen sums are replaced here by the totals across all
		// non-core entries.
		if(!dtoList.isEmpty()) {
			dtoList.get(0).setChoicedCourseCount(totalNum);
			dtoList.get(0).setChoicedCredit(totalCredit);
		}
		return dtoList;
	}

	/**
	 * Lists the teaching classes for the query and drops classes reserved for other administrative
	 * classes. It also drops classes on other campuses when cross-campus choice is not allowed,
	 * and it marks the class the student is already in.
	 */
	@Override
	public List<StudentChoiceSelectTeachingClassDto> getTeachingClassList(
			StudentChoiceSelectTeachingClassQueryDto queryDto) {

		List<TeachingClassStudent> existStudent = new ArrayList<TeachingClassStudent>(); //是否在班级名单中

		// Enrollment is looked up only when a theoretical task id is given; otherwise existStudent
		// stays empty and no class is marked as selected.
		if(queryDto.getTheoreticalTaskId()!=null) {
			List<String> userIdList = new ArrayList<String>();
			UserSession userSession = UserSessionContext.getUserSession();
			userIdList.add(userSession.getUserInfo().getUserId());

			TeachingStudentQueryDto query = new TeachingStudentQueryDto();
			query.setAcademicYear(queryDto.getAcademicYear());
			query.setSemesterCode(queryDto.getSemesterCode());
			query.setTheoreticalTaskId(queryDto.getTheoreticalTaskId());
			query.setUserIdList(userIdList);
			existStudent = teachingClassStudentDao.getExistList(query);
		}

		List<StudentChoiceTeachingClass> teachingClassList = studentChoiceSelectTeachingClassDao.getList(queryDto);
		List<StudentChoiceSelectTeachingClassDto> teachingClassDtoList = new ArrayList<StudentChoiceSelectTeachingClassDto>();
		 
		if(teachingClassList!=null && teachingClassList.size()>0) {
			for (StudentChoiceTeachingClass teachingClass : teachingClassList) {
				// The Redis value for the class's theoretical task lists the administrative
				// classes allowed to pick it; a blank value means no restriction applies.
				String classIdStr = (String)redisUtil.getCacheObject(KeyManager.getTheoreticalClassKey(teachingClass.getTheoreticalTaskId())); //指定班级
				// A class is skipped if the restriction string does not contain the student's
				// classId, which is a substring test. It is also skipped if cross-campus choice is
				// NO and the class's campus list is neither the value 0 nor contains the student's
				// campus id. A null or blank input turns the matching check off.
				if(!(StringUtils.isNotBlank(classIdStr) && StringUtils.isNotBlank(queryDto.getClassId()) && !classIdStr.contains(queryDto.getClassId())) &&
					!(queryDto.getIsTransCampus()!=null && queryDto.getCampusId()!=null  && !teachingClass.getCampusIdList().equals("0") && queryDto.getIsTransCampus().equals(YesOrNo.NO.getValue()) && 
					(teachingClass.getCampusIdList().indexOf(queryDto.getCampusId())==-1))) {
					StudentChoiceSelectTeachingClassDto dto = new StudentChoiceSelectTeachingClassDto();
					BeanUtils.copyProperties(teachingClass,dto);
					// The teacher list and the built schedule are also copied into the new* fields
					// that the DTO exposes.
					dto.setNewTeachingList(dto.getTeacherList());
					dto.setSheduleDtoList(getSheduleTimeAndAddress(teachingClass));
					// Only the first enrollment row is compared, so a class is marked selected,
					// with that row's adjust flag, when it belongs to the same theoretical task.
					if(existStudent!=null && existStudent.size()>0 && teachingClass.getTheoreticalTaskId().equals(existStudent.get(0).getTheoreticalTaskId())) { //同理论教学任务加入班级名单为已选
						dto.setIsSelect(YesOrNo.YES.getValue());
						dto.setIsAdjust(existStudent.get(0).getIsAdjust()); 
					}
					teachingClassDtoList.add(dto);
				}
				
			}
		}
		return teachingClassDtoList;
	}

	/**
	 * Applies the same rules as getRoundList to one round, and also requires the round to be
	 * opened and already started. Only the first returned row is examined, and no row for this
	 * user and round id gives false.
	 */
	@Override
	public Boolean validate(String roundId) {
		UserSession userSession = UserSessionContext.getUserSession();
		StudentChoiceRoundQueryDto queryDto = new StudentChoiceRoundQueryDto();
		queryDto.setUserId(userSession.getUserInfo().getUserId());
		queryDto.setRoundId(roundId);
		List<StudentChoiceRound> roundList= studentChoiceRoundDao.getList(queryDto);
		if(roundList!=null && roundList.size()>0) {
			
			if(roundList.get(0).getIsOpened().equals(YesOrNo.NO.getValue()) || //当前选课轮次是否已开放
				new Date().getTime()>roundList.get(0).getEndTime().getTime() || //超过选课结束时间
				new Date().getTime()<roundList.get(0).getStartTime().getTime() || //未到选课时间
				roundList.get(0).getExitControl().equals(ExitControl.OnlyExit.getValue()) || //只允许退选
				roundList.get(0).getUserNum().equals(1) || //限时某些学生选课
				(roundList.get(0).getArchievesStatus().equals(ArchievesStatus.NOTHAVEARCHIEVES.getValue()) && roundList.get(0).getIsArchive().equals(YesOrNo.YES.getValue())) || //学生档案为无学籍，离校学生档案为封存不能登录选课
				(roundList.get(0).getIsRegister().equals(YesOrNo.YES.getValue()) && !roundList.get(0).getRegisterStatus().equals(roundList.get(0).getIsRegister())) || //限制未注册的同学登录选课
				( roundList.get(0).getSchoolStatus().equals(SchoolStatus.NOTINSCHOOL.getValue()) && roundList.get(0).getIsAtSchool().equals(YesOrNo.YES.getValue()))
				) { //限制非在校学生登录选课
				return false;
			}else {
				return true;
			}
		}
		return false;
	}

	/**
	 * Looks up the current user's chosen counts and limits and sets code 1 with a message when a
	 * limit is already reached; otherwise the response is returned as created. When both the
	 * course and the credit limits are reached, the credit message is set last and is the one
	 * returned. Example: 5 courses against a limit of 5 and 12.0 credits against 20.0 give the
	 * course-count message.
	 */
	@Override
	public ResultResponse validateLimit(AdjustStudentChoiceQueryDto queryDto) {
		ResultResponse result = new ResultResponse();
		UserSession userSession = UserSessionContext.getUserSession();
		queryDto.setUserId(userSession.getUserInfo().getUserId());
		List<AdjustStudentChoice> adjStuChoiceList = adjustStudentChoiceDao.getList(queryDto);
		if(adjStuChoiceList!=null && adjStuChoiceList.size()>0) {
			Integer choicedCourseCount = adjStuChoiceList.get(0).getChoicedCourseCount();
			Double choicedCredit = adjStuChoiceList.get(0).getChoicedCredit();
			Integer courseNumLimit = adjStuChoiceList.get(0).getCourseNumLimit();
			Double creditLimit = adjStuChoiceList.get(0).getCreditLimit();
			// A null limit means that limit is not checked.
			if(courseNumLimit!=null && choicedCourseCount>=courseNumLimit) {
				result.setCode(1);
				result.setMsg("已达到选课门数最高上限，请先进行退选操作");
			}
			if(creditLimit!=null && choicedCredit>=creditLimit) {
				result.setCode(1);
				result.setMsg("已达到选课学分最高上限，请先进行退选操作");
			}
		}
		return result;
	}
	
	/**
	 * Turns the parallel comma-separated schedule columns of a class into one display entry per
	 * task. Every column must hold at least taskCount items in the same order, and semicolons
	 * separate values inside an item. Example: week item 1-8;10 with the single-week code gives
	 * 1-8,10周, then the single-week description, then the parsed sections in brackets.
	 */
	private List<StudentScheduleDto> getSheduleTimeAndAddress(StudentChoiceTeachingClass po){
		
		List<StudentScheduleDto> sheduleDtoList = new ArrayList<StudentScheduleDto>();
		if (po.getTaskCount()!= null && po.getTaskCount() > 0) {
			String[] weekList = po.getWeekLyList().split(",");
			String[] sectionList = po.getSectionList().split(",");
			String[] singleDoubleList = po.getSingleDoubleList().split(",");
			String[] campusList = po.getCampusList().split(",");
			String[] buildingList = po.getBuildingList().split(",");
			String[] venueList = po.getVenueList().split(",");
			for (int i = 0; i < po.getTaskCount(); i++) {
				String sheduleTime = weekList[i].replace(";", ",") + "周";
				if (singleDoubleList[i].equals(WeekType.SINGLE.getValue().toString())) { // 单周
					sheduleTime += WeekType.SINGLE.getDescribe();
				} else if (singleDoubleList[i].equals(WeekType.DOUBLE.getValue().toString())) { // 双周
					sheduleTime += WeekType.DOUBLE.getDescribe();
				}
				sheduleTime += " (" +StringUtil.parseToSection(sectionList[i].replace(";", ",")) + ")";

				// Campus, building and venue are joined with no separator, and a part equal to 0
				// is left out, so three 0 parts give an empty address.
				String sheduleAddress = (campusList[i].equals("0") ? "" : campusList[i])
						+ (buildingList[i].equals("0") ? "" : buildingList[i])
						+ (venueList[i].equals("0") ? "" : venueList[i]);
			
				StudentScheduleDto sheduleDto = new StudentScheduleDto();
				sheduleDto.setNewSheduleTime(sheduleTime);
				sheduleDto.setSheduleTime(sheduleTime);
				sheduleDto.setNewSheduleAddress(sheduleAddress);
				sheduleDto.setSheduleAddress(sheduleAddress);
				sheduleDtoList.add(sheduleDto);
			}
		}
		// The list is never null here, so the sort always runs; an empty list stays empty.
		if(sheduleDtoList!=null) {
			Collections.sort(sheduleDtoList, new timeComparatorDesc());
		}

		return sheduleDtoList;
	}
	
	/**
	 * Orders entries by plain String comparison of their time text in ascending order, so a 10周
	 * entry sorts before a 2周 entry because the character 1 comes before 2.
	 */
	private class timeComparatorDesc implements Comparator{
		@Override
		public int compare(Object object1, Object object2) {
			StudentScheduleDto p1 = (StudentScheduleDto) object1;
			StudentScheduleDto p2 = (StudentScheduleDto) object2;
			return new String(p1.getSheduleTime()).compareTo(new String(p2.getSheduleTime()));
		}
	}
	
	/**
	 * Adds two credit values through BigDecimal built from their decimal strings, so 0.1 plus 0.2
	 * gives 0.3 rather than the binary sum 0.30000000000000004. Neither argument may be null.
	 */
	private Double add(Double v1, Double v2) {
		BigDecimal b1 = new BigDecimal(v1.toString());
		BigDecimal b2 = new BigDecimal(v2.toString());
		return new Double(b1.add(b2).doubleValue());
	}

	
}
