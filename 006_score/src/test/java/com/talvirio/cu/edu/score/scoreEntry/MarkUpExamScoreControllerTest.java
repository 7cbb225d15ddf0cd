/*
 * Checks the make-up exam flow on C101 after a setup that approves three submitted C101-01 scores
 * and one added score for a 2025 student, leaving S002, S003 and S101 below 60. Tests first give
 * the course a make-up entry user at course level. Then t001 enters make-up scores against each
 * student's validity score, and finally approving the u-teacher group turns them into final
 * scores. Lists are read with the study term 2026_1, while make-up scores are recorded as obtained
 * in 2026_2.
 */
package com.talvirio.cu.edu.score.scoreEntry;

import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.containsInAnyOrder;
import static org.hamcrest.Matchers.hasSize;
import static org.hamcrest.Matchers.nullValue;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.talvirio.cu.edu.score.ScoreTest;

import java.io.ByteArrayInputStream;

import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/**
 * 补考: 不及格的课程要补考录入人, 由其录入补考成绩; 补考登记册; 审核按补考规则得出有效成绩
 */
class MarkUpExamScoreControllerTest extends ScoreTest {

	private static final String URL = "/score/markUpExamScoreEntry";

	/**
	 * Id of S101, the 2025 student with 30 in C101.
	 */
	private String retaker;

	/**
	 * C101-01 审核后 S001 85, S002 50, S003 40 分; 2025 级的 S101 在同一学期补录了 30 分
	 */
	@BeforeEach
	void failedScores() throws Exception {
		theoryClasses();
		enter(courseScoreSet(tasks.get(0)), 1, students[0], 85, students[1], 50, students[2], 40);
		// Two approvals are needed, since the entered scores and the added one sit in different
		// groups: entryType 1 by u-teacher and entryType 2 by u-admin.
		approve(course, "2026_1", 1, "u-teacher", 0);
		retaker = student("S101", classInfo(2025, "m1", "SE2501"), "m1");
		submitted(retaker, course, "2026_1", 1, 30);
		approve(course, "2026_1", 2, "u-admin", 0);
	}

	private MockHttpServletRequestBuilder entryUsers() {
		return get(URL + "/getMarkupScoreEntryUserList").param("studyAcademicYear", "2026").param("studySemesterCode", "1")
				.param("pageIndex", "0").param("pageSize", "9");
	}

	private void entryUser(String userId) throws Exception {
		// Keyed by course and term with scoreType 2 but no class, so one entry user covers every
		// failed C101 student, including S101 of the 2025 grade.
		ok(json("/score/courseScore/batchMarkUpSaveEnterUser", "{\"scoreSetListDto\":[{\"courseId\":\"" + course
				+ "\",\"academicYear\":2026,\"semesterCode\":\"1\",\"scoreType\":2,\"entryUserId\":\"" + userId + "\"}]}"));
	}

	private MockHttpServletRequestBuilder entryList() {
		return get(URL + "/getMarkupScoreEntryList").param("studyAcademicYear", "2026").param("studySemesterCode", "1")
				.param("courseId", course);
	}

	/**
	 * t001 录入并提交补考成绩(取得于 2026_2): S002 65, S003 45, S101 20
	 */
	private void makeUpScores() throws Exception {
		StringBuilder list = new StringBuilder();
		// read returns the JSON array. Its text, such as ["a","b","c"], loses the leading [" and
		// the trailing "] and is split on "," into a, b and c.
		String ids = read(entryList(), "$.data[*].validityScoreId").toString();
		String[] validity = ids.substring(2, ids.length() - 2).split("\",\"");
		// Scores pair with ids by index, so the list must come back as exactly three rows in the
		// order S002, S003, S101.
		String[][] scores = { { students[1], "65" }, { students[2], "45" }, { retaker, "20" } };
		for (int i = 0; i < 3; i++) {
			list.append(i > 0 ? "," : "").append("{\"validityScoreId\":\"").append(validity[i]).append("\",\"studentId\":\"")
					.append(scores[i][0]).append("\",\"academicYear\":2026,\"semesterCode\":\"2\",\"totalScore\":\"")
					.append(scores[i][1]).append("\",\"percentageScore\":").append(scores[i][1]).append("}");
		}
		// Submitted at once, with auditStatus 1, under the study term 2026_1 as t001.
		ok(json(URL + "/saveMarkupScore", "{\"courseId\":\"" + course + "\",\"scoreRegimenId\":\"sr-percent\",\"studyAcademicYear\""
				+ ":2026,\"studySemesterCode\":\"1\",\"auditStatus\":1,\"studentScoreDtoList\":[" + list + "]}").header("X-User", "t001"));
	}

