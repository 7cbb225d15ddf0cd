package com.talvirio.po.cu.edu.graduation;

/**
 * 毕业审核的课程明细(只读视图, 待映射)
 * 视图: 毕业生的每门要求课程(GRAD_COURSE_SCORE_SET)及其修读学年学期(006 的成绩).
 * 那时加 @Entity @Immutable @Subselect @Synchronize 与 @Id
 */
public class GraduateCourseScoreDetail {

	private String id;

	private String graduateStudentId;

	private Integer academicYear;

	private String semesterCode;

	private String courseId;

	private String courseNo;

	private String courseName;

	private Double scoreRequire;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getGraduateStudentId() {
		return graduateStudentId;
	}

	public void setGraduateStudentId(String graduateStudentId) {
		this.graduateStudentId = graduateStudentId;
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

	public Double getScoreRequire() {
		return scoreRequire;
	}

	public void setScoreRequire(Double scoreRequire) {
		this.scoreRequire = scoreRequire;
	}
}
