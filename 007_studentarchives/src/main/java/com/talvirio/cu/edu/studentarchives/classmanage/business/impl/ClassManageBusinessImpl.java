/*
 * Implements the class service over a class DAO and a student DAO. Read methods copy ClassInfo
 * entities onto DTOs with BeanUtils.copyProperties, then fill fields from the related major,
 * campus, venue and teacher records, and count students whose archive status is HAVEARCHIEVES. add
 * and update both run validate first, then pass the entity and the current session user to the
 * DAO. delete is logical: it sets the deleted flag and saves through update. export reuses
 * getPagedList as its data source.
 */
package com.talvirio.cu.edu.studentarchives.classmanage.business.impl;

import com.talvirio.component.authority.UserInfo;
import com.talvirio.component.authority.UserSession;
import com.talvirio.component.authority.UserSessionContext;
import com.talvirio.component.dto.FileExportDto;
import com.talvirio.component.dto.SelectDto;
import com.talvirio.component.exception.BusinessException;
import com.talvirio.component.quote.QuoteExistUtils;
import com.talvirio.component.utils.DateUtils;
import com.talvirio.component.utils.ExportExcel;
import com.talvirio.component.utils.Page;
import com.talvirio.component.utils.StringUtil;
import com.talvirio.cu.edu.studentarchives.classmanage.business.IClassManageBusiness;
import com.talvirio.cu.edu.studentarchives.classmanage.dao.IClassManageDao;
import com.talvirio.cu.edu.studentarchives.classmanage.dto.ClassDto;
import com.talvirio.cu.edu.studentarchives.classmanage.dto.PageClassDto;
import com.talvirio.cu.edu.studentarchives.classmanage.dto.QueryClassDto;
import com.talvirio.cu.edu.studentarchives.student.dao.IStudentDao;
import com.talvirio.cu.edu.studentarchives.student.dto.QueryStudentDto;
import com.talvirio.metadata.config.Constant;
import com.talvirio.metadata.enumeration.common.IsDelete;
import com.talvirio.metadata.enumeration.common.IsEnabled;
import com.talvirio.metadata.enumeration.studentarchives.ArchievesStatus;
import com.talvirio.po.cu.edu.studentarchives.ClassInfo;
import com.talvirio.po.cu.edu.studentarchives.Student;
import com.talvirio.udf.dictionary.cache.DictionaryCache;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.ResourceUtils;

@Service
@Transactional
public class ClassManageBusinessImpl implements IClassManageBusiness {

	@Resource
	private IClassManageDao dao;
	@Resource
	private IStudentDao stuDao;
	@Resource
	private DictionaryCache dictionaryCache;

	/**
	 * Classpath location of the Excel template read by export, taken from the config key.
	 */
	@Value("#{config['template.studentarchives.exportclass']}")
	private String exportTemplatePath;
	
	@Override
	@Transactional
	public Page<PageClassDto> getPagedList(QueryClassDto dto, int pageIndex, int pageSize) {
		Page<ClassInfo> page = dao.getPagedList(dto, pageIndex, pageSize);
		List<ClassInfo> list = page.getList();
		List<PageClassDto> pageList = new ArrayList<>();
		// A 1-based row counter within this page, not the class key; it overwrites any id copied
		// by copyProperties. The third row of any page gets 3, whatever pageIndex is.
		int id = 0;
		for (ClassInfo classInfo : list) {
			id++;
			PageClassDto pageClassDto = new PageClassDto();
			BeanUtils.copyProperties(classInfo, pageClassDto);
			pageClassDto.setId(id);
			// 关联查询校区名称
			pageClassDto.setCampusName(classInfo.getCampus().getCampusName());
			// 关联查询专业名称
			pageClassDto.setMajorName(classInfo.getMajor().getMajorName());
			// 关联查询学院名称
			pageClassDto.setDepartmentName(classInfo.getMajor().getDepartment().getDepartmentName());
			// 关联查询教室名称
			if (classInfo.getVenue() != null) {
				pageClassDto.setVenueName(classInfo.getVenue().getVenueName());
			}
			// 关联查询班主任名称
			if (classInfo.getUser() != null) {
				pageClassDto.setUserName(classInfo.getUser().getTeacherName());
			}
			// Any value other than the Enable value is shown with the Disable label.
			if (classInfo.getIsEnabled() == IsEnabled.Enable.getValue()) {
				pageClassDto.setIsEnabledName(IsEnabled.Enable.getDescribe());
			} else {
				pageClassDto.setIsEnabledName(IsEnabled.Disable.getDescribe());
			}
			// 实际人数查询
			QueryStudentDto queryStudentDto = new QueryStudentDto();
			queryStudentDto.setClassId(classInfo.getClassId());
			queryStudentDto.setArchievesStatusCode(ArchievesStatus.HAVEARCHIEVES.getValue());
			// One count query runs per row, so a page of N classes issues N extra queries.
			pageClassDto.setActualNumber(stuDao.getCountByCondition(queryStudentDto));
			pageList.add(pageClassDto);
		}
		Page<PageClassDto> dtoPage = new Page<PageClassDto>(pageSize, pageIndex, page.getTotalRows());
		dtoPage.setList(pageList);
		// The page index comes from the DAO result, which may differ from the requested pageIndex
		// passed to the constructor.
		dtoPage.setPageIndex(page.getPageIndex());
		dtoPage.setTotalRows(page.getTotalRows());
		return dtoPage;
	}

