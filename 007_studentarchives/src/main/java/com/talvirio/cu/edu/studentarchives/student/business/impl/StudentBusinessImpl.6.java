package com.talvirio.cu.edu.studentarchives.student.business.impl;

import com.talvirio.component.authority.UserSessionContext;
import com.talvirio.component.dto.FileExportDto;
import com.talvirio.component.dto.ImportMessageDto;
import com.talvirio.component.exception.BusinessException;
import com.talvirio.component.utils.BeanCopyUtil;
import com.talvirio.component.utils.DateUtils;
import com.talvirio.component.utils.ExportExcel;
import com.talvirio.component.utils.StringUtil;
import com.talvirio.cu.edu.studentarchives.student.business.IStudentBusiness;
import com.talvirio.cu.edu.studentarchives.student.dao.IStudentDao;
import com.talvirio.cu.edu.studentarchives.student.dao.IStudentSettingDao;
import com.talvirio.cu.edu.studentarchives.student.dao.IStudentSettingFieldsDao;
import com.talvirio.cu.edu.studentarchives.student.dto.ExportPhotoMessageDto;
import com.talvirio.cu.edu.studentarchives.student.dto.ImportPhotoDto;
import com.talvirio.cu.edu.studentarchives.student.dto.ImportPhotoListDto;
import com.talvirio.cu.edu.studentarchives.student.dto.QueryStudentDto;
import com.talvirio.cu.edu.studentarchives.student.dto.StudentDto;
import com.talvirio.cu.edu.studentarchives.student.dto.StudentSettingDto;
import com.talvirio.cu.edu.studentarchives.student.dto.StudentSettingFieldsDto;
import com.talvirio.metadata.enumeration.common.IsEnabled;
import com.talvirio.metadata.enumeration.common.IsOpened;
import com.talvirio.metadata.enumeration.filesystem.FileInfoType;
import com.talvirio.metadata.enumeration.studentarchives.PhotoImportMode;
import com.talvirio.po.cu.edu.studentarchives.Student;
import com.talvirio.po.cu.edu.studentarchives.StudentSetting;
import com.talvirio.po.cu.edu.studentarchives.StudentSettingFields;
import com.talvirio.udf.dictionary.dto.DictionaryDto;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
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
public class StudentBusinessImpl implements IStudentBusiness{

	@Resource
	private IStudentDao studentDao;
	
	@Resource
	private IStudentSettingDao studentSettingDao;
	
	@Resource
	private IStudentSettingFieldsDao studentSettingFieldsDao;
	
	
	/**
	 * 根据学号集合，获取学生信息
	 */
	private List<StudentDto> getListByStudentNos(List<String> studentNoList) {
		List<StudentDto> studentDtoList = new ArrayList<StudentDto>();
		Student student;
		StudentDto studentDto;
		List<Student> list = studentDao.getListByStudentNos(studentNoList, "1");
		if(list!=null && list.size()>0){
			for (int i = 0; i < list.size(); i++) {
				student = list.get(i);
				studentDto = new StudentDto();
				BeanUtils.copyProperties(student, studentDto);
				studentDtoList.add(studentDto);
			}
			return studentDtoList;
		}else{
			return studentDtoList;
		}
	}

	/**
	 * 在list中寻找指定学号的学生
	 */
	private StudentDto getStudentByNo(List<StudentDto> noList, String studentNo) {
		if(noList!=null && noList.size()>0){
			for (StudentDto student : noList) {
				if(student.getStudentNo().equals(studentNo)){
					return student;
				}
			}
			return null;
		}else{
			return null;
		}
	}


	/**
	 * 根据字典名称获取字典值
	 */
	private String getDictionaryCodeByName(List<DictionaryDto> list, String dictionaryName) {
		if(list!=null && list.size()>0){
			for (DictionaryDto dto : list) {
				if(dto.getDataDictionaryName().equals(dictionaryName)){
					return dto.getCode();
				}
			}
		}else{
			return null;
		}
		return null;
	}


