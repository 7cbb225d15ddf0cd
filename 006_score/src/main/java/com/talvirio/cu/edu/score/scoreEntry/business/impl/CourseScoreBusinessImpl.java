/*
 * Serves course score setup and entry. It reads score-set, entry and register rows through the
 * DAOs, copies each entity into a DTO with BeanUtils.copyProperties, and puts the DTOs into a new
 * Page carrying the caller's page index and the DAO's total row count. Write paths create or
 * update CourseScoreSet records (ratios, regimen, allow-modify flag, entry user), generating a
 * UUID key when no record matches. They also turn submitted student scores into OriginalScore rows
 * handed to IScoreBusiness. The entry-list readers force the query's score type to FirstTest, and
 * the dropdown builders reuse the full entry list. The entry-user and score-saving paths read the
 * logged-in user from UserSessionContext.
 */
package com.talvirio.cu.edu.score.scoreEntry.business.impl;

import com.talvirio.component.authority.UserInfo;
import com.talvirio.component.authority.UserSession;
import com.talvirio.component.authority.UserSessionContext;
import com.talvirio.component.dto.FileExportDto;
import com.talvirio.component.dto.SelectDto;
import com.talvirio.component.exception.BusinessException;
import com.talvirio.component.quote.QuoteExistUtils;
import com.talvirio.component.utils.DateUtils;
import com.talvirio.component.utils.ExportExcel;
import com.talvirio.component.utils.IdGenerator;
import com.talvirio.component.utils.Page;
import com.talvirio.cu.edu.score.scoreEntry.business.ICourseScoreBusiness;
import com.talvirio.cu.edu.score.scoreEntry.business.IScoreBusiness;
import com.talvirio.cu.edu.score.scoreEntry.dao.ICourseScoreEntryDao;
import com.talvirio.cu.edu.score.scoreEntry.dao.ICourseScoreForTeachDao;
import com.talvirio.cu.edu.score.scoreEntry.dao.ICourseScoreRegisterDao;
import com.talvirio.cu.edu.score.scoreEntry.dao.ICourseScoreSetDao;
import com.talvirio.cu.edu.score.scoreEntry.dao.ICourseScoreSetResultDao;
import com.talvirio.cu.edu.score.scoreEntry.dto.CourseScoreEntryDto;
import com.talvirio.cu.edu.score.scoreEntry.dto.CourseScoreEntryQueryDto;
import com.talvirio.cu.edu.score.scoreEntry.dto.CourseScoreForTeachDto;
import com.talvirio.cu.edu.score.scoreEntry.dto.CourseScoreForTeachQueryDto;
import com.talvirio.cu.edu.score.scoreEntry.dto.CourseScoreRegisterDto;
import com.talvirio.cu.edu.score.scoreEntry.dto.CourseScoreSaveDto;
import com.talvirio.cu.edu.score.scoreEntry.dto.CourseScoreSetDto;
import com.talvirio.cu.edu.score.scoreEntry.dto.CourseScoreSetQueryDto;
import com.talvirio.cu.edu.score.scoreEntry.dto.StudentScoreDto;
import com.talvirio.metadata.config.Constant;
import com.talvirio.metadata.enumeration.score.EntryType;
import com.talvirio.metadata.enumeration.score.IsModify;
import com.talvirio.metadata.enumeration.score.ScoreType;
import com.talvirio.po.cu.edu.score.CourseScoreEntry;
import com.talvirio.po.cu.edu.score.CourseScoreForTeach;
import com.talvirio.po.cu.edu.score.CourseScoreRegister;
import com.talvirio.po.cu.edu.score.CourseScoreSet;
import com.talvirio.po.cu.edu.score.CourseScoreSetResult;
import com.talvirio.po.cu.edu.score.OriginalScore;
import com.talvirio.po.udf.Teacher;
import com.talvirio.udf.dictionary.cache.DictionaryCache;
import com.talvirio.udf.school.business.ISchoolBusiness;
import com.talvirio.udf.school.dto.SchoolDto;
import com.talvirio.udf.schoolCalendar.business.ISchoolCalendarBusiness;
import com.talvirio.udf.teacher.dao.ITeacherDao;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.ResourceUtils;

@Transactional
@Service
public class CourseScoreBusinessImpl implements ICourseScoreBusiness {

	@Resource
	private ICourseScoreSetResultDao courseScoreSetResultDao;
	
	@Resource
	private ICourseScoreSetDao courseScoreSetDao;
	
	@Resource
	private ICourseScoreEntryDao courseScoreEntryDao;
	
	@Resource
	private ICourseScoreForTeachDao courseScoreForTeachDao;
	
	@Resource
	private IScoreBusiness scoreBusiness;
	
	@Resource
	private ICourseScoreRegisterDao courseScoreRegisterDao;
	
	@Resource
	private ISchoolBusiness schoolBusiness;
	
	@Resource
	private DictionaryCache dictionaryCache;
	
	@Resource
	private ITeacherDao teacherDao;
	
	@Resource
	private ISchoolCalendarBusiness schoolCalendarBusiness;
	
	/**
	 * Resolved through SpEL from the 'config' properties bean. export passes it to the class
	 * loader as a classpath resource name.
	 */
	@Value("#{config['template.score.courseScoreEntryUserIdSet.export']}")
    private String exportTemplatePath;
	
