/*
 * Base for the controller tests: each test runs inside one rolled-back transaction, drives the
 * application only through MockMvc requests, and builds its own classes and students with
 * classInfo and student before acting. The helpers perform a request and read its JSON body, its
 * code and msg fields, or its bytes as an .xlsx workbook. Every request is followed by a flush and
 * clear of the shared persistence context, so the next request sees written rows instead of cached
 * entities.
 */
package com.talvirio.cu.edu.studentarchives;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.jayway.jsonpath.JsonPath;

import java.io.ByteArrayInputStream;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.apache.poi.xssf.usermodel.XSSFWorkbook;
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
 * 学籍测试的基类: 数据经由程序自己的接口做出; 平台数据中 d1 下有专业 m1(4 年制), d2 下有 m3,
 * t001(u-teacher) 负责 d1 并可做班主任, 学期写作 2026_1
 */
@SpringBootTest
@AutoConfigureMockMvc
@Transactional
@Import(StudentArchivesTest.EachRequestItsOwnSession.class)
public abstract class StudentArchivesTest {

	@Autowired
	protected MockMvc mvc;

	/**
	 * 测试事务里各请求共用一个持久化上下文; 每个请求之后写入并清空它, 如程序中每个请求各有其会话
	 */
	@TestConfiguration
	static class EachRequestItsOwnSession {

		/**
		 * Transactional EntityManager bound to the test's transaction, the same context the
		 * requests under test use.
		 */
		@PersistenceContext
		private EntityManager entityManager;

		@Bean
		MockMvcBuilderCustomizer flushAndClearAfterEachRequest() {
			return builder -> builder.alwaysDo(result -> {
				// Writes pending changes so queries and subselect entities in the next request
				// read them.
				entityManager.flush();
				// Detaches everything, so the next request loads fresh entities instead of reusing
				// instances the previous one left behind.
				entityManager.clear();
			});
		}
	}

	/**
	 * Returns the body as a string without checking the status or the code field.
	 */
	protected String call(MockHttpServletRequestBuilder request) throws Exception {
		return mvc.perform(request).andReturn().getResponse().getContentAsString();
	}

	protected <T> T read(MockHttpServletRequestBuilder request, String path) throws Exception {
		return JsonPath.read(call(request), path);
	}

	/**
	 * Success means the JSON field code is 0.
	 */
	protected void ok(MockHttpServletRequestBuilder request) throws Exception {
		mvc.perform(request).andExpect(jsonPath("$.code").value(0));
	}

	/**
	 * Refusal means code 1 together with the exact msg text.
	 */
	protected void refused(MockHttpServletRequestBuilder request, String msg) throws Exception {
		mvc.perform(request).andExpect(jsonPath("$.code").value(1)).andExpect(jsonPath("$.msg").value(msg));
	}

	/**
	 * Parses the response bytes as an .xlsx file; the caller must close the workbook, which the
	 * tests do with try-with-resources.
	 */
	protected XSSFWorkbook workbook(MockHttpServletRequestBuilder request) throws Exception {
		return new XSSFWorkbook(new ByteArrayInputStream(mvc.perform(request).andReturn().getResponse()
				.getContentAsByteArray()));
	}

	/**
	 * 新增行政班级(班级名称为 "班" 加班号; headTeacher 时班主任为 t001), 返回其 id
	 */
	protected String classInfo(int grade, String majorId, String classNo, boolean headTeacher) throws Exception {
		MockHttpServletRequestBuilder add = post("/stu/classmanage/add").param("grade", String.valueOf(grade))
				.param("majorId", majorId).param("campusId", "c1").param("classNo", classNo)
				.param("className", "班" + classNo).param("isEnabled", "1").param("presetNumber", "40");
		// The head teacher variant adds u-teacher and venue v101 to the same request before
		// sending it.
		ok(headTeacher ? add.param("userId", "u-teacher").param("venueId", "v101") : add);
		// Finds the new id by searching with the class number as className and taking the first
		// row of a one-row page, which relies on that search matching class numbers and on no
		// other class in the test matching the same text.
		return read(get("/stu/classmanage/getPagedList").param("className", classNo).param("pageIndex", "0")
				.param("pageSize", "1"), "$.data.list[0].classId");
	}

	/**
	 * 新增班级的学生(男, 汉族, 在读、在校、有学籍; 账号为学号), 返回其 id
	 */
	protected String student(String studentNo, String classId, String majorId) throws Exception {
		ok(post("/stu/student/add").param("studentNo", studentNo).param("studentName", "学生" + studentNo)
				.param("sexCode", "1").param("nationCode", "01").param("classId", classId).param("majorId", majorId)
				.param("educationSystem", "4").param("trainingLevelCode", "1").param("currentStatusCode", "01")
				.param("schoolStatusCode", "1").param("archievesStatusCode", "1"));
		// Looks the student up by number to return the userId the application generated.
		return read(get("/stu/student/getStudent").param("studentNo", studentNo), "$.data.userId");
	}
}
