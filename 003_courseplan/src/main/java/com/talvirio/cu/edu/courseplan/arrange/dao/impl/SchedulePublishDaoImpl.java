/*
 * Loads the SchedulePublish row for an academic year and semester, identified by timeSettingsId,
 * and saves new or changed rows through the inherited BaseDao calls.
 */
package com.talvirio.cu.edu.courseplan.arrange.dao.impl;

import com.talvirio.component.dao.BaseDao;
import com.talvirio.cu.edu.courseplan.arrange.dao.ISchedulePublishDao;
import com.talvirio.cu.edu.courseplan.arrange.dto.ArrangeQueryDto;
import com.talvirio.po.cu.edu.courseplan.SchedulePublish;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Repository;

/**
 * ClassName:SchedulePublishDaoImpl
 *
 */
@Repository
public class SchedulePublishDaoImpl extends BaseDao<SchedulePublish> implements ISchedulePublishDao {

	@Override
	public SchedulePublish getItem(ArrangeQueryDto queryDto) {
		
		String timeSettingsId = queryDto.getTimeSettingsId();
		// When timeSettingsId is null or empty, no condition is added, so the single-object lookup
		// runs over the whole table.
		StringBuffer hql = new StringBuffer(" from SchedulePublish where 1=1");
		if(StringUtils.isNoneEmpty(timeSettingsId)) {//学年学期
			hql.append(" and timeSettingsId=:timeSettingsId");
		}
		return (SchedulePublish)super.getSingeObjectByHql(hql.toString(), queryDto, false);
	}

	@Override
	public void insert(SchedulePublish schedulePublish) {
		
		super.saveObject(schedulePublish);
		
	}

	@Override
	public void update(SchedulePublish schedulePublish) {

		// Changes an existing row, while insert adds a new one. Choosing between the two is left
		// to the caller.
		super.updateObject(schedulePublish);
		
	}

}
