/*
 * Backs the theoretical teaching-task screens of course planning. It reads start-class plan
 * settings and their major classes, lists and edits a course's theoretical tasks, and pages or
 * exports those tasks grouped by grade-major or by department. Reads lean on Redis: at startup
 * getCache writes one comma-joined id string per task for its classes, teachers and start-class
 * plans, and getTheoryList and the two copyTeachclass helpers read those strings instead of the
 * task's collections. saveTheory validates a submission and splits it into delete, update and add
 * sets. It deletes in the database, stages updates and adds in Redis, then sets a Redis lock flag
 * and calls asyncBusiness; saveTheory and getTheoreticalLock both read that flag.
 */
package com.talvirio.cu.edu.courseplan.teachclass.business.impl;

import com.talvirio.component.authority.UserSession;
import com.talvirio.component.authority.UserSessionContext;
import com.talvirio.component.cache.KeyManager;
import com.talvirio.component.cache.RedisCacheUtil;
import com.talvirio.component.dto.FileExportDto;
import com.talvirio.component.exception.BusinessException;
import com.talvirio.component.quote.QuoteExistUtils;
import com.talvirio.component.utils.ArrayUtils;
import com.talvirio.component.utils.DateUtils;
import com.talvirio.component.utils.ExportExcel;
import com.talvirio.component.utils.IdGenerator;
import com.talvirio.component.utils.Page;
import com.talvirio.component.utils.StringUtil;
import com.talvirio.cu.edu.courseplan.arrange.dao.ISchedulingTaskDao;
import com.talvirio.cu.edu.courseplan.arrange.dto.ArrangeQueryDto;
import com.talvirio.cu.edu.courseplan.common.business.ITeacherInfoBusiness;
import com.talvirio.cu.edu.courseplan.common.dto.TeacherInfoDto;
import com.talvirio.cu.edu.courseplan.common.dto.TeacherInfoQueryDto;
import com.talvirio.cu.edu.courseplan.parameter.business.ITimeSettingsBusiness;
import com.talvirio.cu.edu.courseplan.parameter.dto.TimeSettingsDto;
import com.talvirio.cu.edu.courseplan.parameter.dto.TimeSettingsQueryDto;
import com.talvirio.cu.edu.courseplan.practice.dao.ILinkClassWeekDao;
import com.talvirio.cu.edu.courseplan.practice.dto.LinkClassWeekQueryDto;
import com.talvirio.cu.edu.courseplan.teachclass.business.ITheoreticalSettingsAsyncBusiness;
import com.talvirio.cu.edu.courseplan.teachclass.business.ITheoreticalSettingsBusiness;
import com.talvirio.cu.edu.courseplan.teachclass.dao.IClassStudentSizeDao;
import com.talvirio.cu.edu.courseplan.teachclass.dao.IMajorClassDao;
import com.talvirio.cu.edu.courseplan.teachclass.dao.IStartclassPlanMajorDao;
import com.talvirio.cu.edu.courseplan.teachclass.dao.IStartclassPlanSettingsDao;
import com.talvirio.cu.edu.courseplan.teachclass.dao.ITeachclassDepartmentDao;
import com.talvirio.cu.edu.courseplan.teachclass.dao.ITeachclassGradeMajorDao;
import com.talvirio.cu.edu.courseplan.teachclass.dao.ITheoreticalClassDao;
import com.talvirio.cu.edu.courseplan.teachclass.dao.ITheoreticalClassViewDao;
import com.talvirio.cu.edu.courseplan.teachclass.dao.ITheoreticalStartclassDao;
import com.talvirio.cu.edu.courseplan.teachclass.dao.ITheoreticalStartclassViewDao;
import com.talvirio.cu.edu.courseplan.teachclass.dao.ITheoreticalTaskDao;
import com.talvirio.cu.edu.courseplan.teachclass.dao.ITheoreticalTeacherDao;
import com.talvirio.cu.edu.courseplan.teachclass.dto.MajorClassListDto;
import com.talvirio.cu.edu.courseplan.teachclass.dto.MajorClassQueryDto;
import com.talvirio.cu.edu.courseplan.teachclass.dto.StartclassPlanMajorListDto;
import com.talvirio.cu.edu.courseplan.teachclass.dto.StartclassPlanMajorQueryDto;
import com.talvirio.cu.edu.courseplan.teachclass.dto.StartclassPlanSettingsItemDto;
import com.talvirio.cu.edu.courseplan.teachclass.dto.StartclassPlanSettingsListDto;
import com.talvirio.cu.edu.courseplan.teachclass.dto.StartclassPlanSettingsQueryDto;
import com.talvirio.cu.edu.courseplan.teachclass.dto.TeachclassDepartmentItemDto;
import com.talvirio.cu.edu.courseplan.teachclass.dto.TeachclassGradeMajorItemDto;
import com.talvirio.cu.edu.courseplan.teachclass.dto.TeachclassQueryDto;
import com.talvirio.cu.edu.courseplan.teachclass.dto.TheoreticalTaskItemDto;
import com.talvirio.cu.edu.courseplan.teachclass.dto.TheoreticalTaskListQueryDto;
import com.talvirio.cu.edu.courseplan.teachclass.dto.TheoreticalTaskSaveDto;
import com.talvirio.cu.edu.courseplan.teachclass.dto.TheoreticalTaskSaveItemDto;
import com.talvirio.metadata.enumeration.common.IsDelete;
import com.talvirio.metadata.enumeration.courseplan.WeekType;
import com.talvirio.po.cu.edu.courseplan.LinkClassWeek;
import com.talvirio.po.cu.edu.courseplan.SchedulingTask;
import com.talvirio.po.cu.edu.courseplan.StartclassPlanMajor;
import com.talvirio.po.cu.edu.courseplan.StartclassPlanSettings;
import com.talvirio.po.cu.edu.courseplan.TeachclassDepartment;
import com.talvirio.po.cu.edu.courseplan.TeachclassGradeMajor;
import com.talvirio.po.cu.edu.courseplan.TheoreticalClass;
import com.talvirio.po.cu.edu.courseplan.TheoreticalStartclass;
import com.talvirio.po.cu.edu.courseplan.TheoreticalTask;
import com.talvirio.po.cu.edu.courseplan.TheoreticalTeacher;
import com.talvirio.po.udf.Building;
import com.talvirio.po.udf.Campus;
import com.talvirio.po.udf.Venue;
import com.talvirio.udf.dictionary.cache.DictionaryCache;
import com.talvirio.udf.schoolCalendar.business.ISchoolCalendarBusiness;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.PostConstruct;
import javax.annotation.Resource;

import org.apache.commons.beanutils.BeanUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.ResourceUtils;

/**
 * Every public method runs in a Spring transaction. BusinessException is thrown from methods with
 * no throws clause, so it is unchecked, and under Spring's default rule it rolls back the database
 * work done so far in that call.
 */
@Service
@Transactional
public class TheoreticalSettingsBusinessImpl implements ITheoreticalSettingsBusiness {
	
	/**
	 * DAO for start-class plan settings records, used by the settings getList overload, getItem
	 * and getPagedList.
	 */
	@Resource
	private IStartclassPlanSettingsDao theoreticalSettingsDao;
	
	@Resource
	private DictionaryCache dictionaryCache;
	
	@Resource
	private ISchoolCalendarBusiness schoolCalendarBusiness;
	@Resource
	private IStartclassPlanMajorDao startclassPlanMajorDao;
	@Resource
	private ITheoreticalTaskDao theoreticalTaskDao;
	@Resource
	private IMajorClassDao majorClassDao;
	@Resource
	private IClassStudentSizeDao classStudentSizeDao;
	@Resource
	private ITimeSettingsBusiness timeSettingsBusiness;
	@Resource
	private ISchedulingTaskDao schedulingTaskDao;
	@Resource
	private ITheoreticalTeacherDao theoreticalTeacherDao;
	@Resource
	private ITheoreticalStartclassDao theoreticalStartclassDao;
	@Resource
	private ITheoreticalStartclassViewDao theoreticalStartclassViewDao;
	@Resource
	private ITheoreticalClassDao theoreticalClassDao;
	@Resource
	private ITheoreticalClassViewDao theoreticalClassViewDao;
	@Resource
	private ITeacherInfoBusiness teacherInfoBusiness;
	@Resource
	private ILinkClassWeekDao linkClassWeekDao;
	@Resource
	private ITeachclassDepartmentDao teachclassDepartmentDao;
	/**
	 * Called at the very end of saveTheory, once updates and adds are staged in Redis and the lock
	 * flag has been set to 1.
	 */
	@Resource
	private ITheoreticalSettingsAsyncBusiness asyncBusiness;
	@Resource
	private ITeachclassGradeMajorDao teachclassGradeMajorDao;
	/**
	 * Classpath locations of the Excel templates used by exportForDepartment and
	 * exportForGradeMajor, read from the properties of the 'config' bean.
	 */
	@Value("#{config['template.courseplan.teachclass.department.export']}")
	private String teachclassDepartmentPath;
	@Value("#{config['template.courseplan.teachclass.grademajor.export']}")
	private String teachclassGradeMajorPath;
	/**
	 * Holds the save lock flag, the per-task comma-joined id strings written by getCache, and the
	 * add and update items that saveTheory stages.
	 */
	@Resource 
	private RedisCacheUtil redisUtil;
	
	/**
	 * Lists start-class plan settings as DTOs. A null query is replaced by an empty one, so the
	 * DAO always gets a query object, and a null DAO result yields an empty list. Properties are
	 * copied by name with commons BeanUtils, and then dictionaryCache.setCache is run over the
	 * whole list with the DTO class.
	 */
	@Override
	public List<StartclassPlanSettingsListDto> getList(StartclassPlanSettingsQueryDto query) throws IllegalAccessException, InvocationTargetException {
		if (query == null) {
			query = new StartclassPlanSettingsQueryDto();
		}
		List<StartclassPlanSettings> list = theoreticalSettingsDao.getList(query);
		
		List<StartclassPlanSettingsListDto> resultList = new ArrayList<>();
		if (list != null) {
			for (StartclassPlanSettings bean : list) {
				StartclassPlanSettingsListDto item = new StartclassPlanSettingsListDto();
				BeanUtils.copyProperties(item, bean);
				resultList.add(item);
			}
		}
		dictionaryCache.setCache(resultList, StartclassPlanSettingsListDto.class);
		return resultList;
	}
	
