package com.talvirio.cu.edu.choicecourse.result.business;

import com.talvirio.component.dto.FileExportDto;
import com.talvirio.component.utils.Page;
import com.talvirio.cu.edu.choicecourse.result.dto.ChoiceResultQueryDto;
import com.talvirio.cu.edu.choicecourse.result.dto.ResultSearchListDto;
import com.talvirio.cu.edu.choicecourse.result.dto.TeachingClassListDto;

import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Result search and teaching-class roster queries, with Excel exports of each. Both list methods
 * take the same query DTO. Page indexes start at 0, as each export asks for page 0. An export
 * holds one page of at most 20000 rows, built by its list method.
 */
public interface IChoiceResultBusiness {

	/**
	 * 选课结果查询
	 * 
	 * @param queryDto
	 * @return
	 */
	Page<ResultSearchListDto> getResultSearchPagedList(ChoiceResultQueryDto queryDto, int pageIndex, int pageSize);

	/**
	 * 导出
	 * 
	 * @param queryDto
	 * @return
	 * @throws IllegalAccessException
	 * @throws IllegalArgumentException
	 * @throws IOException
	 * @throws FileNotFoundException
	 */
	FileExportDto exportResultSearch(ChoiceResultQueryDto queryDto)
			throws FileNotFoundException, IOException, IllegalArgumentException, IllegalAccessException;

	/**
	 * 教学班花名册列表
	 * 
	 * @param queryDto
	 * @param pageSize
	 * @param pageIndex
	 * @return
	 */
	Page<TeachingClassListDto> getTeachingClassPagedList(ChoiceResultQueryDto queryDto, int pageIndex, int pageSize);

	/**
	 * 导出教学班花名册列表
	 * 
	 * @param queryDto
	 * @return
	 * @throws IllegalAccessException 
	 * @throws IllegalArgumentException 
	 * @throws IOException 
	 * @throws FileNotFoundException 
	 */
	FileExportDto exportTeachingClass(ChoiceResultQueryDto queryDto) throws FileNotFoundException, IOException, IllegalArgumentException, IllegalAccessException;
	
}
