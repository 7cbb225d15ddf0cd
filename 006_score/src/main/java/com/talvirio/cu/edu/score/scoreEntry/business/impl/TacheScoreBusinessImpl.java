/*
 * Spring service for tache score maintenance. Paged queries read rows through the DAOs, copy them
 * into DTOs by property name, pass the DTOs to dictionaryCache.setCache for name back-fill, and
 * rebuild a Page with the caller's page size and index and the DAO's total row count. Write
 * methods upsert TacheScoreConstitute and TacheScoreEnter rows: they look up an existing row first
 * and otherwise insert a copy with a new uuid. Score saving builds first-test OriginalScore rows
 * for the session user and hands them to scoreBusiness. The export fills an Excel template with
 * entry-user rows. No state is shared between calls beyond the injected DAOs and the configured
 * template path.
 */
package com.talvirio.cu.edu.score.scoreEntry.business.impl;

import com.talvirio.component.authority.UserInfo;
import com.talvirio.component.authority.UserSession;
import com.talvirio.component.authority.UserSessionContext;
import com.talvirio.component.dto.FileExportDto;
import com.talvirio.component.dto.SelectDto;
import com.talvirio.component.utils.DateUtils;
import com.talvirio.component.utils.ExportExcel;
import com.talvirio.component.utils.IdGenerator;
import com.talvirio.component.utils.Page;
import com.talvirio.cu.edu.score.scoreEntry.business.IScoreBusiness;
import com.talvirio.cu.edu.score.scoreEntry.business.ITacheScoreBusiness;
import com.talvirio.cu.edu.score.scoreEntry.dao.IOriginalScoreDao;
import com.talvirio.cu.edu.score.scoreEntry.dao.IStartClassStudentDao;
import com.talvirio.cu.edu.score.scoreEntry.dao.ITacheScoreConstituteDao;
import com.talvirio.cu.edu.score.scoreEntry.dao.ITacheScoreConstituteResultDao;
import com.talvirio.cu.edu.score.scoreEntry.dao.ITacheScoreEnterDao;
import com.talvirio.cu.edu.score.scoreEntry.dao.ITacheScoreEnterSetDao;
import com.talvirio.cu.edu.score.scoreEntry.dao.ITacheScoreEntryDao;
import com.talvirio.cu.edu.score.scoreEntry.dao.ITacheScoreEntryTeachDao;
import com.talvirio.cu.edu.score.scoreEntry.dao.ITacheScoreRegisterDao;
import com.talvirio.cu.edu.score.scoreEntry.dto.CourseScoreSaveDto;
import com.talvirio.cu.edu.score.scoreEntry.dto.StartClassStudentDto;
import com.talvirio.cu.edu.score.scoreEntry.dto.StartClassStudentQueryDto;
import com.talvirio.cu.edu.score.scoreEntry.dto.StudentScoreDto;
import com.talvirio.cu.edu.score.scoreEntry.dto.TacheScoreConstituteDto;
import com.talvirio.cu.edu.score.scoreEntry.dto.TacheScoreConstituteQueryDto;
import com.talvirio.cu.edu.score.scoreEntry.dto.TacheScoreEnterDto;
import com.talvirio.cu.edu.score.scoreEntry.dto.TacheScoreEntryDto;
import com.talvirio.cu.edu.score.scoreEntry.dto.TacheScoreEntryQueryDto;
import com.talvirio.cu.edu.score.scoreEntry.dto.TacheScoreEntryTeachDto;
import com.talvirio.cu.edu.score.scoreEntry.dto.TacheScoreEntryTeachQueryDto;
import com.talvirio.cu.edu.score.scoreEntry.dto.TacheScoreRegisterDto;
import com.talvirio.metadata.config.Constant;
import com.talvirio.metadata.enumeration.score.EntryType;
import com.talvirio.metadata.enumeration.score.IsModify;
import com.talvirio.metadata.enumeration.score.ScoreType;
import com.talvirio.po.cu.edu.score.OriginalScore;
import com.talvirio.po.cu.edu.score.StartClassStudent;
import com.talvirio.po.cu.edu.score.TacheScoreConstitute;
import com.talvirio.po.cu.edu.score.TacheScoreEnter;
import com.talvirio.po.cu.edu.score.TacheScoreEntry;
import com.talvirio.po.cu.edu.score.TacheScoreEntrySet;
import com.talvirio.po.cu.edu.score.TacheScoreEntryTeach;
import com.talvirio.po.cu.edu.score.TacheScoreRegister;
import com.talvirio.po.cu.edu.score.TacheScoreSetResult;
import com.talvirio.po.udf.Teacher;
import com.talvirio.udf.dictionary.cache.DictionaryCache;
import com.talvirio.udf.school.business.ISchoolBusiness;
import com.talvirio.udf.school.dto.SchoolDto;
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

