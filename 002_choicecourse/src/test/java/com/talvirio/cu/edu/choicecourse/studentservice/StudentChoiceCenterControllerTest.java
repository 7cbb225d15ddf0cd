/*
 * Drives the student course-choice endpoints through MockMvc against the teaching classes and
 * round that the base class sets up before each test. The request helpers fix the semester to
 * 2026/1 and send the student number in the X-User header, so the tests switch between S001, S002
 * and admin only by changing that header. The tests go from finding the open round to choosing a
 * teaching class and reading back results, schedules and totals. They then check exclusion from a
 * round, the grade-major and class caps, and how core-curriculum choices add into the totals.
 */
package com.talvirio.cu.edu.choicecourse.studentservice;

import static org.hamcrest.Matchers.hasSize;
import static org.hamcrest.Matchers.startsWith;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.talvirio.cu.edu.choicecourse.ChoiceCourseTest;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

class StudentChoiceCenterControllerTest extends ChoiceCourseTest {

	private static final String URL = "/studentservice/studentchoicecenter";

	/**
	 * Each test starts with fresh teaching classes and a round that the first test finds open
	 * under the name 第一轮.
	 */
	@BeforeEach
	void aRound() throws Exception {
		teachingClasses();
		round();
	}

	/**
	 * Every student request is a GET for academic year 2026, semester 1; the X-User header names
	 * the caller, and a caller such as admin gets an empty list back.
	 */
	private MockHttpServletRequestBuilder student(String url, String studentNo) {
		return get(url).param("academicYear", "2026").param("semesterCode", "1").header("X-User", studentNo);
	}

	/**
	 * Teaching classes are always looked up as S001, on campus c1 with isTransCampus 0, within the
	 * base class's administrative class.
	 */
	private MockHttpServletRequestBuilder classes(String courseId) {
		return student(URL + "/getTeachingClassList", "S001").param("courseId", courseId).param("classId", classId)
				.param("campusId", "c1").param("isTransCampus", "0");
	}

	private MockHttpServletRequestBuilder limits(String studentNo) {
		return student(URL + "/getCreditNumLimitList", studentNo).param("grade", "2026").param("majorId", "m1");
	}

	/**
	 * 年级专业的上限(类别|属性, limitType 1 学分, 2 门数)
	 */
	private void limit(String code, String type, String value) throws Exception {
		// The grade-major id is the second entry of the second row of the limit list, so this
		// helper depends on the row order of the base data. The code is split at "|", so
		// "TopCreditLimit|TopNumLimit" gives type TopCreditLimit and attribute TopNumLimit; a code
		// with no "|" throws ArrayIndexOutOfBoundsException.
		String gradeMajor = read(get("/choicecourse/creditandnumlimit/getList").param("academicYear", "2026")
				.param("semesterCode", "1"), "$.data[1].gradeMajorIdList[1]");
		ok(post("/choicecourse/creditandnumlimit/add").param("courseTypeCode", code.split("\\|")[0])
				.param("courseAttributeCode", code.split("\\|")[1]).param("limitType", type).param("limitValue", value)
				.param("gradeMajorIdList", gradeMajor));
	}

