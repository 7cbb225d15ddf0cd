/*
 * Tests the theoretical task settings, where the teaching classes of a term's courses are saved
 * over its start-class plans. The setup creates C101 and C102 for 2026_1 and builds two teaching
 * class bodies for C101. Each test passes these to saveTheory, at times altered with replace to
 * add ids, change counts or break a field. The tests cover listing before and after a save, the
 * listings by teaching unit and by grade-major with their exports, and the checks a save runs,
 * including a lock in Redis that stops a save while set.
 */
package com.talvirio.cu.edu.courseplan.teachclass;

import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.containsInAnyOrder;
import static org.hamcrest.Matchers.hasSize;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.talvirio.component.cache.KeyManager;
import com.talvirio.component.cache.RedisCacheUtil;
import com.talvirio.cu.edu.courseplan.CoursePlanTest;

import java.io.ByteArrayInputStream;
import java.util.List;

import javax.annotation.Resource;

import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

class TheoreticalSettingsControllerTest extends CoursePlanTest {

	/**
	 * Sets the theoretical lock key directly.
	 */
	@Resource
	private RedisCacheUtil redis;

	/**
	 * Term offering of C101, the first one created.
	 */
	private String c1;

	/**
	 * C101's plans; first is built on index 0 and second on index 1.
	 */
	private List<String> plans;

	private String first;

	private String second;

	/**
	 * SE01 and SE02 ids in the form ids builds, also replaced with an empty string to blank out
	 * the classes.
	 */
	private String classes;

	/**
	 * C101、C102 在 2026_1 各有 m1、m2 两个开课计划; 行政班 SE01、SE02 (m1), CS01 (m2);
	 * C101 的两个教学班: 01 (张老师, SE01、SE02), 02 (李老师, CS01, 指定教室 102)
	 */
	@BeforeEach
	void termPlans() throws Exception {
		c1 = termCourses("C101", "C102")[0];
		plans = plans("C101");
		classes = ids(classInfo("m1", "SE01"), classInfo("m1", "SE02"));
		// first and second are JSON bodies; only second names a campus, a building and room 102.
		first = teachingClass(c1, plans.get(0), "C101-01", "u-teacher", classes, "");
		second = teachingClass(c1, plans.get(1), "C101-02", "u-t002", ids(classInfo("m2", "CS01")),
				",\"campusId\":\"c1\",\"buildingId\":\"b1\",\"teachroomId\":\"v102\",\"teachroomTypeCode\":\"1\"");
	}

	private MockHttpServletRequestBuilder json(String url, String json) {
		return post(THEORETICAL + url).contentType(MediaType.APPLICATION_JSON).content(json);
	}

	private MockHttpServletRequestBuilder theoryList() {
		return json("/getTheoryList", "{\"academicYear\":2026,\"semesterCode\":\"1\",\"courseId\":\"" + c1 + "\"}");
	}

