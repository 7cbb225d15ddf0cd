/*
 * Lists teaching-class quota rows one page at a time and exports them to an Excel template.
 * getPagedList copies each ChoiceResultManage row from the DAO into a DTO and numbers the rows
 * continuously across pages; it does no dictionary lookup and sets no labels. export reuses
 * getPagedList for page 0 with size 20000 and fills one sheet from the template configured under
 * the emptysearch key.
 */
package com.talvirio.cu.edu.choicecourse.result.business.impl;

import com.talvirio.component.dto.FileExportDto;
import com.talvirio.component.utils.DateUtils;
import com.talvirio.component.utils.ExportExcel;
import com.talvirio.component.utils.Page;
import com.talvirio.cu.edu.choicecourse.result.business.ITeachingClassQuotaBusiness;
import com.talvirio.cu.edu.choicecourse.result.dao.ITeachingClassQuotaDao;
import com.talvirio.cu.edu.choicecourse.result.dto.TeachingClassQuotaListDto;
import com.talvirio.cu.edu.choicecourse.result.dto.TeachingClassQuotaQueryDto;
import com.talvirio.po.cu.edu.choicecourse.ChoiceResultManage;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.ResourceUtils;

@Service
public class TeachingClassQuotaBusinessImpl implements ITeachingClassQuotaBusiness {

	@Resource
	private ITeachingClassQuotaDao teachingClassQuotaDao;
	/**
	 * The path is resolved on the classpath when export runs. It must map to a file on the file
	 * system, or ResourceUtils.getFile throws FileNotFoundException.
	 */
	@Value("#{config['template.choicecourse.emptysearch.export']}")
	private String exportTemplatePath;

	@Override
	public Page<TeachingClassQuotaListDto> getPagedList(TeachingClassQuotaQueryDto queryDto, int pageIndex, int pageSize) {
		Page<ChoiceResultManage> pagedList = teachingClassQuotaDao.getPagedList(queryDto, pageIndex, pageSize);
		List<ChoiceResultManage> choiceResultList = pagedList.getList();
		List<TeachingClassQuotaListDto> listDto = new ArrayList<>();
		if (choiceResultList.size() > 0) {
			// Numbering starts at pageIndex * pageSize + 1; for example, page 3 with size 20
			// begins at 61. An empty page skips the loop and returns an empty list with the DAO's
			// totals.
			int indexNum = pageIndex * pageSize + 1;
			for (ChoiceResultManage choiceResultManage : choiceResultList) {
				TeachingClassQuotaListDto dto = new TeachingClassQuotaListDto();
				BeanUtils.copyProperties(choiceResultManage, dto);
				dto.setIndexNum(indexNum++);
				listDto.add(dto);
			}
		}
		Page<TeachingClassQuotaListDto> listDtoPage = new Page<>(pageSize, pageIndex, pagedList.getTotalRows());
		listDtoPage.setList(listDto);
		// The page index is copied from the DAO's page, while pageSize comes from the argument.
		listDtoPage.setPageIndex(pagedList.getPageIndex());
		listDtoPage.setTotalRows(pagedList.getTotalRows());
		return listDtoPage;
	}

	@Override
	@Transactional
	public FileExportDto export(TeachingClassQuotaQueryDto queryDto) throws FileNotFoundException, IOException, IllegalArgumentException, IllegalAccessException {
		String path = ResourceUtils.getFile(this.getClass().getClassLoader().getResource(exportTemplatePath)).getAbsolutePath();
		FileExportDto fileExportDto = new FileExportDto();
		// The export asks for page 0 with size 20000, so row numbers start at 1 and the sheet
		// holds only what that single page returns.
		Page<TeachingClassQuotaListDto> page = getPagedList(queryDto, 0, 20000);
		List<TeachingClassQuotaListDto> list = page.getList();
		ExportExcel<TeachingClassQuotaListDto> exportExcel = new ExportExcel<TeachingClassQuotaListDto>(path);
		exportExcel.createSheet("空余名额查询", 0, list, TeachingClassQuotaListDto.class);
		String fileName =  "空余名额查询_";
		fileExportDto.setWorkbook(exportExcel.getWorkbook());
		fileExportDto.setFileName(fileName + DateUtils.formatSimpleData() + ".xlsx");
		return fileExportDto;
	}

}
