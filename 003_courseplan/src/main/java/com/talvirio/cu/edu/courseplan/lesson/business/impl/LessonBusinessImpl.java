/*
 * Manages requests to stop or move scheduled lessons and applies them to the SchedulingTask rows
 * of an academic year and semester. A single request is validated against its task and checked for
 * class, teacher and room clashes through checkConflict. It is then saved as pending, or applied
 * at once through handingAdjustShut when the caller is an administrator. handing later approves or
 * rejects a pending record; an approval first checks that the task still matches the request and
 * then repeats the same task rewrite. batchAdd stops or shifts lessons across every matching task
 * of a semester, and the remaining methods read records for lists, details, a student view and an
 * Excel export.
 */
package com.talvirio.cu.edu.courseplan.lesson.business.impl;

import com.talvirio.component.authority.UserInfo;
import com.talvirio.component.authority.UserSession;
import com.talvirio.component.authority.UserSessionContext;
import com.talvirio.component.cache.KeyManager;
import com.talvirio.component.cache.RedisCacheUtil;
import com.talvirio.component.dto.FileExportDto;
import com.talvirio.component.exception.BusinessException;
import com.talvirio.component.utils.ArrayUtils;
import com.talvirio.component.utils.DateUtils;
import com.talvirio.component.utils.ExportExcel;
import com.talvirio.component.utils.IdGenerator;
import com.talvirio.component.utils.Page;
import com.talvirio.component.utils.StringUtil;
import com.talvirio.cu.edu.courseplan.arrange.business.IManualArrangeBusiness;
import com.talvirio.cu.edu.courseplan.arrange.dao.IScheduleClassViewDao;
import com.talvirio.cu.edu.courseplan.arrange.dao.ISchedulingTaskDao;
import com.talvirio.cu.edu.courseplan.arrange.dao.ISchedulingTaskViewDao;
import com.talvirio.cu.edu.courseplan.arrange.dao.ITeachRoomDao;
import com.talvirio.cu.edu.courseplan.arrange.dto.ArrangeQueryDto;
import com.talvirio.cu.edu.courseplan.arrange.dto.ScheduleClassViewDto;
import com.talvirio.cu.edu.courseplan.lesson.business.ILessonBusiness;
import com.talvirio.cu.edu.courseplan.lesson.dao.IAdjustShutDao;
import com.talvirio.cu.edu.courseplan.lesson.dao.IBatchAdjustShutDao;
import com.talvirio.cu.edu.courseplan.lesson.dao.IBatchLessonDao;
import com.talvirio.cu.edu.courseplan.lesson.dao.ILessonDao;
import com.talvirio.cu.edu.courseplan.lesson.dao.ILessonQueryDao;
import com.talvirio.cu.edu.courseplan.lesson.dao.IScheduleForLessonDao;
import com.talvirio.cu.edu.courseplan.lesson.dao.IScheduleTeacherDao;
import com.talvirio.cu.edu.courseplan.lesson.dao.IStudentLessonDao;
import com.talvirio.cu.edu.courseplan.lesson.dto.AdjustShutDto;
import com.talvirio.cu.edu.courseplan.lesson.dto.BatchAdjustShutSaveDto;
import com.talvirio.cu.edu.courseplan.lesson.dto.BatchLessonItemDto;
import com.talvirio.cu.edu.courseplan.lesson.dto.BatchLessonQueryDto;
import com.talvirio.cu.edu.courseplan.lesson.dto.ConflictQueryDto;
import com.talvirio.cu.edu.courseplan.lesson.dto.HandingDto;
import com.talvirio.cu.edu.courseplan.lesson.dto.LessonExportDto;
import com.talvirio.cu.edu.courseplan.lesson.dto.LessonItemDto;
import com.talvirio.cu.edu.courseplan.lesson.dto.LessonQueryDto;
import com.talvirio.cu.edu.courseplan.lesson.dto.ScheduleForLessonQueryDto;
import com.talvirio.cu.edu.courseplan.parameter.business.ITimeSettingsBusiness;
import com.talvirio.cu.edu.courseplan.teachclass.dao.IMajorClassDao;
import com.talvirio.cu.edu.courseplan.teachclass.dto.MajorClassListDto;
import com.talvirio.cu.edu.courseplan.teachclass.dto.MajorClassQueryDto;
import com.talvirio.metadata.enumeration.common.IsEnabled;
import com.talvirio.metadata.enumeration.courseplan.AdjustShutType;
import com.talvirio.metadata.enumeration.courseplan.HandingType;
import com.talvirio.metadata.enumeration.courseplan.IsLock;
import com.talvirio.metadata.enumeration.courseplan.SchedulingType;
import com.talvirio.metadata.enumeration.courseplan.WeekType;
import com.talvirio.po.cu.edu.courseplan.AdjustShut;
import com.talvirio.po.cu.edu.courseplan.BatchAdjustShut;
import com.talvirio.po.cu.edu.courseplan.BatchLesson;
import com.talvirio.po.cu.edu.courseplan.Lesson;
import com.talvirio.po.cu.edu.courseplan.LessonQuery;
import com.talvirio.po.cu.edu.courseplan.ScheduleClassView;
import com.talvirio.po.cu.edu.courseplan.ScheduleForLesson;
import com.talvirio.po.cu.edu.courseplan.ScheduleTeacher;
import com.talvirio.po.cu.edu.courseplan.SchedulingTask;
import com.talvirio.po.cu.edu.courseplan.SchedulingTaskView;
import com.talvirio.po.cu.edu.courseplan.TeachRoom;
import com.talvirio.po.cu.edu.studentservice.StudentLesson;
import com.talvirio.po.udf.Dictionary;
import com.talvirio.udf.dictionary.business.IDictionaryBusiness;
import com.talvirio.udf.schoolCalendar.business.ISchoolCalendarBusiness;
import com.talvirio.udf.schoolCalendar.dto.SchoolCalendarQueryDto;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.ResourceUtils;

@Service
@Transactional
public class LessonBusinessImpl implements ILessonBusiness{
	/**
	 * Supplies the semester's schedule rows (weeks, sections, teacher and room per task) that the
	 * conflict helpers scan.
	 */
	@Resource
	private IScheduleForLessonDao scheduleForLessonDao;
	/**
	 * Task view used wherever the joined values are needed, such as the comma-joined teacherIds or
	 * the theoretical task id of a task.
	 */
	@Resource
	private ISchedulingTaskViewDao taskViewDao;
	/**
	 * Reads, updates, inserts and deletes the SchedulingTask rows that approvals and batch
	 * operations rewrite.
	 */
	@Resource
	private ISchedulingTaskDao taskDao;
	@Resource
	private IAdjustShutDao adjustShutDao;
	@Resource
	private IBatchAdjustShutDao batchAdjustShutDao;
	@Resource
	private ITeachRoomDao teachRoomDao;
	/**
	 * Per-task teacher rows, deleted and re-added whenever an approved adjustment changes a task's
	 * teachers.
	 */
	@Resource
	private IScheduleTeacherDao scheduleTeacherDao;
	/**
	 * Only used to reduce a theoretical task's class list to one entry whose comma-joined classIds
	 * feed the class clash check.
	 */
	@Resource
	private IManualArrangeBusiness business;
	@Resource
	private IScheduleClassViewDao classDao;
	@Resource
	private ILessonDao lessonDao;
	@Resource
	private IStudentLessonDao studentLessonDao;
	@Resource
	private ILessonQueryDao  lessonQueryDao;
	@Resource
	private IDictionaryBusiness dictionaryBusiness;
	@Resource
	private ITimeSettingsBusiness timeSettingsBusiness;
	@Resource
	private ISchoolCalendarBusiness schoolCalendarBusiness;
	@Resource
	private IBatchLessonDao batchLessonDao;
	/**
	 * Classpath-relative location of the Excel template, resolved through the class loader in
	 * export.
	 */
	@Value("#{config['template.courseplan.lesson.export']}")
	private String exportTemplatePath;
	/**
	 * Read in getItem for the comma-joined class ids cached under the record's theoretical task
	 * key.
	 */
	@Resource
	private RedisCacheUtil redisUtil;
	@Resource
	private IMajorClassDao majorClassDao;

	/**
	 * Returns what other schedule rows already occupy in the requested weeks: sections, rooms or
	 * teachers, depending on the mode flags. It returns null when the year, semester or task id is
	 * missing. isSection > 0 selects section mode; otherwise isRoom, then isTeacher, selects a
	 * lookup over the whole semester for one week string and section set. Callers treat null and
	 * empty alike, because isIntersection reports no overlap for both.
	 */
	@Override
	public List<String> checkConflict(ConflictQueryDto query) {
		if (query.getAcademicYear() == null || StringUtils.isBlank(query.getSemesterCode()) 
			|| StringUtils.isBlank(query.getScheduleTaskId())) {
			return null;
		}
		//获取本学年学期的排课课表信息
		ScheduleForLessonQueryDto scheduleQuery = new ScheduleForLessonQueryDto();
		scheduleQuery.setAcademicYear(query.getAcademicYear());
		scheduleQuery.setSemesterCode(query.getSemesterCode());
		List<String> resultList = new ArrayList<String>();
		// Section mode, used by validateAdd and handingConflict. The filters enabled by the three
		// check flags are passed to the DAO together with the or flag, and the caller then
		// intersects the returned sections with its target sections.
		if (query.getIsSection() > 0) {
			scheduleQuery.setOr(true);
			boolean flag = false;
			if (query.getCheckClass() > 0) {
				flag = true;
				scheduleQuery.setClassIdList(query.getClassIdList());
			}
			if (query.getCheckTeacher() > 0) {
				flag = true;
				scheduleQuery.setTeacherIdList(query.getTeacherIdList());
			}
			if (query.getCheckRoom() > 0) {
				flag = true;
				scheduleQuery.setRoomId(query.getRoomId());
			}
			// With no check flag set, the DAO is not queried and the empty list is returned, which
			// callers read as no conflict.
			if (flag) {
				List<ScheduleForLesson> scheduleList = scheduleForLessonDao.getList(scheduleQuery);
				resultList = getSectionFromSchedule(scheduleList, query.getWeek(), query.getScheduleTaskId(),query.getBeforeWeek());
			}
		} else {
			// Room mode wins when both room and teacher flags are set; with neither flag, the
			// result stays an empty list.
			if (query.getIsRoom() > 0) {
				List<ScheduleForLesson> scheduleList = scheduleForLessonDao.getList(scheduleQuery);
				resultList = getRoomFromSchedule(scheduleList, query.getWeek(), query.getSection(), query.getScheduleTaskId(),query.getBeforeWeek());
			} else if (query.getIsTeacher() > 0) {
				List<ScheduleForLesson> scheduleList = scheduleForLessonDao.getList(scheduleQuery);
				resultList = getTeacherFromSchedule(scheduleList, query.getWeek(), query.getSection(), query.getScheduleTaskId(),query.getBeforeWeek());
			}
		}
		return resultList;
	}
	
	/**
	 * Collects the distinct non-blank teacher ids of rows whose weeks and sections both overlap
	 * the requested week and section strings. It returns null for a blank section, an empty or
	 * null parsed week list, or no rows, and the section test comes first. Requested weeks are
	 * turned into strings so they compare with the comma-split values stored on each row.
	 */
	private List<String> getTeacherFromSchedule(List<ScheduleForLesson> scheduleList, String week, String section,String scheduleTaskId,String beforeWeek) {
		List<String> weekList = convertList(StringUtil.parseWeekToArr(week));
		if (StringUtils.isBlank(section)) {
			return null;
		}
		List<String> sectionList = new ArrayList<String>(Arrays.asList(section.split(",")));
		List<String> teacherList = new ArrayList<String>();
		if (weekList == null || weekList.size() == 0 || scheduleList == null || scheduleList.size() == 0) {
			return null;
		}
		for (ScheduleForLesson schedule : scheduleList) {
			String arrangeWeek = schedule.getCourseArrangeWeekList();
			String arrangeSection = schedule.getCourseArrangeSection();
			ArrayList<String> arrangeWeekList = new ArrayList<String>(Arrays.asList(arrangeWeek.split(",")));
			ArrayList<String> arrangeSectionList = new ArrayList<String>(Arrays.asList(arrangeSection.split(",")));
			// For example, if the row's weeks are 1,2,3,4 and beforeWeek parses to 3 and 4, the
			// row is left with 1,2, so a request for week 3 finds no overlap on this row. The
			// row's singleOrDoubleWeek value is handed to the parser as text.
			if (schedule.getSchedulingTaskId().equals(scheduleTaskId)) {
				//当前调整是针对某一任务的，去掉排课任务调整前的上课周次
				List<Integer> beforeWeekList = StringUtil.parseWeekToArr(beforeWeek,schedule.getSingleOrDoubleWeek() + "");
				if(beforeWeekList != null){
					arrangeWeekList.removeAll(convertList(beforeWeekList));
				}
			}
			// A row counts only when both its weeks and its sections overlap; the contains test
			// keeps each teacher id once.
			if (isIntersection(arrangeWeekList, weekList) && isIntersection(sectionList, arrangeSectionList)) {
				if(StringUtils.isNotBlank(schedule.getTeacherId()) && !teacherList.contains(schedule.getTeacherId())){
					teacherList.add(schedule.getTeacherId());
				}
			}
		}
		return teacherList;
	}

