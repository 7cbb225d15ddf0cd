/*
 * Manages semester registrations of students. Single registrations go through add, which enforces
 * a configured time window for ordinary users. batchRegister builds registrations from reported
 * students, from students registered in the preceding semester, or from students in both.
 * Deletion, a paged list and an Excel export complete the service. Every entry point that takes a
 * combined "year_semester" string splits it on the underscore into an integer year and a semester
 * code. exportRegisterRoll reuses getPagedRegisterList, so both apply the same filters.
 */
package com.talvirio.cu.edu.studentarchives.register.business.impl;

import com.talvirio.component.authority.DataAuthorityUtils;
import com.talvirio.component.authority.UserInfo;
import com.talvirio.component.authority.UserSession;
import com.talvirio.component.authority.UserSessionContext;
import com.talvirio.component.dto.FileExportDto;
import com.talvirio.component.exception.BusinessException;
import com.talvirio.component.utils.DateUtils;
import com.talvirio.component.utils.ExportExcel;
import com.talvirio.component.utils.Page;
import com.talvirio.cu.edu.studentarchives.register.business.IRegisterBusiness;
import com.talvirio.cu.edu.studentarchives.register.business.IReportRegisterSettingBusiness;
import com.talvirio.cu.edu.studentarchives.register.dao.IRegisterDao;
import com.talvirio.cu.edu.studentarchives.register.dao.IReportDao;
import com.talvirio.cu.edu.studentarchives.register.dao.IStudentRegisterDao;
import com.talvirio.cu.edu.studentarchives.register.dto.PageRegisterDto;
import com.talvirio.cu.edu.studentarchives.register.dto.QueryBatchRegisterDto;
import com.talvirio.cu.edu.studentarchives.register.dto.QueryListRegisterDto;
import com.talvirio.cu.edu.studentarchives.register.dto.QueryListReportDto;
import com.talvirio.cu.edu.studentarchives.register.dto.QueryRegisterDto;
import com.talvirio.cu.edu.studentarchives.register.dto.RegisterDto;
import com.talvirio.cu.edu.studentarchives.student.dao.IArchivesRegisterDao;
import com.talvirio.metadata.config.Constant;
import com.talvirio.metadata.enumeration.studentarchives.ArchievesStatus;
import com.talvirio.metadata.enumeration.studentarchives.RegisterStatus;
import com.talvirio.metadata.enumeration.studentarchives.ReportStatus;
import com.talvirio.metadata.enumeration.studentarchives.YesOrNo;
import com.talvirio.po.cu.edu.studentarchives.ArchivesRegister;
import com.talvirio.po.cu.edu.studentarchives.Register;
import com.talvirio.po.cu.edu.studentarchives.Report;
import com.talvirio.po.cu.edu.studentarchives.ReportRegisterSetting;
import com.talvirio.po.cu.edu.studentarchives.StudentRegister;
import com.talvirio.udf.dictionary.cache.DictionaryCache;
import com.talvirio.udf.schoolCalendar.business.ISchoolCalendarBusiness;
import com.talvirio.udf.schoolCalendar.dto.SchoolCalendarDto;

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
 * BusinessException is thrown from methods with no throws clause, so it is unchecked. Under
 * Spring's default rollback rules it therefore undoes writes already made in the same call, such
 * as students registered by add before a duplicate is found.
 */
@Service
@Transactional
public class RegisterBusinessImpl implements IRegisterBusiness {

	/**
	 * Reads the StudentRegister view rows used only by the paged list. registerDao, by contrast,
	 * reads and writes Register records.
	 */
	@Resource
	private IStudentRegisterDao vregisterDao;

	@Resource
	private DictionaryCache dictionaryCache;

	@Resource
	private IArchivesRegisterDao archivesRegisterDao;

	@Resource
	private IRegisterDao registerDao;

	@Resource
	private IReportDao reportDao;

	@Resource
	private IReportRegisterSettingBusiness settingBusiness;
	
