/*
 * Lists one read-only row for each assignment of a guiding teacher to a practical group. Each row
 * carries the group's course, the unit offering that course, the group's major and that major's
 * department, and the practical weeks of the classes the group's students belong to. The weeks
 * come from a correlated subquery over class-week rows that match the group's course, year and
 * semester. It keeps only the classes picked by GROUP_CLASSES. TeacherSchedule embeds the same
 * constant, so both entities choose a group's classes the same way.
 */
package com.talvirio.po.cu.edu.courseplan;

import javax.persistence.Entity;
import javax.persistence.Id;

import org.hibernate.annotations.Immutable;
import org.hibernate.annotations.Subselect;
import org.hibernate.annotations.Synchronize;

/**
 * 教师指导的实践小组(只读)
 * 视图: 指导教师 ⨝ 实践小组 ⨝ 课程 ⟕ 开课单位 ⟕ 专业及其院系(Yx); practiceWeeks 为该学期该环节小组学生各班的实践周
 */
@Entity
@Immutable
@Subselect("select pt.practical_teachers_id as id, a.practical_arrange_id, a.academic_year, a.semester_code, "
		+ "pt.teacher_id, kd.department_name, a.course_id, c.course_no, c.name as course_name, a.grade, "
		+ "md.department_name as department_name_yx, m.major_name, a.group_no, coalesce((select "
		+ "listagg(w.practice_weeks, ',') within group (order by w.class_id) from CP_LINK_CLASS_WEEK w where "
		+ "w.course_id = a.course_id and w.academic_year = a.academic_year and w.semester_code = "
		+ "a.semester_code and w.class_id in" + TeacherPractice.GROUP_CLASSES + "), '') as practice_weeks from CP_PRACTICAL_TEACHER pt join CP_PRACTICAL_ARRANGE a on "
		+ "a.practical_arrange_id = pt.practical_arrange_id join TRAIN_COURSE c on c.course_id = a.course_id "
		+ "left join UDF_DEPARTMENT kd on kd.department_id = c.department_id left join UDF_MAJOR m on "
		+ "m.major_id = a.major_id left join UDF_DEPARTMENT md on md.department_id = m.department_id")
@Synchronize({ "CP_PRACTICAL_TEACHER", "CP_PRACTICAL_ARRANGE", "CP_LINK_CLASS_WEEK", "TRAIN_COURSE", "CP_PRACTICAL_STUDENT", "STU_STUDENT" })
public class TeacherPractice {

	/**
	 * 实践小组(别名 a)学生的行政班 id
	 */
	static final String GROUP_CLASSES = " (select st.class_id from CP_PRACTICAL_STUDENT ps join STU_STUDENT st on "
			+ "st.user_id = ps.student_id where ps.practical_arrange_id = a.practical_arrange_id)";

	// id is the practical-teacher row id, so a group with two guiding teachers yields two rows
	// that differ only in id and teacherId.
	@Id
	private String id;

	private String practicalArrangeId;

	private Integer academicYear;

	private String semesterCode;

	private String teacherId;

	// Name of the unit that offers the course, reached through the course's department id; null
	// when that department has no matching row.
	private String departmentName;

	private String courseId;

	private String courseNo;

	private String courseName;

	private Integer grade;

	// Department of the group's major, separate from departmentName above; null when the group's
	// major, or that major's department, has no matching row.
	private String departmentNameYx;

	private String majorName;

	private Integer groupNo;

	// Joined with commas in class-id order, one entry per matching class-week row. If the group's
	// students sit in classes C1 and C2, stored with weeks "3-4" and "5-6", the value is
	// "3-4,5-6". A class with several students in the group still adds one entry, because the IN
	// test only checks membership.
	private String practiceWeeks;

	public String getId() {
		return id;
	}

	public String getPracticalArrangeId() {
		return practicalArrangeId;
	}

	public Integer getAcademicYear() {
		return academicYear;
	}

	public String getSemesterCode() {
		return semesterCode;
	}

	public String getTeacherId() {
		return teacherId;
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

	public Integer getGrade() {
		return grade;
	}

	public String getDepartmentNameYx() {
		return departmentNameYx;
	}

	public String getMajorName() {
		return majorName;
	}

	public Integer getGroupNo() {
		return groupNo;
	}

	public String getPracticeWeeks() {
		return practiceWeeks;
	}
}
