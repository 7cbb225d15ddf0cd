package com.talvirio.cu.edu.studentarchives.classmanage;

import static org.hamcrest.Matchers.containsInAnyOrder;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.talvirio.cu.edu.studentarchives.StudentArchivesTest;

import org.junit.jupiter.api.Test;

/**
 * 001 的查询开课计划: 到行政班级的每班一行, 不到行政班级的带班级数
 */
class CoursePlanClassViewsTest extends StudentArchivesTest {

	@Test
	void theTermPlanShowsTheClassesOfItsGradeAndMajor() throws Exception {
		ok(post("/trainplan/course/add").param("courseNo", "C001").param("name", "课程C001").param("engLishName", "")
				.param("courseSummary", "").param("credit", "2").param("departmentId", "d1").param("checkWayCode", "1")
				.param("enableStatus", "1").param("isCoreCurriculum", "0").param("courseOrTache", "1")
				.param("theoryPeriod", "32").param("totalPeriod", "32").param("bigCourseCode", "1")
				.param("courseTypeCode", "2").param("courseAttributeCode", "1"));
		String courseId = read(get("/trainplan/course/getPagedList").param("courseNo", "C001").param("pageIndex", "0")
				.param("pageSize", "1"), "$.data.list[0].courseId");
		ok(post("/trainplan/gradeMajor/add").param("majorIds[]", "m1").param("grade", "2026").param("enrollSeasonCode", "1"));
		ok(post("/trainplan/majortheory/add").param("courseOrTache", "1").param("grade", "2026").param("majorId", "m1")
				.param("majorTheoryDtoListJsonStr", "{\"majorTheoryDtoList\":[{\"courseId\":\"" + courseId
						+ "\",\"startclassSemester\":\"1\",\"totalPeriod\":32,\"theoryPeriod\":32,\"checkWayCode\":\"2\"}]}"));
		ok(post("/trainplan/coursePlan/add").param("semester", "2026_1"));
		classInfo(2026, "m1", "SE2601", true);
		classInfo(2026, "m1", "SE2602", false);
		classInfo(2026, "m2", "CS2601", false);
		mvc.perform(post("/trainplan/coursePlan/getClassPagedList").param("semester", "2026_1").param("pageIndex", "0")
				.param("pageSize", "9")).andExpect(jsonPath("$.data.totalRows").value(2))
				.andExpect(jsonPath("$.data.list[*].className", containsInAnyOrder("班SE2601", "班SE2602")))
				.andExpect(jsonPath("$.data.list[0].presetNumber").value(40));
		mvc.perform(post("/trainplan/coursePlan/getNoClassPagedList").param("semester", "2026_1").param("pageIndex", "0")
				.param("pageSize", "9")).andExpect(jsonPath("$.data.totalRows").value(1))
				.andExpect(jsonPath("$.data.list[0].classNumber").value(2));
	}
}
