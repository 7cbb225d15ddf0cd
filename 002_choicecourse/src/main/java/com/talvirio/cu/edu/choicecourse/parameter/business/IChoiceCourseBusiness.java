package com.talvirio.cu.edu.choicecourse.parameter.business;

import com.talvirio.cu.edu.choicecourse.parameter.dto.ChoiceCourseDto;
import com.talvirio.cu.edu.choicecourse.parameter.dto.ChoiceCourseListDto;
import com.talvirio.cu.edu.choicecourse.parameter.dto.ChoiceCourseQueryDto;

import java.util.List;

/**
 * 
 * @Description：选课课程业务层接口
 *
 */
public interface IChoiceCourseBusiness {

    /**
     * 
     * @Description 获取已开列表
     * @param queryDto
     * @return List<ChoiceCourseListDto>
     */
    List<ChoiceCourseListDto> getList(ChoiceCourseQueryDto queryDto);

    /**
     * 
     * @Description 获取未开列表
     * @param queryDto
     * @return List<ChoiceCourseListDto>
     */
    List<ChoiceCourseListDto> getOpenList(ChoiceCourseQueryDto queryDto);

    /**
     * 
     * @Description 添加课程
     * @param choiceCourseDto
     * @return void
     */
    void add(ChoiceCourseDto choiceCourseDto);

    /**
     * 
     * @Description 移除课程
     * @param ids
     * @return void
     */
    void delete(String[] ids);
}
