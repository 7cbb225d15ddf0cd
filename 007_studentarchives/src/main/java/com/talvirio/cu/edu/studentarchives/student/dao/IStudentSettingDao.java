package com.talvirio.cu.edu.studentarchives.student.dao;

import com.talvirio.po.cu.edu.studentarchives.StudentSetting;

import org.springframework.stereotype.Repository;

/**
 * 学生相关配置Dao接口
 *
 */
@Repository
public interface IStudentSettingDao {

	/**
	 * 修改学生配置
	 * @param studentSetting
	 */
	public void update(StudentSetting studentSetting);
	
	/**
	 * 查询学生配置信息
	 * @param studentSettingId
	 * @return
	 */
	public StudentSetting getItem(String studentSettingId);
	
	/**
	 * 查询单一的配置信息
	 * @return
	 */
	public StudentSetting getSingleList();
	
}
