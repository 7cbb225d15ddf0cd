package com.talvirio.cu.edu.graduation.config.business;

import com.talvirio.component.utils.Page;
import com.talvirio.cu.edu.graduation.config.dto.CourseScoreSetDto;
import com.talvirio.cu.edu.graduation.config.dto.CourseScoreSetQueryDto;
import com.talvirio.cu.edu.graduation.config.dto.CourseScoreStatisticsDto;
import com.talvirio.cu.edu.graduation.config.dto.RequirementQueryDto;

import java.util.List;

/**
 * CourseScoreSetBusiness
 *  课程分数设置业务逻辑接口
 */

public interface ICourseScoreSetBusiness {

    /**
     * 设置课程分数信息
     * @param courseScoreSetDtos
     * @throws Exception
     */
    public void update(List<CourseScoreSetDto> courseScoreSetDtos) throws Exception;


    /**
     * 分页获取统计信息
     * @param requirementQueryDto
     * @param pageIndex
     * @param pageSize
     * @return
     * @throws Exception
     */
    Page<CourseScoreStatisticsDto> getPageByDeparment(RequirementQueryDto requirementQueryDto, int pageIndex, int pageSize) throws Exception;


    /**
     * 列表显示所有符合条件的课程
     * @param courseScoreSetQueryDto
     * @return
     * @throws Exception
     */
    public List<CourseScoreSetDto> getListAllCourse(CourseScoreSetQueryDto courseScoreSetQueryDto) throws Exception;

    /**
     * 列表显示所有符合条件的已设置分数课程
     * @param courseScoreSetQueryDto
     * @return
     * @throws Exception
     */
    public List<CourseScoreSetDto> getListSettedCourse(CourseScoreSetQueryDto courseScoreSetQueryDto) throws Exception;


    /**
     * 删除课程分数对应要求
     * @param courseScoreSetQueryDto
     * @throws Exception
     */
    void delete(CourseScoreSetQueryDto courseScoreSetQueryDto) throws Exception;
}
