package com.talvirio.cu.edu.studentarchives.student.business.impl;

import com.talvirio.component.dto.ZtreeDto;
import com.talvirio.component.utils.DateUtils;
import com.talvirio.component.utils.StringUtil;
import com.talvirio.cu.edu.studentarchives.classmanage.business.IClassManageBusiness;
import com.talvirio.cu.edu.studentarchives.classmanage.dto.ClassDto;
import com.talvirio.cu.edu.studentarchives.classmanage.dto.QueryClassDto;
import com.talvirio.cu.edu.studentarchives.student.business.IStudentBusiness;
import com.talvirio.cu.edu.studentarchives.student.dao.IStudentDao;
import com.talvirio.cu.edu.studentarchives.student.dto.StudentDto;
import com.talvirio.cu.edu.studentarchives.student.dto.StudentImportDto;
import com.talvirio.cu.edu.trainplan.gradeMajor.business.IGradeMajorBusiness;
import com.talvirio.metadata.enumeration.common.IsEnabled;
import com.talvirio.metadata.enumeration.studentarchives.YesOrNo;
import com.talvirio.po.cu.edu.studentarchives.Student;
import com.talvirio.po.udf.Dictionary;
import com.talvirio.po.udf.User;
import com.talvirio.udf.department.business.IDepartmentBusiness;
import com.talvirio.udf.department.dto.DepartmentDto;
import com.talvirio.udf.department.dto.DepartmentQueryDto;
import com.talvirio.udf.dictionary.business.IDictionaryBusiness;
import com.talvirio.udf.dictionary.dto.DictionaryDto;
import com.talvirio.udf.major.business.IMajorBusiness;
import com.talvirio.udf.major.dto.MajorDto;
import com.talvirio.udf.major.dto.MajorQueryDto;
import com.talvirio.udf.school.business.ICantonBusiness;
import com.talvirio.udf.school.dto.CantonDto;
import com.talvirio.udf.user.business.IUserBusiness;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 实体业务层实现
 */
@Service
@Transactional
public class StudentBusinessImpl implements IStudentBusiness {

	@Resource
	private IStudentDao studentDao;
	 
	@Resource
	private IUserBusiness userBusiness;
	
	@Resource
	private IMajorBusiness majorBusiness;
	
	@Resource
	private IClassManageBusiness classManageBusiness;
	
	@Resource
	private IDictionaryBusiness dictionaryBusiness;
	
	@Resource
	private ICantonBusiness cantonBusiness;
	
	@Resource
 	private IDepartmentBusiness departmentbusiness;
	
	@Resource
	private IGradeMajorBusiness gradeMajorBusinessImpl;