	/**
	 * Same scan as getTeacherFromSchedule, with the same null returns, but collects the distinct
	 * non-blank room ids of overlapping rows.
	 */
	private List<String> getRoomFromSchedule(List<ScheduleForLesson> scheduleList, String week, String section,String scheduleTaskId,String beforeWeek) {
		List<String> weekList = convertList(StringUtil.parseWeekToArr(week));
		if (StringUtils.isBlank(section)) {
			return null;
		}
		List<String> sectionList = new ArrayList<String>(Arrays.asList(section.split(",")));
		List<String> roomList = new ArrayList<String>();
		if (weekList == null || weekList.size() == 0 || scheduleList == null || scheduleList.size() == 0) {
			return null;
		}
		for (ScheduleForLesson schedule : scheduleList) {
			String arrangeWeek = schedule.getCourseArrangeWeekList();
			ArrayList<String> arrangeWeekList = new ArrayList<String>(Arrays.asList(arrangeWeek.split(",")));
			if (schedule.getSchedulingTaskId().equals(scheduleTaskId)) {
				//当前调整是针对某一任务的，去掉排课任务调整前的上课周次
				List<Integer> beforeWeekList = StringUtil.parseWeekToArr(beforeWeek,schedule.getSingleOrDoubleWeek() + "");
				if(beforeWeekList != null){
					arrangeWeekList.removeAll(convertList(beforeWeekList));
				}
			}
			String arrangeSection = schedule.getCourseArrangeSection();
			ArrayList<String> arrangeSectionList = new ArrayList<String>(Arrays.asList(arrangeSection.split(",")));
			if (isIntersection(arrangeWeekList, weekList) && isIntersection(sectionList, arrangeSectionList)) {
				if(StringUtils.isNotBlank(schedule.getRoomId()) && !roomList.contains(schedule.getRoomId())){
					roomList.add(schedule.getRoomId());
				}
			}
		}
		return roomList;
	}
	
	/**
	 * Returns the union of all sections used by rows whose weeks overlap the requested weeks,
	 * without filtering by section; the caller intersects it with its own target sections. It
	 * returns null for an empty week list or no rows.
	 */
	private List<String> getSectionFromSchedule(List<ScheduleForLesson> scheduleList, String week,String scheduleTaskId,String beforeWeek) {
		List<String> weekList = convertList(StringUtil.parseWeekToArr(week));
		List<String> sectionList = new ArrayList<String>();
		if (weekList == null || weekList.size() == 0 || scheduleList == null || scheduleList.size() == 0) {
			return null;
		}
		for (ScheduleForLesson schedule : scheduleList) {
			String arrangeWeek = schedule.getCourseArrangeWeekList();
			ArrayList<String> arrangeWeekList = new ArrayList<String>(Arrays.asList(arrangeWeek.split(",")));
			//排课任务去掉调整前的上课周次数据
			if (schedule.getSchedulingTaskId().equals(scheduleTaskId)) {
				//当前调整是针对某一任务的，去掉排课任务调整前的上课周次
				List<Integer> beforeWeekList = StringUtil.parseWeekToArr(beforeWeek,schedule.getSingleOrDoubleWeek() + "");
				// Joining and splitting turns the Integer weeks into strings, the same result
				// convertList gives, so removeAll can match the row's split week strings.
				if(beforeWeekList != null && beforeWeekList.size() > 0){
					ArrayList<String> removeList = new ArrayList<String>(Arrays.asList(StringUtils.join(beforeWeekList, ",").split(",")));
					arrangeWeekList.removeAll(removeList);
				}
			}
			// Each overlapping row contributes every one of its sections, and a section shared by
			// two rows is listed once.
			if (isIntersection(arrangeWeekList, weekList)) {
				for (String section : schedule.getCourseArrangeSection().split(",")) {
					if (!sectionList.contains(section)) {
						sectionList.add(section);
					}
				}
			}
		}
		return sectionList;
	}
	
	/**
	 * Nested scan for any equal pair. Null or empty lists give false, which is how a null conflict
	 * list from checkConflict passes as no conflict.
	 */
	private boolean isIntersection(List<String> list,List<String> otherList){
		if(list == null || otherList == null){
			return false;
		}
		for (String weekItem : list) {
			for (String other : otherList) {
				if(weekItem.equals(other)){
					return true;
				}
			}
		}
		return false;
	}
	/**
	 * Maps each Integer to its decimal string, e.g. 7 to "7", and passes null through so the
	 * callers' null checks still apply.
	 */
	private List<String> convertList(List<Integer> list){
		if(list == null){
			return null;
		}
		List<String> resultList = new ArrayList<String>();
		for (Integer i : list) {
			resultList.add(String.valueOf(i));
		}
		return resultList;
	}

	/**
	 * validateAdd also writes into the DTO: the task's current weeks, sections, teacher ids and
	 * room become the before-values, and blank target weeks and sections are defaulted from the
	 * task. The shut branch keeps only the stopped weeks and the before-values. The adjust branch
	 * also keeps the targets, the clash flags and the option bits.
	 */
	@Override
	public void add(AdjustShutDto adjustShutDto) throws Exception {
		this.validateAdd(adjustShutDto);
		AdjustShut item = new AdjustShut();
		item.setAcadmemicYear(adjustShutDto.getAcadmemicYear());
		item.setScheduleingTaskId(adjustShutDto.getScheduleingTaskId());
		item.setSemesterCode(adjustShutDto.getSemesterCode());
		item.setAdjustShutType(adjustShutDto.getAdjustShutType());
		item.setAdjustShutReason(adjustShutDto.getAdjustShutReason());
		item.setTheoreticalTaskId(adjustShutDto.getTheoreticalTaskId());
		if(adjustShutDto.getAdjustShutType() == AdjustShutType.SHUT.getValue()){
			//停课
			item.setAdjustToWeek(adjustShutDto.getAdjustToWeek());
			// A stop stores its stopped sections in shutSection, taken from adjustToSection, which
			// validateAdd defaults to the task's own sections.
			item.setShutSection(adjustShutDto.getAdjustToSection());
			item.setAdjustBeforeWeek(adjustShutDto.getAdjustWeek());
			item.setAdjustBeforeTeacher(adjustShutDto.getAdjustBeforeTeacherIds());
			item.setAdjustBeforeSection(adjustShutDto.getAdjustBeforeSection());
			item.setAdjustBeforeClassroom(adjustShutDto.getAdjustBeforeClassroom());
		}else{
			//选择的是调整
			item.setAdjustBeforeWeek(adjustShutDto.getAdjustBeforeWeek());
			item.setAdjustWeek(adjustShutDto.getAdjustWeek());
			item.setAdjustToWeek(adjustShutDto.getAdjustToWeek());
			item.setAdjustBeforeSection(adjustShutDto.getAdjustBeforeSection());
			item.setAdjustToSection(adjustShutDto.getAdjustToSection());
			// Blank teacher and room values are left unset on the record instead of being stored
			// as blanks.
			if(StringUtils.isNotBlank(adjustShutDto.getAdjustBeforeTeacherIds())){
				item.setAdjustBeforeTeacher(adjustShutDto.getAdjustBeforeTeacherIds());
			}
			if(StringUtils.isNotBlank(adjustShutDto.getAdjustToTeacherIds())){
				item.setAdjustToTeacher(adjustShutDto.getAdjustToTeacherIds());
			}
			if(StringUtils.isNotBlank(adjustShutDto.getAdjustBeforeClassroom())){
				item.setAdjustBeforeClassroom(adjustShutDto.getAdjustBeforeClassroom());
			}
			if(StringUtils.isNotBlank(adjustShutDto.getAdjustToClassroom())){
				item.setAdjustToClassroom(adjustShutDto.getAdjustToClassroom());
			}
			item.setClassClashStatus(adjustShutDto.getClassClashStatus());
			item.setTeacherClashStatus(adjustShutDto.getTeacherClashStatus());
			item.setTeachroomClashStatus(adjustShutDto.getTeachroomClashStatus());
			item.setAdjustShutOption(adjustShutDto.getAdjustShutOption());
		}
		UserSession userinfo = UserSessionContext.getUserSession();
		// An isAdmin of 1 applies the change to the tasks at once and marks the record approved
		// before it is saved; any other value stores it as pending for handing. The record is
		// added after the task changes, inside the same transaction.
		if(adjustShutDto.getIsAdmin() == 1){
			//如果是管理员，默认通过
			handingAdjustShut(item);
		}else{
			item.setHandingStatus(HandingType.PENDING.getValue());
		}
		item.setCreateTime(new Date());
		item.setCreateUserId(userinfo.getUserInfo().getUserId());
		adjustShutDao.add(item);
	}
	
