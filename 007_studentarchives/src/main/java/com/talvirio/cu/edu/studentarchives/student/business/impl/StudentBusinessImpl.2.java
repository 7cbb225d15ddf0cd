package com.talvirio.cu.edu.studentarchives.student.business.impl;

import com.talvirio.component.authority.UserInfo;
import com.talvirio.component.authority.UserSession;
import com.talvirio.component.authority.UserSessionContext;
import com.talvirio.cu.edu.studentarchives.classmanage.dto.ClassDto;
import com.talvirio.cu.edu.studentarchives.student.business.IStudentBusiness;
import com.talvirio.cu.edu.studentarchives.student.dao.IStudentDao;
import com.talvirio.cu.edu.studentarchives.student.dao.IStudentUpdateLogDao;
import com.talvirio.cu.edu.studentarchives.student.dto.StudentDto;
import com.talvirio.po.cu.edu.studentarchives.Student;
import com.talvirio.po.cu.edu.studentarchives.StudentUpdateLog;
import com.talvirio.po.udf.User;
import com.talvirio.udf.major.dto.MajorDto;
import com.talvirio.udf.user.business.IUserBusiness;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class StudentBusinessImpl implements IStudentBusiness {

	@Resource
	private IStudentDao studentDao;
	
	@Resource
	private IUserBusiness userBusiness;
	
	@Resource
	private IStudentUpdateLogDao studentUpdateLogDao;

	private void update(StudentDto studentDto, List<Student> majorStudents, boolean isOptr, boolean doValidate) {
		if (doValidate) {
			this.validate(studentDto, majorStudents);			
		}
		// 用户session信息
		UserSession userSession = UserSessionContext.getUserSession();
		UserInfo userInfo = userSession.getUserInfo();
		// 用户信息
		User user = userBusiness.getItem(studentDto.getUserId());
		// 获取更新之前学生信息
		Student studentBefore = studentDao.getItem(studentDto.getUserId());
		try {
			/* 记录日志 */
			if (isOptr) {
				// 更新后的数据与更新前数据对比
				if (studentBefore.getFileId() != null) {
					if (!studentBefore.getFileId().equals(studentDto.getFileId())) {
						StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
						studentUpdateLog.setUserId(studentBefore.getUserId());
						studentUpdateLog.setFieldName("FILE_ID");
						studentUpdateLog.setDisplayName("照片");
						studentUpdateLog.setBeforeContent(studentBefore.getFileId());
						studentUpdateLog.setAfterContent(studentDto.getFileId());
						studentUpdateLog.setCreateTime(new Date());
						studentUpdateLog.setCreateUserId(userInfo.getUserId());
						this.studentUpdateLogDao.add(studentUpdateLog);
					}
				} else if (StringUtils.isBlank(studentDto.getFileId())) {
					// 出现之前是null，前台传的是空对象
				} else {
					StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
					studentUpdateLog.setUserId(studentBefore.getUserId());
					studentUpdateLog.setFieldName("FILE_ID");
					studentUpdateLog.setDisplayName("照片");
					studentUpdateLog.setBeforeContent(studentBefore.getFileId());
					studentUpdateLog.setAfterContent(studentDto.getFileId());
					studentUpdateLog.setCreateTime(new Date());
					studentUpdateLog.setCreateUserId(userInfo.getUserId());
					this.studentUpdateLogDao.add(studentUpdateLog);
				}
				if (studentBefore.getNameSpell() != null) {
					if (!studentBefore.getNameSpell().equals(studentDto.getNameSpell())) {
						StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
						studentUpdateLog.setUserId(studentBefore.getUserId());
						studentUpdateLog.setFieldName("NAME_SPELL");
						studentUpdateLog.setDisplayName("姓名拼音");
						studentUpdateLog.setBeforeContent(studentBefore.getNameSpell());
						studentUpdateLog.setAfterContent(studentDto.getNameSpell());
						studentUpdateLog.setCreateTime(new Date());
						studentUpdateLog.setCreateUserId(userInfo.getUserId());
						this.studentUpdateLogDao.add(studentUpdateLog);
					}
				} else {
					// 之前为空，之后不为空
					if (studentDto.getNameSpell() != null) {
						StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
						studentUpdateLog.setUserId(studentBefore.getUserId());
						studentUpdateLog.setFieldName("NAME_SPELL");
						studentUpdateLog.setDisplayName("姓名拼音");
						studentUpdateLog.setBeforeContent(studentBefore.getNameSpell());
						studentUpdateLog.setAfterContent(studentDto.getNameSpell());
						studentUpdateLog.setCreateTime(new Date());
						studentUpdateLog.setCreateUserId(userInfo.getUserId());
						this.studentUpdateLogDao.add(studentUpdateLog);
					}
				}
				if (studentBefore.getUsedName() != null) {
					if (!studentBefore.getUsedName().equals(studentDto.getUsedName())) {
						StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
						studentUpdateLog.setUserId(studentBefore.getUserId());
						studentUpdateLog.setFieldName("USED_NAME");
						studentUpdateLog.setDisplayName("曾用名");
						studentUpdateLog.setBeforeContent(studentBefore.getUsedName());
						studentUpdateLog.setAfterContent(studentDto.getUsedName());
						studentUpdateLog.setCreateTime(new Date());
						studentUpdateLog.setCreateUserId(userInfo.getUserId());
						this.studentUpdateLogDao.add(studentUpdateLog);
					}
				} else {
					// 之前为空，之后不为空
					if (studentDto.getUsedName() != null) {
						StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
						studentUpdateLog.setUserId(studentBefore.getUserId());
						studentUpdateLog.setFieldName("USED_NAME");
						studentUpdateLog.setDisplayName("曾用名");
						studentUpdateLog.setBeforeContent(studentBefore.getUsedName());
						studentUpdateLog.setAfterContent(studentDto.getUsedName());
						studentUpdateLog.setCreateTime(new Date());
						studentUpdateLog.setCreateUserId(userInfo.getUserId());
						this.studentUpdateLogDao.add(studentUpdateLog);
					}
				}
				if (studentBefore.getSexCode() != null) {
					if (!studentBefore.getSexCode().equals(studentDto.getSexCode())) {
						StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
						studentUpdateLog.setUserId(studentBefore.getUserId());
						studentUpdateLog.setFieldName("SEX_CODE");
						studentUpdateLog.setDisplayName("性别");
						studentUpdateLog.setBeforeContent(studentBefore.getSexCode());
						studentUpdateLog.setAfterContent(studentDto.getSexCode());
						studentUpdateLog.setCreateTime(new Date());
						studentUpdateLog.setCreateUserId(userInfo.getUserId());
						this.studentUpdateLogDao.add(studentUpdateLog);
					}
				} else {
					// 之前为空，之后不为空
					if (studentDto.getSexCode() != null) {
						StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
						studentUpdateLog.setUserId(studentBefore.getUserId());
						studentUpdateLog.setFieldName("SEX_CODE");
						studentUpdateLog.setDisplayName("性别");
						studentUpdateLog.setBeforeContent(studentBefore.getSexCode());
						studentUpdateLog.setAfterContent(studentDto.getSexCode());
						studentUpdateLog.setCreateTime(new Date());
						studentUpdateLog.setCreateUserId(userInfo.getUserId());
						this.studentUpdateLogDao.add(studentUpdateLog);
					}
				}
				SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd");
				if (studentBefore.getBirthday() != null) {
					if (!studentBefore.getBirthday().equals(studentDto.getBirthday())) {
						StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
						studentUpdateLog.setUserId(studentBefore.getUserId());
						studentUpdateLog.setFieldName("BIRTHDAY");
						studentUpdateLog.setDisplayName("出生日期");
						studentUpdateLog.setBeforeContent(fmt.format(studentBefore.getBirthday()));
						if (studentDto.getBirthday() != null) {
							studentUpdateLog.setAfterContent(fmt.format(studentDto.getBirthday()));
						}else{
							studentUpdateLog.setAfterContent("");
						}
						studentUpdateLog.setCreateTime(new Date());
						studentUpdateLog.setCreateUserId(userInfo.getUserId());
						this.studentUpdateLogDao.add(studentUpdateLog);
					}
				} else {
					if (studentDto.getBirthday() != null) {
						StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
						studentUpdateLog.setUserId(studentBefore.getUserId());
						studentUpdateLog.setFieldName("BIRTHDAY");
						studentUpdateLog.setDisplayName("出生日期");
						studentUpdateLog.setBeforeContent("");
						studentUpdateLog.setAfterContent(fmt.format(studentDto.getBirthday()));
						studentUpdateLog.setCreateTime(new Date());
						studentUpdateLog.setCreateUserId(userInfo.getUserId());
						this.studentUpdateLogDao.add(studentUpdateLog);
					}					
				}
				if (studentBefore.getPoliticalStatusCode() != null) {
					if (!studentBefore.getPoliticalStatusCode().equals(studentDto.getPoliticalStatusCode())) {
						StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
						studentUpdateLog.setUserId(studentBefore.getUserId());
						studentUpdateLog.setFieldName("POLITICAL_STATUS_CODE");
						studentUpdateLog.setDisplayName("政治面貌");
						studentUpdateLog.setBeforeContent(studentBefore.getPoliticalStatusCode());
						studentUpdateLog.setAfterContent(studentDto.getPoliticalStatusCode());
						studentUpdateLog.setCreateTime(new Date());
						studentUpdateLog.setCreateUserId(userInfo.getUserId());
						this.studentUpdateLogDao.add(studentUpdateLog);
					}
				} else {
					if (studentDto.getPoliticalStatusCode() != null) {
						StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
						studentUpdateLog.setUserId(studentBefore.getUserId());
						studentUpdateLog.setFieldName("POLITICAL_STATUS_CODE");
						studentUpdateLog.setDisplayName("政治面貌");
						studentUpdateLog.setBeforeContent(studentBefore.getPoliticalStatusCode());
						studentUpdateLog.setAfterContent(studentDto.getPoliticalStatusCode());
						studentUpdateLog.setCreateTime(new Date());
						studentUpdateLog.setCreateUserId(userInfo.getUserId());
						this.studentUpdateLogDao.add(studentUpdateLog);
					}
				}
				if (studentBefore.getBirthProvinceCode() != null) {
					if (!studentBefore.getBirthProvinceCode().equals(studentDto.getBirthProvinceCode())) {
						StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
						studentUpdateLog.setUserId(studentBefore.getUserId());
						studentUpdateLog.setFieldName("BIRTH_PROVINCE_CODE");
						studentUpdateLog.setDisplayName("出生地行政区划（省）");
						studentUpdateLog.setBeforeContent(studentBefore.getBirthProvinceCode());
						studentUpdateLog.setAfterContent(studentDto.getBirthProvinceCode());
						studentUpdateLog.setCreateTime(new Date());
						studentUpdateLog.setCreateUserId(userInfo.getUserId());
						this.studentUpdateLogDao.add(studentUpdateLog);
					}
				} else {
					if (studentDto.getBirthProvinceCode() != null) {
						StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
						studentUpdateLog.setUserId(studentBefore.getUserId());
						studentUpdateLog.setFieldName("BIRTH_PROVINCE_CODE");
						studentUpdateLog.setDisplayName("出生地行政区划（省）");
						studentUpdateLog.setBeforeContent(studentBefore.getBirthProvinceCode());
						studentUpdateLog.setAfterContent(studentDto.getBirthProvinceCode());
						studentUpdateLog.setCreateTime(new Date());
						studentUpdateLog.setCreateUserId(userInfo.getUserId());
						this.studentUpdateLogDao.add(studentUpdateLog);
					}
				}
				if (studentBefore.getBirthCityCode() != null) {
					if (!studentBefore.getBirthCityCode().equals(studentDto.getBirthCityCode())) {
						StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
						studentUpdateLog.setUserId(studentBefore.getUserId());
						studentUpdateLog.setFieldName("BIRTH_CITY_CODE");
						studentUpdateLog.setDisplayName("出生地行政区划（市）");
						studentUpdateLog.setBeforeContent(studentBefore.getBirthCityCode());
						studentUpdateLog.setAfterContent(studentDto.getBirthCityCode());
						studentUpdateLog.setCreateTime(new Date());
						studentUpdateLog.setCreateUserId(userInfo.getUserId());
						this.studentUpdateLogDao.add(studentUpdateLog);
					}
				} else {
					if (studentDto.getBirthCityCode() != null) {
						StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
						studentUpdateLog.setUserId(studentBefore.getUserId());
						studentUpdateLog.setFieldName("BIRTH_CITY_CODE");
						studentUpdateLog.setDisplayName("出生地行政区划（市）");
						studentUpdateLog.setBeforeContent(studentBefore.getBirthCityCode());
						studentUpdateLog.setAfterContent(studentDto.getBirthCityCode());
						studentUpdateLog.setCreateTime(new Date());
						studentUpdateLog.setCreateUserId(userInfo.getUserId());
						this.studentUpdateLogDao.add(studentUpdateLog);
					}
				}
				if (studentBefore.getBirthAreaCode() != null) {
					if (!studentBefore.getBirthAreaCode().equals(studentDto.getBirthAreaCode())) {
						StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
						studentUpdateLog.setUserId(studentBefore.getUserId());
						studentUpdateLog.setFieldName("BIRTH_AREA_CODE");
						studentUpdateLog.setDisplayName("出生地行政区划（区）");
						studentUpdateLog.setBeforeContent(studentBefore.getBirthAreaCode());
						studentUpdateLog.setAfterContent(studentDto.getBirthAreaCode());
						studentUpdateLog.setCreateTime(new Date());
						studentUpdateLog.setCreateUserId(userInfo.getUserId());
						this.studentUpdateLogDao.add(studentUpdateLog);
					}
				} else {
					if (studentDto.getBirthAreaCode() != null) {
						StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
						studentUpdateLog.setUserId(studentBefore.getUserId());
						studentUpdateLog.setFieldName("BIRTH_AREA_CODE");
						studentUpdateLog.setDisplayName("出生地行政区划（区）");
						studentUpdateLog.setBeforeContent(studentBefore.getBirthAreaCode());
						studentUpdateLog.setAfterContent(studentDto.getBirthAreaCode());
						studentUpdateLog.setCreateTime(new Date());
						studentUpdateLog.setCreateUserId(userInfo.getUserId());
						this.studentUpdateLogDao.add(studentUpdateLog);
					}
				}
				if (studentBefore.getNativePlace() != null) {
					if (!studentBefore.getNativePlace().equals(studentDto.getNativePlace())) {
						StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
						studentUpdateLog.setUserId(studentBefore.getUserId());
						studentUpdateLog.setFieldName("NATIVE_PLACE");
						studentUpdateLog.setDisplayName("籍贯");
						studentUpdateLog.setBeforeContent(studentBefore.getNativePlace());
						studentUpdateLog.setAfterContent(studentDto.getNativePlace());
						studentUpdateLog.setCreateTime(new Date());
						studentUpdateLog.setCreateUserId(userInfo.getUserId());
						this.studentUpdateLogDao.add(studentUpdateLog);
					}
				} else {
					if (studentDto.getNativePlace() != null) {
						StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
						studentUpdateLog.setUserId(studentBefore.getUserId());
						studentUpdateLog.setFieldName("NATIVE_PLACE");
						studentUpdateLog.setDisplayName("籍贯");
						studentUpdateLog.setBeforeContent(studentBefore.getNativePlace());
						studentUpdateLog.setAfterContent(studentDto.getNativePlace());
						studentUpdateLog.setCreateTime(new Date());
						studentUpdateLog.setCreateUserId(userInfo.getUserId());
						this.studentUpdateLogDao.add(studentUpdateLog);
					}
				}
				if (studentBefore.getNationCode() != null) {
					if (!studentBefore.getNationCode().equals(studentDto.getNationCode())) {
						StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
						studentUpdateLog.setUserId(studentBefore.getUserId());
						studentUpdateLog.setFieldName("NATION_CODE");
						studentUpdateLog.setDisplayName("民族");
						studentUpdateLog.setBeforeContent(studentBefore.getNationCode());
						studentUpdateLog.setAfterContent(studentDto.getNationCode());
						studentUpdateLog.setCreateTime(new Date());
						studentUpdateLog.setCreateUserId(userInfo.getUserId());
						this.studentUpdateLogDao.add(studentUpdateLog);
					}
				} else {
					if (studentDto.getNationCode() != null) {
						StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
						studentUpdateLog.setUserId(studentBefore.getUserId());
						studentUpdateLog.setFieldName("NATION_CODE");
						studentUpdateLog.setDisplayName("民族");
						studentUpdateLog.setBeforeContent(studentBefore.getNationCode());
						studentUpdateLog.setAfterContent(studentDto.getNationCode());
						studentUpdateLog.setCreateTime(new Date());
						studentUpdateLog.setCreateUserId(userInfo.getUserId());
						this.studentUpdateLogDao.add(studentUpdateLog);
					}
				}
				if (studentBefore.getNationalityCode() != null) {
					if (!studentBefore.getNationalityCode().equals(studentDto.getNationalityCode())) {
						StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
						studentUpdateLog.setUserId(studentBefore.getUserId());
						studentUpdateLog.setFieldName("NATIONALITY_CODE");
						studentUpdateLog.setDisplayName("国籍");
						studentUpdateLog.setBeforeContent(studentBefore.getNationalityCode());
						studentUpdateLog.setAfterContent(studentDto.getNationalityCode());
						studentUpdateLog.setCreateTime(new Date());
						studentUpdateLog.setCreateUserId(userInfo.getUserId());
						this.studentUpdateLogDao.add(studentUpdateLog);
					}
				} else {
					if (studentDto.getNationalityCode() != null) {
						StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
						studentUpdateLog.setUserId(studentBefore.getUserId());
						studentUpdateLog.setFieldName("NATIONALITY_CODE");
						studentUpdateLog.setDisplayName("国籍");
						studentUpdateLog.setBeforeContent(studentBefore.getNationalityCode());
						studentUpdateLog.setAfterContent(studentDto.getNationalityCode());
						studentUpdateLog.setCreateTime(new Date());
						studentUpdateLog.setCreateUserId(userInfo.getUserId());
						this.studentUpdateLogDao.add(studentUpdateLog);
					}
				}
				if (studentBefore.getIdCardTypeCode() != null) {
					if (!studentBefore.getIdCardTypeCode().equals(studentDto.getIdCardTypeCode())) {
						StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
						studentUpdateLog.setUserId(studentBefore.getUserId());
						studentUpdateLog.setFieldName("ID_CARD_TYPE_CODE");
						studentUpdateLog.setDisplayName("身份证件类型");
						studentUpdateLog.setBeforeContent(studentBefore.getIdCardTypeCode());
						studentUpdateLog.setAfterContent(studentDto.getIdCardTypeCode());
						studentUpdateLog.setCreateTime(new Date());
						studentUpdateLog.setCreateUserId(userInfo.getUserId());
						this.studentUpdateLogDao.add(studentUpdateLog);
					}
				} else {
					if (studentDto.getIdCardTypeCode() != null) {
						StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
						studentUpdateLog.setUserId(studentBefore.getUserId());
						studentUpdateLog.setFieldName("ID_CARD_TYPE_CODE");
						studentUpdateLog.setDisplayName("身份证件类型");
						studentUpdateLog.setBeforeContent(studentBefore.getIdCardTypeCode());
						studentUpdateLog.setAfterContent(studentDto.getIdCardTypeCode());
						studentUpdateLog.setCreateTime(new Date());
						studentUpdateLog.setCreateUserId(userInfo.getUserId());
						this.studentUpdateLogDao.add(studentUpdateLog);
					}
				}
				if (studentBefore.getIdCard() != null) {
					if (!studentBefore.getIdCard().equals(studentDto.getIdCard())) {
						StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
						studentUpdateLog.setUserId(studentBefore.getUserId());
						studentUpdateLog.setFieldName("ID_CARD");
						studentUpdateLog.setDisplayName("身份证件号");
						studentUpdateLog.setBeforeContent(studentBefore.getIdCard());
						studentUpdateLog.setAfterContent(studentDto.getIdCard());
						studentUpdateLog.setCreateTime(new Date());
						studentUpdateLog.setCreateUserId(userInfo.getUserId());
						this.studentUpdateLogDao.add(studentUpdateLog);
					}
				} else {
					if (studentDto.getIdCard() != null) {
						StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
						studentUpdateLog.setUserId(studentBefore.getUserId());
						studentUpdateLog.setFieldName("ID_CARD");
						studentUpdateLog.setDisplayName("身份证件号");
						studentUpdateLog.setBeforeContent(studentBefore.getIdCard());
						studentUpdateLog.setAfterContent(studentDto.getIdCard());
						studentUpdateLog.setCreateTime(new Date());
						studentUpdateLog.setCreateUserId(userInfo.getUserId());
						this.studentUpdateLogDao.add(studentUpdateLog);
					}
				}
				if (studentBefore.getOverseasChineseCode() != null) {
					if (!studentBefore.getOverseasChineseCode().equals(studentDto.getOverseasChineseCode())) {
						StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
						studentUpdateLog.setUserId(studentBefore.getUserId());
						studentUpdateLog.setFieldName("OVERSEAS_CHINESE_CODE");
						studentUpdateLog.setDisplayName("港澳台侨胞");
						studentUpdateLog.setBeforeContent(studentBefore.getOverseasChineseCode());
						studentUpdateLog.setAfterContent(studentDto.getOverseasChineseCode());
						studentUpdateLog.setCreateTime(new Date());
						studentUpdateLog.setCreateUserId(userInfo.getUserId());
						this.studentUpdateLogDao.add(studentUpdateLog);
					}
				} else {
					if (studentDto.getOverseasChineseCode() != null) {
						StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
						studentUpdateLog.setUserId(studentBefore.getUserId());
						studentUpdateLog.setFieldName("OVERSEAS_CHINESE_CODE");
						studentUpdateLog.setDisplayName("港澳台侨胞");
						studentUpdateLog.setBeforeContent(studentBefore.getOverseasChineseCode());
						studentUpdateLog.setAfterContent(studentDto.getOverseasChineseCode());
						studentUpdateLog.setCreateTime(new Date());
						studentUpdateLog.setCreateUserId(userInfo.getUserId());
						this.studentUpdateLogDao.add(studentUpdateLog);
					}
				}
				if (studentBefore.getFaithCode() != null) {
					if (!studentBefore.getFaithCode().equals(studentDto.getFaithCode())) {
						StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
						studentUpdateLog.setUserId(studentBefore.getUserId());
						studentUpdateLog.setFieldName("FAITH_CODE");
						studentUpdateLog.setDisplayName("信仰宗教");
						studentUpdateLog.setBeforeContent(studentBefore.getFaithCode());
						studentUpdateLog.setAfterContent(studentDto.getFaithCode());
						studentUpdateLog.setCreateTime(new Date());
						studentUpdateLog.setCreateUserId(userInfo.getUserId());
						this.studentUpdateLogDao.add(studentUpdateLog);
					}
				} else {
					if (studentDto.getFaithCode() != null) {
						StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
						studentUpdateLog.setUserId(studentBefore.getUserId());
						studentUpdateLog.setFieldName("FAITH_CODE");
						studentUpdateLog.setDisplayName("信仰宗教");
						studentUpdateLog.setBeforeContent(studentBefore.getFaithCode());
						studentUpdateLog.setAfterContent(studentDto.getFaithCode());
						studentUpdateLog.setCreateTime(new Date());
						studentUpdateLog.setCreateUserId(userInfo.getUserId());
						this.studentUpdateLogDao.add(studentUpdateLog);
					}
				}
				if (studentBefore.getBloodTypeCode() != null) {
					if (!studentBefore.getBloodTypeCode().equals(studentDto.getBloodTypeCode())) {
						StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
						studentUpdateLog.setUserId(studentBefore.getUserId());
						studentUpdateLog.setFieldName("BLOOD_TYPE_CODE");
						studentUpdateLog.setDisplayName("血型");
						studentUpdateLog.setBeforeContent(studentBefore.getBloodTypeCode());
						studentUpdateLog.setAfterContent(studentDto.getBloodTypeCode());
						studentUpdateLog.setCreateTime(new Date());
						studentUpdateLog.setCreateUserId(userInfo.getUserId());
						this.studentUpdateLogDao.add(studentUpdateLog);
					}
				} else {
					if (studentDto.getBloodTypeCode() != null) {
						StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
						studentUpdateLog.setUserId(studentBefore.getUserId());
						studentUpdateLog.setFieldName("BLOOD_TYPE_CODE");
						studentUpdateLog.setDisplayName("血型");
						studentUpdateLog.setBeforeContent(studentBefore.getBloodTypeCode());
						studentUpdateLog.setAfterContent(studentDto.getBloodTypeCode());
						studentUpdateLog.setCreateTime(new Date());
						studentUpdateLog.setCreateUserId(userInfo.getUserId());
						this.studentUpdateLogDao.add(studentUpdateLog);
					}
				}
				if (studentBefore.getMaritalStatusCode() != null) {
					if (!studentBefore.getMaritalStatusCode().equals(studentDto.getMaritalStatusCode())) {
						StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
						studentUpdateLog.setUserId(studentBefore.getUserId());
						studentUpdateLog.setFieldName("MARITAL_STATUS_CODE");
						studentUpdateLog.setDisplayName("婚姻状态");
						studentUpdateLog.setBeforeContent(studentBefore.getMaritalStatusCode());
						studentUpdateLog.setAfterContent(studentDto.getMaritalStatusCode());
						studentUpdateLog.setCreateTime(new Date());
						studentUpdateLog.setCreateUserId(userInfo.getUserId());
						this.studentUpdateLogDao.add(studentUpdateLog);
					}
				} else {
					if (studentDto.getMaritalStatusCode() != null) {
						StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
						studentUpdateLog.setUserId(studentBefore.getUserId());
						studentUpdateLog.setFieldName("MARITAL_STATUS_CODE");
						studentUpdateLog.setDisplayName("婚姻状态");
						studentUpdateLog.setBeforeContent(studentBefore.getMaritalStatusCode());
						studentUpdateLog.setAfterContent(studentDto.getMaritalStatusCode());
						studentUpdateLog.setCreateTime(new Date());
						studentUpdateLog.setCreateUserId(userInfo.getUserId());
						this.studentUpdateLogDao.add(studentUpdateLog);
					}
				}
				if (studentBefore.getHealthCode() != null) {
					if (!studentBefore.getHealthCode().equals(studentDto.getHealthCode())) {
						StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
						studentUpdateLog.setUserId(studentBefore.getUserId());
						studentUpdateLog.setFieldName("HEALTH_CODE");
						studentUpdateLog.setDisplayName("健康状况");
						studentUpdateLog.setBeforeContent(studentBefore.getHealthCode());
						studentUpdateLog.setAfterContent(studentDto.getHealthCode());
						studentUpdateLog.setCreateTime(new Date());
						studentUpdateLog.setCreateUserId(userInfo.getUserId());
						this.studentUpdateLogDao.add(studentUpdateLog);
					}
				} else {
					if (studentDto.getHealthCode() != null) {
						StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
						studentUpdateLog.setUserId(studentBefore.getUserId());
						studentUpdateLog.setFieldName("HEALTH_CODE");
						studentUpdateLog.setDisplayName("健康状况");
						studentUpdateLog.setBeforeContent(studentBefore.getHealthCode());
						studentUpdateLog.setAfterContent(studentDto.getHealthCode());
						studentUpdateLog.setCreateTime(new Date());
						studentUpdateLog.setCreateUserId(userInfo.getUserId());
						this.studentUpdateLogDao.add(studentUpdateLog);
					}
				}
				if (studentBefore.getIsOnlyChild() != null) {
					if (!studentBefore.getIsOnlyChild().equals(studentDto.getIsOnlyChild())) {
						StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
						studentUpdateLog.setUserId(studentBefore.getUserId());
						studentUpdateLog.setFieldName("IS_ONLY_CHILD");
						studentUpdateLog.setDisplayName("是否独生子女");
						studentUpdateLog.setBeforeContent(studentBefore.getIsOnlyChild().toString());
						if (studentDto.getIsOnlyChild() != null) {
							studentUpdateLog.setAfterContent(studentDto.getIsOnlyChild().toString());							
						}else {
							studentUpdateLog.setAfterContent("");
						}
						studentUpdateLog.setCreateTime(new Date());
						studentUpdateLog.setCreateUserId(userInfo.getUserId());
						this.studentUpdateLogDao.add(studentUpdateLog);
					}
				} else {
					if (studentDto.getIsOnlyChild() != null) {
						StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
						studentUpdateLog.setUserId(studentBefore.getUserId());
						studentUpdateLog.setFieldName("IS_ONLY_CHILD");
						studentUpdateLog.setDisplayName("是否独生子女");
						studentUpdateLog.setBeforeContent("");
						studentUpdateLog.setAfterContent(studentDto.getIsOnlyChild().toString());
						studentUpdateLog.setCreateTime(new Date());
						studentUpdateLog.setCreateUserId(userInfo.getUserId());
						this.studentUpdateLogDao.add(studentUpdateLog);
					}
				}
				if (studentBefore.getQq() != null) {
					if (!studentBefore.getQq().equals(studentDto.getQq())) {
						StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
						studentUpdateLog.setUserId(studentBefore.getUserId());
						studentUpdateLog.setFieldName("QQ");
						studentUpdateLog.setDisplayName("QQ号码");
						studentUpdateLog.setBeforeContent(studentBefore.getQq());
						studentUpdateLog.setAfterContent(studentDto.getQq());
						studentUpdateLog.setCreateTime(new Date());
						studentUpdateLog.setCreateUserId(userInfo.getUserId());
						this.studentUpdateLogDao.add(studentUpdateLog);
					}
				} else {
					if (studentDto.getQq() != null) {
						StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
						studentUpdateLog.setUserId(studentBefore.getUserId());
						studentUpdateLog.setFieldName("QQ");
						studentUpdateLog.setDisplayName("QQ号码");
						studentUpdateLog.setBeforeContent(studentBefore.getQq());
						studentUpdateLog.setAfterContent(studentDto.getQq());
						studentUpdateLog.setCreateTime(new Date());
						studentUpdateLog.setCreateUserId(userInfo.getUserId());
						this.studentUpdateLogDao.add(studentUpdateLog);
					}
				}
				if (studentBefore.getWechat() != null) {
					if (!studentBefore.getWechat().equals(studentDto.getWechat())) {
						StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
						studentUpdateLog.setUserId(studentBefore.getUserId());
						studentUpdateLog.setFieldName("WECHAT");
						studentUpdateLog.setDisplayName("微信号码");
						studentUpdateLog.setBeforeContent(studentBefore.getWechat());
						studentUpdateLog.setAfterContent(studentDto.getWechat());
						studentUpdateLog.setCreateTime(new Date());
						studentUpdateLog.setCreateUserId(userInfo.getUserId());
						this.studentUpdateLogDao.add(studentUpdateLog);
					}
				} else {
					if (studentDto.getWechat() != null) {
						StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
						studentUpdateLog.setUserId(studentBefore.getUserId());
						studentUpdateLog.setFieldName("WECHAT");
						studentUpdateLog.setDisplayName("微信号码");
						studentUpdateLog.setBeforeContent(studentBefore.getWechat());
						studentUpdateLog.setAfterContent(studentDto.getWechat());
						studentUpdateLog.setCreateTime(new Date());
						studentUpdateLog.setCreateUserId(userInfo.getUserId());
						this.studentUpdateLogDao.add(studentUpdateLog);
					}
				}if (studentBefore.getMobilePhone() != null) {
					if (!studentBefore.getMobilePhone().equals(studentDto.getMobilePhone())) {
						StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
						studentUpdateLog.setUserId(studentBefore.getUserId());
						studentUpdateLog.setFieldName("MOBILE_PHONE");
						studentUpdateLog.setDisplayName("手机号码");
						studentUpdateLog.setBeforeContent(studentBefore.getMobilePhone());
						studentUpdateLog.setAfterContent(studentDto.getMobilePhone());
						studentUpdateLog.setCreateTime(new Date());
						studentUpdateLog.setCreateUserId(userInfo.getUserId());
						this.studentUpdateLogDao.add(studentUpdateLog);
					}
				} else {
					if (studentDto.getMobilePhone() != null) {
						StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
						studentUpdateLog.setUserId(studentBefore.getUserId());
						studentUpdateLog.setFieldName("MOBILE_PHONE");
						studentUpdateLog.setDisplayName("手机号码");
						studentUpdateLog.setBeforeContent(studentBefore.getMobilePhone());
						studentUpdateLog.setAfterContent(studentDto.getMobilePhone());
						studentUpdateLog.setCreateTime(new Date());
						studentUpdateLog.setCreateUserId(userInfo.getUserId());
						this.studentUpdateLogDao.add(studentUpdateLog);
					}
				}
				if (studentBefore.getContactPerson() != null) {
					if (!studentBefore.getContactPerson().equals(studentDto.getContactPerson())) {
						StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
						studentUpdateLog.setUserId(studentBefore.getUserId());
						studentUpdateLog.setFieldName("CONTACT_PERSON");
						studentUpdateLog.setDisplayName("联系人");
						studentUpdateLog.setBeforeContent(studentBefore.getContactPerson());
						studentUpdateLog.setAfterContent(studentDto.getContactPerson());
						studentUpdateLog.setCreateTime(new Date());
						studentUpdateLog.setCreateUserId(userInfo.getUserId());
						this.studentUpdateLogDao.add(studentUpdateLog);
					}
				} else {
					if (studentDto.getContactPerson() != null) {
						StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
						studentUpdateLog.setUserId(studentBefore.getUserId());
						studentUpdateLog.setFieldName("CONTACT_PERSON");
						studentUpdateLog.setDisplayName("联系人");
						studentUpdateLog.setBeforeContent(studentBefore.getContactPerson());
						studentUpdateLog.setAfterContent(studentDto.getContactPerson());
						studentUpdateLog.setCreateTime(new Date());
						studentUpdateLog.setCreateUserId(userInfo.getUserId());
						this.studentUpdateLogDao.add(studentUpdateLog);
					}
				}
				if (studentBefore.getContactPhone() != null) {
					if (!studentBefore.getContactPhone().equals(studentDto.getContactPhone())) {
						StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
						studentUpdateLog.setUserId(studentBefore.getUserId());
						studentUpdateLog.setFieldName("CONTACT_PHONE");
						studentUpdateLog.setDisplayName("联系人电话");
						studentUpdateLog.setBeforeContent(studentBefore.getContactPhone());
						studentUpdateLog.setAfterContent(studentDto.getContactPhone());
						studentUpdateLog.setCreateTime(new Date());
						studentUpdateLog.setCreateUserId(userInfo.getUserId());
						this.studentUpdateLogDao.add(studentUpdateLog);
					}
				} else {
					if (studentDto.getContactPhone() != null) {
						StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
						studentUpdateLog.setUserId(studentBefore.getUserId());
						studentUpdateLog.setFieldName("CONTACT_PHONE");
						studentUpdateLog.setDisplayName("联系人电话");
						studentUpdateLog.setBeforeContent(studentBefore.getContactPhone());
						studentUpdateLog.setAfterContent(studentDto.getContactPhone());
						studentUpdateLog.setCreateTime(new Date());
						studentUpdateLog.setCreateUserId(userInfo.getUserId());
						this.studentUpdateLogDao.add(studentUpdateLog);
					}
				}
				if (studentBefore.getPostalCode() != null) {
					if (!studentBefore.getPostalCode().equals(studentDto.getPostalCode())) {
						StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
						studentUpdateLog.setUserId(studentBefore.getUserId());
						studentUpdateLog.setFieldName("POSTAL_CODE");
						studentUpdateLog.setDisplayName("邮政编码");
						studentUpdateLog.setBeforeContent(studentBefore.getPostalCode());
						studentUpdateLog.setAfterContent(studentDto.getPostalCode());
						studentUpdateLog.setCreateTime(new Date());
						studentUpdateLog.setCreateUserId(userInfo.getUserId());
						this.studentUpdateLogDao.add(studentUpdateLog);
					}
				} else {
					if (studentDto.getPostalCode() != null) {
						StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
						studentUpdateLog.setUserId(studentBefore.getUserId());
						studentUpdateLog.setFieldName("POSTAL_CODE");
						studentUpdateLog.setDisplayName("邮政编码");
						studentUpdateLog.setBeforeContent(studentBefore.getPostalCode());
						studentUpdateLog.setAfterContent(studentDto.getPostalCode());
						studentUpdateLog.setCreateTime(new Date());
						studentUpdateLog.setCreateUserId(userInfo.getUserId());
						this.studentUpdateLogDao.add(studentUpdateLog);
					}
				}
				if (studentBefore.getEmail() != null) {
					if (!studentBefore.getEmail().equals(studentDto.getEmail())) {
						StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
						studentUpdateLog.setUserId(studentBefore.getUserId());
						studentUpdateLog.setFieldName("EMAIL");
						studentUpdateLog.setDisplayName("电子邮箱");
						studentUpdateLog.setBeforeContent(studentBefore.getEmail());
						studentUpdateLog.setAfterContent(studentDto.getEmail());
						studentUpdateLog.setCreateTime(new Date());
						studentUpdateLog.setCreateUserId(userInfo.getUserId());
						this.studentUpdateLogDao.add(studentUpdateLog);
					}
				} else {
					if (studentDto.getEmail() != null) {
						StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
						studentUpdateLog.setUserId(studentBefore.getUserId());
						studentUpdateLog.setFieldName("EMAIL");
						studentUpdateLog.setDisplayName("电子邮箱");
						studentUpdateLog.setBeforeContent(studentBefore.getEmail());
						studentUpdateLog.setAfterContent(studentDto.getEmail());
						studentUpdateLog.setCreateTime(new Date());
						studentUpdateLog.setCreateUserId(userInfo.getUserId());
						this.studentUpdateLogDao.add(studentUpdateLog);
					}
				}
				if (studentBefore.getAddress() != null) {
					if (!studentBefore.getAddress().equals(studentDto.getAddress())) {
						StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
						studentUpdateLog.setUserId(studentBefore.getUserId());
						studentUpdateLog.setFieldName("ADDRESS");
						studentUpdateLog.setDisplayName("联系地址");
						studentUpdateLog.setBeforeContent(studentBefore.getAddress());
						studentUpdateLog.setAfterContent(studentDto.getAddress());
						studentUpdateLog.setCreateTime(new Date());
						studentUpdateLog.setCreateUserId(userInfo.getUserId());
						this.studentUpdateLogDao.add(studentUpdateLog);
					}
				} else {
					if (studentDto.getAddress() != null) {
						StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
						studentUpdateLog.setUserId(studentBefore.getUserId());
						studentUpdateLog.setFieldName("ADDRESS");
						studentUpdateLog.setDisplayName("联系地址");
						studentUpdateLog.setBeforeContent(studentBefore.getAddress());
						studentUpdateLog.setAfterContent(studentDto.getAddress());
						studentUpdateLog.setCreateTime(new Date());
						studentUpdateLog.setCreateUserId(userInfo.getUserId());
						this.studentUpdateLogDao.add(studentUpdateLog);
					}
				}
				if (studentBefore.getCandidateFeature() != null) {
					if (!studentBefore.getCandidateFeature().equals(studentDto.getCandidateFeature())) {
						StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
						studentUpdateLog.setUserId(studentBefore.getUserId());
						studentUpdateLog.setFieldName("CANDIDATE_FEATURE");
						studentUpdateLog.setDisplayName("考生特征");
						studentUpdateLog.setBeforeContent(studentBefore.getCandidateFeature());
						studentUpdateLog.setAfterContent(studentDto.getCandidateFeature());
						studentUpdateLog.setCreateTime(new Date());
						studentUpdateLog.setCreateUserId(userInfo.getUserId());
						this.studentUpdateLogDao.add(studentUpdateLog);
					}
				} else {
					if (studentDto.getCandidateFeature() != null) {
						StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
						studentUpdateLog.setUserId(studentBefore.getUserId());
						studentUpdateLog.setFieldName("CANDIDATE_FEATURE");
						studentUpdateLog.setDisplayName("考生特征");
						studentUpdateLog.setBeforeContent(studentBefore.getCandidateFeature());
						studentUpdateLog.setAfterContent(studentDto.getCandidateFeature());
						studentUpdateLog.setCreateTime(new Date());
						studentUpdateLog.setCreateUserId(userInfo.getUserId());
						this.studentUpdateLogDao.add(studentUpdateLog);
					}
				}
				if (studentBefore.getEntranceDate() != null) {
					if (!studentBefore.getEntranceDate().equals(studentDto.getEntranceDate())) {
						StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
						studentUpdateLog.setUserId(studentBefore.getUserId());
						studentUpdateLog.setFieldName("ENTRANCE_DATE");
						studentUpdateLog.setDisplayName("入学日期");
						studentUpdateLog.setBeforeContent(fmt.format(studentBefore.getEntranceDate()));
						if (studentDto.getEntranceDate() != null) {
							studentUpdateLog.setAfterContent(fmt.format(studentDto.getEntranceDate()));
						}else {
							studentUpdateLog.setAfterContent("");
						}
						studentUpdateLog.setCreateTime(new Date());
						studentUpdateLog.setCreateUserId(userInfo.getUserId());
						this.studentUpdateLogDao.add(studentUpdateLog);
					}
				} else {
					if (studentDto.getEntranceDate() != null) {
						StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
						studentUpdateLog.setUserId(studentBefore.getUserId());
						studentUpdateLog.setFieldName("ENTRANCE_DATE");
						studentUpdateLog.setDisplayName("入学日期");
						studentUpdateLog.setBeforeContent("");
						studentUpdateLog.setAfterContent(fmt.format(studentDto.getEntranceDate()));
						studentUpdateLog.setCreateTime(new Date());
						studentUpdateLog.setCreateUserId(userInfo.getUserId());
						this.studentUpdateLogDao.add(studentUpdateLog);
					}
				}
				if (studentBefore.getEnrollSeasonCode() != null) {
					if (!studentBefore.getEnrollSeasonCode().equals(studentDto.getEnrollSeasonCode())) {
						StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
						studentUpdateLog.setUserId(studentBefore.getUserId());
						studentUpdateLog.setFieldName("ENROLL_SEASON_CODE");
						studentUpdateLog.setDisplayName("招生季节");
						studentUpdateLog.setBeforeContent(studentBefore.getEnrollSeasonCode());
						studentUpdateLog.setAfterContent(studentDto.getEnrollSeasonCode());
						studentUpdateLog.setCreateTime(new Date());
						studentUpdateLog.setCreateUserId(userInfo.getUserId());
						this.studentUpdateLogDao.add(studentUpdateLog);
					}
				} else {
					if (studentDto.getEnrollSeasonCode() != null) {
						StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
						studentUpdateLog.setUserId(studentBefore.getUserId());
						studentUpdateLog.setFieldName("ENROLL_SEASON_CODE");
						studentUpdateLog.setDisplayName("招生季节");
						studentUpdateLog.setBeforeContent(studentBefore.getEnrollSeasonCode());
						studentUpdateLog.setAfterContent(studentDto.getEnrollSeasonCode());
						studentUpdateLog.setCreateTime(new Date());
						studentUpdateLog.setCreateUserId(userInfo.getUserId());
						this.studentUpdateLogDao.add(studentUpdateLog);
					}
				}
				if (studentBefore.getEntranceWayCode() != null) {
					if (!studentBefore.getEntranceWayCode().equals(studentDto.getEntranceWayCode())) {
						StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
						studentUpdateLog.setUserId(studentBefore.getUserId());
						studentUpdateLog.setFieldName("ENTRANCE_WAY_CODE");
						studentUpdateLog.setDisplayName("入学方式");
						studentUpdateLog.setBeforeContent(studentBefore.getEntranceWayCode());
						studentUpdateLog.setAfterContent(studentDto.getEntranceWayCode());
						studentUpdateLog.setCreateTime(new Date());
						studentUpdateLog.setCreateUserId(userInfo.getUserId());
						this.studentUpdateLogDao.add(studentUpdateLog);
					}
				} else {
					if (studentDto.getEntranceWayCode() != null) {
						StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
						studentUpdateLog.setUserId(studentBefore.getUserId());
						studentUpdateLog.setFieldName("ENTRANCE_WAY_CODE");
						studentUpdateLog.setDisplayName("入学方式");
						studentUpdateLog.setBeforeContent(studentBefore.getEntranceWayCode());
						studentUpdateLog.setAfterContent(studentDto.getEntranceWayCode());
						studentUpdateLog.setCreateTime(new Date());
						studentUpdateLog.setCreateUserId(userInfo.getUserId());
						this.studentUpdateLogDao.add(studentUpdateLog);
					}
				}
				if (studentBefore.getStudentCategoryCode() != null) {
					if (!studentBefore.getStudentCategoryCode().equals(studentDto.getStudentCategoryCode())) {
						StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
						studentUpdateLog.setUserId(studentBefore.getUserId());
						studentUpdateLog.setFieldName("STUDENT_CATEGORY_CODE");
						studentUpdateLog.setDisplayName("学生类别");
						studentUpdateLog.setBeforeContent(studentBefore.getStudentCategoryCode());
						studentUpdateLog.setAfterContent(studentDto.getStudentCategoryCode());
						studentUpdateLog.setCreateTime(new Date());
						studentUpdateLog.setCreateUserId(userInfo.getUserId());
						this.studentUpdateLogDao.add(studentUpdateLog);
					}
				} else {
					if (studentDto.getStudentCategoryCode() != null) {
						StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
						studentUpdateLog.setUserId(studentBefore.getUserId());
						studentUpdateLog.setFieldName("STUDENT_CATEGORY_CODE");
						studentUpdateLog.setDisplayName("学生类别");
						studentUpdateLog.setBeforeContent(studentBefore.getStudentCategoryCode());
						studentUpdateLog.setAfterContent(studentDto.getStudentCategoryCode());
						studentUpdateLog.setCreateTime(new Date());
						studentUpdateLog.setCreateUserId(userInfo.getUserId());
						this.studentUpdateLogDao.add(studentUpdateLog);
					}
				}
				if (studentBefore.getCandidateNo() != null) {
					if (!studentBefore.getCandidateNo().equals(studentDto.getCandidateNo())) {
						StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
						studentUpdateLog.setUserId(studentBefore.getUserId());
						studentUpdateLog.setFieldName("CANDIDATE_NO");
						studentUpdateLog.setDisplayName("考生号");
						studentUpdateLog.setBeforeContent(studentBefore.getCandidateNo());
						studentUpdateLog.setAfterContent(studentDto.getCandidateNo());
						studentUpdateLog.setCreateTime(new Date());
						studentUpdateLog.setCreateUserId(userInfo.getUserId());
						this.studentUpdateLogDao.add(studentUpdateLog);
					}
				} else {
					if (studentDto.getCandidateNo() != null) {
						StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
						studentUpdateLog.setUserId(studentBefore.getUserId());
						studentUpdateLog.setFieldName("CANDIDATE_NO");
						studentUpdateLog.setDisplayName("考生号");
						studentUpdateLog.setBeforeContent(studentBefore.getCandidateNo());
						studentUpdateLog.setAfterContent(studentDto.getCandidateNo());
						studentUpdateLog.setCreateTime(new Date());
						studentUpdateLog.setCreateUserId(userInfo.getUserId());
						this.studentUpdateLogDao.add(studentUpdateLog);
					}
				}
				if (studentBefore.getStudyFormCode() != null) {
					if (!studentBefore.getStudyFormCode().equals(studentDto.getStudyFormCode())) {
						StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
						studentUpdateLog.setUserId(studentBefore.getUserId());
						studentUpdateLog.setFieldName("STUDY_FORM_CODE");
						studentUpdateLog.setDisplayName("学习形式");
						studentUpdateLog.setBeforeContent(studentBefore.getStudyFormCode());
						studentUpdateLog.setAfterContent(studentDto.getStudyFormCode());
						studentUpdateLog.setCreateTime(new Date());
						studentUpdateLog.setCreateUserId(userInfo.getUserId());
						this.studentUpdateLogDao.add(studentUpdateLog);
					}
				} else {
					if (studentDto.getStudyFormCode() != null) {
						StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
						studentUpdateLog.setUserId(studentBefore.getUserId());
						studentUpdateLog.setFieldName("STUDY_FORM_CODE");
						studentUpdateLog.setDisplayName("学习形式");
						studentUpdateLog.setBeforeContent(studentBefore.getStudyFormCode());
						studentUpdateLog.setAfterContent(studentDto.getStudyFormCode());
						studentUpdateLog.setCreateTime(new Date());
						studentUpdateLog.setCreateUserId(userInfo.getUserId());
						this.studentUpdateLogDao.add(studentUpdateLog);
					}
				}
				if (studentBefore.getTrainingWayCode() != null) {
					if (!studentBefore.getTrainingWayCode().equals(studentDto.getTrainingWayCode())) {
						StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
						studentUpdateLog.setUserId(studentBefore.getUserId());
						studentUpdateLog.setFieldName("TRAINING_WAY_CODE");
						studentUpdateLog.setDisplayName("培养方式");
						studentUpdateLog.setBeforeContent(studentBefore.getTrainingWayCode());
						studentUpdateLog.setAfterContent(studentDto.getTrainingWayCode());
						studentUpdateLog.setCreateTime(new Date());
						studentUpdateLog.setCreateUserId(userInfo.getUserId());
						this.studentUpdateLogDao.add(studentUpdateLog);
					}
				} else {
					if (studentDto.getTrainingWayCode() != null) {
						StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
						studentUpdateLog.setUserId(studentBefore.getUserId());
						studentUpdateLog.setFieldName("TRAINING_WAY_CODE");
						studentUpdateLog.setDisplayName("培养方式");
						studentUpdateLog.setBeforeContent(studentBefore.getTrainingWayCode());
						studentUpdateLog.setAfterContent(studentDto.getTrainingWayCode());
						studentUpdateLog.setCreateTime(new Date());
						studentUpdateLog.setCreateUserId(userInfo.getUserId());
						this.studentUpdateLogDao.add(studentUpdateLog);
					}
				}
				if (studentBefore.getTrainingObjectCode() != null) {
					if (!studentBefore.getTrainingObjectCode().equals(studentDto.getTrainingObjectCode())) {
						StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
						studentUpdateLog.setUserId(studentBefore.getUserId());
						studentUpdateLog.setFieldName("TRAINING_OBJECT_CODE");
						studentUpdateLog.setDisplayName("培养对象");
						studentUpdateLog.setBeforeContent(studentBefore.getTrainingObjectCode());
						studentUpdateLog.setAfterContent(studentDto.getTrainingObjectCode());
						studentUpdateLog.setCreateTime(new Date());
						studentUpdateLog.setCreateUserId(userInfo.getUserId());
						this.studentUpdateLogDao.add(studentUpdateLog);
					}
				} else {
					if (studentDto.getTrainingObjectCode() != null) {
						StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
						studentUpdateLog.setUserId(studentBefore.getUserId());
						studentUpdateLog.setFieldName("TRAINING_OBJECT_CODE");
						studentUpdateLog.setDisplayName("培养对象");
						studentUpdateLog.setBeforeContent(studentBefore.getTrainingObjectCode());
						studentUpdateLog.setAfterContent(studentDto.getTrainingObjectCode());
						studentUpdateLog.setCreateTime(new Date());
						studentUpdateLog.setCreateUserId(userInfo.getUserId());
						this.studentUpdateLogDao.add(studentUpdateLog);
					}
				}
				if (!Objects.equals(studentBefore.getEntranceScore(), studentDto.getEntranceScore())) {
					StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
					studentUpdateLog.setUserId(studentBefore.getUserId());
					studentUpdateLog.setFieldName("ENTRANCE_SCORE");
					studentUpdateLog.setDisplayName("入学成绩");
					if (studentBefore.getEntranceScore() != null) {
						studentUpdateLog.setBeforeContent(studentBefore.getEntranceScore().toString());						
					} else {
						studentUpdateLog.setBeforeContent("");
					}
					if (studentDto.getEntranceScore() != null) {
						studentUpdateLog.setAfterContent(studentDto.getEntranceScore().toString());						
					} else {
						studentUpdateLog.setAfterContent("");
					}
					studentUpdateLog.setCreateTime(new Date());
					studentUpdateLog.setCreateUserId(userInfo.getUserId());
					this.studentUpdateLogDao.add(studentUpdateLog);
				}
				if (studentBefore.getForeignLanguageCode() != null) {
					if (!studentBefore.getForeignLanguageCode().equals(studentDto.getForeignLanguageCode())) {
						StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
						studentUpdateLog.setUserId(studentBefore.getUserId());
						studentUpdateLog.setFieldName("FOREIGN_LANGUAGE_CODE");
						studentUpdateLog.setDisplayName("外语语种");
						studentUpdateLog.setBeforeContent(studentBefore.getForeignLanguageCode());
						studentUpdateLog.setAfterContent(studentDto.getForeignLanguageCode());
						studentUpdateLog.setCreateTime(new Date());
						studentUpdateLog.setCreateUserId(userInfo.getUserId());
						this.studentUpdateLogDao.add(studentUpdateLog);
					}
				} else {
					if (studentDto.getForeignLanguageCode() != null) {
						StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
						studentUpdateLog.setUserId(studentBefore.getUserId());
						studentUpdateLog.setFieldName("FOREIGN_LANGUAGE_CODE");
						studentUpdateLog.setDisplayName("外语语种");
						studentUpdateLog.setBeforeContent(studentBefore.getForeignLanguageCode());
						studentUpdateLog.setAfterContent(studentDto.getForeignLanguageCode());
						studentUpdateLog.setCreateTime(new Date());
						studentUpdateLog.setCreateUserId(userInfo.getUserId());
						this.studentUpdateLogDao.add(studentUpdateLog);
					}
				}
				if (studentBefore.getStudentOriginCode() != null) {
					if (!studentBefore.getStudentOriginCode().equals(studentDto.getStudentOriginCode())) {
						StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
						studentUpdateLog.setUserId(studentBefore.getUserId());
						studentUpdateLog.setFieldName("STUDENT_ORIGIN_CODE");
						studentUpdateLog.setDisplayName("学生来源");
						studentUpdateLog.setBeforeContent(studentBefore.getStudentOriginCode());
						studentUpdateLog.setAfterContent(studentDto.getStudentOriginCode());
						studentUpdateLog.setCreateTime(new Date());
						studentUpdateLog.setCreateUserId(userInfo.getUserId());
						this.studentUpdateLogDao.add(studentUpdateLog);
					}
				} else {
					if (studentDto.getStudentOriginCode() != null) {
						StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
						studentUpdateLog.setUserId(studentBefore.getUserId());
						studentUpdateLog.setFieldName("STUDENT_ORIGIN_CODE");
						studentUpdateLog.setDisplayName("学生来源");
						studentUpdateLog.setBeforeContent(studentBefore.getStudentOriginCode());
						studentUpdateLog.setAfterContent(studentDto.getStudentOriginCode());
						studentUpdateLog.setCreateTime(new Date());
						studentUpdateLog.setCreateUserId(userInfo.getUserId());
						this.studentUpdateLogDao.add(studentUpdateLog);
					}
				}
				if (studentBefore.getFromProvinceCode() != null) {
					if (!studentBefore.getFromProvinceCode().equals(studentDto.getFromProvinceCode())) {
						StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
						studentUpdateLog.setUserId(studentBefore.getUserId());
						studentUpdateLog.setFieldName("FROM_PROVINCE_CODE");
						studentUpdateLog.setDisplayName("生源地区行政区划（省）");
						studentUpdateLog.setBeforeContent(studentBefore.getFromProvinceCode());
						studentUpdateLog.setAfterContent(studentDto.getFromProvinceCode());
						studentUpdateLog.setCreateTime(new Date());
						studentUpdateLog.setCreateUserId(userInfo.getUserId());
						this.studentUpdateLogDao.add(studentUpdateLog);
					}
				} else {
					if (studentDto.getFromProvinceCode() != null) {
						StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
						studentUpdateLog.setUserId(studentBefore.getUserId());
						studentUpdateLog.setFieldName("FROM_PROVINCE_CODE");
						studentUpdateLog.setDisplayName("生源地区行政区划（省）");
						studentUpdateLog.setBeforeContent(studentBefore.getFromProvinceCode());
						studentUpdateLog.setAfterContent(studentDto.getFromProvinceCode());
						studentUpdateLog.setCreateTime(new Date());
						studentUpdateLog.setCreateUserId(userInfo.getUserId());
						this.studentUpdateLogDao.add(studentUpdateLog);
					}
				}
				if (studentBefore.getFromCityCode() != null) {
					if (!studentBefore.getFromCityCode().equals(studentDto.getFromCityCode())) {
						StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
						studentUpdateLog.setUserId(studentBefore.getUserId());
						studentUpdateLog.setFieldName("FROM_CITY_CODE");
						studentUpdateLog.setDisplayName("生源地区行政区划（市）");
						studentUpdateLog.setBeforeContent(studentBefore.getFromCityCode());
						studentUpdateLog.setAfterContent(studentDto.getFromCityCode());
						studentUpdateLog.setCreateTime(new Date());
						studentUpdateLog.setCreateUserId(userInfo.getUserId());
						this.studentUpdateLogDao.add(studentUpdateLog);
					}
				} else {
					if (studentDto.getFromCityCode() != null) {
						StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
						studentUpdateLog.setUserId(studentBefore.getUserId());
						studentUpdateLog.setFieldName("FROM_CITY_CODE");
						studentUpdateLog.setDisplayName("生源地区行政区划（市）");
						studentUpdateLog.setBeforeContent(studentBefore.getFromCityCode());
						studentUpdateLog.setAfterContent(studentDto.getFromCityCode());
						studentUpdateLog.setCreateTime(new Date());
						studentUpdateLog.setCreateUserId(userInfo.getUserId());
						this.studentUpdateLogDao.add(studentUpdateLog);
					}
				}
				if (studentBefore.getFromAreaCode() != null) {
					if (!studentBefore.getFromAreaCode().equals(studentDto.getFromAreaCode())) {
						StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
						studentUpdateLog.setUserId(studentBefore.getUserId());
						studentUpdateLog.setFieldName("FROM_AREA_CODE");
						studentUpdateLog.setDisplayName("生源地区行政区划（区）");
						studentUpdateLog.setBeforeContent(studentBefore.getFromAreaCode());
						studentUpdateLog.setAfterContent(studentDto.getFromAreaCode());
						studentUpdateLog.setCreateTime(new Date());
						studentUpdateLog.setCreateUserId(userInfo.getUserId());
						this.studentUpdateLogDao.add(studentUpdateLog);
					}
				} else {
					if (studentDto.getFromAreaCode() != null) {
						StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
						studentUpdateLog.setUserId(studentBefore.getUserId());
						studentUpdateLog.setFieldName("FROM_AREA_CODE");
						studentUpdateLog.setDisplayName("生源地区行政区划（区）");
						studentUpdateLog.setBeforeContent(studentBefore.getFromAreaCode());
						studentUpdateLog.setAfterContent(studentDto.getFromAreaCode());
						studentUpdateLog.setCreateTime(new Date());
						studentUpdateLog.setCreateUserId(userInfo.getUserId());
						this.studentUpdateLogDao.add(studentUpdateLog);
					}
				}
				if (studentBefore.getRemark() != null) {
					if (!studentBefore.getRemark().equals(studentDto.getRemark())) {
						StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
						studentUpdateLog.setUserId(studentBefore.getUserId());
						studentUpdateLog.setFieldName("REMARK");
						studentUpdateLog.setDisplayName("备注");
						studentUpdateLog.setBeforeContent(studentBefore.getRemark());
						studentUpdateLog.setAfterContent(studentDto.getRemark());
						studentUpdateLog.setCreateTime(new Date());
						studentUpdateLog.setCreateUserId(userInfo.getUserId());
						this.studentUpdateLogDao.add(studentUpdateLog);
					}
				} else {
					if (studentDto.getRemark() != null) {
						StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
						studentUpdateLog.setUserId(studentBefore.getUserId());
						studentUpdateLog.setFieldName("REMARK");
						studentUpdateLog.setDisplayName("备注");
						studentUpdateLog.setBeforeContent(studentBefore.getRemark());
						studentUpdateLog.setAfterContent(studentDto.getRemark());
						studentUpdateLog.setCreateTime(new Date());
						studentUpdateLog.setCreateUserId(userInfo.getUserId());
						this.studentUpdateLogDao.add(studentUpdateLog);
					}
				}
				if (!studentBefore.getStudentNo().equals(studentDto.getStudentNo())) {
					StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
					studentUpdateLog.setUserId(studentBefore.getUserId());
					studentUpdateLog.setFieldName("STUDENT_NO");
					studentUpdateLog.setDisplayName("学号");
					studentUpdateLog.setBeforeContent(studentBefore.getStudentNo());
					studentUpdateLog.setAfterContent(studentDto.getStudentNo());
					studentUpdateLog.setCreateTime(new Date());
					studentUpdateLog.setCreateUserId(userInfo.getUserId());
					this.studentUpdateLogDao.add(studentUpdateLog);
				}
				if (!studentBefore.getStudentName().equals(studentDto.getStudentName())) {
					StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
					studentUpdateLog.setUserId(studentBefore.getUserId());
					studentUpdateLog.setFieldName("STUDENT_NAME");
					studentUpdateLog.setDisplayName("姓名");
					studentUpdateLog.setBeforeContent(studentBefore.getStudentName());
					studentUpdateLog.setAfterContent(studentDto.getStudentName());
					studentUpdateLog.setCreateTime(new Date());
					studentUpdateLog.setCreateUserId(userInfo.getUserId());
					this.studentUpdateLogDao.add(studentUpdateLog);
				}
				if (!studentBefore.getStudentNo().equals(studentDto.getStudentNo()) || !studentBefore.getStudentName().equals(studentDto.getStudentName())) {
					user.setAccountName(studentDto.getStudentNo());
					user.setUserName(studentDto.getStudentName());
					user.setUpdateTime(new Date());
					user.setUpdateUserId(userInfo.getUserId());
					userBusiness.update(user);
				}
			}

			studentDto.setArchievesStatusCode(studentBefore.getArchievesStatusCode());
			studentDto.setSchoolStatusCode(studentBefore.getSchoolStatusCode());
			studentDto.setCurrentStatusCode(studentBefore.getCurrentStatusCode());
			studentDto.setEducationSystem(studentBefore.getEducationSystem());
			studentDto.setTrainingLevelCode(studentBefore.getTrainingLevelCode());
			studentDto.setGrade(studentBefore.getGrade());
			studentDto.setClassId(studentBefore.getClassId());
			studentDto.setCreateTime(studentBefore.getCreateTime());
			studentDto.setCreateUserId(studentBefore.getCreateUserId());

			BeanUtils.copyProperties(studentDto, studentBefore);
			studentBefore.setUpdateTime(new Date());
			studentBefore.setUpdateUserId(userInfo.getUserId());
			this.studentDao.update(studentBefore);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private MajorDto getMajor(String majorId, List<MajorDto> majors) {
		if (majors != null) {
			for (MajorDto major : majors) {
				if (major.getMajorId().equals(majorId)) {
					return major;
				}
			}
		}
		return null;
	}

	private ClassDto getClass(String classId, List<ClassDto> classes) {
		if (classes != null) {
			for (ClassDto classCedule : classes) {
				if (classCedule.getClassId().equals(classId)) {
					return classCedule;
				}
			}
		}
		return null;
	}

}
