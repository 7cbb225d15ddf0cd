/*
 * Builds option lists (name/value pairs) for grades, majors, classes, departments, academic years
 * and semesters out of student registration records. Each method asks a DAO for raw rows and
 * converts every element into a SelectDto or SchoolCalendarCommonDto. Majors and departments take
 * two steps: first collect the distinct IDs found on in-school registrations, then load names for
 * those IDs from the major or department DAO. The year and semester lookups replace the query's
 * student ID with the logged-in user's ID, so they only return that user's own records.
 */
package com.talvirio.cu.edu.studentarchives.student.business.impl;

import com.talvirio.component.authority.DataAuthorityUtils;
import com.talvirio.component.authority.UserInfo;
import com.talvirio.component.authority.UserSession;
import com.talvirio.component.authority.UserSessionContext;
import com.talvirio.component.dto.SelectDto;
import com.talvirio.cu.edu.studentarchives.student.business.IArchivesRegisterBusiness;
import com.talvirio.cu.edu.studentarchives.student.dao.IArchivesCalendarDao;
import com.talvirio.cu.edu.studentarchives.student.dao.IArchivesRegisterDao;
import com.talvirio.cu.edu.studentarchives.student.dto.ArchivesCalendarDto;
import com.talvirio.cu.edu.studentarchives.student.dto.ArchivesRegisterDto;
import com.talvirio.cu.edu.studentarchives.student.dto.QueryArchivesRegisterDto;
import com.talvirio.cu.edu.studentarchives.student.dto.QueryYearsInSchoolDto;
import com.talvirio.metadata.enumeration.studentarchives.SchoolStatus;
import com.talvirio.po.cu.edu.studentarchives.ArchivesCalendar;
import com.talvirio.po.cu.edu.studentarchives.ArchivesRegister;
import com.talvirio.po.cu.edu.studentarchives.ClassInfo;
import com.talvirio.po.udf.Department;
import com.talvirio.po.udf.Major;
import com.talvirio.udf.department.dao.IDepartmentDao;
import com.talvirio.udf.department.dto.DepartmentQueryDto;
import com.talvirio.udf.dictionary.cache.DictionaryCache;
import com.talvirio.udf.major.dao.IMajorDao;
import com.talvirio.udf.major.dto.MajorQueryDto;
import com.talvirio.udf.schoolCalendar.dto.SchoolCalendarCommonDto;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 学生登记业务处理
 * 
 *
 */
@Service
@Transactional
public class ArchivesRegisterBusinessImpl implements IArchivesRegisterBusiness {

	@Resource
	private IArchivesRegisterDao archivesRegisterDao;
	@Resource
	private IMajorDao majorDao;
	@Resource
	private IDepartmentDao departmentDao;
	/**
	 * Used only in getAcademicYearSemester. It is handed the converted calendar list before
	 * getSemesterName is read to build labels.
	 */
	@Resource
	private DictionaryCache dictionaryCache;
	@Resource
	private IArchivesCalendarDao archivesCalendarDao;
	
	@Override
	@Transactional
	public void add(ArchivesRegisterDto archivesRegisterDto) {
	}


	/**
	 * 学生必须在校年级信息
	 */
	@Override
	@Transactional
	public List<SelectDto> getGradesInSchool(QueryArchivesRegisterDto queryDto) {
		// Delegates with isAuthority set to false, so the DAO query runs without the authority
		// restriction.
		return this.getGradesInSchool(queryDto, false);
	}
	
	/**
	 * 在校年级年份 
	 */
	@Override
	@Transactional
	public List<SelectDto> getGradesInSchool(QueryArchivesRegisterDto queryDto, boolean isAuthority) {
		// The list is typed as ArchivesRegister, but its elements are only used through toString.
		// Each value becomes both name and value, so a grade of 2021 gives name "2021" and value
		// "2021". No duplicates are removed here.
		List<ArchivesRegister> list = archivesRegisterDao.getGradesInSchool(queryDto, isAuthority);
		List<SelectDto> selectDtos = new ArrayList<>();
		for (Object obj : list) {
			SelectDto selectDto = new SelectDto();
			selectDto.setName(obj.toString());
			selectDto.setValue(obj.toString());
			selectDtos.add(selectDto);
		}
		return selectDtos;
	}

