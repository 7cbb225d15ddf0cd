/*
 * Maps each row of PLAN_CLASSES read-only and publishes that SQL as a constant, so the two
 * ClassLinkWeeklySetting views can wrap it in their own group-by. Renaming a column or alias in it
 * affects all three entities. Only some of the selected columns are mapped as fields.
 */
package com.talvirio.po.cu.edu.courseplan;

import javax.persistence.Entity;
import javax.persistence.Id;

import org.hibernate.annotations.Immutable;
import org.hibernate.annotations.Subselect;
import org.hibernate.annotations.Synchronize;

/**
 * 实践环节开课计划的行政班及其实践周(只读), 见 PLAN_CLASSES
 */
@Entity
@Immutable
@Subselect(ClassWeeklySetting.PLAN_CLASSES)
@Synchronize({ "TRAIN_START_CLASS_PLAN", "TRAIN_COURSE", "TRAIN_GRADE_MAJOR", "UDF_MAJOR", "STU_CLASS_INFO", "CP_LINK_CLASS_WEEK", "CP_LINK_TEACHER" })
public class ClassWeeklySetting {

	/**
	 * 实践环节的开课计划 ⨝ 环节 ⨝ 年级专业 ⨝ 专业 ⨝ 该年级专业的(未删除)行政班 ⟕ 院系、开课单位(k) ⟕ 班级的实践周,
	 * 每个开课计划、班级一行; userIdlist 为该学期该环节指导教师的姓名, 逗号分隔
	 */
	public static final String PLAN_CLASSES = "select p.startclass_plan_id || '_' || ci.class_id as id, p.startclass_plan_id, "
			+ "p.academic_year, p.semester_code, p.course_id, c.course_no, c.name as course_name, c.tache_type_code, c.credit, "
			+ "c.week_num, c.department_id as kdepartment_id, kd.department_name as kdepartment_name, gm.grade, gm.major_id, "
			+ "m.major_name, m.department_id, d.department_name, ci.class_id, ci.class_name, w.id as link_class_week_id, "
			+ "w.practice_weeks, (select listagg(t.teacher_name, ',') within group (order by t.teacher_no) from "
			+ "CP_LINK_TEACHER lt join UDF_TEACHER t on t.user_id = lt.teacher_id where lt.course_id = p.course_id and "
			+ "lt.academic_year = p.academic_year and lt.semester_code = p.semester_code) as user_idlist from "
			+ "TRAIN_START_CLASS_PLAN p join TRAIN_COURSE c on c.course_id = p.course_id join TRAIN_GRADE_MAJOR gm on "
			+ "gm.grade_major_id = p.grade_major_id join UDF_MAJOR m on m.major_id = gm.major_id left join UDF_DEPARTMENT d "
			+ "on d.department_id = m.department_id left join UDF_DEPARTMENT kd on kd.department_id = c.department_id join "
			+ "STU_CLASS_INFO ci on ci.grade = gm.grade and ci.major_id = gm.major_id and ci.is_deleted = 0 left join "
			+ "CP_LINK_CLASS_WEEK w on w.course_id = p.course_id and w.class_id = ci.class_id and w.academic_year = "
			+ "p.academic_year and w.semester_code = p.semester_code where p.temp_flag = 0 and c.course_or_tache = 2";

	// Formed from startclass_plan_id and class_id joined by an underscore, matching the
	// one-row-per-plan-and-class shape.
	@Id
	private String id;

	private String startclassPlanId;

	private Integer academicYear;

	private String semesterCode;

	private String courseId;

	// Taken from m.department_id, the major's department, not from kdepartment_id, the course's
	// department.
	private String departmentId;

	private String departmentName;

	private Integer grade;

	private String majorName;

	private String classId;

	private String className;

	// This is null when no CP_LINK_CLASS_WEEK row matches the course, class and term, because that
	// table is left-joined. practiceWeeks is then null as well, and such rows are what setstate
	// counts.
	private String linkClassWeekId;

	private String practiceWeeks;

	public String getId() {
		return id;
	}

	public String getStartclassPlanId() {
		return startclassPlanId;
	}

	public Integer getAcademicYear() {
		return academicYear;
	}

	public String getSemesterCode() {
		return semesterCode;
	}

	public String getCourseId() {
		return courseId;
	}

	public String getDepartmentId() {
		return departmentId;
	}

	public String getDepartmentName() {
		return departmentName;
	}

	public Integer getGrade() {
		return grade;
	}

	public String getMajorName() {
		return majorName;
	}

	public String getClassId() {
		return classId;
	}

	public String getClassName() {
		return className;
	}

	public String getLinkClassWeekId() {
		return linkClassWeekId;
	}

	public String getPracticeWeeks() {
		return practiceWeeks;
	}
}
