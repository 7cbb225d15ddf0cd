/*
 * Score service that records, approves, queries and exports student scores. Entry methods turn
 * request DTOs into OriginalScore rows and pass them all through saveOriginalScore, which inserts
 * or updates each row and writes a ScoreLog holding the old and new values. scoreApproval moves
 * submitted original scores into the validity-score table, derives pass/fail, grade points and
 * credit points, and applies the make-up audit rules afterwards. Query methods copy DAO rows into
 * DTOs, let DictionaryCache fill dictionary names, then build display strings. The archive,
 * personal statistics and Excel export methods build on those queries, and the POI helpers at the
 * end lay out sheets from classpath templates.
 */
package com.talvirio.cu.edu.score.scoreEntry.business.impl;

import com.talvirio.component.authority.UserInfo;
import com.talvirio.component.authority.UserSession;
import com.talvirio.component.authority.UserSessionContext;
import com.talvirio.component.dto.FileExportDto;
import com.talvirio.component.exception.BusinessException;
import com.talvirio.component.utils.DateUtils;
import com.talvirio.component.utils.ExportExcel;
import com.talvirio.component.utils.IdGenerator;
import com.talvirio.component.utils.Page;
import com.talvirio.cu.edu.score.paramSet.business.IScoreRegimenDetailBusiness;
import com.talvirio.cu.edu.score.paramSet.dao.IMakeUpExamAuditDao;
import com.talvirio.cu.edu.score.paramSet.dao.IScoreRegimenDetailDao;
import com.talvirio.cu.edu.score.paramSet.dao.ISpecialCaseDao;
import com.talvirio.cu.edu.score.paramSet.dto.ScoreRegimenDetailQueryDto;
import com.talvirio.cu.edu.score.scoreEntry.business.IScoreBusiness;
import com.talvirio.cu.edu.score.scoreEntry.dao.IApprovalPointDao;
import com.talvirio.cu.edu.score.scoreEntry.dao.IApprovalPointDetailDao;
import com.talvirio.cu.edu.score.scoreEntry.dao.IClassScoreDao;
import com.talvirio.cu.edu.score.scoreEntry.dao.IOriginalScoreDao;
import com.talvirio.cu.edu.score.scoreEntry.dao.IOriginalScoreValidityDao;
import com.talvirio.cu.edu.score.scoreEntry.dao.IReleaseTimeDao;
import com.talvirio.cu.edu.score.scoreEntry.dao.IReleaseTimeResultDao;
import com.talvirio.cu.edu.score.scoreEntry.dao.IScoreApprovalDao;
import com.talvirio.cu.edu.score.scoreEntry.dao.IScoreApprovalDetailDao;
import com.talvirio.cu.edu.score.scoreEntry.dao.IScoreLogDao;
import com.talvirio.cu.edu.score.scoreEntry.dao.IScoreSemesterYearDao;
import com.talvirio.cu.edu.score.scoreEntry.dao.IScoreUpdateDao;
import com.talvirio.cu.edu.score.scoreEntry.dao.IStartClassStudentDao;
import com.talvirio.cu.edu.score.scoreEntry.dao.IStudentScoreArchivesDao;
import com.talvirio.cu.edu.score.scoreEntry.dao.IStudentScoreQueryDao;
import com.talvirio.cu.edu.score.scoreEntry.dao.ITacheScoreDao;
import com.talvirio.cu.edu.score.scoreEntry.dao.ITeachingScoreDao;
import com.talvirio.cu.edu.score.scoreEntry.dao.IValidityScoreDao;
import com.talvirio.cu.edu.score.scoreEntry.dto.FirstAndSecondDto;
import com.talvirio.cu.edu.score.scoreEntry.dto.OriginalScoreDto;
import com.talvirio.cu.edu.score.scoreEntry.dto.OriginalScoreQueryDto;
import com.talvirio.cu.edu.score.scoreEntry.dto.PersonalScoreStatisticsDto;
import com.talvirio.cu.edu.score.scoreEntry.dto.QueryStudentScoreDto;
import com.talvirio.cu.edu.score.scoreEntry.dto.ReleaseTimeResultDto;
import com.talvirio.cu.edu.score.scoreEntry.dto.ReleaseTimeResultQueryDto;
import com.talvirio.cu.edu.score.scoreEntry.dto.ScoreApprovalDetailDto;
import com.talvirio.cu.edu.score.scoreEntry.dto.ScoreApprovalDetailQueryDto;
import com.talvirio.cu.edu.score.scoreEntry.dto.ScoreApprovalDto;
import com.talvirio.cu.edu.score.scoreEntry.dto.ScoreApprovalQueryDto;
import com.talvirio.cu.edu.score.scoreEntry.dto.ScoreArchivesQueryDto;
import com.talvirio.cu.edu.score.scoreEntry.dto.ScoreQueryByStudentDto;
import com.talvirio.cu.edu.score.scoreEntry.dto.ScoreReentryDto;
import com.talvirio.cu.edu.score.scoreEntry.dto.ScoreUpdateDto;
import com.talvirio.cu.edu.score.scoreEntry.dto.ScoreUpdateQueryDto;
import com.talvirio.cu.edu.score.scoreEntry.dto.ScoreYearSemesterDto;
import com.talvirio.cu.edu.score.scoreEntry.dto.StartClassStudentDto;
import com.talvirio.cu.edu.score.scoreEntry.dto.StatisticsDto;
import com.talvirio.cu.edu.score.scoreEntry.dto.StudentScoreArchivesDto;
import com.talvirio.cu.edu.score.scoreEntry.dto.StudentScoreQueryDto;
import com.talvirio.cu.edu.score.scoreEntry.dto.StudentScoreStatisticsDto;
import com.talvirio.cu.edu.score.scoreEntry.dto.TacheScoreDto;
import com.talvirio.cu.edu.score.scoreEntry.dto.TeachingScoreDto;
import com.talvirio.cu.edu.score.scoreEntry.dto.TeachingScoreQueryDto;
import com.talvirio.metadata.config.Constant;
import com.talvirio.metadata.enumeration.score.ApprovalStatus;
import com.talvirio.metadata.enumeration.score.EntryType;
import com.talvirio.metadata.enumeration.score.IsModify;
import com.talvirio.metadata.enumeration.score.IsStandard;
import com.talvirio.metadata.enumeration.score.MakeUpAuditPolicy;
import com.talvirio.metadata.enumeration.score.OperateType;
import com.talvirio.metadata.enumeration.score.ScorePointCalculationWay;
import com.talvirio.metadata.enumeration.score.ScoreType;
import com.talvirio.metadata.enumeration.trainplan.CourseOrTache;
import com.talvirio.po.cu.edu.score.ClassScore;
import com.talvirio.po.cu.edu.score.MakeUpExamAudit;
import com.talvirio.po.cu.edu.score.OriginalScore;
import com.talvirio.po.cu.edu.score.OriginalValidityScore;
import com.talvirio.po.cu.edu.score.ReleaseTime;
import com.talvirio.po.cu.edu.score.ReleaseTimeResult;
import com.talvirio.po.cu.edu.score.ScoreApproval;
import com.talvirio.po.cu.edu.score.ScoreApprovalDetail;
import com.talvirio.po.cu.edu.score.ScoreLog;
import com.talvirio.po.cu.edu.score.ScorePoint;
import com.talvirio.po.cu.edu.score.ScorePointDetail;
import com.talvirio.po.cu.edu.score.ScoreRegimenDetail;
import com.talvirio.po.cu.edu.score.ScoreUpdate;
import com.talvirio.po.cu.edu.score.ScoreYearSemester;
import com.talvirio.po.cu.edu.score.StartClassStudent;
import com.talvirio.po.cu.edu.score.StudentScoreArchives;
import com.talvirio.po.cu.edu.score.StudentScoreQuery;
import com.talvirio.po.cu.edu.score.TacheScore;
import com.talvirio.po.cu.edu.score.TeachingScore;
import com.talvirio.po.cu.edu.score.ValidityScore;
import com.talvirio.po.udf.SchoolCalendar;
import com.talvirio.udf.dictionary.cache.DictionaryCache;
import com.talvirio.udf.school.business.ISchoolBusiness;
import com.talvirio.udf.school.dto.SchoolDto;
import com.talvirio.udf.schoolCalendar.business.ISchoolCalendarBusiness;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.apache.poi.openxml4j.exceptions.InvalidFormatException;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.IndexedColors;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.util.CellRangeAddress;
import org.apache.poi.xssf.usermodel.XSSFCellStyle;
import org.apache.poi.xssf.usermodel.XSSFFont;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.ResourceUtils;

@Transactional
@Service
public class ScoreBusinessImpl implements IScoreBusiness {

	/**
	 * dao and originalScoreDao are both injected with the IOriginalScoreDao type.
	 * deleteOriginalScore goes through dao, while the save and approval paths use
	 * originalScoreDao.
	 */
	@Resource
	private IOriginalScoreDao dao;
	@Resource
	private IStartClassStudentDao startClassDao;
	@Resource
	private DictionaryCache dictionaryCache;
	@Resource
	private IOriginalScoreDao originalScoreDao;
	@Resource
	private IScoreLogDao scoreLogDao;
	@Resource
	private ISchoolCalendarBusiness schoolCalendarBusiness;
	@Resource
	private IScoreUpdateDao scoreUpdateDao;
	@Resource
	private IScoreApprovalDao scoreApprovalDao;
	@Resource
	private IScoreApprovalDetailDao scoreApprovalDetailDao;
	@Resource
	private ISpecialCaseDao specialCaseDao;
	@Resource
	private IValidityScoreDao validityScoreDao;
	@Resource
	private IOriginalScoreValidityDao originalScoreValidityDao;
	@Resource
	private IMakeUpExamAuditDao makeUpExamAuditDao;
	@Resource
	private IScoreRegimenDetailDao scoreRegimenDetailDao;
	@Resource
	private IStudentScoreQueryDao studentScoreQueryDao;
	@Resource
	private IStudentScoreArchivesDao studentScoreArchivesDao;
	@Resource
	private IScoreSemesterYearDao scoreSemesterYearDao;

	/**
	 * Each template path is a classpath-relative location read from the config bean, and is
	 * resolved through the class loader. exportTemplatePath feeds export, and
	 * exportStudentScoreTemplatePathData feeds exportClassScore. exportStudentScoreTemplatePath
	 * feeds the empty-result workbook, exportClassScoreTemplatePath feeds exportStudentScore, and
	 * exportPersonalScoreTemplatePath feeds exportPersonalStudentScore.
	 */
	@Value("#{config['template.score.studentScore.export']}")
	private String exportTemplatePath;
	@Value("#{config['template.teacherservice.exportStudentScore.export']}")
	private String exportStudentScoreTemplatePath;
	@Value("#{config['template.teacherservice.exportClassStudentScore.export']}")
	private String exportClassScoreTemplatePath;
	@Value("#{config['template.teacherservice.exportPersonalStudentScore.export']}")
	private String exportPersonalScoreTemplatePath;
	@Value("#{config['template.teacherservice.exportStudentScoreData.export']}")
	private String exportStudentScoreTemplatePathData;

	@Resource
	private IReleaseTimeResultDao releaseTimeResultDao;

	@Resource
	private ISchoolBusiness schoolBusiness;
	@Resource
	private IScoreRegimenDetailBusiness scoreRegimenDetailBusiness;

	@Resource
	private IReleaseTimeDao releaseTimeDao;

	/**
	 * This field holds the ITeachingScoreDao that getTeachingScoreList reads from.
	 */
	@Resource
	private ITeachingScoreDao teachingScore;

	@Resource
	private IApprovalPointDao approvalPointDao;
	@Resource
	private IApprovalPointDetailDao approvalPointDetailDao;

	@Resource
	private ITacheScoreDao tacheScoreDao;

	@Resource
	private IClassScoreDao classScoreDao;

	/**
	 * Builds one new OriginalScore per DTO, stamped with the session user, the current time, the
	 * given audit status and IsModify.No. The whole batch then goes to saveOriginalScore, which
	 * decides per item between insert and update and writes the log rows.
	 */
	@Override
	public void addScoreReentry(List<StartClassStudentDto> dto, Integer auditStatus) {
		List<OriginalScore> originalScoreList = new ArrayList<>();
		// A null or empty list skips the session lookup entirely; saveOriginalScore then receives
		// an empty list and writes nothing.
		if (dto != null && dto.size() > 0) {
			UserSession userSession = UserSessionContext.getUserSession();
			UserInfo userInfo = userSession.getUserInfo();
			for (StartClassStudentDto StartClassStudentDto1 : dto) {
				OriginalScore po = new OriginalScore();
				// A DTO that already carries an originalScoreId keeps it, so saveOriginalScore can
				// find and update that row for non-first-test types. A null or empty id gets a
				// fresh UUID, which is what lets the id check in validateOriginalScore pass for
				// new rows.
				if (StartClassStudentDto1.getOriginalScoreId() != null
						&& !"".equals(StartClassStudentDto1.getOriginalScoreId())) {
					po.setOriginalScoreId(StartClassStudentDto1.getOriginalScoreId());
				} else {
					po.setOriginalScoreId(IdGenerator.uuid());
				}
				// The score* year and semester become the score period, and the DTO's own
				// academicYear and semesterCode become the study period. saveOriginalScore's
				// first-test lookup keys on the study period.
				po.setAcademicYear(StartClassStudentDto1.getScoreAcademicYear());
				po.setSemesterCode(StartClassStudentDto1.getScoreSemesterCode());
				po.setCourseId(StartClassStudentDto1.getCourseId());
				po.setScoreType(StartClassStudentDto1.getScoreType());
				po.setStudyAcademicYear(StartClassStudentDto1.getAcademicYear());
				po.setStudySemesterCode(StartClassStudentDto1.getSemesterCode());
				po.setScoreRegimenId(StartClassStudentDto1.getScoreRegimenId());
				po.setTotalScore(StartClassStudentDto1.getTotalScore());
				po.setSpecialCaseId(StartClassStudentDto1.getSpecialCaseId());
				po.setRemark(StartClassStudentDto1.getRemark());
				po.setStudentId(StartClassStudentDto1.getStudentId());
				po.setUsualScore(StartClassStudentDto1.getUsualScore());
				po.setMidtermScore(StartClassStudentDto1.getMidtermScore());
				po.setEndtermScore(StartClassStudentDto1.getEndtermScore());
				po.setSkillScore(StartClassStudentDto1.getSkillScore());
				po.setModifyReason(StartClassStudentDto1.getModifyReason());
				po.setAuditStatus(auditStatus);
				po.setEntryUserId(userInfo.getUserId());
				po.setEntryType(StartClassStudentDto1.getEntryType());
				po.setEntryTime(new Date());
				po.setEntryMenuName(StartClassStudentDto1.getEntryMenuName());
				po.setIsModify(IsModify.No.getValue());
				po.setPercentageScore(StartClassStudentDto1.getPercentageScore());

				originalScoreList.add(po);

			}

		}
		this.saveOriginalScore(originalScoreList);

	}

	/**
	 * Edits existing scores. Each DTO's originalScoreId is loaded, and its score parts, total,
	 * special case, reason, audit status, entry user and time are overwritten. IsModify is set to
	 * Yes, and the batch goes through saveOriginalScore, which writes the update and a log row. A
	 * null or empty list does nothing.
	 */
	@Override
	public void addApproval(List<StartClassStudentDto> dto, Integer auditStatus) {
		if (dto != null && dto.size() > 0) {
			List<OriginalScore> list = new ArrayList<OriginalScore>();
			UserSession userSession = UserSessionContext.getUserSession();
			UserInfo userInfo = userSession.getUserInfo();
			for (StartClassStudentDto startClassStudentDto : dto) {
				// Each DTO must carry the id of an existing row. The stored entity is loaded so
				// that fields not touched here, such as course, student, periods and score type,
				// keep their stored values when saveOriginalScore copies it back.
				OriginalScore dbOriginalScore = this.originalScoreDao
						.getItem(startClassStudentDto.getOriginalScoreId());
				dbOriginalScore.setUsualScore(startClassStudentDto.getUsualScore());
				dbOriginalScore.setMidtermScore(startClassStudentDto.getMidtermScore());
				dbOriginalScore.setEndtermScore(startClassStudentDto.getEndtermScore());
				dbOriginalScore.setSkillScore(startClassStudentDto.getSkillScore());
				dbOriginalScore.setTotalScore(startClassStudentDto.getTotalScore());
				dbOriginalScore.setSpecialCaseId(startClassStudentDto.getSpecialCaseId());
				dbOriginalScore.setModifyReason(startClassStudentDto.getModifyReason());
				dbOriginalScore.setIsModify(IsModify.Yes.getValue());
				dbOriginalScore.setAuditStatus(auditStatus);
				dbOriginalScore.setEntryMenuName(startClassStudentDto.getEntryMenuName());
				dbOriginalScore.setEntryUserId(userInfo.getUserId());
				dbOriginalScore.setEntryTime(new Date());
				dbOriginalScore.setPercentageScore(startClassStudentDto.getPercentageScore());
				list.add(dbOriginalScore);

			}
			this.saveOriginalScore(list);
		}

	}

