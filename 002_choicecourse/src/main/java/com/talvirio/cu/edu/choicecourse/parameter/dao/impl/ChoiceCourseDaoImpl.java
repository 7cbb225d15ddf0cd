/*
 * Implements ChoiceCourse storage on BaseDao. Deletion works by id, not by entity. Existence
 * lookups build HQL from whichever of courseId and roundId are filled, and the query object
 * supplies their named parameters.
 */
package com.talvirio.cu.edu.choicecourse.parameter.dao.impl;

import com.talvirio.component.dao.BaseDao;
import com.talvirio.cu.edu.choicecourse.parameter.dao.IChoiceCourseDao;
import com.talvirio.cu.edu.choicecourse.parameter.dto.ChoiceCourseQueryDto;
import com.talvirio.po.cu.edu.choicecourse.ChoiceCourse;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Repository;

/**
 * Dao对象操作
 *
 * @ClassName: ChoiceCourseDaoImpl
 */
@Repository
public class ChoiceCourseDaoImpl extends BaseDao<ChoiceCourse> implements IChoiceCourseDao {

	@Override
	public void add(ChoiceCourse po) {
		super.saveObject(po);
	}

	@Override
	public void delete(String choiceCourseId) {
		super.deleteObjectById(ChoiceCourse.class, choiceCourseId);

	}

	@Override
	public List<ChoiceCourse> getExistList(ChoiceCourseQueryDto queryDto) {
		// If both courseId and roundId are blank, no condition is added and every ChoiceCourse row
		// is returned.
		StringBuffer hql = new StringBuffer(" from ChoiceCourse m where 1=1 ");
		if (StringUtils.isNotBlank(queryDto.getCourseId())) {
			hql.append(" and courseId =:courseId  ");
		}
		if (StringUtils.isNotBlank(queryDto.getRoundId())) {
			hql.append(" and roundId =:roundId  ");
		}
		return super.getObjectListByHql(hql.toString(), queryDto);
	}
}
