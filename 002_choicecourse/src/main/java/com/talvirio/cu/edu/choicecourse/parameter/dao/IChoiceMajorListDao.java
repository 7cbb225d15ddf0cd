/*
 * Declares two read-only queries over ChoiceOpenMajor rows, a general list and an open list, each
 * filtered by a ChoiceMajorQueryDto.
 */
package com.talvirio.cu.edu.choicecourse.parameter.dao;

import com.talvirio.cu.edu.choicecourse.parameter.dto.ChoiceMajorQueryDto;
import com.talvirio.po.cu.edu.choicecourse.ChoiceOpenMajor;

import java.util.List;

/**
 *
* @ClassName: IChoiceMajorListDao
 */
public interface IChoiceMajorListDao {
	
	public List<ChoiceOpenMajor> getList(ChoiceMajorQueryDto queryDto);
	
	public List<ChoiceOpenMajor> getOpenList(ChoiceMajorQueryDto queryDto);

}