	@Test
	void theTermsCoursesGetTheirTeachingClassesSavedInTheBackground() throws Exception {
		timeSettings();
		student("S001", classInfo("m1", "SE03"), "m1");
		// pageSize 1 still counts both courses, and C101 has two unset plans.
		mvc.perform(post(THEORETICAL + "/getPagedList").param("semester", "2026_1").param("pageIndex", "0").param("pageSize", "1"))
				.andExpect(jsonPath("$.data.totalRows").value(2)).andExpect(jsonPath("$.data.list[0].unSettingCount").value(2))
				.andExpect(jsonPath("$.data.list[0].courseTypeCodeName").value("专业课"));
		mvc.perform(get(THEORETICAL + "/getItem").param("id", plans.get(1)).param("semester", "2026_1"))
				.andExpect(jsonPath("$.data.courseNo").value("C101")).andExpect(jsonPath("$.data.classList[*].studentCount", containsInAnyOrder(40, 40, 1, 40)));
		String semester = "{\"academicYear\":2026,\"semesterCode\":\"1\"}";
		mvc.perform(json("/getDepartment", semester)).andExpect(jsonPath("$.data[0].departmentName").value("计算机学院"));
		mvc.perform(json("/getGrade", semester)).andExpect(jsonPath("$.data[0].grade").value(2026));
		mvc.perform(json("/getMajor", semester)).andExpect(jsonPath("$.data", hasSize(2)));
		// t002 sees no majors.
		mvc.perform(json("/getMajor", semester).header("X-User", "t002")).andExpect(jsonPath("$.data", hasSize(0)));
		// Classes of m1 not yet placed in a teaching class of these plans; after the save only
		// SE03 remains.
		MockHttpServletRequestBuilder freeClasses = json("/getClass", "{\"academicYear\":2026,\"semesterCode\":\"1\",\"classArea\":1,"
				+ "\"majorIdList\":[\"m1\"],\"startclassPlanIdList\":[" + ids(plans.toArray(new String[0])) + "]}");
		mvc.perform(freeClasses).andExpect(jsonPath("$.data[*].className", containsInAnyOrder("班SE01", "班SE02", "班SE03")));

		save(saveTheory(c1, plans, first, second));
		mvc.perform(freeClasses).andExpect(jsonPath("$.data[*].className", contains("班SE03")));
		mvc.perform(theoryList()).andExpect(jsonPath("$.data", hasSize(2)))
				.andExpect(jsonPath("$.data[0].teachers[0].teacherNo").value("t001"))
				.andExpect(jsonPath("$.data[0].arrangeWeekNumber").value(16))
				.andExpect(jsonPath("$.data[0].startclassPlanIds[0]").value(plans.get(0)))
				.andExpect(jsonPath("$.data[0].classInfos[*].className", contains("班SE01", "班SE02")))
				.andExpect(jsonPath("$.data[1].teachroomName").value("102"));
		// status 0 lists courses without saved classes, here C102 first.
		mvc.perform(post(THEORETICAL + "/getList").param("semester", "2026_1").param("status", "0"))
				.andExpect(jsonPath("$.data[0].courseNo").value("C102"));
		List<String> ids = teachingClassIds(c1, plans);

		// Saving first alone, with an id inserted after every opening brace, 55 members and a
		// second teacher, replaces the set: second is gone and first is updated.
		save(saveTheory(c1, plans, first.replace("{", "{\"id\":\"" + ids.get(0) + "\",").replace(":50", ":55")
				.replace("\"u-teacher\"", "\"u-teacher\",\"u-t002\"")));
		mvc.perform(theoryList()).andExpect(jsonPath("$.data", hasSize(1)))
				.andExpect(jsonPath("$.data[0].teachingClassMemberCount").value(55))
				.andExpect(jsonPath("$.data[0].teachers", hasSize(2)));
		mvc.perform(post(THEORETICAL + "/getList").param("semester", "2026_1").param("status", "1"))
				.andExpect(jsonPath("$.data", hasSize(0)));
		// deleteTheory takes ids[] and leaves C101 with no teaching class.
		ok(post(THEORETICAL + "/deleteTheory").param("ids[]", ids.get(0)));
		mvc.perform(theoryList()).andExpect(jsonPath("$.data", hasSize(0)));
	}

	/**
	 * Exports for 2026_1 and counts the physical rows of the first sheet.
	 */
	private void sheetHasRows(String url, int rows) throws Exception {
		byte[] file = mvc.perform(get(THEORETICAL + url).param("academicYear", "2026").param("semesterCode", "1"))
				.andReturn().getResponse().getContentAsByteArray();
		try (XSSFWorkbook workbook = new XSSFWorkbook(new ByteArrayInputStream(file))) {
			assertEquals(rows, workbook.getSheetAt(0).getPhysicalNumberOfRows());
		}
	}