	@Test
	void aFailedCourseNeedsAMakeUpEntryUser() throws Exception {
		// One row, since all failed students share C101, and no entry user yet.
		mvc.perform(entryUsers()).andExpect(jsonPath("$.data.totalRows").value(1))
				.andExpect(jsonPath("$.data.list[0].courseNo").value("C101"))
				.andExpect(jsonPath("$.data.list[0].enterUserStr").value(nullValue()));
		MockHttpServletRequestBuilder notSet = post(URL + "/getMarkUpEntryUserIdNoSetNum").param("studyAcademicYear", "2026")
				.param("studySemesterCode", "1");
		mvc.perform(notSet).andExpect(jsonPath("$.data").value(1));
		entryUser("u-teacher");
		mvc.perform(notSet).andExpect(jsonPath("$.data").value(0));
		String setId = read(entryUsers(), "$.data.list[0].courseScoreSetId");
		// A second call with only the set id replaces the entry user with t002.
		ok(json("/score/courseScore/batchMarkUpSaveEnterUser", "{\"scoreSetListDto\":[{\"courseScoreSetId\":\"" + setId
				+ "\",\"entryUserId\":\"u-t002\"}]}"));
		mvc.perform(entryUsers()).andExpect(jsonPath("$.data.list[0].enterUserStr").value("[t002]李老师"));
		// Zero-based row 1, cell 3 of the first sheet holds the entry user.
		assertEquals("[t002]李老师", new XSSFWorkbook(new ByteArrayInputStream(mvc.perform(post(URL + "/export")
				.param("studyAcademicYear", "2026")).andReturn().getResponse().getContentAsByteArray())).getSheetAt(0)
						.getRow(1).getCell(3).getStringCellValue());

		mvc.perform(get(URL + "/getCourseSelectList").param("academicYear", "2026").param("semesterCode", "1"))
				.andExpect(jsonPath("$.data[*].name", contains("[C101]课程C101")));
		// With authority limits off, t002 gets one opening unit and t001 gets none.
		mvc.perform(get(URL + "/getStartClassDepartmentSelectList").param("isAuthority", "false").header("X-User", "t002"))
				.andExpect(jsonPath("$.data[*].name", contains("计算机学院")));
		mvc.perform(get(URL + "/getStartClassDepartmentSelectList").param("isAuthority", "false").header("X-User", "t001"))
				.andExpect(jsonPath("$.data", hasSize(0)));
	}

