/*
 * Checks the general score endpoints, mostly with added C201 scores (entryType 2 by u-admin) and,
 * in the last test, with entered C101 scores. It covers approval into validity scores and grade
 * points, score changes, adding, editing and deleting a score of an earlier term, student views
 * gated by release, score archives and the teacher reports. Each test builds its data through
 * submittedScores or theoryClasses, or by hand, and approves the group before reading the query,
 * archive, student and teacher views. Excel answers are read through sheet.
 */
package com.talvirio.cu.edu.score.scoreEntry;

import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.hasSize;
import static org.hamcrest.Matchers.nullValue;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.talvirio.cu.edu.score.ScoreTest;

import java.io.ByteArrayInputStream;

import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.Test;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/**
 * 成绩: 新增与修改成绩、审核(有效成绩与绩点)、学生成绩查询、成绩档案、发布、教师的成绩报表
 */
class ScoreControllerTest extends ScoreTest {

	private static final String URL = "/score/score";

	/**
	 * Parses the whole response as an xlsx workbook and returns its first sheet; the response
	 * status is not checked.
	 */
	private XSSFSheet sheet(MockHttpServletRequestBuilder request) throws Exception {
		return new XSSFWorkbook(new ByteArrayInputStream(mvc.perform(request).andReturn().getResponse().getContentAsByteArray()))
				.getSheetAt(0);
	}

	private MockHttpServletRequestBuilder query() {
		return get(URL + "/queryStudentScorePagedList").param("academicYear", "2026").param("semesterCode", "1")
				.param("pageIndex", "0").param("pageSize", "9");
	}

	/**
	 * 2 学分的 C201 在 2026_1 补录并提交: S001 100, S002 85.5, S003 59.5(百分制), S004 良好(五级制, 85)
	 */
	private String[] submittedScores() throws Exception {
		// Overwrites the shared course field with C201, so approve and students work on it.
		course = course("C201", 1, "2");
		String classId = classInfo(2026, "m1", "SE2601");
		String[] ids = { student("S001", classId, "m1"), student("S002", classId, "m1"), student("S003", classId, "m1"),
				student("S004", classId, "m1") };
		submitted(ids[0], course, "2026_1", 1, 100);
		submitted(ids[1], course, "2026_1", 1, 85.5);
		submitted(ids[2], course, "2026_1", 1, 59.5);
		// S004 goes straight to audit with the five-level regimen: its totalScore is a grade item
		// id, and 85 is its percentage.
		ok(json(URL + "/audit", "[{\"courseId\":\"" + course + "\",\"academicYear\":2026,\"semesterCode\":\"1\",\"scoreAcademicYear\""
				+ ":2026,\"scoreSemesterCode\":\"1\",\"scoreType\":1,\"scoreRegimenId\":\"sr-grade5\",\"studentId\":\"" + ids[3]
				+ "\",\"entryType\":2,\"totalScore\":\"srd-5-2\",\"percentageScore\":85}]"));
		// Ids come back in the order S001 to S004, and callers ignore them.
		return ids;
	}

	/**
	 * Students of the added C201 group in 2026_1; isModify 1 lists changed scores awaiting
	 * approval, and 0 lists the new ones.
	 */
	private MockHttpServletRequestBuilder students(int isModify) {
		return get(URL + "/getScoreApprovalStudentList").param("academicYear", "2026").param("semesterCode", "1")
				.param("courseId", course).param("entryType", "2").param("entryUser", "u-admin").param("isModify", "" + isModify);
	}

