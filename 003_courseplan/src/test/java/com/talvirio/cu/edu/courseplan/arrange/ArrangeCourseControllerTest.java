/*
 * Arranges the two C101 teaching classes into weekly sections and rooms through the arrange-course
 * endpoints, then checks listing, export, deletion and publishing. Before each test, both classes
 * are saved and their ids kept in ids, and the helpers name a class by its index in that list.
 * slot arranges weeks 1-16 in two joined sections with class, teacher and room checks on, and
 * sections asks for the free sections under the same terms.
 */
package com.talvirio.cu.edu.courseplan.arrange;

import static org.hamcrest.Matchers.hasItem;
import static org.hamcrest.Matchers.hasSize;
import static org.hamcrest.Matchers.startsWith;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.talvirio.cu.edu.courseplan.CoursePlanTest;

import java.io.ByteArrayInputStream;
import java.util.List;

import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

class ArrangeCourseControllerTest extends CoursePlanTest {

	private static final String URL = "/courseplan/arrange/arrangecourse";

	private List<String> ids;

	/**
	 * Kept so the test can check that C101-02's arrangement reports CS01 as its class.
	 */
	private String cs01;

	/**
	 * C101 的两个教学班: 01 (张老师, 行政班 SE01、SE02), 02 (李老师, 行政班 CS01, 指定教室 102), 每周 4 学时共 16 周
	 */
	@BeforeEach
	void teachingClasses() throws Exception {
		String course = termCourses("C101")[0];
		List<String> plans = plans("C101");
		timeSettings();
		cs01 = classInfo("m2", "CS01");
		save(saveTheory(course, plans, teachingClass(course, plans.get(0), "C101-01", "u-teacher",
				ids(classInfo("m1", "SE01"), classInfo("m1", "SE02")), ""), teachingClass(course, plans.get(1), "C101-02", "u-t002", ids(cs01),
						",\"campusId\":\"c1\",\"buildingId\":\"b1\",\"teachroomId\":\"v102\"")));
		ids = teachingClassIds(course, plans);
	}

	private MockHttpServletRequestBuilder semester(MockHttpServletRequestBuilder request) {
		return request.param("academicYear", "2026").param("semesterCode", "1");
	}

	private MockHttpServletRequestBuilder slot(int task, String section) {
		return form(semester(put(URL + "/add")), "theoreticalTaskId", ids.get(task), "courseArrangeWeekly", "1-16",
				"singleOrDoubleWeek", "0", "continBlwdwnCount", "2", "courseArrangeSection", section, "detectionClass", "1",
				"detectionTeacher", "1", "isArrangeRoom", "1");
	}

	private MockHttpServletRequestBuilder sections(int task) {
		return form(semester(get(URL + "/getSectionList")), "theoreticalTaskId", ids.get(task), "courseArrangeWeekly", "1-16",
				"singleOrDoubleWeek", "0", "continBlwdwnCount", "2", "detectionClass", "1", "detectionTeacher", "1");
	}

	private MockHttpServletRequestBuilder page(String url) {
		return semester(get(URL + url)).param("pageIndex", "0").param("pageSize", "9");
	}