	/**
	 * 获取所设(分页)
	 */
	@Override
	public Page<CourseScoreSetDto> getCourseScoreSetPagedList(CourseScoreSetQueryDto queryDto,int pageIndex, int pageSize) {
		// The DAO does the paging itself. The loop only converts the returned rows, so the DTO
		// list is the same length and order as the DAO page.
		Page<CourseScoreSetResult> page=courseScoreSetResultDao.getCourseScoreSetPagedList(queryDto, pageIndex, pageSize);
		List<CourseScoreSetDto> couresScoreList=new ArrayList<CourseScoreSetDto>();
		List<CourseScoreSetResult> pageList = page.getList();
		for (CourseScoreSetResult courseScore : pageList) {
			CourseScoreSetDto coureScoreDto=new CourseScoreSetDto();
			BeanUtils.copyProperties(courseScore, coureScoreDto);
			couresScoreList.add(coureScoreDto);
		}
		// The constructor already receives pageSize, pageIndex and the DAO's total. The following
		// setters assign the list and repeat the index and total on the new page.
		Page<CourseScoreSetDto> pageModel = new Page<CourseScoreSetDto>(pageSize, pageIndex, page.getTotalRows());
		pageModel.setList(couresScoreList);
		pageModel.setPageIndex(pageIndex);
		pageModel.setTotalRows(page.getTotalRows());
		return pageModel;
	}

	@Override
	public CourseScoreSetDto getItem(CourseScoreSetDto dto) {
		// When no record matches, an empty DTO is returned instead of null, so callers cannot
		// detect absence by a null check.
		CourseScoreSet set = courseScoreSetDao.getItem(dto);
		CourseScoreSetDto coursedto=new CourseScoreSetDto();
		if (set!=null) {
			BeanUtils.copyProperties(set, coursedto);
			if (set.getScoreRegimen()!=null) {
				// The outer check guarantees a non-null regimen, so the regimen's name is always
				// copied here and the empty-string branch is not reached.
				coursedto.setScoreRegimenName(set.getScoreRegimen()==null?"":set.getScoreRegimen().getScoreRegimenName());
			}
		}
		return coursedto;
	}

	/**
	 * 批量设置课程成绩构成
	 */
	@Override
	public void saveCourseScoreSet(List<CourseScoreSetDto> dto) {
		// Each DTO is matched to an existing record by its own fields. QuoteExistUtils then
		// reports whether anything references that record; the exception text ties a reference to
		// entered scores.
		for (CourseScoreSetDto courseScoreSetDto : dto) {
			CourseScoreSet set = courseScoreSetDao.getItem(courseScoreSetDto);
			boolean flag=true;
			boolean isExist = QuoteExistUtils.isExist(set, CourseScoreSet.class);        //判断记录是否存在引用
			// Three cases decide whether to write. With both flags null, a referenced record
			// throws. With courseEnterFlag set, a referenced record is silently skipped (flag
			// false) and an unreferenced one is written. With only scoreEnterFlag set, flag stays
			// true and the record is written whether referenced or not. Example: courseEnterFlag
			// set and isExist true gives no write and no error.
			if(courseScoreSetDto.getScoreEnterFlag()==null&&courseScoreSetDto.getCourseEnterFlag()==null){
				if(isExist){
					// Throwing inside the loop stops the batch. DTOs earlier in the list have
					// already been written in this call.
					throw new BusinessException("已录入成绩,不能修改课程成绩构成设置!");
				}					
			}else if(courseScoreSetDto.getCourseEnterFlag()!=null){
				if(isExist){
					flag=false;
				}else{
					flag=true;
				}				
			}
			if(flag){
				// An update copies only the regimen, the four ratios and onlyEntryTotalScore;
				// other DTO fields are ignored. An insert copies every matching property and
				// assigns a fresh UUID key.
				if(set!=null){
					set.setScoreRegimenId(courseScoreSetDto.getScoreRegimenId());
					set.setUsualRatio(courseScoreSetDto.getUsualRatio());
					set.setMidtermRatio(courseScoreSetDto.getMidtermRatio());
					set.setEndtermRatio(courseScoreSetDto.getEndtermRatio());
					set.setSkillRatio(courseScoreSetDto.getSkillRatio());
					set.setOnlyEntryTotalScore(courseScoreSetDto.getOnlyEntryTotalScore());
					courseScoreSetDao.update(set);
				}else{
					CourseScoreSet setdto=new CourseScoreSet();
					BeanUtils.copyProperties(courseScoreSetDto, setdto);
					setdto.setCourseScoreSetId(IdGenerator.uuid());   //返回随机的uuid
					courseScoreSetDao.add(setdto);
				}
			}
		}		
	}

