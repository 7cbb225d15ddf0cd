/*
 * Reads, bulk inserts and bulk deletes teacher link records; getList matches academic year,
 * semester and course together, so all three must be set.
 */
package com.talvirio.cu.edu.courseplan.practice.dao;

import com.talvirio.cu.edu.courseplan.practice.dto.LinkTeacherQueryDto;
import com.talvirio.po.cu.edu.courseplan.LinkTeacher;

import java.util.List;

public interface ILinkTeacherDao {

	List<LinkTeacher> getList(LinkTeacherQueryDto queryDto);
	void insert(List<LinkTeacher> linkTeacherList);
	void delete(List<LinkTeacher> linkTeacherList);
}
