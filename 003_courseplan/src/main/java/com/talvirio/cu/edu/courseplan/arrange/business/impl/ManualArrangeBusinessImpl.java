/*
 * Supports manual timetabling: it lists teaching tasks waiting to be arranged, works out which
 * timetable cells a task can still take, saves a chosen block of consecutive cells with an
 * optional automatically chosen room, and lists, exports and publishes the results. Saving runs
 * through insert, then getArrangeSection for the free cells, then arrangeSection to pick the
 * block, then the room search getDepartmentTeachRoomList → getCampusTeachRoomList →
 * getTeachRoomItem. getTheoreticalClass is shared by most readers to fold one-row-per-class data
 * into one entry per teaching task. Several methods write task ids into the query object they
 * receive before reusing it, so callers should not rely on it staying unchanged. Audit fields come
 * from the user in UserSessionContext, and every public method runs in the class-level
 * transaction.
 */
package com.talvirio.cu.edu.courseplan.arrange.business.impl;

import com.talvirio.component.authority.UserInfo;
import com.talvirio.component.authority.UserSessionContext;
import com.talvirio.component.dto.FileExportDto;
import com.talvirio.component.exception.BusinessException;
import com.talvirio.component.utils.DateUtils;
import com.talvirio.component.utils.ExportExcel;
import com.talvirio.component.utils.IdGenerator;
import com.talvirio.component.utils.Page;
import com.talvirio.component.utils.StringUtil;
import com.talvirio.cu.edu.courseplan.arrange.business.IManualArrangeBusiness;
import com.talvirio.cu.edu.courseplan.arrange.dao.IScheduleClassViewDao;
import com.talvirio.cu.edu.courseplan.arrange.dao.ISchedulePublishDao;
import com.talvirio.cu.edu.courseplan.arrange.dao.ISchedulePublishViewDao;
import com.talvirio.cu.edu.courseplan.arrange.dao.ISchedulingTaskDao;
import com.talvirio.cu.edu.courseplan.arrange.dao.ISchedulingTaskViewDao;
import com.talvirio.cu.edu.courseplan.arrange.dao.ITeachRoomDao;
import com.talvirio.cu.edu.courseplan.arrange.dao.ITheoreticalArrangeDao;
import com.talvirio.cu.edu.courseplan.arrange.dto.ArrangeQueryDto;
import com.talvirio.cu.edu.courseplan.arrange.dto.ScheduleClassViewDto;
import com.talvirio.cu.edu.courseplan.arrange.dto.SchedulePublishDto;
import com.talvirio.cu.edu.courseplan.arrange.dto.SchedulingTaskDto;
import com.talvirio.cu.edu.courseplan.arrange.dto.SchedulingTaskViewDto;
import com.talvirio.cu.edu.courseplan.arrange.dto.TeachRoomDto;
import com.talvirio.cu.edu.courseplan.arrange.dto.TheoreticalArrangeDto;
import com.talvirio.cu.edu.courseplan.parameter.business.ITimeSettingsBusiness;
import com.talvirio.cu.edu.courseplan.parameter.dto.TimeSettingsDto;
import com.talvirio.cu.edu.courseplan.parameter.dto.TimeSettingsQueryDto;
import com.talvirio.metadata.config.Constant;
import com.talvirio.metadata.enumeration.common.IsEnabled;
import com.talvirio.metadata.enumeration.courseplan.IsArrangeRoom;
import com.talvirio.metadata.enumeration.courseplan.IsLock;
import com.talvirio.metadata.enumeration.courseplan.IsUsed;
import com.talvirio.metadata.enumeration.courseplan.SchedulingType;
import com.talvirio.metadata.enumeration.courseplan.WeekType;
import com.talvirio.metadata.enumeration.udf.VenueType;
import com.talvirio.po.cu.edu.courseplan.ScheduleClassView;
import com.talvirio.po.cu.edu.courseplan.SchedulePublish;
import com.talvirio.po.cu.edu.courseplan.SchedulePublishView;
import com.talvirio.po.cu.edu.courseplan.SchedulingTask;
import com.talvirio.po.cu.edu.courseplan.SchedulingTaskView;
import com.talvirio.po.cu.edu.courseplan.TeachRoom;
import com.talvirio.po.cu.edu.courseplan.TheoreticalArrange;
import com.talvirio.udf.campus.business.ICampusBusiness;
import com.talvirio.udf.dictionary.cache.DictionaryCache;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Set;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.ResourceUtils;

/**
 * 手动排课业务接口实现类
 */
@Service
@Transactional
public class ManualArrangeBusinessImpl implements IManualArrangeBusiness {

	@Resource
	private ITheoreticalArrangeDao arrangeDao;
	
	/**
	 * Rows from this DAO hold one class each, with its teaching task id, class id and name, campus
	 * id and department id; getTheoreticalClass groups them per task.
	 */
	@Resource
	private IScheduleClassViewDao classDao;
	
	@Resource
	private DictionaryCache dictionaryCache;
	
	@Resource
	private ICampusBusiness campusBusiness;
	
	@Resource
	private ISchedulingTaskDao taskDao;

	@Resource
	private ITimeSettingsBusiness timeSettingBusiness;
	
	@Resource
	private ITeachRoomDao teachRoomDao;
	
	@Resource
	private ISchedulingTaskViewDao taskViewDao;
	
	@Resource
	private ISchedulePublishDao publishDao;
	
	@Resource
	private ISchedulePublishViewDao publishViewDao;
	
    /**
     * 导出排课结果模板路径
     */
    @Value("#{config['template.courseplan.scheduleresult.export']}")
    private String exportTemplatePath;
	
	/**
	 * 分页获取需要排课的教学任务列表
	 */
	@Override
	public Page<TheoreticalArrangeDto> getPagedList(ArrangeQueryDto queryDto) {
		// The DAO does the paging; this method only copies entities to DTOs, numbers the rows and
		// lets the dictionary cache fill in the DTOs.
		Page<TheoreticalArrange> page = arrangeDao.getPagedList(queryDto);
		List<TheoreticalArrange> list = page.getList();
		List<TheoreticalArrangeDto> dtoList = new ArrayList<TheoreticalArrangeDto>();
		// Row numbers carry on across pages, taking the page index as zero-based: page 2 with 20
		// rows per page numbers its rows 41, 42 and so on.
		int id = queryDto.getPageIndex() * queryDto.getPageSize() + 1;

		for (TheoreticalArrange theoreticalArrange : list) {
			TheoreticalArrangeDto dto = new TheoreticalArrangeDto();
			BeanUtils.copyProperties(theoreticalArrange, dto);
			dto.setNo(id++);
			dtoList.add(dto);
		}
		dictionaryCache.setCache(dtoList, TheoreticalArrangeDto.class);
		// The result page is built from the requested size and index plus the DAO's total, so the
		// client gets back the paging it asked for.
		Page<TheoreticalArrangeDto> dtoPage = new Page<TheoreticalArrangeDto>(queryDto.getPageSize(),queryDto.getPageIndex(),page.getTotalRows());
		dtoPage.setList(dtoList);
		dtoPage.setPageIndex(queryDto.getPageIndex());
		dtoPage.setTotalRows(page.getTotalRows());
		return dtoPage;
	}
	
