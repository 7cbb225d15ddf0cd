/*
 * Exercises the batch-choice management endpoints under /choicecourse/choicemanage. These
 * endpoints list a semester's teaching classes, place whole administrative classes into a teaching
 * class with flag 1, and move single students afterwards with flag 2. Every test starts from the
 * teaching classes prepared before it. The batch helper sends a one-item JSON array. The add
 * endpoint answers with a list of refused students, so an empty data array means the whole request
 * went through.
 */
package com.talvirio.cu.edu.choicecourse.manage;

import static org.hamcrest.Matchers.hasSize;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.talvirio.cu.edu.choicecourse.ChoiceCourseTest;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

class ChoiceManageControllerTest extends ChoiceCourseTest {

	private static final String URL = "/choicecourse/choicemanage";

	@BeforeEach
	void theTeachingClasses() throws Exception {
		teachingClasses();
	}

	/**
	 * Every query here is pinned to academic year 2026, semester 1; callers add their own filters
	 * and headers on top.
	 */
	private MockHttpServletRequestBuilder semester(String url) {
		return get(URL + url).param("academicYear", "2026").param("semesterCode", "1");
	}

	/**
	 * 统一选课(flag 1)或其调整(flag 2)的一项; more 为其余属性
	 */
	private MockHttpServletRequestBuilder batch(int flag, String task, String more) {
		// The more text is pasted straight after the courseAttributeCode pair, so it must start
		// with a comma. A key it repeats, such as choiceLimit, appears twice in the object. The
		// second test expects the later value to take effect.
		return json(URL + "/addBatchChoice", "[{\"flag\":" + flag + ",\"academicYear\":2026,\"semesterCode\":\"1\",\"theoreticalTaskId\":\""
				+ task + "\",\"credit\":3,\"choiceLimit\":50,\"choicedNum\":0,\"isCoreCurriculum\":0,\"courseTypeCode\":\"2\","
				+ "\"courseAttributeCode\":\"1\"" + more + "}]");
	}

	@Test
	void theStudentsOfTheClassesAreChosenIntoATeachingClassAndChanged() throws Exception {
		// Three teaching classes exist. The first, C101-01, is tied to one administrative class
		// that holds two students.
		mvc.perform(semester("/getBatchChoiceList")).andExpect(jsonPath("$.data", hasSize(3)))
				.andExpect(jsonPath("$.data[0].teachingClassNo").value("C101-01")).andExpect(jsonPath("$.data[0].classIds").value(classId))
				.andExpect(jsonPath("$.data[0].classNum").value(1)).andExpect(jsonPath("$.data[0].classStuNum").value(2))
				.andExpect(jsonPath("$.data[0].openDepartmentName").value("计算机学院"));
		// Filtering by teacher number and course name keeps only the two C101 teaching classes.
		mvc.perform(semester("/getBatchChoiceList").param("teaNum", "1").param("courseName", "C101")).andExpect(jsonPath("$.data", hasSize(2)));
		// The list is scoped to the requesting user, so user t002 sees none of the classes.
		mvc.perform(semester("/getBatchChoiceList").header("X-User", "t002")).andExpect(jsonPath("$.data", hasSize(0)));
		// notContainRound still returns all three before any round exists and none once round()
		// has created one.
		mvc.perform(semester("/getBatchChoiceList").param("notContainRound", "true")).andExpect(jsonPath("$.data", hasSize(3)));
		round();
		mvc.perform(semester("/getBatchChoiceList").param("notContainRound", "true")).andExpect(jsonPath("$.data", hasSize(0)));

		// Choosing the class into task101a refuses nobody, so both of its students are placed.
		mvc.perform(batch(1, task101a, "")).andExpect(jsonPath("$.data", hasSize(0)));
		mvc.perform(semester("/getTeachingChoiceStudentList").param("theoreticalTaskId", task101a))
				.andExpect(jsonPath("$.data", hasSize(2))).andExpect(jsonPath("$.data[0].sexName").value("男"));
		mvc.perform(semester("/getTeachingWantStudentList").param("theoreticalTaskId", task101a))
				.andExpect(jsonPath("$.data[0].userNum").value(1));
		mvc.perform(semester("/getTeachingWantStudentList").param("theoreticalTaskId", task101b)).andExpect(jsonPath("$.data", hasSize(0)));
		mvc.perform(semester("/getBatchChoiceList").param("teaNum", "1")).andExpect(jsonPath("$.data", hasSize(2)));

		// Moving S002 takes two adjustments: one removes it from task101a and the next adds it to
		// task101b. Each returns an empty refusal list.
		mvc.perform(batch(2, task101a, ",\"deleteUserIdList\":[\"" + s2 + "\"]")).andExpect(jsonPath("$.data", hasSize(0)));
		mvc.perform(batch(2, task101b, ",\"userIdList\":[\"" + s2 + "\"]")).andExpect(jsonPath("$.data", hasSize(0)));
		// After the move each teaching class's first listed student is the one that belongs there,
		// S002 in task101b and S001 in task101a.
		mvc.perform(semester("/getTeachingChoiceStudentList").param("theoreticalTaskId", task101b))
				.andExpect(jsonPath("$.data[0].studentNo").value("S002"));
		mvc.perform(semester("/getTeachingChoiceStudentList").param("theoreticalTaskId", task101a))
				.andExpect(jsonPath("$.data[0].studentNo").value("S001"));
	}

	@Test
	void aBatchChoiceRefusesTheStudentsOverTheLimitsAndMoreThan500() throws Exception {
		// With the cap lowered to 1, both students of the two-student class come back refused with
		// the over-limit reason.
		mvc.perform(batch(1, task101a, ",\"choiceLimit\":1")).andExpect(jsonPath("$.data", hasSize(2)))
				.andExpect(jsonPath("$.data[0].reason").value("超过教学班可选人数上限"));
		// The same batch at the default cap of 50 then succeeds.
		mvc.perform(batch(1, task101a, "")).andExpect(jsonPath("$.data", hasSize(0)));
		// Weeks "1;2" and sections "101;102" on task102 are expected to collide with the students'
		// existing schedule, which is reported as a time conflict.
		mvc.perform(batch(1, task102, ",\"weekList\":[\"1;2\"],\"sectionList\":[\"101;102\"]")).andExpect(jsonPath("$.data[0].reason").value("排课时间冲突"));
		// 501 made-up user ids, one over the 500 ceiling named in the refusal message.
		List<String> many = new ArrayList<String>();
		for (int i = 0; i < 501; i++) {
			many.add("\"u" + i + "\"");
		}
		mvc.perform(batch(2, task101b, ",\"userIdList\":[" + String.join(",", many) + "]"))
				.andExpect(jsonPath("$.data[0].reason").value("调整学生数501超过教学班可选人数上限的最大值500"));
		// Here s1 is removed at the same time as the 501 ids are added. The refusal list then
		// names a single user rather than the count, and task101a still lists two students.
		mvc.perform(batch(2, task101a, ",\"deleteUserIdList\":[\"" + s1 + "\"],\"userIdList\":[" + String.join(",", many) + "]"))
				.andExpect(jsonPath("$.data[0].userId").value("500"));
		mvc.perform(semester("/getTeachingChoiceStudentList").param("theoreticalTaskId", task101a)).andExpect(jsonPath("$.data", hasSize(2)));
	}
}
