/*
 * Checks marking departments as teaching units, as a flag on several department ids at once. It
 * also checks the refusal to unmark a department once a course belongs to it. The test relies on
 * platform data in which d1 already teaches courses and d2, of type 1, does not.
 */
package com.talvirio.cu.edu.trainplan.courseDepartment;

import static org.hamcrest.Matchers.hasSize;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.talvirio.cu.edu.trainplan.TrainPlanTest;

import org.junit.jupiter.api.Test;

class CourseDepartmentControllerTest extends TrainPlanTest {

	private static final String URL = "/trainplan/unit";

	@Test
	void departmentsAreMarkedAndUnmarkedAsTeachingUnitsUnlessTheyTeachCourses() throws Exception {
		mvc.perform(get(URL + "/getList").param("isStartClass", "0").param("departmentTypeCode", "1"))
				.andExpect(jsonPath("$.data", hasSize(1))).andExpect(jsonPath("$.data[0].departmentId").value("d2"));
		// After d2 and d3 are marked, three teaching units are listed: d1 and the two just marked.
		ok(post(URL + "/updateStartClassStatus").param("ids[]", "d2", "d3").param("flag", "1"));
		mvc.perform(get(URL + "/getList").param("isStartClass", "1")).andExpect(jsonPath("$.data", hasSize(3)));
		ok(post(URL + "/updateStartClassStatus").param("ids[]", "d3").param("flag", "0"));
		mvc.perform(get(URL + "/getList").param("departmentName", "教务")).andExpect(jsonPath("$.data[0].isStartClass").value(0))
				.andExpect(jsonPath("$.data[0].campusId").value("c1"));

		// readNum counts the courses linked to the department, so it rises to 1 once this course
		// is added to d1.
		course("C001", 1, "3");
		mvc.perform(get(URL + "/getList").param("departmentNo", "01")).andExpect(jsonPath("$.data[0].readNum").value(1));
		// Unmarking is refused when a listed department has linked data. Marking the same ids is
		// accepted even though d1 is already marked.
		refused(post(URL + "/updateStartClassStatus").param("ids[]", "d2", "d1").param("flag", "0"), "开课单位已关联数据,不能取消");
		ok(post(URL + "/updateStartClassStatus").param("ids[]", "d2", "d1").param("flag", "1"));
	}
}
