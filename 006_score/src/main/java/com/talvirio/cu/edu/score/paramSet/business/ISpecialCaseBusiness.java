package com.talvirio.cu.edu.score.paramSet.business;

import com.talvirio.cu.edu.score.paramSet.dto.SpecialCaseDto;
import com.talvirio.cu.edu.score.paramSet.dto.SpecialCaseQueryDto;
import com.talvirio.po.cu.edu.score.SpecialCase;

import java.util.List;

/**特殊情况设置
 *
 *
 */
public interface ISpecialCaseBusiness {


    /**
     * 查询特殊情况设置列表
     */
    List<SpecialCaseDto> getList(SpecialCaseQueryDto queryDto);


    /**
     * 根据id查询特殊情况设置
     */
    SpecialCase getSpacialCaseById(SpecialCaseQueryDto dto);
}