	@Test
	void aStudentFindsTheOpenRoundItsCoursesAndTeachingClassesAndChoosesOne() throws Exception {
		mvc.perform(get(URL + "/isHaveOpenedRound").header("X-User", "S001")).andExpect(jsonPath("$.data.roundName").value("第一轮"));
		mvc.perform(student(URL + "/getChoiceMainInfoList", "S001")).andExpect(jsonPath("$.data[0].className").value("SE2601"))
				.andExpect(jsonPath("$.data[0].trainingLevelName").value("本科")).andExpect(jsonPath("$.data[0].campusId").value("c1"));
		mvc.perform(student(URL + "/getChoiceMainInfoList", "admin")).andExpect(jsonPath("$.data", hasSize(0)));
		mvc.perform(get(URL + "/getRoundList").header("X-User", "S001")).andExpect(jsonPath("$.data[0].isAllowToChoice").value(1))
				.andExpect(jsonPath("$.data[0].semesterName").value("第一学期"));
		// A known round validates with code 0, while the unknown id r-none gives code 1.
		mvc.perform(post(URL + "/validate").param("roundId", roundId).header("X-User", "S001")).andExpect(jsonPath("$.code").value(0));
		mvc.perform(post(URL + "/validate").param("roundId", "r-none").header("X-User", "S001")).andExpect(jsonPath("$.code").value(1));
		MockHttpServletRequestBuilder courses = student(URL + "/getRoundCourseList", "S001").param("roundId", roundId)
				.param("classId", classId);
		mvc.perform(courses).andExpect(jsonPath("$.data", hasSize(2))).andExpect(jsonPath("$.data[0].courseTypeName").value("专业课"));
		// The schedule text spells out each week from 1 to 16 and gives the slot as Monday
		// sections 1-2.
		mvc.perform(classes(c101)).andExpect(jsonPath("$.data", hasSize(2)))
				.andExpect(jsonPath("$.data[0].sheduleDtoList[0].sheduleTime").value("1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16周 (星期一第1-2节)"))
				.andExpect(jsonPath("$.data[0].sheduleDtoList[0].sheduleAddress", startsWith("主校区一教")));

		// An empty data list means the choice went through; a refusal comes back as a row that
		// carries a reason.
		mvc.perform(choose("S001", s1, task101a, "101;102")).andExpect(jsonPath("$.data", hasSize(0)));
		// A second teaching class of the same course is refused as already chosen, even though its
		// sections 401;402 differ.
		mvc.perform(choose("S001", s1, task101b, "401;402")).andExpect(jsonPath("$.data[0].reason").value("学生已选该课程"));
		// task102 asks for the same 101;102 sections that task101a now holds, so it is refused as
		// a time conflict.
		mvc.perform(choose("S001", s1, task102, "101;102")).andExpect(jsonPath("$.data[0].reason").value("与已选课程存在时间冲突"));
		mvc.perform(courses).andExpect(jsonPath("$.data[0].teachingClassNo").value("C101-01"))
				.andExpect(jsonPath("$.data[0].choiceWayName").value("学生选课"));
		// Naming the chosen task marks it as selected and counts S001 as its one chooser.
		mvc.perform(classes(c101).param("theoreticalTaskId", task101a)).andExpect(jsonPath("$.data[0].isSelect").value(1))
				.andExpect(jsonPath("$.data[0].choicedNum").value(1));
		mvc.perform(limits("S001")).andExpect(jsonPath("$.data[0].choicedCourseCount").value(1));

		String result = "/studentservice/studentchoiceresult";
		mvc.perform(student(result + "/getChoiceResultList", "S001")).andExpect(jsonPath("$.data[0].teachingClassNo").value("C101-01"))
				.andExpect(jsonPath("$.data[0].courseTypeName").value("专业课")).andExpect(jsonPath("$.data[0].roundId").value(roundId))
				.andExpect(jsonPath("$.data[0].sheduleDtoList[0].sheduleAddress", startsWith("主校区一教")));
		mvc.perform(student(result + "/getStudentScheduleList", "S001")).andExpect(jsonPath("$.data.className").value("SE2601"))
				.andExpect(jsonPath("$.data.scheduleList[0].courseArrangeSection").value("101,102"))
				.andExpect(jsonPath("$.data.scheduleList[0].teachers").value("张老师"));
		mvc.perform(student(result + "/getChoiceResultList", "S002")).andExpect(jsonPath("$.data", hasSize(0)));
	}

	@Test
	void aBannedStudentOrOneNotRegisteredDoesNotGetTheRound() throws Exception {
		// The choice-major id from the round's first row is used to add S002 (user id s2) to the
		// round's student list.
		String choiceMajor = read(get("/choicecourse/choicestudent/getList").param("roundId", roundId).param("academicYear", "2026")
				.param("semesterCode", "1"), "$.data[0].choiceMajorId");
		ok(json("/choicecourse/choicestudent/addStudent", "[{\"choiceMajorId\":\"" + choiceMajor + "\",\"userId\":\"" + s2 + "\"}]"));
		// After that add, S002 sees no round and fails validation with code 1.
		mvc.perform(get(URL + "/getRoundList").header("X-User", "S002")).andExpect(jsonPath("$.data", hasSize(0)));
		mvc.perform(post(URL + "/validate").param("roundId", roundId).header("X-User", "S002")).andExpect(jsonPath("$.code").value(1));
		ok(round("/choicecourse/round/update", "roundId", roundId, "isRegister", "1"));
		mvc.perform(get(URL + "/getRoundList").header("X-User", "S001")).andExpect(jsonPath("$.data", hasSize(0)));
		// With isOpened set to 0, no open round is found and data comes back empty.
		ok(round("/choicecourse/round/update", "roundId", roundId, "isOpened", "0"));
		mvc.perform(get(URL + "/isHaveOpenedRound")).andExpect(jsonPath("$.data").isEmpty());
	}

