/*
 * Defines the business operations for practice arrangements: listing arrangements, picking
 * practice taches, classes, students, teachers and group numbers, creating, updating and deleting
 * arrangements, and paged or exported arrangement statistics.
 */
package com.talvirio.cu.edu.courseplan.practice.business;

import com.talvirio.component.dto.FileExportDto;
import com.talvirio.component.dto.SelectDto;
import com.talvirio.component.utils.Page;
import com.talvirio.component.web.ResultResponse;
import com.talvirio.cu.edu.courseplan.practice.dto.PracticalArrangeStatisticDto;
import com.talvirio.cu.edu.courseplan.practice.dto.PracticalArrangeStatisticQueryDto;
import com.talvirio.cu.edu.courseplan.practice.dto.PracticalArrangeTacheDetailDto;
import com.talvirio.cu.edu.courseplan.practice.dto.PracticalArrangeTacheDto;
import com.talvirio.cu.edu.courseplan.practice.dto.PracticalArrangeTacheQueryDto;
import com.talvirio.cu.edu.courseplan.practice.dto.PracticalTacheStudentDto;
import com.talvirio.cu.edu.courseplan.practice.dto.PracticalTacheStudentQueryDto;
import com.talvirio.cu.edu.courseplan.practice.dto.PracticeArrangeDto;
import com.talvirio.cu.edu.courseplan.practice.dto.PracticeTacheClassQueryDto;
import com.talvirio.cu.edu.courseplan.practice.dto.PracticeTacheQueryDto;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;

public interface IPracticeArrangeBusiness {
    /**
     * Paged arrangements; the same PracticalArrangeTacheQueryDto also drives getTeacherList and
     * getGroupNo.
     */
    Page<PracticalArrangeTacheDto> getPagedList(PracticalArrangeTacheQueryDto queryDto);
    /**
     * Returns SelectDto options, shaped for drop-down lists.
     */
    List<SelectDto> getPracticeTacheList(PracticeTacheQueryDto queryDto);
    List<SelectDto> getPracticeTacheClassList(PracticeTacheClassQueryDto queryDto);
    List<PracticalTacheStudentDto> getStudentListByClassId(PracticalTacheStudentQueryDto queryDto);
    /**
     * Looks up one arrangement's detail by its id string.
     */
    PracticalArrangeTacheDetailDto getItem(String practicalArrangeTacheId);
    List<String> getTeacherList(PracticalArrangeTacheQueryDto queryDto);
    /**
     * insert and update return a ResultResponse, so the outcome is reported in the response rather
     * than through void.
     */
    ResultResponse insert(PracticeArrangeDto practiceArrangeDto);
    ResultResponse update(PracticeArrangeDto practiceArrangeDto);
    /**
     * Takes an array of ids so several arrangements can be removed in one call.
     */
    void delete(String[] idArray);
    List<SelectDto> getGroupNo(PracticalArrangeTacheQueryDto queryDto);

/*********************************************实习安排统计************************************************************/
    Page<PracticalArrangeStatisticDto> getPracticalArrangeStatisticPagedList(PracticalArrangeStatisticQueryDto queryDto);

    /**
     * Both export methods take the same query DTO as the paged statistics and declare file, I/O
     * and reflective-access exceptions.
     */
    FileExportDto exportKPracticalArrangeStatistic(PracticalArrangeStatisticQueryDto queryDto) throws FileNotFoundException,
            IOException, IllegalArgumentException, IllegalAccessException;

    FileExportDto exportGradePracticalArrangeStatistic(PracticalArrangeStatisticQueryDto queryDto) throws FileNotFoundException,
            IOException, IllegalArgumentException, IllegalAccessException;

}