	/**
	 * 获取开课通知班级信息
	 */
	@Override
	public List<ScheduleClassViewDto> getTheoreticalClass(List<ScheduleClassView> theoreticalList){
		// Groups class rows by teaching task id and returns one DTO per distinct task, in the
		// order each task first appears. For each task the inner loop scans the whole list again,
		// so the cost grows with the square of the row count.
		List<ScheduleClassViewDto> resultList = new ArrayList<ScheduleClassViewDto>();
		// Task ids already emitted. Later rows of a task are skipped because its first row already
		// collected every row of that task.
		List<String> theoreticals = new ArrayList<String>();
		for (ScheduleClassView view : theoreticalList) {
			if(!theoreticals.contains(view.getTheoreticalTaskId())){
				String classIds = "";
				String classNames = "";
				String campusIds = "";
				String departmentIds = "";
				for (ScheduleClassView item : theoreticalList) {
					if(item.getTheoreticalTaskId().equals(view.getTheoreticalTaskId())){
						// Each value gets a leading comma, and substring(1) strips the first one
						// later: classes C1 and C2 give ",C1,C2" and then "C1,C2".
						classIds += "," + item.getClassId();
						classNames += "," + item.getClassName();
						// A campus or department id is appended only when indexOf does not find it
						// in the text built so far, so an id shared by several classes is listed
						// once.
						if(campusIds.indexOf(item.getCampusId()) == -1){
							campusIds += "," + item.getCampusId();
						}
						if(departmentIds.indexOf(item.getDepartmentId()) == -1){
							departmentIds += "," + item.getDepartmentId();
						}
					}
				}
				ScheduleClassViewDto theoreticalClass = new ScheduleClassViewDto();
				theoreticalClass.setTheoreticalTaskId(view.getTheoreticalTaskId());
				// The row being grouped always matches itself, so the class strings have at least
				// one comma-prefixed value for substring(1) to cut.
				theoreticalClass.setClassIds(classIds.substring(1));
				theoreticalClass.setClassNames(classNames.substring(1));
				theoreticalClass.setCampusIds(campusIds.substring(1));
				theoreticalClass.setDepartmentIds(departmentIds.substring(1));
				
				resultList.add(theoreticalClass);
				theoreticals.add(view.getTheoreticalTaskId());
			}
		}
		return resultList;
	}

	/**
	 * 获取需要排课的教学任务详情
	 */
	@Override
	public TheoreticalArrangeDto getItem(ArrangeQueryDto queryDto) {
		// Loads the task and derives two display values: a readable summary of its fixed and
		// forbidden sections, and the names of its attending classes.
		TheoreticalArrange arrange = arrangeDao.getItem(queryDto);
		TheoreticalArrangeDto arrangeDto = new TheoreticalArrangeDto();
		BeanUtils.copyProperties(arrange, arrangeDto);
		
		// 获取时间设置信息，计算固排和禁排解析为课程节
		TimeSettingsQueryDto TimeSettingQueryDto = new TimeSettingsQueryDto();
		TimeSettingQueryDto.setAcademicYear(arrange.getAcademicYear());//学年
		TimeSettingQueryDto.setSemesterCode(arrange.getSemesterCode());//学期编码
		TimeSettingsDto timeSettingsDto = timeSettingBusiness.getItem(TimeSettingQueryDto);
		
		//计算一天共有多少节
		int daySectionNum = timeSettingsDto.getAmSectionNumber()+timeSettingsDto.getPmSectionNumber()+timeSettingsDto.getNightSectionNumber();
		
		// Builds text such as "固排[...]、禁排[...]、" and then cuts the last separator. When neither
		// string is set, the result stays empty.
		String solidForbiddenSetion = "";
		if(StringUtils.isNoneEmpty(arrange.getSolidLineSection())){
			solidForbiddenSetion += "固排["+StringUtil.parseToSection(daySectionNum,arrange.getSolidLineSection()) + "]、";
		}
		if(StringUtils.isNoneEmpty(arrange.getForbiddenLineSection())){
			solidForbiddenSetion += "禁排["+StringUtil.parseToSection(daySectionNum,arrange.getForbiddenLineSection()) + "]、";
		}
		solidForbiddenSetion = StringUtils.isNoneEmpty(solidForbiddenSetion) ? solidForbiddenSetion.substring(0, solidForbiddenSetion.length()-1) : "";
		arrangeDto.setSolidForbiddenSection(solidForbiddenSetion);
		
		//查询班级信息
		queryDto.setTheoreticalTaskId(arrange.getTheoreticalTaskId());//教学任务id
		List<ScheduleClassView> theoreticalClassList = classDao.getScheduleClassList(queryDto);
		// The task must have at least one class row; an empty list makes get(0) throw
		// IndexOutOfBoundsException.
		ScheduleClassViewDto theoreticalClass = getTheoreticalClass(theoreticalClassList).get(0);
		arrangeDto.setClasses(theoreticalClass.getClassNames());//上课班级
		
		dictionaryCache.setCache(arrangeDto, TheoreticalArrangeDto.class);
		return arrangeDto;
	}
	
	/**
	 * 获取已排课程信息
	 */
	@Override
	public List<SchedulingTaskDto> getSchedulingTaskList(ArrangeQueryDto queryDto){
		// Each scheduled task becomes a DTO whose cell codes are turned into readable sections.
		List<SchedulingTask> schedulingTaskList = taskDao.getList(queryDto);
		List<SchedulingTaskDto> schedulingTaskDtoList = new ArrayList<SchedulingTaskDto>();
		for (SchedulingTask schedulingTask : schedulingTaskList) {
			SchedulingTaskDto schedulingTaskDto = new SchedulingTaskDto();
			BeanUtils.copyProperties(schedulingTask, schedulingTaskDto);
			//安排节次解析
			schedulingTaskDto.setArrangeSection(StringUtil.parseToSection(schedulingTask.getCourseArrangeSection()));
			//上课教室
			if(schedulingTask.getVenue() != null){
				// The room label is the building name followed directly by the venue name. A task
				// without a venue gets an empty label.
				schedulingTaskDto.setTeachRoom(schedulingTask.getBuilding().getBuildingName() + schedulingTask.getVenue().getVenueName());
			}else{
				schedulingTaskDto.setTeachRoom("");
			}
			schedulingTaskDtoList.add(schedulingTaskDto);
		}
		
		return schedulingTaskDtoList;
	}
	