/*
 * 环节成绩维护
 *
 */
@Transactional
@Service
public class TacheScoreBusinessImpl implements ITacheScoreBusiness {
	/**
	 * Supplies both the paged tache score setting rows and the unpaged list that getTacheScoreNum
	 * counts.
	 */
	@Resource
	ITacheScoreConstituteResultDao tacheConstituteResultDao;

	@Resource
	private DictionaryCache dictionaryCache;

	@Resource
	ITacheScoreConstituteDao tacheScoreConstituteDao;

	@Resource
	private IStartClassStudentDao startClassStudentDao;

	@Resource
	private ITacheScoreEnterSetDao tacheScoreEnterSetDao;

	@Resource
	private IScoreBusiness scoreBusiness;

	@Resource
	IOriginalScoreDao originalScoreDao;
	@Resource
	private ITacheScoreRegisterDao tacheScoreRegisterDao;
	
	@Resource
	private ISchoolBusiness schoolBusiness;
	
	@Resource
	private ITeacherDao teacherDao;
	
	
	@Resource
	private ITacheScoreEnterDao tacheScoreEnterDao;
	@Resource
	private ITacheScoreEntryDao tacheScoreEntryDao;
	@Resource
	private ITacheScoreEntryTeachDao tacheScoreEntryTeachDao;


	//配置的文件路径
	@Value("#{config['template.score.tacheScoreEntryUserIdSet.export']}")
	private String exportTemplatePath;

	/**
	 * Uses one DAO page and converts it row by row, so the returned list has exactly as many
	 * entries as the DAO page and the same order.
	 */
	@Override
	public Page<TacheScoreConstituteDto> getTacheScoreSetPagedList(TacheScoreConstituteQueryDto queryDto,int pageIndex, int pageSize) {


		Page<TacheScoreSetResult> page = tacheConstituteResultDao.getTacheScoreSetPagedList(queryDto, pageIndex, pageSize);

		List<TacheScoreConstituteDto> tacheScoreList = new ArrayList<>();
		List<TacheScoreSetResult> pageList = page.getList();
		for (TacheScoreSetResult tacheScore : pageList) {
			TacheScoreConstituteDto tacheScoreDto = new TacheScoreConstituteDto();
			BeanUtils.copyProperties(tacheScore, tacheScoreDto);
			tacheScoreList.add(tacheScoreDto);
		}

		// Runs after every row is copied, because the back-fill works on the finished DTO list
		// rather than on the entities.
		dictionaryCache.setCache(tacheScoreList, TacheScoreConstituteDto.class);
		Page<TacheScoreConstituteDto> pageModel = new Page<TacheScoreConstituteDto>(pageSize, pageIndex, page.getTotalRows());
		pageModel.setList(tacheScoreList);
		pageModel.setPageIndex(pageIndex);
		pageModel.setTotalRows(page.getTotalRows());
		return pageModel;
	}

	/**
	 * Only allowModify is changed on a setting that already exists; every other DTO field is
	 * ignored for it. A setting that getByParam cannot find is inserted as a full copy of the DTO
	 * with a new uuid.
	 */
	@Override
	public void updateAllowModify(List<TacheScoreConstituteDto> dto) {

		for (TacheScoreConstituteDto tacheScoreConstituteDto : dto) {
			TacheScoreConstitute tas = this.tacheScoreConstituteDao.getByParam(tacheScoreConstituteDto);
			if(tas!=null){
				tas.setAllowModify(tacheScoreConstituteDto.getAllowModify());
				tacheScoreConstituteDao.update(tas);
			}else{
				TacheScoreConstitute setdto = new TacheScoreConstitute();
				BeanUtils.copyProperties(tacheScoreConstituteDto, setdto);
				setdto.setTacheScoreConstituteId(IdGenerator.uuid());
				tacheScoreConstituteDao.saveTacheScoreConstitute(setdto);
			}
		}

	}

