package com.talvirio.cu.edu.studentarchives.student.business.impl;

import com.talvirio.component.authority.UserInfo;
import com.talvirio.component.authority.UserSession;
import com.talvirio.component.authority.UserSessionContext;
import com.talvirio.cu.edu.studentarchives.student.business.IStudentBusiness;
import com.talvirio.cu.edu.studentarchives.student.dao.IStudentDao;
import com.talvirio.cu.edu.studentarchives.student.dao.IStudentUpdateLogDao;
import com.talvirio.cu.edu.studentarchives.student.dto.QueryStudentDto;
import com.talvirio.cu.edu.studentarchives.student.dto.StudentDto;
import com.talvirio.po.cu.edu.studentarchives.Student;
import com.talvirio.po.cu.edu.studentarchives.StudentUpdateLog;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.bind.annotation.RequestParam;

@Service
@Transactional
public class StudentBusinessImpl implements IStudentBusiness {

	@Resource
	private IStudentDao studentDao;
	@Resource
	private IStudentUpdateLogDao studentUpdateLogDao;

	/*
	批量修改方法
	 */

	@Override
    @Transactional
    public void batchUpdate(@RequestParam(value="ids[]") List<String> ids, StudentDto studentDto){
        //当前登录用户
        UserSession userSession = UserSessionContext.getUserSession();
        UserInfo userInfo = userSession.getUserInfo();

        QueryStudentDto queryStudentDto = new QueryStudentDto();
        queryStudentDto.setIds(ids);
        List<Student> studentList = studentDao.getListByCondition(queryStudentDto);
        try {
            for(Student student : studentList){
                if (StringUtils.isNoneEmpty(studentDto.getSexCode())){
                    StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
                    studentUpdateLog.setUserId(student.getUserId());
                    studentUpdateLog.setFieldName("SEX_CODE");
                    studentUpdateLog.setDisplayName("性别");
                    studentUpdateLog.setBeforeContent(student.getSexCode());
                    studentUpdateLog.setAfterContent(studentDto.getSexCode());
                    studentUpdateLog.setCreateTime(new Date());
                    studentUpdateLog.setCreateUserId(userInfo.getUserId());
                    studentUpdateLogDao.add(studentUpdateLog);
                    student.setSexCode(studentDto.getSexCode());
                }
                if (StringUtils.isNoneEmpty(studentDto.getPoliticalStatusCode())){
                    StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
                    studentUpdateLog.setUserId(student.getUserId());
                    studentUpdateLog.setFieldName("POLITICAL_STATUS_CODE");
                    studentUpdateLog.setDisplayName("政治面貌");
                    studentUpdateLog.setBeforeContent(student.getPoliticalStatusCode());
                    studentUpdateLog.setAfterContent(studentDto.getPoliticalStatusCode());
                    studentUpdateLog.setCreateTime(new Date());
                    studentUpdateLog.setCreateUserId(userInfo.getUserId());
                    studentUpdateLogDao.add(studentUpdateLog);
                    student.setPoliticalStatusCode(studentDto.getPoliticalStatusCode());
                }
                if (StringUtils.isNoneEmpty(studentDto.getNationCode())){
                    StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
                    studentUpdateLog.setUserId(student.getUserId());
                    studentUpdateLog.setFieldName("NATION_CODE");
                    studentUpdateLog.setDisplayName("民族");
                    studentUpdateLog.setBeforeContent(student.getNationCode());
                    studentUpdateLog.setAfterContent(studentDto.getNationCode());
                    studentUpdateLog.setCreateTime(new Date());
                    studentUpdateLog.setCreateUserId(userInfo.getUserId());
                    studentUpdateLogDao.add(studentUpdateLog);
                    student.setNationCode(studentDto.getNationCode());
                }
                if (StringUtils.isNoneEmpty(studentDto.getNationalityCode())){
                    StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
                    studentUpdateLog.setUserId(student.getUserId());
                    studentUpdateLog.setFieldName("NATIONALITY_CODE");
                    studentUpdateLog.setDisplayName("国籍");
                    studentUpdateLog.setBeforeContent(student.getNationalityCode());
                    studentUpdateLog.setAfterContent(studentDto.getNationalityCode());
                    studentUpdateLog.setCreateTime(new Date());
                    studentUpdateLog.setCreateUserId(userInfo.getUserId());
                    studentUpdateLogDao.add(studentUpdateLog);
                    student.setNationalityCode(studentDto.getNationalityCode());
                }
                if (StringUtils.isNoneEmpty(studentDto.getOverseasChineseCode())){
                    StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
                    studentUpdateLog.setUserId(student.getUserId());
                    studentUpdateLog.setFieldName("OVERSEAS_CHINESE_CODE");
                    studentUpdateLog.setDisplayName("港澳台侨胞");
                    studentUpdateLog.setBeforeContent(student.getOverseasChineseCode());
                    studentUpdateLog.setAfterContent(studentDto.getOverseasChineseCode());
                    studentUpdateLog.setCreateTime(new Date());
                    studentUpdateLog.setCreateUserId(userInfo.getUserId());
                    studentUpdateLogDao.add(studentUpdateLog);
                    student.setOverseasChineseCode(studentDto.getOverseasChineseCode());
                }
                if (StringUtils.isNoneEmpty(studentDto.getFaithCode())){
                    StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
                    studentUpdateLog.setUserId(student.getUserId());
                    studentUpdateLog.setFieldName("FAITH_CODE");
                    studentUpdateLog.setDisplayName("信仰宗教");
                    studentUpdateLog.setBeforeContent(student.getFaithCode());
                    studentUpdateLog.setAfterContent(studentDto.getFaithCode());
                    studentUpdateLog.setCreateTime(new Date());
                    studentUpdateLog.setCreateUserId(userInfo.getUserId());
                    studentUpdateLogDao.add(studentUpdateLog);
                    student.setFaithCode(studentDto.getFaithCode());
                }
                if (StringUtils.isNoneEmpty(studentDto.getBloodTypeCode())){
                    StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
                    studentUpdateLog.setUserId(student.getUserId());
                    studentUpdateLog.setFieldName("BLOOD_TYPE_CODE");
                    studentUpdateLog.setDisplayName("血型");
                    studentUpdateLog.setBeforeContent(student.getBloodTypeCode());
                    studentUpdateLog.setAfterContent(studentDto.getBloodTypeCode());
                    studentUpdateLog.setCreateTime(new Date());
                    studentUpdateLog.setCreateUserId(userInfo.getUserId());
                    studentUpdateLogDao.add(studentUpdateLog);
                    student.setBloodTypeCode(studentDto.getBloodTypeCode());
                }
                if (studentDto.getIsOnlyChild() != -1){
                    StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
                    studentUpdateLog.setUserId(student.getUserId());
                    studentUpdateLog.setFieldName("IS_ONLY_CHILD");
                    studentUpdateLog.setDisplayName("是否独生子女");
                    if(student.getIsOnlyChild() != null) {
                        studentUpdateLog.setBeforeContent(student.getIsOnlyChild().toString());
                    }
                    studentUpdateLog.setAfterContent(studentDto.getIsOnlyChild().toString());
                    studentUpdateLog.setCreateTime(new Date());
                    studentUpdateLog.setCreateUserId(userInfo.getUserId());
                    studentUpdateLogDao.add(studentUpdateLog);
                    student.setIsOnlyChild(studentDto.getIsOnlyChild());
                }
                if (StringUtils.isNoneEmpty(studentDto.getMaritalStatusCode())){
                    StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
                    studentUpdateLog.setUserId(student.getUserId());
                    studentUpdateLog.setFieldName("MARITAL_STATUS_CODE");
                    studentUpdateLog.setDisplayName("婚姻状态");
                    studentUpdateLog.setBeforeContent(student.getMaritalStatusCode());
                    studentUpdateLog.setAfterContent(studentDto.getMaritalStatusCode());
                    studentUpdateLog.setCreateTime(new Date());
                    studentUpdateLog.setCreateUserId(userInfo.getUserId());
                    studentUpdateLogDao.add(studentUpdateLog);
                    student.setMaritalStatusCode(studentDto.getMaritalStatusCode());
                }
                if (StringUtils.isNoneEmpty(studentDto.getHealthCode())){
                    StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
                    studentUpdateLog.setUserId(student.getUserId());
                    studentUpdateLog.setFieldName("HEALTH_CODE");
                    studentUpdateLog.setDisplayName("健康状况");
                    studentUpdateLog.setBeforeContent(student.getHealthCode());
                    studentUpdateLog.setAfterContent(studentDto.getHealthCode());
                    studentUpdateLog.setCreateTime(new Date());
                    studentUpdateLog.setCreateUserId(userInfo.getUserId());
                    studentUpdateLogDao.add(studentUpdateLog);
                    student.setHealthCode(studentDto.getHealthCode());
                }
                if (StringUtils.isNoneEmpty(studentDto.getContactPerson())){
                    StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
                    studentUpdateLog.setUserId(student.getUserId());
                    studentUpdateLog.setFieldName("CONTACT_PERSON");
                    studentUpdateLog.setDisplayName("联系人");
                    studentUpdateLog.setBeforeContent(student.getContactPerson());
                    studentUpdateLog.setAfterContent(studentDto.getContactPerson());
                    studentUpdateLog.setCreateTime(new Date());
                    studentUpdateLog.setCreateUserId(userInfo.getUserId());
                    studentUpdateLogDao.add(studentUpdateLog);
                    student.setContactPerson(studentDto.getContactPerson());
                }
                if (StringUtils.isNoneEmpty(studentDto.getContactPhone())){
                    StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
                    studentUpdateLog.setUserId(student.getUserId());
                    studentUpdateLog.setFieldName("CONTACT_PHONE");
                    studentUpdateLog.setDisplayName("联系人电话");
                    studentUpdateLog.setBeforeContent(student.getContactPhone());
                    studentUpdateLog.setAfterContent(studentDto.getContactPhone());
                    studentUpdateLog.setCreateTime(new Date());
                    studentUpdateLog.setCreateUserId(userInfo.getUserId());
                    studentUpdateLogDao.add(studentUpdateLog);
                    student.setContactPhone(studentDto.getContactPhone());
                }
                if (StringUtils.isNoneEmpty(studentDto.getPostalCode())){
                    StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
                    studentUpdateLog.setUserId(student.getUserId());
                    studentUpdateLog.setFieldName("POSTAL_CODE");
                    studentUpdateLog.setDisplayName("邮政编码");
                    studentUpdateLog.setBeforeContent(student.getPostalCode());
                    studentUpdateLog.setAfterContent(studentDto.getPostalCode());
                    studentUpdateLog.setCreateTime(new Date());
                    studentUpdateLog.setCreateUserId(userInfo.getUserId());
                    studentUpdateLogDao.add(studentUpdateLog);
                    student.setPostalCode(studentDto.getPostalCode());
                }
                if (StringUtils.isNoneEmpty(studentDto.getAddress())){
                    StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
                    studentUpdateLog.setUserId(student.getUserId());
                    studentUpdateLog.setFieldName("ADDRESS");
                    studentUpdateLog.setDisplayName("联系地址");
                    studentUpdateLog.setBeforeContent(student.getAddress());
                    studentUpdateLog.setAfterContent(studentDto.getAddress());
                    studentUpdateLog.setCreateTime(new Date());
                    studentUpdateLog.setCreateUserId(userInfo.getUserId());
                    studentUpdateLogDao.add(studentUpdateLog);
                    student.setAddress(studentDto.getAddress());
                }
                if (StringUtils.isNoneEmpty(studentDto.getCandidateFeature())){
                    StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
                    studentUpdateLog.setUserId(student.getUserId());
                    studentUpdateLog.setFieldName("CANDIDATE_FEATURE");
                    studentUpdateLog.setDisplayName("考生特征");
                    studentUpdateLog.setBeforeContent(student.getCandidateFeature());
                    studentUpdateLog.setAfterContent(studentDto.getCandidateFeature());
                    studentUpdateLog.setCreateTime(new Date());
                    studentUpdateLog.setCreateUserId(userInfo.getUserId());
                    studentUpdateLogDao.add(studentUpdateLog);
                    student.setCandidateFeature(studentDto.getCandidateFeature());
                }
                SimpleDateFormat fmt = new SimpleDateFormat ("yyyy-MM-dd");
                if (studentDto.getEntranceDate() != null){
                    StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
                    studentUpdateLog.setUserId(student.getUserId());
                    studentUpdateLog.setFieldName("ENTRANCE_DATE");
                    studentUpdateLog.setDisplayName("入学日期");
                    if(student.getEntranceDate() != null) {
                        studentUpdateLog.setBeforeContent(fmt.format(student.getEntranceDate()));
                    }
                    studentUpdateLog.setAfterContent(fmt.format(studentDto.getEntranceDate()));
                    studentUpdateLog.setCreateTime(new Date());
                    studentUpdateLog.setCreateUserId(userInfo.getUserId());
                    studentUpdateLogDao.add(studentUpdateLog);
                    student.setEntranceDate(studentDto.getEntranceDate());
                }
                if (StringUtils.isNoneEmpty(studentDto.getEnrollSeasonCode())){
                    StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
                    studentUpdateLog.setUserId(student.getUserId());
                    studentUpdateLog.setFieldName("ENROLL_SEASON_CODE");
                    studentUpdateLog.setDisplayName("招生季节");
                    studentUpdateLog.setBeforeContent(student.getEnrollSeasonCode());
                    studentUpdateLog.setAfterContent(studentDto.getEnrollSeasonCode());
                    studentUpdateLog.setCreateTime(new Date());
                    studentUpdateLog.setCreateUserId(userInfo.getUserId());
                    studentUpdateLogDao.add(studentUpdateLog);
                    student.setEnrollSeasonCode(studentDto.getEnrollSeasonCode());
                }
                if (StringUtils.isNoneEmpty(studentDto.getEntranceWayCode())){
                    StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
                    studentUpdateLog.setUserId(student.getUserId());
                    studentUpdateLog.setFieldName("ENTRANCE_WAY_CODE");
                    studentUpdateLog.setDisplayName("入学方式");
                    studentUpdateLog.setBeforeContent(student.getEntranceWayCode());
                    studentUpdateLog.setAfterContent(studentDto.getEntranceWayCode());
                    studentUpdateLog.setCreateTime(new Date());
                    studentUpdateLog.setCreateUserId(userInfo.getUserId());
                    studentUpdateLogDao.add(studentUpdateLog);
                    student.setEntranceWayCode(studentDto.getEntranceWayCode());
                }
                if (StringUtils.isNoneEmpty(studentDto.getStudentCategoryCode())){
                    StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
                    studentUpdateLog.setUserId(student.getUserId());
                    studentUpdateLog.setFieldName("STUDENT_CATEGORY_CODE");
                    studentUpdateLog.setDisplayName("学生类别");
                    studentUpdateLog.setBeforeContent(student.getStudentCategoryCode());
                    studentUpdateLog.setAfterContent(studentDto.getStudentCategoryCode());
                    studentUpdateLog.setCreateTime(new Date());
                    studentUpdateLog.setCreateUserId(userInfo.getUserId());
                    studentUpdateLogDao.add(studentUpdateLog);
                    student.setStudentCategoryCode(studentDto.getStudentCategoryCode());
                }
                if (studentDto.getEntranceScore() != null){
                    StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
                    studentUpdateLog.setUserId(student.getUserId());
                    studentUpdateLog.setFieldName("ENTRANCE_SCORE");
                    studentUpdateLog.setDisplayName("入学成绩");
                    if(student.getEntranceScore() != null) {
                        studentUpdateLog.setBeforeContent(student.getEntranceScore().toString());
                    }
                    studentUpdateLog.setAfterContent(studentDto.getEntranceScore().toString());
                    studentUpdateLog.setCreateTime(new Date());
                    studentUpdateLog.setCreateUserId(userInfo.getUserId());
                    studentUpdateLogDao.add(studentUpdateLog);
                    student.setEntranceScore(studentDto.getEntranceScore());
                }
                if (StringUtils.isNoneEmpty(studentDto.getForeignLanguageCode())){
                    StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
                    studentUpdateLog.setUserId(student.getUserId());
                    studentUpdateLog.setFieldName("FOREIGN_LANGUAGE_CODE");
                    studentUpdateLog.setDisplayName("外语语种");
                    studentUpdateLog.setBeforeContent(student.getForeignLanguageCode());
                    studentUpdateLog.setAfterContent(studentDto.getForeignLanguageCode());
                    studentUpdateLog.setCreateTime(new Date());
                    studentUpdateLog.setCreateUserId(userInfo.getUserId());
                    studentUpdateLogDao.add(studentUpdateLog);
                    student.setForeignLanguageCode(studentDto.getForeignLanguageCode());
                }
                if (StringUtils.isNoneEmpty(studentDto.getStudentOriginCode())){
                    StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
                    studentUpdateLog.setUserId(student.getUserId());
                    studentUpdateLog.setFieldName("STUDENT_ORIGIN_CODE");
                    studentUpdateLog.setDisplayName("学生来源");
                    studentUpdateLog.setBeforeContent(student.getStudentOriginCode());
                    studentUpdateLog.setAfterContent(studentDto.getStudentOriginCode());
                    studentUpdateLog.setCreateTime(new Date());
                    studentUpdateLog.setCreateUserId(userInfo.getUserId());
                    studentUpdateLogDao.add(studentUpdateLog);
                    student.setStudentOriginCode(studentDto.getStudentOriginCode());
                }
                if (StringUtils.isNoneEmpty(studentDto.getFromProvinceCode())){
                    StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
                    studentUpdateLog.setUserId(student.getUserId());
                    studentUpdateLog.setFieldName("FROM_PROVINCE_CODE");
                    studentUpdateLog.setDisplayName("生源地区行政区划（省）");
                    studentUpdateLog.setBeforeContent(student.getFromProvinceCode());
                    studentUpdateLog.setAfterContent(studentDto.getFromProvinceCode());
                    studentUpdateLog.setCreateTime(new Date());
                    studentUpdateLog.setCreateUserId(userInfo.getUserId());
                    studentUpdateLogDao.add(studentUpdateLog);
                    student.setFromProvinceCode(studentDto.getFromProvinceCode());
                }
                if (StringUtils.isNoneEmpty(studentDto.getFromCityCode())){
                    StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
                    studentUpdateLog.setUserId(student.getUserId());
                    studentUpdateLog.setFieldName("FROM_CITY_CODE");
                    studentUpdateLog.setDisplayName("生源地区行政区划（市）");
                    studentUpdateLog.setBeforeContent(student.getFromCityCode());
                    studentUpdateLog.setAfterContent(studentDto.getFromCityCode());
                    studentUpdateLog.setCreateTime(new Date());
                    studentUpdateLog.setCreateUserId(userInfo.getUserId());
                    studentUpdateLogDao.add(studentUpdateLog);
                    student.setFromCityCode(studentDto.getFromCityCode());
                }
                if (StringUtils.isNoneEmpty(studentDto.getFromAreaCode())){
                    StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
                    studentUpdateLog.setUserId(student.getUserId());
                    studentUpdateLog.setFieldName("FROM_AREA_CODE");
                    studentUpdateLog.setDisplayName("生源地区行政区划（区）");
                    studentUpdateLog.setBeforeContent(student.getFromAreaCode());
                    studentUpdateLog.setAfterContent(studentDto.getFromAreaCode());
                    studentUpdateLog.setCreateTime(new Date());
                    studentUpdateLog.setCreateUserId(userInfo.getUserId());
                    studentUpdateLogDao.add(studentUpdateLog);
                    student.setFromAreaCode(studentDto.getFromAreaCode());
                }
                if (StringUtils.isNoneEmpty(studentDto.getRemark())){
                    StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
                    studentUpdateLog.setUserId(student.getUserId());
                    studentUpdateLog.setFieldName("REMARK");
                    studentUpdateLog.setDisplayName("备注");
                    studentUpdateLog.setBeforeContent(student.getRemark());
                    studentUpdateLog.setAfterContent(studentDto.getRemark());
                    studentUpdateLog.setCreateTime(new Date());
                    studentUpdateLog.setCreateUserId(userInfo.getUserId());
                    studentUpdateLogDao.add(studentUpdateLog);
                    student.setRemark(studentDto.getRemark());
                }

                student.setUpdateTime(new Date());
                student.setUpdateUserId(userInfo.getUserId());
                studentDao.update(student);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

}