	@Test
	void theTeachingClassesAreListedByTeachingUnitAndByGradeMajorAndExported() throws Exception {
		timeSettings();
		save(saveTheory(c1, plans, first, second));
		MockHttpServletRequestBuilder page = get(THEORETICAL + "/getPagedForDepartment").param("academicYear", "2026")
				.param("semesterCode", "1").param("pageIndex", "0");
		// Without pageSize the query is refused; pageSize is then added to the same builder.
		refused(page, "查询参数有误");
		mvc.perform(page.param("pageSize", "1")).andExpect(jsonPath("$.data.totalRows").value(2))
				.andExpect(jsonPath("$.data.list", hasSize(1))).andExpect(jsonPath("$.data.list[0].teachers[0]").value("张老师"))
				.andExpect(jsonPath("$.data.list[0].teachingMethodsName").value("课堂讲授"));
		// Filtering by teacher 李 leaves only C101-02, and under t002 nothing shows.
		MockHttpServletRequestBuilder byGradeMajor = get(THEORETICAL + "/getPagedForGradeMajor").param("academicYear", "2026")
				.param("semesterCode", "1").param("pageIndex", "0").param("pageSize", "9").param("teacher", "李");
		mvc.perform(byGradeMajor).andExpect(jsonPath("$.data.totalRows").value(1))
				.andExpect(jsonPath("$.data.list[0].teachingClassNo").value("C101-02"))
				.andExpect(jsonPath("$.data.list[0].teachroomTypeName").value("多媒体教室"));
		mvc.perform(byGradeMajor.header("X-User", "t002")).andExpect(jsonPath("$.data.totalRows").value(0));
		sheetHasRows("/exportForDepartment", 4);
		sheetHasRows("/exportForGradeMajor", 4);
	}

	@Test
	void aSaveIsCheckedAndATeachingClassInUseOrSavingStays() throws Exception {
		// A save is refused while no time settings exist.
		refused(saveTheory(c1, plans, first), "排课时间设置不能为空");
		timeSettings();
		// Weeks beyond the school weeks, a malformed range and an empty class list are each
		// refused.
		refused(saveTheory(c1, plans, first.replace("1-16", "1-30")), "排课周次必须小于上课周数");
		refused(saveTheory(c1, plans, first.replace("1-16", "1--3")), "排课周次格式不正确");
		refused(saveTheory(c1, plans, first.replace(classes, "")), "行政班不能为空");
		// The same teaching class number twice in one save is refused.
		refused(saveTheory(c1, plans, first, first), "教学班号：C101-01已存在");

		save(saveTheory(c1, plans, first, second));
		List<String> ids = teachingClassIds(c1, plans);
		// Renaming second to C101-01 clashes with first in the same save, even with both ids
		// given.
		refused(saveTheory(c1, plans, first.replace("{", "{\"id\":\"" + ids.get(0) + "\","),
				second.replace("{", "{\"id\":\"" + ids.get(1) + "\","), second.replace("C101-02", "C101-01")), "教学班号：C101-01已存在");
		String id = teachingClassIds(c1, plans).get(0);
		// Arranging C101-01 makes it referenced, so getTheoreticalQuote reports true for it.
		ok(put("/courseplan/arrange/arrangecourse/add").param("academicYear", "2026").param("semesterCode", "1")
				.param("theoreticalTaskId", id).param("courseArrangeWeekly", "1-16").param("singleOrDoubleWeek", "0")
				.param("continBlwdwnCount", "2").param("courseArrangeSection", "101").param("detectionClass", "1")
				.param("detectionTeacher", "1").param("isArrangeRoom", "0"));
		mvc.perform(post(THEORETICAL + "/getTheoreticalQuote").param("ids[]", id))
				.andExpect(jsonPath("$.data." + id).value(true));
		// A save that leaves out C101-01 would delete it, which is refused while it is referenced.
		refused(saveTheory(c1, plans, second.replace("{", "{\"id\":\"" + teachingClassIds(c1, plans).get(1) + "\",")),
				"教学班（C101-01)已被引用，不能删除");

		// With the lock at 1, the lock query returns false and a save answers code 99.
		redis.setCacheObject(KeyManager.getTheoreticalLockKey(), 1);
		try {
			mvc.perform(get(THEORETICAL + "/getTheoreticalLock")).andExpect(jsonPath("$.data").value(false));
			mvc.perform(saveTheory(c1, plans, first)).andExpect(jsonPath("$.code").value(99));
		} finally {
			// Resets the key so the lock does not carry into other tests.
			redis.setCacheObject(KeyManager.getTheoreticalLockKey(), 0);
		}
	}
}
