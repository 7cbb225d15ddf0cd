/*
 * Builds the score-module fixtures on top of the course-plan test base. Classes and students are
 * created through the student endpoints. Scores are submitted, approved or entered as teacher t001
 * through the score endpoints, with every request body hand-built as JSON. Each helper that
 * returns an id reads it back from a list or detail endpoint after the add. theoryClasses fills
 * the shared fields course, students and tasks, so setKey, courseScoreSet and enter assume it has
 * already run in the same test.
 */
package com.talvirio.cu.edu.score;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import com.talvirio.cu.edu.courseplan.CoursePlanTest;

import java.util.List;

import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/**
 * 成绩测试的基类(沿用排课测试的做法与数据: 课程、培养方案、开课计划与理论教学班经由 001、003 的接口做出);
 * 行政班与学生经由 007 的接口做出; 平台数据中 d1 为开课单位, t001(u-teacher) 管 d1 并做班主任, t002 管 d2
 */
public abstract class ScoreTest extends CoursePlanTest {

	/** 理论课 C101(3 学分) */
	protected String course;

	/** C101 的理论教学班: C101-01(t001, 班 SE2601: S001-S003), C101-02(t001 与 t002, 班 CS2601: S004) */
	protected List<String> tasks;

	/**
	 * Ids of S001, S002 and S003 (class SE2601) and S004 (class CS2601), in that index order,
	 * filled by theoryClasses.
	 */
	protected String[] students;

	protected MockHttpServletRequestBuilder json(String url, String json) {
		return post(url).contentType(MediaType.APPLICATION_JSON).content(json);
	}

	/**
	 * 新增行政班级(班主任 t001), 返回其 id
	 */
	protected String classInfo(int grade, String majorId, String classNo) throws Exception {
		// Class numbers within one test must differ, since the lookup below filters by the number
		// and takes only the first row of a one-row page.
		ok(post("/stu/classmanage/add").param("grade", String.valueOf(grade)).param("majorId", majorId)
				.param("campusId", "c1").param("classNo", classNo).param("className", "班" + classNo).param("isEnabled", "1")
				.param("presetNumber", "40").param("userId", "u-teacher").param("venueId", "v101"));
		return read(get("/stu/classmanage/getPagedList").param("className", classNo).param("pageIndex", "0")
				.param("pageSize", "1"), "$.data.list[0].classId");
	}

	/**
	 * 新增班级的学生(男, 在读、在校、有学籍; 账号为学号), 返回其 id
	 */
	protected String student(String studentNo, String classId, String majorId) throws Exception {
		ok(post("/stu/student/add").param("studentNo", studentNo).param("studentName", "学生" + studentNo)
				.param("sexCode", "1").param("nationCode", "01").param("classId", classId).param("majorId", majorId)
				.param("educationSystem", "4").param("trainingLevelCode", "1").param("currentStatusCode", "01")
				.param("schoolStatusCode", "1").param("archievesStatusCode", "1"));
		return read(get("/stu/student/getStudent").param("studentNo", studentNo), "$.data.userId");
	}

	/**
	 * 新增成绩(补录)并提交: 学生在修读学期的课程成绩(百分制, 取得于 2026_1), 成绩类型如给
	 */
	protected void submitted(String studentId, String courseId, String studySemester, int scoreType, double score)
			throws Exception {
		// A study semester such as 2026_1 splits into year 2026, written bare as a JSON number,
		// and semester code 1, written quoted. A string without an underscore fails here with an
		// index error.
		String[] term = studySemester.split("_");
		// The double is joined in by string concatenation, so 100 is sent as "100.0" in totalScore
		// and as 100.0 in percentageScore, while 85.5 stays 85.5.
		ok(json("/score/score/audit", "[{\"courseId\":\"" + courseId + "\",\"academicYear\":" + term[0] + ",\"semesterCode\":\""
				+ term[1] + "\",\"scoreAcademicYear\":2026,\"scoreSemesterCode\":\"1\",\"scoreType\":" + scoreType
				+ ",\"scoreRegimenId\":\"sr-percent\",\"studentId\":\"" + studentId + "\",\"entryType\":2,\"totalScore\":\""
				+ score + "\",\"percentageScore\":" + score + "}]"));
	}

