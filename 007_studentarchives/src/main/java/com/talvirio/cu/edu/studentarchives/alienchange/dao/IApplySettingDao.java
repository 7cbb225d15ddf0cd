/*
 * Declares add, update and lookup of apply settings, with the lookup taking an ApplySettingDto
 * instead of an id.
 */
package com.talvirio.cu.edu.studentarchives.alienchange.dao;

import com.talvirio.cu.edu.studentarchives.alienchange.dto.ApplySettingDto;
import com.talvirio.po.cu.edu.studentarchives.ApplySetting;

public interface IApplySettingDao {
    public void add(ApplySetting po);

    public void update(ApplySetting po);

    public ApplySetting getItem(ApplySettingDto query);


}
