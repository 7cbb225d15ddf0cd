/*
 * Provides a shared abstract base for graduation controller tests, which run against the full
 * Spring context through MockMvc and are rolled back after each test. Helpers build fixtures by
 * calling other modules' endpoints for courses, grade-majors, training plans, classes and
 * students, and read generated ids back through those modules' list or lookup endpoints. A test
 * configuration flushes and clears the persistence context after every request. Each later request
 * therefore loads from the database what earlier ones wrote, rather than reusing cached entities.
 * read, ok and refused wrap the JSON envelope checks that all subclasses share.
 */
package com.talvirio.cu.edu.graduation;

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
 * 毕业测试的基类: 课程与培养方案经由培养方案的接口做出, 班级与学生经由学籍的接口; 平台数据中 d1 有专业 m1、m2(学制 4 年)
 */
@SpringBootTest
@AutoConfigureMockMvc
@Transactional
@Import(GraduationTest.EachRequestItsOwnSession.class)
public abstract class GraduationTest {

	@Autowired
	protected MockMvc mvc;

	/**
	 * 每个请求之后写入并清空持久化上下文, 如程序中每个请求各有其会话
	 */
	@TestConfiguration
	static class EachRequestItsOwnSession {

		/**
		 * Spring's shared EntityManager works in the current test transaction, so the flushes
		 * below write into the transaction that is later rolled back.
		 */
		@PersistenceContext
		private EntityManager entityManager;

		@Bean
		MockMvcBuilderCustomizer flushAndClearAfterEachRequest() {
			// alwaysDo runs its handler after every request performed through this MockMvc, before
			// the test's own expectations.
			return builder -> builder.alwaysDo(result -> {
				// Flushing comes first so that pending changes reach the database before clear
				// detaches them; in the opposite order the writes would be lost.
				entityManager.flush();
				entityManager.clear();
			});
		}
	}

	/**
	 * Performs the request without checking its code and pulls one value from the JSON body; T is
	 * inferred from the caller, so a wrong target type fails with ClassCastException where the
	 * value is assigned.
	 */
	protected <T> T read(MockHttpServletRequestBuilder request, String path) throws Exception {
		return JsonPath.read(mvc.perform(request).andReturn().getResponse().getContentAsString(), path);
	}

	/**
	 * Fails the test unless the envelope code is 0.
	 */
	protected void ok(MockHttpServletRequestBuilder request) throws Exception {
		mvc.perform(request).andExpect(jsonPath("$.code").value(0));
	}

	/**
	 * Requires code 1 and exactly this message.
	 */
	protected void refused(MockHttpServletRequestBuilder request, String msg) throws Exception {
		mvc.perform(request).andExpect(jsonPath("$.code").value(1)).andExpect(jsonPath("$.msg").value(msg));
	}

	/**
	 * 新增 d1 的课程(courseOrTache 1, 课程类别与属性如给)或环节(2), 返回其 id
	 */
	protected String course(String courseNo, int courseOrTache, String credit, String type, String attribute)
			throws Exception {
		// Fields shared by both kinds; the department is always d1 and the name is 课程 followed by
		// the number.
		MockHttpServletRequestBuilder add = post("/trainplan/course/add").param("courseNo", courseNo)
				.param("name", "课程" + courseNo).param("engLishName", "").param("courseSummary", "")
				.param("credit", credit).param("departmentId", "d1").param("checkWayCode", "1")
				.param("enableStatus", "1").param("isCoreCurriculum", "0")
				.param("courseOrTache", String.valueOf(courseOrTache));
		// A course (1) needs periods and the given type and attribute codes; any other value is
		// sent as a tache with a week count and tache type, and type and attribute are ignored.
		if (courseOrTache == 1) {
			add.param("theoryPeriod", "32").param("totalPeriod", "32").param("bigCourseCode", "1")
					.param("courseTypeCode", type).param("courseAttributeCode", attribute);
		} else {
			add.param("weekNum", "2").param("tacheTypeCode", "1");
		}
		ok(add);
		// Takes the first row that the list filter returns for courseNo, so the number should not
		// match any other course.
		return read(get("/trainplan/course/getPagedList").param("courseNo", courseNo).param("pageIndex", "0")
				.param("pageSize", "1"), "$.data.list[0].courseId");
	}

	/**
	 * 为年级添加专业
	 */
	protected void gradeMajors(int grade, String... majorIds) throws Exception {
		// Each major id is sent as a repeated majorIds[] value, with enroll season 1.
		ok(post("/trainplan/gradeMajor/add").param("majorIds[]", majorIds).param("grade", String.valueOf(grade))
				.param("enrollSeasonCode", "1"));
	}

	/**
	 * 年级专业的培养方案: 这些课程或环节(id:开课学期:类别:属性)
	 */
	protected void plan(int courseOrTache, int grade, String majorId, String... courses) throws Exception {
		// The JSON is built by hand with no escaping, so ids and codes must not contain quotes or
		// backslashes.
		StringBuilder json = new StringBuilder("{\"majorTheoryDtoList\":[");
		for (int i = 0; i < courses.length; i++) {
			// The -1 limit keeps empty trailing fields, so id:1:: splits into four items with an
			// empty type and attribute; without it, item[2] would be out of bounds.
			String[] item = courses[i].split(":", -1);
			// A comma goes only before the second and later entries.
			json.append(i > 0 ? "," : "").append("{\"courseId\":\"").append(item[0])
					.append("\",\"startclassSemester\":\"").append(item[1]).append("\",\"courseTypeCode\":\"")
					.append(item[2]).append("\",\"courseAttributeCode\":\"").append(item[3])
					.append("\",\"totalPeriod\":32,\"theoryPeriod\":32,\"checkWayCode\":\"2\"}");
		}
		ok(post("/trainplan/majortheory/add").param("courseOrTache", String.valueOf(courseOrTache))
				.param("grade", String.valueOf(grade)).param("majorId", majorId)
				.param("majorTheoryDtoListJsonStr", json.append("]}").toString()));
	}

	/**
	 * 新增行政班级, 返回其 id
	 */
	protected String classInfo(int grade, String majorId, String classNo) throws Exception {
		// Campus c1, enabled, with the class number also used as the class name.
		ok(post("/stu/classmanage/add").param("grade", String.valueOf(grade)).param("majorId", majorId)
				.param("campusId", "c1").param("classNo", classNo).param("className", classNo).param("isEnabled", "1"));
		// Looks the class up by its name, so classNo should not match another class.
		return read(get("/stu/classmanage/getPagedList").param("className", classNo).param("pageIndex", "0")
				.param("pageSize", "1"), "$.data.list[0].classId");
	}

	/**
	 * 新增班级的学生(在读、在校、有学籍), 返回其 id
	 */
	protected String student(String studentNo, String classId, String majorId) throws Exception {
		// Fixed codes make a four-year student who is enrolled, on campus and registered;
		// getStudent then finds the student by number, so studentNo must be new.
		ok(post("/stu/student/add").param("studentNo", studentNo).param("studentName", "学生" + studentNo)
				.param("sexCode", "1").param("nationCode", "01").param("classId", classId).param("majorId", majorId)
				.param("educationSystem", "4").param("trainingLevelCode", "1").param("currentStatusCode", "01")
				.param("schoolStatusCode", "1").param("archievesStatusCode", "1"));
		// The student's userId is returned as its id.
		return read(get("/stu/student/getStudent").param("studentNo", studentNo), "$.data.userId");
	}
}
