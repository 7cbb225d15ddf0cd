/*
 * Wraps ClassWeeklySetting.PLAN_CLASSES in a group-by to give one row per course and term, along
 * with the course's owning department. From its group it reports the distinct plan ids and
 * setstate. All fields are read-only and exposed through getters only.
 */
package com.talvirio.po.cu.edu.courseplan;

import javax.persistence.Entity;
import javax.persistence.Id;

import org.hibernate.annotations.Immutable;
import org.hibernate.annotations.Subselect;
import org.hibernate.annotations.Synchronize;

/**
 * 按开课单位的实践周设置(只读)
 * 视图: 实践环节开课计划的行政班(见 ClassWeeklySetting.PLAN_CLASSES)按学期、环节汇总; setstate 为尚无实践周的班级数
 */
@Entity
@Immutable
@Subselect("select x.course_id || '_' || x.academic_year || '_' || x.semester_code as id, x.academic_year, x.semester_code, "
		+ "x.kdepartment_id as department_id, x.kdepartment_name as department_name, x.course_id, x.course_no, "
		+ "x.course_name, x.tache_type_code, listagg(distinct x.startclass_plan_id, ',') within group (order by "
		+ "x.startclass_plan_id) as startclass_plan_ids, sum(case when x.practice_weeks is null then 1 else 0 end) as "
		+ "setstate from ("
		+ ClassWeeklySetting.PLAN_CLASSES
		+ ") x group by x.academic_year, x.semester_code, x.kdepartment_id, x.kdepartment_name, x.course_id, x.course_no, "
		+ "x.course_name, x.tache_type_code")
@Synchronize({ "TRAIN_START_CLASS_PLAN", "TRAIN_COURSE", "TRAIN_GRADE_MAJOR", "UDF_MAJOR", "STU_CLASS_INFO", "CP_LINK_CLASS_WEEK", "CP_LINK_TEACHER" })
public class ClassLinkWeeklySettingDepartment {

	// Formed from course_id, academic_year and semester_code joined by underscores; for example,
	// course C1 in year Y, semester S gives C1_Y_S.
	@Id
	private String id;

	private Integer academicYear;

	private String semesterCode;

	private String departmentId;

	private String departmentName;

	private String courseId;

	private String courseNo;

	private String courseName;

	private String tacheTypeCode;

	// Produced by listagg distinct, because PLAN_CLASSES repeats each plan once per class; two
	// plans with three classes each give "P1,P2", not six entries.
	private String startclassPlanIds;

	// Adds 1 for each plan-class row whose practice_weeks is null; for five rows with two weeks
	// set, setstate is 3, and 0 means every class has weeks.
	private Integer setstate;

	public String getId() {
		return id;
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

	public String getTacheTypeCode() {
		return tacheTypeCode;
	}

	public String getStartclassPlanIds() {
		return startclassPlanIds;
	}

	public Integer getSetstate() {
		return setstate;
	}
}