	/**
	 * Applies a request directly to its task and stamps the record approved with the current user
	 * and time; add calls it for administrators. A stop deletes the task when its weeks equal the
	 * stopped weeks, and otherwise removes those weeks. An adjust rewrites weeks, sections and
	 * room according to the option flags and then the teachers, possibly splitting off new tasks.
	 * Unlike handing, it does not first check that the task still holds the weeks being changed.
	 */
	private void handingAdjustShut(AdjustShut dto){
		UserSession userinfo = UserSessionContext.getUserSession();
		//如果是管理员，默认通过
		dto.setHandingStatus(HandingType.PASS.getValue());
		dto.setHandingOpinion(HandingType.PASS.getDescribe());
		dto.setDisposeUserId(userinfo.getUserInfo().getUserId());
		dto.setDisposeTime(new Date());
		//处理排课任务
		ArrangeQueryDto query = new ArrangeQueryDto();
		query.setSchedulingTaskId(dto.getScheduleingTaskId());
		SchedulingTask task = taskDao.getItem(query);
		if(dto.getAdjustShutType() == AdjustShutType.SHUT.getValue()){
			//停课的情况，直接从本周删除
			if(task != null){
				List<Integer> week = StringUtil.parseWeekToArr(task.getCourseArrangeWeekly());
				List<Integer> toWeek = StringUtil.parseWeekToArr(dto.getAdjustToWeek());
				//如果全都包含，直接删除排课任务
				if(isContains(week, toWeek) && isContains(toWeek, week)){
					taskDao.delete(task);
				}else{
					//只有一部分包含
					if(task.getSingleOrDoubleWeek() != WeekType.ALL.getValue()){
						//单双周课表，讲上课周转换成实际周次
						week = StringUtil.getWeek(week, task.getSingleOrDoubleWeek() == WeekType.SINGLE.getValue() ? false : true);
					}
					//去除要停的课
					week.removeAll(toWeek);
					// Single- or double-week tasks were first expanded to actual weeks so
					// removeAll works on real week numbers, which is why the task is then marked
					// as all weeks. E.g. stopping weeks 3 and 4 of weeks 1-8 leaves 1,2,5,6,7,8:
					// the list string is their comma join, the weekly string comes from
					// recombinationArr, and the count becomes 6.
					task.setCourseArrangeWeekly(StringUtil.recombinationArr(week));
					task.setCourseArrangeWeekList(StringUtils.join(week, ","));
					task.setArrangeWeekNumber(week.size());
					task.setSingleOrDoubleWeek(WeekType.ALL.getValue());
					taskDao.update(task);
				}
			}
		}else if(dto.getAdjustShutType() == AdjustShutType.ADJUST.getValue()){
			//调整
			String adjustShutOption = StringUtil.repairZero(Integer.toBinaryString(dto.getAdjustShutOption()), 4);
			// Collects new tasks split off from the original. When it is non-empty, the later
			// section, room and teacher steps apply to these copies instead of the original, and
			// each copy is inserted at the end.
			List<SchedulingTask> adjustTaskList = new ArrayList<SchedulingTask>();
			// The option is read as a four-character binary flag string. Character 0 moves weeks,
			// character 1 changes sections and character 2 changes the room; character 3 is not
			// read here. Teachers are rewritten whatever the flags are. E.g. option 12 is binary
			// 1100, so both weeks and sections change.
			if(adjustShutOption.length() == 4){
				//调整周次
				if(String.valueOf(adjustShutOption.charAt(0)).equals("1")){
					//更新周次
					//先将原排课任务去掉需要调整的周次，再新增一条排课任务，把其周次更新为需要调整的周次
					List<Integer> beforeWeek = StringUtil.parseWeekToArr(task.getCourseArrangeWeekly());
					// beforeWeek holds all of the task's weeks and week holds the weeks to move.
					// E.g. for a task on weeks 1-16 moving week 5 to week 10, the original keeps
					// 1-4 and 6-16 and a copy takes week 10. If every week moves, the original
					// itself takes the target weeks.
					List<Integer> week = StringUtil.parseWeekToArr(dto.getAdjustWeek());
					List<Integer> toWeek = StringUtil.parseWeekToArr(dto.getAdjustToWeek());
					if(task.getSingleOrDoubleWeek() != WeekType.ALL.getValue()){
						//单双周课表，讲上课周转换成实际周次
						week = StringUtil.getWeek(week, task.getSingleOrDoubleWeek() == WeekType.SINGLE.getValue() ? false : true);
						beforeWeek = StringUtil.getWeek(beforeWeek, task.getSingleOrDoubleWeek() == WeekType.SINGLE.getValue() ? false : true);
					}
					beforeWeek.removeAll(week);
					if(beforeWeek.size() > 0){
						SchedulingTask newTask = new SchedulingTask();
						// The copy skips the id and the theoreticalTask, building and venue
						// properties, then gets a fresh uuid and the target weeks as an all-week
						// task.
						BeanUtils.copyProperties(task, newTask, new String[]{"schedulingTaskId","theoreticalTask","building","venue"});
						newTask.setCourseArrangeWeekly(StringUtil.recombinationArr(toWeek));
						newTask.setCourseArrangeWeekList(StringUtils.join(toWeek, ","));
						newTask.setArrangeWeekNumber(toWeek.size());
						newTask.setSchedulingTaskId(IdGenerator.uuid());
						newTask.setSingleOrDoubleWeek(WeekType.ALL.getValue());
						task.setCourseArrangeWeekly(StringUtil.recombinationArr(beforeWeek));
						task.setCourseArrangeWeekList(StringUtils.join(beforeWeek, ","));
						task.setArrangeWeekNumber(beforeWeek.size());
						adjustTaskList.add(newTask);
					}else{
						task.setCourseArrangeWeekly(StringUtil.recombinationArr(toWeek));
						task.setCourseArrangeWeekList(StringUtils.join(toWeek, ","));
						task.setArrangeWeekNumber(toWeek.size());
						task.setSingleOrDoubleWeek(WeekType.ALL.getValue());
					}
				}
				//更新节次
				if(String.valueOf(adjustShutOption.charAt(1)).equals("1")){
					//先更新原排课的上课节次，如果存在跨天情况，分开添加到排课中
					SchedulingTask sectionTask = null;
					// Sections go onto the split-off copy when a week move created one, and
					// otherwise onto the original, so a section change follows only the moved
					// weeks.
					if(adjustTaskList.size() > 0){
						sectionTask = adjustTaskList.get(0);
					}else{
						sectionTask = task;
					}
					String section = dto.getAdjustToSection();
					String[] sectionArr = section.split(",");
					//将节次按照天进行分组，好判断是否有跨天的情况
					//key：天数  value：节次
					Map<Integer,List<Integer>> sectionMap = StringUtil.getSectionMap(sectionArr);
					//拼接后的节次   节次拆分，连续节次拼在一起
					Map<String,Integer> daySectionMap = new HashMap<String,Integer>();
					// Each day's sections are cut into runs of consecutive sections. Each run
					// becomes one key made of its section names joined by commas, and its value is
					// the run length, later stored as continBlwdwnCount. E.g. two adjacent
					// sections on one day plus one section on another day give two keys, with
					// values 2 and 1.
					for (Integer day : sectionMap.keySet()) {
						List<Integer> sectionList = sectionMap.get(day);
						//将每天的节次分成连续的，一个天可能有多个连续区间
						List<List<Integer>> groupSection = StringUtil.getSection(sectionList);
						for (List<Integer> list : groupSection) {
							if(list.size() == 1){
								daySectionMap.put(StringUtil.getSectionNameByDayAndSection(day, list.get(0)), 1);
							}else{
								List<String> sectionNameList = new ArrayList<String>();
								for (Integer s : list) {
									sectionNameList.add(StringUtil.getSectionNameByDayAndSection(day, s));
								}
								daySectionMap.put(StringUtils.join(sectionNameList,","), sectionNameList.size());
							}
						}
					}
					Set<String> daySectionMapKey = daySectionMap.keySet();
					int count = 0;
					// The first key goes onto sectionTask, and each further key goes onto a new
					// copy of it with a fresh id. So a target spanning two days, or two separate
					// runs on one day, yields extra tasks. HashMap iteration order decides which
					// run stays on sectionTask.
					for (String sectionName : daySectionMapKey) {
						if(count == 0){
							sectionTask.setCourseArrangeSection(sectionName);
							sectionTask.setContinBlwdwnCount(daySectionMap.get(sectionName));
						}else{
							//其他情况新增任务
							SchedulingTask newTask = new SchedulingTask();
							BeanUtils.copyProperties(sectionTask, newTask, new String[]{"schedulingTaskId","theoreticalTask","building","venue"});
							newTask.setCourseArrangeSection(sectionName);
							newTask.setContinBlwdwnCount(daySectionMap.get(sectionName));
							newTask.setSchedulingTaskId(IdGenerator.uuid());
							adjustTaskList.add(newTask);
						}
						count ++;
					}
				}
				//更新教室
				if(String.valueOf(adjustShutOption.charAt(2)).equals("1")){
					// A non-blank target room is looked up among enabled rooms, and the first
					// match supplies the building, campus and venue type copied with the id. If no
					// enabled room matches, the tasks keep their current room. A blank target
					// clears all four fields.
					String venueId = dto.getAdjustToClassroom();
					if(StringUtils.isNotBlank(venueId)){
						//更新教室
						ArrangeQueryDto queryDto = new ArrangeQueryDto();
						queryDto.setVenueId(venueId);
						queryDto.setIsEnabled(IsEnabled.Enable.getValue());
						List<TeachRoom> teachroomList = teachRoomDao.getList(queryDto);
						if(teachroomList != null && teachroomList.size() > 0){
							TeachRoom teachroom = teachroomList.get(0);
							String BuildingId = teachroom.getBuildingId();
							String campusId = teachroom.getCampusId();
							String venueTypeCode = teachroom.getVenueTypeCode();
							// Room changes go to every split-off task when any exist, leaving the
							// original's room as it was; otherwise they go to the original.
							if(adjustTaskList.size() > 0){
								for (SchedulingTask bean : adjustTaskList) {
									bean.setBuildingId(BuildingId);
									bean.setCampusId(campusId);
									bean.setVenueId(venueId);
									bean.setVenueTypeCode(venueTypeCode);
								}
							}else{
								task.setBuildingId(BuildingId);
								task.setCampusId(campusId);
								task.setVenueId(venueId);
								task.setVenueTypeCode(venueTypeCode);
							}
						}
					}else{
						//去掉教室
						if(adjustTaskList.size() > 0){
							for (SchedulingTask bean : adjustTaskList) {
								bean.setBuildingId(null);
								bean.setCampusId(null);
								bean.setVenueId(null);
								bean.setVenueTypeCode(null);
							}
						}else{
							task.setBuildingId(null);
							task.setCampusId(null);
							task.setVenueId(null);
							task.setVenueTypeCode(null);
						}
					}
				}
				//更新教师
				String teacherId = dto.getAdjustToTeacher();
				// Target teacher ids are split on commas, de-duplicated and stripped of -1. A
				// blank target stores -1 as teacherId and produces no teacher rows.
				List<ScheduleTeacher> scheduleTeacherList = new ArrayList<ScheduleTeacher>();
				List<String> teacherList = new ArrayList<String>();
				if(StringUtils.isNotBlank(teacherId)){
					for (String id : teacherId.split(",")) {
						if(!teacherList.contains(id) && !id.equals("-1")){
							teacherList.add(id);
						}
					}
				}else{
					teacherId = "-1";
				}
				// Each split-off task gets the full teacherId string and one teacher row per id,
				// while the original keeps its own rows. Without split-off tasks, the original's
				// rows are deleted when its teacherId is set and not -1, and are then rebuilt from
				// the target list.
				if(adjustTaskList.size() > 0){
					for (SchedulingTask bean : adjustTaskList) {
						bean.setTeacherId(teacherId);
						if(teacherList.size() > 0){
							for (String id : teacherList) {
								ScheduleTeacher teacher = new ScheduleTeacher();
								teacher.setScheduleingTaskId(bean.getSchedulingTaskId());
								teacher.setTeacherId(id);
								scheduleTeacherList.add(teacher);
							}
						}
					}
				}else{
					//从老数据中找teacherId，有的话就删除
					if(StringUtils.isNotBlank(task.getTeacherId()) && !task.getTeacherId().equals("-1")){
						scheduleTeacherDao.batchDelete(task.getSchedulingTaskId());
					}
					task.setTeacherId(teacherId);
					if(teacherList.size() > 0){
						for (String id : teacherList) {
							ScheduleTeacher teacher = new ScheduleTeacher();
							teacher.setScheduleingTaskId(task.getSchedulingTaskId());
							teacher.setTeacherId(id);
							scheduleTeacherList.add(teacher);
						}
					}
				}
				// When the original is the target, its rows are deleted again right before the new
				// ones are added, so it ends with only the new teacher set.
				if(scheduleTeacherList.size() > 0){
					if(adjustTaskList.size() == 0){
						scheduleTeacherDao.batchDelete(task.getSchedulingTaskId());
					}
					scheduleTeacherDao.batchAdd(scheduleTeacherList);
				}
				//更新主任务
				UserInfo userInfo = UserSessionContext.getUserSession().getUserInfo();
				// In the adjust path the original is updated and marked manual. Each copy is
				// inserted unlocked, with creation and update stamps from the current user.
				task.setUpdateUserId(userInfo.getUserId());
				task.setUpdateTime(new Date());
				task.setSchedulingType(SchedulingType.MANUAL.getValue());//调整信息视为手动
				taskDao.update(task);
				//更新子任务
				for (SchedulingTask bean : adjustTaskList) {
					bean.setSchedulingType(SchedulingType.MANUAL.getValue());//调整信息视为手动
					bean.setLockStatus(IsLock.No.getValue());
					bean.setCreateUserId(userInfo.getUserId());
					bean.setCreateTime(new Date());
					bean.setUpdateUserId(userInfo.getUserId());
					bean.setUpdateTime(new Date());
					taskDao.insert(bean);
				}
			}
		}
	}
	
