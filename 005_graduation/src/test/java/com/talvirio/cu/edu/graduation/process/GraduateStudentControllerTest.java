/*
 * Drives the graduate lifecycle endpoints for grade 2023 students S001 to S003 and grade 2024
 * student S101. Most tests first load the anticipated graduates of a year. They then move records
 * through early graduation, postponement, graduation, completion and cancellation, checking the
 * graduate lists and the status codes read back from the student service. The last tests issue
 * diploma numbers and parse the Excel exports with Apache POI. Records are found by student number
 * within one year's anticipated list, so the year given to id must be the year the record was
 * loaded into.
 */
package com.talvirio.cu.edu.graduation.process;

import static org.hamcrest.Matchers.contains;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.talvirio.cu.edu.graduation.GraduationTest;

import java.io.ByteArrayInputStream;
import java.util.List;
import java.util.Map;

import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/**
 * 毕业生: 2023 级软件工程的 S001、S002、S003 为 2027 届, 2024 级的 S101 为 2028 届
 */
class GraduateStudentControllerTest extends GraduationTest {

	private static final String URL = "/grad/student";

	/**
	 * These are user ids from student(...), used where an endpoint takes students rather than
	 * graduate records, as addGraduateAdvance does.
	 */
	private String s1;

	private String s101;

	@BeforeEach
	void students() throws Exception {
		String c2023 = classInfo(2023, "m1", "SE2301");
		s1 = student("S001", c2023, "m1");
		student("S002", c2023, "m1");
		student("S003", c2023, "m1");
		s101 = student("S101", classInfo(2024, "m1", "SE2401"), "m1");
	}

	/**
	 * Uses 1 July of the same year as the graduation date; the first test shows that a date in
	 * another year loads nobody.
	 */
	private void load(int year) throws Exception {
		ok(post(URL + "/loadAnticipatedGraduate").param("graduateYear", "" + year).param("graduateDate", year + "-07-01"));
	}

	private MockHttpServletRequestBuilder page(String list, int year) {
		return post(URL + list).param("graduateYear", "" + year).param("pageIndex", "0").param("pageSize", "10");
	}

	private MockHttpServletRequestBuilder anticipated(int year) {
		return page("/getAnticipatedGraduateStudentPagedList", year);
	}

	/**
	 * Searches only the first page of 10 anticipated graduates; get(0) throws when the student
	 * number was not loaded for that year.
	 */
	private String id(String studentNo, int year) throws Exception {
		List<String> ids = read(anticipated(year), "$.data.list[?(@.studentNo == '" + studentNo + "')].graduateStudentId");
		return ids.get(0);
	}

	/**
	 * Joins three status codes of the student record with '/', giving values such as 01/1/1 that
	 * one assertion can compare.
	 */
	private String status(String studentNo) throws Exception {
		Map<String, String> student = read(get("/stu/student/getStudent").param("studentNo", studentNo), "$.data");
		return student.get("currentStatusCode") + "/" + student.get("schoolStatusCode") + "/"
				+ student.get("archievesStatusCode");
	}

	@Test
	void theAnticipatedGraduatesOfAYearAreLoadedOnceAndPickedByGradeAndDepartment() throws Exception {
		// A 2026 date for the 2027 year adds nobody. Two regular loads then leave exactly three
		// rows, so loading again does not duplicate students.
		ok(post(URL + "/loadAnticipatedGraduate").param("graduateYear", "2027").param("graduateDate", "2026-07-01"));
		mvc.perform(anticipated(2027)).andExpect(jsonPath("$.data.totalRows").value(0));
		load(2027);
		load(2027);
		// graduateType 1 marks these regular graduates; the other tests show 2 for early
		// graduates, 4 for a record postponed in its own year and 3 for a postponed student
		// carried into a later year.
		mvc.perform(anticipated(2027)).andExpect(jsonPath("$.data.list[*].studentNo").value(contains("S001", "S002", "S003")))
				.andExpect(jsonPath("$.data.list[*].graduateType").value(contains(1, 1, 1)))
				.andExpect(jsonPath("$.data.list[0].className").value("SE2301"))
				.andExpect(jsonPath("$.data.list[0].currentStatusName").value("在读"));

		mvc.perform(get(URL + "/getGraduateGradeList").param("graduateYear", "2027"))
				.andExpect(jsonPath("$.data[*].value").value(contains("2023")));
		refused(get(URL + "/getGraduateGradeList").param("graduateYear", "0"), "毕业年届错误");
		// The default caller sees the department, while caller t002, sent in the X-User header,
		// sees none when isAuthority is true.
		mvc.perform(get(URL + "/getGraduateDepartmentList").param("graduateYear", "2027").param("isAuthority", "true"))
				.andExpect(jsonPath("$.data[*].name").value(contains("计算机学院")));
		mvc.perform(get(URL + "/getGraduateDepartmentList").param("graduateYear", "2027").param("isAuthority", "true")
				.header("X-User", "t002")).andExpect(jsonPath("$.data.length()").value(0));
		// Grade 2024 is listed as ahead of 2027, and it supplies the early graduate candidates
		// below.
		mvc.perform(get(URL + "/getAdvancedGradeList").param("graduateYear", "2027"))
				.andExpect(jsonPath("$.data[*].value").value(contains("2024")));
		mvc.perform(get(URL + "/getSchoolList")).andExpect(jsonPath("$.data[0].value").value("10001"));
	}

