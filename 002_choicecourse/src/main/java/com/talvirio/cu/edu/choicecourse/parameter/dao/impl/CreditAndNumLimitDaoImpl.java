/*
 * Reads and writes CreditAndNumLimit records. getList builds an HQL query for one academic year
 * and semester, with optional grade, grade-major, major, course-type and course-attribute filters.
 * add and update pass the entity to BaseDao's save and update. Without a positive year and a
 * non-blank semester, getList returns an empty list and runs no query.
 */
package com.talvirio.cu.edu.choicecourse.parameter.dao.impl;

import com.talvirio.component.dao.BaseDao;
import com.talvirio.cu.edu.choicecourse.parameter.dao.ICreditAndNumLimitDao;
import com.talvirio.cu.edu.choicecourse.parameter.dto.CreditAndNumLimitQueryDto;
import com.talvirio.po.cu.edu.choicecourse.CreditAndNumLimit;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Repository;

@Repository
public class CreditAndNumLimitDaoImpl extends BaseDao<CreditAndNumLimit> implements ICreditAndNumLimitDao{

	@Override
	public List<CreditAndNumLimit> getList(CreditAndNumLimitQueryDto queryDto) {
		
		// The entity is named by its fully qualified class name in the HQL.
		StringBuffer hql = new StringBuffer(" from com.talvirio.po.cu.edu.choicecourse.CreditAndNumLimit where 1=1 ");
		
		if(queryDto.getAcademicYear()!=null&&queryDto.getAcademicYear()>0&&StringUtils.isNoneBlank(queryDto.getSemesterCode())){
			hql.append(" and academicYear=:academicYear and semesterCode =:semesterCode ");
			
			// The grade filter is added only for a non-null, positive grade.
			if(queryDto.getGrade()!=null&&queryDto.getGrade()>0&&!queryDto.getGrade().equals("-1")){
				hql.append(" and grade =:grade");
			}
			
			// Each remaining filter is added only for a non-blank value and binds the DTO field of
			// the same name.
			if(StringUtils.isNoneBlank(queryDto.getGradeMajorId())){
				hql.append(" and gradeMajorId =:gradeMajorId");
			}
			
			if(StringUtils.isNoneBlank(queryDto.getMajorId())){
				hql.append(" and majorId =:majorId");
			}
			
			if(StringUtils.isNoneBlank(queryDto.getCourseTypeCode())){
				hql.append(" and courseTypeCode =:courseTypeCode");
			}
			
			if(StringUtils.isNoneBlank(queryDto.getCourseAttributeCode())){
				hql.append(" and courseAttributeCode =:courseAttributeCode");
			}
			
			return super.getObjectListByHql(hql.toString(), queryDto);
		}
		
		return new ArrayList<CreditAndNumLimit>();
	}

	@Override
	public void add(CreditAndNumLimit creditAndNumLimit) {
		super.saveObject(creditAndNumLimit);
	}

	@Override
	public void update(CreditAndNumLimit creditAndNumLimit) {
		super.updateObject(creditAndNumLimit);
	}

}