	/**
	 * Rejects a bad single request with a BusinessException. The task is found through the view by
	 * year, semester and task id, and the first match is used. Along the way the method writes
	 * into the DTO: the task's weeks, sections, theoretical task id, teacher ids and room become
	 * the before-values. The task's weeks and sections also become the targets when those are
	 * blank.
	 */
	private void validateAdd(AdjustShutDto adjustShutDto){
		if(adjustShutDto == null || StringUtils.isBlank(adjustShutDto.getScheduleingTaskId())){
			throw new BusinessException("请先选择排课任务！");
		}
		if(adjustShutDto.getAcadmemicYear() == null || StringUtils.isBlank(adjustShutDto.getSemesterCode())){
			throw new BusinessException("学年学期不能为空！");
		}
		ArrangeQueryDto arrangeQueryDto = new ArrangeQueryDto();
		arrangeQueryDto.setAcademicYear(adjustShutDto.getAcadmemicYear());
		arrangeQueryDto.setSemesterCode(adjustShutDto.getSemesterCode());
		arrangeQueryDto.setSchedulingTaskId(adjustShutDto.getScheduleingTaskId());
		List<SchedulingTaskView> list = taskViewDao.getList(arrangeQueryDto);
		if(list == null || list.size() == 0){
			throw new BusinessException("请先选择排课任务！");
		}
		SchedulingTaskView schedulingTaskView = list.get(0);
		//从任务中获取原教师、教室、上课周次、上课节次数据
		adjustShutDto.setAdjustBeforeWeek(schedulingTaskView.getCourseArrangeWeekly());
		adjustShutDto.setAdjustBeforeSection(schedulingTaskView.getCourseArrangeSection());
		adjustShutDto.setTheoreticalTaskId(schedulingTaskView.getTheoreticalTaskId());
		if(StringUtils.isNotBlank(schedulingTaskView.getTeacherIds())){
			adjustShutDto.setAdjustBeforeTeacherIds(schedulingTaskView.getTeacherIds());
		}
		if(StringUtils.isNotBlank(schedulingTaskView.getVenueId())){
			adjustShutDto.setAdjustBeforeClassroom(schedulingTaskView.getVenueId());
		}
		// Because a blank target week is replaced here by the task's own weeks, a stop with no
		// weeks given stops every week of the task. The blank check below only trips when the
		// task's weeks are blank too.
		if(StringUtils.isBlank(adjustShutDto.getAdjustToWeek())){
			adjustShutDto.setAdjustToWeek(schedulingTaskView.getCourseArrangeWeekly());
		}
		if(StringUtils.isBlank(adjustShutDto.getAdjustToSection())){
			adjustShutDto.setAdjustToSection(schedulingTaskView.getCourseArrangeSection());
		}
		if(adjustShutDto.getAdjustShutType() == null 
				|| adjustShutDto.getAdjustShutType() != 1 && adjustShutDto.getAdjustShutType() != 0){
			throw new BusinessException("请先选择调整类型！");
		}
		if(adjustShutDto.getAdjustShutType() == AdjustShutType.SHUT.getValue()){
			//选择的是停课
			if(StringUtils.isBlank(adjustShutDto.getAdjustToWeek())){
				throw new BusinessException("停课周次格式有误！");
			}
			// Week strings are numbers from 1 upward joined by ranges and commas; e.g. 1-4,7 fits
			// the pattern, while 0,3 does not.
			if(!StringUtil.isMatch("^([1-9]\\d*)(-([1-9]\\d*)|,([1-9]\\d*))*", adjustShutDto.getAdjustToWeek())){
				throw new BusinessException("停课周次格式有误！");
			}
			//上课周次要从排课任务获取
			List<Integer> adjustToWeek = StringUtil.parseWeekToArr(adjustShutDto.getAdjustToWeek());
			// Every stopped week must be among the task's weeks. An empty parsed list also fails,
			// since isContains returns false for empty input.
			List<Integer> beforeWeek = StringUtil.parseWeekToArr(schedulingTaskView.getCourseArrangeWeekly());
			//只能从原上课周次中选，不能选择新的周次停课
			if(!isContains(beforeWeek, adjustToWeek)){
				throw new BusinessException("请选择" + schedulingTaskView.getCourseArrangeWeekly() + "周中的周次！");
			}
			if(StringUtils.isBlank(adjustShutDto.getAdjustShutReason())){
				throw new BusinessException("停课原因不能为空！");
			}
		}else if(adjustShutDto.getAdjustShutType() == AdjustShutType.ADJUST.getValue()){
			//选择的是调整
			if(adjustShutDto.getAdjustShutOption() == null){
				throw new BusinessException("调课项目不能为空！");
			}
			// An option whose padded binary form is not exactly four characters is rejected, so
			// the flag positions read below exist.
			String adjustShutOption = StringUtil.repairZero(Integer.toBinaryString(adjustShutDto.getAdjustShutOption()), 4);
			if(adjustShutOption.length() != 4){
				throw new BusinessException("调课项目格式有误！");
			}
			if(String.valueOf(adjustShutOption.charAt(0)).equals("1")){
				//选择了调周次
				String week = adjustShutDto.getAdjustWeek();
				if(StringUtils.isBlank(week)){
					throw new BusinessException("调整周次格式有误！");
				}
				if(!StringUtil.isMatch("^([1-9]\\d*)(-([1-9]\\d*)|,([1-9]\\d*))*", week)){
					throw new BusinessException("调整周次格式有误！");
				}
				List<Integer> weekList = StringUtil.parseWeekToArr(week);
				
				//上课周次要从排课任务获取
				List<Integer> beforeWeekList = StringUtil.parseWeekToArr(schedulingTaskView.getCourseArrangeWeekly());
				// For single- or double-week tasks, both the task's weeks and the weeks to move
				// are expanded before the subset check, so they are compared as actual weeks.
				if(schedulingTaskView.getSingleOrDoubleWeek() != WeekType.ALL.getValue()){
					beforeWeekList = StringUtil.getWeek(beforeWeekList, schedulingTaskView.getSingleOrDoubleWeek() == WeekType.DOUBLE.getValue());
					weekList = StringUtil.getWeek(weekList, schedulingTaskView.getSingleOrDoubleWeek() == WeekType.DOUBLE.getValue());
				}
				//只能从原上课周次中选，不能选择新的周次停课
				if(!isContains(beforeWeekList, weekList)){
					throw new BusinessException("请选择" + schedulingTaskView.getCourseArrangeWeekly() + "周中的周次！");
				}
				String adjustToWeek = adjustShutDto.getAdjustToWeek();
				if(StringUtils.isBlank(adjustToWeek)){
					throw new BusinessException("调至周次格式有误！");
				}
				if(!StringUtil.isMatch("^([1-9]\\d*)(-([1-9]\\d*)|,([1-9]\\d*))*", adjustToWeek)){
					throw new BusinessException("调至周次格式有误！");
				}
				List<Integer> toWeekList = StringUtil.parseWeekToArr(adjustToWeek);
				// The count compares the expanded weeks to move with the target weeks as parsed.
				// E.g. moving 3,4 to 9,10 passes, but moving 3,4 to 9 alone fails.
				List<Integer> weekList1 = StringUtil.parseWeekToArr(week);
				if(schedulingTaskView.getSingleOrDoubleWeek() != WeekType.ALL.getValue()){
					weekList1 = StringUtil.getWeek(weekList1, schedulingTaskView.getSingleOrDoubleWeek() == WeekType.DOUBLE.getValue());
				}
				if(weekList1.size() != toWeekList.size()){
					throw new BusinessException("原周次中的调前周次数与调至周次数量必须相同！");
				}
			}
			if(String.valueOf(adjustShutOption.charAt(1)).equals("1")){
				//选择了调节次
				if(StringUtils.isBlank(adjustShutDto.getAdjustToSection())){
					throw new BusinessException("请选择调整后的节次！");
				}
				// Only the number of sections is checked: the target must list as many
				// comma-separated sections as the task has now.
				if(schedulingTaskView.getCourseArrangeSection().split(",").length != adjustShutDto.getAdjustToSection().split(",").length){
					throw new BusinessException("选择的节次数与调前节次数不一致！");
				}
			}
			//需要判断
			ConflictQueryDto query = new ConflictQueryDto();
			// Clash checks run for any adjust request, whatever its option flags. Each enabled
			// check adds its own filter, and the teacher and room checks run only when a target
			// teacher or room id is given.
			boolean flag = false;
			if(adjustShutDto.getClassClashStatus() != null && adjustShutDto.getClassClashStatus() == 1){
				//班级需要监测冲突
				query.setCheckClass(1);
				ArrangeQueryDto queryDto = new ArrangeQueryDto();
				queryDto.setTheoreticalTaskId(schedulingTaskView.getTheoreticalTaskId());
				List<ScheduleClassView> theoreticalClassList = classDao.getScheduleClassList(queryDto);
				// The class list of the task's theoretical task is reduced by getTheoreticalClass,
				// and the first entry's comma-joined class ids become the class filter.
				ScheduleClassViewDto theoreticalClass = business.getTheoreticalClass(theoreticalClassList).get(0);
				query.setClassIdList(new ArrayList<String>(Arrays.asList(theoreticalClass.getClassIds().split(","))));
				flag = true;
			}
			if(adjustShutDto.getTeacherClashStatus() != null && adjustShutDto.getTeacherClashStatus() == 1 && StringUtils.isNotBlank(adjustShutDto.getAdjustToTeacherIds())){
				//教师需要监测冲突
				query.setCheckTeacher(1);
				query.setTeacherIdList(new ArrayList<String>(Arrays.asList(adjustShutDto.getAdjustToTeacherIds().split(","))));
				flag = true;
			}
			if(adjustShutDto.getTeachroomClashStatus() != null && adjustShutDto.getTeachroomClashStatus() == 1 && StringUtils.isNotBlank(adjustShutDto.getAdjustToVenueId())){
				//教室需要监测冲突
				query.setCheckRoom(1);
				query.setRoomId(adjustShutDto.getAdjustToVenueId());
				flag = true;
			}
			// The target weeks are checked with adjustWeek as the task's own weeks to ignore. Any
			// occupied section that equals a target section rejects the request.
			if(flag){
				//需要冲突检测
				query.setIsSection(1);
				query.setAcademicYear(adjustShutDto.getAcadmemicYear());
				query.setSemesterCode(adjustShutDto.getSemesterCode());
				query.setScheduleTaskId(adjustShutDto.getScheduleingTaskId());
				query.setWeek(adjustShutDto.getAdjustToWeek());
				query.setBeforeWeek(adjustShutDto.getAdjustWeek());
				List<String> conflictList = checkConflict(query);
				String section = adjustShutDto.getAdjustToSection();
				if(isIntersection(conflictList, new ArrayList<String>(Arrays.asList(section.split(","))))){
					throw new BusinessException("您选择的节次有冲突！");
				}
			}
		}
		
	}
	
	/**
	 * Checks each element of list2 against every element of list1 and returns false at the first
	 * one with no match. Null or empty lists on either side also give false.
	 */
	private boolean isContains(List<Integer> list1,List<Integer> list2){
		//list1中是否包含list2的所有数据
		if(list1 == null || list1.size() == 0 || list2 == null || list2.size() == 0){
			return false;
		}
		for (Integer i : list2) {
			boolean flag = false;
			for (Integer j : list1) {
				if(i == j){
					flag = true;
				}
			}
			if(!flag){
				return false;
			}
		}
		return true;
	}

	/**
	 * isQuery 0 reads records through lessonDao, and any other value reads them through
	 * lessonQueryDao. Both map rows into LessonItemDto with an option label and sections converted
	 * by parseToSection. If either DAO returns a null page, the result is a page of the requested
	 * size with an empty list.
	 */
	@Override
	public Page<LessonItemDto> getPagedList(LessonQueryDto query) throws Exception {
		Page<LessonItemDto> resultPage = new Page<LessonItemDto>(query.getPageSize());
		List<LessonItemDto> resultList = new ArrayList<LessonItemDto>();
		if(query == null || query.getIsQuery() == 0){
			Page<Lesson> page = lessonDao.getPagedList(query);
			if(page != null){
				resultPage.setTotalRows(page.getTotalRows());
				resultPage.setPageIndex(page.getPageIndex());
				List<Lesson> list = page.getList();
				for (Lesson lesson : list) {
					LessonItemDto bean = new LessonItemDto();
					BeanUtils.copyProperties(lesson, bean);
					bean.setAdjustShutOptionName(StringUtil.getOptionName(bean.getAdjustShutOption()));
					bean.setAdjustBeforeSection(StringUtil.parseToSection(bean.getAdjustBeforeSection()));
					bean.setAdjustToSection(StringUtil.parseToSection(bean.getAdjustToSection()));
					resultList.add(bean);
				}
				resultPage.setList(resultList);
			}
		}else{
			Page<LessonQuery> page = lessonQueryDao.getPagedList(query);
			if(page != null){
				resultPage.setTotalRows(page.getTotalRows());
				resultPage.setPageIndex(page.getPageIndex());
				List<LessonQuery> list = page.getList();
				for (LessonQuery lesson : list) {
					LessonItemDto bean = new LessonItemDto();
					BeanUtils.copyProperties(lesson, bean);
					bean.setAdjustShutOptionName(StringUtil.getOptionName(bean.getAdjustShutOption()));
					bean.setAdjustBeforeSection(StringUtil.parseToSection(bean.getAdjustBeforeSection()));
					bean.setAdjustToSection(StringUtil.parseToSection(bean.getAdjustToSection()));
					resultList.add(bean);
				}
				resultPage.setList(resultList);
			}
		}
		resultPage.setList(resultList);
		return resultPage;
	}

