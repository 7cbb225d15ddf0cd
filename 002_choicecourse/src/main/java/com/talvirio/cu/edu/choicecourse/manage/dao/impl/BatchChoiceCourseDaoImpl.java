/*
 * Lists BatchChoiceCourse rows for one year and semester, limited to the opening departments the
 * user may see, and optionally by a name or number pattern and two flags. Failed preconditions or
 * permission checks return an empty list without querying.
 */
package com.talvirio.cu.edu.choicecourse.manage.dao.impl;

import com.talvirio.component.authority.DataAuthorityUtils;
import com.talvirio.component.dao.BaseDao;
import com.talvirio.component.dao.SqlBuilder;
import com.talvirio.cu.edu.choicecourse.manage.dao.IBatchChoiceCourseDao;
import com.talvirio.cu.edu.choicecourse.manage.dto.BatchChoiceCourseQueryDto;
import com.talvirio.po.cu.edu.choicecourse.BatchChoiceCourse;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Repository;

@Repository
public class BatchChoiceCourseDaoImpl extends BaseDao<BatchChoiceCourse> implements IBatchChoiceCourseDao {
	@SuppressWarnings("unchecked")
	@Override
	public List<BatchChoiceCourse> getList(BatchChoiceCourseQueryDto queryDto) {
		StringBuffer hql = new StringBuffer(" from BatchChoiceCourse where 1=1 ");
		//只有输入参数后才显示教学班
		if (queryDto.getAcademicYear() != null && queryDto.getAcademicYear()>0 
				&& StringUtils.isNotBlank(queryDto.getSemesterCode())) {
			hql.append(" and academicYear=:academicYear and semesterCode =:semesterCode ");
		}else{
			return new ArrayList<>();
		}
		//非系统管理员增加数据权限
		if(StringUtils.isNotBlank(queryDto.getOpenDepartmentId())){
			// A chosen opening department passes for system accounts or when it is in the user's
			// commencement unit list; otherwise the result is empty.
			if(!DataAuthorityUtils.isSystemAccount()
					&&!DataAuthorityUtils.getCommencementUnitList().contains(queryDto.getOpenDepartmentId())){
				return new ArrayList<>();
			}
			hql.append(" and openDepartmentId =:openDepartmentId");
		}else if(!DataAuthorityUtils.isSystemAccount()){
			List<String> list=DataAuthorityUtils.getCommencementUnitList();
			if(list.size()==0){
				return new ArrayList<>();
			}else{
				queryDto.setOpenDepartmentIdList(list);
				hql.append(" and openDepartmentId in(:openDepartmentIdList)");
			}
		}
		
		if (StringUtils.isNotBlank(queryDto.getCourseName())) {
			queryDto.setCourseName(SqlBuilder.LikeAllAndReplace(queryDto.getCourseName()));
			hql.append(" and (courseName LIKE :courseName or courseNo LIKE :courseName) ");
		}
		
		// notContainRound is a Boolean; only true adds the filter, while null or false skip it.
		if (queryDto.getNotContainRound()!=null && queryDto.getNotContainRound()) {
			//未选择轮选课程
			hql.append(" and (choicedCourseNum is null or choicedCourseNum=0) ");
		}
		
		// teaNum equal to 1 keeps rows with no choices yet and a student count from 1 up to
		// choiceLimit; classStuNum 40 against choiceLimit 35 is dropped.
		if (queryDto.getTeaNum()!=null&& queryDto.getTeaNum()==1) {
			hql.append(" and teaNum=1 ");
			
			hql.append(" and classStuNum>0 and choicedNum=0 ");
			
			hql.append(" and classStuNum<=choiceLimit ");
		}

		hql.append(" order by SORT_SIMPLIFIED_CHINESE(openDepartmentName) asc,SORT_SIMPLIFIED_CHINESE(teachingClassNo) asc");
		List<BatchChoiceCourse> list = super.getObjectListByHql(hql.toString(), queryDto);
		return list;
	}

}
