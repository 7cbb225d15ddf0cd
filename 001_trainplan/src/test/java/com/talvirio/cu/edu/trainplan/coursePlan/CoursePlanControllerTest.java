/*
 * Tests term course plans built from training plans. Each test begins from a 2025 training plan
 * for m1 holding two courses and one tache. It generates term plans by semester code, such as
 * 2025_1, and reads them through three list views chosen by queryType 1, 2 or 3. Plan ids are
 * looked up from those views by course number, so each step depends on the rows the previous steps
 * left.
 */
package com.talvirio.cu.edu.trainplan.coursePlan;

import static org.hamcrest.Matchers.containsInAnyOrder;
import static org.hamcrest.Matchers.hasSize;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.talvirio.cu.edu.trainplan.TrainPlanTest;

import java.io.ByteArrayInputStream;
import java.util.List;

import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

class CoursePlanControllerTest extends TrainPlanTest {

	private static final String URL = "/trainplan/coursePlan";

	/**
	 * c3 is set aside for the change-request test because it is in no training plan.
	 */
	private String c3;

	/**
	 * 2025 级软件工程的培养方案: C001 第 1 学期, C002 第 2 学期, 环节 T001 第 2 学期; C003 不在其中
	 */
	@BeforeEach
	void trainingPlan() throws Exception {
		String c1 = course("C001", 1, "3");
		String c2 = course("C002", 1, "2");
		String t1 = course("T001", 2, "1");
		c3 = course("C003", 1, "2");
		gradeMajor(2025, "m1");
		plan(1, 2025, "m1", c1 + ":1", c2 + ":2");
		plan(2, 2025, "m1", t1 + ":2");
	}

	/**
	 * Semester -1 lists every semester, as rows from both generated semesters appear; a page size
	 * of 20 covers every row in these tests.
	 */
	private MockHttpServletRequestBuilder list(String queryType) {
		return post(URL + "/getCoursePlanList").param("queryType", queryType).param("semester", "-1")
				.param("pageIndex", "0").param("pageSize", "20");
	}

	/**
	 * The filter returns a list of ids. The last one is taken because a course can appear more
	 * than once in a view. No match gives an empty list, and get then throws.
	 */
	private String planId(String queryType, String courseNo) throws Exception {
		List<String> ids = read(list(queryType), "$.data.list[?(@.courseNo == '" + courseNo + "')].startclassPlanId");
		return ids.get(ids.size() - 1);
	}

	/**
	 * Posts to the given export endpoint with semester -1 and compares the sheet's physical row
	 * count, which includes the two header rows.
	 */
	private void sheetHasRows(String url, String sheet, int rows) throws Exception {
		byte[] file = mvc.perform(post(URL + url).param("semester", "-1")).andReturn().getResponse().getContentAsByteArray();
		try (XSSFWorkbook workbook = new XSSFWorkbook(new ByteArrayInputStream(file))) {
			assertEquals(rows, workbook.getSheet(sheet).getPhysicalNumberOfRows());
		}
	}