	@Override
	public long getUnHandingCount(LessonQueryDto query) {
		return lessonDao.getUnHandingCount(query);
	}

	/**
	 * Returns null when no record has the id. Here the option name holds the padded binary flag
	 * string, not the label that the list methods use. Class ids come from the cache entry for the
	 * record's theoretical task and are turned into class names through majorClassDao.
	 */
	@Override
	public LessonItemDto getItem(String id) throws Exception {
		Lesson lesson = lessonDao.getItem(id);
		if(lesson != null){
			LessonItemDto bean = new LessonItemDto();
			BeanUtils.copyProperties(lesson, bean);
			if(bean.getAdjustShutOption() != null){
				//调整选项名称
				bean.setAdjustShutOptionName(StringUtil.repairZero(Integer.toBinaryString(bean.getAdjustShutOption()),4));
			}
			String classIds = (String) redisUtil.getCacheObject(KeyManager.getTheoreticalClassKey(lesson.getTheoreticalTaskId()));
			List<String> classIdList = new ArrayList<String>(Arrays.asList(classIds.split(",")));
			MajorClassQueryDto query = new MajorClassQueryDto();
			query.setClassIdList(classIdList);
			List<MajorClassListDto> classList = majorClassDao.getList(query);
			//由班级id获取班级名称
			List<String> classNameList = new ArrayList<String>();
			for (MajorClassListDto majorClass : classList) {
				classNameList.add(majorClass.getClassName());
			}
			bean.setClassIds(classIds);
			bean.setClassNameList(classNameList);
			
			bean.setAdjustBeforeSection(StringUtil.parseToSection(bean.getAdjustBeforeSection()));
			bean.setAdjustToSection(StringUtil.parseToSection(bean.getAdjustToSection()));
			
			// The semester label is built from academic year N as N-(N+1), plus the name found for
			// the semester code in the XQ dictionary, or an empty name when none is found.
			Dictionary semesterDictionary = dictionaryBusiness.getByCode("XQ", bean.getSemesterCode());
			String semesterCodeName = "";
			if (semesterDictionary != null) {
				semesterCodeName = semesterDictionary.getDataDictionaryName();
			}
			String semester = bean.getAcademicYear() + "-" + (bean.getAcademicYear() +1) + "学年" + " " + semesterCodeName;
			bean.setSemester(semester);
			
			return bean;
		}
		return null;
	}

	/**
	 * Approves or rejects a record. Only the PASS and NOT_PASS status values are accepted. A
	 * rejection only records the status. An approval rewrites the task first and throws if the
	 * task no longer matches the request, in which case the record is not updated. Either way the
	 * record gets the status, the opinion from handingOption, and the current user and time.
	 */
	@Override
	public void handing(HandingDto handingDto) throws Exception {
		if(handingDto == null){
			throw new BusinessException("调停课处理请求信息不能为空");
		}
		if(StringUtils.isBlank(handingDto.getAdjustShutId())){
			throw new BusinessException("调停课编号不能为空");
		}
		if(HandingType.NOT_PASS.getValue() != handingDto.getHandingStatus() && HandingType.PASS.getValue() != handingDto.getHandingStatus()){
			throw new BusinessException("处理结果参数有误");
		}
		AdjustShut adjustShut = adjustShutDao.getItem(handingDto.getAdjustShutId());
		if(adjustShut == null){
			throw new BusinessException("调停课信息为空");
		}
		UserInfo userinfo = UserSessionContext.getUserSession().getUserInfo();
		if(HandingType.PASS.getValue() == handingDto.getHandingStatus()){
			//如果是同意，就按照调整结果更新排课任务
			ArrangeQueryDto queryDto = new ArrangeQueryDto();
			queryDto.setSchedulingTaskId(adjustShut.getScheduleingTaskId());
			SchedulingTask task = taskDao.getItem(queryDto);
			// A stop needs the task to still exist and to still hold every stopped week, both
			// parsed with the task's parity value. Equal week sets delete the task; otherwise the
			// stopped weeks are removed and the task becomes an all-week task.
			if(adjustShut.getAdjustShutType() == AdjustShutType.SHUT.getValue()){
				if(task == null){
					throw new BusinessException("调前课表信息不存在，课表可能已被调整，不能处理通过！");
				}else{
					//每次处理，都需要判断原排课任务是否存在，如果已经达到既定目标，则提示不能处理
					List<Integer> stopWeek = StringUtil.parseWeekToArr(adjustShut.getAdjustToWeek(),task.getSingleOrDoubleWeek() + "");
					List<Integer> beforeWeek = StringUtil.parseWeekToArr(task.getCourseArrangeWeekly(),task.getSingleOrDoubleWeek() + "");
					if(!isContains(beforeWeek, stopWeek)){
						throw new BusinessException("课表可能已被调整，不能处理通过！");
					}else{
						if(isContains(stopWeek, beforeWeek) && isContains(beforeWeek, stopWeek)){
							//原来安排任务就是在停课周次内，则删掉该排课任务
							taskDao.delete(task);
						}else{
							//去除停课周次
							beforeWeek.removeAll(stopWeek);
							task.setCourseArrangeWeekly(StringUtil.recombinationArr(beforeWeek));
							task.setCourseArrangeWeekList(StringUtils.join(beforeWeek, ","));
							task.setArrangeWeekNumber(beforeWeek.size());
							task.setSingleOrDoubleWeek(WeekType.ALL.getValue());
							taskDao.update(task);
						}
					}
				}
			}else if(adjustShut.getAdjustShutType() == AdjustShutType.ADJUST.getValue()){
				//调整
				String adjustShutOption = StringUtil.repairZero(Integer.toBinaryString(adjustShut.getAdjustShutOption()), 4);
				// The adjust path mirrors handingAdjustShut, with a check added first that the
				// task still holds the weeks to move.
				List<SchedulingTask> adjustTaskList = new ArrayList<SchedulingTask>();
				if(adjustShutOption.length() == 4){
					//处理前先判断原排课任务是否符合条件
					List<Integer> week = StringUtil.parseWeekToArr(task.getCourseArrangeWeekly());
					// Here week holds the task's current weeks and beforeWeek holds the weeks to
					// move, the reverse of the names used in handingAdjustShut. Both are expanded
					// for single- or double-week tasks. If the task no longer holds every week to
					// move, it has changed since the request, and approval is refused.
					List<Integer> beforeWeek = StringUtil.parseWeekToArr(adjustShut.getAdjustWeek());
					List<Integer> toWeek = StringUtil.parseWeekToArr(adjustShut.getAdjustToWeek());
					if(task.getSingleOrDoubleWeek() != WeekType.ALL.getValue()){
						//单双周课表，讲上课周转换成实际周次
						week = StringUtil.getWeek(week, task.getSingleOrDoubleWeek() == WeekType.SINGLE.getValue() ? false : true);
						beforeWeek = StringUtil.getWeek(beforeWeek, task.getSingleOrDoubleWeek() == WeekType.SINGLE.getValue() ? false : true);
					}
					//没有将本次的课表调整
					if(!isContains(week, beforeWeek)){
						throw new BusinessException("课表可能已被调整，不能处理通过！");
					}else{
						//更新周次
						if(String.valueOf(adjustShutOption.charAt(0)).equals("1")){
							//先将原排课任务去掉需要调整的周次，再新增一条排课任务，把其周次更新为需要调整的周次
							week.removeAll(beforeWeek);
							// E.g. for a task on weeks 1-16 moving week 5, the original keeps 1-4
							// and 6-16 and a copy takes the target weeks. With nothing left, the
							// original itself takes them.
							if(week.size() > 0){
								//如果周次有改变
								SchedulingTask newTask = new SchedulingTask();
								BeanUtils.copyProperties(task, newTask, new String[]{"schedulingTaskId","theoreticalTask","building","venue"});
								newTask.setCourseArrangeWeekly(StringUtil.recombinationArr(toWeek));
								newTask.setCourseArrangeWeekList(StringUtils.join(toWeek, ","));
								newTask.setArrangeWeekNumber(toWeek.size());
								newTask.setSchedulingTaskId(IdGenerator.uuid());
								newTask.setSingleOrDoubleWeek(WeekType.ALL.getValue());
								task.setCourseArrangeWeekly(StringUtil.recombinationArr(week));
								task.setCourseArrangeWeekList(StringUtils.join(week, ","));
								task.setArrangeWeekNumber(week.size());
								adjustTaskList.add(newTask);
							}else{
								task.setCourseArrangeWeekly(StringUtil.recombinationArr(toWeek));
								task.setCourseArrangeWeekList(StringUtils.join(toWeek, ","));
								task.setArrangeWeekNumber(toWeek.size());
								task.setSingleOrDoubleWeek(WeekType.ALL.getValue());
							}
						}
						//更新节次
						if(String.valueOf(adjustShutOption.charAt(1)).equals("1")){
							//先更新原排课的上课节次，如果存在跨天情况，分开添加到排课中
							SchedulingTask sectionTask = null;
							// Section, room and teacher handling below matches handingAdjustShut:
							// a change goes to the first split-off copy when one exists, and
							// otherwise to the original.
							if(adjustTaskList.size() > 0){
								sectionTask = adjustTaskList.get(0);
							}else{
								sectionTask = task;
							}
							String section = adjustShut.getAdjustToSection();
							String[] sectionArr = section.split(",");
							//将节次按照天进行分组，好判断是否有跨天的情况
							//key：天数  value：节次
							Map<Integer,List<Integer>> sectionMap = StringUtil.getSectionMap(sectionArr);
							//拼接后的节次   节次拆分，连续节次拼在一起
							Map<String,Integer> daySectionMap = new HashMap<String,Integer>();
							for (Integer day : sectionMap.keySet()) {
								List<Integer> sectionList = sectionMap.get(day);
								//将每天的节次分成连续的，一个天可能有多个连续区间
								List<List<Integer>> groupSection = StringUtil.getSection(sectionList);
								for (List<Integer> list : groupSection) {
									if(list.size() == 1){
										daySectionMap.put(StringUtil.getSectionNameByDayAndSection(day, list.get(0)), 1);
									}else{
										List<String> sectionNameList = new ArrayList<String>();
										for (Integer s : list) {
											sectionNameList.add(StringUtil.getSectionNameByDayAndSection(day, s));
										}
										daySectionMap.put(StringUtils.join(sectionNameList,","), sectionNameList.size());
									}
								}
							}
							Set<String> daySectionMapKey = daySectionMap.keySet();
							int count = 0;
							for (String sectionName : daySectionMapKey) {
								if(count == 0){
									sectionTask.setCourseArrangeSection(sectionName);
									sectionTask.setContinBlwdwnCount(daySectionMap.get(sectionName));
								}else{
									//其他情况新增任务
									SchedulingTask newTask = new SchedulingTask();
									BeanUtils.copyProperties(sectionTask, newTask, new String[]{"schedulingTaskId","theoreticalTask","building","venue"});
									newTask.setCourseArrangeSection(sectionName);
									newTask.setContinBlwdwnCount(daySectionMap.get(sectionName));
									newTask.setSchedulingTaskId(IdGenerator.uuid());
									adjustTaskList.add(newTask);
								}
								count ++;
							}
						}
						//更新教室
						if(String.valueOf(adjustShutOption.charAt(2)).equals("1")){
							String venueId = adjustShut.getAdjustToClassroom();
							if(StringUtils.isNotBlank(venueId)){
								//更新教室
								ArrangeQueryDto arrangeQueryDto = new ArrangeQueryDto();
								arrangeQueryDto.setVenueId(venueId);
								arrangeQueryDto.setIsEnabled(IsEnabled.Enable.getValue());
								List<TeachRoom> teachroomList = teachRoomDao.getList(arrangeQueryDto);
								if(teachroomList != null && teachroomList.size() > 0){
									TeachRoom teachroom = teachroomList.get(0);
									String BuildingId = teachroom.getBuildingId();
									String campusId = teachroom.getCampusId();
									String venueTypeCode = teachroom.getVenueTypeCode();
									if(adjustTaskList.size() > 0){
										for (SchedulingTask bean : adjustTaskList) {
											bean.setBuildingId(BuildingId);
											bean.setCampusId(campusId);
											bean.setVenueId(venueId);
											bean.setVenueTypeCode(venueTypeCode);
										}
									}else{
										task.setBuildingId(BuildingId);
										task.setCampusId(campusId);
										task.setVenueId(venueId);
										task.setVenueTypeCode(venueTypeCode);
									}
								}
							}else{
								//去掉教室
								if(adjustTaskList.size() > 0){
									for (SchedulingTask bean : adjustTaskList) {
										bean.setBuildingId(null);
										bean.setCampusId(null);
										bean.setVenueId(null);
										bean.setVenueTypeCode(null);
									}
								}else{
									task.setBuildingId(null);
									task.setCampusId(null);
									task.setVenueId(null);
									task.setVenueTypeCode(null);
								}
							}
						}
						//更新教师
						String teacherId = adjustShut.getAdjustToTeacher();
						List<ScheduleTeacher> scheduleTeacherList = new ArrayList<ScheduleTeacher>();
						List<String> teacherList = new ArrayList<String>();
						if(StringUtils.isNotBlank(teacherId)){
							for (String id : teacherId.split(",")) {
								if(!teacherList.contains(id) && !id.equals("-1")){
									teacherList.add(id);
								}
							}
						}else{
							teacherId = "-1";
						}
						if(adjustTaskList.size() > 0){
							for (SchedulingTask bean : adjustTaskList) {
								bean.setTeacherId(teacherId);
								if(teacherList.size() > 0){
									for (String id : teacherList) {
										ScheduleTeacher teacher = new ScheduleTeacher();
										teacher.setScheduleingTaskId(bean.getSchedulingTaskId());
										teacher.setTeacherId(id);
										scheduleTeacherList.add(teacher);
									}
								}
							}
						}else{
							//从老数据中找teacherId，有的话就删除
							if(StringUtils.isNotBlank(task.getTeacherId()) && !task.getTeacherId().equals("-1")){
								scheduleTeacherDao.batchDelete(task.getSchedulingTaskId());
							}
							task.setTeacherId(teacherId);
							if(teacherList.size() > 0){
								for (String id : teacherList) {
									ScheduleTeacher teacher = new ScheduleTeacher();
									teacher.setScheduleingTaskId(task.getSchedulingTaskId());
									teacher.setTeacherId(id);
									scheduleTeacherList.add(teacher);
								}
							}
						}
						if(scheduleTeacherList.size() > 0){
							if(adjustTaskList.size() == 0){
								scheduleTeacherDao.batchDelete(task.getSchedulingTaskId());
							}
							scheduleTeacherDao.batchAdd(scheduleTeacherList);
						}
						//更新主任务
						UserInfo userInfo = UserSessionContext.getUserSession().getUserInfo();
						task.setUpdateUserId(userInfo.getUserId());
						task.setUpdateTime(new Date());
						task.setSchedulingType(SchedulingType.MANUAL.getValue());//调整信息视为手动
						taskDao.update(task);
						//更新子任务
						for (SchedulingTask bean : adjustTaskList) {
							bean.setSchedulingType(SchedulingType.MANUAL.getValue());//调整信息视为手动
							bean.setLockStatus(IsLock.No.getValue());
							bean.setCreateUserId(userInfo.getUserId());
							bean.setCreateTime(new Date());
							bean.setUpdateUserId(userInfo.getUserId());
							bean.setUpdateTime(new Date());
							taskDao.insert(bean);
						}
					}
				}
			}
		}
		// Reached for NOT_PASS and for an approval whose task rewrite completed; the record is
		// updated last.
		adjustShut.setHandingStatus(handingDto.getHandingStatus());
		adjustShut.setHandingOpinion(handingDto.getHandingOption());
		adjustShut.setDisposeTime(new Date());
		adjustShut.setDisposeUserId(userinfo.getUserId());
		adjustShutDao.update(adjustShut);
	}
	
