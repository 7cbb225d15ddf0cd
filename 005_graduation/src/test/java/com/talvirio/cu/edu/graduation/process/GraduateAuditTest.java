/*
 * Runs graduation audits for year 2027 over five students of grade 2023, major m1. Setup builds
 * the courses and plans, enrols S001 to S005 in one class and loads them as expected graduates. It
 * then sets the C101 minimum and the credit requirements. Each test stores scores, runs the audit
 * and reads the process list, the audited list and the two detail views. Student indexes 0 to 4
 * stand for S001 to S005 in every helper, and c1, c2, t1 and students are shared by all of them.
 */
package com.talvirio.cu.edu.graduation.process;

import static org.hamcrest.Matchers.contains;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.talvirio.cu.edu.graduation.GraduationTest;
import com.talvirio.cu.edu.score.scoreEntry.dao.IValidityScoreDao;
import com.talvirio.po.cu.edu.score.ValidityScore;

import java.util.List;

import javax.annotation.Resource;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/**
 * 毕业审核: 2023 级软件工程(2027 届)的方案有专业必修 C101(3 学分)、公共必修 C102(2 学分)与环节 T101(1 学分);
 * 2027 届要求 C101 至少 70 分, 专业必修 3 学分, 公共必修 2 学分. 有效成绩(006 的成绩表)经由 006 的 DAO 写入
 */
class GraduateAuditTest extends GraduationTest {

	private static final String URL = "/grad/student";

	@Resource
	private IValidityScoreDao validityScoreDao;

	private String c1;

	private String c2;

	private String t1;

	/**
	 * Holds the user ids returned by student(...), at indexes 0 to 4; score and id both look
	 * students up by this index.
	 */
	private final String[] students = new String[5];

	@BeforeEach
	void rules() throws Exception {
		c1 = course("C101", 1, "3", "2", "1");
		c2 = course("C102", 1, "2", "1", "1");
		t1 = course("T101", 2, "1", null, null);
		gradeMajors(2023, "m1");
		plan(1, 2023, "m1", c1 + ":1:2:1", c2 + ":2:1:1");
		plan(2, 2023, "m1", t1 + ":1::");
		String classId = classInfo(2023, "m1", "SE2301");
		for (int i = 0; i < students.length; i++) {
			students[i] = student("S00" + (i + 1), classId, "m1");
		}
		// Fills the 2027 anticipated list that id() searches; without it id() finds no row and
		// fails on get(0).
		ok(post(URL + "/loadAnticipatedGraduate").param("graduateYear", "2027").param("graduateDate", "2027-07-01"));
		minimum(70);
		// Credit rows come back in credit-type order, so indexes 0 and 3 receive 3 and 2; these
		// add up to the creditRequireTotal of 5.0 that the audit reports.
		List<String> ids = read(requirement(post("/grad/creditSet/getListByMajor")), "$.data[*].creditSetId");
		ok(post("/grad/creditSet/updateByMajor").contentType(MediaType.APPLICATION_JSON).content("[{\"creditSetId\":\""
				+ ids.get(0) + "\",\"requireCredit\":3},{\"creditSetId\":\"" + ids.get(3) + "\",\"requireCredit\":2}]"));
	}

	/**
	 * Sets a minimum for C101 only; calling it again replaces the value, and the re-audit test
	 * relies on that.
	 */
	private void minimum(int score) throws Exception {
		ok(post("/grad/courseScoreSet/updateByMajor").contentType(MediaType.APPLICATION_JSON)
				.content("[{\"graduateYear\":2027,\"grade\":2023,\"departmentId\":\"d1\",\"majorId\":\"m1\",\"courseId\":\""
						+ c1 + "\",\"scoreRequire\":" + score + "}]"));
	}

	private MockHttpServletRequestBuilder requirement(MockHttpServletRequestBuilder request) {
		return request.param("graduateYear", "2027").param("grade", "2023").param("departmentId", "d1")
				.param("majorId", "m1");
	}

	/**
	 * 学生(0 起)在某学年第 1 学期修读课程的有效成绩, 60 分合格
	 */
	private void score(int student, String courseId, int year, double score) {
		ValidityScore validityScore = new ValidityScore();
		validityScore.setStudentId(students[student]);
		validityScore.setCourseId(courseId);
		validityScore.setStudyAcademicYear(year);
		// Every score is for semester 1 of the given academic year; only the year varies, which
		// lets one student hold two attempts at C101.
		validityScore.setStudySemesterCode("1");
		validityScore.setFinalPercentageScore(score);
		// The pass flag is derived here, so 60 counts as passed and 59.9 does not; student 2's 55
		// on C102 therefore earns no credit.
		validityScore.setIsMeetTheMark(score >= 60 ? 1 : 0);
		validityScoreDao.add(validityScore);
	}

	private MockHttpServletRequestBuilder page(String list) {
		return post(URL + list).param("graduateYear", "2027").param("pageIndex", "0").param("pageSize", "10");
	}