	private void convertValidData(List<StudentImportDto> list, boolean isAppend){
		//将正确的导入数据过滤出来
		List<String> studentNoList = new ArrayList<String>();
		List<StudentImportDto> removeList = new ArrayList<StudentImportDto>();
		for (StudentImportDto bean : list) {
			if(StringUtils.isBlank(bean.getMessage()) && !studentNoList.contains(bean.getStudentNo())){
				studentNoList.add(bean.getStudentNo());
			}
		}
		if(studentNoList.size() == 0){
			return;
		}
		//封装所需的数据字典数据
		List<DictionaryDto> sexList = this.dictionaryBusiness.getListByParentCode("GB/T 2261.1-2003"); //男 女 未说明的性别
		List<DictionaryDto> politicalStatusList = this.dictionaryBusiness.getListByParentCode("GB/T 4762-1984"); //政治面貌
		List<DictionaryDto> nationList = this.dictionaryBusiness.getListByParentCode("GB/T 3304-1991"); //民族
		List<DictionaryDto> nationalityList = this.dictionaryBusiness.getListByParentCode("GB/T 2659-2000"); //国籍
		List<DictionaryDto> idCardTypeList = this.dictionaryBusiness.getListByParentCode("SFZJLX"); //身份证件类型
		List<DictionaryDto> overseasChineseList = this.dictionaryBusiness.getListByParentCode("GATQW"); //港澳台侨外
		List<DictionaryDto> faithList = this.dictionaryBusiness.getListByParentCode("ZJXY"); //宗教信仰
		List<DictionaryDto> bloodTypeList = this.dictionaryBusiness.getListByParentCode("XX"); //血型
		List<DictionaryDto> maritalStatusList = this.dictionaryBusiness.getListByParentCode("GB/T 2261.2-2003"); //婚姻状况
		List<DictionaryDto> healthList = this.dictionaryBusiness.getListByParentCode("GB/T 2261.3-2003"); //健康状况
		List<DictionaryDto> enrollSeasonList = this.dictionaryBusiness.getListByParentCode("GTA_ENROLL_SEASON"); //招生季节
		List<DictionaryDto> entranceWayList = this.dictionaryBusiness.getListByParentCode("RXFS"); //入学方式
		List<DictionaryDto> studentCategoryList = this.dictionaryBusiness.getListByParentCode("XSLB"); //学生类别
		List<DictionaryDto> studyFromList = this.dictionaryBusiness.getListByParentCode("GB/T 14946.1-2009"); //学习形式
		
		List<ZtreeDto> treeAllDictionary = dictionaryBusiness.getTreeListByParentCode("PYFS");//获取全部培养方式
		List<DictionaryDto> trainingWayAllList = new ArrayList<DictionaryDto>();
		for (ZtreeDto ztreeDto : treeAllDictionary) {
			DictionaryDto dicDto = new DictionaryDto();
			dicDto.setCode(ztreeDto.getCode());
			dicDto.setDataDictionaryName(ztreeDto.getName());
			trainingWayAllList.add(dicDto);
		}
		
		List<DictionaryDto> trainingObjectList = this.dictionaryBusiness.getListByParentCode("GTA_TRAINING_OBJECT"); //培养对象
		List<DictionaryDto> currentStatusList = this.dictionaryBusiness.getListByParentCode("XSDQZT"); //学生当前状态
		List<DictionaryDto> foreignLanguageList = this.dictionaryBusiness.getListByParentCode("GB/T 4880.1-2005"); //外语语种
		List<DictionaryDto> schoolStatusList = this.dictionaryBusiness.getListByParentCode("GTA_SCHOOL_STATUS"); //在校状态
		List<DictionaryDto> archievesStatusList = this.dictionaryBusiness.getListByParentCode("GTA_ARCHIEVES_STATUS"); //学籍状态
		List<DictionaryDto> studentOriginList = this.dictionaryBusiness.getListByParentCode("XSLY"); //学生来源	
		//封装已经存在的数据
		List<StudentDto> studentDtoList = getListByStudentNos(studentNoList);
		List<CantonDto> cantonProvinceListDto = cantonBusiness.getList();
		DepartmentQueryDto departmentQueryDto = new DepartmentQueryDto();
		departmentQueryDto.setDepartmentClassCode("1");
		List<DepartmentDto> deparmentList = departmentbusiness.getListByClass(departmentQueryDto);
		//封装已有数据
		List<Student> students = studentDao.getListByStudentNos(studentNoList, "4");
		List<User> users = userBusiness.list();
		List<MajorDto> majors = majorBusiness.getList(new MajorQueryDto());
		List<ClassDto> classes = classManageBusiness.getClassByQuery(new QueryClassDto());
		List<Dictionary> dictionaryList = dictionaryBusiness.getListByCode("XQ");
		MajorQueryDto majorQueryDto = new MajorQueryDto();
		List<MajorDto> majorList = gradeMajorBusinessImpl.getALLList(majorQueryDto);
		QueryClassDto queryClass = new QueryClassDto();
		queryClass.setIsEnabled(IsEnabled.Enable.getValue());
		List<ClassDto> classList = classManageBusiness.getClassByQuery(queryClass);
		for (StudentImportDto bean : list) {
			if(StringUtils.isBlank(bean.getMessage())){
				StudentDto po = new StudentDto();
				StringBuffer message = new StringBuffer();
				boolean isRepeat = false;
				StudentDto studentDto = getStudentByNo(studentDtoList, bean.getStudentNo());
				boolean flag = true;
				//1.数据验证
				//1.1 学号
				if(StringUtils.isBlank(bean.getStudentNo())){
					message.append("学号不能为空").append(",");
				} else {
					if(studentDto != null && isAppend){
						message.append("学号已存在").append(",");
						isRepeat = true;
					} else if(studentDto != null){
						po = studentDto;
						isRepeat = true;
					}else {
						po.setStudentNo(bean.getStudentNo());
					}
				}
				
				//1.2 用户名
				if(this.userBusiness.IsAccountNameExist(studentDto == null ? null : studentDto.getUserId(), bean.getStudentNo(), users)){
					message.append("用户账号已存在").append(",");
				}
				
				//1.3 姓名
				String studentName = bean.getStudentName();
				if(StringUtils.isBlank(studentName)){
					message.append("学生姓名不能为空").append(",");
				} else {
					po.setStudentName(studentName);
				}
				
				//1.4 姓名拼音
				po.setNameSpell(bean.getNameSpell());
				
				//1.5 曾用名
				po.setUsedName(bean.getUsedName());
				
				//1.6 性别
				String sex = bean.getSex();
				String sexCode = getDictionaryCodeByName(sexList, sex);
				if(StringUtils.isBlank(sex)){
					message.append("性别不能为空").append(",");
				} else {
					if(StringUtils.isBlank(sexCode)){
						message.append("性别不存在").append(",");
					}else{
						po.setSexCode(sexCode);
					}
				}
				
				//1.7 出生日期
				String birthday = bean.getBirthday();
				if(StringUtils.isBlank(birthday)){
					po.setBirthday(null);
				}else{
					if(birthday.matches("^\\d{4}-(0[1-9]|1[0-2])-(0[1-9]|[1-2]\\d|3[0-1])")){
						po.setBirthday(DateUtils.parse(birthday, "yyyy-MM-dd"));
					}else{
						message.append("出生日期格式不匹配").append(",");
					}
				}
				
				//1.8 政治面貌
				String politicalStatus = bean.getPoliticalStatus();
				String politicalStatusCode = getDictionaryCodeByName(politicalStatusList, politicalStatus);
				if(!StringUtils.isBlank(politicalStatus) && StringUtils.isBlank(politicalStatusCode)){
					message.append("政治面貌不存在").append(",");
				}else{
					po.setPoliticalStatusCode(politicalStatusCode);
				}
				
				//1.9 出生地
				String birthPlace = bean.getBirthplace();
				if(!StringUtils.isBlank(birthPlace)){
					   String[] strArray=birthPlace.split("/");
					   if(strArray.length > 0){
						   for(CantonDto cantonProvinceDto:cantonProvinceListDto){
								if(strArray[0].equals(cantonProvinceDto.getName())){
									po.setBirthProvinceCode(cantonProvinceDto.getValue());
									po.setBirthCityCode(null);
									po.setBirthAreaCode(null);
									break;
								}
							}
					   }
					   
					   if(strArray.length > 1){
						   for(CantonDto cantonProvinceDto:cantonProvinceListDto){
								if(strArray[1].equals(cantonProvinceDto.getName())){
									po.setBirthCityCode(cantonProvinceDto.getValue());
									po.setBirthAreaCode(null);
									break;
								}
							}
					   }
					   
					   if(strArray.length > 2){
						   for(CantonDto cantonProvinceDto:cantonProvinceListDto){
								if(strArray[2].equals(cantonProvinceDto.getName())){
									po.setBirthAreaCode(cantonProvinceDto.getValue());
									break;
								}
							}
					   }
				}else{
					   po.setBirthProvinceCode(null);
					   po.setBirthCityCode(null);
					   po.setBirthAreaCode(null);
				}
				
				//1.10 籍贯
				po.setNativePlace(bean.getNativePlace());
				
				//1.11 民族
				String nation = bean.getNation();
				String nationCode = getDictionaryCodeByName(nationList, nation);
				if(StringUtils.isBlank(nation)){
					message.append("民族不能为空").append(",");
				} else {
					if(StringUtils.isBlank(nationCode)){
						message.append("民族不存在").append(",");
					}else{
						po.setNationCode(nationCode);
					}
				}
				
				//1.12 国籍
				String nationality = bean.getNationality();
				String nationalityCode = getDictionaryCodeByName(nationalityList, nationality);
				if(!StringUtils.isBlank(nationality) && StringUtils.isBlank(nationalityCode)){
					message.append("国籍不存在").append(",");
				}else{
					po.setNationalityCode(nationalityCode);
				}
				
				//1.13 身份证件类型
				String idCardType = bean.getIdCardType();
				String idCardTypeCode = getDictionaryCodeByName(idCardTypeList, idCardType);
				if(!StringUtils.isBlank(idCardType) && StringUtils.isBlank(idCardTypeCode)){
					message.append("身份证件类型不存在").append(",");
				}else{
					po.setIdCardTypeCode(idCardTypeCode);
				}
				
				//1.14 身份证件号
				String idCard = bean.getIdCard();
				if(!StringUtils.isBlank(idCardType) && !StringUtils.isBlank(idCard)){
					if(!isAppend){
						for(Student cardStudent : students){
							if(!cardStudent.getUserId().equals(po.getUserId()) && idCard.equals(cardStudent.getIdCard())){
								message.append("身份证件号不能重复").append(",");
								flag = false;
								break;
							}
						}
						if(flag){
							po.setIdCard(idCard);
						}
					}
					else{
						 flag = true;
						for(Student cardStudent : students){
							if(idCard.equals(cardStudent.getIdCard())){
								message.append("身份证件号不能重复").append(",");
								flag = false;
								break;
							}
						}
						if(flag){
							po.setIdCard(idCard);
						}
					}
				} else {
					po.setIdCard(null);
				}
				
				//1.15 港澳台侨外
				String overseasChinese = bean.getOverseasChinese();
				String overseasChineseCode = getDictionaryCodeByName(overseasChineseList, overseasChinese);
				if(!StringUtils.isBlank(overseasChinese) && StringUtils.isBlank(overseasChineseCode)){
					message.append("港澳台侨外不存在").append(",");
				}else{
					po.setOverseasChineseCode(overseasChineseCode);
				}
				
				//1.16 宗教信仰
				String faith = bean.getFaith();
				String faithCode = getDictionaryCodeByName(faithList, faith);
				if(!StringUtils.isBlank(faith) && StringUtils.isBlank(faithCode)){
					message.append("宗教信仰不存在").append(",");
				}else{
					po.setFaithCode(faithCode);
				}
				
				//1.17 血型
				String bloodType = bean.getBloodType();
				String bloodTypeCode = getDictionaryCodeByName(bloodTypeList, bloodType);
				if(!StringUtils.isBlank(bloodType) && StringUtils.isBlank(bloodTypeCode)){
					message.append("血型不存在").append(",");
				}else{
					po.setBloodTypeCode(bloodTypeCode);
				}
				
				//1.18 婚姻状况
				String maritalStatus = bean.getMaritalStatus();
				String maritalStatusCode = getDictionaryCodeByName(maritalStatusList, maritalStatus);
				if(!StringUtils.isBlank(maritalStatus) && StringUtils.isBlank(maritalStatusCode)){
					message.append("婚姻状况不存在").append(",");
				}else{
					po.setMaritalStatusCode(maritalStatusCode);
				}
				
				//1.19 健康状况
				String health = bean.getHealth();
				String healthCode = getDictionaryCodeByName(healthList, health);
				if(!StringUtils.isBlank(health) && StringUtils.isBlank(healthCode)){
					message.append("健康状况不存在").append(",");
				}else{
					po.setHealthCode(healthCode);
				}
				
				//1.20 独生子女
				String isOnlyChild = bean.getIsOnlyChild();
				if(!StringUtils.isBlank(isOnlyChild)){
					if(isOnlyChild.equals(YesOrNo.YES.getDescribe())){
						po.setIsOnlyChild(1);
					}else if(isOnlyChild.equals(YesOrNo.NO.getDescribe())){
						po.setIsOnlyChild(0);
					}else {
						po.setIsOnlyChild(null);
					}
				} else{
					po.setIsOnlyChild(null);
				}

				//1.21 QQ
				String qq = bean.getQq();
				if(!StringUtils.isBlank(qq) && !StringUtil.isMatch("[1-9][0-9]{1,14}", qq)){
					message.append("QQ号格式不正确").append(",");
				}else{
					po.setQq(qq);
				}
				
				//1.22 微信
				String wechat = bean.getWechat();
				if(!StringUtils.isBlank(wechat)){
					po.setWechat(wechat);
				}else{
					po.setWechat(null);
				}
				
				//1.23 手机号码
				String mobilePhone = bean.getMobilePhone();
				if(!StringUtils.isBlank(mobilePhone) && !StringUtil.isMatch("(^[1][0-9]{10}$)", mobilePhone)){
					message.append("手机号码格式不正确").append(",");
				}else{
					po.setMobilePhone(mobilePhone);
				}
				
				//1.24 联系人
				po.setContactPerson(bean.getContactPerson());
				
				//1.25 联系人电话
				po.setContactPhone(bean.getContactPhone());
				
				//1.26 邮政编码
				String postalCode = bean.getPostalCode();
				if(!StringUtils.isBlank(postalCode) && !StringUtil.isMatch("^[1-9][0-9]{5}$", postalCode)){
					message.append("邮政编码格式不正确").append(",");
				}else{
					po.setPostalCode(postalCode);
				}
				
				//1.27 电子邮箱
				String email = bean.getEmail();
				if(!StringUtils.isBlank(email) && !StringUtil.isMatch("^[a-zA-Z0-9_-]+@[a-zA-Z0-9_-]+(\\.[a-zA-Z0-9_-]+)+$", email)){
					message.append("电子信箱格式不正确").append(",");
				}else{
					po.setEmail(email);
				}
				
				//1.28 通讯地址
				po.setAddress(bean.getAddress());
				
				//1.29 报考特征
				po.setCandidateFeature(bean.getCandidateFeature());
				
				//1.30 入学日期
				String entranceDate = bean.getEntranceDate();
				if(StringUtils.isBlank(entranceDate)){
					po.setEntranceDate(null);
				}else{
					if(entranceDate.matches("^\\d{4}-(0[1-9]|1[0-2])-(0[1-9]|[1-2]\\d|3[0-1])")){
						po.setEntranceDate(DateUtils.parse(entranceDate, "yyyy-MM-dd"));						
					}else{
						message.append("入学日期格式不匹配").append(",");
					}
				}
				
				//1.31 招生季节
				String enrollSeason = bean.getEnrollSeason();
				String enrollSeasonCode = getDictionaryCodeByName(enrollSeasonList, enrollSeason);
				if(!StringUtils.isBlank(enrollSeason) && StringUtils.isBlank(enrollSeasonCode)){
					message.append("招生季节不存在").append(",");
				}else{
					po.setEnrollSeasonCode(enrollSeasonCode);
				}
				
				//1.32 入学方式
				String entranceWay = bean.getEntranceWay();
				String entranceWayCode = getDictionaryCodeByName(entranceWayList, entranceWay);
				if(!StringUtils.isBlank(entranceWay) && StringUtils.isBlank(entranceWayCode)){
					message.append("入学方式不存在").append(",");
				}else{
					po.setEntranceWayCode(entranceWayCode);
				}
				
				//1.33 学生类别
				String studentCategory = bean.getStudentCategory();
				String studentCategoryCode = getDictionaryCodeByName(studentCategoryList, studentCategory);
				if(!StringUtils.isBlank(studentCategory) && StringUtils.isBlank(studentCategoryCode)){
					message.append("学生类别不存在").append(",");
				}else{
					po.setStudentCategoryCode(studentCategoryCode);
				}
				
				//1.34 考生号
				String candidateNo = bean.getCandidateNo();
				if(!StringUtils.isBlank(candidateNo)){
					if(!isAppend){
						flag = true;
						for(Student cardStudent : students){
							if(!cardStudent.getUserId().equals(po.getUserId()) && candidateNo.equals(cardStudent.getCandidateNo())){
								message.append("考生号不能重复").append(",");
								flag = false;
								break;
							}
						}
						if(flag){
							po.setCandidateNo(candidateNo);
						}
					}
					else{
						flag = true;
						for(Student cardStudent : students){
							if(candidateNo.equals(cardStudent.getCandidateNo())){
								message.append("考生号不能重复").append(",");
								flag = false;
								break;
							}
						}
						if(flag){
							po.setCandidateNo(candidateNo);
						}
					}
				} else {
					po.setCandidateNo(candidateNo);
				}
				
				//1.35 学习形式
				String studyFrom = bean.getStudyForm();
				String studyFromCode = getDictionaryCodeByName(studyFromList, studyFrom);
				if(!StringUtils.isBlank(studyFrom) && StringUtils.isBlank(studyFromCode)){
					message.append("学习形式不存在").append(",");
				}else{
					po.setStudyFormCode(studyFromCode);
				}
				
				//1.36 培养方式
				String trainingWay = bean.getTrainingWay();
				String trainingWayCode = getDictionaryCodeByName(trainingWayAllList, trainingWay);
				if(!StringUtils.isBlank(trainingWay) && StringUtils.isBlank(trainingWayCode)){
					message.append("培养方式不存在").append(",");
				}else{
					po.setTrainingWayCode(trainingWayCode);
				}
				
				//1.37 培养对象
				String trainingObject = bean.getTrainingObject();
				String trainingObjectCode = getDictionaryCodeByName(trainingObjectList, trainingObject);
				if(!StringUtils.isBlank(trainingObject) && StringUtils.isBlank(trainingObjectCode)){
					message.append("培养对象不存在").append(",");
				}else{
					po.setTrainingObjectCode(trainingObjectCode);
				}
				
				//1.38 入学成绩
				String entranceScore = bean.getEntranceScore();
				if(!StringUtils.isBlank(entranceScore) && !StringUtil.isMatch("^(?!0+(?:\\.0+)?$)(?:[1-9]\\d{0,3}|0)(?:\\.\\d{1,2})?$|0$", entranceScore)){
					message.append("入学成绩格式不正确").append(",");
				}else if(!StringUtils.isBlank(entranceScore)) {
					po.setEntranceScore(Double.valueOf(entranceScore));
				}else {
					po.setEntranceScore(null);
				}
				
				//1.39 院系
				String departmentName = bean.getDepartmentName();
				if(!StringUtils.isBlank(departmentName)){
					for(DepartmentDto department : deparmentList){
						if(department.getDepartmentName().equals(departmentName)){
								po.setDepartmentId(department.getDepartmentId());
								break;
						}
					}
					if(StringUtils.isBlank(po.getDepartmentId())){
						message.append("院系不存在").append(",");
					}
				}else {
					message.append("院系不能为空").append(",");
				}
				
				//1.40 专业
				String majorName = bean.getMajorName();
				if (!StringUtils.isBlank(majorName)){
					for(MajorDto major : majorList){
						if(major.getName().equals(majorName) && major.getDepartmentId().equals(po.getDepartmentId())){
							po.setMajorId(major.getValue());
							break;
						}
					}
					if(StringUtils.isBlank(po.getMajorId())){
						message.append("专业不存在").append(",");
					}
				}else {
					message.append("专业不能为空").append(",");
				}
				
				//1.41 班级
				String className = bean.getClassName();
				if (!StringUtils.isBlank(className)) {
					for(ClassDto c : classList){
						if (c.getClassName().equals(className) && c.getMajorId().equals(po.getMajorId())) {
							po.setClassId(c.getClassId());
							po.setGrade(c.getGrade());
							po.setEducationSystem(c.getEducationSys());
							po.setTrainingLevelCode(c.getTrainingLevelCode());
							break;
						}
					}
					if(StringUtils.isBlank(po.getClassId())){
						message.append("班级不存在或者被禁用").append(",");
					}
				}else {
					message.append("班级不能为空").append(",");
				}
				
				//1.42 学生当前状态
				String currentStatus = bean.getCurrentStatus();
				String currentStatusCode = getDictionaryCodeByName(currentStatusList, currentStatus);
				if(StringUtils.isBlank(currentStatus)){
					message.append("学生当前状态不能为空").append(",");
				} else {
					if(StringUtils.isBlank(currentStatusCode)){
						message.append("学生当前状态不存在").append(",");
					}else{
						po.setCurrentStatusCode(currentStatusCode);
					}
				}
				
				//1.43 外语语种
				String foreignLanguage = bean.getForeignLanguage();
				String foreignLanguageCode = getDictionaryCodeByName(foreignLanguageList, foreignLanguage);
				if(!StringUtils.isBlank(foreignLanguage) && StringUtils.isBlank(foreignLanguageCode)){
					message.append("外语语种不存在").append(",");
				}else{
					po.setForeignLanguageCode(foreignLanguageCode);
				}
				
				//1.44 在校状态
				String schoolStatus = bean.getSchoolStatus();
				String schoolStatusCode = getDictionaryCodeByName(schoolStatusList, schoolStatus);
				if(StringUtils.isBlank(schoolStatus)){
					message.append("在校状态不能为空").append(",");
				} else {
					if(StringUtils.isBlank(schoolStatusCode)){
						message.append("在校状态不存在").append(",");
					}else{
						po.setSchoolStatusCode(schoolStatusCode);
					}
				}
				
				//1.45 学籍状态
				String archievesStatus = bean.getArchievesStatus();
				String archievesStatusCode = getDictionaryCodeByName(archievesStatusList, archievesStatus);
				if(StringUtils.isBlank(archievesStatus)){
					message.append("学籍状态不能为空").append(",");
				} else {
					if(StringUtils.isBlank(archievesStatusCode)){
						message.append("学籍状态不存在").append(",");
					}else{
						po.setArchievesStatusCode(archievesStatusCode);
					}
				}
				
				//1.46 学生来源
				String studentOrigin = bean.getStudentOrigin();
				String studentOriginCode = getDictionaryCodeByName(studentOriginList, studentOrigin);
				if(!StringUtils.isBlank(studentOrigin) && StringUtils.isBlank(studentOriginCode)){
					message.append("学生来源不存在").append(",");
				}else{
					po.setStudentOriginCode(studentOriginCode);
				}
				
				//1.47 来源地
				String fromPlace = bean.getFromPlace();
				if(!StringUtils.isBlank(fromPlace)){
					   String[] strArray = fromPlace.split("/");
					   if(strArray.length > 0){
						   for(CantonDto cantonProvinceDto : cantonProvinceListDto){
								if(strArray[0].equals(cantonProvinceDto.getName())){
									po.setFromProvinceCode(cantonProvinceDto.getValue());
									po.setFromCityCode(null);
									po.setFromAreaCode(null);
									break;
								}
							}
					   }
					   
					   if(strArray.length > 1){
						   for(CantonDto cantonProvinceDto : cantonProvinceListDto){
								if(strArray[1].equals(cantonProvinceDto.getName())){
									po.setFromCityCode(cantonProvinceDto.getValue());
									po.setFromAreaCode(null);
									break;
								}
							}
					   }
					   
					   if(strArray.length > 2){
						   for(CantonDto cantonProvinceDto : cantonProvinceListDto){
								if(strArray[2].equals(cantonProvinceDto.getName())){
									po.setFromAreaCode(cantonProvinceDto.getValue());
									break;
								}
							}
					   }
				}else{
					   po.setFromProvinceCode(null);
					   po.setFromCityCode(null);
					   po.setFromAreaCode(null);
				}
				
				//1.48 备注
				po.setRemark(bean.getRemark());
				
				
				//2.数据持久化
				if(message.length()==0){
					if(!isRepeat){
							MajorDto majorDto = getMajor(po.getMajorId(), majors);
							ClassDto classDto = getClass(po.getClassId(), classes);
							this.add(po, students, majorDto, classDto, dictionaryList, false);
							studentDtoList.add(po);
							removeList.add(bean);
							
					} else if(!isAppend) {
							this.update(po, students, false, false);
							studentDtoList.add(po);
							removeList.add(bean);
					}
				}
				if(message.length() > 0){
					message = message.deleteCharAt(message.length()-1);
				}
				bean.setMessage(message.toString());
			}
		}
		list.removeAll(removeList);
		
	}
}
