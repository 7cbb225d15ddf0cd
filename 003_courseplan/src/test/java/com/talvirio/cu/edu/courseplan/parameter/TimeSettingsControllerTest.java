/*
 * Tests the time settings of a semester: its school weeks, course days per week, morning,
 * afternoon and night section counts, and which semester is current. semester2 sends 2026_2 as the
 * current semester. The first test shows that adding it clears the current flag of the 2026_1
 * settings made by timeSettings, and the second checks the refusals of add and update.
 */
package com.talvirio.cu.edu.courseplan.parameter;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.talvirio.cu.edu.courseplan.CoursePlanTest;

import org.apache.commons.lang3.ArrayUtils;
import org.junit.jupiter.api.Test;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

class TimeSettingsControllerTest extends CoursePlanTest {

	/**
	 * Ends with a slash, so endpoint names are appended without one.
	 */
	private static final String URL = "/courseplan/parameter/time/";

	/**
	 * 2026_2 的排课时间(当前学期, 16 周), 其后为改动的参数
	 */
	private MockHttpServletRequestBuilder semester2(MockHttpServletRequestBuilder request, String... changes) {
		// Defaults are current, 16 weeks, 6 days and 4, 5 and 3 sections; changes come after them
		// to override a field.
		return form(request, ArrayUtils.addAll(new String[] { "academicYear", "2026", "semesterCode", "2", "currentSemester", "1",
				"schoolWeek", "16", "weekCourseDays", "6", "amSectionNumber", "4", "pmSectionNumber", "5",
				"nightSectionNumber", "3" }, changes));
	}

	private MockHttpServletRequestBuilder item(String semesterCode) {
		return get(URL + "getItem").param("academicYear", "2026").param("semesterCode", semesterCode);
	}

	@Test
	void aSemesterGetsItsWeeksDaysAndSectionsAndOneIsCurrent() throws Exception {
		// 2026_1 has no settings until timeSettings runs, after which it has 18 weeks and 2 night
		// sections.
		mvc.perform(item("1")).andExpect(jsonPath("$.data").isEmpty());
		timeSettings();
		mvc.perform(item("1")).andExpect(jsonPath("$.data.schoolWeek").value(18))
				.andExpect(jsonPath("$.data.nightSectionNumber").value(2));
		// Adding 2026_2 as current makes getItemByCurrent return it and drops 2026_1's flag to 0.
		ok(semester2(put(URL + "add")));
		mvc.perform(get(URL + "getItemByCurrent").param("currentSemester", "1"))
				.andExpect(jsonPath("$.data.semesterCode").value("2"));
		mvc.perform(item("1")).andExpect(jsonPath("$.data.currentSemester").value(0));
		// An update with a blank current flag stores 0 and changes the weeks to 17.
		ok(semester2(post(URL + "update"), "currentSemester", "", "schoolWeek", "17"));
		mvc.perform(item("2")).andExpect(jsonPath("$.data.schoolWeek").value(17))
				.andExpect(jsonPath("$.data.currentSemester").value(0));
	}

	@Test
	void theWeeksMustBeFewerThanTheCalendarsAndASemesterIsSetOnce() throws Exception {
		timeSettings();
		// Twenty weeks is refused as not fewer than the teaching weeks, while 100 fails the format
		// of at most two digits.
		refused(semester2(put(URL + "add"), "schoolWeek", "20"), "上课周数必须小于教学周数");
		refused(semester2(put(URL + "add"), "schoolWeek", "100"), "上课周数为最多2位大于0的整数");
		refused(semester2(put(URL + "add"), "weekCourseDays", ""), "周排课天数不能为空");
		// Update before 2026_2 exists finds nothing, and adding 2026_1 is refused since
		// timeSettings already set it.
		refused(semester2(post(URL + "update")), "系统未查找到要修改的内容");
		refused(semester2(put(URL + "add"), "semesterCode", "1"), "当前学年学期已经进行了排课时间设置");
	}
}
