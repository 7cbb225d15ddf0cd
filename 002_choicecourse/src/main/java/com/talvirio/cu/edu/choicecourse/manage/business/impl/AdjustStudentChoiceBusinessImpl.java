/*
 * Serves the course-adjustment screens, which list students, courses and teaching classes, enrol
 * and drop students, and show dictionary lookups. Most read methods follow the same pattern: call
 * a DAO, copy each persistence object into a list DTO with BeanUtils, turn code fields such as
 * core-curriculum or register status into display text, and wrap the result in a new Page. Writes
 * go through teachingClassStudentBusiness; drops are also recorded through choiceLogBusiness.
 * getCoursePagedList and getTeachingClassList also pull a student's own data first (major, chosen
 * courses, current timetable, Redis class list) to narrow what is offered.
 */
package com.talvirio.cu.edu.choicecourse.manage.business.impl;

import com.talvirio.component.cache.KeyManager;
import com.talvirio.component.cache.RedisCacheUtil;
import com.talvirio.component.dto.SelectDto;
import com.talvirio.component.exception.BusinessException;
import com.talvirio.component.utils.IpUtils;
import com.talvirio.component.utils.ListUtil;
import com.talvirio.component.utils.Page;
import com.talvirio.component.web.ResultResponse;
import com.talvirio.cu.edu.choicecourse.manage.business.IAdjustStudentChoiceBusiness;
import com.talvirio.cu.edu.choicecourse.manage.business.IChoiceLogBusiness;
import com.talvirio.cu.edu.choicecourse.manage.business.ITeachingClassStudentBusiness;
import com.talvirio.cu.edu.choicecourse.manage.dao.IAdjustSelectCourseDao;
import com.talvirio.cu.edu.choicecourse.manage.dao.IAdjustSelectStudentDao;
import com.talvirio.cu.edu.choicecourse.manage.dao.IAdjustSelectTeachingClassDao;
import com.talvirio.cu.edu.choicecourse.manage.dao.IAdjustStudentChoiceDao;
import com.talvirio.cu.edu.choicecourse.manage.dao.IChoiceAlienChangeDao;
import com.talvirio.cu.edu.choicecourse.manage.dao.IRelationStudentMajorDao;
import com.talvirio.cu.edu.choicecourse.manage.dao.ITeachingStudentSimpleDao;
import com.talvirio.cu.edu.choicecourse.manage.dto.AdjustSelectCourseListDto;
import com.talvirio.cu.edu.choicecourse.manage.dto.AdjustSelectCourseQueryDto;
import com.talvirio.cu.edu.choicecourse.manage.dto.AdjustSelectStudentListDto;
import com.talvirio.cu.edu.choicecourse.manage.dto.AdjustSelectStudentQueryDto;
import com.talvirio.cu.edu.choicecourse.manage.dto.AdjustSelectTeachingClassListDto;
import com.talvirio.cu.edu.choicecourse.manage.dto.AdjustSelectTeachingClassQueryDto;
import com.talvirio.cu.edu.choicecourse.manage.dto.AdjustStudentChoiceListDto;
import com.talvirio.cu.edu.choicecourse.manage.dto.AdjustStudentChoiceQueryDto;
import com.talvirio.cu.edu.choicecourse.manage.dto.BatchSaveCourseDto;
import com.talvirio.cu.edu.choicecourse.manage.dto.ChoiceAlienChangeListDto;
import com.talvirio.cu.edu.choicecourse.manage.dto.ChoiceAlienChangeQueryDto;
import com.talvirio.cu.edu.choicecourse.manage.dto.ChoiceLogDto;
import com.talvirio.cu.edu.choicecourse.manage.dto.TeachingStudentListDto;
import com.talvirio.cu.edu.choicecourse.manage.dto.TeachingStudentQueryDto;
import com.talvirio.metadata.enumeration.choicecourse.CancelChoiceModule;
import com.talvirio.metadata.enumeration.choicecourse.ChoiceProcessStatus;
import com.talvirio.metadata.enumeration.choicecourse.ChoiceStatus;
import com.talvirio.metadata.enumeration.choicecourse.ChoiceWay;
import com.talvirio.metadata.enumeration.choicecourse.IsRegister;
import com.talvirio.metadata.enumeration.trainplan.IsCoreCurriculum;
import com.talvirio.po.cu.edu.choicecourse.AdjustSelectCourse;
import com.talvirio.po.cu.edu.choicecourse.AdjustSelectStudent;
import com.talvirio.po.cu.edu.choicecourse.AdjustStudentChoice;
import com.talvirio.po.cu.edu.choicecourse.AdjustTheoreticalTask;
import com.talvirio.po.cu.edu.choicecourse.ChoiceAlienChange;
import com.talvirio.po.cu.edu.choicecourse.RelationStudentMajor;
import com.talvirio.po.cu.edu.choicecourse.TeachingClassStudent;
import com.talvirio.po.cu.edu.choicecourse.TeachingStudentSimple;
import com.talvirio.po.udf.Dictionary;
import com.talvirio.udf.dictionary.business.IDictionaryBusiness;
import com.talvirio.udf.dictionary.cache.DictionaryCache;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class AdjustStudentChoiceBusinessImpl implements IAdjustStudentChoiceBusiness {
	
    @Resource
    private IAdjustStudentChoiceDao adjustStudentChoiceDao;
    @Resource
    private IAdjustSelectStudentDao adjustSelectStudentDao;
    @Resource
    private IAdjustSelectCourseDao adjustSelectCourseDao;
    @Resource
    private ITeachingClassStudentBusiness teachingClassStudentBusiness;
    @Resource
    private IDictionaryBusiness dictionaryBusiness;
    @Resource
    private IRelationStudentMajorDao relationStudentMajorDao;
    @Resource
    private IAdjustSelectTeachingClassDao adjustSelectTeachingClassDao;
    @Resource
    private IChoiceLogBusiness choiceLogBusiness;
    @Resource
    private ITeachingStudentSimpleDao teachingChoiceStudentImplDao;
    @Resource
    private IChoiceAlienChangeDao choiceAlienChangeDao;
    
    /**
     * Fills dictionary-backed display fields on DTO lists in place. Used on the alien-change page
     * and on the adjustSave result.
     */
    @Resource
    private DictionaryCache dictionaryCache;

    /**
     * Holds, per theoretical task, a string of class ids that getTeachingClassList uses to filter
     * teaching classes.
     */
    @Resource
    private RedisCacheUtil redisUtil;

    @Override
    public List<AdjustStudentChoiceListDto> getList(AdjustStudentChoiceQueryDto queryDto) {
        // An empty DAO result gives an empty list, never null.
        List<AdjustStudentChoice> adjStuChoiceList = adjustStudentChoiceDao.getList(queryDto);
        List<AdjustStudentChoiceListDto> dtoList = new ArrayList<AdjustStudentChoiceListDto>();
        if(adjStuChoiceList.size()>0){
            for(AdjustStudentChoice po:adjStuChoiceList){
                AdjustStudentChoiceListDto dto = new AdjustStudentChoiceListDto();
                BeanUtils.copyProperties(po, dto);
                // Any value other than the Yes code, null included, is shown with the No
                // description.
                if (po.getIsCoreCurriculum() != null
                        && po.getIsCoreCurriculum().equals(IsCoreCurriculum.Yes.getValue())){
                    dto.setIsCoreCurriculumName(IsCoreCurriculum.Yes.getDescribe());
                }else {
                    dto.setIsCoreCurriculumName(IsCoreCurriculum.No.getDescribe());
                }
                dtoList.add(dto);
            }
            return dtoList;
        }else {
            return dtoList;
        }
    }

    @Override
    public Page<AdjustSelectStudentListDto> getStudentPagedList(AdjustSelectStudentQueryDto queryDto, int pageIndex, int pageSize) {
    	// The DAO page gives the rows and total count. A new DTO page is built from them below.
    	Page<AdjustSelectStudent> studentPagedList = adjustSelectStudentDao.getStudentPagedList(queryDto, pageIndex, pageSize);
    	
        List<AdjustSelectStudent> studentList = studentPagedList.getList();
        List<AdjustSelectStudentListDto> stuDtoList = new ArrayList<AdjustSelectStudentListDto>();
        if(studentList.size()>0){
            for(AdjustSelectStudent student:studentList){
                AdjustSelectStudentListDto stuListDto = new AdjustSelectStudentListDto();
                BeanUtils.copyProperties(student,stuListDto);
                // A student is shown as registered only when the registration's year and semester
                // both equal the query's and the status string equals the YesRegister value. For
                // example, a registered row from an earlier semester is shown as not registered. A
                // null on either side of any comparison also gives the not-registered text.
                if (queryDto.getAcademicYear()!=null
                        && stuListDto.getReAcademicYear()!=null
                        && queryDto.getAcademicYear().equals(stuListDto.getReAcademicYear())
                        && queryDto.getSemesterCode()!=null
                        && stuListDto.getReSemesterCode()!=null
                        && queryDto.getSemesterCode().equals(stuListDto.getReSemesterCode())
                        && stuListDto.getRegisterStatus()!=null
                        && stuListDto.getRegisterStatus().equals(IsRegister.YesRegister.getValue().toString() )){
                    stuListDto.setRegisterStatus(IsRegister.YesRegister.getDescribe());
                }else {
                    stuListDto.setRegisterStatus(IsRegister.NoRegister.getDescribe());
                }
                stuDtoList.add(stuListDto);
            }
        }
        // The constructor takes the caller's pageIndex, which is then replaced with the DAO page's
        // own index, so the returned index matches the rows actually fetched.
        Page<AdjustSelectStudentListDto> studentDtoPage = new Page<AdjustSelectStudentListDto>(pageSize, pageIndex, studentPagedList.getTotalRows());
        studentDtoPage.setList(stuDtoList);
        studentDtoPage.setPageIndex(studentPagedList.getPageIndex());
        studentDtoPage.setTotalRows(studentPagedList.getTotalRows());
        return studentDtoPage;
    }


    /**
     * BusinessException is thrown without a throws clause, so it is unchecked. Under Spring's
     * default rollback, a missing id therefore undoes the deletions and log entries already made
     * for earlier ids in the same call.
     */
    @Transactional
    @Override
    public ResultResponse delete(HttpServletRequest request, String[] teachingClassStudentIds, Integer flag) {
        ResultResponse result = new ResultResponse();
        // An empty id array does nothing and returns an empty ResultResponse.
        if(teachingClassStudentIds.length>0){
        	for (String teachingClassStudentId : teachingClassStudentIds) {
        		// The record is loaded before it is deleted so that its fields can still be copied
        		// into the drop log afterwards.
        		TeachingClassStudent tcs = teachingClassStudentBusiness.getItem(teachingClassStudentId);
				if(tcs == null){
					throw new BusinessException("退选无效");
				}
	        	teachingClassStudentBusiness.delete(teachingClassStudentId);
	        	//添加退选记录
	        	ChoiceLogDto choiceLogDto = new ChoiceLogDto();
	        	BeanUtils.copyProperties(tcs, choiceLogDto);
	        	choiceLogDto.setChoiceStatus(ChoiceStatus.Drop.getValue());
	        	// Only a student-initiated drop is logged as StudentDrop. Every other module value
	        	// is logged as SystemDrop.
	        	if(flag.equals(CancelChoiceModule.StudentDelete.getValue())){
	        		choiceLogDto.setChoiceWay(ChoiceWay.StudentDrop.getValue());
	        	}else{
	        		choiceLogDto.setChoiceWay(ChoiceWay.SystemDrop.getValue());
	        	}
	        	choiceLogDto.setChoiceTime(new Date());
	        	// The client IP is taken from the current request, so each log entry records where
	        	// the drop was submitted from.
	        	choiceLogDto.setChoiceIp(IpUtils.getIpAddr(request));
	        	
				// A flag matching none of the four modules leaves the remark unset, but the log
				// entry is still written.
				if (flag.equals(CancelChoiceModule.AdjustChoice.getValue())) {
					choiceLogDto.setRemark(CancelChoiceModule.AdjustChoice.getDescribe());
				} else if (flag.equals(CancelChoiceModule.ManageResult.getValue())) {
					choiceLogDto.setRemark(CancelChoiceModule.ManageResult.getDescribe());
				} else if (flag.equals(CancelChoiceModule.AlienChange.getValue())) {
					choiceLogDto.setRemark(CancelChoiceModule.AlienChange.getDescribe());
				}else if(flag.equals(CancelChoiceModule.StudentDelete.getValue())){
					choiceLogDto.setRemark(CancelChoiceModule.StudentDelete.getDescribe());
				}
				choiceLogBusiness.add(choiceLogDto);
			}
        }
        return result;
    }
    
    @Override
    public Page<AdjustSelectCourseListDto> getCoursePagedList(AdjustSelectCourseQueryDto queryDto, int pageIndex, int pageSize) {
		// Both narrowing steps below run only when a user id is given, and both write into the
		// caller's queryDto before the DAO query.
		if (StringUtils.isNoneBlank(queryDto.getUserId())) {
			// 从学生专业关系表中查询
			RelationStudentMajor rsm = relationStudentMajorDao.getItem(queryDto.getUserId());
			if (rsm != null) {
				// With no student-major relation, the majorId already on the query is left as it
				// is.
				queryDto.setMajorId(rsm.getMajorId());
			}

			// 查询学生志愿结果中的课程，作为查询条件传入
			AdjustStudentChoiceQueryDto adjStuChoiceQuery = new AdjustStudentChoiceQueryDto();
			adjStuChoiceQuery.setUserId(queryDto.getUserId());
			adjStuChoiceQuery.setAcademicYear(queryDto.getAcademicYear());
			adjStuChoiceQuery.setSemesterCode(queryDto.getSemesterCode());
			// The student's choice results for the same year and semester supply the course ids
			// passed to the course query.
			List<AdjustStudentChoice> adjStuChoiceList = adjustStudentChoiceDao.getList(adjStuChoiceQuery);
			List<String> strList = new ArrayList<String>();
			if (adjStuChoiceList.size() > 0) {
				for (AdjustStudentChoice adj : adjStuChoiceList) {
					strList.add(adj.getCourseId());
				}
			}
			// The id list is set only when non-empty. A student with no choice results therefore
			// gets the course query without this restriction.
			if (strList.size() > 0) {
				queryDto.setList(strList);
			}
        }
        Page<AdjustSelectCourse> coursePagedList = adjustSelectCourseDao.getCoursePagedList(queryDto, pageIndex, pageSize);
        List<AdjustSelectCourse> courseList = coursePagedList.getList();
        List<AdjustSelectCourseListDto> courseDtoList = new ArrayList<AdjustSelectCourseListDto>();
        if(courseList.size()>0){
            for(AdjustSelectCourse course:courseList){
                AdjustSelectCourseListDto courseListDto = new AdjustSelectCourseListDto();
                BeanUtils.copyProperties(course,courseListDto);
                // Only the Yes and No codes get a description. A null or any other value leaves
                // IsCoreCurriculumDesc unset.
                if(courseListDto.getIsCoreCurriculum()!=null&&courseListDto.getIsCoreCurriculum().equals(IsCoreCurriculum.Yes.getValue())){
                    courseListDto.setIsCoreCurriculumDesc(IsCoreCurriculum.Yes.getDescribe());
                }
                if(courseListDto.getIsCoreCurriculum()!=null&&courseListDto.getIsCoreCurriculum().equals(IsCoreCurriculum.No.getValue())){
                    courseListDto.setIsCoreCurriculumDesc(IsCoreCurriculum.No.getDescribe());
                }
                courseDtoList.add(courseListDto);
            }
        }
        // The page index is reset from the DAO page, as in getStudentPagedList.
        Page<AdjustSelectCourseListDto> courseDtoPage = new Page<AdjustSelectCourseListDto>(pageSize, pageIndex, coursePagedList.getTotalRows());
        courseDtoPage.setList(courseDtoList);
        courseDtoPage.setPageIndex(coursePagedList.getPageIndex());
        courseDtoPage.setTotalRows(coursePagedList.getTotalRows());
        return courseDtoPage;
    }

    @Override
    public List<AdjustSelectTeachingClassListDto> getTeachingClassList(AdjustSelectTeachingClassQueryDto queryDto) {
        List<AdjustTheoreticalTask> theoreticalTaskList = adjustSelectTeachingClassDao.getTeachingClassList(queryDto);

        TeachingStudentQueryDto querychoiceDto = new TeachingStudentQueryDto();
        querychoiceDto.setAcademicYear(queryDto.getAcademicYear());
        querychoiceDto.setSemesterCode(queryDto.getSemesterCode());
        List<String> list = new ArrayList<String>();
        list.add(queryDto.getUserId());
        querychoiceDto.setUserIdList(list);
        // Loads the timetable rows of the single user in queryDto for the requested year and
        // semester. These are checked against every candidate teaching class when isChecked is
        // positive.
        List<TeachingStudentSimple> choiceStudentList = teachingChoiceStudentImplDao.getList(querychoiceDto);
        
        // A task is added to the result only while flag is true. It is set from the
        // scheduling-conflict check below.
        Boolean flag = true;
        List<AdjustSelectTeachingClassListDto> dtoList = new ArrayList<AdjustSelectTeachingClassListDto>();
        if(theoreticalTaskList!=null&&theoreticalTaskList.size()>0){
            for(AdjustTheoreticalTask task:theoreticalTaskList){
            	// The cached value is a class-id string stored under the task's key. When nothing
            	// is cached or no classId is given, the class filter is skipped and the task is
            	// kept.
            	String classIdStr = (String) redisUtil.getCacheObject(KeyManager.getTheoreticalClassKey(task.getTheoreticalTaskId()));
            	//缓存的班级id与参数班级id均不为空，且不包含参数班级id时跳过该教学班
            	if (StringUtils.isNotBlank(classIdStr) && StringUtils.isNotBlank(queryDto.getClassId())) {
					// This is a substring test on the cached string, not a split into separate
					// ids.
					if (!classIdStr.contains(queryDto.getClassId())) {
						continue;
					}
				}
                // The timetable check runs only when isChecked is set and greater than zero. With
                // isChecked null or zero, flag is not changed here.
                if(queryDto.getIsChecked()!=null&&(queryDto.getIsChecked()>0)){
                	if(choiceStudentList!=null&&choiceStudentList.size()>0){
                		for(TeachingStudentSimple tcs:choiceStudentList){
                			BatchSaveCourseDto dto = new BatchSaveCourseDto();
							dto.setAcademicYear(task.getAcademicYear());
							dto.setSemesterCode(task.getSemesterCode());
                			List<String> weekList = new ArrayList<String>();
                			List<String> sectionList = new ArrayList<String>();
                			// Both strings are split on commas, so a task must carry non-null week
                			// and section lists. For example, a week list of "1,2,3" becomes three
                			// entries.
                			String[] weekArr = task.getWeekList().split(",");
                			String[] sectionArr = task.getSectionList().split(",");
                			for(int i=0;i<weekArr.length;i++){
                        		weekList.add(weekArr[i]);
                			}
                			for(int i=0;i<sectionArr.length;i++){
                				sectionList.add(sectionArr[i]);
                			}
                			dto.setWeekList(weekList);
                			dto.setSectionList(sectionList);
                			dto.setTheoreticalTaskId(task.getTheoreticalTaskId());
                			// The student's row and the task's weeks and sections go to
                			// schedulingTimeConflict. The first false result stops checking
                			// further rows, and the task is then left out.
                			flag = teachingClassStudentBusiness.schedulingTimeConflict(tcs, dto);
                			if(!flag){
                				break;
                			}
                		}
                	}
                }
                if(flag){
                    AdjustSelectTeachingClassListDto lsitDto = new AdjustSelectTeachingClassListDto();
                    BeanUtils.copyProperties(task,lsitDto);
                    // A null selected count is shown as zero, so the front end always gets a
                    // number.
                    if(lsitDto.getChoicedNum()==null){
                    	lsitDto.setChoicedNum(0);
                    }
                    dtoList.add(lsitDto);
                }
            }
            return dtoList;
        }else {
            return  dtoList;
        }
    }

	@Override
	public List<SelectDto> getTeachingClassSelect(AdjustSelectTeachingClassQueryDto queryDto) {
		// The same DAO query as getTeachingClassList, without the Redis or timetable filtering.
		// Each task becomes one option whose value is the task id and whose label is the teaching
		// class number.
		List<AdjustTheoreticalTask> theoreticalTaskList = adjustSelectTeachingClassDao.getTeachingClassList(queryDto);
		List<SelectDto> dtoList = new ArrayList<SelectDto>();
		for (AdjustTheoreticalTask task : theoreticalTaskList) {
			SelectDto dto = new SelectDto();
			dto.setValue(task.getTheoreticalTaskId());
			dto.setName(task.getTeachingClassNo());
			dtoList.add(dto);
		}
		return dtoList;
	}

	@Transactional
    @Override
    public ResultResponse add(HttpServletRequest request, BatchSaveCourseDto saveDto) {
    	ResultResponse result = new ResultResponse();
    	// conflictJudgment takes the request and batch DTO and returns a list of student entries.
    	// Here an empty list means success, so the code is set to 0.
    	List<TeachingStudentListDto> studentList = teachingClassStudentBusiness.conflictJudgment(request, saveDto);
    	if(studentList.size() == 0){
    		result.setCode(0);
    	}else{
    		result.setCode(1);
    		// For a non-empty list, only the first entry's reason is returned as the message, with
    		// code 1.
    		result.setMsg(studentList.get(0).getReason());
    	}
        return result;
    }

    @Transactional
	@Override
	public List<TeachingStudentListDto> adjustSave(HttpServletRequest request, BatchSaveCourseDto saveDto) {
    	List<TeachingStudentListDto> unsuccessfulStudentList = new ArrayList<>();
    	// Same judgment call as add, but the whole entry list is returned instead of being reduced
    	// to a status code.
    	List<TeachingStudentListDto> studentList = teachingClassStudentBusiness.conflictJudgment(request, saveDto);
    	if(unsuccessfulStudentList.size() == 0){
    		unsuccessfulStudentList.addAll(studentList);
    	}else{
    		studentList.retainAll(unsuccessfulStudentList);
    		unsuccessfulStudentList.addAll(studentList);
    	}
    	// Dictionary display fields are filled before sorting, so they are present in the returned
    	// rows.
    	dictionaryCache.setCache(unsuccessfulStudentList, TeachingStudentListDto.class);
    	String[] sortNameArr = new String[]{"studentNo","userId"};
		boolean[] isAscArr = new boolean[]{true,true};
    	// Sorts in place by student number, then by user id, both ascending. For example, two
    	// entries with the same student number are ordered by user id.
    	ListUtil.sort(unsuccessfulStudentList, sortNameArr, isAscArr);
    	return unsuccessfulStudentList;
	}

	@Override
	public Page<ChoiceAlienChangeListDto> getAlienChangePagedList(ChoiceAlienChangeQueryDto queryDto, int pageIndex,
			int pageSize) {
		Page<ChoiceAlienChange> pagedList = choiceAlienChangeDao.getPagedList(queryDto, pageIndex, pageSize);
    	List<ChoiceAlienChange> choiceAlienChangeList = pagedList.getList();
    	List<ChoiceAlienChangeListDto> listDto = new ArrayList<>();
    	if(choiceAlienChangeList.size() > 0){
    		for (ChoiceAlienChange choiceAlienChange : choiceAlienChangeList) {
    			ChoiceAlienChangeListDto dto = new ChoiceAlienChangeListDto();
    			// Any non-null process status is shown as Processed, whatever its value. Null is
    			// shown as NotProcess.
    			if(choiceAlienChange.getChoiceProcessStatus() != null){
    				dto.setChoiceProcessStatusName(ChoiceProcessStatus.Processed.getDescribe());
    			}else{
    				dto.setChoiceProcessStatusName(ChoiceProcessStatus.NotProcess.getDescribe());
    			}
    			// Properties are copied after the status name is set, so the name survives only if
    			// the source object has no property with the same name.
    			BeanUtils.copyProperties(choiceAlienChange, dto);
    			listDto.add(dto);
			}
    	}
    	// Fills dictionary-based display fields on the DTOs before they go into the page.
    	dictionaryCache.setCache(listDto, ChoiceAlienChangeListDto.class);
    	Page<ChoiceAlienChangeListDto> listDtoPage = new Page<ChoiceAlienChangeListDto>(pageSize, pageIndex, pagedList.getTotalRows());
        listDtoPage.setList(listDto);
        listDtoPage.setPageIndex(pagedList.getPageIndex());
        listDtoPage.setTotalRows(pagedList.getTotalRows());
        return listDtoPage;
	}
	
	@Override
	public List<Dictionary> getCourseTypeList() {
		List<Dictionary> dicList = new ArrayList<Dictionary>();
		
		// Loads the course-category dictionary entries by their dictionary code.
		List<Dictionary> courseTypeList = dictionaryBusiness.getListByCode("GTA_COURSE_CATEGORY");
		if(courseTypeList != null){
			// Sorts the list returned by dictionaryBusiness in place, ordered by entry code.
			Collections.sort(courseTypeList, new codeComparatorDesc()) ;
		}
		if(courseTypeList != null && courseTypeList.size()>0){
			// Each entry is rebuilt with only its code and name, so other dictionary fields are
			// not passed to the caller. A null or empty dictionary result gives an empty list.
			for(Dictionary dicCourseType : courseTypeList){
				Dictionary dic = new Dictionary();
				dic.setCode(dicCourseType.getCode());
				dic.setDataDictionaryName(dicCourseType.getDataDictionaryName());
				dicList.add(dic);	
			}
			return dicList;	
		}
		return dicList;
	}

	@Override
	public List<Dictionary> getCourseAttributeList() {
		List<Dictionary> dicList = new ArrayList<Dictionary>();
		
		// Same flow as getCourseTypeList, using the course-attribute dictionary code instead.
		List<Dictionary> courseAttributeList = dictionaryBusiness.getListByCode("GTA_COURSE_ATTRIBUTE");
		if(courseAttributeList != null){
			Collections.sort(courseAttributeList, new codeComparatorDesc()) ;
		}
		if(courseAttributeList != null && courseAttributeList.size()>0){
			for(Dictionary dicCourseAttribute : courseAttributeList){
				Dictionary dic = new Dictionary();
				dic.setCode(dicCourseAttribute.getCode());
				dic.setDataDictionaryName(dicCourseAttribute.getDataDictionaryName());
				dicList.add(dic);	
			}
			return dicList;	
		}
		return dicList;
	}
    /**
     * A raw Comparator that casts both arguments to Dictionary and orders them by code in
     * ascending string order, as its trailing comment states. Both codes must be non-null, because
     * new String(null) throws a NullPointerException.
     */
    private  class codeComparatorDesc  implements Comparator {
   		
   		@Override
   		public int compare(Object object1, Object object2) {
   			Dictionary p1 = (Dictionary)object1;
       		Dictionary p2 = (Dictionary)object2;
   			return new String(p1.getCode()).compareTo(new String(p2.getCode()));//升序排序
   		}
   	}
}
