package com.talvirio.cu.edu.trainplan.coursePlan.dao;

import com.talvirio.component.utils.Page;
import com.talvirio.cu.edu.trainplan.coursePlan.dto.CoursePlanQueryDto;
import com.talvirio.po.cu.edu.trainplan.StartNoClassPlan;

import java.util.List;

/**
 * Same shape as ITrainViewDao but over StartNoClassPlan; both methods take the same
 * CoursePlanQueryDto filter.
 */
public interface ITrainViewNoClassDao {

    /***
     * 列表分页查询
     * @param queryDto
     * @param pageIndex
     * @param pageSize
     * @return
     */
    Page<StartNoClassPlan> getPagedList(CoursePlanQueryDto queryDto, int pageIndex, int pageSize);
    
    /**
     * 获取非计划列表
     * @param queryDto
     * @return
     */
    List<StartNoClassPlan> getList(CoursePlanQueryDto queryDto);
}
