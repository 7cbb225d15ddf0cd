/*
 * Tests the schedule progress windows of a semester, where each of four modules has a start and
 * end time and canEnterInto tells whether a user may open a module now. windows builds the form
 * for 2026_1 with one window already closed. The tests add, read and update it, compare
 * canEnterInto before and after the time settings exist, and check the refusals of add and update.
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

class ScheduleSettingsControllerTest extends CoursePlanTest {

	private static final String URL = "/courseplan/parameter/schedule";

	/**
	 * Start of every window, in the past, so whether a window is open depends only on its end.
	 */
	private static final String OPEN = "2020-01-01 08:00";

	/**
	 * End far in the future, for windows that must stay open.
	 */
	private static final String END = "2099-12-31 18:00";

	/**
	 * 2026_1 的排课进度: 实践安排(2)已过, 实践任务(1)、理论任务(3)、课表编排(4)正开放; 其后为改动的参数
	 */
	private MockHttpServletRequestBuilder windows(MockHttpServletRequestBuilder request, String... changes) {
		// The practice arrangement window ends at 2020-02-01, so page 2 stays closed for ordinary
		// users unless changes replace that end; changes are appended after the defaults.
		return form(request, ArrayUtils.addAll(new String[] { "academicYear", "2026", "semesterCode", "1",
				"practiceTaskStartTime", OPEN, "practiceTaskEndTime", END, "theoreticalTaskStartTime", OPEN,
				"theoreticalTaskEndTime", END, "scheduleArrangeStartTime", OPEN, "scheduleArrangeEndTime", END,
				"practiceArrangeStartTime", OPEN, "practiceArrangeEndTime", "2020-02-01 08:00" }, changes));
	}

	private void canEnter(String user, int page, boolean canEnter) throws Exception {
		mvc.perform(get(URL + "/canEnterInto").header("X-User", user).param("enterPage", String.valueOf(page)))
				.andExpect(jsonPath("$.data.canEnterInto").value(canEnter));
	}

	@Test
	void eachModuleOfTheCurrentSemesterIsOpenInItsWindow() throws Exception {
		ok(windows(put(URL + "/add")));
		// The stored end time comes back as an ISO timestamp with a UTC offset.
		mvc.perform(get(URL + "/getItem").param("academicYear", "2026").param("semesterCode", "1"))
				.andExpect(jsonPath("$.data.practiceArrangeEndTime").value("2020-02-01T08:00:00.000+00:00"));
		// Before the time settings exist there is no current semester, which canEnterInto reports.
		mvc.perform(get(URL + "/canEnterInto").header("X-User", "t001").param("enterPage", "1"))
				.andExpect(jsonPath("$.data.isHavaCurrentSemester").value(false));
		timeSettings();
		canEnter("t001", 1, true);
		canEnter("t001", 4, true);
		// Page 2 is refused after its window ended and reports the end time.
		mvc.perform(get(URL + "/canEnterInto").header("X-User", "t001").param("enterPage", "2"))
				.andExpect(jsonPath("$.data.canEnterInto").value(false))
				.andExpect(jsonPath("$.data.endTime").value("2020-02-01T08:00:00.000+00:00"));
		// admin enters the closed page 2 regardless of the window.
		canEnter("admin", 2, true);
		// Moving the end to END reopens page 2 for t001.
		ok(windows(post(URL + "/update"), "practiceArrangeEndTime", END));
		canEnter("t001", 2, true);
	}

	@Test
	void aWindowEndsAfterItStartsAndASemesterIsSetOnce() throws Exception {
		// Updating before any add finds nothing to change.
		refused(windows(post(URL + "/update")), "系统未匹配到要修改的内容");
		ok(windows(put(URL + "/add")));
		// A second add for the same semester is refused.
		refused(windows(put(URL + "/add")), "当前学期已经设置了排课进度");
		// An end before OPEN is refused, and so is an empty semester code.
		refused(windows(put(URL + "/add"), "theoreticalTaskEndTime", "2019-12-31 08:00"), "理论任务设置开始时间必须小于结束时间");
		refused(windows(put(URL + "/add"), "semesterCode", ""), "学期不能为空");
	}
}
