/*
 * Drives the semester roll, in-school statistics and record card endpoints through MockMvc,
 * checking JSON fields and the cells of the returned workbooks. The @BeforeEach method runs before
 * every test, so each test starts with S001 and S002 in the 2026 class SE2601 and S003 in the 2025
 * class EN2501. Requests without X-User are expected to see all three students, while those sent
 * as t001 see two.
 */
package com.talvirio.cu.edu.studentarchives.statistics;

import static org.hamcrest.Matchers.hasSize;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.talvirio.cu.edu.studentarchives.StudentArchivesTest;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * 学期名册、在校人数统计与学籍卡
 */
class StatisticsControllerTest extends StudentArchivesTest {

	private String u2;

	@BeforeEach
	void studentsOfTwoGradesAndDepartments() throws Exception {
		String c1 = classInfo(2026, "m1", "SE2601", true);
		student("S001", c1, "m1");
		student("S002", c1, "m1");
		u2 = student("S003", classInfo(2025, "m3", "EN2501", false), "m3");
		// Gives S003 the sex and origin that the roll export reads back below: 女 in column 8, and
		// "江苏省 南京市 " with its trailing space in column 11.
		ok(post("/stu/student/update").param("userId", u2).param("studentNo", "S003").param("studentName", "李三")
				.param("sexCode", "2").param("nationCode", "02").param("fromProvinceCode", "320000")
				.param("fromCityCode", "320100").param("birthday", "2007-05-01"));
	}

	@Test
	void theSemesterRollIsListedExportedAndReadForTheCurrentSemester() throws Exception {
		// totalRows counts all three students although the page holds only two, and the first row
		// is expected to come from the 2026 class.
		mvc.perform(get("/stu/studentRoll/getPagedList").param("academicYearSemester", "2026_1").param("pageIndex", "0")
				.param("pageSize", "2")).andExpect(jsonPath("$.data.totalRows").value(3))
				.andExpect(jsonPath("$.data.list[0].className").value("班SE2601"))
				.andExpect(jsonPath("$.data.list[0].trainingLevelName").value("本科"));
		mvc.perform(get("/stu/studentRoll/getPagedList").param("academicYearSemester", "2029_1").param("checkWay", "2")
				.param("pageIndex", "0").param("pageSize", "9")).andExpect(jsonPath("$.data.totalRows").value(2));
		// Sent as t001, the same query gives two rows, limited by that user's department rights.
		mvc.perform(get("/stu/studentRoll/getPagedList").header("X-User", "t001").param("academicYearSemester", "2026_1")
				.param("pageIndex", "0").param("pageSize", "9")).andExpect(jsonPath("$.data.totalRows").value(2));
		// The export is narrowed to the grade-2025 class, whose classId is looked up first by
		// grade, so row 2 is S003's. Its column 0 spells the key 2026_1 out as 2026-2027学年第一学期.
		try (XSSFWorkbook workbook = workbook(get("/stu/studentRoll/export").param("academicYearSemester", "2026_1")
				.param("classId", (String) read(get("/stu/classmanage/getClassByQuery").param("grade", "2025"),
						"$.data[0].classId")))) {
			assertEquals("2026-2027学年第一学期", workbook.getSheet("学生名册").getRow(2).getCell(0).getStringCellValue());
			assertEquals("江苏省 南京市 ", workbook.getSheetAt(0).getRow(2).getCell(11).getStringCellValue());
			assertEquals("女", workbook.getSheetAt(0).getRow(2).getCell(8).getStringCellValue());
		}
		mvc.perform(get("/stu/studentRoll/getCurrentStudent")).andExpect(jsonPath("$.data", hasSize(3)))
				.andExpect(jsonPath("$.data[0].nationName").value("蒙古族"));
	}