	/**
	 * Sets the score regimen for each setting, but an existing setting whose id is already counted
	 * by original scores is locked. When scoreEnterFlag is null, a row with 3 scores is skipped
	 * without any error. With 0 scores the regimen is updated. If scoreEnterFlag is set or no row
	 * exists, the write always goes ahead.
	 */
	@Override
	public void saveTacheScore(List<TacheScoreConstituteDto> dto) {

		for (TacheScoreConstituteDto tacheScoreConstituteDto : dto) {
			TacheScoreConstitute tas = this.tacheScoreConstituteDao.getByParam(tacheScoreConstituteDto);
			// Every branch below reassigns flag, so this initial value is never what gets used.
			boolean	flag=false;
			if(tacheScoreConstituteDto.getScoreEnterFlag()==null&&tas!=null&&StringUtils.isNoneBlank(tas.getTacheScoreConstituteId())){
				// The setting's own id is passed as the course score set id, so the count is of
				// original scores filed under this setting.
				Integer num=originalScoreDao.getCountNumByCourseScoreSetId(tas.getTacheScoreConstituteId());
				if(num>0){
					flag=false;
				}else{
					flag=true;
				}

			}else{
				flag=true;
			}
			// When there is no existing row, a new one is inserted from the whole DTO. When there
			// is one, only its scoreRegimenId is overwritten.
			if(flag){
				if(tas!=null){
					tas.setScoreRegimenId(tacheScoreConstituteDto.getScoreRegimenId());
					tacheScoreConstituteDao.update(tas);
				}else{
					TacheScoreConstitute setdto = new TacheScoreConstitute();
					BeanUtils.copyProperties(tacheScoreConstituteDto, setdto);
					setdto.setTacheScoreConstituteId(IdGenerator.uuid());
					tacheScoreConstituteDao.saveTacheScoreConstitute(setdto);
				}
			}
		}

	}

	/**
	 * Loads all matching settings through the paged method with page 0 and size Integer.MAX_VALUE.
	 * It then keeps the first row seen for each courseId, so each course gives one option labelled
	 * "[courseNo]name", in query order.
	 */
	@Override
	public List<SelectDto> getTacheScoreName(TacheScoreConstituteQueryDto querydto) {
		Page<TacheScoreConstituteDto> page = this.getTacheScoreSetPagedList(querydto, 0, Integer.MAX_VALUE);
		List<TacheScoreConstituteDto> list = page.getList();
		List<String> temp = new ArrayList<>();
		List<SelectDto> selectDtoList = new ArrayList<>();
		for (TacheScoreConstituteDto dto : list) {
			if (!temp.contains(dto.getCourseId())) {
				SelectDto selectDto = new SelectDto();
				selectDto.setValue(dto.getCourseId());
				selectDto.setName("[" + dto.getCourseNo() + "]" + dto.getName());
				selectDtoList.add(selectDto);
				temp.add(dto.getCourseId());
			}
		}
		return selectDtoList;
	}

	/**
	 * Returns null when no setting matches. When the setting has no scoreRegimen relation,
	 * scoreRegimenName is the empty string rather than null.
	 */
	@Override
	public TacheScoreConstituteDto getTacheScoreConstituteByParameters(TacheScoreConstituteQueryDto queryDto) {
		TacheScoreConstitute tacheScoreConstitute = tacheScoreConstituteDao.getItemByParameters(queryDto);
		if (tacheScoreConstitute != null) {
			TacheScoreConstituteDto tacheScoreConstituteDto = new TacheScoreConstituteDto();
			BeanUtils.copyProperties(tacheScoreConstitute, tacheScoreConstituteDto);
			if (tacheScoreConstitute.getScoreRegimen() != null) {
				tacheScoreConstituteDto.setScoreRegimenName(tacheScoreConstitute.getScoreRegimen().getScoreRegimenName());
			} else {
				tacheScoreConstituteDto.setScoreRegimenName("");
			}
			return tacheScoreConstituteDto;
		}
		return null;
	}

	/**
	 * Delegates to the paged query with page 0 and size Integer.MAX_VALUE, so it also sets the
	 * caller's queryDto to the first-test score type.
	 */
	@Override
	public List<StartClassStudentDto> getStartClassStudentList(StartClassStudentQueryDto queryDto){
		Page<StartClassStudentDto> page= getStartClassStudentPagedList(queryDto,0,Integer.MAX_VALUE);
		List<StartClassStudentDto> list=page.getList();
		return list;
	}

