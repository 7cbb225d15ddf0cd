package com.talvirio.cu.edu.studentarchives.student.business.impl;

import com.talvirio.component.authority.UserSessionContext;
import com.talvirio.component.dto.FileExportDto;
import com.talvirio.component.dto.ImportMessageDto;
import com.talvirio.component.dto.ZtreeDto;
import com.talvirio.component.exception.BusinessException;
import com.talvirio.component.quote.QuoteExistUtils;
import com.talvirio.component.utils.DateUtils;
import com.talvirio.component.utils.ExportExcel;
import com.talvirio.component.utils.ImportExcel;
import com.talvirio.cu.edu.studentarchives.student.business.IStudentBusiness;
import com.talvirio.cu.edu.studentarchives.student.dao.IArchivesRegisterDao;
import com.talvirio.cu.edu.studentarchives.student.dao.IStudentDao;
import com.talvirio.cu.edu.studentarchives.student.dto.QueryStudentDto;
import com.talvirio.cu.edu.studentarchives.student.dto.StudentDto;
import com.talvirio.cu.edu.studentarchives.student.dto.StudentImportDto;
import com.talvirio.po.cu.edu.studentarchives.ArchivesRegister;
import com.talvirio.po.cu.edu.studentarchives.Student;
import com.talvirio.udf.dictionary.business.IDictionaryBusiness;
import com.talvirio.udf.dictionary.cache.DictionaryCache;
import com.talvirio.udf.dictionary.dto.DictionaryDto;
import com.talvirio.udf.user.business.IUserBusiness;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;
import org.apache.poi.openxml4j.exceptions.InvalidFormatException;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.multipart.MultipartFile;

@Service
@Transactional
public class StudentBusinessImpl implements IStudentBusiness {

	@Resource
	private IStudentDao studentDao;
	@Resource
	private DictionaryCache dictionaryCache;
	@Resource
	private IUserBusiness userBusiness;
	@Resource
	private IArchivesRegisterDao archivesRegisterDao;
	@Resource
	private IDictionaryBusiness dictionaryBusiness;	
	/**
	 * 模板路径
	 */
	@Value("#{config['template.studentarchives.student.import']}")
	private String importTemplatePath;
	/**
	 * 类上添加@Transactional，所有public方法都是带事务的
	 * 
	 * @param ids
	 */
	@Override
	@Transactional
	public void delete(List<String> ids) {
		if (ids.size() > 0) {
			List<ArchivesRegister> archivesRegisterList = archivesRegisterDao.getListByUserId(ids);
			for (String id : ids) {
				Student student = studentDao.getItem(id);
				boolean isExist=QuoteExistUtils.isExist(student, Student.class);
				if(isExist){
					throw new BusinessException("已经被引用不能删除");
				}
				studentDao.delete(student.getUserId());
				userBusiness.del(student.getUserId());
				for(ArchivesRegister archivesRegister:archivesRegisterList){
					if(student.getUserId().equals(archivesRegister.getUserId())) {
						archivesRegisterDao.delete(archivesRegister.getArchivesRegisterId());
					}
				}
				
			}
		} else {
			throw new BusinessException("无效数据");
		}
	}

	
	/**
	 * 根据id获取数据
	 * 
	 * @param userId
	 * @return
	 */
	@Override
	public StudentDto getItem(String userId) {
		Student student = studentDao.getItem(userId);
		StudentDto studentDto = new StudentDto();
		BeanUtils.copyProperties(student, studentDto);
		studentDto.setDepartmentId(student.getClassInfo().getMajor().getDepartmentId());
		studentDto.setMajorId(student.getClassInfo().getMajorId());
		studentDto.setMajorName(student.getClassInfo().getMajor().getMajorName());
		studentDto.setGrade(student.getClassInfo().getGrade());
		studentDto.setMajorNo(student.getClassInfo().getMajor().getMajorNo());
		dictionaryCache.setCache(studentDto, StudentDto.class);
		return studentDto;
	}
	
	/**
	 * 根据条件获取数据
	 * @param queryStudentDto
	 * @return
	 */
	@Override
	public List<StudentDto> getListByCondition(QueryStudentDto queryStudentDto) {
		List<Student> studentList = studentDao.getListByCondition(queryStudentDto);
		List<StudentDto> studentDtoList = new ArrayList<>();
		for (Student student : studentList) {
			StudentDto studentDto = new StudentDto();
			BeanUtils.copyProperties(student, studentDto);
			dictionaryCache.setCache(studentDto, StudentDto.class);
			studentDto.setClassName(student.getClassInfo().getClassName());
			studentDto.setMajorName(student.getClassInfo().getMajor().getMajorName());
			studentDto.setDepartmentName(student.getClassInfo().getMajor().getDepartment().getDepartmentName());
			studentDtoList.add(studentDto);
		}
		return studentDtoList;
	}	
	
