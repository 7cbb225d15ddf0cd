/*
 * Builds and runs a paged HQL query over AdjustSelectStudent for one year and semester, narrowed
 * by grade, department, major, class and a number or name pattern. Each failed precondition or
 * department check returns an empty page without querying.
 */
package com.talvirio.cu.edu.choicecourse.manage.dao.impl;

import com.talvirio.component.authority.DataAuthorityUtils;
import com.talvirio.component.dao.BaseDao;
import com.talvirio.component.dao.SqlBuilder;
import com.talvirio.component.utils.Page;
import com.talvirio.cu.edu.choicecourse.manage.dao.IAdjustSelectStudentDao;
import com.talvirio.cu.edu.choicecourse.manage.dto.AdjustSelectStudentQueryDto;
import com.talvirio.po.cu.edu.choicecourse.AdjustSelectStudent;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Repository;

@Repository
public class AdjustSelectStudentDaoImpl extends BaseDao<AdjustSelectStudent> implements IAdjustSelectStudentDao {
	@SuppressWarnings("unchecked")
	@Override
	public Page<AdjustSelectStudent> getStudentPagedList(AdjustSelectStudentQueryDto queryDto, int pageIndex,int pageSize) {
		StringBuffer hql = new StringBuffer(" from com.talvirio.po.cu.edu.choicecourse.AdjustSelectStudent where 1=1 ");

		// Without a positive year and a non-blank semester the method returns an empty page at
		// once, before any permission check; for example, academicYear 0 gives an empty list.
		if ((queryDto.getAcademicYear() != null && queryDto.getAcademicYear()>0 
				&& StringUtils.isNoneBlank(queryDto.getSemesterCode()))) {
			hql.append(" and (academicYear=:academicYear and semesterCode =:semesterCode) ");
		}else{
			Page<AdjustSelectStudent> page=new Page<>(pageSize, pageIndex, 0);
			page.setList(new ArrayList<>());
			return page;
		}
		
		if (queryDto.getGrade() != null && queryDto.getGrade()>0 
				&& !queryDto.getGrade().equals("-1")) {
			hql.append(" and grade =:grade");
		}
		
		//非系统管理员增加数据权限
		if(StringUtils.isNotBlank(queryDto.getDepartmentId())&&!queryDto.getDepartmentId().equals("-1")){
			// A named department other than -1 is kept only for system accounts or when it is in
			// the user's department list; otherwise an empty page is returned.
			if(!DataAuthorityUtils.isSystemAccount()
					&&!DataAuthorityUtils.getDepartmentList().contains(queryDto.getDepartmentId())){
				Page<AdjustSelectStudent> page=new Page<>(pageSize, pageIndex, 0);
				page.setList(new ArrayList<>());
				return page;
			}
			hql.append(" and departmentId =:departmentId");
		}else if(!DataAuthorityUtils.isSystemAccount()){
			List<String> list=DataAuthorityUtils.getDepartmentList();
			if(list.size()==0){
				Page<AdjustSelectStudent> page=new Page<>(pageSize, pageIndex, 0);
				page.setList(new ArrayList<>());
				return page;
			}else{
				queryDto.setDepartmentIdList(list);
				hql.append(" and departmentId in(:departmentIdList)");
			}
		}
		
		if (StringUtils.isNoneBlank(queryDto.getMajorId())&&!queryDto.getMajorId().equals("-1")) {
			hql.append(" and majorId =:majorId");
		}
		if (StringUtils.isNoneBlank(queryDto.getClassId())&&!queryDto.getClassId().equals("-1")) {
			hql.append(" and classId =:classId");
		}
		if (StringUtils.isNoneBlank(queryDto.getStudentNo())){
			// The student number is rewritten in place into a LIKE pattern, which is matched
			// against both number and name.
			queryDto.setStudentNo(SqlBuilder.LikeAllAndReplace(queryDto.getStudentNo()));
			hql.append(" and (studentNo LIKE :studentNo or studentName LIKE :studentNo) ");
		}

		// pageSize precedes pageIndex in this call.
		Page<AdjustSelectStudent> pageResult = super.getObjectListByHql(hql.toString(), queryDto, pageSize, pageIndex, false);
		return pageResult;
	}

}
