/*
 * Implements the times DAO by delegating to the inherited BaseDao helpers. Reads build HQL over
 * the Times entity and, except for getAllList, are always limited to one batch. Writes hand
 * entities straight to the save, update and bulk-delete helpers.
 */
package com.talvirio.cu.edu.examplan.parameter.times.dao.impl;

import com.talvirio.component.dao.BaseDao;
import com.talvirio.component.utils.Page;
import com.talvirio.cu.edu.examplan.parameter.times.dao.ITimesDao;
import com.talvirio.cu.edu.examplan.parameter.times.dto.TimesQueryDto;
import com.talvirio.po.cu.edu.examplan.Times;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class TimesDaoImpl extends BaseDao<Times> implements ITimesDao {

	@Override
	public Page<Times> getPagedList(TimesQueryDto timesQueryDto, int pageIndex, int pageSize) {
		StringBuilder sbBuilder = new StringBuilder();
		// The constant 1=1 lets each filter be appended as an " and ..." clause.
		sbBuilder.append("from Times where 1=1 ");
		sbBuilder.append(" and batchId=:batchId ");
		sbBuilder.append(" order by examDate asc,examStartTime asc");
		// Passes pageSize before pageIndex, the reverse of this method's own parameter order;
		// results come back sorted by exam date, then by start time.
		Page<Times> pageTimes = super.getObjectListByHql(sbBuilder.toString(), timesQueryDto, pageSize, pageIndex,
				false);
		return pageTimes;
	}

	@Override
	public Times getItem(String timesId) {
		return (Times) super.getObjectById(Times.class, timesId);
	}

	@Override
	public void add(Times times) {
		super.saveObject(times);
	}

	@Override
	public void update(Times times) {
		super.updateObject(times);
	}

	@Override
	public void delete(List<Times> timesList) {
		super.deleteObjectAll(timesList);
	}

	@Override
	public List<Times> getAllList() {
		return super.getObjectListByHql("from Times", null);
	}

	@Override
	public List<Times> getList(TimesQueryDto timesQueryDto) {
		StringBuilder sbBuilder = new StringBuilder();
		sbBuilder.append("from Times where 1=1 ");
		timesQueryDto.getBatchId();
		sbBuilder.append(" and batchId=:batchId ");
		return super.getObjectListByHql(sbBuilder.toString(), timesQueryDto);
	}

}