	@Override
	@Transactional
	public ClassDto getItem(String classId) {
		ClassDto dto = new ClassDto();
		ClassInfo classInfo = dao.getItem(classId);

		BeanUtils.copyProperties(classInfo, dto);
		// Department, training level and education system are stored on the major, not on the
		// class.
		dto.setDepartmentId(classInfo.getMajor().getDepartmentId());
		dto.setTrainingLevelCode(classInfo.getMajor().getTrainingLevelCode());
		dto.setEducationSys(classInfo.getMajor().getEducationSys());

		// 实际人数回显
		QueryStudentDto queryStudentDto = new QueryStudentDto();
		queryStudentDto.setClassId(classInfo.getClassId());
		queryStudentDto.setArchievesStatusCode(ArchievesStatus.HAVEARCHIEVES.getValue());
		List<Student> studentList = stuDao.getListByCondition(queryStudentDto);
		// The count is taken by loading the full student list and using its size.
		dto.setActualNumber(studentList.size());
		dictionaryCache.setCache(dto, ClassDto.class);
		return dto;
	}

	@Override
	@Transactional
	public void add(ClassDto classDto) {
		// Because validate sees a blank classId here, it applies the add-only grade and major
		// checks.
		validate(classDto);
		UserSession userSession = UserSessionContext.getUserSession();
		UserInfo userInfo = userSession.getUserInfo();

		ClassInfo classInfo = new ClassInfo();
		BeanUtils.copyProperties(classDto, classInfo);
		dao.add(classInfo, userInfo);
	}

	@Override
	@Transactional
	public void update(ClassDto classDto) {
		validate(classDto);
		UserSession userSession = UserSessionContext.getUserSession();
		UserInfo userInfo = userSession.getUserInfo();

		// Grade and major are not shown on the edit form, so the stored values are written into
		// the DTO first; otherwise copyProperties would overwrite them with whatever the DTO
		// carries.
		ClassInfo classInfo = dao.getItem(classDto.getClassId());
		// 不提供界面展示的属性，必须补齐到dto中。
		classDto.setGrade(classInfo.getGrade());
		classDto.setMajorId(classInfo.getMajorId());
		
		BeanUtils.copyProperties(classDto, classInfo);
		dao.update(classInfo, userInfo);
	}

	@Override
	@Transactional
	public void delete(String[] ids) {
		// An empty id array is rejected with "班级无效" instead of doing nothing.
		if (ids.length > 0) {
			UserSession userSession = UserSessionContext.getUserSession();
			UserInfo userInfo = userSession.getUserInfo();
			// Ids are handled one at a time, and the first failing id throws, so later ids are not
			// processed.
			for (String id : ids) {
				ClassInfo classInfo = dao.getItem(id);
				// A class still referenced elsewhere cannot be deleted; this check runs before the
				// student count.
				boolean isExist = QuoteExistUtils.isExist(classInfo, ClassInfo.class);
				if (isExist) {
					throw new BusinessException("已经被引用不能删除");
				}
				classInfo.setIsDeleted(IsDelete.Deleted.getValue());
				// 实际人数检查
				QueryStudentDto queryStudentDto = new QueryStudentDto();
				queryStudentDto.setClassId(classInfo.getClassId());
				queryStudentDto.setArchievesStatusCode(ArchievesStatus.HAVEARCHIEVES.getValue());
				List<Student> studentList = stuDao.getListByCondition(queryStudentDto);
				if (studentList.size() > 0) {
					throw new BusinessException("存在班级的实际人数大于0，不能删除！");
				}
				// The deletion is persisted only here, after both checks pass.
				dao.update(classInfo, userInfo);
			}
		} else {
			throw new BusinessException("班级无效");
		}
	}

