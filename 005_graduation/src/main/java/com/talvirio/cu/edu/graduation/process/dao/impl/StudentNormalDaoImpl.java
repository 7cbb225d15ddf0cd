/*
 * Loads the StudentNormal rows whose graduategrade equals a given graduation year, binding the
 * year through a new GraduateStudentQueryDto.
 */
package com.talvirio.cu.edu.graduation.process.dao.impl;

import com.talvirio.component.dao.BaseDao;
import com.talvirio.cu.edu.graduation.process.dao.IStudentNormalDao;
import com.talvirio.cu.edu.graduation.process.dto.GraduateStudentQueryDto;
import com.talvirio.po.cu.edu.graduation.StudentNormal;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * 毕业生信息Dao实现
 */
@Repository
public class StudentNormalDaoImpl extends BaseDao<StudentNormal> implements IStudentNormalDao {

	@SuppressWarnings("unchecked")
	@Override
	public List<StudentNormal> getList(Integer graduateYear) {
		GraduateStudentQueryDto graduateStudentQueryDto = new GraduateStudentQueryDto();
		graduateStudentQueryDto.setGraduateYear(graduateYear);
		StringBuffer hql = new StringBuffer();
		// The entity property is spelled graduategrade here, while the parameter is named
		// graduateYear to match the DTO setter called above.
		hql.append(" from StudentNormal where graduategrade = :graduateYear");
		List<StudentNormal> studentFormerList = super.getObjectListByHql(hql.toString(), graduateStudentQueryDto);
		return studentFormerList;
	}
	
}
