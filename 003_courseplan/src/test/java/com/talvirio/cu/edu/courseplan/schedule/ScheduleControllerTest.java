/*
 * Tests the timetable queries by class, teacher, room and course, and the teacher service views.
 * The setup saves C101's two teaching classes over three administrative classes and arranges both
 * for weeks 1-16, so the queries see two arrangements. The first test reads the administrative
 * lists. The second shows that the teacher service returns nothing until the arrangement is
 * published, then checks the teacher's select lists and the teacher info search.
 */
package com.talvirio.cu.edu.courseplan.schedule;

import static org.hamcrest.Matchers.hasSize;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.talvirio.cu.edu.courseplan.CoursePlanTest;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

class ScheduleControllerTest extends CoursePlanTest {

	private static final String URL = "/courseplan/schedule";

	private static final String TEACHER = "/teacherService/coursePlan";

	/**
	 * Term offering of C101; the teacher's course select returns it with the suffix _1.
	 */
	private String course;

	/**
	 * Teaching class ids, index 0 for C101-01 and 1 for C101-02, as arranged below.
	 */
	private List<String> ids;

	/**
	 * CS01 holds only C101-02, the class arranged in room 102.
	 */
	private String cs01;

	/**
	 * C101 的教学班 01 (张老师, SE01、SE02) 排在星期一 1-2 节(无教室), 02 (李老师, CS01) 排在星期三 1-2 节、102 教室
	 */
	@BeforeEach
	void arranged() throws Exception {
		course = termCourses("C101")[0];
		List<String> plans = plans("C101");
		timeSettings();
		cs01 = classInfo("m2", "CS01");
		// C101-01 spans SE01 and SE02, while C101-02 has only CS01 and room v102.
		save(saveTheory(course, plans, teachingClass(course, plans.get(0), "C101-01", "u-teacher",
				ids(classInfo("m1", "SE01"), classInfo("m1", "SE02")), ""),
				teachingClass(course, plans.get(1), "C101-02", "u-t002", ids(cs01), ",\"teachroomId\":\"v102\"")));
		ids = teachingClassIds(course, plans);
		// Index 0 starts at section 101 without a room; index 1 starts at 301 with isArrangeRoom
		// 1.
		for (int i = 0; i < 2; i++) {
			ok(semester(put("/courseplan/arrange/arrangecourse/add")).param("theoreticalTaskId", ids.get(i))
					.param("courseArrangeWeekly", "1-16").param("singleOrDoubleWeek", "0").param("continBlwdwnCount", "2")
					.param("courseArrangeSection", i == 0 ? "101" : "301").param("detectionClass", "1")
					.param("detectionTeacher", "1").param("isArrangeRoom", String.valueOf(i)));
		}
	}

	private MockHttpServletRequestBuilder semester(MockHttpServletRequestBuilder request) {
		return request.param("academicYear", "2026").param("semesterCode", "1");
	}

	@Test
	void theTimetablesOfAClassATeacherARoomAndACourse() throws Exception {
		// Three classes are counted, each with one arrangement.
		mvc.perform(semester(get(URL + "/getClassScheduleList"))).andExpect(jsonPath("$.data[0].classCount").value(3))
				.andExpect(jsonPath("$.data[0].scheduleList", hasSize(1)));
		mvc.perform(semester(get(URL + "/getClassScheduleList")).param("classId", cs01))
				.andExpect(jsonPath("$.data[0].grade").value(2026)).andExpect(jsonPath("$.data[0].scheduleList[0].venueName").value("102"));
		// The week filter is sent as the pattern %,17,%; week 17 lies outside 1-16, so nothing
		// matches.
		mvc.perform(semester(get(URL + "/getClassScheduleList")).param("weekNo", "%,17,%")).andExpect(jsonPath("$.data", hasSize(0)));
		mvc.perform(semester(get(URL + "/getTeacherScheduleList")).param("teacherId", "u-t002"))
				.andExpect(jsonPath("$.data[0].teacherName").value("李老师"))
				.andExpect(jsonPath("$.data[0].scheduleList[0].className").value("班CS01"));
		// Without a teacher filter both teachers are counted.
		mvc.perform(semester(get(URL + "/getTeacherScheduleList"))).andExpect(jsonPath("$.data[0].teacherCount").value(2));
		// Only C101-02 has a room, so week 3 shows one room, 102.
		mvc.perform(semester(get(URL + "/getTeachRoomScheduleList")).param("weekNo", "%,3,%"))
				.andExpect(jsonPath("$.data[0].teachRoomCount").value(1)).andExpect(jsonPath("$.data[0].venueName").value("102"))
				.andExpect(jsonPath("$.data[0].scheduleList[0].teachers").value("李老师"));
		// One course is found, with its two arrangements.
		mvc.perform(semester(get(URL + "/getCourseScheduleList")).param("courseNoOrName", "C101"))
				.andExpect(jsonPath("$.data[0].courseCount").value(1)).andExpect(jsonPath("$.data[0].scheduleList", hasSize(2)));
		// Under t001 the class timetable list is empty, unlike the same query without the header.
		mvc.perform(semester(get(URL + "/getClassScheduleList")).header("X-User", "t001")).andExpect(jsonPath("$.data", hasSize(0)));
	}

