package com.talvirio.cu.edu.studentarchives.student.business.impl;

import com.talvirio.component.authority.UserInfo;
import com.talvirio.component.authority.UserSession;
import com.talvirio.component.authority.UserSessionContext;
import com.talvirio.component.dto.FileExportDto;
import com.talvirio.component.dto.SelectDto;
import com.talvirio.component.exception.BusinessException;
import com.talvirio.component.utils.BeanCopyUtil;
import com.talvirio.component.utils.DateUtils;
import com.talvirio.component.utils.ExportExcel;
import com.talvirio.component.utils.StringUtil;
import com.talvirio.cu.edu.studentarchives.classmanage.business.IClassManageBusiness;
import com.talvirio.cu.edu.studentarchives.classmanage.dto.ClassDto;
import com.talvirio.cu.edu.studentarchives.classmanage.dto.QueryClassDto;
import com.talvirio.cu.edu.studentarchives.student.business.IStudentBusiness;
import com.talvirio.cu.edu.studentarchives.student.dao.IStudentDao;
import com.talvirio.cu.edu.studentarchives.student.dao.IStudentSettingFieldsDao;
import com.talvirio.cu.edu.studentarchives.student.dao.IStudentUpdateLogDao;
import com.talvirio.cu.edu.studentarchives.student.dto.QueryTeacherServiceStudentDto;
import com.talvirio.cu.edu.studentarchives.student.dto.StudentDto;
import com.talvirio.cu.edu.studentarchives.student.dto.StudentGraduationDto;
import com.talvirio.cu.edu.studentarchives.student.dto.StudentSettingFieldsDto;
import com.talvirio.cu.edu.studentarchives.student.dto.TeacherServiceStudentDto;
import com.talvirio.metadata.enumeration.common.IsOpened;
import com.talvirio.metadata.enumeration.studentarchives.ArchievesStatus;
import com.talvirio.metadata.enumeration.studentarchives.SchoolStatus;
import com.talvirio.po.cu.edu.studentarchives.Student;
import com.talvirio.po.cu.edu.studentarchives.StudentSettingFields;
import com.talvirio.po.cu.edu.studentarchives.StudentUpdateLog;
import com.talvirio.udf.dictionary.cache.DictionaryCache;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.apache.poi.openxml4j.exceptions.InvalidFormatException;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class StudentBusinessImpl implements IStudentBusiness {

	@Resource
	private IStudentDao studentDao;

	@Resource
	private IStudentSettingFieldsDao studentSettingFieldsDao;

	@Resource
	private DictionaryCache dictionaryCache;

	@Resource
	private IClassManageBusiness classManageBusiness;

	@Resource
	private IStudentUpdateLogDao studentUpdateLogDao;

	@Value("#{config['template.teacherservice.exportClassStudentRoll']}")
	private String exportClassStudentRoll;

	@Override
	public List<TeacherServiceStudentDto> getTeacherServiceRollListByParams(
			QueryTeacherServiceStudentDto queryStudentDto) {
		UserSession userSession = UserSessionContext.getUserSession();
		UserInfo userInfo = userSession.getUserInfo();
		queryStudentDto.setUserId(userInfo.getUserId());
		QueryClassDto queryClassDto = new QueryClassDto();
		queryClassDto.setUserId(userInfo.getUserId());
		List<ClassDto> classDtos = classManageBusiness.getClassByQuery(queryClassDto,false);
		List<String> classIds = new ArrayList<>();
		
		if (classDtos != null && classDtos.size() > 0) {
			for (ClassDto classDto : classDtos) {
				classIds.add(classDto.getClassId());
				
			}
		}
		List<TeacherServiceStudentDto> studentDtos = new ArrayList<>();
		if (classIds != null && classIds.size() > 0) {
			queryStudentDto.setClassIds(classIds);
			queryStudentDto.setArchievesStatusCode(ArchievesStatus.NOTHAVEARCHIEVES.getValue());
			queryStudentDto.setSchoolStatusCode(SchoolStatus.NOTINSCHOOL.getValue());
			List<Student> students = studentDao.getTeacherServiceRollListByParams(queryStudentDto);
			for (Student student : students) {
				TeacherServiceStudentDto studentDto = new TeacherServiceStudentDto();
				BeanUtils.copyProperties(student, studentDto);
				studentDto.setClassName(student.getClassInfo().getClassName());
				studentDto.setClassGrade(student.getClassInfo().getGrade());
				studentDtos.add(studentDto);
			}
			dictionaryCache.setCache(studentDtos, TeacherServiceStudentDto.class);
			return studentDtos;
		}
		return studentDtos;
	}

	/**
	 * 插入学生修改日志
	 * 
	 * @param studentBefore
	 * @param studentDto
	 * @param userInfo
	 */

	private void insertUpdateLog(Student studentBefore, StudentDto studentDto, UserInfo userInfo) {
		// 获取设定记录日志的字段
		StudentSettingFieldsDto paramDto = new StudentSettingFieldsDto();
		paramDto.setIsOpen(IsOpened.OPEN.getValue());
		List<StudentSettingFields> poFields = studentSettingFieldsDao.getList(paramDto);
		if (poFields == null || poFields.size() == 0) {
			return;
		}

		List<Field> fields = Arrays.asList(studentBefore.getClass().getDeclaredFields());

		for (int i = 0; i < fields.size(); i++) {
			Field field = fields.get(i);
			String name = field.getName().toLowerCase();// 字段名称(已全小写)
			for (StudentSettingFields settingFields : poFields) {
				String fieldName = settingFields.getFieldName().replace("_", "").toLowerCase();

				if (fieldName.equals(name)) {
					String[] splits = settingFields.getFieldName().split("_");

					// 默认下划线连接的单词是两个
					String methodName = new StringBuilder().append(splits[0].substring(0, 1))
							.append(splits[0].substring(1).toLowerCase()).append(splits[1].substring(0, 1))
							.append(splits[1].substring(1).toLowerCase()).toString();

					try {
						Method methodBefore = studentBefore.getClass()
								.getMethod(new StringBuilder("get").append(methodName).toString());
						String methodBeforeValue = (String) methodBefore.invoke(studentBefore);
						// 要修改的这个实体要求用string类型来传这个值
						Method methodAfter = studentDto.getClass()
								.getMethod(new StringBuilder("get").append(methodName).toString());
						String methodAfterValue = (String) methodAfter.invoke(studentDto);
						if (StringUtils.isNotEmpty(methodBeforeValue) && StringUtils.isNotEmpty(methodAfterValue)
								&& !methodBeforeValue.equals(methodAfterValue)) {
							// 符合要求，记录日志
							StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
							studentUpdateLog.setUserId(studentBefore.getUserId());
							studentUpdateLog.setFieldName(settingFields.getFieldName());
							studentUpdateLog.setDisplayName(settingFields.getDisplayName());
							studentUpdateLog.setBeforeContent(methodBeforeValue);
							studentUpdateLog.setAfterContent(methodAfterValue);
							studentUpdateLog.setCreateTime(new Date());
							studentUpdateLog.setCreateUserId(userInfo.getUserId());
							studentUpdateLogDao.add(studentUpdateLog);
						}
					} catch (Exception e) {
						throw new BusinessException(e.getMessage());
					}

				}
			}
		}

	}

	// 校验必填项、长度及格式
	public void validateStudentService(StudentDto dto) {
		if (dto == null) {
			throw new BusinessException("没有获取到要保存的数据");
		}
		if (StringUtils.isBlank(dto.getStudentNo())) {
			throw new BusinessException("学号不能为空");
		}
		if (dto.getStudentNo().length() > 20) {
			throw new BusinessException("学号不能超过20字符");
		}
		if (StringUtils.isBlank(dto.getStudentName())) {
			throw new BusinessException("姓名不能为空");
		}
		if (dto.getStudentName().length() > 50) {
			throw new BusinessException("姓名不能超过50字符");
		}
		if (StringUtils.isNotBlank(dto.getNameSpell())) {
			if (dto.getNameSpell().length() > 300) {
				throw new BusinessException("姓名拼音不能超过300字符");
			}
		}
		if (!StringUtils.isBlank(dto.getUsedName())) {
			if (dto.getUsedName().length() > 50) {
				throw new BusinessException("曾用名不能超过50字符");
			}
		}
		if (StringUtils.isBlank(dto.getSexCode())) {
			throw new BusinessException("性别不能为空");
		}

		if (StringUtils.isBlank(dto.getNationCode())) {
			throw new BusinessException("民族不能为空");
		}
		if (!StringUtils.isBlank(dto.getIdCard())) {
			if (dto.getIdCard().length() > 20) {
				throw new BusinessException("身份证件号不能超过20字符");
			}
		}
		if (!StringUtils.isBlank(dto.getNativePlace())) {
			if (dto.getNativePlace().length() > 20) {
				throw new BusinessException("籍贯不能超过20字符");
			}
		}
		if (!StringUtils.isBlank(dto.getEmail())) {
			if (dto.getEmail().length() > 30) {
				throw new BusinessException("电子信箱不能超过30字符");
			}
			boolean result = StringUtil.isMatch("^[a-zA-Z0-9_-]+@[a-zA-Z0-9_-]+(\\.[a-zA-Z0-9_-]+)+$",
					dto.getEmail().toString());
			if (!result) {
				throw new BusinessException("电子信箱格式不正确");
			}
		}
		if (StringUtils.isNotBlank(dto.getQq())) {
			// QQ号不超15位数字
			boolean result = StringUtil.isMatch("[1-9][0-9]{1,14}", dto.getQq());
			if (!result) {
				throw new BusinessException("QQ不超过15位数字");
			}
		}
		if (!StringUtils.isBlank(dto.getWechat())) {
			if (dto.getWechat().length() > 20) {
				throw new BusinessException("微信号不能超过20字符");
			}
		}
		if (!StringUtils.isBlank(dto.getMobilePhone())) {
			boolean result = StringUtil.isMatch("(^[1][0-9]{10}$)", dto.getMobilePhone());
			if (!result) {
				throw new BusinessException("移动电话格式不正确");
			}
		}
		if (!StringUtils.isBlank(dto.getContactPerson())) {
			if (dto.getContactPerson().length() > 50) {
				throw new BusinessException("联系人不能超过50字符");
			}
		}
		if (!StringUtils.isBlank(dto.getContactPhone())) {
			if (dto.getContactPhone().length() > 50) {
				throw new BusinessException("联系人电话不能超过50字符");
			}
		}
		if (!StringUtils.isBlank(dto.getAddress())) {
			if (dto.getAddress().length() > 100) {
				throw new BusinessException("联系地址不能超过100字符");
			}
		}
		if (!StringUtils.isBlank(dto.getCandidateFeature())) {
			if (dto.getCandidateFeature().length() > 100) {
				throw new BusinessException("考生特征不能超过100字符");
			}
		}
		if (!StringUtils.isBlank(dto.getCandidateNo())) {
			if (dto.getCandidateNo().length() > 20) {
				throw new BusinessException("考生号不能超过20字符");
			}
		}
		if (!StringUtils.isBlank(dto.getRemark())) {
			if (dto.getRemark().length() > 100) {
				throw new BusinessException("备注不能超过100字符");
			}
		}

		if (!StringUtils.isBlank(dto.getPostalCode())) {
			boolean result = StringUtil.isMatch("^[1-9][0-9]{5}$", dto.getPostalCode().toString());
			if (!result) {
				throw new BusinessException("邮政编码格式不正确");
			}
		}

	}

	@Override
	public FileExportDto exportTeacherServiceRoll(QueryTeacherServiceStudentDto queryDto)
			throws FileNotFoundException, IOException, IllegalArgumentException, IllegalAccessException,
			InvalidFormatException {
		FileExportDto fileExportDto = new FileExportDto();
		List<TeacherServiceStudentDto> list = getTeacherServiceRollListByParams(queryDto);
		String path = this.getClass().getClassLoader().getResource(exportClassStudentRoll).getPath();
		ExportExcel<TeacherServiceStudentDto> exportExcel = new ExportExcel<>(path);
		exportExcel.createSheet("班级学生名单", 0, list, TeacherServiceStudentDto.class);
		fileExportDto.setWorkbook(exportExcel.getWorkbook());
		fileExportDto.setFileName(new StringBuilder("班级学生名单_").append(DateUtils.formatSimpleData()).append(".xlsx").toString());
		return fileExportDto;
	}

	@Override
	public List<SelectDto> getSelectListByNoOrName(String studentNoOrName) {
		List<Student> studentList = studentDao.getListByNoOrName(studentNoOrName);
		List<SelectDto> selectDtoList = new ArrayList<>();
		if (studentList != null && studentList.size() > 0) {
			for (Student student : studentList) {
				SelectDto selectDto = new SelectDto();
				selectDto.setValue(student.getStudentNo());
				selectDto.setName(student.getStudentName());
				selectDtoList.add(selectDto);
			}
			return selectDtoList;
		} else {
			return selectDtoList;
		}
	}

	@Override
	public void updateGraduate(StudentGraduationDto studentGraduationDto) {
		UserSession userSession = UserSessionContext.getUserSession();
		UserInfo userInfo = userSession.getUserInfo();

		Student student = studentDao.getItem(studentGraduationDto.getUserId());

		BeanCopyUtil.copyPropertiesIgnoreNull(studentGraduationDto, student);
		student.setUpdateTime(new Date());
		student.setUpdateUserId(userInfo.getUserId());

		studentDao.update(student);
	}

	@Override
	public StudentDto getListByNo(String studentNo) {

		Student student = studentDao.getListByNo(studentNo);
		StudentDto dto = new StudentDto();
		BeanUtils.copyProperties(student, dto);
		dto.setClassName(student.getClassInfo().getClassName());
		dto.setMajorName(student.getClassInfo().getMajor().getMajorName());
		dto.setDepartmentName(student.getClassInfo().getMajor().getDepartment().getDepartmentName());
		dto.setClassGrade(student.getClassInfo().getGrade());
		return dto;
	}
}
