/*
 * Implements the TheoreticalTask update and load by id on BaseDao, passing each call straight to
 * the base class's updateObject and getObjectById.
 */
package com.talvirio.cu.edu.choicecourse.parameter.dao.impl;

import com.talvirio.component.dao.BaseDao;
import com.talvirio.cu.edu.choicecourse.parameter.dao.IChoiceNumLimitDao;
import com.talvirio.po.cu.edu.courseplan.TheoreticalTask;

import org.springframework.stereotype.Repository;

/**
 * Dao对象操作
 *
 * @ClassName: ChoiceNumLimitDaoImpl
 */
@Repository
public class ChoiceNumLimitDaoImpl extends BaseDao<TheoreticalTask> implements IChoiceNumLimitDao {

    @Override
    public void update(TheoreticalTask po) {
        super.updateObject(po);

    }

    @Override
    public TheoreticalTask getItem(String theoreticalTaskId) {
        return super.getObjectById(TheoreticalTask.class, theoreticalTaskId);
    }

}
