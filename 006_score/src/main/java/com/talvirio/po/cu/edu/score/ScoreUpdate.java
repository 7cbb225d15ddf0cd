/*
 * Maps a read-only view of original scores whose audit status is above zero, for modifying them.
 * Each score is inner-joined to its student and course. It is then left-joined to class info, the
 * course score set's ratios, grade and special-case names, the entry user, the latest log with
 * operate_type 2 with that log's user, and the validity score for the same study term. The
 * @Synchronize list makes Hibernate flush pending changes to the listed tables before querying.
 * Dates and several codes are rendered as text in SQL, so their field types differ from
 * ScoreApprovalDetail.
 */
package com.talvirio.po.cu.edu.score;

import javax.persistence.Entity;
import javax.persistence.Id;

import org.hibernate.annotations.Immutable;
import org.hibernate.annotations.Subselect;
import org.hibernate.annotations.Synchronize;

/**
 * 修改成绩(只读): 已提交或已审核的原始成绩 ⨝ 学生、课程 ⟕ 行政班 ⟕ 成绩构成(所设) ⟕ 修改前的成绩(最近一次修改的成绩日志;
 * 其总评为该课程该修读学期的有效成绩的总评, 没有时取日志的)、录入人;
 * 学年学期为修读学期, scoreAcademicYear 为取得成绩的学年; classType 为课程或环节; isHierarchical 为等级制(有成绩制明细)
 */
@Entity
@Immutable
@Subselect("select o.original_score_id, o.study_academic_year as academic_year, o.study_semester_code as "
		+ "semester_code, c.check_way_code, c.course_or_tache as class_type, c.credit, s.class_id, cast(ci.grade as "
		+ "varchar) as grade, ci.major_id, o.course_id, c.course_no, c.name as course_name, o.academic_year as "
		+ "score_academic_year, o.semester_code as score_semester_code, o.score_regimen_id, cast(o.score_type as varchar) "
		+ "as score_type, o.total_score, coalesce(rd.score_regimen_detail_name, o.total_score) as total_scoreall, "
		+ "o.special_case_id, sc.special_case_name, o.remark, s.user_id, s.student_no, s.student_name, o.usual_score, "
		+ "o.midterm_score, o.endterm_score, o.skill_score, o.percentage_score, o.audit_status, o.entry_user_id, "
		+ "u.account_name as entry_user_no, u.user_name as entry_user_name, to_char(o.entry_time, 'YYYY-MM-DD HH24:MI') as "
		+ "entry_time, l.usual_score as old_usual_score, l.midterm_score as old_midterm_score, l.endterm_score as "
		+ "old_endterm_score, l.skill_score as old_skill_score, coalesce(v.final_total_score, l.total_score) as "
		+ "old_total_score, coalesce(lrd.score_regimen_detail_name, v.final_total_score, l.total_score) as "
		+ "old_total_scoreall, l.special_case_id as old_special_case_id, lsc.special_case_name as old_special_case_name, "
		+ "l.operate_user_id as old_entry_user_id, lu.account_name as old_entry_user_no, lu.user_name as "
		+ "old_entry_user_name, to_char(l.operate_time, 'YYYY-MM-DD HH24:MI') as old_entry_time, cast(l.score_type as "
		+ "varchar) as old_score_type, case when exists (select 1 from SCORE_REGIMEN_DETAIL x where x.score_regimen_id = "
		+ "o.score_regimen_id) then 1 else 0 end as is_hierarchical, cs.usual_ratio, cs.midterm_ratio, cs.endterm_ratio, "
		+ "cs.skill_ratio, cs.only_entry_total_score, o.course_score_set_id, o.modify_reason from SCORE_ORIGINAL_SCORE o "
		+ "join STU_STUDENT s on s.user_id = o.student_id join TRAIN_COURSE c on c.course_id = o.course_id left join "
		+ "STU_CLASS_INFO ci on ci.class_id = s.class_id left join SCORE_COURSE_SCORE_SET cs on cs.course_score_set_id = "
		+ "o.course_score_set_id left join SCORE_REGIMEN_DETAIL rd on rd.score_regimen_detail_id = o.total_score left join "
		+ "SCORE_SPECIAL_CASE sc on sc.special_case_id = o.special_case_id left join UDF_USER u on u.user_id = "
		+ "o.entry_user_id left join SCORE_LOG l on l.score_log_id = (select max(l2.score_log_id) from SCORE_LOG l2 where "
		+ "l2.original_score_id = o.original_score_id and l2.operate_type = 2 and l2.operate_time = (select "
		+ "max(l3.operate_time) from SCORE_LOG l3 where l3.original_score_id = o.original_score_id and l3.operate_type = "
		+ "2)) left join SCORE_VALIDITY_SCORE v on v.student_id = o.student_id and v.course_id = o.course_id and "
		+ "v.study_academic_year = o.study_academic_year and v.study_semester_code = o.study_semester_code left join "
		+ "SCORE_REGIMEN_DETAIL lrd on lrd.score_regimen_detail_id = coalesce(v.final_total_score, l.total_score) left join "
		+ "SCORE_SPECIAL_CASE lsc on lsc.special_case_id = l.special_case_id left join UDF_USER lu on lu.user_id = "
		+ "l.operate_user_id where o.audit_status > 0")
