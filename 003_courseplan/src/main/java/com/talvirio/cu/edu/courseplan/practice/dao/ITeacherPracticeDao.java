/*
 * Unpaged lookup of TeacherPractice rows; its query DTO type is shared with
 * IPracticalTacheStudentDao.
 */
package com.talvirio.cu.edu.courseplan.practice.dao;

import com.talvirio.cu.edu.courseplan.practice.dto.TeacherPracticeQueryDto;
import com.talvirio.po.cu.edu.courseplan.TeacherPractice;

import java.util.List;

public interface ITeacherPracticeDao {

	List<TeacherPractice> getList(TeacherPracticeQueryDto query);
	
}
