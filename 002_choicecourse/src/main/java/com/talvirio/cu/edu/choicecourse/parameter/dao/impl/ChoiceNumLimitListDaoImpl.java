/*
 * Builds and runs one grouped HQL query over ChoiceNumLimit rows for a single academic year and
 * semester. It returns an empty list when the year or semester is missing, or when the caller may
 * not see the requested department. Department access comes from DataAuthorityUtils: a system
 * account is not restricted, while other users are limited to their commencement-unit list.
 * Optional course and teaching-method filters are appended to the same buffer. The DTO, after some
 * of its fields are rewritten, is passed to getObjectListByHql along with the query text.
 */
package com.talvirio.cu.edu.choicecourse.parameter.dao.impl;

import com.talvirio.component.authority.DataAuthorityUtils;
import com.talvirio.component.dao.BaseDao;
import com.talvirio.component.dao.SqlBuilder;
import com.talvirio.cu.edu.choicecourse.parameter.dao.IChoiceNumLimitListDao;
import com.talvirio.cu.edu.choicecourse.parameter.dto.ChoiceNumLimitQueryDto;
import com.talvirio.po.cu.edu.choicecourse.ChoiceNumLimit;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Repository;

@Repository
public class ChoiceNumLimitListDaoImpl extends BaseDao<ChoiceNumLimit>implements IChoiceNumLimitListDao{

	@Override
	public List<ChoiceNumLimit> getList(ChoiceNumLimitQueryDto queryDto) {
		
		StringBuffer hql = new StringBuffer(" select m.academicYear,m.semesterCode,m.departmentId,m.departmentName,m.courseId,m.courseNo,m.courseName ,m.teachingClassNo,m.theoreticalTaskId,m.teacherList,m.teachingMethodsCode,m.teachingMethodsName,m.teachingClassMemberCount,m.minCapacity,m.choiceLimit ,m.arrangeWeeks,m.choicedNum from ChoiceNumLimit m where 1=1 ");
		
		// The year must be non-null and positive and the semester non-blank, otherwise no query
		// runs; for example academicYear 0 falls through to the final empty list.
		if(queryDto.getAcademicYear()!=null&&queryDto.getAcademicYear()>0&&StringUtils.isNoneBlank(queryDto.getSemesterCode())){
			
			hql.append(" and m.academicYear=:academicYear and m.semesterCode =:semesterCode ");
			
			// A department id of "-1" is handled like a blank one and goes to the else branch.
			if(StringUtils.isNoneBlank(queryDto.getDepartmentId())&&!queryDto.getDepartmentId().equals("-1")){
				
				if(!DataAuthorityUtils.isSystemAccount()&&!DataAuthorityUtils.getCommencementUnitList().contains(queryDto.getDepartmentId())){//无权限
					return new ArrayList<ChoiceNumLimit>();
				}
				hql.append(" and m.departmentId =:departmentId");
			}else{
				
				if(!DataAuthorityUtils.isSystemAccount()){
					
					List<String> list = DataAuthorityUtils.getCommencementUnitList();
					// A non-system account with no units gets an empty result instead of an IN
					// clause with no values.
					if(list.size()==0)
						return new ArrayList<ChoiceNumLimit>();
					
					// The list is stored on the DTO because the appended clause names
					// :openDepartmentIdList.
					queryDto.setOpenDepartmentIdList(list);
					hql.append(" and m.departmentId in(:openDepartmentIdList)");
				}
			}
			
			if(StringUtils.isNoneBlank(queryDto.getCourseNo())){
				// The caller's DTO has its courseNo overwritten by the LikeAllAndReplace result,
				// and that one parameter is matched against both course number and course name.
				queryDto.setCourseNo(SqlBuilder.LikeAllAndReplace(queryDto.getCourseNo()));
				hql.append(" and (courseNo LIKE :courseNo or courseName LIKE :courseNo) ");
			}
			if(StringUtils.isNoneBlank(queryDto.getTeachingMethodsCode())&&!queryDto.getTeachingMethodsCode().equals("-1")){
				
				hql.append(" and m.teachingMethodsCode =:teachingMethodsCode");
			}
			
				// The group by lists every selected column, so rows that are identical in all of
				// them come back once.
				hql.append(" group by m.academicYear,m.semesterCode,m.departmentId,m.departmentName,m.courseId,m.courseNo,m.courseName, m.teachingClassNo,m.theoreticalTaskId,m.teacherList,m.teachingMethodsCode,m.teachingMethodsName,m.teachingClassMemberCount,m.minCapacity,m.choiceLimit, m.arrangeWeeks,m.choicedNum");
				hql.append(" order by SORT_SIMPLIFIED_CHINESE(m.departmentName) ASC,SORT_SIMPLIFIED_CHINESE(m.teachingClassNo) ASC");
			return super.getObjectListByHql(hql.toString(), queryDto);
		}
		
		return new ArrayList<ChoiceNumLimit>();
	}
	
}
