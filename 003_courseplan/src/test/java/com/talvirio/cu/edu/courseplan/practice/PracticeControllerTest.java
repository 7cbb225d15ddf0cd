/*
 * Tests the practice teaching endpoints for practice link T201: per-class practice weeks, the
 * guide teachers of the link and numbered student groups. The setup makes three administrative
 * classes of two majors and three students. Every request built by semester or json is sent as
 * t001. Each test goes from listing unset items through saving to listing them as set, statistics
 * and an Excel export, so later assertions depend on the saves before them. All three tests set
 * the link's teachers through setTeachers.
 */
package com.talvirio.cu.edu.courseplan.practice;

import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.containsInAnyOrder;
import static org.hamcrest.Matchers.endsWith;
import static org.hamcrest.Matchers.hasSize;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.talvirio.cu.edu.courseplan.CoursePlanTest;

import java.io.ByteArrayInputStream;
import java.util.List;

import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/**
 * 实践教学的测试; 按院系、开课单位查的以 t001 (负责 d1) 查
 */
class PracticeControllerTest extends CoursePlanTest {

	private static final String WEEKS = "/courseplan/practice/classlinkweeklysetting";

	private static final String TEACHERS = "/courseplan/practice/linkteacher";

	private static final String GROUPS = "/courseplan/practice/Arrange";

	/**
	 * Id of the term offering of T201, sent as courseId in every body.
	 */
	private String tache;

	private String se01;

	private String se02;

	private String cs01;

	/**
	 * Student ids of S001 to S003 in creation order.
	 */
	private String[] students = new String[3];

	/**
	 * 实践环节 T201 在 2026_1 有 m1、m2 的开课计划; 行政班 SE01 (学生 S001、S002)、SE02 (S003) 为 m1 的, CS01 为 m2 的
	 */
	@BeforeEach
	void practice() throws Exception {
		tache = termTaches("T201")[0];
		se01 = classInfo("m1", "SE01");
		se02 = classInfo("m1", "SE02");
		cs01 = classInfo("m2", "CS01");
		// S001 and S002 go into SE01 and S003 into SE02, all of major m1.
		for (int i = 0; i < 3; i++) {
			students[i] = student("S00" + (i + 1), i < 2 ? se01 : se02, "m1");
		}
	}

	private MockHttpServletRequestBuilder semester(MockHttpServletRequestBuilder request) {
		// Adds 2026_1, the first page of up to nine rows and the t001 user.
		return request.param("academicYear", "2026").param("semesterCode", "1").param("pageIndex", "0").param("pageSize", "9")
				.header("X-User", "t001");
	}

	private MockHttpServletRequestBuilder json(String url, String json) {
		return post(url).contentType(MediaType.APPLICATION_JSON).content(json).header("X-User", "t001");
	}

	/**
	 * With id null the entry is new; with an id it updates that class's saved week setting. weeks
	 * is a range such as 17-18.
	 */
	private String week(String id, String classId, String weeks) {
		return "{" + (id == null ? "" : "\"id\":\"" + id + "\",") + "\"academicYear\":2026,\"semesterCode\":\"1\",\"courseId\":\""
				+ tache + "\",\"classId\":\"" + classId + "\",\"practiceWeeks\":\"" + weeks + "\"}";
	}

	/**
	 * Counts all physical rows of the first sheet of the exported workbook.
	 */
	private void sheetHasRows(MockHttpServletRequestBuilder export, int rows) throws Exception {
		byte[] file = mvc.perform(export).andReturn().getResponse().getContentAsByteArray();
		try (XSSFWorkbook workbook = new XSSFWorkbook(new ByteArrayInputStream(file))) {
			assertEquals(rows, workbook.getSheetAt(0).getPhysicalNumberOfRows());
		}
	}

