/*
 * Defines the business operations for LinkTeacherDto records: paged and unpaged lists and a
 * select-option list, all driven by the same LinkTeacherQueryDto, plus insertion of one record.
 */
package com.talvirio.cu.edu.courseplan.practice.business;

import com.talvirio.component.dto.SelectDto;
import com.talvirio.component.utils.Page;
import com.talvirio.cu.edu.courseplan.practice.dto.LinkTeacherDto;
import com.talvirio.cu.edu.courseplan.practice.dto.LinkTeacherQueryDto;

import java.util.List;

public interface ILinkTeacherBusiness {

    public Page<LinkTeacherDto> getPageList(LinkTeacherQueryDto queryDto);

    public List<LinkTeacherDto> getList(LinkTeacherQueryDto queryDto);

    public List<SelectDto> getSelectList(LinkTeacherQueryDto queryDto);

    public void insert(LinkTeacherDto linkTeacherDto);
}
