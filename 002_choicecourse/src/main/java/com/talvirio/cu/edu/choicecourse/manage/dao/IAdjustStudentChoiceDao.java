/*
 * Declares the lookup of adjusted student choice records matching a query DTO, returned as a plain
 * list.
 */
package com.talvirio.cu.edu.choicecourse.manage.dao;

import com.talvirio.cu.edu.choicecourse.manage.dto.AdjustStudentChoiceQueryDto;
import com.talvirio.po.cu.edu.choicecourse.AdjustStudentChoice;

import java.util.List;

public interface IAdjustStudentChoiceDao {
	
	List<AdjustStudentChoice> getList(AdjustStudentChoiceQueryDto queryDto);

}