	@Test
	void aTermPlanIsPreviewedGeneratedListedViewedExportedAndDeleted() throws Exception {
		// Semester 2025_2 of grade 2025 previews the two items planned for training semester 2:
		// C002 and T001.
		mvc.perform(post(URL + "/getCoursePlanNumber").param("semester", "2025_2").param("grade", "-1"))
				.andExpect(jsonPath("$.data").value(2));
		// Once both semesters are generated, the preview for 2025_2 drops to 0. A semester with
		// nothing planned also previews 0.
		ok(post(URL + "/add").param("semester", "2025_2"));
		ok(post(URL + "/add").param("semester", "2025_1"));
		mvc.perform(post(URL + "/getCoursePlanNumber").param("semester", "2025_2")).andExpect(jsonPath("$.data").value(0));
		mvc.perform(post(URL + "/getCoursePlanNumber").param("semester", "2029_1")).andExpect(jsonPath("$.data").value(0));
		mvc.perform(list("1")).andExpect(jsonPath("$.data.totalRows").value(3))
				.andExpect(jsonPath("$.data.list[0].majorName").value("[0101]软件工程"))
				.andExpect(jsonPath("$.data.list[0].semesterName").value("第一学期"))
				.andExpect(jsonPath("$.data.list[2].courseTacheName").value("环节"))
				.andExpect(jsonPath("$.data.list[2].courseTypeName").value("实习"));
		mvc.perform(post(URL + "/getGradeList").param("semester", "2026_1")).andExpect(jsonPath("$.data[0].value").value("2025"));
		mvc.perform(post(URL + "/getSelectMajorList").param("semester", "2029_1").param("grade", "-1"))
				.andExpect(jsonPath("$.data", hasSize(0)));
		mvc.perform(post(URL + "/getGenerateGradeList").param("queryType", "1")).andExpect(jsonPath("$.data", hasSize(1)));

		// Two classes of grade 2025 for m1 and one for m2.
		for (String[] classInfo : new String[][] { { "m1", "SE2501" }, { "m1", "SE2502" }, { "m2", "CS2501" } }) {
			ok(post("/stu/classmanage/add").param("grade", "2025").param("majorId", classInfo[0]).param("campusId", "c1")
					.param("classNo", classInfo[1]).param("className", "班" + classInfo[1]).param("isEnabled", "1")
					.param("presetNumber", "40"));
		}
		// The class-level list pairs each 2025_2 plan row with each class of its grade-major: 2
		// rows (C002, T001) × 2 m1 classes = 4. CS2501 is absent because m2 has no plan.
		mvc.perform(post(URL + "/getClassPagedList").param("semester", "2025_2").param("pageIndex", "0").param("pageSize", "9"))
				.andExpect(jsonPath("$.data.totalRows").value(4)).andExpect(jsonPath("$.data.list[0].campusName").value("主校区"))
				.andExpect(jsonPath("$.data.list[?(@.courseNo == 'C002')].className", containsInAnyOrder("班SE2501", "班SE2502")))
				.andExpect(jsonPath("$.data.list[0].presetNumber").value(40))
				.andExpect(jsonPath("$.data.list[0].checkWakyName").value("考查"));
		// classNumber is the count of non-deleted classes for the row's grade and major, here m1's
		// two.
		mvc.perform(post(URL + "/getNoClassPagedList").param("classType", "2").param("pageIndex", "0").param("pageSize", "9"))
				.andExpect(jsonPath("$.data.totalRows").value(1)).andExpect(jsonPath("$.data.list[0].trainLevelName").value("本科"))
				.andExpect(jsonPath("$.data.list[0].classNumber").value(2));
		// Row counts include two header rows: 3 plan rows give 5, and 3 plan rows × 2 classes give
		// 2 + 6 = 8.
		sheetHasRows("/exportFile", "开课计划", 5);
		sheetHasRows("/exportClassFile", "查询开课计划(到行政班级)", 8);
		sheetHasRows("/exportNoClassFile", "查询开课计划(不到行政班级)", 5);

		// Deleting C001's plan leaves 2 rows and makes C001 count again in the 2025_1 preview.
		ok(post(URL + "/delete").param("ids[]", planId("1", "C001")));
		mvc.perform(list("1")).andExpect(jsonPath("$.data.totalRows").value(2));
		mvc.perform(post(URL + "/getCoursePlanNumber").param("semester", "2025_1")).andExpect(jsonPath("$.data").value(1));
		mvc.perform(post(URL + "/getClassPagedList").header("X-User", "s001").param("pageIndex", "0").param("pageSize", "9"))
				.andExpect(jsonPath("$.data.totalRows").value(0));
	}

