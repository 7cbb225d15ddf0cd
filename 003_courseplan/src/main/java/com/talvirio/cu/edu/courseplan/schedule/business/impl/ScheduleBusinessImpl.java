/*
 * Builds timetable views for a semester, grouped by class, teacher, teaching room or course. There
 * are also two entry points for the signed-in user, and both first require a published schedule.
 * Each list method either uses the caller's filters as given (print mode or a specific id) or asks
 * its DAO for the matching entities and loads the schedule of only the first one. Raw rows are
 * grouped into one DTO per key, each holding its schedule entries and the shared count and entity
 * list. Entries with no class name get class names resolved by theoretical task id through the
 * class view DAO and the manual-arrange business.
 */
package com.talvirio.cu.edu.courseplan.schedule.business.impl;

import com.talvirio.component.authority.UserInfo;
import com.talvirio.component.authority.UserSession;
import com.talvirio.component.authority.UserSessionContext;
import com.talvirio.component.utils.StringUtil;
import com.talvirio.cu.edu.courseplan.arrange.business.IManualArrangeBusiness;
import com.talvirio.cu.edu.courseplan.arrange.dao.IScheduleClassViewDao;
import com.talvirio.cu.edu.courseplan.arrange.dao.ISchedulePublishViewDao;
import com.talvirio.cu.edu.courseplan.arrange.dto.ArrangeQueryDto;
import com.talvirio.cu.edu.courseplan.arrange.dto.ScheduleClassViewDto;
import com.talvirio.cu.edu.courseplan.arrange.dto.SchedulePublishQueryDto;
import com.talvirio.cu.edu.courseplan.schedule.business.IScheduleBusiness;
import com.talvirio.cu.edu.courseplan.schedule.dao.IClassScheduleDao;
import com.talvirio.cu.edu.courseplan.schedule.dao.ICourseScheduleDao;
import com.talvirio.cu.edu.courseplan.schedule.dao.ITeachRoomScheduleDao;
import com.talvirio.cu.edu.courseplan.schedule.dao.ITeacherScheduleDao;
import com.talvirio.cu.edu.courseplan.schedule.dto.ClassScheduleDto;
import com.talvirio.cu.edu.courseplan.schedule.dto.CourseScheduleDto;
import com.talvirio.cu.edu.courseplan.schedule.dto.ScheduleDto;
import com.talvirio.cu.edu.courseplan.schedule.dto.ScheduleQueryDto;
import com.talvirio.cu.edu.courseplan.schedule.dto.TeachRoomScheduleDto;
import com.talvirio.cu.edu.courseplan.schedule.dto.TeacherScheduleDto;
import com.talvirio.po.cu.edu.courseplan.ClassSchedule;
import com.talvirio.po.cu.edu.courseplan.CourseSchedule;
import com.talvirio.po.cu.edu.courseplan.ScheduleClassView;
import com.talvirio.po.cu.edu.courseplan.SchedulePublishView;
import com.talvirio.po.cu.edu.courseplan.TeachRoomSchedule;
import com.talvirio.po.cu.edu.courseplan.TeacherSchedule;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

@Service
public class ScheduleBusinessImpl implements IScheduleBusiness {

	/**
	 * Reads class view rows for a list of theoretical task ids; its rows are fed to business to
	 * fill class names on entries that have none.
	 */
	@Resource
	private IScheduleClassViewDao scheduleClassDao;
	/**
	 * Used only through getTheoreticalClass, which turns class view rows into per-task DTOs whose
	 * getClassNames is written onto schedule entries.
	 */
	@Resource
	private IManualArrangeBusiness business;
	@Resource
	private IClassScheduleDao classDao;
	@Resource
	private ITeacherScheduleDao teacherDao;
	@Resource
	private ITeachRoomScheduleDao teachRoomDao;
	@Resource
	private ICourseScheduleDao courseDao;
	/**
	 * Queried by isSchedulePublish for rows with publish status 1.
	 */
	@Resource
	private ISchedulePublishViewDao publishViewDao;
	
