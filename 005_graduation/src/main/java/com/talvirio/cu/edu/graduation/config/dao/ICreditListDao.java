/*
 * Declares a paged query over credit-requirement statistics rows, chosen by a RequirementQueryDto
 * together with a page index and page size.
 */
package com.talvirio.cu.edu.graduation.config.dao;

import com.talvirio.component.utils.Page;
import com.talvirio.cu.edu.graduation.config.dto.RequirementQueryDto;
import com.talvirio.po.cu.edu.graduation.GraduateCreditSetStatistics;

public interface ICreditListDao {

	/**
	 * 分页检索学分要求数据 
	 * @param requirementQueryDto
	 * @param pageIndex
	 * @param pageSize
	 * @return
	 */
	public Page<GraduateCreditSetStatistics> getPage(RequirementQueryDto requirementQueryDto,int pageIndex,int pageSize);	
}
