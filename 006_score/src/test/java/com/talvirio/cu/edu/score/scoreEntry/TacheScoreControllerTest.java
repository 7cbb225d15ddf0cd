/*
 * Exercises the practical-tache score endpoints end to end through MockMvc, against data built by
 * the ScoreTest helpers. Each test starts from termTache, which places one tache in a major's
 * plan, generates the semester's course plan and enrols two students in one class. A class's score
 * set must be saved through saveTacheScoreSet before tacheScores can submit grades, because the
 * submission carries the constitute id that the set creates. Each test then follows one flow:
 * choosing a class's score regimen, entering and printing a class's scores, or assigning an entry
 * user to a practice group whose teacher later sees the approved scores.
 */
package com.talvirio.cu.edu.score.scoreEntry;

import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.hasSize;
import static org.hamcrest.Matchers.nullValue;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.talvirio.cu.edu.score.ScoreTest;
import com.talvirio.po.cu.edu.courseplan.PracticalArrange;
import com.talvirio.po.cu.edu.courseplan.PracticalStudent;
import com.talvirio.po.cu.edu.courseplan.PracticalTeacher;

import java.io.ByteArrayInputStream;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/**
 * 实践环节成绩: 行政班每个环节的成绩制、录入与登记册; 实践小组的录入人与教师的录入列表
 */
class TacheScoreControllerTest extends ScoreTest {

	/**
	 * Base path of the controller under test; the course plan, teacher-service and general score
	 * endpoints are called by their full paths instead.
	 */
	private static final String URL = "/score/tacheScore";

	/**
	 * Used only by the practice-group test, which writes the group rows straight into the
	 * database.
	 */
	@PersistenceContext
	private EntityManager entityManager;

	/**
	 * Course id returned by course in termTache; it is the courseId of every request that follows.
	 */
	private String tache;

	private String classId;

	/**
	 * User ids of S001 and S002, in that order. tacheScores gives ids[0] the passing grade and
	 * ids[1] the failing one, and the contains assertions rely on this order.
	 */
	private String[] ids;

	/**
	 * 环节 T201 列入 2026 级 m1 的培养方案第 1 学期, 生成 2026_1 的开课计划; 班 SE2601 有 S001、S002
	 */
	@BeforeEach
	void termTache() throws Exception {
		// Each step needs the one before it: the plan refers to the tache, the course plan is
		// generated from the plan, and the students join the class created just before them.
		tache = course("T201", 2, "2");
		gradeMajor(2026, "m1");
		plan(2, 2026, "m1", tache + ":1");
		ok(post("/trainplan/coursePlan/add").param("semester", "2026_1"));
		classId = classInfo(2026, "m1", "SE2601");
		ids = new String[] { student("S001", classId, "m1"), student("S002", classId, "m1") };
	}

	private String key() {
		// Returns the JSON members that identify this class's tache in semester 1, without braces.
		// Callers wrap it in an object and append fields such as scoreRegimenId or allowModify.
		return "\"courseId\":\"" + tache + "\",\"classId\":\"" + classId + "\",\"academicYear\":2026,\"semesterCode\":\"1\"";
	}

	private void regimen(String name) throws Exception {
		// Asserts which regimen name the stored constitute for this class and tache now has.
		mvc.perform(get(URL + "/getTacheScoreConstituteByParameters").param("academicYear", "2026").param("semesterCode", "1")
				.param("courseId", tache).param("classId", classId)).andExpect(jsonPath("$.data.scoreRegimenName").value(name));
	}

	/**
	 * 提交 S001 良好(85), S002 不及格(50) 的五级制环节成绩, 由 user 录入
	 */
	private void tacheScores(String user) throws Exception {
		// Reads the constitute id first, since the saved scores point at it through
		// courseScoreSetId; without an earlier saveTacheScoreSet there is no id to read.
		String constitute = read(get(URL + "/getTacheScoreConstituteByParameters").param("academicYear", "2026")
				.param("semesterCode", "1").param("courseId", tache).param("classId", classId), "$.data.tacheScoreConstituteId");
		// Only the first student carries a tacheSubject. X-User decides who counts as the entering
		// user, and the teacher's own list checks this later.
		ok(json(URL + "/saveTacheScore", "{\"academicYear\":2026,\"semesterCode\":\"1\",\"courseId\":\"" + tache
				+ "\",\"courseScoreSetId\":\"" + constitute + "\",\"scoreRegimenId\":\"sr-grade5\",\"auditStatus\":1,"
				+ "\"studentScoreDtoList\":[{\"studentId\":\"" + ids[0] + "\",\"totalScore\":\"srd-5-2\",\"percentageScore\":85,"
				+ "\"tacheSubject\":\"工厂实习\"},{\"studentId\":\"" + ids[1] + "\",\"totalScore\":\"srd-5-5\",\"percentageScore\":50}]}")
						.header("X-User", user));
	}