	/**
	 * 审核一组已提交的原始成绩(修读学期、课程、录入方式、录入人、是否修改)
	 */
	protected void approve(String courseId, String studySemester, int entryType, String entryUser, int isModify)
			throws Exception {
		String[] term = studySemester.split("_");
		ok(json("/score/score/scoreApproval", "[{\"academicYear\":" + term[0] + ",\"semesterCode\":\"" + term[1]
				+ "\",\"courseId\":\"" + courseId + "\",\"entryType\":" + entryType + ",\"entryUser\":\"" + entryUser
				+ "\",\"isModify\":" + isModify + "}]"));
	}

	/**
	 * 2026_1 的理论课 C101 及其两个理论教学班, 各有其行政班与学生
	 */
	protected void theoryClasses() throws Exception {
		timeSettings();
		course = termCourses("C101")[0];
		List<String> plans = plans("C101");
		String se = classInfo(2026, "m1", "SE2601");
		String cs = classInfo(2026, "m2", "CS2601");
		students = new String[] { student("S001", se, "m1"), student("S002", se, "m1"), student("S003", se, "m1"),
				student("S004", cs, "m2") };
		// The teacher argument closes and reopens a JSON string, so u-teacher","u-t002 becomes the
		// two-item list u-teacher, u-t002 for C101-02; class ids are passed already quoted.
		MockHttpServletRequestBuilder saveTheory = saveTheory(course, plans, teachingClass(course, plans.get(0), "C101-01",
				"u-teacher", "\"" + se + "\"", ""), teachingClass(course, plans.get(1), "C101-02", "u-teacher\",\"u-t002",
				"\"" + cs + "\"", ""));
		// 保存锁为 Redis 中的一个键: 等之前(另一测试或另一程序)的后台保存放开它
		for (int i = 0; i < 200 && Integer.valueOf(99).equals(read(saveTheory, "$.code")); i++) {
			// Each check re-sends the save. There are up to 200 tries 50 ms apart, about 10
			// seconds, after which the lock call runs whatever the last code was.
			Thread.sleep(50);
		}
		save(get(THEORETICAL + "/getTheoreticalLock"));
		tasks = teachingClassIds(course, plans);
	}

	/**
	 * 教学班的初考成绩构成(百分制, 平时 30% + 期末 70%), 返回其 id
	 */
	protected String courseScoreSet(String task) throws Exception {
		ok(json("/score/courseScore/saveCourseScoreSet", "{\"scoreSetListDto\":[{" + setKey(task)
				+ ",\"scoreType\":1,\"scoreRegimenId\":\"sr-percent\",\"usualRatio\":30,\"endtermRatio\":70,\"onlyEntryTotalScore\":0}]}"));
		return read(post("/score/courseScore/getCourseScoreSetItem").param("classId", task).param("courseId", course)
				.param("academicYear", "2026").param("semesterCode", "1"), "$.data.courseScoreSetId");
	}

	/**
	 * Returns a brace-less JSON fragment for one class in 2026_1, using the teaching class id both
	 * as row id and as classId; course must already hold the C101 id.
	 */
	protected String setKey(String task) {
		return "\"id\":\"" + task + "\",\"classId\":\"" + task + "\",\"courseId\":\"" + course
				+ "\",\"academicYear\":2026,\"semesterCode\":\"1\"";
	}

	/**
	 * t001 录入(暂存 0 或提交 1)学生的 C101 成绩(百分制; 学生 id 与分数依次给出)
	 */
	protected void enter(String setId, int auditStatus, Object... studentsAndScores) throws Exception {
		StringBuilder list = new StringBuilder();
		// Arguments alternate student id and score, so an odd count throws an index error on the
		// last pair. Scores are printed by toString, so an int 85 is sent as "85" and 85.
		for (int i = 0; i < studentsAndScores.length; i += 2) {
			list.append(i > 0 ? "," : "").append("{\"studentId\":\"").append(studentsAndScores[i])
					.append("\",\"totalScore\":\"").append(studentsAndScores[i + 1]).append("\",\"percentageScore\":")
					.append(studentsAndScores[i + 1]).append("}");
		}
		ok(json("/score/courseScore/saveCourseScore", "{\"academicYear\":2026,\"semesterCode\":\"1\",\"courseId\":\"" + course
				+ "\",\"courseScoreSetId\":\"" + setId + "\",\"scoreRegimenId\":\"sr-percent\",\"auditStatus\":" + auditStatus
				+ ",\"studentScoreDtoList\":[" + list + "]}").header("X-User", "t001"));
	}
}
