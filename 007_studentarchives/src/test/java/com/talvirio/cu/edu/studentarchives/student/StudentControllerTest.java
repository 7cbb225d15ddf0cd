/*
 * Drives the /stu/student endpoints through MockMvc: adding, listing, editing and deleting
 * students, batch updates, field checks, filtering by data rights, and Excel and photo imports.
 * Each test builds its own students. The import and photo tests pass one MockHttpSession both to
 * the import and to the failure export, which returns the rows the import rejected.
 */
package com.talvirio.cu.edu.studentarchives.student;

import static org.hamcrest.Matchers.hasSize;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.multipart;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.talvirio.cu.edu.studentarchives.StudentArchivesTest;

import java.io.ByteArrayOutputStream;

import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.Test;
import org.springframework.http.MediaType;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.mock.web.MockMultipartFile;

class StudentControllerTest extends StudentArchivesTest {

	private static final String URL = "/stu/student";

	@Test
	void aStudentIsAddedWithAUserAndASemesterRollListedChangedAndDeleted() throws Exception {
		String u1 = student("S001", classInfo(2026, "m1", "SE2601", true), "m1");
		// Rows are numbered from 1. isQuote 0 here turns to 1 once the student is registered, as a
		// later test shows.
		mvc.perform(get(URL + "/getPagedList").param("pageIndex", "0").param("pageSize", "9"))
				.andExpect(jsonPath("$.data.totalRows").value(1)).andExpect(jsonPath("$.data.list[0].number").value(1))
				.andExpect(jsonPath("$.data.list[0].sexName").value("男"))
				.andExpect(jsonPath("$.data.list[0].className").value("班SE2601"))
				.andExpect(jsonPath("$.data.list[0].isQuote").value(0));
		// 新学生的平台账号为其学号; 4 年制专业的学生有 2026 至 2029 学年的学籍注册
		mvc.perform(get("/stu/archivesRegister/getAcademicYear").header("X-User", "S001"))
				.andExpect(jsonPath("$.data", hasSize(4))).andExpect(jsonPath("$.data[3].value").value("2026"));

		// sexCode 2 reads back as 女. majorNo 0101 is not sent, so getItem takes it from the
		// student's major m1.
		ok(post(URL + "/update").param("userId", u1).param("studentNo", "S001").param("studentName", "王一")
				.param("sexCode", "2").param("nationCode", "01").param("email", "w@example.com"));
		mvc.perform(get(URL + "/getItem").param("userId", u1)).andExpect(jsonPath("$.data.studentName").value("王一"))
				.andExpect(jsonPath("$.data.sexName").value("女")).andExpect(jsonPath("$.data.majorNo").value("0101"))
				.andExpect(jsonPath("$.data.archievesStatusCode").value("1"));
		// A single character of the name is enough to match.
		mvc.perform(get(URL + "/getListByCondition").param("studentNoOrName", "王")).andExpect(jsonPath("$.data", hasSize(1)));
		mvc.perform(get(URL + "/getSelectListByNoOrName").param("studentNoOrName", "王一"))
				.andExpect(jsonPath("$.data[0].value").value("S001"));
		// Filtering by change category 07 finds nothing, while the unfiltered query below returns
		// the student with index 1.
		mvc.perform(get(URL + "/getPagedListByParams").param("alienChangeCategoryCode", "07").param("pageIndex", "0")
				.param("pageSize", "9")).andExpect(jsonPath("$.data.totalRows").value(0));
		mvc.perform(get(URL + "/getPagedListByParams").param("pageIndex", "0").param("pageSize", "9"))
				.andExpect(jsonPath("$.data.list[0].index").value(1));

		ok(post(URL + "/updateGraduate").param("userId", u1).param("currentStatusCode", "03").param("schoolStatusCode", "2"));
		mvc.perform(get(URL + "/getStudent").param("studentNo", "S001")).andExpect(jsonPath("$.data.currentStatusCode").value("03"))
				.andExpect(jsonPath("$.data.schoolStatusCode").value("2"));

		ok(post(URL + "/delete").param("ids[]", u1));
		mvc.perform(get(URL + "/getPagedList").param("pageIndex", "0").param("pageSize", "9"))
				.andExpect(jsonPath("$.data.totalRows").value(0));
		// After the delete, S001 can no longer sign in. The sign-in filter answers 401 when no
		// user has that account name, so no user row with account S001 is left.
		mvc.perform(get(URL + "/getSettingItem").header("X-User", "S001")).andExpect(status().isUnauthorized());
	}

