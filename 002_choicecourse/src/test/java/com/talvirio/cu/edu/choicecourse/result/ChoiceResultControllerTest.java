/*
 * Tests the result, log and free-place queries over two choices made before each test. S001
 * chooses task101a itself and an administrator places S002 into task102. The page helper requests
 * page 0 of size 9 for the semester. The sheet helper posts an export and returns the first sheet
 * of the returned xlsx, so exported cells can be compared with the JSON lists.
 */
package com.talvirio.cu.edu.choicecourse.result;

import static org.hamcrest.Matchers.hasSize;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.talvirio.cu.edu.choicecourse.ChoiceCourseTest;

import java.io.ByteArrayInputStream;

import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/**
 * 选课结果、选课日志与空余名额: S001 自己选入 C101-01, 管理员把 S002 选入 C102-01
 */
class ChoiceResultControllerTest extends ChoiceCourseTest {

	@BeforeEach
	void twoChoices() throws Exception {
		teachingClasses();
		round();
		// Sections "101;102" are the timetable slots given for this choice.
		ok(choose("S001", s1, task101a, "101;102"));
		ok(adjust("/choicecourse/adjuststudentchoice/add", 3, task102, s2));
	}

	private MockHttpServletRequestBuilder page(String url) {
		return get(url).param("academicYear", "2026").param("semesterCode", "1").param("pageIndex", "0").param("pageSize", "9");
	}

	private XSSFSheet sheet(MockHttpServletRequestBuilder export) throws Exception {
		// The semester parameters are added here, so callers pass only the export URL and its
		// filters.
		byte[] file = mvc.perform(export.param("academicYear", "2026").param("semesterCode", "1")).andReturn().getResponse()
				.getContentAsByteArray();
		try (XSSFWorkbook workbook = new XSSFWorkbook(new ByteArrayInputStream(file))) {
			return workbook.getSheetAt(0);
		}
	}

	@Test
	void theResultsAreSearchedByStudentOrByTeachingClassAndExported() throws Exception {
		String url = "/choicecourse/choiceresult";
		// The student's own choice is shown as "学生选课" (student choice) and the admin placement as
		// "系统选课" (system choice).
		mvc.perform(page(url + "/getResultSearchPagedList").param("flag", "true")).andExpect(jsonPath("$.data.totalRows").value(2))
				.andExpect(jsonPath("$.data.list[0].studentNo").value("S001")).andExpect(jsonPath("$.data.list[0].courseType").value("专业课必修"))
				.andExpect(jsonPath("$.data.list[0].choiceWayName").value("学生选课")).andExpect(jsonPath("$.data.list[1].choiceWayName").value("系统选课"));
		// choiceWay 1 together with grade 2026 keeps S002's placement.
		mvc.perform(page(url + "/getResultSearchPagedList").param("flag", "true").param("choiceWay", "1").param("grade", "2026"))
				.andExpect(jsonPath("$.data.list[0].studentNo").value("S002"));
		mvc.perform(page(url + "/getResultSearchPagedList").param("flag", "true").header("X-User", "t002"))
				.andExpect(jsonPath("$.data.totalRows").value(0));
		// flag false with task102 lists that class's one student, S002.
		mvc.perform(page(url + "/getTeachingClassPagedList").param("flag", "false").param("theoreticalTaskId", task102))
				.andExpect(jsonPath("$.data.list", hasSize(1))).andExpect(jsonPath("$.data.list[0].teacherList").value("张老师"))
				.andExpect(jsonPath("$.data.list[0].sexName").value("男"));
		XSSFSheet results = sheet(post(url + "/exportResultSearch").param("flag", "true"));
		// Row 1 is the header and row 2 the first result. Column 11 holds the choice way.
		assertEquals("选课方式", results.getRow(1).getCell(11).getStringCellValue());
		assertEquals("学生选课", results.getRow(2).getCell(11).getStringCellValue());
		XSSFSheet roster = sheet(post(url + "/exportTeachingClass").param("flag", "false"));
		assertEquals("教学班花名册", roster.getSheetName());
		// On the roster sheet, row 3, cell 9 holds S002's student number.
		assertEquals("S002", roster.getRow(3).getCell(9).getStringCellValue());
	}

	@Test
	void theChoiceLogShowsWhoChoseWhatInWhichRound() throws Exception {
		String url = "/choicecourse/choiceresultlog";
		// indexNum starts at 1. The round name joins the semester name and the round name, and the
		// admin entry records the request IP.
		mvc.perform(page(url + "/getPagedList")).andExpect(jsonPath("$.data.totalRows").value(2))
				.andExpect(jsonPath("$.data.list[0].indexNum").value(1)).andExpect(jsonPath("$.data.list[0].roundName").value("2026-2027学年第一学期 第一轮"))
				.andExpect(jsonPath("$.data.list[0].choiceStatusName").value("选课")).andExpect(jsonPath("$.data.list[0].userName").value("学生S001"))
				.andExpect(jsonPath("$.data.list[1].userName").value("系统管理员")).andExpect(jsonPath("$.data.list[1].choiceIp").value("127.0.0.1"));
		// Filtering by the round and C101 keeps only S001's log entry.
		mvc.perform(page(url + "/getPagedList").param("roundId", roundId).param("courseNo", "C101"))
				.andExpect(jsonPath("$.data.totalRows").value(1));
		mvc.perform(page(url + "/getPagedList").header("X-User", "t002")).andExpect(jsonPath("$.data.totalRows").value(0));
		// Row 2, cell 5 of the exported log holds the first user name.
		assertEquals("学生S001", sheet(post(url + "/export")).getRow(2).getCell(5).getStringCellValue());
	}

	@Test
	void theRemainingPlacesOfTheTeachingClasses() throws Exception {
		String url = "/choicecourse/teachingclassquota";
		// The second of the three classes has all 50 places free.
		mvc.perform(page(url + "/getPagedList")).andExpect(jsonPath("$.data.totalRows").value(3))
				.andExpect(jsonPath("$.data.list[1].quotaNum").value(50));
		// A quota range of 40 to 49 keeps two classes, with C102-01 second.
		mvc.perform(page(url + "/getPagedList").param("fromQuota", "40").param("endQuota", "49"))
				.andExpect(jsonPath("$.data.totalRows").value(2)).andExpect(jsonPath("$.data.list[1].teachingClassNo").value("C102-01"));
		mvc.perform(page(url + "/getPagedList").header("X-User", "t002")).andExpect(jsonPath("$.data.totalRows").value(0));
		// C102's free places export as the number 49.0, one fewer than the 50 of the class that
		// nobody chose.
		assertEquals(49.0, sheet(post(url + "/export").param("courseNo", "C102")).getRow(2).getCell(8).getNumericCellValue());
	}
}
