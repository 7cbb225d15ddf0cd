/*
 * Read-only Hibernate entity over a subselect that joins each training-plan row to its
 * grade-major, major, optional department and course. No table backs it, so it is only queried and
 * never persisted. @Synchronize names the five source tables so Hibernate flushes pending changes
 * to them before querying this view, and fresh edits show up in the printout.
 */
package com.talvirio.po.cu.edu.trainplan;

import javax.persistence.Entity;
import javax.persistence.Id;

import org.hibernate.annotations.Immutable;
import org.hibernate.annotations.Subselect;
import org.hibernate.annotations.Synchronize;

/**
 * 培养方案打印(只读)
 * 视图: 培养方案 ⨝ 年级专业 ⨝ 专业 ⨝ 院系 ⨝ 课程
 */
@Entity
@Immutable
@Subselect("select mt.major_theory_id, m.department_id, d.department_name, mt.course_or_tache, gm.grade, "
		+ "gm.major_id, m.major_no, c.course_no, c.name, c.big_course_code, c.tache_type_code, "
		+ "m.training_level_code, c.department_id as kk_department_id "
		+ "from TRAIN_MAJOR_THEORY mt "
		+ "join TRAIN_GRADE_MAJOR gm on gm.grade_major_id = mt.grade_major_id "
		+ "join UDF_MAJOR m on m.major_id = gm.major_id "
		+ "left join UDF_DEPARTMENT d on d.department_id = m.department_id "
		+ "join TRAIN_COURSE c on c.course_id = mt.course_id")
@Synchronize({ "TRAIN_MAJOR_THEORY", "TRAIN_GRADE_MAJOR", "TRAIN_COURSE", "UDF_MAJOR", "UDF_DEPARTMENT" })
public class MajorTheoryForPrint {

	// Identity comes from the plan row. Inner joins drop plan rows that lack a grade-major, major
	// or course.
	@Id
	private String majorTheoryId;

	private String departmentId;

	// Null when the major's department has no UDF_DEPARTMENT row, because of the left join.
	private String departmentName;

	private Integer courseOrTache;

	private Integer grade;

	private String majorId;

	private String majorNo;

	private String courseNo;

	private String name;

	private String bigCourseCode;

	private String tacheTypeCode;

	private String trainingLevelCode;

	// Department of the course (c.department_id), unlike departmentId, which belongs to the major.
	private String kkDepartmentId;

	public String getMajorTheoryId() {
		return majorTheoryId;
	}

	public String getDepartmentId() {
		return departmentId;
	}

	public String getDepartmentName() {
		return departmentName;
	}

	public Integer getCourseOrTache() {
		return courseOrTache;
	}

	public Integer getGrade() {
		return grade;
	}

	public String getMajorId() {
		return majorId;
	}

	public String getMajorNo() {
		return majorNo;
	}

	public String getCourseNo() {
		return courseNo;
	}

	public String getName() {
		return name;
	}

	public String getBigCourseCode() {
		return bigCourseCode;
	}

	public String getTacheTypeCode() {
		return tacheTypeCode;
	}

	public String getTrainingLevelCode() {
		return trainingLevelCode;
	}
}
