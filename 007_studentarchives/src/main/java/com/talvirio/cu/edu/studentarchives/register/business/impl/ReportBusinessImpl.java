/*
 * Records, deletes, lists and exports student report records for each academic term. add and
 * delete take a term string in the form year_semester plus a set of user ids. add refuses to act
 * outside the configured report window unless the caller is a system account or an education
 * administrator. getPagedReportList turns the query's term and status strings into filters, pages
 * StudentReport rows for students with archives, and maps them to numbered DTOs with term labels
 * from the school calendar. The teacher-service variant first narrows the query to the current
 * user's classes, and both export methods fill an Excel template with one large page.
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
import com.talvirio.cu.edu.studentarchives.classmanage.dao.IClassManageDao;
import com.talvirio.cu.edu.studentarchives.register.business.IReportBusiness;
import com.talvirio.cu.edu.studentarchives.register.business.IReportRegisterSettingBusiness;
import com.talvirio.cu.edu.studentarchives.register.dao.IReportDao;
import com.talvirio.cu.edu.studentarchives.register.dao.IStudentReportDao;
import com.talvirio.cu.edu.studentarchives.register.dto.PageReportDto;
import com.talvirio.cu.edu.studentarchives.register.dto.QueryListReportDto;
import com.talvirio.cu.edu.studentarchives.register.dto.QueryReportDto;
import com.talvirio.cu.edu.studentarchives.register.dto.ReportDto;
import com.talvirio.cu.edu.studentarchives.student.dao.IArchivesRegisterDao;
import com.talvirio.cu.edu.studentarchives.student.dto.QueryArchivesRegisterDto;
import com.talvirio.metadata.config.Constant;
import com.talvirio.metadata.enumeration.studentarchives.ArchievesStatus;
import com.talvirio.metadata.enumeration.studentarchives.ReportStatus;
import com.talvirio.po.cu.edu.studentarchives.ArchivesRegister;
import com.talvirio.po.cu.edu.studentarchives.ClassInfo;
import com.talvirio.po.cu.edu.studentarchives.Report;
import com.talvirio.po.cu.edu.studentarchives.ReportRegisterSetting;
import com.talvirio.po.cu.edu.studentarchives.StudentReport;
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
 * Transactional at class level, so each public method runs in a transaction; add repeats the
 * annotation.
 */
@Service
@Transactional
public class ReportBusinessImpl implements IReportBusiness {
	@Resource
	private IArchivesRegisterDao archivesRegisterDao;
	@Resource
	private IStudentReportDao  reportStudentDao;
	@Resource
	private DictionaryCache dictionaryCache;
	@Resource
	private IReportDao reportDao;
	@Resource
	private IReportRegisterSettingBusiness settingBusiness;
	/**
	 * Classpath-relative location of the Excel template, read from the config property named in
	 * the expression; both export methods load it.
	 */
	@Value("#{config['template.studentarchives.report.exportReportRoll']}")
	private String exportTemplatePath;
	@Resource
	private ISchoolCalendarBusiness schoolCalendarBusiness;
	@Resource
	private IClassManageDao classManageDao;
	
	@Override
	@Transactional
	public void add(ReportDto dto) {
		UserSession userSession = UserSessionContext.getUserSession();
		// The time-window check is skipped for system accounts and for users flagged as education
		// administrators; everyone else goes through checkReportTime, whose exception aborts the
		// whole add.
		boolean ispower = true;
		if(DataAuthorityUtils.isSystemAccount()) {
			ispower = false;
		}else {
			//教育管理员不校验办理时间
			if(Boolean.TRUE.equals(userSession.getIsEducationAdministration())) {
				ispower = false;
			}
		}
		//是否校验时间
		if(ispower) {
			//验证操作时间
			checkReportTime();
		}
		
		//报到
		Report po = new Report();
		// The term arrives as year_semester, e.g. "2023_1" gives academic year 2023 and semester
		// code "1"; a string without an underscore throws ArrayIndexOutOfBoundsException, and a
		// blank one leaves both values null for the query below.
		if (StringUtils.isNoneBlank(dto.getAcademicYearSemester())) {
			String[] academicYearSemester = dto.getAcademicYearSemester().split("_");
			po.setAcademicYear(Integer.valueOf(academicYearSemester[0]));
			po.setSemesterCode(academicYearSemester[1]);
		}
		UserInfo userInfo = userSession.getUserInfo();
		// This first Report only carries the term into the register query; po is reassigned for
		// each student below.
		List<ArchivesRegister> listArchivesRegister = archivesRegisterDao.getListByParam(dto.getUserIds(),po.getAcademicYear(), po.getSemesterCode());
		for (ArchivesRegister item : listArchivesRegister) {
			//没该有档案可申请，不能报到
			if(item.getArchievesStatusCode().equals(ArchievesStatus.NOTHAVEARCHIEVES.getValue())) {
				// Skipped silently rather than rejected, so the rest of the batch still goes
				// ahead.
				continue;
			}
			//已完成的不能再报到
			//查询
			po = reportDao.getItem(item.getUserId(), item.getAcademicYear(), item.getSemesterCode());
			// One report per student and term: an existing row is reused, and one already in
			// reported status throws an unchecked exception, so the transaction around add rolls
			// back.
			if(po==null) {
				po=new Report();
			}else if(po.getReportStatus().equals(ReportStatus.reported.getValue())){
					throw new BusinessException("学生" + po.getStudent().getStudentName() + "已经完成报到");
			}
			po.setUserId(item.getUserId());
			po.setAcademicYear(item.getAcademicYear());
			po.setSemesterCode(item.getSemesterCode());
			po.setClassId(item.getClassId());
			// Status and remark come from the request, so every student in the batch gets the same
			// values; the class is copied from the register row.
			po.setReportStatus(dto.getReportStatus());
			po.setRemark(dto.getRemark());
			// A blank reportId marks a new row, so it is inserted; otherwise the existing row is
			// updated.
			if(StringUtils.isNoneBlank(po.getReportId())) {
				//更新
				reportDao.update(po, userInfo);
			}else {
				//新增
				reportDao.add(po,userInfo);
			}
		}
	}

