/*
 * Drives the graduation workflow for one graduation year, from building the candidate list through
 * audit to final graduation or completion, plus the lists, reports and Excel exports that go with
 * it. Candidate records are created by the three load/add methods, each through a
 * genGraduateStudent overload that fixes the graduate type and postponement years. The audit then
 * stamps results from per-student statistics. setGraduation and setCompletion save each student's
 * archive status codes before overwriting them, and cancelGraduationCompletion puts those saved
 * codes back. The current user is read from UserSessionContext, so the write paths need a user
 * session.
 */
package com.talvirio.cu.edu.graduation.process.business.impl;

import com.talvirio.component.authority.UserInfo;
import com.talvirio.component.authority.UserSession;
import com.talvirio.component.authority.UserSessionContext;
import com.talvirio.component.dto.FileExportDto;
import com.talvirio.component.dto.SelectDto;
import com.talvirio.component.exception.BusinessException;
import com.talvirio.component.utils.DateUtils;
import com.talvirio.component.utils.ExportExcel;
import com.talvirio.component.utils.IdGenerator;
import com.talvirio.component.utils.Page;
import com.talvirio.cu.edu.graduation.config.dto.CourseScoreSetDto;
import com.talvirio.cu.edu.graduation.config.dto.CreditSetDto;
import com.talvirio.cu.edu.graduation.process.business.IGraduateStudentBusiness;
import com.talvirio.cu.edu.graduation.process.dao.IGraduateCourseGotStatisticsDao;
import com.talvirio.cu.edu.graduation.process.dao.IGraduateCourseScoreDetailDao;
import com.talvirio.cu.edu.graduation.process.dao.IGraduateCreditDetailDao;
import com.talvirio.cu.edu.graduation.process.dao.IGraduateRateByDepDao;
import com.talvirio.cu.edu.graduation.process.dao.IGraduateRateByMajDao;
import com.talvirio.cu.edu.graduation.process.dao.IGraduateStudentDao;
import com.talvirio.cu.edu.graduation.process.dao.IGraduateStudentInfoDao;
import com.talvirio.cu.edu.graduation.process.dao.IStudentInfoDao;
import com.talvirio.cu.edu.graduation.process.dao.IStudentNormalDao;
import com.talvirio.cu.edu.graduation.process.dto.AnticipatedGraduateStudentExportDto;
import com.talvirio.cu.edu.graduation.process.dto.GraduateStudentDto;
import com.talvirio.cu.edu.graduation.process.dto.GraduateStudentQueryDto;
import com.talvirio.cu.edu.graduation.process.dto.GraduateStudentReportExportDto;
import com.talvirio.cu.edu.graduation.process.dto.GradueStudentExportDto;
import com.talvirio.cu.edu.graduation.process.dto.GrandReportByMajExportDto;
import com.talvirio.cu.edu.graduation.process.dto.GrandReportDto;
import com.talvirio.cu.edu.graduation.process.dto.GrandReportExportDto;
import com.talvirio.cu.edu.graduation.process.dto.GrandReportQueryDto;
import com.talvirio.cu.edu.graduation.process.dto.enumeration.AuditRejectReason;
import com.talvirio.cu.edu.graduation.process.dto.enumeration.AuditResults;
import com.talvirio.cu.edu.graduation.process.dto.enumeration.GraduateStatus;
import com.talvirio.cu.edu.graduation.process.dto.enumeration.GraduateType;
import com.talvirio.cu.edu.studentarchives.student.business.IStudentBusiness;
import com.talvirio.cu.edu.studentarchives.student.dto.StudentDto;
import com.talvirio.cu.edu.studentarchives.student.dto.StudentGraduationDto;
import com.talvirio.metadata.config.Constant;
import com.talvirio.metadata.enumeration.studentarchives.ArchievesStatus;
import com.talvirio.metadata.enumeration.studentarchives.CurrentStatus;
import com.talvirio.metadata.enumeration.studentarchives.SchoolStatus;
import com.talvirio.po.cu.edu.graduation.GraduateCourseGotStatistics;
import com.talvirio.po.cu.edu.graduation.GraduateCourseScoreDetail;
import com.talvirio.po.cu.edu.graduation.GraduateCreditDetail;
import com.talvirio.po.cu.edu.graduation.GraduateRateByDep;
import com.talvirio.po.cu.edu.graduation.GraduateRateByMaj;
import com.talvirio.po.cu.edu.graduation.GraduateStudent;
import com.talvirio.po.cu.edu.graduation.GraduateStudentInfo;
import com.talvirio.po.cu.edu.graduation.StudentInfo;
import com.talvirio.po.cu.edu.graduation.StudentNormal;
import com.talvirio.udf.dictionary.cache.DictionaryCache;
import com.talvirio.udf.school.business.ISchoolBusiness;
import com.talvirio.udf.school.dto.SchoolDto;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.apache.poi.openxml4j.exceptions.InvalidFormatException;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.ResourceUtils;

/**
 * Every public method runs in a Spring transaction. BusinessException is thrown from methods that
 * declare no checked exceptions, so it is unchecked and, under Spring's default rule, rolls back
 * every update already made in that call.
 */
@Service
@Transactional

public class GraduateStudentBusinessImpl implements IGraduateStudentBusiness {
	/**
	 * Each template setting is a classpath resource name read from the config properties bean.
	 * Every export turns it into an absolute file path through ResourceUtils.getFile, so the
	 * template has to resolve to a real file, not an entry inside an archive.
	 */
	@Value("#{config['template.graduation.graduationexpect.export']}")
	private String anticipatedGraduateExportTemplatePath;

	/**
	 * Template for the graduated-student roster; it is filled with the same export DTO as the
	 * completion roster.
	 */
	@Value("#{config['template.graduation.graduationroster.export']}")
	private String graduateRosterExportTemplatePath;

	/**
	 * Template for the completion roster; only the template and the sheet name set it apart from
	 * the graduation roster export.
	 */
	@Value("#{config['template.graduation.completionroster.export']}")
	private String completionRosterExportTemplatePath;

	/**
	 * Template for the export of graduation processing, which adds the status, audit-result and
	 * reject-reason labels.
	 */
	@Value("#{config['template.graduation.graduationhandle.export']}")
	private String graduateExportTemplatePath;

	/**
	 * Template for the graduation-rate report grouped by department.
	 */
	@Value("#{config['template.graduation.graduationtodepartment.export']}")
	private String graduateRateByDepExportTemplatePath;

	/**
	 * Template for the graduation-rate report grouped by major.
	 */
	@Value("#{config['template.graduation.graduationtomajor.export']}")
	private String graduateRateByMajExportTemplatePath;

	/**
	 * Student archive service. It supplies the current status codes before graduation and receives
	 * the new or restored codes.
	 */
	@Resource
	IStudentBusiness studentBusiness;
	@Resource
	IGraduateRateByDepDao graduateRateByDepDao;
	@Resource
	IGraduateRateByMajDao graduateRateByMajDao;
	@Resource
	IStudentInfoDao studentInfoDao;
	@Resource
	IGraduateStudentInfoDao graduateStudentInfoDao;
	@Resource
	IGraduateStudentDao graduateStudentDao;
	@Resource
	IStudentNormalDao studentNormalDao;
	/**
	 * Fills dictionary-backed display fields on DTO lists. It runs after the DTOs are built so it
	 * can see the copied codes.
	 */
	@Resource
	private DictionaryCache dictionaryCache;
	/**
	 * Source of the single school record offered by getSchoolList.
	 */
	@Resource
	ISchoolBusiness schoolBusiness;
	@Resource
	IGraduateCourseScoreDetailDao graduateCourseScoreDetailDao;
	@Resource
	IGraduateCreditDetailDao graduateCreditDetailDao;
	/**
	 * Supplies the per-student statistics rows that audit turns into audit results and totals.
	 */
	@Resource
	IGraduateCourseGotStatisticsDao graduateCourseGotStatisticsDao;

