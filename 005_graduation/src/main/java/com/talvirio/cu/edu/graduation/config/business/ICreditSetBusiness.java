package com.talvirio.cu.edu.graduation.config.business;

import com.talvirio.component.utils.Page;
import com.talvirio.cu.edu.graduation.config.dto.CreditSetDto;
import com.talvirio.cu.edu.graduation.config.dto.CreditStatisticsDto;
import com.talvirio.cu.edu.graduation.config.dto.RequirementQueryDto;

import java.util.List;

/**
 * 学分设置业务逻辑接口
 */

public interface ICreditSetBusiness {


    /**
     * 分页获取统计信息
     * @param requirementQueryDto
     * @param pageIndex
     * @param pageSize
     * @return
     * @throws Exception
     */
    Page<CreditStatisticsDto> getPageByDeparment(RequirementQueryDto requirementQueryDto, int pageIndex, int pageSize) throws Exception;

    /**
     * 列表显示指定专业,年级,毕业年级的学分录信息
     * @param requirementQueryDto
     * @return
     * @throws Exception
     */
    public List<CreditSetDto> getListByMajor(RequirementQueryDto requirementQueryDto) throws Exception;


    /**
     * 将在指定专业未开设的学分录数据补上,已开设的则跳过
     * @param requirementQueryDto
     * @throws Exception
     */
    public void fixDetailByMajor(RequirementQueryDto requirementQueryDto) throws Exception;

    /**
     * 更新学分要求信息
     * @param creditSetDtoList
     */
    public void update(List<CreditSetDto> creditSetDtoList);
}
