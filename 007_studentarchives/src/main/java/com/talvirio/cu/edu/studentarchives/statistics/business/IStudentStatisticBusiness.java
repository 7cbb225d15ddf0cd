/*
 * Service contract for student-number statistics, one query for classes and one for departments.
 * Each is offered both as a list of result DTOs and as a FileExportDto export built from the same
 * query object.
 */
package com.talvirio.cu.edu.studentarchives.statistics.business;

import com.talvirio.component.dto.FileExportDto;
import com.talvirio.cu.edu.studentarchives.statistics.dto.DepartmentStatisticDto;
import com.talvirio.cu.edu.studentarchives.statistics.dto.GradeStatisticDto;
import com.talvirio.cu.edu.studentarchives.statistics.dto.QueryStudentNumberOfClassDto;
import com.talvirio.cu.edu.studentarchives.statistics.dto.QueryStudentNumberOfDepartmentDto;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;

import org.apache.poi.openxml4j.exceptions.InvalidFormatException;

public interface IStudentStatisticBusiness {
    public List<GradeStatisticDto> getStudentNumberOfClass(QueryStudentNumberOfClassDto  queryStudentNumberOfClassDto);
    public List<DepartmentStatisticDto> getStudentNumberOfDepartment(QueryStudentNumberOfDepartmentDto queryStudentNumberOfDepartmentDto);

    /**
     * Besides the I/O and reflection exceptions shared with the other exports, these two export
     * methods can throw POI's InvalidFormatException, so callers must handle it as well.
     */
    public FileExportDto exportStudentNumberOfClass(QueryStudentNumberOfClassDto  queryStudentNumberOfClassDto)throws FileNotFoundException,IOException, IllegalArgumentException, IllegalAccessException, InvalidFormatException;
    public FileExportDto exportStudentNumberOfDepartment(QueryStudentNumberOfDepartmentDto queryStudentNumberOfDepartmentDto)throws FileNotFoundException,IOException, IllegalArgumentException, IllegalAccessException, InvalidFormatException;
}
