/*
 * Pairs a photo file name with a failure message; each field carries an ExcelExport annotation
 * whose name gives that field's export label.
 */
package com.talvirio.cu.edu.studentarchives.student.dto;

import com.talvirio.component.annotation.ExcelExport;

/**
 * 照片导入失败的一行
 */
public class ExportPhotoMessageDto {

	@ExcelExport(name = "照片名称")
	private String fileName;

	@ExcelExport(name = "导入失败原因")
	private String message;

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}
}
