/*
 * Serves two paged views over the same DAO query of student choice records, and turns each view
 * into an Excel workbook. Both list methods load a page of TeachingChoiceStudent rows, copy
 * matching properties into a view DTO, fill dictionary-backed fields through DictionaryCache, and
 * wrap the rows in a new Page that carries the DAO's total row count. The result view also
 * derives, for each row, a combined course type, a formatted creation time and a choice-way label.
 * Each export method calls its own list method for page 0 with size 20000 and fills one sheet of a
 * classpath template from that list.
 */
package com.talvirio.cu.edu.choicecourse.result.business.impl;

import com.talvirio.component.dto.FileExportDto;
import com.talvirio.component.utils.DateUtils;
import com.talvirio.component.utils.ExportExcel;
import com.talvirio.component.utils.Page;
import com.talvirio.cu.edu.choicecourse.result.business.IChoiceResultBusiness;
import com.talvirio.cu.edu.choicecourse.result.dao.IChoiceResultDao;
import com.talvirio.cu.edu.choicecourse.result.dto.ChoiceResultQueryDto;
import com.talvirio.cu.edu.choicecourse.result.dto.ResultSearchListDto;
import com.talvirio.cu.edu.choicecourse.result.dto.TeachingClassListDto;
import com.talvirio.metadata.enumeration.choicecourse.ChoiceWay;
import com.talvirio.po.cu.edu.choicecourse.TeachingChoiceStudent;
import com.talvirio.udf.dictionary.cache.DictionaryCache;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.ResourceUtils;

@Service
public class ChoiceResultBusinessImpl implements IChoiceResultBusiness{
	@Resource
	private IChoiceResultDao choiceResultImplDao;
	@Resource
	private DictionaryCache dictionaryCache;
	/**
	 * Both template paths come from the config bean by key and are looked up on the classpath only
	 * at export time. ResourceUtils.getFile throws FileNotFoundException when the resource does
	 * not resolve to a file on the file system.
	 */
	@Value("#{config['template.choicecourse.resultsearch.export']}")
	private String exportTemplatePath;
	@Value("#{config['template.choicecourse.teachingclass.export']}")
	private String exportTeachingClassTemplatePath;

	@Override
	@Transactional
	public Page<ResultSearchListDto> getResultSearchPagedList(ChoiceResultQueryDto queryDto, int pageIndex,
			int pageSize) {
		Page<TeachingChoiceStudent> page = choiceResultImplDao.getPagedList(queryDto, pageIndex, pageSize);
		List<ResultSearchListDto> dtoList = new ArrayList<ResultSearchListDto>();
		List<TeachingChoiceStudent> poList = page.getList();
		for (TeachingChoiceStudent po : poList) {
			ResultSearchListDto dto = new ResultSearchListDto();
			BeanUtils.copyProperties(po, dto);
			// The dictionary lookup runs before the next line because the combined course type
			// reads the name fields that setCache may fill. For example, a type name A and an
			// attribute name B give AB.
			dictionaryCache.setCache(dto, ResultSearchListDto.class);
			dto.setCourseType(dto.getCourseTypeName()+dto.getCourseAttributeName());
			dto.setCreateTimeName(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(po.getCreateTime()));
			// A choice way that matches neither SystemChoice nor StudentChoice leaves
			// choiceWayName unset.
			if(dto.getChoiceWay().equals(ChoiceWay.SystemChoice.getValue())) {
				dto.setChoiceWayName(ChoiceWay.SystemChoice.getDescribe());
			}else if(dto.getChoiceWay().equals(ChoiceWay.StudentChoice.getValue())) {
				dto.setChoiceWayName(ChoiceWay.StudentChoice.getDescribe());
			}
			dtoList.add(dto);
		}
		// The returned page keeps the caller's pageIndex and pageSize but takes the DAO's total
		// row count, so the paging reflects the whole query.
		Page<ResultSearchListDto> pageModel = new Page<ResultSearchListDto>(pageSize, pageIndex, page.getTotalRows());
		pageModel.setList(dtoList);
		pageModel.setPageIndex(pageIndex);
		pageModel.setTotalRows(page.getTotalRows());
		return pageModel;
	}