	@Override
	public Page<StartClassStudentDto> getStartClassStudentPagedList(StartClassStudentQueryDto queryDto, int pageIndex, int pageSize) {
		// This mutates the caller's query object: any score type it held is replaced by FirstTest
		// before the DAO query runs.
		queryDto.setScoreType(ScoreType.FirstTest.getValue());
		Page<StartClassStudent> page = startClassStudentDao.getPagedList(queryDto, pageIndex, pageSize);

		List<StartClassStudentDto> startClassStudentDtoList = new ArrayList<>();
		List<StartClassStudent> startClassStudentList = page.getList();
		for (int i = 0; i < startClassStudentList.size(); i++) {
			StartClassStudent startClassStudent = startClassStudentList.get(i);
			StartClassStudentDto startClassStudentDto = new StartClassStudentDto();
			// A null row from the DAO still produces a DTO, empty apart from its index, so list
			// positions stay aligned with the DAO page.
			if(startClassStudent != null){
				BeanUtils.copyProperties(startClassStudent, startClassStudentDto);
			}
			// The index is 1-based within this page only. The first row of the second page also
			// gets index 1, not pageSize + 1.
			startClassStudentDto.setIndex(1 + i);
			startClassStudentDtoList.add(startClassStudentDto);
		}
		dictionaryCache.setCache(startClassStudentDtoList, StartClassStudentDto.class);
		Page<StartClassStudentDto> pageModel = new Page<StartClassStudentDto>(pageSize,pageIndex,page.getTotalRows());
		pageModel.setList(startClassStudentDtoList);
		pageModel.setPageIndex(pageIndex);
		pageModel.setTotalRows(page.getTotalRows());
		return pageModel;
	}

	/**
	 * Builds one OriginalScore per student entry and saves them all in one call to
	 * scoreBusiness.saveOriginalScore.
	 */
	@Transactional
	@Override
	public void saveTacheScore(CourseScoreSaveDto courseScoreSaveDto) {
		List<OriginalScore> originalScoreList = new ArrayList<OriginalScore>();

		if(courseScoreSaveDto != null && courseScoreSaveDto.getStudentScoreDtoList() != null && courseScoreSaveDto.getStudentScoreDtoList().size() > 0){
			// The session user is read only when there are students to save. Their userId becomes
			// the entry user on every row.
			UserSession userSession = UserSessionContext.getUserSession();
			UserInfo userInfo = userSession.getUserInfo();
			for (StudentScoreDto studentScoreDto : courseScoreSaveDto.getStudentScoreDtoList()) {
				OriginalScore originalScore = new OriginalScore();
				// Keeps a non-empty incoming id so that an existing score can be saved under its
				// id. A null or empty id gets a fresh uuid instead.
				if(studentScoreDto.getOriginalScoreId() != null && !"".equals(studentScoreDto.getOriginalScoreId())){
					originalScore.setOriginalScoreId(studentScoreDto.getOriginalScoreId());
				}else{
					originalScore.setOriginalScoreId(IdGenerator.uuid());
				}
				// Course-level fields come from the save DTO and are shared by every row.
				// Student-level fields such as the total, the percentage score and the remark come
				// from each StudentScoreDto.
				originalScore.setCourseScoreSetId(courseScoreSaveDto.getCourseScoreSetId());
				originalScore.setAcademicYear(courseScoreSaveDto.getAcademicYear());
				originalScore.setSemesterCode(courseScoreSaveDto.getSemesterCode());
				originalScore.setCourseId(courseScoreSaveDto.getCourseId());
				originalScore.setScoreRegimenId(courseScoreSaveDto.getScoreRegimenId());
				originalScore.setStudentId(studentScoreDto.getStudentId());
				originalScore.setSpecialCaseId(studentScoreDto.getSpecialCaseId());
				originalScore.setTotalScore(studentScoreDto.getTotalScore());
				originalScore.setPercentageScore(studentScoreDto.getPercentageScore());

				originalScore.setRemark(studentScoreDto.getRemark());
				originalScore.setTacheSubject(studentScoreDto.getTacheSubject());

				originalScore.setScoreType(ScoreType.FirstTest.getValue());
				originalScore.setAuditStatus(courseScoreSaveDto.getAuditStatus());
				originalScore.setEntryUserId(userInfo.getUserId());
				originalScore.setEntryType(EntryType.Entry.getValue());
				originalScore.setEntryTime(new Date());
				// These copy the academic year and semester that were set on the same object
				// above, so the study period always equals the score period.
				originalScore.setStudyAcademicYear(originalScore.getAcademicYear());
				originalScore.setStudySemesterCode(originalScore.getSemesterCode());
				originalScore.setEntryMenuName("环节成绩录入");
				originalScore.setIsModify(IsModify.No.getValue());
				originalScoreList.add(originalScore);
			}
		}
		// Runs even when the DTO is null or has no students, in which case an empty list is
		// passed.
		scoreBusiness.saveOriginalScore(originalScoreList);
	}

