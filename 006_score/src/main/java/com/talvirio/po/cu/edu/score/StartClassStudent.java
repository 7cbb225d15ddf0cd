/*
 * Lists, read-only, every student expected to take each teaching plan with temp_flag 0, together
 * with any original score that student already has for that plan's course and term. The subselect
 * goes from the plan to its grade-major, takes every non-deleted administrative class of that
 * grade and major, then every student in those classes, and adds the plan's course details.
 * Because these are inner joins, a plan with no matching class, course or student yields no rows.
 * Major and score rows are left-joined, so a student without a score still appears, with null
 * score fields. @Synchronize makes Hibernate flush pending changes to the listed tables before
 * querying.
 */
package com.talvirio.po.cu.edu.score;

import javax.persistence.Entity;
import javax.persistence.Id;

import org.hibernate.annotations.Immutable;
import org.hibernate.annotations.Subselect;
import org.hibernate.annotations.Synchronize;

/**
 * 开课学生(只读): 生效的开课计划(课程或环节) ⨝ 其年级专业的(未删除的)行政班的学生 ⟕ 学生在该修读学期该课程的原始成绩;
 * semester 为学年与学期相接, 如 "20261"; classType 为开课计划的课程或环节
 */
@Entity
@Immutable
@Subselect("select p.startclass_plan_id || '_' || s.user_id || '_' || coalesce(o.original_score_id, '') as id, "
		+ "p.academic_year, p.semester_code, cast(p.academic_year as varchar) || p.semester_code as semester, cast(ci.grade "
		+ "as varchar) as grade, m.department_id, ci.major_id, ci.class_id, ci.class_name, p.class_type, c.course_or_tache, "
		+ "p.course_id, c.course_no, c.name as course_name, s.user_id as student_id, s.student_no, s.student_name, "
		+ "s.sex_code, o.original_score_id, o.academic_year as score_academic_year, o.semester_code as score_semester_code, "
		+ "o.score_type, o.score_regimen_id, o.usual_score, o.midterm_score, o.endterm_score, o.skill_score, o.total_score, "
		+ "o.percentage_score, o.special_case_id, o.remark, o.tache_subject, o.audit_status, o.entry_type, "
		+ "o.entry_menu_name, o.modify_reason from TRAIN_START_CLASS_PLAN p join TRAIN_GRADE_MAJOR gm on gm.grade_major_id "
		+ "= p.grade_major_id join STU_CLASS_INFO ci on ci.grade = gm.grade and ci.major_id = gm.major_id and ci.is_deleted "
		+ "= 0 join TRAIN_COURSE c on c.course_id = p.course_id join STU_STUDENT s on s.class_id = ci.class_id left join "
		+ "UDF_MAJOR m on m.major_id = ci.major_id left join SCORE_ORIGINAL_SCORE o on o.student_id = s.user_id and "
		+ "o.course_id = p.course_id and o.study_academic_year = p.academic_year and o.study_semester_code = "
		+ "p.semester_code where p.temp_flag = 0")
@Synchronize({ "TRAIN_START_CLASS_PLAN", "TRAIN_GRADE_MAJOR", "STU_CLASS_INFO", "STU_STUDENT",
		"SCORE_ORIGINAL_SCORE", "TRAIN_COURSE" })
public class StartClassStudent {

	// Built as plan id, '_', student id, '_', then the score id or an empty string. For example,
	// plan P1 with student U9 gives "P1_U9_" when there is no score and "P1_U9_S3" when score S3
	// matches. The coalesce keeps the whole key non-null when the left join finds no score. The
	// score part also keeps keys distinct when one student has several scores for the same course
	// and study term.
	@Id
	private String id;

	// This year and semesterCode come from the plan. The score's own year and code are held
	// separately in scoreAcademicYear and scoreSemesterCode.
	private Integer academicYear;

	private String semesterCode;

	// The query casts the plan's year to varchar before appending its semester code, so this value
	// is text and sorts as text.
	private String semester; // 学年与学期相接, 如 "20261"

