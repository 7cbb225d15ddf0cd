package com.talvirio.cu.edu.score.scoreEntry;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.talvirio.cu.edu.score.ScoreTest;
import com.talvirio.cu.edu.score.paramSet.business.IScoreRegimenDetailBusiness;
import com.talvirio.cu.edu.score.paramSet.dao.IMakeUpExamAuditDao;
import com.talvirio.cu.edu.score.paramSet.dto.ScoreRegimenDetailQueryDto;
import com.talvirio.cu.edu.score.scoreEntry.dao.IApprovalPointDetailDao;
import com.talvirio.cu.edu.score.scoreEntry.dao.ICourseScoreSetDao;
import com.talvirio.cu.edu.score.scoreEntry.dao.IMarkupScoreEntryTeachDao;
import com.talvirio.cu.edu.score.scoreEntry.dao.IMarkupScoreOperatorDao;
import com.talvirio.cu.edu.score.scoreEntry.dao.IOriginalScoreDao;
import com.talvirio.cu.edu.score.scoreEntry.dao.IOriginalScoreValidityDao;
import com.talvirio.cu.edu.score.scoreEntry.dao.IReleaseTimeDao;
import com.talvirio.cu.edu.score.scoreEntry.dao.IReleaseTimeResultDao;
import com.talvirio.cu.edu.score.scoreEntry.dao.IScoreApprovalDao;
import com.talvirio.cu.edu.score.scoreEntry.dao.IValidityScoreDao;
import com.talvirio.cu.edu.score.scoreEntry.dto.MarkupScoreEntryQueryDto;
import com.talvirio.cu.edu.score.scoreEntry.dto.MarkupScoreEntryTeachQueryDto;
import com.talvirio.cu.edu.score.scoreEntry.dto.OriginalScoreQueryDto;
import com.talvirio.cu.edu.score.scoreEntry.dto.ReleaseTimeResultQueryDto;
import com.talvirio.cu.edu.score.scoreEntry.dto.ScoreApprovalQueryDto;
import com.talvirio.metadata.enumeration.score.ApprovalStatus;
import com.talvirio.metadata.enumeration.score.MakeUpAuditPolicy;
import com.talvirio.metadata.enumeration.score.ScoreType;
import com.talvirio.po.cu.edu.score.CourseScoreSet;
import com.talvirio.po.cu.edu.score.MarkupScoreEntryTeach;
import com.talvirio.po.cu.edu.score.MarkupScoreOperator;
import com.talvirio.po.cu.edu.score.OriginalScore;
import com.talvirio.po.cu.edu.score.OriginalValidityScore;
import com.talvirio.po.cu.edu.score.ReleaseTime;
import com.talvirio.po.cu.edu.score.ReleaseTimeResult;
import com.talvirio.po.cu.edu.score.ScoreApproval;
import com.talvirio.po.cu.edu.score.ValidityScore;

import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.junit.jupiter.api.Test;

/**
 * 成绩审核、补考与发布所依据的数据: 设置数据, 以及只读视图对本部分所写数据的呈现
 */
class ScoreApprovalDataTest extends ScoreTest {

	@Resource
	private IOriginalScoreDao originalScoreDao;

	@Resource
	private IValidityScoreDao validityScoreDao;

	@Resource
	private IOriginalScoreValidityDao originalScoreValidityDao;

	@Resource
	private IScoreApprovalDao scoreApprovalDao;

	@Resource
	private ICourseScoreSetDao courseScoreSetDao;

	@Resource
	private IMarkupScoreOperatorDao markupScoreOperatorDao;

	@Resource
	private IMarkupScoreEntryTeachDao markupScoreEntryTeachDao;

	@Resource
	private IReleaseTimeDao releaseTimeDao;

	@Resource
	private IReleaseTimeResultDao releaseTimeResultDao;

	@Resource
	private IScoreRegimenDetailBusiness scoreRegimenDetailBusiness;

	@Resource
	private IApprovalPointDetailDao approvalPointDetailDao;

	@Resource
	private IMakeUpExamAuditDao makeUpExamAuditDao;

	private OriginalScore score(String studentId, String courseId, ScoreType type, ApprovalStatus status, double percentage) {
		OriginalScore score = new OriginalScore();
		score.setOriginalScoreId(studentId + courseId + type);
		score.setStudentId(studentId);
		score.setCourseId(courseId);
		score.setAcademicYear(2026);
		score.setSemesterCode("1");
		score.setStudyAcademicYear(2026);
		score.setStudySemesterCode("1");
		score.setScoreType(type.getValue());
		score.setAuditStatus(status.getValue());
		score.setEntryType(1);
		score.setIsModify(0);
		score.setEntryUserId("u-teacher");
		score.setEntryTime(new Date());
		score.setPercentageScore(percentage);
		originalScoreDao.add(score);
		return score;
	}

	private void validity(String studentId, String courseId, double finalPercentage) {
		ValidityScore validity = new ValidityScore();
		validity.setStudentId(studentId);
		validity.setCourseId(courseId);
		validity.setStudyAcademicYear(2026);
		validity.setStudySemesterCode("1");
		validity.setFinalPercentageScore(finalPercentage);
		validityScoreDao.add(validity);
	}

