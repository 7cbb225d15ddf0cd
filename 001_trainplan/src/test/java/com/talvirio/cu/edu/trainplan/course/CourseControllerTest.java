/*
 * Exercises the course endpoints end to end: adding, paging and filtering, number checks, updates,
 * enabling and disabling, Excel export and import, and deletion. It also covers the refusals when
 * a number repeats, a credit is malformed or a course is referenced by a training plan. Each test
 * creates its own courses through the base helpers on top of the platform departments.
 */
package com.talvirio.cu.edu.trainplan.course;

import static org.hamcrest.Matchers.hasSize;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.multipart;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.talvirio.cu.edu.trainplan.TrainPlanTest;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.Test;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.mock.web.MockMultipartFile;

class CourseControllerTest extends TrainPlanTest {

	private static final String URL = "/trainplan/course";

	@Test
	void coursesAreAddedListedChangedDisabledExportedAndDeleted() throws Exception {
		String c1 = course("C001", 1, "3");
		course("C002", 1, "2.5");
		course("C003", 1, "4");
		// totalRows counts all three courses whatever page is asked for. Each row also carries
		// display names resolved from codes: d1's department name and the name of check way 1.
		mvc.perform(get(URL + "/getPagedList").param("courseOrTache", "1").param("pageIndex", "1").param("pageSize", "2"))
				.andExpect(jsonPath("$.data.totalRows").value(3)).andExpect(jsonPath("$.data.list[0].index").value(1))
				.andExpect(jsonPath("$.data.list[0].departmentName").value("计算机学院"))
				.andExpect(jsonPath("$.data.list[0].checkWayName").value("考试"));
		mvc.perform(get(URL + "/getList").param("courseOrTache", "1").param("courseNo", "C00"))
				.andExpect(jsonPath("$.data", hasSize(3)));
		// Without courseId any course with the number counts as existing. Passing the course's own
		// id excludes it, which is how an edit may keep its own number.
		mvc.perform(get(URL + "/isCourseNoExist").param("courseNo", "C001")).andExpect(jsonPath("$.data").value(true));
		mvc.perform(get(URL + "/isCourseNoExist").param("courseNo", "C001").param("courseId", c1))
				.andExpect(jsonPath("$.data").value(false));

		// The update sends no theoryPeriod, and getItem afterwards shows it empty, so an omitted
		// field is cleared rather than kept. relatedNum 0 means no training plan refers to the
		// course yet.
		ok(post(URL + "/update").param("courseId", c1).param("courseNo", "C001").param("name", "数据结构")
				.param("engLishName", "").param("courseSummary", "").param("credit", "3").param("totalPeriod", "48")
				.param("departmentId", "d1").param("bigCourseCode", "2").param("checkWayCode", "2")
				.param("enableStatus", "1").param("courseTypeCode", "2").param("courseAttributeCode", "1")
				.param("courseOrTache", "1"));
		mvc.perform(get(URL + "/getItem").param("id", c1)).andExpect(jsonPath("$.data.name").value("数据结构"))
				.andExpect(jsonPath("$.data.theoryPeriod").isEmpty()).andExpect(jsonPath("$.data.relatedNum").value(0));

		// After c1 is disabled, getList returns 2 of the 3 courses, so the disabled course is left
		// out there, while the paged list can still select it by enableStatus 0.
		ok(post(URL + "/updateEnableStatus").param("ids[]", c1).param("statusFlag", "0"));
		mvc.perform(get(URL + "/getPagedList").param("enableStatus", "0").param("pageIndex", "0").param("pageSize", "9"))
				.andExpect(jsonPath("$.data.list[0].enableStatusDescribe").value("停用"));
		mvc.perform(get(URL + "/getList").param("courseOrTache", "1")).andExpect(jsonPath("$.data", hasSize(2)));

		// The 5 sheet rows are two header rows plus all three courses; the disabled course is
		// still exported. Data starts at row index 2, and the name is in column 2.
		byte[] file = mvc.perform(post(URL + "/export").param("courseOrTache", "1")).andReturn().getResponse()
				.getContentAsByteArray();
		try (XSSFWorkbook workbook = new XSSFWorkbook(new ByteArrayInputStream(file))) {
			assertEquals("数据结构", workbook.getSheet("课程信息").getRow(2).getCell(2).getStringCellValue());
			assertEquals(5, workbook.getSheetAt(0).getPhysicalNumberOfRows());
		}

		// Deleting c1 leaves the other two courses.
		ok(post(URL + "/delete").param("ids[]", c1));
		mvc.perform(get(URL + "/getPagedList").param("pageIndex", "0").param("pageSize", "9"))
				.andExpect(jsonPath("$.data.totalRows").value(2));
	}

