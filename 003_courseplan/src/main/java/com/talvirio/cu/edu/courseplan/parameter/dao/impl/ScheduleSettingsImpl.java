/*
 * Stores and reads ScheduleSettings records through BaseDao, stamping audit fields from the
 * logged-in user on writes. add assigns a fresh UUID and sets the creator and the updater to the
 * same user. update loads the stored row by id, overlays the incoming values, restamps the updater
 * and saves the loaded row. Both writes read the user from UserSessionContext, so they rely on a
 * current user session. The two reads run HQL through getSingeObjectByHql, one with named
 * parameters carried by a ScheduleSettingsDto and one with none.
 */
package com.talvirio.cu.edu.courseplan.parameter.dao.impl;

import com.talvirio.component.authority.UserInfo;
import com.talvirio.component.authority.UserSessionContext;
import com.talvirio.component.dao.BaseDao;
import com.talvirio.component.utils.IdGenerator;
import com.talvirio.cu.edu.courseplan.parameter.dao.IScheduleSettingsDao;
import com.talvirio.cu.edu.courseplan.parameter.dto.ScheduleSettingsDto;
import com.talvirio.po.cu.edu.courseplan.CurrentSemesterScheduleSetting;
import com.talvirio.po.cu.edu.courseplan.ScheduleSettings;

import java.lang.reflect.InvocationTargetException;
import java.util.Date;

import org.apache.commons.beanutils.BeanUtils;
import org.springframework.stereotype.Repository;

@Repository
public class ScheduleSettingsImpl extends BaseDao<ScheduleSettings> implements IScheduleSettingsDao {


    @Override
    public void add(ScheduleSettings scheduleSetting) {
        UserInfo userInfo = UserSessionContext.getUserSession().getUserInfo();

        // The id is always replaced with a new UUID, so any id set by the caller is discarded.
        scheduleSetting.setId(IdGenerator.uuid());
        scheduleSetting.setCreateUserId(userInfo.getUserId());
        // Each timestamp calls new Date() separately, so the create and update times can differ by
        // a few milliseconds.
        scheduleSetting.setCreateTime(new Date());
        scheduleSetting.setUpdateUserId(userInfo.getUserId());
        scheduleSetting.setUpdateTime(new Date());
        super.saveObject(scheduleSetting);

    }

    @Override
    public void update(ScheduleSettings scheduleSetting) throws IllegalAccessException, InvocationTargetException {
        ScheduleSettings item = super.getObjectById(ScheduleSettings.class, scheduleSetting.getId());
        // BeanUtils takes the destination first. Each property readable on the incoming object and
        // writable on the entity overwrites the loaded entity, including id and the create fields.
        // After that the update fields are restamped.
        BeanUtils.copyProperties(item,scheduleSetting);
        UserInfo userInfo = UserSessionContext.getUserSession().getUserInfo();
        item.setUpdateUserId(userInfo.getUserId());
        item.setUpdateTime(new Date());
        super.updateObject(item);

    }

    @Override
    public ScheduleSettings getItem(Integer academicYear, String semesterCode) {
        String hql="from ScheduleSettings where academicYear =:academicYear and semesterCode=:semesterCode";
        // The DTO only carries the two parameter values. Its academicYear is an int, so a null
        // academicYear argument throws a NullPointerException when it is unboxed at
        // setAcademicYear.
        ScheduleSettingsDto param=new ScheduleSettingsDto();
        param.setAcademicYear(academicYear);
        param.setSemesterCode(semesterCode);
        return super.getSingeObjectByHql(hql,param,false);

    }

    @Override
    public CurrentSemesterScheduleSetting getCurrentSemesterScheduleSetting() {
        String hql=" from CurrentSemesterScheduleSetting ";
        // No parameters are bound, so the query covers every CurrentSemesterScheduleSetting and
        // returns whatever single object getSingeObjectByHql yields for it.
        return super.getSingeObjectByHql(hql,null,false);
    }
}