@Synchronize({ "SCORE_ORIGINAL_SCORE", "SCORE_LOG", "SCORE_VALIDITY_SCORE", "SCORE_COURSE_SCORE_SET",
		"SCORE_REGIMEN_DETAIL", "SCORE_SPECIAL_CASE", "STU_STUDENT", "TRAIN_COURSE", "UDF_USER" })
public class ScoreUpdate {

	// The identifier assumes one row per original score. The log join yields at most one row, and
	// the validity join relies on at most one validity row per student, course and study term.
	@Id
	private String originalScoreId;

	// Filtering on academicYear and semesterCode selects by study term, the same pair the
	// validity-score join uses.
	private Integer academicYear;

	private String semesterCode;

	// Comes from TRAIN_COURSE via an inner join, so a score whose course row is missing is
	// excluded from the view.
	private String checkWayCode;

	// Read from the course's course_or_tache column.
	private Integer classType;

	private Double credit;

	// Taken from the student row, so it is set even when no STU_CLASS_INFO row matches. In that
	// case grade and majorId stay null.
	private String classId;

	// Cast to varchar in SQL, so it arrives as text even if the class stores it as a number.
	private String grade;

	private String majorId;

	private String courseId;

	private String courseNo;

	private String courseName;

	private Integer scoreAcademicYear;

	private String scoreSemesterCode;

	private String scoreRegimenId;

	// Cast to varchar in SQL, so comparisons must use text, such as "1" rather than 1.
	// ScoreApprovalDetail keeps the same column as an Integer.
	private String scoreType;

	// The raw o.total_score, which may be a number in text form or a regimen detail id.
	private String totalScore;

	// When totalScore matches a regimen detail id, this holds that detail's name. Otherwise it
	// repeats totalScore, such as "85".
	private String totalScoreall;

	private String specialCaseId;

	private String specialCaseName;

	private String remark;

	// Read from s.user_id, which equals the original score's student_id because of the join
	// condition.
	private String userId;

	private String studentNo;

	private String studentName;

	private Double usualScore;

	private Double midtermScore;

	private Double endtermScore;

	private Double skillScore;

	private Double percentageScore;

	// Always greater than zero, because the query's where clause drops every other row.
	private Integer auditStatus;

	private String entryUserId;

	// The entry user's account_name and user_name come from a left join, so both are null when
	// entryUserId matches no UDF_USER row.
	private String entryUserNo;

	private String entryUserName;

	// Formatted in SQL as 'YYYY-MM-DD HH24:MI' text at minute precision. The fixed width and zero
	// padding make text order match time order.
	private String entryTime;

	// Unlike ScoreApprovalDetail, these old component values are not cast, so they stay Doubles.
	// All four are null when there is no log with operate_type 2.
	private Double oldUsualScore;

	private Double oldMidtermScore;

	private Double oldEndtermScore;

	private Double oldSkillScore;

	// The validity score's final_total_score takes precedence over the log's total_score, even
	// when a log exists. The result is the raw value, possibly a detail id.
	private String oldTotalScore;

	// Resolved by a detail join on the same coalesce as oldTotalScore. If that value is a detail
	// id, the detail's name is shown. Otherwise the raw value is shown. It is null only when there
	// is neither a validity row nor a log total.
	private String oldTotalScoreall;

	// Taken from the log only. This field and oldSpecialCaseName ignore the validity score, even
	// though the old total prefers it.
	private String oldSpecialCaseId;

	private String oldSpecialCaseName;

	// The chosen log's operate_user_id. The number and name beside it come from a second left join
	// to UDF_USER.
	private String oldEntryUserId;

	private String oldEntryUserNo;

	private String oldEntryUserName;

	// The chosen log's operate_time, formatted to the minute like entryTime. It is null when there
	// is no log.
	private String oldEntryTime;

	// Cast to varchar like scoreType, so the two compare as text.
	private String oldScoreType;

	// Set to 1 when any SCORE_REGIMEN_DETAIL row belongs to the score's regimen, otherwise 0. A
	// null scoreRegimenId yields 0, because the equality in the exists subquery never matches
	// null.
	private Integer isHierarchical;

	// This and the other ratios come from the course score set through a left join. All are null
	// when courseScoreSetId is null or matches no set.
	private Double usualRatio;

