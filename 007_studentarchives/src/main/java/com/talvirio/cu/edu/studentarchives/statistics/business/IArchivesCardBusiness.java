/*
 * Declares the service contract for student archive cards: a paged fetch that returns a single
 * StudentArchivesDto, an unpaged list, and an export that produces a FileExportDto, all driven by
 * one QueryStudentDto.
 */
package com.talvirio.cu.edu.studentarchives.statistics.business;

import com.talvirio.component.dto.FileExportDto;
import com.talvirio.cu.edu.studentarchives.statistics.dto.StudentArchivesDto;
import com.talvirio.cu.edu.studentarchives.student.dto.QueryStudentDto;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;

public interface IArchivesCardBusiness {
    public StudentArchivesDto getPagedList(QueryStudentDto queryStudentDto,int pageIndex,int pageSize);
    public List<StudentArchivesDto> getList(QueryStudentDto queryStudentDto);
    public FileExportDto export(QueryStudentDto queryStudentDto) throws FileNotFoundException,IOException, IllegalArgumentException, IllegalAccessException;
}
