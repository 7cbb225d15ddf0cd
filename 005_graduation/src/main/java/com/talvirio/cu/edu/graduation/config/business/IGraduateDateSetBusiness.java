package com.talvirio.cu.edu.graduation.config.business;

import com.talvirio.cu.edu.graduation.config.dto.GraduateDateSetDto;

/**
 * GraduateDateSetBusiness
 *  业务逻辑接口
 */
public interface IGraduateDateSetBusiness {

    /**
     * 获取毕业时间设置
     * @return
     */
    public GraduateDateSetDto get();

    /**
     * 更新数据
     * @param graduateDateSetDto
     */
    public void update(GraduateDateSetDto graduateDateSetDto);
}
