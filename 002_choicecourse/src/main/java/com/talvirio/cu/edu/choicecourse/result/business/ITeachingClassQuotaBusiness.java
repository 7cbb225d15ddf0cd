package com.talvirio.cu.edu.choicecourse.result.business;

import com.talvirio.component.dto.FileExportDto;
import com.talvirio.component.utils.Page;
import com.talvirio.cu.edu.choicecourse.result.dto.TeachingClassQuotaListDto;
import com.talvirio.cu.edu.choicecourse.result.dto.TeachingClassQuotaQueryDto;

import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Teaching-class quota listing and export. Rows are copied unchanged and numbered across pages.
 * The export is one page of at most 20000 rows, built by the list method.
 */
public interface ITeachingClassQuotaBusiness {

	/**
	 * 名额查询列表
	 * 
	 * @param queryDto
	 * @param pageSize
	 * @param pageIndex
	 * @return
	 */
	Page<TeachingClassQuotaListDto> getPagedList(TeachingClassQuotaQueryDto queryDto, int pageIndex, int pageSize);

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
	FileExportDto export(TeachingClassQuotaQueryDto queryDto) throws FileNotFoundException, IOException, IllegalArgumentException, IllegalAccessException;

}
