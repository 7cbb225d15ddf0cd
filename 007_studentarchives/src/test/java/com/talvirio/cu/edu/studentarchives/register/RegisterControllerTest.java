/*
 * Exercises semester reporting and registration: admin registering, revoking, batch registering
 * and exporting, head teachers reporting for their classes, and the report and register periods
 * outside which t001 is refused. json builds the JSON bodies for one student in 2026_1 and
 * openPeriods saves both periods. Before each test two students in different departments are
 * created, u1 in the class headed by t001.
 */
package com.talvirio.cu.edu.studentarchives.register;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.talvirio.cu.edu.studentarchives.StudentArchivesTest;

import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

class RegisterControllerTest extends StudentArchivesTest {

	private String u1;

	private String u2;

	@BeforeEach
	void twoStudentsOfTwoDepartments() throws Exception {
		u1 = student("S001", classInfo(2026, "m1", "SE2601", true), "m1");
		u2 = student("S002", classInfo(2025, "m3", "EN2501", false), "m3");
	}

	/**
	 * status is appended raw after the userIds array, so it must be empty or start with a comma;
	 * for status ,"reportStatus":1 the body is
	 * {"academicYearSemester":"2026_1","userIds":["id"],"reportStatus":1}.
	 */
	private MockHttpServletRequestBuilder json(String url, String user, String students, String status) {
		return post(url).header("X-User", user).contentType(MediaType.APPLICATION_JSON).content("{\"academicYearSemester\":"
				+ "\"2026_1\",\"userIds\":[\"" + students + "\"]" + status + "}");
	}

	/**
	 * The report period stays open far ahead; only the register end varies.
	 */
	private void openPeriods(String registerEnd) throws Exception {
		ok(post("/stu/registerSetting/save").param("reportBeginDate", "2026-01-01 00:00")
				.param("reportEndDate", "2099-01-01 00:00").param("registerBeginDate", "2026-01-01 00:00")
				.param("registerEndDate", registerEnd));
	}

	@Test
	void studentsAreRegisteredInASemesterListedRevokedAndExported() throws Exception {
		// Forced registration by admin with a remark, before any period is saved.
		ok(json("/stu/register/register", "admin", u1, ",\"registerStatus\":1,\"isForced\":1,\"remark\":\"补\""));
		// The list holds both students of the semester, registered or not; the unregistered one
		// has no report and shows 未处理.
		mvc.perform(get("/stu/register/getList").param("academicYearSemesterSelect", "2026_1").param("registerStatus", "0,1")
				.param("pageIndex", "0").param("pageSize", "9")).andExpect(jsonPath("$.data.totalRows").value(2))
				.andExpect(jsonPath("$.data.list[0].registerStatusName").value("已注册"))
				.andExpect(jsonPath("$.data.list[0].isForcedName").value("是"))
				.andExpect(jsonPath("$.data.list[0].academicYearSemester").value("2026-2027学年第一学期"))
				.andExpect(jsonPath("$.data.list[1].registerStatusName").value("未注册"))
				.andExpect(jsonPath("$.data.list[1].reportStatusName").value("未处理"));
		// The roll counts only registered students.
		mvc.perform(get("/stu/register/roll").param("academicYearSemesterSelect", "2026_1").param("registerStatus", "1")
				.param("pageIndex", "0").param("pageSize", "9")).andExpect(jsonPath("$.data.totalRows").value(1));
		// A registered student cannot be registered again.
		refused(json("/stu/register/register", "admin", u1, ",\"registerStatus\":1"), "学生学生S001不能重复注册");
		// Column 13 of the first data row holds the remark.
		try (XSSFWorkbook workbook = workbook(post("/stu/register/exportRoll").param("academicYearSemesterSelect", "2026_1")
				.param("registerStatus", "1"))) {
			assertEquals("补", workbook.getSheet("注册学生名册").getRow(2).getCell(13).getStringCellValue());
		}
		ok(json("/stu/register/revok", "admin", u1, ""));
		mvc.perform(get("/stu/register/roll").param("academicYearSemesterSelect", "2026_1").param("registerStatus", "1")
				.param("pageIndex", "0").param("pageSize", "9")).andExpect(jsonPath("$.data.totalRows").value(0));
	}

	@Test
	void aBatchRegistersTheReportedOrThePreviouslyRegisteredStudents() throws Exception {
		// With nobody reported or registered there is nothing to batch register.
		refused(post("/stu/register/batchRegister").param("academicYearSemester", "2026_1").param("registerType", "1"),
				"没有符合条件的学生");
		ok(json("/stu/report/transact", "admin", u1, ",\"reportStatus\":1"));
		ok(json("/stu/register/register", "admin", u2, ",\"registerStatus\":1"));
		// Type 1 registers u1, who reported; u2 was registered directly, so 2026_1 ends with two
		// registered.
		ok(post("/stu/register/batchRegister").param("academicYearSemester", "2026_1").param("registerType", "1"));
		// Type 2 carries registration into 2026_2, giving two registered there as well.
		ok(post("/stu/register/batchRegister").param("academicYearSemester", "2026_2").param("registerType", "2"));
		mvc.perform(get("/stu/register/getList").param("academicYearSemesterSelect", "2026_1").param("registerStatus", "1")
				.param("pageIndex", "0").param("pageSize", "9")).andExpect(jsonPath("$.data.totalRows").value(2));
		mvc.perform(get("/stu/register/getList").param("academicYearSemesterSelect", "2026_2").param("registerStatus", "1")
				.param("pageIndex", "0").param("pageSize", "9")).andExpect(jsonPath("$.data.totalRows").value(2));
	}