	/**
	 * Classpath-relative location of the Excel template, resolved from the config map and read by
	 * exportRegisterRoll.
	 */
	@Value("#{config['template.studentarchives.report.exportRegisterRoll']}")
	private String exportTemplatePath;
	
	@Resource
	private ISchoolCalendarBusiness schoolCalendarBusiness;

	@Transactional
	@Override
	public void add(RegisterDto dto) {
		// System accounts and education-administration users may register at any time. All other
		// users must fall inside the settings' register window.
		UserSession userSession = UserSessionContext.getUserSession();
		boolean ispower = true;
		if (DataAuthorityUtils.isSystemAccount()) {
			ispower = false;
		} else {
			// Boolean.TRUE.equals treats a null flag as false, so such a user is still
			// time-checked.
			if (Boolean.TRUE.equals(userSession.getIsEducationAdministration())) {
				ispower = false;
			}
		}
		if (ispower) {
			checkRegisterTime();
		}
		Register po = new Register();
		// For "<year>_2" the text before the underscore becomes the integer year and "2" becomes
		// the semester code. A value with no underscore throws ArrayIndexOutOfBoundsException, and
		// a non-numeric year throws NumberFormatException.
		if (StringUtils.isNoneBlank(dto.getAcademicYearSemester())) {
			String[] academicYearSemester = dto.getAcademicYearSemester().split("_");
			po.setAcademicYear(Integer.valueOf(academicYearSemester[0]));
			po.setSemesterCode(academicYearSemester[1]);
		}

		UserInfo userInfo = userSession.getUserInfo();
		// The temporary po only carries the year and semester into this query. If the string was
		// blank, both are passed as null.
		List<ArchivesRegister> listArchivesRegister = this.archivesRegisterDao.getListByParam(dto.getUserIds(),
				po.getAcademicYear(), po.getSemesterCode());
		for (ArchivesRegister item : listArchivesRegister) {
			// Students marked as having no archives are skipped silently rather than rejected.
			if (item.getArchievesStatusCode().equals(ArchievesStatus.NOTHAVEARCHIEVES.getValue()))
				continue;
			// A record that already exists for the same user, year and semester is reused. It is
			// updated unless it is already registered, in which case the whole call fails.
			po = this.registerDao.getItem(item.getUserId(), item.getAcademicYear(), item.getSemesterCode());
			if (po == null) {
				po = new Register();
			} else {
				if (po.getRegisterStatus().equals(RegisterStatus.registered.getValue())) {
					throw new BusinessException(
							new StringBuilder().append("学生").append(po.getStudent().getStudentName()).append("不能重复注册")
									.toString());
				}
			}
			po.setUserId(item.getUserId());
			po.setAcademicYear(item.getAcademicYear());
			po.setSemesterCode(item.getSemesterCode());
			po.setClassId(item.getClassId());
			po.setRegisterStatus(dto.getRegisterStatus());
			po.setIsForced(dto.getIsForced());
			po.setRemark(dto.getRemark());
			// Only a record loaded from the DAO has a registerId, so this chooses update for
			// reused records and add for new ones.
			if (StringUtils.isNoneBlank(po.getRegisterId()))
				this.registerDao.update(po, userInfo);
			else {
				this.registerDao.add(po, userInfo);
			}
			po = new Register();
		}
	}

