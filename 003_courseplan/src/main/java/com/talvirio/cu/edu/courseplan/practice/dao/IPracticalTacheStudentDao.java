/*
 * Reads PracticalTacheStudent rows, either for one practical arrangement ID or through a teacher
 * practice query.
 */
package com.talvirio.cu.edu.courseplan.practice.dao;

import com.talvirio.cu.edu.courseplan.practice.dto.TeacherPracticeQueryDto;
import com.talvirio.po.cu.edu.courseplan.PracticalTacheStudent;

import java.util.List;

public interface IPracticalTacheStudentDao {
	
	/**
	 * 根据实践安排ID 获取实践分配学生列表
	 * @param practicalArrangeId
	 * @return
	 */
	List<PracticalTacheStudent> getByPracticalArrangeId (String practicalArrangeId);

	/**
	 * Takes the query type ITeacherPracticeDao.getList also uses.
	 */
	List<PracticalTacheStudent> getPracticalTacheStudent(TeacherPracticeQueryDto query);
}
