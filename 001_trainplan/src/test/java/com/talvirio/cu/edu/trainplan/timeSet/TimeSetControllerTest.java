/*
 * Checks the edit-window endpoints. Under /trainplan/setTime each department has its own window,
 * and canEnterInto answers per user with a canEnter boolean and a numeric flag. Under
 * /trainplan/setcourseplantime a single window covers the course plan. Requests run in order
 * within each test, so later expectations depend on the windows written earlier.
 */
package com.talvirio.cu.edu.trainplan.timeSet;

import static org.hamcrest.Matchers.hasSize;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.talvirio.cu.edu.trainplan.TrainPlanTest;

import org.junit.jupiter.api.Test;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

class TimeSetControllerTest extends TrainPlanTest {

	private static final String URL = "/trainplan/setTime";

	private static final String PLAN_URL = "/trainplan/setcourseplantime";

	/**
	 * Writes the same begin and end time to both d1 and d2 in one request.
	 */
	private MockHttpServletRequestBuilder window(String url, String begin, String end) {
		return post(url + "/updateTime").param("departmentIds", "d1,d2").param("beginTime", begin).param("endTime", end);
	}

	private void canEnter(String user, boolean canEnter, int flag) throws Exception {
		// Asserts both the boolean and the flag the endpoint returns for that user.
		mvc.perform(get(URL + "/canEnterInto").header("X-User", user)).andExpect(jsonPath("$.data.canEnter").value(canEnter))
				.andExpect(jsonPath("$.data.flag").value(flag));
	}

	@Test
	void eachDepartmentGetsAnEditWindowThatDecidesWhoMayEnter() throws Exception {
		// Both departments are listed before any window exists, with no begin time.
		mvc.perform(get(URL + "/getList")).andExpect(jsonPath("$.data", hasSize(2)))
				.andExpect(jsonPath("$.data[0].beginTime").isEmpty());
		// With no window set, t001 is refused with flag 1.
		canEnter("t001", false, 1);
		ok(window(URL, "2020-01-01 00:00:00", "2099-12-31 23:59:59"));
		mvc.perform(post(URL + "/getItembyId").param("departmentId", "d2")).andExpect(jsonPath("$.data.departmentName").value("外国语学院"))
				.andExpect(jsonPath("$.data.moduleFlag").value(1)).andExpect(jsonPath("$.data.endTime").isNotEmpty());
		// Inside an open window admin and t001 get flag 0, while s001 is refused with flag 2.
		canEnter("admin", true, 0);
		canEnter("t001", true, 0);
		canEnter("s001", false, 2);
		// Closing d1's window in 2020 turns t001 away with flag 3.
		ok(post(URL + "/updateTime").param("departmentIds", "d1").param("beginTime", "2020-01-01 00:00:00")
				.param("endTime", "2020-12-31 00:00:00"));
		canEnter("t001", false, 3);
		mvc.perform(get(URL + "/getList").param("departmentName", "计算机")).andExpect(jsonPath("$.data", hasSize(1)));

		// An end before the begin is refused, and so is a missing begin time.
		refused(window(URL, "2020-01-02 00:00:00", "2020-01-01 00:00:00"), "结束时间不能小于开始时间");
		refused(post(URL + "/updateTime").param("departmentIds", "d1").param("endTime", "2020-01-01 00:00:00"), "开始时间不能为空");
	}

	@Test
	void theCoursePlanWindowIsOneForAll() throws Exception {
		mvc.perform(get(PLAN_URL + "/getItem")).andExpect(jsonPath("$.data.beginTime").isEmpty());
		mvc.perform(get(PLAN_URL + "/canEnterInto").header("X-User", "t001")).andExpect(jsonPath("$.data").value(false));
		// Two saves in a row leave one record with moduleFlag 2 and no department, so the second
		// save replaces the first.
		ok(window(PLAN_URL, "2020-01-01 00:00:00", "2099-12-31 23:59:59"));
		ok(window(PLAN_URL, "2021-01-01 00:00:00", "2099-12-31 23:59:59"));
		mvc.perform(get(PLAN_URL + "/getItem")).andExpect(jsonPath("$.data.moduleFlag").value(2))
				.andExpect(jsonPath("$.data.departmentId").isEmpty());
		mvc.perform(get(PLAN_URL + "/canEnterInto").header("X-User", "t001")).andExpect(jsonPath("$.data").value(true));
		// Saving the course-plan window leaves the department windows without a begin time.
		mvc.perform(get(URL + "/getList")).andExpect(jsonPath("$.data[0].beginTime").isEmpty());
		refused(post(PLAN_URL + "/updateTime").param("beginTime", "2020-01-01 00:00:00"), "结束时间不能为空");
	}
}
