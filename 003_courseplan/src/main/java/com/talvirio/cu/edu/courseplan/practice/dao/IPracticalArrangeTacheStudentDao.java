/*
 * Paged student rows for practical arrangement taches, filtered by the same query DTO type that
 * IPracticalArrangeDao.getList accepts.
 */
package com.talvirio.cu.edu.courseplan.practice.dao;

import com.talvirio.component.utils.Page;
import com.talvirio.cu.edu.courseplan.practice.dto.PracticalArrangeTacheQueryDto;
import com.talvirio.po.cu.edu.courseplan.PracticalArrangeTacheStudent;

public interface IPracticalArrangeTacheStudentDao {

	Page<PracticalArrangeTacheStudent> getPagedList(PracticalArrangeTacheQueryDto practicalArrangeTacheQueryDto);
}
