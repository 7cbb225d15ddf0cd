/*
 * Read-only Hibernate entity over a query that gives one row per graduate and per credit-type
 * requirement of the graduate's year, grade and major, holding the credits the graduate has passed
 * in that type. Passed credits come from distinct passed courses. Each course is classed by the
 * grade-major plan's type and attribute when the course is in that plan, and by the course's own
 * codes otherwise. The listed tables are flushed before a query, so pending writes to them are
 * seen.
 */
package com.talvirio.po.cu.edu.graduation;

import javax.persistence.Entity;
import javax.persistence.Id;

import org.hibernate.annotations.Immutable;
import org.hibernate.annotations.Subselect;
import org.hibernate.annotations.Synchronize;

/**
 * 毕业审核的学分明细(只读)
 * 视图: 毕业生(按年届、年级、专业)每种学分类型要求的学分(GRAD_CREDIT_SET)与取得的学分: 有效成绩合格(006)的课程与环节的学分,
 * 学分类型如学分要求: 环节为实践环节, 课程按其在该年级专业培养方案中(否则课程自己)的类别与属性
 */
@Entity
@Immutable
@Subselect(GraduateCreditDetail.SQL)
@Synchronize({ "GRAD_GRADUATE_STUDENT", "GRAD_CREDIT_SET", "SCORE_VALIDITY_SCORE", "TRAIN_COURSE", "TRAIN_MAJOR_THEORY",
		"TRAIN_GRADE_MAJOR" })
public class GraduateCreditDetail {

	/** 也是毕业审核统计(GraduateCourseGotStatistics)的学分部分 */
	static final String SQL = "select g.graduate_student_id || '_' || cs.credit_type as id, g.graduate_student_id, cs.credit_type, "
			+ "cs.credit_require, coalesce(e.credit_got, 0) as credit_got from GRAD_GRADUATE_STUDENT g join "
			+ "GRAD_CREDIT_SET cs on cs.graduate_year = g.graduate_year and cs.grade = g.grade and cs.major_id = "
			+ "g.major_id left join (select graduate_student_id, credit_type, sum(credit) as credit_got from "
			+ "(select g.graduate_student_id, case when c.course_or_tache = 2 then 6 else case "
			+ "coalesce(p.course_type_code, c.course_type_code) when '2' then 0 when '1' then 3 end + case "
			+ "coalesce(p.course_attribute_code, c.course_attribute_code) when '1' then 0 when '4' then 2 else 1 "
			+ "end end as credit_type, c.credit from GRAD_GRADUATE_STUDENT g join (select distinct student_id, "
			+ "course_id from SCORE_VALIDITY_SCORE where is_meet_the_mark = 1) v on v.student_id = g.user_id join "
			+ "TRAIN_COURSE c on c.course_id = v.course_id left join (select gm.grade, gm.major_id, mt.course_id, "
			+ "max(mt.course_type_code) as course_type_code, max(mt.course_attribute_code) as course_attribute_code "
			+ "from TRAIN_MAJOR_THEORY mt join TRAIN_GRADE_MAJOR gm on gm.grade_major_id = mt.grade_major_id group "
			+ "by gm.grade, gm.major_id, mt.course_id) p on p.grade = g.grade and p.major_id = g.major_id and "
			+ "p.course_id = v.course_id) t group by graduate_student_id, credit_type) e on e.graduate_student_id = "
			+ "g.graduate_student_id and e.credit_type = cs.credit_type";

	// Built as graduate id, '_' and credit type, e.g. "g1_5".
	@Id
	private String id;

	private String graduateStudentId;

	// The SQL derives this number. A practical tache gives 6. Otherwise the course type gives 0
	// for '2' or 3 for '1', and the attribute adds 0 for '1', 2 for '4' and 1 for anything else.
	// For example, a public restricted course gives 3 + 2 = 5. A course whose type code is neither
	// '1' nor '2' gets a null type and matches no requirement row.
	private Integer creditType;

	private Double creditRequire;

	// The sum of credits of passed courses of this type, or 0 when there are none, because the
	// left-joined sum is coalesced. Each course counts once per student however many passing
	// scores it has. A course listed twice in the plan also counts once, since the plan lookup
	// groups per course and takes the larger code.
	private Double creditGot;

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

	public Integer getCreditType() {
		return creditType;
	}

	public void setCreditType(Integer creditType) {
		this.creditType = creditType;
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
}
