/*
 * Provides setup helpers for course-plan tests on top of the training-plan test base. The helpers
 * create courses with their plans and the 2026_1 course plan, time settings, administrative
 * classes and students, and they build theoretical teaching classes as JSON. Ids are read back
 * from JSON paths in the responses. Callers use termCourses or termTaches before plans, and save
 * before teachingClassIds, because save waits for background writing to finish.
 */
package com.talvirio.cu.edu.courseplan;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;

import com.talvirio.cu.edu.trainplan.TrainPlanTest;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.transaction.AfterTransaction;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/**
 * 排课测试的基类(沿用培养方案测试的做法与数据): 学期 2026_1, 2026 级 m1、m2 的培养方案与开课计划;
 * 理论教学班由后台(另一线程, 不在测试事务中)写入, 每个测试之后删去
 */
public abstract class CoursePlanTest extends TrainPlanTest {

	protected static final String THEORETICAL = "/courseplan/teachclass/theoretical";

	@Resource
	private JdbcTemplate jdbc;

	/**
	 * Runs once the test transaction has ended. Each delete has no where clause, so it empties all
	 * four tables, including any rows the test did not write.
	 */
	@AfterTransaction
	void deleteTheTeachingClassesSavedInTheBackground() {
		for (String table : new String[] { "CP_THEORETICAL_TASK", "CP_THEORETICAL_CLASS", "CP_THEORETICAL_TEACHER",
				"CP_THEORETICAL_STARTCLASS" }) {
			jdbc.update("delete from " + table);
		}
	}

	/**
	 * 表单参数: 名、值依次给出, 后给的同名参数代替先给的
	 */
	protected MockHttpServletRequestBuilder form(MockHttpServletRequestBuilder request, String... namesAndValues) {
		// A LinkedHashMap keeps each name where it first appeared, while a later put replaces the
		// value. For example, "a","1","b","2","a","3" sends a=3 and then b=2. This replacement
		// applies only among these pairs: params already on the request get added to, not
		// replaced.
		Map<String, String> values = new LinkedHashMap<String, String>();
		// An odd count throws ArrayIndexOutOfBoundsException when the last name is read without a
		// value.
		for (int i = 0; i < namesAndValues.length; i += 2) {
			values.put(namesAndValues[i], namesAndValues[i + 1]);
		}
		values.forEach(request::param);
		return request;
	}

	/**
	 * 2026_1 的排课时间: 上课 18 周, 每周 5 天, 每天 4 + 4 + 2 节
	 */
	protected void timeSettings() throws Exception {
		// 5 days × (4 + 4 + 2) sections give 50 sections a week.
		ok(put("/courseplan/parameter/time/add").param("academicYear", "2026").param("semesterCode", "1")
				.param("currentSemester", "1").param("schoolWeek", "18").param("weekCourseDays", "5")
				.param("amSectionNumber", "4").param("pmSectionNumber", "4").param("nightSectionNumber", "2"));
	}

	/**
	 * 开课单位 d1 的理论课, 列入 2026 级 m1、m2 培养方案的第 1 学期, 并生成 2026_1 的开课计划; 返回课程 id
	 */
	protected String[] termCourses(String... courseNos) throws Exception {
		return term(1, courseNos);
	}

	/**
	 * 同上, 为实践环节(实习, 2 学分 2 周)
	 */
	protected String[] termTaches(String... courseNos) throws Exception {
		return term(2, courseNos);
	}

	/**
	 * courseOrTache 1 gives a 3-credit course and 2 gives a 2-credit one. Each course is planned
	 * as "id:1" for both m1 and m2 of grade 2026, and the 2026_1 course plan is generated once,
	 * after both majors.
	 */
	private String[] term(int courseOrTache, String... courseNos) throws Exception {
		String[] ids = new String[courseNos.length];
		for (int i = 0; i < courseNos.length; i++) {
			ids[i] = course(courseNos[i], courseOrTache, courseOrTache == 1 ? "3" : "2");
		}
		for (String major : new String[] { "m1", "m2" }) {
			gradeMajor(2026, major);
			String[] plans = new String[ids.length];
			for (int i = 0; i < ids.length; i++) {
				plans[i] = ids[i] + ":1";
			}
			plan(courseOrTache, 2026, major, plans);
		}
		ok(post("/trainplan/coursePlan/add").param("semester", "2026_1"));
		return ids;
	}