	/**
	 * Checks the current time against the single report settings row. With no settings row no
	 * window applies and the call passes; a row missing either date always throws. The bounds are
	 * inclusive: a time equal to the begin or end date passes, because after and before are
	 * strict.
	 */
	public void checkReportTime() {
		ReportRegisterSetting setting = settingBusiness.getItem();
		Date nowDate = new Date();
		if(setting != null) {
			if(setting.getReportBeginDate() == null || setting.getReportEndDate() == null) {
				throw new BusinessException("不在办理时间内，请咨询教务处管理员");
			}
			if(setting.getReportBeginDate().after(nowDate) || setting.getReportEndDate().before(nowDate)) {
				throw new BusinessException("不在办理时间内，请咨询教务处管理员");
			}
		}
	}
	@Override
	public void delete(ReportDto dto) {
		QueryListReportDto queryDto = new QueryListReportDto();
		// Same year_semester parsing as add; if the string is blank the term fields stay unset on
		// the query.
		if (StringUtils.isNoneBlank(dto.getAcademicYearSemester())) {
			String[] academicYearSemester = dto.getAcademicYearSemester().split("_");
			queryDto.setAcademicYear(Integer.valueOf(academicYearSemester[0]));
			queryDto.setSemesterCode(academicYearSemester[1]);
		}
		queryDto.setUserIds(dto.getUserIds());
		// Deletes every report matching the term and user ids in one DAO call.
		List<Report> listReport = reportDao.getListReportByParam(queryDto);
		reportDao.delete(listReport);
	}

	@Override
	public Page<PageReportDto> getPagedReportList(QueryReportDto queryDto, int pageIndex, int pageSize) {
		// The term select string, e.g. "2023_1", overrides any academicYear and semesterCode
		// already on the query.
		if (StringUtils.isNoneBlank(queryDto.getAcademicYearSemesterSelect())) {
			queryDto.setAcademicYear(Integer.parseInt(queryDto.getAcademicYearSemesterSelect().split("_")[0]));
			queryDto.setSemesterCode(queryDto.getAcademicYearSemesterSelect().split("_")[1]);
		}
		List<Integer> reportStatuses = new ArrayList<Integer>();
		// The status filter is a comma list, e.g. "1,2" gives [1, 2]; any non-integer part throws
		// NumberFormatException, and a blank value leaves the list empty.
		if (StringUtils.isNoneBlank(queryDto.getReportStatus())) {
			String[] splitedReportStatuses = queryDto.getReportStatus().split(",");
			for(String reportStatus:splitedReportStatuses ){
				reportStatuses.add(Integer.parseInt(reportStatus));
			}
		}
		queryDto.setReportStatuses(reportStatuses);
		//有档案申请的学生
		queryDto.setArchievesStatusCode(ArchievesStatus.HAVEARCHIEVES.getValue());
		Page<StudentReport> reportedStudents = reportStudentDao.getPagedReportList(queryDto, pageIndex, pageSize);
		List<StudentReport> poList = reportedStudents.getList();
		List<PageReportDto> dtoList = new ArrayList<PageReportDto>();
		List<SchoolCalendarDto> schoolCalendarDtos = schoolCalendarBusiness.getAll();
		// Row numbers restart at 1 on each page, e.g. page 2 also shows 1 to pageSize.
		int id = 0;
		for (StudentReport po : poList) {
			id = id + 1;
			PageReportDto dto = new PageReportDto();
			// Copies same-named properties from the entity, then fills in the derived status name
			// and term label.
			BeanUtils.copyProperties(po, dto);
			dto.setId(id);
			dto.setReportStatusName(ReportStatus.getDescribe(dto.getReportStatus()));
			// Scans the whole calendar for each row; if several entries match, the last one wins,
			// and if none match, the term label stays as copied.
			for (SchoolCalendarDto schoolCalendarDto : schoolCalendarDtos) {
				if (schoolCalendarDto.getAcademicYear().equals(dto.getAcademicYear())
						&& schoolCalendarDto.getSemesterCode().equals(dto.getSemesterCode())) {
					dto.setAcademicYearSemester(schoolCalendarDto.getAcademicYearSemester());
				}
			}
			dtoList.add(dto);
		}
		// Applied once to the full DTO list after mapping.
		dictionaryCache.setCache(dtoList, PageReportDto.class);

		// The total comes from the DAO page, not from the mapped list size, so the page count
		// reflects all matching rows.
		Page<PageReportDto> pageModel = new Page<PageReportDto>(pageSize, pageIndex, reportedStudents.getTotalRows());
		pageModel.setList(dtoList);
		pageModel.setPageIndex(pageIndex);
		pageModel.setTotalRows(reportedStudents.getTotalRows());
		
		return pageModel;
	}