	/**
	 * Loads one settings record. When the record names major/grade pairs, it also loads the
	 * matching major classes, each with its theory and practice weeks for the semester. semester
	 * must split on '_' into exactly two parts, e.g. 'Y_S': the first part is parsed as the
	 * academic year, so a non-integer part throws NumberFormatException. The time settings for
	 * that semester must exist, because their school-week count sets the teaching range.
	 */
	@Override
	public StartclassPlanSettingsItemDto getItem(String id, String semester) throws IllegalAccessException, InvocationTargetException {
		if (StringUtils.isBlank(id)) {
			throw new BusinessException("编号不能为空");
		}
		if (StringUtils.isBlank(semester)) {
			throw new BusinessException("学年学期不能为空");
		} else {
			if (semester.split("_").length != 2) {
				throw new BusinessException("学年学期格式不正确");
			}
		}
		
		// This query object is later copied by property into the class query, so the academic year
		// and semester code carry over to the class lookup.
		TimeSettingsQueryDto timeSettingsQueryDto = new TimeSettingsQueryDto();
		timeSettingsQueryDto.setAcademicYear(Integer.parseInt(semester.split("_")[0]));
		timeSettingsQueryDto.setSemesterCode(semester.split("_")[1]);
		TimeSettingsDto timeSettings = timeSettingsBusiness.getItem(timeSettingsQueryDto);
		if (timeSettings == null) {
			throw new BusinessException("未设置排课时间");
		}
		
		StartclassPlanSettings bean = theoreticalSettingsDao.getItem(id);
		StartclassPlanSettingsItemDto item = new StartclassPlanSettingsItemDto();
		BeanUtils.copyProperties(item, bean);
		dictionaryCache.setCache(item, StartclassPlanSettingsItemDto.class);
		
		// Builds the teaching range as a week string: 18 school weeks give '1-18' and a single
		// week gives '1'. A zero or negative count takes the else branch and becomes just that
		// number.
		int weekNum = timeSettings.getSchoolWeek();
		String teachWeek = "";
		if (weekNum > 1) {
			teachWeek = new StringBuilder("1-").append(weekNum).toString();
		} else {
			teachWeek = new StringBuilder(weekNum + "").toString();
		}
		// Classes are attached only when majorGrade is non-blank. Otherwise the item is returned
		// without a class list.
		if (bean != null && StringUtils.isNotBlank(bean.getMajorGrade())) {
			MajorClassQueryDto query = new MajorClassQueryDto();
			BeanUtils.copyProperties(query, timeSettingsQueryDto);
			// majorGrade is a comma list of 'major#grade' pairs. For example,
			// 'M1#3,M1#4,M1#3,M2#3' becomes {M1=[3,4], M2=[3]}. Duplicate grades are dropped, and
			// an entry without exactly one '#' is skipped. The grade part goes through
			// Integer.parseInt, so a non-numeric grade throws.
			ArrayList<String> majorGradeList = new ArrayList<>(Arrays.asList(bean.getMajorGrade().split(",")));
			Map<String, List<Integer>> majorGradeMap = new HashMap<>();
			for (String majorGrade : majorGradeList) {
				String[] majorGradeArr = majorGrade.split("#");
				if (majorGradeArr.length == 2) {
					List<Integer> gradeList = null;
					if (majorGradeMap.containsKey(majorGradeArr[0])) {
						gradeList = majorGradeMap.get(majorGradeArr[0]);
					} else {
						gradeList = new ArrayList<>();
					}
					Integer grade = Integer.parseInt(majorGradeArr[1]);
					if (!gradeList.contains(grade)) {
						gradeList.add(grade);
					}
					majorGradeMap.put(majorGradeArr[0], gradeList);
				}
			}
			query.setMajorGradeMap(majorGradeMap);
			List<MajorClassListDto> list = majorClassDao.getList(query);
			
			// Practice weeks for all listed classes are fetched once, before the loop, and keyed
			// by class id.
			Map<String, String> practiceMap = setPracticeForClass(list, timeSettingsQueryDto);
			if (list != null && list.size() > 0) {
				// For each class, the full teaching range and that class's practice weeks are
				// parsed into week-number lists and passed to StringUtil.minusToArr. The first
				// list is then recombined into the theory week string, and the practice string is
				// stored unchanged.
				for (MajorClassListDto listBean : list) {
					String practiceWeekNum = practiceMap.get(listBean.getClassId());
					List<Integer> teachWeekList = StringUtil.parseWeekToArr(new String[] {teachWeek});
					List<Integer> practiceWeekList = StringUtil.parseWeekToArr(new String[] {practiceWeekNum});
					StringUtil.minusToArr(teachWeekList, practiceWeekList);
					StringUtil.recombinationArr(teachWeekList);
					listBean.setTheoretyWeekNum(StringUtil.recombinationArr(teachWeekList));
					listBean.setPracticeWeekNum(practiceWeekNum);
				}
			}
			
			item.setClassList(list);
			return item;
		}
		return item;
	}
	
	/**
	 * Maps class id to a practice-week string for the semester, using one linkClassWeekDao query
	 * over all class ids. A class can have several LinkClassWeek rows; their non-blank
	 * practiceWeeks are parsed, concatenated and recombined into one string. A class with no
	 * practice weeks gets no map entry, and a null or empty class list, or no rows, yields an
	 * empty map.
	 */
	private Map<String, String> setPracticeForClass(List<MajorClassListDto> list, TimeSettingsQueryDto schoolCalendarQuery) {
		Map<String, String> map = new HashMap<>();
		if (list != null && list.size() > 0) {
			List<String> classIdList = new ArrayList<>();
			for (MajorClassListDto classBean : list) {
				classIdList.add(classBean.getClassId());
			}
			LinkClassWeekQueryDto query = new LinkClassWeekQueryDto();
			query.setClassIdList(classIdList);
			query.setAcademicYear(schoolCalendarQuery.getAcademicYear());
			query.setSemesterCode(schoolCalendarQuery.getSemesterCode());
			List<LinkClassWeek> classList = linkClassWeekDao.getList(query);
			if (classList != null && classList.size() > 0) {
				// Each class walks every returned row, so the cost grows with the number of
				// classes times the number of rows.
				for (MajorClassListDto classBean : list) {
					List<Integer> weekList = new ArrayList<>();
					for (LinkClassWeek bean : classList) {
						if (bean.getClassId().equals(classBean.getClassId())) {
							if (StringUtils.isNotBlank(bean.getPracticeWeeks())) {
								weekList.addAll(StringUtil.parseWeekToArr(new String[] {bean.getPracticeWeeks()}));
							}
						}
					}
					if (weekList.size() > 0) {
						map.put(classBean.getClassId(), StringUtil.recombinationArr(weekList));
					}
				}
				return map;
			}
			return map;
		}
		return map;
	}
	
	/**
	 * Copies start-class plan major rows into list DTOs by property name with commons BeanUtils.
	 * There is no dictionary step, unlike the settings overload.
	 */
	@Override
	public List<StartclassPlanMajorListDto> getList(StartclassPlanMajorQueryDto query) throws Exception {
		List<StartclassPlanMajor> list = startclassPlanMajorDao.getList(query);
		List<StartclassPlanMajorListDto> resultList = new ArrayList<>();
		for (StartclassPlanMajor bean : list) {
			StartclassPlanMajorListDto item = new StartclassPlanMajorListDto();
			BeanUtils.copyProperties(item, bean);
			resultList.add(item);
		}
		return resultList;
	}