	/**
	 * A blank classId means an add and a non-blank one an edit. On add, grade -1 means no grade
	 * was chosen and the major is required. On edit, switching isEnabled to 0 is refused while
	 * archived students remain. Campus, class number and name are required for both. Uniqueness
	 * checks on add cover all rows; on edit they exclude the class's own id.
	 */
	public void validate(ClassDto dto) {
		if (dto == null) {
			throw new BusinessException("没有获取到要保存的数据");
		}

		// 新增时校验年级和专业，修改时校验禁用
		if (StringUtils.isBlank(dto.getClassId())) {
			if (dto.getGrade() == -1) {
				throw new BusinessException("年级不能为空");
			}
			if (StringUtils.isBlank(dto.getMajorId())) {
				throw new BusinessException("专业不能为空");
			}
		}else {
			//班级编辑时，如果点击了禁用按钮
			if (dto.getIsEnabled()==0) {
				QueryStudentDto queryStudentDto = new QueryStudentDto();
				queryStudentDto.setClassId(dto.getClassId());
				queryStudentDto.setArchievesStatusCode(ArchievesStatus.HAVEARCHIEVES.getValue());
				List<Student> studentList = stuDao.getListByCondition(queryStudentDto);
				if (studentList.size()>0) {
					throw new BusinessException("该班级已存在学生，不能禁用！");
				}
			}
		}
		if (StringUtils.isBlank(dto.getCampusId())) {
			throw new BusinessException("校区不能为空");
		}
		if (StringUtils.isBlank(dto.getClassNo())) {
			throw new BusinessException("班号不能为空");
		}
		// CLASS_NO字段校验是否重复
		if (StringUtils.isBlank(dto.getClassId())) {
			boolean result = dao.judgmentRepetitionAdd("CLASS_NO", dto.getClassNo());
			if (result) {
				throw new BusinessException("班号不能重复");
			}
		} else {
			boolean result = dao.judgmentRepetitionUpdate("CLASS_NO", dto.getClassNo(), dto.getClassId());
			if (result) {
				throw new BusinessException("班号不能重复");
			}
		}
		if (StringUtils.isBlank(dto.getClassName())) {
			throw new BusinessException("班级名称不能为空");
		}
		// CLASS_NAME字段校验是否重复
		if (StringUtils.isBlank(dto.getClassId())) {
			boolean result = dao.judgmentRepetitionAdd("CLASS_NAME", dto.getClassName());
			if (result) {
				throw new BusinessException("班级名称不能重复");
			}
		} else {
			boolean result = dao.judgmentRepetitionUpdate("CLASS_NAME", dto.getClassName(), dto.getClassId());
			if (result) {
				throw new BusinessException("班级名称不能重复");
			}
		}
		if (dto.getPresetNumber() != null) {
			// Accepts only 1 to 4 digits, which gives 0 to 9999. For example 45 passes, while
			// 12345 and -3 fail.
			boolean result = StringUtil.isMatch("^\\d{1,4}$", dto.getPresetNumber().toString());
			if (!result) {
				throw new BusinessException("预设人数格式不正确");
			}
		}
		// With one argument isNoneBlank behaves like isNotBlank; the limit counts Java chars.
		if (StringUtils.isNoneBlank(dto.getRemark())) {
			if (dto.getRemark().length() > 1000) {
				throw new BusinessException("备注长度不能超过1000个字符");
			}
		}
	}

	@Override
	public List<ClassDto> getClassByQuery(QueryClassDto query) {
		return this.getClassByQuery(query, false);
	}

