/*
 * Summarises, read-only through an SQL subselect, how far each graduate whose graduate_status is 0
 * meets the course and credit requirements. The course figures are correlated counts over the
 * GRAD_COURSE_SCORE_SET rows that match the student's graduation year, grade and major. The credit
 * figures come from the rows of GraduateCreditDetail.SQL, summed per graduate_student_id and
 * left-joined, with coalesce turning any missing sum into 0.
 */
package com.talvirio.po.cu.edu.graduation;

import javax.persistence.Entity;
import javax.persistence.Id;

import org.hibernate.annotations.Immutable;
import org.hibernate.annotations.Subselect;
import org.hibernate.annotations.Synchronize;

/**
 * 毕业审核统计(只读)
 * 视图: 每个未作毕业处理的毕业生一行: 要求的课程数(GRAD_COURSE_SCORE_SET)与有效成绩(006)达到最低成绩的课程数,
 * 学分明细(GraduateCreditDetail)中要求与取得的学分之和, 及取得少于要求的学分类型数 isNotPass
 */
@Entity
@Immutable
@Subselect("select g.graduate_student_id, g.graduate_year, g.graduate_type, (select count(*) from "
		+ "GRAD_COURSE_SCORE_SET r where r.graduate_year = g.graduate_year and r.grade = g.grade and r.major_id "
		+ "= g.major_id) as course_require, (select count(*) from GRAD_COURSE_SCORE_SET r where r.graduate_year "
		+ "= g.graduate_year and r.grade = g.grade and r.major_id = g.major_id and exists (select 1 from "
		+ "SCORE_VALIDITY_SCORE v where v.student_id = g.user_id and v.course_id = r.course_id and "
		+ "v.final_percentage_score >= r.score_require)) as course_pass, coalesce(d.credit_require, 0) as "
		+ "credit_require, coalesce(d.credit_got, 0) as credit_got, coalesce(d.is_not_pass, 0) as is_not_pass "
		+ "from GRAD_GRADUATE_STUDENT g left join (select graduate_student_id, sum(credit_require) as "
		+ "credit_require, sum(credit_got) as credit_got, sum(case when credit_got < credit_require then 1 else "
		+ "0 end) as is_not_pass from (" + GraduateCreditDetail.SQL + ") x group by graduate_student_id) d on "
		+ "d.graduate_student_id = g.graduate_student_id where g.graduate_status = 0")
@Synchronize({ "GRAD_GRADUATE_STUDENT", "GRAD_CREDIT_SET", "GRAD_COURSE_SCORE_SET", "SCORE_VALIDITY_SCORE", "TRAIN_COURSE",
		"TRAIN_MAJOR_THEORY", "TRAIN_GRADE_MAJOR" })
public class GraduateCourseGotStatistics {

	@Id
	private String graduateStudentId;

	private Integer graduateYear;

	private Integer graduateType;

	private Integer courseRequire;

	// courseRequire counts all matching requirement rows. coursePass counts those for which at
	// least one SCORE_VALIDITY_SCORE row for the student's user_id and course reaches
	// score_require with >=, so any qualifying score counts, not only the first one.
	private Integer coursePass;

	// Zero rather than null for a student with no credit-detail rows, because of the coalesce.
	private Double creditRequire;

	private Double creditGot;

	// A count of credit rows where credit_got is below credit_require, not a flag. Rows (require
	// 10, got 12) and (require 6, got 4) give creditRequire 16, creditGot 16 and isNotPass 1, so
	// equal totals can still hide a shortfall.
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