	/**
	 * 获取可用单元block
	 */
	@Override
	public List<String> getArrangeSection(ArrangeQueryDto queryDto){

		// Returns every cell that lies in a run of at least continBlwdwnCount consecutive usable
		// cells within a day. The steps are: all cells of the semester, minus cells where the
		// class or teacher clashes, then the fixed or forbidden filter, then only runs that are
		// long enough.
		List<String> resultSection = new ArrayList<String>();
		
		// Matches every scheduled task of the same academic year and semester, with no task
		// filter; it feeds the clash scan below.
		ArrangeQueryDto taskQueryDto = new ArrangeQueryDto();
		taskQueryDto.setAcademicYear(queryDto.getAcademicYear());//学年
		taskQueryDto.setSemesterCode(queryDto.getSemesterCode());	//学期编码
		
		TimeSettingsQueryDto TimeSettingQueryDto = new TimeSettingsQueryDto();
		TimeSettingQueryDto.setAcademicYear(queryDto.getAcademicYear());
		TimeSettingQueryDto.setSemesterCode(queryDto.getSemesterCode());	
		TimeSettingsDto timeSettingsDto = timeSettingBusiness.getItem(TimeSettingQueryDto);
		//计算一天共有多少节
		int daySectionNum = timeSettingsDto.getAmSectionNumber()+timeSettingsDto.getPmSectionNumber()+timeSettingsDto.getNightSectionNumber();
		//获取该学期所有安排节次
		List<String> allSection = timeSettingBusiness.getSetionList(timeSettingsDto);
		
		//计算安排的周次
		List<Integer> arrangeWeekList = StringUtil.parseWeekToArr(queryDto.getCourseArrangeWeekly(),queryDto.getSingleOrDoubleWeek().toString());
		// Weeks the new arrangement would use, taken from the weekly range and the
		// single/double-week flag. With no weeks nothing can be placed, so an empty list is
		// returned.
		if(arrangeWeekList.size() == 0){
			return resultSection;
		}
		
		//查询当前教学任务的班级
		TheoreticalArrange theoreticalTask = arrangeDao.getItem(queryDto);
		
		//若班级或者教师存在已排课程占用时间，则去除的安排节次
		List<String> unArrangeSection = new ArrayList<String>();
		// The clash scan runs when either flag is non-zero. Only a value of 1 turns on the class
		// check or the teacher check.
		if(queryDto.getDetectionClass() != 0 || queryDto.getDetectionTeacher() != 0){
			// Overwrites the task id on the caller's query before the class lookup.
			queryDto.setTheoreticalTaskId(theoreticalTask.getTheoreticalTaskId());//教学任务id
			List<ScheduleClassView> theoreticalClassList = classDao.getScheduleClassList(queryDto);
			ScheduleClassViewDto theoreticalClass = getTheoreticalClass(theoreticalClassList).get(0);
			// Class ids of the task being arranged, compared against each other scheduled task's
			// classes.
			String[] classList = theoreticalClass.getClassIds().split(",");
	
			//当前教学任务的老师数组
			List<String> teacherList = new ArrayList<String>();
			if(StringUtils.isNoneEmpty(theoreticalTask.getTeacherIds())){
				String[] arrList = theoreticalTask.getTeacherIds().split(",");
				for (String arr : arrList) {
					teacherList.add(arr);
				}
			}
			
			// Every scheduled task of the semester is examined, and the class check below runs one
			// more DAO query per overlapping task.
			List<SchedulingTask> allSchedulingTask = taskDao.getList(taskQueryDto);
			List<String> classSection = new ArrayList<String>();
			List<String> teacherSection = new ArrayList<String>();
			for (SchedulingTask item : allSchedulingTask) {
				//跳过当前正在调整的排课任务
				if(item.getSchedulingTaskId().equals(queryDto.getSchedulingTaskId())){
					// Skipping the task being edited stops its current cells from counting as a
					// clash when it is moved.
					continue;
				}
				//若占用时间的周次有交集
				List<Integer> scheduleWeekList = StringUtil.parseWeekToArr(item.getCourseArrangeWeekly(),item.getSingleOrDoubleWeek().toString());
				// retainAll trims the freshly parsed list down to the shared weeks. Tasks with no
				// week in common, such as odd weeks against even weeks, never clash.
				scheduleWeekList.retainAll(arrangeWeekList);
				if(scheduleWeekList.size() > 0){
					//班级是否冲突
					if(queryDto.getDetectionClass() == 1){
						ArrangeQueryDto queryClassDto = new ArrangeQueryDto();
						queryClassDto.setTheoreticalTaskId(item.getTheoreticalTaskId());
						List<ScheduleClassView> oneClassList = classDao.getScheduleClassList(queryClassDto);
						ScheduleClassViewDto oneClass = getTheoreticalClass(oneClassList).get(0);
						String classIds = oneClass.getClassIds();
						if(StringUtils.isNoneEmpty(classIds)){
							for (String classId : classList) {
								// Matching uses String.contains on the other task's comma-joined
								// class ids, so an id counts when it appears anywhere in that
								// text.
								if(classIds.contains(classId)){
									// All cells of the clashing task are recorded once each as
									// blocked for the class.
									for (String arrangeSection : item.getCourseArrangeSection().split(",")) {
										if (!classSection.contains(arrangeSection)) {
											classSection.add(arrangeSection);
										}
									}
								}
							}
						}
					}
					
					//老师是否冲突
					if(queryDto.getDetectionTeacher() == 1 && teacherList.size()>0){
						// The other task's teachers come from its teaching task's user id list,
						// matched the same way by text containment.
						String teacherIds = item.getTheoreticalTask().getUserIdList();
						if(StringUtils.isNoneEmpty(teacherIds)){
							for (String teacherId : teacherList) {
								if(teacherIds.contains(teacherId)){
									for (String arrangeSection : item.getCourseArrangeSection().split(",")) {
										if (!teacherSection.contains(arrangeSection)) {
											teacherSection.add(arrangeSection);
										}
									}
								}
							}
						}
					}
				}
				
			}
			// A cell stays usable unless an enabled check put it on that check's blocked list. For
			// example, with only class detection on and classSection {"12"}, cell "12" is dropped
			// and "13" is kept.
			for (String item : allSection) {
				if((queryDto.getDetectionClass() != 1 || classSection.size() <=0 || !classSection.contains(item))
						&& (queryDto.getDetectionTeacher() != 1 || teacherSection.size() <=0 || !teacherSection.contains(item))){
					unArrangeSection.add(item);
				}
			}
		}else{
			// With both checks off, every cell of the semester is a candidate.
			unArrangeSection.addAll(allSection);
		}
		
		//获取已排学期的其他课程占用学期数组
		List<String> unSolidForbiddenSection = new ArrayList<String>();
		List<String> solidLineSection = new ArrayList<String>();
		List<String> forbiddenLineSection = new ArrayList<String>();
		
		//获取当前教学任务课程安排节数及固排禁排
		if(StringUtils.isNoneEmpty(theoreticalTask.getSolidLineSection())){
			// Fixed cells take precedence: forbidden cells are read only when the task has no
			// fixed cells.
			for (String item : theoreticalTask.getSolidLineSection().split(",")) {
				solidLineSection.add(item);
			}
		}else if(StringUtils.isNoneEmpty(theoreticalTask.getForbiddenLineSection())){
			for (String item : theoreticalTask.getForbiddenLineSection().split(",")) {
				forbiddenLineSection.add(item);
			}
		}
		
		//根据排除数组和固排禁排时间解析出能安排的总节次
		for (String item : unArrangeSection) {
			// With fixed cells, only those cells survive. Otherwise forbidden cells are removed,
			// and with neither every cell passes.
			if(solidLineSection.size() > 0){
				if(!solidLineSection.contains(item)){
					continue;
				}
				unSolidForbiddenSection.add(item);
			}else if(forbiddenLineSection.size() > 0){
				if(forbiddenLineSection.contains(item)){
					continue;
				}
				unSolidForbiddenSection.add(item);
			}else{
				unSolidForbiddenSection.add(item);
			}
		}
		
		//获取课程当天往后可安排的连续节次
		List<String> middleSection = new ArrayList<String>();
		// The first character of a cell code is taken as the day and the rest as the section
		// number, so num is how many sections follow this cell on the same day.
		for (String item : unSolidForbiddenSection) {
			int num = daySectionNum-Integer.valueOf(item.substring(1));
			// A cell already taken into an earlier run never starts a new run.
			if(middleSection.size() != 0 && middleSection.contains(item)){
				continue;
			}
			
			List<String> result = new ArrayList<String>();
			// Example with 8 sections a day and continBlwdwnCount 2, cells 11, 12, 13 and 15: for
			// 11, num is 7 and the run 11, 12, 13 ends at the missing 14 and is kept. 12 and 13
			// are then skipped, and 15 forms a one-cell run that ends at 16 and is dropped.
			for(int i=0;i<num+1;i++){
				// The next cell of the same day is the numeric code plus i.
				String section = String.valueOf(Integer.valueOf(item)+i);
				if(unSolidForbiddenSection.contains(section)){
					result.add(section);
					middleSection.add(section);
					//最后一节
					if(i == num && result.size() >= queryDto.getContinBlwdwnCount()){
						resultSection.addAll(result);
					}
				}else{
					// A gap ends the run. It is kept only if long enough, and the scan from this
					// starting cell stops.
					if(result.size() >= queryDto.getContinBlwdwnCount()){
						resultSection.addAll(result);
					}
					break;
				}
			}
		}
		
		return resultSection;
	}
	
