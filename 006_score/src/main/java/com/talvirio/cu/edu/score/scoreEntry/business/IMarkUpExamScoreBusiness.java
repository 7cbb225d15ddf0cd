/*
 * Declares the service operations for markup score entry: course and department lookups, the entry
 * list, saving, the paged registers, export and counts. Most methods take a
 * MarkupScoreEntryQueryDto. The exceptions are getCourseSelectList, which takes
 * CourseScoreEntryQueryDto, and saveMarkupScore, which takes CourseScoreSaveDto;
 * ICourseScoreBusiness uses both of those types too.
 */
package com.talvirio.cu.edu.score.scoreEntry.business;

import com.talvirio.component.dto.FileExportDto;
import com.talvirio.component.dto.SelectDto;
import com.talvirio.component.utils.Page;
import com.talvirio.cu.edu.score.scoreEntry.dto.CourseScoreEntryQueryDto;
import com.talvirio.cu.edu.score.scoreEntry.dto.CourseScoreSaveDto;
import com.talvirio.cu.edu.score.scoreEntry.dto.MarkupScoreEntryDto;
import com.talvirio.cu.edu.score.scoreEntry.dto.MarkupScoreEntryQueryDto;
import com.talvirio.cu.edu.score.scoreEntry.dto.MarkupScoreEntryTeachDto;
import com.talvirio.cu.edu.score.scoreEntry.dto.MarkupScoreEntryTeachQueryDto;
import com.talvirio.cu.edu.score.scoreEntry.dto.MarkupScoreRegisterDto;
import com.talvirio.cu.edu.score.scoreEntry.dto.ValidityScoreQueryDto;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;

public interface IMarkUpExamScoreBusiness {

	/**
	 * Returns plain String ids rather than SelectDto entries, as getOpenDepartmentIdList also
	 * does.
	 */
	List<String> getCourseIdList(ValidityScoreQueryDto validityScoreQueryDto);
	
    List<SelectDto> getCourseSelectList(CourseScoreEntryQueryDto courseScoreEntryQueryDto);

	List<MarkupScoreEntryDto> getMarkupScoreEntryList(MarkupScoreEntryQueryDto markupScoreEntryQueryDto);

	void saveMarkupScore(CourseScoreSaveDto courseScoreSaveDto);

	/**
	 * Has the same parameters and Page<MarkupScoreRegisterDto> result as
	 * getMarkupScoreEntryUserList, so only the method name tells the two queries apart.
	 */
	Page<MarkupScoreRegisterDto> getMarkupScoreRegisterList(MarkupScoreEntryQueryDto markupScoreEntryQueryDto, int pageIndex, int pageSize);

	Page<MarkupScoreRegisterDto> getMarkupScoreEntryUserList(MarkupScoreEntryQueryDto markupScoreEntryQueryDto, int pageIndex, int pageSize);

	/**
	 * Declares the same checked exceptions as ICourseScoreBusiness.export, so callers handle both
	 * the same way.
	 */
	FileExportDto export(MarkupScoreEntryQueryDto markupScoreEntryQueryDto) throws FileNotFoundException, IOException, IllegalArgumentException, IllegalAccessException;

	Integer getMarkUpEntryUserIdNoSetNum(MarkupScoreEntryQueryDto markupScoreEntryQueryDto);

	List<String> getOpenDepartmentIdList(MarkupScoreEntryQueryDto markupScoreEntryQueryDto);

	List<SelectDto> getStartClassDepartmentSelectList(MarkupScoreEntryQueryDto markupScoreEntryQueryDto);

	List<MarkupScoreEntryTeachDto> getMarkupScoreForTeachList(MarkupScoreEntryTeachQueryDto markupScoreEntryTeachQueryDto);

	/**
	 * Unpaged int companion to getMarkupScoreRegisterList, taking the same query DTO, whereas
	 * getMarkUpEntryUserIdNoSetNum returns a boxed Integer.
	 */
	int getMarkupScoreRegisterListSum(MarkupScoreEntryQueryDto markupScoreEntryQueryDto);

}
