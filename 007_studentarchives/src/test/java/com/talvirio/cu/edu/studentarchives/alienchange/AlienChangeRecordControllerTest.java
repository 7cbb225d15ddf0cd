/*
 * Drives the student status change workflow through its endpoints: a change is registered for a
 * semester, edited, dealt with after-states, then cancelled and deleted, while checks refuse
 * out-of-order, duplicate or premature actions. deal first reads the deal item, so the
 * after-states it posts are the ones the category's setting supplies. The student service part
 * shows students applying only inside a saved apply period and seeing only their own records.
 */
package com.talvirio.cu.edu.studentarchives.alienchange;

import static org.hamcrest.Matchers.hasSize;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.jayway.jsonpath.JsonPath;
import com.talvirio.cu.edu.studentarchives.StudentArchivesTest;

import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/**
 * 学籍异动: 类别 04 保留学籍(之后停学、不在校), 05 恢复学籍(前置为 04), 02 恢复入学资格(前置为 01)
 */
class AlienChangeRecordControllerTest extends StudentArchivesTest {

	private static final String URL = "/stu/alienChange";

	private String c1;

	private String u1;

	private String u2;

	@BeforeEach
	void twoStudents() throws Exception {
		c1 = classInfo(2026, "m1", "SE2601", true);
		u1 = student("S001", c1, "m1");
		u2 = student("S002", c1, "m1");
	}

	/**
	 * One change for one student in semester 2026_1 with reason 01; the student goes in the ids[]
	 * form list.
	 */
	private MockHttpServletRequestBuilder register(String userId, String category) {
		return post(URL + "/register").param("ids[]", userId).param("academicYearSemester", "2026_1")
				.param("alienChangeCategoryCode", category).param("alienChangeReasonCode", "01");
	}

	/**
	 * Takes the first record of the category, so it is only unambiguous while the test has a
	 * single record of that category.
	 */
	private String recordId(String category) throws Exception {
		return read(get(URL + "/getRegisterList").param("alienChangeCategoryCode", category), "$.data[0].recordId");
	}

	/**
	 * 通过异动: 生效于 2026 学年第二学期, 班级不变, 状态取自异动设置
	 */
	private MockHttpServletRequestBuilder deal(String recordId, String userId, String category) throws Exception {
		// Reads the after-states the category's setting proposes; for 04 these are school status 2
		// and current status 06, as the assertions after the deal show.
		String item = call(get(URL + "/getDealRegisterItem").param("recordId", recordId));
		return post(URL + "/deal").param("recordId", recordId).param("userId", userId).param("dealStatus", "1")
				.param("alienChangeCategoryCode", category).param("academicYear", "2026").param("semesterCode", "2")
				.param("beforeGrade", "2026").param("afterGrade", "2026").param("afterDepartmentId", "d1")
				.param("afterMajorId", "m1").param("afterClassId", c1).param("afterEducationSys", "4")
				.param("afterTrainingLevelCode", "1").param("documentSymbol", "教字1号").param("alienChangeDate", "2026-12-01")
				.param("afterSchoolStatusCode", (String) JsonPath.read(item, "$.data.afterSchoolStatusCode"))
				.param("afterCurrentStatusCode", (String) JsonPath.read(item, "$.data.afterCurrentStatusCode"))
				.param("afterArchievesStatusCode", "1");
	}