	/**
	 * 新增排课课程
	 */
	@Override
	public SchedulingTaskDto insert(SchedulingTaskDto schedulingTaskDto){
		// Returned unfilled when the requested block does not fit, which is how a failed placement
		// shows.
		SchedulingTaskDto resultDto = new SchedulingTaskDto();
		
		ArrangeQueryDto queryDto = new ArrangeQueryDto();
		BeanUtils.copyProperties(schedulingTaskDto, queryDto);
		// Usable cells follow the same clash and fixed/forbidden rules as getArrangeSection. When
		// editing, the task's own current cells are left out of the clash scan.
		List<String> arrangeSection = getArrangeSection(queryDto);
		
		//安排节次中找出可安排的节次
		List<String> section = arrangeSection(schedulingTaskDto, arrangeSection);
		//若为更新操作，则删除原来的操作后重新新增
		if(StringUtils.isNoneEmpty(schedulingTaskDto.getSchedulingTaskId()) && section.size() == schedulingTaskDto.getContinBlwdwnCount()){
			ArrangeQueryDto deleteQueryDto = new ArrangeQueryDto();
			deleteQueryDto.setSchedulingTaskId(schedulingTaskDto.getSchedulingTaskId());
			SchedulingTask schedulingTask = taskDao.getItem(deleteQueryDto);
			if(schedulingTask!=null){
				taskDao.delete(schedulingTask);
			}
		}
		
		String teachRoom = "";
		//若可用节次数等于需安排节次数
		if(section.size() == schedulingTaskDto.getContinBlwdwnCount()){
			SchedulingTask schedulingTask = new SchedulingTask();
			BeanUtils.copyProperties(schedulingTaskDto, schedulingTask);
			
			//计算安排的周次
			List<Integer> weekList = StringUtil.parseWeekToArr(schedulingTaskDto.getCourseArrangeWeekly(),schedulingTaskDto.getSingleOrDoubleWeek().toString());
			
			//自动安排教室
			if(schedulingTaskDto.getIsArrangeRoom().equals(IsArrangeRoom.Yes.getValue())){
				//查询当前教学任务的班级
				TheoreticalArrange theoreticalTask = arrangeDao.getItem(queryDto);
				
				// Sets the task id on the query before loading the class rows used for room
				// matching.
				queryDto.setTheoreticalTaskId(theoreticalTask.getTheoreticalTaskId());//教学任务id
				List<ScheduleClassView> theoreticalClassList = classDao.getScheduleClassList(queryDto);
				// The campuses and departments of these classes decide the room preference order
				// below.
				ScheduleClassViewDto theoreticalClass = getTheoreticalClass(theoreticalClassList).get(0);
				
				//如果教学任务有指定教室，则判断该教室是否被占用，若未占用则安排该教室
				ArrangeQueryDto teachRoomQueryDto = new ArrangeQueryDto();
				
				// The room query starts from the teaching task's own properties plus its preferred
				// room id and room type, limited to enabled rooms.
				BeanUtils.copyProperties(theoreticalTask, teachRoomQueryDto);
				teachRoomQueryDto.setVenueId(theoreticalTask.getTeachRoomId());//场地id
				teachRoomQueryDto.setVenueTypeCode(theoreticalTask.getTeachRoomTypeCode());//场地类型
				teachRoomQueryDto.setIsEnabled(IsEnabled.Enable.getValue());
				List<TeachRoom> teachRoomList = teachRoomDao.getList(teachRoomQueryDto);
				//如果没指定教室则安排自适应教室，按照优先顺序 教室类型相同-》院系相同-》校区相同-》其他教室
				if(teachRoomList != null){
					TeachRoom room = new TeachRoom();
					
					String campusIds = theoreticalClass.getCampusIds();							//校区
					// A task with a preferred room only tries the rooms the query returned, with
					// no department or campus ordering.
					if(StringUtils.isNoneEmpty(theoreticalTask.getTeachRoomId())){
						room = getTeachRoomItem(teachRoomList,theoreticalTask,schedulingTaskDto,weekList,section);
					}else{
						//查询场地类型
						String teachRoomTypeCode = "";
						if(StringUtils.isNoneEmpty(theoreticalTask.getTeachRoomTypeCode())){
							teachRoomTypeCode = theoreticalTask.getTeachRoomTypeCode();
						}else{
							// When the task has no room type, the teaching method code picks one:
							// 01 and 04 give multimedia rooms, 02 computer rooms, 03 laboratories.
							// Other codes leave the type empty.
							switch(theoreticalTask.getTeachingMethodsCode()){
							case "01":
								teachRoomTypeCode = VenueType.MultimediaRoom.getValue();
								break;
							case "02":
								teachRoomTypeCode = VenueType.ComputerRoom.getValue();
								break;
							case "03":
								teachRoomTypeCode = VenueType.Laboratory.getValue();
								break;
							case "04":
								teachRoomTypeCode = VenueType.MultimediaRoom.getValue();
								break;
							default:
								break;
							}
						}
						String departmentIds = theoreticalClass.getDepartmentIds();
						if(StringUtils.isNoneEmpty(teachRoomTypeCode)){
							// Rooms of the chosen type are tried first, in department and campus
							// order. Only when none of them is free are the remaining rooms tried
							// the same way.
							List<TeachRoom> typeTeachRoomList = getTypeTeachRoomList(teachRoomList,teachRoomTypeCode);
							
							//先安排同院系同校区优先教室
							room = getDepartmentTeachRoomList(typeTeachRoomList,departmentIds,campusIds,theoreticalTask,schedulingTaskDto,weekList,section);
							
							if(!StringUtils.isNoneEmpty(room.getVenueId())){
								// removeAll changes the DAO's list in place, so the second search
								// sees only rooms of other types.
								teachRoomList.removeAll(typeTeachRoomList);
								room = getDepartmentTeachRoomList(teachRoomList,departmentIds,campusIds,theoreticalTask,schedulingTaskDto,weekList,section);
							}
						}else{
							room = getDepartmentTeachRoomList(teachRoomList,departmentIds,campusIds,theoreticalTask,schedulingTaskDto,weekList,section);
						}
					}
					
					// When no room was found, the task is still saved, only without campus,
					// building or venue.
					if(StringUtils.isNoneEmpty(room.getVenueId())){
						schedulingTask.setCampusId(room.getCampusId());
						schedulingTask.setBuildingId(room.getBuildingId());
						schedulingTask.setVenueId(room.getVenueId());
						schedulingTask.setVenueTypeCode(room.getVenueTypeCode());
						if(StringUtils.isNoneEmpty(room.getVenueName())){
							teachRoom = room.getBuildingName() + room.getVenueName();
						}
					}
				}
				
			}
			UserInfo userInfo = UserSessionContext.getUserSession().getUserInfo();
			// A new UUID is made even when editing, because the old row was deleted above.
			schedulingTask.setSchedulingTaskId(IdGenerator.uuid());//ID
			schedulingTask.setCourseArrangeWeekList(StringUtils.join(weekList,","));//课程安排周次列表，如：2,5,9
			schedulingTask.setArrangeWeekNumber(weekList.size());//安排周次数量
			String[] sectionList = schedulingTaskDto.getCourseArrangeSection().split(",");
			// The weekday is the first character of the first cell the user submitted. The stored
			// cells are the sorted block from arrangeSection, joined with commas.
			schedulingTask.setCourseArrangeWeek(sectionList[0].substring(0,1));//课程安排星期
			schedulingTask.setCourseArrangeSection(StringUtils.join(section,","));//课程安排单元格集合
			schedulingTask.setSchedulingType(SchedulingType.MANUAL.getValue());//排课类型
			schedulingTask.setLockStatus(IsLock.No.getValue());//锁定状态
			schedulingTask.setCreateUserId(userInfo.getUserId());
			schedulingTask.setCreateTime(new Date());
			schedulingTask.setUpdateUserId(userInfo.getUserId());
			schedulingTask.setUpdateTime(new Date());
			taskDao.insert(schedulingTask);
			
			//返回新增信息
			BeanUtils.copyProperties(schedulingTask, resultDto);
			// Returns the saved row with readable sections and the room label for display.
			resultDto.setArrangeSection(StringUtil.parseToSection(schedulingTask.getCourseArrangeSection()));
			resultDto.setTeachRoom(teachRoom);
		}
		return resultDto;
	}
	