	/**
	 * Returns the major classes a theoretical task may take. A non-empty classIdList
	 * short-circuits to a direct lookup with no validation. Otherwise majorIdList is required, and
	 * classArea picks the scope. Area 3 takes every class of the majors and grades planned for the
	 * course this semester, and any value other than 1, 2 or 3 yields null. Area 2 takes the
	 * classes of the given start-class plans. Null or 1 does the same but also drops classes held
	 * by other tasks of those plans or listed in unClassIdList.
	 */
	@Override
	public List<MajorClassListDto> getList(MajorClassQueryDto query) throws Exception {
		if (query.getClassIdList() != null && query.getClassIdList().size() > 0) {
			return majorClassDao.getList(query);
		}
		validate(query);
		List<MajorClassListDto> resultList = new ArrayList<>();
		if (query.getClassArea() != null && query.getClassArea() != 1 && query.getClassArea() != 2) {
			// area 3: all classes of the majors and grades that offer the course in this semester
			if (query.getClassArea() == 3) {
				// Major/grade pairs here come from the plan majors of this course in this
				// semester, not from startclassPlanIdList. unClassIdList and majorIdList are
				// cleared before the DAO query.
				StartclassPlanMajorQueryDto startclassPlanMajorQuery = new StartclassPlanMajorQueryDto();
				startclassPlanMajorQuery.setSemesterCode(query.getSemesterCode());
				startclassPlanMajorQuery.setAcademicYear(query.getAcademicYear());
				startclassPlanMajorQuery.setCourseId(query.getCourseId());
				List<StartclassPlanMajor> startclassPlanMajorList = startclassPlanMajorDao.getList(startclassPlanMajorQuery);
				Map<String, List<Integer>> majorGradeMap = new HashMap<>();
				for (StartclassPlanMajor startclassPlanMajor : startclassPlanMajorList) {
					List<Integer> gradeList = null;
					if (majorGradeMap.containsKey(startclassPlanMajor.getMajorId())) {
						gradeList = majorGradeMap.get(startclassPlanMajor.getMajorId());
					} else {
						gradeList = new ArrayList<>();
					}
					Integer grade = startclassPlanMajor.getGrade();
					if (!gradeList.contains(grade)) {
						gradeList.add(grade);
					}
					majorGradeMap.put(startclassPlanMajor.getMajorId(), gradeList);
				}
				query.setMajorGradeMap(majorGradeMap);
				query.setUnClassIdList(null);
				query.setMajorIdList(null);
				return majorClassDao.getList(query);
			}
			// classArea values other than 1, 2 and 3 return null, not an empty list.
			return null;
		}
		
		// For classArea null, 1 and 2, the major/grade pairs come from the start-class plan majors
		// named in startclassPlanIdList. Grades are de-duplicated per major, as in getItem.
		StartclassPlanMajorQueryDto startclassPlanMajorQuery = new StartclassPlanMajorQueryDto();
		startclassPlanMajorQuery.setIdList(query.getStartclassPlanIdList());
		List<StartclassPlanMajor> startclassPlanMajorList = startclassPlanMajorDao.getList(startclassPlanMajorQuery);
		Map<String, List<Integer>> majorGradeMap = new HashMap<>();
		for (StartclassPlanMajor startclassPlanMajor : startclassPlanMajorList) {
			List<Integer> gradeList = null;
			if (majorGradeMap.containsKey(startclassPlanMajor.getMajorId())) {
				gradeList = majorGradeMap.get(startclassPlanMajor.getMajorId());
			} else {
				gradeList = new ArrayList<>();
			}
			Integer grade = startclassPlanMajor.getGrade();
			if (!gradeList.contains(grade)) {
				gradeList.add(grade);
			}
			majorGradeMap.put(startclassPlanMajor.getMajorId(), gradeList);
		}
		query.setMajorGradeMap(majorGradeMap);
		List<String> notInList = new ArrayList<>();
		List<MajorClassListDto> list = new ArrayList<>();
		List<TheoreticalTask> theoreticalTaskList = new ArrayList<>();
		// Area 2 clears unClassIdList before querying and leaves both exclusion lists empty, so
		// every matching class passes the filter below.
		if (query.getClassArea() != null && query.getClassArea() != 1) {
			query.setUnClassIdList(null);
			list = majorClassDao.getList(query);
		} else {
			// Area null or 1 runs the class query before checking that plan ids were given; an
			// empty plan-id list then throws. Tasks of those plans are loaded minus the ids in
			// theoreticalIdList, so classes held by those listed tasks stay eligible.
			list = majorClassDao.getList(query);
			if (query.getStartclassPlanIdList() == null || query.getStartclassPlanIdList().size() == 0) {
				throw new BusinessException("开课信息编号不能为空");
			}
			TheoreticalTaskListQueryDto taskListQuery = new TheoreticalTaskListQueryDto();
			taskListQuery.setStartclassPlanIdList(query.getStartclassPlanIdList());
			if (query.getTheoreticalIdList() != null && query.getTheoreticalIdList().size() > 0) {
				taskListQuery.setNotInTheoreticalTaskIdList(query.getTheoreticalIdList());
			}
			theoreticalTaskList = theoreticalTaskDao.getList(taskListQuery);
			if (query.getUnClassIdList() != null) {
				notInList.addAll(query.getUnClassIdList());
			}
		}
		
		// A class is kept only if no loaded task's class set contains it and it is not in
		// notInList. Example: tasks hold C1 and unClassIdList is [C2], so classes C1, C2 and C3
		// give [C3].
		for (MajorClassListDto bean : list) {
			boolean flag = true;
			if (theoreticalTaskList != null) {
				for (TheoreticalTask item : theoreticalTaskList) {
					if (isContains(item.getClassInfos(), bean.getClassId())) {
						flag = false;
						break;
					}
				}
			}
			if (notInList != null) {
				for (String item : notInList) {
					if (item.equals(bean.getClassId())) {
						flag = false;
						break;
					}
				}
			}
			if (flag) {
				resultList.add(bean);
			}
		}
		return resultList;
	}
	
