package com.talvirio.cu.edu.choicecourse.parameter.business;

import com.talvirio.component.web.ResultResponse;
import com.talvirio.cu.edu.choicecourse.parameter.dto.ChoiceCreditAndNumLimitListDto;
import com.talvirio.cu.edu.choicecourse.parameter.dto.ChoiceCreditAndNumLimitQueryDto;
import com.talvirio.cu.edu.choicecourse.parameter.dto.CreditAndNumLimitDto;
import com.talvirio.cu.edu.choicecourse.parameter.dto.CreditAndNumLimitQueryDto;
import com.talvirio.cu.edu.choicecourse.parameter.dto.CreditAndNumLimitSetupDto;
import com.talvirio.po.udf.Dictionary;

import java.util.List;

/**
 * 
 * @Description 学分学时上限设置业务层接口
 *
 */
public interface ICreditAndNumLimitBusiness {
    
    /**
     * 
     * @Description: 获取学分和人数限制比列表数据
     * @param choiceCreditAndNumLimitQueryDto
     * @return List<ChoiceCreditAndNumLimitListDto>
     */
    List<ChoiceCreditAndNumLimitListDto> getList(ChoiceCreditAndNumLimitQueryDto choiceCreditAndNumLimitQueryDto);

    /**
     * 
     * @Description: 获取课程类型列表和课程属性列表
     * @return List<Dictionary>
     */
    List<Dictionary> getCourseTypeAndAttributeList();

    /**
     * 
     * @Description: 获取结果集
     * @param creditAndNumLimitQueryDto
     * @return List<CreditAndNumLimitDto>
     */
    List<CreditAndNumLimitDto> getCreditAndNumLimitList(CreditAndNumLimitQueryDto creditAndNumLimitQueryDto);

    /**
     * 
     * @Description: 批量添加或更新
     * @param creditAndNumLimitSetupDto
     * @return ResultResponse
     */
    ResultResponse batchAddOrUpdate(CreditAndNumLimitSetupDto creditAndNumLimitSetupDto);
}
