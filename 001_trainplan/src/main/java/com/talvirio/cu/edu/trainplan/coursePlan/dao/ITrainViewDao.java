package com.talvirio.cu.edu.trainplan.coursePlan.dao;

import com.talvirio.component.utils.Page;
import com.talvirio.cu.edu.trainplan.coursePlan.dto.CoursePlanQueryDto;
import com.talvirio.po.cu.edu.trainplan.StartTheClassPlan;

import java.util.List;

/**
 * Queries over StartTheClassPlan; the paged and unpaged variants take the same CoursePlanQueryDto
 * filter.
 */
public interface ITrainViewDao {

    /***
     * 列表分页查询
     * @param queryDto
     * @param pageIndex
     * @param pageSize
     * @return
     */
    Page<StartTheClassPlan> getPagedList(CoursePlanQueryDto queryDto, int pageIndex, int pageSize);
    
    /**
     * 获取计划列表
     * @param queryDto
     * @return
     */
    List<StartTheClassPlan> getList(CoursePlanQueryDto queryDto);
}