	/**
	 * 获取毕业年级
	 */
	@Override
	public List<SelectDto> getGraduateGrade(Integer graduateYear) throws Exception {
		// A missing, zero or negative year is an error here. The load methods treat the same input
		// as a silent no-op instead.
		if (graduateYear == null || graduateYear <= 0) {
			throw new BusinessException("毕业年届错误");
		}

		// The DAO list is declared as GraduateStudent, but each element is read as an Integer
		// grade. Each grade becomes one option whose name and value are the same text; for
		// example, grade 2021 gives name "2021" and value "2021".
		List<GraduateStudent> gsList = this.graduateStudentDao.getGraduateGradeList(graduateYear);
		List<SelectDto> selectDtoList = new ArrayList<SelectDto>();
		if (gsList != null && gsList.size() > 0) {
			for (int i = 0; i < gsList.size(); i++) {
				// The DTO only carries the grade from the cast to the string conversion and is
				// then discarded.
				GraduateStudentDto gsDto = new GraduateStudentDto();
				Object item = gsList.get(i);
				gsDto.setGrade((Integer) item);
				SelectDto selectDto = new SelectDto();
				selectDto.setName(gsDto.getGrade().toString());
				selectDto.setValue(gsDto.getGrade().toString());
				selectDtoList.add(selectDto);
			}
			return selectDtoList;
		} else {
			// When there are no grades the caller gets an empty list, never null.
			return selectDtoList;
		}

	}

	/**
	 * 加载往届学生
	 */
	@Override
	public void loadFormerStudent(Integer graduateYear, Date graduateDate) {
		// Bad input ends the call without an error, so a caller cannot tell a rejected call from
		// one that found nothing.
		if (graduateYear == null || graduateYear <= 0) {
			return;
		}
		// Date.getYear counts years from 1900. A date in 2025 gives 125, and 125 + 1900 = 2025, so
		// the graduation date must fall inside the graduation year.
		if (graduateDate == null || graduateDate.getYear() + 1900 != graduateYear) {
			return;
		}

		GraduateStudentQueryDto graduateStudentQueryDto = new GraduateStudentQueryDto();
		graduateStudentQueryDto.setGraduateYear(graduateYear);
		// The current user becomes the creator of every inserted record, so this needs a user
		// session.
		UserSession userSession = UserSessionContext.getUserSession();
		UserInfo userInfo = userSession.getUserInfo();

		// Graduate records from earlier years are the candidates for re-entry this year; with none
		// there is nothing to do.
		List<GraduateStudent> formerGraduateStudentList = this.graduateStudentDao.getFormerList(graduateYear);
		if (formerGraduateStudentList == null || formerGraduateStudentList.size() <= 0) {
			return;
		}

		// For each record already in this year, one candidate with the same user id is removed. As
		// a result, calling the method again does not insert those students twice.
		List<GraduateStudent> graduateStudentList = this.graduateStudentDao.getList(graduateStudentQueryDto);
		if (formerGraduateStudentList != null && formerGraduateStudentList.size() > 0) {
			for (int i = 0; i < graduateStudentList.size(); i++) {
				GraduateStudent graduateStudent = graduateStudentList.get(i);
				String userIdExsit = graduateStudent.getUserId();
				// Scanning from the end keeps remove(j) from shifting elements the loop has not
				// reached yet. The break removes at most one candidate per existing record.
				for (int j = formerGraduateStudentList.size() - 1; j >= 0; j--) {
					GraduateStudent formerGraduateStudent = formerGraduateStudentList.get(j);
					String userIdToAdd = formerGraduateStudent.getUserId();
					// equals is called on the candidate's user id, so each candidate must carry a
					// non-null user id.
					if (userIdToAdd.equals(userIdExsit)) {
						formerGraduateStudentList.remove(j);
						break;
					}
				}
			}
		}

		// Survivors are inserted in reverse query order. Each gets a new uuid and type Former, and
		// its postponement years are copied from the earlier record.
		if (formerGraduateStudentList.size() > 0) {
			List<GraduateStudent> graduateStudentListToAdd = new ArrayList<>();
			for (int j = formerGraduateStudentList.size() - 1; j >= 0; j--) {
				graduateStudentListToAdd.add(
						genGraduateStudent(formerGraduateStudentList.get(j), graduateYear, graduateDate, userInfo.getUserId(), new Date()));
			}
			// All new rows go to the DAO in one batch call.
			this.graduateStudentDao.addGraduateStudent(graduateStudentListToAdd);
		}

	}

	/**
	 * 加载正常学生
	 */
	@Override
	public void loadNormalStudent(Integer graduateYear, Date graduateDate) {
		if (graduateYear == null || graduateYear <= 0) {
			return;
		}
		// Same guards as loadFormerStudent: invalid input returns quietly, and the date must lie
		// in the graduation year.
		if (graduateDate == null || graduateDate.getYear() + 1900 != graduateYear) {
			return;
		}

		GraduateStudentQueryDto graduateStudentQueryDto = new GraduateStudentQueryDto();
		graduateStudentQueryDto.setGraduateYear(graduateYear);
		UserSession userSession = UserSessionContext.getUserSession();
		UserInfo userInfo = userSession.getUserInfo();

		// Each row the DAO returns for this year becomes a Normal record with zero postponement.
		// This method does not filter out students who already have a record for the year.
		List<StudentNormal> studentNormalInfoList = this.studentNormalDao.getList(graduateYear);
		if (studentNormalInfoList.size() > 0) {
			List<GraduateStudent> graduateStudentListToAdd = new ArrayList<>();
			// Building the list from the end reverses the DAO order, the same as in the other load
			// paths.
			for (int j = studentNormalInfoList.size() - 1; j >= 0; j--) {
				graduateStudentListToAdd
						.add(genGraduateStudent(studentNormalInfoList.get(j), graduateYear, graduateDate, userInfo.getUserId(), new Date()));
			}
			this.graduateStudentDao.addGraduateStudent(graduateStudentListToAdd);
		}
	}

	/**
	 * 添加提前毕业学生
	 */
	@Override
	public void addGraduateAdvance(List<String> ids, Integer graduateYear, Date graduateDate) throws Exception {
		// Unlike the load methods, this one rejects bad input with an exception, which also rolls
		// back the transaction.
		if (ids == null || ids.size() == 0) {
			throw new BusinessException("参数错误");
		}
		if (graduateYear == null || graduateYear <= 0) {
			throw new BusinessException("参数错误");
		}
		// The same graduation-year check as the load methods: 1900 plus Date.getYear must equal
		// graduateYear.
		if (graduateDate == null || graduateDate.getYear() + 1900 != graduateYear) {
			throw new BusinessException("参数错误");
		}

		if (ids == null || ids.size() <= 0 || graduateYear == null || graduateYear <= 0) {
			return;
		}
		GraduateStudentQueryDto graduateStudentQueryDto = new GraduateStudentQueryDto();
		// The submitted ids are used first as the key for student information and below as user
		// ids for graduate records.
		graduateStudentQueryDto.setIds(ids);
		graduateStudentQueryDto.setGraduateYear(graduateYear);

		// A student information row with no match for an id is not reported; that student is just
		// left out.
		List<StudentInfo> studentInfoList = this.studentInfoDao.getList(graduateStudentQueryDto);// 获取提交过来的学生
		if (studentInfoList == null || studentInfoList.size() <= 0) {
			return;
		}

		// The same query DTO is reused: clearing ids and setting userIds turns it into a lookup of
		// this year's graduate records for the same students.
		graduateStudentQueryDto.setIds(null);
		graduateStudentQueryDto.setUserIds(ids);
		List<GraduateStudent> graduateStudentList = this.graduateStudentDao.getList(graduateStudentQueryDto);
		if (graduateStudentList != null) {// 把拟毕业学生的提前毕业学生去掉(拟毕业学生无操作)
			// Iterating backwards keeps remove(i) from skipping the next student.
			for (int i = studentInfoList.size() - 1; i >= 0; i--) {
				Boolean flag = false;
				StudentInfo studentInfo = studentInfoList.get(i);
				String userId = studentInfo.getUserId();
				Integer graduateGrade = studentInfo.getGraduateGrade();
				// Only a student whose graduation grade is later than the graduation year counts.
				// For example, grade 2026 against year 2025 is kept, while grade 2025 or earlier
				// is dropped.
				if (graduateGrade > graduateYear) {// 满足提前毕业条件
					for (int j = graduateStudentList.size() - 1; j >= 0; j--) {
						GraduateStudent graduateStudent = graduateStudentList.get(j);
						String gUserId = graduateStudent.getUserId();
						// A student who already has a graduate record for the year is dropped, so
						// repeating the call adds nobody twice.
						if (userId.equals(gUserId)) {
							flag = true;
							break;
						}
					}
					if (flag) {
						studentInfoList.remove(i);
					}
				} else {
					studentInfoList.remove(i);
				}
			}
		}

		// 添加提前毕业学生
		UserSession userSession = UserSessionContext.getUserSession();
		UserInfo userInfo = userSession.getUserInfo();
		if (studentInfoList.size() > 0) {
			List<GraduateStudent> graduateStudentListToAdd = new ArrayList<>();
			for (int j = studentInfoList.size() - 1; j >= 0; j--) {
				// Since every survivor has a graduation grade later than the year,
				// genGraduateStudent classifies each one as Advanced with zero postponement years.
				graduateStudentListToAdd
						.add(genGraduateStudent(studentInfoList.get(j), graduateYear, graduateDate, userInfo.getUserId(), new Date()));
			}
			this.graduateStudentDao.addGraduateStudent(graduateStudentListToAdd);
		}

	}

