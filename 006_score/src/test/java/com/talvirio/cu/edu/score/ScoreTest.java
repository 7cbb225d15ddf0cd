package com.talvirio.cu.edu.score;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import com.jayway.jsonpath.JsonPath;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.transaction.annotation.Transactional;

/**
 * 成绩测试的基类: 课程经由培养方案的接口做出; 平台数据中 d1 为开课单位, t001(u-teacher) 为其教师
 */
@SpringBootTest
@AutoConfigureMockMvc
@Transactional
public abstract class ScoreTest {

	@Autowired
	protected MockMvc mvc;

	@PersistenceContext
	protected EntityManager entityManager;

	/**
	 * 写入并清空持久化上下文, 如程序中每个请求各有其会话
	 */
	protected void flush() {
		entityManager.flush();
		entityManager.clear();
	}

	/**
	 * 新增开课单位 d1 的课程, 返回其 id
	 */
	protected String course(String courseNo, String credit) throws Exception {
		mvc.perform(post("/trainplan/course/add").param("courseNo", courseNo).param("name", "课程" + courseNo)
				.param("engLishName", "").param("courseSummary", "").param("credit", credit).param("departmentId", "d1")
				.param("checkWayCode", "1").param("enableStatus", "1").param("isCoreCurriculum", "0")
				.param("courseOrTache", "1").param("theoryPeriod", "32").param("totalPeriod", "32")
				.param("bigCourseCode", "1").param("courseTypeCode", "2").param("courseAttributeCode", "1"));
		flush();
		return JsonPath.read(mvc.perform(get("/trainplan/course/getPagedList").param("courseNo", courseNo)
				.param("pageIndex", "0").param("pageSize", "1")).andReturn().getResponse().getContentAsString(),
				"$.data.list[0].courseId");
	}
}
