package com.talvirio.cu.edu.courseplan.teachclass.dao;

import com.talvirio.component.utils.Page;
import com.talvirio.cu.edu.courseplan.teachclass.dto.StartclassPlanSettingsQueryDto;
import com.talvirio.po.cu.edu.courseplan.StartclassPlanSettings;

import java.util.List;

/**
 * 开班计划接口
 *
 */
public abstract interface IStartclassPlanSettingsDao {

    /**
     * 获取预设班级列表  根据学期例如2017_1
     *
     * @param StartclassPlanSettingsQueryDto
     * @return List<StartclassPlanSettings>
     */
    public abstract List<StartclassPlanSettings> getList(StartclassPlanSettingsQueryDto query);

    /**
     * 获取开班计划  根据id
     *
     * @param id
     * @return StartclassPlanSettings
     */
    public abstract StartclassPlanSettings getItem(String id);

    /**
     * 分页获取开班计划列表
     *
     * @param query
     * @return Page<StartclassPlanSettings>
     */
    public abstract Page<StartclassPlanSettings> getPagedList(StartclassPlanSettingsQueryDto query);
}
