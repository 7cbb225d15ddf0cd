/*
 * Declares the business-layer operations for major theory records: paged and unpaged queries
 * driven by a MajorTheoryQueryDto, add, delete by an id array, update, single lookup, three
 * exports that each return a FileExportDto, and department and major lookups for selection lists.
 * Callers depend only on these signatures; the implementing class decides how each call reaches
 * the DAOs.
 */
package com.talvirio.cu.edu.trainplan.majorTheory.business;

import com.talvirio.component.dto.FileExportDto;
import com.talvirio.component.dto.SelectDto;
import com.talvirio.component.utils.Page;
import com.talvirio.cu.edu.trainplan.majorTheory.dto.MajorTheoryDto;
import com.talvirio.cu.edu.trainplan.majorTheory.dto.MajorTheoryQueryDto;
import com.talvirio.udf.department.dto.DepartmentQueryDto;
import com.talvirio.udf.major.dto.MajorDto;
import com.talvirio.udf.major.dto.MajorQueryDto;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;

public interface IMajorTheoryBusiness {

    Page<MajorTheoryDto> getPagedList(MajorTheoryQueryDto majorTheoryQueryDto, int pageIndex, int pageSize);

    List<MajorTheoryDto> getList(MajorTheoryQueryDto majorTheoryQueryDto);

    /**
     * Unlike update, which takes a single DTO, add receives a list of DTOs with grade, sYear and
     * departmentId passed as separate arguments.
     */
    void add(Integer grade, Integer sYear, String departmentId, List<MajorTheoryDto> majorTheoryDtoList);

    void delete(String[] majorTheoryIds);

    void update(MajorTheoryDto majorTheoryDto);

    MajorTheoryDto getItem(String majorTheoryId);

    /**
     * The three exports share one signature, and besides the I/O exceptions they declare
     * IllegalAccessException, which is checked, so every caller must catch or rethrow it.
     */
    FileExportDto export(com.talvirio.cu.edu.trainplan.majorTheory.dto.MajorTheoryQueryDto majorTheoryQueryDto) throws FileNotFoundException, IOException, IllegalArgumentException, IllegalAccessException;

    FileExportDto exportTache(com.talvirio.cu.edu.trainplan.majorTheory.dto.MajorTheoryQueryDto majorTheoryQueryDto) throws FileNotFoundException, IOException, IllegalArgumentException, IllegalAccessException;

    FileExportDto exportCourseAndTache(com.talvirio.cu.edu.trainplan.majorTheory.dto.MajorTheoryQueryDto majorTheoryQueryDto) throws FileNotFoundException, IOException, IllegalArgumentException, IllegalAccessException;

    List<SelectDto> getDepartmentListByClass(DepartmentQueryDto departmentQueryDto);

    List<MajorDto> getMajorList(MajorQueryDto majorQueryDto) ;

    List<MajorTheoryDto> getMajorTheoryList(MajorTheoryQueryDto majorTheoryQueryDto);

    List<MajorTheoryDto> getAllList(MajorTheoryQueryDto majorTheoryQueryDto);
}
