/*
 * Builds the paged choice-log view and its Excel export from the ChoiceResultLog rows the DAO
 * returns. Each row is copied to a DTO and given a running row number, a formatted creation time,
 * status and choice-way labels from the enums, and dictionary fields. When the row has a round
 * name, it also gets a longer round label. The export fetches page 0 with size 20000 through the
 * same list method, so the sheet shows the same labels and numbering as the list.
 */
package com.talvirio.cu.edu.choicecourse.result.business.impl;

import com.talvirio.component.dto.FileExportDto;
import com.talvirio.component.utils.DateUtils;
import com.talvirio.component.utils.ExportExcel;
import com.talvirio.component.utils.Page;
import com.talvirio.cu.edu.choicecourse.result.business.IChoiceResultLogBusiness;
import com.talvirio.cu.edu.choicecourse.result.dao.IChoiceResultLogDao;
import com.talvirio.cu.edu.choicecourse.result.dto.ChoiceResultLogListDto;
import com.talvirio.cu.edu.choicecourse.result.dto.ChoiceResultLogQueryDto;
import com.talvirio.metadata.enumeration.choicecourse.ChoiceStatus;
import com.talvirio.metadata.enumeration.choicecourse.ChoiceWay;
import com.talvirio.po.cu.edu.choicecourse.ChoiceResultLog;
import com.talvirio.udf.dictionary.cache.DictionaryCache;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.ResourceUtils;

@Service
public class ChoiceResultLogBusinessImpl implements IChoiceResultLogBusiness {

	@Resource
	private IChoiceResultLogDao choiceResultLogDao;
	@Resource
	private DictionaryCache dictionaryCache;
	@Value("#{config['template.choicecourse.choiceresultlog.export']}")
	private String exportTemplatePath;
	

	@Override
	public Page<ChoiceResultLogListDto> getPagedList(ChoiceResultLogQueryDto queryDto, int pageIndex, int pageSize) {
		Page<ChoiceResultLog> pagedList = choiceResultLogDao.getPagedList(queryDto, pageIndex, pageSize);
		List<ChoiceResultLog> choiceResultLogList = pagedList.getList();
		List<ChoiceResultLogListDto> listDto = new ArrayList<>();
		if (choiceResultLogList.size() > 0) {
			// Row numbers continue across pages: pageIndex 2 with pageSize 10 starts at 21, and
			// the export, which asks for page 0, starts at 1.
			int indexNum = pageIndex * pageSize + 1;
			for (ChoiceResultLog choiceResultLog : choiceResultLogList) {
				ChoiceResultLogListDto dto = new ChoiceResultLogListDto();
				BeanUtils.copyProperties(choiceResultLog, dto);
				dto.setIndexNum(indexNum++);
				dto.setCreateTimeName(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(choiceResultLog.getCreateTime()));
				// Any status other than Choice is labelled Drop.
				if(dto.getChoiceStatus().equals(ChoiceStatus.Choice.getValue())) {
					dto.setChoiceStatusName(ChoiceStatus.Choice.getDescribe());
				}else {
					dto.setChoiceStatusName(ChoiceStatus.Drop.getDescribe());
				}
				// A way that matches none of the first three values is labelled SystemDrop.
				if(dto.getChoiceWay().equals(ChoiceWay.StudentChoice.getValue())) {
					dto.setChoiceWayName(ChoiceWay.StudentChoice.getDescribe());
				}else if(dto.getChoiceWay().equals(ChoiceWay.StudentDrop.getValue())){
					dto.setChoiceWayName(ChoiceWay.StudentDrop.getDescribe());
				}else if(dto.getChoiceWay().equals(ChoiceWay.SystemChoice.getValue())){
					dto.setChoiceWayName(ChoiceWay.SystemChoice.getDescribe());
				}else {
					dto.setChoiceWayName(ChoiceWay.SystemDrop.getDescribe());
				}
				dictionaryCache.setCache(dto, ChoiceResultLogListDto.class);
				// The round label is built after setCache and reads the academic year and semester
				// name from the DTO. A blank round name keeps the value copied from the row.
				if (StringUtils.isNotBlank(choiceResultLog.getRoundName())) {
					dto.setRoundName(dto.getAcademicYear() + "-" + (dto.getAcademicYear()+1) + "学年" + dto.getSemesterName() + " " + choiceResultLog.getRoundName());
				}
				listDto.add(dto);
			}
		}
		Page<ChoiceResultLogListDto> listDtoPage = new Page<>(pageSize, pageIndex, pagedList.getTotalRows());
		listDtoPage.setList(listDto);
		// Unlike the result search, the page index comes from the DAO's page rather than from the
		// argument.
		listDtoPage.setPageIndex(pagedList.getPageIndex());
		listDtoPage.setTotalRows(pagedList.getTotalRows());
		return listDtoPage;
	}

	@Override
	@Transactional
	public FileExportDto export(ChoiceResultLogQueryDto queryDto) throws FileNotFoundException, IOException, IllegalArgumentException, IllegalAccessException {
		String path = ResourceUtils.getFile(this.getClass().getClassLoader().getResource(exportTemplatePath)).getAbsolutePath();
		FileExportDto fileExportDto = new FileExportDto();
		// The export is a single request of up to one page of size 20000, so it covers only what
		// that page returns.
		Page<ChoiceResultLogListDto> page = getPagedList(queryDto, 0, 20000);
		List<ChoiceResultLogListDto> list = page.getList();
		ExportExcel<ChoiceResultLogListDto> exportExcel = new ExportExcel<ChoiceResultLogListDto>(path);
		exportExcel.createSheet("选课日志查询", 0, list, ChoiceResultLogListDto.class);
		String fileName =  "选课日志查询_";
		fileExportDto.setWorkbook(exportExcel.getWorkbook());
		fileExportDto.setFileName(fileName + DateUtils.formatSimpleData() + ".xlsx");
		return fileExportDto;
	}

}
