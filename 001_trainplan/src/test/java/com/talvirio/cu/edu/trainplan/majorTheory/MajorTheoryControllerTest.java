/*
 * Covers training-plan rows for a grade and major, with type 1 (theory courses) and type 2
 * (practice links) selected by courseOrTache. Each test first creates courses, a grade major and
 * plans, then checks paging, per-semester credits, print data, updates, term-by-term student
 * lists, three Excel exports and deletion. It also checks that a plan cannot be saved before its
 * grade major exists, and that a row used by a term course plan survives a replace but cannot be
 * deleted. Last, it checks how the department and major lists for user t001 shrink once an edit
 * window is opened for d2.
 */
package com.talvirio.cu.edu.trainplan.majorTheory;

import static org.hamcrest.Matchers.hasSize;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.talvirio.cu.edu.trainplan.TrainPlanTest;

import java.io.ByteArrayInputStream;

import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.Test;

class MajorTheoryControllerTest extends TrainPlanTest {

	private static final String URL = "/trainplan/majortheory";

	@Test
	void aTrainingPlanIsSetListedPrintedChangedExportedAndDeleted() throws Exception {
		// The suffix after ':' in each plan entry lists its semesters: C001 in 1 and 3, C002 in 2,
		// and practice link T001 in 4.
		String c1 = course("C001", 1, "3");
		String c2 = course("C002", 1, "2");
		String t1 = course("T001", 2, "1");
		gradeMajor(2025, "m1");
		plan(1, 2025, "m1", c1 + ":1,3", c2 + ":2");
		plan(2, 2025, "m1", t1 + ":4");
		// Page index 1 of size 2 holds only the third of the 3 rows, yet its index is 1, so index
		// counts from 1 within the page.
		mvc.perform(get(URL + "/getPagedList").param("courseOrTache", "-1").param("grade", "2025")
				.param("pageIndex", "1").param("pageSize", "2")).andExpect(jsonPath("$.data.totalRows").value(3))
				.andExpect(jsonPath("$.data.list[0].index").value(1))
				.andExpect(jsonPath("$.data.list[0].tacheTypeName").value("实习"));
		// creditForStartClass is indexed by semester: C001, worth 3 credits and set for semesters
		// 1 and 3, has 3.0 at index 3 and nothing at index 2.
		mvc.perform(get(URL + "/getList").param("courseOrTache", "1").param("majorId", "m1"))
				.andExpect(jsonPath("$.data", hasSize(2))).andExpect(jsonPath("$.data[0].creditForStartClass[3]").value(3.0))
				.andExpect(jsonPath("$.data[0].creditForStartClass[2]").isEmpty());
		mvc.perform(get(URL + "/getPrintList").param("courseOrTache", "1").param("grade", "2025").param("majorId", "m1"))
				.andExpect(jsonPath("$.data.majorName").value("软件工程"))
				.andExpect(jsonPath("$.data.trainingLevelName").value("本科"))
				.andExpect(jsonPath("$.data.majorTheoryDtos", hasSize(2)));

		String id = read(get(URL + "/getPagedList").param("courseNo", "C002").param("pageIndex", "0").param("pageSize", "1"),
				"$.data.list[0].majorTheoryId");
		// Moves C002 to semesters 2 and 4 and sets 40 theory periods; getItem below reads back
		// both values with the department and major names.
		ok(post(URL + "/update").param("majorTheoryId", id).param("startclassSemester", "2,4").param("theoryPeriod", "40"));
		mvc.perform(get(URL + "/getItem").param("majorTheoryId", id)).andExpect(jsonPath("$.data.startclassSemester").value("2,4"))
				.andExpect(jsonPath("$.data.theoryPeriod").value(40)).andExpect(jsonPath("$.data.kkDepartmentId").value("d1"))
				.andExpect(jsonPath("$.data.majorName").value("软件工程"));

		// For grade 2025, academic year 2026 covers plan semesters 3 and 4: C001 is in semester 3
		// and C002 is now in semester 4, which gives the "第二学期" name on the second row.
		mvc.perform(get(URL + "/getStuMajorTheoryList").param("courseOrTache", "1").param("grade", "2025")
				.param("majorId", "m1").param("academicYear", "2026")).andExpect(jsonPath("$.data", hasSize(2)))
				.andExpect(jsonPath("$.data[0].courseNo").value("C001"))
				.andExpect(jsonPath("$.data[1].semesterName").value("2026-2027学年 第二学期"));

		String[] urls = { "/export", "/exportTache", "/exportCourseAndTache" };
		String[] sheets = { "专业理论课程信息", "专业实践环节信息", "培养方案信息" };
		// The theory, practice and combined exports are each expected to give 5 physical rows on
		// their named sheet for grade 2025.
		for (int i = 0; i < urls.length; i++) {
			byte[] file = mvc.perform(post(URL + urls[i]).param("grade", "2025")).andReturn().getResponse()
					.getContentAsByteArray();
			try (XSSFWorkbook workbook = new XSSFWorkbook(new ByteArrayInputStream(file))) {
				assertEquals(5, workbook.getSheet(sheets[i]).getPhysicalNumberOfRows());
			}
		}
		byte[] file = mvc.perform(post(URL + "/exportCourseAndTache").param("grade", "2025")).andReturn().getResponse()
				.getContentAsByteArray();
		try (XSSFWorkbook workbook = new XSSFWorkbook(new ByteArrayInputStream(file))) {
			// In the combined sheet the type column (cell 8) shows theory rows from row 2 and the
			// practice row at row 4, so theory rows come first.
			assertEquals("理论课程", workbook.getSheetAt(0).getRow(2).getCell(8).getStringCellValue());
			assertEquals("实践环节", workbook.getSheetAt(0).getRow(4).getCell(8).getStringCellValue());
		}

		// Deleting the C002 row leaves C001 and T001.
		ok(post(URL + "/delete").param("ids[]", id));
		mvc.perform(get(URL + "/getPagedList").param("pageIndex", "0").param("pageSize", "9"))
				.andExpect(jsonPath("$.data.totalRows").value(2));
	}

