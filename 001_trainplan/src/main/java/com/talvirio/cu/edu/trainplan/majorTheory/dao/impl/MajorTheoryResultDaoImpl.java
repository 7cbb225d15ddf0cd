/*
 * Builds and runs an HQL query over MajorTheoryResult rows by appending conditions to a base query
 * based on the query DTO. A department-authority clause comes first, then optional grade, major
 * and department filters. The same DTO is passed as the parameter source for every named
 * placeholder.
 */
package com.talvirio.cu.edu.trainplan.majorTheory.dao.impl;

import com.talvirio.component.authority.DataAuthorityUtils;
import com.talvirio.component.dao.BaseDao;
import com.talvirio.cu.edu.trainplan.majorTheory.dao.IMajorTheoryResultDao;
import com.talvirio.cu.edu.trainplan.majorTheory.dto.MajorTheoryQueryDto;
import com.talvirio.po.cu.edu.trainplan.MajorTheoryResult;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Repository;

@Repository
public class MajorTheoryResultDaoImpl extends BaseDao<MajorTheoryResult> implements IMajorTheoryResultDao{

	@Override
	public List<MajorTheoryResult> getList(MajorTheoryQueryDto majorTheoryQueryDto) {
		StringBuilder sb = new StringBuilder();
		sb.append(" select m from MajorTheoryResult m where 1=1 ");
		// A null isAuthority counts the same as true, so the department restriction applies unless
		// the flag is explicitly false. System accounts skip the restriction either way.
		if(majorTheoryQueryDto.getIsAuthority() == null || (majorTheoryQueryDto.getIsAuthority() != null && majorTheoryQueryDto.getIsAuthority())){
			 if(!DataAuthorityUtils.isSystemAccount()){
			    	List<String> departmentIdList = DataAuthorityUtils.getDepartmentList();
			    	// With no departments, 1!=1 makes the query return no rows at all rather than
			    	// every row.
			    	if(departmentIdList.size()==0){
			            sb.append(" AND 1!=1 ");
			        }else{
			        	// The list is written onto the caller's DTO, so the :departmentIdList
			        	// placeholder has a value when that DTO is handed to the query below.
			        	majorTheoryQueryDto.setDepartmentIdList(departmentIdList);
			            sb.append(" and m.departmentId in :departmentIdList ");
			        }
			    } 
		}
		
   
		// 如果有传grade，则按grade查询，否则查询全部
        if (majorTheoryQueryDto.getGrade() != null && majorTheoryQueryDto.getGrade() != -1) {
            // A grade of -1 is treated like null. For example, grade 2020 adds this clause, while
            // -1 adds none.
            sb.append(" and m.grade =:grade ");
        }
        
        if(StringUtils.isNotBlank(majorTheoryQueryDto.getMajorId())){
        	sb.append(" and m.majorId =:majorId ");
        }
        
        if(StringUtils.isNotBlank(majorTheoryQueryDto.getDepartmentId())){
        	sb.append(" and m.departmentId =:departmentId ");
        }
        List<MajorTheoryResult> list = super.getObjectListByHql(sb.toString(), majorTheoryQueryDto);
		return list;
	}

}
