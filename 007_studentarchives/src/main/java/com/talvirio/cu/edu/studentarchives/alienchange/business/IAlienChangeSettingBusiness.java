package com.talvirio.cu.edu.studentarchives.alienchange.business;

import com.talvirio.component.dto.SelectDto;
import com.talvirio.cu.edu.studentarchives.alienchange.dto.AlienChangeSettingDto;
import com.talvirio.cu.edu.studentarchives.alienchange.dto.QueryAlienChangeSettingDto;

import java.util.List;

/**
 * Reads and maintains change-type settings. getSelectList feeds the change-type dropdown.
 */
public interface IAlienChangeSettingBusiness {

    /**
     * 异动设置列表获取
     *
     * @param query
     * @return
     */
    public List<AlienChangeSettingDto> getList(QueryAlienChangeSettingDto query);

    /**
     * 单个异动设置
     *
     * @param vDto
     */
    public void setting(AlienChangeSettingDto vDto);

    /**
     * 异动保存状态
     *
     * @param settingId
     * @param status
     */
    public void saveStatus(String settingId, Integer status);

    /**
     * 异动设置详情获取
     *
     * @param settingId
     * @return
     */
    public AlienChangeSettingDto getItem(String settingId);

    /**
     * 异动类型下列框菜单加载
     *
     * @param query
     * @return
     */
    public List<SelectDto> getSelectList(QueryAlienChangeSettingDto query);
}
