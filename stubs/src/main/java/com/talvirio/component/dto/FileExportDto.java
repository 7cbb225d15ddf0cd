/*
 * Stand-in for the maker's framework class com.talvirio.component.dto.FileExportDto: a workbook to send.
 */
package com.talvirio.component.dto;

import java.io.File;

import org.apache.poi.xssf.usermodel.XSSFWorkbook;

public class FileExportDto {

	private XSSFWorkbook workbook;

	private String fileName;

	private File file;

	public XSSFWorkbook getWorkbook() {
		return workbook;
	}

	public void setWorkbook(XSSFWorkbook workbook) {
		this.workbook = workbook;
	}

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public File getFile() {
		return file;
	}

	public void setFile(File file) {
		this.file = file;
	}
}