	private Double midtermRatio;

	private Double endtermRatio;

	private Double skillRatio;

	// An Integer flag read from the same course score set, so it is null when no set matches.
	private Integer onlyEntryTotalScore;

	private String courseScoreSetId;

	private String modifyReason;

	public String getOriginalScoreId() {
		return originalScoreId;
	}

	public void setOriginalScoreId(String originalScoreId) {
		this.originalScoreId = originalScoreId;
	}

	public Integer getAcademicYear() {
		return academicYear;
	}

	public void setAcademicYear(Integer academicYear) {
		this.academicYear = academicYear;
	}

	public String getSemesterCode() {
		return semesterCode;
	}

	public void setSemesterCode(String semesterCode) {
		this.semesterCode = semesterCode;
	}

	public String getCheckWayCode() {
		return checkWayCode;
	}

	public void setCheckWayCode(String checkWayCode) {
		this.checkWayCode = checkWayCode;
	}

	public Integer getClassType() {
		return classType;
	}

	public void setClassType(Integer classType) {
		this.classType = classType;
	}

	public Double getCredit() {
		return credit;
	}

	public void setCredit(Double credit) {
		this.credit = credit;
	}

	public String getClassId() {
		return classId;
	}

	public void setClassId(String classId) {
		this.classId = classId;
	}

	public String getGrade() {
		return grade;
	}

	public void setGrade(String grade) {
		this.grade = grade;
	}

	public String getMajorId() {
		return majorId;
	}

	public void setMajorId(String majorId) {
		this.majorId = majorId;
	}

	public String getCourseId() {
		return courseId;
	}

	public void setCourseId(String courseId) {
		this.courseId = courseId;
	}

	public String getCourseNo() {
		return courseNo;
	}

	public void setCourseNo(String courseNo) {
		this.courseNo = courseNo;
	}

	public String getCourseName() {
		return courseName;
	}

	public void setCourseName(String courseName) {
		this.courseName = courseName;
	}

	public Integer getScoreAcademicYear() {
		return scoreAcademicYear;
	}

	public void setScoreAcademicYear(Integer scoreAcademicYear) {
		this.scoreAcademicYear = scoreAcademicYear;
	}

	public String getScoreSemesterCode() {
		return scoreSemesterCode;
	}

	public void setScoreSemesterCode(String scoreSemesterCode) {
		this.scoreSemesterCode = scoreSemesterCode;
	}

	public String getScoreRegimenId() {
		return scoreRegimenId;
	}

	public void setScoreRegimenId(String scoreRegimenId) {
		this.scoreRegimenId = scoreRegimenId;
	}

	public String getScoreType() {
		return scoreType;
	}

	public void setScoreType(String scoreType) {
		this.scoreType = scoreType;
	}

	public String getTotalScore() {
		return totalScore;
	}

	public void setTotalScore(String totalScore) {
		this.totalScore = totalScore;
	}

	public String getTotalScoreall() {
		return totalScoreall;
	}

	public void setTotalScoreall(String totalScoreall) {
		this.totalScoreall = totalScoreall;
	}

	public String getSpecialCaseId() {
		return specialCaseId;
	}

	public void setSpecialCaseId(String specialCaseId) {
		this.specialCaseId = specialCaseId;
	}

	public String getSpecialCaseName() {
		return specialCaseName;
	}