	@Test
	void studentsReportForDutyAndOthersThanTheOfficeOnlyWithinTheOpenPeriods() throws Exception {
		// Without X-User there is no power; t001 has it.
		mvc.perform(post("/stu/report/getPower")).andExpect(jsonPath("$.data").value(false));
		mvc.perform(post("/stu/report/getPower").header("X-User", "t001")).andExpect(jsonPath("$.data").value(true));
		// Before any period is saved t001 can report.
		ok(json("/stu/report/transact", "t001", u1, ",\"reportStatus\":1"));
		openPeriods("2026-02-01 00:00");
		mvc.perform(get("/stu/registerSetting/getItem")).andExpect(jsonPath("$.data.registerEndDate").isNotEmpty());
		// The register end set here lies in the past when the suite runs, so t001 is refused
		// registering while reporting stays open.
		refused(json("/stu/register/register", "t001", u1, ",\"registerStatus\":1"), "不在办理时间内，请咨询教务处管理员");
		// u1 already reported, so even admin cannot report again.
		refused(json("/stu/report/transact", "admin", u1, ",\"reportStatus\":1"), "学生学生S001已经完成报到");
		// Status 2 is a deferred report, here with a remark.
		ok(json("/stu/report/transact", "t001", u2, ",\"reportStatus\":2,\"remark\":\"病\""));
		mvc.perform(get("/stu/report/getList").param("academicYearSemesterSelect", "2026_1").param("reportStatus", "1,2")
				.param("pageIndex", "0").param("pageSize", "9")).andExpect(jsonPath("$.data.totalRows").value(2))
				.andExpect(jsonPath("$.data.list[1].reportStatusName").value("暂缓报到"))
				.andExpect(jsonPath("$.data.list[1].remark").value("病"));
		// For t001 the roll holds only one of the two students.
		mvc.perform(get("/stu/report/roll").header("X-User", "t001").param("academicYearSemesterSelect", "2026_1")
				.param("reportStatus", "0,1,2,3").param("pageIndex", "0").param("pageSize", "9"))
				.andExpect(jsonPath("$.data.totalRows").value(1));
		// Two heading rows plus the two reported students.
		try (XSSFWorkbook workbook = workbook(post("/stu/report/exportRoll").param("academicYearSemesterSelect", "2026_1")
				.param("reportStatus", "1,2"))) {
			assertEquals(4, workbook.getSheet("报到学生名册").getPhysicalNumberOfRows());
		}
		ok(json("/stu/report/revok", "admin", u2, ""));
		// A report end before its begin is refused.
		refused(post("/stu/registerSetting/save").param("reportBeginDate", "2026-01-01 00:00")
				.param("reportEndDate", "2025-01-01 00:00").param("registerBeginDate", "2026-01-01 00:00")
				.param("registerEndDate", "2026-02-01 00:00"), "报到结束时间必须大于开始时间！");
	}

	@Test
	void aHeadTeacherHandlesTheReportsOfTheirClasses() throws Exception {
		// The register period runs far ahead, so t001 acts inside both periods.
		openPeriods("2099-01-01 00:00");
		// The teacher service acts for the head teacher named in X-User.
		ok(json("/teacherService/report/transact", "t001", u1, ",\"reportStatus\":1"));
		mvc.perform(get("/teacherService/report/getList").header("X-User", "t001").param("academicYearSemesterSelect", "2026_1")
				.param("reportStatus", "0,1")).andExpect(jsonPath("$.data.totalRows").value(1))
				.andExpect(jsonPath("$.data.list[0].reportStatusName").value("已报到"));
		// The student number sits in column 2 of the first data row.
		try (XSSFWorkbook workbook = workbook(get("/teacherService/report/exportReportRoll").header("X-User", "t001")
				.param("academicYearSemesterSelect", "2026_1").param("reportStatus", "1"))) {
			assertEquals("S001", workbook.getSheet("报到学生").getRow(2).getCell(2).getStringCellValue());
		}
		// After revoking, nothing is left under status 1.
		ok(json("/teacherService/report/revoke", "t001", u1, ""));
		mvc.perform(get("/teacherService/report/getList").header("X-User", "t001").param("academicYearSemesterSelect", "2026_1")
				.param("reportStatus", "1")).andExpect(jsonPath("$.data.totalRows").value(0));
	}
}