	@Test
	void eachClassGetsTheScoreRegimenOfItsTachesUntilScoresAreEntered() throws Exception {
		// The builder is reused and changed in place: the param and header calls below add
		// status=1 and then X-User t002 to this same request, so each later perform keeps the
		// earlier additions.
		MockHttpServletRequestBuilder list = post(URL + "/getTacheScoreSetPagedList").param("semester", "2026_1")
				.param("pageIndex", "0").param("pageSize", "9");
		// Before a regimen is set, the class appears as one row with a null scoreRegimenId and is
		// counted once by getTacheScoreNum.
		mvc.perform(list).andExpect(jsonPath("$.data.totalRows").value(1)).andExpect(jsonPath("$.data.list[0].className").value("班SE2601"))
				.andExpect(jsonPath("$.data.list[0].tacheTypeName").value("实习")).andExpect(jsonPath("$.data.list[0].scoreRegimenId").value(nullValue()));
		mvc.perform(get(URL + "/getTacheScoreNum").param("semester", "2026_1")).andExpect(jsonPath("$.data").value(1));
		mvc.perform(get(URL + "/getTacheScoreName").param("semester", "-1")).andExpect(jsonPath("$.data[*].name", contains("[T201]课程T201")));
		String set = "{\"scoreSetListDto\":[{" + key() + ",\"scoreRegimenId\":\"sr-grade5\"}]}";
		// Returns false while the class has no scores; the same check returns true after
		// tacheScores.
		mvc.perform(json(URL + "/checkTacheRelevance", set)).andExpect(jsonPath("$.data").value(false));
		ok(json(URL + "/saveTacheScoreSet", set));
		ok(json(URL + "/updateAllowModify", "{\"scoreSetListDto\":[{" + key() + ",\"allowModify\":1}]}"));
		mvc.perform(list.param("status", "1")).andExpect(jsonPath("$.data.list[0].scoreRegimenName").value("五级制"))
				.andExpect(jsonPath("$.data.list[0].allowModify").value(1));
		// Once the regimen is saved the class is no longer counted, so the number drops from 1 to
		// 0.
		mvc.perform(get(URL + "/getTacheScoreNum").param("semester", "2026_1")).andExpect(jsonPath("$.data").value(0));
		// With status=1 still on the builder and t002 as the user, no rows come back.
		mvc.perform(list.header("X-User", "t002")).andExpect(jsonPath("$.data.totalRows").value(0));

		tacheScores("admin");
		mvc.perform(json(URL + "/checkTacheRelevance", set)).andExpect(jsonPath("$.data").value(true));
		// 已录入成绩的不改成绩制, 除非标明
		ok(json(URL + "/saveTacheScoreSet", set.replace("sr-grade5", "sr-percent")));
		regimen("五级制");
		// Replacing sr-grade5 and its closing quote with sr-percent, a quote and a scoreEnterFlag
		// member keeps the JSON valid. Unlike the call before it, this changes the regimen to the
		// percentage one.
		ok(json(URL + "/saveTacheScoreSet", set.replace("sr-grade5\"", "sr-percent\",\"scoreEnterFlag\":1")));
		regimen("百分制");
	}