	public List<ClassScheduleDto> getList(ScheduleQueryDto queryDto) {
		List<ClassScheduleDto> resultList = new ArrayList<ClassScheduleDto>();
		int classCount = 0;
		ScheduleQueryDto query = new ScheduleQueryDto();
		List<ClassSchedule> classLists = new ArrayList<ClassSchedule>();
		// Print mode (isPrint equal to 1) or an explicit class id copies every query field as
		// given. In that branch classCount stays 0 and classLists stays empty, so every DTO
		// reports a zero count and an empty list.
		if((queryDto.getIsPrint() != null && queryDto.getIsPrint().equals(1)) || StringUtils.isNoneEmpty(queryDto.getClassId())) {
			BeanUtils.copyProperties(queryDto, query);
		}else {
			// Otherwise the DAO lists the matching classes and only the first class's schedule is
			// loaded. Only year, semester, class id and core-curriculum flag are carried into
			// query.
			classLists = classDao.getClassIdList(queryDto);	
			if(classLists != null && classLists.size() > 0) {
				query.setAcademicYear(queryDto.getAcademicYear());
				query.setSemesterCode(queryDto.getSemesterCode());
				query.setClassId(classLists.get(0).getClassId());
				query.setIsCoreCurriculum(queryDto.getIsCoreCurriculum());
				classCount = classLists.size();
			}else {
				// No matching classes gives an empty result without running the schedule query.
				return resultList;
			}
		}
		List<ClassSchedule> classScheduleList = classDao.getList(query);
		List<String> classList = new ArrayList<String>();
		// Groups by class name: the first row seen for a name creates that class's DTO. Later rows
		// with the same name are skipped here because classList already holds the name.
		for(ClassSchedule item: classScheduleList) {
			if(!classList.contains(item.getClassName())) {
				classList.add(item.getClassName());
				ClassScheduleDto classScheduleDto = new ClassScheduleDto();
				BeanUtils.copyProperties(item, classScheduleDto);
				// Turns each '）,' in the practice week text into '）、'; a null or empty value
				// becomes ''.
				String classPracticeWeek = StringUtils.isNoneEmpty(item.getPracticeWeek())?item.getPracticeWeek().replace("）,", "）、"):"";
				classScheduleDto.setPracticeWeek(classPracticeWeek);
				classScheduleDto.setQueryTime(new Date());
				List<ScheduleDto> scheduleList = new ArrayList<ScheduleDto>();
				// Rescans the whole row list for each distinct class, so work grows with rows
				// times classes. Rows without a theoretical task id still create a class DTO but
				// add no schedule entry.
				for(ClassSchedule scheduleItem: classScheduleList) {
					if(scheduleItem.getClassName().equals(item.getClassName()) && StringUtils.isNoneEmpty(scheduleItem.getTheoreticalTaskId())) {
						ScheduleDto scheduleDto = new ScheduleDto();
						BeanUtils.copyProperties(scheduleItem, scheduleDto);
						// For example, teachers 'A,B' becomes 'A、B'.
						String teachers = StringUtils.isNoneEmpty(scheduleItem.getTeachers()) ? scheduleItem.getTeachers().replace(",", "、") : "";
						scheduleDto.setTeachers(teachers);
						scheduleList.add(scheduleDto);
					}
				}
				classScheduleDto.setScheduleList(scheduleList);
				resultList.add(classScheduleDto);
			}
		}
		// Every DTO carries the same count and entity list set by the branch above.
		for(ClassScheduleDto item: resultList) {
			item.setClassCount(classCount);
			item.setClassList(classLists);
		}
		
		return resultList;
	}
	
