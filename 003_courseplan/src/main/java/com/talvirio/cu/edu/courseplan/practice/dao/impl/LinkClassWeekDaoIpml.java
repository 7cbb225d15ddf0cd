/*
 * Saves or updates class week records and lists them by optional filters taken from a query DTO.
 */
package com.talvirio.cu.edu.courseplan.practice.dao.impl;

import com.talvirio.component.dao.BaseDao;
import com.talvirio.component.utils.IdGenerator;
import com.talvirio.cu.edu.courseplan.practice.dao.ILinkClassWeekDao;
import com.talvirio.cu.edu.courseplan.practice.dto.LinkClassWeekQueryDto;
import com.talvirio.po.cu.edu.courseplan.LinkClassWeek;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Repository;

@Repository
public class LinkClassWeekDaoIpml extends BaseDao<LinkClassWeek> implements ILinkClassWeekDao {

	@Override
	public void batchSetup(List<LinkClassWeek> list) {
		// A null list throws NullPointerException; entries are handled one at a time in list
		// order.
		for (LinkClassWeek po : list) {
			// A null or empty ID marks a new record: a UUID is set on the caller's object before
			// saving, so the caller sees the new ID; otherwise the record is updated.
			if (!StringUtils.isNoneEmpty(po.getId())) {
				po.setId(IdGenerator.uuid());
				super.saveObject(po);
			}else {
				super.updateObject(po);
			}
		}
	}

	@Override
	public List<LinkClassWeek> getList(LinkClassWeekQueryDto query) {
		// A null query returns null, not an empty list.
		if(query == null) {
			return null;
		}
		StringBuffer hql = new StringBuffer("from LinkClassWeek where 1=1 ");

		if(query.getAcademicYear() != null) {
			hql.append(" and academicYear=:academicYear");
		}
		if(StringUtils.isNotBlank(query.getSemesterCode())) {
			hql.append(" and semesterCode=:semesterCode");
		}
		if(StringUtils.isNotBlank(query.getCourseId())) {
			hql.append(" and courseId=:courseId");
		}
		if(StringUtils.isNotBlank(query.getClassId())) {
			hql.append(" and classId=:classId");
		}
		// classId and classIdList can both apply, in which case a row must satisfy both.
		if(query.getClassIdList() != null && query.getClassIdList().size() > 0) {
			hql.append(" and classId in:classIdList");
		}
		return super.getObjectListByHql(hql.toString(), query);
	}

}
