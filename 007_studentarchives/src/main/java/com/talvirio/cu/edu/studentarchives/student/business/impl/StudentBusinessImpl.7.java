package com.talvirio.cu.edu.studentarchives.student.business.impl;

import com.talvirio.component.authority.UserInfo;
import com.talvirio.component.authority.UserSession;
import com.talvirio.component.authority.UserSessionContext;
import com.talvirio.component.exception.BusinessException;
import com.talvirio.component.utils.Page;
import com.talvirio.cu.edu.studentarchives.alienchange.dao.IAlienChangePreConditionDao;
import com.talvirio.cu.edu.studentarchives.alienchange.dao.IAlienChangeRecordDao;
import com.talvirio.cu.edu.studentarchives.alienchange.dto.QueryAlienChangePreConditionDto;
import com.talvirio.cu.edu.studentarchives.alienchange.dto.QueryAlienChangeRecordDto;
import com.talvirio.cu.edu.studentarchives.student.business.IStudentBusiness;
import com.talvirio.cu.edu.studentarchives.student.dao.IStudentDao;
import com.talvirio.cu.edu.studentarchives.student.dao.IStudentSettingDao;
import com.talvirio.cu.edu.studentarchives.student.dao.IStudentSettingFieldsDao;
import com.talvirio.cu.edu.studentarchives.student.dto.QueryAlienChangeStudentDto;
import com.talvirio.cu.edu.studentarchives.student.dto.StudentDto;
import com.talvirio.cu.edu.studentarchives.student.dto.StudentSettingFieldsDto;
import com.talvirio.metadata.enumeration.common.IsEnabled;
import com.talvirio.metadata.enumeration.common.IsOpened;
import com.talvirio.metadata.enumeration.studentarchives.AlienChangeCategory;
import com.talvirio.metadata.enumeration.studentarchives.AlienChangeStatus;
import com.talvirio.metadata.enumeration.studentarchives.CurrentStatus;
import com.talvirio.metadata.enumeration.studentarchives.TrainingLevelCode;
import com.talvirio.po.cu.edu.studentarchives.AlienChangePreCondition;
import com.talvirio.po.cu.edu.studentarchives.AlienChangeRecord;
import com.talvirio.po.cu.edu.studentarchives.Student;
import com.talvirio.po.cu.edu.studentarchives.StudentSetting;
import com.talvirio.po.cu.edu.studentarchives.StudentSettingFields;
import com.talvirio.udf.dictionary.cache.DictionaryCache;
import com.talvirio.udf.school.business.ICantonBusiness;
import com.talvirio.udf.school.dto.CantonDto;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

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
	private IStudentSettingDao studentSettingDao;
	
	@Resource
	private IStudentSettingFieldsDao studentSettingFieldsDao;
	
	@Resource
	private DictionaryCache dictionaryCache;
	
	@Resource
	private ICantonBusiness cantonBusiness;

	@Resource
	private IAlienChangeRecordDao alienChangeRecordDao;

	@Resource
	private IAlienChangePreConditionDao preConditonDao;

	@Override
	@Transactional
	public Page<StudentDto> getPagedListByParams(QueryAlienChangeStudentDto queryStudentDto,int pageIndex, int pageSize) {
		//查询转入类别前置类型集合
		if(StringUtils.isNoneEmpty(queryStudentDto.getAlienChangeCategoryCode())) {
			QueryAlienChangePreConditionDto queryDto = new QueryAlienChangePreConditionDto();
			queryDto.setCategoryCode(queryStudentDto.getAlienChangeCategoryCode());
			List<AlienChangePreCondition> preList = preConditonDao.getPreConditionList(queryDto);
			List<String> codeList = new ArrayList<String>();
			if(preList!=null&&preList.size()>0) {
				for (AlienChangePreCondition pre : preList) {
					String str = pre.getPreCategoryCode();
					codeList.add(str);
				}
			}
			if(codeList!=null&&codeList.size()>0) {
				QueryAlienChangeRecordDto queryRecordDto = new QueryAlienChangeRecordDto();				
				queryRecordDto.setAlienChangeCategoryCodeList(codeList);
				queryRecordDto.setDealStatus(AlienChangeStatus.PASS.getValue());
				List<String> ids = new ArrayList<String>();
				List<AlienChangeRecord> list = alienChangeRecordDao.getRegisterList(queryRecordDto);
				if(list!=null&&list.size()>0) {
					for (AlienChangeRecord alienChangeRecord : list) {
						String userId = alienChangeRecord.getUserId();
						ids.add(userId);
					}
					queryStudentDto.setIds(ids);
				} 
				if(ids.size()==0) {	
					Page<StudentDto> studentDtoPage = new Page<>(pageSize, pageIndex, 0);
					studentDtoPage.setList(new ArrayList<>());
					studentDtoPage.setPageIndex(0);
					studentDtoPage.setTotalRows(0);	
					return studentDtoPage;
				}
			}
		}
		
		if(queryStudentDto.getAlienChangeCategoryCode().equals(AlienChangeCategory.ZSB.getValue())){
			queryStudentDto.setTrainingLevelCode(TrainingLevelCode.Specialty.getValue().toString());
		}else if(queryStudentDto.getAlienChangeCategoryCode().equals(AlienChangeCategory.BZZ.getValue())){
			queryStudentDto.setTrainingLevelCode(TrainingLevelCode.Undergraduate.getValue().toString());
		}
		queryStudentDto.setCurrentStatusCode(CurrentStatus.BIYE.getValue());
		Page<Student> studentPage = studentDao.getPagedListByParams(queryStudentDto, pageIndex, pageSize);
		List<Student> studentList = studentPage.getList();
		List<StudentDto> studentDtoList = new ArrayList<>();
		
		int index = pageIndex*pageSize;
		for(Student student : studentList){
			StudentDto studentDto = new StudentDto();
			BeanUtils.copyProperties(student, studentDto);
			index++;
			studentDto.setIndex(index);//序号
			studentDto.setClassName(student.getClassInfo().getClassName());//班级名称
			studentDto.setMajorName(student.getClassInfo().getMajor().getMajorName());//专业名称
			studentDto.setDepartmentName(student.getClassInfo().getMajor().getDepartment().getDepartmentName());//部门名称
			studentDto.setClassGrade(student.getClassInfo().getGrade());//班级年级
			studentDtoList.add(studentDto);
		}
		dictionaryCache.setCache(studentDtoList, StudentDto.class);
		Page<StudentDto> studentDtoPage = new Page<>(pageSize, pageIndex, studentPage.getTotalRows());
		studentDtoPage.setList(studentDtoList);
		studentDtoPage.setPageIndex(studentPage.getPageIndex());
		studentDtoPage.setTotalRows(studentPage.getTotalRows());
		return studentDtoPage;
	}

	@Override
	public StudentDto getStudentServiceItem(String userId) {
		List<CantonDto> cantonProvinceListDto= cantonBusiness.getList();//获取地区信息
		Student student = studentDao.getItem(userId);
		StudentDto studentDto = new StudentDto();
		if(student == null)//返回空的StudentDto对象
			return studentDto;
		BeanUtils.copyProperties(student, studentDto);
		studentDto.setDepartmentId(student.getClassInfo().getMajor().getDepartmentId());//部门Id
		studentDto.setMajorId(student.getClassInfo().getMajorId());//专业Id
		studentDto.setDepartmentName(student.getClassInfo().getMajor().getDepartment().getDepartmentName());//学生所在部门
		studentDto.setMajorName(student.getClassInfo().getMajor().getMajorName());//学生所在专业
		studentDto.setClassName(student.getClassInfo().getClassName());//学生所属班级名称
		studentDto.setMajorNo(student.getClassInfo().getMajor().getMajorNo());//学生所在专业编号

		String birthProvinceName = "";
		String birthCityName = "";
		String birthAreaName = "";

		String fromProvinceName = "";
		String fromCityName = "";
		String fromAreaName = "";
		for(CantonDto cantonDto:cantonProvinceListDto){
			//户籍地名称
			if(cantonDto.getValue().equals(studentDto.getBirthProvinceCode())){
				birthProvinceName = StringUtils.isNoneBlank(cantonDto.getName())?cantonDto.getName():"";
			}
			if(cantonDto.getValue().equals(studentDto.getBirthCityCode())){
				birthCityName= StringUtils.isNoneBlank(cantonDto.getName())?cantonDto.getName():"";
			}
			if(cantonDto.getValue().equals(studentDto.getBirthAreaCode())){
				birthAreaName= StringUtils.isNoneBlank(cantonDto.getName())?cantonDto.getName():"";
			}
			//生源地名称
			if(cantonDto.getValue().equals(studentDto.getFromProvinceCode())){
				fromProvinceName= StringUtils.isNoneBlank(cantonDto.getName())?cantonDto.getName():"";
			}
			if(cantonDto.getValue().equals(studentDto.getFromCityCode())){
				fromCityName= StringUtils.isNoneBlank(cantonDto.getName())?cantonDto.getName():"";
			}
			if(cantonDto.getValue().equals(studentDto.getFromAreaCode())){
				fromAreaName= StringUtils.isNoneBlank(cantonDto.getName())?cantonDto.getName():"";
			}

		}

		studentDto.setBirthProvinceCityAreaName(birthProvinceName+birthCityName+birthAreaName);//户籍地名称
		studentDto.setFromProvinceCityAreaName(fromProvinceName+fromCityName+fromAreaName);//生源地名称

		dictionaryCache.setCache(studentDto, StudentDto.class);
		return studentDto;
	}
	
	/**
	 * 保存发生变化的学生信息
	 * @param studentDto
	 */
	@Override
	@Transactional
	public void save(StudentDto studentDto) {
		UserSession userSession = UserSessionContext.getUserSession();
		UserInfo userInfo = userSession.getUserInfo();
		
		validateStudentSetting();//1，判断学生信息变更开放时间设置是否符合条件
		
		Student studentBefore = studentDao.getItem(userInfo.getUserId());
		studentBefore.setUpdateTime(new Date());
		studentBefore.setUpdateUserId(userInfo.getUserId());
		
		validateStudentService(studentDto);
		validateStudentSettingFields(studentDto,studentBefore);
		studentDao.update(studentBefore);
	}
	
	/**
	 * 判断学生信息变更开放时间设置是否符合条件
	 */
	public void validateStudentSetting(){
		StudentSetting po = studentSettingDao.getSingleList();
		if(po==null){
			throw new BusinessException("不在个人信息修改时间范围内，请联系教务管理员。");
		}else{
			Date now = new Date();

			if(po.getBeginTime()==null||po.getEndTime()==null){
				throw new BusinessException("不在个人信息修改时间范围内，请联系教务管理员。");
			}
			
			if(!now.before(po.getBeginTime())&&!now.after(po.getEndTime())){
				//now在开始结束时间范围内
			}else{
				throw new BusinessException("不在个人信息修改时间范围内，请联系教务管理员。");
			}
		}
	}
	
	/**
	 * 判断学生信息变更字段设置是否符合条件
	 * @param studentDto
	 */
	public void validateStudentSettingFields(StudentDto studentDto,Student studentBefore){
		StudentSettingFieldsDto fieldDto = new StudentSettingFieldsDto();
		fieldDto.setIsEnabled(IsEnabled.Enable.getValue());
		fieldDto.setIsOpen(IsOpened.OPEN.getValue());
		List<StudentSettingFields> fieldsPo = studentSettingFieldsDao.getList(fieldDto);
		if(fieldsPo!=null&&fieldsPo.size()>0){
			for(StudentSettingFields field:fieldsPo){
				if(field.getFieldName().replace("_", "").toUpperCase().equals("NAMESPELL")&&field.getIsOpen().equals(IsOpened.OPEN.getValue())){
					studentBefore.setNameSpell(studentDto.getNameSpell());
				}
				if(field.getFieldName().replace("_", "").toUpperCase().equals("USEDNAME")&&field.getIsOpen().equals(IsOpened.OPEN.getValue())){
					studentBefore.setUsedName(studentDto.getUsedName());//曾用名
				}
				if(field.getFieldName().replace("_", "").toUpperCase().equals("SEXCODE")&&field.getIsOpen().equals(IsOpened.OPEN.getValue())){
					studentBefore.setSexCode(studentDto.getSexCode());//性别
				}
				if(field.getFieldName().replace("_", "").toUpperCase().equals("BIRTHDAY")&&field.getIsOpen().equals(IsOpened.OPEN.getValue())){
					studentBefore.setBirthday(studentDto.getBirthday());//出生年月
				}
				if(field.getFieldName().replace("_", "").toUpperCase().equals("POLITICALSTATUSCODE")&&field.getIsOpen().equals(IsOpened.OPEN.getValue())){
					studentBefore.setPoliticalStatusCode(studentDto.getPoliticalStatusCode());//政治面貌
				}
				if(field.getFieldName().replace("_", "").toUpperCase().equals("BIRTHPROVINCECODE")&&field.getIsOpen().equals(IsOpened.OPEN.getValue())){
					studentBefore.setBirthProvinceCode(studentDto.getBirthProvinceCode());//籍贯
					studentBefore.setBirthCityCode(studentDto.getBirthCityCode());
					studentBefore.setBirthAreaCode(studentDto.getBirthAreaCode());
				}
				if(field.getFieldName().replace("_", "").toUpperCase().equals("NATIVEPLACE")&&field.getIsOpen().equals(IsOpened.OPEN.getValue())){
					studentBefore.setNativePlace(studentDto.getNativePlace());//户籍:户口所在地，户口种类
				}
				if(field.getFieldName().replace("_", "").toUpperCase().equals("NATIONCODE")&&field.getIsOpen().equals(IsOpened.OPEN.getValue())){
					studentBefore.setNationCode(studentDto.getNationCode());//民族
				}
				if(field.getFieldName().replace("_", "").toUpperCase().equals("NATIONALITYCODE")&&field.getIsOpen().equals(IsOpened.OPEN.getValue())){
					studentBefore.setNationalityCode(studentDto.getNationalityCode());//国籍
				}
				if(field.getFieldName().replace("_", "").toUpperCase().equals("OVERSEASCHINESECODE")&&field.getIsOpen().equals(IsOpened.OPEN.getValue())){
					studentBefore.setOverseasChineseCode(studentDto.getOverseasChineseCode());//归侨/侨眷
				}
				if(field.getFieldName().replace("_", "").toUpperCase().equals("FAITHCODE")&&field.getIsOpen().equals(IsOpened.OPEN.getValue())){
					studentBefore.setFaithCode(studentDto.getFaithCode());//宗教信仰
				}
				if(field.getFieldName().replace("_", "").toUpperCase().equals("MARITALSTATUSCODE")&&field.getIsOpen().equals(IsOpened.OPEN.getValue())){
					studentBefore.setMaritalStatusCode(studentDto.getMaritalStatusCode());//婚姻状况
				}
				if(field.getFieldName().replace("_", "").toUpperCase().equals("HEALTHCODE")&&field.getIsOpen().equals(IsOpened.OPEN.getValue())){
					studentBefore.setHealthCode(studentDto.getHealthCode());//健康状况
				}
				if(field.getFieldName().replace("_", "").toUpperCase().equals("QQ")&&field.getIsOpen().equals(IsOpened.OPEN.getValue())){
					studentBefore.setQq(studentDto.getQq());//QQ
				}
				if(field.getFieldName().replace("_", "").toUpperCase().equals("WECHAT")&&field.getIsOpen().equals(IsOpened.OPEN.getValue())){
					studentBefore.setWechat(studentDto.getWechat());//微信
				}
				if(field.getFieldName().replace("_", "").toUpperCase().equals("MOBILEPHONE")&&field.getIsOpen().equals(IsOpened.OPEN.getValue())){
					studentBefore.setMobilePhone(studentDto.getMobilePhone());//电话，联系电话
				}
				if(field.getFieldName().replace("_", "").toUpperCase().equals("CONTACTPERSON")&&field.getIsOpen().equals(IsOpened.OPEN.getValue())){
					studentBefore.setContactPerson(studentDto.getContactPerson());//联系人:工作单位，邮寄人
				}
				if(field.getFieldName().replace("_", "").toUpperCase().equals("CONTACTPHONE")&&field.getIsOpen().equals(IsOpened.OPEN.getValue())){
					studentBefore.setContactPhone(studentDto.getContactPhone());//联系人电话
				}
				if(field.getFieldName().replace("_", "").toUpperCase().equals("POSTALCODE")&&field.getIsOpen().equals(IsOpened.OPEN.getValue())){
					studentBefore.setPostalCode(studentDto.getPostalCode());//邮政编码
				}
				if(field.getFieldName().replace("_", "").toUpperCase().equals("EMAIL")&&field.getIsOpen().equals(IsOpened.OPEN.getValue())){
					studentBefore.setEmail(studentDto.getEmail());//电子邮箱
				}
				if(field.getFieldName().replace("_", "").toUpperCase().equals("ADDRESS")&&field.getIsOpen().equals(IsOpened.OPEN.getValue())){
					studentBefore.setAddress(studentDto.getAddress());//通讯地址
				}
				if(field.getFieldName().replace("_", "").toUpperCase().equals("FILEID")&&field.getIsOpen().equals(IsOpened.OPEN.getValue())){
					studentBefore.setFileId(studentDto.getFileId());//头像
				}
				if(field.getFieldName().replace("_", "").toUpperCase().equals("FROMPROVINCECODE")&&field.getIsOpen().equals(IsOpened.OPEN.getValue())){
					studentBefore.setFromAreaCode(studentDto.getFromAreaCode());//生源地
					studentBefore.setFromCityCode(studentDto.getFromCityCode());
					studentBefore.setFromProvinceCode(studentDto.getFromProvinceCode());

				}
				if(field.getFieldName().replace("_", "").toUpperCase().equals("REMARK")&&field.getIsOpen().equals(IsOpened.OPEN.getValue())){
					studentBefore.setRemark(studentDto.getRemark());
				}
			}
		}else{
			throw new BusinessException("保存失败！当前未开放修改个人信息。");
		}
		
	}

}