	/**
	 * Lists entry-user settings. teacherEntry is built as "[teacherNo]teacherName" only when
	 * teacherNo is not blank; otherwise it keeps whatever the property copy gave it.
	 */
	@Override
	public Page<TacheScoreEnterDto> getTacheScoreEntrySetPagedList(TacheScoreConstituteQueryDto queryDto, int pageIndex,
			int pageSize) {
		Page<TacheScoreEntrySet> page = tacheScoreEnterSetDao.getTacheScoreEntrySetPagedList(queryDto, pageIndex, pageSize);

		List<TacheScoreEnterDto> tacheScoreList = new ArrayList<>();
		List<TacheScoreEntrySet> pageList = page.getList();
		for (TacheScoreEntrySet tacheScore : pageList) {
			TacheScoreEnterDto tacheScoreEnterDto = new TacheScoreEnterDto();
			BeanUtils.copyProperties(tacheScore, tacheScoreEnterDto);
			if(StringUtils.isNoneBlank(tacheScore.getTeacherNo())){
				tacheScoreEnterDto.setTeacherEntry("["+tacheScore.getTeacherNo()+"]"+tacheScore.getTeacherName());
			}
			tacheScoreList.add(tacheScoreEnterDto);
		}

		dictionaryCache.setCache(tacheScoreList, TacheScoreEnterDto.class);
		Page<TacheScoreEnterDto> pageModel = new Page<TacheScoreEnterDto>(pageSize, pageIndex, page.getTotalRows());
		pageModel.setList(tacheScoreList);
		pageModel.setPageIndex(pageIndex);
		pageModel.setTotalRows(page.getTotalRows());
		return pageModel;
	}

	/**
	 * Fetches every matching setting row and returns the list size as the count.
	 */
	@Override
	public Integer getTacheScoreNum(TacheScoreConstituteQueryDto queryDto) {
		List<TacheScoreSetResult>list=tacheConstituteResultDao.getTacheScoreSetNum(queryDto);
		return list.size();
	}

	/**
	 * An entryUserId containing "]" is read as "[teacherNo]…". The teacher number is the text
	 * between position 1 and the first "]", so "[T01]Wang" gives "T01". The userId of the first
	 * teacher with that number then replaces it. Any other value is stored unchanged as the user
	 * id.
	 */
	@Override
	public void saveEntryUser(TacheScoreEnterDto dto) {

		if(dto.getEntryUserId().contains("]")){
			String teacherNo=dto.getEntryUserId().substring(1, dto.getEntryUserId().indexOf("]"));
			Teacher teacher=(Teacher) teacherDao.getListByTeacherNo(teacherNo).get(0);
			dto.setEntryUserId(teacher.getUserId());
		}

		// A non-blank tacheScoreEnterId updates only the entry user of that row. Without one, a
		// new row is inserted from the whole DTO with a fresh uuid.
		if(StringUtils.isNoneBlank(dto.getTacheScoreEnterId())){
			TacheScoreEnter coser=tacheScoreEnterDao.getItemById(dto.getTacheScoreEnterId());
			coser.setEntryUserId(dto.getEntryUserId());
			tacheScoreEnterDao.updateTacheScoreEnter(coser);
		}else{
			TacheScoreEnter set = new TacheScoreEnter();
			BeanUtils.copyProperties(dto, set);
			set.setTacheScoreEnterId(IdGenerator.uuid());
			tacheScoreEnterDao.saveTacheScoreEnter(set);
		}

	}