	@Test
	void onlyStudentsAheadOfTheYearGraduateEarlyAndStayUntilHandled() throws Exception {
		// Only S101 of grade 2024 is offered; the 2023 students are already due in 2027.
		mvc.perform(page("/getGraduateAdvanceStudentList", 2027).param("graduateGrade", "2027"))
				.andExpect(jsonPath("$.data.list[*].studentName").value(contains("[S101]学生S101")));
		// A graduation date outside 2027 refuses the whole request. With a valid date, S001 is
		// passed too, but only S101 is added, as type 2.
		refused(post(URL + "/addGraduateAdvance").param("ids[]", s1, s101).param("graduateYear", "2027")
				.param("graduateDate", "2028-07-01"), "参数错误");
		ok(post(URL + "/addGraduateAdvance").param("ids[]", s1, s101).param("graduateYear", "2027")
				.param("graduateDate", "2027-07-01"));
		mvc.perform(anticipated(2027)).andExpect(jsonPath("$.data.list[*].studentNo").value(contains("S101")))
				.andExpect(jsonPath("$.data.list[0].graduateType").value(2));

		// Loading after the early add keeps S101 and adds S001 to S003.
		load(2027);
		// The delete call succeeds for the regular S001, yet S001 stays listed, as the final list
		// shows. S101, once graduated, can only be deleted after its graduation is cancelled.
		ok(get(URL + "/deleteGraduateAdvance").param("id", id("S001", 2027)));
		ok(get(URL + "/setGraduation").param("id", id("S101", 2027)));
		refused(get(URL + "/deleteGraduateAdvance").param("id", id("S101", 2027)), "学生已作毕业处理，请先取消毕业处理");
		ok(get(URL + "/cancelGraduationCompletion").param("id", id("S101", 2027)));
		ok(get(URL + "/deleteGraduateAdvance").param("id", id("S101", 2027)));
		mvc.perform(anticipated(2027)).andExpect(jsonPath("$.data.list[*].studentNo").value(contains("S001", "S002", "S003")));
		refused(get(URL + "/deleteGraduateAdvance"), "id为空");
	}

	@Test
	void aPostponedGraduateIsLoadedIntoTheYearsOfThePostponementUnlessItIsCancelled() throws Exception {
		load(2027);
		String s2 = id("S002", 2027);
		// Postponing in 2027 makes S002 type 4 with 1 year; index 1 is S002 because rows come in
		// student-number order.
		ok(post(URL + "/setPostpone").param("ids[]", s2).param("postponeYears", "1"));
		mvc.perform(anticipated(2027)).andExpect(jsonPath("$.data.list[1].graduateType").value(4))
				.andExpect(jsonPath("$.data.list[1].postponeYears").value(1));
		// s2 is a graduate record id. Graduating a postponed record is refused, and cancelling
		// restores type 1 and 0 years.
		refused(get(URL + "/setGraduation").param("id", s2), "操作失败");
		ok(get(URL + "/cancelPostpone").param("id", s2));
		mvc.perform(anticipated(2027)).andExpect(jsonPath("$.data.list[1].graduateType").value(1))
				.andExpect(jsonPath("$.data.list[1].postponeYears").value(0));

		ok(post(URL + "/setPostpone").param("ids[]", s2).param("postponeYears", "1"));
		// Loading 2028 carries the postponed S002 in as type 3, next to the 2024 student S101 as
		// type 1.
		load(2028);
		mvc.perform(anticipated(2028)).andExpect(jsonPath("$.data.list[*].studentNo").value(contains("S002", "S101")))
				.andExpect(jsonPath("$.data.list[*].graduateType").value(contains(3, 1)));
		// The 2028 record has to be postponed through its own id; one more year makes the 2029
		// record show 2 years in total.
		ok(post(URL + "/setPostpone").param("ids[]", id("S002", 2028)).param("postponeYears", "1"));
		load(2029);
		mvc.perform(anticipated(2029)).andExpect(jsonPath("$.data.list[*].studentNo").value(contains("S002")))
				.andExpect(jsonPath("$.data.list[0].postponeYears").value(2));

		// Zero years is refused, and so is postponing a record already marked graduated.
		refused(post(URL + "/setPostpone").param("ids[]", s2).param("postponeYears", "0"), "参数错误");
		ok(get(URL + "/setGraduation").param("id", id("S001", 2027)));
		refused(post(URL + "/setPostpone").param("ids[]", id("S001", 2027)).param("postponeYears", "1"), "已毕业学生不能延迟毕业");
	}

