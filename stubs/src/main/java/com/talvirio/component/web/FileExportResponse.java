/*
 * Stand-in for the maker's framework class com.talvirio.component.web.FileExportResponse: streams a
 * workbook to the client of the current request as an attachment, then closes the response. No
 * Content-Type is set: several handlers return a ResultResponse after the export, and Spring refuses to
 * write it under a preset type, whereas a write to the closed response is dropped.
 */
package com.talvirio.component.web;

import java.io.IOException;
import java.io.OutputStream;

import javax.servlet.http.HttpServletResponse;

import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

public class FileExportResponse {

	public void export(XSSFWorkbook wb, String fileName) throws IOException {
		HttpServletResponse response = ((ServletRequestAttributes) RequestContextHolder.currentRequestAttributes())
				.getResponse();
		response.setHeader("Content-Disposition",
				"attachment; filename=\"" + new String(fileName.getBytes("gb2312"), "ISO8859-1") + "\"");
		OutputStream out = response.getOutputStream();
		wb.write(out);
		out.flush();
		out.close();
	}
}
