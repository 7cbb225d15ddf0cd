/*
 * Reads special case records, either as a list that can be narrowed to an enabled flag, or as one
 * record looked up by the id in the query DTO.
 */
package com.talvirio.cu.edu.score.paramSet.dao.impl;

import com.talvirio.component.dao.BaseDao;
import com.talvirio.cu.edu.score.paramSet.dao.ISpecialCaseDao;
import com.talvirio.cu.edu.score.paramSet.dto.SpecialCaseQueryDto;
import com.talvirio.po.cu.edu.score.SpecialCase;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class SpecialCaseDaoImpl extends BaseDao<SpecialCase> implements ISpecialCaseDao {

	@Override
	public List<SpecialCase> getList(SpecialCaseQueryDto queryDto) {
		StringBuilder sb = new StringBuilder();
		sb.append(" select c from SpecialCase c ");
		sb.append(" where 1=1 ");
		// A null DTO or a null flag leaves only the constant-true condition, which returns every
		// special case.
		if (queryDto != null) {
			if (queryDto.getIsEnabled() != null) {
				sb.append(" and c.isEnabled=:isEnabled ");
			}
		}
		return super.getObjectListByHql(sb.toString(), queryDto);
	}

	@Override
	public SpecialCase getSpacialCaseById(SpecialCaseQueryDto dto) {
		// dto must be non-null because its id is read directly; the record is fetched by primary
		// key through getObjectById.
		return super.getObjectById(SpecialCase.class, dto.getSpecialCaseId());
	}
}