	@Test
	void theApprovalGivesValidityScoresWithTheirGradePoints() throws Exception {
		submittedScores();
		MockHttpServletRequestBuilder approvals = get(URL + "/getScoreApprovalPagedList").param("pageIndex", "0").param("pageSize", "9");
		// One approval row stands for the whole group and holds all four scores.
		mvc.perform(approvals).andExpect(jsonPath("$.data.list[0].total").value(4))
				.andExpect(jsonPath("$.data.list[0].entryTypeName").value("补录")).andExpect(jsonPath("$.data.list[0].userNo").value("admin"));
		mvc.perform(students(0)).andExpect(jsonPath("$.data[*].studentNo", contains("S001", "S002", "S003", "S004")))
				.andExpect(jsonPath("$.data[3].scoreRegimenName").value("五级制")).andExpect(jsonPath("$.data[0].totalScoreOld").value(nullValue()));
		approve(course, "2026_1", 2, "u-admin", 0);
		// The approved group leaves the pending list. Below, points are a step times 2 credits:
		// 100 gives 4.0 × 2 = 8.0, 85.5 and 良好 give 3.0 × 2 = 6.0, and 59.5 gives 0.
		mvc.perform(approvals).andExpect(jsonPath("$.data.totalRows").value(0));
		// 绩点按绩点明细(100 分取最高一档), 乘学分; 不及格的没有; 等级制的总评为等级名称
		mvc.perform(query()).andExpect(jsonPath("$.data.list[*].finalTotalScore", contains("100", "85.5", "59.5", "良好")))
				.andExpect(jsonPath("$.data.list[*].finalScorePoint", contains(8.0, 6.0, 0.0, 6.0)))
				.andExpect(jsonPath("$.data.list[0].courseTypeNameByQuery").value("必修"))
				.andExpect(jsonPath("$.data.list[0].userNoOrName").value("[admin]系统管理员"));

		// 修改成绩: 待审核时列表给出修改前的总评; 审核后有效成绩随之改动
		String s2 = read(get(URL + "/getOriginalScoreList").param("studentNo", "S002"), "$.data[0].originalScoreId");
		// A score change goes through the approval endpoint by originalScoreId, and the final
		// total stays 85.5 until the isModify 1 group is approved.
		ok(json(URL + "/approval", "[{\"originalScoreId\":\"" + s2 + "\",\"totalScore\":\"90\",\"percentageScore\":90,"
				+ "\"modifyReason\":\"登错\"}]"));
		mvc.perform(students(1)).andExpect(jsonPath("$.data[*].totalScoreOld", contains("85.5")))
				.andExpect(jsonPath("$.data[0].modifyReason").value("登错"));
		mvc.perform(get(URL + "/getOriginalScoreList").param("studentNo", "S002"))
				.andExpect(jsonPath("$.data[0].auditStatusName").value("待审核")).andExpect(jsonPath("$.data[0].oldTotalScore").value("85.5"));
		// After this approval S002 has 90 and 8.0 points, the same step as 100.
		approve(course, "2026_1", 2, "u-admin", 1);
		mvc.perform(query()).andExpect(jsonPath("$.data.totalRows").value(4))
				.andExpect(jsonPath("$.data.list[1].finalTotalScore").value("90")).andExpect(jsonPath("$.data.list[1].finalScorePoint").value(8.0));
		mvc.perform(query().header("X-User", "t002")).andExpect(jsonPath("$.data.totalRows").value(0));
		// In the export for the whole year 2026, the five-level total appears as its grade name.
		XSSFSheet export = sheet(get(URL + "/queryStudentScoreExport").param("academicYear", "2026"));
		assertEquals("良好", export.getRow(4).getCell(11).getStringCellValue());
	}

