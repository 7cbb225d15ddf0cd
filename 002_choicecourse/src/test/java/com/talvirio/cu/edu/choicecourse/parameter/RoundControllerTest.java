/*
 * Tests choice rounds through /choicecourse/round: adding, listing per semester, checking a name,
 * updating, opening and deleting. The list helper takes the semester code, so rounds of semesters
 * 1 and 2 can be compared. Ids are read back from the select list or from JsonPath filters on
 * round names. The expectations show that one open round in one semester leaves rounds of the
 * other semester closed. They also show that a round referenced by teaching data cannot be
 * deleted.
 */
package com.talvirio.cu.edu.choicecourse.parameter;

import static org.hamcrest.Matchers.hasSize;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.talvirio.cu.edu.choicecourse.ChoiceCourseTest;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

class RoundControllerTest extends ChoiceCourseTest {

	private static final String URL = "/choicecourse/round";

	private MockHttpServletRequestBuilder list(String semester) {
		return get(URL + "/getList").param("academicYear", "2026").param("semesterCode", semester);
	}

	@Test
	void roundsAreAddedListedChangedAndDeleted() throws Exception {
		// The round is added closed, with a remark that getItem returns unchanged.
		ok(round(URL + "/add", "isOpened", "0", "remark", "autumn"));
		String id = read(get(URL + "/getRoundSelectList").param("academicYear", "2026").param("semesterCode", "1"),
				"$.data[0].value");
		// isExist is false while nothing refers to the round.
		mvc.perform(list("1")).andExpect(jsonPath("$.data[0].semesterName").value("第一学期"))
				.andExpect(jsonPath("$.data[0].isOpened").value(0)).andExpect(jsonPath("$.data[0].isExist").value(false));
		mvc.perform(get(URL + "/getItem").param("roundId", id)).andExpect(jsonPath("$.data.remark").value("autumn"));
		// A taken name comes back with remark "roundName". Passing the same round's own id clears
		// the remark, so a round can keep its name on edit.
		mvc.perform(get(URL + "/validationRoundName").param("academicYear", "2026").param("semesterCode", "1")
				.param("roundName", "第一轮")).andExpect(jsonPath("$.data.remark").value("roundName"));
		mvc.perform(get(URL + "/validationRoundName").param("academicYear", "2026").param("semesterCode", "1")
				.param("roundName", "第一轮").param("roundId", id)).andExpect(jsonPath("$.data.remark").isEmpty());

		// After an update that sends only the id and a new name, the round reads as opened.
		ok(round(URL + "/update", "roundId", id, "roundName", "extra"));
		mvc.perform(list("1")).andExpect(jsonPath("$.data[0].roundName").value("extra")).andExpect(jsonPath("$.data[0].isOpened").value(1));
		ok(post(URL + "/delete").param("roundId", id));
		mvc.perform(list("1")).andExpect(jsonPath("$.data", hasSize(0)));
	}

	@Test
	void openingARoundClosesTheOpenRoundsOfOtherSemesters() throws Exception {
		ok(round(URL + "/add", "roundName", "autumn"));
		ok(round(URL + "/add", "roundName", "extra"));
		ok(round(URL + "/add", "roundName", "spring", "semesterCode", "2", "startTime", "2027-02-20 00:00:00", "endTime",
				"2027-03-01 00:00:00"));
		// Both semester-1 rounds read closed after the semester-2 round was added, and the student
		// centre reports spring as the opened round.
		mvc.perform(list("1")).andExpect(jsonPath("$.data", hasSize(2))).andExpect(jsonPath("$.data[0].isOpened").value(0))
				.andExpect(jsonPath("$.data[1].isOpened").value(0));
		mvc.perform(get("/studentservice/studentchoicecenter/isHaveOpenedRound")).andExpect(jsonPath("$.data.roundName").value("spring"));
		List<String> autumn = read(list("1"), "$.data[?(@.roundName == 'autumn')].roundId");
		// Updating autumn opens it and closes spring in semester 2, while extra in the same
		// semester stays closed.
		ok(round(URL + "/update", "roundId", autumn.get(0), "roundName", "autumn"));
		mvc.perform(list("2")).andExpect(jsonPath("$.data[0].isOpened").value(0));
		mvc.perform(list("1")).andExpect(jsonPath("$.data[?(@.roundName == 'autumn')].isOpened").value(1))
				.andExpect(jsonPath("$.data[?(@.roundName == 'extra')].isOpened").value(0));
	}

	@Test
	void aRoundIsCheckedAndOneInUseIsNotDeleted() throws Exception {
		// Each rule is checked on its own: an empty semester, a 21-character name over the limit
		// of 20, and an end time before the start.
		refused(round(URL + "/add", "semesterCode", ""), "学年学期不能为空");
		refused(round(URL + "/add", "roundName", "一二三四五六七八九十一二三四五六七八九十一"), "选课轮次长度不能超过20");
		refused(round(URL + "/add", "endTime", "2020-01-01 00:00:00"), "选课开始时间必须小于选课结束时间");
		teachingClasses();
		round();
		// Adding the same round a second time is refused as a duplicate.
		refused(round(URL + "/add"), "选课轮次重复");
		mvc.perform(list("1")).andExpect(jsonPath("$.data[0].isExist").value(true));
		// Once teaching data refers to the round, isExist turns true and deletion is refused. An
		// empty id is refused separately.
		refused(post(URL + "/delete").param("roundId", roundId), "已经被引用不能删除");
		refused(post(URL + "/delete").param("roundId", ""), "选课轮次删除无效");
	}
}
