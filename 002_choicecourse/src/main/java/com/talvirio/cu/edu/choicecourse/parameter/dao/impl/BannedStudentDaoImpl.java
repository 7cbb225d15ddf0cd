/*
 * Implements BannedStudent storage on BaseDao, which does the saving and deleting. Existence
 * checks build HQL whose optional conditions depend on which query fields are filled; the query
 * object supplies the named parameters.
 */
package com.talvirio.cu.edu.choicecourse.parameter.dao.impl;

import com.talvirio.component.dao.BaseDao;
import com.talvirio.cu.edu.choicecourse.parameter.dao.IBannedStudentDao;
import com.talvirio.cu.edu.choicecourse.parameter.dto.BannedStudentQueryDto;
import com.talvirio.po.cu.edu.choicecourse.BannedStudent;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Repository;

/**
 * Dao对象操作
 *
 * @ClassName: BannedStudentDaoImpl
 */
@Repository
public class BannedStudentDaoImpl extends BaseDao<BannedStudent> implements IBannedStudentDao {

	@Override
	public void addStudent(BannedStudent po) {
		super.saveObject(po);
	}

	@Override
	public void deleteStudent(BannedStudent po) {
		super.deleteObject(po);
	}

	/**
	 * Each blank field drops its condition, so both blank returns every row. Example: blank
	 * choiceMajorId with userId u1 returns all of u1's bans across majors.
	 */
	@Override
	public List<BannedStudent> getExistList(BannedStudentQueryDto queryDto) {
		StringBuffer hql = new StringBuffer(" from BannedStudent m where 1=1 ");
		if (StringUtils.isNotBlank(queryDto.getChoiceMajorId())) {
			hql.append(" and choiceMajorId =:choiceMajorId  ");
		}
		if (StringUtils.isNotBlank(queryDto.getUserId())) {
			hql.append(" and userId =:userId  ");
		}
		return super.getObjectListByHql(hql.toString(), queryDto);
	}

}