	/**
	 * 安排选择的节次
	 */
	private List<String> arrangeSection(SchedulingTaskDto schedulingTaskDto,List<String> arrangeSection){
		// Starts from the first submitted cell that is usable and builds a block of
		// continBlwdwnCount cells. The block grows forward to later sections while they are
		// usable, then backward from the start cell once a forward cell is missing. Example: count
		// 3, start 13, usable 12, 13 and 14 — 13 and 14 are taken going forward, 15 is missing so
		// 12 is taken, and the sorted result is 12, 13, 14.
		List<String> section = new ArrayList<String>();
		
		String[] sectionList = schedulingTaskDto.getCourseArrangeSection().split(",");
		for (String checkItem : sectionList) {
			if(arrangeSection.contains(checkItem)){
				List<String> sectionUp = new ArrayList<String>();
				for(int i=0;i<schedulingTaskDto.getContinBlwdwnCount();i++){
					String itemDown = String.valueOf(Integer.valueOf(checkItem)+i);
					if(sectionUp.size() == 0 && arrangeSection.contains(itemDown)){
						section.add(itemDown);
					}else{
						// Each backward step goes one below the lowest cell taken so far, and once
						// a backward cell is taken every later step goes backward. A cell that is
						// not usable is skipped, leaving the block short, which insert treats as
						// not placeable.
						String itemUp = String.valueOf(Integer.valueOf(checkItem)-sectionUp.size()-1);
						if(arrangeSection.contains(itemUp)){
							section.add(itemUp);
							sectionUp.add(itemUp);
						}
					}
				}
				//排序
				Collections.sort(section, new Comparator<String>() {
					public int compare(String o1, String o2) {
						return o1.compareTo(o2);
					}
				});
				// Only the first usable submitted cell is used; the remaining submitted cells are
				// ignored.
				break;
			}
		}
		
		
		return section;
	}

	/**
	 * 获取选中指定的教室
	 */
	private TeachRoom getTeachRoomItem(List<TeachRoom> teachRoomList,TheoreticalArrange theoreticalTask,SchedulingTaskDto schedulingTaskDto,List<Integer> weekList,List<String> section){
		// Returns the first free room of the shuffled list. When none is free, it returns a
		// freshly built TeachRoom, which callers recognise by its empty venue id.
		TeachRoom result = new TeachRoom();
		//打散list
		Collections.shuffle(teachRoomList);
		for (TeachRoom item : teachRoomList) {
			//未指定教室时，若场地容纳人数小于当前教学任务班级人数则跳过
			if(!StringUtils.isNoneEmpty(theoreticalTask.getTeachRoomId()) && item.getSeatCount() < theoreticalTask.getTeachingClassMemberCount()){
				continue;
			}
			boolean isEnabled = true;
			//判断是否被占用
			Set<SchedulingTask> schedulingTaskList = item.getSchedulingTaskList();
			if(schedulingTaskList.size() > 0){
				for (SchedulingTask task : schedulingTaskList) {
					//若占用时间的周次有交集
					List<Integer> roomWeekList = StringUtil.parseWeekToArr(task.getCourseArrangeWeekly(),task.getSingleOrDoubleWeek().toString());
					
					// A room is taken when any of its tasks is in the same academic year and
					// semester, shares at least one week and shares at least one cell with the new
					// block.
					if(task.getAcademicYear().equals(schedulingTaskDto.getAcademicYear())
							&& task.getSemesterCode().equals(schedulingTaskDto.getSemesterCode())){
						
						roomWeekList.retainAll(weekList);
						if(roomWeekList.size() > 0){
							
							List<String> resultSection = new ArrayList<String>();
							for (String arr : task.getCourseArrangeSection().split(",")) {
								resultSection.add(arr);
							}
							resultSection.retainAll(section);
							if(resultSection.size() > 0){
								isEnabled = false;
							}
							
						}
					}
				}
			}
			//如果未被占用即为找到
			if(isEnabled){
				result = item;
				break;
			}
		}
		return result;
	}
	
