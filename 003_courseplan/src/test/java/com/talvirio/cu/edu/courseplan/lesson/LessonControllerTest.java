/*
 * Drives the lesson adjustment endpoints through MockMvc against a fixed arrangement of one
 * course, two teaching classes and one student. The setup saves the teaching classes and arranges
 * each for weeks 1-16. It keeps their teaching class ids and scheduling task ids in fields, and
 * the save, arranged and checkConflict requests pick from these by index. The tests follow one
 * request from save through listing, handling and export, check the refusals of save, and run
 * batch stops and moves. Each assertion reads the arrangement back to see how the weeks and
 * sections changed.
 */
package com.talvirio.cu.edu.courseplan.lesson;

import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.containsInAnyOrder;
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

class LessonControllerTest extends CoursePlanTest {

	private static final String URL = "/courseplan/lesson";

	/**
	 * Arrangement endpoints, used both to create the arrangements in setup and to read them back
	 * after each adjustment.
	 */
	private static final String ARRANGE = "/courseplan/arrange/arrangecourse";

	/**
	 * Teaching class ids of C101; the setup arranges index 0 on Monday and index 1 on Wednesday,
	 * and tasks follows the same order.
	 */
	private List<String> ids;

	/**
	 * Scheduling task id of each teaching class, filled by the setup loop; save(int, String) picks
	 * one by this index.
	 */
	private String[] tasks = new String[2];

	private String se01;

	private String cs01;

	/**
	 * C101 的教学班 01 (张老师, SE01) 排在 1-16 周星期一 1-2 节, 02 (李老师, CS01, 学生 S001) 排在星期三 1-2 节、102 教室
	 */
	@BeforeEach
	void arranged() throws Exception {
		String course = termCourses("C101")[0];
		List<String> plans = plans("C101");
		timeSettings();
		se01 = classInfo("m1", "SE01");
		cs01 = classInfo("m2", "CS01");
		student("S001", cs01, "m2");
		// Both teaching classes are saved in one call; only the second names room v102, which the
		// room conflict check later reports.
		save(saveTheory(course, plans, teachingClass(course, plans.get(0), "C101-01", "u-teacher", ids(se01), ""),
				teachingClass(course, plans.get(1), "C101-02", "u-t002", ids(cs01), ",\"teachroomId\":\"v102\"")));
		ids = teachingClassIds(course, plans);
		// Arranges both classes for weeks 1-16 with two consecutive sections: index 0 starts at
		// 101 with no room, and index 1 starts at 301 with isArrangeRoom 1, so only index 1 holds
		// a room.
		for (int i = 0; i < 2; i++) {
			ok(semester(put(ARRANGE + "/add")).param("theoreticalTaskId", ids.get(i)).param("courseArrangeWeekly", "1-16")
					.param("singleOrDoubleWeek", "0").param("continBlwdwnCount", "2")
					.param("courseArrangeSection", i == 0 ? "101" : "301").param("detectionClass", "1")
					.param("detectionTeacher", "1").param("isArrangeRoom", String.valueOf(i)));
			// Takes the first scheduling task listed for the class as that class's task.
			tasks[i] = read(semester(get(ARRANGE + "/getSchedulingTaskList")).param("theoreticalTaskId", ids.get(i)),
					"$.data[0].schedulingTaskId");
		}
	}

	/**
	 * Every request here runs in 2026_1, the semester the arrangements were made in.
	 */
	private MockHttpServletRequestBuilder semester(MockHttpServletRequestBuilder request) {
		return request.param("academicYear", "2026").param("semesterCode", "1");
	}

	private MockHttpServletRequestBuilder json(String url, String json) {
		return post(URL + url).contentType(MediaType.APPLICATION_JSON).content(json);
	}

	/**
	 * 对排课结果 task 的调停课申请(2026_1); more 为其余属性
	 */
	private MockHttpServletRequestBuilder save(int task, String more) {
		// more must be one or more JSON members without braces, since it is spliced in just before
		// the closing brace.
		return json("/save", "{\"acadmemicYear\":2026,\"semesterCode\":\"1\",\"scheduleingTaskId\":\"" + tasks[task] + "\"," + more + "}");
	}

	private MockHttpServletRequestBuilder arranged(int task) {
		return semester(get(ARRANGE + "/getSchedulingTaskList")).param("theoreticalTaskId", ids.get(task));
	}

	/**
	 * Lists one page of up to nine adjustments; the tests pass 0 with a handing status filter, or
	 * 1 with a user header.
	 */
	private MockHttpServletRequestBuilder page(String isQuery) {
		return semester(post(URL + "/getPagedList")).param("pageIndex", "0").param("pageSize", "9").param("isQuery", isQuery)
				.param("isBatch", "1");
	}