	/**
	 * Applies a batch stop or shift to every task of the semester that meets the given weeks and
	 * weekdays. It writes one approved AdjustShut per affected task and one BatchAdjustShut
	 * header, which those records reference by id. Task changes are collected during the loop and
	 * written after it, and the records and the header are written last.
	 */
	@Override
	public void batchAdd(BatchAdjustShutSaveDto dto) throws Exception {
		this.validateBatchAdd(dto);
		ArrangeQueryDto queryDto = new ArrangeQueryDto();
		queryDto.setAcademicYear(dto.getAcademicYear());
		queryDto.setSemesterCode(dto.getSemesterCode());
		// All tasks of the year and semester are loaded once, before the same query object is
		// narrowed by task id for the per-task view lookups.
		List<SchedulingTask> list = taskDao.getList(queryDto);
		UserInfo userInfo = UserSessionContext.getUserSession().getUserInfo();
		BatchAdjustShut batchAdjustShut = new BatchAdjustShut();
		BeanUtils.copyProperties(dto, batchAdjustShut);
		batchAdjustShut.setBatchAdjustShutId(IdGenerator.uuid());
		batchAdjustShut.setAcadmemicYear(dto.getAcademicYear());
		batchAdjustShut.setAdjustToWeek(dto.getAdjustToWeek());
		batchAdjustShut.setUpdateTime(new Date());
		batchAdjustShut.setUpdateUserId(userInfo.getUserId());
		batchAdjustShut.setCreateTime(new Date());
		batchAdjustShut.setCreateUserId(userInfo.getUserId());
		List<AdjustShut> adjustShutList = new ArrayList<AdjustShut>();
		// Batch stop: a task is affected when its weeks meet the stop weeks and one of its
		// sections starts with one of the stopped weekday codes.
		if(dto.getAdjustShutType() == AdjustShutType.BATCH_SHUT.getValue()){
			//批量停课
			List<Integer> adjustWeekList = StringUtil.parseWeekToArr(dto.getAdjustWeek());
			// Weekday codes are the comma-split request string, matched against section prefixes
			// in checkContains.
			List<String> adjustDaysList = new ArrayList<String>(Arrays.asList(dto.getAdjustWeekDays().split(",")));
			List<SchedulingTask> updateList = new ArrayList<SchedulingTask>();
			List<SchedulingTask> deleteList = new ArrayList<SchedulingTask>();
			if(list != null && list.size() > 0){
				for (SchedulingTask task : list) {
					if(checkContains(task,adjustWeekList,adjustDaysList)){
						// E.g. a task on weeks 1-16 with stop weeks 8 and 9 keeps 14 weeks and
						// goes to the update list. A task whose every week is stopped goes to the
						// delete list.
						List<Integer> arrangeWeekList = getWeek(task.getCourseArrangeWeekList());
						arrangeWeekList.removeAll(adjustWeekList);
						if(arrangeWeekList.size() > 0){
							task.setCourseArrangeWeekly(StringUtil.recombinationArr(arrangeWeekList));
							task.setCourseArrangeWeekList(StringUtils.join(arrangeWeekList, ","));
							task.setArrangeWeekNumber(arrangeWeekList.size());
							task.setSchedulingType(SchedulingType.MANUAL.getValue());
							task.setLockStatus(IsLock.No.getValue());
							task.setUpdateUserId(userInfo.getUserId());
							task.setUpdateTime(new Date());
							updateList.add(task);
						}else{
							deleteList.add(task);
						}
						AdjustShut item = new AdjustShut();
						item.setAcadmemicYear(dto.getAcademicYear());
						item.setScheduleingTaskId(task.getSchedulingTaskId());
						item.setSemesterCode(dto.getSemesterCode());
						item.setAdjustShutType(dto.getAdjustShutType());
						item.setAdjustShutReason(dto.getAdjustShutReason());
						item.setTheoreticalTaskId(task.getTheoreticalTaskId());
						item.setAdjustToWeek(dto.getAdjustWeek());
						item.setShutSection(task.getCourseArrangeSection());
						item.setAdjustBeforeWeek(task.getCourseArrangeWeek());
						// The semester list is already loaded, so narrowing queryDto by task id
						// only affects this view lookup for the task's teacher ids.
						queryDto.setSchedulingTaskId(task.getSchedulingTaskId());
						List<SchedulingTaskView> taskViewList = taskViewDao.getList(queryDto);
						if(taskViewList != null && taskViewList.size() > 0){
							item.setAdjustBeforeTeacher(taskViewList.get(0).getTeacherIds());
						}
						item.setAdjustBeforeSection(task.getCourseArrangeSection());
						item.setAdjustBeforeClassroom(task.getVenueId());
						// Batch records are approved on creation, with the current user as the
						// handler.
						item.setHandingStatus(HandingType.PASS.getValue());
						item.setHandingOpinion(HandingType.PASS.getDescribe());
						item.setDisposeUserId(userInfo.getUserId());
						item.setDisposeTime(new Date());
						item.setCreateTime(new Date());
						item.setCreateUserId(userInfo.getUserId());
						adjustShutList.add(item);
					}
				}
			}
			if(updateList.size() > 0){
				for (SchedulingTask task : updateList) {
					// Updated tasks are stored as all-week tasks, because their weekly string was
					// rebuilt from the actual week list.
					task.setSingleOrDoubleWeek(WeekType.ALL.getValue());
					taskDao.update(task);
				}
			}
			if(deleteList.size() > 0){
				for (SchedulingTask task : deleteList) {
					taskDao.delete(task);
				}
			}
		}else{
			//批量调整
			if(list != null && list.size() > 0){
				// Batch adjust: the whole batch is refused if any task already has lessons in the
				// target weeks on a target weekday, before any task is changed.
				List<Integer> adjustToWeekList = StringUtil.parseWeekToArr(dto.getAdjustToWeek());
				List<String> adjustToDaysList = new ArrayList<String>(Arrays.asList(dto.getAdjustToWeekDays().split(",")));
				boolean flag = false;
				for (SchedulingTask task : list) {
					if(checkContains(task,adjustToWeekList,adjustToDaysList)){
						flag = true;
						break;
					}
				}
				if(flag){
					throw new BusinessException("调后周次、星期内有课，不能进行批量操作！");
				}else{
					List<String> adjustDaysList = new ArrayList<String>(Arrays.asList(dto.getAdjustWeekDays().split(",")));
					List<SchedulingTask> updateList = new ArrayList<SchedulingTask>();
					List<SchedulingTask> addList = new ArrayList<SchedulingTask>();
					List<ScheduleTeacher> scheduleTeacherList = new ArrayList<ScheduleTeacher>();
					for (SchedulingTask task : list) {
						// Weeks to move are parsed with each task's parity value, so the list can
						// differ from task to task.
						List<Integer> adjustWeekList = StringUtil.parseWeekToArr(dto.getAdjustWeek(),task.getSingleOrDoubleWeek() + "");
						if(checkContains(task,adjustWeekList,adjustDaysList)){
							List<Integer> arrangeWeekList = getWeek(task.getCourseArrangeWeekList());
							arrangeWeekList.removeAll(adjustWeekList);
							List<Integer> afterWeekArr = StringUtil.parseWeekToArr(dto.getAdjustToWeek());
							AdjustShut item = new AdjustShut();
							item.setAcadmemicYear(dto.getAcademicYear());
							item.setScheduleingTaskId(task.getSchedulingTaskId());
							item.setSemesterCode(dto.getSemesterCode());
							item.setAdjustShutType(dto.getAdjustShutType());
							item.setAdjustShutReason(dto.getAdjustShutReason());
							item.setTheoreticalTaskId(task.getTheoreticalTaskId());
							item.setAdjustBeforeWeek(task.getCourseArrangeWeekly());
							List<Integer> toWeekArr = new ArrayList<Integer>();
							// toWeekArr takes the first min(l, m) target weeks. E.g. moving 5,6 to
							// 11,12 gives 11,12; if a task's parse yields only week 5, that task
							// gets week 11 alone.
							int l = adjustWeekList.size();
							int m = afterWeekArr.size();
							for(int i = 0;i<l && i < m;i++){
								toWeekArr.add(afterWeekArr.get(i));
							}
							item.setAdjustToWeek(StringUtil.recombinationArr(toWeekArr));
							//原周次中是该周次，并且调整周次
							List<Integer> beforeWeekArr = ArrayUtils.retainAll(getWeek(task.getCourseArrangeWeekList()), adjustWeekList);
							item.setAdjustWeek(StringUtil.recombinationArr(beforeWeekArr));
							item.setHandingStatus(HandingType.PASS.getValue());
							item.setHandingOpinion(HandingType.PASS.getDescribe());
							item.setDisposeUserId(userInfo.getUserId());
							item.setDisposeTime(new Date());
							item.setCreateTime(new Date());
							item.setCreateUserId(userInfo.getUserId());
							queryDto.setSchedulingTaskId(task.getSchedulingTaskId());
							List<SchedulingTaskView> taskViewList = taskViewDao.getList(queryDto);
							// Teachers and room are recorded unchanged on both sides. The clash
							// flags are 0 because the batch runs no clash check beyond the
							// target-slot test above.
							if(taskViewList != null && taskViewList.size() > 0){
								item.setAdjustBeforeTeacher(taskViewList.get(0).getTeacherIds());
								item.setAdjustToTeacher(taskViewList.get(0).getTeacherIds());
							}
							if(StringUtils.isNotBlank(task.getVenueId())){
								item.setAdjustBeforeClassroom(task.getVenueId());
								item.setAdjustToClassroom(task.getVenueId());
							}
							item.setClassClashStatus(0);
							item.setTeacherClashStatus(0);
							item.setTeachroomClashStatus(0);
							
							boolean sectionFlag = false;
							boolean weekFlag = false;
							// When weeks remain, the original keeps them and a copy with a fresh
							// id carries the target weeks, the task's teachers and the shifted
							// weekday. When none remain, the original itself takes the target
							// weeks and the shifted weekday.
							if(arrangeWeekList.size() > 0){
								//原排课任务保留未调整的周次
								task.setCourseArrangeWeekly(StringUtil.recombinationArr(arrangeWeekList));
								task.setCourseArrangeWeekList(StringUtils.join(arrangeWeekList, ","));
								task.setArrangeWeekNumber(arrangeWeekList.size());
								task.setSchedulingType(SchedulingType.MANUAL.getValue());
								task.setLockStatus(IsLock.No.getValue());
								task.setUpdateUserId(userInfo.getUserId());
								task.setUpdateTime(new Date());
								updateList.add(task);
								//新排课任务设置新的周次
								SchedulingTask newTask = new SchedulingTask();
								BeanUtils.copyProperties(task, newTask, new String[]{"schedulingTaskId","theoreticalTask","building","venue"});
								newTask.setCourseArrangeWeekly(StringUtil.recombinationArr(toWeekArr));
								newTask.setCourseArrangeWeekList(StringUtils.join(toWeekArr, ","));
								newTask.setArrangeWeekNumber(toWeekArr.size());
								newTask.setSingleOrDoubleWeek(WeekType.ALL.getValue());
								newTask.setSchedulingTaskId(IdGenerator.uuid());
								newTask.setSchedulingType(SchedulingType.MANUAL.getValue());
								newTask.setLockStatus(IsLock.No.getValue());
								newTask.setUpdateUserId(userInfo.getUserId());
								newTask.setUpdateTime(new Date());
								newTask.setCreateUserId(userInfo.getUserId());
								newTask.setCreateTime(new Date());
								//设置教师
								if(StringUtils.isNotBlank(task.getTeacherId()) && taskViewList != null && taskViewList.size() > 0){
									//更新教师
									for (SchedulingTaskView bean : taskViewList) {
										// Each task-view row that has a teacher id adds one
										// teacher row for the copy; this runs only when the
										// original's teacherId is set.
										if(StringUtils.isNotBlank(bean.getTeacherId())){
											ScheduleTeacher teacher = new ScheduleTeacher();
											teacher.setTeacherId(bean.getTeacherId());
											teacher.setScheduleingTaskId(newTask.getSchedulingTaskId());
											scheduleTeacherList.add(teacher);
										}
									}
								}
								sectionFlag = setTaskWeekOfDay(newTask,adjustDaysList,adjustToDaysList);
								//设置调整后节次
								item.setAdjustBeforeSection(task.getCourseArrangeSection());
								item.setAdjustToSection(newTask.getCourseArrangeSection());
								addList.add(newTask);
								weekFlag = true;
							}else{
								//所有周次都调整，直接更新原排课任务
								task.setCourseArrangeWeekly(StringUtil.recombinationArr(adjustToWeekList));
								// Here the task takes every target week from the request, not the
								// trimmed toWeekArr.
								task.setCourseArrangeWeekList(StringUtils.join(adjustToWeekList, ","));
								task.setArrangeWeekNumber(adjustToWeekList.size());
								task.setSchedulingType(SchedulingType.MANUAL.getValue());
								task.setLockStatus(IsLock.No.getValue());
								task.setUpdateUserId(userInfo.getUserId());
								task.setUpdateTime(new Date());
								item.setAdjustBeforeSection(task.getCourseArrangeSection());
								sectionFlag = setTaskWeekOfDay(task,adjustDaysList,adjustToDaysList);
								item.setAdjustToSection(task.getCourseArrangeSection());
								updateList.add(task);
							}
							// Option bits follow the flag string read on approval: 8 is binary
							// 1000 for weeks, 4 is 0100 for sections, and 12 means both. weekFlag
							// is set only when the task was split.
							if(weekFlag && sectionFlag){
								item.setAdjustShutOption(8 + 4);
							}else{
								if(weekFlag){
									item.setAdjustShutOption(8);
								}else{
									if(sectionFlag){
										item.setAdjustShutOption(4);
									}else{
										item.setAdjustShutOption(0);
									}
								}
							}
							adjustShutList.add(item);
						}
					}
					// Writes happen after the loop, so the checks above saw the tasks as loaded.
					// Updated and new tasks are stored as all-week tasks.
					if(updateList.size() > 0){
						for (SchedulingTask task : updateList) {
							task.setSingleOrDoubleWeek(WeekType.ALL.getValue());
							taskDao.update(task);
						}
					}
					if(addList.size() > 0){
						for (SchedulingTask task : addList) {
							task.setSingleOrDoubleWeek(WeekType.ALL.getValue());
							taskDao.insert(task);
						}
					}
					if(scheduleTeacherList.size() > 0){
						scheduleTeacherDao.batchAdd(scheduleTeacherList);
					}
				}
			}
		}
		// Each record gets the header's id before insert, and the header is added after its
		// records.
		if(adjustShutList != null && adjustShutList.size() > 0){
			for (AdjustShut item : adjustShutList) {
				item.setBatchAdjustShutId(batchAdjustShut.getBatchAdjustShutId());
				adjustShutDao.add(item);
			}
		}
		batchAdjustShutDao.add(batchAdjustShut);
	}
	