	/**
	 * 获取同校区其他教室列表
	 */
	private TeachRoom getCampusTeachRoomList(List<TeachRoom> teachRoomList,String campusIds,TheoreticalArrange theoreticalTask,SchedulingTaskDto schedulingTaskDto,List<Integer> weekList,List<String> section){
		TeachRoom result = new TeachRoom();
		
		// Tries rooms whose campus id occurs in the class campus text first, then all others. It
		// works on new lists, so the caller's list is neither reordered nor shrunk.
		List<TeachRoom> allList = new ArrayList<TeachRoom>(teachRoomList);
		List<TeachRoom> campusList = new ArrayList<TeachRoom>();
		for (TeachRoom teachRoom : allList) {
			if(campusIds.contains(teachRoom.getCampusId())){
				campusList.add(teachRoom);
			}
		}
		result = getTeachRoomItem(campusList,theoreticalTask,schedulingTaskDto,weekList,section);
		if(!StringUtils.isNoneEmpty(result.getVenueId())){
			allList.removeAll(campusList);
			result = getTeachRoomItem(allList,theoreticalTask,schedulingTaskDto,weekList,section);
		}
		return result;
	}
	
	/**
	 * 获取同院系其他教室列表
	 */
	private TeachRoom getDepartmentTeachRoomList(List<TeachRoom> teachRoomList,String departmentIds,String campusIds,TheoreticalArrange theoreticalTask,SchedulingTaskDto schedulingTaskDto,List<Integer> weekList,List<String> section){
		TeachRoom result = new TeachRoom();
		
		// Department rooms are tried first, then the rest, and each group is split by campus in
		// getCampusTeachRoomList. The resulting order is same department and campus, same
		// department on another campus, other department on the same campus, then any room.
		List<TeachRoom> allList = new ArrayList<TeachRoom>(teachRoomList);
		List<TeachRoom> departmentList = new ArrayList<TeachRoom>();
		for (TeachRoom teachRoom : allList) {
			// Membership is tested by containment in the comma-joined department id text.
			if(departmentIds.contains(teachRoom.getDepartmentId())){
				departmentList.add(teachRoom);
			}
		}
		
		//如果没有在相同院系中找到则寻找同校区的其他教室
		result = getCampusTeachRoomList(departmentList,campusIds,theoreticalTask,schedulingTaskDto,weekList,section);
		if(!StringUtils.isNoneEmpty(result.getVenueId())){
			allList.removeAll(departmentList);
			result = getCampusTeachRoomList(allList,campusIds,theoreticalTask,schedulingTaskDto,weekList,section);
		}
		return result;
	}
	
	/**
	 * 获取同类型的教室列表
	 */
	private List<TeachRoom> getTypeTeachRoomList(List<TeachRoom> teachRoomList,String teachRoomTypeCode){
		// Keeps rooms whose venue type code equals the given code exactly.
		List<TeachRoom> result = new ArrayList<TeachRoom>();
		for (TeachRoom teachRoom : teachRoomList) {
			if(teachRoom.getVenueTypeCode().equals(teachRoomTypeCode)){
				result.add(teachRoom);
			}
		}
		return result;
	}

	/**
	 * 修改排课安排信息
	 */
	@Override
	public void update(SchedulingTaskDto schedulingTaskDto){
		// Changes only the room placement (campus, building, venue type, venue) and the update
		// audit fields; the time cells stay as they are. The task must exist, because the getItem
		// result is used directly.
		ArrangeQueryDto queryDto = new ArrangeQueryDto();
		queryDto.setSchedulingTaskId(schedulingTaskDto.getSchedulingTaskId()); //排课任务id
		SchedulingTask schedulingTask = taskDao.getItem(queryDto); 
		
		UserInfo userInfo = UserSessionContext.getUserSession().getUserInfo();
		schedulingTask.setCampusId(schedulingTaskDto.getCampusId());
		schedulingTask.setBuildingId(schedulingTaskDto.getBuildingId());
		schedulingTask.setVenueTypeCode(schedulingTaskDto.getVenueTypeCode());
		schedulingTask.setVenueId(schedulingTaskDto.getVenueId());
		schedulingTask.setUpdateUserId(userInfo.getUserId());
		schedulingTask.setUpdateTime(new Date());
		taskDao.update(schedulingTask);
		
	}
	
	/**
	 * 删除排课安排信息
	 */
	@Override
	public void delete(String[] schedulingTaskIds){
		// Ids with no stored task are skipped without error. All deletions happen in the one
		// class-level transaction.
		for (String schedulingTaskId : schedulingTaskIds) {
			ArrangeQueryDto queryDto = new ArrangeQueryDto();
			queryDto.setSchedulingTaskId(schedulingTaskId);//排课任务id
			SchedulingTask schedulingTask = taskDao.getItem(queryDto);
			if(schedulingTask != null){
				taskDao.delete(schedulingTask);
			}
		}
	}
	
