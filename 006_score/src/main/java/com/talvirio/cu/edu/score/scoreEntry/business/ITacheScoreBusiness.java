/*
 * Declares the service operations for Tache scores: the constitute settings with their modify
 * flag, the per-student entry pages, entry-user assignment, registers, counts and export. Settings
 * methods work on TacheScoreConstituteDto lists and TacheScoreConstituteQueryDto. Student-level
 * methods take StartClassStudentQueryDto and return StartClassStudentDto, the type
 * IScoreBusiness.getStartClassPlan also returns.
 */
package com.talvirio.cu.edu.score.scoreEntry.business;

import com.talvirio.component.dto.FileExportDto;
import com.talvirio.component.dto.SelectDto;
import com.talvirio.component.utils.Page;
import com.talvirio.cu.edu.score.scoreEntry.dto.CourseScoreSaveDto;
import com.talvirio.cu.edu.score.scoreEntry.dto.StartClassStudentDto;
import com.talvirio.cu.edu.score.scoreEntry.dto.StartClassStudentQueryDto;
import com.talvirio.cu.edu.score.scoreEntry.dto.TacheScoreConstituteDto;
import com.talvirio.cu.edu.score.scoreEntry.dto.TacheScoreConstituteQueryDto;
import com.talvirio.cu.edu.score.scoreEntry.dto.TacheScoreEnterDto;
import com.talvirio.cu.edu.score.scoreEntry.dto.TacheScoreEntryDto;
import com.talvirio.cu.edu.score.scoreEntry.dto.TacheScoreEntryQueryDto;
import com.talvirio.cu.edu.score.scoreEntry.dto.TacheScoreEntryTeachDto;
import com.talvirio.cu.edu.score.scoreEntry.dto.TacheScoreEntryTeachQueryDto;
import com.talvirio.cu.edu.score.scoreEntry.dto.TacheScoreRegisterDto;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;

public interface ITacheScoreBusiness {

	Page<TacheScoreConstituteDto> getTacheScoreSetPagedList(TacheScoreConstituteQueryDto tacheScoreConstituteQueryDto, int pageIndex, int pageSize);

	void updateAllowModify(List<TacheScoreConstituteDto> tacheScoreConstituteDtos);

	/**
	 * Overloaded with saveTacheScore(CourseScoreSaveDto) below, and the compiler picks the version
	 * from the argument's static type. A List<TacheScoreConstituteDto> binds here, and a
	 * CourseScoreSaveDto binds to the other.
	 */
	void saveTacheScore(List<TacheScoreConstituteDto> tacheScoreConstituteDtos);

	List<SelectDto> getTacheScoreName(TacheScoreConstituteQueryDto tacheScoreConstituteQueryDto);

	TacheScoreConstituteDto getTacheScoreConstituteByParameters(TacheScoreConstituteQueryDto tacheScoreConstituteQueryDto);

	/**
	 * Unpaged twin of getStartClassStudentPagedList, taking the same query DTO.
	 */
	List<StartClassStudentDto> getStartClassStudentList(StartClassStudentQueryDto startClassStudentQueryDto);

	Page<StartClassStudentDto> getStartClassStudentPagedList(StartClassStudentQueryDto startClassStudentQueryDto, int pageIndex, int pageSize);

	void saveTacheScore(CourseScoreSaveDto courseScoreSaveDto);

	Page<TacheScoreEnterDto> getTacheScoreEntrySetPagedList(TacheScoreConstituteQueryDto tacheScoreConstituteQueryDto, int pageIndex, int pageSize);

	/**
	 * Counts come back as a boxed Integer here and in getTacheScoreEntryNum, but as an int in
	 * getTacheScoreRegisterListSum.
	 */
	Integer getTacheScoreNum(TacheScoreConstituteQueryDto tacheScoreConstituteQueryDto);

	Page<TacheScoreRegisterDto> getTacheScoreRegisterList(StartClassStudentQueryDto startClassStudentQueryDto, int pageIndex, int pageSize);

	void saveEntryUser(TacheScoreEnterDto tacheScoreEnterDto);

	void batchSaveEntryUser(List<TacheScoreEnterDto> tacheScoreEnterDtos);

	List<SelectDto> getTacheEntryScoreName(TacheScoreConstituteQueryDto tacheScoreConstituteQueryDto);

	/**
	 * Named exportFile rather than export, but declares the same checked exceptions as the export
	 * methods of ICourseScoreBusiness and IMarkUpExamScoreBusiness.
	 */
	FileExportDto exportFile(TacheScoreConstituteQueryDto tacheScoreConstituteQueryDto) throws FileNotFoundException, IOException, IllegalArgumentException, IllegalAccessException;

	Integer getTacheScoreEntryNum(TacheScoreConstituteQueryDto tacheScoreConstituteQueryDto);

	List<TacheScoreEntryTeachDto> getTacheScoreForTeachList(TacheScoreEntryTeachQueryDto tacheScoreEntryTeachQueryDto);

	List<TacheScoreEntryDto> getTacheScoreList(TacheScoreEntryQueryDto tacheScoreEntryQueryDto);

	/**
	 * Takes the same list type as saveTacheScore and updateAllowModify and returns a boolean,
	 * mirroring ICourseScoreBusiness.checkRelevance for CourseScoreSetDto lists.
	 */
	boolean checkTacheRelevance(List<TacheScoreConstituteDto> tacheScoreConstituteDtos);

	int getTacheScoreRegisterListSum(StartClassStudentQueryDto startClassStudentQueryDto);

	/**
	 * Has the same parameters and Page<TacheScoreRegisterDto> result as getTacheScoreRegisterList,
	 * so only the method name distinguishes the two.
	 */
	Page<TacheScoreRegisterDto> getTacheScoreRegimenRegisterList(StartClassStudentQueryDto startClassStudentQueryDto, int pageIndex, int pageSize);

}
