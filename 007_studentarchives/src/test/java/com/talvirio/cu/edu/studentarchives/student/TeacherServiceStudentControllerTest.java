/*
 * Checks the class-student list that a head teacher, signed in as t001, gets through
 * /teacherService/student. Three students are added: S001 and S002 in one 2026 class and S003 in a
 * 2025 class.
 */
package com.talvirio.cu.edu.studentarchives.student;

import static org.hamcrest.Matchers.hasSize;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.talvirio.cu.edu.studentarchives.StudentArchivesTest;

import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.Test;

class TeacherServiceStudentControllerTest extends StudentArchivesTest {

	private static final String URL = "/teacherService/student";

	@Test
	void aHeadTeacherListsAndExportsTheStudentsOfTheirClasses() throws Exception {
		String c1 = classInfo(2026, "m1", "SE2601", true);
		student("S001", c1, "m1");
		String u2 = student("S002", c1, "m1");
		student("S003", classInfo(2025, "m3", "EN2501", false), "m3");
		// 无学籍且不在校的学生不在名册中
		ok(post("/stu/student/updateGraduate").param("userId", u2).param("schoolStatusCode", "2")
				.param("archievesStatusCode", "2"));
		// Only S001 is left, because S002 was just taken off and S003's class is not among those
		// listed for t001.
		mvc.perform(get(URL + "/getTeacherServiceRollListByParams").header("X-User", "t001"))
				.andExpect(jsonPath("$.data", hasSize(1))).andExpect(jsonPath("$.data[0].sexName").value("男"))
				.andExpect(jsonPath("$.data[0].classGrade").value(2026));
		// The export's sheet holds S001 in row 2, column 0.
		try (XSSFWorkbook workbook = workbook(get(URL + "/exportTeacherServiceRoll").header("X-User", "t001"))) {
			assertEquals("S001", workbook.getSheet("班级学生名单").getRow(2).getCell(0).getStringCellValue());
		}
		// The default user, sent without X-User, gets an empty list.
		mvc.perform(get(URL + "/getTeacherServiceRollListByParams")).andExpect(jsonPath("$.data", hasSize(0)));
		mvc.perform(get(URL + "/getClassInfobyAcademicYearSemester").header("X-User", "t001").param("academicYear", "2026")
				.param("semesterCode", "1")).andExpect(jsonPath("$.data[0].value").value(c1));
		// No class of t001 is in school in academic year 2025.
		mvc.perform(get(URL + "/getClassInfoAll").header("X-User", "t001").param("academicYear", "2025"))
				.andExpect(jsonPath("$.data", hasSize(0)));
	}
}
