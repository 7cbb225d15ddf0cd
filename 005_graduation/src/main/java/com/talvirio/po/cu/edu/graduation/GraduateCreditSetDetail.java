/*
 * Read-only entity with one row per credit requirement, adding major and department names. It also
 * gives how many credits of that type the grade-major training plan holds and how many the
 * effective opening plan offers. Both sums come from one union of plan rows (kind 1) and
 * opening-plan rows (kind 2), classed into credit types by the same rule as the graduate credit
 * detail. The union is grouped by grade, major and type and then matched to the requirement. Left
 * joins keep a requirement row even with no major, department or plan match.
 */
package com.talvirio.po.cu.edu.graduation;

import javax.persistence.Entity;
import javax.persistence.Id;

import org.hibernate.annotations.Immutable;
import org.hibernate.annotations.Subselect;
import org.hibernate.annotations.Synchronize;

/**
 * 毕业学分要求及培养方案的学分(只读)
 * 视图: 学分要求 ⟕ 专业、院系 ⟕ 年级专业在培养方案中(计划)与生效的开课计划中(开设)各学分类型的课程学分之和.
 * 学分类型: 环节为实践环节; 课程按课程类别(2 专业课, 1 公共课)与课程属性(1 必修, 4 限选, 其余任选)
 */
@Entity
@Immutable
@Subselect("select cs.credit_set_id, cs.graduate_year, cs.grade, cs.department_id, d.department_name, cs.major_id, "
		+ "m.major_name, cs.credit_type, cs.credit_require, coalesce(p.credit_planed, 0) as credit_planed, "
		+ "coalesce(p.credit_opened, 0) as credit_opened from GRAD_CREDIT_SET cs left join UDF_MAJOR m on m.major_id "
		+ "= cs.major_id left join UDF_DEPARTMENT d on d.department_id = cs.department_id left join (select grade, "
		+ "major_id, credit_type, sum(case when kind = 1 then credit end) as credit_planed, sum(case when kind = 2 "
		+ "then credit end) as credit_opened from (select kind, grade, major_id, credit, case when course_or_tache = "
		+ "2 then 6 else case course_type_code when '2' then 0 when '1' then 3 end + case course_attribute_code when "
		+ "'1' then 0 when '4' then 2 else 1 end end as credit_type from (select 1 as kind, gm.grade, gm.major_id, "
		+ "mt.course_id, mt.course_or_tache, mt.course_type_code, mt.course_attribute_code, c.credit from "
		+ "TRAIN_MAJOR_THEORY mt join TRAIN_GRADE_MAJOR gm on gm.grade_major_id = mt.grade_major_id join "
		+ "TRAIN_COURSE c on c.course_id = mt.course_id union select 2, gm.grade, gm.major_id, s.course_id, "
		+ "c.course_or_tache, s.course_type_code, s.course_attribute_code, c.credit from TRAIN_START_CLASS_PLAN s "
		+ "join TRAIN_GRADE_MAJOR gm on gm.grade_major_id = s.grade_major_id join TRAIN_COURSE c on c.course_id = "
		+ "s.course_id where s.temp_flag = 0) u) t group by grade, major_id, credit_type) p on p.grade = cs.grade "
		+ "and p.major_id = cs.major_id and p.credit_type = cs.credit_type")
@Synchronize({ "GRAD_CREDIT_SET", "TRAIN_MAJOR_THEORY", "TRAIN_GRADE_MAJOR", "TRAIN_COURSE", "TRAIN_START_CLASS_PLAN" })
public class GraduateCreditSetDetail {

	// Id of the requirement row itself.
	@Id
	private String creditSetId;

	private Integer graduateYear;

	// Plan and opening sums are matched on this grade and the major, not on graduateYear.
	private Integer grade;

	private String departmentId;

	// Null when the department id matches no department.
	private String departmentName;

	private String majorId;

	// Null when the major id matches no major.
	private String majorName;

	private Integer creditType;

	private Double creditRequire;

	// The sum of kind-1 credits in this type. For example, plan courses of 3.0 and 2.0 give 5.0.
	// The value is 0 when the type has only opening-plan rows or no rows at all. The union drops
	// identical rows before summing.
	private Double creditPlaned;

	// Sums only opening-plan rows with temp_flag 0, whose tache flag is read from the course table
	// while plan rows take it from the plan. For example, if only the 3.0 course is opened, the
	// row shows 3.0 against 5.0 planned.
	private Double creditOpened;

	public String getCreditSetId() {
		return creditSetId;
	}

	public void setCreditSetId(String creditSetId) {
		this.creditSetId = creditSetId;
	}

	public Integer getGraduateYear() {
		return graduateYear;
	}

	public void setGraduateYear(Integer graduateYear) {
		this.graduateYear = graduateYear;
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

	public String getDepartmentName() {
		return departmentName;
	}

	public void setDepartmentName(String departmentName) {
		this.departmentName = departmentName;
	}

	public String getMajorId() {
		return majorId;
	}

	public void setMajorId(String majorId) {
		this.majorId = majorId;
	}

	public String getMajorName() {
		return majorName;
	}

	public void setMajorName(String majorName) {
		this.majorName = majorName;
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

	public Double getCreditPlaned() {
		return creditPlaned;
	}

	public void setCreditPlaned(Double creditPlaned) {
		this.creditPlaned = creditPlaned;
	}

	public Double getCreditOpened() {
		return creditOpened;
	}

	public void setCreditOpened(Double creditOpened) {
		this.creditOpened = creditOpened;
	}
}