	public void add(OriginalScoreDto dto) {
		UserSession userSession = UserSessionContext.getUserSession();
		UserInfo userInfo = userSession.getUserInfo();
		OriginalScore po = new OriginalScore();
		BeanUtils.copyProperties(dto, po);
	}

	/**
	 * Lists one student's start-class records for the current school-calendar semester and
	 * decorates each DTO for display. Each DTO gets a class type name, a year-semester label, the
	 * course name prefixed with its bracketed number, a year_code score-period key and a 1-based
	 * row id.
	 */
	@Override
	public List<StartClassStudentDto> getStartClassPlan(String studentNo) {
		SchoolCalendar schoolCalendar = schoolCalendarBusiness.getCurrentItem();
		ScoreReentryDto scoreReentryDto = new ScoreReentryDto();
		scoreReentryDto.setAcademicYear(schoolCalendar.getAcademicYear());
		scoreReentryDto.setSemesterCode(schoolCalendar.getSemesterCode());
		scoreReentryDto.setStudentNo(studentNo);
		List<StartClassStudentDto> list = new ArrayList<StartClassStudentDto>();

		List<StartClassStudent> scoreStartClassStudentList = this.startClassDao
				.getScoreStartClassStudentList(scoreReentryDto);
		StartClassStudentDto dto;
		for (StartClassStudent startClassStudent : scoreStartClassStudentList) {
			dto = new StartClassStudentDto();
			BeanUtils.copyProperties(startClassStudent, dto);
			list.add(dto);
		}

		// The loop below reads fields such as getSemesterCodeName, so the dictionary cache is
		// applied to the list first.
		this.dictionaryCache.setCache(list, StartClassStudentDto.class);
		List<StartClassStudentDto> newList = new ArrayList<StartClassStudentDto>();
		int i = 0;
		for (StartClassStudentDto dto1 : list) {
			i++;
			if (dto1.getClassType() == CourseOrTache.Tache.getValue()) {
				dto1.setClassTypeName(CourseOrTache.Tache.getDescribe());
			} else {
				dto1.setClassTypeName(CourseOrTache.Course.getDescribe());
			}
			// With academicYear N the label reads "N-(N+1)学年" followed by the semester name. The
			// score period key joins year and code with an underscore, so year N and code 1 give
			// "N_1".
			String name = dto1.getAcademicYear() + "-" + (dto1.getAcademicYear() + 1) + "学年"
					+ dto1.getSemesterCodeName();
			dto1.setSemester(name);
			dto1.setCourseName("[" + dto1.getCourseNo() + "]" + dto1.getCourseName());
			dto1.setScoreSemester(dto1.getScoreAcademicYear() + "_" + dto1.getScoreSemesterCode());
			dto1.setId(i);
			newList.add(dto1);
		}

		// newList holds the same DTO objects as list, so the returned list carries every change
		// made in the loop. The cache is applied once more after courseName and the other fields
		// have been rewritten.
		this.dictionaryCache.setCache(newList, StartClassStudentDto.class);
		return list;

	}

	@Transactional
	@Override
	public void saveOriginalScore(List<OriginalScore> originalScoreList) {
		if (originalScoreList != null && originalScoreList.size() > 0) {
			for (OriginalScore originalScore : originalScoreList) {
				// Validation runs inside the loop, so a bad item in the middle of a batch is
				// reached only after earlier items were written. The thrown BusinessException is
				// unchecked, so the transaction rolls those writes back.
				this.validateOriginalScore(originalScore);
				ScoreLog scoreLog = new ScoreLog();
				BeanUtils.copyProperties(originalScore, scoreLog);
				scoreLog.setScoreLogId(IdGenerator.uuid());
				scoreLog.setModifiedUsualScore(originalScore.getUsualScore());
				scoreLog.setModifiedMidTerMScore(originalScore.getMidtermScore());
				scoreLog.setModifiedEndTermScore(originalScore.getEndtermScore());
				scoreLog.setModifiedSkillScore(originalScore.getSkillScore());
				scoreLog.setModiFiedSpecialCaseId(originalScore.getSpecialCaseId());
				scoreLog.setModifiedTotalScore(originalScore.getTotalScore());
				scoreLog.setOperateUserId(originalScore.getEntryUserId());
				scoreLog.setOperateTime(originalScore.getEntryTime());
				scoreLog.setOperateType(OperateType.Add.getValue());
				// First-test rows are looked up by their natural key rather than by id.
				// Re-entering a first-test score for the same student, course and study period
				// therefore updates the one stored row, even when the caller generated a fresh
				// UUID.
				if (originalScore.getScoreType() == ScoreType.FirstTest.getValue()) {
					OriginalScoreQueryDto queryDto = new OriginalScoreQueryDto();
					queryDto.setStudyAcademicYear(originalScore.getStudyAcademicYear());
					queryDto.setStudySemesterCode(originalScore.getStudySemesterCode());
					queryDto.setCourseId(originalScore.getCourseId());
					queryDto.setStudentId(originalScore.getStudentId());
					queryDto.setScoreType(originalScore.getScoreType());
					OriginalScore dbOriginalScore = this.originalScoreDao.getItemByParams(queryDto);
					if (dbOriginalScore == null) {
						this.originalScoreDao.add(originalScore);
					} else {
						scoreLog.setUsualScore(dbOriginalScore.getUsualScore());
						scoreLog.setMidtermScore(dbOriginalScore.getMidtermScore());
						scoreLog.setEndtermScore(dbOriginalScore.getEndtermScore());
						scoreLog.setSkillScore(dbOriginalScore.getSkillScore());
						scoreLog.setSpecialCaseId(dbOriginalScore.getSpecialCaseId());
						scoreLog.setTotalScore(dbOriginalScore.getTotalScore());
						scoreLog.setOperateType(OperateType.Update.getValue());
						// The stored id is saved before copyProperties, which would otherwise
						// overwrite it with the incoming id. Restoring it keeps the update on the
						// existing row, and the log is pointed at that same id.
						String dbId = dbOriginalScore.getOriginalScoreId();
						// Spring's BeanUtils.copyProperties copies every matching readable
						// property, null values included, so any field left null on the incoming
						// score clears the stored value.
						BeanUtils.copyProperties(originalScore, dbOriginalScore);
						dbOriginalScore.setOriginalScoreId(dbId);
						scoreLog.setOriginalScoreId(dbId);
						this.originalScoreDao.update(dbOriginalScore);
					}
				} else {
					OriginalScore dbOriginalScore = this.originalScoreDao.getItem(originalScore.getOriginalScoreId());
					if (dbOriginalScore == null) {
						this.originalScoreDao.add(originalScore);
					} else {
						scoreLog.setUsualScore(dbOriginalScore.getUsualScore());
						scoreLog.setMidtermScore(dbOriginalScore.getMidtermScore());
						scoreLog.setEndtermScore(dbOriginalScore.getEndtermScore());
						scoreLog.setSkillScore(dbOriginalScore.getSkillScore());
						scoreLog.setSpecialCaseId(dbOriginalScore.getSpecialCaseId());
						scoreLog.setTotalScore(dbOriginalScore.getTotalScore());
						scoreLog.setOperateType(OperateType.Update.getValue());
						// The ids already match here because the lookup was by id, so no id
						// restore is needed; nulls on the incoming object still overwrite stored
						// values.
						BeanUtils.copyProperties(originalScore, dbOriginalScore);
						this.originalScoreDao.update(dbOriginalScore);
					}
				}
				// Exactly one log row is added per item. On the insert path the log keeps
				// OperateType.Add, and its old-value fields hold the values copied from the
				// incoming score at the start.
				this.scoreLogDao.add(scoreLog);

			}

		}
	}

	/**
	 * Rejects a null score, or one whose id is null or empty, with a BusinessException; the two
	 * messages report missing data and a missing primary key.
	 */
	private void validateOriginalScore(OriginalScore originalScore) {
		if (originalScore == null) {
			throw new BusinessException("没有获取到要保存的数据");
		}
		if (originalScore.getOriginalScoreId() == null || "".equals(originalScore.getOriginalScoreId())) {
			throw new BusinessException("没有获取到要保存的数据的主键");
		}

	}

	// 查看修改
	@Override
	public List<ScoreUpdateDto> getScoreList(ScoreUpdateQueryDto scoreUpdateQueryDto) {
		// Lists score records for the modification view. Each ScoreUpdate is mapped to a DTO and
		// the dictionary cache is applied. Each DTO then gets the study-period label, the
		// score-period label, a year_code key, the bracketed course name and a 1-based id.
		List<ScoreUpdateDto> list = new ArrayList<ScoreUpdateDto>();
		ScoreUpdateDto dto;
		List<ScoreUpdate> scoreUpdateList = this.scoreUpdateDao.getScoreList(scoreUpdateQueryDto);
		for (ScoreUpdate scoreUpdate : scoreUpdateList) {
			dto = new ScoreUpdateDto();
			BeanUtils.copyProperties(scoreUpdate, dto);
			list.add(dto);
		}

		this.dictionaryCache.setCache(list, ScoreUpdateDto.class);
		List<ScoreUpdateDto> newList = new ArrayList<ScoreUpdateDto>();
		int i = 0;
		for (ScoreUpdateDto dto1 : list) {
			i++;
			if (dto1.getClassType() == CourseOrTache.Tache.getValue()) {
				dto1.setClassTypeName(CourseOrTache.Tache.getDescribe());
			} else {
				dto1.setClassTypeName(CourseOrTache.Course.getDescribe());
			}
			String name = dto1.getAcademicYear() + "-" + (dto1.getAcademicYear() + 1) + "学年"
					+ dto1.getSemesterCodeName();
			String scoreSemester = dto1.getScoreAcademicYear() + "-" + (dto1.getScoreAcademicYear() + 1) + "学年"
					+ dto1.getScoreSemesterName();
			dto1.setSemester(name);
			dto1.setScoreSemester(scoreSemester);
			dto1.setSemesterYearCode(dto1.getAcademicYear() + "_" + dto1.getSemesterCode());
			dto1.setCourseName("[" + dto1.getCourseNo() + "]" + dto1.getCourseName());
			dto1.setId(i);
			// Records in Submitted state get a pending-review label and showUpdate false. Any
			// other status, whatever its value, is shown with ApprovalStatus.Actived's description
			// and showUpdate true.
			if (dto1.getAuditStatus() == ApprovalStatus.Submitted.getValue()) {
				dto1.setAuditStatusName("待审核");
				dto1.setShowUpdate(false);
			} else {
				dto1.setAuditStatusName(ApprovalStatus.Actived.getDescribe());
				dto1.setShowUpdate(true);
			}
			newList.add(dto1);
		}

		this.dictionaryCache.setCache(newList, ScoreUpdateDto.class);
		return list;
	}

	/**
	 * Pages the approval groups awaiting review. The caller's query DTO is modified to force the
	 * Submitted status, replacing any status the caller set. Entry type names are filled only for
	 * ImportIn, Entry and AdditionalRecording; other values leave the name null.
	 */
	@Override
	public Page<ScoreApprovalDto> getScoreApprovalPagedList(ScoreApprovalQueryDto queryDto, int pageIndex,
			int pageSize) {
		queryDto.setAuditStatus(ApprovalStatus.Submitted.getValue());
		Page<ScoreApproval> scoreApprovalPage = this.scoreApprovalDao.getScoreApprovalPagedList(queryDto, pageIndex,
				pageSize);
		List<ScoreApprovalDto> scoreApprovalDtoList = new ArrayList<ScoreApprovalDto>();
		for (ScoreApproval scoreApproval : scoreApprovalPage.getList()) {
			ScoreApprovalDto scoreApprovalDto = new ScoreApprovalDto();
			BeanUtils.copyProperties(scoreApproval, scoreApprovalDto);
			if (scoreApprovalDto.getEntryType() == EntryType.ImportIn.getValue()) {
				scoreApprovalDto.setEntryTypeName(EntryType.ImportIn.getDescribe());
			} else if (scoreApprovalDto.getEntryType() == EntryType.Entry.getValue()) {
				scoreApprovalDto.setEntryTypeName(EntryType.Entry.getDescribe());
			} else if (scoreApprovalDto.getEntryType() == EntryType.AdditionalRecording.getValue()) {
				scoreApprovalDto.setEntryTypeName(EntryType.AdditionalRecording.getDescribe());
			}
			scoreApprovalDtoList.add(scoreApprovalDto);

		}
		// The DTO page is rebuilt from the DAO page's total and page index, so the paging metadata
		// matches what the DAO actually returned.
		Page<ScoreApprovalDto> scoreApprovalDtoPage = new Page<ScoreApprovalDto>(pageSize, pageIndex,
				scoreApprovalPage.getTotalRows());
		scoreApprovalDtoPage.setList(scoreApprovalDtoList);
		scoreApprovalDtoPage.setPageIndex(scoreApprovalPage.getPageIndex());
		scoreApprovalDtoPage.setTotalRows(scoreApprovalPage.getTotalRows());
		return scoreApprovalDtoPage;
	}

	/**
	 * Lists the individual submitted scores behind one approval group, filtered by the group's
	 * year, semester, course, entry type, entry user and modification flag. Score type names cover
	 * FirstTest, MakeUp and Rebuild; any other score type leaves the name null before the
	 * dictionary cache runs.
	 */
	@Override
	public List<ScoreApprovalDetailDto> getScoreApprovalStudentList(OriginalScoreQueryDto queryDto) {
		ScoreApprovalDetailQueryDto detailQueryDto = new ScoreApprovalDetailQueryDto();
		detailQueryDto.setAcademicYear(queryDto.getAcademicYear());
		detailQueryDto.setSemesterCode(queryDto.getSemesterCode());
		detailQueryDto.setCourseId(queryDto.getCourseId());
		detailQueryDto.setEntryType(queryDto.getEntryType());
		detailQueryDto.setEntryUser(queryDto.getEntryUser());
		detailQueryDto.setAuditStatus(ApprovalStatus.Submitted.getValue());
		detailQueryDto.setIsModify(queryDto.getIsModify());
		List<ScoreApprovalDetail> scoreApprovalDetailList = this.scoreApprovalDetailDao.getList(detailQueryDto);
		List<ScoreApprovalDetailDto> scoreApprovalDetailDtoList = new ArrayList<ScoreApprovalDetailDto>();
		for (ScoreApprovalDetail scoreApprovalDetail : scoreApprovalDetailList) {
			ScoreApprovalDetailDto scoreApprovalDetailDto = new ScoreApprovalDetailDto();
			BeanUtils.copyProperties(scoreApprovalDetail, scoreApprovalDetailDto);
			if (scoreApprovalDetailDto.getScoreType() == ScoreType.FirstTest.getValue()) {
				scoreApprovalDetailDto.setScoreTypeName(ScoreType.FirstTest.getDescribe());
			} else if (scoreApprovalDetailDto.getScoreType() == ScoreType.MakeUp.getValue()) {
				scoreApprovalDetailDto.setScoreTypeName(ScoreType.MakeUp.getDescribe());
			} else if (scoreApprovalDetailDto.getScoreType() == ScoreType.Rebuild.getValue()) {
				scoreApprovalDetailDto.setScoreTypeName(ScoreType.Rebuild.getDescribe());
			}
			scoreApprovalDetailDtoList.add(scoreApprovalDetailDto);
		}
		this.dictionaryCache.setCache(scoreApprovalDetailDtoList, ScoreApprovalDetailDto.class);
		return scoreApprovalDetailDtoList;
	}