	/**
	 * 获取专业智校验年级必须在校
	 */
	@Override
	@Transactional
	public List<SelectDto> getMajorsInSchool(QueryYearsInSchoolDto queryDto) {
		MajorQueryDto majorQueryDto = new MajorQueryDto();
		// Same-named properties are copied into the major query. The registration query below is
		// built field by field instead, and its school status is always forced to in school.
		BeanUtils.copyProperties(queryDto, majorQueryDto);
		QueryArchivesRegisterDto queryArchivesRegisterDto = new QueryArchivesRegisterDto();
		queryArchivesRegisterDto.setAcademicYear(queryDto.getAcademicYear());
		queryArchivesRegisterDto.setSemesterCode(queryDto.getSemesterCode());
		queryArchivesRegisterDto.setSchoolStatusCode(SchoolStatus.INSCHOOL.getValue());
		queryArchivesRegisterDto.setGrade(queryDto.getGrade());
		List<ArchivesRegister> list = archivesRegisterDao.getMajorIdsSchool(queryArchivesRegisterDto);
		List<String> majorIdList = new ArrayList<>();
		// Collects distinct major IDs in first-seen order. With no rows the ID list stays empty
		// but is still set on the major query.
		if (list != null && list.size() > 0) {
			for (Object obj : list) {
				if (!majorIdList.contains(obj.toString())) {
					majorIdList.add(obj.toString());
				}
			}
		}
		majorQueryDto.setMajorIds(majorIdList);
		List<Major> majorDtoList = majorDao.getAllList(majorQueryDto);
		List<SelectDto> selectList = new ArrayList<>();
		// Output order follows the order majorDao returns.
		for (Major obj : majorDtoList) {
			SelectDto gradeMajorDto = new SelectDto();
			gradeMajorDto.setName(obj.getMajorName());
			gradeMajorDto.setValue(obj.getMajorId());
			selectList.add(gradeMajorDto);
		}
		return selectList;
	}

	/**
	 * 获取班级，在之学生必须在校
	 */
	@Override
	@Transactional
	public List<SelectDto> getClassInfoInSchool(QueryArchivesRegisterDto queryDto) {
		List<ArchivesRegister> list = archivesRegisterDao.getClassInfoInSchool(queryDto);
		List<SelectDto> selectDtos = new ArrayList<>();
		for (Object obj : list) {
			SelectDto selectDto = new SelectDto();
			// Each element is cast to ClassInfo even though the list is typed as ArchivesRegister,
			// so any other row type throws ClassCastException. The contains check relies on
			// SelectDto.equals to skip repeated classes.
			selectDto.setName(((ClassInfo) obj).getClassName());
			selectDto.setValue(((ClassInfo) obj).getClassId());
			if (!selectDtos.contains(selectDto)) {
				selectDtos.add(selectDto);
			}
		}
		return selectDtos;
	}

	/**
	 * 获取院系
	 */
	@Override
	@Transactional
	public List<SelectDto> getDepartmentInSchool(QueryYearsInSchoolDto queryDto) {
		DepartmentQueryDto departmentQueryDto = new DepartmentQueryDto();
		BeanUtils.copyProperties(queryDto, departmentQueryDto);
		QueryArchivesRegisterDto queryArchivesRegisterDto = new QueryArchivesRegisterDto();
		queryArchivesRegisterDto.setAcademicYear(queryDto.getAcademicYear());
		queryArchivesRegisterDto.setSemesterCode(queryDto.getSemesterCode());
		queryArchivesRegisterDto.setSchoolStatusCode(SchoolStatus.INSCHOOL.getValue());
		queryArchivesRegisterDto.setGrade(queryDto.getGrade());
		// Same two-step lookup as getMajorsInSchool: distinct department IDs of in-school
		// registrations for the given year, semester and grade.
		List<ArchivesRegister> list = archivesRegisterDao.getDepartmentIdsSchool(queryArchivesRegisterDto);
		List<String> departmentIdList = new ArrayList<>();
		if (list != null && list.size() > 0) {
			for (Object obj : list) {
				if (!departmentIdList.contains(obj.toString())) {
					departmentIdList.add(obj.toString());
				}
			}
		}
		departmentQueryDto.setDepartmentIdList(departmentIdList);
		// Passes null as the first argument and filters only through the ID list in the query.
		List<Department> departmentList = departmentDao.getListByQuery(null, departmentQueryDto);
		// Read once before the loop and reused for every department.
		List<String> departmentAuthorityList = DataAuthorityUtils.getDepartmentList();
		List<SelectDto> selectDtoList = new ArrayList<>();
		for (Department department : departmentList) {
			// Filtering applies only when isAuthority is Boolean TRUE. If the authority list is
			// null, every department is kept. If it is non-null, only listed IDs survive; for
			// example, with authority list [A] and departments A and B, only A is returned.
			if (queryDto.getIsAuthority() != null && queryDto.getIsAuthority()) {
				if (departmentAuthorityList != null && !departmentAuthorityList.contains(department.getDepartmentId())) {
					continue;
				}
				SelectDto selectDto = new SelectDto();
				selectDto.setValue(department.getDepartmentId());
				selectDto.setName(department.getDepartmentName());
				selectDtoList.add(selectDto);
			} else {
				SelectDto selectDto = new SelectDto();
				selectDto.setValue(department.getDepartmentId());
				selectDto.setName(department.getDepartmentName());
				selectDtoList.add(selectDto);
			}
		}
		return selectDtoList;
	}