	@Test
	void theApprovalReadsEachSubmittedScoreWithTheValidityScoreOfItsStudentCourseAndTerm() throws Exception {
		String c1 = course("C001", "3");
		score("s1", c1, ScoreType.FirstTest, ApprovalStatus.Submitted, 85);
		score("s2", c1, ScoreType.FirstTest, ApprovalStatus.Submitted, 50);
		score("s3", c1, ScoreType.FirstTest, ApprovalStatus.TemporaryMemory, 70);
		validity("s2", c1, 40);
		flush();

		ScoreApprovalQueryDto approvalQuery = new ScoreApprovalQueryDto();
		approvalQuery.setAuditStatus(ApprovalStatus.Submitted.getValue());
		approvalQuery.setCourseNoOrName("C00");
		List<ScoreApproval> groups = scoreApprovalDao.getScoreApprovalPagedList(approvalQuery, 0, 9).getList();
		assertEquals(1, groups.size());
		assertEquals(2, groups.get(0).getTotal());
		assertEquals("t001", groups.get(0).getUserNo());
		assertEquals("计算机学院", groups.get(0).getDepartmentName());

		OriginalScoreQueryDto query = new OriginalScoreQueryDto();
		query.setAcademicYear(2026);
		query.setSemesterCode("1");
		query.setCourseId(c1);
		query.setEntryUser("u-teacher");
		query.setAuditStatus(ApprovalStatus.Submitted.getValue());
		List<OriginalValidityScore> list = originalScoreValidityDao.getList(query);
		assertEquals(2, list.size());
		OriginalValidityScore first = list.get(0).getStudentId().equals("s1") ? list.get(0) : list.get(1);
		OriginalValidityScore second = list.get(0).getStudentId().equals("s2") ? list.get(0) : list.get(1);
		assertNull(first.getValidityScoreId());
		assertEquals(40, second.getFinalPercentageScore());
		assertEquals(3, second.getCredit());

		// 审核先把这些原始成绩改为有效, 再读它们: 仍读到改动之前的"已提交"
		for (OriginalScore score : originalScoreDao.getList(query)) {
			score.setAuditStatus(ApprovalStatus.Actived.getValue());
			originalScoreDao.update(score);
		}
		assertEquals(2, originalScoreValidityDao.getList(query).size());
	}

	@Test
	void aFailedCourseNeedsAMakeUpEntryUserWhoSeesItsStudents() throws Exception {
		String c1 = course("C001", "3");
		validity("s1", c1, 40);
		validity("s2", c1, 55);
		validity("s3", c1, 75);
		flush();
		MarkupScoreEntryQueryDto query = new MarkupScoreEntryQueryDto();
		query.setIsAuthority(false);
		query.setStudyAcademicYear(2026);
		query.setStudySemesterCode("1");
		query.setStatus(0);
		assertEquals(1, markupScoreOperatorDao.getPagedList(query, 0, 9).getTotalRows());

		CourseScoreSet set = new CourseScoreSet();
		set.setCourseScoreSetId("set1");
		set.setCourseId(c1);
		set.setAcademicYear(2026);
		set.setSemesterCode("1");
		set.setScoreType(ScoreType.MakeUp.getValue());
		set.setEntryUserId("u-teacher");
		courseScoreSetDao.add(set);
		score("s1", c1, ScoreType.MakeUp, ApprovalStatus.TemporaryMemory, 58);
		flush();
		query.setStatus(1);
		MarkupScoreOperator operator = markupScoreOperatorDao.getPagedList(query, 0, 9).getList().get(0);
		assertEquals("张老师", operator.getTeacherName());
		assertEquals("计算机学院", operator.getOpenDepartmentName());

		MarkupScoreEntryTeachQueryDto teachQuery = new MarkupScoreEntryTeachQueryDto();
		teachQuery.setEntryUserId("u-teacher");
		MarkupScoreEntryTeach teach = markupScoreEntryTeachDao.getList(teachQuery).get(0);
		assertEquals(2, teach.getNeedEntry());
		assertEquals(1, teach.getHasEntry());
	}

	@Test
	void theSettingsGiveGradesScorePointsAndTheMakeUpRule() {
		ScoreRegimenDetailQueryDto query = new ScoreRegimenDetailQueryDto();
		query.setScoreRegimenId("sr-grade5");
		query.setScore(85.0);
		assertEquals("良好", scoreRegimenDetailBusiness.getItem(query).get(0).getScoreRegimenDetailName());
		// 绩点明细从高到低: 100 分取到每个成绩制的第一条
		assertEquals(4.0, approvalPointDetailDao.getList().get(0).getScorePoint());
		assertEquals(MakeUpAuditPolicy.FixedValue.getValue(), makeUpExamAuditDao.getList().get(0).getRules3());
	}

	@Test
	void eachSemesterOfTheCalendarShowsWhetherItsScoresAreReleased() {
		ReleaseTime release = new ReleaseTime();
		release.setReleaseTimeId("r1");
		release.setAcademicYear(2026);
		release.setSemesterCode("2");
		release.setReleaseStatus(1);
		releaseTimeDao.save(release);
		flush();
		List<ReleaseTimeResult> list = releaseTimeResultDao.queryScoreReleaseTimeReultList(new ReleaseTimeResultQueryDto());
		assertEquals(2, list.size());
		assertEquals(1, list.get(0).getReleaseStatus());
		assertEquals("r1", list.get(0).getReleaseTimeId());
		assertNull(list.get(1).getReleaseStatus());
	}
}