	public void setSpecialCaseName(String specialCaseName) {
		this.specialCaseName = specialCaseName;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getStudentNo() {
		return studentNo;
	}

	public void setStudentNo(String studentNo) {
		this.studentNo = studentNo;
	}

	public String getStudentName() {
		return studentName;
	}

	public void setStudentName(String studentName) {
		this.studentName = studentName;
	}

	public Double getUsualScore() {
		return usualScore;
	}

	public void setUsualScore(Double usualScore) {
		this.usualScore = usualScore;
	}

	public Double getMidtermScore() {
		return midtermScore;
	}

	public void setMidtermScore(Double midtermScore) {
		this.midtermScore = midtermScore;
	}

	public Double getEndtermScore() {
		return endtermScore;
	}

	public void setEndtermScore(Double endtermScore) {
		this.endtermScore = endtermScore;
	}

	public Double getSkillScore() {
		return skillScore;
	}

	public void setSkillScore(Double skillScore) {
		this.skillScore = skillScore;
	}

	public Double getPercentageScore() {
		return percentageScore;
	}

	public void setPercentageScore(Double percentageScore) {
		this.percentageScore = percentageScore;
	}

	public Integer getAuditStatus() {
		return auditStatus;
	}

	public void setAuditStatus(Integer auditStatus) {
		this.auditStatus = auditStatus;
	}

	public String getEntryUserId() {
		return entryUserId;
	}

	public void setEntryUserId(String entryUserId) {
		this.entryUserId = entryUserId;
	}

	public String getEntryUserNo() {
		return entryUserNo;
	}

	public void setEntryUserNo(String entryUserNo) {
		this.entryUserNo = entryUserNo;
	}

	public String getEntryUserName() {
		return entryUserName;
	}

	public void setEntryUserName(String entryUserName) {
		this.entryUserName = entryUserName;
	}

	public String getEntryTime() {
		return entryTime;
	}

	public void setEntryTime(String entryTime) {
		this.entryTime = entryTime;
	}

	public Double getOldUsualScore() {
		return oldUsualScore;
	}

	public void setOldUsualScore(Double oldUsualScore) {
		this.oldUsualScore = oldUsualScore;
	}

	public Double getOldMidtermScore() {
		return oldMidtermScore;
	}

	public void setOldMidtermScore(Double oldMidtermScore) {
		this.oldMidtermScore = oldMidtermScore;
	}

	public Double getOldEndtermScore() {
		return oldEndtermScore;
	}

	public void setOldEndtermScore(Double oldEndtermScore) {
		this.oldEndtermScore = oldEndtermScore;
	}

	public Double getOldSkillScore() {
		return oldSkillScore;
	}

	public void setOldSkillScore(Double oldSkillScore) {
		this.oldSkillScore = oldSkillScore;
	}

	public String getOldTotalScore() {
		return oldTotalScore;
	}

	public void setOldTotalScore(String oldTotalScore) {
		this.oldTotalScore = oldTotalScore;
	}

	public String getOldTotalScoreall() {
		return oldTotalScoreall;
	}

	public void setOldTotalScoreall(String oldTotalScoreall) {
		this.oldTotalScoreall = oldTotalScoreall;
	}

	public String getOldSpecialCaseId() {
		return oldSpecialCaseId;
	}

	public void setOldSpecialCaseId(String oldSpecialCaseId) {
		this.oldSpecialCaseId = oldSpecialCaseId;
	}

	public String getOldSpecialCaseName() {
		return oldSpecialCaseName;
	}

	public void setOldSpecialCaseName(String oldSpecialCaseName) {
		this.oldSpecialCaseName = oldSpecialCaseName;
	}

	public String getOldEntryUserId() {
		return oldEntryUserId;
	}

	public void setOldEntryUserId(String oldEntryUserId) {
		this.oldEntryUserId = oldEntryUserId;
	}

	public String getOldEntryUserNo() {
		return oldEntryUserNo;
	}

	public void setOldEntryUserNo(String oldEntryUserNo) {
		this.oldEntryUserNo = oldEntryUserNo;
	}

	public String getOldEntryUserName() {
		return oldEntryUserName;
	}

	public void setOldEntryUserName(String oldEntryUserName) {
		this.oldEntryUserName = oldEntryUserName;
	}

	public String getOldEntryTime() {
		return oldEntryTime;
	}

	public void setOldEntryTime(String oldEntryTime) {
		this.oldEntryTime = oldEntryTime;
	}

	public String getOldScoreType() {
		return oldScoreType;
	}

	public void setOldScoreType(String oldScoreType) {
		this.oldScoreType = oldScoreType;
	}

	public Integer getIsHierarchical() {
		return isHierarchical;
	}

	public void setIsHierarchical(Integer isHierarchical) {
		this.isHierarchical = isHierarchical;
	}

	public Double getUsualRatio() {
		return usualRatio;
	}

	public void setUsualRatio(Double usualRatio) {
		this.usualRatio = usualRatio;
	}

	public Double getMidtermRatio() {
		return midtermRatio;
	}

	public void setMidtermRatio(Double midtermRatio) {
		this.midtermRatio = midtermRatio;
	}

	public Double getEndtermRatio() {
		return endtermRatio;
	}

	public void setEndtermRatio(Double endtermRatio) {
		this.endtermRatio = endtermRatio;
	}

	public Double getSkillRatio() {
		return skillRatio;
	}

	public void setSkillRatio(Double skillRatio) {
		this.skillRatio = skillRatio;
	}

	public Integer getOnlyEntryTotalScore() {
		return onlyEntryTotalScore;
	}

	public void setOnlyEntryTotalScore(Integer onlyEntryTotalScore) {
		this.onlyEntryTotalScore = onlyEntryTotalScore;
	}

	public String getCourseScoreSetId() {
		return courseScoreSetId;
	}

	public void setCourseScoreSetId(String courseScoreSetId) {
		this.courseScoreSetId = courseScoreSetId;
	}

	public String getModifyReason() {
		return modifyReason;
	}

	public void setModifyReason(String modifyReason) {
		this.modifyReason = modifyReason;
	}
}