	@Override
	@Transactional
	public ImportMessageDto<ImportPhotoDto> importPhoto(ImportPhotoListDto importPhotoListDto) {
		ImportMessageDto<ImportPhotoDto> result = new ImportMessageDto<ImportPhotoDto>();
		try {
			List<ImportPhotoDto> photolist = importPhotoListDto.getPhotoList();			//导入的文件集合
			String nameWay = importPhotoListDto.getNameWay();							//导入方式1:学号 2:身份证 3:考生号
			boolean isAppend = importPhotoListDto.getIsAppend();			//是否追加
			Integer totalCount = photolist.size();
			List<ImportPhotoDto> removeList = new ArrayList<>();
			List<String> sList = new ArrayList<String>();
			for(ImportPhotoDto bean:photolist){
				sList.add(bean.getFileName().replaceAll("(?i).jpg", ""));
			}
			List<Student> studentList = studentDao.getListByStudentNos(sList,nameWay);
			//判断是否可以导入
			StringBuffer message = new StringBuffer();
			for(ImportPhotoDto bean:photolist){
				Student studentUpdate = new Student();
				message.setLength(0);
				for(Student student:studentList){
					if(nameWay.equals(PhotoImportMode.StudentNo.getValue().toString())){
						if(!StringUtils.isBlank(student.getStudentNo())&&bean.getFileName().contains(student.getStudentNo())){
							studentUpdate = student;
							break;
						}
					}else if(nameWay.equals(PhotoImportMode.IdCard.getValue().toString())){
						if(!StringUtils.isBlank(student.getIdCard())&&bean.getFileName().contains(student.getIdCard())){
							studentUpdate = student;
							break;
						}
					}else if(nameWay.equals(PhotoImportMode.CandidateNo.getValue().toString())){
						if(!StringUtils.isBlank(student.getCandidateNo())&&bean.getFileName().contains(student.getCandidateNo())){
							studentUpdate = student;
							break;
						}
					}
				}
				if(studentUpdate.getUserId()!=null){
						//判断是否存在重复数据，如果不是追加，则可以直接覆盖
						if(!StringUtils.isBlank(studentUpdate.getFileId())&&isAppend){
							message.append("存在重复数据").append(",");
						}
				}else{
					if(nameWay.equals("1")){
						message.append("照片名称查询不到对应的学号").append(",");
					}else if(nameWay.equals("2")){
						message.append("照片名称查询不到对应的身份证件号").append(",");
					}else if(nameWay.equals("3")){
						message.append("照片名称查询不到对应的考生号").append(",");
					}
				}
				//判断文件是否为JPG格式
				if(bean.getFileType()==null||bean.getFileType()!=FileInfoType.JPG.getCode()){
					message.append("照片格式不正确").append(",");
				}
				//判断照片是否大于1M
				if(bean.getFileSize()>1048576){
					message.append("照片大小不能超过1M").append(",");
				}
				if(message.length()==0){
					studentUpdate.setFileId(bean.getFileId());
					studentDao.update(studentUpdate);
					removeList.add(bean);
				}else if(message.length()>0){
					message = message.deleteCharAt(message.length()-1);
					bean.setMessage(message.toString());
				}
			}
			photolist.removeAll(removeList);
			result.setFailCount(photolist.size());
			result.setSuccessCount(totalCount - photolist.size());
			result.setList(photolist);
			if(photolist.size()>0){
				UserSessionContext.setAttribute("importFailList", photolist);
			}
			return result;
		} catch (Exception e) {
			e.printStackTrace();
			throw new BusinessException(e.getMessage());
		}
		
	}


	@Value("#{config['template.studentarchives.student.photoexport']}")
	private String exportTemplatePath;

	@Override
	public FileExportDto exportPhotoFailMessage() throws FileNotFoundException, IOException, IllegalArgumentException, IllegalAccessException, InvalidFormatException {
		//获取session
		List<ImportPhotoDto> list= (List<ImportPhotoDto>) UserSessionContext.getAttribute("importFailList");
		//集合转换
		List<ExportPhotoMessageDto>  messageDtoList = new ArrayList<ExportPhotoMessageDto>();
		for(ImportPhotoDto importPhotoDto:list){
			ExportPhotoMessageDto exportPhotoMessageDto = new ExportPhotoMessageDto();
			BeanUtils.copyProperties(importPhotoDto, exportPhotoMessageDto);
			messageDtoList.add(exportPhotoMessageDto);
		}
		//模板
		String path = this.getClass().getClassLoader().getResource(exportTemplatePath).getPath();
		//再设置数据
		ExportExcel<ExportPhotoMessageDto> exportExcel = new ExportExcel<ExportPhotoMessageDto>(path);
		exportExcel.setData(0, 1, messageDtoList, ExportPhotoMessageDto.class);
		//返回dto	
		FileExportDto fileExportDto = new FileExportDto();
		fileExportDto.setWorkbook(exportExcel.getWorkbook());
		fileExportDto.setFileName("学生照片导入失败原因_" + DateUtils.formatSimpleData() + ".xlsx");
		return fileExportDto;
	}


