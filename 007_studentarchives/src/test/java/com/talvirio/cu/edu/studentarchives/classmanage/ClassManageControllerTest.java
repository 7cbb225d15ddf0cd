/*
 * Covers administrative classes through their endpoints: adding, paging, item detail,
 * teacher-scoped selects, update, export and delete, plus the refusals for a repeated class
 * number, a bad preset number and a class that already has students. Only classes made with the
 * head teacher flag are tied to t001.
 */
package com.talvirio.cu.edu.studentarchives.classmanage;

import static org.hamcrest.Matchers.hasSize;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.talvirio.cu.edu.studentarchives.StudentArchivesTest;

import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.Test;

class ClassManageControllerTest extends StudentArchivesTest {

	private static final String URL = "/stu/classmanage";

	@Test
	void classesAreAddedListedChangedExportedAndDeleted() throws Exception {
		String c1 = classInfo(2026, "m1", "SE2601", true);
		String c2 = classInfo(2025, "m3", "EN2501", false);
		// Two classes, first the one made with the head teacher, whose campus and head teacher
		// names are resolved from the ids.
		mvc.perform(get(URL + "/getPagedList").param("pageIndex", "0").param("pageSize", "9"))
				.andExpect(jsonPath("$.data.totalRows").value(2)).andExpect(jsonPath("$.data.list[0].className").value("班SE2601"))
				.andExpect(jsonPath("$.data.list[0].campusName").value("主校区"))
				.andExpect(jsonPath("$.data.list[0].userName").value("张老师"))
				.andExpect(jsonPath("$.data.list[1].departmentName").value("外国语学院"));
		// Department, training level and education system come from major m1; the add request
		// never sent them.
		mvc.perform(get(URL + "/getItem").param("classId", c1)).andExpect(jsonPath("$.data.departmentId").value("d1"))
				.andExpect(jsonPath("$.data.trainingLevelName").value("本科")).andExpect(jsonPath("$.data.educationSys").value(4));

		// Grade and major are not sent here, so the item still has grade 2025 afterwards.
		ok(post(URL + "/update").param("classId", c2).param("campusId", "c2").param("classNo", "EN2501")
				.param("className", "英语一班").param("isEnabled", "1").param("remark", "外语"));
		mvc.perform(get(URL + "/getItem").param("classId", c2)).andExpect(jsonPath("$.data.className").value("英语一班"))
				.andExpect(jsonPath("$.data.grade").value(2025));
		mvc.perform(get(URL + "/getClassByQuery").param("grade", "2025")).andExpect(jsonPath("$.data", hasSize(1)));
		// classIds takes a comma-separated list of ids.
		mvc.perform(get(URL + "/getClassSelectByQuery").param("classIds", c1 + "," + c2))
				.andExpect(jsonPath("$.data", hasSize(2)));
		// For t001 only the class they head is offered, and its grade comes back as a string.
		mvc.perform(get(URL + "/getTeacherClassSelectByQuery").header("X-User", "t001"))
				.andExpect(jsonPath("$.data", hasSize(1))).andExpect(jsonPath("$.data[0].value").value(c1));
		mvc.perform(get(URL + "/getTeacherGradesByClassQuery").header("X-User", "t001"))
				.andExpect(jsonPath("$.data[0].value").value("2026"));
		// Two heading rows plus two classes give four rows; row index 3 is the renamed second
		// class.
		try (XSSFWorkbook workbook = workbook(get(URL + "/export"))) {
			assertEquals(4, workbook.getSheet("班级信息").getPhysicalNumberOfRows());
			assertEquals("英语一班", workbook.getSheetAt(0).getRow(3).getCell(3).getStringCellValue());
		}

		ok(post(URL + "/delete").param("ids[]", c2));
		mvc.perform(get(URL + "/getPagedList").param("pageIndex", "0").param("pageSize", "9"))
				.andExpect(jsonPath("$.data.totalRows").value(1));
	}

	@Test
	void theClassNumberIsSearchedLikeTheName() throws Exception {
		classInfo(2026, "m1", "SE2601", true);
		// The class is created as 班CS2601 and renamed 计科一班, so finding it by CS26 shows the
		// className filter also matches the class number.
		ok(post(URL + "/update").param("classId", classInfo(2026, "m2", "CS2601", false)).param("campusId", "c1")
				.param("classNo", "CS2601").param("className", "计科一班").param("isEnabled", "1"));
		mvc.perform(get(URL + "/getPagedList").param("className", "CS26").param("pageIndex", "0").param("pageSize", "9"))
				.andExpect(jsonPath("$.data.totalRows").value(1)).andExpect(jsonPath("$.data.list[0].className").value("计科一班"));
	}

	@Test
	void aRepeatedNumberABadPresetNumberOrAClassInUseIsRefused() throws Exception {
		String c1 = classInfo(2026, "m1", "SE2601", true);
		classInfo(2025, "m3", "EN2501", false);
		refused(post(URL + "/add").param("grade", "2026").param("majorId", "m1").param("campusId", "c1")
				.param("classNo", "SE2601").param("className", "另一班"), "班号不能重复");
		// The class number is new, so only the preset number 12345 is rejected.
		refused(post(URL + "/add").param("grade", "2026").param("majorId", "m1").param("campusId", "c1")
				.param("classNo", "SE2602").param("className", "另一班").param("presetNumber", "12345"), "预设人数格式不正确");
		student("S001", c1, "m1");
		// Once S001 is in the class it can be neither disabled nor deleted.
		refused(post(URL + "/update").param("classId", c1).param("campusId", "c1").param("classNo", "SE2601")
				.param("className", "班SE2601").param("isEnabled", "0"), "该班级已存在学生，不能禁用！");
		refused(post(URL + "/delete").param("ids[]", c1), "已经被引用不能删除");
		// As t001 the page holds one of the two classes, and actualNumber counts its one student.
		mvc.perform(get(URL + "/getPagedList").header("X-User", "t001").param("pageIndex", "0").param("pageSize", "9"))
				.andExpect(jsonPath("$.data.totalRows").value(1)).andExpect(jsonPath("$.data.list[0].actualNumber").value(1));
	}
}