	/**
	 * Removes one early-graduation record. A missing record is ignored, and a record that has been
	 * through graduation handling causes an error. A record of any other type is quietly left in
	 * place, so this cannot delete Normal, Former or Postponed entries.
	 */
	@Override
	public void deleteGraduateAdvance(String id) throws Exception {
		if (id == null || !StringUtils.isNoneEmpty(id)) {
			throw new BusinessException("id为空");
		}

		GraduateStudent graduateStudent = this.graduateStudentDao.getItem(id);
		if (graduateStudent == null) {
			return;
		}
		// The check runs before the type check, so a handled record of any type is reported as an
		// error rather than ignored.
		if (graduateStudent.getGraduateStatus() != GraduateStatus.NotHandled.getValue()) {
			throw new BusinessException("学生已作毕业处理，请先取消毕业处理");
		}
		if (graduateStudent.getGraduateType() != GraduateType.Advanced.getValue()) {
			return;
		}
		this.graduateStudentDao.deleteGraduateAdvance(id);

	}

	/**
	 * 设置延迟毕业
	 */
	@Override
	public void setPostpone(List<String> ids, Integer year) throws Exception {
		// An empty or null id list does nothing, but an invalid year is an error.
		if (ids == null || ids.size() == 0) {
			return;
		}
		if (year == null || year <= 0) {
			throw new BusinessException("参数错误");
		}
		GraduateStudentQueryDto graduateStudentQueryDto = new GraduateStudentQueryDto();
		graduateStudentQueryDto.setIds(ids);
		// The ids here are graduate record ids, not user ids.
		List<GraduateStudent> gsList = this.graduateStudentDao.getList(graduateStudentQueryDto);
		if (gsList != null && gsList.size() > 0) {
			UserSession userSession = UserSessionContext.getUserSession();
			UserInfo userInfo = userSession.getUserInfo();
			Date now = new Date();
			for (int i = 0; i < gsList.size(); i++) {
				GraduateStudent gs = gsList.get(i);
				// One record with a positive status stops the whole call. Through the transaction
				// this also reverts updates already made to earlier records in the list.
				if (gs.getGraduateStatus() > 0) {
					throw new BusinessException("已毕业学生不能延迟毕业");
				}
				Integer postponeYear = gs.getPostponeYears();
				Integer graduateType = gs.getGraduateType();
				// A Normal or Former record adds the extra years to its current count and becomes
				// Postponed. For example, a Former record with 1 year postponed by 2 ends at 3.
				if (graduateType.intValue() == GraduateType.Normal.getValue().intValue()
						|| graduateType.intValue() == GraduateType.Former.getValue().intValue()) {
					postponeYear = postponeYear + year;
					gs.setPostponeYears(postponeYear);
					gs.setPostponeOperaterUserId(userInfo.getUserId());
					gs.setPostponeOperateTime(now);
					gs.setGraduateType(GraduateType.Postponed.getValue());
					this.graduateStudentDao.updateGraduateStudent(gs);
				} else if (graduateType == GraduateType.Postponed.getValue()) {// 当前学生已延迟毕业则覆盖延毕年限
					// This branch reads the linked student information, so that association has to
					// be loaded on the record.
					Integer graduateGrade = gs.getStudentInfo().getGraduateGrade();
					Integer graduateYear = gs.getGraduateYear();
					gs.setPostponeOperaterUserId(userInfo.getUserId());
					gs.setPostponeOperateTime(now);
					postponeYear = graduateYear - graduateGrade + year;
					gs.setPostponeYears(postponeYear);
					this.graduateStudentDao.updateGraduateStudent(gs);
				}

			}
		}

	}

	/**
	 * 取消延迟毕业
	 */
	@Override
	public void cancelPostpone(String id) {
		// A null id is ignored without an error.
		if (id == null) {
			return;
		}
		GraduateStudent gs = this.graduateStudentDao.getItem(id);
		if (gs != null) {
			Integer graduateType = gs.getGraduateType();
			// Only Postponed records are changed; other types keep their values.
			if (graduateType.intValue() == GraduateType.Postponed.getValue().intValue()) {
				Integer graduateGrade = gs.getStudentInfo().getGraduateGrade();
				Integer graduateYear = gs.getGraduateYear();
				gs.setPostponeOperaterUserId(null);
				gs.setPostponeOperateTime(null);
				// The type before postponement is rebuilt from the grades. Equal years give Normal
				// with 0 years; otherwise the record becomes Former with the difference, for
				// example 2025 - 2023 = 2.
				if (graduateYear.equals(graduateGrade)) {
					gs.setGraduateType(GraduateType.Normal.getValue());
					gs.setPostponeYears(0);
				} else {
					gs.setGraduateType(GraduateType.Former.getValue());
					gs.setPostponeYears(graduateYear - graduateGrade);
				}
			}
		}
	}