	@Test
	void theCapsOfTheStudentsGradeMajorAndOfTheTeachingClassAreKept() throws Exception {
		// A credit cap of 2 refuses S001's very first choice, because it exceeds the major's top
		// credit.
		limit("TopCreditLimit|TopNumLimit", "1", "2");
		mvc.perform(choose("S001", s1, task101a, "101;102")).andExpect(jsonPath("$.data[0].reason").value("超过专业最高学分上限"));
		// Raising the credit cap to 9 and setting a count cap of 1 lets exactly one choice
		// through, so the second one, task102, is refused on count.
		limit("TopCreditLimit|TopNumLimit", "1", "9");
		limit("TopCreditLimit|TopNumLimit", "2", "1");
		ok(choose("S001", s1, task101a, "101;102"));
		mvc.perform(choose("S001", s1, task102, "201;202")).andExpect(jsonPath("$.data[0].reason").value("超过专业最高门数上限要求"));
		mvc.perform(post(URL + "/validateLimit").param("academicYear", "2026").param("semesterCode", "1").header("X-User", "S001"))
				.andExpect(jsonPath("$.code").value(1)).andExpect(jsonPath("$.msg").value("已达到选课门数最高上限，请先进行退选操作"));
		mvc.perform(limits("S001")).andExpect(jsonPath("$.data[0].creditLimit").value(9.0)).andExpect(jsonPath("$.data[0].numLimit").value(1));
		// Setting task102's choice number to 0 makes S002, who has chosen nothing, get refused
		// because no seats remain.
		ok(post("/choicecourse/choicenumlimit/batchSetup").param("isBatchSetup", "2").param("choiceNum", "0")
				.param("list", task102 + "|0|0"));
		mvc.perform(choose("S002", s2, task102, "101;102")).andExpect(jsonPath("$.data[0].reason").value("所选教学班剩余人数为0"));
	}

	/**
	 * 通识课(核心课程)C101 必修、C102 限选各选一门: 两门都计入学生已选的总学分与总门数
	 */
	@Test
	void everyCoreCurriculumChoiceCountsIntoTheTotals() throws Exception {
		// Each row holds the course id, course number and attribute code. Both courses get credit
		// 3, course type 2 and isCoreCurriculum 1, and they differ only in attribute: 1 for C101
		// and 4 for C102.
		for (String[] course : new String[][] { { c101, "C101", "1" }, { c102, "C102", "4" } }) {
			ok(post("/trainplan/course/update").param("courseId", course[0]).param("courseNo", course[1])
					.param("name", "课程" + course[1]).param("engLishName", "").param("courseSummary", "").param("credit", "3")
					.param("departmentId", "d1").param("checkWayCode", "1").param("enableStatus", "1").param("isCoreCurriculum", "1")
					.param("courseOrTache", "1").param("theoryPeriod", "32").param("totalPeriod", "32").param("bigCourseCode", "1")
					.param("courseTypeCode", "2").param("courseAttributeCode", course[2]));
		}
		// task101b uses sections 401;402 and task102 uses 101;102, so both choices go through
		// without a conflict.
		ok(choose("S001", s1, task101b, "401;402"));
		ok(choose("S001", s1, task102, "101;102"));
		// The totals add both choices: 2 courses and 3 + 3 = 6.0 credits, while the 通识课限选 row
		// counts only one course.
		mvc.perform(limits("S001")).andExpect(jsonPath("$.data[0].choicedCourseCount").value(2))
				.andExpect(jsonPath("$.data[0].choicedCredit").value(6.0))
				.andExpect(jsonPath("$.data[?(@.courseTypeName == '通识课限选')].choicedCourseCount").value(1));
	}
}