	/**
	 * 分页获取教室列表
	 */
	@Override
	public Page<TeachRoomDto> getTeachRoomPagedList(ArrangeQueryDto queryDto){
		// Loads every enabled room that matches the query and pages in memory. totalList counts
		// every qualifying room for the total, while resultList holds only the requested page.
		List<TeachRoomDto> totalList = new ArrayList<TeachRoomDto>();
		List<TeachRoomDto> resultList = new ArrayList<TeachRoomDto>();
		queryDto.setIsEnabled(IsEnabled.Enable.getValue());//是否启用
		List<TeachRoom> teachRoomList = teachRoomDao.getList(queryDto);
		
		//显示所有教室
		if(queryDto.getIsUsed().equals(IsUsed.Yes.getValue())){
			int i = 0;
			for (TeachRoom item : teachRoomList) {
				TeachRoomDto teachRoomDto = new TeachRoomDto();
				BeanUtils.copyProperties(item, teachRoomDto);
				// Keeps positions from pageSize*pageIndex up to but not including
				// pageSize*(pageIndex+1), so page 2 of size 10 holds rooms 20 to 29.
				if(i < queryDto.getPageSize()*(queryDto.getPageIndex()+1) && i >=queryDto.getPageSize()*queryDto.getPageIndex()){
					resultList.add(teachRoomDto);
				}
				totalList.add(teachRoomDto);
				i++;
			}
		}else{
		//只显示未使用的教室
			//计算安排的周次
			List<Integer> weekList = StringUtil.parseWeekToArr(queryDto.getCourseArrangeWeekly(),queryDto.getSingleOrDoubleWeek().toString());
			
			List<String> section = new ArrayList<String>();
			// The requested cells arrive as one comma-joined code string and are compared cell by
			// cell with each room's tasks.
			for (String arr : queryDto.getCourseArrangeSection().split(",")) {
				section.add(arr);
			}
			
			int i = 0;
			for (TeachRoom item : teachRoomList) {
				
				//判断是否被占用
				Set<SchedulingTask> schedulingTaskList = item.getSchedulingTaskList();
				boolean isEnabled = true;
				if(schedulingTaskList.size() > 0){
					for (SchedulingTask task : schedulingTaskList) {
						//若占用时间的周次有交集
						List<Integer> roomWeekList = StringUtil.parseWeekToArr(task.getCourseArrangeWeekly(),task.getSingleOrDoubleWeek().toString());
						
						// Same rule as getTeachRoomItem: same year and semester, a shared week and
						// a shared cell make the room taken.
						if(task.getAcademicYear().equals(queryDto.getAcademicYear())&& task.getSemesterCode().equals(queryDto.getSemesterCode())){
							
							roomWeekList.retainAll(weekList);
							if(roomWeekList.size() > 0){
								
								List<String> resultSection = new ArrayList<String>();
								for (String arr : task.getCourseArrangeSection().split(",")) {
									resultSection.add(arr);
								}
								resultSection.retainAll(section);
								if(resultSection.size() > 0){
									isEnabled = false;
								}
								
							}
						}
					}
				}
				//如果未被占用即为找到
				if(isEnabled){
					TeachRoomDto teachRoomDto = new TeachRoomDto();
					BeanUtils.copyProperties(item, teachRoomDto);
					if(i < queryDto.getPageSize()*(queryDto.getPageIndex()+1) && i >=queryDto.getPageSize()*queryDto.getPageIndex()){
						resultList.add(teachRoomDto);
					}
					totalList.add(teachRoomDto);
					// i moves on only for free rooms, so the paging counts only the rooms that are
					// listed.
					i++;
				}
			}
			
		}
		
		dictionaryCache.setCache(resultList, TeachRoomDto.class);
		Page<TeachRoomDto> pageList = new Page<TeachRoomDto>(queryDto.getPageSize(), queryDto.getPageIndex(), totalList.size());
		pageList.setList(resultList);
		pageList.setPageIndex(queryDto.getPageIndex());
		pageList.setTotalRows(totalList.size());
		return pageList;
	}
	
	/**
	 * 分页获取已排课程信息
	 */
	@Override
	public Page<SchedulingTaskViewDto> getTaskViewPagedList(ArrangeQueryDto queryDto){
		
		// The DAO does the paging. Class names are added with a single class query covering the
		// distinct task ids on the page.
		Page<SchedulingTaskView> taskViewPage = taskViewDao.getPagedList(queryDto);
		List<SchedulingTaskView> taskViewList = taskViewPage.getList();
		
		List<SchedulingTaskViewDto> taskViewDtoList = new ArrayList<SchedulingTaskViewDto>();
		
		//List存过滤相同教学任务id集合
		List<String> idList = new ArrayList<String>();
		
		for (SchedulingTaskView item : taskViewList) {
			if(!idList.contains(item.getTheoreticalTaskId())){
				idList.add(item.getTheoreticalTaskId());
			}
		}
		//查询班级信息
		queryDto.setTheoreticalTaskIds(idList);//教学任务id集合
		// Writes the task id list into the caller's query before the class lookup.
		List<ScheduleClassView> theoreticalClassList = classDao.getScheduleClassList(queryDto);
		List<ScheduleClassViewDto> classViewList = getTheoreticalClass(theoreticalClassList);
		
		for (SchedulingTaskView item : taskViewList) {
			SchedulingTaskViewDto taskViewDto = new SchedulingTaskViewDto();
			BeanUtils.copyProperties(item, taskViewDto);
			taskViewDto.setArrangeSection(StringUtil.parseToSection(item.getCourseArrangeSection()));//安排节次解析
			
			// A task with no class rows keeps its classes field unset.
			for (ScheduleClassViewDto view : classViewList) {
				if(view.getTheoreticalTaskId().equals(item.getTheoreticalTaskId())){
					//上课班级
					taskViewDto.setClasses(view.getClassNames());
					break;
				}
			}
			
			taskViewDtoList.add(taskViewDto);
		}
		
		Page<SchedulingTaskViewDto> taskViewDtoPage = new Page<SchedulingTaskViewDto>(taskViewPage.getTotalRows());
		taskViewDtoPage.setList(taskViewDtoList);
		taskViewDtoPage.setPageIndex(taskViewPage.getPageIndex());
		taskViewDtoPage.setTotalRows(taskViewPage.getTotalRows());
		
		return taskViewDtoPage;
	}
	
	/**
	 * 导出排课结果
	 */
	@Override
	public FileExportDto exportTaskView(ArrangeQueryDto queryDto) throws FileNotFoundException,IOException,IllegalArgumentException,IllegalAccessException{
		// Resolves the Excel template from the classpath path held in exportTemplatePath.
		String path = ResourceUtils.getFile(this.getClass().getClassLoader().getResource(exportTemplatePath)).getAbsolutePath();
		FileExportDto fileExportDto = new FileExportDto();
		// Asks for a single page from index 0 holding up to EXPORT_MAX_SIZE rows, so larger result
		// sets are cut at that size.
		queryDto.setPageIndex(0);
		queryDto.setPageSize(Constant.EXPORT_MAX_SIZE);
		Page<SchedulingTaskView> taskViewPage = taskViewDao.getPagedList(queryDto);
		List<SchedulingTaskView> taskViewList = taskViewPage.getList();
		
		List<SchedulingTaskViewDto> taskViewDtoList = new ArrayList<SchedulingTaskViewDto>();
		// Unlike the paged list, duplicate task ids are not removed here; they only repeat in the
		// class query.
		List<String> idList = new ArrayList<String>();
		
		for (SchedulingTaskView item : taskViewList) {
			idList.add(item.getTheoreticalTaskId());
		}
		//查询班级信息
		queryDto.setTheoreticalTaskIds(idList);//教学任务id集合
		List<ScheduleClassView> theoreticalClassList = classDao.getScheduleClassList(queryDto);
		List<ScheduleClassViewDto> classViewList = getTheoreticalClass(theoreticalClassList);
		
		for (SchedulingTaskView item : taskViewList) {
			SchedulingTaskViewDto taskViewDto = new SchedulingTaskViewDto();
			BeanUtils.copyProperties(item, taskViewDto);
			
			String classNames = "";
			for (ScheduleClassViewDto view : classViewList) {
				if(view.getTheoreticalTaskId().equals(item.getTheoreticalTaskId())){
					//上课班级
					classNames = view.getClassNames();
					break;
				}
			}
			
			// Teaching class text is the class number followed by the class names in full-width
			// parentheses.
			taskViewDto.setTeachingClass(item.getTeachingClassNo() + "（" + classNames + "）");
			String singleOrDoubleWeekString = "";
			// Values 1 and 2 get the odd-week and even-week labels; any other value gets an empty
			// label.
			switch(item.getSingleOrDoubleWeek()){
			case 1:
				singleOrDoubleWeekString = "单周";
				break;
			case 2:
				singleOrDoubleWeekString = "双周";
				break;
			default:
				singleOrDoubleWeekString = "";
				break;
			}
			taskViewDto.setSingleOrDoubleWeekString(singleOrDoubleWeekString);
			taskViewDto.setArrangeSection(StringUtil.parseToSection(item.getCourseArrangeSection()));//安排节次解析
			if(StringUtils.isNoneEmpty(item.getVenueName())){
				taskViewDto.setTeachRoom(item.getBuildingName() + item.getVenueName());
			}else{
				taskViewDto.setTeachRoom("");
			}
			
			// Any scheduling type other than 1 is labelled automatic, and any lock status other
			// than 0 is labelled locked.
			taskViewDto.setSchedulingTypeName(item.getSchedulingType() == 1 ? "手动排" : "自动排");//排课类型
			taskViewDto.setLockStatusName(item.getLockStatus() == 0 ? "未锁定" : "已锁定");//锁定状态
			
			taskViewDtoList.add(taskViewDto);
		}
		
        ExportExcel<SchedulingTaskViewDto> exportExcel = new ExportExcel<SchedulingTaskViewDto>(path);
        // Fills the template's first sheet, index 0, from the DTO list. The file name carries the
        // current date.
        exportExcel.createSheet("排课结果", 0, taskViewDtoList, SchedulingTaskViewDto.class);
        fileExportDto.setWorkbook(exportExcel.getWorkbook());
        fileExportDto.setFileName("排课结果_" + DateUtils.formatSimpleData() + ".xlsx");

		return fileExportDto;
	}

