/*
 * Checks the change category settings: the full and the enabled lists, and that a setting can be
 * enabled only after its states are saved and is disabled again when a save leaves states out.
 */
package com.talvirio.cu.edu.studentarchives.alienchange;

import static org.hamcrest.Matchers.hasSize;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.talvirio.cu.edu.studentarchives.StudentArchivesTest;

import org.junit.jupiter.api.Test;

class AlienChangeSettingControllerTest extends StudentArchivesTest {

	private static final String URL = "/stu/alienChangeSetting";

	@Test
	void theOtherCategoryIsEnabledOnlyOnceItsStatesAreSet() throws Exception {
		// Nine settings exist and eight are enabled; index counts from 1, so data[3] has index 4.
		mvc.perform(get(URL + "/getList")).andExpect(jsonPath("$.data", hasSize(9)))
				.andExpect(jsonPath("$.data[3].currentStatusCodeName").value("停学")).andExpect(jsonPath("$.data[3].index").value(4));
		mvc.perform(get(URL + "/getSelectList").param("isEnabled", "1")).andExpect(jsonPath("$.data", hasSize(8)));
		refused(post(URL + "/saveStatus").param("settingId", "acs99").param("status", "1"), "请先进行异动设置处理");
		ok(post(URL + "/save").param("settingId", "acs99").param("schoolStatusCode", "1").param("currentStatusCode", "01")
				.param("archievesStatusCode", "1").param("confirmClassCode", "1"));
		// After all four states are saved acs99 can be enabled, and confirmClassCode 1 shows as
		// canBeConfirmedClass 1.
		ok(post(URL + "/saveStatus").param("settingId", "acs99").param("status", "1"));
		mvc.perform(get(URL + "/getItem").param("settingId", "acs99")).andExpect(jsonPath("$.data.isEnabled").value(1))
				.andExpect(jsonPath("$.data.canBeConfirmedClass").value(1))
				.andExpect(jsonPath("$.data.schoolStatusCodeName").value("在校"));
		// Saving with only the school status turns the setting off again.
		ok(post(URL + "/save").param("settingId", "acs99").param("schoolStatusCode", "1"));
		mvc.perform(get(URL + "/getItem").param("settingId", "acs99")).andExpect(jsonPath("$.data.isEnabled").value(0));
	}
}
