/*
 * Defines the business operations for class link weekly settings: paged listing and batch setup of
 * class-to-week links, plus practical statistics that can be paged or exported as files.
 */
package com.talvirio.cu.edu.courseplan.practice.business;

import com.talvirio.component.dto.FileExportDto;
import com.talvirio.component.utils.Page;
import com.talvirio.component.web.ResultResponse;
import com.talvirio.cu.edu.courseplan.practice.dto.ClassLinkWeeklySettingDto;
import com.talvirio.cu.edu.courseplan.practice.dto.ClassLinkWeeklySettingGradeMajorQueryDto;
import com.talvirio.cu.edu.courseplan.practice.dto.ClassLinkWeeklySettingQueryDto;
import com.talvirio.cu.edu.courseplan.practice.dto.ClassWeeklySettingDto;
import com.talvirio.cu.edu.courseplan.practice.dto.ClassWeeklySettingQueryDto;
import com.talvirio.cu.edu.courseplan.practice.dto.LinkClassWeekDto;
import com.talvirio.cu.edu.courseplan.practice.dto.PracticalStatisticDto;
import com.talvirio.cu.edu.courseplan.practice.dto.PracticalStatisticQueryDto;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;

public interface IClassLinkWeeklySettingBusiness {

    public Page<ClassLinkWeeklySettingDto> getPagedList(ClassLinkWeeklySettingQueryDto queryDto);
    /**
     * Looks up class weekly settings by the start-class plan ids carried in the query DTO.
     */
    public List<ClassWeeklySettingDto> getClassWeeklySettingListByStartclassPlanIds(ClassWeeklySettingQueryDto queryDto);
    /**
     * Returns a ResultResponse rather than void, so callers get the outcome of the batch from the
     * response itself.
     */
    public ResultResponse batchSetup(List<LinkClassWeekDto> linkClassWeekList);

    /********************************************实习统计**************************************************/
    public Page<ClassLinkWeeklySettingDto> getGradeMajorPageList(ClassLinkWeeklySettingGradeMajorQueryDto queryDto);

    /**
     * Paged statistics for the same PracticalStatisticQueryDto that the two export methods below
     * take.
     */
    public Page<PracticalStatisticDto> getPracticalStatisticPagedList(PracticalStatisticQueryDto queryDto);

    /**
     * Both exports declare file, I/O and reflective-access exceptions, which implementers may
     * throw while building the FileExportDto.
     */
    public FileExportDto exportKPracticalStatistic(PracticalStatisticQueryDto queryDto) throws FileNotFoundException,
            IOException, IllegalArgumentException, IllegalAccessException;

    public FileExportDto exportGradePracticalStatistic(PracticalStatisticQueryDto queryDto) throws FileNotFoundException,
            IOException, IllegalArgumentException, IllegalAccessException;

}