	/**
	 * Pages student scores and prepares them for display and export. After course-or-tache is
	 * named, the dictionary cache fills names. Each row then gets score-period and study-period
	 * labels, bracketed course and user names, a formatted entry time, a course-type label and a
	 * display total. export and the paged archive builder reuse this method.
	 */
	@Override
	public Page<QueryStudentScoreDto> queryStudentScorePagedList(StudentScoreQueryDto queryDto, int pageIndex,
			int pageSize) {
		Page<StudentScoreQuery> StudentScoreQueryPage = this.studentScoreQueryDao.getPagedList(queryDto, pageIndex,
				pageSize);
		List<QueryStudentScoreDto> queryStudentScoreDtoList = new ArrayList<QueryStudentScoreDto>();
		for (StudentScoreQuery studentScoreQuery : StudentScoreQueryPage.getList()) {
			QueryStudentScoreDto queryStudentScoreDto = new QueryStudentScoreDto();
			BeanUtils.copyProperties(studentScoreQuery, queryStudentScoreDto);
			if (queryStudentScoreDto.getCourseOrTache() != null) {
				if (queryStudentScoreDto.getCourseOrTache() == CourseOrTache.Tache.getValue()) {
					queryStudentScoreDto.setCourseOrTacheName(CourseOrTache.Tache.getDescribe());
				} else {
					queryStudentScoreDto.setCourseOrTacheName(CourseOrTache.Course.getDescribe());
				}
			}
			queryStudentScoreDtoList.add(queryStudentScoreDto);
		}
		this.dictionaryCache.setCache(queryStudentScoreDtoList, QueryStudentScoreDto.class);
		DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		for (QueryStudentScoreDto queryStudentScoreDto : queryStudentScoreDtoList) {
			queryStudentScoreDto.setAcademicYearSemester(queryStudentScoreDto.getAcademicYear() + "-"
					+ (queryStudentScoreDto.getAcademicYear() + 1) + "学年 " + queryStudentScoreDto.getSemesterCodeName());
			queryStudentScoreDto
					.setStudyAcademicYearSemester(queryStudentScoreDto.getStudyAcademicYear() + "-"
							+ (queryStudentScoreDto.getStudyAcademicYear() + 1) + "学年 "
							+ queryStudentScoreDto.getStudySemesterCodeName());
			queryStudentScoreDto
					.setCourseNoOrName("[" + queryStudentScoreDto.getCourseNo() + "]" + queryStudentScoreDto.getCourseName());
			queryStudentScoreDto
					.setUserNoOrName("[" + queryStudentScoreDto.getUserNo() + "]" + queryStudentScoreDto.getUserName());
			// Entry time is shown to the minute, as yyyy-MM-dd HH:mm.
			queryStudentScoreDto.setEntryTimeStr(format.format(queryStudentScoreDto.getEntryTime()));
			// Course rows show their course attribute name; any other value, tache rows included,
			// shows the fixed tache label.
			if (queryStudentScoreDto.getCourseOrTache() == CourseOrTache.Course.getValue()) {
				queryStudentScoreDto.setCourseTypeNameByQuery(queryStudentScoreDto.getCourseAttributeName());
			} else {
				queryStudentScoreDto.setCourseTypeNameByQuery("环节");
			}
			// When the score uses a grading regimen, the regimen name replaces the numeric total.
			// Otherwise a null total becomes an empty string, and a numeric one loses trailing
			// zeros through subZeroAndDot, so "85.50" becomes "85.5".
			if (StringUtils.isNoneBlank(queryStudentScoreDto.getRegimenName())) {
				queryStudentScoreDto.setFinalTotalScore(queryStudentScoreDto.getRegimenName());
			} else {
				if(queryStudentScoreDto.getFinalTotalScore()==null) {
					queryStudentScoreDto.setFinalTotalScore("");
				}else {
					queryStudentScoreDto.setFinalTotalScore(this.subZeroAndDot(queryStudentScoreDto.getFinalTotalScore()));
				}
			}
		}
		Page<QueryStudentScoreDto> queryStudentScoreDtoPage = new Page<QueryStudentScoreDto>(pageSize, pageIndex,
				StudentScoreQueryPage.getTotalRows());
		queryStudentScoreDtoPage.setList(queryStudentScoreDtoList);
		queryStudentScoreDtoPage.setPageIndex(StudentScoreQueryPage.getPageIndex());
		queryStudentScoreDtoPage.setTotalRows(StudentScoreQueryPage.getTotalRows());
		return queryStudentScoreDtoPage;
	}

	/**
	 * Strips trailing zeros after a decimal point, then a dangling point: "85.50" gives "85.5",
	 * "90.00" gives "90" and "100.0" gives "100". Blank strings are returned unchanged, as are
	 * strings whose first point is not after the first character, such as "100" or ".5".
	 */
	public String subZeroAndDot(String s) {
		if (StringUtils.isNoneBlank(s)) {
			if (s.indexOf(".") > 0) {
				// The lazy quantifier still removes the whole run of trailing zeros, because the
				// match must reach the end of the string: in "85.500" the match starts at the
				// first of the two final zeros.
				s = s.replaceAll("0+?$", "");// 去掉多余的0
				s = s.replaceAll("[.]$", "");// 如最后一位是.则去掉
			}
		}

		return s;
	}

	/**
	 * Pages students for the score archive and builds a semester-by-semester transcript for each
	 * one. Semesters come from scoreSemesterYearDao for the student and score range and are
	 * grouped two per FirstAndSecondDto. Each semester's rows are fetched through
	 * queryStudentScorePagedList with an unlimited page size. The method also derives semester
	 * averages, the credit-weighted average grade point and the tache subject, and pads row lists
	 * so paired semesters print with equal heights.
	 */
	@Override
	public Page<StudentScoreArchivesDto> studentScoreArchivesPagedList(ScoreArchivesQueryDto queryDto, int pageIndex,
			int pageSize) {
		Page<StudentScoreArchives> studentScoreArchivesPage = this.studentScoreArchivesDao.getPagedList(queryDto,
				pageIndex, pageSize);
		List<StudentScoreArchivesDto> studentScoreArchivesDtoList = new ArrayList<StudentScoreArchivesDto>();
		// The school and the date formats are read once per call; every student in the page gets
		// the same school name and query date.
		SchoolDto schoolDto = this.schoolBusiness.getItem();
		DecimalFormat df2 = new DecimalFormat("######0.00");
		DecimalFormat df1 = new DecimalFormat("######0.0");
		Date currentTime = new Date();// 当前日期
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
		String currentTimeStr = formatter.format(currentTime);
		for (StudentScoreArchives studentScoreArchives : studentScoreArchivesPage.getList()) {
			StudentScoreArchivesDto studentScoreArchivesDto = new StudentScoreArchivesDto();
			BeanUtils.copyProperties(studentScoreArchives, studentScoreArchivesDto);
			this.dictionaryCache.setCache(studentScoreArchivesDto, StudentScoreArchivesDto.class);
			if (studentScoreArchivesDto.getEntranceDate() != null) {
				studentScoreArchivesDto.setEntranceDateStr(formatter.format(studentScoreArchivesDto.getEntranceDate()));
			}
			if (studentScoreArchivesDto.getGraduateDate() != null) {
				studentScoreArchivesDto.setGraduateDateStr(formatter.format(studentScoreArchivesDto.getGraduateDate()));
			}
			studentScoreArchivesDto.setSchoolName(schoolDto.getSchoolName());
			StudentScoreQueryDto scoreQueryDto = new StudentScoreQueryDto();
			scoreQueryDto.setUserId(studentScoreArchives.getUserId());
			scoreQueryDto.setFinalTotalScoreBegin(queryDto.getBeginScore());
			scoreQueryDto.setFinalTotalScoreEnd(queryDto.getEndScore());
			// scoreQueryDto is reused for every semester of this student. Its year, semester and
			// course-or-tache filter are overwritten before each nested query, while the user and
			// score range stay fixed.
			List<ScoreYearSemester> scoreYearSemesterList = this.scoreSemesterYearDao.getList(scoreQueryDto);
			List<FirstAndSecondDto> scoreYearSemesterDtoList = new ArrayList<FirstAndSecondDto>();
			// pointSum and creditSum run across all semesters of one student and reset only when
			// the next student starts.
			double pointSum = 0;// 总积点
			double creditSum = 0;// 总学分
			// Semesters are consumed in pairs: index i covers list positions 2i and 2i+1, and
			// (size+1)/2 pairs are made. Five semesters give pairs (0,1), (2,3) and (4), with the
			// last pair lacking a second semester; an empty list gives no pairs.
			for (int i = 0; i < (scoreYearSemesterList.size() + 1) / 2; i++) {
				FirstAndSecondDto firstAndSecondDto = new FirstAndSecondDto();
				for (int j = i * 2; j < (i + 1) * 2 && j < scoreYearSemesterList.size(); j++) {
					ScoreYearSemesterDto scoreYearSemesterDto = new ScoreYearSemesterDto();
					BeanUtils.copyProperties(scoreYearSemesterList.get(j), scoreYearSemesterDto);

					scoreQueryDto.setAcademicYear(scoreYearSemesterDto.getAcademicYear());
					scoreQueryDto.setSemesterCode(scoreYearSemesterDto.getSemesterCode());
					scoreQueryDto.setCourseOrTacheName(queryDto.getCourseOrTacheName());
					// Each semester issues its own query with page 0 and Integer.MAX_VALUE rows,
					// so all matching rows of that semester come back as one list.
					List<QueryStudentScoreDto> studentScoreQueryList = this.queryStudentScorePagedList(scoreQueryDto, 0,
							Integer.MAX_VALUE).getList();
					double averageScore = 0;
					for (QueryStudentScoreDto queryStudentScoreDto : studentScoreQueryList) {
						// A row whose courseOrTache is 2 and whose tacheTypeCode is "25" sets the
						// archive's tache subject and its score. If several semesters hold such a
						// row, the last one visited wins.
						if (queryStudentScoreDto.getCourseOrTache() == 2
								&& queryStudentScoreDto.getTacheTypeCode().equals("25")) {
							studentScoreArchivesDto.setTacheSubject(queryStudentScoreDto.getTacheSubject());
							studentScoreArchivesDto
									.setTacheSubjectScore(queryStudentScoreDto.getFinalPercentageScore());
						}
						// Only rows with a final percentage score add to the score sum and to
						// creditSum. Grade points are added from every row that has one,
						// independent of the percentage check.
						if (queryStudentScoreDto.getFinalPercentageScore() != null) {
							averageScore += queryStudentScoreDto.getFinalPercentageScore();
							creditSum += queryStudentScoreDto.getCredit();
						}
						if (queryStudentScoreDto.getFinalScorePoint() != null) {

							pointSum += queryStudentScoreDto.getFinalScorePoint();
						}

					}
					// The average divides by the count of all fetched rows, including rows with no
					// percentage score, and is rounded to one decimal: scores 80 and 91 give 85.5.
					// With no rows the sum 0 is formatted, giving 0.0 instead of a division by
					// zero.
					int listCount = studentScoreQueryList.size();
					if (listCount == 0) {
						scoreYearSemesterDto.setAverageScore(Double.valueOf(df1.format(averageScore)));
					} else {
						scoreYearSemesterDto.setAverageScore(Double.valueOf(df1.format(averageScore / listCount)));
					}
					// Rows are padded with blank entries, whose course number is a single space,
					// up to six. A semester with four rows gets two blanks, and one with six or
					// more gets none. listCount was taken before padding, so the blanks do not
					// affect the average.
					for (int n = 6; n > listCount; n--) {
						QueryStudentScoreDto queryStudentScoreDto = new QueryStudentScoreDto();
						queryStudentScoreDto.setCourseNo(" ");
						studentScoreQueryList.add(queryStudentScoreDto);
					}
					scoreYearSemesterDto.setStudentCourseScoreDtoList(studentScoreQueryList);
					this.dictionaryCache.setCache(scoreYearSemesterDto, ScoreYearSemesterDto.class);
					scoreYearSemesterDto
							.setYearSemesterCodeName(scoreYearSemesterDto.getAcademicYear() + "-"
									+ (scoreYearSemesterDto.getAcademicYear() + 1) + "学年 "
									+ scoreYearSemesterDto.getSemesterCodeName());

					// For odd pair indexes each semester is aligned with the same slot of the
					// previous pair: pair 1 with pair 0, pair 3 with pair 2. The shorter list is
					// padded with blanks until both have the same length, so the printed blocks
					// line up. The previous pair always has both slots here, because its second
					// semester sits at position 2i-1, below the current one.
					if (i % 2 == 1) {
						int countNew = scoreYearSemesterDto.getStudentCourseScoreDtoList().size();
						int countOldFirst = scoreYearSemesterDtoList.get(i - 1).getFirstSemesterDto()
								.getStudentCourseScoreDtoList().size();
						int countOldSecond = scoreYearSemesterDtoList.get(i - 1).getSecondSemesterDto()
								.getStudentCourseScoreDtoList().size();

						if (j == i * 2) {
							if (countNew > countOldFirst) {
								for (int n = 0; n < countNew - countOldFirst; n++) {
									QueryStudentScoreDto queryStudentScoreDto = new QueryStudentScoreDto();
									queryStudentScoreDto.setCourseNo(" ");
									scoreYearSemesterDtoList.get(i - 1).getFirstSemesterDto()
											.getStudentCourseScoreDtoList().add(queryStudentScoreDto);
								}

							} else {
								if (countOldFirst > countNew) {
									for (int n = 0; n < countOldFirst - countNew; n++) {
										QueryStudentScoreDto queryStudentScoreDto = new QueryStudentScoreDto();
										queryStudentScoreDto.setCourseNo(" ");
										scoreYearSemesterDto.getStudentCourseScoreDtoList().add(queryStudentScoreDto);
									}

								}
							}
						} else {
							if (countNew > countOldSecond) {
								for (int n = 0; n < countNew - countOldSecond; n++) {
									QueryStudentScoreDto queryStudentScoreDto = new QueryStudentScoreDto();
									queryStudentScoreDto.setCourseNo(" ");
									scoreYearSemesterDtoList.get(i - 1).getSecondSemesterDto()
											.getStudentCourseScoreDtoList().add(queryStudentScoreDto);
								}

							} else {
								if (countOldSecond > countNew) {
									for (int n = 0; n < countOldSecond - countNew; n++) {
										QueryStudentScoreDto queryStudentScoreDto = new QueryStudentScoreDto();
										queryStudentScoreDto.setCourseNo(" ");
										scoreYearSemesterDto.getStudentCourseScoreDtoList().add(queryStudentScoreDto);
									}

								}
							}
						}

					}
					// Position 2i fills the first slot and position 2i+1 the second.
					if (j == i * 2) {
						firstAndSecondDto.setFirstSemesterDto(scoreYearSemesterDto);
					} else {
						firstAndSecondDto.setSecondSemesterDto(scoreYearSemesterDto);
					}

				}
				scoreYearSemesterDtoList.add(firstAndSecondDto);
			}
			studentScoreArchivesDto.setFirstAndSecondDtoList(scoreYearSemesterDtoList);
			// The average grade point is total grade points over counted credits, to two decimals:
			// points 10.5 and 8.0 over credits 3 and 2 give 3.7. A student with no counted credit
			// gets 0.0.
			if (creditSum > 0) {
				studentScoreArchivesDto.setAveragePointScore(Double.valueOf(df2.format(pointSum / creditSum)));
			} else {
				studentScoreArchivesDto.setAveragePointScore(0.0d);
			}
			studentScoreArchivesDto.setQueryDate(currentTimeStr);
			studentScoreArchivesDtoList.add(studentScoreArchivesDto);
		}
		Page<StudentScoreArchivesDto> studentScoreArchivesDtoPage = new Page<StudentScoreArchivesDto>(pageSize,
				pageIndex, studentScoreArchivesPage.getTotalRows());
		studentScoreArchivesDtoPage.setList(studentScoreArchivesDtoList);
		studentScoreArchivesDtoPage.setPageIndex(studentScoreArchivesPage.getPageIndex());
		studentScoreArchivesDtoPage.setTotalRows(studentScoreArchivesPage.getTotalRows());
		return studentScoreArchivesDtoPage;
	}