	@Test
	void anImportAddsTheGoodRowsAndKeepsTheFailedOnesForTheirExport() throws Exception {
		course("C002", 1, "2");
		byte[] template = mvc.perform(get(URL + "/exportTemplate")).andReturn().getResponse().getContentAsByteArray();
		byte[] upload;
		try (XSSFWorkbook workbook = new XSSFWorkbook(new ByteArrayInputStream(template))) {
			// The four rows are built to fail or pass in turn. Row 1 is valid. Row 2 has an
			// unknown status value. Row 3 repeats the existing number C002. Row 4 has an empty
			// name and the credit "x", which yields one combined message. The failures are
			// reported in row order.
			String[][] rows = { { "计算机学院", "C101", "编译原理", "", "否", "理论课", "3", "32", "16", "", "", "考试", "启用", "专业课", "必修", "" },
					{ "计算机学院", "C102", "网络", "", "否", "理论课", "2", "32", "", "", "", "考试", "开启", "专业课", "必修", "" },
					{ "计算机学院", "C002", "操作系统", "", "否", "理论课", "2", "32", "", "", "", "考试", "启用", "专业课", "必修", "" },
					{ "外国语学院", "C103", "", "", "是", "理论课", "x", "", "", "", "", "考试", "启用", "公共课", "通识", "" } };
			for (int r = 0; r < rows.length; r++) {
				// Data rows start at index 2, below the template's two header rows; cells are
				// written as strings even for numbers.
				Row row = workbook.getSheetAt(0).createRow(2 + r);
				for (int c = 0; c < rows[r].length; c++) {
					row.createCell(c).setCellValue(rows[r][c]);
				}
			}
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			workbook.write(out);
			upload = out.toByteArray();
		}
		// The failed rows are kept in this session, so exportFailMessage must later be called with
		// the same session object.
		MockHttpSession session = new MockHttpSession();
		mvc.perform(multipart(URL + "/importFile").file(new MockMultipartFile("file", upload)).param("isAppend", "true")
				.session(session)).andExpect(jsonPath("$.data.successCount").value(1))
				.andExpect(jsonPath("$.data.failCount").value(3))
				.andExpect(jsonPath("$.data.list[0].message").value("状态格式不正确"))
				.andExpect(jsonPath("$.data.list[1].message").value("课程号在数据库中已存在"))
				.andExpect(jsonPath("$.data.list[2].message").value("课程名称不能为空,学分为1-2位大于等于0的数字，可以有2位小数"));
		// The import derives the total period from the parts: theory 32 plus experiment 16 gives
		// totalPeriod 48.
		mvc.perform(get(URL + "/getItem").param("id", (String) read(get(URL + "/getPagedList").param("courseNo", "C101")
				.param("pageIndex", "0").param("pageSize", "1"), "$.data.list[0].courseId")))
				.andExpect(jsonPath("$.data.experiPeriod").value(16)).andExpect(jsonPath("$.data.totalPeriod").value(48));

		// The failure workbook appends the reason in column 16, after the sixteen template columns
		// 0 to 15. Its header is at row 1, and row 3 is the second failed row, the duplicate C002.
		byte[] failures = mvc.perform(get(URL + "/exportFailMessage").session(session)).andReturn().getResponse()
				.getContentAsByteArray();
		try (XSSFWorkbook workbook = new XSSFWorkbook(new ByteArrayInputStream(failures))) {
			DataFormatter formatter = new DataFormatter();
			assertEquals("导入失败原因", formatter.formatCellValue(workbook.getSheetAt(0).getRow(1).getCell(16)));
			assertEquals("课程号在数据库中已存在", formatter.formatCellValue(workbook.getSheetAt(0).getRow(3).getCell(16)));
		}

		// With isAppend false, existing numbers are overwritten instead of refused. C101 (already
		// imported) and C002 both succeed, and C002 takes the name from the file, while the two
		// malformed rows still fail.
		mvc.perform(multipart(URL + "/importFile").file(new MockMultipartFile("file", upload)).param("isAppend", "false"))
				.andExpect(jsonPath("$.data.successCount").value(2)).andExpect(jsonPath("$.data.failCount").value(2));
		mvc.perform(get(URL + "/getPagedList").param("courseNo", "C002").param("pageIndex", "0").param("pageSize", "1"))
				.andExpect(jsonPath("$.data.list[0].name").value("操作系统"));
		// An export file's header differs from the template's, so importing it is refused as a
		// whole.
		byte[] export = mvc.perform(post(URL + "/export")).andReturn().getResponse().getContentAsByteArray();
		refused(multipart(URL + "/importFile").file(new MockMultipartFile("file", export)).param("isAppend", "true"),
				"导入模板不正确，请不要修改模板表头名称及顺序！");
	}