	/**
	 * 毕业审核
	 */
	@Override
	public void audit(Integer graduateYear) throws Exception {
		// An invalid year is an error; a year with no statistics rows ends quietly.
		if (graduateYear == null || graduateYear <= 0) {
			throw new BusinessException("毕业年届参数错误");
		}
		List<GraduateCourseGotStatistics> graduateCourseGotStatisticsList = this.graduateCourseGotStatisticsDao.getList(graduateYear);
		if (graduateCourseGotStatisticsList == null || graduateCourseGotStatisticsList.size() == 0) {
			return;
		}

		// The auditing user and the time are stamped on every record that is updated.
		UserSession userSession = UserSessionContext.getUserSession();
		UserInfo userInfo = userSession.getUserInfo();

		for (int i = 0; i < graduateCourseGotStatisticsList.size(); i++) {
			GraduateCourseGotStatistics graduateCourseGotStatistics = graduateCourseGotStatisticsList.get(i);
			String graduateStudentId = graduateCourseGotStatistics.getGraduateStudentId();
			// Statistics rows without a graduate record id, or whose record no longer exists, are
			// skipped instead of failing the audit.
			if (!StringUtils.isNoneEmpty(graduateStudentId)) {
				continue;
			}
			GraduateStudent graduateStudent = this.graduateStudentDao.getItem(graduateStudentId);
			if (graduateStudent == null) {
				continue;
			}
			Integer graduateType = graduateCourseGotStatistics.getGraduateType();
			Integer creditNotPass = graduateCourseGotStatistics.getIsNotPass();
			Integer courseRequire = graduateCourseGotStatistics.getCourseRequire();
			Integer coursePass = graduateCourseGotStatistics.getCoursePass();
			// A Postponed student is rejected for that reason alone, whatever the course and
			// credit counts say.
			if (graduateType == GraduateType.Postponed.getValue()) {
				// 当学生为延迟毕业学生时
				graduateStudent.setAuditResults(AuditResults.Rejected.getValue());
				graduateStudent.setRejectReason(AuditRejectReason.Postponed.getValue());
			} else {
				// 学生为非延迟毕业学生学生
				Integer rejectReason = AuditRejectReason.None.getValue();
				// The course check compares passed courses with required ones; for example, 38
				// passed of 40 required adds the course reason.
				if (coursePass < courseRequire) {
					rejectReason = rejectReason + AuditRejectReason.CourseScoreNotPassed.getValue();
				}
				// Any positive failed-credit count adds the credit reason.
				if (creditNotPass > 0) {
					rejectReason = rejectReason + AuditRejectReason.CreditNotPassed.getValue();
				}
				// The record is rejected when the summed code is positive and passed otherwise.
				if (rejectReason > 0) {
					graduateStudent.setAuditResults(AuditResults.Rejected.getValue());
				} else {
					graduateStudent.setAuditResults(AuditResults.Passed.getValue());
				}
				graduateStudent.setRejectReason(rejectReason);
			}

			// The totals are copied in both branches, and running the audit again overwrites the
			// earlier result, reason and totals.
			graduateStudent.setAuditOperaterUserId(userInfo.getUserId());
			graduateStudent.setAuditOperateTime(new Date());
			graduateStudent.setCourseRequireTotal(courseRequire);
			graduateStudent.setCourseFinishTotal(coursePass);
			graduateStudent.setCreditRequireTotal(graduateCourseGotStatistics.getCreditRequire());
			graduateStudent.setCreditGotTotal(graduateCourseGotStatistics.getCreditGot());
			this.graduateStudentDao.updateGraduateStudent(graduateStudent);
		}

	}

	/**
	 * Marks the chosen records as graduated and moves each student's archive to the graduated
	 * state. Any Postponed record aborts the call, which rolls back the earlier records. Records
	 * already graduated or completed are skipped, so a repeated call changes nothing for them.
	 */
	@Override
	public void setGraduation(List<String> ids, Integer year) {
		UserSession userSession = UserSessionContext.getUserSession();
		UserInfo userInfo = userSession.getUserInfo();
		GraduateStudentQueryDto model = new GraduateStudentQueryDto();
		model.setIds(ids);
		List<GraduateStudent> graduateStudentList = this.graduateStudentDao.getList(model);
		for (GraduateStudent graduateStudent : graduateStudentList) {
			if (graduateStudent.getGraduateType() == GraduateType.Postponed.getValue()) {
				throw new BusinessException("操作失败");
			}
			if (graduateStudent.getGraduateStatus() == GraduateStatus.Completed.getValue()) {
				continue;
			}
			if (graduateStudent.getGraduateStatus() == GraduateStatus.Graduated.getValue()) {
				continue;
			}
			// The archive is read before the record is saved because its current codes are what
			// cancelGraduationCompletion later restores.
			StudentDto studentDto = studentBusiness.getItem(graduateStudent.getUserId());
			graduateStudent.setGraduateStatus(GraduateStatus.Graduated.getValue());
			graduateStudent.setGraduateOperaterUserId(userInfo.getUserId());
			graduateStudent.setGraduateOperateTime(new Date());
			// The three old codes must be stored before updateGraduate below overwrites them in
			// the archive; otherwise the original state cannot be restored.
			graduateStudent.setOldArchievesStatusCode(studentDto.getArchievesStatusCode());
			graduateStudent.setOldSchoolStatusCode(studentDto.getSchoolStatusCode());
			graduateStudent.setOldCurrentStatusCode(studentDto.getCurrentStatusCode());
			this.graduateStudentDao.updateGraduateStudent(graduateStudent);
			StudentGraduationDto omodel = new StudentGraduationDto();
			omodel.setUserId(graduateStudent.getUserId());
			// The archive is set to not in school, without archives, with the BIYE current status.
			// The completion path differs only in using JIEYE.
			omodel.setSchoolStatusCode(SchoolStatus.NOTINSCHOOL.getValue());
			omodel.setArchievesStatusCode(ArchievesStatus.NOTHAVEARCHIEVES.getValue());
			omodel.setCurrentStatusCode(CurrentStatus.BIYE.getValue());
			studentBusiness.updateGraduate(omodel);
		}
	}

	/**
	 * Same flow as setGraduation, except the record is marked Completed and the archive's current
	 * status becomes JIEYE. The same skip and abort rules apply, and the old codes are saved first
	 * for later restore.
	 */
	@Override
	public void setCompletion(List<String> ids, Integer year) {
		UserSession userSession = UserSessionContext.getUserSession();
		UserInfo userInfo = userSession.getUserInfo();
		GraduateStudentQueryDto model = new GraduateStudentQueryDto();
		model.setIds(ids);
		List<GraduateStudent> graduateStudentList = this.graduateStudentDao.getList(model);
		for (GraduateStudent graduateStudent : graduateStudentList) {
			if (graduateStudent.getGraduateType() == GraduateType.Postponed.getValue()) {
				throw new BusinessException("操作失败");
			}
			if (graduateStudent.getGraduateStatus() == GraduateStatus.Completed.getValue()) {
				continue;
			}
			if (graduateStudent.getGraduateStatus() == GraduateStatus.Graduated.getValue()) {
				continue;
			}
			StudentDto studentDto = studentBusiness.getItem(graduateStudent.getUserId());
			graduateStudent.setGraduateStatus(GraduateStatus.Completed.getValue());
			graduateStudent.setGraduateOperaterUserId(userInfo.getUserId());
			graduateStudent.setGraduateOperateTime(new Date());
			// As in setGraduation, the archive codes are captured before they are replaced so a
			// cancel can restore them.
			graduateStudent.setOldArchievesStatusCode(studentDto.getArchievesStatusCode());
			graduateStudent.setOldSchoolStatusCode(studentDto.getSchoolStatusCode());
			graduateStudent.setOldCurrentStatusCode(studentDto.getCurrentStatusCode());
			this.graduateStudentDao.updateGraduateStudent(graduateStudent);
			StudentGraduationDto omodel = new StudentGraduationDto();
			omodel.setUserId(graduateStudent.getUserId());
			omodel.setSchoolStatusCode(SchoolStatus.NOTINSCHOOL.getValue());
			omodel.setArchievesStatusCode(ArchievesStatus.NOTHAVEARCHIEVES.getValue());
			omodel.setCurrentStatusCode(CurrentStatus.JIEYE.getValue());
			studentBusiness.updateGraduate(omodel);
		}
	}

	/**
	 * The DAO call resets graduation handling for the given id and returns the affected records.
	 * Each student's archive then gets back the school, archive and current codes saved when
	 * graduation or completion was set.
	 */
	@Override
	public void cancelGraduationCompletion(String graduateStudentId) {
		List<GraduateStudent> list = this.graduateStudentDao.cancelGraduationCompletion(graduateStudentId);
		for (GraduateStudent graduateStudent : list) {
			StudentGraduationDto model = new StudentGraduationDto();
			model.setUserId(graduateStudent.getUserId());
			// If a record was never graduated or completed through this class, its old codes may
			// be unset, and those values go to the archive as they are.
			model.setSchoolStatusCode(graduateStudent.getOldSchoolStatusCode());
			model.setArchievesStatusCode(graduateStudent.getOldArchievesStatusCode());
			model.setCurrentStatusCode(graduateStudent.getOldCurrentStatusCode());
			studentBusiness.updateGraduate(model);
		}

	}