	/**
	 * Finds the graduate record id by filtering on userId; get(0) throws if the student is not on
	 * the first page of 10 rows.
	 */
	private String id(int student) throws Exception {
		List<String> ids = read(page("/getAnticipatedGraduateStudentPagedList"),
				"$.data.list[?(@.userId == '" + students[student] + "')].graduateStudentId");
		return ids.get(0);
	}

	@Test
	void aGraduatePassesWithTheMinimumScoresAndTheCreditsOfEachTypeAndIsOtherwiseRejectedWithTheReasons() throws Exception {
		// Expected outcomes by student: 0 meets everything, with 3 + 2 + 1 = 6 credits. Student 1
		// has 5 credits, but 65 is below the C101 minimum of 70. Student 2 has only C101's 3
		// credits, yet its 2024 retake of 75 meets the minimum. Student 3 has no scores, and
		// student 4 is postponed.
		score(0, c1, 2023, 80);
		score(0, c2, 2023, 60);
		score(0, t1, 2023, 90);
		score(1, c1, 2023, 65);
		score(1, c2, 2023, 60);
		score(2, c1, 2023, 50);
		score(2, c1, 2024, 75);
		score(2, c2, 2023, 55);
		// Postponement comes before the audit, so the process list is still empty here, and
		// student 4 is later rejected for the postponement.
		ok(post(URL + "/setPostpone").param("ids[]", id(4)).param("postponeYears", "1"));
		mvc.perform(page("/getGraduateProcessStudentPagedList")).andExpect(jsonPath("$.data.totalRows").value(0));

		ok(get(URL + "/audit").param("graduateYear", "2027"));
		// Reason codes follow the student order: 1 is the course minimum only, 2 the credits only,
		// 3 both and 4 the postponement. C101 counts once for student 2 even though it has two
		// scores.
		mvc.perform(page("/getGraduateProcessStudentPagedList"))
				.andExpect(jsonPath("$.data.list[*].auditResultsName").value(contains("通过", "未通过", "未通过", "未通过", "未通过")))
				.andExpect(jsonPath("$.data.list[*].rejectReason").value(contains(0, 1, 2, 3, 4)))
				.andExpect(jsonPath("$.data.list[3].rejectReasonName").value("未达到毕业学分要求，未达到毕业课程要求"))
				.andExpect(jsonPath("$.data.list[4].rejectReasonName").value("延迟毕业"))
				.andExpect(jsonPath("$.data.list[*].courseRequireTotal").value(contains(1, 1, 1, 1, 1)))
				.andExpect(jsonPath("$.data.list[*].courseFinishTotal").value(contains(1, 0, 1, 0, 0)))
				.andExpect(jsonPath("$.data.list[*].creditRequireTotal").value(contains(5.0, 5.0, 5.0, 5.0, 5.0)))
				.andExpect(jsonPath("$.data.list[*].creditGotTotal").value(contains(6.0, 5.0, 3.0, 0.0, 0.0)));
		// Only rejected graduates appear in the audited list, so S001 is absent.
		mvc.perform(page("/getAuditedGraduateStudentPagedList"))
				.andExpect(jsonPath("$.data.list[*].studentNo").value(contains("S002", "S003", "S004", "S005")));

		// T101's credit at type 6 counts as gotten even though that type requires no credit.
		mvc.perform(requirement(post(URL + "/getAuditDetailCredit")).param("id", id(0)))
				.andExpect(jsonPath("$.data[*].requireCredit").value(contains(3.0, 0.0, 0.0, 2.0, 0.0, 0.0, 0.0)))
				.andExpect(jsonPath("$.data[*].gotCredit").value(contains(3.0, 0.0, 0.0, 2.0, 0.0, 0.0, 1.0)));
		mvc.perform(get(URL + "/getAuditDetailCourse").param("id", id(2)))
				.andExpect(jsonPath("$.data[*].courseNo").value(contains("C101")))
				.andExpect(jsonPath("$.data[0].scoreRequire").value(70.0));
	}

	@Test
	void aNewAuditLeavesTheHandledGraduatesAsTheyWere() throws Exception {
		score(0, c1, 2023, 80);
		score(0, c2, 2023, 60);
		score(1, c1, 2023, 80);
		score(1, c2, 2023, 60);
		ok(get(URL + "/audit").param("graduateYear", "2027"));
		ok(get(URL + "/setGraduation").param("id", id(0)));
		// S001 is marked graduated before the minimum is raised to 90. The new audit leaves S001
		// at reason 0, while S002, with 80 on C101, now gets reason 1.
		minimum(90);
		ok(get(URL + "/audit").param("graduateYear", "2027"));
		mvc.perform(page("/getGraduateProcessStudentPagedList"))
				.andExpect(jsonPath("$.data.list[*].rejectReason").value(contains(0, 1, 3, 3, 3)));
	}

	@Test
	void theAuditAndItsDetailsNeedTheYearAndTheGraduate() throws Exception {
		refused(get(URL + "/audit"), "毕业年届参数错误");
		// The credit detail is refused for a missing year even though the graduate id is valid.
		refused(post(URL + "/getAuditDetailCredit").param("id", id(0)), "毕业年届参数错误");
		refused(get(URL + "/getAuditDetailCourse"), "id为空");
	}
}