	@Test
	void aTeacherSeesTheTimetablesOncePublishedAndPicksAmongOwnCoursesAndClasses() throws Exception {
		// The teacher service view for t001 is empty until the arrangement is published.
		MockHttpServletRequestBuilder own = semester(get(TEACHER + "/getTeacherScheduleList")).header("X-User", "t001");
		mvc.perform(own).andExpect(jsonPath("$.data", hasSize(0)));
		// Publishing is keyed by the time setting id read from the publish list.
		String timeSettings = read(get("/courseplan/arrange/arrangecourse/getAllPublishList"), "$.data[0].timeSettingsId");
		ok(put("/courseplan/arrange/arrangecourse/insertOrUpdatePublish").param("timeSettingsId", timeSettings)
				.param("publishStatus", "1"));
		// After publishing, t001's lesson shows both of its classes joined by a comma.
		mvc.perform(own).andExpect(jsonPath("$.data[0].teacherNo").value("t001"))
				.andExpect(jsonPath("$.data[0].scheduleList[0].className").value("班SE01,班SE02"));
		mvc.perform(semester(get(TEACHER + "/getClassScheduleList")).param("classId", cs01))
				.andExpect(jsonPath("$.data[0].scheduleList[0].teachers").value("李老师"));

		// t002's course select value is the offering id with _1, and its class select lists
		// C101-02 under its teaching class id.
		mvc.perform(semester(get(TEACHER + "/getCourseSelect")).header("X-User", "t002"))
				.andExpect(jsonPath("$.data[0].name").value("[C101]课程C101")).andExpect(jsonPath("$.data[0].value").value(course + "_1"));
		mvc.perform(semester(get(TEACHER + "/getCoursePracticeSelect")).header("X-User", "t002")).andExpect(jsonPath("$.data", hasSize(1)));
		mvc.perform(semester(get(TEACHER + "/getClassSelect")).header("X-User", "t002").param("courseSelect", course + "_1"))
				.andExpect(jsonPath("$.data[0].name").value("C101-02")).andExpect(jsonPath("$.data[0].value").value(ids.get(1)));
		// No practice tasks exist here, and without academicYear the request is refused.
		mvc.perform(semester(get(TEACHER + "/getPracticeTeachingTaskList"))).andExpect(jsonPath("$.data", hasSize(0)));
		refused(get(TEACHER + "/getPracticeTeachingTaskList").param("semesterCode", "1"), "参数错误");
		mvc.perform(semester(get(TEACHER + "/getPracticeTeachingTaskClass"))).andExpect(jsonPath("$.data", hasSize(0)));

		// The same builder is reused, each content call replacing the body.
		MockHttpServletRequestBuilder teachers = post("/courseplan/common/teacherinfo/getList").contentType(MediaType.APPLICATION_JSON);
		mvc.perform(teachers.content("{}")).andExpect(jsonPath("$.data", hasSize(2)));
		mvc.perform(teachers.content("{\"teacherNoAndName\":\"李\"}")).andExpect(jsonPath("$.data[0].id").value("u-t002"));
		// Excluding u-teacher leaves no d1 teacher.
		mvc.perform(teachers.content("{\"departmentId\":\"d1\",\"notInIdList\":[\"u-teacher\"]}")).andExpect(jsonPath("$.data", hasSize(0)));
	}
}
