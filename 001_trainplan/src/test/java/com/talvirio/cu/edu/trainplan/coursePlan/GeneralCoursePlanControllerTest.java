/*
 * Tests general-education course plans. They are added per course, grade-major and semester as
 * JSON, then listed, exported and deleted. One test checks the refusal when the course already
 * sits in that grade-major's term plan.
 */
package com.talvirio.cu.edu.trainplan.coursePlan;

import static org.hamcrest.Matchers.hasSize;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.talvirio.cu.edu.trainplan.TrainPlanTest;

import java.io.ByteArrayInputStream;

import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.Test;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

class GeneralCoursePlanControllerTest extends TrainPlanTest {

	private static final String URL = "/trainplan/generate";

	/**
	 * Builds one plan entry for major m1 in academic year 2026; the semester code and theory
	 * periods vary per call.
	 */
	private MockHttpServletRequestBuilder add(String courseId, String gradeMajorId, int grade, String semesterCode,
			int theoryPeriod) {
		return post(URL + "/addCurricul").param("courseListJson", "{\"startClassPlanDto\":[{\"courseId\":\"" + courseId
				+ "\",\"gradeMajorId\":\"" + gradeMajorId + "\",\"majorId\":\"m1\",\"grade\":" + grade
				+ ",\"academicYear\":2026,\"semesterCode\":\"" + semesterCode + "\",\"theoryPeriod\":" + theoryPeriod
				+ ",\"checkWayCode\":\"2\"}]}");
	}

	private MockHttpServletRequestBuilder page() {
		return post(URL + "/getCurriculumPagedList").param("isCoreCurriculum", "1").param("pageIndex", "0")
				.param("pageSize", "9");
	}

	@Test
	void generalCoursesArePlannedChangedListedExportedAndDeleted() throws Exception {
		mvc.perform(get(URL + "/getSemesterList")).andExpect(jsonPath("$.data", hasSize(2)))
				.andExpect(jsonPath("$.data[1].name").value("2026-2027学年第二学期"))
				.andExpect(jsonPath("$.data[1].value").value("2026_2"));
		String c1 = course("C001", 1, "2");
		mvc.perform(post(URL + "/getCoursList").param("courseNo", "C001").param("pageIndex", "0").param("pageSize", "9"))
				.andExpect(jsonPath("$.data.totalRows").value(1));
		mvc.perform(get(URL + "/getDepartmentSelectList").param("campusId", "c2")).andExpect(jsonPath("$.data", hasSize(1)))
				.andExpect(jsonPath("$.data[0].name").value("外国语学院"));
		String g1 = gradeMajor(2025, "m1");
		String g2 = gradeMajor(2026, "m1");
		// The third add repeats the course, grade-major and semester of the first with 40 periods.
		// The 2026_1 page still has 2 rows and its first shows 40, so the repeat replaces the
		// earlier entry instead of adding one.
		ok(add(c1, g1, 2025, "1", 32));
		ok(add(c1, g2, 2026, "1", 32));
		ok(add(c1, g1, 2025, "1", 40));
		mvc.perform(page().param("semester", "2026_1")).andExpect(jsonPath("$.data.totalRows").value(2))
				.andExpect(jsonPath("$.data.list[0].theoryPeriod").value(40))
				.andExpect(jsonPath("$.data.list[0].academicYearSemester").value("2026-2027-1"))
				.andExpect(jsonPath("$.data.list[0].courseAttributeName").value("通识"));
		// The grade of the newer grade-major, 2026, is listed first.
		mvc.perform(post(URL + "/getGrade")).andExpect(jsonPath("$.data[0].value").value("2026"));

		mvc.perform(get(URL + "/getCuriculList").param("semester", "2026_2").param("courseOrTache", "1"))
				.andExpect(jsonPath("$.data", hasSize(1))).andExpect(jsonPath("$.data[0].bigCourseName").value("理论课"));
		mvc.perform(get(URL + "/getCuriculList").param("semester", "2027_1")).andExpect(jsonPath("$.data", hasSize(0)));

		// 4 rows are two header rows plus the two remaining plans.
		byte[] file = mvc.perform(post(URL + "/exportCurriculFile").param("isCoreCurriculum", "1")).andReturn()
				.getResponse().getContentAsByteArray();
		try (XSSFWorkbook workbook = new XSSFWorkbook(new ByteArrayInputStream(file))) {
			assertEquals(4, workbook.getSheet("通识课开课计划").getPhysicalNumberOfRows());
		}

		// The first row's id is read from the page, and deleting it leaves one plan.
		ok(post(URL + "/deleteCurricul").param("ids[]", (String) read(page(), "$.data.list[0].startclassPlanId")));
		mvc.perform(page()).andExpect(jsonPath("$.data.totalRows").value(1));
	}

	@Test
	void aCourseAlreadyInTheTermPlanOfThatGradeMajorIsRefused() throws Exception {
		String c1 = course("C001", 1, "2");
		String g1 = gradeMajor(2025, "m1");
		String g2 = gradeMajor(2026, "m1");
		// C001 sits in training semester 3 of grade 2025. Generating 2026_1 places it in that term
		// plan, since semester 1 of 2026 is the grade's third term: (2026 − 2025) × 2 + 1 = 3.
		plan(1, 2025, "m1", c1 + ":3");
		ok(post("/trainplan/coursePlan/add").param("semester", "2026_1"));
		// The refusal applies only to the same grade-major and semester. Grade 2026, or semester 2
		// of grade 2025, is accepted. The expected message ends with a space.
		refused(add(c1, g1, 2025, "1", 32),
				"课程:课程C001<br/>专业:软件工程<br/>该学年学期已存在当前开设的年级专业的开课计划当中 ");
		ok(add(c1, g2, 2026, "1", 32));
		ok(add(c1, g1, 2025, "2", 32));
		mvc.perform(page()).andExpect(jsonPath("$.data.totalRows").value(2));
	}
}