	/**
	 * Uses the same two-branch query as getList, keyed by teacher id. Entries are taken from a
	 * shrinking remainder list, and blank class names are resolved per teacher.
	 */
	public List<TeacherScheduleDto> getTeacherScheduleList(ScheduleQueryDto queryDto) {
		List<TeacherScheduleDto> resultList = new ArrayList<TeacherScheduleDto>();
		int teacherCount = 0;
		ScheduleQueryDto query = new ScheduleQueryDto();
		List<TeacherSchedule> teacherLists = new ArrayList<TeacherSchedule>();
		if((queryDto.getIsPrint() != null && queryDto.getIsPrint().equals(1)) || StringUtils.isNoneEmpty(queryDto.getTeacherId())) {
			BeanUtils.copyProperties(queryDto, query);
		}else {
			teacherLists = teacherDao.getTeacherList(queryDto);	
			if(teacherLists != null && teacherLists.size() > 0) {
				query.setAcademicYear(queryDto.getAcademicYear());
				query.setSemesterCode(queryDto.getSemesterCode());
				query.setTeacherId(teacherLists.get(0).getTeacherId());
				teacherCount = teacherLists.size();
			}else {
				return resultList;
			}
		}
		List<TeacherSchedule> teacherScheduleList = teacherDao.getList(query);
		// Copy of the rows from which each teacher's consumed rows are removed, so later teachers
		// scan fewer rows.
		List<TeacherSchedule> remainderList = new ArrayList<TeacherSchedule>(teacherScheduleList);
		List<String> teacherList = new ArrayList<String>();
		for(TeacherSchedule item: teacherScheduleList) {
			// Rows with an empty teacher id never start a group.
			if(StringUtils.isNoneEmpty(item.getTeacherId()) && !teacherList.contains(item.getTeacherId())) {
				teacherList.add(item.getTeacherId());
				TeacherScheduleDto teacherScheduleDto = new TeacherScheduleDto();
				BeanUtils.copyProperties(item, teacherScheduleDto);
				String teacherPracticeWeek = item.getPracticeWeek();
				String resultTeacher = "";
				if(StringUtils.isNoneEmpty(teacherPracticeWeek)) {
					// Each comma-separated part must have the form name_weeks, with the weeks
					// joined by '、'; a part without '_' makes itemList[1] throw. For 'P_1、2', the
					// text '1,2' goes through parseWeekToArr and recombinationArr and is appended
					// as 'P（第' + result + '周）、'.
					String[] practiceItems = teacherPracticeWeek.split(",");
					for(String itemS: practiceItems) {
						String[] itemList = itemS.split("_");
						resultTeacher += itemList[0];
						List<Integer> weekList = StringUtil.parseWeekToArr(new String[] {itemList[1].replace("、", ",")});
						resultTeacher += "（第" + StringUtil.recombinationArr(weekList) + "周）、";
					}
					// Drops the trailing '、' left by the last part.
					resultTeacher = resultTeacher.substring(0,resultTeacher.length()-1);
				}
				teacherScheduleDto.setPracticeWeek(resultTeacher);
				teacherScheduleDto.setQueryTime(new Date());
				List<ScheduleDto> scheduleList = new ArrayList<ScheduleDto>();
				List<String> idList = new ArrayList<String>();
				// The schedule is collected only when the first row seen for this teacher has a
				// course name. Otherwise the teacher's list stays empty and those rows remain in
				// remainderList unused.
				if(StringUtils.isNoneEmpty(item.getCourseName())) {
					List<TeacherSchedule> usedList = new ArrayList<TeacherSchedule>();
					for(TeacherSchedule scheduleItem: remainderList) {
						// Unlike the class, room and course views, teacher names are copied here
						// without re-joining.
						if(item.getTeacherId().equals(scheduleItem.getTeacherId())) {
							ScheduleDto scheduleDto = new ScheduleDto();
							BeanUtils.copyProperties(scheduleItem, scheduleDto);
							scheduleList.add(scheduleDto);
							// Collects distinct task ids only for rows whose class name is empty,
							// because only those entries need a class-name lookup.
							if(!idList.contains(scheduleItem.getTheoreticalTaskId()) && !StringUtils.isNoneEmpty(scheduleItem.getClassName())){
								idList.add(scheduleItem.getTheoreticalTaskId());
							}
							usedList.add(scheduleItem);
						}
					}
					// Removal happens after the loop because removing from remainderList while
					// iterating it would throw ConcurrentModificationException.
					remainderList.removeAll(usedList);
					ArrangeQueryDto arrangeQueryDto = new ArrangeQueryDto();
					arrangeQueryDto.setTheoreticalTaskIds(idList);
					// Runs once per teacher, even when idList is empty because every row already
					// has a class name.
					List<ScheduleClassView> theoreticalClassList = scheduleClassDao.getScheduleClassList(arrangeQueryDto);
					List<ScheduleClassViewDto> classViewList = business.getTheoreticalClass(theoreticalClassList);
					for(ScheduleDto view: scheduleList) {
						if(!StringUtils.isNoneEmpty(view.getClassName())) {
							for(ScheduleClassViewDto classView: classViewList) {
								// The first class view with the same task id wins; entries with no
								// match keep their empty class name.
								if(classView.getTheoreticalTaskId().equals(view.getTheoreticalTaskId())) {
									view.setClassName(classView.getClassNames());
									break;
								}
							}
						}
					}
					
				}
				teacherScheduleDto.setScheduleList(scheduleList);
				resultList.add(teacherScheduleDto);
			}
		}
		for(TeacherScheduleDto item: resultList) {
			item.setTeacherCount(teacherCount);
			item.setTeacherList(teacherLists);
		}
		return resultList;
	}
	
