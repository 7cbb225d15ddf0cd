package com.talvirio.cu.edu.choicecourse.parameter;

import static org.hamcrest.Matchers.startsWith;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.talvirio.cu.edu.choicecourse.ChoiceCourseTest;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/**
 * Tests the per-teaching-class enrollment caps set through /choicecourse/choicenumlimit. Teaching
 * classes are prepared before each test. The list helper reads the semester's caps. The setup
 * helper posts a batch setting (isBatchSetup 1, choiceLimitType 1) with a calculation way and a
 * number. Each list entry is a task id followed by two more numbers joined by "|", in the form
 * shown by list[0] of getList.
 */
class ChoiceNumLimitControllerTest extends ChoiceCourseTest {

	private static final String URL = "/choicecourse/choicenumlimit";

	@BeforeEach
	void theTeachingClasses() throws Exception {
		teachingClasses();
	}

	private MockHttpServletRequestBuilder list() {
		return get(URL + "/getList").param("academicYear", "2026").param("semesterCode", "1");
	}

	private MockHttpServletRequestBuilder setup(String way, String num, String... ids) {
		return post(URL + "/batchSetup").param("isBatchSetup", "1").param("choiceLimitType", "1").param("calculationWay", way)
				.param("choiceNum", num).param("list", ids);
	}

	@Test
	void theCapsOfTheTeachingClassesAreSetInBatchOrOneByOne() throws Exception {
		// The first class has 50 members and a cap of 50. Its list entry begins with the task id
		// and a "|".
		mvc.perform(list()).andExpect(jsonPath("$.data[0].teachingClassNo").value("C101-01"))
				.andExpect(jsonPath("$.data[0].teacherList").value("张老师")).andExpect(jsonPath("$.data[0].teachingMethodsName").value("课堂讲授"))
				.andExpect(jsonPath("$.data[0].teachingClassMemberCount").value(50)).andExpect(jsonPath("$.data[0].minCapacity").isNumber())
				.andExpect(jsonPath("$.data[0].choiceLimit").value(50)).andExpect(jsonPath("$.data[0].list[0]", startsWith(task101a + "|")));
		mvc.perform(list().param("courseNo", "C102")).andExpect(jsonPath("$.data[0].teachingClassNo").value("C102-01"));
		// Another user, t002, sees an empty list.
		mvc.perform(list().header("X-User", "t002")).andExpect(jsonPath("$.data").isEmpty());

		// Calculation way 3 with number 2 gives task101a a cap of 100, which is 2 times its 50
		// members.
		ok(setup("3", "2", task101a + "|60|0"));
		// isBatchSetup 2 sets the given number directly, giving task101b a cap of 30.
		ok(post(URL + "/batchSetup").param("isBatchSetup", "2").param("choiceNum", "30").param("list", task101b + "|60|0"));
		// Limit type 2 with way 4 and number 4 gives task102 a cap of 15.
		ok(post(URL + "/batchSetup").param("isBatchSetup", "1").param("choiceLimitType", "2").param("calculationWay", "4")
				.param("choiceNum", "4").param("list", task102 + "|60|0"));
		mvc.perform(list()).andExpect(jsonPath("$.data[0].choiceLimit").value(100)).andExpect(jsonPath("$.data[1].choiceLimit").value(30))
				.andExpect(jsonPath("$.data[2].choiceLimit").value(15));
	}

	@Test
	void aCapAbove500OrBelowTheChoicesIsNotSet() throws Exception {
		// Way 3 with 20 on the 50-member class would give 1000, but the cap reads 500.
		ok(setup("3", "20", task101a + "|60|0"));
		mvc.perform(list()).andExpect(jsonPath("$.data[0].choiceLimit").value(500));
		// A direct cap of 501 is refused because the cap must lie between 0 and 500.
		refused(post(URL + "/batchSetup").param("isBatchSetup", "2").param("choiceNum", "501").param("list", task101a + "|60|0"),
				"可选人数上限只能是0~500之间的整数");
		// With way 2, number 50 and a last field of 1 in the entry, the request is refused because
		// the class's chosen count exceeds the new cap.
		refused(setup("2", "50", task101a + "|60|1"), "教学班【C101-01】已选人数大于可选人数上限");
	}
}
