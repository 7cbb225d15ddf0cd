package com.talvirio.po.cu.edu.courseplan;

import javax.persistence.Entity;
import javax.persistence.Id;

import org.hibernate.annotations.Immutable;
import org.hibernate.annotations.Subselect;
import org.hibernate.annotations.Synchronize;

/**
 * 教师指导的实践环节及其班级(只读)
 * 视图: 实践小组的指导教师 ⨝ 实践小组 ⨝ 课程; 班级是小组学生的行政班, 由 007_studentarchives 给出, 其加入之前为空
 */
@Entity
@Immutable
@Subselect("select pt.practical_teachers_id as id, a.academic_year, a.semester_code, pt.teacher_id, a.course_id, "
		+ "c.course_no, c.name as course_name, c.course_or_tache, cast(null as varchar) as class_id, cast(null "
		+ "as varchar) as class_name from CP_PRACTICAL_TEACHER pt join CP_PRACTICAL_ARRANGE a on "
		+ "a.practical_arrange_id = pt.practical_arrange_id join TRAIN_COURSE c on c.course_id = a.course_id")
@Synchronize({ "CP_PRACTICAL_TEACHER", "CP_PRACTICAL_ARRANGE", "TRAIN_COURSE" })
public class TeacherServiceSelectPractice {

	@Id
	private String id;

	private Integer academicYear;

	private String semesterCode;

	private String teacherId;

	private String courseId;

	private String courseNo;

	private String courseName;

	private Integer courseOrTache;

	private String classId;

	private String className;

	public String getId() {
		return id;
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

	public String getCourseId() {
		return courseId;
	}

	public String getCourseNo() {
		return courseNo;
	}

	public String getCourseName() {
		return courseName;
	}

	public Integer getCourseOrTache() {
		return courseOrTache;
	}

	public String getClassId() {
		return classId;
	}

	public String getClassName() {
		return className;
	}
}
