/*
 * Loads one graduate's credit detail rows, with rows of the same credit type placed together.
 */
package com.talvirio.cu.edu.graduation.process.dao.impl;

import com.talvirio.component.dao.BaseDao;
import com.talvirio.cu.edu.graduation.process.dao.IGraduateCreditDetailDao;
import com.talvirio.cu.edu.graduation.process.dto.GraduateStudentDto;
import com.talvirio.po.cu.edu.graduation.GraduateCreditDetail;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class GraduateCreditDetailDaoImpl extends BaseDao<GraduateCreditDetail> implements IGraduateCreditDetailDao {

	@Override
    public List<GraduateCreditDetail> getList(String graduateStudentId) {
    	
		// Only the student id is set on the DTO, and the base query method takes the
		// :graduateStudentId value from it.
		GraduateStudentDto graduateStudentDto = new GraduateStudentDto();
		graduateStudentDto.setGraduateStudentId(graduateStudentId);
		
		StringBuffer hql = new StringBuffer();
		// creditType is the only sort key, so this query leaves the order among rows of one credit
		// type open.
		hql.append("from GraduateCreditDetail where graduateStudentId = :graduateStudentId order by creditType");

		List<GraduateCreditDetail> graduateCreditDetailList=super.getObjectListByHql(hql.toString(), graduateStudentDto);
		return graduateCreditDetailList;
	}
}