	@Test
	void aScoreOfAnEarlierTermIsAddedModifiedAndDeleted() throws Exception {
		// Builds a 2025 plan for major m2 with C201 in term 2025_2, so S101 of class CS2501 has
		// one planned course to score.
		course = course("C201", 1, "2");
		gradeMajor(2025, "m2");
		plan(1, 2025, "m2", course + ":2");
		ok(post("/trainplan/coursePlan/add").param("semester", "2025_2"));
		String id = student("S101", classInfo(2025, "m2", "CS2501"), "m2");
		MockHttpServletRequestBuilder plans = get(URL + "/getStartClassPlan").param("studentNo", "S101");
		mvc.perform(plans).andExpect(jsonPath("$.data", hasSize(1))).andExpect(jsonPath("$.data[0].classTypeName").value("课程"))
				.andExpect(jsonPath("$.data[0].semester").value("2025-2026学年第二学期"))
				.andExpect(jsonPath("$.data[0].originalScoreId").value(nullValue()));
		// A template for a score studied in 2025_2 and obtained in 2026_1; SCORE is replaced both
		// in the quoted total and in the bare percentage.
		String score = "{\"courseId\":\"" + course + "\",\"academicYear\":2025,\"semesterCode\":\"2\",\"scoreAcademicYear\":2026,"
				+ "\"scoreSemesterCode\":\"1\",\"scoreType\":1,\"scoreRegimenId\":\"sr-percent\",\"studentId\":\"" + id
				+ "\",\"entryType\":2,\"totalScore\":\"SCORE\",\"percentageScore\":SCORE}";
		// save stores the score unsubmitted, so the plan row then shows it with auditStatus 0.
		ok(json(URL + "/save", "[" + score.replace("SCORE", "72") + "]"));
		mvc.perform(plans).andExpect(jsonPath("$.data[0].percentageScore").value(72.0))
				.andExpect(jsonPath("$.data[0].scoreSemester").value("2026_1")).andExpect(jsonPath("$.data[0].auditStatus").value(0));
		String originalScoreId = read(plans, "$.data[0].originalScoreId");
		// The template has a single {, so replace puts originalScoreId at the start of the object;
		// audit then submits the change from 72 to 75.
		ok(json(URL + "/audit", "[" + score.replace("SCORE", "75").replace("{", "{\"originalScoreId\":\"" + originalScoreId + "\",") + "]"));
		MockHttpServletRequestBuilder scores = get(URL + "/getOriginalScoreList").param("studentNo", "S101");
		mvc.perform(scores).andExpect(jsonPath("$.data[0].totalScore").value("75")).andExpect(jsonPath("$.data[0].oldTotalScore").value("72"))
				.andExpect(jsonPath("$.data[0].showUpdate").value(false)).andExpect(jsonPath("$.data[0].checkWakyName").value("考试"));
		approve(course, "2025_2", 2, "u-admin", 0);
		// showUpdate is false while the change awaits approval and true once it is approved.
		mvc.perform(scores).andExpect(jsonPath("$.data[0].auditStatusName").value("已审核")).andExpect(jsonPath("$.data[0].showUpdate").value(true));
		// param adds to the same builder, so scores now carries the C9 filter, and the check after
		// the delete builds a fresh request.
		mvc.perform(scores.param("courseNoOrName", "C9")).andExpect(jsonPath("$.data", hasSize(0)));
		// Deleting by id leaves S101 with no score in the list.
		ok(json(URL + "/deleteOriginalScore", "[\"" + originalScoreId + "\"]"));
		mvc.perform(get(URL + "/getOriginalScoreList").param("studentNo", "S101")).andExpect(jsonPath("$.data", hasSize(0)));
	}

	@Test
	void studentsSeeTheirScoresOnceTheTermIsReleased() throws Exception {
		submittedScores();
		approve(course, "2026_1", 2, "u-admin", 0);
		MockHttpServletRequestBuilder own = get(URL + "/scoreQueryByStudent").header("X-User", "S002");
		// Before the term is released, the approved score is hidden from the student.
		mvc.perform(own).andExpect(jsonPath("$.data.scoreQueryByStudentList", hasSize(0)));
		ok(post(URL + "/saveReleaseScore").param("academicYear", "2026").param("semesterCode", "1").param("releaseStatus", "1"));
		// Row 1 of the release list is 2026_1 here.
		mvc.perform(get(URL + "/queryScoreReleaseList")).andExpect(jsonPath("$.data[1].releaseStatus").value(1))
				.andExpect(jsonPath("$.data[1].semesterCodeName").value("2026-2027学年      第一学期"));
		// S002 sees 85.5 with both credits earned, and the fourth statistics row averages 3.0,
		// which is 6.0 points over 2 credits.
		mvc.perform(own).andExpect(jsonPath("$.data.scoreQueryByStudentList[0].finalTotalScore").value("85.5"))
				.andExpect(jsonPath("$.data.scoreQueryByStudentList[0].getCredit").value(2.0))
				.andExpect(jsonPath("$.data.studentScoreStatisticsList[0].courseTypeName").value("专业课必修"))
				.andExpect(jsonPath("$.data.studentScoreStatisticsList[3].aveFinalScorePoint").value(3.0));
		assertEquals("85.5", sheet(post(URL + "/exportPersonalStudentScore").header("X-User", "S002")).getRow(1).getCell(6)
				.getStringCellValue());
		String releaseId = read(get(URL + "/queryScoreReleaseList"), "$.data[1].releaseTimeId");
		// Saving with status 0 against the release id hides the scores again.
		ok(post(URL + "/saveReleaseScore").param("releaseTimeId", releaseId).param("releaseStatus", "0"));
		mvc.perform(own).andExpect(jsonPath("$.data.scoreQueryByStudentList", hasSize(0)));
	}