	/**
	 * Groups by venue id, using the same remainder list and class-name fill as the teacher view.
	 * There is no course-name gate, and teacher names are re-joined with '、'.
	 */
	public List<TeachRoomScheduleDto> getTeachRoomScheduleList(ScheduleQueryDto queryDto) {
		List<TeachRoomScheduleDto> resultList = new ArrayList<TeachRoomScheduleDto>();
		int teachRoomCount = 0;
		ScheduleQueryDto query = new ScheduleQueryDto();
		List<TeachRoomSchedule> teachRoomLists = new ArrayList<TeachRoomSchedule>();
		if((queryDto.getIsPrint() != null && queryDto.getIsPrint().equals(1)) || StringUtils.isNoneEmpty(queryDto.getVenueId())) {
			BeanUtils.copyProperties(queryDto, query);
		}else {
			teachRoomLists = teachRoomDao.getTeachRoomList(queryDto);	
			if(teachRoomLists != null && teachRoomLists.size() > 0) {
				query.setAcademicYear(queryDto.getAcademicYear());
				query.setSemesterCode(queryDto.getSemesterCode());
				query.setVenueId(teachRoomLists.get(0).getVenueId());;
				teachRoomCount = teachRoomLists.size();
			}else {
				return resultList;
			}
		}
		List<TeachRoomSchedule> teachRoomScheduleList = teachRoomDao.getList(query);
		List<TeachRoomSchedule> remainderList = new ArrayList<TeachRoomSchedule>(teachRoomScheduleList);
		List<String> teachRoomList = new ArrayList<String>();
		for(TeachRoomSchedule item: teachRoomScheduleList) {
			// Each distinct venue id gets one DTO copied from its first row.
			if(!teachRoomList.contains(item.getVenueId())) {
				teachRoomList.add(item.getVenueId());
				TeachRoomScheduleDto teachRoomScheduleDto = new TeachRoomScheduleDto();
				BeanUtils.copyProperties(item, teachRoomScheduleDto);
				teachRoomScheduleDto.setQueryTime(new Date());
				List<ScheduleDto> scheduleList = new ArrayList<ScheduleDto>();
				List<String> idList = new ArrayList<String>();
				List<TeachRoomSchedule> usedList = new ArrayList<TeachRoomSchedule>();
				
				for(TeachRoomSchedule scheduleItem: remainderList) {
					if(scheduleItem.getVenueId().equals(item.getVenueId())) {
						ScheduleDto scheduleDto = new ScheduleDto();
						BeanUtils.copyProperties(scheduleItem, scheduleDto);
						String teachers = StringUtils.isNoneEmpty(scheduleItem.getTeachers()) ? scheduleItem.getTeachers().replace(",", "、") : "";
						scheduleDto.setTeachers(teachers);
						scheduleList.add(scheduleDto);
						if(!idList.contains(scheduleItem.getTheoreticalTaskId()) && !StringUtils.isNoneEmpty(scheduleItem.getClassName())){
							idList.add(scheduleItem.getTheoreticalTaskId());
						}
						usedList.add(scheduleItem);
					}
				}
				remainderList.removeAll(usedList);
				ArrangeQueryDto arrangeQueryDto = new ArrangeQueryDto();
				arrangeQueryDto.setTheoreticalTaskIds(idList);
				// One class view lookup per venue, so the number of queries equals the number of
				// distinct venues.
				List<ScheduleClassView> theoreticalClassList = scheduleClassDao.getScheduleClassList(arrangeQueryDto);
				List<ScheduleClassViewDto> classViewList = business.getTheoreticalClass(theoreticalClassList);
				for(ScheduleDto view: scheduleList) {
					if(!StringUtils.isNoneEmpty(view.getClassName())) {
						for(ScheduleClassViewDto classView: classViewList) {
							if(classView.getTheoreticalTaskId().equals(view.getTheoreticalTaskId())) {
								view.setClassName(classView.getClassNames());
								break;
							}
						}
					}
				}
				
				teachRoomScheduleDto.setScheduleList(scheduleList);
				resultList.add(teachRoomScheduleDto);
			}
		}
		for(TeachRoomScheduleDto item: resultList) {
			item.setTeachRoomCount(teachRoomCount);
			item.setTeachRoomList(teachRoomLists);
		}
		return resultList;
	}
	
