/*
 * Tests how a semester's courses join and leave a choice round through /choicecourse/choicecourse.
 * A round is created first and its id is read back from the round select list. The list helper
 * depends on that id, so it must be filled before any listing. getOpenList shows the courses that
 * are not yet in the round and getList shows those that are, so every add or delete moves a course
 * between the two lists.
 */
package com.talvirio.cu.edu.choicecourse.parameter;

import static org.hamcrest.Matchers.hasSize;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.talvirio.cu.edu.choicecourse.ChoiceCourseTest;

import org.junit.jupiter.api.Test;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

class ChoiceCourseControllerTest extends ChoiceCourseTest {

	private static final String URL = "/choicecourse/choicecourse";

	private MockHttpServletRequestBuilder list(String url) {
		return get(URL + url).param("roundId", roundId).param("academicYear", "2026").param("semesterCode", "1");
	}

	@Test
	void theTermsCoursesAreAddedToARoundAndRemoved() throws Exception {
		// c101 and roundId are fields shared through the base class. They are set here before the
		// list helper and the add body use them.
		c101 = termCourses("C101", "C102")[0];
		ok(round("/choicecourse/round/add"));
		roundId = read(get("/choicecourse/round/getRoundSelectList").param("academicYear", "2026").param("semesterCode", "1"),
				"$.data[0].value");
		mvc.perform(list("/getOpenList")).andExpect(jsonPath("$.data", hasSize(2)))
				.andExpect(jsonPath("$.data[0].openDepartmentName").value("计算机学院")).andExpect(jsonPath("$.data[0].credit").value(3.0));
		mvc.perform(list("/getOpenList").header("X-User", "t002")).andExpect(jsonPath("$.data", hasSize(0)));
		// Course name and grade filters narrow the two open courses to C102.
		mvc.perform(list("/getOpenList").param("courseName", "C102").param("grade", "2026")).andExpect(jsonPath("$.data", hasSize(1)));

		String add = "{\"semesterCode\":\"1\",\"roundId\":\"" + roundId + "\",\"courseIds\":[\"" + c101 + "\"]}";
		// Posting the same body twice must still leave only one C101 entry in the round.
		ok(json(URL + "/add", add));
		ok(json(URL + "/add", add));
		mvc.perform(list("/getList")).andExpect(jsonPath("$.data", hasSize(1))).andExpect(jsonPath("$.data[0].courseNo").value("C101"));
		// The course added to the round drops out of the open list, leaving C102.
		mvc.perform(list("/getOpenList")).andExpect(jsonPath("$.data", hasSize(1))).andExpect(jsonPath("$.data[0].courseNo").value("C102"));
		// Removal is by the round-course id read from getList, sent as the ids[] array parameter.
		ok(post(URL + "/delete").param("ids[]", (String) read(list("/getList"), "$.data[0].choiceCourseId")));
		mvc.perform(list("/getList")).andExpect(jsonPath("$.data", hasSize(0)));
		mvc.perform(list("/getOpenList")).andExpect(jsonPath("$.data", hasSize(2)));
	}

	@Test
	void aCourseNeedsASemesterAndARound() throws Exception {
		// Each check is refused on its own: a missing semester code, a missing round, and an empty
		// id array.
		refused(json(URL + "/add", "{\"roundId\":\"r\"}"), "学年学期不能为空");
		refused(json(URL + "/add", "{\"semesterCode\":\"1\"}"), "选课轮次不能为空");
		refused(post(URL + "/delete").param("ids[]", ""), "移除课程无效");
	}
}