	@Override
	public void batchRegister(QueryBatchRegisterDto dto) {
		UserSession userSession = UserSessionContext.getUserSession();

		UserInfo userInfo = userSession.getUserInfo();
		List<Register> listRegister = new ArrayList<Register>();
		List<Report> listReport = new ArrayList<Report>();
		if (StringUtils.isNoneBlank(dto.getAcademicYearSemester())) {
			String[] academicYearSemester = dto.getAcademicYearSemester().split("_");
			dto.setAcademicYear(Integer.valueOf(academicYearSemester[0]));
			dto.setSemesterCode(academicYearSemester[1]);
		}
		if ((dto.getRegisterType() == 1) || (dto.getRegisterType() == 3)) {
			QueryListReportDto reportDto = new QueryListReportDto();
			reportDto.setAcademicYear(dto.getAcademicYear());
			reportDto.setSemesterCode(dto.getSemesterCode());
			reportDto.setReportStatus(ReportStatus.reported.getValue());
			listReport = this.reportDao.getListReport(reportDto);
		}
		if ((dto.getRegisterType() == 2) || (dto.getRegisterType() == 3)) {
			List<ArchivesRegister> archivesList = this.archivesRegisterDao.getListByParam(dto.getAcademicYear(),
					dto.getSemesterCode());

			List<String> listUser = new ArrayList<String>();
			for (ArchivesRegister register : archivesList) {
				if (register.getArchievesStatusCode().equals(ArchievesStatus.NOTHAVEARCHIEVES.getValue()))
					continue;
				String userId = register.getUserId();
				listUser.add(userId);
			}

			// look up the students registered in the preceding semester
			QueryListRegisterDto registerDto = new QueryListRegisterDto();
			// Semester "2" follows semester "1" of the same year. Any other code is treated as
			// following semester "2" of the previous year: year 10, semester "1" looks back to
			// year 9, semester "2".
			if (dto.getSemesterCode().equals("2")) {
				registerDto.setSemesterCode("1");
				registerDto.setAcademicYear(dto.getAcademicYear());
			} else {
				registerDto.setSemesterCode("2");
				registerDto.setAcademicYear(dto.getAcademicYear() - 1);
			}
			registerDto.setRegisterStatus(RegisterStatus.registered.getValue());
			registerDto.setUserIds(listUser);
			listRegister = this.registerDao.getListByParam(registerDto);
			// Each previous registration takes the class from the first matching target-semester
			// archive record. The new registration then lands in the student's current class
			// instead of last semester's.
			for (int i = 0; i < listRegister.size(); i++) {
				for (int j = 0; j < archivesList.size(); j++) {
					if (!archivesList.get(j).getUserId()
							.equals(listRegister.get(i).getUserId()))
						continue;
					listRegister.get(i).setClassId(archivesList.get(j).getClassId());

					break;
				}
			}
		}
		List<Register> registers = new ArrayList<Register>();
		// Type 3 keeps a student only if present in both lists, taking the report's year and
		// semester and the archive-updated class.
		if (dto.getRegisterType() == 3) {
			for (Report report : listReport)
				for (Register register : listRegister) {
					if (!report.getUserId().equals(register.getUserId()))
						continue;
					Register po = new Register();
					po.setUserId(report.getUserId());
					po.setAcademicYear(report.getAcademicYear());
					po.setSemesterCode(report.getSemesterCode());
					po.setClassId(register.getClassId());
					registers.add(po);
				}
		} else {
			// For types 1 and 2 one list is empty, so appending reports to the previous
			// registrations yields whichever source was loaded.
			for (Report item : listReport) {
				Register po = new Register();
				po.setUserId(item.getUserId());
				po.setAcademicYear(item.getAcademicYear());
				po.setSemesterCode(item.getSemesterCode());
				po.setClassId(item.getClassId());
				listRegister.add(po);
			}
			registers.addAll(listRegister);
		}

		// registers is never null here; an empty result means no student qualified.
		if ((registers == null) || (registers.size() == 0)) {
			throw new BusinessException("没有符合条件的学生");
		}
		// Loads existing records for the target semester and these users, whatever their status.
		// Any student who already has one is skipped below, so a batch never overwrites a manual
		// status.
		QueryListRegisterDto registerDto = new QueryListRegisterDto();
		registerDto.setSemesterCode(dto.getSemesterCode());
		registerDto.setAcademicYear(dto.getAcademicYear());
		registerDto.setIsBatch(Boolean.valueOf(true));
		List<String> users = new ArrayList<String>();
		for (Register reg : registers) {
			users.add(reg.getUserId());
		}
		registerDto.setUserIds(users);
		List<Register> registerDels = this.registerDao.getListByParam(registerDto);
		// Nested linear scan against the existing records, costing items times existing
		// comparisons.
		for (Register item : registers) {
			Boolean bl = Boolean.valueOf(false);
			if ((registerDels != null) && (registerDels.size() > 0)) {
				for (Register register : registerDels) {
					if (!item.getUserId().equals(register.getUserId()))
						continue;
					bl = Boolean.valueOf(true);
					break;
				}

			}

			if (bl.booleanValue())
				continue;
			Register po = new Register();
			po.setUserId(item.getUserId());
			// Year and semester come from the request rather than the source record. Status is
			// always registered, and isForced and remark are left unset.
			po.setAcademicYear(dto.getAcademicYear());
			po.setSemesterCode(dto.getSemesterCode());
			po.setClassId(item.getClassId());
			po.setRegisterStatus(RegisterStatus.registered.getValue());
			this.registerDao.add(po, userInfo);
		}
	}

