/*
 * Read-only Hibernate entity built over a SQL select rather than a table: one row for each
 * academic year, semester, course and class that has a non-deleted theoretical task, with course
 * facts and the opening department's name. @Immutable keeps Hibernate from writing it.
 * @Synchronize lists the four source tables, so pending changes to them are flushed before this
 * entity is queried.
 */
package com.talvirio.po.cu.edu.choicecourse;

import javax.persistence.Entity;
import javax.persistence.Id;

import org.hibernate.annotations.Immutable;
import org.hibernate.annotations.Subselect;
import org.hibernate.annotations.Synchronize;

/**
 * 调整选课的课程(只读)
 * 视图: 未删除的理论教学班的课程与其行政班, 每个学年学期、课程、行政班一行 ⟕ 开课单位
 */
@Entity
@Immutable
@Subselect("select distinct cast(k.academic_year as varchar) || '_' || k.semester_code || '_' || k.course_id || '_' "
		+ "|| tc.class_id as id, k.academic_year, k.semester_code, tc.class_id, k.course_id, c.course_no, c.name "
		+ "as course_name, c.credit, c.course_type_code, c.course_attribute_code, c.is_core_curriculum, "
		+ "od.department_name as open_department_name from CP_THEORETICAL_TASK k join TRAIN_COURSE c on "
		+ "c.course_id = k.course_id left join UDF_DEPARTMENT od on od.department_id = c.department_id join "
		+ "CP_THEORETICAL_CLASS tc on tc.theoretical_task_id = k.id where k.is_deleted = 0")
@Synchronize({ "CP_THEORETICAL_TASK", "TRAIN_COURSE", "UDF_DEPARTMENT", "CP_THEORETICAL_CLASS" })
public class AdjustSelectCourse {

	// The id joins year, semester, course and class with underscores; for example, year 1,
	// semester S, course C and class K give 1_S_C_K. Every other column depends only on the
	// course, so distinct leaves one row per id.
	@Id
	private String id;

	private Integer academicYear;

	private String semesterCode;

	private String classId;

	private String courseId;

	private String courseNo;

	private String courseName;

	private Double credit;

	private String courseTypeCode;

	private String courseAttributeCode;

	private Integer isCoreCurriculum;

	// Null when the course's department has no UDF_DEPARTMENT row, because of the left join.
	private String openDepartmentName;

	public String getId() {
		return id;
	}

	public Integer getAcademicYear() {
		return academicYear;
	}

	public String getSemesterCode() {
		return semesterCode;
	}

	public String getClassId() {
		return classId;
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

	public Double getCredit() {
		return credit;
	}

	public String getCourseTypeCode() {
		return courseTypeCode;
	}

	public String getCourseAttributeCode() {
		return courseAttributeCode;
	}

	public Integer getIsCoreCurriculum() {
		return isCoreCurriculum;
	}

	public String getOpenDepartmentName() {
		return openDepartmentName;
	}
}
