/*
 * Drives the grade-major endpoints through MockMvc and checks their JSON and Excel output. The
 * first test runs one ordered sequence in which each count depends on the rows the earlier steps
 * left: it adds majors to grades, then lists, copies, exports and cancels them. The second test
 * checks that a grade and an enrolment season are required. It also checks that a grade major used
 * by a training plan is flagged and cannot be cancelled, and that user s001 sees no rows.
 */
package com.talvirio.cu.edu.trainplan.gradeMajor;

import static org.hamcrest.Matchers.hasSize;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.talvirio.cu.edu.trainplan.TrainPlanTest;

import java.io.ByteArrayInputStream;

import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.Test;

class GradeMajorControllerTest extends TrainPlanTest {

	private static final String URL = "/trainplan/gradeMajor";

	@Test
	void majorsAreAddedToAGradeListedCopiedExportedAndCancelled() throws Exception {
		// m1 and m2 go into grade 2025, season 1, and m3 into 2024, so the 2025 page below counts
		// only the first two rows.
		ok(post(URL + "/add").param("majorIds[]", "m1", "m2").param("grade", "2025").param("enrollSeasonCode", "1"));
		gradeMajor(2024, "m3");
		mvc.perform(get(URL + "/getPagedList").param("grade", "2025").param("pageIndex", "0").param("pageSize", "9"))
				.andExpect(jsonPath("$.data.totalRows").value(2))
				.andExpect(jsonPath("$.data.list[1].majorName").value("计算机科学与技术"))
				.andExpect(jsonPath("$.data.list[1].trainLevelName").value("本科"))
				.andExpect(jsonPath("$.data.list[1].seansonName").value("秋季"))
				.andExpect(jsonPath("$.data.list[1].educationSys").value("4"));
		// Only 2025 and 2024 exist at this point, and the expectation puts 2025 first.
		mvc.perform(get(URL + "/getGradeList")).andExpect(jsonPath("$.data[0].value").value("2025"))
				.andExpect(jsonPath("$.data", hasSize(2)));
		// The only major expected for 2025 season 1 is m3, the one not yet set for that grade.
		mvc.perform(get(URL + "/getList").param("grade", "2025").param("enrollSeasonCode", "1"))
				.andExpect(jsonPath("$.data", hasSize(1))).andExpect(jsonPath("$.data[0].value").value("m3"));
		mvc.perform(get(URL + "/getMajorList").param("departmentId", "d1")).andExpect(jsonPath("$.data", hasSize(2)));
		mvc.perform(get(URL + "/getLeftTableList").param("grade", "2025").param("campusId", "c1"))
				.andExpect(jsonPath("$.data", hasSize(2))).andExpect(jsonPath("$.data[0].campusName").value("主校区"));

		// m1 is set for 2026 in advance, so the copy below meets one major that already exists in
		// the goal grade.
		gradeMajor(2026, "m1");
		// Expects 1, which matches m1, the one 2025 major already present in 2026.
		mvc.perform(get(URL + "/getCopyNum").param("sourceGrade", "2025").param("goalGrade", "2026")
				.param("departmentId", "-1")).andExpect(jsonPath("$.data").value(1));
		ok(post(URL + "/copy").param("sourceGrade", "2025").param("goalGrade", "2026").param("departmentId", "d1"));
		// 2026 ends with 2 rows, m1 from before and m2 from the copy, so m1 was not added twice.
		mvc.perform(get(URL + "/getPagedList").param("grade", "2026").param("pageIndex", "0").param("pageSize", "9"))
				.andExpect(jsonPath("$.data.totalRows").value(2));

		// Grade -1 exports every grade: 2025 m1, m2, 2024 m3 and 2026 m1, m2 make 5 data rows, and
		// the 7 physical rows leave 2 header rows, so row 2 is the first data row.
		byte[] file = mvc.perform(post(URL + "/exportFile").param("grade", "-1")).andReturn().getResponse()
				.getContentAsByteArray();
		try (XSSFWorkbook workbook = new XSSFWorkbook(new ByteArrayInputStream(file))) {
			XSSFSheet sheet = workbook.getSheet("年级设置专业");
			assertEquals("英语", sheet.getRow(2).getCell(4).getStringCellValue());
			assertEquals(7, sheet.getPhysicalNumberOfRows());
		}

		String id = read(get(URL + "/getPagedList").param("grade", "2024").param("pageIndex", "0").param("pageSize", "1"),
				"$.data.list[0].gradeMajorId");
		ok(post(URL + "/cancel").param("ids[]", id));
		// Still 2 grades: 2026 was added and cancelling the only 2024 row removed that grade.
		mvc.perform(get(URL + "/getGradeList")).andExpect(jsonPath("$.data", hasSize(2)));
	}

	@Test
	void aGradeAndASeasonAreNeededAndAGradeMajorInATrainingPlanStays() throws Exception {
		// Each missing field is refused with its own message, grade first and season second.
		refused(post(URL + "/add").param("majorIds[]", "m1").param("enrollSeasonCode", "1"), "名称不能为空");
		refused(post(URL + "/add").param("majorIds[]", "m1").param("grade", "2025"), "招生季节不能为空");
		String id = gradeMajor(2025, "m1");
		// The plan puts course C001 in semester 1 of grade 2025 m1, which makes the grade major
		// count as used.
		plan(1, 2025, "m1", course("C001", 1, "3") + ":1");
		mvc.perform(get(URL + "/getPagedList").param("pageIndex", "0").param("pageSize", "1"))
				.andExpect(jsonPath("$.data.list[0].redNum").value(1));
		refused(post(URL + "/cancel").param("ids[]", id), "年级专业已经用到不能取消");
		// The same query sent as user s001 returns no rows.
		mvc.perform(get(URL + "/getPagedList").header("X-User", "s001").param("pageIndex", "0").param("pageSize", "1"))
				.andExpect(jsonPath("$.data.totalRows").value(0));
	}
}
