/*
 * Checks the theory-course score endpoints against the two teaching classes that theoryClasses
 * builds before each test. It covers per-class score compositions and their lock once scores
 * exist, default and chosen entry users with their Excel export, teacher-side entry lists, and the
 * paged, print and count forms of the score register. Assertions read JSON paths of each response.
 * X-User switches between t001, who manages the opening unit d1, and t002, who does not.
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
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/**
 * 理论课程成绩: 成绩构成、录入人、教师登分与成绩登记册
 */
class CourseScoreControllerTest extends ScoreTest {

	private static final String URL = "/score/courseScore";

	@BeforeEach
	void teachingClasses() throws Exception {
		theoryClasses();
	}

	/**
	 * A page of up to 9 compositions for 2026_1 holds both classes, so row 0 is C101-01 and row 1
	 * is C101-02.
	 */
	private MockHttpServletRequestBuilder settings() {
		return post(URL + "/getCourseScoreSetPagedList").param("semester", "2026_1").param("pageIndex", "0")
				.param("pageSize", "9");
	}

	private MockHttpServletRequestBuilder entryUsers() {
		return post(URL + "/getCourseScoreEntryPagedList").param("semester", "2026_1").param("pageIndex", "0")
				.param("pageSize", "9");
	}

	@Test
	void eachTeachingClassGetsItsScoreCompositionUntilScoresAreEntered() throws Exception {
		// Before any set exists both classes are listed with no composition text, and the second
		// class lists both of its teachers joined by 、.
		mvc.perform(settings()).andExpect(jsonPath("$.data.totalRows").value(2))
				.andExpect(jsonPath("$.data.list[0].teachingClassNo").value("C101-01"))
				.andExpect(jsonPath("$.data.list[0].teacherList").value("[t001]张老师"))
				.andExpect(jsonPath("$.data.list[1].teacherList").value("[t001]张老师、[t002]李老师"))
				.andExpect(jsonPath("$.data.list[0].totalAreSet").value(nullValue()));
		mvc.perform(post(URL + "/getScoreNoSetNum").param("semester", "2026_1")).andExpect(jsonPath("$.data").value(2));
		String setId = courseScoreSet(tasks.get(0));
		// Saving the same class twice must not add a row: the checks below still see two rows and
		// the first id.
		courseScoreSet(tasks.get(0));
		// C101-02 gets the five-level regimen with only a total score and no ratios, which shows
		// as 只录入总评成绩.
		ok(json(URL + "/saveCourseScoreSet", "{\"scoreSetListDto\":[{" + setKey(tasks.get(1))
				+ ",\"scoreType\":1,\"scoreRegimenId\":\"sr-grade5\",\"onlyEntryTotalScore\":1}]}"));
		ok(json(URL + "/updateAllowModify", "{\"scoreSetListDto\":[{" + setKey(tasks.get(0)) + ",\"scoreType\":1,\"allowModify\":1}]}"));
		mvc.perform(settings()).andExpect(jsonPath("$.data.totalRows").value(2))
				.andExpect(jsonPath("$.data.list[0].totalAreSet").value("平时30.0%+期末70.0%"))
				.andExpect(jsonPath("$.data.list[0].scoreRegimenName").value("百分制"))
				.andExpect(jsonPath("$.data.list[0].courseScoreSetId").value(setId))
				.andExpect(jsonPath("$.data.list[0].allowModify").value(1))
				.andExpect(jsonPath("$.data.list[1].totalAreSet").value("只录入总评成绩"));
		// Both classes now have a set, so the not-set count drops from 2 to 0.
		mvc.perform(post(URL + "/getScoreNoSetNum").param("semester", "2026_1")).andExpect(jsonPath("$.data").value(0));
		mvc.perform(get(URL + "/getCourseScoreSetByParameters").param("academicYear", "2026").param("semesterCode", "1")
				.param("courseId", course).param("classId", tasks.get(1)).param("scoreType", "1"))
				.andExpect(jsonPath("$.data.scoreRegimenName").value("五级制"));
		mvc.perform(get(URL + "/getTaskNoSelectList").param("semester", "2026_1"))
				.andExpect(jsonPath("$.data[*].value", contains("C101-01", "C101-02")));
		// 数据权限: t002 不管开课单位 d1
		mvc.perform(settings().header("X-User", "t002")).andExpect(jsonPath("$.data.totalRows").value(0));
		// Status 0 matches no row once both classes have a set.
		mvc.perform(settings().param("status", "0")).andExpect(jsonPath("$.data.totalRows").value(0));

		// A request to switch C101-01 to the five-level regimen, used first to probe and then to
		// save.
		String set = "{\"scoreSetListDto\":[{" + setKey(tasks.get(0)) + ",\"scoreType\":1,\"scoreRegimenId\":\"sr-grade5\"}]}";
		mvc.perform(json(URL + "/checkRelevance", set)).andExpect(jsonPath("$.data").value(false));
		// A draft score for S001 is enough for the class to count as having scores.
		enter(setId, 0, students[0], 80);
		mvc.perform(json(URL + "/checkRelevance", set)).andExpect(jsonPath("$.data").value(true));
		refused(json(URL + "/saveCourseScoreSet", set), "已录入成绩,不能修改课程成绩构成设置!");
		// With courseEnterFlag 1 the call is accepted, yet the regimen read back stays 百分制.
		ok(json(URL + "/saveCourseScoreSet", set.replace("}]}", ",\"courseEnterFlag\":1}]}")));
		mvc.perform(settings()).andExpect(jsonPath("$.data.list[0].scoreRegimenName").value("百分制"));
	}