	/**
	 * 保存学生设置及开放字段
	 */
	@Override
	public void setting(StudentSettingDto settingDto, String[] ids) {
		StudentSetting mainPO = this.studentSettingDao.getItem(settingDto.getSettingId());
		BeanCopyUtil.copyPropertiesIgnoreNull(settingDto, mainPO);
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		try {
			mainPO.setBeginTime(simpleDateFormat.parse(settingDto.getBeginTime()));
			mainPO.setEndTime(simpleDateFormat.parse(settingDto.getEndTime()));
		} catch (Exception e) {
			throw new BusinessException("日期格式不正确");
		}
		this.studentSettingDao.update(mainPO);
		StudentSettingFieldsDto paramDto = new StudentSettingFieldsDto();
		paramDto.setSettingId(settingDto.getSettingId());
		paramDto.setIsEnabled(IsEnabled.Enable.getValue());
		List<StudentSettingFields> poFields = this.studentSettingFieldsDao.getList(paramDto);
		boolean isOper;
		for (StudentSettingFields field : poFields) {
			isOper = false;
			if (StringUtils.isNoneBlank(ids)) {
				for (String fieldId : ids) {
					if (fieldId.equals(field.getFieldId())) {
						field.setIsOpen(IsOpened.OPEN.getValue());
						isOper = true;
						break;
					}
				}
			}
			if (!isOper) {
				field.setIsOpen(IsOpened.NOTOPEN.getValue());
			}
			this.studentSettingFieldsDao.update(field);
		}
		
	}

	@Override
	public StudentSettingDto getSettingItem(String settingId) {
		StudentSetting po = new StudentSetting();
		if (StringUtils.isBlank(settingId)) {
			po = this.studentSettingDao.getSingleList();
		} else {
			po = this.studentSettingDao.getItem(settingId);
		}
		StudentSettingDto dto = new StudentSettingDto();
		BeanUtils.copyProperties(po, dto);
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		dto.setBeginTime((po.getBeginTime() == null) ? null : simpleDateFormat.format(po.getBeginTime()));
		dto.setEndTime((po.getEndTime() == null) ? null : simpleDateFormat.format(po.getEndTime()));
		StudentSettingFieldsDto fieldDto = new StudentSettingFieldsDto();
		fieldDto.setSettingId(dto.getSettingId());
		fieldDto.setIsEnabled(IsEnabled.Enable.getValue());
		List<StudentSettingFieldsDto> fieldsDto = new ArrayList<StudentSettingFieldsDto>();
		List<StudentSettingFields> fieldsPo = this.studentSettingFieldsDao.getList(fieldDto);
		for (StudentSettingFields fromPo : fieldsPo) {
			StudentSettingFieldsDto toDto = new StudentSettingFieldsDto();
			BeanUtils.copyProperties(fromPo, toDto);
			fieldsDto.add(toDto);
		}
		dto.setFields(fieldsDto);
		return dto;
	}