	/**
	 * 成绩录入人登分(分页)
	 */
	@Override
	public Page<CourseScoreEntryDto> getCourseScoreEntryPagedList(CourseScoreEntryQueryDto courseScoreEntryQueryDto,
																  int pageIndex, int pageSize) {
		//1.初始化成绩类别为初考
		courseScoreEntryQueryDto.setScoreType(ScoreType.FirstTest.getValue());
		//2.查询条件转到dao
		Page<CourseScoreEntry> page = courseScoreEntryDao.getPagedList(courseScoreEntryQueryDto, pageIndex, pageSize);
		//3.创建返回模型
		List<CourseScoreEntryDto> courseScoreEntryDtoList = new ArrayList<CourseScoreEntryDto>();
		//4.实体类转dto模型
		List<CourseScoreEntry> courseScoreEntryList = page.getList();
		// The index starts at 1 on every page, not at the global row position. With page size 20,
		// the first row of the second page also gets index 1.
		for (int i = 0; i< courseScoreEntryList.size(); i++) {
			CourseScoreEntry courseScoreEntry = courseScoreEntryList.get(i);
			CourseScoreEntryDto courseScoreEntryDto = new CourseScoreEntryDto();
			// A null row still produces an empty DTO with an index, so positions stay aligned with
			// the DAO list.
			if (courseScoreEntry != null) {
				BeanUtils.copyProperties(courseScoreEntry, courseScoreEntryDto);
			}
			courseScoreEntryDto.setIndex(1+i);
			courseScoreEntryDtoList.add(courseScoreEntryDto);
		}
		//5.添加缓存
		dictionaryCache.setCache(courseScoreEntryDtoList, CourseScoreEntryDto.class);
		//6.分页
		Page<CourseScoreEntryDto> pageModel = new Page<CourseScoreEntryDto>(pageSize, pageIndex, page.getTotalRows());
		// The dictionary cache is applied after indexing, so the DTOs in the page are the ones it
		// processed.
		pageModel.setList(courseScoreEntryDtoList);
		pageModel.setPageIndex(pageIndex);
		pageModel.setTotalRows(page.getTotalRows());
		return pageModel;
	}
	
	/**
	 * 成绩录入人登分
	 */
	@Override
	public List<CourseScoreEntryDto> getCourseScoreEntryList(CourseScoreEntryQueryDto courseScoreEntryQueryDto) {
		// Page index 0 with Integer.MAX_VALUE as size asks the paged method for all matching rows
		// at once. That method also forces FirstTest again.
		courseScoreEntryQueryDto.setScoreType(ScoreType.FirstTest.getValue());
		//1.获取分页数据
		Page<CourseScoreEntryDto> page = getCourseScoreEntryPagedList(courseScoreEntryQueryDto, 0, Integer.MAX_VALUE);
		//2.将获取的数据生成返回数据
		List<CourseScoreEntryDto> list = page.getList();
		return list;
	}
	
	/**
	 * 课程下拉选项
	 */
	@Override
	public List<SelectDto> getCourseSelectList(CourseScoreEntryQueryDto courseScoreEntryQueryDto) {
		// All dropdown builders below share this full, unpaged entry list, so each call runs the
		// entry query once more.
		courseScoreEntryQueryDto.setScoreType(ScoreType.FirstTest.getValue());
		//1.获取查询数据
		List<CourseScoreEntryDto> list = getCourseScoreEntryList(courseScoreEntryQueryDto);
		//2.获取初始模型
		List<String> courseIdList = new ArrayList<String>();
		List<SelectDto> selectDtoList = new ArrayList<SelectDto>();
		//3.对数据处理存入新模型
		for (CourseScoreEntryDto courseScoreEntryDto : list) {
			// Keeps the first row seen for each courseId, preserving query order. The label joins
			// number and name, e.g. course C01 named Math gives "[C01]Math".
			if (!courseIdList.contains(courseScoreEntryDto.getCourseId())) {
				SelectDto selectDto = new SelectDto();
				selectDto.setValue(courseScoreEntryDto.getCourseId());
				selectDto.setName("[" + courseScoreEntryDto.getCourseNo() + "]" + courseScoreEntryDto.getCourseName());
				selectDtoList.add(selectDto);
				courseIdList.add(courseScoreEntryDto.getCourseId());
			}
		}
		//4.返回列表
		return selectDtoList;
	}

	/**
	 * 教师下拉选项
	 */
	@Override
	public List<SelectDto> getTeacherSelectList(CourseScoreEntryQueryDto courseScoreEntryQueryDto) {
		// The teacher options come from each row's teacherList text rather than from a teacher
		// table.
		courseScoreEntryQueryDto.setScoreType(ScoreType.FirstTest.getValue());
		//1.获取查询数据
		List<CourseScoreEntryDto> list = getCourseScoreEntryList(courseScoreEntryQueryDto);
		//2.获取初始模型
		List<String> teacherList = new ArrayList<String>();
		List<SelectDto> selectDtoList = new ArrayList<SelectDto>();
		//3.对数据处理存入新模型
		for (CourseScoreEntryDto courseScoreEntryDto : list) {
			// teacherList holds several teachers joined by "、". Each distinct piece becomes both
			// value and label, so "A、B" on one row and "B" on another give two options, A and B.
			if (courseScoreEntryDto != null && StringUtils.isNoneBlank(courseScoreEntryDto.getTeacherList())) {
				String[] teachers = courseScoreEntryDto.getTeacherList().split("、");
				if (teachers != null && teachers.length > 0) {
					for (String teacher : teachers) {
						if (!teacherList.contains(teacher)) {
							SelectDto selectDto = new SelectDto();
							selectDto.setValue(teacher);
							selectDto.setName(teacher);
							selectDtoList.add(selectDto);
							teacherList.add(teacher);
						}
					}
				}
			}
		}
		//4.返回列表
		return selectDtoList;
	}
	
