/*
 * Gives one read-only row per effective score, with the student, course and term it belongs to,
 * joined to details needed for score lookup screens. The student and course are inner-joined, so
 * an effective score whose student or course row is missing is left out. Everything else is
 * left-joined: the class and major, the original score it came from (with its component scores,
 * special case, remark and entry user), the grade-scale name and the term's release status. Any of
 * those fields is null when its row is absent. @Synchronize makes Hibernate flush pending changes
 * to the listed tables before the subselect runs.
 */
package com.talvirio.po.cu.edu.score;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.hibernate.annotations.Immutable;
import org.hibernate.annotations.Subselect;
import org.hibernate.annotations.Synchronize;

/**
 * 学生成绩查询(只读): 有效成绩 ⨝ 学生(年级、专业及其院系、行政班、学籍状态)、课程 ⟕ 得出它的原始成绩(分项成绩、特殊情况、
 * 备注、录入人与时间)、等级制的等级名称、取得成绩学期的发布状态
 */
@Entity
@Immutable
@Subselect("select v.validity_score_id, v.academic_year, v.semester_code, v.study_academic_year, "
		+ "v.study_semester_code, v.student_id as user_id, s.student_no, s.student_name, ci.grade, m.department_id, "
		+ "ci.major_id, s.class_id, ci.class_name, s.school_status_code, c.course_no, c.name as course_name, "
		+ "c.course_or_tache, c.course_type_code, c.course_attribute_code, c.check_way_code, c.tache_type_code, c.credit, "
		+ "o.usual_score, o.midterm_score, o.endterm_score, o.skill_score, v.final_total_score, v.final_percentage_score, "
		+ "v.score_point, v.final_score_point, v.is_meet_the_mark, sc.special_case_name, o.remark, o.tache_subject, "
		+ "rd.score_regimen_detail_name as regimen_name, u.account_name as user_no, u.user_name, o.entry_time, "
		+ "r.release_status from SCORE_VALIDITY_SCORE v join STU_STUDENT s on s.user_id = v.student_id join TRAIN_COURSE c "
		+ "on c.course_id = v.course_id left join STU_CLASS_INFO ci on ci.class_id = s.class_id left join UDF_MAJOR m on "
		+ "m.major_id = ci.major_id left join SCORE_ORIGINAL_SCORE o on o.original_score_id = v.original_score_id left join "
		+ "SCORE_SPECIAL_CASE sc on sc.special_case_id = o.special_case_id left join SCORE_REGIMEN_DETAIL rd on "
		+ "rd.score_regimen_detail_id = v.final_total_score left join UDF_USER u on u.user_id = o.entry_user_id left join "
		+ "SCORE_RELEASE_TIME r on r.academic_year = v.academic_year and r.semester_code = v.semester_code")
@Synchronize({ "SCORE_VALIDITY_SCORE", "SCORE_ORIGINAL_SCORE", "SCORE_RELEASE_TIME", "SCORE_REGIMEN_DETAIL",
		"SCORE_SPECIAL_CASE", "STU_STUDENT", "STU_CLASS_INFO", "TRAIN_COURSE", "UDF_USER" })
public class StudentScoreQuery {

	// The effective-score id is the key, so each instance is one effective score row.
	@Id
	private String validityScoreId;

	// The term in which the score counts. The release-status join matches on this year and
	// semesterCode, not on the study term below.
	private Integer academicYear;

	private String semesterCode;

	// The term in which the course was studied, read from separate columns of the effective score,
	// so it can differ from academicYear and semesterCode.
	private Integer studyAcademicYear;

	private String studySemesterCode;

	private String userId; // 学生

	private String studentNo;

	private String studentName;

	// Read from the class row, so it is null when the student's class id matches no class.
	private Integer grade;

	// Comes from the left-joined major row, so it is null when the class's major is absent.
	private String departmentId;

	private String majorId;

	private String classId;

	private String className;

	private String schoolStatusCode;

	private String courseNo;

	private String courseName;

	private Integer courseOrTache;

	private String courseTypeCode;

	private String courseAttributeCode;

	private String checkWayCode;

	private String tacheTypeCode;

	// Copied from the course record, not from the score, so every score for one course carries the
	// same credit.
	private Double credit;

	// This and the three component scores after it come from the original score. They are null
	// when the effective score's original_score_id is null or matches no row.
	private Double usualScore;

	private Double midtermScore;

	private Double endtermScore;

	private Double skillScore;

	// A String because the query also uses it as a grade-scale detail id. When it equals such an
	// id, regimenName is filled with that detail's name; otherwise regimenName is null.
	private String finalTotalScore;

	private Double finalPercentageScore;

	private Double scorePoint;

	private Double finalScorePoint;

	// Copied as an Integer from the effective score; this class does not turn it into a boolean.
	private Integer isMeetTheMark;

	// Needs both an original score and a special-case row matching that score's special_case_id;
	// otherwise it is null.
	private String specialCaseName;

	private String remark;

	private String tacheSubject;

	// Filled by joining the grade-scale detail table on score_regimen_detail_id =
	// final_total_score.
	private String regimenName; // 等级制的等级名称