	@Test
	void aRepeatedNumberOrABadCreditIsRefusedAndOthersSeeOnlyTheirTeachingUnits() throws Exception {
		course("C001", 1, "3");
		// C001 was added as a course, yet adding it as a tache is refused, so numbers must be
		// unique across courses and taches.
		refused(post(URL + "/add").param("courseNo", "C001").param("name", "x").param("engLishName", "")
				.param("credit", "1").param("courseOrTache", "2"), "环节号不能重复");
		// A credit of 123 has three integer digits, one more than the rule allows.
		refused(post(URL + "/add").param("courseNo", "C009").param("name", "x").param("engLishName", "")
				.param("credit", "123").param("courseOrTache", "1"), "学分为1-2位大于等于0的数字，可以有2位小数");
		// A request with no parameters at all is refused before any field validation.
		refused(post(URL + "/add"), "没有获取到要保存的数据");
		// The rows listed depend on the user named in the X-User header: t001 sees the one course
		// of d1, and s001 sees none.
		mvc.perform(get(URL + "/getPagedList").header("X-User", "t001").param("pageIndex", "0").param("pageSize", "9"))
				.andExpect(jsonPath("$.data.totalRows").value(1));
		mvc.perform(get(URL + "/getPagedList").header("X-User", "s001").param("pageIndex", "0").param("pageSize", "9"))
				.andExpect(jsonPath("$.data.totalRows").value(0));
	}

	@Test
	void aCourseInATrainingPlanCanNeitherBeDeletedNorChangeItsCredit() throws Exception {
		String c1 = course("C001", 1, "3");
		gradeMajor(2025, "m1");
		// Once c1 is placed in semester 1 of the 2025 m1 plan, its relatedNum becomes 1. Deleting
		// it is then refused, and so is an update, because the update raises the credit from 3 to
		// 4.
		plan(1, 2025, "m1", c1 + ":1");
		mvc.perform(get(URL + "/getItem").param("id", c1)).andExpect(jsonPath("$.data.relatedNum").value(1));
		refused(post(URL + "/delete").param("ids[]", c1), "已经被引用不能删除");
		refused(post(URL + "/update").param("courseId", c1).param("courseNo", "C001").param("name", "x")
				.param("engLishName", "").param("courseSummary", "").param("credit", "4").param("totalPeriod", "32")
				.param("departmentId", "d1").param("bigCourseCode", "1").param("checkWayCode", "1")
				.param("enableStatus", "1").param("courseTypeCode", "2").param("courseAttributeCode", "1")
				.param("courseOrTache", "1"), "课程信息已经被引用不能修改学分");
	}
}
