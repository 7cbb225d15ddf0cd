/*
 * MockMvc tests for the archives-register drop-down endpoints. Each test seeds students into
 * classes through helpers from StudentArchivesTest, then queries the endpoints and checks the JSON
 * under $.data.
 */
package com.talvirio.cu.edu.studentarchives.student;

import static org.hamcrest.Matchers.hasSize;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.talvirio.cu.edu.studentarchives.StudentArchivesTest;

import org.junit.jupiter.api.Test;

class ArchivesRegisterControllerTest extends StudentArchivesTest {

	private static final String URL = "/stu/archivesRegister";

	@Test
	void theDropDownsShowWhatIsInSchoolInASemester() throws Exception {
		// Seeds an enabled 2026 class of major m1 with one student; S002 below sits in a 2025
		// class of m3.
		student("S001", classInfo(2026, "m1", "SE2601", true), "m1");
		String c2 = classInfo(2025, "m3", "EN2501", false);
		student("S002", c2, "m3");
		// Grades come back newest first: 2026, then 2025.
		mvc.perform(get(URL + "/getGradesInSchool").param("academicYear", "2026").param("semesterCode", "1"))
				.andExpect(jsonPath("$.data[0].value").value("2026")).andExpect(jsonPath("$.data[1].value").value("2025"));
		mvc.perform(get(URL + "/getDepartmentInSchool").param("academicYear", "2026").param("semesterCode", "1"))
				.andExpect(jsonPath("$.data", hasSize(2)));
		// With X-User t001 and isAuthority, departments are scoped to that user, so only d1 of the
		// two remains.
		mvc.perform(get(URL + "/getDepartmentInSchool").header("X-User", "t001").param("academicYear", "2026")
				.param("isAuthority", "true")).andExpect(jsonPath("$.data", hasSize(1)))
				.andExpect(jsonPath("$.data[0].value").value("d1"));
		// Grade 2025 narrows majors to the one behind c2, m3, named 英语.
		mvc.perform(get(URL + "/getMajorsInSchool").param("academicYear", "2026").param("grade", "2025"))
				.andExpect(jsonPath("$.data", hasSize(1))).andExpect(jsonPath("$.data[0].name").value("英语"));
		mvc.perform(get(URL + "/getMajorsInSchool").param("academicYear", "2030")).andExpect(jsonPath("$.data", hasSize(0)));
		// For academic year 2025, semester 2, only the 2025 class c2 qualifies.
		mvc.perform(get(URL + "/getClassInfoInSchool").param("academicYear", "2025").param("semesterCode", "2"))
				.andExpect(jsonPath("$.data", hasSize(1))).andExpect(jsonPath("$.data[0].value").value(c2));
		// Eight semesters, newest first, two per year: indexes 7 and 6 are 2025_1 and 2025_2, 5 is
		// 2026_1 (the current one), 4 is 2026_2, and so on up to 2028.
		mvc.perform(get(URL + "/getAcademicYearSemester").header("X-User", "S002")).andExpect(jsonPath("$.data", hasSize(8)))
				.andExpect(jsonPath("$.data[7].value").value("2025_1"))
				.andExpect(jsonPath("$.data[5].isCurrentSemester").value(1))
				.andExpect(jsonPath("$.data[4].name").value("2026-2027学年 第二学期"));
		mvc.perform(get(URL + "/getAcademicYear")).andExpect(jsonPath("$.data", hasSize(0)));
	}

	@Test
	void theClassDropDownTakesTheEnabledStateAskedFor() throws Exception {
		student("S001", classInfo(2026, "m1", "SE2601", false), "m1");
		ok(post("/stu/classmanage/add").param("grade", "2026").param("majorId", "m1").param("campusId", "c1")
				.param("classNo", "SE2602").param("className", "班SE2602").param("isEnabled", "0"));
		// The new class's id is read from the paged list and used to place S002 in it.
		student("S002", read(get("/stu/classmanage/getPagedList").param("className", "SE2602").param("pageIndex", "0")
				.param("pageSize", "1"), "$.data.list[0].classId"), "m1");
		// Filtering on isEnabled=0 must return exactly the disabled SE2602 class.
		mvc.perform(get(URL + "/getClassInfoInSchool").param("academicYear", "2026").param("semesterCode", "1")
				.param("isEnabled", "0")).andExpect(jsonPath("$.data", hasSize(1)))
				.andExpect(jsonPath("$.data[0].name").value("班SE2602"));
	}
}