	/**
	 * Linear scan of one task's class set by class id. The set must be non-null.
	 */
	private boolean isContains(Set<TheoreticalClass> data, String classId) {
		for (TheoreticalClass classinfo : data) {
			if (classinfo.getClassId().equals(classId)) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Requires a query with a non-empty majorIdList. The class-id shortcut at the top of getList
	 * bypasses this check.
	 */
	public void validate(MajorClassQueryDto query) {
		if (query == null) {
			throw new BusinessException("请求信息不能为空");
		}
		if (query.getMajorIdList() == null || query.getMajorIdList().size() == 0) {
			throw new BusinessException("专业信息不能为空");
		}
	}
	
	/**
	 * Copies a task's stored scheduling fields onto its DTO. Place names, teachers, classes and
	 * plan ids are filled separately by getTheoryList.
	 */
	private void copyForQuery(TheoreticalTaskItemDto item, TheoreticalTask bean) {
		item.setId(bean.getId());
		item.setAcademicYear(bean.getAcademicYear());
		item.setSemesterCode(bean.getSemesterCode());
		item.setCourseId(bean.getCourseId());
		item.setTeachingClassNo(bean.getTeachingClassNo());
		item.setTeachingClassMemberCount(bean.getTeachingClassMemberCount());
		item.setTeachingMethodsCode(bean.getTeachingMethodsCode());
		item.setWeeklyHours(bean.getWeeklyHours());
		item.setContinBlwdwnCount(bean.getContinBlwdwnCount());
		item.setArrangeWeeks(bean.getArrangeWeeks());
		item.setArrangeWeekList(bean.getArrangeWeekList());
		item.setArrangeWeekNumber(bean.getArrangeWeekNumber());
		item.setSingleOrDoubleWeek(bean.getSingleOrDoubleWeek());
		item.setTeachroomTypeCode(bean.getTeachroomTypeCode());
		item.setCampusId(bean.getCampusId());
		item.setBuildingId(bean.getBuildingId());
		item.setTeachroomId(bean.getTeachroomId());
		item.setSolidLineSection(bean.getSolidLineSection());
		item.setForbiddenLineSection(bean.getForbiddenLineSection());
	}
	
	/**
	 * Lists a course's theoretical tasks with teachers, classes, place names and plan ids. A blank
	 * courseId returns null, and no matching tasks returns an empty list. Teacher and class ids
	 * come from the per-task Redis strings written by getCache, not from the task's own
	 * collections. All ids are first gathered and de-duplicated, then resolved with one teacher
	 * query and one class query. Each task's DTO then takes its entries in Redis order.
	 */
	@Override
	public List<TheoreticalTaskItemDto> getTheoryList(TheoreticalTaskListQueryDto query) throws Exception {
		if (StringUtils.isBlank(query.getCourseId())) {
			return null;
		}
		List<TheoreticalTask> list = theoreticalTaskDao.getList(query);
		
		List<TheoreticalTaskItemDto> resultList = new ArrayList<>();
		if (list == null || list.size() == 0) {
			return resultList;
		}
		
		Map<String, TeacherInfoDto> teacherMap = new HashMap<>();
		Map<String, MajorClassListDto> classMap = new HashMap<>();
		Map<String, List<String>> teacherIdMap = new HashMap<>();
		Map<String, List<String>> classinfoIdMap = new HashMap<>();
		
		List<String> teacherIdList = new ArrayList<>();
		List<String> classIdList = new ArrayList<>();
		
		for (TheoreticalTask task : list) {
			// A missing or blank Redis string leaves the task out of teacherIdMap or
			// classinfoIdMap, and its DTO then gets an empty list for that part.
			String teacherIdStr = (String) redisUtil.getCacheObject(KeyManager.getTheoreticalTeacherKey(task.getId()));
			if (StringUtils.isNotBlank(teacherIdStr)) {
				List<String> teacherIdArr = new ArrayList<>(Arrays.asList(teacherIdStr.split(",")));
				for (String id : teacherIdArr) {
					if (!teacherIdList.contains(id)) {
						teacherIdList.add(id);
					}
				}
				teacherIdMap.put(task.getId(), teacherIdArr);
			}
			String classIdStr = (String) redisUtil.getCacheObject(KeyManager.getTheoreticalClassKey(task.getId()));
			if (StringUtils.isNotBlank(classIdStr)) {
				List<String> classIdArr = new ArrayList<>(Arrays.asList(classIdStr.split(",")));
				for (String id : classIdArr) {
					if (!classIdList.contains(id)) {
						classIdList.add(id);
					}
				}
				classinfoIdMap.put(task.getId(), classIdArr);
			}
		}
		
		TeacherInfoQueryDto teacherQuery = new TeacherInfoQueryDto();
		teacherQuery.setTeacherIds(teacherIdList);
		List<TeacherInfoDto> teacherinfoList = teacherInfoBusiness.getList(teacherQuery);
		if (teacherinfoList != null && teacherinfoList.size() > 0) {
			for (TeacherInfoDto teacherinfo : teacherinfoList) {
				teacherMap.put(teacherinfo.getId(), teacherinfo);
			}
		}
		
		// Class details are resolved for the query's academic year and semester, not the task's
		// own.
		MajorClassQueryDto classQuery = new MajorClassQueryDto();
		classQuery.setClassIdList(classIdList);
		classQuery.setAcademicYear(query.getAcademicYear());
		classQuery.setSemesterCode(query.getSemesterCode());
		List<MajorClassListDto> majorClassInfoList = majorClassDao.getList(classQuery);
		if (majorClassInfoList != null && majorClassInfoList.size() > 0) {
			for (MajorClassListDto majorClass : majorClassInfoList) {
				classMap.put(majorClass.getClassId(), majorClass);
			}
		}
		 
		for (TheoreticalTask task : list) {
			TheoreticalTaskItemDto bean = new TheoreticalTaskItemDto();
			copyForQuery(bean, task);
			
			// Campus, building and room names come from the task's associated entities; a null
			// entity leaves its name unset.
			Campus campus = task.getCampus();
			if (campus != null) {
				bean.setCampusName(campus.getCampusName());
			}
			Building building = task.getBuilding();
			if (building != null) {
				bean.setBuildingName(building.getBuildingName());
			}
			Venue teachroom = task.getRoom();
			if (teachroom != null) {
				bean.setTeachroomName(teachroom.getVenueName());
			}
			
			List<TeacherInfoDto> teacherList = new ArrayList<>();
			List<String> teacherIdArr = teacherIdMap.get(task.getId());
			if (teacherIdArr != null) {
				for (String teacherId : teacherIdArr) {
					teacherList.add(teacherMap.get(teacherId));
				}
			}
			bean.setTeachers(teacherList);
			
			List<MajorClassListDto> classInfoList = new ArrayList<>();
			List<String> classIdArr = classinfoIdMap.get(task.getId());
			if (classIdArr != null) {
				for (String id : classIdArr) {
					classInfoList.add(classMap.get(id));
				}	
			}
			bean.setClassInfos(classInfoList);

			// Start-class plan ids are read per task from Redis and split on commas into the DTO.
			String startclassPlanStr = (String) redisUtil.getCacheObject(KeyManager.getTheoreticalStartclassplanKey(task.getId()));
			bean.setStartclassPlanIds(new ArrayList<>(Arrays.asList(startclassPlanStr.split(","))));
			
			resultList.add(bean);
			dictionaryCache.setCache(resultList, TheoreticalTaskItemDto.class);
		}
		return resultList;
	}


	/**
	 * Saves the full task set submitted for a course and its start-class plans. It refuses while
	 * the Redis lock flag equals 1, using error code 99. It then checks year, semester, course id
	 * and plan ids, and validates every item. The course's existing tasks, and then the subset
	 * linked to the submitted plans, are compared with the items. Current tasks whose id is absent
	 * are deleted, items without an id are added, and items with an id whose fields differ are
	 * updated. Teaching class numbers are checked for clashes before anything is written.
	 */
	@Override
	public void saveTheory(TheoreticalTaskSaveDto saveItem) throws Exception {
		Integer lockKey = (Integer) redisUtil.getCacheObject(KeyManager.getTheoreticalLockKey());
		if (lockKey != null && lockKey == 1) {
			throw new BusinessException(99, "后台理论任务数据保存中，请稍后提交");
		}
		if (saveItem.getAcademicYear() == 0 || StringUtils.isBlank(saveItem.getSemesterCode()) || StringUtils.isBlank(saveItem.getCourseId())) {
			throw new BusinessException("学年学期及课程编号不能为空");
		}
		if (saveItem.getStartclassPlans() == null || saveItem.getStartclassPlans().size() == 0) {
			throw new BusinessException("开课信息编号不能为空");
		}
		
		List<TheoreticalTaskSaveItemDto> list = saveItem.getList();
		
		//验证
		validateSave(list);
		
		//指定课程已有数据
		List<TheoreticalTask> taskList = getTaskList(saveItem);
		
		//指定课程、开课信息已有数据
		List<TheoreticalTask> currentTaskList = getTaskList(saveItem, taskList);
		
		//删除的数据
		List<TheoreticalTask> deleteTaskList = getDeleteTaskList(currentTaskList, list);
		
		//新增的数据
		List<TheoreticalTaskSaveItemDto> addTaskList = getAddTaskList(list);
		
		//修改的数据
		List<TheoreticalTaskSaveItemDto> updateTaskList = getUpdateTaskList(currentTaskList, list);
		
		//验证教学班号
		List<String> teachingClassNoList = new ArrayList<>();
		// Builds the set of teaching class numbers in use. It starts with every distinct number
		// among the course's tasks, then drops the numbers of tasks under the submitted plans,
		// since those may change.
		for (TheoreticalTask bean : taskList) {
			if (!teachingClassNoList.contains(bean.getTeachingClassNo())) {
				teachingClassNoList.add(bean.getTeachingClassNo());
			}
		}
		for (TheoreticalTask bean : currentTaskList) {
			// List.remove drops a single occurrence. The contains check above keeps each number
			// only once, so each number is removed completely.
			teachingClassNoList.remove(bean.getTeachingClassNo());
		}
		// Re-adds the numbers of current tasks that are neither deleted nor updated, because those
		// stay as they are. deleteTaskList is built from the elements of currentTaskList, so
		// contains finds them.
		for (TheoreticalTask bean : currentTaskList) {
			boolean changed = deleteTaskList.contains(bean);
			for (TheoreticalTaskSaveItemDto item : updateTaskList) {
				if (bean.getId().equals(item.getId())) {
					changed = true;
					break;
				}
			}
			if (!changed && !teachingClassNoList.contains(bean.getTeachingClassNo())) {
				teachingClassNoList.add(bean.getTeachingClassNo());
			}
		}
		// Each updated number, then each added number, must be free, and is claimed once checked,
		// so two items with the same number also clash. Example: course tasks T1 'A' (submitted
		// plan) and T2 'B' (another plan). The list starts as [A,B] and becomes [B]. An update of
		// T1 that keeps 'A' passes; an add using 'B' throws.
		for (TheoreticalTaskSaveItemDto bean : updateTaskList) {
			String teachingClassNo = bean.getTeachingClassNo();
			if (teachingClassNoList.contains(teachingClassNo)) {
				throw new BusinessException("教学班号：" + teachingClassNo + "已存在");
			} else {
				teachingClassNoList.add(teachingClassNo);
			}
		}
		for (TheoreticalTaskSaveItemDto bean : addTaskList) {
			String teachingClassNo = bean.getTeachingClassNo();
			if (teachingClassNoList.contains(teachingClassNo)) {
				throw new BusinessException("教学班号：" + teachingClassNo + "已存在");
			} else {
				teachingClassNoList.add(teachingClassNo);
			}
		}
		
		//删除
		deleteTheoreticalTask(deleteTaskList);
		
		//更新
		updateTheoreticalTask(updateTaskList);
		
		//新增
		addTheoreticalTask(addTaskList);
		
		// Deletion runs before anything is staged, so a referenced task aborts the save before
		// Redis is touched. The flag is read again after all the work above. Only then is it set
		// to 1 and the staged changes handed to asyncBusiness.saveTheoreticalTask.
		lockKey = (Integer) redisUtil.getCacheObject(KeyManager.getTheoreticalLockKey());
		if (lockKey != null && lockKey == 1) {
			throw new BusinessException(99, "后台理论任务数据保存中，请稍后提交");
		}
		redisUtil.setCacheObject(KeyManager.getTheoreticalLockKey(), 1);
		asyncBusiness.saveTheoreticalTask();
	}
	
	/**
	 * Stages new tasks in Redis only. Each item gets a fresh uuid and the current user as creator
	 * and updater, and is stored under its own add key. Its id is then passed as a one-element
	 * list to setCacheList under the add key built from 'TASK'. Requires a user session that
	 * carries user info.
	 */
	private void addTheoreticalTask(List<TheoreticalTaskSaveItemDto> list) throws Exception {
		UserSession userSession = UserSessionContext.getUserSession();
		for (TheoreticalTaskSaveItemDto bean : list) {
			String id = IdGenerator.uuid();
			bean.setId(id);
			bean.setCreateUserId(userSession.getUserInfo().getUserId());
			bean.setUpdateUserId(userSession.getUserInfo().getUserId());
			redisUtil.setCacheObject(KeyManager.getTheoreticalAddKey(bean.getId()), bean);
			
			List<String> idList = new ArrayList<>();
			idList.add(bean.getId());
			redisUtil.setCacheList(KeyManager.getTheoreticalAddKey("TASK"), idList);
		}
	}
	
	/**
	 * Stages changed tasks in Redis the same way as additions, keeping the submitted id and
	 * setting only the updater. Nothing is written to the database here.
	 */
	private void updateTheoreticalTask(List<TheoreticalTaskSaveItemDto> list) throws Exception {
		UserSession userSession = UserSessionContext.getUserSession();
		for (TheoreticalTaskSaveItemDto bean : list) {
			bean.setUpdateUserId(userSession.getUserInfo().getUserId());
			redisUtil.setCacheObject(KeyManager.getTheoreticalUpdateKey(bean.getId()), bean);
			
			List<String> idList = new ArrayList<>();
			idList.add(bean.getId());
			redisUtil.setCacheList(KeyManager.getTheoreticalUpdateKey("TASK"), idList);
		}
	}
	
	/**
	 * Deletes tasks, then their class, start-class and teacher link rows by task id. Each task is
	 * checked with QuoteExistUtils before its delete; a referenced task throws with its teaching
	 * class number, so the link deletes after the loop are reached only when no task is
	 * referenced. Null or empty input does nothing.
	 */
	private void deleteTheoreticalTask(List<TheoreticalTask> list) {
		if (list == null || list.size() <= 0) {
			return;
		}
		List<String> idList = new ArrayList<>();
		for (TheoreticalTask task : list) {
			if (QuoteExistUtils.isExist(task, TheoreticalTask.class)) {
				throw new BusinessException("教学班（" + task.getTeachingClassNo() + ")已被引用，不能删除");
			}
			idList.add(task.getId());
			theoreticalTaskDao.delete(task);
		}
		
		//批量删除行政班
		theoreticalClassDao.bathDeleteByList(idList);
		
		//批量删除开课信息
		theoreticalStartclassDao.bathDeleteByList(idList);
		
		//批量删除教师信息
		theoreticalTeacherDao.bathDeleteByList(idList);
	}
	
	/**
	 * Picks the items whose id matches a current task and whose fields differ from it. Teacher ids
	 * and class ids are compared with ArrayUtils.compare, arrange weeks after parsing both strings
	 * into week numbers, and method, weekly hours, consecutive count, single/double week and
	 * member count by value. Checks stop at the first difference. An item whose id matches no
	 * current task lands in neither this list nor the add list.
	 */
	private List<TheoreticalTaskSaveItemDto> getUpdateTaskList(List<TheoreticalTask> currentTaskList, List<TheoreticalTaskSaveItemDto> list) {
		if (list == null) {
			return null;
		}
		List<TheoreticalTaskSaveItemDto> resultList = new ArrayList<>();
		for (TheoreticalTaskSaveItemDto item : list) {
			if (StringUtils.isNotBlank(item.getId())) {
				for (TheoreticalTask bean : currentTaskList) {
					if (bean.getId().equals(item.getId())) {
						boolean flag = false;
						
						Set<TheoreticalTeacher> teachers = bean.getTeachers();
						List<String> teacherList = new ArrayList<>();
						for (TheoreticalTeacher teacher : teachers) {
							teacherList.add(teacher.getTeacherId());
						}
						// A null teacherInfos counts as changed when the task has at least one
						// teacher.
						List<String> teacherinfo = item.getTeacherInfos();
						if ((teacherinfo == null && teacherList.size() > 0) || (!ArrayUtils.compare(teacherinfo, teacherList))) {
							flag = true;
						}
						
						
						if (!flag && !bean.getTeachingMethodsCode().equals(item.getTeachingMethodsCode())) {
							flag = true;
						}
						// intValue() on both sides compares the numbers rather than Integer
						// identity, so both values must be non-null.
						if (!flag && bean.getWeeklyHours().intValue() != item.getWeeklyHours().intValue()) {
							flag = true;
						}
						if (!flag && bean.getContinBlwdwnCount().intValue() != item.getContinBlwdwnCount().intValue()) {
							flag = true;
						}
						// Week strings are compared as parsed week-number lists, not as raw text.
						List<Integer> arrangeWeekList = StringUtil.parseWeekToArr(new String[] {bean.getArrangeWeeks()});
						List<Integer> WeekList = StringUtil.parseWeekToArr(new String[] {item.getArrangeWeeks()});
						if (!flag && !ArrayUtils.compare(WeekList, arrangeWeekList)) {
							flag = true;
						}
						if (!flag && item.getSingleOrDoubleWeek().intValue() != bean.getSingleOrDoubleWeek().intValue()) {
							flag = true;
						}
						if (!flag && item.getTeachingClassMemberCount().intValue() != bean.getTeachingClassMemberCount().intValue()) {
							flag = true;
						}
						
						
						Set<TheoreticalClass> classInfos = bean.getClassInfos();
						List<String> classInfoList = new ArrayList<>();
						for (TheoreticalClass classInfo : classInfos) {
							classInfoList.add(classInfo.getClassId());
						}
						List<String> classinfo = item.getClasses();
						if ((!flag) && (!ArrayUtils.compare(classinfo, classInfoList))) {
							flag = true;
						}
						
						
						
						if (!flag && (!StringUtils.isBlank(bean.getTeachroomTypeCode()) || !StringUtils.isBlank(item.getTeachroomTypeCode())
										|| StringUtils.isNotBlank(bean.getTeachroomTypeCode()) && StringUtils.isNotBlank(item.getTeachroomTypeCode()) && !bean.getTeachroomTypeCode().equals(item.getTeachroomTypeCode()))) {
							flag = true;
						}
						if (!flag && (!StringUtils.isBlank(bean.getCampusId()) || !StringUtils.isBlank(item.getCampusId())
								|| StringUtils.isNotBlank(bean.getCampusId()) && StringUtils.isNotBlank(item.getCampusId()) && !bean.getCampusId().equals(item.getCampusId()))) {
							flag = true;
						}
						if (!flag && (!StringUtils.isBlank(bean.getBuildingId()) || !StringUtils.isBlank(item.getBuildingId())
								|| StringUtils.isNotBlank(bean.getBuildingId()) && StringUtils.isNotBlank(item.getBuildingId()) && !bean.getBuildingId().equals(item.getBuildingId()))) {
							flag = true;
						}
						if (!flag && (!StringUtils.isBlank(bean.getTeachroomId()) || !StringUtils.isBlank(item.getTeachroomId())
								|| StringUtils.isNotBlank(bean.getTeachroomId()) && StringUtils.isNotBlank(item.getTeachroomId()) && !bean.getTeachroomId().equals(item.getTeachroomId()))) {
							flag = true;
						}
						if (!flag && (!StringUtils.isBlank(bean.getSolidLineSection()) || !StringUtils.isBlank(item.getSolidLineSection())
								|| StringUtils.isNotBlank(bean.getSolidLineSection()) && StringUtils.isNotBlank(item.getSolidLineSection()) && !bean.getSolidLineSection().equals(item.getSolidLineSection()))) {
							flag = true;
						}
						if (!flag && (!StringUtils.isBlank(bean.getForbiddenLineSection()) || !StringUtils.isBlank(item.getForbiddenLineSection())
								|| StringUtils.isNotBlank(bean.getForbiddenLineSection()) && StringUtils.isNotBlank(item.getForbiddenLineSection()) && !bean.getForbiddenLineSection().equals(item.getForbiddenLineSection()))) {
							flag = true;
						}
						
						// break ends the scan of current tasks once the matching id is found,
						// whether or not the item changed.
						if (flag) {
							resultList.add(item);
						}
						break;
					}
				}
			}
		}
		return resultList;
	}
	
	/**
	 * Items with a blank id are new. Their ids are assigned later, in addTheoreticalTask.
	 */
	private List<TheoreticalTaskSaveItemDto> getAddTaskList(List<TheoreticalTaskSaveItemDto> list) {
		List<TheoreticalTaskSaveItemDto> resultList = new ArrayList<>();
		for (TheoreticalTaskSaveItemDto item : list) {
			if (StringUtils.isBlank(item.getId())) {
				resultList.add(item);
			}
		}
		return resultList;
	}
	
	/**
	 * Current tasks whose id appears in no submitted item are deleted; items with blank ids never
	 * match. A null submitted list deletes every current task, and a null current list returns
	 * null.
	 */
	private List<TheoreticalTask> getDeleteTaskList(List<TheoreticalTask> currentTaskList, List<TheoreticalTaskSaveItemDto> list) {
		if (currentTaskList == null) {
			return null;
		}
		if (list == null) {
			return currentTaskList;
		}
		List<TheoreticalTask> resultList = new ArrayList<>();
		for (TheoreticalTask bean : currentTaskList) {
			boolean flag = true;
			for (TheoreticalTaskSaveItemDto item : list) {
				if (StringUtils.isNotBlank(item.getId())) {
					if (item.getId().equals(bean.getId())) {
						flag = false;
						break;
					}
				}
			}
			if (flag) {
				resultList.add(bean);
			}
		}
		
		return resultList;
	}
	
	/**
	 * Returns every task of the course in the given academic year and semester, whatever its
	 * start-class plan. It repeats saveTheory's year, semester and course check.
	 */
	private List<TheoreticalTask> getTaskList(TheoreticalTaskSaveDto bean) {
		if (bean.getAcademicYear() == 0 || StringUtils.isBlank(bean.getSemesterCode()) || StringUtils.isBlank(bean.getCourseId())) {
			throw new BusinessException("学年学期及课程编号不能为空");
		}
		TheoreticalTaskListQueryDto query = new TheoreticalTaskListQueryDto();
		query.setAcademicYear(bean.getAcademicYear());
		query.setSemesterCode(bean.getSemesterCode());
		query.setCourseId(bean.getCourseId());
		return theoreticalTaskDao.getList(query);
	}
	
	/**
	 * Keeps the tasks linked to at least one of the submitted start-class plan ids. Example: plans
	 * [P1] keeps a task linked to P1 and P2 and drops one linked only to P3. Each task's plan set
	 * must be non-null.
	 */
	private List<TheoreticalTask> getTaskList(TheoreticalTaskSaveDto bean, List<TheoreticalTask> list) {
		if (bean.getStartclassPlans() == null || bean.getStartclassPlans().size() == 0) {
			throw new BusinessException("开课信息编号不能为空");
		}
		List<String> startclassPlanIds = bean.getStartclassPlans();
		
		if (list == null) {
			return null;
		}
		List<TheoreticalTask> resultList = new ArrayList<>();
		for (TheoreticalTask task : list) {
			Set<TheoreticalStartclass> spSet = task.getStartclassPlans();
			Iterator<TheoreticalStartclass> it = spSet.iterator();
			boolean flag = false;
			while (it.hasNext()) {
				TheoreticalStartclass sp = it.next();
				if (startclassPlanIds.contains(sp.getStartclassPlanId())) {
					flag = true;
					break;
				}
			}
			if (flag) {
				resultList.add(task);
			}
		}
		return resultList;
	}
	
	/**
	 * Checks every item before any change is made. Time settings are loaded once, from the first
	 * item's year and semester, and an empty list passes without loading them.
	 */
	private void validateSave(List<TheoreticalTaskSaveItemDto> list) {
		TimeSettingsDto timeSettings = null;
		Integer sectionTotal = 0;
		Integer schoolWeek = 0;
		for (TheoreticalTaskSaveItemDto bean : list) {
			if (timeSettings == null) {
				if (bean.getAcademicYear() == 0 || !StringUtils.isNotBlank(bean.getSemesterCode())) {
					throw new BusinessException("学年学期不能为空");
				}
				TimeSettingsQueryDto timeSettingsQueryDto = new TimeSettingsQueryDto();
				timeSettingsQueryDto.setAcademicYear(bean.getAcademicYear());
				timeSettingsQueryDto.setSemesterCode(bean.getSemesterCode());
				timeSettings = timeSettingsBusiness.getItem(timeSettingsQueryDto);
				if (timeSettings == null) {
					throw new BusinessException("排课时间设置不能为空");
				}
				// sectionTotal and schoolWeek come from the first item's semester and bound the
				// checks for every later item as well.
				sectionTotal = timeSettings.getAmSectionNumber() + timeSettings.getPmSectionNumber() + timeSettings.getNightSectionNumber();
				schoolWeek = timeSettings.getSchoolWeek();
			}
			
			if (bean.getStartclassPlans() == null || bean.getStartclassPlans().size() == 0) {
				throw new BusinessException("开课计划信息不能为空");
			}
			if (StringUtils.isBlank(bean.getTeachingMethodsCode())) {
				throw new BusinessException("授课方式不能为空");
			}
			if (bean.getWeeklyHours() == null) {
				throw new BusinessException("周学时不能为空");
			}
			// Weekly hours must be from 1 to 99.
			if (bean.getWeeklyHours() <= 0 || bean.getWeeklyHours() >= 100) {
				throw new BusinessException("周学时最多2位大于0的整数");
			}
			// Example: 4 morning, 4 afternoon and 2 evening sections give 10, so a consecutive
			// count of 7 fails the cap of 6. With 5 sections in total, a count of 6 fails.
			if (bean.getContinBlwdwnCount() > 6 || bean.getContinBlwdwnCount() > sectionTotal) {
				throw new BusinessException("连排节数必须小于等于6且小于等于排课时间设置总节次");
			}
			if (StringUtils.isBlank(bean.getArrangeWeeks())) {
				throw new BusinessException("排课周次不能为空");
			}
			// Week strings are numbers starting from 1 joined by '-' or ','. '1-8,10' and '3'
			// match; '0-5' does not.
			if (!StringUtil.isMatch("^([1-9]\\d*)(-([1-9]\\d*)|,([1-9]\\d*))*", bean.getArrangeWeeks())) {
				throw new BusinessException("排课周次格式不正确");
			}
			
			List<Integer> arrangeWeeksList = StringUtil.parseWeekToArr(new String[] {bean.getArrangeWeeks()});
			// The last parsed week must not exceed the school-week count. With 18 school weeks,
			// '1-18' passes and '1-19' fails.
			Integer maxWeekNum = arrangeWeeksList.get(arrangeWeeksList.size() - 1);
			if (maxWeekNum > schoolWeek) {
				throw new BusinessException("排课周次必须小于上课周数");
			}
			// Member count must be from 1 to 999, and at least one administrative class is
			// required.
			if (bean.getTeachingClassMemberCount() >= 1000 || bean.getTeachingClassMemberCount() <= 0) {
				throw new BusinessException("教学班人数必须大于0且小于1000");
			}
			if (bean.getClasses() == null || bean.getClasses().size() <= 0) {
				throw new BusinessException("行政班不能为空");
			}
		}
	}
	
	/**
	 * Returns the total daily sections (am + pm + night) for a semester, or 0 when no time
	 * settings exist. The value is passed to StringUtil.parseToSection when formatting fixed and
	 * forbidden sections.
	 */
	private int getMaxSectionNumber(Integer academicYear, String semesterCode) {
		TimeSettingsQueryDto timeSettingsQueryDto = new TimeSettingsQueryDto();
		timeSettingsQueryDto.setAcademicYear(academicYear);
		timeSettingsQueryDto.setSemesterCode(semesterCode);
		TimeSettingsDto timeSettings = timeSettingsBusiness.getItem(timeSettingsQueryDto);
		if (timeSettings != null) {
			return timeSettings.getAmSectionNumber() + timeSettings.getPmSectionNumber() + timeSettings.getNightSectionNumber();
		}
		return 0;
	}

	/**
	 * Soft-deletes the given tasks. Each task's scheduling tasks are deleted outright, then the
	 * task is marked with IsDelete.Deleted and updated. Ids that match no task are skipped, since
	 * only the loaded tasks are processed.
	 */
	@Override
	public void deleteTheory(List<String> ids) throws Exception {
		TheoreticalTaskListQueryDto query = new TheoreticalTaskListQueryDto();
		query.setTheoreticalTaskIdList(ids);
		List<TheoreticalTask> list = theoreticalTaskDao.getList(query);
		
		List<String> idList = new ArrayList<>();
		for (TheoreticalTask task : list) {
			idList.add(task.getId());
			ArrangeQueryDto queryDto = new ArrangeQueryDto();
			queryDto.setTheoreticalTaskId(task.getId());
			List<SchedulingTask> schedulingTaskList = schedulingTaskDao.getList(queryDto);
			for (SchedulingTask bean : schedulingTaskList) {
				schedulingTaskDao.delete(bean);
			}
			task.setIsDeleted(IsDelete.Deleted.getValue());
			theoreticalTaskDao.update(task);
		}
	}

	/**
	 * Pages tasks viewed by grade and major for a semester; a null page from the DAO returns null.
	 * The result page takes its size from the query and its index and total from the DAO page.
	 * Rows share one class map, so a class found for an earlier row is not looked up again.
	 */
	@Override
	public Page<TeachclassGradeMajorItemDto> getPagedForGradeMajor(TeachclassQueryDto query) throws Exception {
		validateQuery(query);
		Page<TeachclassGradeMajor> page = teachclassGradeMajorDao.getPagedList(query);
		if (page == null) {
			return null;
		}
		Page<TeachclassGradeMajorItemDto> resultPage = new Page<>(query.getPageSize(), page.getPageIndex(), page.getTotalRows());
		
		List<TeachclassGradeMajor> pageList = page.getList();
		List<TeachclassGradeMajorItemDto> list = new ArrayList<>();
		Map<String, MajorClassListDto> classinfoMap = new HashMap<>();
		if (pageList != null && pageList.size() > 0) {
			// Section totals are read only when the page has rows.
			int maxSectionNumber = getMaxSectionNumber(query.getAcademicYear(), query.getSemesterCode());
			for (TeachclassGradeMajor item : pageList) {
				TeachclassGradeMajorItemDto bean = new TeachclassGradeMajorItemDto();
				
				copyTeachclassForMajor(classinfoMap, item, bean, query);
				
				// Formats forbidden and then fixed section ranges against the semester's section
				// count and joins them with '<br/>' for display. The exports join them with CRLF
				// instead.
				List<String> sectionList = new ArrayList<>();
				if (StringUtils.isNotBlank(item.getForbiddenLineSection())) {
					sectionList.add("禁排[" + StringUtil.parseToSection(maxSectionNumber, item.getForbiddenLineSection()) + "]");
				}
				if (StringUtils.isNotBlank(item.getSolidLineSection())) {
					sectionList.add("固排[" + StringUtil.parseToSection(maxSectionNumber, item.getSolidLineSection()) + "]");
				}
				bean.setSectionName(sectionList != null && sectionList.size() > 0 ? StringUtils.join(sectionList, "<br/>") : "");
				list.add(bean);
			}
		}
		dictionaryCache.setCache(list, TeachclassGradeMajorItemDto.class);
		resultPage.setList(list);
		return resultPage;
	}
	
	/**
	 * Copies a grade-major row onto its DTO and resolves its classes. Class ids come from the
	 * Redis string keyed by the row's theoreticalTaskId. Ids not yet in classinfoMap are fetched
	 * in one query for the query's semester and added to the map. The DTO then gets the classes in
	 * Redis order, dropping ids the query did not return.
	 */
	private void copyTeachclassForMajor(Map<String, MajorClassListDto> classinfoMap, TeachclassGradeMajor item, TeachclassGradeMajorItemDto bean, TeachclassQueryDto query) throws IllegalAccessException, InvocationTargetException {
		bean.setGrade(item.getGrade());
		bean.setArrangeWeeks(item.getArrangeWeeks());
		bean.setBuildingName(item.getBuildingName());
		bean.setCampusName(item.getCampusName());
		bean.setTeachroomName(item.getTeachroomName());
		bean.setCheckWayCode(item.getCheckWayCode());
		String classIds = (String) redisUtil.getCacheObject(KeyManager.getTheoreticalClassKey(item.getTheoreticalTaskId()));	//班级
		if (StringUtils.isNotBlank(classIds)) {
			List<String> classIdList = new ArrayList<>(Arrays.asList(classIds.split(",")));
			List<MajorClassListDto> classInfoList = new ArrayList<>();
			List<String> classinfoIds = new ArrayList<>();
			List<String> classinfoIdsAll = new ArrayList<>();
			MajorClassQueryDto classQuery = null;
			for (String classId : classIdList) {
				MajorClassListDto classInfoBean = classinfoMap.get(classId);
				if (classInfoBean == null) {
					classinfoIds.add(classId);
				}
				classinfoIdsAll.add(classId);
			}
			if (classinfoIds.size() > 0) {
				classQuery = new MajorClassQueryDto();
				classQuery.setClassIdList(classinfoIds);
				classQuery.setAcademicYear(query.getAcademicYear());
				classQuery.setSemesterCode(query.getSemesterCode());
				List<MajorClassListDto> majorClassInfoList = majorClassDao.getList(classQuery);
				if (majorClassInfoList != null && majorClassInfoList.size() > 0) {
					for (MajorClassListDto majorClass : majorClassInfoList) {
						classinfoMap.put(majorClass.getClassId(), majorClass);
					}
				}
			}
			for (String classinfoId : classinfoIdsAll) {
				MajorClassListDto classinfo = classinfoMap.get(classinfoId);
				if (classinfo != null) {
					classInfoList.add(classinfo);
				}
			}
			bean.setClassInfos(classInfoList);
		}
		bean.setContinBlwdwnCount(item.getContinBlwdwnCount());
		bean.setCourseName(item.getCourseName());
		bean.setCourseNo(item.getCourseNo());
		bean.setCredit(item.getCredit());
		bean.setDepartment(item.getDepartment());
		bean.setDepartmentName(item.getDepartmentName());
		bean.setExperiPeriod(item.getExperiPeriod());
		bean.setForbiddenLineSection(item.getForbiddenLineSection());
		bean.setMajorName(item.getMajorName());
		bean.setOtherPeriod(item.getOtherPeriod());
		bean.setPracticePeriod(item.getPracticePeriod());
		
		// teacherNameAll is a comma list of names, split into the DTO's teacher list; a blank
		// value leaves the list unset.
		String teacherNameAll = item.getTeacherNameAll();
		if (StringUtils.isNotBlank(teacherNameAll)) {
			List<String> teacherList = new ArrayList<>(Arrays.asList(teacherNameAll.split(",")));
			bean.setTeachers(teacherList);
		}
		
		bean.setTeachingClassMemberCount(item.getTeachingClassMemberCount());
		bean.setTeachingClassNo(item.getTeachingClassNo());
		bean.setTeachingMethodsCode(item.getTeachingMethodsCode());
		bean.setTeachroomTypeCode(item.getTeachroomTypeCode());
		bean.setTheoryPeriod(item.getTheoryPeriod());
		bean.setTotalPeriod(item.getTotalPeriod());
		bean.setWeeklyHours(item.getWeeklyHours());
		// The week name is blank for WeekType.ALL; any other value gets WeekType's description.
		bean.setWeekName(item.getSingleOrDoubleWeek() == WeekType.ALL.getValue().intValue() ? "" : WeekType.getDescribe(item.getSingleOrDoubleWeek()));
	}
	
	/**
	 * Rejects a null query, a missing academic year, a blank semester code or a page size of 0,
	 * all with the same message.
	 */
	private void validateQuery(TeachclassQueryDto query) {
		if (query == null || query.getAcademicYear() == null || StringUtils.isBlank(query.getSemesterCode()) || query.getPageSize() == 0) {
			throw new BusinessException("查询参数有误");
		}
	}

	/**
	 * Builds the grade-major Excel export from the unpaged list for the query, without calling
	 * validateQuery. Each row is copied as in the paged view and run through
	 * dictionaryCache.setCache, then flattened into cell text. The teaching class number becomes
	 * 'no(count)', e.g. 'T01(45)'. Classes, place parts and teachers become CRLF-separated lines,
	 * with each class written as 'name(studentCount)'.
	 */
	@Override
	public FileExportDto exportForGradeMajor(TeachclassQueryDto query) throws Exception {
		List<TeachclassGradeMajor> pageList = teachclassGradeMajorDao.getList(query);
		List<TeachclassGradeMajorItemDto> list = new ArrayList<>();
		Map<String, MajorClassListDto> classinfoMap = new HashMap<>();
		if (pageList != null && pageList.size() > 0) {
			int maxSectionNumber = getMaxSectionNumber(query.getAcademicYear(), query.getSemesterCode());
			for (TeachclassGradeMajor item : pageList) {
				TeachclassGradeMajorItemDto bean = new TeachclassGradeMajorItemDto();
				
				copyTeachclassForMajor(classinfoMap, item, bean, query);
				
				List<String> sectionList = new ArrayList<>();
				if (StringUtils.isNotBlank(item.getForbiddenLineSection())) {
					sectionList.add("禁排[" + StringUtil.parseToSection(maxSectionNumber, item.getForbiddenLineSection()) + "]");
				}
				if (StringUtils.isNotBlank(item.getSolidLineSection())) {
					sectionList.add("固排[" + StringUtil.parseToSection(maxSectionNumber, item.getSolidLineSection()) + "]");
				}
				bean.setSectionName(sectionList != null && sectionList.size() > 0 ? StringUtils.join(sectionList, "\r\n") : "");
				dictionaryCache.setCache(bean, TeachclassGradeMajorItemDto.class);
				bean.setTeachingClassNo(bean.getTeachingClassNo() + "(" + bean.getTeachingClassMemberCount() + ")");
				if (bean.getClassInfos() != null && bean.getClassInfos().size() > 0) {
					StringBuffer classSb = new StringBuffer();
					for (MajorClassListDto classinfo : bean.getClassInfos()) {
						classSb.append(classinfo.getClassName() + "(" + classinfo.getStudentCount() + ")").append("\r\n");
					}
					bean.setClassName(classSb.toString());
				}
				// Place lines are room type name, campus, building and room, each added only when
				// non-blank. The room type name is read after setCache, because the copy step does
				// not set it.
				StringBuffer placeSb = new StringBuffer();
				if (StringUtils.isNotBlank(bean.getTeachroomTypeName())) {
					placeSb.append(bean.getTeachroomTypeName()).append("\r\n");
				}
				if (StringUtils.isNotBlank(bean.getCampusName())) {
					placeSb.append(bean.getCampusName()).append("\r\n");
				}
				if (StringUtils.isNotBlank(bean.getBuildingName())) {
					placeSb.append(bean.getBuildingName()).append("\r\n");
				}
				if (StringUtils.isNotBlank(bean.getTeachroomName())) {
					placeSb.append(bean.getTeachroomName()).append("\r\n");
				}
				bean.setPlace(placeSb.toString());
				if (bean.getTeachers() != null && bean.getTeachers().size() > 0) {
					StringBuffer teacherSb = new StringBuffer();
					for (String teacherName : bean.getTeachers()) {
						teacherSb.append(teacherName).append("\r\n");
					}
					bean.setTeacherName(teacherSb.toString());
				}
				list.add(bean);
			}
		}
		
		FileExportDto fileExportDto = new FileExportDto();
		// The template is resolved from its classpath URL to a file with ResourceUtils.getFile,
		// which needs the resource to sit in the file system, not inside an archive. The workbook
		// goes into the DTO with a file name stamped by DateUtils.formatSimpleData().
		String path = ResourceUtils.getFile(getClass().getClassLoader().getResource(teachclassGradeMajorPath)).getAbsolutePath();
		ExportExcel<TeachclassGradeMajorItemDto> exportExcel = new ExportExcel<>(path);
		exportExcel.createSheet("理论任务-按年级专业", 0, list, TeachclassGradeMajorItemDto.class);
		fileExportDto.setWorkbook(exportExcel.getWorkbook());
		fileExportDto.setFileName("理论任务-按年级专业_" + DateUtils.formatSimpleData() + ".xlsx");
		return fileExportDto;
	}

	/**
	 * Pages department rows in the same way as the grade-major view. Here the section total is
	 * read even when the page turns out empty.
	 */
	@Override
	public Page<TeachclassDepartmentItemDto> getPagedForDepartment(TeachclassQueryDto query) throws Exception {
		validateQuery(query);
		Page<TeachclassDepartment> page = teachclassDepartmentDao.getPagedList(query);
		if (page == null) {
			return null;
		}
		
		int maxSectionNumber = getMaxSectionNumber(query.getAcademicYear(), query.getSemesterCode());
		
		Page<TeachclassDepartmentItemDto> resultPage = new Page<>(query.getPageSize(), page.getPageIndex(), page.getTotalRows());
		
		List<TeachclassDepartment> pageList = page.getList();
		List<TeachclassDepartmentItemDto> list = new ArrayList<>();
		Map<String, MajorClassListDto> classinfoMap = new HashMap<>();
		if (pageList != null && pageList.size() > 0) {
			for (TeachclassDepartment item : pageList) {
				TeachclassDepartmentItemDto bean = new TeachclassDepartmentItemDto();
				
				copyTeachclass(classinfoMap, item, bean, query);
				
				List<String> sectionList = new ArrayList<>();
				if (StringUtils.isNotBlank(item.getForbiddenLineSection())) {
					sectionList.add("禁排[" + StringUtil.parseToSection(maxSectionNumber, item.getForbiddenLineSection()) + "]");
				}
				if (StringUtils.isNotBlank(item.getSolidLineSection())) {
					sectionList.add("固排[" + StringUtil.parseToSection(maxSectionNumber, item.getSolidLineSection()) + "]");
				}
				bean.setSectionName(sectionList != null && sectionList.size() > 0 ? StringUtils.join(sectionList, "<br/>") : "");
				list.add(bean);
			}
		}
		dictionaryCache.setCache(list, TeachclassDepartmentItemDto.class);
		resultPage.setList(list);
		return resultPage;
	}
	
	/**
	 * Department counterpart of copyTeachclassForMajor. Class ids come from the Redis string keyed
	 * by the row's own id rather than by a separate task id. Grade, department code and major name
	 * are not copied.
	 */
	private void copyTeachclass(Map<String, MajorClassListDto> classinfoMap, TeachclassDepartment item, TeachclassDepartmentItemDto bean, TeachclassQueryDto query) throws IllegalAccessException, InvocationTargetException {
		bean.setArrangeWeeks(item.getArrangeWeeks());
		bean.setBuildingName(item.getBuildingName());
		bean.setCampusName(item.getCampusName());
		bean.setTeachroomName(item.getTeachroomName());
		bean.setCheckWayCode(item.getCheckWayCode());
		String classIds = (String) redisUtil.getCacheObject(KeyManager.getTheoreticalClassKey(item.getId()));	//班级
		if (StringUtils.isNotBlank(classIds)) {
			List<String> classIdList = new ArrayList<>(Arrays.asList(classIds.split(",")));
			List<MajorClassListDto> classInfoList = new ArrayList<>();
			List<String> classinfoIds = new ArrayList<>();
			List<String> classinfoIdsAll = new ArrayList<>();
			MajorClassQueryDto classQuery = null;
			for (String classId : classIdList) {
				MajorClassListDto classInfoBean = classinfoMap.get(classId);
				if (classInfoBean == null) {
					classinfoIds.add(classId);
				}
				classinfoIdsAll.add(classId);
			}
			if (classinfoIds.size() > 0) {
				classQuery = new MajorClassQueryDto();
				classQuery.setClassIdList(classinfoIds);
				classQuery.setAcademicYear(query.getAcademicYear());
				classQuery.setSemesterCode(query.getSemesterCode());
				List<MajorClassListDto> majorClassInfoList = majorClassDao.getList(classQuery);
				if (majorClassInfoList != null && majorClassInfoList.size() > 0) {
					for (MajorClassListDto majorClass : majorClassInfoList) {
						classinfoMap.put(majorClass.getClassId(), majorClass);
					}
				}
			}
			for (String classinfoId : classinfoIdsAll) {
				MajorClassListDto classinfo = classinfoMap.get(classinfoId);
				if (classinfo != null) {
					classInfoList.add(classinfo);
				}
			}
			bean.setClassInfos(classInfoList);
		}
		bean.setContinBlwdwnCount(item.getContinBlwdwnCount());
		bean.setCourseName(item.getCourseName());
		bean.setCourseNo(item.getCourseNo());
		bean.setCredit(item.getCredit());
		bean.setDepartmentName(item.getDepartmentName());
		bean.setExperiPeriod(item.getExperiPeriod());
		bean.setForbiddenLineSection(item.getForbiddenLineSection());
		bean.setOtherPeriod(item.getOtherPeriod());
		bean.setPracticePeriod(item.getPracticePeriod());
		
		String teacherNameAll = item.getTeacherNameAll();
		if (StringUtils.isNotBlank(teacherNameAll)) {
			List<String> teacherList = new ArrayList<>(Arrays.asList(teacherNameAll.split(",")));
			bean.setTeachers(teacherList);
		}
		
		bean.setTeachingClassMemberCount(item.getTeachingClassMemberCount());
		bean.setTeachingClassNo(item.getTeachingClassNo());
		bean.setTeachingMethodsCode(item.getTeachingMethodsCode());
		bean.setTeachroomTypeCode(item.getTeachroomTypeCode());
		bean.setTheoryPeriod(item.getTheoryPeriod());
		bean.setTotalPeriod(item.getTotalPeriod());
		bean.setWeeklyHours(item.getWeeklyHours());
		bean.setWeekName(item.getSingleOrDoubleWeek() == WeekType.ALL.getValue().intValue() ? "" : WeekType.getDescribe(item.getSingleOrDoubleWeek()));
	}

	/**
	 * Department counterpart of exportForGradeMajor. Here setCache runs right after the copy and
	 * before the section text is built. The sheet and file name use the department template and
	 * label.
	 */
	@Override
	public FileExportDto exportForDepartment(TeachclassQueryDto query) throws Exception {
		List<TeachclassDepartment> pageList = teachclassDepartmentDao.getList(query);
		List<TeachclassDepartmentItemDto> list = new ArrayList<>();
		Map<String, MajorClassListDto> classinfoMap = new HashMap<>();
		if (pageList != null && pageList.size() > 0) {
			
			int maxSectionNumber = getMaxSectionNumber(query.getAcademicYear(), query.getSemesterCode());
			
			for (TeachclassDepartment item : pageList) {
				TeachclassDepartmentItemDto bean = new TeachclassDepartmentItemDto();
				
				copyTeachclass(classinfoMap, item, bean, query);
				
				dictionaryCache.setCache(bean, TeachclassDepartmentItemDto.class);
				List<String> sectionList = new ArrayList<>();
				if (StringUtils.isNotBlank(item.getForbiddenLineSection())) {
					sectionList.add("禁排[" + StringUtil.parseToSection(maxSectionNumber, item.getForbiddenLineSection()) + "]");
				}
				if (StringUtils.isNotBlank(item.getSolidLineSection())) {
					sectionList.add("固排[" + StringUtil.parseToSection(maxSectionNumber, item.getSolidLineSection()) + "]");
				}
				bean.setSectionName(sectionList != null && sectionList.size() > 0 ? StringUtils.join(sectionList, "\r\n") : "");
				
				bean.setTeachingClassNo(bean.getTeachingClassNo() + "(" + bean.getTeachingClassMemberCount() + ")");
				if (bean.getClassInfos() != null && bean.getClassInfos().size() > 0) {
					StringBuffer classSb = new StringBuffer();
					for (MajorClassListDto classinfo : bean.getClassInfos()) {
						classSb.append(classinfo.getClassName() + "(" + classinfo.getStudentCount() + ")").append("\r\n");
					}
					bean.setClassName(classSb.toString());
				}
				StringBuffer placeSb = new StringBuffer();
				if (StringUtils.isNotBlank(bean.getTeachroomTypeName())) {
					placeSb.append(bean.getTeachroomTypeName()).append("\r\n");
				}
				if (StringUtils.isNotBlank(bean.getCampusName())) {
					placeSb.append(bean.getCampusName()).append("\r\n");
				}
				if (StringUtils.isNotBlank(bean.getBuildingName())) {
					placeSb.append(bean.getBuildingName()).append("\r\n");
				}
				if (StringUtils.isNotBlank(bean.getTeachroomName())) {
					placeSb.append(bean.getTeachroomName()).append("\r\n");
				}
				bean.setPlace(placeSb.toString());
				if (bean.getTeachers() != null && bean.getTeachers().size() > 0) {
					StringBuffer teacherSb = new StringBuffer();
					for (String teacherName : bean.getTeachers()) {
						teacherSb.append(teacherName).append("\r\n");
					}
					bean.setTeacherName(teacherSb.toString());
				}
				
				list.add(bean);
			}
		}
		
		FileExportDto fileExportDto = new FileExportDto();
		String path = ResourceUtils.getFile(getClass().getClassLoader().getResource(teachclassDepartmentPath)).getAbsolutePath();
		ExportExcel<TeachclassDepartmentItemDto> exportExcel = new ExportExcel<>(path);
		exportExcel.createSheet("理论任务-按开课单位", 0, list, TeachclassDepartmentItemDto.class);
		fileExportDto.setWorkbook(exportExcel.getWorkbook());
		fileExportDto.setFileName("理论任务-按开课单位_" + DateUtils.formatSimpleData() + ".xlsx");
		return fileExportDto;
	}

	/**
	 * Pages settings records. The result page is created with the query's page size and then takes
	 * its total rows and page index from the DAO page. A null DAO page returns null, and a null
	 * row list gives an empty page list without running setCache.
	 */
	@Override
	public Page<StartclassPlanSettingsListDto> getPagedList(StartclassPlanSettingsQueryDto query) throws IllegalAccessException, InvocationTargetException {
		Page<StartclassPlanSettingsListDto> resultPage = new Page<>(query.getPageSize());
		Page<StartclassPlanSettings> page = theoreticalSettingsDao.getPagedList(query);
		if (page == null) {
			return null;
		}
		List<StartclassPlanSettings> list = page.getList();
		List<StartclassPlanSettingsListDto> resultList = new ArrayList<>();
		if (list != null) {
			for (StartclassPlanSettings bean : list) {
				StartclassPlanSettingsListDto item = new StartclassPlanSettingsListDto();
				BeanUtils.copyProperties(item, bean);
				resultList.add(item);
			}
			dictionaryCache.setCache(resultList, StartclassPlanSettingsListDto.class);
		}
		resultPage.setList(resultList);
		resultPage.setTotalRows(page.getTotalRows());
		resultPage.setPageIndex(page.getPageIndex());
		return resultPage;
	}

	/**
	 * Maps each given task id to whether QuoteExistUtils finds a reference to it. Null or empty
	 * input returns an empty map, and duplicate ids collapse to one key.
	 */
	@Override
	public Map<String, Boolean> getTheoreticalQuote(List<String> idList) throws Exception {
		Map<String, Boolean> map = new HashMap<>();
		if (idList == null || idList.size() == 0) {
			return map;
		}
		for (String id : idList) {
			map.put(id, QuoteExistUtils.isExist(id, TheoreticalTask.class));
		}
		return map;
	}
	
	/**
	 * Returns false while the Redis lock flag equals 1 and true otherwise, including when no flag
	 * is stored. saveTheory refuses a save on the same condition.
	 */
	@Override
	public Boolean getTheoreticalLock() {
		Integer lockKey = (Integer) redisUtil.getCacheObject(KeyManager.getTheoreticalLockKey());
		if (lockKey != null && lockKey == 1) {
			return false;
		}
		return true;
	}
	
	/**
	 * Runs once after injection and loads every task through an empty query. For each task it
	 * writes three Redis strings: its class ids, teacher ids and start-class plan ids, each
	 * de-duplicated in iteration order and joined with ','. A task with an empty set gets an empty
	 * string, which the class and teacher readers skip as blank. getTheoryList, copyTeachclass and
	 * copyTeachclassForMajor read these strings in place of the task's collections.
	 */
	@PostConstruct
	@Transactional(propagation = Propagation.REQUIRES_NEW, readOnly = true)
	public void getCache() {
		List<TheoreticalTask> list = theoreticalTaskDao.getList(new TheoreticalTaskListQueryDto());
		for (TheoreticalTask task : list) {
			Set<TheoreticalClass> classinfoList = task.getClassInfos();
			Set<TheoreticalTeacher> teacherinfoList = task.getTeachers();
			Set<TheoreticalStartclass> startclassplanList = task.getStartclassPlans();
			List<String> teacherList = new ArrayList<>();
			List<String> classList = new ArrayList<>();
			List<String> startclassList = new ArrayList<>();
			for (TheoreticalClass classinfo : classinfoList) {
				if (!classList.contains(classinfo.getClassId())) {
					classList.add(classinfo.getClassId());
				}
			}
			for (TheoreticalTeacher bean : teacherinfoList) {
				if (!teacherList.contains(bean.getTeacherId())) {
					teacherList.add(bean.getTeacherId());
				}
			}
			for (TheoreticalStartclass bean : startclassplanList) {
				if (!startclassList.contains(bean.getStartclassPlanId())) {
					startclassList.add(bean.getStartclassPlanId());
				}
			}
			
			redisUtil.setCacheObject(KeyManager.getTheoreticalClassKey(task.getId()), StringUtils.join(classList, ","));
			redisUtil.setCacheObject(KeyManager.getTheoreticalTeacherKey(task.getId()), StringUtils.join(teacherList, ","));
			redisUtil.setCacheObject(KeyManager.getTheoreticalStartclassplanKey(task.getId()), StringUtils.join(startclassList, ","));
		}
	}

}
