/*
 * Declares a lookup of the credit detail setting rows that match the criteria held in a
 * RequirementQueryDto.
 */
package com.talvirio.cu.edu.graduation.config.dao;

import com.talvirio.cu.edu.graduation.config.dto.RequirementQueryDto;
import com.talvirio.po.cu.edu.graduation.GraduateCreditSetDetail;

import java.util.List;

public interface ICreditSetDetailDao {
	/**
	 * 查询学分详细设置列表
	 * @param requirementQueryDto
	 * @return
	 */
	public List<GraduateCreditSetDetail> getList(RequirementQueryDto requirementQueryDto);

}