	@Test
	void theArchivesGiveEachStudentsTermsAndAverages() throws Exception {
		submittedScores();
		approve(course, "2026_1", 2, "u-admin", 0);
		// S002's archive: the first term averages 85.5, and the grade point average is 3.0 from
		// one course of 2 credits and 6.0 points.
		mvc.perform(get(URL + "/studentScoreArchivesPagedList").param("grade", "2026").param("studentNoOrName", "S002")
				.param("pageIndex", "0").param("pageSize", "9")).andExpect(jsonPath("$.data.totalRows").value(1))
				.andExpect(jsonPath("$.data.list[0].majorName").value("软件工程")).andExpect(jsonPath("$.data.list[0].trainingLevelName").value("本科"))
				.andExpect(jsonPath("$.data.list[0].firstAndSecondDtoList", hasSize(4)))
				.andExpect(jsonPath("$.data.list[0].firstAndSecondDtoList[0].firstSemesterDto.averageScore").value(85.5))
				.andExpect(jsonPath("$.data.list[0].firstAndSecondDtoList[0].firstSemesterDto.studentCourseScoreDtoList[0].courseNo").value("C201"))
				.andExpect(jsonPath("$.data.list[0].averagePointScore").value(3.0));
		mvc.perform(get(URL + "/getStudentListCount").param("grade", "2026")).andExpect(jsonPath("$.data").value(4));
		// An empty classId with beginScore 60 still lists all four students, and S003, below 60,
		// averages 0.0 points.
		mvc.perform(get(URL + "/studentScoreArchivesPrint").param("classId", "").param("beginScore", "60"))
				.andExpect(jsonPath("$.data[*].studentNo", contains("S001", "S002", "S003", "S004")))
				.andExpect(jsonPath("$.data[2].averagePointScore").value(0.0));
	}

	@Test
	void teachersSeeTheScoresOfTheirTeachingClassesAndTheirClass() throws Exception {
		// Uses C101 from theoryClasses instead of C201, with S002's 50 below 60.
		theoryClasses();
		enter(courseScoreSet(tasks.get(0)), 1, students[0], 85, students[1], 50);
		approve(course, "2026_1", 1, "u-teacher", 0);
		// Credit is earned only on a pass: S001 gets C101's 3 credits, and S002 with 50 gets 0.
		mvc.perform(get(URL + "/getTeachingScore").param("academicYear", "2026").param("semesterCode", "1")
				.param("theoreticalTaskId", tasks.get(0)).header("X-User", "t001"))
				.andExpect(jsonPath("$.data[*].studentNo", contains("S001", "S002")))
				.andExpect(jsonPath("$.data[*].credit", contains(3.0, 0.0))).andExpect(jsonPath("$.data[0].semesterCodeName").value("第一学期"));
		mvc.perform(get(URL + "/getTeachingScore").param("academicYear", "2026").header("X-User", "t002"))
				.andExpect(jsonPath("$.data", hasSize(0)));
		// Both rows belong to t001's class SE2601, one for S001 and one for S002, each in C101.
		mvc.perform(get(URL + "/getClassScoreList").param("academicYear", "2026").param("course", "C101").header("X-User", "t001"))
				.andExpect(jsonPath("$.data[*].courseNoAndName", contains("[C101]课程C101", "[C101]课程C101")));
		XSSFSheet teaching = sheet(post(URL + "/exportClassStudentScore").param("academicYear", "2026").param("semesterCode", "1")
				.param("theoreticalTaskId", tasks.get(0)).header("X-User", "t001"));
		// In zero-based cells, row 2, cell 4 names the teaching class, and row 5, cell 3 holds the
		// 50.
		assertEquals("教学班：C101-01", teaching.getRow(2).getCell(4).getStringCellValue());
		assertEquals("50", teaching.getRow(5).getCell(3).getStringCellValue());
		// In t001's class report, given without a course, zero-based row 1, cell 1 names the
		// class.
		XSSFSheet classes = sheet(post(URL + "/exportStudentScore").param("academicYear", "2026").param("semesterCode", "1")
				.header("X-User", "t001"));
		assertEquals("班SE2601", classes.getRow(1).getCell(1).getStringCellValue());
	}
}
