/*
 * Declares persistence for schedule settings: add and update a record, look one up by academic
 * year and semester code, and read the current semester's schedule setting.
 */
package com.talvirio.cu.edu.courseplan.parameter.dao;

import com.talvirio.po.cu.edu.courseplan.CurrentSemesterScheduleSetting;
import com.talvirio.po.cu.edu.courseplan.ScheduleSettings;

import java.lang.reflect.InvocationTargetException;

public interface IScheduleSettingsDao {

    void add(ScheduleSettings scheduleSetting);

    /**
     * The reflection exceptions are declared because the implementation copies the given object's
     * properties onto the stored record with BeanUtils.
     */
    void update(ScheduleSettings scheduleSetting) throws IllegalAccessException, InvocationTargetException;

    ScheduleSettings getItem(Integer academicYear,String semesterCode);

    CurrentSemesterScheduleSetting getCurrentSemesterScheduleSetting();
}