	@Test
	void theEntryUserEntersTheMakeUpScoresOfEachFailedStudent() throws Exception {
		entryUser("u-teacher");
		MockHttpServletRequestBuilder own = get(URL + "/getMarkupScoreForTeachList").header("X-User", "t001");
		// Three to enter, the three scores below 60; S001 with 85 is left out.
		mvc.perform(own).andExpect(jsonPath("$.data[0].needEntry").value(3)).andExpect(jsonPath("$.data[0].hasEntry").value(0));
		// Rows carry each student's grade and original final score, S101 being of the 2025 grade.
		mvc.perform(entryList()).andExpect(jsonPath("$.data[*].studentNo", contains("S002", "S003", "S101")))
				.andExpect(jsonPath("$.data[*].grade", contains(2026, 2026, 2025)))
				.andExpect(jsonPath("$.data[*].finalPercentageScore", contains(50.0, 40.0, 30.0)));
		makeUpScores();
		mvc.perform(entryList()).andExpect(jsonPath("$.data[*].percentageScore", contains(65.0, 45.0, 20.0)))
				.andExpect(jsonPath("$.data[*].auditStatus", contains(1, 1, 1)));
		mvc.perform(own).andExpect(jsonPath("$.data[0].hasEntry").value(3)).andExpect(jsonPath("$.data[0].auditStatus").value(1));

		// 登记册每个年级一份, 各列其年级的学生
		MockHttpServletRequestBuilder register = post(URL + "/getMarkupScoreRegisterList").param("studyAcademicYear", "2026")
				.param("studySemesterCode", "1").param("academicYear", "2026").param("semesterCode", "2")
				.param("pageIndex", "0").param("pageSize", "9");
		// Two register pages, one per grade: 2026 with S002 and S003, and 2025 with S101. The term
		// shown is the one in which the make-up scores were obtained.
		mvc.perform(register).andExpect(jsonPath("$.data.totalRows").value(2))
				.andExpect(jsonPath("$.data.list[*].studentNum", containsInAnyOrder(2, 1)))
				.andExpect(jsonPath("$.data.list[0].semester").value("2026-2027学年 第二学期"))
				.andExpect(jsonPath("$.data.list[0].courseName").value("[C101]课程C101"));
		mvc.perform(post(URL + "/getMarkupScoreRegisterListSum").param("studyAcademicYear", "2026").param("grade", "2025"))
				.andExpect(jsonPath("$.data").value(1));
		// courseNameorNo C1 matches C101, and both grades come back.
		mvc.perform(post(URL + "/getMarkupScoreRegisterListPrint").param("academicYear", "2026").param("semesterCode", "2")
				.param("courseNameorNo", "C1")).andExpect(jsonPath("$.data", hasSize(2)));
	}

	@Test
	void theApprovalOfMakeUpScoresFollowsTheMakeUpRule() throws Exception {
		entryUser("u-teacher");
		makeUpScores();
		// The make-up scores of all three students, S101's included, sit in t001's entryType 1
		// group, even though S101's first score was added by u-admin.
		mvc.perform(get("/score/score/getScoreApprovalStudentList").param("academicYear", "2026").param("semesterCode", "1")
				.param("courseId", course).param("entryType", "1").param("entryUser", "u-teacher").param("isModify", "0"))
				.andExpect(jsonPath("$.data[*].scoreTypeName", contains("补考", "补考", "补考")));
		// Traced results: S002's 65 passes and becomes 60, giving 1.0 × 3 = 3.0 points. S003's 45
		// is above 40, so 45 is taken. S101's 20 is below 30, so 30 stays. S001's 85 gives 9.0,
		// which is 3.0 per credit.
		approve(course, "2026_1", 1, "u-teacher", 0);
		// 及格的取 60 分(绩点 1.0 × 3 学分); 不及格而不低于原成绩的取补考成绩; 低于原成绩的保留原成绩
		mvc.perform(get("/score/score/queryStudentScorePagedList").param("courseOrTacheName", "C101").param("pageIndex", "0")
				.param("pageSize", "9")).andExpect(jsonPath("$.data.list[*].studentNo", contains("S101", "S001", "S002", "S003")))
				.andExpect(jsonPath("$.data.list[*].finalTotalScore", contains("30", "85", "60", "45")))
				.andExpect(jsonPath("$.data.list[*].finalScorePoint", contains(0.0, 9.0, 3.0, 0.0)))
				.andExpect(jsonPath("$.data.list[2].academicYearSemester").value("2026-2027学年 第二学期"));
		// Only the students still below 60, S003 and S101, remain listed, and their
		// originalScoreId is empty.
		mvc.perform(entryList()).andExpect(jsonPath("$.data[*].studentNo", contains("S003", "S101")))
				.andExpect(jsonPath("$.data[*].originalScoreId", contains(nullValue(), nullValue())));
	}
}