	@Override
	public List<ClassDto> getClassByQuery(QueryClassDto query, boolean isAuthority) {
		List<ClassDto> dtoList = new ArrayList<ClassDto>();
		// isAuthority is forwarded to the DAO unchanged; the major supplies education system and
		// training level.
		List<ClassInfo> classInfoList = dao.getClassByQuery(query,isAuthority);
		for(ClassInfo classInfo:classInfoList) {
			ClassDto classDto=new ClassDto();
			BeanUtils.copyProperties(classInfo, classDto);
			classDto.setEducationSys(classInfo.getMajor().getEducationSys());
			classDto.setTrainingLevelCode(classInfo.getMajor().getTrainingLevelCode());
			dtoList.add(classDto);
		}
		return dtoList;
	}

	@Override
	public List<SelectDto> getClassSelectByQuery(QueryClassDto query) {

		// A comma list such as "a,b" becomes [a, b]; parts are not trimmed and empty parts are
		// kept.
		if (StringUtils.isNotBlank(query.getClassIds())) {
			String[] classIdArr = query.getClassIds().split(",");
			List<String> classIdList = new ArrayList<>();
			for (int i = 0; i < classIdArr.length; i++) {
				classIdList.add(classIdArr[i]);
			}
			query.setClassIdList(classIdList);
		}

		List<SelectDto> dtoList = new ArrayList<SelectDto>();
		List<ClassInfo> classInfoList = dao.getClassByQuery(query, false);
		for(ClassInfo classInfo:classInfoList) {
			SelectDto selectDto=new SelectDto();
			selectDto.setValue(classInfo.getClassId());
			selectDto.setName(classInfo.getClassName());
			// Drops rows whose id and name pair is already in the result. The linear scan makes
			// this quadratic in the row count.
			Boolean isExist = false;
			for (SelectDto sel :dtoList) {
				if (sel.getName().equals(selectDto.getName()) && sel.getValue().equals(selectDto.getValue())) {
					isExist = true;
					break;
				}
			}
			if (!isExist) {
				dtoList.add(selectDto);
			}
		}
		return dtoList;
	}
	/**
	 * @Description:导出
	 * @param query
	 * @return
	 * @throws FileNotFoundException
	 * @throws IOException
	 * @throws IllegalAccessException
	 * @throws IllegalArgumentException
	 */
	@Override
	public FileExportDto export(QueryClassDto query) throws FileNotFoundException, IOException,
			IllegalArgumentException, IllegalAccessException {
		// The template must resolve to a file-system path; ResourceUtils.getFile throws
		// FileNotFoundException for resources that are not plain files.
		String path = ResourceUtils.getFile(this.getClass().getClassLoader().getResource(exportTemplatePath)).getAbsolutePath();
		FileExportDto fileExportDto = new FileExportDto();
		// Page 0 with EXPORT_MAX_SIZE rows caps the export at that constant, and rows carry the
		// same per-page counter ids and labels as the list view.
		Page<PageClassDto> page = getPagedList(query, 0, Constant.EXPORT_MAX_SIZE);
		ExportExcel<PageClassDto> exportExcel = new ExportExcel<PageClassDto>(path);
		// 创建sheet
		exportExcel.createSheet("班级信息", 0, page.getList(), PageClassDto.class);
		fileExportDto.setWorkbook(exportExcel.getWorkbook());
		fileExportDto.setFileName(
				new StringBuilder("班级信息").append("_").append(DateUtils.formatSimpleData()).append(".xlsx").toString());
		return fileExportDto;
	}
	
	/**
	 * 查询所有年级
	 * @param query
	 */
	@Override
	public List<SelectDto> getGradesByClassQuery(QueryClassDto query, boolean isAuthority) {
		List<SelectDto> dtoList = new ArrayList<SelectDto>();
		// Gives distinct grades, newest first. For example 2019, 2021, 2019, 2020 becomes 2021,
		// 2020, 2019. A null or empty result gives an empty list.
		List<ClassInfo> classInfoList = dao.getClassByQuery(query, isAuthority);
		if (classInfoList != null && classInfoList.size() > 0) {
			List<Integer> years = new ArrayList<Integer>(); 
			for (ClassInfo classInfo : classInfoList) {
				if (!years.contains(classInfo.getGrade()))
					years.add(classInfo.getGrade());
			}
			// Sorting ascending then reversing gives descending order.
			Collections.sort(years); 
			Collections.reverse(years);
			for (Integer year:years) {
				SelectDto selectDto=new SelectDto();
				selectDto.setValue(year.toString());
				selectDto.setName(year.toString());
				dtoList.add(selectDto);
			}
			return dtoList;
		} else
			return dtoList;
	}
}
