/*
 * Exposes each training plan row as a read-only entity over a joined select, for generating start
 * class plans. Each row carries its grade, its major, and the major's department and education
 * system. Plan rows whose grade major or major is missing drop out, because both joins are inner.
 * Hibernate flushes pending changes to the three listed tables before querying this entity, and
 * ignores edits made to loaded instances.
 */
package com.talvirio.po.cu.edu.trainplan;

import javax.persistence.Entity;
import javax.persistence.Id;

import org.hibernate.annotations.Immutable;
import org.hibernate.annotations.Subselect;
import org.hibernate.annotations.Synchronize;

/**
 * 培养方案及其年级专业(只读): 生成开课计划所用
 * 视图: 培养方案 ⨝ 年级专业 ⨝ 专业
 */
@Entity
@Immutable
@Subselect("select mt.major_theory_id, mt.grade_major_id, mt.course_id, mt.course_or_tache, "
		+ "mt.startclass_semester, mt.total_period, mt.theory_period, mt.experi_period, mt.practice_period, "
		+ "mt.other_period, mt.week_period, mt.week_num, mt.check_way_code, mt.course_type_code, "
		+ "mt.course_attribute_code, gm.grade, gm.major_id, m.department_id, m.education_sys as "
		+ "education_system "
		+ "from TRAIN_MAJOR_THEORY mt "
		+ "join TRAIN_GRADE_MAJOR gm on gm.grade_major_id = mt.grade_major_id "
		+ "join UDF_MAJOR m on m.major_id = gm.major_id")
@Synchronize({ "TRAIN_MAJOR_THEORY", "TRAIN_GRADE_MAJOR", "UDF_MAJOR" })
public class MajorTheoryResult {

	@Id
	private String majorTheoryId;

	private String gradeMajorId;

	private String courseId;

	private Integer courseOrTache;

	// Named startclassSemester to match the column startclass_semester, which is not aliased here.
	// StuMajorTheory renames the same column to start_class_semester to fit its own field, so a
	// rename of the column needs both selects updated.
	private String startclassSemester;

	// These period and week fields, like the check way and course code fields after them, share
	// names and types with fields of StartClassPlan.
	private Integer totalPeriod;

	private Integer theoryPeriod;

	private Integer experiPeriod;

	private Integer practicePeriod;

	private Integer otherPeriod;

	private Integer weekPeriod;

	private Integer weekNum;

	private String checkWayCode;

	private String courseTypeCode;

	private String courseAttributeCode;

	private Integer grade;

	private String majorId;

	private String departmentId;

	// Read from education_sys, which the select renames to education_system so that it lines up
	// with this field the way the other columns line up with theirs.
	private Integer educationSystem;

	public String getMajorTheoryId() {
		return majorTheoryId;
	}

	public String getGradeMajorId() {
		return gradeMajorId;
	}

	public String getCourseId() {
		return courseId;
	}

	public Integer getCourseOrTache() {
		return courseOrTache;
	}

	public String getStartclassSemester() {
		return startclassSemester;
	}

	public Integer getTotalPeriod() {
		return totalPeriod;
	}

	public Integer getTheoryPeriod() {
		return theoryPeriod;
	}

	public Integer getExperiPeriod() {
		return experiPeriod;
	}

	public Integer getPracticePeriod() {
		return practicePeriod;
	}

	public Integer getOtherPeriod() {
		return otherPeriod;
	}

	public Integer getWeekPeriod() {
		return weekPeriod;
	}

	public Integer getWeekNum() {
		return weekNum;
	}

	public String getCheckWayCode() {
		return checkWayCode;
	}

	public String getCourseTypeCode() {
		return courseTypeCode;
	}

	public String getCourseAttributeCode() {
		return courseAttributeCode;
	}

	public Integer getGrade() {
		return grade;
	}

	public String getMajorId() {
		return majorId;
	}

	public String getDepartmentId() {
		return departmentId;
	}

	public Integer getEducationSystem() {
		return educationSystem;
	}
}
