/*
 * Base class for choice-course controller tests; its fixture methods fill the protected id fields
 * that later requests use. teachingClasses() must run before round(), because the round is built
 * from c101 and c102. choose and adjust need roundId and the task ids that those two calls set.
 * After each test transaction, the rows saved in their own transactions are removed with plain
 * SQL.
 */
package com.talvirio.cu.edu.choicecourse;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;

import com.talvirio.cu.edu.courseplan.CoursePlanTest;

import java.util.Arrays;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.TestPropertySource;
import org.springframework.test.context.transaction.AfterTransaction;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/**
 * 选课测试的基类(沿用排课测试的做法与数据): 2026_1 的课程 C101、C102 (3 学分, 专业课必修), 2026 级 m1 的行政班 SE2601
 * 与其学生 S001、S002; 理论教学班 C101-01 (张老师, 周一 1-2 节)、C101-02 (李老师, 周四 1-2 节)、C102-01 (张老师, 周一 1-2 节),
 * 人数上限 50; 开放的选课轮次 "第一轮"(2026_1, 课程 C101、C102, 年级专业 2026 级 m1)。
 * 选入教学班在其自己的事务中保存(REQUIRES_NEW): 测试中它读取测试事务未提交的数据(连接的隔离级别为读未提交),
 * 它写入的选课结果与日志在每个测试之后删去
 */
@TestPropertySource(properties = "spring.datasource.hikari.transaction-isolation=TRANSACTION_READ_UNCOMMITTED")
public abstract class ChoiceCourseTest extends CoursePlanTest {

	/**
	 * Runs outside the test transaction, so its deletes reach rows that the test rollback leaves
	 * in place.
	 */
	@Resource
	private JdbcTemplate jdbc;

	protected String c101;

	protected String c102;

	protected String classId;

	protected String s1;

	protected String s2;

	protected String task101a;

	protected String task101b;

	protected String task102;

	protected String roundId;

	/**
	 * Empties both tables completely, not only the rows this test wrote, once the test transaction
	 * has ended.
	 */
	@AfterTransaction
	void deleteTheChoicesSavedInTheirOwnTransactions() {
		jdbc.update("delete from CHOICE_TEACHING_CLASS_STUDENT");
		jdbc.update("delete from CHOICE_LOG");
	}

	/**
	 * 课程、行政班与学生、教学班及其排课(见类的说明)
	 */
	protected void teachingClasses() throws Exception {
		timeSettings();
		String[] courses = termCourses("C101", "C102");
		c101 = courses[0];
		c102 = courses[1];
		ok(post("/stu/classmanage/add").param("grade", "2026").param("majorId", "m1").param("campusId", "c1")
				.param("classNo", "SE2601").param("className", "SE2601").param("isEnabled", "1").param("presetNumber", "40"));
		// The new class is found again by its name to get the generated class id.
		classId = read(get("/stu/classmanage/getPagedList").param("className", "SE2601").param("pageIndex", "0")
				.param("pageSize", "1"), "$.data.list[0].classId");
		s1 = student("S001");
		s2 = student("S002");
		// The class id wrapped in quotes, ready to drop into the JSON list that teachingClass
		// takes.
		String cls = "\"" + classId + "\"";
		List<String> plans = plans("C101");
		save(saveTheory(c101, plans, teachingClass(c101, plans.get(0), "C101-01", "u-teacher", cls, ""),
				teachingClass(c101, plans.get(0), "C101-02", "u-t002", cls, "")));
		// The code takes the first id as C101-01 and the second as C101-02, so it relies on the
		// order these ids come back in.
		List<String> ids = teachingClassIds(c101, plans);
		task101a = ids.get(0);
		task101b = ids.get(1);
		plans = plans("C102");
		save(saveTheory(c102, plans, teachingClass(c102, plans.get(0), "C102-01", "u-teacher", cls, "")));
		task102 = teachingClassIds(c102, plans).get(0);
		arrange(task101a, "101", "1");
		arrange(task101b, "401", "1");
		// C102-01 shares section 101 and teacher u-teacher with C101-01, so conflict detection is
		// turned off here or the arrangement would clash.
		arrange(task102, "101", "0");
		ok(post("/choicecourse/choicenumlimit/batchSetup").param("isBatchSetup", "1").param("choiceLimitType", "1")
				.param("calculationWay", "1").param("choiceNum", "0").param("list", task101a + "|0|0", task101b + "|0|0",
						task102 + "|0|0"));
	}

	private String student(String studentNo) throws Exception {
		ok(post("/stu/student/add").param("studentNo", studentNo).param("studentName", "学生" + studentNo)
				.param("sexCode", "1").param("nationCode", "01").param("classId", classId).param("majorId", "m1")
				.param("educationSystem", "4").param("trainingLevelCode", "1").param("currentStatusCode", "01")
				.param("schoolStatusCode", "1").param("archievesStatusCode", "1"));
		// Returns the generated user id, which the choice requests need in place of the student
		// number.
		return read(get("/stu/student/getStudent").param("studentNo", studentNo), "$.data.userId");
	}