	@Override
	public FileExportDto exportFailMessage()
			throws FileNotFoundException, IOException, IllegalArgumentException, IllegalAccessException, InvalidFormatException {
		List<StudentImportDto> list = (List<StudentImportDto>) UserSessionContext.getAttribute("importFailList");
		String path = this.getClass().getClassLoader().getResource(importTemplatePath).getPath();
		ExportExcel<StudentImportDto> exportExcel = new ExportExcel<StudentImportDto>(path);
		exportExcel.addCell(exportExcel.getSheet(0), 1, 47, "导入失败原因", 5120);
		exportExcel.setData(0, 2, list, StudentImportDto.class);
		FileExportDto fileExportDto = new FileExportDto();
		fileExportDto.setWorkbook(exportExcel.getWorkbook());
		fileExportDto.setFileName(new StringBuilder("学生基本信息导入失败原因_").append(DateUtils.formatSimpleData()).append(".xlsx").toString());
		return fileExportDto;
	}

	@Override
	public FileExportDto exportTemplate() throws FileNotFoundException, IOException, InvalidFormatException {
		ExportExcel<StudentImportDto> exportExcel = this.getImportTemplate();
		FileExportDto fileExportDto = new FileExportDto();
		fileExportDto.setWorkbook(exportExcel.getWorkbook());
		fileExportDto.setFileName("学生基本信息导入模板.xlsx");
		return fileExportDto;
	}
	private ExportExcel<StudentImportDto> getImportTemplate() throws FileNotFoundException, IOException, InvalidFormatException {
		String path = this.getClass().getClassLoader().getResource(importTemplatePath).getPath();
	    ExportExcel<StudentImportDto> exportExcel = new ExportExcel<StudentImportDto>(path);
	    XSSFSheet sheet = exportExcel.getSheet(0);  
	    //性别
	    List<DictionaryDto>sexList=dictionaryBusiness.getListByParentCode("GB/T 2261.1-2003");
		String[] sexArr=this.setDictionaryArray(sexList);
		exportExcel.setHSSFValidation(sheet,sexArr, 2,5000,4,4);
		//政治面貌
		List<DictionaryDto>politicalStatusList=dictionaryBusiness.getListByParentCode("GB/T 4762-1984");
		String[] politicalStatusArr=this.setDictionaryArray(politicalStatusList);
		exportExcel.setHSSFValidation(sheet,politicalStatusArr, 2,5000,6,6);
		//民族
		List<DictionaryDto>nationList=dictionaryBusiness.getListByParentCode("GB/T 3304-1991");
		String[] nationArr=this.setDictionaryArray(nationList);
		exportExcel.setHSSFValidation(sheet,nationArr, 2,5000,9,9);
		//证件类型
		List<DictionaryDto>idCardTypeList=dictionaryBusiness.getListByParentCode("SFZJLX");
		String[] idCardTypeArr=this.setDictionaryArray(idCardTypeList);
		exportExcel.setHSSFValidation(sheet,idCardTypeArr, 2,5000,11,11);
		// 港澳台侨外
		List<DictionaryDto>overseasChineseList=dictionaryBusiness.getListByParentCode("GATQW");
		String[] overseasChineseArr=this.setDictionaryArray(overseasChineseList);
		exportExcel.setHSSFValidation(sheet,overseasChineseArr, 2,5000,13,13);
		// 信仰
		List<DictionaryDto>faithList=dictionaryBusiness.getListByParentCode("ZJXY");
		String[] faithArr=this.setDictionaryArray(faithList);
		exportExcel.setHSSFValidation(sheet,faithArr, 2,5000,14,14);
		// 血型
		List<DictionaryDto>bloodTypeList=dictionaryBusiness.getListByParentCode("XX");
		String[] bloodTypeArr=this.setDictionaryArray(bloodTypeList);
		exportExcel.setHSSFValidation(sheet,bloodTypeArr, 2,5000,15,15);
		// 婚姻状况
		List<DictionaryDto>maritalStatusList=dictionaryBusiness.getListByParentCode("GB/T 2261.2-2003");
		String[] maritalStatusArr=this.setDictionaryArray(maritalStatusList);
		exportExcel.setHSSFValidation(sheet,maritalStatusArr, 2,5000,16,16);
		// 健康状况
		List<DictionaryDto>healthList=dictionaryBusiness.getListByParentCode("GB/T 2261.3-2003");
		String[] healthArr=this.setDictionaryArray(healthList);
		exportExcel.setHSSFValidation(sheet,healthArr, 2,5000,17,17);
		// 入学季节
		List<DictionaryDto>enrollSeasonList=dictionaryBusiness.getListByParentCode("GTA_ENROLL_SEASON");
		String[] enrollSeasonArr=this.setDictionaryArray(enrollSeasonList);
		exportExcel.setHSSFValidation(sheet,enrollSeasonArr,2,5000,29,29);
		// 入学方式
		List<DictionaryDto>entranceWayList=dictionaryBusiness.getListByParentCode("RXFS");
		String[] entranceWayArr=this.setDictionaryArray(entranceWayList);
		exportExcel.setHSSFValidation(sheet,entranceWayArr, 2,5000,30,30);
		//学生类别
		List<DictionaryDto>studentCategoryList=dictionaryBusiness.getListByParentCode("XSLB");
		String[] studentCategoryArr=this.setDictionaryArray(studentCategoryList);
		exportExcel.setHSSFValidation(sheet,studentCategoryArr, 2,5000,31,31);
		//学习形式
		List<DictionaryDto>studyFromList=dictionaryBusiness.getListByParentCode("GB/T 14946.1-2009");
		String[] studyFromArr=this.setDictionaryArray(studyFromList);
		exportExcel.setHSSFValidation(sheet,studyFromArr, 2,5000,33,33);
		//培养方式
		List<ZtreeDto> treeAllDictionary=dictionaryBusiness.getTreeListByParentCode("PYFS");
		List<DictionaryDto> trainingWayAllList=new ArrayList<DictionaryDto>();
		for(ZtreeDto ztreeDto:treeAllDictionary) {
			DictionaryDto dicDto=new DictionaryDto();
			dicDto.setCode(ztreeDto.getCode());
			dicDto.setDataDictionaryName(ztreeDto.getName());
			trainingWayAllList.add(dicDto);
		}		
		String[] trainingWayArr=this.setDictionaryArray(trainingWayAllList);
		exportExcel.setHSSFValidation(sheet,trainingWayArr, 2,5000,34,34);
		//培养对象
		List<DictionaryDto> trainingObjectList=dictionaryBusiness.getListByParentCode("GTA_TRAINING_OBJECT");
		String[] trainingObjectArr=this.setDictionaryArray(trainingObjectList);
		exportExcel.setHSSFValidation(sheet,trainingObjectArr, 2,5000,35,35);
		//当前状态
		List<DictionaryDto>currentStatusList=dictionaryBusiness.getListByParentCode("XSDQZT");
		String[] currentStatusArr=this.setDictionaryArray(currentStatusList);
		exportExcel.setHSSFValidation(sheet,currentStatusArr, 2,5000,39,39);
		//外语语种
		List<DictionaryDto>foreignLanguageList=dictionaryBusiness.getListByParentCode("GB/T 4880.1-2005");
		String[] foreignLanguageArr=this.setDictionaryArray(foreignLanguageList);
		exportExcel.setHSSFValidation(sheet,foreignLanguageArr, 2,5000,41,41);
		// 学籍状态
		List<DictionaryDto>schoolStatusList=dictionaryBusiness.getListByParentCode("GTA_SCHOOL_STATUS");
		String[] schoolStatusArr=this.setDictionaryArray(schoolStatusList);
		exportExcel.setHSSFValidation(sheet,schoolStatusArr, 2,5000,42,42);
		// 档案状态
		List<DictionaryDto>archievesStatusList=dictionaryBusiness.getListByParentCode("GTA_ARCHIEVES_STATUS");
		String[] archievesStatusArr=this.setDictionaryArray(archievesStatusList);
		exportExcel.setHSSFValidation(sheet,archievesStatusArr, 2,5000,43,43);
		// 学生来源
		List<DictionaryDto>studentOriginList=dictionaryBusiness.getListByParentCode("XSLY");
		String[] studentOriginArr=this.setDictionaryArray(studentOriginList);
		exportExcel.setHSSFValidation(sheet,studentOriginArr, 2,5000,44,44);		
		return exportExcel;
	}
	private String[] setDictionaryArray(List<DictionaryDto>list) {		  
		  //长度为字典获取的长度
		String[] data = new String[list.size()]; 
		if(null!=list&&list.size()>0){
			int i = 0;
			for (DictionaryDto dictionaryDto : list) {
		    	data[i] = dictionaryDto.getDataDictionaryName();
		    	++i;
		    }
			return data;
		}else{
			return data;
		}		  
	}	
	
	@Override
	@Transactional
	public ImportMessageDto<StudentImportDto> importFile(MultipartFile file, boolean isAppend) {
		ImportMessageDto<StudentImportDto> result = new ImportMessageDto<StudentImportDto>();
		try {
			ImportExcel<StudentImportDto> importExcel = new ImportExcel<StudentImportDto>();
			boolean importResult = importExcel.validataTemlate(file.getInputStream(),StudentImportDto.class);
			if (!importResult) {
				throw new BusinessException("导入模板不正确，请不要修改模板表头名称及顺序！");
			}
			List<StudentImportDto> list = importExcel.sheetToBeans(file.getInputStream(), 0, 2,StudentImportDto.class);
			Integer totalCount = list.size();
			if (totalCount > 1000) {
				throw new BusinessException("最多支持1000条信息导入，请分批次处理后重新导入！");
			}
			this.convertValidData(list, isAppend);
			result.setFailCount(list.size());
			result.setSuccessCount(totalCount - list.size());
			result.setList(list);
			if (list.size() > 0) {
				UserSessionContext.setAttribute("importFailList", list);
			}
		} catch (Exception e) {
			e.printStackTrace();
			throw new BusinessException(e.getMessage());
		}
		return result;
	}	
}
