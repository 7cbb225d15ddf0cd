/*
 * Declares list, update and add operations for CreditAndNumLimit records, with listing driven by a
 * CreditAndNumLimitQueryDto.
 */
package com.talvirio.cu.edu.choicecourse.parameter.dao;

import com.talvirio.cu.edu.choicecourse.parameter.dto.CreditAndNumLimitQueryDto;
import com.talvirio.po.cu.edu.choicecourse.CreditAndNumLimit;

import java.util.List;

/**
 *
 *
 * @ClassName: ICreditAndNumLimitDao
 * @Description: CreditAndNumLimit
 */
public interface ICreditAndNumLimitDao {

	public List<CreditAndNumLimit> getList(CreditAndNumLimitQueryDto queryDto);
	
	public void update(CreditAndNumLimit po);
	
	public void add(CreditAndNumLimit po);

}