	/**
	 * A missing begin or end date counts as outside the window. Both bounds are inclusive to the
	 * millisecond, since equal instants are neither after nor before.
	 */
	public void checkRegisterTime() {
		ReportRegisterSetting setting = this.settingBusiness.getItem();
		Date nowDate = new Date();
		if ((setting.getRegisterBeginDate() == null) || (setting.getRegisterEndDate() == null))
			throw new BusinessException("不在办理时间内，请咨询教务处管理员");
		if ((setting.getRegisterBeginDate().after(nowDate)) || (setting.getRegisterEndDate().before(nowDate)))
			throw new BusinessException("不在办理时间内，请咨询教务处管理员");
	}

	@Override
	public void delete(RegisterDto dto) {
		// Deletes every Register matching the semester and user list. Unlike add, this applies no
		// time-window or duplicate check.
		QueryListRegisterDto queryDto = new QueryListRegisterDto();
		if (StringUtils.isNoneBlank(dto.getAcademicYearSemester())) {
			String[] academicYearSemester = dto.getAcademicYearSemester().split("_");
			queryDto.setAcademicYear(Integer.valueOf(academicYearSemester[0]));
			queryDto.setSemesterCode(academicYearSemester[1]);
		}
		queryDto.setUserIds(dto.getUserIds());
		List<Register> listRegister = registerDao.getListByParam(queryDto);
		registerDao.delete(listRegister);
	}

