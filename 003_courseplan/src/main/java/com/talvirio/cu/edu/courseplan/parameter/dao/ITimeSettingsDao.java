/*
 * Declares time settings persistence: two single-record lookups driven by a TimeSettingsQueryDto,
 * one by year and semester and one by currentSemester, plus add and update.
 */
package com.talvirio.cu.edu.courseplan.parameter.dao;

import com.talvirio.cu.edu.courseplan.parameter.dto.TimeSettingsQueryDto;
import com.talvirio.po.cu.edu.courseplan.TimeSettings;

public interface ITimeSettingsDao {
    TimeSettings getItem(TimeSettingsQueryDto timeSettingsQueryDto);

    TimeSettings getItemByCurrent(TimeSettingsQueryDto timeSettingsQueryDto);

    void add(TimeSettings timeSettings);
    void update(TimeSettings timeSettings);
}
