/*
 * Tests the teacher-facing endpoints under /teacherService/choiceManage. The requests are
 * identified by the X-User header, which defaults to t001. After both students are adjusted into
 * task101a, the test walks from a teacher's tasks to one task's classes, then to its ordered
 * students, and finally to the roll-book export. The export's bytes are parsed with Apache POI and
 * single cells are checked. A request without the semester parameters is expected to be refused.
 */
package com.talvirio.cu.edu.choicecourse.manage;

import static org.hamcrest.Matchers.hasSize;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.talvirio.cu.edu.choicecourse.ChoiceCourseTest;

import java.io.ByteArrayInputStream;

import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.Test;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

class TeacherServiceChoiceManageControllerTest extends ChoiceCourseTest {

	private static final String URL = "/teacherService/choiceManage";

	private MockHttpServletRequestBuilder teacher(String url) {
		// Most calls act as t001, the teacher whose name appears in the assertions.
		return teacher(url, "t001");
	}

	private MockHttpServletRequestBuilder teacher(String url, String user) {
		return get(URL + url).param("academicYear", "2026").param("semesterCode", "1").header("X-User", user);
	}

	@Test
	void aTeacherListsTheTeachingClassesTheirClassesAndStudentsAndExportsTheRollBook() throws Exception {
		teachingClasses();
		// Adjustment type 3 places s2 and then s1 into task101a, so its teaching class holds two
		// students for the queries below.
		ok(adjust("/choicecourse/adjuststudentchoice/add", 3, task101a, s2 + "," + s1));
		// t001 teaches two tasks. The first task's weekName is expected as an empty string rather
		// than a missing field.
		mvc.perform(teacher("/getCourseTeachingTaskList")).andExpect(jsonPath("$.data", hasSize(2)))
				.andExpect(jsonPath("$.data[0].id").value(task101a)).andExpect(jsonPath("$.data[0].teacherName").value("张老师"))
				.andExpect(jsonPath("$.data[0].className").value("SE2601")).andExpect(jsonPath("$.data[0].teachingMethodsName").value("课堂讲授"))
				.andExpect(jsonPath("$.data[0].checkWayName").value("考试")).andExpect(jsonPath("$.data[0].weekName").value(""));
		// t002 is expected to see only one task.
		mvc.perform(teacher("/getCourseTeachingTaskList", "t002")).andExpect(jsonPath("$.data", hasSize(1)));
		mvc.perform(teacher("/getCourseTeachingTaskTeachingClass").param("teachingClassId", task101a))
				.andExpect(jsonPath("$.data[0].index").value(1)).andExpect(jsonPath("$.data[0].studentNum").value(2));
		// With orderBy 1, S002 comes second and carries index 2, so index is the 1-based position
		// in the ordered list.
		mvc.perform(teacher("/getStudentByTeachingClass").param("theoreticalTaskId", task101a).param("orderBy", "1"))
				.andExpect(jsonPath("$.data[1].studentNo").value("S002")).andExpect(jsonPath("$.data[1].index").value(2));

		// The title text, semester name, class number and course come from request parameters, and
		// the response body is read as xlsx bytes.
		byte[] file = mvc.perform(teacher("/exportRollBook").param("theoreticalTaskId", task101a).param("schoolName", "示例大学")
				.param("academicYearSemesterName", "2026-2027学年第一学期").param("teachingClassNo", "C101-01").param("courseNo", "C101")
				.param("courseName", "课程C101")).andReturn().getResponse().getContentAsByteArray();
		try (XSSFWorkbook workbook = new XSSFWorkbook(new ByteArrayInputStream(file))) {
			XSSFSheet sheet = workbook.getSheetAt(0);
			// Row 0 holds the title built from schoolName. Row 3, cell 8 holds the teacher as
			// "[number]name". Row 5, cell 1 holds the first student number.
			assertEquals("示例大学上课点名册", sheet.getRow(0).getCell(0).getStringCellValue());
			assertEquals("教师：[t001]张老师", sheet.getRow(3).getCell(8).getStringCellValue());
			assertEquals("S001", sheet.getRow(5).getCell(1).getStringCellValue());
		}
		// Leaving out academicYear and semesterCode triggers the parameter error.
		refused(get(URL + "/getCourseTeachingTaskList").header("X-User", "t001"), "查询参数有误");
	}
}