	// Cast to varchar in the query, so it is a String here, whereas StudentScoreArchives and
	// StudentScoreQuery read grade as an Integer.
	private String grade;

	// Comes from the left-joined major row, so it is null when the class's major has no row there,
	// even though majorId is still set.
	private String departmentId;

	private String majorId;

	private String classId;

	private String className;

	// Read from the plan itself, while courseOrTache below is read from the course record, so the
	// two can be compared for the same row.
	private Integer classType;

	private Integer courseOrTache;

	private String courseId;

	private String courseNo;

	private String courseName;

	private String studentId;

	private String studentNo;

	private String studentName;

	private String sexCode;

	// Null together with every score field below when no original score matched this student,
	// course and study term; the id then ends with a bare '_'.
	private String originalScoreId;

	// Taken from the score's own academic_year and semester_code columns. The join instead matches
	// the plan's term against the score's study_academic_year and study_semester_code.
	private Integer scoreAcademicYear;

	private String scoreSemesterCode;

	private Integer scoreType;

	private String scoreRegimenId;

	private Double usualScore;

	private Double midtermScore;

	private Double endtermScore;

	private Double skillScore;

	// Held as a String, unlike the Double component scores above, so it is not limited to a
	// number.
	private String totalScore;

	private Double percentageScore;

	private String specialCaseId;

	private String remark;

	private String tacheSubject;

	private Integer auditStatus;

	private Integer entryType;

	private String entryMenuName;

	private String modifyReason;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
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

	public String getSemester() {
		return semester;
	}

	public void setSemester(String semester) {
		this.semester = semester;
	}

	public String getGrade() {
		return grade;
	}

	public void setGrade(String grade) {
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

	public Integer getClassType() {
		return classType;
	}

	public void setClassType(Integer classType) {
		this.classType = classType;
	}

	public Integer getCourseOrTache() {
		return courseOrTache;
	}

	public void setCourseOrTache(Integer courseOrTache) {
		this.courseOrTache = courseOrTache;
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

	public String getStudentId() {
		return studentId;
	}

	public void setStudentId(String studentId) {
		this.studentId = studentId;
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

	public String getSexCode() {
		return sexCode;
	}

	public void setSexCode(String sexCode) {
		this.sexCode = sexCode;
	}

	public String getOriginalScoreId() {
		return originalScoreId;
	}

	public void setOriginalScoreId(String originalScoreId) {
		this.originalScoreId = originalScoreId;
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

	public Integer getScoreType() {
		return scoreType;
	}

	public void setScoreType(Integer scoreType) {
		this.scoreType = scoreType;
	}

	public String getScoreRegimenId() {
		return scoreRegimenId;
	}

	public void setScoreRegimenId(String scoreRegimenId) {
		this.scoreRegimenId = scoreRegimenId;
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

	public String getTotalScore() {
		return totalScore;
	}

	public void setTotalScore(String totalScore) {
		this.totalScore = totalScore;
	}

	public Double getPercentageScore() {
		return percentageScore;
	}

	public void setPercentageScore(Double percentageScore) {
		this.percentageScore = percentageScore;
	}

	public String getSpecialCaseId() {
		return specialCaseId;
	}

	public void setSpecialCaseId(String specialCaseId) {
		this.specialCaseId = specialCaseId;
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

	public Integer getAuditStatus() {
		return auditStatus;
	}

	public void setAuditStatus(Integer auditStatus) {
		this.auditStatus = auditStatus;
	}

	public Integer getEntryType() {
		return entryType;
	}

	public void setEntryType(Integer entryType) {
		this.entryType = entryType;
	}

	public String getEntryMenuName() {
		return entryMenuName;
	}

	public void setEntryMenuName(String entryMenuName) {
		this.entryMenuName = entryMenuName;
	}

	public String getModifyReason() {
		return modifyReason;
	}

	public void setModifyReason(String modifyReason) {
		this.modifyReason = modifyReason;
	}
}