	@Override
	public int getStudentListCount(ScoreArchivesQueryDto queryDto) {
		return this.studentScoreArchivesDao.getStudentListCount(queryDto);

	}

	/**
	 * Builds the same archive transcripts as studentScoreArchivesPagedList, but for every matching
	 * student. All semesters and all score rows of those students are loaded in two bulk queries
	 * and matched in memory, instead of querying per semester. It then fills the same pairs,
	 * averages, padding and grade-point average.
	 */
	@Override
	public List<StudentScoreArchivesDto> studentScoreArchivesListPrint(ScoreArchivesQueryDto queryDto) {
		Page<StudentScoreArchives> studentScoreArchivesPage = this.studentScoreArchivesDao.getPagedList(queryDto, 0,
				Integer.MAX_VALUE);
		List<String> studentIdList = new ArrayList<String>();
		for (StudentScoreArchives studentScoreArchives : studentScoreArchivesPage.getList()) {
			studentIdList.add(studentScoreArchives.getUserId());
		}

		// Both bulk queries take the whole id list. Semesters are later filtered by user id, and
		// score rows by user id plus study year and semester.
		List<ScoreYearSemester> allScoreYearSemesterList = this.scoreSemesterYearDao
				.getSemesterListByStudentId(studentIdList);
		List<StudentScoreQuery> allStudentScoreQueryList = this.studentScoreQueryDao
				.getCourseScoreListByStudentId(studentIdList, queryDto.getBeginScore(), queryDto.getEndScore(),queryDto.getCourseOrTacheName());
		List<QueryStudentScoreDto> allStudentScoreQueryDtoList = new ArrayList<QueryStudentScoreDto>();
		DecimalFormat df2 = new DecimalFormat("######0.00");
		DecimalFormat df1 = new DecimalFormat("######0.0");
		Date currentTime = new Date();// 当前日期
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
		String currentTimeStr = formatter.format(currentTime);
		for (StudentScoreQuery studentScoreQuery : allStudentScoreQueryList) {
			QueryStudentScoreDto queryStudentScoreDto = new QueryStudentScoreDto();
			BeanUtils.copyProperties(studentScoreQuery, queryStudentScoreDto);
			if (queryStudentScoreDto.getCourseOrTache() != null) {
				if (queryStudentScoreDto.getCourseOrTache() == CourseOrTache.Tache.getValue()) {
					queryStudentScoreDto.setCourseOrTacheName(CourseOrTache.Tache.getDescribe());
				} else {
					queryStudentScoreDto.setCourseOrTacheName(CourseOrTache.Course.getDescribe());
				}
			}
			allStudentScoreQueryDtoList.add(queryStudentScoreDto);
		}
		this.dictionaryCache.setCache(allStudentScoreQueryDtoList, QueryStudentScoreDto.class);
		DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		for (QueryStudentScoreDto queryStudentScoreDto : allStudentScoreQueryDtoList) {
			queryStudentScoreDto
					.setCourseNoOrName("[" + queryStudentScoreDto.getCourseNo() + "]" + queryStudentScoreDto.getCourseName());
			queryStudentScoreDto
					.setUserNoOrName("[" + queryStudentScoreDto.getUserNo() + "]" + queryStudentScoreDto.getUserName());
			queryStudentScoreDto.setEntryTimeStr(format.format(queryStudentScoreDto.getEntryTime()));
			if (queryStudentScoreDto.getCourseOrTache() == CourseOrTache.Course.getValue()) {
				queryStudentScoreDto.setCourseTypeNameByQuery(queryStudentScoreDto.getCourseAttributeName());
			} else {
				queryStudentScoreDto.setCourseTypeNameByQuery("环节");
			}
			// Unlike queryStudentScorePagedList, only the regimen-name substitution is applied
			// here; numeric totals keep their loaded form, and the per-row year-semester labels
			// are not built.
			if (StringUtils.isNoneBlank(queryStudentScoreDto.getRegimenName())) {
				queryStudentScoreDto.setFinalTotalScore(queryStudentScoreDto.getRegimenName());
			}
		}
		List<StudentScoreArchivesDto> studentScoreArchivesDtoList = new ArrayList<StudentScoreArchivesDto>();
		SchoolDto schoolDto = this.schoolBusiness.getItem();
		for (StudentScoreArchives studentScoreArchives : studentScoreArchivesPage.getList()) {
			StudentScoreArchivesDto studentScoreArchivesDto = new StudentScoreArchivesDto();
			BeanUtils.copyProperties(studentScoreArchives, studentScoreArchivesDto);
			this.dictionaryCache.setCache(studentScoreArchivesDto, StudentScoreArchivesDto.class);

			if (studentScoreArchivesDto.getEntranceDate() != null) {
				studentScoreArchivesDto.setEntranceDateStr(formatter.format(studentScoreArchivesDto.getEntranceDate()));
			}
			if (studentScoreArchivesDto.getGraduateDate() != null) {
				studentScoreArchivesDto.setGraduateDateStr(formatter.format(studentScoreArchivesDto.getGraduateDate()));
			}
			studentScoreArchivesDto.setSchoolName(schoolDto.getSchoolName());
			List<ScoreYearSemester> scoreYearSemesterList = new ArrayList<ScoreYearSemester>();

			for (ScoreYearSemester scoreYearSemester : allScoreYearSemesterList) {
				if (scoreYearSemester.getUserId().equals(studentScoreArchives.getUserId())) {
					scoreYearSemesterList.add(scoreYearSemester);
				}
			}
			List<FirstAndSecondDto> scoreYearSemesterDtoList = new ArrayList<FirstAndSecondDto>();
			double pointSum = 0;// 总积点
			double creditSum = 0;// 总学分
			for (int i = 0; i < (scoreYearSemesterList.size() + 1) / 2; i++) {
				FirstAndSecondDto firstAndSecondDto = new FirstAndSecondDto();
				for (int j = i * 2; j < (i + 1) * 2 && j < scoreYearSemesterList.size(); j++) {

					ScoreYearSemesterDto scoreYearSemesterDto = new ScoreYearSemesterDto();
					BeanUtils.copyProperties(scoreYearSemesterList.get(j), scoreYearSemesterDto);
					List<QueryStudentScoreDto> studentScoreQueryDtoList = new ArrayList<QueryStudentScoreDto>();

					// A row belongs to a semester when its study year, study semester code and
					// user id all equal the semester's. Years are compared as ints, codes and ids
					// with equals.
					for (QueryStudentScoreDto queryStudentScoreDto : allStudentScoreQueryDtoList) {
						if (queryStudentScoreDto.getStudyAcademicYear().intValue() == scoreYearSemesterDto
								.getAcademicYear().intValue()
								&& queryStudentScoreDto.getStudySemesterCode()
										.equals(scoreYearSemesterDto.getSemesterCode())
								&& queryStudentScoreDto.getUserId().equals(scoreYearSemesterDto.getUserId())) {
							studentScoreQueryDtoList.add(queryStudentScoreDto);
						}
					}
					double averageScore = 0;
					for (QueryStudentScoreDto queryStudentScoreDto : studentScoreQueryDtoList) {
						if (queryStudentScoreDto.getCourseOrTache() == 2
								&& queryStudentScoreDto.getTacheTypeCode().equals("25")) {
							studentScoreArchivesDto.setTacheSubject(queryStudentScoreDto.getTacheSubject());
							studentScoreArchivesDto
									.setTacheSubjectScore(queryStudentScoreDto.getFinalPercentageScore());
						}
						if (queryStudentScoreDto.getFinalPercentageScore() != null) {
							averageScore += queryStudentScoreDto.getFinalPercentageScore();
							creditSum += queryStudentScoreDto.getCredit();
						}
						if (queryStudentScoreDto.getFinalScorePoint() != null) {

							pointSum += queryStudentScoreDto.getFinalScorePoint();
						}

					}
					int listCount = studentScoreQueryDtoList.size();
					if (listCount == 0) {
						scoreYearSemesterDto.setAverageScore(Double.valueOf(df1.format(averageScore)));
					} else {
						scoreYearSemesterDto.setAverageScore(Double.valueOf(df1.format(averageScore / listCount)));
					}
					for (int n = 6; n > listCount; n--) {
						QueryStudentScoreDto queryStudentScoreDto = new QueryStudentScoreDto();
						queryStudentScoreDto.setCourseNo(" ");
						studentScoreQueryDtoList.add(queryStudentScoreDto);
					}
					scoreYearSemesterDto.setStudentCourseScoreDtoList(studentScoreQueryDtoList);
					this.dictionaryCache.setCache(scoreYearSemesterDto, ScoreYearSemesterDto.class);

					if (i % 2 == 1) {
						int countNew = scoreYearSemesterDto.getStudentCourseScoreDtoList().size();
						int countOldFirst = scoreYearSemesterDtoList.get(i - 1).getFirstSemesterDto()
								.getStudentCourseScoreDtoList().size();
						int countOldSecond = scoreYearSemesterDtoList.get(i - 1).getSecondSemesterDto()
								.getStudentCourseScoreDtoList().size();

						if (j == i * 2) {
							if (countNew > countOldFirst) {
								for (int n = 0; n < countNew - countOldFirst; n++) {
									QueryStudentScoreDto queryStudentScoreDto = new QueryStudentScoreDto();
									queryStudentScoreDto.setCourseNo(" ");
									scoreYearSemesterDtoList.get(i - 1).getFirstSemesterDto()
											.getStudentCourseScoreDtoList().add(queryStudentScoreDto);
								}

							} else {
								if (countOldFirst > countNew) {
									for (int n = 0; n < countOldFirst - countNew; n++) {
										QueryStudentScoreDto queryStudentScoreDto = new QueryStudentScoreDto();
										queryStudentScoreDto.setCourseNo(" ");
										scoreYearSemesterDto.getStudentCourseScoreDtoList().add(queryStudentScoreDto);
									}

								}
							}
						} else {
							if (countNew > countOldSecond) {
								for (int n = 0; n < countNew - countOldSecond; n++) {
									QueryStudentScoreDto queryStudentScoreDto = new QueryStudentScoreDto();
									queryStudentScoreDto.setCourseNo(" ");
									scoreYearSemesterDtoList.get(i - 1).getSecondSemesterDto()
											.getStudentCourseScoreDtoList().add(queryStudentScoreDto);
								}

							} else {
								if (countOldSecond > countNew) {
									for (int n = 0; n < countOldSecond - countNew; n++) {
										QueryStudentScoreDto queryStudentScoreDto = new QueryStudentScoreDto();
										queryStudentScoreDto.setCourseNo(" ");
										scoreYearSemesterDto.getStudentCourseScoreDtoList().add(queryStudentScoreDto);
									}

								}
							}
						}

					}
					scoreYearSemesterDto
							.setYearSemesterCodeName(scoreYearSemesterDto.getAcademicYear() + "-"
									+ (scoreYearSemesterDto.getAcademicYear() + 1) + "学年 "
									+ scoreYearSemesterDto.getSemesterCodeName());
					if (j == i * 2) {
						firstAndSecondDto.setFirstSemesterDto(scoreYearSemesterDto);
					} else {
						firstAndSecondDto.setSecondSemesterDto(scoreYearSemesterDto);
					}

				}
				scoreYearSemesterDtoList.add(firstAndSecondDto);
			}
			studentScoreArchivesDto.setFirstAndSecondDtoList(scoreYearSemesterDtoList);
			if (creditSum > 0) {
				studentScoreArchivesDto.setAveragePointScore(Double.valueOf(df2.format(pointSum / creditSum)));
			} else {
				studentScoreArchivesDto.setAveragePointScore(0.0d);
			}
			studentScoreArchivesDto.setQueryDate(currentTimeStr);
			studentScoreArchivesDtoList.add(studentScoreArchivesDto);
		}
		return studentScoreArchivesDtoList;
	}

