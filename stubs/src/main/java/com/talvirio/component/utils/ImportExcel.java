/*
 * Stand-in for the maker's framework class com.talvirio.component.utils.ImportExcel: reads the rows of
 * an .xlsx into beans; the columns are the @ExcelField String fields, in field order, under a header
 * in row 1. A cell that is missing or breaks a rule gets its reason written into the bean's `message`.
 */
package com.talvirio.component.utils;

import com.talvirio.component.annotation.ExcelField;
import com.talvirio.metadata.enumeration.common.ImportRule;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

public class ImportExcel<T> {

	private static final int HEADER_ROW = 1;

	private final DataFormatter formatter = new DataFormatter();

	/**
	 * 表头(第 2 行)与 @ExcelField 的名称逐列一致
	 */
	public boolean validataTemlate(InputStream in, Class<T> c) throws IOException {
		try (XSSFWorkbook workbook = new XSSFWorkbook(in)) {
			Row header = workbook.getSheetAt(0).getRow(HEADER_ROW);
			List<Field> fields = fields(c);
			if (header == null) {
				return false;
			}
			for (int col = 0; col < fields.size(); col++) {
				String name = fields.get(col).getAnnotation(ExcelField.class).name();
				if (!name.equals(formatter.formatCellValue(header.getCell(col)).trim())) {
					return false;
				}
			}
			return true;
		}
	}

	public List<T> sheetToBeans(InputStream in, int sheetIndex, int startRow, Class<T> c)
			throws IOException, ReflectiveOperationException {
		List<T> beans = new ArrayList<T>();
		List<Field> fields = fields(c);
		Field message = c.getDeclaredField("message");
		message.setAccessible(true);
		try (XSSFWorkbook workbook = new XSSFWorkbook(in)) {
			Sheet sheet = workbook.getSheetAt(sheetIndex);
			for (int r = startRow; r <= sheet.getLastRowNum(); r++) {
				Row row = sheet.getRow(r);
				if (row == null) {
					continue;
				}
				T bean = c.getDeclaredConstructor().newInstance();
				List<String> reasons = new ArrayList<String>();
				boolean blank = true;
				for (int col = 0; col < fields.size(); col++) {
					Field field = fields.get(col);
					ExcelField excelField = field.getAnnotation(ExcelField.class);
					String value = formatter.formatCellValue(row.getCell(col)).trim();
					if (value.isEmpty()) {
						if (excelField.notNull()) {
							reasons.add(excelField.name() + "不能为空");
						}
						continue;
					}
					blank = false;
					field.set(bean, value);
					for (ImportRule rule : excelField.rule()) {
						if (!value.matches(rule.getRegex())) {
							reasons.add(excelField.name() + rule.getDescribe());
						}
					}
				}
				if (blank) {
					continue;
				}
				if (!reasons.isEmpty()) {
					message.set(bean, StringUtils.join(reasons, ","));
				}
				beans.add(bean);
			}
		}
		return beans;
	}

	private List<Field> fields(Class<T> c) {
		List<Field> fields = new ArrayList<Field>();
		for (Field field : c.getDeclaredFields()) {
			if (field.isAnnotationPresent(ExcelField.class)) {
				field.setAccessible(true);
				fields.add(field);
			}
		}
		return fields;
	}
}
