package com.talvirio.cu.edu.choicecourse.result.business;

import com.talvirio.component.dto.FileExportDto;
import com.talvirio.component.utils.Page;
import com.talvirio.cu.edu.choicecourse.result.dto.ChoiceResultLogListDto;
import com.talvirio.cu.edu.choicecourse.result.dto.ChoiceResultLogQueryDto;

import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Course choice log listing and export. Rows are numbered across pages, counting from 1 on page 0.
 * The export is one page of at most 20000 rows, built by the list method.
 */
public interface IChoiceResultLogBusiness {

	/**
	 * 选课日志查询列表
	 * 
	 * @param queryDto
	 * @param pageSize
	 * @param pageIndex
	 * @return
	 */
	Page<ChoiceResultLogListDto> getPagedList(ChoiceResultLogQueryDto queryDto, int pageIndex, int pageSize);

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
	FileExportDto export(ChoiceResultLogQueryDto queryDto) throws FileNotFoundException, IOException, IllegalArgumentException, IllegalAccessException;

}
