/*
 * Declares one read-only query that returns ChoiceNumLimit rows matching a ChoiceNumLimitQueryDto.
 */
package com.talvirio.cu.edu.choicecourse.parameter.dao;

import com.talvirio.cu.edu.choicecourse.parameter.dto.ChoiceNumLimitQueryDto;
import com.talvirio.po.cu.edu.choicecourse.ChoiceNumLimit;

import java.util.List;

/**
 * Dao对象操作接口
 *
 * @ClassName: IChoiceNumLimitListDao
 */
public interface IChoiceNumLimitListDao {

    public List<ChoiceNumLimit> getList(ChoiceNumLimitQueryDto queryDto);

}
