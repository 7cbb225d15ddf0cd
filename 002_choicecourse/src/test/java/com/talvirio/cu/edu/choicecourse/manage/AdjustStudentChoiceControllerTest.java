/*
 * Tests the administrator's view of course choices. Each test first builds the teaching classes
 * and then the round, in that order. The tests search students, courses and classes, add students,
 * list, move and drop choices (a drop is logged), and list students whose status change has
 * passed. The helpers add the 2026 term 1 parameters, paging, or a userId filter to the getList
 * query.
 */
package com.talvirio.cu.edu.choicecourse.manage;

import static org.hamcrest.Matchers.hasSize;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.jayway.jsonpath.JsonPath;
import com.talvirio.cu.edu.choicecourse.ChoiceCourseTest;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

class AdjustStudentChoiceControllerTest extends ChoiceCourseTest {

	private static final String URL = "/choicecourse/adjuststudentchoice";

	@BeforeEach
	void aRound() throws Exception {
		teachingClasses();
		round();
	}

	private MockHttpServletRequestBuilder semester(MockHttpServletRequestBuilder request) {
		return request.param("academicYear", "2026").param("semesterCode", "1");
	}

	private MockHttpServletRequestBuilder page(String url) {
		return semester(get(URL + url)).param("pageIndex", "0").param("pageSize", "9");
	}

	private MockHttpServletRequestBuilder choices(String userId) {
		return semester(get(URL + "/getList")).param("userId", userId);
	}

	@Test
	void administratorsFindStudentsCoursesAndTeachingClassesAndAddStudents() throws Exception {
		// Both seeded students are listed for the default user, and none for t002.
		mvc.perform(page("/getStudentPagedList")).andExpect(jsonPath("$.data.totalRows").value(2))
				.andExpect(jsonPath("$.data.list[0].registerStatus").value("未注册")).andExpect(jsonPath("$.data.list[0].className").value("SE2601"));
		mvc.perform(page("/getStudentPagedList").header("X-User", "t002")).andExpect(jsonPath("$.data.totalRows").value(0));
		mvc.perform(get(URL + "/getCourseTypeList")).andExpect(jsonPath("$.data", hasSize(2)));
		mvc.perform(get(URL + "/getCourseAttributeList")).andExpect(jsonPath("$.data[3].dataDictionaryName").value("限选"));
		mvc.perform(semester(get(URL + "/getTeachingClassSelect")).param("courseId", c101)).andExpect(jsonPath("$.data", hasSize(2)))
				.andExpect(jsonPath("$.data[0].name").value("C101-01"));

		// Flag 3 puts s1 into C101-01 as a system choice, which choices(s1) then reads back.
		ok(adjust(URL + "/add", 3, task101a, s1));
		mvc.perform(choices(s1)).andExpect(jsonPath("$.data[0].teachingClassNo").value("C101-01"))
				.andExpect(jsonPath("$.data[0].choiceWayName").value("系统选课")).andExpect(jsonPath("$.data[0].choicedCourseCount").value(1))
				.andExpect(jsonPath("$.data[0].isCoreCurriculumName").value("否")).andExpect(jsonPath("$.data[0].teacherList").value("张老师"));
		// With C101 already chosen, only C102 is still offered to s1.
		mvc.perform(page("/getCoursePagedList").param("userId", s1).param("classId", classId).param("isCoreCurriculum", "-1"))
				.andExpect(jsonPath("$.data.totalRows").value(1)).andExpect(jsonPath("$.data.list[0].courseNo").value("C102"))
				.andExpect(jsonPath("$.data.list[0].isCoreCurriculumDesc").value("否"));
		MockHttpServletRequestBuilder c102Classes = semester(get(URL + "/getTeachingClassList")).param("courseId", c102)
				.param("userId", s1).param("classId", classId);
		// Starting at section 101 with 2 sections in a row gives "101;102" over weeks 1-16.
		mvc.perform(c102Classes).andExpect(jsonPath("$.data[0].weekList").value("1;2;3;4;5;6;7;8;9;10;11;12;13;14;15;16"))
				.andExpect(jsonPath("$.data[0].sectionList").value("101;102"));
		// isChecked=1 leaves no class; C102-01 meets at 101;102, the same slot as the C101-01
		// class s1 already holds.
		mvc.perform(c102Classes.param("isChecked", "1")).andExpect(jsonPath("$.data", hasSize(0)));
		// The given times overlap section 102, so the add fails with code 1 and a time-conflict
		// message.
		mvc.perform(adjust(URL + "/add", 3, task102, s1, "weekList", "1;2", "sectionList", "102;103"))
				.andExpect(jsonPath("$.code").value(1)).andExpect(jsonPath("$.msg").value("排课时间冲突"));
		// A limit of 0 is reported as over the class limit.
		mvc.perform(adjust(URL + "/add", 3, task102, s2, "choiceLimit", "0"))
				.andExpect(jsonPath("$.msg").value("超过教学班可选人数上限"));
	}