	@Test
	void graduationAndCompletionChangeTheStudentsStatusUntilCancelledAndAreCountedByDepartmentAndMajor() throws Exception {
		// No scores are stored, yet setGraduation on S001 succeeds after the audit.
		load(2027);
		ok(get(URL + "/audit").param("graduateYear", "2027"));
		ok(get(URL + "/setGraduation").param("id", id("S001", 2027)));
		// S001, already graduated, keeps its graduation status through the completion batch, while
		// S002 becomes completion. S003 goes through graduation, cancellation and completion, and
		// ends as completion.
		ok(post(URL + "/setCompletionBatch").param("ids[]", id("S002", 2027), id("S001", 2027)));
		ok(post(URL + "/setGraduationBatch").param("ids[]", id("S003", 2027)));
		ok(get(URL + "/cancelGraduationCompletion").param("id", id("S003", 2027)));
		ok(get(URL + "/setCompletion").param("id", id("S003", 2027)));
		mvc.perform(page("/getGraduateProcessStudentPagedList", 2027))
				.andExpect(jsonPath("$.data.list[*].graduateStatusName").value(contains("毕业", "结业", "结业")));
		// Graduation and completion set different current status codes but the same values for the
		// other two codes; cancelling brings S002 back to 01/1/1.
		assertEquals("03/2/2", status("S001"));
		assertEquals("04/2/2", status("S002"));
		ok(get(URL + "/cancelGraduationCompletion").param("id", id("S002", 2027)));
		assertEquals("01/1/1", status("S002"));

		// Loading 2028 leaves the 2027 report unchanged. Of 3 students, S001 is graduated, S003
		// completed and S002 unhandled after its cancellation, so the rate is 1 / 3 = 33.33%.
		load(2028);
		mvc.perform(get(URL + "/GetReportList").param("graduateYear", "2027").param("type", "1"))
				.andExpect(jsonPath("$.data.list.length()").value(1))
				.andExpect(jsonPath("$.data.list[0].departmentName").value("计算机学院"))
				.andExpect(jsonPath("$.data.list[0].allCount").value(3))
				.andExpect(jsonPath("$.data.list[0].completeCount").value(1))
				.andExpect(jsonPath("$.data.list[0].unOperateCount").value(1))
				.andExpect(jsonPath("$.data.list[0].rate").value("33.33%"));
		// Type 2 gives the same report grouped by major instead of department.
		mvc.perform(get(URL + "/GetReportList").param("graduateYear", "2027").param("type", "2"))
				.andExpect(jsonPath("$.data.list[0].majorName").value("软件工程"));
	}

	/**
	 * Shared diploma parameters: year 2027, training level 1, isNoUsed 1 and the starting number
	 * minNum, which is left empty when asking for the next free one.
	 */
	private MockHttpServletRequestBuilder diploma(MockHttpServletRequestBuilder job, String minNum) {
		return job.param("graduateYear", "2027").param("trainingLevelCode", "1").param("isNoUsed", "1")
				.param("minNum", minNum);
	}

	/**
	 * Adds the range end and the school code and type to the shared diploma parameters.
	 */
	private MockHttpServletRequestBuilder generate(String minNum, String maxNum) {
		return diploma(post(URL + "/generateDiplomaNo"), minNum).param("maxNum", maxNum).param("schollCode", "10001")
				.param("schollType", "01");
	}

