/*
 * Paged read of teacher link view rows, queried with the same DTO type as the teacher link DAO.
 */
package com.talvirio.cu.edu.courseplan.practice.dao;

import com.talvirio.component.utils.Page;
import com.talvirio.cu.edu.courseplan.practice.dto.LinkTeacherQueryDto;
import com.talvirio.po.cu.edu.courseplan.LinkTeacherView;

public interface ILinkTeacherViewDao {

	Page<LinkTeacherView> getPagedList(LinkTeacherQueryDto queryDto);
}