	/**
	 * 理论教学任务ID下拉选项
	 */
	@Override
	public List<SelectDto> getTheoreticalTaskSelectList(CourseScoreEntryQueryDto courseScoreEntryQueryDto) {
		// Same pattern as the course dropdown, keyed on the theoretical task id.
		courseScoreEntryQueryDto.setScoreType(ScoreType.FirstTest.getValue());
		//1.获取查询数据
		List<CourseScoreEntryDto> list = getCourseScoreEntryList(courseScoreEntryQueryDto);
		//2.获取初始模型
		List<String> theoreticalTaskList = new ArrayList<String>();
		List<SelectDto> selectDtoList = new ArrayList<SelectDto>();
		//3.对数据处理存入新模型
		for (CourseScoreEntryDto courseScoreEntryDto : list) {
			// Deduplicates on theoreticalTaskId but labels with teachingClassNo. A null id is
			// added once, because ArrayList.contains matches null.
			if (!theoreticalTaskList.contains(courseScoreEntryDto.getTheoreticalTaskId())) {
				SelectDto selectDto = new SelectDto();
				selectDto.setValue(courseScoreEntryDto.getTheoreticalTaskId());
				selectDto.setName(courseScoreEntryDto.getTeachingClassNo());
				selectDtoList.add(selectDto);
				theoreticalTaskList.add(courseScoreEntryDto.getTheoreticalTaskId());
			}
		}
		//4.返回列表
		return selectDtoList;
	}

	 /**
	 * 是否允许修改(批量操作）
	 */
	@Override
	public void updateAllowModify(List<CourseScoreSetDto> dto) {
		// Updates only allowModify on an existing record. Without a match it inserts a record
		// holding all copied DTO properties under a new UUID. Unlike saveCourseScoreSet, no
		// reference check is made.
		for (CourseScoreSetDto core : dto) {
			CourseScoreSet set = courseScoreSetDao.getItem(core);
			if (set!=null) {
				set.setAllowModify(core.getAllowModify());
				courseScoreSetDao.update(set);
			}else{
				CourseScoreSet setdto=new CourseScoreSet();
				BeanUtils.copyProperties(core, setdto);
				setdto.setCourseScoreSetId(IdGenerator.uuid());   //返回随机的uuid
				courseScoreSetDao.add(setdto);
			}
		}
		
	}

	/**
	 * 根据条件获取所设值
	 */
	@Override
	public CourseScoreSetDto getCourseScoreSetByParameters(CourseScoreSetQueryDto courseScoreSetQueryDto) {
		// Unlike getItem, this returns null when nothing matches. The regimen name falls back to
		// "" when no regimen is linked.
		CourseScoreSet courseScoreSet = courseScoreSetDao.getCourseScoreSetByParameters(courseScoreSetQueryDto);
		if (courseScoreSet != null) {
			CourseScoreSetDto courseScoreSetDto = new CourseScoreSetDto();
			BeanUtils.copyProperties(courseScoreSet, courseScoreSetDto);
			if (courseScoreSet.getScoreRegimen() != null) {
				courseScoreSetDto.setScoreRegimenName(courseScoreSet.getScoreRegimen().getScoreRegimenName());
			} else {
				courseScoreSetDto.setScoreRegimenName("");
			}
			return courseScoreSetDto;
		}
		return null;
	}
	
	/**
	 * @Description 保存课程成绩到原始成绩(成绩录入人工作台)
	 */
	@Transactional()
	@Override
	public void saveCourseScore(CourseScoreSaveDto courseScoreSaveDto) {
		//1.初始化原始成绩类
		List<OriginalScore> originalScoreList = new ArrayList<OriginalScore>();
		//2.补全原始成绩信息
		if(courseScoreSaveDto != null && courseScoreSaveDto.getStudentScoreDtoList() != null && courseScoreSaveDto.getStudentScoreDtoList().size() > 0) {
			//1>获取当前登陆的人员信息
			UserSession userSession = UserSessionContext.getUserSession();
			// The session is read only when there are rows to save. A null or empty input still
			// calls saveOriginalScore with an empty list. Each row takes course, year, semester,
			// regimen, set id and audit status from the save DTO and the marks from its student
			// entry. Fixed values are FirstTest type, Entry entry type, IsModify.No and the
			// current time. The study year and semester are copied from the academic year and
			// semester.
			UserInfo userInfo = userSession.getUserInfo();
			//2>遍历数据，获取原始成绩相同的信息
			for(StudentScoreDto studentScoreDto : courseScoreSaveDto.getStudentScoreDtoList()) {
				//1>初始化原始成绩模型
				OriginalScore originalScore = new OriginalScore();
				//2>补全原始成绩实体类信息
				//a为主键赋值
				if(studentScoreDto.getOriginalScoreId() != null && !studentScoreDto.getOriginalScoreId().isEmpty()) {
					// A non-empty submitted id is reused, so the row goes to saveOriginalScore
					// under that key. Otherwise a new UUID is generated.
					originalScore.setOriginalScoreId(studentScoreDto.getOriginalScoreId());
				} else {
					originalScore.setOriginalScoreId(IdGenerator.uuid());
				}
				//b课程成绩所设ID
				originalScore.setCourseScoreSetId(courseScoreSaveDto.getCourseScoreSetId());
				//c学年
				originalScore.setAcademicYear(courseScoreSaveDto.getAcademicYear());
				//d学期
				originalScore.setSemesterCode(courseScoreSaveDto.getSemesterCode());
				//e课程
				originalScore.setCourseId(courseScoreSaveDto.getCourseId());
				//f成绩构成
				originalScore.setScoreRegimenId(courseScoreSaveDto.getScoreRegimenId());
				//g学生ID
				originalScore.setStudentId(studentScoreDto.getStudentId());
				//h平时成绩
				originalScore.setUsualScore(studentScoreDto.getUsualScore());
				//i期中成绩
				originalScore.setMidtermScore(studentScoreDto.getMidtermScore());
				//j期末成绩
				originalScore.setEndtermScore(studentScoreDto.getEndtermScore());
				//k技能成绩
				originalScore.setSkillScore(studentScoreDto.getSkillScore());
				//l特殊情况
				originalScore.setSpecialCaseId(studentScoreDto.getSpecialCaseId());
				//m总评成绩
				originalScore.setTotalScore(studentScoreDto.getTotalScore());
				//n百分制成绩
				originalScore.setPercentageScore(studentScoreDto.getPercentageScore());
				//o备注
				originalScore.setRemark(studentScoreDto.getRemark());
				//p成绩类别
				originalScore.setScoreType(ScoreType.FirstTest.getValue());
				//q审核状态
				originalScore.setAuditStatus(courseScoreSaveDto.getAuditStatus());
				//r录入人
				originalScore.setEntryUserId(userInfo.getUserId());
				//s录入类型：登分
				originalScore.setEntryType(EntryType.Entry.getValue());
				//t录入时间
				originalScore.setEntryTime(new Date());
				//u选修课学年
				originalScore.setStudyAcademicYear(originalScore.getAcademicYear());
				//v选修课学期
				originalScore.setStudySemesterCode(originalScore.getSemesterCode());
				//w录用菜单名称：课程成绩录入
				originalScore.setEntryMenuName("课程成绩录入");
				//x是否修改：否
				originalScore.setIsModify(IsModify.No.getValue());
				//y加入list
				originalScoreList.add(originalScore);
			}
		}
		//3.保存原始成绩
		scoreBusiness.saveOriginalScore(originalScoreList);
	}