	/**
	 * Pages the register rows, then loads all start-class students for the same query without
	 * paging. Each register is given the students whose classId and courseId both match it,
	 * numbered from 1 in DAO order.
	 */
	@Override
	public Page<TacheScoreRegisterDto> getTacheScoreRegisterList(StartClassStudentQueryDto queryDto, int pageIndex,
			int pageSize) {
		Page<TacheScoreRegister> pageRegister = tacheScoreRegisterDao.getPagedList(queryDto, pageIndex, pageSize);
		List<TacheScoreRegister> listRegister=pageRegister.getList();

		Page<StartClassStudent> pageStudent = startClassStudentDao.getPagedList(queryDto, 0, Integer.MAX_VALUE);
		List<StartClassStudent> listStudent=pageStudent.getList();
		
		List<TacheScoreRegisterDto> listTache=new ArrayList<>();
		for (TacheScoreRegister tacheScoreRegister : listRegister) {
			TacheScoreRegisterDto dto=new TacheScoreRegisterDto();
			BeanUtils.copyProperties(tacheScoreRegister, dto);
			dto.setTache("["+tacheScoreRegister.getCourseNo()+"]"+tacheScoreRegister.getCourseName());
			List<StartClassStudentDto> listDetail=new ArrayList<>();
			int index=0;
			for (StartClassStudent startClassStudent : listStudent) {
				 // This inner scan runs over the full student list once per register row, so the
				 // cost grows with registers times students.
				 if(startClassStudent.getClassId().equals(tacheScoreRegister.getClassId())&&startClassStudent.getCourseId().equals(tacheScoreRegister.getCourseId())){
					index++;
					StartClassStudentDto detail=new StartClassStudentDto();
					BeanUtils.copyProperties(startClassStudent, detail);
					detail.setIndex(index);
					listDetail.add(detail);
				 }
			}
			 dictionaryCache.setCache(listDetail, StartClassStudentDto.class);
			 dto.setStudentList(listDetail);
			 dto.setStudentNum(listDetail.size());
			 // classNum is the number of register rows on this page, not the total row count.
			 dto.setClassNum(listRegister.size());
			 dto.setAcademicYear(queryDto.getAcademicYear());
			 dto.setSemesterCode(queryDto.getSemesterCode());
			 // The per-DTO back-fill runs before the semester label is built, because the label
			 // reads getSemesterCodeName. An academicYear of N gives "N-(N+1)学年 " followed by that
			 // name.
			 dictionaryCache.setCache(dto, TacheScoreRegisterDto.class);
			 dto.setSemester(dto.getAcademicYear()+"-"+(dto.getAcademicYear()+1)+"学年 "+dto.getSemesterCodeName());
			 // The school is fetched again for each register row. If no school is returned,
			 // schoolName keeps its copied value.
			 SchoolDto schoolDto = schoolBusiness.getItem();
		     if(schoolDto != null){
		            dto.setSchoolName(schoolDto.getSchoolName());
		     }
			listTache.add(dto);
			 
		}

		dictionaryCache.setCache(listTache, TacheScoreRegisterDto.class);
		Page<TacheScoreRegisterDto> pageModel = new Page<TacheScoreRegisterDto>(pageSize, pageIndex, pageRegister.getTotalRows());
		pageModel.setList(listTache);
		pageModel.setPageIndex(pageIndex);
		pageModel.setTotalRows(pageRegister.getTotalRows());
		return pageModel;
	}

	/**
	 * Returns the DAO's register count unboxed to int.
	 */
	@Override
	public int getTacheScoreRegisterListSum(StartClassStudentQueryDto queryDto) {
		Integer num=tacheScoreRegisterDao.getNum(queryDto);
		return num;
	}

	/**
	 * Resolves each DTO's entry user through setEntryUserId and then updates or inserts. The
	 * insert branch resolves before copying, so the resolved user id is the one written.
	 */
	@Override
	public void batchSaveEntryUser(List<TacheScoreEnterDto> dto) {
		for (TacheScoreEnterDto tac : dto) {
			if(StringUtils.isNoneBlank(tac.getTacheScoreEnterId())){
				TacheScoreEnter coser=tacheScoreEnterDao.getItemById(tac.getTacheScoreEnterId());
				this.setEntryUserId(tac);
				coser.setEntryUserId(tac.getEntryUserId());
				tacheScoreEnterDao.updateTacheScoreEnter(coser);
			}else{
				TacheScoreEnter set = new TacheScoreEnter();
				this.setEntryUserId(tac);
				BeanUtils.copyProperties(tac, set);
				set.setTacheScoreEnterId(IdGenerator.uuid());
				tacheScoreEnterDao.saveTacheScoreEnter(set);
			}

		}
	}
	
	/**
	 * Only when entryUserId is the string "1" is it replaced, using the entry set row found by
	 * tac.getId(). Any other value is left as given.
	 */
	private void setEntryUserId(TacheScoreEnterDto tac) {
		if(tac.getEntryUserId().equals("1")){
			TacheScoreEntrySet daot=tacheScoreEnterSetDao.getItemById(tac.getId());
			this.setTeacherNo(tac,daot);
		}
	}
	
	/**
	 * Derives a single entry user from the set's userIdList. Entries are split on "、": two or
	 * more, as in "[T01]A、[T02]B", clear the entry user to "". Exactly one, as in "[T01]A",
	 * resolves teacher number T01 to that teacher's userId. A null or empty list also clears it to
	 * "".
	 */
	private void setTeacherNo(TacheScoreEnterDto tac,TacheScoreEntrySet daot) {
		  String userIdList=daot.getUserIdList();
		 if(userIdList!=null&&userIdList.length()>0){
			 String[]userIdLists=userIdList.split("、");
			   if(userIdLists.length>1){
				 tac.setEntryUserId("");
			   }else if(userIdLists.length==1){
				// The substring runs from position 1 to the first "]" of the whole userIdList. In
				// this branch that is the only entry.
				String teacherNo=daot.getUserIdList().substring(1, daot.getUserIdList().indexOf("]"));
			    Teacher teacher=(Teacher) teacherDao.getListByTeacherNo(teacherNo).get(0);
			    tac.setEntryUserId(teacher.getUserId());
			  }
		 }else{
			 tac.setEntryUserId("");
		 }
		
	}

