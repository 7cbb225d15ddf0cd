/*
 * Exercises the tache endpoints. Taches are courseOrTache 2 rows created through the base course()
 * helper. The test covers saving through add with an existing id, filtering by tache type, the
 * number check, week validation, disabling, export of the tache sheet and deletion.
 */
package com.talvirio.cu.edu.trainplan.course;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.talvirio.cu.edu.trainplan.TrainPlanTest;

import java.io.ByteArrayInputStream;

import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.Test;

class TacheControllerTest extends TrainPlanTest {

	private static final String URL = "/trainplan/tache";

	@Test
	void tachesAreAddedChangedThroughAddListedExportedAndDeleted() throws Exception {
		String t1 = course("T001", 2, "2");
		course("T002", 2, "1");
		// A course is added too, so the counts below show that the tache listings filtered by
		// courseOrTache 2 leave it out.
		course("C001", 1, "3");
		// Add is given the id of the existing tache t1 and changes it rather than creating
		// another. getItem shows the new name and weeks, and after t1 is deleted only T002
		// remains.
		ok(post(URL + "/add").param("courseId", t1).param("courseNo", "T001").param("name", "生产实习")
				.param("engLishName", "").param("courseSummary", "").param("credit", "2").param("weekNum", "4")
				.param("departmentId", "d1").param("tacheTypeCode", "2").param("checkWayCode", "2")
				.param("enableStatus", "1").param("courseOrTache", "2"));
		mvc.perform(get(URL + "/getItem").param("id", t1)).andExpect(jsonPath("$.data.name").value("生产实习"))
				.andExpect(jsonPath("$.data.weekNum").value(4));
		// Only t1 has tache type 2 after the change, so the type filter yields one row.
		mvc.perform(get(URL + "/getPagedList").param("courseOrTache", "2").param("tacheTypeCode", "2")
				.param("pageIndex", "0").param("pageSize", "9")).andExpect(jsonPath("$.data.totalRows").value(1))
				.andExpect(jsonPath("$.data.list[0].tacheTypeName").value("课程设计"));
		mvc.perform(get(URL + "/isCourseNoExist").param("courseNo", "T002")).andExpect(jsonPath("$.data").value(true));
		// Three-digit weeks (100) are refused by the 1-2 digit rule.
		refused(post(URL + "/update").param("courseId", t1).param("courseNo", "T001").param("name", "x")
				.param("engLishName", "").param("courseSummary", "").param("credit", "2").param("weekNum", "100")
				.param("courseOrTache", "2"), "周数为1-2位大于等于0的整数");

		ok(post(URL + "/updateEnableStatus").param("ids[]", t1).param("statusFlag", "0"));
		// Row 2 holds the disabled t1 with status 停用 in column 7, and row 3 holds T002; the header
		// occupies rows 0 and 1.
		byte[] file = mvc.perform(post(URL + "/export").param("courseOrTache", "2")).andReturn().getResponse()
				.getContentAsByteArray();
		try (XSSFWorkbook workbook = new XSSFWorkbook(new ByteArrayInputStream(file))) {
			XSSFSheet sheet = workbook.getSheet("环节信息");
			assertEquals("生产实习", sheet.getRow(2).getCell(2).getStringCellValue());
			assertEquals("停用", sheet.getRow(2).getCell(7).getStringCellValue());
			assertEquals("T002", sheet.getRow(3).getCell(1).getStringCellValue());
		}

		ok(post(URL + "/delete").param("ids[]", t1));
		mvc.perform(get(URL + "/getPagedList").param("courseOrTache", "2").param("pageIndex", "0").param("pageSize", "9"))
				.andExpect(jsonPath("$.data.totalRows").value(1));
	}
}