	@Override
	public FileExportDto exportReportRoll(QueryReportDto queryDto)
			throws FileNotFoundException, IOException, IllegalArgumentException, IllegalAccessException, InvalidFormatException {
		FileExportDto fileExportDto = new FileExportDto();
		// Page 0 with Constant.EXPORT_MAX_SIZE rows, so the export holds at most that many
		// students.
		Page<PageReportDto> page = this.getPagedReportList(queryDto, 0, Constant.EXPORT_MAX_SIZE);
		// Resolves the template through the class loader to a file path; ResourceUtils.getFile
		// throws FileNotFoundException when the resource is not a plain file, e.g. inside a jar.
		String path =  ResourceUtils.getFile(this.getClass().getClassLoader().getResource(exportTemplatePath)).getAbsolutePath();
		ExportExcel<PageReportDto>  exportExcel = new ExportExcel<PageReportDto>(path);
		exportExcel.createSheet("报到学生名册", 0, page.getList(), PageReportDto.class);
		fileExportDto.setWorkbook(exportExcel.getWorkbook());
		fileExportDto.setFileName("报到学生名册_" + DateUtils.formatSimpleData() + ".xlsx");
		return fileExportDto;
	}

	@Override
	public FileExportDto exportTeacherServiceReportRoll(QueryReportDto queryDto)
			throws FileNotFoundException, IOException, IllegalArgumentException, IllegalAccessException, InvalidFormatException {
		// 导出教务服务学生报到名册
		FileExportDto fileExportDto = new FileExportDto();
		// Same template as exportReportRoll, but the rows come from the class-scoped query and the
		// sheet and file names differ.
		Page<PageReportDto> page = this.getPagedReportListInTeacherService(queryDto, 0, Constant.EXPORT_MAX_SIZE);
		String path =  ResourceUtils.getFile(this.getClass().getClassLoader().getResource(exportTemplatePath)).getAbsolutePath();
		ExportExcel<PageReportDto>  exportExcel = new ExportExcel<PageReportDto>(path);
		exportExcel.createSheet("报到学生", 0, page.getList(), PageReportDto.class);
		fileExportDto.setWorkbook(exportExcel.getWorkbook());
		fileExportDto.setFileName("报到学生_" + DateUtils.formatSimpleData() + ".xlsx");
		return fileExportDto;
	}

	@Override
	public Page<PageReportDto> getPagedReportListInTeacherService(QueryReportDto queryDto, int pageIndex, int pageSize) {
		// 获取教务服务的报到信息
		UserSession userSession = UserSessionContext.getUserSession();
		UserInfo userInfo = userSession.getUserInfo();
		//获取当前user的学院班级
		QueryArchivesRegisterDto queryClassDto = new QueryArchivesRegisterDto();
		// The class lookup uses the term fields already set on queryDto; the select string is
		// parsed only later, in getPagedReportList, so a caller that passes only the select string
		// gets no term here.
		queryClassDto.setUserId(userInfo.getUserId());
		queryClassDto.setAcademicYear(queryDto.getAcademicYear());
		queryClassDto.setSemesterCode(queryDto.getSemesterCode());
		//有档案申请的学生
		queryClassDto.setArchievesStatusCode(ArchievesStatus.HAVEARCHIEVES.getValue());
		List<ArchivesRegister> classInfos =  archivesRegisterDao.getClassInfoInSchool(queryClassDto);
		List<String> classIds = new ArrayList<String>();
		// No classes for this user means an empty page with zero rows, returned without running
		// the report query.
		if(classInfos == null || classInfos.size() <=0) {
			Page<PageReportDto> pageModel = new Page<PageReportDto>(pageSize, pageIndex, 0);
			List<PageReportDto> dtoList = new ArrayList<PageReportDto>();
			pageModel.setList(dtoList);
			pageModel.setPageIndex(pageIndex);
			pageModel.setTotalRows(0);
			return pageModel;
		}
		for(Object obj: classInfos) {
			classIds.add(((ClassInfo)obj).getClassId());
		}
		// Narrows the report query to these classes and sets isAuthority to false before
		// delegating, so the usual paging, numbering and label mapping apply.
		queryDto.setClassIds(classIds);
		queryDto.setIsAuthority(false);
		return getPagedReportList(queryDto, pageIndex, pageSize);
	}
}
