package com.talvirio.po.cu.edu.graduation;

/**
 * 毕业审核统计(只读视图, 待映射)
 * 视图: 每个毕业生一行: 要求的课程数与达到最低成绩的课程数(GRAD_COURSE_SCORE_SET 对 006 的有效成绩), 要求与取得的学分之和, 未达要求的学分类型数 isNotPass(GRAD_CREDIT_SET 对 006 的成绩与 001 的课程学分).
 * 那时加 @Entity @Immutable @Subselect @Synchronize 与 @Id(graduateStudentId)
 */
public class GraduateCourseGotStatistics {

	private String graduateStudentId;

	private Integer graduateYear;

	private Integer graduateType;

	private Integer courseRequire;

	private Integer coursePass;

	private Double creditRequire;

	private Double creditGot;

	private Integer isNotPass;

	public String getGraduateStudentId() {
		return graduateStudentId;
	}

	public void setGraduateStudentId(String graduateStudentId) {
		this.graduateStudentId = graduateStudentId;
	}

	public Integer getGraduateYear() {
		return graduateYear;
	}

	public void setGraduateYear(Integer graduateYear) {
		this.graduateYear = graduateYear;
	}

	public Integer getGraduateType() {
		return graduateType;
	}

	public void setGraduateType(Integer graduateType) {
		this.graduateType = graduateType;
	}

	public Integer getCourseRequire() {
		return courseRequire;
	}

	public void setCourseRequire(Integer courseRequire) {
		this.courseRequire = courseRequire;
	}

	public Integer getCoursePass() {
		return coursePass;
	}

	public void setCoursePass(Integer coursePass) {
		this.coursePass = coursePass;
	}

	public Double getCreditRequire() {
		return creditRequire;
	}

	public void setCreditRequire(Double creditRequire) {
		this.creditRequire = creditRequire;
	}

	public Double getCreditGot() {
		return creditGot;
	}

	public void setCreditGot(Double creditGot) {
		this.creditGot = creditGot;
	}

	public Integer getIsNotPass() {
		return isNotPass;
	}

	public void setIsNotPass(Integer isNotPass) {
		this.isNotPass = isNotPass;
	}
}
