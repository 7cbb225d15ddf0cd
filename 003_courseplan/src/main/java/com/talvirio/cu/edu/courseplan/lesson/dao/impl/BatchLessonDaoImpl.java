/*
 * Returns one page of BatchLesson records for an academic year and semester, newest first. It
 * returns null when the query lacks either value.
 */
package com.talvirio.cu.edu.courseplan.lesson.dao.impl;

import com.talvirio.component.dao.BaseDao;
import com.talvirio.component.utils.Page;
import com.talvirio.cu.edu.courseplan.lesson.dao.IBatchLessonDao;
import com.talvirio.cu.edu.courseplan.lesson.dto.BatchLessonQueryDto;
import com.talvirio.po.cu.edu.courseplan.BatchLesson;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Repository;

@Repository
public class BatchLessonDaoImpl extends BaseDao<BatchLesson> implements IBatchLessonDao {

	@Override
	public Page<BatchLesson> getPagedList(BatchLessonQueryDto query) {
		if(query==null || query.getAcadmemicYear()==null || StringUtils.isBlank(query.getSemesterCode()))
			return null;
		
		String hql = "from BatchLesson where acadmemicYear=:acadmemicYear and semesterCode=:semesterCode order by createTime desc ";		
		// The DTO is passed where the other DAOs pass a parameter map, so the named parameters
		// :acadmemicYear and :semesterCode are expected to come from it.
		return super.getObjectListByHql(hql, query, query.getPageSize(), query.getPageIndex(), false);
	}

}
