/*
 * Data-access contract for StudentCount rows that match a QueryStudentRollDto, sorted according to
 * an orderBy key.
 */
package com.talvirio.cu.edu.studentarchives.statistics.dao;

import com.talvirio.cu.edu.studentarchives.statistics.dto.QueryStudentRollDto;
import com.talvirio.po.cu.edu.studentarchives.StudentCount;

import java.util.List;

public interface IStudentCountDao {
    public List<StudentCount> getList(QueryStudentRollDto queryStudentRollDto,String orderBy);
}