	@Test
	void aPlanNeedsItsGradeMajorAndARowInATermPlanIsKeptOnReplaceAndCannotBeDeleted() throws Exception {
		String c1 = course("C001", 1, "3");
		String c2 = course("C002", 1, "2");
		// Saving a plan before any grade major exists for 2025 m1 is refused, even with an empty
		// list.
		refused(post(URL + "/add").param("courseOrTache", "1").param("grade", "2025").param("majorId", "m1")
				.param("majorTheoryDtoListJsonStr", "{\"majorTheoryDtoList\":[]}"), "获取年级专业数据出错");
		gradeMajor(2025, "m1");
		plan(1, 2025, "m1", c1 + ":1", c2 + ":2");
		// The term course plan for 2025_1 takes in the semester-1 row C001, so that row now counts
		// as referenced.
		ok(post("/trainplan/coursePlan/add").param("semester", "2025_1"));
		String id = read(get(URL + "/getPagedList").param("courseNo", "C001").param("pageIndex", "0").param("pageSize", "1"),
				"$.data.list[0].majorTheoryId");
		refused(post(URL + "/delete").param("ids[]", id), "已经被引用不能删除");

		// Re-saving the plan with only the C001 row, under its existing id, replaces the whole
		// plan: C002 goes away, while C001 keeps its id and reference count and takes the new
		// semesters 1,2.
		ok(post(URL + "/add").param("courseOrTache", "1").param("grade", "2025").param("majorId", "m1")
				.param("majorTheoryDtoListJsonStr", "{\"majorTheoryDtoList\":[{\"majorTheoryId\":\"" + id
						+ "\",\"courseId\":\"" + c1 + "\",\"startclassSemester\":\"1,2\"}]}"));
		mvc.perform(get(URL + "/getPagedList").param("pageIndex", "0").param("pageSize", "9"))
				.andExpect(jsonPath("$.data.totalRows").value(1)).andExpect(jsonPath("$.data.list[0].majorTheoryId").value(id))
				.andExpect(jsonPath("$.data.list[0].startclassSemester").value("1,2"))
				.andExpect(jsonPath("$.data.list[0].relatedNum").value(1));
	}

	@Test
	void departmentsAndMajorsOfferedFollowTheUsersRightsAndOpenWindows() throws Exception {
		// The default user sees 3 departments and t001 sees 1.
		mvc.perform(get(URL + "/getDepartmentListByClass")).andExpect(jsonPath("$.data", hasSize(3)));
		mvc.perform(get(URL + "/getDepartmentListByClass").header("X-User", "t001")).andExpect(jsonPath("$.data", hasSize(1)));
		mvc.perform(get(URL + "/getMajorList").header("X-User", "t001")).andExpect(jsonPath("$.data", hasSize(3)));
		// After an edit window is opened for d2 alone, t001 is offered only major m3 and no
		// department.
		ok(post("/trainplan/setTime/updateTime").param("departmentIds", "d2").param("beginTime", "2020-01-01 00:00:00")
				.param("endTime", "2099-01-01 00:00:00"));
		mvc.perform(get(URL + "/getMajorList").header("X-User", "t001")).andExpect(jsonPath("$.data", hasSize(1)))
				.andExpect(jsonPath("$.data[0].value").value("m3"));
		mvc.perform(get(URL + "/getDepartmentListByClass").header("X-User", "t001")).andExpect(jsonPath("$.data", hasSize(0)));
	}
}
