package com.talvirio.cu.edu.studentarchives.student.dao;

import com.talvirio.cu.edu.studentarchives.student.dto.StudentSettingFieldsDto;
import com.talvirio.po.cu.edu.studentarchives.StudentSettingFields;

import java.util.List;

/**
 * 学生配置相关字段Dao接口
 *
 */
public interface IStudentSettingFieldsDao {
	
	/**
	 * 修改学生配置数据
	 * @param studentSettingFields
	 */
	public void update(StudentSettingFields studentSettingFields);
	
	/**
	 * 根据筛选状态查询数据
	 * @param dto
	 * @return
	 */
	public List<StudentSettingFields> getList(StudentSettingFieldsDto dto);
}