	@Override
	public Page<GraduateStudentDto> getPagedList(GraduateStudentQueryDto graduateStudentQueryDto, int pageIndex, int pageSize) throws Exception {
		Integer graduateYear = graduateStudentQueryDto.getGraduateYear();
		// A zero year passes this check; only null or negative years are rejected.
		if (graduateYear == null || graduateYear < 0) {
			throw new BusinessException("毕业年届错误");
		}
		Page<GraduateStudent> graduateStudentPage = this.graduateStudentDao.getPagedList(graduateStudentQueryDto, pageIndex, pageSize);
		List<GraduateStudent> graduateStudentList = graduateStudentPage.getList();
		List<GraduateStudentDto> studentDtoList = new ArrayList<>();
		for (int i = 0; i < graduateStudentList.size(); i++) {
			GraduateStudent graduateStudent = graduateStudentList.get(i);
			GraduateStudentDto graduateStudentDto = new GraduateStudentDto();
			StudentInfo si = graduateStudent.getStudentInfo();
			// copyProperties fills the properties with matching names first; the student
			// information fields below then fill the display columns.
			BeanUtils.copyProperties(graduateStudent, graduateStudentDto);
			// The index counts from 1 within the current page, so the second page also starts at
			// 1.
			graduateStudentDto.setIndex(i + 1);
			// A record without linked student information is still listed, with only its own
			// copied fields.
			if (si != null) {
				graduateStudentDto.setClassGrade(si.getGrade());
				graduateStudentDto.setDepartmentName(si.getDepartmentName());
				graduateStudentDto.setMajorName(si.getMajorName());
				graduateStudentDto.setTrainingLevelCode(si.getTrainingLevelCode());
				graduateStudentDto.setClassName(si.getClassName());
				graduateStudentDto.setStudentNo(si.getStudentNo());
				graduateStudentDto.setStudentName(si.getStudentName());
				graduateStudentDto.setSexCode(si.getSexCode());
				graduateStudentDto.setCurrentStatusCode(si.getCurrentStatusCode());
				graduateStudentDto.setNationCode(si.getNationCode());
				graduateStudentDto.setCandidateNo(si.getCandidateNo());
				graduateStudentDto.setEntranceDate(si.getEntranceDate());
			}
			studentDtoList.add(graduateStudentDto);
		}
		// Dictionary display values are filled in one pass over the finished list.
		this.dictionaryCache.setCache(studentDtoList, GraduateStudentDto.class);
		// The result page keeps the requested page size, and the page index and total row count
		// come from the DAO page.
		Page<GraduateStudentDto> graduateStudentDtoPage = new Page<>(pageSize, pageIndex, graduateStudentPage.getTotalRows());
		graduateStudentDtoPage.setList(studentDtoList);
		graduateStudentDtoPage.setPageIndex(graduateStudentPage.getPageIndex());
		graduateStudentDtoPage.setTotalRows(graduateStudentPage.getTotalRows());
		return graduateStudentDtoPage;
	}

	@Override
	public Page<GraduateStudentDto> getGraduateStudentInfoPagedList(GraduateStudentQueryDto graduateStudentQueryDto, int pageIndex, int pageSize)
			throws Exception {
		Integer graduateYear = graduateStudentQueryDto.getGraduateYear();
		if (graduateYear == null || graduateYear < 0) {
			throw new BusinessException("毕业年届错误");
		}
		// This reads a flattened view type, so one bean copy fills most fields; only its grade
		// needs mapping to classGrade.
		Page<GraduateStudentInfo> graduateStudentInfoPage = this.graduateStudentInfoDao.getPagedList(graduateStudentQueryDto, pageIndex, pageSize);
		List<GraduateStudentInfo> graduateStudentInfoList = graduateStudentInfoPage.getList();
		List<GraduateStudentDto> studentDtoList = new ArrayList<>();
		for (int i = 0; i < graduateStudentInfoList.size(); i++) {
			GraduateStudentInfo graduateStudentInfo = graduateStudentInfoList.get(i);
			GraduateStudentDto graduateStudentDto = new GraduateStudentDto();
			BeanUtils.copyProperties(graduateStudentInfo, graduateStudentDto);
			graduateStudentDto.setClassGrade(graduateStudentInfo.getGrade());
			studentDtoList.add(graduateStudentDto);
		}
		this.dictionaryCache.setCache(studentDtoList, GraduateStudentDto.class);
		Page<GraduateStudentDto> graduateStudentDtoPage = new Page<>(pageSize, pageIndex, graduateStudentInfoPage.getTotalRows());
		graduateStudentDtoPage.setList(studentDtoList);
		graduateStudentDtoPage.setPageIndex(graduateStudentInfoPage.getPageIndex());
		graduateStudentDtoPage.setTotalRows(graduateStudentInfoPage.getTotalRows());
		return graduateStudentDtoPage;
	}

	/**
	 * Exports up to Constant.EXPORT_MAX_SIZE rows, taken as the first page of the same query the
	 * list screen uses. Each row's graduate type becomes a text label, and the rows fill sheet 0
	 * of the template.
	 */
	@Override
	public FileExportDto exportAnticipatedGraduateStudentFile(GraduateStudentQueryDto graduateStudentQueryDto)
			throws FileNotFoundException, IOException, IllegalArgumentException, IllegalAccessException {
		String path = ResourceUtils.getFile(getClass().getClassLoader().getResource(anticipatedGraduateExportTemplatePath)).getAbsolutePath();
		FileExportDto fileExportDto = new FileExportDto();
		Page<GraduateStudentInfo> page = graduateStudentInfoDao.getPagedList(graduateStudentQueryDto, 0, Constant.EXPORT_MAX_SIZE);
		List<GraduateStudentInfo> list = page.getList();
		List<AnticipatedGraduateStudentExportDto> exportList = new ArrayList<AnticipatedGraduateStudentExportDto>();
		for (GraduateStudentInfo graduateStudentInfo : list) {
			AnticipatedGraduateStudentExportDto model = new AnticipatedGraduateStudentExportDto();
			BeanUtils.copyProperties(graduateStudentInfo, model);
			// A Postponed label gets the year count in parentheses, for example the label followed
			// by "(2)". This needs postponeYears to be set on Postponed rows.
			if (graduateStudentInfo.getGraduateType() == GraduateType.Postponed.getValue()) {
				model.setGraduateTypeName(
						GraduateType.Postponed.getDescribe() + "(" + graduateStudentInfo.getPostponeYears().toString() + ")");
			} else if (graduateStudentInfo.getGraduateType() == GraduateType.Normal.getValue()) {
				model.setGraduateTypeName(GraduateType.Normal.getDescribe());
			} else if (graduateStudentInfo.getGraduateType() == GraduateType.Advanced.getValue()) {
				model.setGraduateTypeName(GraduateType.Advanced.getDescribe());
			} else if (graduateStudentInfo.getGraduateType() == GraduateType.Former.getValue()) {
				model.setGraduateTypeName(GraduateType.Former.getDescribe());
			}
			// A type that matches none of the four values leaves the label unset but still exports
			// the row.
			exportList.add(model);
		}
		dictionaryCache.setCache(exportList, AnticipatedGraduateStudentExportDto.class);
		ExportExcel<AnticipatedGraduateStudentExportDto> exportExcel = new ExportExcel<>(path);
		exportExcel.createSheet("预计毕业学生名单", 0, exportList, AnticipatedGraduateStudentExportDto.class);
		fileExportDto.setWorkbook(exportExcel.getWorkbook());
		// The file name ends with the date text from DateUtils and uses the xlsx extension.
		fileExportDto.setFileName("预计毕业学生名单_" + DateUtils.formatSimpleData() + ".xlsx");
		return fileExportDto;
	}

