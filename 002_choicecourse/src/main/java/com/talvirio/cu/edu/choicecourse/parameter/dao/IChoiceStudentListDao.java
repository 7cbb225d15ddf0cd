/*
 * Declares two read-only queries, getList and getStudentListBy, that return ChoiceStudent rows for
 * a ChoiceStudentQueryDto.
 */
package com.talvirio.cu.edu.choicecourse.parameter.dao;

import com.talvirio.cu.edu.choicecourse.parameter.dto.ChoiceStudentQueryDto;
import com.talvirio.po.cu.edu.choicecourse.ChoiceStudent;

import java.util.List;

/**
 *
* @ClassName: IChoiceStudentListDao
 */
public interface IChoiceStudentListDao {
	
	public List<ChoiceStudent> getList(ChoiceStudentQueryDto queryDto);
	
	public List<ChoiceStudent> getStudentListBy(ChoiceStudentQueryDto queryDto);

}
