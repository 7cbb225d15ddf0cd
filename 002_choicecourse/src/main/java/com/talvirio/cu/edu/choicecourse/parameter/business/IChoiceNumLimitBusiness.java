package com.talvirio.cu.edu.choicecourse.parameter.business;

import com.talvirio.component.web.ResultResponse;
import com.talvirio.cu.edu.choicecourse.parameter.dto.ChoiceNumLimitListDto;
import com.talvirio.cu.edu.choicecourse.parameter.dto.ChoiceNumLimitQueryDto;
import com.talvirio.cu.edu.choicecourse.parameter.dto.ChoiceNumLimitSetupDto;

import java.util.List;

/**
 * 
 * @Description: 课程可选人数上限业务层接口
 *
 */
public interface IChoiceNumLimitBusiness {

    /**
     * 
     * @Description 获取教学班列表
     * @param queryDto
     * @return List<ChoiceNumLimitListDto>
     */
    List<ChoiceNumLimitListDto> getList(ChoiceNumLimitQueryDto queryDto);

    /**
     * 
     * @Description 批量设置上限
     * @param setupDto
     * @return ResultResponse
     */
    ResultResponse batchSetup(ChoiceNumLimitSetupDto setupDto);
}