	@Test
	void aChangeIsRegisteredChangedDealtCancelledAndDeleted() throws Exception {
		ok(register(u1, "04").param("remark", "病休"));
		String r1 = recordId("04");
		// The list renders 2026_1 as a display label and shows data source 3, whereas
		// getRegisterItem below returns the raw key.
		mvc.perform(get(URL + "/getRegisterList").param("academicYearSemester", "2026_1"))
				.andExpect(jsonPath("$.data[0].alienChangeCategoryCodeName").value("保留学籍"))
				.andExpect(jsonPath("$.data[0].dealStatusName").value("未处理"))
				.andExpect(jsonPath("$.data[0].academicYearSemester").value("2026-2027学年第一学期"))
				.andExpect(jsonPath("$.data[0].dataSourceCode").value("3"));
		// Changing the reason to 02 comes back as its display name 个人原因.
		ok(post(URL + "/update").param("recordId", r1).param("userId", u1).param("academicYearSemester", "2026_1")
				.param("alienChangeCategoryCode", "04").param("alienChangeReasonCode", "02").param("remark", "个人"));
		mvc.perform(get(URL + "/getRegisterItem").param("recordId", r1)).andExpect(jsonPath("$.data.alienChangeReasonCodeName").value("个人原因"))
				.andExpect(jsonPath("$.data.academicYearSemester").value("2026_1"));
		// Row index 2 is the first data row under two heading rows; column 10 holds the remark set
		// by the update.
		try (XSSFWorkbook workbook = workbook(get(URL + "/exportRegister").param("academicYearSemester", "2026_1"))) {
			assertEquals("个人", workbook.getSheet("学生异动申请登记").getRow(2).getCell(10).getStringCellValue());
		}

		ok(deal(r1, u1, "04"));
		mvc.perform(get("/stu/student/getItem").param("userId", u1)).andExpect(jsonPath("$.data.schoolStatusCode").value("2"))
				.andExpect(jsonPath("$.data.currentStatusCode").value("06"));
		// The student now appears in the 2026_2 roll queried with checkWay 2, the semester the
		// deal took effect in.
		mvc.perform(get("/stu/studentRoll/getPagedList").param("academicYearSemester", "2026_2").param("checkWay", "2")
				.param("pageIndex", "0").param("pageSize", "9")).andExpect(jsonPath("$.data.totalRows").value(1));
		mvc.perform(get(URL + "/getDealList").param("academicYearSemester", "2026_2"))
				.andExpect(jsonPath("$.data[0].dealStatusName").value("通过")).andExpect(jsonPath("$.data[0].afterClassName").value("班SE2601"));
		try (XSSFWorkbook workbook = workbook(get(URL + "/exportDeal").param("academicYearSemester", "2026_2"))) {
			assertEquals("教字1号", workbook.getSheet("学生异动情况").getRow(2).getCell(15).getStringCellValue());
		}
		// Keyed by student, year, semester and category instead of by record id.
		ok(post(URL + "/updateChoiceProcessStatus").param("userId", u1).param("academicYear", "2026").param("semesterCode", "2")
				.param("alienChangeCategoryCode", "04").param("choiceProcessStatus", "1"));
		// A passed record can be neither dealt again nor deleted.
		refused(deal(r1, u1, "04"), "当前异动记录已经被处理了，不能再次处理");
		refused(post(URL + "/delete").param("ids[]", r1), "只能删除处理状态为未处理、不通过的登记记录");

		// Cancelling restores school status 1 and current status 01, the values the student helper
		// set, and makes the record deletable; a second cancel is refused.
		ok(post(URL + "/cancel").param("recordId", r1).param("userId", u1));
		mvc.perform(get("/stu/student/getItem").param("userId", u1)).andExpect(jsonPath("$.data.schoolStatusCode").value("1"))
				.andExpect(jsonPath("$.data.currentStatusCode").value("01"));
		refused(post(URL + "/cancel").param("recordId", r1).param("userId", u1), "不能取消异动当前学生");
		ok(post(URL + "/delete").param("ids[]", r1));
		mvc.perform(get(URL + "/getRegisterList")).andExpect(jsonPath("$.data", hasSize(0)));
	}