	/**
	 * Gives the same first-occurrence dedup by courseId as getTacheScoreName, but over entry-set
	 * rows and labelled with courseName.
	 */
	@Override
	public List<SelectDto> getTacheEntryScoreName(TacheScoreConstituteQueryDto querydto) {
		Page<TacheScoreEnterDto> page = this.getTacheScoreEntrySetPagedList(querydto, 0, Integer.MAX_VALUE);
		List<TacheScoreEnterDto> list = page.getList();
		List<String> temp = new ArrayList<>();
		List<SelectDto> selectDtoList = new ArrayList<>();
		for (TacheScoreEnterDto dto : list) {
			if (!temp.contains(dto.getCourseId())) {
				SelectDto selectDto = new SelectDto();
				selectDto.setValue(dto.getCourseId());
				selectDto.setName("["+dto.getCourseNo()+"]"+dto.getCourseName());
				selectDtoList.add(selectDto);
				temp.add(dto.getCourseId());
			}
		}
		return selectDtoList;
	}


	/**
	 * The template is resolved through the class loader and turned into an absolute file path.
	 * ResourceUtils.getFile needs the resource to resolve to a file on the file system.
	 */
	@Override
	public FileExportDto exportFile(TacheScoreConstituteQueryDto queryDto) throws FileNotFoundException, IOException, IllegalArgumentException, IllegalAccessException {
		// 模板路径
		String path = ResourceUtils.getFile(this.getClass().getClassLoader().getResource(exportTemplatePath)).getAbsolutePath();

		FileExportDto fileExportDto = new FileExportDto();

		//查询数据
		Page<TacheScoreEnterDto> page = this.getTacheScoreEntrySetPagedList(queryDto, 0, Constant.EXPORT_MAX_SIZE);
		List<TacheScoreEnterDto> list = page.getList();

		//将数据导入的excel
		ExportExcel<TacheScoreEnterDto> exportExcel = new ExportExcel<TacheScoreEnterDto>(path);
		// Writes every fetched row, at most Constant.EXPORT_MAX_SIZE from page 0, into the sheet
		// at index 0 of the template.
		exportExcel.createSheet("环节成绩录入人_", 0, list, TacheScoreEnterDto.class);

		fileExportDto.setWorkbook(exportExcel.getWorkbook());
		// The file name is the sheet prefix, a timestamp from DateUtils.formatSimpleData and
		// ".xlsx".
		fileExportDto.setFileName("环节成绩录入人_"+ DateUtils.formatSimpleData()+".xlsx");
		return fileExportDto;
	}

	/**
	 * Delegates the count directly to the entry set DAO.
	 */
	@Override
	public Integer getTacheScoreEntryNum(TacheScoreConstituteQueryDto queryDto) {
		return tacheScoreEnterSetDao.getTacheScoreEntryNum(queryDto);
	}

	/**
	 * Any entryUserId the caller put in queryDto is overwritten with the session user's id, so the
	 * list always belongs to the current user.
	 */
	@Override
	public List<TacheScoreEntryTeachDto> getTacheScoreForTeachList(TacheScoreEntryTeachQueryDto queryDto) {
	
		// 1、设置录入用户信息
		UserSession userSession = UserSessionContext.getUserSession();
		UserInfo userInfo = userSession.getUserInfo();
		queryDto.setEntryUserId(userInfo.getUserId());
		
		// 3、获取该老师任课列表
		List<TacheScoreEntryTeach> dbList = tacheScoreEntryTeachDao.getList(queryDto);

		// 4、转换为DTO并设置序号
		List<TacheScoreEntryTeachDto> tacheScoreEntryTeachDtoList = new ArrayList<TacheScoreEntryTeachDto>();
		// The index is 1-based over the whole unpaged list. A null DAO row still produces an empty
		// DTO that carries its index.
		for (int i = 0; i < dbList.size(); i++) {
			TacheScoreEntryTeach tacheScoreEntryTeach = dbList.get(i);
			TacheScoreEntryTeachDto tacheScoreEntryTeachDto = new TacheScoreEntryTeachDto();
			if(tacheScoreEntryTeach != null){
				BeanUtils.copyProperties(tacheScoreEntryTeach, tacheScoreEntryTeachDto);
			}
			tacheScoreEntryTeachDto.setIndex(1 + i);
			tacheScoreEntryTeachDtoList.add(tacheScoreEntryTeachDto);
		}

		// 5、名称回填
		dictionaryCache.setCache(tacheScoreEntryTeachDtoList, TacheScoreEntryTeachDto.class);

		return tacheScoreEntryTeachDtoList;
	}