	/**
	 * Builds a personal score list and summary table for the logged-in user. Each score row gets a
	 * display total, earned credit, type label and study-period label. Group rows from
	 * getListByGroup then drive per-type subtotals, while rows with no course type code are
	 * gathered into tache totals. Finally three rows are appended: the course subtotal, the tache
	 * subtotal and the grand total.
	 */
	@Override
	public PersonalScoreStatisticsDto scoreQueryByStudentList(StudentScoreQueryDto queryDto) {
		UserSession userSession = UserSessionContext.getUserSession();
		UserInfo userInfo = userSession.getUserInfo();
		// The user id always comes from the session, overriding any id the caller put in the
		// query.
		queryDto.setUserId(userInfo.getUserId());
		List<StudentScoreQuery> studentCourseScoreList = this.studentScoreQueryDao.getList(queryDto);
		List<ScoreQueryByStudentDto> scoreQueryByStudentList = new ArrayList<ScoreQueryByStudentDto>();
		List<StudentScoreQuery> groupCourseTypeList = this.studentScoreQueryDao.getListByGroup(queryDto);
		List<StudentScoreStatisticsDto> studentScoreStatisticsList = new ArrayList<StudentScoreStatisticsDto>();
		for (StudentScoreQuery studentScoreQuery : studentCourseScoreList) {
			ScoreQueryByStudentDto scoreQueryByStudentDto = new ScoreQueryByStudentDto();
			BeanUtils.copyProperties(studentScoreQuery, scoreQueryByStudentDto);
			if (StringUtils.isNoneBlank(scoreQueryByStudentDto.getRegimenName())) {
				scoreQueryByStudentDto.setFinalTotalScore(scoreQueryByStudentDto.getRegimenName());
			} else {
				scoreQueryByStudentDto
						.setFinalTotalScore(scoreQueryByStudentDto.getFinalTotalScore() == null ? ""
								: this.subZeroAndDot(scoreQueryByStudentDto.getFinalTotalScore()));
			}
			// Earned credit is the full course credit when isMeetTheMark is 1 and 0.0 for any
			// other value; a null flag leaves the field as copied.
			if (scoreQueryByStudentDto.getIsMeetTheMark() != null) {

				if (scoreQueryByStudentDto.getIsMeetTheMark() == 1) {
					scoreQueryByStudentDto.setGetCredit(scoreQueryByStudentDto.getCredit());
				} else {
					scoreQueryByStudentDto.setGetCredit(0.0d);
				}
			}
			this.dictionaryCache.setCache(scoreQueryByStudentDto, ScoreQueryByStudentDto.class);
			// Course rows are labelled with the course type name followed by the attribute name,
			// and this label is later copied into the per-type subtotal; other rows get the tache
			// label.
			if (scoreQueryByStudentDto.getCourseOrTache() != null) {
				if (scoreQueryByStudentDto.getCourseOrTache() == CourseOrTache.Course.getValue()) {
					scoreQueryByStudentDto.setCourseOrTacheName(scoreQueryByStudentDto.getCourseTypeName()
							+ scoreQueryByStudentDto.getCourseAttributeName());
				} else {
					scoreQueryByStudentDto.setCourseOrTacheName("环节");
				}
			}
			scoreQueryByStudentDto.setStudySemesterYearName(
					scoreQueryByStudentDto.getStudyAcademicYear() + "-" + (scoreQueryByStudentDto.getStudyAcademicYear() + 1) + "学年 "
							+ scoreQueryByStudentDto.getStudySemesterCodeName());
			scoreQueryByStudentList.add(scoreQueryByStudentDto);
		}
		DecimalFormat df = new DecimalFormat("######0.00");
		int tacheCount = 0;// 环节数
		double tacheCredit = 0.0d;// 所修环节学分
		double tacheGetCredit = 0.0d;// 获得环节学分
		double tacheScorePoint = 0.0d;// 获得环节绩点
		double tacheFinalScorePoint = 0.0d;// 获得环节学分绩点
		double tacheAveFinalScorePoint = 0.0d;// 获得环节学分平均绩点
		int index = 1;
		// index numbers only the subtotal rows actually produced, since it advances only when a
		// group matched at least one row.
		for (StudentScoreQuery studentScoreQuery : groupCourseTypeList) {
			StudentScoreStatisticsDto studentScoreStatisticsDto = new StudentScoreStatisticsDto();
			int courseCount = 0;// 课程数
			double credit = 0.0d;// 所修学分
			double getCredit = 0.0d;// 获得学分
			double scorePoint = 0.0d;// 获得绩点
			double finalScorePoint = 0.0d;// 获得学分绩点
			double aveFinalScorePoint = 0.0d;// 获得学分平均绩点

			for (ScoreQueryByStudentDto scoreQueryByStudentDto : scoreQueryByStudentList) {
				// A group row with no course type code adds every row without a course type code
				// to the tache totals. This happens once per such group row, not once per call.
				if (studentScoreQuery.getCourseTypeCode() == null) {

					if (scoreQueryByStudentDto.getCourseTypeCode() == null) {
						tacheCount++;
						tacheCredit += scoreQueryByStudentDto.getCredit();
						tacheGetCredit += scoreQueryByStudentDto.getGetCredit();
						tacheScorePoint += scoreQueryByStudentDto.getScorePoint();
						tacheFinalScorePoint += scoreQueryByStudentDto.getFinalScorePoint();
					}
				} else {
					// Rows join a group when both their course type code and course attribute code
					// equal the group's. The first match copies the index, code, label and
					// course-or-tache onto the subtotal.
					if (studentScoreQuery.getCourseTypeCode().equals(scoreQueryByStudentDto.getCourseTypeCode())
							&& studentScoreQuery.getCourseAttributeCode()
									.equals(scoreQueryByStudentDto.getCourseAttributeCode())) {
						if (studentScoreStatisticsDto.getIndex() == null) {
							studentScoreStatisticsDto.setIndex(index);
							studentScoreStatisticsDto.setCourseTypeCode(scoreQueryByStudentDto.getCourseTypeCode());
							studentScoreStatisticsDto.setCourseTypeName(scoreQueryByStudentDto.getCourseOrTacheName());
							studentScoreStatisticsDto.setCourseOrTache(scoreQueryByStudentDto.getCourseOrTache());
						}
						courseCount++;
						credit += scoreQueryByStudentDto.getCredit();
						if (scoreQueryByStudentDto.getIsMeetTheMark() != null
								&& scoreQueryByStudentDto.getIsMeetTheMark() == 1) {
							getCredit += scoreQueryByStudentDto.getCredit();
						}
						scorePoint += scoreQueryByStudentDto.getScorePoint();
						finalScorePoint += scoreQueryByStudentDto.getFinalScorePoint();

					}
				}
			}
			if (courseCount != 0) {
				studentScoreStatisticsDto.setCourseCount(courseCount);
				studentScoreStatisticsDto.setCredit(Double.valueOf(df.format(credit)));
				studentScoreStatisticsDto.setGetCredit(Double.valueOf(df.format(getCredit)));
				studentScoreStatisticsDto.setScorePoint(Double.valueOf(df.format(scorePoint)));
				studentScoreStatisticsDto.setFinalScorePoint(Double.valueOf(df.format(finalScorePoint)));
				// The per-type average is credit points over credits taken: 21 credit points over
				// 6 credits give 3.5.
				studentScoreStatisticsDto.setAveFinalScorePoint(Double.valueOf(df.format(finalScorePoint / credit)));
				index++;
				studentScoreStatisticsList.add(studentScoreStatisticsDto);
			}
		}
		StudentScoreStatisticsDto courseStatisticsDto = new StudentScoreStatisticsDto();
		courseStatisticsDto.setCourseTypeName("课程合计");
		StudentScoreStatisticsDto tacheStatisticsDto = new StudentScoreStatisticsDto();
		tacheStatisticsDto.setCourseTypeName("环节合计");
		StudentScoreStatisticsDto totalStatisticsDto = new StudentScoreStatisticsDto();
		totalStatisticsDto.setCourseTypeName("总计");
		int courseCount = 0;// 课程数
		double courseCredit = 0.0d;// 所修学分
		double courseGetCredit = 0.0d;// 获得学分
		double courseScorePoint = 0.0d;// 获得绩点
		double courseFinalScorePoint = 0.0d;// 获得学分绩点
		double courseAveFinalScorePoint = 0.0d;// 获得学分平均绩点
		int count = 0;// 课程数
		double credit = 0.0d;// 所修学分
		double getCredit = 0.0d;// 获得学分
		double scorePoint = 0.0d;// 获得绩点
		double finalScorePoint = 0.0d;// 获得学分绩点
		double aveFinalScorePoint = 0.0d;// 获得学分平均绩点
		int totalIndex = 0;
		// Subtotals whose courseOrTache equals Course are renumbered 1..k in list order and summed
		// into the course row. Every subtotal, course or not, also adds to the grand-total sums,
		// which get the tache totals added on top below.
		for (StudentScoreStatisticsDto studentScoreStatisticsDto : studentScoreStatisticsList) {
			if (studentScoreStatisticsDto.getCourseOrTache() == CourseOrTache.Course.getValue()) {
				totalIndex++;
				studentScoreStatisticsDto.setIndex(totalIndex);
				courseCount += studentScoreStatisticsDto.getCourseCount();
				courseCredit += studentScoreStatisticsDto.getCredit();
				courseGetCredit += studentScoreStatisticsDto.getGetCredit();
				courseScorePoint += studentScoreStatisticsDto.getScorePoint();
				courseFinalScorePoint += studentScoreStatisticsDto.getFinalScorePoint();
			}
			count += studentScoreStatisticsDto.getCourseCount();
			credit += studentScoreStatisticsDto.getCredit();
			getCredit += studentScoreStatisticsDto.getGetCredit();
			scorePoint += studentScoreStatisticsDto.getScorePoint();
			finalScorePoint += studentScoreStatisticsDto.getFinalScorePoint();
		}
		// The three summary rows take the indexes after the k course subtotals: k+1 for courses,
		// k+2 for taches and k+3 for the grand total.
		courseStatisticsDto.setIndex(totalIndex + 1);
		courseStatisticsDto.setCourseCount(courseCount);
		courseStatisticsDto.setCredit(Double.valueOf(df.format(courseCredit)));
		courseStatisticsDto.setGetCredit(Double.valueOf(df.format(courseGetCredit)));
		courseStatisticsDto.setScorePoint(Double.valueOf(df.format(courseScorePoint)));
		courseStatisticsDto.setFinalScorePoint(Double.valueOf(df.format(courseFinalScorePoint)));
		// The average is forced to 0.0 only when both credit points and credits are zero.
		if (courseFinalScorePoint == 0.0d && courseCredit == 0.0d) {
			courseStatisticsDto.setAveFinalScorePoint(0.0d);
		} else {
			courseStatisticsDto.setAveFinalScorePoint(Double.valueOf(df.format(courseFinalScorePoint / courseCredit)));
		}
		studentScoreStatisticsList.add(courseStatisticsDto);

		tacheStatisticsDto.setIndex(totalIndex + 2);
		tacheStatisticsDto.setCourseCount(tacheCount);
		tacheStatisticsDto.setCredit(Double.valueOf(df.format(tacheCredit)));
		tacheStatisticsDto.setGetCredit(Double.valueOf(df.format(tacheGetCredit)));
		tacheStatisticsDto.setScorePoint(Double.valueOf(df.format(tacheScorePoint)));
		tacheStatisticsDto.setFinalScorePoint(Double.valueOf(df.format(tacheFinalScorePoint)));
		if (tacheFinalScorePoint == 0.0d && tacheCredit == 0.0d) {
			tacheStatisticsDto.setAveFinalScorePoint(0.0d);
		} else {
			tacheStatisticsDto.setAveFinalScorePoint(Double.valueOf(df.format(tacheFinalScorePoint / tacheCredit)));
		}
		studentScoreStatisticsList.add(tacheStatisticsDto);

		totalStatisticsDto.setCourseCount(count + tacheCount);
		totalStatisticsDto.setCredit(Double.valueOf(df.format(credit + tacheCredit)));
		totalStatisticsDto.setGetCredit(Double.valueOf(df.format(getCredit + tacheGetCredit)));
		// The grand-total points are sums of values first rounded to two decimals, so they can
		// differ slightly from a rounded raw sum.
		totalStatisticsDto.setScorePoint(
				Double.valueOf(df.format(scorePoint)) + Double.valueOf(df.format(tacheScorePoint)));
		totalStatisticsDto.setFinalScorePoint(
				Double.valueOf(df.format(finalScorePoint)) + Double.valueOf(df.format(tacheFinalScorePoint)));
		double totalCredit = credit + tacheCredit;
		double totalPoint = Double.valueOf(df.format(finalScorePoint)) + Double.valueOf(df.format(tacheFinalScorePoint));
		// The zero guard checks only the group sums, without the tache values. When the groups
		// contributed nothing, the grand average is 0.0 even if tache rows hold credit.
		if (finalScorePoint == 0.0d && credit == 0.0d) {
			totalStatisticsDto.setAveFinalScorePoint(0.0d);
		} else {
			totalStatisticsDto.setAveFinalScorePoint(Double.valueOf(df.format(totalPoint / totalCredit)));
		}
		totalStatisticsDto.setIndex(totalIndex + 3);
		studentScoreStatisticsList.add(totalStatisticsDto);

		PersonalScoreStatisticsDto personalScoreStatisticsDto = new PersonalScoreStatisticsDto();
		personalScoreStatisticsDto.setScoreQueryByStudentList(scoreQueryByStudentList);
		personalScoreStatisticsDto.setStudentScoreStatisticsList(studentScoreStatisticsList);

		return personalScoreStatisticsDto;
	}

	/**
	 * Exports the student score query to Excel. Up to Constant.EXPORT_MAX_SIZE rows from
	 * queryStudentScorePagedList are written by ExportExcel into sheet 0 of the template, and the
	 * file name carries the DateUtils.formatSimpleData() stamp.
	 */
	@Override
	public FileExportDto export(StudentScoreQueryDto queryDto)
			throws FileNotFoundException, IOException, IllegalArgumentException, IllegalAccessException {
		// The template is resolved the same way as in createWorkbook, but the path is handed to
		// ExportExcel.
		String path = ResourceUtils.getFile(this.getClass().getClassLoader().getResource(this.exportTemplatePath)).getAbsolutePath();

		FileExportDto fileExportDto = new FileExportDto();
		Page<QueryStudentScoreDto> page = this.queryStudentScorePagedList(queryDto, 0, Constant.EXPORT_MAX_SIZE);
		ExportExcel<QueryStudentScoreDto> exportExcel = new ExportExcel<QueryStudentScoreDto>(path);
		exportExcel.createSheet("学生成绩查询", 0, page.getList(), QueryStudentScoreDto.class);

		fileExportDto.setWorkbook(exportExcel.getWorkbook());
		fileExportDto.setFileName("学生成绩查询_" + DateUtils.formatSimpleData() + ".xlsx");
		return fileExportDto;
	}