	/**
	 * Shifts the weekday of each section. A section starting with the i-th before-day code has its
	 * first character replaced by the i-th after-day code; e.g. with before 1,3 and after 2,5, a
	 * section beginning with 3 becomes one beginning with 5. The lists are matched by position,
	 * which validateBatchAdd backs by requiring equal counts, and a day code is taken as one
	 * character. courseArrangeWeek takes the last matched after-day, and the result tells whether
	 * any section moved.
	 */
	private boolean setTaskWeekOfDay(SchedulingTask task,List<String> beforeSection,List<String> afterSection){
		List<String> arrangeSection = new ArrayList<String>(Arrays.asList(task.getCourseArrangeSection().split(",")));
		List<String> arrangeSectionNew = new ArrayList<String>();
		boolean flag = false;
		for (String section : arrangeSection) {
			int i = 0;
			for (String before : beforeSection) {
				if(section.startsWith(before)){
					section = afterSection.get(i) + section.substring(1);
					task.setCourseArrangeWeek(afterSection.get(i));
					flag = true;
					break;
				}
				i ++;
			}
			arrangeSectionNew.add(section);
		}
		task.setCourseArrangeSection(StringUtils.join(arrangeSectionNew,","));
		return flag;
	}
	
	/**
	 * True when the task's actual weeks share at least one week with the given weeks and any of
	 * its sections begins with one of the given weekday codes.
	 */
	private boolean checkContains(SchedulingTask task,List<Integer> adjustWeekList,List<String> adjustDaysList){
		List<Integer> arrangeWeekList = getWeek(task.getCourseArrangeWeekList());
		if(!Collections.disjoint(adjustWeekList, arrangeWeekList)){
			//存在交集
			List<String> arrangeSectionList = new ArrayList<String>(Arrays.asList(task.getCourseArrangeSection().split(",")));
			for (String section : arrangeSectionList) {
				for (String day : adjustDaysList) {
					if(section.startsWith(day)){
						return true;
					}
				}
			}
		}
		return false;
	}
	
	/**
	 * Parses a comma list of week numbers into an ascending list. Blank input gives an empty list,
	 * and a non-numeric entry throws NumberFormatException.
	 */
	private List<Integer> getWeek(String week){
		List<Integer> list = new ArrayList<Integer>();
		if(StringUtils.isNotBlank(week)){
			for (String w : week.split(",")) {
				list.add(Integer.parseInt(w));
			}
			Collections.sort(list, new Comparator<Integer>() {
				public int compare(Integer a,Integer b){
					return a - b;
				}
			});
			return list;
		}
		return list;
	}
	
	/**
	 * Checks a batch request. Year and semester are required, and week numbers must fit the
	 * calendar's teaching weeks. The type must be batch stop or batch adjust, and a null type is
	 * rejected along with any other value. A batch adjust also needs equal numbers of weeks and of
	 * weekdays on both sides, and must change something.
	 */
	private void validateBatchAdd(BatchAdjustShutSaveDto dto){
		if(dto == null){
			throw new BusinessException("批量调停课信息不能为空");
		}
		if(dto.getAcademicYear() == null || StringUtils.isBlank(dto.getSemesterCode())){
			throw new BusinessException("学年学期不能为空");
		}
		SchoolCalendarQueryDto schoolCalendarQueryDto = new SchoolCalendarQueryDto();
		schoolCalendarQueryDto.setAcademicYear(dto.getAcademicYear());
		schoolCalendarQueryDto.setSemesterCode(dto.getSemesterCode());
		// Upper bound for every week number checked below; the lower bound comes from the week
		// pattern, which admits no 0.
		int teachWeek = schoolCalendarBusiness.getTeachWeek(schoolCalendarQueryDto);
		if(dto.getAdjustShutType() != null && dto.getAdjustShutType() == AdjustShutType.BATCH_SHUT.getValue()){
			//批量停课
			//批量停课必传字段：停课周次、停课星期、停课原因；停课周次不能超过学期的教学周数
			if(StringUtils.isBlank(dto.getAdjustWeek())){
				throw new BusinessException("停课周次不能为空");
			}
			if(!StringUtil.isMatch("^([1-9]\\d*)(-([1-9]\\d*)|,([1-9]\\d*))*", dto.getAdjustWeek())){
				throw new BusinessException("停课周次格式有误");
			}
			List<Integer> adjustWeekList = StringUtil.parseWeekToArr(dto.getAdjustWeek());
			checkWeek(adjustWeekList, teachWeek);
			if(StringUtils.isBlank(dto.getAdjustWeekDays())){
				throw new BusinessException("停课星期不能为空");
			}
			//批量停课必传字段：停课原因
			if(StringUtils.isBlank(dto.getAdjustShutReason())){
				throw new BusinessException("停课原因不能为空");
			}
		}else if(dto.getAdjustShutType() != null && dto.getAdjustShutType() == AdjustShutType.BATCH_ADJUST.getValue()){
			//批量调整
			//批量调整必传字段：调前周次、调前星期、调后周次、调后星期；周次不能超过学期的教学周数
			if(StringUtils.isBlank(dto.getAdjustWeek())){
				throw new BusinessException("调前周次不能为空");
			}
			if(!StringUtil.isMatch("^([1-9]\\d*)(-([1-9]\\d*)|,([1-9]\\d*))*", dto.getAdjustWeek())){
				throw new BusinessException("调前周次格式有误");
			}
			List<Integer> adjustWeekList = StringUtil.parseWeekToArr(dto.getAdjustWeek());
			checkWeek(adjustWeekList, teachWeek);
			if(StringUtils.isBlank(dto.getAdjustWeekDays())){
				throw new BusinessException("调前星期不能为空");
			}
			if(StringUtils.isBlank(dto.getAdjustToWeek())){
				throw new BusinessException("调后周次不能为空");
			}
			if(!StringUtil.isMatch("^([1-9]\\d*)(-([1-9]\\d*)|,([1-9]\\d*))*", dto.getAdjustToWeek())){
				throw new BusinessException("调后周次格式有误");
			}
			List<Integer> adjustToWeekList = StringUtil.parseWeekToArr(dto.getAdjustToWeek());
			checkWeek(adjustToWeekList, teachWeek);
			if(StringUtils.isBlank(dto.getAdjustToWeekDays())){
				throw new BusinessException("调后星期不能为空");
			}
			if(StringUtils.isBlank(dto.getAdjustToWeekDays())){
				throw new BusinessException("调后星期不能为空");
			}
			//批量调整必传字段：调课原因
			if(StringUtils.isBlank(dto.getAdjustShutReason())){
				throw new BusinessException("调课原因不能为空");
			}
			//校验调前周数是否与调后周数天数一致
			if(adjustToWeekList.size() != adjustWeekList.size()){
				throw new BusinessException("调后周次数与调前周次数不一致");
			}
			if(dto.getAdjustWeekDays().split(",").length != dto.getAdjustToWeekDays().split(",").length){
				throw new BusinessException("调后星期数与调前星期数不一致");
			}
			// The same weeks and the same weekday string on both sides mean nothing would change,
			// so the request is refused.
			if (ArrayUtils.equals(adjustWeekList, adjustToWeekList) && dto.getAdjustWeekDays().equals(dto.getAdjustToWeekDays())) {
				throw new BusinessException("未进行调整");
			}
		}else{
			throw new BusinessException("调停课类型有误");
		}
	}
	
