/*
 * Declares the service operations for original scores across their life cycle. These cover loading
 * class students, saving and deleting original scores, approval and re-entry, release settings,
 * student queries and archives, teaching-class and Tache score lists, and file exports. Most
 * methods take a query DTO and return DTOs, but saveOriginalScore takes OriginalScore persistence
 * objects directly. Three export methods besides export also declare Apache POI's
 * InvalidFormatException, which callers must handle or rethrow.
 */
package com.talvirio.cu.edu.score.scoreEntry.business;

import com.talvirio.component.dto.FileExportDto;
import com.talvirio.component.utils.Page;
import com.talvirio.cu.edu.score.scoreEntry.dto.OriginalScoreQueryDto;
import com.talvirio.cu.edu.score.scoreEntry.dto.PersonalScoreStatisticsDto;
import com.talvirio.cu.edu.score.scoreEntry.dto.QueryStudentScoreDto;
import com.talvirio.cu.edu.score.scoreEntry.dto.ReleaseTimeResultDto;
import com.talvirio.cu.edu.score.scoreEntry.dto.ReleaseTimeResultQueryDto;
import com.talvirio.cu.edu.score.scoreEntry.dto.ScoreApprovalDetailDto;
import com.talvirio.cu.edu.score.scoreEntry.dto.ScoreApprovalDto;
import com.talvirio.cu.edu.score.scoreEntry.dto.ScoreApprovalQueryDto;
import com.talvirio.cu.edu.score.scoreEntry.dto.ScoreArchivesQueryDto;
import com.talvirio.cu.edu.score.scoreEntry.dto.ScoreUpdateDto;
import com.talvirio.cu.edu.score.scoreEntry.dto.ScoreUpdateQueryDto;
import com.talvirio.cu.edu.score.scoreEntry.dto.StartClassStudentDto;
import com.talvirio.cu.edu.score.scoreEntry.dto.StudentScoreArchivesDto;
import com.talvirio.cu.edu.score.scoreEntry.dto.StudentScoreQueryDto;
import com.talvirio.cu.edu.score.scoreEntry.dto.TacheScoreDto;
import com.talvirio.cu.edu.score.scoreEntry.dto.TeachingScoreDto;
import com.talvirio.cu.edu.score.scoreEntry.dto.TeachingScoreQueryDto;
import com.talvirio.po.cu.edu.score.OriginalScore;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.poi.openxml4j.exceptions.InvalidFormatException;

public interface IScoreBusiness {

	/**
	 * Takes a bare String id rather than a query DTO. It returns StartClassStudentDto, the same
	 * type that addScoreReentry and addApproval take back as input.
	 */
	List<StartClassStudentDto> getStartClassPlan(String startClassId);

	void saveOriginalScore(List<OriginalScore> originalScores);

	List<ScoreUpdateDto> getScoreList(ScoreUpdateQueryDto scoreUpdateQueryDto);

	Page<ScoreApprovalDto> getScoreApprovalPagedList(ScoreApprovalQueryDto scoreApprovalQueryDto, int pageIndex,int pageSize);

	List<ScoreApprovalDetailDto> getScoreApprovalStudentList(OriginalScoreQueryDto originalScoreQueryDto);

	Page<QueryStudentScoreDto> queryStudentScorePagedList(StudentScoreQueryDto studentScoreQueryDto, int pageIndex, int pageSize);

	Page<StudentScoreArchivesDto> studentScoreArchivesPagedList(ScoreArchivesQueryDto scoreArchivesQueryDto, int pageIndex, int pageSize);

	/**
	 * Count companion to studentScoreArchivesPagedList and studentScoreArchivesListPrint, taking
	 * the same ScoreArchivesQueryDto; the print variant returns the unpaged list.
	 */
	int getStudentListCount(ScoreArchivesQueryDto scoreArchivesQueryDto);
	
	List<StudentScoreArchivesDto> studentScoreArchivesListPrint(ScoreArchivesQueryDto scoreArchivesQueryDto);
	
	PersonalScoreStatisticsDto scoreQueryByStudentList(StudentScoreQueryDto studentScoreQueryDto);

	FileExportDto export(StudentScoreQueryDto studentScoreQueryDto) throws FileNotFoundException, IOException, IllegalArgumentException, IllegalAccessException;

	/**
	 * The parameter is declared as ArrayList, not List. A caller holding any other List, such as
	 * one from List.of, must copy it into an ArrayList before calling.
	 */
	void scoreApproval(ArrayList<OriginalScoreQueryDto> originalScoreQueryDtoList);

	/**
	 * The status is a boxed Integer, so a null argument compiles, and addApproval takes its status
	 * the same way.
	 */
	void addScoreReentry(List<StartClassStudentDto> startClassStudentDtoList, Integer entryStatus);

	void addApproval(List<StartClassStudentDto> startClassStudentDtoList, Integer changeEntryStatus);
	
	/**
	 * Ids arrive as a String array, not as a List like the inputs of the other write methods.
	 */
	void deleteOriginalScore(String[] originalScoreIdArr);

	List<ReleaseTimeResultDto> queryScoreReleaseList(ReleaseTimeResultQueryDto queryDto);
	
	/**
	 *  保存成绩发布设置
	 * @param queryDto
	 */
	void saveReleaseScore(ReleaseTimeResultQueryDto queryDto);
	
	/**
	 * Shares TeachingScoreQueryDto with getTacheScoreList, getClassScoreList and the class and
	 * student exports, so one query object can drive all of them.
	 */
	List<TeachingScoreDto> getTeachingScoreList(TeachingScoreQueryDto queryDto);
	
	List<TacheScoreDto> getTacheScoreList(TeachingScoreQueryDto queryDto);
	
	FileExportDto exportClassScore(TeachingScoreQueryDto queryDto) throws FileNotFoundException, IOException, IllegalArgumentException, IllegalAccessException, InvalidFormatException;
	
	FileExportDto exportStudentScore(TeachingScoreQueryDto queryDto) throws FileNotFoundException, IOException, IllegalArgumentException, IllegalAccessException, InvalidFormatException;
	
	FileExportDto exportPersonalStudentScore(StudentScoreQueryDto studentScoreQueryDto) throws FileNotFoundException, IOException, IllegalArgumentException, IllegalAccessException, InvalidFormatException;

	List<TacheScoreDto> getClassScoreList(TeachingScoreQueryDto queryDto);

}