	/**
	 * 获取全部排课结果发布状态集合
	 */
	@Override
	public List<SchedulePublishDto> getAllPublishList(){
		// Copies each publish view row into a DTO by matching property names.
		List<SchedulePublishView> allViewList = publishViewDao.getAllList();
		List<SchedulePublishDto> allList = new ArrayList<SchedulePublishDto>();
		for (SchedulePublishView item : allViewList) {
			SchedulePublishDto schedulePublish = new SchedulePublishDto();
			BeanUtils.copyProperties(item, schedulePublish);
			allList.add(schedulePublish);
		}
		return allList;
	}

	/**
	 * 新增或修改排课发布信息
	 */
	@Override
	public void insertOrUpdatePublish(SchedulePublishDto schedulePublishDto){
		// Keeps one publish record per time setting id. A missing one is created with a new UUID;
		// an existing one only gets its status and update audit fields changed, and other
		// submitted fields are ignored.
		ArrangeQueryDto queryDto = new ArrangeQueryDto();
		queryDto.setTimeSettingsId(schedulePublishDto.getTimeSettingsId());//时间设置id
		SchedulePublish item = publishDao.getItem(queryDto);
		
		UserInfo userInfo = UserSessionContext.getUserSession().getUserInfo();
		if(item == null){
			SchedulePublish schedulePublish = new SchedulePublish();
			BeanUtils.copyProperties(schedulePublishDto, schedulePublish);
			
			
			schedulePublish.setSchedulePublishId(IdGenerator.uuid());//id
			schedulePublish.setCreateUserId(userInfo.getUserId());
			schedulePublish.setCreateTime(new Date());
			schedulePublish.setUpdateUserId(userInfo.getUserId());
			schedulePublish.setUpdateTime(new Date());
			publishDao.insert(schedulePublish);
		}else{
			item.setPublishStatus(schedulePublishDto.getPublishStatus());//发布状态
			item.setUpdateUserId(userInfo.getUserId());
			item.setUpdateTime(new Date());
			publishDao.update(item);
		}
	}

	@Override
	public List<SchedulingTaskViewDto> getTeacherList(ArrangeQueryDto query) {
		// Requires a query with an academic year and a non-blank semester code, and throws
		// BusinessException before any DAO call otherwise.
		if(query == null) {
			throw new BusinessException("查询条件不能为空");
		}
		if(query.getAcademicYear() == null || StringUtils.isBlank(query.getSemesterCode())) {
			throw new BusinessException("学年学期不能为空");
		}
		List<SchedulingTaskView> list = taskViewDao.getTeacherList(query);
		List<SchedulingTaskViewDto> resultList = new ArrayList<SchedulingTaskViewDto>();
		
		// A null DAO result gives an empty list.
		if(list != null) {
			for (SchedulingTaskView bean : list) {
				SchedulingTaskViewDto item = new SchedulingTaskViewDto();
				BeanUtils.copyProperties(bean, item);
				resultList.add(item);
			}
			return resultList;
	
		}
		return resultList;
	}
	
	@Override
	public List<SchedulingTaskViewDto> getList(ArrangeQueryDto queryDto) {
		if(queryDto == null) {
			throw new BusinessException("查询条件不能为空");
		}
		if(queryDto.getAcademicYear() == null || StringUtils.isBlank(queryDto.getSemesterCode())) {
			throw new BusinessException("学年学期不能为空");
		}
		
		// Each row gets its class ids and names from one class query over all listed task ids,
		// plus readable sections.
		List<SchedulingTaskView> list = taskViewDao.getList(queryDto);
		
		List<String> idList = new ArrayList<String>();
		for (SchedulingTaskView item : list) {
			idList.add(item.getTheoreticalTaskId());
		}
		//查询班级信息
		queryDto.setTheoreticalTaskIds(idList);//教学任务id集合
		List<ScheduleClassView> theoreticalClassList = classDao.getScheduleClassList(queryDto);
		List<ScheduleClassViewDto> classViewList = getTheoreticalClass(theoreticalClassList);
		
		List<SchedulingTaskViewDto> resultList = new ArrayList<SchedulingTaskViewDto>();
		if(list != null) {
			for (SchedulingTaskView bean : list) {
				SchedulingTaskViewDto item = new SchedulingTaskViewDto();
				BeanUtils.copyProperties(bean, item);
				
				for (ScheduleClassViewDto view : classViewList) {
					if(view.getTheoreticalTaskId().equals(item.getTheoreticalTaskId())){
						item.setClassIds(view.getClassIds());
						item.setClasses(view.getClassNames());//上课班级
						break;
					}
				}
				item.setArrangeSection(StringUtil.parseToSection(bean.getCourseArrangeSection()));//安排节次解析
				// The week label is set only for single or double weeks; for WeekType.ALL it stays
				// unset.
				if(item.getSingleOrDoubleWeek() != WeekType.ALL.getValue()) {
					item.setSingleOrDoubleWeekString(WeekType.getDescribe(item.getSingleOrDoubleWeek()));
				}
				resultList.add(item);
			}
			return resultList;
	
		}
		return resultList;
	}

}