	@Test
	void theScoresOfAClassAreEnteredAndPrintedInTheRegister() throws Exception {
		ok(json(URL + "/saveTacheScoreSet", "{\"scoreSetListDto\":[{" + key() + ",\"scoreRegimenId\":\"sr-grade5\"}]}"));
		MockHttpServletRequestBuilder entry = get(URL + "/getTacheScoreEntryList").param("academicYear", "2026")
				.param("semesterCode", "1").param("classId", classId).param("courseId", tache);
		// Entry rows are ordered by student number. The semester joins the academic year and the
		// semester code, and originalScoreId stays null until scores exist.
		mvc.perform(entry).andExpect(jsonPath("$.data[*].studentNo", contains("S001", "S002")))
				.andExpect(jsonPath("$.data[0].semester").value("20261")).andExpect(jsonPath("$.data[0].originalScoreId").value(nullValue()));
		tacheScores("admin");
		// After entry, the totals are the regimen detail ids that were posted, not display names.
		mvc.perform(entry).andExpect(jsonPath("$.data[*].totalScore", contains("srd-5-2", "srd-5-5")))
				.andExpect(jsonPath("$.data[0].tacheSubject").value("工厂实习"));

		MockHttpServletRequestBuilder register = post(URL + "/getTacheScoreRegisterList").param("academicYear", "2026")
				.param("semesterCode", "1").param("pageIndex", "0").param("pageSize", "9");
		// The register has one row for the class, and both students are counted.
		mvc.perform(register).andExpect(jsonPath("$.data.totalRows").value(1))
				.andExpect(jsonPath("$.data.list[0].tache").value("[T201]课程T201"))
				.andExpect(jsonPath("$.data.list[0].semester").value("2026-2027学年 第一学期"))
				.andExpect(jsonPath("$.data.list[0].studentNum").value(2)).andExpect(jsonPath("$.data.list[0].schoolName").value("示例大学"));
		// t002 has no register rows under the authority filter, so the sum is 0.
		mvc.perform(post(URL + "/getTacheScoreRegisterListSum").param("academicYear", "2026").param("isAuthority", "true")
				.header("X-User", "t002")).andExpect(jsonPath("$.data").value(0));
		// The fragment T2 in courseNoOrName still finds tache T201 for t001, and both students
		// appear on the printed sheet.
		mvc.perform(post(URL + "/getTacheScoreRegisterListPrint").param("academicYear", "2026").param("isAuthority", "true")
				.param("courseNoOrName", "T2").header("X-User", "t001")).andExpect(jsonPath("$.data[0].studentList", hasSize(2)));
		mvc.perform(get("/teacherService/Score/getTacheScoreRegisterList").param("academicYear", "2026").param("semesterCode", "1")
				.param("classId", classId)).andExpect(jsonPath("$.data[0].semester").value("2026-2027学年 第一学期"))
				.andExpect(jsonPath("$.data[0].className").value("班SE2601"));
	}

