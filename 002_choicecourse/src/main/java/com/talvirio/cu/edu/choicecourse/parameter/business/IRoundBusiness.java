package com.talvirio.cu.edu.choicecourse.parameter.business;

import com.talvirio.component.dto.SelectDto;
import com.talvirio.component.web.ResultResponse;
import com.talvirio.cu.edu.choicecourse.parameter.dto.RoundDto;
import com.talvirio.cu.edu.choicecourse.parameter.dto.RoundQueryDto;

import java.util.List;

/**
 * 
 * @Description: 选课轮次业务层接口
 *
 */
public interface IRoundBusiness {

    /**
     * 
     * @Description 获取选课轮次列表
     * @param queryDto
     * @return List<RoundDto>
     */
    List<RoundDto> getList(RoundQueryDto queryDto);

    /**
     * 
     * @Description 获取单个选课轮次详情
     * @param roundId
     * @return RoundDto
     */
    RoundDto getItem(String roundId);

    /**
     * 
     * @Description 添加选课轮次
     * @param roundDto
     * @return ResultResponse
     */
    ResultResponse add(RoundDto roundDto);

    /**
     * 
     * @Description 编辑选课轮次
     * @param roundDto
     * @return ResultResponse
     */
    ResultResponse update(RoundDto roundDto);

    /**
     * 
     * @Description 删除选课轮次信息
     * @param roundId
     * @return ResultResponse
     */
    ResultResponse delete(String roundId);

    /**
     * 
     * @Description 获取同学年学期下的选课轮次列表
     * @param roundDto
     * @return RoundDto
     */
    RoundDto validationRoundName(RoundDto roundDto);

    /**
     * 
     * @Description 获取轮次下拉框
     * @param queryDto
     * @return List<SelectDto>
     */
    List<SelectDto> getRoundSelectList(RoundQueryDto queryDto);

    /**
     * 
     * @Description 获取单条轮次信息
     * @return RoundDto
     */
    RoundDto getSingleEntity();

}