	@Test
	void aBatchUpdateChangesOnlyTheChosenStudents() throws Exception {
		String c1 = classInfo(2026, "m1", "SE2601", true);
		String u1 = student("S001", c1, "m1");
		String u2 = student("S002", c1, "m1");
		// Only u1 is in ids[], so only u1 takes political status 03, read back as 共青团员, and the
		// remark; u2 keeps an empty code.
		ok(post(URL + "/batchUpdate").param("ids[]", u1).param("politicalStatusCode", "03").param("isOnlyChild", "-1")
				.param("remark", "团员"));
		mvc.perform(get(URL + "/getItem").param("userId", u1)).andExpect(jsonPath("$.data.politicalStatusName").value("共青团员"))
				.andExpect(jsonPath("$.data.remark").value("团员"));
		mvc.perform(get(URL + "/getItem").param("userId", u2)).andExpect(jsonPath("$.data.politicalStatusCode").isEmpty());
	}

	@Test
	void aTakenAccountOrAMissingFieldIsRefusedAndAStudentInUseIsKept() throws Exception {
		String c1 = classInfo(2026, "m1", "SE2601", true);
		String u1 = student("S001", c1, "m1");
		// A new student's account is the student number, so adding S001 a second time finds the
		// account already taken.
		refused(post(URL + "/add").param("studentNo", "S001").param("studentName", "x").param("classId", c1)
				.param("majorId", "m1"), "用户账号已存在");
		refused(post(URL + "/add").param("studentNo", "S002").param("studentName", "x").param("nationCode", "01")
				.param("classId", c1).param("majorId", "m1"), "性别不能为空");
		refused(post(URL + "/update").param("userId", u1).param("studentNo", "S001").param("studentName", "x")
				.param("sexCode", "1").param("nationCode", "01").param("mobilePhone", "123"), "手机号码格式不正确");
		student("S003", classInfo(2025, "m3", "EN2501", false), "m3");
		// t001 sees only S001, not S003 of the other grade, and s001 sees no student.
		mvc.perform(get(URL + "/getPagedList").header("X-User", "t001").param("pageIndex", "0").param("pageSize", "9"))
				.andExpect(jsonPath("$.data.totalRows").value(1));
		mvc.perform(get(URL + "/getPagedList").header("X-User", "s001").param("pageIndex", "0").param("pageSize", "9"))
				.andExpect(jsonPath("$.data.totalRows").value(0));
		// 注册过的学生被引用, 不能删除
		ok(post("/stu/register/register").contentType(MediaType.APPLICATION_JSON)
				.content("{\"academicYearSemester\":\"2026_1\",\"userIds\":[\"" + u1 + "\"],\"registerStatus\":1,\"isForced\":0}"));
		mvc.perform(get(URL + "/getPagedList").param("studentNoOrName", "S001").param("pageIndex", "0").param("pageSize", "9"))
				.andExpect(jsonPath("$.data.list[0].isQuote").value(1));
		refused(post(URL + "/delete").param("ids[]", u1), "已经被引用不能删除");
	}

