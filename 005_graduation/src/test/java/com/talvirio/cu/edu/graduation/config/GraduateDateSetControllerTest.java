/*
 * Checks that the graduation date setting is created on the first read with the current calendar
 * year and then returned by later reads. Checks that an update replaces the year and the date, and
 * that it is refused when either one is missing.
 */
package com.talvirio.cu.edu.graduation.config;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.talvirio.cu.edu.graduation.GraduationTest;

import java.util.Calendar;

import org.junit.jupiter.api.Test;

class GraduateDateSetControllerTest extends GraduationTest {

	private static final String URL = "/grad/grauateDateSet";

	@Test
	void theSettingIsMadeOnFirstUseForThisYearAndUpdated() throws Exception {
		// The first read creates the record; the second read must return the same id, so no
		// duplicate is made.
		String id = read(get(URL + "/get"), "$.graduateDateSetId");
		mvc.perform(get(URL + "/get")).andExpect(jsonPath("$.graduateDateSetId").value(id))
				.andExpect(jsonPath("$.graduateYear").value(Calendar.getInstance().get(Calendar.YEAR)));

		ok(post(URL + "/update").param("graduateDateSetId", id).param("graduateYear", "2027")
				.param("graduateDate", "2027-06-30"));
		mvc.perform(get(URL + "/get")).andExpect(jsonPath("$.graduateYear").value(2027))
				.andExpect(jsonPath("$.graduateDate").value("2027-06-30"));

		refused(post(URL + "/update").param("graduateDateSetId", id).param("graduateDate", "2027-06-30"), "毕业年届不能为空");
		refused(post(URL + "/update").param("graduateDateSetId", id).param("graduateYear", "2027"), "毕业日期不能为空");
	}
}
