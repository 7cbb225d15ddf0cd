/*
 * Declares reads and one write for change settings; the setting business saves both edits and
 * status changes through setting() after loading the row with getItem.
 */
package com.talvirio.cu.edu.studentarchives.alienchange.dao;

import com.talvirio.cu.edu.studentarchives.alienchange.dto.QueryAlienChangeSettingDto;
import com.talvirio.po.cu.edu.studentarchives.AlienChangeSetting;

import java.util.List;

public interface IAlienChangeSettingDao {

    public List<AlienChangeSetting> getList(QueryAlienChangeSettingDto query);

    public void setting(AlienChangeSetting po);

    public AlienChangeSetting getItem(String settingId);


}