	/**
	 * Approves submitted score groups. For every group, the matching submitted original scores are
	 * marked Actived, and their validity view rows become ValidityScore rows. First-test and
	 * rebuild scores are handled directly; make-up scores are handled only after all groups, under
	 * the make-up audit rules. Grade points come from the point-detail table or the (score-50)/10
	 * formula, and credit points are credit times grade point for passing scores.
	 */
	@Override
	public void scoreApproval(ArrayList<OriginalScoreQueryDto> list) {
		List<OriginalValidityScore> makeUpExamList = new ArrayList<OriginalValidityScore>();

		// 先去得到绩点设置列表（将第一个作为唯一的）
		List<ScorePoint> scorePointList = this.approvalPointDao.getList();
		// Only the first grade-point setting row is used; with none stored, an empty ScorePoint is
		// used instead.
		ScorePoint scorePoint = new ScorePoint();
		if (scorePointList.size() > 0) {
			scorePoint = scorePointList.get(0);
		}

		// 得到绩点配置明细列表
		List<ScorePointDetail> scorePointDetailList = this.approvalPointDetailDao.getList();

		OriginalScoreQueryDto originalScoreQueryDto;
		for (OriginalScoreQueryDto queryDto : list) {
			// 按原段成绩查询条件去查询原始段落成绩
			originalScoreQueryDto = new OriginalScoreQueryDto();
			// The lookup reuses the group keys of the approval list but always restricts itself to
			// Submitted scores.
			originalScoreQueryDto.setAcademicYear(queryDto.getAcademicYear());
			originalScoreQueryDto.setSemesterCode(queryDto.getSemesterCode());
			originalScoreQueryDto.setCourseId(queryDto.getCourseId());
			originalScoreQueryDto.setEntryType(queryDto.getEntryType());
			originalScoreQueryDto.setEntryUser(queryDto.getEntryUser());
			originalScoreQueryDto.setAuditStatus(ApprovalStatus.Submitted.getValue());
			originalScoreQueryDto.setIsModify(queryDto.getIsModify());
			// 得到原始段落成绩部分列表，并全部更改为有效或保留(此为改为过程成绩)
			List<OriginalScore> originalScorePartList = this.originalScoreDao.getList(originalScoreQueryDto);
			// Every submitted original score of the group is switched to Actived and updated one
			// at a time.
			for (OriginalScore originalScore : originalScorePartList) {
				originalScore.setAuditStatus(ApprovalStatus.Actived.getValue()); // 状态：保留
				this.originalScoreDao.update(originalScore);
			}
			// 得到原始段落有效成绩列表
			List<OriginalValidityScore> originalValidityScoreList = this.originalScoreValidityDao
					.getList(originalScoreQueryDto);
			// 增加或修改有效成绩表
			for (OriginalValidityScore originalValidityScore : originalValidityScoreList) {
				// 如果是初修或重修，直接成为有效
				if (ScoreType.FirstTest.getValue() == originalValidityScore.getScoreType()
						|| ScoreType.Rebuild.getValue() == originalValidityScore.getScoreType()) {
					// The validity row starts as a copy of the view row, with the raw total and
					// percentage score as final values and a grade point of 0.0 until one is
					// found.
					ValidityScore validityScore = new ValidityScore();
					BeanUtils.copyProperties(originalValidityScore, validityScore);
					validityScore.setFinalTotalScore(originalValidityScore.getTotalScore());
					validityScore.setFinalPercentageScore(originalValidityScore.getPercentageScore());
					validityScore.setScorePoint(0.0d);
					// Unless the first-score point setting is Formula, the grade point comes from
					// the detail table.
					if (scorePoint.getFirstScorePointCalculate() != ScorePointCalculationWay.Formula.getValue()) { 
						// 明细列表设置
						for (ScorePointDetail scorePointDetail : scorePointDetailList) {
							// 成绩配置、百分制成绩在绩点明细区间、百分制成绩为100
							if (scorePointDetail.getScoreRegimenId().equals(validityScore.getScoreRegimenId())
									&& ((scorePointDetail.getScoreBegin() <= validityScore.getFinalPercentageScore() // 成绩开始在明细区间之间
											&& scorePointDetail.getScoreEnd() > validityScore.getFinalPercentageScore())
											// 百分制成绩为100，直接取最后一个值
											|| validityScore.getFinalPercentageScore() == 100)) {	  
								// A detail matches when its regimen id equals the score's and
								// either scoreBegin <= score < scoreEnd, or the score is exactly
								// 100. At 100 the first detail of that regimen in list order is
								// taken. With details [60,70) at 1.0 and [70,80) at 2.0, a score
								// of 75 gets 2.0; no match leaves 0.0.
								validityScore.setScorePoint(scorePointDetail.getScorePoint());
								break;
							}
						}
					} else { // 公式计算更新
						// The formula gives (score - 50) / 10 for scores from 60 upward: 85 gives
						// 3.5 and 60 gives 1.0. Below 60 the point stays 0.0.
						if(validityScore.getFinalPercentageScore()>=60) {
							validityScore.setScorePoint((validityScore.getFinalPercentageScore()-50)/10);							
						}
					}

					// A final percentage of 60 or more meets the standard and earns credit times
					// grade point, so 3 credits at 3.5 give 10.5. Below 60 the credit points are
					// 0.0.
					if (validityScore.getFinalPercentageScore() >= 60) {
						validityScore.setIsMeetTheMark(IsStandard.Standard.getValue());
						validityScore.setFinalScorePoint(originalValidityScore.getCredit() * validityScore.getScorePoint());
					} else {
						validityScore.setIsMeetTheMark(IsStandard.NotStandard.getValue());
						validityScore.setFinalScorePoint(0.0d);
					}

					// A view row that already carries a validityScoreId updates that validity row;
					// otherwise a new one is added. Both paths clear markupOriginalScoreId.
					if (StringUtils.isNoneBlank(originalValidityScore.getValidityScoreId())) // 如果有效成绩表中已有相同数据，直接更新
					{
						validityScore.setValidityScoreId(originalValidityScore.getValidityScoreId());
						validityScore.setMarkupOriginalScoreId("");
						validityScoreDao.update(validityScore);
					} else {
						validityScore.setMarkupOriginalScoreId("");
						validityScoreDao.add(validityScore);
					}
				} else if (ScoreType.MakeUp.getValue() == originalValidityScore.getScoreType()) {
					// Make-up scores are deferred to the loop after all groups, since their
					// outcome depends on the audit rules and on the previous score.
					makeUpExamList.add(originalValidityScore);
				}

			}

		}

		// 补考审核规则--得出补考审核结果保存到有效成绩表
		MakeUpExamAudit makeUpExamAudit;
		// Only the first make-up audit row is used; with none stored, an empty MakeUpExamAudit is
		// used instead.
		List<MakeUpExamAudit> makeUpExamAuditList = makeUpExamAuditDao.getList();
		makeUpExamAudit = new MakeUpExamAudit();
		if (makeUpExamAuditList.size() > 0) {
			makeUpExamAudit = makeUpExamAuditList.get(0);
		}

		// The regimen detail list is fetched once with an empty query object and shared by every
		// setFinalTotalScore call, which filters it by regimen id itself.
		ScoreRegimenDetailQueryDto regimenDetailQueryDto = new ScoreRegimenDetailQueryDto();
		List<ScoreRegimenDetail> scoreRegimenDetailList = this.scoreRegimenDetailDao
				.getListByRegimenId(regimenDetailQueryDto);

		for (OriginalValidityScore originalValidityScore : makeUpExamList) {
			ValidityScore validityScore = new ValidityScore();
			BeanUtils.copyProperties(originalValidityScore, validityScore);
			double finalPercentageScore = 0;
			// The make-up is compared with agoFinalPercentageScore when the view row is flagged
			// IsModify.Yes, and with its finalPercentageScore otherwise; a null value counts as 0.
			if (originalValidityScore.getIsModify() == IsModify.Yes.getValue()) {
				if (originalValidityScore.getAgoFinalPercentageScore() != null) {
					finalPercentageScore = originalValidityScore.getAgoFinalPercentageScore();
				}
			} else {
				if (originalValidityScore.getFinalPercentageScore() != null) {
					finalPercentageScore = originalValidityScore.getFinalPercentageScore();
				}
			}

			// Three cases pick the rule. A make-up below the previous score uses rules1, and one
			// at or above the previous score but below 60 uses rules2. One at or above both the
			// previous score and 60 uses rules3. Previous 55 with make-up 50 falls under rules1,
			// previous 40 with make-up 50 under rules2, and previous 55 with make-up 70 under
			// rules3. A rule value matching no branch keeps the final values copied from the view
			// row.
			if (originalValidityScore.getPercentageScore() < finalPercentageScore) {
				// 补考分数小于修改前或直接上一次补考分数
				if (makeUpExamAudit.getRules1() == MakeUpAuditPolicy.OriginalScore.getValue()) { // 保留原成绩
					// 保留上次有效成绩
					ValidityScore validityScoreItem = this.validityScoreDao.getItem(validityScore.getValidityScoreId());
					// Keeping the original score leaves the stored validity row unchanged apart
					// from clearing markupOriginalScoreId. The continue skips the grade-point and
					// save steps below.
					validityScoreItem.setMarkupOriginalScoreId("");
					validityScoreDao.update(validityScoreItem);
					continue;
				} else {
					// 新增有效成绩-替换（第一种情况需要判断是否上一条有无补考成绩）
					if (makeUpExamAudit.getRules1() == MakeUpAuditPolicy.MakeUpScore.getValue()) { // 保留补考成绩
						validityScore.setFinalPercentageScore(validityScore.getPercentageScore());// 保留百分制分数，并进行最终成绩设置
						// Keeping the make-up score uses its percentage as the final score and
						// maps it to a total through setFinalTotalScore; the Score policy uses the
						// configured score1 instead.
						validityScore.setFinalTotalScore(setFinalTotalScore(scoreRegimenDetailList, validityScore.getFinalPercentageScore(), originalValidityScore.getScoreRegimenId()));
					} else if (makeUpExamAudit.getRules1() == MakeUpAuditPolicy.Score.getValue()) { // 保留固定分数
						validityScore.setFinalPercentageScore(makeUpExamAudit.getScore1());// 保留固定分数设置值，并进行最终成绩设置
						validityScore.setFinalTotalScore(setFinalTotalScore(scoreRegimenDetailList, validityScore.getFinalPercentageScore(), originalValidityScore.getScoreRegimenId()));
					}
				}
			} else if (originalValidityScore.getPercentageScore() >= finalPercentageScore && originalValidityScore.getPercentageScore() < 60) {
				// 补考分大于等于上个分，但小于60
				if (makeUpExamAudit.getRules2() == MakeUpAuditPolicy.OriginalScore.getValue()) { // 保留原成绩
					ValidityScore validityScoreItem = this.validityScoreDao.getItem(validityScore.getValidityScoreId());
					validityScoreItem.setMarkupOriginalScoreId("");
					validityScoreDao.update(validityScoreItem);
					continue;
				} else {
					if (makeUpExamAudit.getRules2() == MakeUpAuditPolicy.MakeUpScore.getValue()) { // 保留补考成绩
						validityScore.setFinalPercentageScore(validityScore.getPercentageScore());// 保留百分制分数，并进行最终成绩设置
						validityScore.setFinalTotalScore(setFinalTotalScore(scoreRegimenDetailList, validityScore.getFinalPercentageScore(), originalValidityScore.getScoreRegimenId()));
					} else if (makeUpExamAudit.getRules2() == MakeUpAuditPolicy.Score.getValue()) { // 保留固定分数
						validityScore.setFinalPercentageScore(makeUpExamAudit.getScore2());// 保留固定分数设置值，并进行最终成绩设置
						validityScore.setFinalTotalScore(setFinalTotalScore(scoreRegimenDetailList, validityScore.getFinalPercentageScore(), originalValidityScore.getScoreRegimenId()));
					}
				}
			} else if (originalValidityScore.getPercentageScore() >= 60) {
				// 补考分大于等于60
				if (makeUpExamAudit.getRules3() == MakeUpAuditPolicy.MakeUpScore.getValue()) { // 保留补考成绩
					validityScore.setFinalPercentageScore(validityScore.getPercentageScore());// 保留百分制分数，并进行最终成绩设置
					validityScore.setFinalTotalScore(setFinalTotalScore(scoreRegimenDetailList, validityScore.getFinalPercentageScore(), originalValidityScore.getScoreRegimenId()));
				} else if (makeUpExamAudit.getRules3() == MakeUpAuditPolicy.Score.getValue()) { // 保留固定分数
					validityScore.setFinalPercentageScore(makeUpExamAudit.getScore3());// 保留固定分数设置值，并进行最终成绩设置
					validityScore.setFinalTotalScore(setFinalTotalScore(scoreRegimenDetailList, validityScore.getFinalPercentageScore(), originalValidityScore.getScoreRegimenId()));
				} else if (makeUpExamAudit.getRules3() == MakeUpAuditPolicy.FixedValue.getValue()) // 保留固定值（此处为60分）
				{
					// The FixedValue policy sets the final percentage to exactly 60, whatever the
					// make-up score.
					validityScore.setFinalPercentageScore(60.00);// 保留固定分数值为60，并进行最终成绩设置
					validityScore.setFinalTotalScore(setFinalTotalScore(scoreRegimenDetailList, validityScore.getFinalPercentageScore(), originalValidityScore.getScoreRegimenId()));
				} else if (makeUpExamAudit.getRules3() == MakeUpAuditPolicy.FormulaCalculator.getValue()) // 公式计算
				{
					// Formula averages the make-up score with 60: a make-up of 80 gives 70, and 60
					// gives 60.
					validityScore.setFinalPercentageScore((validityScore.getPercentageScore() + 60) / 2);// 使用补考成绩和60进行公式计算，并进行最终成绩设置
					validityScore.setFinalTotalScore(setFinalTotalScore(scoreRegimenDetailList, validityScore.getFinalPercentageScore(), originalValidityScore.getScoreRegimenId()));
				}

			}

			// 成绩点设置
			validityScore.setScorePoint(0.0d);
			// Passing make-ups get a grade point: the fixed makeUpExamScorePoint when it is set,
			// otherwise the same detail-table or formula lookup used for first-test scores. Below
			// 60 the point is 0.0.
			if (validityScore.getFinalPercentageScore() >= 60) {
				if (scorePoint.getMakeUpExamScorePoint() == null) {
					// 固定绩点为空，按照初修或重修绩点拼装
					if (scorePoint.getFirstScorePointCalculate() != ScorePointCalculationWay.Formula.getValue()) {
						// 明细列表设置
						for (ScorePointDetail scorePointDetail : scorePointDetailList) {
							// 成绩配置、百分制成绩在绩点明细区间、百分制成绩为100
							if (scorePointDetail.getScoreRegimenId().equals(validityScore.getScoreRegimenId())
									&& ((scorePointDetail.getScoreBegin() <= validityScore.getFinalPercentageScore() // 成绩开始在明细区间之间
											&& scorePointDetail.getScoreEnd() > validityScore.getFinalPercentageScore())
											// 百分制成绩为100，直接取最后一个值
											|| validityScore.getFinalPercentageScore() == 100)) {
								validityScore.setScorePoint(scorePointDetail.getScorePoint());
								break;
							}
						}
					} else { // 公式计算
						if(validityScore.getFinalPercentageScore()>=60) {
							validityScore.setScorePoint((validityScore.getFinalPercentageScore()-50)/10);							
						}
					}
				} else {
					// 补考固定给定分数
					validityScore.setScorePoint(scorePoint.getMakeUpExamScorePoint());
				}
			} else {
				validityScore.setScorePoint(0.0d);
			}

			// The standard flag and credit points follow the same 60-point rule as first-test
			// scores.
			if (validityScore.getFinalPercentageScore() >= 60) {
				validityScore.setIsMeetTheMark(IsStandard.Standard.getValue());
				validityScore.setFinalScorePoint(originalValidityScore.getCredit() * validityScore.getScorePoint());
			} else {
				validityScore.setIsMeetTheMark(IsStandard.NotStandard.getValue());
				validityScore.setFinalScorePoint(0.0d);
			}

			if (StringUtils.isNoneBlank(originalValidityScore.getValidityScoreId())) // 如果有效成绩表中已有相同数据，直接更新
			{
				validityScore.setValidityScoreId(originalValidityScore.getValidityScoreId());
				validityScore.setMarkupOriginalScoreId("");
				// The previous score this decision was based on is stored as
				// agoFinalPercentageScore on both the update and the insert path.
				validityScore.setAgoFinalPercentageScore(finalPercentageScore);
				validityScoreDao.update(validityScore);
			} else {
				validityScore.setMarkupOriginalScoreId("");
				validityScore.setAgoFinalPercentageScore(finalPercentageScore);
				validityScoreDao.add(validityScore);
			}

		}

	}

	/**
	 * Maps a percentage score to a score-regimen detail id. A detail of the given regimen matches
	 * when scoreEnd <= score < scoreBegin, so here scoreBegin is the upper bound; a score of
	 * exactly 100 takes the first detail of that regimen. A detail with scoreEnd 80 and scoreBegin
	 * 90 matches 85. Without a match the numeric score itself is returned as text, so 72.5 gives
	 * "72.5" and 60.0 gives "60.0".
	 */
	public String setFinalTotalScore(List<ScoreRegimenDetail> scoreRegimenDetailList, Double finalPercentageScore, String scoreRegimenId) {
		for (ScoreRegimenDetail scoreRegimenDetail : scoreRegimenDetailList) {
			// 成绩制度明细内分等、百分制成绩在成绩制度明细分等之间、百分制成绩为100
			if (scoreRegimenDetail.getScoreRegimenId().equals(scoreRegimenId)
					&& ((finalPercentageScore >= scoreRegimenDetail.getScoreEnd() // 百分制成绩在成绩制度明细分等之间
							&& finalPercentageScore < scoreRegimenDetail.getScoreBegin())
							|| finalPercentageScore == 100)) { // 百分制成绩为100，直接取最后一个值
				return scoreRegimenDetail.getScoreRegimenDetailId();
			}
		}
		return String.valueOf(finalPercentageScore);
	}

	/**
	 * Deletes original scores by id. Blank ids and ids with no stored row are skipped, and the
	 * rest are removed through one dao.delete call. A null or empty array does nothing, while an
	 * array of only blank ids still calls delete with an empty list. No ScoreLog is written here.
	 */
	@Override
	@Transactional
	public void deleteOriginalScore(String[] originalScoreIds) {
		if (originalScoreIds != null && originalScoreIds.length > 0) {
			List<OriginalScore> list = new ArrayList<OriginalScore>();
			for (String id : originalScoreIds) {
				if (StringUtils.isNotBlank(id)) {
					OriginalScore originalScore = this.dao.getItem(id);
					if (originalScore != null) {

						list.add(originalScore);
					}
				}
			}

			this.dao.delete(list);

		}
	}

	/**
	 * Lists score release results for the query and lets the dictionary cache fill their names.
	 */
	@Override
	public List<ReleaseTimeResultDto> queryScoreReleaseList(ReleaseTimeResultQueryDto queryDto) {

		List<ReleaseTimeResult> listResult = this.releaseTimeResultDao.queryScoreReleaseTimeReultList(queryDto);
		List<ReleaseTimeResultDto> list = new ArrayList<ReleaseTimeResultDto>();
		for (ReleaseTimeResult releaseTimeResult : listResult) {
			ReleaseTimeResultDto dto = new ReleaseTimeResultDto();
			BeanUtils.copyProperties(releaseTimeResult, dto);
			list.add(dto);
		}

		dictionaryCache.setCache(list, ReleaseTimeResultDto.class);
		return list;

	}

	/**
	 * With a releaseTimeId, the stored release is loaded and only its status and operate time
	 * change. Without one, a new ReleaseTime is created from the query's matching properties with
	 * a fresh UUID and the current time.
	 */
	@Override
	public void saveReleaseScore(ReleaseTimeResultQueryDto queryDto) {
		if (StringUtils.isNoneBlank(queryDto.getReleaseTimeId())) {
			ReleaseTime release = this.releaseTimeDao.getItem(queryDto.getReleaseTimeId());
			// 如果有记录则修改，并改成操作时间
			release.setReleaseStatus(queryDto.getReleaseStatus());
			release.setOperateTime(new Date());
			this.releaseTimeDao.updateReleaseTime(release);
		} else {
			ReleaseTime set = new ReleaseTime();
			BeanUtils.copyProperties(queryDto, set);
			set.setReleaseTimeId(IdGenerator.uuid());
			set.setOperateTime(new Date());
			this.releaseTimeDao.save(set);
		}
	}

	// 理论课程成绩statistics
	@Override
	public List<TeachingScoreDto> getTeachingScoreList(TeachingScoreQueryDto queryDto) {
		// Lists theory-course scores for the logged-in teacher, with the session user id forced
		// into the query. Each row gets a 1-based index, a trimmed total, the query's semester
		// name, and the teacher's account name and user name.
		UserSession userSession = UserSessionContext.getUserSession();
		UserInfo userInfo = userSession.getUserInfo();
		queryDto.setUserId(userInfo.getUserId());
		List<TeachingScore> listTeachingScore = this.teachingScore.getList(queryDto);
		List<TeachingScoreDto> listTeachingScoreDto = new ArrayList<TeachingScoreDto>();

		// The dictionary cache is applied to the query DTO before getSemesterCodeName is read from
		// it for every row.
		dictionaryCache.setCache(queryDto, TeachingScoreQueryDto.class);
		int index = 0;
		for (TeachingScore po : listTeachingScore) {
			index += 1;
			TeachingScoreDto dto = new TeachingScoreDto();
			BeanUtils.copyProperties(po, dto);
			dto.setIndex(index);
			// A null totalScoreall becomes an empty string; otherwise trailing zeros are stripped.
			dto.setTotalScore(po.getTotalScoreall() == null ? "" : this.subZeroAndDot(po.getTotalScoreall()));
			dto.setSemesterCodeName(queryDto.getSemesterCodeName());
			dto.setTeacherNo(userInfo.getAccountName());
			dto.setTeacherName(userInfo.getUserName());
			listTeachingScoreDto.add(dto);
		}
		dictionaryCache.setCache(listTeachingScoreDto, TeachingScoreDto.class);
		return listTeachingScoreDto;
	}