	/**
	 * 教学班 1-16 周每周一次, 连排 2 节, 从 section 起(detect 为 1 时查班级、教师冲突)
	 */
	private void arrange(String task, String section, String detect) throws Exception {
		ok(put("/courseplan/arrange/arrangecourse/add").param("academicYear", "2026").param("semesterCode", "1")
				.param("theoreticalTaskId", task).param("courseArrangeWeekly", "1-16").param("singleOrDoubleWeek", "0")
				.param("continBlwdwnCount", "2").param("courseArrangeSection", section).param("detectionClass", detect)
				.param("detectionTeacher", detect).param("isArrangeRoom", "1"));
	}

	/**
	 * 开放的选课轮次 "第一轮" 及其课程、年级专业(见类的说明)
	 */
	protected void round() throws Exception {
		ok(round("/choicecourse/round/add"));
		// Takes the first entry for 2026_1, which is the round just added only while no other
		// round exists for that term.
		roundId = read(get("/choicecourse/round/getRoundSelectList").param("academicYear", "2026").param("semesterCode", "1"),
				"$.data[0].value");
		ok(json("/choicecourse/choicecourse/add", "{\"semesterCode\":\"1\",\"roundId\":\"" + roundId + "\",\"courseIds\":[\""
				+ c101 + "\",\"" + c102 + "\"]}"));
		// The filter yields a list, and the first match is the gradeMajorId for 2026 m1.
		List<String> gradeMajor = read(get("/choicecourse/choicestudent/getOpenList").param("roundId", roundId)
				.param("academicYear", "2026").param("semesterCode", "1"), "$.data[?(@.majorId == 'm1')].gradeMajorId");
		ok(json("/choicecourse/choicestudent/add", "{\"academicYear\":2026,\"semesterCode\":\"1\",\"roundId\":\"" + roundId
				+ "\",\"gradeMajorDto\":[{\"grade\":2026,\"majorId\":\"m1\",\"gradeMajorId\":\"" + gradeMajor.get(0) + "\"}]}"));
	}

	/**
	 * 轮次的表单(post url): 2026_1 "第一轮", 2020-01-01 至 2099-12-31, 开放, 限有学籍、在校的学生, 不限注册, 可选可退;
	 * more 为其余或代替的参数(名、值依次给出)
	 */
	protected MockHttpServletRequestBuilder round(String url, String... more) {
		// Alternating names and values; the 22 defaults plus two entries in more give a 24-element
		// array sent as one form.
		String[] values = { "academicYear", "2026", "semesterCode", "1", "roundName", "第一轮", "startTime", "2020-01-01 00:00:00",
				"endTime", "2099-12-31 23:59:59", "isOpened", "1", "isArchive", "1", "isAtSchool", "1", "isRegister", "0",
				"exitControl", "0" };
		String[] all = Arrays.copyOf(values, values.length + more.length);
		System.arraycopy(more, 0, all, values.length, more.length);
		return form(post(url), all);
	}

	protected MockHttpServletRequestBuilder json(String url, String json) {
		return post(url).contentType(MediaType.APPLICATION_JSON).content(json);
	}

	/**
	 * 学生自己选入教学班(3 学分的专业课必修; 1-16 周, 节次 sections)
	 */
	protected MockHttpServletRequestBuilder choose(String studentNo, String userId, String task, String sections) {
		// The weeks go as one semicolon-joined string, and the X-User header makes the student
		// number the caller.
		return json("/studentservice/studentchoicecenter/saveTeachingChoice", "{\"academicYear\":2026,\"semesterCode\":\"1\","
				+ "\"roundId\":\"" + roundId + "\",\"theoreticalTaskId\":\"" + task + "\",\"credit\":3,\"isCoreCurriculum\":0,"
				+ "\"courseTypeCode\":\"2\",\"courseAttributeCode\":\"1\",\"userId\":\"" + userId + "\",\"weekList\":[\""
				+ "1;2;3;4;5;6;7;8;9;10;11;12;13;14;15;16\"],\"sectionList\":[\"" + sections + "\"]}").header("X-User", studentNo);
	}

	/**
	 * 管理员把学生(userIds, 逗号分隔)选入教学班(flag: 选课模块; 3 学分的专业课必修, 上限 50); more 为其余或代替的参数
	 */
	protected MockHttpServletRequestBuilder adjust(String url, int flag, String task, String userIds, String... more) {
		// Twenty-two default entries; for example, passing weekList and sectionList as more adds 4
		// entries, for 26 in all.
		String[] values = { "flag", String.valueOf(flag), "academicYear", "2026", "semesterCode", "1", "theoreticalTaskId", task,
				"credit", "3", "choiceLimit", "50", "choicedNum", "0", "isCoreCurriculum", "0", "courseTypeCode", "2",
				"courseAttributeCode", "1", "userIdList", userIds };
		String[] all = Arrays.copyOf(values, values.length + more.length);
		System.arraycopy(more, 0, all, values.length, more.length);
		return form(post(url), all);
	}
}