	/**
	 * Same flow as the room view, keyed by course id. All rows of a course end up in one DTO,
	 * across teachers and rooms.
	 */
	public List<CourseScheduleDto> getCourseScheduleList(ScheduleQueryDto queryDto) {
		List<CourseScheduleDto> resultList = new ArrayList<CourseScheduleDto>();
		int courseCount = 0;
		ScheduleQueryDto query = new ScheduleQueryDto();
		List<CourseSchedule> courseLists = new ArrayList<CourseSchedule>();
		if((queryDto.getIsPrint() != null && queryDto.getIsPrint().equals(1)) || StringUtils.isNoneEmpty(queryDto.getCourseId())) {
			BeanUtils.copyProperties(queryDto, query);
		}else {
			courseLists = courseDao.getCourseList(queryDto);	
			if(courseLists != null && courseLists.size() > 0) {
				query.setAcademicYear(queryDto.getAcademicYear());
				query.setSemesterCode(queryDto.getSemesterCode());
				query.setCourseId(courseLists.get(0).getCourseId());
				courseCount = courseLists.size();
			}else {
				return resultList;
			}
		}
		List<CourseSchedule> courseScheduleList = courseDao.getList(query);
		List<CourseSchedule> remainderList = new ArrayList<CourseSchedule>(courseScheduleList);
		List<String> courseList = new ArrayList<String>();
		for(CourseSchedule item: courseScheduleList) {
			if(!courseList.contains(item.getCourseId())) {
				courseList.add(item.getCourseId());
				CourseScheduleDto courseScheduleDto = new CourseScheduleDto();
				BeanUtils.copyProperties(item, courseScheduleDto);
				courseScheduleDto.setQueryTime(new Date());
				List<ScheduleDto> scheduleList = new ArrayList<ScheduleDto>();
				List<String> idList = new ArrayList<String>();
				List<CourseSchedule> usedList = new ArrayList<CourseSchedule>();
				for(CourseSchedule scheduleItem: remainderList) {
					if(scheduleItem.getCourseId().equals(item.getCourseId())) {
						ScheduleDto scheduleDto = new ScheduleDto();
						BeanUtils.copyProperties(scheduleItem, scheduleDto);
						// For example, teachers 'A,B' becomes 'A、B'.
						String teachers = StringUtils.isNoneEmpty(scheduleItem.getTeachers()) ? scheduleItem.getTeachers().replace(",", "、") : "";
						scheduleDto.setTeachers(teachers);
						scheduleList.add(scheduleDto);
						if(!idList.contains(scheduleItem.getTheoreticalTaskId()) && !StringUtils.isNoneEmpty(scheduleItem.getClassName())){
							idList.add(scheduleItem.getTheoreticalTaskId());
						}
						usedList.add(scheduleItem);
					}
				}
				remainderList.removeAll(usedList);
				ArrangeQueryDto arrangeQueryDto = new ArrangeQueryDto();
				arrangeQueryDto.setTheoreticalTaskIds(idList);
				// One class view lookup per distinct course.
				List<ScheduleClassView> theoreticalClassList = scheduleClassDao.getScheduleClassList(arrangeQueryDto);
				List<ScheduleClassViewDto> classViewList = business.getTheoreticalClass(theoreticalClassList);
				for(ScheduleDto view: scheduleList) {
					if(!StringUtils.isNoneEmpty(view.getClassName())) {
						for(ScheduleClassViewDto classView: classViewList) {
							if(classView.getTheoreticalTaskId().equals(view.getTheoreticalTaskId())) {
								view.setClassName(classView.getClassNames());
								break;
							}
						}
					}
				}
				courseScheduleDto.setScheduleList(scheduleList);
				resultList.add(courseScheduleDto);
			}
		}
		// In the direct branch courseCount is 0 and courseLists is empty for every DTO.
		for(CourseScheduleDto item: resultList) {
			item.setCourseCount(courseCount);
			item.setCourseList(courseLists);
		}
		return resultList;
	}
	
