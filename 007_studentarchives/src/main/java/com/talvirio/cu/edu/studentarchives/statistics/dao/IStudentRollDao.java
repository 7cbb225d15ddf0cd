/*
 * Data-access contract for StudentRoll rows that match a QueryStudentRollDto, returned either as
 * one page at a given index and size or as a full list ordered by an orderBy key.
 */
package com.talvirio.cu.edu.studentarchives.statistics.dao;

import com.talvirio.component.utils.Page;
import com.talvirio.cu.edu.studentarchives.statistics.dto.QueryStudentRollDto;
import com.talvirio.po.cu.edu.studentarchives.StudentRoll;

import java.util.List;

public interface IStudentRollDao {
    public Page<StudentRoll> getPagedList(QueryStudentRollDto queryStudentRollDto,int pageIndex,int pageSize);
    public List<StudentRoll> getList(QueryStudentRollDto queryStudentRollDto,String orderBy);
}
