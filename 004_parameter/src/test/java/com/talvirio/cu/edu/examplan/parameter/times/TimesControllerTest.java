/*
 * Drives the exam session endpoints for batch b1 through MockMvc, with each test rolled back by
 * @Transactional. A single add call expands a date range and comma-separated start and end times
 * into one session per day and slot. The first test then forbids one session, re-enables it, edits
 * its times and finally deletes the whole batch, checking the paged list, the single item and the
 * full list. The second test checks the refusals when no session ids or no batch are given.
 */
package com.talvirio.cu.edu.examplan.parameter.times;

import static org.hamcrest.Matchers.hasSize;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.jayway.jsonpath.JsonPath;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.transaction.annotation.Transactional;

@SpringBootTest
@AutoConfigureMockMvc
@Transactional
class TimesControllerTest {

	private static final String URL = "/examplan/parameter/times";

	@Autowired
	private MockMvc mvc;

	@Test
	void sessionsAreAddedForEachDayAndSlotThenForbiddenChangedAndDeleted() throws Exception {
		// Two days (the 11th and 12th) times two slots (08:00-10:00 and 14:00-16:00) should give
		// four sessions; the nth start time pairs with the nth end time.
		mvc.perform(post(URL + "/add").param("batchId", "b1").param("examStartDate", "2027-01-11")
				.param("examEndDate", "2027-01-12").param("examStartTime", "08:00,14:00")
				.param("examEndTime", "10:00,16:00").param("timesWeek", "第20周").param("timesPropertyCode", "1"))
				.andExpect(jsonPath("$.code").value(0));
		// Row 1 being the 14:00 slot and row 2 showing 星期二 means the list runs by day, then slot:
		// rows 0-1 are the first day and rows 2-3 the second. timesWeek gets the weekday added
		// after the given week text, and property code 1 reads 正常考试.
		String page = mvc.perform(get(URL + "/getPagedList").param("batchId", "b1").param("pageIndex", "0")
				.param("pageSize", "10")).andExpect(jsonPath("$.data.totalRows").value(4))
				.andExpect(jsonPath("$.data.list[1].examStartTime").value("14:00"))
				.andExpect(jsonPath("$.data.list[1].examEndTime").value("16:00"))
				.andExpect(jsonPath("$.data.list[2].timesWeek").value("第20周星期二"))
				.andExpect(jsonPath("$.data.list[0].timesProperty").value("正常考试"))
				.andReturn().getResponse().getContentAsString();
		String id = JsonPath.read(page, "$.data.list[0].timesId");

		// forbid and cancle both take ids as a timesIdArr[] array; a forbidden session shows 禁用 on
		// getItem, and cancle turns it back, which forbidStatus 0 confirms below.
		mvc.perform(post(URL + "/forbid").param("timesIdArr[]", id)).andExpect(jsonPath("$.code").value(0));
		mvc.perform(get(URL + "/getItem").param("timesId", id)).andExpect(jsonPath("$.data.forbidStatusName").value("禁用"));
		mvc.perform(post(URL + "/cancle").param("timesIdArr[]", id)).andExpect(jsonPath("$.code").value(0));
		// update changes only the given start and end times of one session.
		mvc.perform(post(URL + "/update").param("timesId", id).param("examStartTime", "09:00")
				.param("examEndTime", "11:00")).andExpect(jsonPath("$.code").value(0));
		mvc.perform(get(URL + "/getItem").param("timesId", id)).andExpect(jsonPath("$.data.forbidStatus").value(0))
				.andExpect(jsonPath("$.data.examStartTime").value("09:00"));
		// getAllList takes no batch, so the count of 4 depends on no other sessions existing in
		// the rolled-back database.
		mvc.perform(get(URL + "/getAllList")).andExpect(jsonPath("$.data", hasSize(4)));

		// Delete works by batchId and removes all four sessions at once.
		mvc.perform(post(URL + "/delete").param("batchId", "b1")).andExpect(jsonPath("$.code").value(0));
		mvc.perform(get(URL + "/getAllList")).andExpect(jsonPath("$.data", hasSize(0)));
	}

	@Test
	void forbidAndDeleteWithoutSessionsAreRefused() throws Exception {
		// An empty id counts as no session and is refused with 考试时间设置无效; a delete with no batchId
		// is refused too, with its message left unchecked.
		mvc.perform(post(URL + "/forbid").param("timesIdArr[]", "")).andExpect(jsonPath("$.code").value(1))
				.andExpect(jsonPath("$.msg").value("考试时间设置无效"));
		mvc.perform(post(URL + "/delete")).andExpect(jsonPath("$.code").value(1));
	}
}
