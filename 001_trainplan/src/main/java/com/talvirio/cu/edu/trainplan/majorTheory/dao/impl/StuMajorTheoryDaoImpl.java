/*
 * Queries StuMajorTheory rows by course-or-tache flag, major and grade. All three conditions are
 * always applied, with values taken from the query DTO, so the caller must set courseOrTache,
 * majorId and grade before calling.
 */
package com.talvirio.cu.edu.trainplan.majorTheory.dao.impl;

import com.talvirio.component.dao.BaseDao;
import com.talvirio.cu.edu.trainplan.majorTheory.dao.IStuMajorTheoryDao;
import com.talvirio.cu.edu.trainplan.majorTheory.dto.MajorTheoryQueryDto;
import com.talvirio.po.cu.edu.trainplan.StuMajorTheory;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class StuMajorTheoryDaoImpl extends BaseDao<StuMajorTheory> implements IStuMajorTheoryDao{

	@Override
	public List<StuMajorTheory> getList(MajorTheoryQueryDto majorTheoryQueryDto) {
		StringBuilder sb = new StringBuilder();
		sb.append(" select m from StuMajorTheory m where 1=1 ");
		
		// None of these clauses is optional, and no department-authority restriction is added,
		// unlike MajorTheoryResultDaoImpl.
		sb.append(" and m.courseOrTache =:courseOrTache ");
        sb.append(" and m.majorId =:majorId ");
        sb.append(" and m.grade =:grade ");
        List<StuMajorTheory> list = super.getObjectListByHql(sb.toString(), majorTheoryQueryDto);
		return list;
	}

}
