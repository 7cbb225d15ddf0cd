/*
 * Assembles an HQL query over TeacherInfo from whichever filters the query object carries. It then
 * runs the query through the base DAO, passing the same object, whose property names match the
 * named placeholders.
 */
package com.talvirio.cu.edu.courseplan.common.dao.impl;

import com.talvirio.component.dao.BaseDao;
import com.talvirio.cu.edu.courseplan.common.dao.ITeacherInfoDao;
import com.talvirio.cu.edu.courseplan.common.dto.TeacherInfoQueryDto;
import com.talvirio.po.cu.edu.courseplan.TeacherInfo;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Repository;

/**
 * TeacherInfo
 * 
 * 描述： 数据访问实现
 */
@Repository
public class TeacherInfoDaoImpl extends BaseDao<TeacherInfo> implements ITeacherInfoDao {

	@Override
	public List<TeacherInfo> getList(TeacherInfoQueryDto query) {

		// "where 1=1" lets each optional filter begin with " and", whichever filters come before
		// it.
		StringBuffer hql = new StringBuffer("from TeacherInfo where 1=1");
		if (StringUtils.isNotBlank(query.getDepartmentId())) {
			hql.append(" and departmentId =:departmentId");
		}
		if (StringUtils.isNotBlank(query.getTeacherTypeCode())) {
			hql.append(" and teacherTypeCode =:teacherTypeCode");
		}
		if (StringUtils.isNotBlank(query.getTeacherNoAndName())) {
			hql.append(" and (teacherNo like :teacherNoAndName or teacherName like :teacherNoAndName)");
			// Wraps the search text in wildcards on the query object itself. For example, "Li"
			// becomes "%Li%", which matches anywhere in the teacher number or the name. The
			// caller's object keeps the wrapped value afterwards.
			query.setTeacherNoAndName(new StringBuilder().append("%").append(query.getTeacherNoAndName()).append("%")
					.toString());
		}
		
		// An empty id list is treated like null and adds no clause.
		if (query.getTeacherIds() != null && query.getTeacherIds().size()>0) {
			hql.append(" and id in:teacherIds");
		}
		if (query.getNotInIdList() != null && query.getNotInIdList().size()>0) {
			hql.append(" and id not in:notInIdList");
		}
		
		// A null isOrder counts as false, which sorts by department name and then by teacher
		// number.
		if(query.getIsOrder() != null && query.getIsOrder()){
			hql.append(" order by SORT_SIMPLIFIED_CHINESE(teacherNo) asc ");
		}else{
			hql.append(" order by  SORT_SIMPLIFIED_CHINESE(departmentName),  SORT_SIMPLIFIED_CHINESE(teacherNo) ");
		}
		
		

		return super.getObjectListByHql(hql.toString(), query);
	}

}