	/**
	 * @Description 获取全部的课程-理论教学任务下拉模型(排除重复)
	 */
	@Override
	public List<SelectDto> getTaskNoSelectList(CourseScoreSetQueryDto querydto) {
		//1.获取分页数据
		Page<CourseScoreSetDto> page = getCourseScoreSetPagedList(querydto, 0, Integer.MAX_VALUE);
		//2.获取数据集合
		List<CourseScoreSetDto> list = page.getList();
		//3.声明一个存放下拉框选项的模型，和一个选项的模型
		boolean flag=true;
		// flag is shared across iterations and reset by each comparison. For class numbers A, B,
		// A: the first A is added because the list is empty and flag starts true. B differs from
		// A, so flag stays true and B is added. The second A matches, flag becomes false, the loop
		// breaks and A is skipped.
		List<SelectDto> selectDtoList = new ArrayList<SelectDto>();
		for(CourseScoreSetDto dto : list) {
			SelectDto selectDto = new SelectDto();
			selectDto.setValue(dto.getTeachingClassNo());
			selectDto.setName(dto.getTeachingClassNo());
			//判断是否重复
			for(SelectDto needDto : selectDtoList) {
				// Compares against option values, which hold teachingClassNo, so duplicates are
				// decided by class number only.
				if(dto.getTeachingClassNo().equals(needDto.getValue())) {
					flag=false;
					break;
				}else{
					flag=true;
				}
			}
			if(flag){
				selectDtoList.add(selectDto);
			}
		}
		//4.返回下拉选项模型列表
		return selectDtoList;
	}
	
	/**
	 * @Description 获取成绩登记册信息(分页)
	 */
	@Override
	public Page<CourseScoreRegisterDto> getCourseScoreRegisterList(
			CourseScoreEntryQueryDto courseScoreEntryQueryDto, int pageIndex, int pageSize) {
		//1.获取成绩登记册信息
		Page<CourseScoreRegister> page = courseScoreRegisterDao.getPagedList(courseScoreEntryQueryDto, pageIndex, pageSize);
		//2.获取学生信息
		List<CourseScoreEntry> courseScoreEntryStudentList = courseScoreEntryDao.getList(courseScoreEntryQueryDto);
		//3.初始化返回值
		List<CourseScoreRegisterDto> courseScoreRegisterDtoList = new ArrayList<CourseScoreRegisterDto>();
		//4.获取成绩登记册数据
		List<CourseScoreRegister> courseScoreRegisterList = page.getList();
		//5.获取学校信息
		SchoolDto schoolDto = schoolBusiness.getItem();
		//6.封装数据
		for (CourseScoreRegister courseScoreRegister : courseScoreRegisterList) {
			//1>创建成绩登记册返回模型
			CourseScoreRegisterDto courseScoreRegisterDto = new CourseScoreRegisterDto();
			//2>准备数据
			BeanUtils.copyProperties(courseScoreRegister, courseScoreRegisterDto);
			//3>成绩登记册学生实体类
			List<CourseScoreEntryDto> courseScoreEntryDtoList = new ArrayList<CourseScoreEntryDto>();
			//4>遍历成绩登记册不同ID学生
			int index = 1;
			// For each register row on this page, the full unpaged student list from the same
			// query is scanned for students with an equal teachingClassNo. The index restarts at 1
			// per register. Example: register class 01 and students in classes 01, 02, 01 gives
			// two students numbered 1 and 2, and studentSum 2.
			for (CourseScoreEntry courseScoreEntryStudent : courseScoreEntryStudentList) {
				//1>判断是否是同一课程-教学班下的学生
				if (courseScoreRegister.getTeachingClassNo().equals(courseScoreEntryStudent.getTeachingClassNo())) {
					//1>创建课程实体类DTO
					CourseScoreEntryDto courseScoreEntryDto = new CourseScoreEntryDto();
					//2>补全实体信息
					BeanUtils.copyProperties(courseScoreEntryStudent, courseScoreEntryDto);
					//3>序号
					courseScoreEntryDto.setIndex(index);
					//4>添加到课程DTO集合
					courseScoreEntryDtoList.add(courseScoreEntryDto);
					//5>序号++
					index++;
				}
			}
			//5>添加缓存
			dictionaryCache.setCache(courseScoreEntryDtoList, CourseScoreEntryDto.class);
			//6>设置登记册信息的学生列表
			courseScoreRegisterDto.setCourseScoreEntryDtoList(courseScoreEntryDtoList);
			//7>学生总数
			courseScoreRegisterDto.setStudentSum(courseScoreEntryDtoList.size());
			//8>学期码
			courseScoreRegisterDto.setSemester(courseScoreEntryQueryDto.getSemester());
			//9>学校信息
			if (schoolDto != null) {
				// The school is fetched once before the loop. Its name is set on each register
				// only when a school record exists.
				courseScoreRegisterDto.setSchoolName(schoolDto.getSchoolName());
			}
			//10>添加到返回模型
			courseScoreRegisterDtoList.add(courseScoreRegisterDto);
		}
		//7.设置分页
		Page<CourseScoreRegisterDto> pageModel = new Page<CourseScoreRegisterDto>(pageSize, pageIndex, page.getTotalRows());
		// The total rows come from the register DAO page and count registers, not students.
		pageModel.setList(courseScoreRegisterDtoList);
		pageModel.setPageIndex(pageIndex);
		pageModel.setTotalRows(page.getTotalRows());
		//8.返回成绩登记册模型
		return pageModel;
	}
	
