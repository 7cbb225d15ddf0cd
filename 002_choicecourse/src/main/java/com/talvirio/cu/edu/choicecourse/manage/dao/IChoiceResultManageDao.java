/*
 * Declares a paged query of ChoiceResultManage records; callers pass the filter DTO plus page
 * index and page size.
 */
package com.talvirio.cu.edu.choicecourse.manage.dao;

import com.talvirio.component.utils.Page;
import com.talvirio.cu.edu.choicecourse.manage.dto.ChoiceResultManageQueryDto;
import com.talvirio.po.cu.edu.choicecourse.ChoiceResultManage;

public interface IChoiceResultManageDao {
	
	Page<ChoiceResultManage> getPagedList(ChoiceResultManageQueryDto queryDto, int pageIndex,int pageSize);

}
