/*
 * Declares the service operations for course score settings, per-student score entry, entry-user
 * assignment, and their registers and exports. Paged queries take a query DTO plus a page index
 * and size and return a Page. The unpaged list, count and select-list methods take the same query
 * DTO types on their own. Writes return nothing, so a failed save can only be reported through an
 * exception.
 */
package com.talvirio.cu.edu.score.scoreEntry.business;

import com.talvirio.component.dto.FileExportDto;
import com.talvirio.component.dto.SelectDto;
import com.talvirio.component.utils.Page;
import com.talvirio.cu.edu.score.scoreEntry.dto.CourseScoreEntryDto;
import com.talvirio.cu.edu.score.scoreEntry.dto.CourseScoreEntryQueryDto;
import com.talvirio.cu.edu.score.scoreEntry.dto.CourseScoreForTeachDto;
import com.talvirio.cu.edu.score.scoreEntry.dto.CourseScoreForTeachQueryDto;
import com.talvirio.cu.edu.score.scoreEntry.dto.CourseScoreRegisterDto;
import com.talvirio.cu.edu.score.scoreEntry.dto.CourseScoreSaveDto;
import com.talvirio.cu.edu.score.scoreEntry.dto.CourseScoreSetDto;
import com.talvirio.cu.edu.score.scoreEntry.dto.CourseScoreSetQueryDto;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;

public interface ICourseScoreBusiness {

	Page<CourseScoreSetDto> getCourseScoreSetPagedList(CourseScoreSetQueryDto courseScoreSetQueryDto, int pageIndex, int pageSize);

	/**
	 * Both the argument and the result are CourseScoreSetDto, so the lookup key travels inside a
	 * DTO of the same type that is returned.
	 */
	CourseScoreSetDto getItem(CourseScoreSetDto courseScoreSetDto);

	void saveCourseScoreSet(List<CourseScoreSetDto> courseScoreSetDtos);

	Page<CourseScoreEntryDto> getCourseScoreEntryPagedList(CourseScoreEntryQueryDto courseScoreEntryQueryDto, int pageIndex, int pageSize);

	List<CourseScoreEntryDto> getCourseScoreEntryList(CourseScoreEntryQueryDto courseScoreEntryQueryDto);

	List<SelectDto> getCourseSelectList(CourseScoreEntryQueryDto courseScoreEntryQueryDto);

	List<SelectDto> getTeacherSelectList(CourseScoreEntryQueryDto courseScoreEntryQueryDto);

	List<SelectDto> getTheoreticalTaskSelectList(CourseScoreEntryQueryDto courseScoreEntryQueryDto);

	/**
	 * Takes the same list type as saveCourseScoreSet, so callers choose between the two by method
	 * name, not by argument type.
	 */
	void updateAllowModify(List<CourseScoreSetDto> courseScoreSetDtos);

	CourseScoreSetDto getCourseScoreSetByParameters(CourseScoreSetQueryDto courseScoreSetQueryDto);

	List<SelectDto> getTaskNoSelectList(CourseScoreSetQueryDto courseScoreSetQueryDto);

	Page<CourseScoreRegisterDto> getCourseScoreRegisterList(CourseScoreEntryQueryDto courseScoreEntryQueryDto, int pageIndex, int pageSize);

	/**
	 * Takes one aggregate CourseScoreSaveDto. IMarkUpExamScoreBusiness.saveMarkupScore and
	 * ITacheScoreBusiness.saveTacheScore accept the same type.
	 */
	void saveCourseScore(CourseScoreSaveDto courseScoreSaveDto);

	Page<CourseScoreSetDto> getCourseScorePagedList(CourseScoreSetQueryDto courseScoreSetQueryDto, int pageIndex, int pageSize);

	void saveEntryUser(CourseScoreSetDto courseScoreSetDto);

	void batchSaveEntryUser(List<CourseScoreSetDto> courseScoreSetDtos);

	/**
	 * IllegalArgumentException is unchecked and FileNotFoundException is a subclass of
	 * IOException, so a caller only has to handle IOException and IllegalAccessException.
	 */
	FileExportDto export(CourseScoreSetQueryDto courseScoreSetQueryDto) throws FileNotFoundException, IOException, IllegalArgumentException, IllegalAccessException;

	Integer getScoreNoSetNum(CourseScoreSetQueryDto courseScoreSetQueryDto);

	Integer getScoreEntryUserIdNoSetNum(CourseScoreSetQueryDto courseScoreSetQueryDto);

	/**
	 * Takes the same List<CourseScoreSetDto> as batchSaveEntryUser, so the two are told apart only
	 * by name.
	 */
	void batchMarkUpSaveEntryUser(List<CourseScoreSetDto> courseScoreSetDtos);

	List<CourseScoreForTeachDto> getCourseScoreForTeachList(CourseScoreForTeachQueryDto courseScoreForTeachQueryDto);

	boolean checkRelevance(List<CourseScoreSetDto> courseScoreSetDtos);

	/**
	 * Returns a primitive int for the same query type that getCourseScoreRegisterList pages, while
	 * the count methods above return a boxed Integer.
	 */
	int getCourseScoreRegisterListSum(CourseScoreEntryQueryDto courseScoreEntryQueryDto);

}
