/*
 * Exercises the exam batch endpoints end to end through MockMvc against the full Spring context,
 * with each test's writes rolled back by the class-level @Transactional. The first test adds two
 * batches, then pages and lists them. It renames one picked from the dropdown list and deletes it,
 * checking after each step that the paged list, the single item and the dropdown agree. The second
 * test checks the refusals for a duplicate name and a badly formed date. Every response is read
 * through its JSON envelope: code 0 for success, code 1 with msg for a refusal, and data for the
 * payload.
 */
package com.talvirio.cu.edu.examplan.parameter.batch;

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
class BatchControllerTest {

	/**
	 * Base path of the batch endpoints; each request appends its operation name.
	 */
	private static final String URL = "/examplan/parameter/batch";

	@Autowired
	private MockMvc mvc;

	/**
	 * Adds a batch under school calendar sc20261 with a fixed exam property and dates, and fails
	 * the test unless the code is 0, so later steps can rely on the batch existing.
	 */
	private void add(String name) throws Exception {
		mvc.perform(post(URL + "/add").param("schoolCalendarId", "sc20261").param("batchName", name)
				.param("examPropertyCode", "1").param("startDate", "2027-01-10").param("endDate", "2027-01-20"))
				.andExpect(jsonPath("$.code").value(0));
	}

	@Test
	void batchesAreAddedListedChangedAndDeleted() throws Exception {
		add("期末考试");
		add("补考");
		// With a page size of 1 and two batches, totalRows still counts every match (2) while the
		// list holds only page 0's single row, so paging cuts the list but not the total.
		mvc.perform(get(URL + "/getPagedList").param("schoolCalendarId", "sc20261").param("pageIndex", "0")
				.param("pageSize", "1")).andExpect(jsonPath("$.data.totalRows").value(2))
				.andExpect(jsonPath("$.data.list", hasSize(1)));
		// A dropdown name is the semester text followed by the batch name, so 期末考试 under sc20261
		// reads 2026-2027学年第一学期期末考试; the check on data[0] relies on that batch coming first.
		String list = mvc.perform(get(URL + "/getListBySchoolCalendarId").param("schoolCalendarId", "sc20261"))
				.andExpect(jsonPath("$.data[0].name").value("2026-2027学年第一学期期末考试"))
				.andReturn().getResponse().getContentAsString();
		// The dropdown's value field carries the batch id that update, getItem and delete use
		// below.
		String id = JsonPath.read(list, "$.data[0].value");

		mvc.perform(post(URL + "/update").param("batchId", id).param("schoolCalendarId", "sc20261")
				.param("batchName", "期末考试二").param("examPropertyCode", "1").param("startDate", "2027-01-11")
				.param("endDate", "2027-01-21")).andExpect(jsonPath("$.code").value(0));
		// getItem shows the new name and start date, and gives the semester text in its own field.
		mvc.perform(get(URL + "/getItem").param("batchId", id))
				.andExpect(jsonPath("$.data.batchName").value("期末考试二"))
				.andExpect(jsonPath("$.data.startDate").value("2027-01-11"))
				.andExpect(jsonPath("$.data.semester").value("2026-2027学年第一学期"));
		// The dropdown name follows the rename.
		mvc.perform(get(URL + "/getListBySchoolCalendarId").param("schoolCalendarId", "sc20261"))
				.andExpect(jsonPath("$.data[0].name").value("2026-2027学年第一学期期末考试二"));

		// Delete takes the id under the parameter name id, not batchId as update and getItem do.
		mvc.perform(post(URL + "/delete").param("id", id)).andExpect(jsonPath("$.code").value(0));
		// After the delete, only 补考 is left, in both the paged list and the dropdown.
		mvc.perform(get(URL + "/getPagedList").param("schoolCalendarId", "sc20261").param("pageIndex", "0")
				.param("pageSize", "10")).andExpect(jsonPath("$.data.totalRows").value(1))
				.andExpect(jsonPath("$.data.list[0].batchName").value("补考"));
		mvc.perform(get(URL + "/getListBySchoolCalendarId").param("schoolCalendarId", "sc20261"))
				.andExpect(jsonPath("$.data", hasSize(1))).andExpect(jsonPath("$.data[0].name").value("2026-2027学年第一学期补考"));
	}

	@Test
	void aRepeatedNameIsRefused() throws Exception {
		add("期末考试");
		// validationBatchName reports a clash as a warning inside data, not through code.
		mvc.perform(get(URL + "/validationBatchName").param("schoolCalendarId", "sc20261").param("batchName", "期末考试"))
				.andExpect(jsonPath("$.data.warningMessage").value("批次名称不能重复"));
		// Adding the same name again is refused with code 1 and the same message.
		mvc.perform(post(URL + "/add").param("schoolCalendarId", "sc20261").param("batchName", "期末考试")
				.param("examPropertyCode", "1").param("startDate", "2027-01-10").param("endDate", "2027-01-20"))
				.andExpect(jsonPath("$.code").value(1)).andExpect(jsonPath("$.msg").value("批次名称不能重复"));
		// A date not written as yyyy-MM-dd is refused with its own message, even though the name
		// 补考 is new.
		mvc.perform(post(URL + "/add").param("schoolCalendarId", "sc20261").param("batchName", "补考")
				.param("examPropertyCode", "1").param("startDate", "2027年1月10日").param("endDate", "2027-01-20"))
				.andExpect(jsonPath("$.code").value(1)).andExpect(jsonPath("$.msg").value("日期格式不正确"));
	}
}