	@Override
	public List<SchoolCalendarCommonDto> getAcademicYearSemester(QueryArchivesRegisterDto queryDto) {
		// Any studentId the caller set is overwritten with the session user's ID.
		UserSession userSession = UserSessionContext.getUserSession();
		UserInfo userInfo = userSession.getUserInfo();
		queryDto.setStudentId(userInfo.getUserId());
		List<ArchivesCalendar> list = archivesCalendarDao.getAcademicYearSemester(queryDto);
		List<ArchivesCalendarDto> listDto = new ArrayList<>();
		if (list != null && list.size() > 0) {
			for (Object object : list) {
				ArchivesCalendarDto dto = new ArchivesCalendarDto();
				// Each row is an Object[] holding academic year (Integer), semester code (String)
				// and current-semester flag (Integer), in that order. A different column type
				// fails the cast.
				dto.setAcademicYear((Integer)((Object[])object)[0]);
				dto.setSemesterCode((String)((Object[])object)[1]);
				dto.setIsCurrentSemester((Integer)((Object[])object)[2]);
				listDto.add(dto);
			}
			// Called only when rows exist. An empty result skips it and the method returns an
			// empty list.
			dictionaryCache.setCache(listDto,ArchivesCalendarDto.class);
		}
		List<SchoolCalendarCommonDto> selectDtoList = new ArrayList<>();
		for (ArchivesCalendarDto dto : listDto) {
			SchoolCalendarCommonDto selectDto = new SchoolCalendarCommonDto();
			// For year 2021 and code "1" the value is "2021_1", and the name is "2021-2022学年 "
			// followed by the semester name.
			selectDto.setValue(dto.getAcademicYear() + "_" + dto.getSemesterCode());
			selectDto.setName(dto.getAcademicYear() + "-" + (dto.getAcademicYear() + 1) + "学年 "
					+ dto.getSemesterName());
			selectDto.setIsCurrentSemester(dto.getIsCurrentSemester());
			selectDtoList.add(selectDto);
		}
		return selectDtoList;
	}

	@Override
	public List<SelectDto> getAcademicYear(QueryArchivesRegisterDto queryDto) {
		UserSession userSession = UserSessionContext.getUserSession();
		UserInfo userInfo = userSession.getUserInfo();
		queryDto.setStudentId(userInfo.getUserId());
		// Each row is a bare academic year that is cast to Integer to compute the following year.
		// For example, 2021 gives value "2021" and name "2021-2022学年 ", with a trailing space.
		List<ArchivesRegister> list = archivesRegisterDao.getAcademicYear(queryDto);
		List<SelectDto> selectDtoList = new ArrayList<>();
		if (list != null && list.size() > 0) {
			for (Object object : list) {
				SelectDto selectDto = new SelectDto();
				selectDto.setValue(object.toString());
				selectDto.setName(object.toString() + "-" + ((Integer)object+1) + "学年 ");
				selectDtoList.add(selectDto);
			}
			// Both branches return the same list, so callers get an empty list rather than null
			// when there are no rows.
			return selectDtoList;
		}
		return selectDtoList;
	}
}
