/*
 * Lists the guiding teachers of each practical group together with the administrative classes of
 * the group's students, one read-only row per teacher assignment and class. Every join is inner,
 * so a group with no students, or whose students have no matching class row, yields no row at all.
 */
package com.talvirio.po.cu.edu.courseplan;

import javax.persistence.Entity;
import javax.persistence.Id;

import org.hibernate.annotations.Immutable;
import org.hibernate.annotations.Subselect;
import org.hibernate.annotations.Synchronize;

/**
 * 教师指导的实践环节及其班级(只读)
 * 视图: 实践小组的指导教师 ⨝ 实践小组 ⨝ 课程 ⨝ 小组学生的行政班(007_studentarchives), 每个指导教师、班级一行
 */
@Entity
@Immutable
@Subselect("select distinct pt.practical_teachers_id || '_' || ci.class_id as id, a.academic_year, a.semester_code, "
		+ "pt.teacher_id, a.course_id, c.course_no, c.name as course_name, c.course_or_tache, ci.class_id, "
		+ "ci.class_name from CP_PRACTICAL_TEACHER pt join CP_PRACTICAL_ARRANGE a on a.practical_arrange_id = "
		+ "pt.practical_arrange_id join TRAIN_COURSE c on c.course_id = a.course_id join CP_PRACTICAL_STUDENT ps on "
		+ "ps.practical_arrange_id = a.practical_arrange_id join STU_STUDENT st on st.user_id = ps.student_id join "
		+ "STU_CLASS_INFO ci on ci.class_id = st.class_id")
@Synchronize({ "CP_PRACTICAL_TEACHER", "CP_PRACTICAL_ARRANGE", "TRAIN_COURSE", "CP_PRACTICAL_STUDENT", "STU_STUDENT", "STU_CLASS_INFO" })
public class TeacherServiceSelectPractice {

	// The joins produce one row per student, and distinct then collapses them. A group with two
	// students in C1 and one in C2 gives two rows, with ids "P_C1" and "P_C2", where P is the
	// practical-teacher id. Every other column depends on the teacher assignment or the class, so
	// the ids stay unique after distinct.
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
