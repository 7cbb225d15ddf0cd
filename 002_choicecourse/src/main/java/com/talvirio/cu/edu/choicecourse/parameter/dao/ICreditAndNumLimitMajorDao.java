/*
 * Declares one read-only query returning ChoiceCreditAndNumLimit rows that match a
 * ChoiceCreditAndNumLimitQueryDto.
 */
package com.talvirio.cu.edu.choicecourse.parameter.dao;

import com.talvirio.cu.edu.choicecourse.parameter.dto.ChoiceCreditAndNumLimitQueryDto;
import com.talvirio.po.cu.edu.choicecourse.ChoiceCreditAndNumLimit;

import java.util.List;

/**
 *
 *
* @ClassName: ICreditAndNumLimitMajorDao
* @Description: ChoiceCreditAndNumLimit
 */
public interface ICreditAndNumLimitMajorDao {
	
	public List<ChoiceCreditAndNumLimit> getList(ChoiceCreditAndNumLimitQueryDto queryDto);

}