	/**
	 * @Description 获取成绩登记册总和
	 */
	@Override
	public int getCourseScoreRegisterListSum(CourseScoreEntryQueryDto courseScoreEntryQueryDto) {
		//1.调用成绩登记册dao获取成绩登记册总和
		return courseScoreRegisterDao.getCourseScoreRegisterListSum(courseScoreEntryQueryDto);
	}
	
	/**
	 * @Description 获取课程成绩录入人管理(分页)
	 */
	@Override
	public Page<CourseScoreSetDto> getCourseScorePagedList(CourseScoreSetQueryDto queryDto, int pageIndex, int pageSize) {
		//1.获取课程成绩录入人管理数据
		Page<CourseScoreSetResult> page = courseScoreSetResultDao.getCourseScoreSetPagedList(queryDto, pageIndex, pageSize);
		// The unset-entry-user count covers the whole query, not just this page, and the same
		// value is stored on every row.
		Integer scoreNoSetNum = getScoreEntryUserIdNoSetNum(queryDto);
		//2.实例化返回模型
		List<CourseScoreSetDto> couresScoreList = new ArrayList<CourseScoreSetDto>();
		//3.封装返回信息
		List<CourseScoreSetResult> pageList = page.getList();
		// pageNum restarts at 1 on each page, like the index in the entry list.
		int i = 1;
		for (CourseScoreSetResult courseScore : pageList) {
			//1>实例化单条模型
			CourseScoreSetDto coureScoreDto = new CourseScoreSetDto();
			//2>封装单条模型
			BeanUtils.copyProperties(courseScore, coureScoreDto);
			//3>没有设置成绩录入人的数量
			coureScoreDto.setScoreNoSetNum(scoreNoSetNum);
			//4>序号赋值
			coureScoreDto.setPageNum(i);
			//5>录入人拼接
			if (StringUtils.isNoneBlank(coureScoreDto.getTeacherNo())) {
				// The "[teacherNo]teacherName" display is built only when a teacher number is
				// present. Otherwise entryUserNameStr keeps whatever the copy gave it.
				coureScoreDto.setEntryUserNameStr("[" + coureScoreDto.getTeacherNo() + "]" + coureScoreDto.getTeacherName());
			}
			//6>添加到返回模型
			couresScoreList.add(coureScoreDto);
			i++;
		}
		//4.设置分页信息
		Page<CourseScoreSetDto> pageModel = new Page<CourseScoreSetDto>(pageSize, pageIndex, page.getTotalRows());
		pageModel.setList(couresScoreList);
		pageModel.setPageIndex(pageIndex);
		pageModel.setTotalRows(page.getTotalRows());
		//5.返回数据
		return pageModel;
	}

	/**
	 * @Description 保存成绩录入人
	 */
	@Override
	public void saveEntryUser(CourseScoreSetDto courseScoreSetDto) {
		//1.录入人信息处理
		if (courseScoreSetDto.getEntryUserId().contains("]")) {
			//1>获取录入人编号
			String teacherNo = courseScoreSetDto.getEntryUserId().substring(1, courseScoreSetDto.getEntryUserId().indexOf("]"));
			//2>根据编号获取录入人信息
			Teacher teacher = teacherDao.getListByTeacherNo(teacherNo).get(0);
			//3>填充录入人信息
			courseScoreSetDto.setEntryUserId(teacher.getUserId());
		}
		//2.保存录入人信息
		//1>判断是否存在ID
		if (StringUtils.isNoneBlank(courseScoreSetDto.getCourseScoreSetId())) {
			//1>根据ID获取成绩所设实体类
			CourseScoreSet coser = courseScoreSetDao.getItemById(courseScoreSetDto.getCourseScoreSetId());
			//2>补全录入人信息
			coser.setEntryUserId(courseScoreSetDto.getEntryUserId());
			//3>修改
			courseScoreSetDao.update(coser);
		} else {
			//2>新建
			CourseScoreSet set = new CourseScoreSet();
			// By this point an entryUserId containing "]" has been replaced by a teacher's userId.
			// The text from the second character up to the first "]" is taken as teacherNo, so
			// "[T01]Name" gives T01, and the first teacher returned for it is used.
			BeanUtils.copyProperties(courseScoreSetDto, set);
			// A new record gets a fresh UUID, overwriting any key copied from the DTO.
			set.setCourseScoreSetId(IdGenerator.uuid());   //返回随机的uuid
			courseScoreSetDao.add(set);
		}
	}

