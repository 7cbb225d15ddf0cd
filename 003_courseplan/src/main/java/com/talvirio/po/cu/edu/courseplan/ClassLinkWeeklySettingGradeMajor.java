/*
 * Wraps PLAN_CLASSES in a group-by with the plan id leading, giving one row per start-class plan.
 * Each row carries the plan's grade, its major, the major's department and the course. setstate
 * counts that plan's classes that still have no practice_weeks, and all fields are exposed through
 * getters only.
 */
package com.talvirio.po.cu.edu.courseplan;

import javax.persistence.Entity;
import javax.persistence.Id;

import org.hibernate.annotations.Immutable;
import org.hibernate.annotations.Subselect;
import org.hibernate.annotations.Synchronize;

/**
 * 按年级专业的实践周设置(只读)
 * 视图: 实践环节开课计划的行政班(见 ClassWeeklySetting.PLAN_CLASSES)按开课计划汇总; yx 为专业的院系, setstate 为尚无实践周的班级数
 */
@Entity
@Immutable
@Subselect("select x.startclass_plan_id, x.academic_year, x.semester_code, x.grade, x.department_id as yx_department_id, "
		+ "x.department_name as yx_department_name, x.major_id, x.major_name, x.course_id, x.course_no, x.course_name, "
		+ "x.tache_type_code, sum(case when x.practice_weeks is null then 1 else 0 end) as setstate from ("
		+ ClassWeeklySetting.PLAN_CLASSES
		+ ") x group by x.startclass_plan_id, x.academic_year, x.semester_code, x.grade, x.department_id, "
		+ "x.department_name, x.major_id, x.major_name, x.course_id, x.course_no, x.course_name, x.tache_type_code")
@Synchronize({ "TRAIN_START_CLASS_PLAN", "TRAIN_COURSE", "TRAIN_GRADE_MAJOR", "UDF_MAJOR", "STU_CLASS_INFO", "CP_LINK_CLASS_WEEK", "CP_LINK_TEACHER" })
public class ClassLinkWeeklySettingGradeMajor {

	// The plan id alone serves as the entity id, and it matches the leading group-by column.
	@Id
	private String startclassPlanId;

	private Integer academicYear;

	private String semesterCode;

	private Integer grade;

	// These yx fields come from the major's department (m.department_id), not from the course's
	// owning department that ClassLinkWeeklySettingDepartment uses.
	private String yxDepartmentId;

	private String yxDepartmentName;

	private String majorId;

	private String majorName;

	private String courseId;

	private String courseNo;

	private String courseName;

	private String tacheTypeCode;

	// Example: a plan with four classes, one of which has practice weeks, gives setstate 3. A plan
	// whose grade and major have no undeleted class gives no row at all, because PLAN_CLASSES
	// inner-joins STU_CLASS_INFO.
	private Integer setstate;

	public String getStartclassPlanId() {
		return startclassPlanId;
	}

	public Integer getAcademicYear() {
		return academicYear;
	}

	public String getSemesterCode() {
		return semesterCode;
	}

	public Integer getGrade() {
		return grade;
	}

	public String getYxDepartmentId() {
		return yxDepartmentId;
	}

	public String getYxDepartmentName() {
		return yxDepartmentName;
	}

	public String getMajorId() {
		return majorId;
	}

	public String getMajorName() {
		return majorName;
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

	public Integer getSetstate() {
		return setstate;
	}
}
