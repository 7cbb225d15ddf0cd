/*
 * Stand-in for the maker's framework class com.talvirio.component.utils.ExportExcel: fills an .xlsx
 * template with rows; the columns are the @ExcelExport fields of the row class, in field order.
 */
package com.talvirio.component.utils;

import com.talvirio.component.annotation.ExcelExport;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.poi.ss.usermodel.DataValidationHelper;
import org.apache.poi.ss.util.CellRangeAddressList;
import org.apache.poi.xssf.usermodel.XSSFCell;
import org.apache.poi.xssf.usermodel.XSSFRow;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

public class ExportExcel<T> {

	private final XSSFWorkbook workbook;

	public ExportExcel(String templateFilePath) throws IOException {
		try (InputStream in = new FileInputStream(templateFilePath)) {
			this.workbook = new XSSFWorkbook(in);
		}
	}

	public XSSFWorkbook getWorkbook() {
		return workbook;
	}

	public XSSFSheet getSheet(int index) {
		return workbook.getSheetAt(index);
	}

	/**
	 * 在模板的第 sheetIndex 页(改名为 sheetName)已有的表头之下写入数据
	 */
	public void createSheet(String sheetName, int sheetIndex, List<T> rows, Class<T> c)
			throws IllegalAccessException {
		workbook.setSheetName(sheetIndex, sheetName);
		XSSFSheet sheet = workbook.getSheetAt(sheetIndex);
		int startRow = sheet.getPhysicalNumberOfRows() == 0 ? 0 : sheet.getLastRowNum() + 1;
		setData(sheetIndex, startRow, rows, c);
	}

	/**
	 * 在模板的第 sheetIndex 页(改名为 sheetName)第 startRow 行起写入数据
	 */
	public void setSheetData(String sheetName, int sheetIndex, int startRow, List<T> rows, Class<T> c)
			throws IllegalAccessException {
		workbook.setSheetName(sheetIndex, sheetName);
		setData(sheetIndex, startRow, rows, c);
	}

	public void setData(int sheetIndex, int startRow, List<T> rows, Class<T> c) throws IllegalAccessException {
		XSSFSheet sheet = workbook.getSheetAt(sheetIndex);
		List<Field> fields = new ArrayList<Field>();
		for (Field field : c.getDeclaredFields()) {
			if (field.isAnnotationPresent(ExcelExport.class)) {
				field.setAccessible(true);
				fields.add(field);
			}
		}
		int rowIndex = startRow;
		for (T bean : rows == null ? new ArrayList<T>() : rows) {
			XSSFRow row = sheet.getRow(rowIndex) == null ? sheet.createRow(rowIndex) : sheet.getRow(rowIndex);
			for (int col = 0; col < fields.size(); col++) {
				Object value = fields.get(col).get(bean);
				XSSFCell cell = row.createCell(col);
				if (value instanceof Number) {
					cell.setCellValue(((Number) value).doubleValue());
				} else if (value instanceof Date) {
					cell.setCellValue(new SimpleDateFormat("yyyy-MM-dd").format((Date) value));
				} else if (value != null) {
					cell.setCellValue(value.toString());
				}
			}
			rowIndex++;
		}
		for (int col = 0; col < fields.size(); col++) {
			int width = fields.get(col).getAnnotation(ExcelExport.class).width();
			if (width > 0) {
				sheet.setColumnWidth(col, width);
			}
		}
	}

	public void addCell(XSSFSheet sheet, int row, int col, String text, int width) {
		XSSFRow line = sheet.getRow(row) == null ? sheet.createRow(row) : sheet.getRow(row);
		line.createCell(col).setCellValue(text);
		sheet.setColumnWidth(col, width);
	}

	/**
	 * 下拉选择: 选项写在一张隐藏页上, 单元格区域引用它(选项多时不受 255 字符的限制)
	 */
	public void setHSSFValidation(XSSFSheet sheet, String[] values, int firstRow, int lastRow, int firstCol,
			int lastCol) {
		if (values == null || values.length == 0) {
			return;
		}
		String name = "list" + workbook.getNumberOfSheets();
		XSSFSheet hidden = workbook.createSheet(name);
		for (int i = 0; i < values.length; i++) {
			hidden.createRow(i).createCell(0).setCellValue(values[i]);
		}
		workbook.setSheetHidden(workbook.getSheetIndex(hidden), true);
		DataValidationHelper helper = sheet.getDataValidationHelper();
		sheet.addValidationData(helper.createValidation(
				helper.createFormulaListConstraint(name + "!$A$1:$A$" + values.length),
				new CellRangeAddressList(firstRow, lastRow, firstCol, lastCol)));
	}
}