	@Test
	void eachClassOfAPracticePlanGetsItsPracticeWeeks() throws Exception {
		// Before any weeks are set, the single plan is listed under setState 0 as not finished,
		// and also without the filter.
		mvc.perform(semester(get(WEEKS + "/getPagedList")).param("setState", "0")).andExpect(jsonPath("$.data.totalRows").value(1))
				.andExpect(jsonPath("$.data.list[0].setstate").value("未完成")).andExpect(jsonPath("$.data.list[0].tacheTypeName").value("实习"));
		mvc.perform(semester(get(WEEKS + "/getPagedList"))).andExpect(jsonPath("$.data.totalRows").value(1));
		// startclassPlanIds carries the plans of both majors, so the class list covers SE01, SE02
		// and CS01.
		String plans = read(semester(get(WEEKS + "/getPagedList")).param("setState", "0"), "$.data.list[0].startclassPlanIds");
		MockHttpServletRequestBuilder classes = get(WEEKS + "/getClassWeeklySettingListByStartclassPlanIds")
				.param("startclassPlanIds", plans).param("isDepartmentfilter", "true").header("X-User", "t001");
		mvc.perform(classes).andExpect(jsonPath("$.data[*].className", containsInAnyOrder("班SE01", "班SE02", "班CS01")));

		// Setting only the m1 classes leaves CS01 unset, so the plan is not yet finished.
		ok(json(WEEKS + "/batchSetup", "[" + week(null, se01, "17-18") + "," + week(null, se02, "17") + "]"));
		mvc.perform(semester(get(WEEKS + "/getGradeMajorPageList")).param("setState", "2"))
				.andExpect(jsonPath("$.data.list[*].majorName", contains("软件工程")));
		// The JSONPath filter reads SE02's saved setting id, so the next batch updates it instead
		// of adding a second one.
		List<String> ids = read(classes, "$.data[?(@.classId=='" + se02 + "')].linkClassWeekId");
		// Once SE02 moves to week 18 and CS01 gets 17-18, all three classes are set and the plan
		// shows as finished.
		ok(json(WEEKS + "/batchSetup", "[" + week(ids.get(0), se02, "18") + "," + week(null, cs01, "17-18") + "]"));
		mvc.perform(semester(get(WEEKS + "/getPagedList")).param("setState", "2")).andExpect(jsonPath("$.data.list[0].setstate").value("已完成"));

		// With u-t002 as guide teacher, the statistics filtered by class name SE show SE01's 17-18
		// and SE02's 18 with that teacher.
		ok(setTeachers("u-t002"));
		mvc.perform(semester(get(WEEKS + "/getPracticalStatisticPagedList")).param("isKKQuery", "true").param("className", "SE"))
				.andExpect(jsonPath("$.data.list[*].practiceWeeks", containsInAnyOrder("17-18", "18")))
				.andExpect(jsonPath("$.data.list[0].userIdlist").value("李老师"));
		// The course-unit export and the export for major m2 are compared by row count.
		sheetHasRows(semester(post(WEEKS + "/exportKPracticalStatistic")).param("isKKQuery", "true"), 5);
		sheetHasRows(semester(post(WEEKS + "/exportGradePracticalStatistic")).param("majorId", "m2"), 3);
	}

	private MockHttpServletRequestBuilder setTeachers(String teachers) {
		// teachers is a comma separated id list that replaces the link's whole teacher set.
		return put(TEACHERS + "/add").param("academicYear", "2026").param("semesterCode", "1").param("courseId", tache)
				.param("teachers", teachers);
	}

	@Test
	void aPracticeCourseGetsItsGuideTeachersReplacedAsAWhole() throws Exception {
		// Unset links appear under setState 0; after teachers are saved the link moves to setState
		// 1 with their names in the order sent.
		mvc.perform(semester(get(TEACHERS + "/getPageList")).param("setState", "0")).andExpect(jsonPath("$.data.totalRows").value(1))
				.andExpect(jsonPath("$.data.list[0].courseNo").value("T201"));
		ok(setTeachers("u-teacher,u-t002"));
		mvc.perform(semester(get(TEACHERS + "/getPageList")).param("setState", "0")).andExpect(jsonPath("$.data.totalRows").value(0));
		mvc.perform(semester(get(TEACHERS + "/getPageList")).param("setState", "1"))
				.andExpect(jsonPath("$.data.list[0].teachers").value("张老师,李老师"));
		MockHttpServletRequestBuilder select = get(TEACHERS + "/getSelectList").param("academicYear", "2026")
				.param("semesterCode", "1").param("courseId", tache);
		mvc.perform(select).andExpect(jsonPath("$.data[*].name", contains("张老师", "李老师")));
		// Saving only u-t002 drops u-teacher, so the select list keeps one entry.
		ok(setTeachers("u-t002"));
		mvc.perform(select).andExpect(jsonPath("$.data[*].value", contains("u-t002")));
	}

	/**
	 * memberCount is sent as given and not derived from studentIds, which lets a test send a
	 * mismatch; id null adds a group, otherwise it updates that group.
	 */
	private String group(String id, int groupNo, int memberCount, String teacher, String... studentIds) {
		StringBuilder members = new StringBuilder();
		for (String student : studentIds) {
			// Writes the comma only before members after the first.
			members.append(members.length() > 0 ? "," : "").append("{\"studentId\":\"").append(student).append("\"}");
		}
		return "{" + (id == null ? "" : "\"practicalArrangeId\":\"" + id + "\",") + "\"academicYear\":2026,\"semesterCode\":\"1\","
				+ "\"grade\":2026,\"majorId\":\"m1\",\"courseId\":\"" + tache + "\",\"groupNo\":" + groupNo + ",\"memberCount\":"
				+ memberCount + ",\"listPracticalTeacherDto\":[{\"teacherId\":\"" + teacher + "\"}],\"listPracticalStudentDto\":["
				+ members + "]}";
	}

