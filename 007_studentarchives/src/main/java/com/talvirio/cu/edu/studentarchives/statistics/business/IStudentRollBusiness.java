/*
 * Service contract for the student roll: a paged query, an Excel export, and two list queries that
 * take an orderBy key, one of them limited to the current semester.
 */
package com.talvirio.cu.edu.studentarchives.statistics.business;

import com.talvirio.component.dto.FileExportDto;
import com.talvirio.component.utils.Page;
import com.talvirio.cu.edu.studentarchives.statistics.dto.QueryStudentRollDto;
import com.talvirio.cu.edu.studentarchives.statistics.dto.StudentRollDto;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;

public interface IStudentRollBusiness {
    public Page<StudentRollDto> getPagedList(QueryStudentRollDto queryStudentRollDto,int pageIndex,int pageSize);
    public FileExportDto export(QueryStudentRollDto queryStudentRollDto) throws FileNotFoundException,IOException, IllegalArgumentException, IllegalAccessException;
    public List<StudentRollDto>  getList(QueryStudentRollDto queryStudentRollDto,String orderBy);
    /**
     * The implementation shown replaces the query's semester with the current semester before it
     * queries.
     */
    public List<StudentRollDto> getCurrentStudent(QueryStudentRollDto queryStudentRollDto,String orderBy);

}