	/**
	 * Writes the graduation roster from the same view as the list screen. The rows are chosen only
	 * by the query DTO, so any status filtering has to come from the caller.
	 */
	@Override
	public FileExportDto exportGraduationStudentFile(GraduateStudentQueryDto graduateStudentQueryDto)
			throws FileNotFoundException, IOException, IllegalArgumentException, IllegalAccessException, InvalidFormatException, Exception {
		String path = ResourceUtils.getFile(getClass().getClassLoader().getResource(graduateRosterExportTemplatePath)).getAbsolutePath();
		FileExportDto fileExportDto = new FileExportDto();
		Page<GraduateStudentInfo> page = graduateStudentInfoDao.getPagedList(graduateStudentQueryDto, 0, Constant.EXPORT_MAX_SIZE);
		List<GraduateStudentInfo> list = page.getList();
		List<GraduateStudentReportExportDto> exportList = new ArrayList<GraduateStudentReportExportDto>();
		for (GraduateStudentInfo graduateStudentInfo : list) {
			GraduateStudentReportExportDto model = new GraduateStudentReportExportDto();
			BeanUtils.copyProperties(graduateStudentInfo, model);
			exportList.add(model);
		}
		dictionaryCache.setCache(exportList, GraduateStudentReportExportDto.class);
		ExportExcel<GraduateStudentReportExportDto> exportExcel = new ExportExcel<>(path);
		exportExcel.createSheet("毕业学生名册", 0, exportList, GraduateStudentReportExportDto.class);
		fileExportDto.setWorkbook(exportExcel.getWorkbook());
		fileExportDto.setFileName("毕业学生名册_" + DateUtils.formatSimpleData() + ".xlsx");
		return fileExportDto;
	}

	/**
	 * Writes the completion roster. It mirrors the graduation roster and differs only in template,
	 * sheet name and file name.
	 */
	@Override
	public FileExportDto exportCompletionStudentFile(GraduateStudentQueryDto graduateStudentQueryDto)
			throws FileNotFoundException, IOException, IllegalArgumentException, IllegalAccessException, InvalidFormatException, Exception {
		String path = ResourceUtils.getFile(getClass().getClassLoader().getResource(completionRosterExportTemplatePath)).getAbsolutePath();
		FileExportDto fileExportDto = new FileExportDto();
		Page<GraduateStudentInfo> page = graduateStudentInfoDao.getPagedList(graduateStudentQueryDto, 0, Constant.EXPORT_MAX_SIZE);
		List<GraduateStudentInfo> list = page.getList();
		List<GraduateStudentReportExportDto> exportList = new ArrayList<GraduateStudentReportExportDto>();
		for (GraduateStudentInfo graduateStudentInfo : list) {
			GraduateStudentReportExportDto model = new GraduateStudentReportExportDto();
			BeanUtils.copyProperties(graduateStudentInfo, model);
			exportList.add(model);
		}
		dictionaryCache.setCache(exportList, GraduateStudentReportExportDto.class);
		ExportExcel<GraduateStudentReportExportDto> exportExcel = new ExportExcel<>(path);
		exportExcel.createSheet("结业学生名册", 0, exportList, GraduateStudentReportExportDto.class);
		fileExportDto.setWorkbook(exportExcel.getWorkbook());
		fileExportDto.setFileName("结业学生名册_" + DateUtils.formatSimpleData() + ".xlsx");
		return fileExportDto;
	}

	/**
	 * Builds the report through getReportList, so the query's type decides which rate table is
	 * read. A major export expects a type other than 1. The rate value is copied to rateStr, and
	 * no dictionary pass runs.
	 */
	@Override
	public FileExportDto exportGraduationRateFileByMajor(GrandReportQueryDto grandReportQueryDto)
			throws FileNotFoundException, IOException, IllegalArgumentException, IllegalAccessException, InvalidFormatException, Exception {
		String path = ResourceUtils.getFile(getClass().getClassLoader().getResource(graduateRateByMajExportTemplatePath)).getAbsolutePath();
		FileExportDto fileExportDto = new FileExportDto();
		Page<GrandReportDto> page = this.getReportList(grandReportQueryDto);
		List<GrandReportDto> list = page.getList();
		List<GrandReportByMajExportDto> exportList = new ArrayList<GrandReportByMajExportDto>();
		for (GrandReportDto grandReportExportDto : list) {
			GrandReportByMajExportDto model = new GrandReportByMajExportDto();
			BeanUtils.copyProperties(grandReportExportDto, model);
			model.setRateStr(grandReportExportDto.getRate());
			exportList.add(model);
		}
		ExportExcel<GrandReportByMajExportDto> exportExcel = new ExportExcel<>(path);
		exportExcel.createSheet("专业毕业率", 0, exportList, GrandReportByMajExportDto.class);
		fileExportDto.setWorkbook(exportExcel.getWorkbook());
		// The file name includes the graduation year taken from the query.
		fileExportDto.setFileName("专业毕业率_" + grandReportQueryDto.getGraduateYear() + "届_" + DateUtils.formatSimpleData() + ".xlsx");
		return fileExportDto;
	}

	/**
	 * The department export also goes through getReportList, so the query needs type 1 to read the
	 * department rate table.
	 */
	@Override
	public FileExportDto exportGraduationRateFileByDepartment(GrandReportQueryDto grandReportQueryDto)
			throws FileNotFoundException, IOException, IllegalArgumentException, IllegalAccessException, InvalidFormatException, Exception {
		String path = ResourceUtils.getFile(getClass().getClassLoader().getResource(graduateRateByDepExportTemplatePath)).getAbsolutePath();
		FileExportDto fileExportDto = new FileExportDto();
		Page<GrandReportDto> page = this.getReportList(grandReportQueryDto);
		List<GrandReportDto> list = page.getList();
		List<GrandReportExportDto> exportList = new ArrayList<GrandReportExportDto>();
		for (GrandReportDto grandReportExportDto : list) {
			GrandReportExportDto model = new GrandReportExportDto();
			BeanUtils.copyProperties(grandReportExportDto, model);
			model.setRateStr(grandReportExportDto.getRate());
			exportList.add(model);
		}
		ExportExcel<GrandReportExportDto> exportExcel = new ExportExcel<>(path);
		exportExcel.createSheet("院系毕业率", 0, exportList, GrandReportExportDto.class);
		fileExportDto.setWorkbook(exportExcel.getWorkbook());
		fileExportDto.setFileName("院系毕业率_" + grandReportQueryDto.getGraduateYear() + "届_" + DateUtils.formatSimpleData() + ".xlsx");
		return fileExportDto;
	}

	/**
	 * 生成毕业学生
	 */
	private GraduateStudent genGraduateStudent(StudentInfo studentInfo, Integer graduateYear, Date graduateDate, String createUserId,
			Date createTime) {
		// Builds a new record from student information. The graduate type comes from comparing the
		// student's graduation grade with the target year.
		GraduateStudent graduateStudent = new GraduateStudent();
		graduateStudent.setGraduateStudentId(IdGenerator.uuid());
		graduateStudent.setUserId(studentInfo.getUserId());
		graduateStudent.setGraduateYear(graduateYear);
		graduateStudent.setGraduateDate(graduateDate);
		graduateStudent.setGrade(studentInfo.getGrade());// 班级年级
		graduateStudent.setDepartmentId(studentInfo.getDepartmentId());
		graduateStudent.setDepartmentName(studentInfo.getDepartmentName());
		graduateStudent.setMajorId(studentInfo.getMajorId());
		graduateStudent.setMajorName(studentInfo.getMajorName());
		// Unboxing into an int means a student without a graduation grade fails here.
		int graduateGrade = studentInfo.getGraduateGrade();
		// A later grade gives Advanced and an equal grade gives Normal, both with 0 years. An
		// earlier grade gives Former with the gap; for example, grade 2023 for year 2025 gives 2.
		if (graduateGrade > graduateYear) {
			graduateStudent.setGraduateType(GraduateType.Advanced.getValue());
			graduateStudent.setPostponeYears(0);
		} else if (graduateGrade == graduateYear) {
			graduateStudent.setGraduateType(GraduateType.Normal.getValue());
			graduateStudent.setPostponeYears(0);
		} else {
			graduateStudent.setGraduateType(GraduateType.Former.getValue());
			graduateStudent.setPostponeYears(graduateYear - graduateGrade);
		}
		graduateStudent.setCreateUserId(createUserId);
		graduateStudent.setCreateTime(createTime);
		// Every new record starts not audited and not handled; audit and setGraduation or
		// setCompletion move it on.
		graduateStudent.setAuditResults(AuditResults.NotAudited.getValue());
		graduateStudent.setGraduateStatus(GraduateStatus.NotHandled.getValue());
		return graduateStudent;

	}