	public List<ClassScheduleDto> getTeacherServerClassScheduleList(ScheduleQueryDto queryDto) {
		List<ClassScheduleDto> resultList = new ArrayList<ClassScheduleDto>();
		// Both class id and semester code are required; a missing one returns an empty list before
		// any query.
		if(StringUtils.isEmpty(queryDto.getClassId()) || StringUtils.isEmpty(queryDto.getSemesterCode())) {
			return resultList;
		}
		//判断是否发布课表
		if(!isSchedulePublish(queryDto)) {
			return resultList;
		}
		// Set on the caller's own object, which getList then copies into its query. Because
		// classId is non-empty, getList takes the copy-as-given branch.
		queryDto.setIsAuthority(false);
		resultList = getList(queryDto);
		return resultList;
	}
	
	/**
	 * Any teacher id from the caller is replaced with the session user's id, so only that user's
	 * timetable is returned.
	 */
	public List<TeacherScheduleDto> getTeacherServerTeacherScheduleList(ScheduleQueryDto queryDto) {
		List<TeacherScheduleDto> resultList = new ArrayList<TeacherScheduleDto>();
		if(StringUtils.isEmpty(queryDto.getSemesterCode())) {
			return resultList;
		}
		//判断是否发布课表
		if(!isSchedulePublish(queryDto)) {
			return resultList;
		}
		
		// Reached only after the semester and publish checks pass; it reads the user from
		// UserSessionContext.
		UserSession userSession = UserSessionContext.getUserSession();
		UserInfo userInfo = userSession.getUserInfo();
		// A non-empty user id sends getTeacherScheduleList down its direct branch instead of
		// listing all teachers first.
		queryDto.setTeacherId(userInfo.getUserId());
		
		queryDto.setIsAuthority(false);
		resultList = getTeacherScheduleList(queryDto);
		return resultList;
	}

	//获取课表是否发布
	private Boolean isSchedulePublish(ScheduleQueryDto queryDto) {
		// A schedule counts as published when at least one publish view row with status 1 exists
		// for the query's academic year and semester. No other filters on queryDto are used here.
		SchedulePublishQueryDto query = new SchedulePublishQueryDto();
		query.setAcademicYear(queryDto.getAcademicYear());
		query.setSemesterCode(queryDto.getSemesterCode());
		query.setPublishStatus(1);
		List<SchedulePublishView> listView = publishViewDao.getList(query);
		if(listView == null || listView.size() == 0) {
			return false;
		}
		return true;
	}
	
}
