/*
 * Base class for the controller tests, each of which runs in a test transaction that Spring rolls
 * back afterwards. The tests drive the application through MockMvc and build their own data only
 * through its HTTP endpoints. The helpers are meant to be used in sequence: course() adds a course
 * or tache and reads back its id, gradeMajor() links a major to a grade, and plan() posts a
 * training plan that the term-plan tests later generate from. Responses are JSON envelopes in
 * which code 0 means success and code 1 carries the refusal text in msg.
 */
package com.talvirio.cu.edu.trainplan;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.jayway.jsonpath.JsonPath;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.autoconfigure.web.servlet.MockMvcBuilderCustomizer;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.context.TestConfiguration;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Import;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;
import org.springframework.transaction.annotation.Transactional;

/**
 * 培养方案测试的基类: 数据经由程序自己的接口做出; 平台数据中 d1 为开课单位, 其下有专业 m1、m2
 */
@SpringBootTest
@AutoConfigureMockMvc
@Transactional
@Import(TrainPlanTest.EachRequestItsOwnSession.class)
public abstract class TrainPlanTest {

	/**
	 * Autowired MockMvc for the application context; the customizer bean below also applies to it.
	 */
	@Autowired
	protected MockMvc mvc;

	/**
	 * 测试事务里各请求共用一个持久化上下文; 每个请求之后写入并清空它, 如程序中每个请求各有其会话
	 */
	@TestConfiguration
	static class EachRequestItsOwnSession {

		@PersistenceContext
		private EntityManager entityManager;

		@Bean
		MockMvcBuilderCustomizer flushAndClearAfterEachRequest() {
			// alwaysDo runs after every performed request. The flush writes that request's
			// changes, so subselect views such as StartNoClassPlan see them. The clear then
			// detaches all entities, so the next request reloads from the database instead of
			// reusing cached instances. The writes still fall inside the test transaction and are
			// rolled back with it.
			return builder -> builder.alwaysDo(result -> {
				entityManager.flush();
				entityManager.clear();
			});
		}
	}

	/**
	 * Returns the raw response body without checking the HTTP status or the envelope code.
	 */
	protected String call(MockHttpServletRequestBuilder request) throws Exception {
		return mvc.perform(request).andReturn().getResponse().getContentAsString();
	}

	/**
	 * The result type T is not checked here; a wrong type only fails where the caller assigns or
	 * casts the result.
	 */
	protected <T> T read(MockHttpServletRequestBuilder request, String path) throws Exception {
		return JsonPath.read(call(request), path);
	}

	/**
	 * Checks only the envelope code, not the HTTP status.
	 */
	protected void ok(MockHttpServletRequestBuilder request) throws Exception {
		mvc.perform(request).andExpect(jsonPath("$.code").value(0));
	}

	/**
	 * The message must match exactly, including any trailing spaces.
	 */
	protected void refused(MockHttpServletRequestBuilder request, String msg) throws Exception {
		mvc.perform(request).andExpect(jsonPath("$.code").value(1)).andExpect(jsonPath("$.msg").value(msg));
	}

	/**
	 * 新增开课单位 d1 的课程(courseOrTache 1)或环节(2), 返回其 id
	 */
	protected String course(String courseNo, int courseOrTache, String credit) throws Exception {
		// Every fixture course belongs to department d1, is enabled, is not core curriculum and
		// uses check way 1.
		MockHttpServletRequestBuilder add = post("/trainplan/course/add").param("courseNo", courseNo)
				.param("name", "课程" + courseNo)
				.param("credit", credit).param("departmentId", "d1").param("checkWayCode", "1")
				.param("enableStatus", "1").param("isCoreCurriculum", "0")
				.param("courseOrTache", String.valueOf(courseOrTache));
		// A course (1) gets 32 theory periods equal to its total; a tache gets 2 weeks and a tache
		// type instead.
		if (courseOrTache == 1) {
			add.param("theoryPeriod", "32").param("totalPeriod", "32").param("bigCourseCode", "1")
					.param("courseTypeCode", "2").param("courseAttributeCode", "1");
		} else {
			add.param("weekNum", "2").param("tacheTypeCode", "1");
		}
		ok(add);
		// The id is read back as the first row of a one-row page filtered by number, so the number
		// given must pick out the new course.
		return read(get("/trainplan/course/getPagedList").param("courseNo", courseNo).param("pageIndex", "0")
				.param("pageSize", "1"), "$.data.list[0].courseId");
	}

	/**
	 * 为年级添加专业, 返回年级专业 id
	 */
	protected String gradeMajor(int grade, String majorId) throws Exception {
		// The grade-major is created with a one-element majorIds[] array and enroll season 1.
		ok(post("/trainplan/gradeMajor/add").param("majorIds[]", majorId).param("grade", String.valueOf(grade))
				.param("enrollSeasonCode", "1"));
		return read(get("/trainplan/gradeMajor/getPagedList").param("grade", String.valueOf(grade))
				.param("majorId", majorId).param("pageIndex", "0").param("pageSize", "1"), "$.data.list[0].gradeMajorId");
	}

	/**
	 * 培养方案: 以这些课程(id:开课学期)替换年级专业的课程或环节
	 */
	protected void plan(int courseOrTache, int grade, String majorId, String... courseSemesters) throws Exception {
		// Each "id:semester" string becomes one entry with fixed periods and check way 2. For
		// example, c1 + ":1" yields {"courseId":"<c1>","startclassSemester":"1",...}. A string
		// without a colon fails at item[1] with ArrayIndexOutOfBoundsException.
		StringBuilder json = new StringBuilder("{\"majorTheoryDtoList\":[");
		for (int i = 0; i < courseSemesters.length; i++) {
			String[] item = courseSemesters[i].split(":");
			json.append(i > 0 ? "," : "").append("{\"courseId\":\"").append(item[0])
					.append("\",\"startclassSemester\":\"").append(item[1])
					.append("\",\"totalPeriod\":32,\"theoryPeriod\":32,\"checkWayCode\":\"2\"}");
		}
		// Courses and taches are posted in separate calls, each with its own courseOrTache flag,
		// so a test calls plan once per kind.
		ok(post("/trainplan/majortheory/add").param("courseOrTache", String.valueOf(courseOrTache))
				.param("grade", String.valueOf(grade)).param("majorId", majorId)
				.param("majorTheoryDtoListJsonStr", json.append("]}").toString()));
	}
}