	/**
	 * @Description 批量保存成绩录入人
	 */
	@Override
	public void batchSaveEntryUser(List<CourseScoreSetDto> dto) {
		// This batch does not do saveEntryUser's bracket parsing. Instead setEntryUserId resolves
		// the "1" default-teacher marker for each DTO.
		for (CourseScoreSetDto courseScoreSetDto : dto) {
			//1.判断是否有ID
			if (StringUtils.isNoneBlank(courseScoreSetDto.getCourseScoreSetId())) {
				//1>根据ID获取成绩所设实体类
				CourseScoreSet coser = courseScoreSetDao.getItemById(courseScoreSetDto.getCourseScoreSetId());
				//2>补全录入人信息
				setEntryUserId(courseScoreSetDto);
				// setEntryUserId has already rewritten the DTO, so the resolved id, or "" when
				// unresolved, is what gets stored.
				coser.setEntryUserId(courseScoreSetDto.getEntryUserId());
				//3>修改
				courseScoreSetDao.update(coser);
			} else {
				//2>新建信息
				CourseScoreSet set = new CourseScoreSet();
				// This must come before copyProperties so the new entity receives the resolved
				// user id rather than the marker "1".
				setEntryUserId(courseScoreSetDto);
				BeanUtils.copyProperties(courseScoreSetDto, set);
				set.setCourseScoreSetId(IdGenerator.uuid());   //返回随机的uuid
				courseScoreSetDao.add(set);
			}
		}
	}

	/**
	 * @Description 补全录入人信息
	 * @Param [courseScoreSetDto]
	 * @return void
	 */
	private void setEntryUserId(CourseScoreSetDto courseScoreSetDto) {
		//1.判断是否是默认老师，默认老师为理论教学任务的任课老师
		if (courseScoreSetDto.getEntryUserId().equals("1")) {
			//1>根据ID查询单条信息
			CourseScoreSetResult daot = courseScoreSetResultDao.getItemById(courseScoreSetDto.getId());
			//2>判断当前成绩所设的理论教学任务是否有任课老师
			String teacherList = daot.getTeacherList();
			// Runs only when entryUserId is "1" and uses the result row found by the DTO's id.
			// With several teachers joined by "、" the entry user is cleared to "". With exactly
			// one, the text between the first character and the first "]" is the teacher number,
			// e.g. "[T01]Zhang" gives T01, and the first matching teacher's userId is used. An
			// empty list also clears it. Any value other than "1" is left unchanged.
			if (teacherList != null && teacherList.length() > 0) {
				//1>由于根据理论教学任务生成，所设中理论任务号与教学班唯一对应，当前理论教学任务有任课老师那么教学班就有任课老师
				String[] teacherLists = teacherList.split("、");
				//2>如果任课老师大于1或不为1
				if (teacherLists.length > 1) {
					//1>此时无法确定任课老师，让录入人为空值
					courseScoreSetDto.setEntryUserId("");
				} else if (teacherLists.length == 1){
					//2>为1设置该成绩录入人
					//a获取教师编号
					String teacherNo = daot.getTeacherList().substring(1, daot.getTeacherList().indexOf("]"));
					//b根据教师编号查询老师
					Teacher teacher = teacherDao.getListByTeacherNo(teacherNo).get(0);
					//c填充录入人信息
					courseScoreSetDto.setEntryUserId(teacher.getUserId());
				}
			} else {
				//2>为空值
				courseScoreSetDto.setEntryUserId("");
			}
		}
	}

	/**
	 * @Description 导出课程成绩录入人
	 * @return com.talvirio.component.dto.FileExportDto
	 */
	@Override
	public FileExportDto export(CourseScoreSetQueryDto queryDto) throws FileNotFoundException, IOException, IllegalArgumentException, IllegalAccessException {
		//1.导出模板路径
		String path = ResourceUtils.getFile(this.getClass().getClassLoader().getResource(exportTemplatePath)).getAbsolutePath();
		// ResourceUtils.getFile turns the classpath URL into a file path. It throws
		// FileNotFoundException when the resource is not a plain file on disk.
		FileExportDto fileExportDto = new FileExportDto();
		//2.获取动态所有数据
		Page<CourseScoreSetDto> page = getCourseScorePagedList(queryDto, 0, Constant.EXPORT_MAX_SIZE);
		// Rows come from the paged manager query capped at Constant.EXPORT_MAX_SIZE, so they
		// already carry pageNum and entryUserNameStr.
		List<CourseScoreSetDto> list = page.getList();
		//3.导出数据
		ExportExcel<CourseScoreSetDto> exportExcel = new ExportExcel<>(path);
		// The sheet goes at index 0 of the template workbook. Its content comes from the list and
		// the CourseScoreSetDto class.
		exportExcel.createSheet("课程成绩录入人_", 0, list, CourseScoreSetDto.class);
		//4.返回数据
		fileExportDto.setWorkbook(exportExcel.getWorkbook());
		// The download name is the same prefix plus the current date string from DateUtils and the
		// .xlsx extension.
		fileExportDto.setFileName("课程成绩录入人_" + DateUtils.formatSimpleData() + ".xlsx");
		return fileExportDto;
	}

