/*
 * Lists the distinct grade-major rows of ChoiceCreditAndNumLimit for one academic year and
 * semester, ordered by department name and then major name. Access is checked through
 * DataAuthorityUtils, using the department list rather than the commencement-unit list. A system
 * account is not restricted, while other users are limited to their departments. A request for a
 * department outside that list returns an empty list, and the DTO's department id list is filled
 * before the query runs so that the IN clause can be bound.
 */
package com.talvirio.cu.edu.choicecourse.parameter.dao.impl;

import com.talvirio.component.authority.DataAuthorityUtils;
import com.talvirio.component.dao.BaseDao;
import com.talvirio.cu.edu.choicecourse.parameter.dao.ICreditAndNumLimitMajorDao;
import com.talvirio.cu.edu.choicecourse.parameter.dto.ChoiceCreditAndNumLimitQueryDto;
import com.talvirio.po.cu.edu.choicecourse.ChoiceCreditAndNumLimit;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Repository;

@Repository
public class CreditAndNumLimitMajorDaoImpl extends BaseDao<ChoiceCreditAndNumLimit>implements ICreditAndNumLimitMajorDao{
	
	@Override
	public List<ChoiceCreditAndNumLimit> getList(ChoiceCreditAndNumLimitQueryDto queryDto) {
		
		StringBuffer hql = new StringBuffer(" select m.academicYear,m.semesterCode,m.gradeMajorId,m.grade,m.majorId,m.departmentId,m.departmentName,m.majorName  from ChoiceCreditAndNumLimit m where 1=1 ");
		
		if(queryDto.getAcademicYear()!=null&&queryDto.getAcademicYear()>0&&StringUtils.isNoneBlank(queryDto.getSemesterCode())){
			hql.append(" and m.academicYear=:academicYear and m.semesterCode =:semesterCode ");
			
			// The grade filter applies only for a non-null, positive grade.
			if(queryDto.getGrade()!=null&&queryDto.getGrade()>0&&!queryDto.getGrade().equals("-1")){
				hql.append(" and m.grade =:grade");
			}
			
			// A department id of "-1" is handled like a blank one, so the query falls back to the
			// caller's permitted departments.
			if(StringUtils.isNoneBlank(queryDto.getDepartmentId())&&!queryDto.getDepartmentId().equals("-1")){
				
				if(!DataAuthorityUtils.isSystemAccount()&&!DataAuthorityUtils.getDepartmentList().contains(queryDto.getDepartmentId())){//无权限
					return new ArrayList<ChoiceCreditAndNumLimit>();
				}
				hql.append(" and m.departmentId =:departmentId");
			}else{
				if(!DataAuthorityUtils.isSystemAccount()){
					
					List<String> list = DataAuthorityUtils.getDepartmentList();
					// A non-system user with no departments gets an empty result instead of an IN
					// clause with no values.
					if(list.size()==0)
						return new ArrayList<ChoiceCreditAndNumLimit>();
					
					queryDto.setDepartmentIdList(list);
					hql.append(" and m.departmentId in(:departmentIdList)");
				}
			}
			// Every selected column is grouped, so several limit rows sharing the same grade,
			// major and department collapse into one row.
			hql.append(" group by m.academicYear,m.semesterCode,m.gradeMajorId,m.grade,m.departmentId,m.majorId,m.departmentName,m.majorName");
			hql.append(" order by SORT_SIMPLIFIED_CHINESE(m.departmentName) ASC,SORT_SIMPLIFIED_CHINESE(m.majorName) ASC");
			return super.getObjectListByHql(hql.toString(), queryDto);
		}
		
		return new ArrayList<ChoiceCreditAndNumLimit>();
	}
	
	
}