	@Test
	void theStudentsOfAGradeMajorArePutIntoNumberedGroupsWithTheirGuideTeachers() throws Exception {
		// The practice link value joins the offering id with _1_实习.
		mvc.perform(semester(get(GROUPS + "/getPracticeTacheList")).param("departmentId", "d1").param("grade", "2026")
				.param("majorId", "m1")).andExpect(jsonPath("$.data[0].value").value(tache + "_1_实习"));
		// Only the m1 classes are offered for grade 2026 of m1.
		mvc.perform(post(GROUPS + "/getPracticeTacheClassList").param("grade", "2026").param("majorId", "m1"))
				.andExpect(jsonPath("$.data[*].name", contains("班SE01", "班SE02")));
		// Lists SE01 students of T201 not yet grouped; groupNo is added to this same builder
		// further down.
		MockHttpServletRequestBuilder free = semester(post(GROUPS + "/getStudentListByClassId")).param("classId", se01)
				.param("courseId", tache);
		mvc.perform(free).andExpect(jsonPath("$.data[*].studentNo", contains("S001", "S002")));

		// Group 1 takes S001 and S002 with u-teacher.
		ok(json(GROUPS + "/add", group(null, 1, 2, "u-teacher", students[0], students[1])));
		// Group number 1 already exists for this grade, major and link.
		refused(json(GROUPS + "/add", group(null, 1, 1, "u-teacher", students[2])), "该年级专业的环节已有该小组号，请刷新后添加！");
		// memberCount 2 with one student is refused.
		refused(json(GROUPS + "/add", group(null, 2, 2, "u-teacher", students[2])), "小组成员和成员个数不一致");
		// Nine group numbers are offered.
		mvc.perform(semester(get(GROUPS + "/getGroupNo")).param("courseId", tache)).andExpect(jsonPath("$.data", hasSize(9)));
		String id = read(semester(get(GROUPS + "/getPagedList")), "$.data.list[0].practicalArrangeId");
		mvc.perform(get(GROUPS + "/getItem").param("id", id)).andExpect(jsonPath("$.data.courseId", endsWith("_1_实习")))
				.andExpect(jsonPath("$.data.listPracticalTacheStudentDto[*].studentNo", contains("S001", "S002")));

		// Updating group 1 to S001 alone with u-t002 frees S002.
		ok(json(GROUPS + "/update", group(id, 1, 1, "u-t002", students[0])));
		mvc.perform(semester(get(GROUPS + "/getPagedList"))).andExpect(jsonPath("$.data.list[0].memberCount").value(1))
				.andExpect(jsonPath("$.data.list[0].teachers").value("李老师"));
		// With groupNo 2, S002 is listed as free while S001 stays in group 1.
		mvc.perform(free.param("groupNo", "2")).andExpect(jsonPath("$.data[*].studentNo", contains("S002")));
		// After both link teachers are set, u-t002 is listed with teacher type 1.
		ok(setTeachers("u-teacher,u-t002"));
		mvc.perform(get(TEACHERS + "/getList").param("academicYear", "2026").param("semesterCode", "1").param("courseId", tache))
				.andExpect(jsonPath("$.data[?(@.teacherId=='u-t002')].teacherType", contains("1")));
		// t002 sees group 1 in its own practice task list.
		mvc.perform(get("/teacherService/coursePlan/getPracticeTeachingTaskList").param("academicYear", "2026")
				.param("semesterCode", "1").header("X-User", "t002")).andExpect(jsonPath("$.data[0].groupNo").value(1));

		mvc.perform(semester(get(GROUPS + "/getPracticalArrangeStatisticPagedList")).param("isKKQuery", "true"))
				.andExpect(jsonPath("$.data.list[0].studentNo").value("S001")).andExpect(jsonPath("$.data.list[0].className").value("班SE01"));
		sheetHasRows(semester(post(GROUPS + "/exportKPracticalArrangeStatistic")).param("isKKQuery", "true"), 3);
		sheetHasRows(semester(post(GROUPS + "/exportGradePracticalArrangeStatistic")).param("studentNoOrName", "S002"), 2);
		// Deletion takes an ids[] array, after which the group list is empty.
		ok(post(GROUPS + "/delete").param("ids[]", id));
		mvc.perform(semester(get(GROUPS + "/getPagedList"))).andExpect(jsonPath("$.data.totalRows").value(0));
	}
}
