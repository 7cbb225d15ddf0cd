/*
 * Declares a paged query of ChoiceAlienChange records filtered by a query DTO, with page index and
 * size.
 */
package com.talvirio.cu.edu.choicecourse.manage.dao;

import com.talvirio.component.utils.Page;
import com.talvirio.cu.edu.choicecourse.manage.dto.ChoiceAlienChangeQueryDto;
import com.talvirio.po.cu.edu.choicecourse.ChoiceAlienChange;

public interface IChoiceAlienChangeDao {
	
	Page<ChoiceAlienChange> getPagedList(ChoiceAlienChangeQueryDto queryDto, int pageIndex,int pageSize);

}