	// Holds the entry user's account name, found through the original score's entry_user_id, so it
	// and userName are null when no original score or user matched.
	private String userNo; // 录入人

	private String userName;

	// Read from the original score row, so it is null when there is none.
	@Temporal(TemporalType.TIMESTAMP)
	private Date entryTime;

	// Taken from the release-time row for the effective score's academic year and semester code,
	// and null when that term has no release row.
	private Integer releaseStatus;

	// JPA needs a no-argument constructor to create entity instances, and Hibernate uses this one
	// when it loads rows.
	public StudentScoreQuery() {
	}

	// Sets only the course type and course attribute codes and leaves every other field null.
	public StudentScoreQuery(String courseTypeCode, String courseAttributeCode) {
		this.courseTypeCode = courseTypeCode;
		this.courseAttributeCode = courseAttributeCode;
	}

	public String getValidityScoreId() {
		return validityScoreId;
	}

	public void setValidityScoreId(String validityScoreId) {
		this.validityScoreId = validityScoreId;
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

	public Integer getStudyAcademicYear() {
		return studyAcademicYear;
	}

	public void setStudyAcademicYear(Integer studyAcademicYear) {
		this.studyAcademicYear = studyAcademicYear;
	}

	public String getStudySemesterCode() {
		return studySemesterCode;
	}

	public void setStudySemesterCode(String studySemesterCode) {
		this.studySemesterCode = studySemesterCode;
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

	public Integer getGrade() {
		return grade;
	}

	public void setGrade(Integer grade) {
		this.grade = grade;
	}

	public String getDepartmentId() {
		return departmentId;
	}

	public void setDepartmentId(String departmentId) {
		this.departmentId = departmentId;
	}

	public String getMajorId() {
		return majorId;
	}

	public void setMajorId(String majorId) {
		this.majorId = majorId;
	}

	public String getClassId() {
		return classId;
	}

	public void setClassId(String classId) {
		this.classId = classId;
	}

	public String getClassName() {
		return className;
	}

	public void setClassName(String className) {
		this.className = className;
	}

	public String getSchoolStatusCode() {
		return schoolStatusCode;
	}

	public void setSchoolStatusCode(String schoolStatusCode) {
		this.schoolStatusCode = schoolStatusCode;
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

	public Integer getCourseOrTache() {
		return courseOrTache;
	}

	public void setCourseOrTache(Integer courseOrTache) {
		this.courseOrTache = courseOrTache;
	}

	public String getCourseTypeCode() {
		return courseTypeCode;
	}

	public void setCourseTypeCode(String courseTypeCode) {
		this.courseTypeCode = courseTypeCode;
	}

	public String getCourseAttributeCode() {
		return courseAttributeCode;
	}

	public void setCourseAttributeCode(String courseAttributeCode) {
		this.courseAttributeCode = courseAttributeCode;
	}

	public String getCheckWayCode() {
		return checkWayCode;
	}

	public void setCheckWayCode(String checkWayCode) {
		this.checkWayCode = checkWayCode;
	}

	public String getTacheTypeCode() {
		return tacheTypeCode;
	}

	public void setTacheTypeCode(String tacheTypeCode) {
		this.tacheTypeCode = tacheTypeCode;
	}

	public Double getCredit() {
		return credit;
	}

	public void setCredit(Double credit) {
		this.credit = credit;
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

	public String getFinalTotalScore() {
		return finalTotalScore;
	}

	public void setFinalTotalScore(String finalTotalScore) {
		this.finalTotalScore = finalTotalScore;
	}

	public Double getFinalPercentageScore() {
		return finalPercentageScore;
	}

	public void setFinalPercentageScore(Double finalPercentageScore) {
		this.finalPercentageScore = finalPercentageScore;
	}

	public Double getScorePoint() {
		return scorePoint;
	}

	public void setScorePoint(Double scorePoint) {
		this.scorePoint = scorePoint;
	}

	public Double getFinalScorePoint() {
		return finalScorePoint;
	}

	public void setFinalScorePoint(Double finalScorePoint) {
		this.finalScorePoint = finalScorePoint;
	}

	public Integer getIsMeetTheMark() {
		return isMeetTheMark;
	}

	public void setIsMeetTheMark(Integer isMeetTheMark) {
		this.isMeetTheMark = isMeetTheMark;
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

	public String getTacheSubject() {
		return tacheSubject;
	}

	public void setTacheSubject(String tacheSubject) {
		this.tacheSubject = tacheSubject;
	}

	public String getRegimenName() {
		return regimenName;
	}

	public void setRegimenName(String regimenName) {
		this.regimenName = regimenName;
	}

	public String getUserNo() {
		return userNo;
	}

	public void setUserNo(String userNo) {
		this.userNo = userNo;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public Date getEntryTime() {
		return entryTime;
	}

	public void setEntryTime(Date entryTime) {
		this.entryTime = entryTime;
	}

	public Integer getReleaseStatus() {
		return releaseStatus;
	}

	public void setReleaseStatus(Integer releaseStatus) {
		this.releaseStatus = releaseStatus;
	}
}