	/**
	 * As in getTacheScoreForTeachList, the session user's id replaces any entryUserId in the query
	 * before the DAO is called.
	 */
	@Override
	public List<TacheScoreEntryDto> getTacheScoreList(TacheScoreEntryQueryDto queryDto) {
		// 1、设置录入用户信息
		UserSession userSession = UserSessionContext.getUserSession();
		UserInfo userInfo = userSession.getUserInfo();
		queryDto.setEntryUserId(userInfo.getUserId());
		
		// 3、获取该老师环节成绩录入列表
		List<TacheScoreEntry> dbList = tacheScoreEntryDao.getList(queryDto);

		// 4、转换为DTO并设置序号
		List<TacheScoreEntryDto> tacheScoreEntryDtoList = new ArrayList<TacheScoreEntryDto>();
		// The index is numbered from 1 across the whole list. A null DAO row gives an empty DTO
		// with only its index.
		for (int i = 0; i < dbList.size(); i++) {
			TacheScoreEntry tacheScoreEntry = dbList.get(i);
			TacheScoreEntryDto tacheScoreEntryDto = new TacheScoreEntryDto();
			if(tacheScoreEntry != null){
				BeanUtils.copyProperties(tacheScoreEntry, tacheScoreEntryDto);
			}
			tacheScoreEntryDto.setIndex(1 + i);
			tacheScoreEntryDtoList.add(tacheScoreEntryDto);
		}

		// 5、名称回填
		dictionaryCache.setCache(tacheScoreEntryDtoList, TacheScoreEntryDto.class);

		return tacheScoreEntryDtoList;
	}

	/**
	 * Returns true only if every DTO maps to an existing setting that already has at least one
	 * original score. For example, two settings with 2 and 0 scores give false. An empty input
	 * list gives true.
	 */
	@Override
	public boolean checkTacheRelevance(List<TacheScoreConstituteDto> dto) {
		boolean flag=true;
		for (TacheScoreConstituteDto tacheScoreConstituteDto : dto) {
			TacheScoreConstitute tas = this.tacheScoreConstituteDao.getByParam(tacheScoreConstituteDto);
		if(tas!=null&&StringUtils.isNoneBlank(tas.getTacheScoreConstituteId())){
				Integer num=originalScoreDao.getCountNumByCourseScoreSetId(tas.getTacheScoreConstituteId());
				// A zero count stops the loop at once. A missing setting also sets false but lets
				// the loop continue; the result is false either way.
				if(num==0){
					flag=false;
					break;
				}
			}else{
				flag=false;
			}
		}
		return flag;
	}

	/**
	 * Gives the same register paging and labels as getTacheScoreRegisterList, but without loading
	 * or attaching per-class student lists.
	 */
	@Override
	public Page<TacheScoreRegisterDto> getTacheScoreRegimenRegisterList(StartClassStudentQueryDto queryDto,
			int pageIndex, int pageSize) {
		Page<TacheScoreRegister> pageRegister = tacheScoreRegisterDao.getPagedList(queryDto, pageIndex, pageSize);
		List<TacheScoreRegister> listRegister=pageRegister.getList();

		List<TacheScoreRegisterDto> listTache=new ArrayList<>();
		for (TacheScoreRegister tacheScoreRegister : listRegister) {
			TacheScoreRegisterDto dto=new TacheScoreRegisterDto();
			BeanUtils.copyProperties(tacheScoreRegister, dto);
			dto.setTache("["+tacheScoreRegister.getCourseNo()+"]"+tacheScoreRegister.getCourseName());
			 // As in the student version, classNum is the number of rows on this page.
			 dto.setClassNum(listRegister.size());
			 dto.setAcademicYear(queryDto.getAcademicYear());
			 dto.setSemesterCode(queryDto.getSemesterCode());
			 dictionaryCache.setCache(dto, TacheScoreRegisterDto.class);
			 dto.setSemester(dto.getAcademicYear()+"-"+(dto.getAcademicYear()+1)+"学年 "+dto.getSemesterCodeName());
			 SchoolDto schoolDto = schoolBusiness.getItem();
		     if(schoolDto != null){
		            dto.setSchoolName(schoolDto.getSchoolName());
		     }
			listTache.add(dto);

		}

		dictionaryCache.setCache(listTache, TacheScoreRegisterDto.class);
		Page<TacheScoreRegisterDto> pageModel = new Page<TacheScoreRegisterDto>(pageSize, pageIndex, pageRegister.getTotalRows());
		pageModel.setList(listTache);
		pageModel.setPageIndex(pageIndex);
		pageModel.setTotalRows(pageRegister.getTotalRows());
		return pageModel;
	}
}