	@Test
	void anImportAddsOrUpdatesTheGoodRowsAndKeepsTheFailedOnesForTheirExport() throws Exception {
		student("S001", classInfo(2026, "m1", "SE2601", true), "m1");
		// Data rows are written from index 2 down, below the template's top rows.
		XSSFWorkbook template = workbook(get(URL + "/exportTemplate"));
		// S002 is new and valid; S003 has 未知 as its sex, which matches no sex name; and S001
		// repeats an existing number. The failures below keep this row order.
		String[][] rows = { { "S002", "赵二", "男" }, { "S003", "钱三", "未知" }, { "S001", "王一", "男" } };
		for (int r = 0; r < rows.length; r++) {
			Row row = template.getSheetAt(0).createRow(2 + r);
			// Every row gets all 47 columns, indexes 0 to 46, left blank where unset. The failure
			// export then writes each message just past them, in column 47.
			String[] cells = new String[47];
			cells[0] = rows[r][0];
			cells[1] = rows[r][1];
			cells[4] = rows[r][2];
			cells[9] = "汉族";
			cells[36] = "计算机学院";
			cells[37] = "软件工程";
			cells[38] = "班SE2601";
			cells[39] = "在读";
			cells[42] = "在校";
			cells[43] = "有学籍";
			for (int c = 0; c < cells.length; c++) {
				row.createCell(c).setCellValue(cells[c] == null ? "" : cells[c]);
			}
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		template.write(out);
		MockHttpSession session = new MockHttpSession();
		// With isAppend true, only S002 is added, and the existing S001 is refused rather than
		// updated.
		mvc.perform(multipart(URL + "/importFile").file(new MockMultipartFile("file", out.toByteArray()))
				.param("isAppend", "true").session(session)).andExpect(jsonPath("$.data.successCount").value(1))
				.andExpect(jsonPath("$.data.list[0].message").value("性别不存在"))
				.andExpect(jsonPath("$.data.list[1].message").value("学号已存在"));
		// Failure rows start at index 2 as in the template, so row 3 is the second failure, S001.
		// DataFormatter reads the cell as text whatever its type.
		try (XSSFWorkbook failures = workbook(get(URL + "/exportFailMessage").session(session))) {
			assertEquals("学号已存在", new DataFormatter().formatCellValue(failures.getSheetAt(0).getRow(3).getCell(47)));
		}
		// The row named the class only as 班SE2601, and educationSystem 4 is expected although the
		// row gave no value for it.
		mvc.perform(get(URL + "/getStudent").param("studentNo", "S002")).andExpect(jsonPath("$.data.className").value("班SE2601"))
				.andExpect(jsonPath("$.data.educationSystem").value(4));
		// With isAppend false, existing numbers are updated: S002 (added by the first upload) and
		// S001 both succeed, giving 2, and S001 then carries the imported name 王一.
		mvc.perform(multipart(URL + "/importFile").file(new MockMultipartFile("file", out.toByteArray()))
				.param("isAppend", "false")).andExpect(jsonPath("$.data.successCount").value(2));
		mvc.perform(get(URL + "/getStudent").param("studentNo", "S001")).andExpect(jsonPath("$.data.studentName").value("王一"));
		// A class export lacks the template's headers, so the import refuses it.
		byte[] classes = mvc.perform(get("/stu/classmanage/export")).andReturn().getResponse().getContentAsByteArray();
		refused(multipart(URL + "/importFile").file(new MockMultipartFile("file", classes)).param("isAppend", "true"),
				"导入模板不正确，请不要修改模板表头名称及顺序！");
	}

	@Test
	void photosAreMatchedByStudentNumberAndTheFailuresExported() throws Exception {
		student("S001", classInfo(2026, "m1", "SE2601", true), "m1");
		MockHttpSession session = new MockHttpSession();
		// nameWay 1 matches a photo by the student number in its file name: S001.jpg finds S001,
		// and S009.jpg finds nobody.
		String photos = "{\"nameWay\":\"1\",\"isAppend\":true,\"photoList\":[{\"fileId\":\"f1\",\"fileName\":\"S001.jpg\","
				+ "\"fileType\":1,\"fileSize\":2048},{\"fileId\":\"f2\",\"fileName\":\"S009.jpg\",\"fileType\":1,\"fileSize\":2048}]}";
		mvc.perform(post(URL + "/importPhoto").contentType(MediaType.APPLICATION_JSON).content(photos).session(session))
				.andExpect(jsonPath("$.data.successCount").value(1))
				.andExpect(jsonPath("$.data.list[0].message").value("照片名称查询不到对应的学号"));
		try (XSSFWorkbook failures = workbook(get(URL + "/exportPhotoFailMessage").session(session))) {
			assertEquals("S009.jpg", failures.getSheetAt(0).getRow(1).getCell(0).getStringCellValue());
		}
		mvc.perform(get(URL + "/getStudent").param("studentNo", "S001")).andExpect(jsonPath("$.data.fileId").value("f1"));
		// Only the last photo's size is followed by }], so the replace raises only S009.jpg to
		// 2000000 bytes, above 1M however a megabyte is counted, while 2048 stays under. The
		// second failure joins its two messages with a comma. The first, after S001.jpg was
		// imported by the earlier call, is 存在重复数据.
		mvc.perform(post(URL + "/importPhoto").contentType(MediaType.APPLICATION_JSON).content(photos.replace("2048}]", "2000000}]")))
				.andExpect(jsonPath("$.data.list[0].message").value("存在重复数据"))
				.andExpect(jsonPath("$.data.list[1].message").value("照片名称查询不到对应的学号,照片大小不能超过1M"));
	}
}