	@Test
	void teachingClassesAreArrangedIntoFreeSectionsAndRoomsThenListedExportedAndPublished() throws Exception {
		// 4 hours a week over weeks 1-16 give a taskPeriod of 64.
		mvc.perform(page("/getPagedList")).andExpect(jsonPath("$.data.totalRows").value(2))
				.andExpect(jsonPath("$.data.list[0].taskPeriod").value(64)).andExpect(jsonPath("$.data.list[0].teachers").value("张老师"));
		// The same list, requested with X-User t001, finds no rows.
		mvc.perform(page("/getPagedList").header("X-User", "t001")).andExpect(jsonPath("$.data.totalRows").value(0));
		mvc.perform(get(URL + "/getItem").param("theoreticalTaskId", ids.get(0)))
				.andExpect(jsonPath("$.data.classes").value("班SE01,班SE02")).andExpect(jsonPath("$.data.teachingMethodsName").value("课堂讲授"));
		// Nothing is arranged yet, so all 5 × 10 = 50 weekly sections are free.
		mvc.perform(sections(0)).andExpect(jsonPath("$.data", hasSize(50)));

		// Section 101 reads back as Monday sections 1-2, and a room starting with 一教10 is picked.
		mvc.perform(slot(0, "101")).andExpect(jsonPath("$.data.arrangeSection").value("星期一第1-2节"))
				.andExpect(jsonPath("$.data.teachRoom", startsWith("一教10")));
		mvc.perform(slot(1, "301")).andExpect(jsonPath("$.data.teachRoom").value("一教102"));
		// The 101 arrangement takes two joined sections, so 50 - 2 = 48 sections stay free for
		// C101-01.
		mvc.perform(sections(0)).andExpect(jsonPath("$.data", hasSize(48)));
		// 102 lies inside the 101-102 block that is already held, and the reply carries no
		// scheduling task id.
		mvc.perform(slot(0, "102")).andExpect(jsonPath("$.data.schedulingTaskId").isEmpty());
		String first = read(semester(get(URL + "/getSchedulingTaskList")).param("theoreticalTaskId", ids.get(0)),
				"$.data[0].schedulingTaskId");
		// Moving that first arrangement to 601 also yields no id, and the next query still shows
		// it at 101,102.
		mvc.perform(slot(0, "601").param("schedulingTaskId", first)).andExpect(jsonPath("$.data.schedulingTaskId").isEmpty());
		mvc.perform(semester(get(URL + "/getSchedulingTaskList")).param("theoreticalTaskId", ids.get(0)))
				.andExpect(jsonPath("$.data[0].courseArrangeSection").value("101,102"));
		mvc.perform(page("/getTeachRoomPagedList").param("isUsed", "0").param("courseArrangeWeekly", "3")
				.param("singleOrDoubleWeek", "0").param("courseArrangeSection", "301")).andExpect(jsonPath("$.data.totalRows").value(3));
		// The first arrangement's room becomes venue v201, which the task view later lists as
		// 201机房.
		ok(put(URL + "/update").param("schedulingTaskId", first).param("campusId", "c1").param("buildingId", "b1")
				.param("venueTypeCode", "2").param("venueId", "v201"));
		ok(slot(0, "201"));
		// With 101 and 201 both arranged, 2 sections × 16 weeks, twice over, give an arrangePeriod
		// of 64.
		mvc.perform(page("/getPagedList").param("arrangeStatus", "1")).andExpect(jsonPath("$.data.list[0].arrangePeriod").value(64));

		mvc.perform(page("/getTaskViewPagedList").param("teacherNoOrName", "t001")).andExpect(jsonPath("$.data.totalRows").value(2))
				.andExpect(jsonPath("$.data.list[*].venueName", hasItem("201机房"))).andExpect(jsonPath("$.data.list[0].classes").value("班SE01,班SE02"));
		// The export is read as an xlsx workbook: the 排课结果 sheet has 5 rows, and the fourth cell
		// of the third row joins the class number with its classes in full-width brackets.
		byte[] file = mvc.perform(semester(get(URL + "/exportTaskView"))).andReturn().getResponse().getContentAsByteArray();
		try (XSSFWorkbook workbook = new XSSFWorkbook(new ByteArrayInputStream(file))) {
			assertEquals(5, workbook.getSheet("排课结果").getPhysicalNumberOfRows());
			assertEquals("C101-01（班SE01,班SE02）", workbook.getSheet("排课结果").getRow(2).getCell(3).getStringCellValue());
		}
		mvc.perform(semester(get(URL + "/getTeacherList"))).andExpect(jsonPath("$.data", hasSize(2)));
		mvc.perform(semester(get(URL + "/getList")).param("teacherId", "u-t002")).andExpect(jsonPath("$.data[0].classIds").value(cs01));
		// Only the academic year is sent, so the request is refused as missing the semester.
		refused(get(URL + "/getList").param("academicYear", "2026"), "学年学期不能为空");
		// Deleting the 101 arrangement leaves C101-01 at 201 and C101-02 at 301, so the task view
		// still has 2 rows.
		ok(post(URL + "/delete").param("schedulingTaskIds[]", first));
		mvc.perform(page("/getTaskViewPagedList")).andExpect(jsonPath("$.data.totalRows").value(2));

		// Publishing for the first time setting is switched on and then off, so the stored status
		// ends at 0.
		String timeSettings = read(get(URL + "/getAllPublishList"), "$.data[0].timeSettingsId");
		ok(put(URL + "/insertOrUpdatePublish").param("timeSettingsId", timeSettings).param("publishStatus", "1"));
		ok(put(URL + "/insertOrUpdatePublish").param("timeSettingsId", timeSettings).param("publishStatus", "0"));
		mvc.perform(get(URL + "/getAllPublishList")).andExpect(jsonPath("$.data[0].publishStatus").value(0));
	}
}