	@Test
	void aChangeNeedsItsPreconditionAndIsNotRepeatedOrCancelledBeforeALaterOne() throws Exception {
		// Category 05 requires a passed 04 for the same student, which u2 never had.
		refused(register(u2, "05"), "当前异动需要完成前置异动");
		ok(register(u1, "04"));
		// A second 04 in the same semester is refused while the first is unhandled.
		refused(register(u1, "04"), "同学期同异动类别下，学生：学生S001已存在“未处理”或者“通过”的异动登记记录");
		String r1 = recordId("04");
		ok(deal(r1, u1, "04"));
		// Once the 04 is passed, 05 is accepted, and while unhandled it blocks any other
		// registration for u1, here category 01.
		ok(register(u1, "05"));
		refused(register(u1, "01"), "学生：学生S001存在“未处理”的异动登记记录");
		// The 04 cannot be cancelled while the later 05 is unhandled or passed.
		refused(post(URL + "/cancel").param("recordId", r1).param("userId", u1),
				"应该先取消当前学生更晚时间的“未处理、通过”的学籍异动记录");
		refused(post(URL + "/updateChoiceProcessStatus").param("userId", u2).param("academicYear", "2026")
				.param("semesterCode", "2").param("alienChangeCategoryCode", "04").param("choiceProcessStatus", "1"),
				"没有当前学生的异动记录");
		mvc.perform(get("/stu/student/getPagedListByParams").param("alienChangeCategoryCode", "05").param("pageIndex", "0")
				.param("pageSize", "9")).andExpect(jsonPath("$.data.totalRows").value(1))
				.andExpect(jsonPath("$.data.list[0].studentNo").value("S001"));
	}

	@Test
	void theApplyPeriodIsSetAndStudentsApplyForTheirOwnChangesWithinIt() throws Exception {
		// Student-facing endpoints act for the account named in X-User, which for students is the
		// student number.
		String studentService = "/studentService/stu/alienchange";
		refused(post(studentService + "/add").header("X-User", "S002").param("academicYearSemester", "2026_1")
				.param("alienChangeCategoryCode", "04"), "不在异动申请时间范围内，请与教务处管理员联系");
		// Both times need the minute part; a begin time without it makes the setting fail.
		refused(post(URL + "/applySetting").param("academicYearSemester", "2026_1").param("beginTime", "2026-01-01")
				.param("endTime", "2099-01-01 00:00"), "日期格式不正确");
		ok(post(URL + "/applySetting").param("academicYearSemester", "2026_1").param("beginTime", "2026-01-01 00:00")
				.param("endTime", "2099-01-01 00:00"));
		mvc.perform(get(URL + "/getApplySettingItem").param("applyType", "1"))
				.andExpect(jsonPath("$.data.academicYearSemester").value("2026_1"))
				.andExpect(jsonPath("$.data.beginTime").value("2026-01-01 00:00"));

		ok(post(studentService + "/add").header("X-User", "S002").param("academicYearSemester", "2026_1")
				.param("alienChangeCategoryCode", "04").param("remark", "申请"));
		// A second application while the first is unhandled is refused, even for another category.
		refused(post(studentService + "/add").header("X-User", "S002").param("academicYearSemester", "2026_1")
				.param("alienChangeCategoryCode", "01"), "当前存在未处理的异动记录，不能申请新的学籍异动。");
		// getList returns only the caller's records, so this is S002's application.
		String r2 = read(get(studentService + "/getList").header("X-User", "S002"), "$.data[0].recordId");
		ok(post(studentService + "/update").header("X-User", "S002").param("recordId", r2).param("userId", u2)
				.param("academicYearSemester", "2026_1").param("alienChangeCategoryCode", "04").param("remark", "改"));
		mvc.perform(get(studentService + "/getItem").header("X-User", "S002").param("recordId", r2))
				.andExpect(jsonPath("$.data.remark").value("改")).andExpect(jsonPath("$.data.beforeClassName").value("班SE2601"))
				.andExpect(jsonPath("$.data.dealStatusName").value("未处理"));
		mvc.perform(get(studentService + "/getList").header("X-User", "S001")).andExpect(jsonPath("$.data", hasSize(0)));
		ok(post(studentService + "/delete").header("X-User", "S002").param("ids[]", r2));
		mvc.perform(get(studentService + "/getList").header("X-User", "S002")).andExpect(jsonPath("$.data", hasSize(0)));
	}
}
