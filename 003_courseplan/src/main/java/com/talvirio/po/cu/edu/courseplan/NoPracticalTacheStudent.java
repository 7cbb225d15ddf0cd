/*
 * Expands each practice course plan (temp_flag 0, course_or_tache 2) into the students it covers,
 * with one read-only row per plan and student. The plan's grade-major row is matched to every
 * non-deleted class of that grade and major, and each student in those classes becomes a row. The
 * major join is inner and the department join is a left join. groupNo is looked up for each row
 * from existing group assignments, and pending changes to the synchronized tables are flushed
 * before querying.
 */
package com.talvirio.po.cu.edu.courseplan;

import javax.persistence.Entity;
import javax.persistence.Id;

import org.hibernate.annotations.Immutable;
import org.hibernate.annotations.Subselect;
import org.hibernate.annotations.Synchronize;

/**
 * 可分入实践小组的学生(只读)
 * 视图: 实践环节的开课计划 ⨝ 年级专业 ⨝ 其(未删除)行政班 ⨝ 班级的学生, 每个开课计划、学生一行;
 * groupNo 为学生在该学期该环节已分入的小组, 未分组为空
 */
@Entity
@Immutable
@Subselect("select p.startclass_plan_id || '_' || st.user_id as id, p.academic_year, p.semester_code, p.course_id, "
		+ "m.department_id, d.department_name, ci.grade, ci.major_id, m.major_name, ci.class_id, ci.class_name, "
		+ "st.user_id as student_id, st.student_no, st.student_name, (select min(a.group_no) from CP_PRACTICAL_STUDENT ps "
		+ "join CP_PRACTICAL_ARRANGE a on a.practical_arrange_id = ps.practical_arrange_id where ps.student_id = "
		+ "st.user_id and a.course_id = p.course_id and a.academic_year = p.academic_year and a.semester_code = "
		+ "p.semester_code) as group_no from TRAIN_START_CLASS_PLAN p join TRAIN_COURSE c on c.course_id = p.course_id "
		+ "join TRAIN_GRADE_MAJOR gm on gm.grade_major_id = p.grade_major_id join STU_CLASS_INFO ci on ci.grade = "
		+ "gm.grade and ci.major_id = gm.major_id and ci.is_deleted = 0 join STU_STUDENT st on st.class_id = ci.class_id "
		+ "join UDF_MAJOR m on m.major_id = ci.major_id left join UDF_DEPARTMENT d on d.department_id = m.department_id "
		+ "where p.temp_flag = 0 and c.course_or_tache = 2")
@Synchronize({ "TRAIN_START_CLASS_PLAN", "TRAIN_COURSE", "TRAIN_GRADE_MAJOR", "STU_CLASS_INFO", "STU_STUDENT", "CP_PRACTICAL_STUDENT", "CP_PRACTICAL_ARRANGE" })
public class NoPracticalTacheStudent {

	// Plan id and student user id joined by an underscore, so plan P1 and student S1 give P1_S1. A
	// student reached through two plans gets two ids.
	@Id
	private String id;

	private Integer academicYear;

	private String semesterCode;

	private String courseId;

	private String departmentId;

	private String departmentName;

	private Integer grade;

	private String majorId;

	private String majorName;

	private String classId;

	private String className;

	// STU_STUDENT.user_id, the same value that CP_PRACTICAL_STUDENT.student_id is compared against
	// in the group lookup.
	private String studentId;

	private String studentNo;

	private String studentName;

	// The smallest group_no among this course's arranges in the same year and semester that list
	// the student. A student in groups 3 and 5 gets 3, and a student in no group gets null,
	// because min over no rows is null. The lookup does not filter on the student's grade or
	// major.
	private Integer groupNo;

	public String getId() {
		return id;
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

	public String getMajorId() {
		return majorId;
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

	public String getStudentId() {
		return studentId;
	}

	public String getStudentNo() {
		return studentNo;
	}

	public String getStudentName() {
		return studentName;
	}

	public Integer getGroupNo() {
		return groupNo;
	}
}