	/**
	 * @Description 没有设置成绩构成的个数
	 * @Param [courseScoreDto]
	 * @return java.lang.Integer
	 */
	@Override
	public Integer getScoreNoSetNum(CourseScoreSetQueryDto courseScoreDto) {
		//1.获取成绩所设数据
		List<CourseScoreSetResult> list = courseScoreSetResultDao.getScoreNoSetNum(courseScoreDto);
		//2.处理数据获取没有设置成绩构成的个数
		List<CourseScoreSetResult> numList = new ArrayList<CourseScoreSetResult>();
		// Counts rows whose scoreRegimenId is null or empty. StringUtils.isEmpty counts a
		// whitespace-only id as set.
		for (CourseScoreSetResult result : list) {
			if(StringUtils.isEmpty(result.getScoreRegimenId())){
				numList.add(result);
			}
		}
		// The list is collected only for its size.
		return numList.size();
	}

	/**
	 * @Description 没有设置成绩录入人的个数
	 * @Param [courseScoreDto]
	 * @return java.lang.Integer
	 */
	@Override
	public Integer getScoreEntryUserIdNoSetNum(CourseScoreSetQueryDto courseScoreDto) {
		//1.获取成绩所设数据
		List<CourseScoreSetResult> list = courseScoreSetResultDao.getScoreNoSetNum(courseScoreDto);
		//2.处理数据获取没有设置成绩录入人的个数
		List<CourseScoreSetResult> numList = new ArrayList<CourseScoreSetResult>();
		// Runs the same DAO query as getScoreNoSetNum but checks entryUserId instead, so the two
		// counts cover the same rows.
		for (CourseScoreSetResult result : list) {
			if(StringUtils.isEmpty(result.getEntryUserId())){
				numList.add(result);
			}
		}
		return numList.size();
	}

	/**
	 * @Description 批量修改成绩录入人
	 */
	@Override
	public void batchMarkUpSaveEntryUser(List<CourseScoreSetDto> dto) {
		// Stores entryUserId exactly as given. It neither resolves the "1" marker nor parses
		// "[no]" text, unlike the other two entry-user save methods.
		for (CourseScoreSetDto courseScoreSetDto : dto) {
			//1.判断是否有ID
			if (StringUtils.isNoneBlank(courseScoreSetDto.getCourseScoreSetId())) {
				//1>根据ID获取成绩所设实体类
				CourseScoreSet coser = courseScoreSetDao.getItemById(courseScoreSetDto.getCourseScoreSetId());
				//2>补全录入人信息
				coser.setEntryUserId(courseScoreSetDto.getEntryUserId());
				//3>修改
				courseScoreSetDao.update(coser);
			} else {
				//2>新建信息
				CourseScoreSet set = new CourseScoreSet();
				// An insert copies every matching DTO property and replaces the key with a new
				// UUID.
				BeanUtils.copyProperties(courseScoreSetDto, set);
				set.setCourseScoreSetId(IdGenerator.uuid());   //返回随机的uuid
				courseScoreSetDao.add(set);
			}
		}
	}

	/**
	 * @Description 获取课程成绩录入
	 * @Param [queryDto]
	 * @return java.util.List<com.talvirio.cu.edu.score.scoreEntry.dto.CourseScoreForTeachDto>
	 */
	@Override
	public List<CourseScoreForTeachDto> getCourseScoreForTeachList(CourseScoreForTeachQueryDto queryDto) {
		//1.获取当前用户作为录入人的课程成绩录入
		UserSession userSession = UserSessionContext.getUserSession();
		// Overwrites any entryUserId already set on the caller's query with the logged-in user's
		// id, so only that user's rows are returned.
		UserInfo userInfo = userSession.getUserInfo();
		queryDto.setEntryUserId(userInfo.getUserId());
		List<CourseScoreForTeach> dbList = courseScoreForTeachDao.getList(queryDto);
		//2.初始化返回模型
		List<CourseScoreForTeachDto> courseScoreForTeachDtoList = new ArrayList<CourseScoreForTeachDto>();
		//3.实体类转换到视图模型
		for (int i = 0; i< dbList.size(); i++) {
			// Each row gets a 1-based index. A null row still yields an empty DTO at its position.
			CourseScoreForTeach courseScoreForTeach = dbList.get(i);
			CourseScoreForTeachDto courseScoreForTeachDto = new CourseScoreForTeachDto();
			if (courseScoreForTeach != null) {
				BeanUtils.copyProperties(courseScoreForTeach, courseScoreForTeachDto);
			}
			courseScoreForTeachDto.setIndex(1+i);
			courseScoreForTeachDtoList.add(courseScoreForTeachDto);
		}
		//4.添加缓存
		dictionaryCache.setCache(courseScoreForTeachDtoList, CourseScoreForTeachDto.class);
		//5.返回模型
		return courseScoreForTeachDtoList;
	}

	/**
	 * @Description 检查课程成绩构成设置是否已经录入成绩
	 * @Param [dto]
	 * @return boolean
	 */
	@Override
	public boolean checkRelevance(List<CourseScoreSetDto> dto) {
		//1.初始化状态
		boolean flag=true;
		//2.遍历数据判断是否已经录入成绩
		for (CourseScoreSetDto courseScoreSetDto : dto) {
			// Returns true only when every record is referenced. It stops at the first
			// unreferenced record and returns false. An empty list returns true.
			CourseScoreSet set = courseScoreSetDao.getItem(courseScoreSetDto);
			boolean isExist = QuoteExistUtils.isExist(set, CourseScoreSet.class);        //判断记录是否存在引用
			if(!isExist){
				flag=false;
				break;
			}
		}
		//3.返回状态
		return flag;
	}
}