	/**
	 * 生成毕业学生
	 */
	private GraduateStudent genGraduateStudent(StudentNormal studentNormal, Integer graduateYear, Date graduateDate, String createUserId,
			Date createTime) {
		// Records built from normal-student rows are always Normal with zero postponement,
		// whatever grade the row holds.
		GraduateStudent graduateStudent = new GraduateStudent();
		graduateStudent.setGraduateStudentId(IdGenerator.uuid());
		graduateStudent.setUserId(studentNormal.getUserId());
		graduateStudent.setGraduateYear(graduateYear);
		graduateStudent.setGraduateDate(graduateDate);
		graduateStudent.setGraduateType(GraduateType.Normal.getValue());
		graduateStudent.setPostponeYears(0);
		graduateStudent.setCreateUserId(createUserId);
		graduateStudent.setCreateTime(createTime);
		graduateStudent.setAuditResults(AuditResults.NotAudited.getValue());
		graduateStudent.setGraduateStatus(GraduateStatus.NotHandled.getValue());
		graduateStudent.setGrade(studentNormal.getGrade());
		graduateStudent.setDepartmentId(studentNormal.getDepartmentId());
		graduateStudent.setDepartmentName(studentNormal.getDepartmentName());
		graduateStudent.setMajorId(studentNormal.getMajorId());
		graduateStudent.setMajorName(studentNormal.getMajorName());
		return graduateStudent;
	}

	/**
	 * Re-enters a record from an earlier year as Former. Its postponement years are copied as they
	 * stand, not recomputed for the new year.
	 */
	private GraduateStudent genGraduateStudent(GraduateStudent formerGraduateStudent, Integer graduateYear, Date graduateDate,
			String createUserId, Date createTime) {
		GraduateStudent graduateStudent = new GraduateStudent();
		graduateStudent.setGraduateStudentId(IdGenerator.uuid());
		graduateStudent.setUserId(formerGraduateStudent.getUserId());
		graduateStudent.setGraduateYear(graduateYear);
		graduateStudent.setGraduateDate(graduateDate);
		graduateStudent.setGraduateType(GraduateType.Former.getValue());
		graduateStudent.setPostponeYears(formerGraduateStudent.getPostponeYears());
		graduateStudent.setCreateUserId(createUserId);
		graduateStudent.setCreateTime(createTime);
		graduateStudent.setAuditResults(AuditResults.NotAudited.getValue());
		graduateStudent.setGraduateStatus(GraduateStatus.NotHandled.getValue());
		graduateStudent.setGrade(formerGraduateStudent.getGrade());
		graduateStudent.setDepartmentId(formerGraduateStudent.getDepartmentId());
		graduateStudent.setDepartmentName(formerGraduateStudent.getDepartmentName());
		graduateStudent.setMajorId(formerGraduateStudent.getMajorId());
		graduateStudent.setMajorName(formerGraduateStudent.getMajorName());
		return graduateStudent;
	}

	@Override
	public List<SelectDto> getAdvancedGradeList(Integer graduateYear) {
		// The year is passed to the DAO without validation. The list is declared as StudentInfo,
		// but each element is read as an Integer grade.
		List<StudentInfo> gsList = this.studentInfoDao.getGradeList(graduateYear);
		List<SelectDto> selectDtoList = new ArrayList<SelectDto>();
		if (gsList != null && gsList.size() > 0) {
			for (int i = 0; i < gsList.size(); i++) {
				Object item = gsList.get(i);
				SelectDto selectDto = new SelectDto();
				// Name and value are the same grade text, as in getGraduateGrade.
				selectDto.setName(((Integer) item).toString());
				selectDto.setValue(((Integer) item).toString());
				selectDtoList.add(selectDto);
			}
			return selectDtoList;
		} else {
			return selectDtoList;
		}
	}

	@Override
	public Page<GraduateStudentDto> getAdvancedStudentPage(GraduateStudentQueryDto graduateStudentQueryDto, int pageIndex, int pageSize) {
		// Lists the students that the DAO offers as early-graduation candidates. Only display
		// fields are filled, and no dictionary pass runs.
		Page<StudentInfo> studentInfoPage = this.studentInfoDao.getAdvancePage(graduateStudentQueryDto, pageIndex, pageSize);
		List<StudentInfo> studentInfoList = studentInfoPage.getList();
		List<GraduateStudentDto> studentDtoList = new ArrayList<>();
		for (int i = 0; i < studentInfoList.size(); i++) {
			StudentInfo studentInfo = studentInfoList.get(i);
			GraduateStudentDto graduateStudentDto = new GraduateStudentDto();
			graduateStudentDto.setIndex(i + 1);
			if (studentInfo != null) {
				graduateStudentDto.setUserId(studentInfo.getUserId());
				graduateStudentDto.setClassGrade(studentInfo.getGrade());
				graduateStudentDto.setDepartmentName(studentInfo.getDepartmentName());
				graduateStudentDto.setMajorName(studentInfo.getMajorName());
				graduateStudentDto.setClassName(studentInfo.getClassName());
				// Student number and name are combined into one field as "[number]name".
				graduateStudentDto.setStudentName("[" + studentInfo.getStudentNo() + "]" + studentInfo.getStudentName());
			}
			studentDtoList.add(graduateStudentDto);
		}
		Page<GraduateStudentDto> graduateStudentDtoPage = new Page<GraduateStudentDto>(pageSize, pageIndex, studentInfoPage.getTotalRows());
		graduateStudentDtoPage.setList(studentDtoList);
		graduateStudentDtoPage.setPageIndex(studentInfoPage.getPageIndex());
		graduateStudentDtoPage.setTotalRows(studentInfoPage.getTotalRows());
		return graduateStudentDtoPage;
	}

	@Override
	public List<SelectDto> getDepartmentList(Integer graduateYear, boolean isAuthority) throws Exception {
		if (graduateYear == null || graduateYear <= 0) {
			throw new BusinessException("年届错误");
		}
		// Each row is an Object array with the department id at index 0 and the name at index 1.
		// isAuthority is passed to the DAO unchanged.
		List<GraduateStudent> gsList = graduateStudentDao.getDepartmentList(graduateYear, isAuthority);
		List<SelectDto> selectDtoList = new ArrayList<SelectDto>();
		if (gsList != null && gsList.size() > 0) {

			for (int i = 0; i < gsList.size(); i++) {
				Object row = gsList.get(i);
				Object[] cells = (Object[]) row;
				SelectDto selectDto = new SelectDto();
				selectDto.setName((String) cells[1]);
				selectDto.setValue((String) cells[0]);
				selectDtoList.add(selectDto);
			}

			return selectDtoList;
		} else {
			return selectDtoList;
		}
	}

	@Override
	public List<SelectDto> getSchoolList() {
		// Always returns exactly one option, built from the single school record.
		SchoolDto schoolDto = schoolBusiness.getItem();
		List<SelectDto> slcList = new ArrayList<SelectDto>();
		SelectDto model = new SelectDto();
		model.setName(schoolDto.getSchoolName());
		model.setValue(schoolDto.getSchoolCode());
		slcList.add(model);
		return slcList;
	}