	@Test
	void anAdministratorsAdjustmentAppliesAtOnceATeachersRequestWaitsForItsHanding() throws Exception {
		// Checks class conflicts for moving task 0 in week 3; CS01 has task 1 at sections 301 and
		// 302, so exactly those two are reported.
		mvc.perform(json("/checkConflict", "{\"academicYear\":2026,\"semesterCode\":\"1\",\"scheduleTaskId\":\"" + tasks[0]
				+ "\",\"week\":\"3\",\"beforeWeek\":\"3\",\"isSection\":1,\"checkClass\":1,\"classIdList\":[" + ids(se01, cs01) + "]}"))
				.andExpect(jsonPath("$.data", contains("301", "302")));
		// The room check at section 301 in week 3 reports v102, which task 1 holds at that time.
		mvc.perform(json("/checkConflict", "{\"academicYear\":2026,\"semesterCode\":\"1\",\"scheduleTaskId\":\"" + tasks[0]
				+ "\",\"week\":\"3\",\"section\":\"301\",\"isRoom\":1}")).andExpect(jsonPath("$.data", contains("v102")));

		// An isAdmin request takes effect at once without handling: task 0 loses week 3 and gains
		// a week 17 entry at sections 201,202 taught by u-t002.
		ok(save(0, "\"adjustShutType\":1,\"adjustShutOption\":13,\"adjustShutReason\":\"会议\",\"adjustWeek\":\"3\","
				+ "\"adjustToWeek\":\"17\",\"adjustToSection\":\"201,202\",\"adjustToTeacherIds\":\"u-t002\",\"isAdmin\":1"));
		// The weeks split into 1-2,4-16 at the old sections 101,102 and 17 at the new ones.
		mvc.perform(arranged(0)).andExpect(jsonPath("$.data[*].courseArrangeWeekly", containsInAnyOrder("1-2,4-16", "17")))
				.andExpect(jsonPath("$.data[*].courseArrangeSection", containsInAnyOrder("101,102", "201,202")));
		// u-t002 now has its own arrangement plus the moved week, hence two entries.
		mvc.perform(semester(get(ARRANGE + "/getList")).param("teacherId", "u-t002")).andExpect(jsonPath("$.data", hasSize(2)));

		// The same kind of request sent as t001 without isAdmin is only stored as pending, so the
		// unhandled count becomes 1.
		ok(save(1, "\"adjustShutType\":0,\"adjustShutReason\":\"出差\",\"adjustToWeek\":\"5\"").header("X-User", "t001"));
		mvc.perform(json("/getUnHandingCount", "{\"academicYear\":2026,\"semesterCode\":\"1\"}")).andExpect(jsonPath("$.data").value(1));
		String id = read(page("0").param("handingStatus", "0"), "$.data.list[0].adjustShutId");
		mvc.perform(get(URL + "/getItem").param("id", id)).andExpect(jsonPath("$.data.classNameList[0]").value("班CS01"))
				.andExpect(jsonPath("$.data.adjustBeforeSection").value("星期三第1-2节"));
		// Without the applicant's header the deletion is refused.
		refused(post(URL + "/delete").param("id", id), "只能删除自己申请的调停课信息");
		// Handing status 3 is refused, while status 1 with an opinion approves the request.
		refused(post(URL + "/handing").param("adjustShutId", id).param("handingStatus", "3"), "处理结果参数有误");
		ok(post(URL + "/handing").param("adjustShutId", id).param("handingStatus", "1").param("handingOption", "同意"));
		// Approval removes week 5 from task 1, so 1-16 becomes 1-4,6-16, and student S001 of CS01
		// then sees the adjustment to week 5.
		mvc.perform(arranged(1)).andExpect(jsonPath("$.data[0].courseArrangeWeekly").value("1-4,6-16"));
		mvc.perform(get("/studentService/lesson/getList").param("academicYear", "2026").param("semesterCode", "1")
				.header("X-User", "S001")).andExpect(jsonPath("$.data[0].adjustToWeek").value("5"));

		// Under t001 both adjustments are listed; the teacher's request sent no adjustShutOption,
		// so its option name is empty.
		mvc.perform(page("1").header("X-User", "t001")).andExpect(jsonPath("$.data.totalRows").value(2))
				.andExpect(jsonPath("$.data.list[*].adjustShutOptionName", containsInAnyOrder("", "周次、节次、教师")));
		// t002 applied for nothing, so it gets zero rows.
		mvc.perform(page("1").header("X-User", "t002")).andExpect(jsonPath("$.data.totalRows").value(0));
		// Exports with isBatch 0 and checks the physical row count of the named sheet.
		byte[] file = mvc.perform(semester(post(URL + "/export")).param("isBatch", "0")).andReturn().getResponse().getContentAsByteArray();
		try (XSSFWorkbook workbook = new XSSFWorkbook(new ByteArrayInputStream(file))) {
			assertEquals(4, workbook.getSheet("调停课信息").getPhysicalNumberOfRows());
		}
	}

