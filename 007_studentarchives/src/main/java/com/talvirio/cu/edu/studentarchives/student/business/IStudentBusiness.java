package com.talvirio.cu.edu.studentarchives.student.business;

import com.talvirio.component.dto.FileExportDto;
import com.talvirio.component.dto.ImportMessageDto;
import com.talvirio.component.dto.SelectDto;
import com.talvirio.component.utils.Page;
import com.talvirio.cu.edu.studentarchives.student.dto.ImportPhotoDto;
import com.talvirio.cu.edu.studentarchives.student.dto.ImportPhotoListDto;
import com.talvirio.cu.edu.studentarchives.student.dto.QueryAlienChangeStudentDto;
import com.talvirio.cu.edu.studentarchives.student.dto.QueryStudentDto;
import com.talvirio.cu.edu.studentarchives.student.dto.QueryTeacherServiceStudentDto;
import com.talvirio.cu.edu.studentarchives.student.dto.StudentDto;
import com.talvirio.cu.edu.studentarchives.student.dto.StudentGraduationDto;
import com.talvirio.cu.edu.studentarchives.student.dto.StudentImportDto;
import com.talvirio.cu.edu.studentarchives.student.dto.StudentSettingDto;
import com.talvirio.cu.edu.studentarchives.student.dto.TeacherServiceStudentDto;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;

import org.apache.poi.openxml4j.exceptions.InvalidFormatException;
import org.springframework.web.multipart.MultipartFile;

/**
 * @Description : 学生档案
 * 
 */
public interface IStudentBusiness {

	/**
	 * 根据条件分页查找
	 * 
	 * @param queryDto
	 * @param pageNo
	 * @param pageSize
	 * @return
	 */
	Page<StudentDto> getPagedList(QueryStudentDto queryDto, int pageNo, int pageSize);

	/**
	 * 保存/更新实体
	 * 
	 * @param dto
	 */
	void add(StudentDto dto);

	/**
	 * 更新实体
	 * 
	 * @param dto
	 */
	void update(StudentDto dto);
	
	/**
	 * 批量更新实体
	 * @param noList
	 * @param studentDto
	 */
	void batchUpdate(List<String> noList, StudentDto studentDto);

	/**
	 * 删除实体
	 * 
	 * @param list
	 */
	void delete(List<String> list);

	/**
	 * 获取详情
	 * 
	 * @param id
	 * @return
	 */
	StudentDto getItem(String id);

	/**
	 * 根据条件查找其列表
	 * 
	 * @param queryDto
	 * @return
	 */
	List<StudentDto> getListByCondition(QueryStudentDto queryDto);

	/**
	 * 导出失败记录
	 * 
	 * @return
	 */
	FileExportDto exportFailMessage() throws FileNotFoundException, IOException, IllegalArgumentException,
			IllegalAccessException, InvalidFormatException;

	/**
	 * 导出模板
	 * 
	 * @return
	 * @throws FileNotFoundException
	 * @throws IOException
	 * @throws InvalidFormatException
	 */
	FileExportDto exportTemplate() throws FileNotFoundException, IOException, InvalidFormatException;

	/**
	 * 导入数据
	 * 
	 * @param archive
	 * @param isCover
	 * @return
	 */
	ImportMessageDto<StudentImportDto> importFile(MultipartFile archive, boolean isCover);

	/**
	 * @return 
	 * 导入学生照片	
	 */
	ImportMessageDto<ImportPhotoDto> importPhoto(ImportPhotoListDto photoListDto);

	/**
	 * @return 
	 * 导出照片失败信息
	 */
	FileExportDto exportPhotoFailMessage()throws FileNotFoundException, IOException, IllegalArgumentException,
	IllegalAccessException, InvalidFormatException;

	/**
	 * 设置必填字段
	 * @param settingDto
	 * @param keys
	 */
	void setting(StudentSettingDto settingDto, String[] keys);

	/**
	 * 获取配置信息
	 * @param key 
	 * @return StudentSettingDto
	 */
	StudentSettingDto getSettingItem(String key);

	/**
	 * 根据条件分页查询交换生信息
	 * 
	 * @param queryDto
	 * @param pageNo
	 * @param pageSize
	 * @return
	 */
	Page<StudentDto> getPagedListByParams(QueryAlienChangeStudentDto queryDto, int pageNo, int pageSize);

	/**
	 * 获取交换生信息详情
	 * 
	 * @param no
	 * @return
	 */
	StudentDto getStudentServiceItem(String no);

	/**
	 * 交换生信息
	 * 
	 * @param dto
	 */
	void save(StudentDto dto);
	
	/**
	 * 根据条件查询导出信息
	 * @param queryDto
	 * @return
	 */
	List<TeacherServiceStudentDto> getTeacherServiceRollListByParams(QueryTeacherServiceStudentDto queryDto);
	
	/**
	 * 导出校助案
	 * @param queryDto
	 * @return
	 * @throws IllegalAccessException 
	 * @throws IllegalArgumentException 
	 * @throws IOException 
	 * @throws FileNotFoundException 
	 * @throws InvalidFormatException 
	 */
	FileExportDto exportTeacherServiceRoll(QueryTeacherServiceStudentDto queryDto) throws FileNotFoundException, IOException, IllegalArgumentException, IllegalAccessException, InvalidFormatException;

	/**
	 * 根据学号、姓名获取学生信息
	 * @param param
	 * @return
	 */
	List<SelectDto> getSelectListByNoOrName(String param);
	
	/**
	 * 更新学生毕业信息（教务）
	 * @param graduationDto 
	 */
	void updateGraduate(StudentGraduationDto graduationDto);
	
	/**
	 * 学生档案信息
	 * @param no
	 * @return
	 */
	StudentDto getListByNo(String no);
}
