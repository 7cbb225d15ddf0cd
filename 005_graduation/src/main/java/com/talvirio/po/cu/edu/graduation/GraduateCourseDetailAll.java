/*
 * Exposes each course in a grade's major training plan as a read-only Hibernate entity over an SQL
 * subselect, one row per grade, major and course. The inner query groups the TRAIN_MAJOR_THEORY
 * plan rows by grade, major and course, so a course listed more than once still yields a single
 * row. The result is then joined to the major and course tables for department and course details.
 * @Synchronize makes Hibernate flush pending changes to the three listed tables before it queries
 * this entity.
 */
package com.talvirio.po.cu.edu.graduation;

import javax.persistence.Entity;
import javax.persistence.Id;

import org.hibernate.annotations.Immutable;
import org.hibernate.annotations.Subselect;
import org.hibernate.annotations.Synchronize;

/**
 * 年级专业培养方案中的课程(只读)
 * 视图: 培养方案的课程按年级、专业、课程归并 ⨝ 专业 ⨝ 课程
 */
@Entity
@Immutable
@Subselect("select p.grade || '_' || p.major_id || '_' || p.course_id as id, p.grade, m.department_id, p.major_id, "
		+ "p.course_id, c.course_no, c.name as course_name, p.course_type_code, p.course_attribute_code from (select "
		+ "gm.grade, gm.major_id, mt.course_id, max(mt.course_type_code) as course_type_code, "
		+ "max(mt.course_attribute_code) as course_attribute_code from TRAIN_MAJOR_THEORY mt join TRAIN_GRADE_MAJOR "
		+ "gm on gm.grade_major_id = mt.grade_major_id group by gm.grade, gm.major_id, mt.course_id) p join "
		+ "UDF_MAJOR m on m.major_id = p.major_id join TRAIN_COURSE c on c.course_id = p.course_id")
@Synchronize({ "TRAIN_MAJOR_THEORY", "TRAIN_GRADE_MAJOR", "TRAIN_COURSE" })
public class GraduateCourseDetailAll {

	// Built from grade, major_id and course_id joined with underscores; for example, grade 2020,
	// major M1 and course C9 give 2020_M1_C9. The grouping keeps the id unique.
	@Id
	private String id;

	private Integer grade;

	// Taken from UDF_MAJOR; the inner joins drop any plan course whose major or course row is
	// missing.
	private String departmentId;

	private String majorId;

	private String courseId;

	private String courseNo;

	private String courseName;

	// Chosen with max() over the grouped rows. If the plan gives a course two type codes, say 01
	// and 02, the larger string, 02, is kept. The attribute code is chosen the same way.
	private String courseTypeCode;

	private String courseAttributeCode;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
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

	public String getMajorId() {
		return majorId;
	}

	public void setMajorId(String majorId) {
		this.majorId = majorId;
	}

	public String getCourseId() {
		return courseId;
	}

	public void setCourseId(String courseId) {
		this.courseId = courseId;
	}

	public String getCourseNo() {
		return courseNo;
	}

	public void setCourseNo(String courseNo) {
		this.courseNo = courseNo;
	}

	public String getCourseName() {
		return courseName;
	}

	public void setCourseName(String courseName) {
		this.courseName = courseName;
	}

	public String getCourseTypeCode() {
		return courseTypeCode;
	}

	public void setCourseTypeCode(String courseTypeCode) {
		this.courseTypeCode = courseTypeCode;
	}

	public String getCourseAttributeCode() {
		return courseAttributeCode;
	}

	public void setCourseAttributeCode(String courseAttributeCode) {
		this.courseAttributeCode = courseAttributeCode;
	}
}