	// 环节成绩
	@Override
	public List<TacheScoreDto> getTacheScoreList(TeachingScoreQueryDto queryDto) {
		// Does the same as getTeachingScoreList for tache scores and adds the bracketed course
		// number and name.
		UserSession userSession = UserSessionContext.getUserSession();
		UserInfo userInfo = userSession.getUserInfo();
		queryDto.setUserId(userInfo.getUserId());
		List<TacheScore> listTacheScore = this.tacheScoreDao.getList(queryDto);
		List<TacheScoreDto> listTacheScoreDto = new ArrayList<TacheScoreDto>();
		dictionaryCache.setCache(queryDto, TeachingScoreQueryDto.class);
		int index = 0;
		for (TacheScore po : listTacheScore) {
			index += 1;
			TacheScoreDto dto = new TacheScoreDto();
			BeanUtils.copyProperties(po, dto);
			dto.setIndex(index);
			dto.setTotalScore(po.getTotalScoreall() == null ? "" : this.subZeroAndDot(po.getTotalScoreall()));
			dto.setSemesterCodeName(queryDto.getSemesterCodeName());
			dto.setTeacherNo(userInfo.getAccountName());
			dto.setTeacherName(userInfo.getUserName());
			dto.setCourseNoAndName("[" + po.getCourseNo() + "]" + po.getCourseName());
			listTacheScoreDto.add(dto);
		}
		dictionaryCache.setCache(listTacheScoreDto, TacheScoreDto.class);
		return listTacheScoreDto;
	}

	// 班级成绩
	@Override
	public List<TacheScoreDto> getClassScoreList(TeachingScoreQueryDto queryDto) {
		// Applies the same mapping to class scores and returns them as TacheScoreDto, so
		// exportStudentScore can treat them like tache rows.
		UserSession userSession = UserSessionContext.getUserSession();
		UserInfo userInfo = userSession.getUserInfo();
		queryDto.setUserId(userInfo.getUserId());
		List<ClassScore> listClassScore = this.classScoreDao.getList(queryDto);
		List<TacheScoreDto> listTacheScoreDto = new ArrayList<TacheScoreDto>();
		dictionaryCache.setCache(queryDto, TeachingScoreQueryDto.class);
		int index = 0;
		for (ClassScore po : listClassScore) {
			index += 1;
			TacheScoreDto dto = new TacheScoreDto();
			BeanUtils.copyProperties(po, dto);
			dto.setIndex(index);
			dto.setTotalScore(po.getTotalScoreall() == null ? "" : this.subZeroAndDot(po.getTotalScoreall()));
			dto.setSemesterCodeName(queryDto.getSemesterCodeName());
			dto.setTeacherNo(userInfo.getAccountName());
			dto.setTeacherName(userInfo.getUserName());
			dto.setCourseNoAndName("[" + po.getCourseNo() + "]" + po.getCourseName());
			listTacheScoreDto.add(dto);
		}
		dictionaryCache.setCache(listTacheScoreDto, TacheScoreDto.class);
		return listTacheScoreDto;
	}

	// 课程或环节成绩统计表
	@Override
	public FileExportDto exportClassScore(TeachingScoreQueryDto queryDto)
			throws FileNotFoundException, IOException, IllegalArgumentException, IllegalAccessException, InvalidFormatException {
		// Exports one course's or tache's score sheet: a header with school and semester, an info
		// row, column titles, one row per student, grade-band statistics and a signature row. A
		// non-blank theoreticalTaskId selects theory-course scores, otherwise tache scores are
		// used. An empty result returns a separate template holding only the semester line.
		XSSFWorkbook workbook = this.createWorkbook(exportStudentScoreTemplatePathData);
		XSSFSheet sheet = workbook.getSheetAt(0);
		int startColumnIndex = 0;
		int mergedColumn = 8;
		dictionaryCache.setCache(queryDto, TeachingScoreQueryDto.class);
		String semester = queryDto.getAcademicYear() + "-" + (queryDto.getAcademicYear() + 1) + "学年 "
				+ queryDto.getSemesterCodeName();
		// buildHeader writes the school title in row 0 and the semester in row 1, both merged
		// across columns 0 to 8. It returns 2, the row used for the info line.
		int titleRowIndex = this.buildHeader(workbook, startColumnIndex, mergedColumn, semester);

		XSSFCellStyle fillBackgroungdStyle = this.buildCellStyle(workbook, XSSFCellStyle.ALIGN_CENTER, 10, false, true, true); // 背景灰色的字体
		Row row = sheet.createRow(titleRowIndex);
		List<TeachingScoreDto> listScore = new ArrayList<TeachingScoreDto>();
		if (StringUtils.isNoneBlank(queryDto.getTheoreticalTaskId())) {
			listScore = this.getTeachingScoreList(queryDto);
			if (listScore.size() <= 0) {
				return this.createEmptyExcel(semester);
			}
			Cell cell = row.createCell(0);
			// Course, teacher, class and head count go in columns 0, 2, 4 and 6 of the info row,
			// all taken from the first score row.
			cell.setCellValue("课程：" + "[" + listScore.get(0).getCourseNo() + "]" + listScore.get(0).getCourseName());
			Cell cell2 = row.createCell(2);
			cell2.setCellValue("教师：" + "[" + listScore.get(0).getTeacherNo() + "]" + listScore.get(0).getTeacherName());
			Cell cell3 = row.createCell(4);
			cell3.setCellValue("教学班：" + listScore.get(0).getTeachingClassNo());
			Cell cell4 = row.createCell(6);
			cell4.setCellValue("人数：" + listScore.size());

			// Column titles go in the next row; data rows start right after it in createTable.
			titleRowIndex += 1;
			String[] titleArr = { "学号", "姓名", "性别", "总评成绩", "取得学分", "绩点", "学分绩点", "特殊情况", "备注" };
			row = sheet.createRow(titleRowIndex);
			for (int i = 0; i < titleArr.length; i++) {
				Cell cellcurrent = row.createCell(i);
				cellcurrent.setCellValue(titleArr[i]);
				cellcurrent.setCellStyle(fillBackgroungdStyle);
			}
		} else {
			// Tache rows are copied into TeachingScoreDto so both branches share createTable.
			List<TacheScoreDto> listTacheScore = this.getTacheScoreList(queryDto);
			for (TacheScoreDto tacheScoreDto : listTacheScore) {
				TeachingScoreDto teachingScoreDto = new TeachingScoreDto();
				BeanUtils.copyProperties(tacheScoreDto, teachingScoreDto);
				listScore.add(teachingScoreDto);
			}
			if (listScore.size() <= 0) {
				return this.createEmptyExcel(semester);
			}
			Cell cell = row.createCell(0);
			cell.setCellValue("环节：" + "[" + listScore.get(0).getCourseNo() + "]" + listScore.get(0).getCourseName());
			Cell cell2 = row.createCell(2);
			cell2.setCellValue("指导教师：" + "[" + listScore.get(0).getTeacherNo() + "]" + listScore.get(0).getTeacherName());
			Cell cell3 = row.createCell(4);
			cell3.setCellValue("行政班：" + listTacheScore.get(0).getClassName());
			Cell cell4 = row.createCell(6);
			cell4.setCellValue("人数：" + listScore.size());

			titleRowIndex += 1;
			String[] titleArr = { "学号", "姓名", "性别", "总评成绩", "取得学分", "绩点", "学分绩点", "特殊情况", "备注" };
			row = sheet.createRow(titleRowIndex);
			for (int i = 0; i < titleArr.length; i++) {
				Cell cellcurrent = row.createCell(i);
				cellcurrent.setCellValue(titleArr[i]);
				cellcurrent.setCellStyle(fillBackgroungdStyle);
			}
		}

		this.createTable(workbook, sheet, titleRowIndex, listScore, row);
		FileExportDto fileExportDto = new FileExportDto();
		fileExportDto.setWorkbook(workbook);
		fileExportDto.setFileName("学生成绩.xlsx");
		return fileExportDto;
	}

	/**
	 * Writes one bordered row per student below the title row and counts each student into a score
	 * band and a special-case bucket. It then appends the statistics block, with a signature row
	 * one row below it. With titles in row 3 and three students, data fills rows 4 to 6, the
	 * statistics end at row 13 and the signature row is 14.
	 */
	private void createTable(XSSFWorkbook workbook, XSSFSheet sheet, int titleRowIndex,
			List<TeachingScoreDto> listScore, Row row) {
		XSSFCellStyle bordeStyle = this.buildCellStyle(workbook, XSSFCellStyle.ALIGN_CENTER, false, true); // 带边框的字体
		titleRowIndex += 1;
		int rowIndex = titleRowIndex;
		float totalScore = 0;
		StatisticsDto dto = new StatisticsDto();
		for (int i = 0; i < listScore.size(); i++) {
			rowIndex = titleRowIndex + i;
			row = sheet.createRow(rowIndex);
			String[] scoreArr = { listScore.get(i).getStudentNo(), listScore.get(i).getStudentName(),
					listScore.get(i).getSexName(), listScore.get(i).getTotalScore(),
					String.valueOf(listScore.get(i).getCredit()),
					listScore.get(i).getScorePoint() == null ? "" : String.valueOf(listScore.get(i).getScorePoint()),
					listScore.get(i).getFinalScorePoint() == null ? ""
							: String.valueOf(listScore.get(i).getFinalScorePoint()),
					listScore.get(i).getSpecialCaseName(), listScore.get(i).getRemark() };
			for (int j = 0; j < scoreArr.length; j++) {
				Cell currentCell0 = row.createCell(j);
				currentCell0.setCellStyle(bordeStyle);
				currentCell0.setCellValue(scoreArr[j]);
			}

			// The bands and the average use the final percentage score, not the displayed total.
			double score = listScore.get(i).getFinalPercentageScore();
			totalScore += score;
			this.getStatistics(dto, score);
			// A student with a special case is counted in its bucket as well as in a score band.
			this.getStatistics(dto, listScore.get(i).getSpecialCaseName());
		}

		double totalNum = listScore.size() * 1.0;
		rowIndex = this.createStatistics(workbook, sheet, row, rowIndex, dto, totalNum, totalScore);
		rowIndex += 1;
		row = sheet.createRow(rowIndex);
		Cell bottomTeacherCell = row.createCell(0);
		bottomTeacherCell.setCellValue("教师签名：");
		Cell bottomUserCell = row.createCell(4);
		bottomUserCell.setCellValue("审核人：");
		Cell bottomDateCell = row.createCell(7);
		bottomDateCell.setCellValue("审核日期：");

	}

	/**
	 * Used when no score rows exist: opens a different template and writes only the semester
	 * label, in row 1, column 0.
	 */
	private FileExportDto createEmptyExcel(String semester) throws FileNotFoundException, IOException,
			IllegalArgumentException, IllegalAccessException, InvalidFormatException {
		XSSFWorkbook newWorkbook = this.createWorkbook(exportStudentScoreTemplatePath);
		XSSFSheet newSheet = newWorkbook.getSheetAt(0);
		Cell cell = newSheet.createRow(1).createCell(0);
		cell.setCellValue(semester);

		cell.setCellStyle(this.buildCellStyle(newWorkbook, XSSFCellStyle.ALIGN_CENTER, 10, true, false, false)); // 默认字体大小居中加粗效果
		FileExportDto fileExportDto = new FileExportDto();
		fileExportDto.setWorkbook(newWorkbook);
		fileExportDto.setFileName("学生成绩.xlsx");
		return fileExportDto;
	}

	// 班级成绩
	@Override
	public FileExportDto exportStudentScore(TeachingScoreQueryDto queryDto)
			throws FileNotFoundException, IOException, IllegalArgumentException, IllegalAccessException, InvalidFormatException {
		// Exports the class score list: column titles in row 0, then one row per student from row
		// 1 with the semester label repeated, then the statistics block. With no rows, the
		// workbook holding only the titles is returned, which also keeps createStatistics from
		// dividing by zero.
		XSSFWorkbook workbook = this.createWorkbook(exportClassScoreTemplatePath);
		XSSFSheet sheet = workbook.getSheetAt(0);
		int titleRowIndex = 0;
		dictionaryCache.setCache(queryDto, TeachingScoreQueryDto.class);
		String semester = queryDto.getAcademicYear() + "-" + (queryDto.getAcademicYear() + 1) + "学年 "
				+ queryDto.getSemesterCodeName();
		XSSFCellStyle fillBackgroungdStyle = this.buildCellStyle(workbook, XSSFCellStyle.ALIGN_CENTER, 10, false, true, true); // 背景灰色的字体
		Row row = sheet.createRow(titleRowIndex);
		List<TeachingScoreDto> listScore = new ArrayList<TeachingScoreDto>();
		List<TacheScoreDto> listTacheScore = this.getClassScoreList(queryDto);
		for (TacheScoreDto tacheScoreDto : listTacheScore) {
			TeachingScoreDto teachingScoreDto = new TeachingScoreDto();
			BeanUtils.copyProperties(tacheScoreDto, teachingScoreDto);
			listScore.add(teachingScoreDto);
		}
		String[] titleArr = { "学年学期", "班级", "学号", "姓名", "性别", "课程号/环节号", "课程/环节", "总评成绩", "取得学分", "绩点", "学分绩点",
				"特殊情况", "备注" };
		row = sheet.createRow(titleRowIndex);
		for (int i = 0; i < titleArr.length; i++) {
			Cell cellcurrent = row.createCell(i);
			cellcurrent.setCellValue(titleArr[i]);
			cellcurrent.setCellStyle(fillBackgroungdStyle);
		}

		if (listScore.size() <= 0) {
			FileExportDto fileExportDto = new FileExportDto();
			fileExportDto.setWorkbook(workbook);
			fileExportDto.setFileName("班级学生成绩.xlsx");
			return fileExportDto;
		}
		this.createStudentTable(workbook, sheet, titleRowIndex, listScore, row, semester);
		FileExportDto fileExportDto = new FileExportDto();
		fileExportDto.setWorkbook(workbook);
		fileExportDto.setFileName("班级学生成绩.xlsx");
		return fileExportDto;
	}

