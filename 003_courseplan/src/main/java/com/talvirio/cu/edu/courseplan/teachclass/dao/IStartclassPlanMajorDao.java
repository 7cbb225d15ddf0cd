package com.talvirio.cu.edu.courseplan.teachclass.dao;

import com.talvirio.cu.edu.courseplan.teachclass.dto.StartclassPlanMajorQueryDto;
import com.talvirio.po.cu.edu.courseplan.StartclassPlanMajor;

import java.util.List;

/**
 * 开班计划涉及专业接口
 */
public interface IStartclassPlanMajorDao {
    /**
     * 获取开班计划数据
     * @param StartclassPlanMajorQueryDto
     * @return List<StartclassPlanMajor>
     */
    public abstract List<StartclassPlanMajor> getList(StartclassPlanMajorQueryDto query);
}