	@Override
	public Page<GrandReportDto> getReportList(GrandReportQueryDto grandReportQueryDto) {
		Integer type = grandReportQueryDto.getType();
		// Type 1 reads the department rate table; any other value reads the major rate table.
		if (type == 1) {
			Page<GraduateRateByDep> page = this.graduateRateByDepDao.getReportListByDep(grandReportQueryDto);
			List<GraduateRateByDep> depList = page.getList();
			List<GrandReportDto> list = new ArrayList<>();
			for (GraduateRateByDep graduateRateByDep : depList) {
				GrandReportDto grandReportDto = new GrandReportDto();
				BeanUtils.copyProperties(graduateRateByDep, grandReportDto);
				list.add(grandReportDto);
			}
			// The DTO page is created with size 10000 and page index 1, and only the total row
			// count comes from the DAO page.
			Page<GrandReportDto> dtoPage = new Page<GrandReportDto>(10000, 1, page.getTotalRows());
			dtoPage.setList(list);
			dtoPage.setPageIndex(dtoPage.getPageIndex());
			dtoPage.setTotalRows(dtoPage.getTotalRows());
			return dtoPage;
		} else {
			Page<GraduateRateByMaj> page = graduateRateByMajDao.getReportListByMaj(grandReportQueryDto);
			List<GraduateRateByMaj> majList = page.getList();
			List<GrandReportDto> list = new ArrayList<>();
			for (GraduateRateByMaj graduateRateByMaj : majList) {
				GrandReportDto grandReportDto = new GrandReportDto();
				BeanUtils.copyProperties(graduateRateByMaj, grandReportDto);
				list.add(grandReportDto);
			}
			// Same page construction as the department branch: size 10000, index 1, and the DAO's
			// total row count.
			Page<GrandReportDto> dtoPage = new Page<GrandReportDto>(10000, 1, page.getTotalRows());
			dtoPage.setList(list);
			dtoPage.setPageIndex(dtoPage.getPageIndex());
			dtoPage.setTotalRows(dtoPage.getTotalRows());
			return dtoPage;
		}
	}

	@Override
	public List<CreditSetDto> getAuditDetailCredit(String graduateStudentId) throws Exception {
		// A null or empty id is an error, checked before any DAO call.
		if (!StringUtils.isNoneEmpty(graduateStudentId)) {
			throw new BusinessException("id为空");
		}
		List<GraduateCreditDetail> graduateCreditDetailList = this.graduateCreditDetailDao.getList(graduateStudentId);
		List<CreditSetDto> creditSetDtoList = new ArrayList<CreditSetDto>();
		if (graduateCreditDetailList != null && graduateCreditDetailList.size() > 0) {
			for (int i = 0; i < graduateCreditDetailList.size(); i++) {
				GraduateCreditDetail graduateCreditDetail = graduateCreditDetailList.get(i);
				CreditSetDto creditSetDto = new CreditSetDto();
				// After the bean copy, the got and required credits are mapped to the DTO's
				// differently named properties.
				BeanUtils.copyProperties(graduateCreditDetail, creditSetDto);
				creditSetDto.setGotCredit(graduateCreditDetail.getCreditGot());
				creditSetDto.setRequireCredit(graduateCreditDetail.getCreditRequire());
				creditSetDtoList.add(creditSetDto);
			}
			// Without detail rows the caller gets an empty list.
			return creditSetDtoList;
		} else {
			return creditSetDtoList;
		}
	}

	@Override
	public List<CourseScoreSetDto> getAuditDetailCourseScore(String graduateStudentId) throws Exception {
		// A null or empty id is an error, the same as for the credit details.
		if (!StringUtils.isNoneEmpty(graduateStudentId)) {
			throw new BusinessException("id为空");
		}
		List<GraduateCourseScoreDetail> graduateCourseScoreDetailList = this.graduateCourseScoreDetailDao.getList(graduateStudentId);
		List<CourseScoreSetDto> courseScoreSetDtoList = new ArrayList<CourseScoreSetDto>();
		if (graduateCourseScoreDetailList != null && graduateCourseScoreDetailList.size() > 0) {
			for (int i = 0; i < graduateCourseScoreDetailList.size(); i++) {
				GraduateCourseScoreDetail graduateCourseScoreDetail = graduateCourseScoreDetailList.get(i);
				CourseScoreSetDto courseScoreSetDto = new CourseScoreSetDto();
				// Course score details need no extra mapping; the bean copy covers their fields.
				BeanUtils.copyProperties(graduateCourseScoreDetail, courseScoreSetDto);
				courseScoreSetDtoList.add(courseScoreSetDto);
			}
			return courseScoreSetDtoList;
		} else {
			return courseScoreSetDtoList;
		}
	}

	@Override
	public FileExportDto exportGraduteStudentInExcuting(GraduateStudentQueryDto graduateStudentQueryDto)
			throws FileNotFoundException, IOException, IllegalArgumentException, IllegalAccessException, InvalidFormatException, Exception {

		// Exports the graduation processing list with readable labels for status, audit result and
		// reject reason. Rows come from the first page of the view query, capped at
		// Constant.EXPORT_MAX_SIZE.
		String path = ResourceUtils.getFile(getClass().getClassLoader().getResource(graduateExportTemplatePath)).getAbsolutePath();
		FileExportDto fileExportDto = new FileExportDto();
		Page<GraduateStudentInfo> page = graduateStudentInfoDao.getPagedList(graduateStudentQueryDto, 0, Constant.EXPORT_MAX_SIZE);
		List<GraduateStudentInfo> list = page.getList();
		List<GradueStudentExportDto> exportList = new ArrayList<GradueStudentExportDto>();
		for (GraduateStudentInfo graduateStudentInfo : list) {
			GradueStudentExportDto model = new GradueStudentExportDto();
			BeanUtils.copyProperties(graduateStudentInfo, model);
			// A status code that matches none of the known values leaves its label unset.
			if (graduateStudentInfo.getGraduateStatus() == GraduateStatus.NotHandled.getValue()) {
				model.setGraduateStatusName(GraduateStatus.NotHandled.getDescribe());
			} else if (graduateStudentInfo.getGraduateStatus() == GraduateStatus.Graduated.getValue()) {
				model.setGraduateStatusName(GraduateStatus.Graduated.getDescribe());
			} else if (graduateStudentInfo.getGraduateStatus() == GraduateStatus.Completed.getValue()) {
				model.setGraduateStatusName(GraduateStatus.Completed.getDescribe());
			}
			if (graduateStudentInfo.getAuditResults() == AuditResults.NotAudited.getValue()) {
				model.setAuditResultsName(AuditResults.NotAudited.getDescribe());
			} else if (graduateStudentInfo.getAuditResults() == AuditResults.Passed.getValue()) {
				model.setAuditResultsName(AuditResults.Passed.getDescribe());
			} else if (graduateStudentInfo.getAuditResults() == AuditResults.Rejected.getValue()) {
				model.setAuditResultsName(AuditResults.Rejected.getDescribe());
			}
			// Reasons are matched as whole codes. A combined code from the audit gets a label only
			// when it equals one of the listed reason values, such as CourseScoreNCreditNotPassed.
			if (graduateStudentInfo.getRejectReason() == AuditRejectReason.None.getValue()) {
				model.setRejectReasonName(AuditRejectReason.None.getDescribe());
			} else if (graduateStudentInfo.getRejectReason() == AuditRejectReason.CourseScoreNotPassed.getValue()) {
				model.setRejectReasonName(AuditRejectReason.CourseScoreNotPassed.getDescribe());
			} else if (graduateStudentInfo.getRejectReason() == AuditRejectReason.CreditNotPassed.getValue()) {
				model.setRejectReasonName(AuditRejectReason.CreditNotPassed.getDescribe());
			} else if (graduateStudentInfo.getRejectReason() == AuditRejectReason.CourseScoreNCreditNotPassed.getValue()) {
				model.setRejectReasonName(AuditRejectReason.CourseScoreNCreditNotPassed.getDescribe());
			} else if (graduateStudentInfo.getRejectReason() == AuditRejectReason.Postponed.getValue()) {
				model.setRejectReasonName(AuditRejectReason.Postponed.getDescribe());
			}
			exportList.add(model);
		}
		// Dictionary values are filled after the labels and before the rows are written into the
		// template.
		dictionaryCache.setCache(exportList, GradueStudentExportDto.class);
		ExportExcel<GradueStudentExportDto> exportExcel = new ExportExcel<>(path);
		exportExcel.createSheet("毕业处理", 0, exportList, GradueStudentExportDto.class);
		fileExportDto.setWorkbook(exportExcel.getWorkbook());
		fileExportDto.setFileName("毕业处理_" + DateUtils.formatSimpleData() + ".xlsx");
		return fileExportDto;
	}

}