	@Test
	void theResultsAreListedMovedAndDroppedWithTheDropLogged() throws Exception {
		ok(adjust(URL + "/add", 3, task101a, s1 + "," + s2));
		// All 3 teaching classes are listed, and the first holds both students and the class
		// SE2601.
		mvc.perform(page("/getPagedList")).andExpect(jsonPath("$.data.totalRows").value(3))
				.andExpect(jsonPath("$.data.list[0].choicedNum").value(2)).andExpect(jsonPath("$.data.list[0].classIds").value(classId));
		mvc.perform(page("/getPagedList").param("choicedNum", "1")).andExpect(jsonPath("$.data.totalRows").value(2));
		mvc.perform(semester(get(URL + "/getTeachingChoiceStudentList")).param("theoreticalTaskId", task101a))
				.andExpect(jsonPath("$.data", hasSize(2))).andExpect(jsonPath("$.data[0].sexName").value("男"));
		// Checking a class that has students gives code 1, an empty class gives 0, and an empty id
		// is refused.
		mvc.perform(post(URL + "/validate").param("ids[]", task101a)).andExpect(jsonPath("$.code").value(1));
		mvc.perform(post(URL + "/validate").param("ids[]", task102)).andExpect(jsonPath("$.code").value(0));
		refused(post(URL + "/validate").param("ids[]", ""), "删除教学班无效");

		String s1Choice = read(choices(s1), "$.data[0].teachingClassStudentId");
		// Each entry is userId_choiceId_oldTaskId; an empty data list means no student failed the
		// move.
		mvc.perform(adjust(URL + "/adjustSave", 4, task101b, s1, "teachingStudentClassIdList", s1 + "_" + s1Choice + "_" + task101a))
				.andExpect(jsonPath("$.data", hasSize(0)));
		// s1 still has one choice, now C101-02, so the move replaced the old row.
		mvc.perform(choices(s1)).andExpect(jsonPath("$.data", hasSize(1))).andExpect(jsonPath("$.data[0].teachingClassNo").value("C101-02"));
		// A conflict in adjustSave comes back as a per-student reason in data rather than as a
		// refusal.
		mvc.perform(adjust(URL + "/adjustSave", 4, task102, s1, "weekList", "1", "sectionList", "401"))
				.andExpect(jsonPath("$.data[0].reason").value("排课时间冲突"));

		String s2Choice = read(choices(s2), "$.data[0].teachingClassStudentId");
		ok(post(URL + "/delete").param("teachingClassStudentIds[]", s2Choice).param("flag", "3"));
		mvc.perform(choices(s2)).andExpect(jsonPath("$.data", hasSize(0)));
		// S002 has two log rows, the choice and the drop, and the drop is logged as a system drop.
		mvc.perform(semester(get("/choicecourse/choiceresultlog/getPagedList")).param("studentNo", "S002").param("pageIndex", "0")
				.param("pageSize", "9")).andExpect(jsonPath("$.data.totalRows").value(2))
				.andExpect(jsonPath("$.data.list[?(@.choiceStatusName == '退选')].choiceWayName").value("系统退选"));
		// Dropping the same choice again is refused.
		refused(post(URL + "/delete").param("teachingClassStudentIds[]", s2Choice).param("flag", "3"), "退选无效");
	}

	@Test
	void theStudentsOfPassedStatusChangesAreListed() throws Exception {
		String change = "/stu/alienChange";
		ok(post(change + "/register").param("ids[]", s2).param("academicYearSemester", "2026_1")
				.param("alienChangeCategoryCode", "04").param("alienChangeReasonCode", "01"));
		// A registered change is not listed until it has been dealt with.
		mvc.perform(page("/getAlienChangePagedList")).andExpect(jsonPath("$.data.totalRows").value(0));
		String record = read(get(change + "/getRegisterList").param("alienChangeCategoryCode", "04"), "$.data[0].recordId");
		// The pending item supplies the after-status codes that the deal request must echo back.
		String item = call(get(change + "/getDealRegisterItem").param("recordId", record));
		ok(semester(post(change + "/deal")).param("recordId", record).param("userId", s2).param("dealStatus", "1")
				.param("alienChangeCategoryCode", "04").param("beforeGrade", "2026").param("afterGrade", "2026")
				.param("afterDepartmentId", "d1").param("afterMajorId", "m1").param("afterClassId", classId)
				.param("afterEducationSys", "4").param("afterTrainingLevelCode", "1").param("documentSymbol", "1")
				.param("alienChangeDate", "2026-12-01").param("afterArchievesStatusCode", "1")
				.param("afterSchoolStatusCode", (String) JsonPath.read(item, "$.data.afterSchoolStatusCode"))
				.param("afterCurrentStatusCode", (String) JsonPath.read(item, "$.data.afterCurrentStatusCode")));
		mvc.perform(page("/getAlienChangePagedList")).andExpect(jsonPath("$.data.totalRows").value(1))
				.andExpect(jsonPath("$.data.list[0].studentNo").value("S002")).andExpect(jsonPath("$.data.list[0].alienChangeCategoryName").value("保留学籍"))
				.andExpect(jsonPath("$.data.list[0].choiceProcessStatusName").value("未处理"));
		// After the choice processing status is set to 1, the row leaves the 0 filter and shows as
		// processed.
		ok(semester(post(change + "/updateChoiceProcessStatus")).param("userId", s2).param("alienChangeCategoryCode", "04")
				.param("choiceProcessStatus", "1"));
		mvc.perform(page("/getAlienChangePagedList").param("choiceProcessStatus", "0")).andExpect(jsonPath("$.data.totalRows").value(0));
		mvc.perform(page("/getAlienChangePagedList").param("choiceProcessStatus", "1"))
				.andExpect(jsonPath("$.data.list[0].choiceProcessStatusName").value("已处理"));
	}
}