	@Test
	void theDefaultEntryUserIsTheClassesOnlyTeacher() throws Exception {
		String first = courseScoreSet(tasks.get(0));
		// Neither class has an entry user yet, and C101-02 does not even have a set.
		mvc.perform(post(URL + "/getScoreEntryUserIdNoSetNum").param("semester", "2026_1")).andExpect(jsonPath("$.data").value(2));
		// Entry user 1 is sent for both classes, C101-01 by set id and C101-02 by class key; the
		// latter gets a set id, which is read back below.
		ok(json(URL + "/batchSaveEnterUser", "{\"scoreSetListDto\":[{\"id\":\"" + tasks.get(0) + "\",\"courseScoreSetId\":\"" + first
				+ "\",\"entryUserId\":\"1\"},{" + setKey(tasks.get(1)) + ",\"scoreType\":1,\"entryUserId\":\"1\"}]}"));
		// 两位任课教师的教学班不能定下默认的录入人
		mvc.perform(entryUsers()).andExpect(jsonPath("$.data.list[0].entryUserNameStr").value("[t001]张老师"))
				.andExpect(jsonPath("$.data.list[1].entryUserNameStr").value(nullValue()))
				.andExpect(jsonPath("$.data.list[1].scoreNoSetNum").value(1));
		// setStatusFlag 0 keeps only the class still without an entry user.
		mvc.perform(entryUsers().param("setStatusFlag", "0")).andExpect(jsonPath("$.data.list[*].teachingClassNo", contains("C101-02")));
		String second = read(entryUsers(), "$.data.list[1].courseScoreSetId");
		// The entry user value here is display text, and the filter, the count and the export
		// below all accept it as given.
		ok(post(URL + "/saveEnterUser").param("courseScoreSetId", second).param("entryUserId", "[t002]李老师"));
		mvc.perform(entryUsers().param("teacherNameAndNo", "李")).andExpect(jsonPath("$.data.list[*].teachingClassNo", contains("C101-02")));
		mvc.perform(post(URL + "/getScoreEntryUserIdNoSetNum").param("semester", "2026_1")).andExpect(jsonPath("$.data").value(0));

		// Zero-based row 2, cell 5 of the first sheet holds the entry user set for C101-02.
		XSSFSheet sheet = new XSSFWorkbook(new ByteArrayInputStream(mvc.perform(post(URL + "/export").param("semester", "2026_1"))
				.andReturn().getResponse().getContentAsByteArray())).getSheetAt(0);
		assertEquals("[t002]李老师", sheet.getRow(2).getCell(5).getStringCellValue());
	}