	/**
	 * 新增 2026 级专业的行政班(007_studentarchives; 班级名称为 "班" 加班号, 预设 40 人), 返回其 id
	 */
	protected String classInfo(String majorId, String classNo) throws Exception {
		ok(post("/stu/classmanage/add").param("grade", "2026").param("majorId", majorId).param("campusId", "c1")
				.param("classNo", classNo).param("className", "班" + classNo).param("isEnabled", "1").param("presetNumber", "40"));
		// The class number is passed as className to a one-row page, so the first match is what
		// gets returned.
		return read(get("/stu/classmanage/getPagedList").param("className", classNo).param("pageIndex", "0")
				.param("pageSize", "1"), "$.data.list[0].classId");
	}

	/**
	 * JSON 数组的元素: 各 id 加引号, 逗号分隔
	 */
	protected String ids(String... ids) {
		// ids("a", "b") gives "a","b" with the quotes, ready to sit between brackets; with no ids
		// it still yields one empty quoted element.
		return "\"" + String.join("\",\"", ids) + "\"";
	}

	/**
	 * 新增行政班的学生(在校; 姓名为 "学生" 加学号), 返回其 id
	 */
	protected String student(String studentNo, String classId, String majorId) throws Exception {
		ok(post("/stu/student/add").param("studentNo", studentNo).param("studentName", "学生" + studentNo)
				.param("sexCode", "1").param("nationCode", "01").param("classId", classId).param("majorId", majorId)
				.param("educationSystem", "4").param("trainingLevelCode", "1").param("currentStatusCode", "01")
				.param("schoolStatusCode", "1").param("archievesStatusCode", "1"));
		return read(get("/stu/student/getStudent").param("studentNo", studentNo), "$.data.userId");
	}

	/**
	 * 课程在 2026_1 的开课计划 id
	 */
	protected List<String> plans(String courseNo) throws Exception {
		String ids = read(post(THEORETICAL + "/getList").param("semester", "2026_1").param("courseName", courseNo),
				"$.data[0].startclassPanId");
		// The first row's startclassPanId holds the plan ids separated by commas.
		return Arrays.asList(ids.split(","));
	}

	/**
	 * 一个理论教学班(2026_1, 50 人, 讲授, 1-16 周, 周 4 学时, 连排 2 节)的 JSON; more 为其余属性
	 */
	protected String teachingClass(String courseId, String planId, String no, String teacherId, String classes, String more) {
		// classes is inserted raw inside the brackets, as ids() produces it. more is appended
		// after teacherInfos, so it is either empty or starts with a comma, for example
		// ,"campusId":"c1".
		return "{\"academicYear\":2026,\"semesterCode\":\"1\",\"courseId\":\"" + courseId + "\",\"teachingClassNo\":\"" + no
				+ "\",\"teachingClassMemberCount\":50,\"teachingMethodsCode\":\"01\",\"weeklyHours\":4,"
				+ "\"continBlwdwnCount\":2,\"arrangeWeeks\":\"1-16\",\"singleOrDoubleWeek\":0,\"classes\":[" + classes
				+ "],\"startclassPlans\":[\"" + planId + "\"],\"teacherInfos\":[\"" + teacherId + "\"]" + more + "}";
	}

	/**
	 * Only builds the request: the plan ids go into startclassPlans and the teaching-class objects
	 * into list, and nothing is sent until the request is performed.
	 */
	protected MockHttpServletRequestBuilder saveTheory(String courseId, List<String> plans, String... teachingClasses) {
		return post(THEORETICAL + "/saveTheory").contentType(MediaType.APPLICATION_JSON)
				.content("{\"academicYear\":2026,\"semesterCode\":\"1\",\"courseId\":\"" + courseId + "\",\"startclassPlans\":[\""
						+ String.join("\",\"", plans) + "\"],\"list\":[" + String.join(",", teachingClasses) + "]}");
	}

	/**
	 * 保存理论教学班, 等后台写完(保存锁放开)
	 */
	protected void save(MockHttpServletRequestBuilder saveTheory) throws Exception {
		ok(saveTheory);
		// Polls at most 100 times, 50 ms apart, which is about 5 seconds; any reply other than
		// true counts as not done. When the tries run out, the method returns without failing.
		for (int i = 0; i < 100 && !Boolean.TRUE.equals(read(get(THEORETICAL + "/getTheoreticalLock"), "$.data")); i++) {
			Thread.sleep(50);
		}
	}

	/**
	 * 课程的理论教学班 id, 按教学班号
	 */
	protected List<String> teachingClassIds(String courseId, List<String> plans) throws Exception {
		// The ids come back in response order; the arrange test takes index 0 as C101-01 and index
		// 1 as C101-02.
		return read(post(THEORETICAL + "/getTheoryList").contentType(MediaType.APPLICATION_JSON)
				.content("{\"academicYear\":2026,\"semesterCode\":\"1\",\"courseId\":\"" + courseId
						+ "\",\"startclassPlanIdList\":[\"" + String.join("\",\"", plans) + "\"]}"), "$.data[*].id");
	}
}
