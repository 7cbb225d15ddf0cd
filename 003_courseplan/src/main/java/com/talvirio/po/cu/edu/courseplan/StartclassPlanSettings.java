/*
 * Maps a read-only Hibernate entity that groups the effective offering plans of theory courses by
 * academic year, semester and course, adding up one course's plans for a semester into a single
 * row. Aggregates join plan ids, majors and major-grade pairs into comma-separated lists. They
 * also count the plans in total and those already linked to a non-deleted theoretical teaching
 * class. The class has no declared constructor, so Hibernate uses the implicit one when loading
 * rows.
 */
package com.talvirio.po.cu.edu.courseplan;

import javax.persistence.Entity;
import javax.persistence.Id;

import org.hibernate.annotations.Immutable;
import org.hibernate.annotations.Subselect;
import org.hibernate.annotations.Synchronize;

/**
 * 理论课程预置(只读): 某学期一门课程的全部开课计划
 * 视图: 生效的(tempFlag = 0)课程开课计划 ⨝ 课程 ⨝ 年级专业 ⨝ 专业 ⟕ 开课单位, 按学年学期、课程分组;
 * startclassPanId 为开课计划 id、majorGrade 为 专业id#年级, 逗号分隔; unSettingCount 为开课计划数, settingCount 为其中已在(未删除的)理论教学班中的数目
 */
@Entity
@Immutable
@Subselect("select listagg(p.startclass_plan_id, ',') within group (order by p.startclass_plan_id) as "
		+ "startclass_pan_id, p.academic_year, p.semester_code, c.department_id, kd.department_name, "
		+ "c.course_id, c.course_no, c.name as course_name, c.course_type_code, c.course_attribute_code, "
		+ "c.check_way_code, c.credit, c.total_period, c.theory_period, c.experi_period, c.practice_period, "
		+ "c.other_period, max(p.week_period) as week_period, listagg(distinct m.major_name, ',') within group "
		+ "(order by m.major_name) as major_name, listagg(distinct gm.major_id, ',') within group (order by "
		+ "gm.major_id) as major_id, listagg(gm.major_id || '#' || gm.grade, ',') within group (order by "
		+ "gm.major_id, gm.grade) as major_grade, count(*) as un_setting_count, sum(case when exists (select 1 "
		+ "from CP_THEORETICAL_STARTCLASS ts join CP_THEORETICAL_TASK k on k.id = ts.theoretical_task_id where "
		+ "ts.startclass_plan_id = p.startclass_plan_id and k.is_deleted = 0) then 1 else 0 end) as "
		+ "setting_count from TRAIN_START_CLASS_PLAN p join TRAIN_COURSE c on c.course_id = p.course_id join "
		+ "TRAIN_GRADE_MAJOR gm on gm.grade_major_id = p.grade_major_id join UDF_MAJOR m on m.major_id = "
		+ "gm.major_id left join UDF_DEPARTMENT kd on kd.department_id = c.department_id where p.temp_flag = 0 "
		+ "and c.course_or_tache = 1 group by p.academic_year, p.semester_code, c.department_id, "
		+ "kd.department_name, c.course_id, c.course_no, c.name, c.course_type_code, c.course_attribute_code, "
		+ "c.check_way_code, c.credit, c.total_period, c.theory_period, c.experi_period, c.practice_period, "
		+ "c.other_period")
@Synchronize({ "TRAIN_START_CLASS_PLAN", "TRAIN_COURSE", "TRAIN_GRADE_MAJOR", "UDF_MAJOR", "CP_THEORETICAL_STARTCLASS", "CP_THEORETICAL_TASK" })
public class StartclassPlanSettings {

	// The identifier is the comma-joined list of plan ids in ascending order, for example plans P2
	// and P1 give P1,P2; adding or removing a plan in the group changes the id of that row.
	@Id
	private String startclassPanId;

	private Integer academicYear;

	private String semesterCode;

	private String departmentId;

	private String departmentName;

	private String courseId;

	private String courseNo;

	private String courseName;

	private String courseTypeCode;

	private String courseAttributeCode;

	private String checkWayCode;

	private Double credit;

	private Integer totalPeriod;

	private Integer theoryPeriod;

	private Integer experiPeriod;

	private Integer practicePeriod;

	private Integer otherPeriod;

	// Takes the largest week_period among the grouped plans, so plans with 2 and 4 give 4.
	private Integer weekPeriod;

	// A distinct list sorted by major name, while majorId is a distinct list sorted by id, so the
	// n-th entries of the two lists need not refer to the same major.
	private String majorName;

	private String majorId;

	// Each entry joins major id and grade with a hash, sorted by major then grade, for example
	// M1#2021,M1#2022; this list is not made distinct, so each plan contributes one entry.
	private String majorGrade;

	// count(*) over the group, which is the total number of plans for the course in that semester.
	private Integer unSettingCount;

	// Counts each plan once if any non-deleted theoretical task links to it through
	// CP_THEORETICAL_STARTCLASS, however many tasks it links to; three plans with two linked give
	// unSettingCount 3 and settingCount 2.
	private Integer settingCount;

	public String getStartclassPanId() {
		return startclassPanId;
	}

	public Integer getAcademicYear() {
		return academicYear;
	}

	public String getSemesterCode() {
		return semesterCode;
	}

	public String getDepartmentId() {
		return departmentId;
	}

	public String getDepartmentName() {
		return departmentName;
	}

	public String getCourseId() {
		return courseId;
	}

	public String getCourseNo() {
		return courseNo;
	}

	public String getCourseName() {
		return courseName;
	}

	public String getCourseTypeCode() {
		return courseTypeCode;
	}

	public String getCourseAttributeCode() {
		return courseAttributeCode;
	}

	public String getCheckWayCode() {
		return checkWayCode;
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

	public String getMajorName() {
		return majorName;
	}

	public String getMajorId() {
		return majorId;
	}

	public String getMajorGrade() {
		return majorGrade;
	}

	public Integer getUnSettingCount() {
		return unSettingCount;
	}

	public Integer getSettingCount() {
		return settingCount;
	}
}
