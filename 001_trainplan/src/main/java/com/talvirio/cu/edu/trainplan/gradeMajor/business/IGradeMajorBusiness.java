/*
 * Declares the service operations for records that link a major to a grade and an enrollment
 * season. These cover paged and filtered queries, adding and cancelling links, copying links from
 * one grade to another, counting what a copy would add, simple option lists for grades and majors,
 * and export to a spreadsheet.
 */
package com.talvirio.cu.edu.trainplan.gradeMajor.business;

import com.talvirio.component.dto.FileExportDto;
import com.talvirio.component.utils.Page;
import com.talvirio.cu.edu.trainplan.gradeMajor.dto.GradeMajorDto;
import com.talvirio.cu.edu.trainplan.gradeMajor.dto.GradeMajorQueryDto;
import com.talvirio.udf.major.dto.MajorDto;
import com.talvirio.udf.major.dto.MajorQueryDto;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;

public interface IGradeMajorBusiness {

	public Page<GradeMajorDto> getPagedList(GradeMajorQueryDto queryMajorDto,int pageIndex, int pageSize);
	
	/**
	 * Every id in the array is meant to become its own link, all sharing the given grade and
	 * enrollment season.
	 */
	public void add(String[] majorId,Integer grades,String enrollSeasonCode);
	
	public void cancel(String[] gradeMajors);
	
	public void copy(GradeMajorDto grademajorDto);
	
	public FileExportDto exportFile(GradeMajorQueryDto queryMajorDto) throws FileNotFoundException, IOException, IllegalArgumentException, IllegalAccessException;
	
	public List<MajorDto> getList(MajorQueryDto majordtoquery);
	
	public List<GradeMajorDto> getList(GradeMajorDto majordto);
	
	public List<GradeMajorDto> getGradeList();
	
	public List<MajorDto> getALLList(MajorQueryDto majorQueryDto);
	
	/**
	 * Counts, by the same matching rules as copy, how many links copy would create for the same
	 * input.
	 */
	public int getNumber(GradeMajorDto grademajorDto);
	
	public List<GradeMajorDto> getLeftTableList(GradeMajorQueryDto QueryDto);
}
