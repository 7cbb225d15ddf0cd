/*
 * Presents each training plan row with its grade, its major id and the full course details,
 * including the course's own department name, as a read-only entity. The course join is inner, so
 * plan rows without a course row are absent. The department join is left, so its columns are null
 * when the course has no department. The select has no where clause, so narrowing to one grade and
 * major must come from the query run on this entity.
 */
package com.talvirio.po.cu.edu.trainplan;

import javax.persistence.Entity;
import javax.persistence.Id;

import org.hibernate.annotations.Immutable;
import org.hibernate.annotations.Subselect;
import org.hibernate.annotations.Synchronize;

/**
 * 学生所在年级专业的培养方案(只读)
 * 视图: 培养方案 ⨝ 年级专业 ⨝ 课程
 */
@Entity
@Immutable
@Subselect("select mt.major_theory_id, gm.grade, gm.major_id, mt.course_or_tache, mt.startclass_semester as "
		+ "start_class_semester, mt.course_id, c.course_no, c.name, c.eng_lish_name, c.department_id as "
		+ "kk_department_id, kd.department_name as kk_department_name, c.big_course_code, c.tache_type_code, "
		+ "c.credit, mt.total_period, mt.theory_period, mt.experi_period, mt.practice_period, mt.other_period, "
		+ "mt.week_period, mt.week_num, mt.check_way_code, mt.course_type_code, mt.course_attribute_code "
		+ "from TRAIN_MAJOR_THEORY mt "
		+ "join TRAIN_GRADE_MAJOR gm on gm.grade_major_id = mt.grade_major_id "
		+ "join TRAIN_COURSE c on c.course_id = mt.course_id "
		+ "left join UDF_DEPARTMENT kd on kd.department_id = c.department_id")
@Synchronize({ "TRAIN_MAJOR_THEORY", "TRAIN_GRADE_MAJOR", "TRAIN_COURSE", "UDF_DEPARTMENT" })
public class StuMajorTheory {

	@Id
	private String majorTheoryId;

	private Integer grade;

	private String majorId;

	private Integer courseOrTache;

	// The select renames startclass_semester to start_class_semester so that it lines up with this
	// field's spelling; MajorTheoryResult keeps the plain column name instead.
	private String startClassSemester;

	private String courseId;

	private String courseNo;

	private String name;

	private String engLishName;

	// Read from the course's department_id, not from the major. kkDepartmentName below is null
	// when that department row is missing.
	private String kkDepartmentId;

	private String kkDepartmentName;

	private String bigCourseCode;

	private String tacheTypeCode;

	// Credit comes from the course row, while the period and week fields that follow come from the
	// plan row.
	private Double credit;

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

	public String getMajorTheoryId() {
		return majorTheoryId;
	}

	public Integer getGrade() {
		return grade;
	}

	public String getMajorId() {
		return majorId;
	}

	public Integer getCourseOrTache() {
		return courseOrTache;
	}

	public String getStartClassSemester() {
		return startClassSemester;
	}

	public String getCourseId() {
		return courseId;
	}

	public String getCourseNo() {
		return courseNo;
	}

	public String getName() {
		return name;
	}

	public String getEngLishName() {
		return engLishName;
	}

	public String getKkDepartmentId() {
		return kkDepartmentId;
	}

	public String getKkDepartmentName() {
		return kkDepartmentName;
	}

	public String getBigCourseCode() {
		return bigCourseCode;
	}

	public String getTacheTypeCode() {
		return tacheTypeCode;
	}

	public Double getCredit() {
		return credit;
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
}
