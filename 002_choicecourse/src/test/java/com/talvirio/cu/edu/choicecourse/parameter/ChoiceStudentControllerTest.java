package com.talvirio.cu.edu.choicecourse.parameter;

import static org.hamcrest.Matchers.hasSize;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.talvirio.cu.edu.choicecourse.ChoiceCourseTest;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/**
 * Tests which grade-majors and students take part in a round, through /choicecourse/choicestudent.
 * Before each test, teaching classes and a round are created, and the round already holds one
 * grade-major (software engineering, m1). The students helper queries m1's students for the round.
 * The banned helper builds the addStudent array that marks single users, and isSave switches the
 * query between marked and unmarked students. Deleting the round's grade-major returns it to the
 * open list.
 */
class ChoiceStudentControllerTest extends ChoiceCourseTest {

	private static final String URL = "/choicecourse/choicestudent";

	@BeforeEach
	void aRound() throws Exception {
		teachingClasses();
		round();
	}

	private MockHttpServletRequestBuilder list(String url) {
		return get(URL + url).param("roundId", roundId).param("academicYear", "2026").param("semesterCode", "1");
	}

	/**
	 * The more text is appended inside the object after gradeMajorDto, so it must begin with a
	 * comma.
	 */
	private MockHttpServletRequestBuilder students(String more) {
		return json(URL + "/getStudentList", "{\"roundId\":\"" + roundId + "\",\"academicYear\":2026,\"semesterCode\":\"1\","
				+ "\"gradeMajorDto\":[{\"grade\":2026,\"majorId\":\"m1\"}]" + more + "}");
	}

	private MockHttpServletRequestBuilder banned(String choiceMajorId, boolean batch, String... userIds) {
		StringBuilder json = new StringBuilder("[");
		for (String userId : userIds) {
			// A comma is added only once the buffer holds more than the opening "[", which keeps
			// the first element unprefixed. An empty userIds gives "[]".
			json.append(json.length() > 1 ? "," : "").append("{\"choiceMajorId\":\"").append(choiceMajorId)
					.append("\",\"userId\":\"").append(userId).append("\",\"isBatch\":").append(batch).append("}");
		}
		return json(URL + "/addStudent", json.append("]").toString());
	}

	@Test
	void gradeMajorsTakePartInARoundWithSomeStudentsBanned() throws Exception {
		// The round has one grade-major with no marked users yet, so userNum is 0.
		mvc.perform(list("/getList")).andExpect(jsonPath("$.data", hasSize(1))).andExpect(jsonPath("$.data[0].majorName").value("软件工程"))
				.andExpect(jsonPath("$.data[0].trainingLevelName").value("本科")).andExpect(jsonPath("$.data[0].userNum").value(0));
		// m2 is still open and has no students.
		mvc.perform(list("/getOpenList")).andExpect(jsonPath("$.data", hasSize(1))).andExpect(jsonPath("$.data[0].majorId").value("m2"))
				.andExpect(jsonPath("$.data[0].studentNum").value(0));
		// Both m1 students are listed, and the first is shown as unregistered.
		mvc.perform(students("")).andExpect(jsonPath("$.data", hasSize(2))).andExpect(jsonPath("$.data[0].sexName").value("男"))
				.andExpect(jsonPath("$.data[0].schoolStatusName").value("在校")).andExpect(jsonPath("$.data[0].registerStatusName").value("未注册"));

		String choiceMajor = read(list("/getList"), "$.data[0].choiceMajorId");
		ok(banned(choiceMajor, false, s1));
		// Posting the same mark twice still counts s1 once.
		ok(banned(choiceMajor, false, s1));
		mvc.perform(list("/getList")).andExpect(jsonPath("$.data[0].userNum").value(1));
		// isSave true lists only the marked S001. isSave false together with the name S002 lists
		// the one unmarked student.
		mvc.perform(students(",\"isSave\":true")).andExpect(jsonPath("$.data", hasSize(1))).andExpect(jsonPath("$.data[0].studentNo").value("S001"));
		mvc.perform(students(",\"isSave\":false,\"studentName\":\"S002\"")).andExpect(jsonPath("$.data", hasSize(1)));
		// s2 is marked with isBatch true, and S002 then comes first among the marked students.
		ok(banned(choiceMajor, true, s2));
		mvc.perform(students(",\"isSave\":true")).andExpect(jsonPath("$.data[0].studentNo").value("S002"));

		ok(post(URL + "/delete").param("ids[]", choiceMajor));
		mvc.perform(list("/getList")).andExpect(jsonPath("$.data", hasSize(0)));
		// Once removed from the round, m1 shows up among the open grade-majors with its two
		// students.
		mvc.perform(list("/getOpenList")).andExpect(jsonPath("$.data[?(@.majorId == 'm1')].studentNum").value(2));
		// A JsonPath filter always yields an array, so the id is read as a list and its first
		// element is taken.
		List<String> gradeMajor = read(list("/getOpenList"), "$.data[?(@.majorId == 'm1')].gradeMajorId");
		ok(json(URL + "/add", "{\"academicYear\":2026,\"semesterCode\":\"1\",\"roundId\":\"" + roundId
				+ "\",\"gradeMajorDto\":[{\"grade\":2026,\"majorId\":\"m1\",\"gradeMajorId\":\"" + gradeMajor.get(0) + "\"}]}"));
		// Re-adding m1 starts with no marked users, so the earlier marks did not carry over.
		mvc.perform(list("/getList")).andExpect(jsonPath("$.data[0].userNum").value(0));
	}

	@Test
	void aRoundThatAsksForRegistrationListsTheRegisteredStudents() throws Exception {
		// With registration required, the unfiltered query is empty because both students are
		// unregistered. Asking for registerStatus 0 brings both back.
		ok(round("/choicecourse/round/update", "roundId", roundId, "isRegister", "1"));
		mvc.perform(students("")).andExpect(jsonPath("$.data", hasSize(0)));
		mvc.perform(students(",\"registerStatus\":0")).andExpect(jsonPath("$.data", hasSize(2)));
	}

	@Test
	void nothingToSaveIsRefused() throws Exception {
		// Each refusal is checked separately: no grade-majors to save, a grade-major without a
		// semester, an empty student array, and an empty delete id list.
		refused(json(URL + "/add", "{\"semesterCode\":\"1\",\"roundId\":\"r\"}"), "没有获取到要保存的数据");
		refused(json(URL + "/add", "{\"roundId\":\"r\",\"gradeMajorDto\":[{\"grade\":2026}]}"), "学年学期不能为空");
		refused(json(URL + "/addStudent", "[]"), "没有获取到要保存的数据");
		refused(post(URL + "/delete").param("ids[]", ""), "移除专业无效");
	}
}