	/**
	 * Throws on the first week above the teaching-week count, e.g. week 19 when the semester has
	 * 18 teaching weeks.
	 */
	private void checkWeek(List<Integer> list,int teachWeek){
		for (Integer i : list) {
			if(teachWeek < i){
				throw new BusinessException("请选择1-"+ teachWeek +"周内的周次");
			}
		}
	}
	
	/**
	 * Returns null when the DAO returns no page. Otherwise it returns a page with the DAO's index
	 * and total, whose list is set only when rows came back. Weekday codes become names, and each
	 * row is labelled as a stop when its type is BATCH_SHUT and as an adjust otherwise.
	 */
	@Override
	public Page<BatchLessonItemDto> getPagedListForBatch(BatchLessonQueryDto query) throws Exception {
		Page<BatchLesson> page = batchLessonDao.getPagedList(query);
		if(page != null){
			List<BatchLesson> list = page.getList();
			Page<BatchLessonItemDto> resultPage = new Page<BatchLessonItemDto>(query.getPageSize(),page.getPageIndex(),page.getTotalRows());
			if(list != null && list.size() > 0){
				List<BatchLessonItemDto> resultList = new ArrayList<BatchLessonItemDto>();
				for (BatchLesson lesson : list) {
					BatchLessonItemDto bean = new BatchLessonItemDto();
					BeanUtils.copyProperties(lesson, bean);
					bean.setAdjustToWeekDays(getWeekName(bean.getAdjustToWeekDays()));
					bean.setAdjustWeekDays(getWeekName(bean.getAdjustWeekDays()));
					bean.setAdjustShutTypeName(bean.getAdjustShutType() == AdjustShutType.BATCH_SHUT.getValue() ?
							AdjustShutType.SHUT.getDescribe() : AdjustShutType.ADJUST.getDescribe());
					resultList.add(bean);
				}
				resultPage.setList(resultList);
				return resultPage;
			}else{
				return resultPage;
			}
		}
		return null;
	}
	
	/**
	 * Maps each comma-separated weekday number to the WEEK_NAME entry at that index. A number
	 * outside the array throws, and blank input gives an empty string.
	 */
	private String getWeekName(String weekStr){
		if(StringUtils.isBlank(weekStr)){
			return "";
		}
		String[] weeks = weekStr.split(",");
		List<String> weekList = new ArrayList<String>();
		for (String s : weeks) {
			weekList.add(StringUtil.WEEK_NAME[Integer.parseInt(s)]);
		}
		return StringUtils.join(weekList,",");
	}

	/**
	 * Builds the export workbook from the template and every record matched by the query, and
	 * returns it with a file name stamped by DateUtils.
	 */
	@Override
	public FileExportDto export(LessonQueryDto query) throws Exception {
		// ResourceUtils.getFile needs the resource URL to point to a file on disk, so the template
		// cannot be read from inside a packed archive.
		String path = ResourceUtils.getFile(this.getClass().getClassLoader().getResource(exportTemplatePath)).getAbsolutePath();
		FileExportDto fileExportDto = new FileExportDto();
		List<LessonQuery> list = lessonQueryDao.getList(query);
		List<LessonExportDto> exportList = new ArrayList<LessonExportDto>();
		if(list != null && list.size() > 0){
			for (LessonQuery lesson : list) {
				LessonExportDto bean = new LessonExportDto();
				BeanUtils.copyProperties(lesson, bean);
				if(lesson.getAdjustShutType().intValue() == AdjustShutType.BATCH_SHUT.getValue().intValue() ||
						lesson.getAdjustShutType().intValue() == AdjustShutType.SHUT.getValue().intValue()){
					//如果是批量停课或者停课，导出文件的调前周次和调后周次是一致的
					bean.setAdjustBeforeWeek(lesson.getAdjustToWeek());
				}
				bean.setAdjustShutTypeName(AdjustShutType.getDescribe(lesson.getAdjustShutType()));
				bean.setAdjustShutOptionName(StringUtil.getOptionName(lesson.getAdjustShutOption()));
				bean.setAdjustBeforeSection(StringUtil.parseToSection(lesson.getAdjustBeforeSection()));
				bean.setAdjustToSection(StringUtil.parseToSection(lesson.getAdjustToSection()));
				
				if(lesson.getAdjustShutType().intValue() == 0 || lesson.getAdjustShutType().intValue() == 3){
					//清空调后的教室、节次、周次和教师
					bean.setAdjustToClassRoom("");
					bean.setAdjustToSection("");
					bean.setAdjustToWeek("");
					bean.setAfterTeacherName("");
				}
				
				//将userNo和userName分开
				bean.setUser("[" + lesson.getUserNo() + "]" + lesson.getUserName());
				
				exportList.add(bean);
			}
		}
		ExportExcel<LessonExportDto> exportExcel = new ExportExcel<LessonExportDto>(path);
		exportExcel.setSheetData("调停课信息", 0, 2, exportList, LessonExportDto.class);
		fileExportDto.setWorkbook(exportExcel.getWorkbook());
		fileExportDto.setFileName("调停课信息_" + DateUtils.formatSimpleData() + ".xlsx");
		return fileExportDto;
	}

	/**
	 * Lists a student's records for one year and semester through studentLessonDao, mapped like
	 * the paged list. No rows gives an empty list, not null.
	 */
	@Override
	public List<LessonItemDto> getList(String studentId, Integer academicYear, String semesterCode) {
		List<StudentLesson> list = studentLessonDao.getList(studentId, academicYear, semesterCode);
		List<LessonItemDto> resultList = new ArrayList<LessonItemDto>();
		if(list != null && list.size() > 0){
			for (StudentLesson lesson : list) {
				LessonItemDto bean = new LessonItemDto();
				BeanUtils.copyProperties(lesson, bean);
				bean.setAdjustShutOptionName(StringUtil.getOptionName(bean.getAdjustShutOption()));
				bean.setAdjustBeforeSection(StringUtil.parseToSection(bean.getAdjustBeforeSection()));
				bean.setAdjustToSection(StringUtil.parseToSection(bean.getAdjustToSection()));
				resultList.add(bean);
			}
			return resultList;
		}
		return resultList;
	}

	/**
	 * Only a pending record created by the current user can be deleted; any other case throws
	 * BusinessException. Task rows are not touched, because pending records have not been applied
	 * to them.
	 */
	@Override
	public void delete(String id) {
		if(StringUtils.isBlank(id)){
			throw new BusinessException("调停课编号不能为空");
		}
		AdjustShut item = adjustShutDao.getItem(id);
		if(item == null){
			throw new BusinessException("调停课不能为空");
		}
		if(item.getHandingStatus() != HandingType.PENDING.getValue()){
			throw new BusinessException("调停课状态必须为待处理");
		}
		UserInfo userInfo = UserSessionContext.getUserSession().getUserInfo();
		if(!userInfo.getUserId().equals(item.getCreateUserId())){
			throw new BusinessException("只能删除自己申请的调停课信息");
		}
		adjustShutDao.delete(item);
	}
	
	/**
	 * Re-runs the clash check for a stored request before approval. It returns false when any
	 * target section is occupied, and true otherwise, including when no check is enabled. It
	 * throws when the task view is gone or the task no longer holds the record's before-weeks,
	 * both parsed with the task's parity value.
	 */
	@Override
	public boolean handingConflict(String id){
		if(StringUtils.isBlank(id)){
			throw new BusinessException("调停课编号不能为空");
		}
		AdjustShut adjustShut = adjustShutDao.getItem(id);
		if(adjustShut == null){
			throw new BusinessException("调停课信息为空");
		}
		
		ArrangeQueryDto arrangeQueryDto = new ArrangeQueryDto();
		arrangeQueryDto.setAcademicYear(adjustShut.getAcadmemicYear());
		arrangeQueryDto.setSemesterCode(adjustShut.getSemesterCode());
		arrangeQueryDto.setSchedulingTaskId(adjustShut.getScheduleingTaskId());
		List<SchedulingTaskView> viewlist = taskViewDao.getList(arrangeQueryDto);
		if(viewlist == null || viewlist.size() == 0){
			throw new BusinessException("课表可能已被调整，不能处理通过！");
		}
		SchedulingTaskView schedulingTaskView = viewlist.get(0);
		//每次处理，都需要判断原排课任务是否存在，如果已经达到既定目标，则提示不能处理
		List<Integer> week = StringUtil.parseWeekToArr(schedulingTaskView.getCourseArrangeWeekly(), schedulingTaskView.getSingleOrDoubleWeek() + "");
		// The stored adjustBeforeWeek is the task's week string captured in validateAdd, so a
		// later change that removed one of those weeks makes this check fail.
		List<Integer> beforeWeek = StringUtil.parseWeekToArr(adjustShut.getAdjustBeforeWeek(), schedulingTaskView.getSingleOrDoubleWeek() + "");
		if(!isContains(week, beforeWeek)){
			throw new BusinessException("课表可能已被调整，不能处理通过！");
		}else{
			ConflictQueryDto query = new ConflictQueryDto();
			boolean flag = false;
			// Same filters as in validateAdd, but read from the stored record: the teacher check
			// uses adjustToTeacher and the room check uses adjustToClassroom.
			if(adjustShut.getClassClashStatus() != null && adjustShut.getClassClashStatus() == 1){
				//班级需要监测冲突
				query.setCheckClass(1);
				ArrangeQueryDto queryDto = new ArrangeQueryDto();
				queryDto.setTheoreticalTaskId(schedulingTaskView.getTheoreticalTaskId());
				List<ScheduleClassView> theoreticalClassList = classDao.getScheduleClassList(queryDto);
				ScheduleClassViewDto theoreticalClass = business.getTheoreticalClass(theoreticalClassList).get(0);
				query.setClassIdList(new ArrayList<String>(Arrays.asList(theoreticalClass.getClassIds().split(","))));
				flag = true;
			}
			if(adjustShut.getTeacherClashStatus() != null && adjustShut.getTeacherClashStatus() == 1 && StringUtils.isNotBlank(adjustShut.getAdjustToTeacher())){
				//教师需要监测冲突
				query.setCheckTeacher(1);
				query.setTeacherIdList(new ArrayList<String>(Arrays.asList(adjustShut.getAdjustToTeacher().split(","))));
				flag = true;
			}
			if(adjustShut.getTeachroomClashStatus() != null && adjustShut.getTeachroomClashStatus() == 1 && StringUtils.isNotBlank(adjustShut.getAdjustToClassroom())){
				//教室需要监测冲突
				query.setCheckRoom(1);
				query.setRoomId(adjustShut.getAdjustToClassroom());
				flag = true;
			}
			if(flag){
				//需要冲突检测
				query.setIsSection(1);
				query.setAcademicYear(adjustShut.getAcadmemicYear());
				query.setSemesterCode(adjustShut.getSemesterCode());
				query.setScheduleTaskId(adjustShut.getScheduleingTaskId());
				query.setWeek(adjustShut.getAdjustToWeek());
				query.setBeforeWeek(adjustShut.getAdjustWeek());
				List<String> conflictList = checkConflict(query);
				String section = adjustShut.getAdjustToSection();
				if(isIntersection(conflictList, new ArrayList<String>(Arrays.asList(section.split(","))))){
					return false;
				}
			}
		}
		return true;
	}
	
}
