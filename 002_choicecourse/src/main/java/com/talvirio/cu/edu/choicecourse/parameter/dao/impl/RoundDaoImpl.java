/*
 * Reads and writes Round records. getList selects rounds of exactly the given academic year and
 * semester or, when otherSemester is true, rounds of any other year or semester, newest start time
 * first. In both modes a missing year or semester returns an empty list. getSingleEntity fetches
 * one round whose isOpened is 1, and the remaining methods pass an id or entity straight to
 * BaseDao.
 */
package com.talvirio.cu.edu.choicecourse.parameter.dao.impl;

import com.talvirio.component.dao.BaseDao;
import com.talvirio.cu.edu.choicecourse.parameter.dao.IRoundDao;
import com.talvirio.cu.edu.choicecourse.parameter.dto.RoundQueryDto;
import com.talvirio.po.cu.edu.choicecourse.Round;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Repository;

@Repository
public class RoundDaoImpl extends BaseDao<Round> implements IRoundDao {

	@Override
	public List<Round> getList(RoundQueryDto queryDto) {
		StringBuffer hql = new StringBuffer();

		hql.append(" from Round where 1=1 ");

		// 查询其他的学年学期
		if (queryDto.getOtherSemester() != null && queryDto.getOtherSemester()) {
			if (queryDto.getAcademicYear() != null && queryDto.getAcademicYear() > 0 && StringUtils.isNotBlank(queryDto.getSemesterCode())) {
				// A round counts as another term if either its year or its semester differs; for
				// example, year 5 semester 2 is included when asking for year 5 semester 1.
				hql.append(" and (academicYear<>:academicYear or semesterCode <>:semesterCode) ");
			} else {
				return new ArrayList<Round>();
			}
			//查询当前学年学期
		} else {
			if (queryDto.getAcademicYear() != null && queryDto.getAcademicYear() > 0 && StringUtils.isNotBlank(queryDto.getSemesterCode())) {
				// 完全匹配学年+学期才能通过。
				hql.append(" and academicYear=:academicYear and semesterCode =:semesterCode ");
			} else {
				return new ArrayList<Round>();
			}
		}

		// The round name is matched exactly, not with LIKE.
		if (StringUtils.isNotBlank(queryDto.getRoundName())) {
			hql.append(" and roundName=:roundName");
		}
		hql.append(" ORDER BY startTime DESC ");
		return super.getObjectListByHql(hql.toString(), queryDto);
	}

	@Override
	public Round getSingleEntity() {
		StringBuffer hql = new StringBuffer();
		// rownum < 2 keeps at most one row, so with several opened rounds, which one is returned
		// depends on the database's row order.
		hql.append(" from Round where isOpened = 1 and rownum < 2");
		return super.getSingeObjectByHql(hql.toString(), null, false);
	}

	@Override
	public Round getItem(String roundId) {
		// Looks the round up by its id through BaseDao.
		return super.getObjectById(Round.class, roundId);
	}

	@Override
	public void add(Round round) {
		super.saveObject(round);
	}

	@Override
	public void update(Round round) {
		super.updateObject(round);
	}

	@Override
	public void delete(String roundId) {
		super.deleteObjectById(Round.class, roundId);
	}

}
