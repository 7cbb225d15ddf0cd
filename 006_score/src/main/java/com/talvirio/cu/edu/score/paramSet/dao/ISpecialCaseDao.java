/*
 * Declares lookups of special case records: a list filtered by a query DTO, and a single record
 * found by the id the DTO carries.
 */
package com.talvirio.cu.edu.score.paramSet.dao;

import com.talvirio.cu.edu.score.paramSet.dto.SpecialCaseQueryDto;
import com.talvirio.po.cu.edu.score.SpecialCase;

import java.util.List;

public interface ISpecialCaseDao {

	List<SpecialCase> getList(SpecialCaseQueryDto queryDto);

	SpecialCase getSpacialCaseById(SpecialCaseQueryDto dto);

}
