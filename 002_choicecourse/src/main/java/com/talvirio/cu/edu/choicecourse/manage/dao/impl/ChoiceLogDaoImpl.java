/*
 * Persists ChoiceLog entries and loads one by its identifier, each through a single call to the
 * matching BaseDao method for the ChoiceLog entity.
 */
package com.talvirio.cu.edu.choicecourse.manage.dao.impl;

import com.talvirio.component.dao.BaseDao;
import com.talvirio.cu.edu.choicecourse.manage.dao.IChoiceLogDao;
import com.talvirio.po.cu.edu.choicecourse.ChoiceLog;

import org.springframework.stereotype.Repository;

@Repository
public class ChoiceLogDaoImpl extends BaseDao<ChoiceLog> implements IChoiceLogDao{

    @Override
    public void add(ChoiceLog choiceLog) {
        super.saveObject(choiceLog);
    }

    @Override
    public ChoiceLog getItem(String choiceLogId) {
        return super.getObjectById(ChoiceLog.class,choiceLogId);
    }
}