	@Test
	void diplomaNumbersFollowOnFromTheLastOneIssuedForTheYearAndLevel() throws Exception {
		load(2027);
		// Before anyone is graduated there is no student to number, so the call is refused.
		refused(diploma(get(URL + "/GetMinNum"), ""), "没有适合的学生");
		ok(post(URL + "/setGraduationBatch").param("ids[]", id("S001", 2027), id("S002", 2027)));
		// Two graduates give the pair 1 and 2. After the range 1 to 10 is issued and S003
		// completes, the pair is 3 and 3. The next start therefore follows the last number
		// actually issued, not the end of the requested range.
		mvc.perform(diploma(get(URL + "/GetMinNum"), "")).andExpect(jsonPath("$.data").value(contains(1, 2)));
		ok(generate("1", "10"));
		ok(get(URL + "/setCompletion").param("id", id("S003", 2027)));
		mvc.perform(diploma(get(URL + "/GetMinNum"), "")).andExpect(jsonPath("$.data").value(contains(3, 3)));
		// A start of 2 overlaps numbers already issued for the year and is refused; a start of 5
		// is accepted and returns 5.
		refused(diploma(get(URL + "/GetMaxNum"), "2"), "顺序号范围与本届已存在毕业证号有重复，请重新输入起始毕业证号");
		mvc.perform(diploma(get(URL + "/GetMaxNum"), "5")).andExpect(jsonPath("$.data").value(5));
		ok(generate("3", "3"));
		// S003 is numbered right after S001 and S002, and the three numbers differ only in their
		// last digits 1, 2 and 3.
		mvc.perform(page("/getAnticipatedGraduateStudentPagedList", 2027)).andExpect(jsonPath("$.data.list[*].diplomaNo")
				.value(contains("100011202701000001", "100011202701000002", "100011202701000003")));
	}

	/**
	 * Sends the export for year 2027, reads the response bytes as an XLSX workbook and returns its
	 * first sheet.
	 */
	private Sheet sheet(MockHttpServletRequestBuilder export) throws Exception {
		return new XSSFWorkbook(new ByteArrayInputStream(mvc.perform(export.param("graduateYear", "2027")).andReturn()
				.getResponse().getContentAsByteArray())).getSheetAt(0);
	}

	/**
	 * Appends '|' after each cell's text. Cell.toString prints numeric cells as doubles, so 2027
	 * appears as 2027.0.
	 */
	private String row(Sheet sheet, int row) {
		StringBuilder text = new StringBuilder();
		sheet.getRow(row).forEach(cell -> text.append(cell.toString()).append('|'));
		return text.toString();
	}

	@Test
	void theListsAndTheRatesAreExportedIntoTheirTemplates() throws Exception {
		load(2027);
		// S003 is postponed by 2 years before the audit. Its anticipated row therefore shows the
		// postponement with its 2 years, and its process row shows zero credits, not passed and
		// not handled.
		ok(post(URL + "/setPostpone").param("ids[]", id("S003", 2027)).param("postponeYears", "2"));
		ok(get(URL + "/audit").param("graduateYear", "2027"));
		ok(get(URL + "/setGraduation").param("id", id("S001", 2027)));
		ok(get(URL + "/setCompletion").param("id", id("S002", 2027)));

		Sheet sheet = sheet(post(URL + "/exportAnticipatedGraduateStudentFile"));
		assertEquals("预计毕业学生名单", sheet.getSheetName());
		assertEquals("2027.0|2023.0|计算机学院|软件工程|本科|SE2301|S003|学生S003|在读|延迟毕业(2)|", row(sheet, 4));
		sheet = sheet(post(URL + "/exportGraduateProcessStudentFile"));
		assertEquals("2027.0|2023.0|计算机学院|软件工程|本科|SE2301|S003|学生S003|0.0|0.0|0.0|0.0|未通过|延迟毕业|未处理|",
				row(sheet, 4));
		sheet = sheet(post(URL + "/exportGraduateProcessStudentRosterFile").param("graduateStatusList", "1"));
		// Roster exports take graduateStatusList 1 for the graduated roster and 2 for the
		// completed one; column 4 of row 2 holds the student number.
		assertEquals("毕业学生名册|S001", sheet.getSheetName() + "|" + row(sheet, 2).split("\\|")[4]);
		sheet = sheet(post(URL + "/exportGraduateProcessStudentRosterFile").param("graduateStatusList", "2"));
		assertEquals("结业学生名册|S002", sheet.getSheetName() + "|" + row(sheet, 2).split("\\|")[4]);
		sheet = sheet(get(URL + "/exportGraduateRateFile").param("type", "1"));
		// Three students with one graduate give the same 33.33% as the report list.
		assertEquals("2027.0|计算机学院|3.0|1.0|1.0|1.0|0.0|33.33%|", row(sheet, 2));
		sheet = sheet(get(URL + "/exportGraduateRateFile").param("type", "2"));
		assertEquals("专业毕业率|软件工程", sheet.getSheetName() + "|" + row(sheet, 2).split("\\|")[2]);
	}
}
