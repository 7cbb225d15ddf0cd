/*
 * Reads, inserts and deletes teacher link records through BaseDao.
 */
package com.talvirio.cu.edu.courseplan.practice.dao.impl;

import com.talvirio.component.dao.BaseDao;
import com.talvirio.cu.edu.courseplan.practice.dao.ILinkTeacherDao;
import com.talvirio.cu.edu.courseplan.practice.dto.LinkTeacherQueryDto;
import com.talvirio.po.cu.edu.courseplan.LinkTeacher;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class LinkTeacherDaoImpl extends BaseDao<LinkTeacher> implements ILinkTeacherDao {

	@Override
	public List<LinkTeacher> getList(LinkTeacherQueryDto queryDto) {
		// All three parameters are always in the HQL, so a null year, semester or course makes its
		// equality fail and nothing matches.
		StringBuffer hql = new StringBuffer("from LinkTeacher where academicYear=:academicYear and semesterCode=:semesterCode and courseId=:courseId");
		return super.getObjectListByHql(hql.toString(), queryDto);
	}

	@Override
	public void insert(List<LinkTeacher> linkTeacherList) {
		// Each record is saved on its own, in list order; no ID is assigned here, unlike
		// LinkClassWeekDaoIpml.batchSetup.
		for (LinkTeacher bean : linkTeacherList) {
			super.saveObject(bean);
		}
	}

	@Override
	public void delete(List<LinkTeacher> linkTeacherList) {
		super.deleteObjectAll(linkTeacherList);
	}

}