	@Override
	@Transactional
	public FileExportDto exportResultSearch(ChoiceResultQueryDto queryDto)
			throws FileNotFoundException, IOException, IllegalArgumentException, IllegalAccessException {
		String path = ResourceUtils.getFile(this.getClass().getClassLoader().getResource(exportTemplatePath)).getAbsolutePath();
		FileExportDto fileExportDto = new FileExportDto();
		// Export makes a single call for page 0 with size 20000. The sheet therefore holds only
		// the rows that this one page returns, with the same derived labels as the on-screen list.
		Page<ResultSearchListDto> page = getResultSearchPagedList(queryDto, 0, 20000);
		List<ResultSearchListDto> list = page.getList();
		ExportExcel<ResultSearchListDto> exportExcel = new ExportExcel<ResultSearchListDto>(path);
		exportExcel.createSheet("选课结果查询", 0, list, ResultSearchListDto.class);
		String fileName =  "选课结果查询_";
		fileExportDto.setWorkbook(exportExcel.getWorkbook());
		// The name is the fixed prefix, then the output of DateUtils.formatSimpleData(), then
		// .xlsx.
		fileExportDto.setFileName(fileName + DateUtils.formatSimpleData() + ".xlsx");
		return fileExportDto;
	}

	@Override
	@Transactional
	public Page<TeachingClassListDto> getTeachingClassPagedList(ChoiceResultQueryDto queryDto, int pageIndex,
			int pageSize) {
		// This uses the same DAO query as the result search; only the DTO type and its mapping
		// differ.
		Page<TeachingChoiceStudent> page = choiceResultImplDao.getPagedList(queryDto, pageIndex, pageSize);
		List<TeachingClassListDto> dtoList = new ArrayList<TeachingClassListDto>();
		List<TeachingChoiceStudent> poList = page.getList();
		for (TeachingChoiceStudent po : poList) {
			TeachingClassListDto dto = new TeachingClassListDto();
			BeanUtils.copyProperties(po, dto);
			dtoList.add(dto);
		}
		// Dictionary fields are filled in one call for the whole list after every row is copied,
		// not row by row. The course type, time and choice-way derivations of the result view are
		// not applied here.
		dictionaryCache.setCache(dtoList, TeachingClassListDto.class);
		Page<TeachingClassListDto> pageModel = new Page<TeachingClassListDto>(pageSize, pageIndex, page.getTotalRows());
		pageModel.setList(dtoList);
		pageModel.setPageIndex(pageIndex);
		pageModel.setTotalRows(page.getTotalRows());
		return pageModel;
	}

	@Override
	@Transactional
	public FileExportDto exportTeachingClass(ChoiceResultQueryDto queryDto)
			throws FileNotFoundException, IOException, IllegalArgumentException, IllegalAccessException {
		String path = ResourceUtils.getFile(this.getClass().getClassLoader().getResource(exportTeachingClassTemplatePath)).getAbsolutePath();
		FileExportDto fileExportDto = new FileExportDto();
		// This export has the same single-page limit of 20000 rows as the result export, and the
		// same file-name pattern with its own prefix.
		Page<TeachingClassListDto> page = getTeachingClassPagedList(queryDto, 0, 20000);
		List<TeachingClassListDto> list = page.getList();
		ExportExcel<TeachingClassListDto> exportExcel = new ExportExcel<TeachingClassListDto>(path);
		exportExcel.createSheet("教学班花名册", 0, list, TeachingClassListDto.class);
		String fileName =  "教学班花名册_";
		fileExportDto.setWorkbook(exportExcel.getWorkbook());
		fileExportDto.setFileName(fileName + DateUtils.formatSimpleData() + ".xlsx");
		return fileExportDto;
	}

}