	@Test
	void eachPracticeGroupGetsAnEntryUserWhoEntersItsStudentsScores() throws Exception {
		// 实践小组由 003 的实践教学安排写出(尚未接入), 这里直接写入: 1 组, 指导教师 t001, 学生 S001、S002
		PracticalArrange group = new PracticalArrange();
		group.setPracticalArrangeId("pa1");
		group.setAcademicYear(2026);
		group.setSemesterCode("1");
		group.setGrade(2026);
		group.setMajorId("m1");
		group.setCourseId(tache);
		group.setGroupNo(1);
		entityManager.persist(group);
		PracticalTeacher teacher = new PracticalTeacher();
		teacher.setPracticalTeachersId("pt1");
		teacher.setPracticalArrangeId("pa1");
		teacher.setTeacherId("u-teacher");
		entityManager.persist(teacher);
		for (int i = 0; i < ids.length; i++) {
			PracticalStudent student = new PracticalStudent();
			student.setPracticalStudentsId("ps" + i);
			student.setPracticalArrangeId("pa1");
			student.setStudentId(ids[i]);
			entityManager.persist(student);
		}
		MockHttpServletRequestBuilder groups = get(URL + "/getTacheScoreEntrySetPagedList").param("semester", "2026_1")
				.param("pageIndex", "0").param("pageSize", "9");
		// The group lists t001 as its teacher, groupNo comes back as the string "1", and no entry
		// user is assigned yet.
		mvc.perform(groups).andExpect(jsonPath("$.data.list[0].userIdList").value("[t001]张老师"))
				.andExpect(jsonPath("$.data.list[0].groupNo").value("1")).andExpect(jsonPath("$.data.list[0].teacherEntry").value(nullValue()));
		// With semester -1, one group lacks an entry user; without a semester parameter the count
		// is 0.
		mvc.perform(get(URL + "/getTacheScoreEntryNum").param("semester", "-1")).andExpect(jsonPath("$.data").value(1));
		mvc.perform(get(URL + "/getTacheScoreEntryNum")).andExpect(jsonPath("$.data").value(0));
		// With entryUserId "1", the group's entry user becomes its listed teacher, as the next
		// assertion shows.
		ok(json(URL + "/batchSaveEnterTacheUser", "{\"scoreSetListDto\":[{\"id\":\"pa1\",\"practicalArrangeId\":\"pa1\",\"entryUserId\":\"1\"}]}"));
		mvc.perform(groups).andExpect(jsonPath("$.data.list[0].teacherEntry").value("[t001]张老师"));
		mvc.perform(get(URL + "/getTacheScoreEntryNum").param("semester", "2026_1")).andExpect(jsonPath("$.data").value(0));
		String enterId = read(groups, "$.data.list[0].tacheScoreEnterId");
		// The entry user is passed as the bracketed teacher label, and the list returns that label
		// as teacherEntry.
		ok(post(URL + "/saveEnterUser").param("tacheScoreEnterId", enterId).param("entryUserId", "[t002]李老师"));
		mvc.perform(groups.param("teacherNameorNo", "t002")).andExpect(jsonPath("$.data.list[0].teacherEntry").value("[t002]李老师"));
		mvc.perform(get(URL + "/getTacheEntryScoreName").param("semester", "2026_1")).andExpect(jsonPath("$.data[*].name", contains("[T201]课程T201")));
		// The exported sheet holds the entry user's label in the eighth cell of its second row.
		assertEquals("[t002]李老师", new XSSFWorkbook(new ByteArrayInputStream(mvc.perform(post(URL + "/exportFile")
				.param("semester", "2026_1")).andReturn().getResponse().getContentAsByteArray())).getSheetAt(0).getRow(1).getCell(7)
						.getStringCellValue());

		// t002 now owns the group's entry, with two students still to enter and none entered.
		MockHttpServletRequestBuilder own = get(URL + "/getTacheScoreForTeachList").param("academicYear", "2026").header("X-User", "t002");
		mvc.perform(own).andExpect(jsonPath("$.data[0].needEntry").value(2)).andExpect(jsonPath("$.data[0].hasEntry").value(0))
				.andExpect(jsonPath("$.data[0].className").value("班SE2601"));
		ok(json(URL + "/saveTacheScoreSet", "{\"scoreSetListDto\":[{" + key() + ",\"scoreRegimenId\":\"sr-grade5\"}]}"));
		tacheScores("t002");
		// Entering as t002 through tacheScores raises hasEntry to cover both students.
		mvc.perform(own).andExpect(jsonPath("$.data[0].hasEntry").value(2));
		mvc.perform(get(URL + "/getTacheScoreList").param("classId", classId).header("X-User", "t002"))
				.andExpect(jsonPath("$.data[*].totalScore", contains("srd-5-2", "srd-5-5")));

		// 审核之后, 指导教师看到其小组学生的环节成绩
		approve(tache, "2026_1", 1, "u-t002", 0);
		// Once the scores are approved, the group's teacher t001 sees the grades as names. The
		// failing student earns 0.0 credit and the passing one earns 2.0.
		mvc.perform(get("/score/score/getTacheScoreList").param("academicYear", "2026").param("semesterCode", "1")
				.header("X-User", "t001")).andExpect(jsonPath("$.data[*].totalScore", contains("良好", "不及格")))
				.andExpect(jsonPath("$.data[*].credit", contains(2.0, 0.0)));
		// The exported class sheet names the tache in the first cell of its third row.
		assertEquals("环节：[T201]课程T201", new XSSFWorkbook(new ByteArrayInputStream(mvc.perform(post("/score/score/exportClassStudentScore")
				.param("academicYear", "2026").param("semesterCode", "1").header("X-User", "t001")).andReturn().getResponse()
				.getContentAsByteArray())).getSheetAt(0).getRow(2).getCell(0).getStringCellValue());
	}
}