	@Test
	void studentsInSchoolAreCountedPerClassAndPerDepartment() throws Exception {
		// S003 gets schoolStatusCode 2, yet the class counts below still expect one student in the
		// 2025 class.
		ok(post("/stu/student/updateGraduate").param("userId", u2).param("schoolStatusCode", "2"));
		// Grades come newest first: grade 2026 has two students, and both are counted as bachelor
		// students.
		mvc.perform(get("/stu/statistic/getClassStudent").param("academicYear", "2026").param("semesterCode", "1"))
				.andExpect(jsonPath("$.data", hasSize(2))).andExpect(jsonPath("$.data[0].grade").value(2026))
				.andExpect(jsonPath("$.data[0].studentTotal").value(2)).andExpect(jsonPath("$.data[0].bachelorStudentTotal").value(2))
				.andExpect(jsonPath("$.data[1].classes[0].studentTotal").value(1));
		mvc.perform(get("/stu/statistic/getDepartmentStudent").header("X-User", "t001").param("academicYear", "2026")
				.param("semesterCode", "1")).andExpect(jsonPath("$.data", hasSize(1)))
				.andExpect(jsonPath("$.data[0].departmentName").value("计算机学院")).andExpect(jsonPath("$.data[0].studentTotal").value(2));
		// Row 3 labels each grade with its head count, so the two 2026 students give 2026级（2人）.
		try (XSSFWorkbook workbook = workbook(post("/stu/statistic/exportClassStudent").param("academicYear", "2026")
				.param("semesterCode", "1").param("academicYearSemesterName", "2026-2027学年第一学期"))) {
			assertEquals("示例大学在校学生人数分布情况统计表", workbook.getSheetAt(0).getRow(0).getCell(1).getStringCellValue());
			assertEquals("2026级（2人）", workbook.getSheetAt(0).getRow(3).getCell(1).getStringCellValue());
		}
		try (XSSFWorkbook workbook = workbook(post("/stu/statistic/exportDepartmentStudent").param("academicYear", "2026")
				.param("semesterCode", "1").param("containTrainingLevel", "false"))) {
			assertEquals("合并", workbook.getSheetAt(0).getRow(3).getCell(4).getStringCellValue());
			assertEquals(3, workbook.getSheetAt(0).getRow(6).getCell(4).getNumericCellValue());
		}
		try (XSSFWorkbook workbook = workbook(post("/stu/statistic/exportDepartmentStudent").param("academicYear", "2026")
				.param("semesterCode", "1").param("containTrainingLevel", "true"))) {
			assertEquals("本科", workbook.getSheetAt(0).getRow(4).getCell(3).getStringCellValue());
		}
	}

	@Test
	void recordCardsArePagedPrintedAndExportedAsAZipOfClassWorkbooks() throws Exception {
		// With one card per page, page index 2 is the third student, S003. Here data holds that
		// single card with totalRows beside it, not a list, and S003 is expected to have one
		// change record.
		mvc.perform(get("/stu/studentArchivesCard/getPagedList").param("pageIndex", "2").param("pageSize", "1"))
				.andExpect(jsonPath("$.data.studentNo").value("S003")).andExpect(jsonPath("$.data.totalRows").value(3))
				.andExpect(jsonPath("$.data.schoolName").value("示例大学"))
				.andExpect(jsonPath("$.data.alienChangeList", hasSize(1)));
		mvc.perform(get("/stu/studentArchivesCard/print").param("grade", "2026")).andExpect(jsonPath("$.data", hasSize(2)))
				.andExpect(jsonPath("$.data[0].trainingLevelName").value("本科"));
		byte[] zip = mvc.perform(get("/stu/studentArchivesCard/export").param("grade", "2026")).andReturn().getResponse()
				.getContentAsByteArray();
		try (ZipInputStream entries = new ZipInputStream(new ByteArrayInputStream(zip))) {
			ZipEntry entry = entries.getNextEntry();
			assertEquals("班SE2601学籍卡.xlsx", entry.getName());
			// ZipInputStream returns only the current entry's bytes, so this workbook is the first
			// class's file alone. Student sheets start at index 1 and are named from the name
			// 学生S001 plus the number S001.
			try (XSSFWorkbook workbook = new XSSFWorkbook(entries)) {
				assertEquals("学生S001S001", workbook.getSheetName(1));
				assertEquals("S002", workbook.getSheetAt(2).getRow(2).getCell(1).getStringCellValue());
			}
		}
		// getResource("") gives a classpath root directory of the test run, and the test expects
		// no file or folder named zip to be left there after the export.
		String classes = new File(getClass().getClassLoader().getResource("").getPath()).getPath();
		assertFalse(new File(classes, "zip").exists());
	}
}