	@Test
	void aTeacherEntersTheScoresOfTheClassesGivenToThem() throws Exception {
		String setId = courseScoreSet(tasks.get(0));
		// The entry user is u-teacher, so t001's own list shows C101-01 with its 3 students still
		// to enter.
		ok(post(URL + "/saveEnterUser").param("courseScoreSetId", setId).param("entryUserId", "u-teacher"));
		MockHttpServletRequestBuilder own = get(URL + "/getCourseScoreForTeachList").param("academicYear", "2026")
				.param("semesterCode", "1").header("X-User", "t001");
		mvc.perform(own).andExpect(jsonPath("$.data", hasSize(1))).andExpect(jsonPath("$.data[0].needEntry").value(3))
				.andExpect(jsonPath("$.data[0].hasEntry").value(0)).andExpect(jsonPath("$.data[0].bigCourseName").value("理论课"));
		mvc.perform(get(URL + "/getCourseSelectList").param("academicYear", "2026").param("semesterCode", "1"))
				.andExpect(jsonPath("$.data[*].name", contains("[C101]课程C101")));
		mvc.perform(get(URL + "/getTeacherSelectList").param("academicYear", "2026").param("semesterCode", "1"))
				.andExpect(jsonPath("$.data[*].name", contains("[t001]张老师", "[t002]李老师")));
		// Only t002's name matches 李, and t002 teaches only C101-02, so a single class comes back.
		mvc.perform(get(URL + "/getTheoreticalTaskSelectList").param("academicYear", "2026").param("teacherNoAndName", "李"))
				.andExpect(jsonPath("$.data[*].name", contains("C101-02")));
		MockHttpServletRequestBuilder list = get(URL + "/getCourseScoreEntryList").param("academicYear", "2026")
				.param("semesterCode", "1").param("theoreticalTaskId", tasks.get(0));
		// No score rows exist yet, so each student's originalScoreId is null.
		mvc.perform(list).andExpect(jsonPath("$.data[*].studentNo", contains("S001", "S002", "S003")))
				.andExpect(jsonPath("$.data[0].sexName").value("男")).andExpect(jsonPath("$.data[0].className").value("班SE2601"))
				.andExpect(jsonPath("$.data[0].originalScoreId").value(nullValue()));

		// A draft for two students comes first, then a submit for all three: S001's 80 is replaced
		// by 85, and every row ends with auditStatus 1.
		enter(setId, 0, students[0], 80, students[1], 50);
		enter(setId, 1, students[0], 85, students[1], 50, students[2], 70);
		mvc.perform(list).andExpect(jsonPath("$.data[*].percentageScore", contains(85.0, 50.0, 70.0)))
				.andExpect(jsonPath("$.data[*].auditStatus", contains(1, 1, 1)));
		mvc.perform(own).andExpect(jsonPath("$.data[0].hasEntry").value(3)).andExpect(jsonPath("$.data[0].auditStatus").value(1));
		// No year or term is passed here, and t002 still gets an empty list.
		mvc.perform(get(URL + "/getCourseScoreForTeachList").header("X-User", "t002")).andExpect(jsonPath("$.data", hasSize(0)));
	}

	@Test
	void theRegisterPrintsEachTeachingClassWithItsStudents() throws Exception {
		// Only C101-01 gets a set and one submitted score, 85 for S001.
		enter(courseScoreSet(tasks.get(0)), 1, students[0], 85);
		MockHttpServletRequestBuilder register = get(URL + "/getCourseScoreRegisterList").param("academicYear", "2026")
				.param("semesterCode", "1").param("pageIndex", "0").param("pageSize", "1");
		// Page size 1 returns one class while totalRows counts both, and the score 85 comes back
		// as the string "85".
		mvc.perform(register).andExpect(jsonPath("$.data.totalRows").value(2))
				.andExpect(jsonPath("$.data.list[0].totalAreSet").value("平时成绩30.0%+期末成绩70.0%"))
				.andExpect(jsonPath("$.data.list[0].studentSum").value(3))
				.andExpect(jsonPath("$.data.list[0].schoolName").value("示例大学"))
				.andExpect(jsonPath("$.data.list[0].courseScoreEntryDtoList[0].totalScore").value("85"));
		mvc.perform(get(URL + "/getCourseScoreRegisterListPrint").param("academicYear", "2026").param("teacherNoAndName", "t002"))
				.andExpect(jsonPath("$.data[*].teachingClassNo", contains("C101-02")))
				.andExpect(jsonPath("$.data[0].courseScoreEntryDtoList[*].studentNo", contains("S004")));
		// The count includes C101-02 even though it has no set.
		mvc.perform(get(URL + "/getCourseScoreRegisterListSum").param("academicYear", "2026")).andExpect(jsonPath("$.data").value(2));
		// 请求里的空值是新的字符串, 不是常量 ""
		mvc.perform(get(URL + "/getCourseScoreRegisterListSum").param("academicYear", "2026").param("courseId", new String()))
				.andExpect(jsonPath("$.data").value(2));
		// With isAuthority true the count follows the user's units and drops to 0 for t002.
		mvc.perform(get(URL + "/getCourseScoreRegisterListSum").param("academicYear", "2026").param("isAuthority", "true")
				.header("X-User", "t002")).andExpect(jsonPath("$.data").value(0));
	}
}