	@Test
	void changesAreAppliedForAuditedAndCancelled() throws Exception {
		ok(post(URL + "/add").param("semester", "2025_1"));
		ok(post(URL + "/add").param("semester", "2025_2"));
		// Type 1 offers C002, the plan course not in the 2025_1 term plan, while type 3 offers
		// C003, which is in no training plan.
		mvc.perform(post(URL + "/getWaitCourseOrTacheList").param("trainPlanType", "1").param("semester", "2025_1")
				.param("courseOrTache", "1")).andExpect(jsonPath("$.data", hasSize(1)))
				.andExpect(jsonPath("$.data[0].courseNo").value("C002"));
		mvc.perform(post(URL + "/getWaitCourseOrTacheList").param("trainPlanType", "3").param("majorId", "m1")
				.param("grade", "2025").param("courseOrTache", "1")).andExpect(jsonPath("$.data", hasSize(1)))
				.andExpect(jsonPath("$.data[0].courseNo").value("C003"));
		String add = "{\"startClassPlanDto\":[{\"courseId\":\"" + c3 + "\",\"grade\":2025,\"majorId\":\"m1\","
				+ "\"semester\":\"2025_1\",\"classType\":\"1\",\"theoryPeriod\":32,\"checkWayCode\":\"2\"}]}";
		ok(post(URL + "/addStartClassPlan").param("courseListJson", add));
		// Adding the same course for the same grade-major and semester again is refused, with the
		// course number in the message.
		refused(post(URL + "/addStartClassPlan").param("courseListJson", add),
				"课程:课程C003<br/>该学年学期已存在当前开设的年级专业的开课计划当中");
		String added = planId("2", "C003");
		mvc.perform(post(URL + "/getItem").param("startclassPlanId", added)).andExpect(jsonPath("$.data.grade").value(2025))
				.andExpect(jsonPath("$.data.semesterName").value("第一学期")).andExpect(jsonPath("$.data.courseOrTache").value(1));

		// Four change requests follow: adding C003, stopping C001, changing C002 to 48 theory
		// periods and changing T001 to 3 weeks. View 3 then lists all four.
		ok(post(URL + "/Stop").param("id", planId("2", "C001")));
		ok(post(URL + "/save").param("startclassPlanId", planId("2", "C002")).param("courseOrTache", "1")
				.param("theoryPeriod", "48").param("checkWayCode", "1"));
		ok(post(URL + "/save").param("startclassPlanId", planId("2", "T001")).param("courseOrTache", "2").param("weekNum", "3"));
		mvc.perform(list("3")).andExpect(jsonPath("$.data.totalRows").value(4));
		// Cancelling the T001 change removes it from view 3 but not from view 2. That gives the
		// apply export 2 + 4 = 6 rows and the audit export 2 + 3 = 5 rows.
		ok(post(URL + "/cancelUpdate").param("startclassPlanId", planId("3", "T001")));
		mvc.perform(list("2")).andExpect(jsonPath("$.data.totalRows").value(4));
		sheetHasRows("/exportApplyFile", "申请开课变更", 6);
		sheetHasRows("/exportAuditFile", "审核开课变更", 5);

		// Flag 1 approves the C003 addition and the C002 change; flag 0 rejects the C001 stop.
		// View 1 then has 4 rows, C002 carries 48 periods and C001 shows auditResult 0.
		ok(post(URL + "/auditStatus").param("ids[]", added, planId("3", "C002")).param("flag", "1"));
		ok(post(URL + "/auditStatus").param("ids[]", planId("3", "C001")).param("flag", "0"));
		mvc.perform(list("1")).andExpect(jsonPath("$.data.totalRows").value(4))
				.andExpect(jsonPath("$.data.list[?(@.courseNo == 'C002')].theoryPeriod").value(48))
				.andExpect(jsonPath("$.data.list[?(@.courseNo == 'C001')].auditResult").value(0));
		ok(post(URL + "/cancelStop").param("id", planId("1", "C001")));
		mvc.perform(list("3")).andExpect(jsonPath("$.data.totalRows").value(2));

		// The added plan is deleted in two calls, first with change type 2 and then with change
		// type 1. Afterwards view 1 is back to its 3 rows.
		ok(post(URL + "/deleteStartClassPlan").param("id", added).param("changeType", "2"));
		ok(post(URL + "/deleteStartClassPlan").param("id", added).param("changeType", "1"));
		mvc.perform(list("1")).andExpect(jsonPath("$.data.totalRows").value(3));
	}
}
