package com.talvirio.cu.edu.choicecourse.parameter;

import static org.hamcrest.Matchers.hasSize;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.talvirio.cu.edu.choicecourse.ChoiceCourseTest;

import org.junit.jupiter.api.Test;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/**
 * Tests the credit and course-count caps per grade-major through /creditandnumlimit. First it
 * reads the 13 course type and attribute pairs that a cap can target. It then sets caps on one
 * grade-major id taken from the listing and checks them in the listing and in the per-grade query.
 * The pair TopCreditLimit|TopNumLimit holds the overall caps, and limitType selects which of its
 * two values a request sets.
 */
class CreditAndNumLimitControllerTest extends ChoiceCourseTest {

	private static final String URL = "/choicecourse/creditandnumlimit";

	private MockHttpServletRequestBuilder list(String url) {
		return get(URL + url).param("academicYear", "2026").param("semesterCode", "1");
	}

	@Test
	void theCapsOfTheGradeMajorsAreAddedAndChanged() throws Exception {
		// Entry 0 is the overall pair, and entry 12 is the core-curriculum code CoreCurriculum|4.
		mvc.perform(get(URL + "/getCourseTypeAndAttributeList")).andExpect(jsonPath("$.data", hasSize(13)))
				.andExpect(jsonPath("$.data[0].code").value("TopCreditLimit|TopNumLimit"))
				.andExpect(jsonPath("$.data[1].dataDictionaryName").value("公共课必修"))
				.andExpect(jsonPath("$.data[12].code").value("CoreCurriculum|4"));
		termCourses("C101");
		// The second row is the software engineering major, and t002 sees no rows.
		mvc.perform(list("/getList")).andExpect(jsonPath("$.data", hasSize(2))).andExpect(jsonPath("$.data[1].majorName").value("软件工程"));
		mvc.perform(list("/getList").header("X-User", "t002")).andExpect(jsonPath("$.data", hasSize(0)));
		// The second grade-major id of that row is the target of every cap below.
		String m1 = read(list("/getList"), "$.data[1].gradeMajorIdList[1]");

		// limitType 1 sets the credit cap (20) and the following update with limitType 2 sets the
		// count cap (6). Both show on the same list entry.
		ok(post(URL + "/add").param("courseTypeCode", "TopCreditLimit").param("courseAttributeCode", "TopNumLimit")
				.param("limitType", "1").param("limitValue", "20").param("gradeMajorIdList", m1));
		ok(post(URL + "/update").param("courseTypeCode", "TopCreditLimit").param("courseAttributeCode", "TopNumLimit")
				.param("limitType", "2").param("limitValue", "6").param("gradeMajorIdList", m1));
		// A separate cap of 9.5 credits for course type 2, attribute 1 becomes the second entry.
		ok(post(URL + "/add").param("courseTypeCode", "2").param("courseAttributeCode", "1").param("limitType", "1")
				.param("limitValue", "9.5").param("gradeMajorIdList", m1));
		mvc.perform(list("/getList")).andExpect(jsonPath("$.data[1].list", hasSize(2)))
				.andExpect(jsonPath("$.data[1].list[0].creditLimit").value(20.0)).andExpect(jsonPath("$.data[1].list[0].numLimit").value(6));
		// The grade filter returns both caps, and the filtered one carries 9.5.
		mvc.perform(list("/getCreditAndNumLimitList").param("grade", "2026")).andExpect(jsonPath("$.data", hasSize(2)))
				.andExpect(jsonPath("$.data[?(@.courseTypeCode == '2')].creditLimit").value(9.5));
	}
}