	public void validate(StudentDto dto, List<Student> students) {
		if(dto==null){
			throw new BusinessException("没有获取到要保存的数据");
		}if(StringUtils.isBlank(dto.getStudentNo())){
			throw new BusinessException("学号不能为空");
		}if(dto.getStudentNo().length()>20){
			throw new BusinessException("学号不能超过20字符");
		}if(StringUtils.isBlank(dto.getStudentName())){
			throw new BusinessException("姓名不能为空");
		}if(dto.getStudentName().length()>50){
			throw new BusinessException("姓名不能超过50字符");
		}if(!StringUtils.isBlank(dto.getUsedName())&&dto.getUsedName().length()>50){
			throw new BusinessException("曾用名不能超过50字符");
		}if(StringUtils.isBlank(dto.getSexCode())){
			throw new BusinessException("性别不能为空");
		}if(StringUtils.isBlank(dto.getNationCode())){
			throw new BusinessException("民族不能为空");
		}if(!StringUtils.isBlank(dto.getIdCard())&&dto.getIdCard().length()>20){
			throw new BusinessException("身份证件号不能超过20字符");
		}if(!StringUtils.isBlank(dto.getNativePlace())&&dto.getNativePlace().length()>20){
			throw new BusinessException("籍贯不能超过20字符");
		}if(!StringUtils.isBlank(dto.getEmail())){
			if(dto.getEmail().length()>30){
				throw new BusinessException("电子信箱不能超过30字符");
			}
			boolean result = StringUtil.isMatch("^[a-zA-Z0-9_-]+@[a-zA-Z0-9_-]+(\\.[a-zA-Z0-9_-]+)+$", dto.getEmail().toString());
			if (!result) {
				throw new BusinessException("电子信箱格式不正确");
			}
		}if(StringUtils.isNotBlank(dto.getMobilePhone())){
			boolean result = StringUtil.isMatch("(^[1][0-9]{10}$)", dto.getMobilePhone().toString());
			if (!result) {
				throw new BusinessException("手机号码格式不正确");
			}
		}if (StringUtils.isNotBlank(dto.getQq())) {
			boolean result = StringUtil.isMatch("[1-9][0-9]{1,14}", dto.getQq());
			if (!result) {
				throw new BusinessException("QQ不超过15位数字");
			}
		}if(!StringUtils.isBlank(dto.getWechat())&&dto.getWechat().length()>20){
			throw new BusinessException("微信号不能超过20字符");
		}if(!StringUtils.isBlank(dto.getContactPerson())&&dto.getContactPerson().length()>50){
			throw new BusinessException("联系人不能超过50字符");
		}if(!StringUtils.isBlank(dto.getContactPhone())&&dto.getContactPhone().length()>50){
			throw new BusinessException("联系人电话不能超过50字符");
		}if(!StringUtils.isBlank(dto.getAddress())&&dto.getAddress().length()>100){
			throw new BusinessException("联系地址不能超过100字符");
		}if(!StringUtils.isBlank(dto.getCandidateFeature())&&dto.getCandidateFeature().length()>100){
			throw new BusinessException("考生特征不能超过100字符");
		}if(!StringUtils.isBlank(dto.getCandidateNo())&&dto.getCandidateNo().length()>20){
			throw new BusinessException("考生号不能超过20字符");
		}if(!StringUtils.isBlank(dto.getRemark())&&dto.getRemark().length()>100){
			throw new BusinessException("备注不能超过100字符");
		}if(!StringUtils.isBlank(dto.getPostalCode())){
			boolean result = StringUtil.isMatch("^[1-9][0-9]{5}$", dto.getPostalCode().toString());
			if (!result) {
				throw new BusinessException("邮政编码格式不正确");
			}
		}
		//唯一性判断，一人一码。
		isStudentExist(dto,students);
	}


	private void isStudentExist(StudentDto dto, List<Student> students) {
		students = studentDao.getListByCondition(new QueryStudentDto());
		if(StringUtils.isBlank(dto.getUserId())){
			for (Student student : students) {
				if(dto.getStudentNo().equals(student.getStudentNo())){
					throw new BusinessException("学号不能重复");
				}if(dto.getIdCard()!=null && dto.getIdCard().equals(student.getIdCard())){
					throw new BusinessException("身份证件号不能重复");
				}if(dto.getCandidateNo()!=null && dto.getCandidateNo().equals(student.getCandidateNo())){
					throw new BusinessException("考生号不能重复");
				}
			}
		}else{
			for (Student student : students) {
				if(dto.getUserId().equals(student.getUserId())){
					continue;
				}if(dto.getStudentNo().equals(student.getStudentNo())){
					throw new BusinessException("学号不能重复");
				}if(dto.getIdCard()!=null && dto.getIdCard().equals(student.getIdCard())){
					throw new BusinessException("身份证件号不能重复");
				}if(dto.getCandidateNo()!=null && dto.getCandidateNo().equals(student.getCandidateNo())){
					throw new BusinessException("考生号不能重复");
				}
			}
		}
	}
}
