/*
 * Reads and writes TimeSettings records through BaseDao. Both lookups start from an always-true
 * "where 1=1" clause so that optional conditions can be appended with " and ...". Both pass the
 * whole TimeSettingsQueryDto as the parameter source. add and update forward the entity unchanged,
 * without setting ids or audit fields.
 */
package com.talvirio.cu.edu.courseplan.parameter.dao.impl;

import com.talvirio.component.dao.BaseDao;
import com.talvirio.cu.edu.courseplan.parameter.dao.ITimeSettingsDao;
import com.talvirio.cu.edu.courseplan.parameter.dto.TimeSettingsQueryDto;
import com.talvirio.po.cu.edu.courseplan.TimeSettings;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Repository;

@Repository
public class TimeSettingsDaoImpl extends BaseDao<TimeSettings> implements ITimeSettingsDao {


    @Override
    public TimeSettings getItem(TimeSettingsQueryDto timeSettingsQueryDto) {
        StringBuilder hql =new StringBuilder();
        hql.append("from TimeSettings where 1=1");
        // isNoneEmpty with one argument is true only for a non-null, non-empty string; a blank
        // string such as " " still passes.
        if (timeSettingsQueryDto.getAcademicYear()!=null && StringUtils.isNoneEmpty(timeSettingsQueryDto.getSemesterCode())){
            hql.append(" and academicYear=:academicYear and semesterCode=:semesterCode");
            return super.getSingeObjectByHql(hql.toString(), timeSettingsQueryDto, false);
        }
        // Missing year or semester code yields a new, unsaved TimeSettings rather than null or a
        // query over every row.
        return  new TimeSettings();
    }

    @Override
    public TimeSettings getItemByCurrent(TimeSettingsQueryDto timeSettingsQueryDto) {
        StringBuilder hql =new StringBuilder();
        hql.append("from TimeSettings where 1=1");
        // When currentSemester is null the query stays "from TimeSettings where 1=1" and covers
        // every row.
        if (timeSettingsQueryDto.getCurrentSemester()!=null ){
            hql.append(" and currentSemester=:currentSemester");
        }
        return super.getSingeObjectByHql(hql.toString(),timeSettingsQueryDto,false);
    }

    @Override
    public void add(TimeSettings timeSettings) {
        super.saveObject(timeSettings);
    }

    @Override
    public void update(TimeSettings timeSettings) {
        super.updateObject(timeSettings);
    }


}