	@Override
	public Page<PageRegisterDto> getPagedRegisterList(QueryRegisterDto queryDto, int pageIndex, int pageSize) {
		// For example "<year>_1" sets the year filter and semester "1". The string is split twice
		// but parsed the same way both times.
		if (StringUtils.isNoneBlank(queryDto.getAcademicYearSemesterSelect())) {
			queryDto.setAcademicYear(Integer.parseInt(queryDto.getAcademicYearSemesterSelect().split("_")[0]));
			queryDto.setSemesterCode(queryDto.getAcademicYearSemesterSelect().split("_")[1]);
		}
		List<Integer> registerStatuses = new ArrayList<Integer>();
		// Comma-separated codes, e.g. "1,3", become [1, 3]. A non-numeric entry throws
		// NumberFormatException, and a blank value leaves the list empty.
		if (StringUtils.isNoneBlank(queryDto.getRegisterStatus())) {
			String[] splitedRegisterStatuses = queryDto.getRegisterStatus().split(",");
			for (String registerStatus : splitedRegisterStatuses)
				registerStatuses.add(Integer.parseInt(registerStatus));
		}
		queryDto.setRegisterStatuses(registerStatuses);

		List<Integer> reportStatuses = new ArrayList<Integer>();
		if (StringUtils.isNoneBlank(queryDto.getReportStatus())) {
			String[] splitedReportStatuses = queryDto.getReportStatus().split(",");
			for (String reportStatus : splitedReportStatuses)
				reportStatuses.add(Integer.parseInt(reportStatus));
		} else {
			// With no report filter given, all four report statuses are requested explicitly.
			reportStatuses.add(ReportStatus.notHandled.getValue());
			reportStatuses.add(ReportStatus.reported.getValue());
			reportStatuses.add(ReportStatus.suspension.getValue());
			reportStatuses.add(ReportStatus.notReported.getValue());
		}

		queryDto.setReportStatuses(reportStatuses);
		// Only students who have archives are listed.
		queryDto.setArchievesStatusCode(ArchievesStatus.HAVEARCHIEVES.getValue());
		Page<StudentRegister> registeredStudents = vregisterDao.getPagedRegisterList(queryDto, pageIndex, pageSize);
		List<StudentRegister> poList = registeredStudents.getList();

		List<PageRegisterDto> dtoList = new ArrayList<PageRegisterDto>();
		List<SchoolCalendarDto> schoolCalendarDtos = schoolCalendarBusiness.getAll();
		// id numbers rows from 1 within this page only, so every page starts again at 1.
		int id = 0;
		for (StudentRegister po : poList) {
			id++;

			PageRegisterDto dto = new PageRegisterDto();
			BeanUtils.copyProperties(po, dto);
			dto.setId(id);
			dto.setReportStatusName(ReportStatus.getDescribe(dto.getReportStatus()));
			dto.setRegisterStatusName(RegisterStatus.getDescribe(dto.getRegisterStatus()));
			// Requires isForced to be non-null; a null value throws NullPointerException when
			// unboxed.
			dto.setIsForcedName(YesOrNo.getDescribe(Integer.valueOf(dto.getIsForced().intValue())));
			// No break, so the last calendar entry matching both year and semester supplies the
			// display label. With no match, the copied value stays.
			for (SchoolCalendarDto schoolCalendarDto : schoolCalendarDtos) {
				if (schoolCalendarDto.getAcademicYear().equals(dto.getAcademicYear())
						&& schoolCalendarDto.getSemesterCode().equals(dto.getSemesterCode()))
					dto.setAcademicYearSemester(schoolCalendarDto.getAcademicYearSemester());
			}

			dtoList.add(dto);
		}

		dictionaryCache.setCache(dtoList, PageRegisterDto.class);
		// Total rows come from the DAO's count, not dtoList's size, so paging reflects the whole
		// filtered result.
		Page<PageRegisterDto> pageModel = new Page<PageRegisterDto>(pageSize, pageIndex, registeredStudents.getTotalRows());
		pageModel.setList(dtoList);
		pageModel.setPageIndex(pageIndex);
		pageModel.setTotalRows(registeredStudents.getTotalRows());
		return pageModel;
	}

	@Override
	public FileExportDto exportRegisterRoll(QueryRegisterDto queryDto) throws FileNotFoundException, IOException, IllegalArgumentException, IllegalAccessException, InvalidFormatException {
		FileExportDto fileExportDto = new FileExportDto();
		// Requests page index 0 with EXPORT_MAX_SIZE rows, so rows beyond that cap are left out of
		// the file. It also overwrites the parsed fields on queryDto, as the list call does.
		Page<PageRegisterDto> page = this.getPagedRegisterList(queryDto, 0, Constant.EXPORT_MAX_SIZE);
		// The template must resolve to a plain file. ResourceUtils.getFile throws
		// FileNotFoundException for a URL that is not a file URL, for example one inside a jar.
		String path = ResourceUtils.getFile(this.getClass().getClassLoader().getResource(exportTemplatePath)).getAbsolutePath();
		ExportExcel<PageRegisterDto> exportExcel = new ExportExcel<PageRegisterDto>(path);
		exportExcel.createSheet("注册学生名册", 0, page.getList(), PageRegisterDto.class);
		fileExportDto.setWorkbook(exportExcel.getWorkbook());
		// File names are made distinct by the DateUtils.formatSimpleData stamp between the fixed
		// prefix and the .xlsx extension.
		fileExportDto.setFileName(new StringBuilder().append("注册学生名册_").append(DateUtils.formatSimpleData()).append(".xlsx").toString());
		return fileExportDto;
	}

}
