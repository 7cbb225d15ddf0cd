/*
 * Exposes each practical group as a read-only Hibernate entity whose rows come from the subselect
 * below. The query joins each group to its course, left-joins its major and that major's
 * department, and uses a correlated subquery to fold the group's supervising teachers into one
 * string. Instances are built only from the query, so changes made to them are never written back.
 * Pending changes to the four tables listed in Synchronize are flushed before the query runs. Each
 * field corresponds to one selected column, so a field and its column alias must be renamed
 * together.
 */
package com.talvirio.po.cu.edu.courseplan;

import javax.persistence.Entity;
import javax.persistence.Id;

import org.hibernate.annotations.Immutable;
import org.hibernate.annotations.Subselect;
import org.hibernate.annotations.Synchronize;

/**
 * 实践小组(只读)
 * 视图: 实践小组 ⨝ 环节 ⟕ 专业及其院系; teachers 为指导教师的姓名, 逗号分隔
 */
@Entity
@Immutable
@Subselect("select a.practical_arrange_id, a.academic_year, a.semester_code, a.grade, m.department_id, d.department_name, "
		+ "a.major_id, m.major_name, a.course_id, c.course_no, c.name as course_name, c.tache_type_code, a.group_no, "
		+ "a.member_count, (select listagg(t.teacher_name, ',') within group (order by t.teacher_no) from "
		+ "CP_PRACTICAL_TEACHER pt join UDF_TEACHER t on t.user_id = pt.teacher_id where pt.practical_arrange_id = "
		+ "a.practical_arrange_id) as teachers from CP_PRACTICAL_ARRANGE a join TRAIN_COURSE c on c.course_id = "
		+ "a.course_id left join UDF_MAJOR m on m.major_id = a.major_id left join UDF_DEPARTMENT d on d.department_id = "
		+ "m.department_id")
@Synchronize({ "CP_PRACTICAL_ARRANGE", "CP_PRACTICAL_TEACHER", "TRAIN_COURSE", "UDF_TEACHER" })
public class PracticalArrangeTacheStudent {

	// An inner join to TRAIN_COURSE drops any group whose course row is missing, so not every
	// CP_PRACTICAL_ARRANGE row appears here.
	@Id
	private String practicalArrangeId;

	private Integer academicYear;

	private String semesterCode;

	private Integer grade;

	// Taken from the major, not the group, so it and departmentName are null when majorId is null
	// or names no major.
	private String departmentId;

	private String departmentName;

	private String majorId;

	private String majorName;

	private String courseId;

	private String courseNo;

	private String courseName;

	private String tacheTypeCode;

	private Integer groupNo;

	// Read from the stored group row, not counted from its student rows.
	private Integer memberCount;

	// Names listed in teacher-number order and joined with commas: teachers numbered 002 named "B"
	// and 001 named "A" give "A,B". Teacher ids with no UDF_TEACHER row are skipped, and a group
	// with no teachers gets null.
	private String teachers;

	public String getPracticalArrangeId() {
		return practicalArrangeId;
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

	public String getDepartmentId() {
		return departmentId;
	}

	public String getDepartmentName() {
		return departmentName;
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

	public Integer getGroupNo() {
		return groupNo;
	}

	public Integer getMemberCount() {
		return memberCount;
	}

	public String getTeachers() {
		return teachers;
	}
}