	@Test
	void aRequestIsCheckedAgainstItsArrangementAndConflictsAndOnlyItsApplicantDeletesIt() throws Exception {
		// A body without a scheduling task id is refused before any other check.
		refused(json("/save", "{\"acadmemicYear\":2026,\"semesterCode\":\"1\"}"), "请先选择排课任务！");
		// Week 17 lies outside task 0's arranged weeks 1-16.
		refused(save(0, "\"adjustShutType\":0,\"adjustShutReason\":\"出差\",\"adjustToWeek\":\"17\""), "请选择1-16周中的周次！");
		// One target section against the two sections task 0 occupies is refused as a count
		// mismatch.
		refused(save(0, "\"adjustShutType\":1,\"adjustShutOption\":4,\"adjustToSection\":\"201\""), "选择的节次数与调前节次数不一致！");
		// Moving to 301,302 with u-t002 meets that teacher's own Wednesday lesson, and
		// teacherClashStatus 1 makes it a refusal.
		refused(save(0, "\"adjustShutType\":1,\"adjustShutOption\":5,\"adjustToSection\":\"301,302\",\"adjustToTeacherIds\":"
				+ "\"u-t002\",\"teacherClashStatus\":1"), "您选择的节次有冲突！");

		// A pending request from t001 for the free sections 401,402 with classClashStatus 1 is
		// accepted, and handingConflict then reports true for it.
		ok(save(0, "\"adjustShutType\":1,\"adjustShutOption\":4,\"adjustToSection\":\"401,402\",\"classClashStatus\":1")
				.header("X-User", "t001"));
		String id = read(page("0").param("handingStatus", "0"), "$.data.list[0].adjustShutId");
		mvc.perform(get(URL + "/handingConflict").param("id", id)).andExpect(jsonPath("$.data").value(true));
		// With the applicant's own header the deletion goes through, leaving nothing unhandled.
		ok(post(URL + "/delete").param("id", id).header("X-User", "t001"));
		mvc.perform(json("/getUnHandingCount", "{\"academicYear\":2026,\"semesterCode\":\"1\"}")).andExpect(jsonPath("$.data").value(0));
	}

	/**
	 * Wraps bare JSON members into a batch body for 2026_1.
	 */
	private MockHttpServletRequestBuilder batch(String json) {
		return json("/batchAdd", "{\"academicYear\":2026,\"semesterCode\":\"1\"," + json + "}");
	}

	@Test
	void aBatchStopsOrMovesTheLessonsOfSomeWeeksAndWeekdays() throws Exception {
		// Type 3 stops the lessons on weekday 3 of week 10, so task 1 on Wednesday loses week 10
		// and reads 1-9,11-16.
		ok(batch("\"adjustShutType\":3,\"adjustShutReason\":\"运动会\",\"adjustWeek\":\"10\",\"adjustWeekDays\":\"3\""));
		mvc.perform(arranged(1)).andExpect(jsonPath("$.data[0].courseArrangeWeekly").value("1-9,11-16"));
		// Type 2 moves Monday of week 11 to Friday of week 18, so task 0 gains an entry at 501,502
		// beside 101,102.
		ok(batch("\"adjustShutType\":2,\"adjustShutReason\":\"假期\",\"adjustWeek\":\"11\",\"adjustWeekDays\":\"1\","
				+ "\"adjustToWeek\":\"18\",\"adjustToWeekDays\":\"5\""));
		mvc.perform(arranged(0)).andExpect(jsonPath("$.data[*].courseArrangeSection", containsInAnyOrder("101,102", "501,502")));
		// Wednesday of week 13 already holds task 1, so the move is refused.
		refused(batch("\"adjustShutType\":2,\"adjustShutReason\":\"假期\",\"adjustWeek\":\"12\",\"adjustWeekDays\":\"1\","
				+ "\"adjustToWeek\":\"13\",\"adjustToWeekDays\":\"3\""), "调后周次、星期内有课，不能进行批量操作！");
		// Two source weeks against one target week are refused.
		refused(batch("\"adjustShutType\":2,\"adjustShutReason\":\"假期\",\"adjustWeek\":\"12,13\",\"adjustWeekDays\":\"1\","
				+ "\"adjustToWeek\":\"18\",\"adjustToWeekDays\":\"4\""), "调后周次数与调前周次数不一致");

		// Only the two accepted batches are listed, with their weekdays shown as names.
		mvc.perform(get(URL + "/getPagedListForBatch").param("acadmemicYear", "2026").param("semesterCode", "1")
				.param("pageIndex", "0").param("pageSize", "9")).andExpect(jsonPath("$.data.totalRows").value(2))
				.andExpect(jsonPath("$.data.list[*].adjustWeekDays", containsInAnyOrder("星期一", "星期三")));
		// The room before adjustment is null for task 0, arranged without a room, and 102 for task
		// 1.
		mvc.perform(page("0")).andExpect(jsonPath("$.data.list[*].adjustBeforeClassRoom", containsInAnyOrder(null, "102")));
	}
}
