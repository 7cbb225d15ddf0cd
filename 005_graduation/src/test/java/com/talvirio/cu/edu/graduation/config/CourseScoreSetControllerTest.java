/*
 * Tests the per-major minimum score settings for graduation through MockMvc, on a training plan
 * that the base-class helpers rebuild before each test. The first test lists a major's plan
 * courses with filters, sets scores, then checks the list of set courses and the yearly summary by
 * department. The second test checks that an update with no courses clears the settings, and
 * checks three refusals.
 */
package com.talvirio.cu.edu.graduation.config;

import static org.hamcrest.Matchers.contains;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.talvirio.cu.edu.graduation.GraduationTest;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

class CourseScoreSetControllerTest extends GraduationTest {

	private static final String URL = "/grad/courseScoreSet";

	/**
	 * Ids of C101, C102 and T101, created again before each test.
	 */
	private String c1;

	private String c2;

	private String t1;

	/**
	 * 2022 级(2026 届)软件工程与计算机科学与技术; 软件工程的方案: 专业必修 C101, 公共选修 C102, 环节 T101
	 */
	@BeforeEach
	void trainingPlan() throws Exception {
		// C101 is a 3-credit course of type 2, attribute 1; C102 is type 1, attribute 2; T101 is a
		// 1-credit tache.
		c1 = course("C101", 1, "3", "2", "1");
		c2 = course("C102", 1, "2", "1", "2");
		t1 = course("T101", 2, "1", null, null);
		// Grade 2022 with four-year majors gives graduate year 2026.
		gradeMajors(2022, "m1", "m2");
		// Only m1 gets a plan; m2 has none, which later shows as a course count of 0.
		plan(1, 2022, "m1", c1 + ":1:2:1", c2 + ":2:1:2");
		// The tache entry has an empty type and attribute, kept by the -1 split in plan.
		plan(2, 2022, "m1", t1 + ":1::");
	}

	/**
	 * Request against the given list endpoint for one major in graduate year 2026, grade 2022,
	 * department d1.
	 */
	private MockHttpServletRequestBuilder major(String list, String majorId) {
		return get(URL + list).param("graduateYear", "2026").param("grade", "2022").param("departmentId", "d1")
				.param("majorId", majorId);
	}

	private MockHttpServletRequestBuilder major(String list) {
		return major(list, "m1");
	}

	/**
	 * Builds the updateByMajor JSON array with one object per courseId:score; an item with no
	 * colon, such as none, yields an object with only the major's keys and no course.
	 */
	private MockHttpServletRequestBuilder update(String... courseScores) {
		StringBuilder json = new StringBuilder("[");
		for (String courseScore : courseScores) {
			String[] item = courseScore.split(":");
			json.append(json.length() > 1 ? "," : "").append("{\"graduateYear\":2026,\"grade\":2022,")
					.append("\"departmentId\":\"d1\",\"majorId\":\"m1\"")
					.append(item.length > 1 ? ",\"courseId\":\"" + item[0] + "\",\"scoreRequire\":" + item[1] : "")
					.append("}");
		}
		return post(URL + "/updateByMajor").contentType(MediaType.APPLICATION_JSON).content(json.append("]").toString());
	}

	@Test
	void aMajorsCoursesAreListedGivenMinimumScoresAndCountedForTheYear() throws Exception {
		// Order C101, C102, T101, and the names 专业课 for type 2 and 选修 for attribute 2, follow from
		// what trainingPlan set.
		mvc.perform(major("/getListByMajorAllCourse")).andExpect(jsonPath("$.data[*].courseNo").value(contains("C101", "C102", "T101")))
				.andExpect(jsonPath("$.data[0].courseTypeName").value("专业课"))
				.andExpect(jsonPath("$.data[1].courseAttributeName").value("选修"));
		// The type 1 filter leaves only C102; courseNoOrName T1 matches part of T101.
		mvc.perform(major("/getListByMajorAllCourse").param("courseTypeCode", "1"))
				.andExpect(jsonPath("$.data[*].courseNo").value(contains("C102")));
		mvc.perform(major("/getListByMajorAllCourse").param("courseNoOrName", "T1"))
				.andExpect(jsonPath("$.data[*].courseNo").value(contains("T101")));

		// Sets 60 for C101 and 70 for T101; C102 stays unset.
		ok(update(c1 + ":60", t1 + ":70"));
		mvc.perform(major("/getListByMajorSettedCourse")).andExpect(jsonPath("$.data[*].courseNo").value(contains("C101", "T101")))
				.andExpect(jsonPath("$.data[*].scoreRequire").value(contains(60.0, 70.0)));
		// The yearly summary lists m2 before m1 with counts 0 and 2; m2 appears only through its
		// grade-major, with no settings.
		mvc.perform(get(URL + "/getListByDepartment").param("graduateYear", "2026").param("pageIndex", "0")
				.param("pageSize", "10")).andExpect(jsonPath("$.data.list[*].majorId").value(contains("m2", "m1")))
				.andExpect(jsonPath("$.data.list[*].courseCount").value(contains(0, 2)));
	}

	@Test
	void anUpdateWithoutCoursesClearsTheSettingsAndOneWithAWrongScoreIsRefused() throws Exception {
		// Sets a score, then sends an item with no course, after which the major has no settings.
		ok(update(c1 + ":60"));
		ok(update("none"));
		mvc.perform(major("/getListByMajorSettedCourse")).andExpect(jsonPath("$.data.length()").value(0));

		// A score of 160 is refused; majorId -1 and a missing graduateYear each get their own
		// message.
		refused(update(c2 + ":160"), "分数错误");
		refused(major("/getListByMajorAllCourse", "-1"), "专业错误");
		refused(get(URL + "/getListByDepartment").param("pageIndex", "0").param("pageSize", "10"), "毕业年届参数错误");
	}
}
