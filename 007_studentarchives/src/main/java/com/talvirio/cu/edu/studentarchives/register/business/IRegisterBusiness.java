/*
 * Declares the student registration service: a paged, filtered list of registration rows, adding
 * registrations for chosen students, batch registration for a whole semester, deleting
 * registrations, and exporting the filtered list as an Excel workbook. RegisterBusinessImpl is the
 * implementation shown.
 */
package com.talvirio.cu.edu.studentarchives.register.business;

import com.talvirio.component.dto.FileExportDto;
import com.talvirio.component.utils.Page;
import com.talvirio.cu.edu.studentarchives.register.dto.PageRegisterDto;
import com.talvirio.cu.edu.studentarchives.register.dto.QueryBatchRegisterDto;
import com.talvirio.cu.edu.studentarchives.register.dto.QueryRegisterDto;
import com.talvirio.cu.edu.studentarchives.register.dto.RegisterDto;

import java.io.FileNotFoundException;
import java.io.IOException;

import org.apache.poi.openxml4j.exceptions.InvalidFormatException;

public interface IRegisterBusiness {

	Page<PageRegisterDto> getPagedRegisterList(QueryRegisterDto queryDto, int pageIndex, int pageSize);

	void add(RegisterDto dto);
	
	void batchRegister(QueryBatchRegisterDto dto);
	
	void delete(RegisterDto dto);

	/**
	 * The export reuses the paged-list filters, so callers pass the same query object they use for
	 * listing.
	 */
	FileExportDto exportRegisterRoll(QueryRegisterDto queryDto) throws FileNotFoundException, IOException, IllegalArgumentException, IllegalAccessException, InvalidFormatException;

}
