/*
 * Tests the credit settings endpoints against a training plan that is rebuilt before each test.
 * Grade 2022 is linked to majors m1 and m2. Four courses go into two plan entries for m1, and the
 * course plan for semester 2022_1 is generated, so only semester-1 courses count as opened. The
 * tests read one major's rows, update two of them, check the per-major and per-department sums,
 * and then check that bad parameters are refused.
 */
package com.talvirio.cu.edu.graduation.config;

import static org.hamcrest.Matchers.contains;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.talvirio.cu.edu.graduation.GraduationTest;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

class CreditSetControllerTest extends GraduationTest {

	private static final String URL = "/grad/creditSet";

	/**
	 * 2022 级(2026 届)软件工程与计算机科学与技术; 软件工程的方案: 专业必修 C101(3 学分, 第 1 学期), 公共选修 C102(2, 第 2 学期),
	 * 专业限选 C103(4, 第 2 学期), 环节 T101(1, 第 1 学期); 第 1 学期的开课计划已生成
	 */
	@BeforeEach
	void trainingPlan() throws Exception {
		String c1 = course("C101", 1, "3", "2", "1");
		String c2 = course("C102", 1, "2", "1", "2");
		String c3 = course("C103", 1, "4", "2", "4");
		String t1 = course("T101", 2, "1", null, null);
		gradeMajors(2022, "m1", "m2");
		plan(1, 2022, "m1", c1 + ":1:2:1", c2 + ":2:1:2", c3 + ":2:2:4");
		plan(2, 2022, "m1", t1 + ":1::");
		ok(post("/trainplan/coursePlan/add").param("semester", "2022_1"));
	}

	/**
	 * The graduation year is fixed at 2026, so callers vary only the grade, department and major,
	 * which is all the parameter checks need.
	 */
	private MockHttpServletRequestBuilder major(String grade, String departmentId, String majorId) {
		return post(URL + "/getListByMajor").param("graduateYear", "2026").param("grade", grade)
				.param("departmentId", departmentId).param("majorId", majorId);
	}

	private MockHttpServletRequestBuilder major() {
		return major("2022", "d1", "m1");
	}

	@Test
	void aMajorsCreditsAreFilledInByCreditTypeSetAndSummedForTheYear() throws Exception {
		// Rows come back in credit-type order from 0 to 6, one row per type even when that type
		// has no courses. C101 sits at type 0, C103 at 2, C102 at 4 and T101 at 6. Only C101 and
		// T101 are in semester 1, so openCredit keeps 3 and 1 and shows 0 for C103 and C102.
		mvc.perform(major()).andExpect(jsonPath("$.data[*].creditType").value(contains(0, 1, 2, 3, 4, 5, 6)))
				.andExpect(jsonPath("$.data[*].planCredit").value(contains(3.0, 0.0, 4.0, 0.0, 2.0, 0.0, 1.0)))
				.andExpect(jsonPath("$.data[*].openCredit").value(contains(3.0, 0.0, 0.0, 0.0, 0.0, 0.0, 1.0)))
				.andExpect(jsonPath("$.data[0].majorName").value("软件工程"));
		// The ids keep the row order above, so index 0 is type 0 and index 6 is type 6.
		List<String> ids = read(major(), "$.data[*].creditSetId");
		ok(post(URL + "/updateByMajor").contentType(MediaType.APPLICATION_JSON).content("[{\"creditSetId\":\""
				+ ids.get(0) + "\",\"requireCredit\":20},{\"creditSetId\":\"" + ids.get(6) + "\",\"requireCredit\":2}]"));
		mvc.perform(major()).andExpect(jsonPath("$.data[*].requireCredit").value(contains(20.0, 0.0, 0.0, 0.0, 0.0, 0.0, 2.0)));

		// Department d1 lists both majors, with m2 before m1; m1's total is the sum of its two
		// updated requirements, 20 + 2 = 22.
		mvc.perform(post(URL + "/getListByDepartment").param("graduateYear", "2026").param("departmentId", "d1")
				.param("pageIndex", "0").param("pageSize", "10")).andExpect(jsonPath("$.data.totalRows").value(2))
				.andExpect(jsonPath("$.data.list[*].majorId").value(contains("m2", "m1")))
				.andExpect(jsonPath("$.data.list[1].requireCredit").value(22.0));
		// No settings exist for 2025, and leaving out departmentId still gives an empty page
		// rather than a refusal.
		mvc.perform(post(URL + "/getListByDepartment").param("graduateYear", "2025").param("pageIndex", "0")
				.param("pageSize", "10")).andExpect(jsonPath("$.data.totalRows").value(0));
	}

	@Test
	void theYearGradeDepartmentAndMajorAreRequired() throws Exception {
		// The missing year is checked first; each later call passes a year through major() and
		// breaks one other value: an empty grade, the department -1, or an empty major.
		refused(post(URL + "/getListByDepartment").param("pageIndex", "0").param("pageSize", "10"), "毕业年届参数错误");
		refused(major("", "d1", "m1"), "年级参数错误");
		refused(major("2022", "-1", "m1"), "院系参数错误");
		refused(major("2022", "d1", ""), "专业参数错误");
	}
}