	@Override
	public FileExportDto exportPersonalStudentScore(StudentScoreQueryDto queryDto)
			throws FileNotFoundException, IOException, IllegalArgumentException, IllegalAccessException, InvalidFormatException {
		// Exports the logged-in student's scores: titles in row 0, one row per score, two blank
		// rows, then the summary table from scoreQueryByStudentList. Three score rows fill rows 1
		// to 3, rows 4 and 5 stay blank, the summary titles go in row 6 and the summary rows start
		// at 7.
		XSSFWorkbook workbook = this.createWorkbook(exportPersonalScoreTemplatePath);
		XSSFSheet sheet = workbook.getSheetAt(0);
		XSSFCellStyle fillBackgroungdStyle = this.buildCellStyle(workbook, XSSFCellStyle.ALIGN_CENTER, 10, false, true, true); // 背景灰色的字体

		int rowIndex = 0;
		Row row = sheet.createRow(rowIndex);
		PersonalScoreStatisticsDto personalScoreStatisticsDto = this.scoreQueryByStudentList(queryDto);

		String[] titleArr = { "学年学期", "课程/环节", "类型", "学分", "类别", "考核方式", "总评成绩", "取得学分", "绩点", "学分绩点",
				"备注" };
		for (int i = 0; i < titleArr.length; i++) {
			Cell cellcurrent = row.createCell(i);
			cellcurrent.setCellValue(titleArr[i]);
			cellcurrent.setCellStyle(fillBackgroungdStyle);
		}

		// With no score rows, only the titles are written and the summary is skipped.
		if (personalScoreStatisticsDto.getScoreQueryByStudentList().size() <= 0) {
			FileExportDto fileExportDto = new FileExportDto();
			fileExportDto.setWorkbook(workbook);
			fileExportDto.setFileName("个人成绩_" + DateUtils.formatSimpleData() + ".xlsx");
			return fileExportDto;
		}

		List<ScoreQueryByStudentDto> personalScoreList = personalScoreStatisticsDto.getScoreQueryByStudentList();
		rowIndex += 1;
		XSSFCellStyle bordeStyle = this.buildCellStyle(workbook, XSSFCellStyle.ALIGN_CENTER, false, true); // 带边框的字体

		for (int i = 0; i < personalScoreList.size(); i++) {
			row = sheet.createRow(rowIndex++);
			String[] scoreArr = { personalScoreList.get(i).getStudySemesterYearName(),
					personalScoreList.get(i).getCourseName(), personalScoreList.get(i).getCourseOrTacheName(),
					personalScoreList.get(i).getCredit() != null ? personalScoreList.get(i).getCredit().toString() : "",
					personalScoreList.get(i).getCourseTypeName(), personalScoreList.get(i).getCheckWayName(),
					personalScoreList.get(i).getFinalTotalScore(),
					personalScoreList.get(i).getGetCredit() != null ? personalScoreList.get(i).getGetCredit().toString()
							: "",
					personalScoreList.get(i).getScorePoint() != null ? personalScoreList.get(i).getScorePoint().toString()
							: "",
					personalScoreList.get(i).getFinalScorePoint() != null
							? personalScoreList.get(i).getFinalScorePoint().toString()
							: "",
					personalScoreList.get(i).getRemark() };
			for (int j = 0; j < scoreArr.length; j++) {
				Cell currentCell0 = row.createCell(j);
				currentCell0.setCellStyle(bordeStyle);
				currentCell0.setCellValue(scoreArr[j]);
			}
		}

		for (int i = 0; i < 2; i++) {
			row = sheet.createRow(rowIndex++);
		}
		row = sheet.createRow(rowIndex);
		String[] statistisTitleArr = { "类型", "修读课程/环节数", "学分", "获得学分", "获得绩点", "获得学分绩点", "获得学分平均绩点" };
		for (int i = 0; i < statistisTitleArr.length; i++) {
			Cell cellcurrent = row.createCell(i);
			cellcurrent.setCellValue(statistisTitleArr[i]);
			cellcurrent.setCellStyle(fillBackgroungdStyle);
		}

		// Summary rows follow one per line: the per-type subtotals first, then the course, tache
		// and grand-total rows.
		List<StudentScoreStatisticsDto> statisticsList = personalScoreStatisticsDto.getStudentScoreStatisticsList();
		for (int i = 0; i < statisticsList.size(); i++) {
			rowIndex += 1;
			row = sheet.createRow(rowIndex);
			String[] scoreArr = { statisticsList.get(i).getCourseTypeName(),
					statisticsList.get(i).getCourseCount() != null ? statisticsList.get(i).getCourseCount().toString()
							: "",
					statisticsList.get(i).getCredit() != null ? statisticsList.get(i).getCredit().toString() : "",
					statisticsList.get(i).getGetCredit() != null ? statisticsList.get(i).getGetCredit().toString() : "",
					statisticsList.get(i).getScorePoint() != null ? statisticsList.get(i).getScorePoint().toString() : "",
					statisticsList.get(i).getFinalScorePoint() != null
							? statisticsList.get(i).getFinalScorePoint().toString()
							: "",
					statisticsList.get(i).getAveFinalScorePoint() != null
							? statisticsList.get(i).getAveFinalScorePoint().toString()
							: "" };

			for (int j = 0; j < scoreArr.length; j++) {
				Cell currentCell0 = row.createCell(j);
				currentCell0.setCellStyle(bordeStyle);
				currentCell0.setCellValue(scoreArr[j]);
			}

		}
		FileExportDto fileExportDto = new FileExportDto();
		fileExportDto.setWorkbook(workbook);
		fileExportDto.setFileName("个人成绩_" + DateUtils.formatSimpleData() + ".xlsx");
		return fileExportDto;
	}

	/**
	 * Works like createTable but adds semester, class and course columns and writes no signature
	 * row, so the index returned by createStatistics is not needed.
	 */
	private void createStudentTable(XSSFWorkbook workbook, XSSFSheet sheet, int titleRowIndex,
			List<TeachingScoreDto> listScore, Row row, String semester) {
		XSSFCellStyle bordeStyle = this.buildCellStyle(workbook, XSSFCellStyle.ALIGN_CENTER, false, true); // 带边框的字体
		titleRowIndex += 1;
		int rowIndex = titleRowIndex;
		float totalScore = 0;
		StatisticsDto dto = new StatisticsDto();
		for (int i = 0; i < listScore.size(); i++) {
			rowIndex = titleRowIndex + i;
			row = sheet.createRow(rowIndex);
			String[] scoreArr = { semester, listScore.get(i).getClassName(), listScore.get(i).getStudentNo(),
					listScore.get(i).getStudentName(), listScore.get(i).getSexName(), listScore.get(i).getCourseNo(),
					listScore.get(i).getCourseName(), listScore.get(i).getTotalScore(),
					String.valueOf(listScore.get(i).getCredit()),
					String.valueOf(listScore.get(i).getScorePoint()),
					String.valueOf(listScore.get(i).getFinalScorePoint()),
					listScore.get(i).getSpecialCaseName(), listScore.get(i).getRemark() };
			for (int j = 0; j < scoreArr.length; j++) {
				Cell currentCell0 = row.createCell(j);
				currentCell0.setCellStyle(bordeStyle);
				currentCell0.setCellValue(scoreArr[j]);
			}

			double score = listScore.get(i).getFinalPercentageScore();
			totalScore += score;
			this.getStatistics(dto, score);
			this.getStatistics(dto, listScore.get(i).getSpecialCaseName());
		}

		double totalNum = listScore.size() * 1.0;
		this.createStatistics(workbook, sheet, row, rowIndex, dto, totalNum, totalScore);

	}

	/**
	 * Counts a score into one band: 90 to 100 is excellent, 80 to under 90 good, 70 to under 80
	 * secondary, 60 to under 70 pass, and below 60 fail. A score above 100 falls into no band. The
	 * same DTO is returned.
	 */
	private StatisticsDto getStatistics(StatisticsDto dto, double score) {
		if (score <= 100 && score >= 90) {
			dto.setExcellent(dto.getExcellent() + 1);
		} else if (score < 90 && score >= 80) {
			dto.setGood(dto.getGood() + 1);
		} else if (score < 80 && score >= 70) {
			dto.setSecondary(dto.getSecondary() + 1);
		} else if (score < 70 && score >= 60) {
			dto.setPass(dto.getPass() + 1);
		} else if (score < 60) {
			dto.setFail(dto.getFail() + 1);
		}
		return dto;
	}

	/**
	 * Counts a special-case name into one of three buckets by exact text; null or any other name
	 * is not counted.
	 */
	private StatisticsDto getStatistics(StatisticsDto dto, String special) {
		if (special != null) {
			if (special.equals("缓考")) {
				dto.setSpecial1(dto.getSpecial1() + 1);
			} else if (special.equals("缺考")) {
				dto.setSpecial2(dto.getSpecial2() + 1);
			} else if (special.equals("舞弊")) {
				dto.setSpecial3(dto.getSpecial3() + 1);
			}
		}
		return dto;
	}

	/**
	 * Writes the statistics block: two blank rows after the last data row, a band title row, a
	 * count row, a percentage row, a blank row and an average and pass-rate row. It returns the
	 * index of that last row. Percentages divide by the student count, which callers keep above
	 * zero by returning early on empty lists.
	 */
	private int createStatistics(XSSFWorkbook workbook, XSSFSheet sheet, Row row, int rowIndex, StatisticsDto dto,
			double totalNum, float totalScore) {
		XSSFCellStyle centerStyle = this.buildCellStyle(workbook, XSSFCellStyle.ALIGN_CENTER); // 默认字体大小居中带边框效果
		XSSFCellStyle leftStyle = this.buildCellStyle(workbook, XSSFCellStyle.ALIGN_LEFT); // 默认字体大小左对齐带边框效果
		XSSFCellStyle centerNoBoldStyle = this.buildCellStyle(workbook, XSSFCellStyle.ALIGN_CENTER, false, false); // 默认字体大小居中不加粗效果
		XSSFCellStyle fillBackgroungdStyle = this.buildCellStyle(workbook, XSSFCellStyle.ALIGN_CENTER, 10, false, true, true); // 背景灰色的字体
		DecimalFormat df = new DecimalFormat("#0.00");
		// Each percentage is count over students times 100, to two decimals: 3 excellent out of 8
		// give "37.50".
		String excellentPercent = df.format(dto.getExcellent() / totalNum * 100);
		String goodPercent = df.format(dto.getGood() / totalNum * 100);
		String secondaryPercent = df.format(dto.getSecondary() / totalNum * 100);
		String passPercent = df.format(dto.getPass() / totalNum * 100);
		String failPercent = df.format(dto.getFail() / totalNum * 100);
		String special1Percent = df.format(dto.getSpecial1() / totalNum * 100);
		String special2Percent = df.format(dto.getSpecial2() / totalNum * 100);
		String special3Percent = df.format(dto.getSpecial3() / totalNum * 100);
		// The average is the float sum of final percentage scores divided by the student count.
		String average = df.format(totalScore / totalNum);
		// The pass rate adds the four bands at 60 or above: 6 passing students out of 8 give
		// "75.00".
		String passRate = df
				.format((dto.getExcellent() + dto.getGood() + dto.getSecondary() + dto.getPass()) / totalNum * 100);

		row = sheet.createRow(rowIndex + 1);
		row = sheet.createRow(rowIndex + 2);
		rowIndex += 3;
		String[] totalTitleArr = { "分数段", "[100-90]优秀", "(90-80]良好", "(80-70]中等", "(70-60]及格", "(60-0]不及格", "缓考", "缺考",
				"舞弊" };
		row = sheet.createRow(rowIndex);
		for (int i = 0; i < totalTitleArr.length; i++) {
			Cell cellcurrent = row.createCell(i);
			cellcurrent.setCellValue(totalTitleArr[i]);
			cellcurrent.setCellStyle(fillBackgroungdStyle);
		}

		rowIndex++;
		row = sheet.createRow(rowIndex);
		Cell numCell = row.createCell(0);
		numCell.setCellValue("人数");
		numCell.setCellStyle(leftStyle);
		int[] totalNumArr = { dto.getExcellent(), dto.getGood(), dto.getSecondary(), dto.getPass(), dto.getFail(),
				dto.getSpecial1(), dto.getSpecial2(), dto.getSpecial3() };
		for (int i = 0; i < totalNumArr.length; i++) {
			Cell cellcurrent = row.createCell(i + 1);
			cellcurrent.setCellValue(totalNumArr[i]);
			cellcurrent.setCellStyle(centerStyle);
		}

		rowIndex++;
		row = sheet.createRow(rowIndex);
		Cell pecentCell = row.createCell(0);
		pecentCell.setCellValue("百分比");
		pecentCell.setCellStyle(leftStyle);
		String[] totalPercentArr = { excellentPercent, goodPercent, secondaryPercent, passPercent, failPercent,
				special1Percent, special2Percent, special3Percent };
		for (int i = 0; i < totalPercentArr.length; i++) {
			Cell cellcurrent = row.createCell(i + 1);
			cellcurrent.setCellValue(totalPercentArr[i] + "%");
			cellcurrent.setCellStyle(centerStyle);
		}

		row = sheet.createRow(rowIndex + 1);
		rowIndex += 2;
		row = sheet.createRow(rowIndex);
		Cell averageTitleCell = row.createCell(0);
		averageTitleCell.setCellValue("平均成绩：");
		Cell averageCell = row.createCell(1);
		averageCell.setCellValue(average);
		averageCell.setCellStyle(centerNoBoldStyle);
		Cell passTitleCell = row.createCell(4);
		passTitleCell.setCellValue("及格率：");
		Cell passCell = row.createCell(5);
		passCell.setCellValue(passRate + "%");
		passCell.setCellStyle(centerNoBoldStyle);
		return rowIndex;
	}

	/**
	 * 创建workbook
	 * 
	 * @throws IOException
	 * @throws InvalidFormatException
	 */
	private XSSFWorkbook createWorkbook(String config) throws InvalidFormatException, IOException {
		// Opens a template as an XSSFWorkbook after resolving its classpath location to a file
		// path. The template must exist as a file on disk, otherwise ResourceUtils.getFile throws
		// FileNotFoundException.
		String path = ResourceUtils.getFile(this.getClass().getClassLoader().getResource(config)).getAbsolutePath();
		return new XSSFWorkbook(new File(path));
	}

	/**
	 * 创建header头
	 */
	private int buildHeader(XSSFWorkbook workbook, int startColumnIndex, int mergedColumn,
			String academicYearSemesterName) {
		// Always writes to sheet 0 and always returns 2. A missing school gives an empty name, so
		// the title is just the fixed suffix. The title row is 85 points high with 16-point bold
		// text; the semester row uses 10-point bold.
		XSSFSheet sheet = workbook.getSheetAt(0);
		int titleRowIndex = 0;
		SchoolDto schoolDto = this.schoolBusiness.getItem();
		String schoolName = schoolDto == null ? "" : schoolDto.getSchoolName();
		sheet.addMergedRegion(new CellRangeAddress(titleRowIndex, titleRowIndex, startColumnIndex, mergedColumn));
		Row titleRow = sheet.createRow(titleRowIndex++);
		titleRow.setHeightInPoints(85);
		Cell titleCell = titleRow.createCell(startColumnIndex);
		titleCell.setCellValue(schoolName + "学生成绩");
		titleCell.setCellStyle(this.buildCellStyle(workbook, XSSFCellStyle.ALIGN_CENTER, 16, true, false, false)); // 默认字体大小居中加粗效果

		sheet.addMergedRegion(new CellRangeAddress(titleRowIndex, titleRowIndex, startColumnIndex, mergedColumn));
		Row academicYearSemesterRow = sheet.createRow(titleRowIndex++);
		Cell academicYearSemesterCell = academicYearSemesterRow.createCell(startColumnIndex);
		academicYearSemesterCell.setCellValue(academicYearSemesterName);
		academicYearSemesterCell.setCellStyle(
				this.buildCellStyle(workbook, XSSFCellStyle.ALIGN_CENTER, 10, true, false, false)); // 默认字体大小居中加粗效果
		return titleRowIndex;
	}

	/**
	 * Shorthand overloads: this one gives 10-point, non-bold, bordered text without fill, and the
	 * next lets the caller choose bold and border.
	 */
	private XSSFCellStyle buildCellStyle(XSSFWorkbook workbook, short align) {
		return buildCellStyle(workbook, align, 10, false, true, false);
	}

	private XSSFCellStyle buildCellStyle(XSSFWorkbook workbook, short align, Boolean bold, Boolean border) {
		return buildCellStyle(workbook, align, 10, bold, border, false);
	}

	private XSSFCellStyle buildCellStyle(XSSFWorkbook workbook, short align, int fontSize, Boolean bold, Boolean border,
			Boolean background) {
		// Each call creates a new style and font in the workbook, so callers build each style once
		// per table section and reuse it across cells.
		XSSFCellStyle style = workbook.createCellStyle();
		style.setAlignment(align);
		style.setVerticalAlignment(XSSFCellStyle.VERTICAL_CENTER);
		// The grey colour is set as the fill foreground and a fill pattern is applied so that the
		// colour shows.
		if (background) {
			// 设置为当前单元格背景颜色
			style.setFillForegroundColor(IndexedColors.GREY_25_PERCENT.getIndex());
			style.setFillPattern((short) 1);
		}
		if (border) {
			style.setBorderLeft(XSSFCellStyle.BORDER_THIN);
			style.setBorderRight(XSSFCellStyle.BORDER_THIN);
			style.setBorderTop(XSSFCellStyle.BORDER_THIN);
			style.setBorderBottom(XSSFCellStyle.BORDER_THIN);
		}

		// 自动换行
		style.setWrapText(true);

		XSSFFont font = workbook.createFont();
		font.setFontName("宋体");
		// A font size of 0 or less keeps the workbook's default font height.
		if (fontSize > 0) {
			font.setFontHeightInPoints((short) fontSize);
		}
		font.setBold(bold);
		style.setFont(font);
		return style;
	}
}
