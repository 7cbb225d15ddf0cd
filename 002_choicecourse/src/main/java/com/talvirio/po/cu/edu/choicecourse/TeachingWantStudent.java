/*
 * Lists, for each non-deleted teaching class, every student registered that term in one of its
 * administrative classes. Each row's id joins the task id and user id with '_', as in "T1_U1".
 * userNum is computed per row by two EXISTS subqueries over CHOICE_TEACHING_CLASS_STUDENT, which
 * is listed in @Synchronize so that unflushed selections are counted.
 */
package com.talvirio.po.cu.edu.choicecourse;

import javax.persistence.Entity;
import javax.persistence.Id;

import org.hibernate.annotations.Immutable;
import org.hibernate.annotations.Subselect;
import org.hibernate.annotations.Synchronize;

/**
 * 教学班的待选学生(只读)
 * 视图: 未删除的理论教学班 ⨝ 其行政班 ⨝ 行政班该学期的学生(学籍注册); userNum: 0 未选该课程, 1 已选该教学班, 2 已选该课程的其他教学班
 */
@Entity
@Immutable
@Subselect("select k.id || '_' || ar.user_id as id, k.academic_year, k.semester_code, k.id as theoretical_task_id, "
		+ "ar.user_id, st.student_no, st.student_name, st.sex_code, ci.class_id, ci.class_name, "
		+ "ar.school_status_code as school_status, case when exists (select 1 from CHOICE_TEACHING_CLASS_STUDENT y "
		+ "where y.user_id = ar.user_id and y.theoretical_task_id = k.id) then 1 when exists (select 1 from "
		+ "CHOICE_TEACHING_CLASS_STUDENT y join CP_THEORETICAL_TASK yk on yk.id = y.theoretical_task_id where "
		+ "y.user_id = ar.user_id and yk.course_id = k.course_id and yk.academic_year = k.academic_year and "
		+ "yk.semester_code = k.semester_code) then 2 else 0 end as user_num from CP_THEORETICAL_TASK k join "
		+ "CP_THEORETICAL_CLASS tc on tc.theoretical_task_id = k.id join STU_ARCHIVES_REGISTER ar on ar.class_id = "
		+ "tc.class_id and ar.academic_year = k.academic_year and ar.semester_code = k.semester_code join "
		+ "STU_STUDENT st on st.user_id = ar.user_id join STU_CLASS_INFO ci on ci.class_id = ar.class_id where "
		+ "k.is_deleted = 0")
@Synchronize({ "CP_THEORETICAL_TASK", "CP_THEORETICAL_CLASS", "STU_ARCHIVES_REGISTER", "STU_STUDENT", "STU_CLASS_INFO", "CHOICE_TEACHING_CLASS_STUDENT" })
public class TeachingWantStudent {

	@Id
	private String id;

	private Integer academicYear;

	private String semesterCode;

	private String theoreticalTaskId;

	private String userId;

	private String studentNo;

	private String studentName;

	private String sexCode;

	private String classId;

	private String className;

	// Read from ar.school_status_code, the status on the term registration rather than a field of
	// the student record.
	private String schoolStatus;

	// The CASE tests this class first. A selection of this very class also matches the same-course
	// test, so swapping the branches would turn every 1 into 2. The second test matches other
	// classes of the same course, academic year and semester only.
	private Integer userNum;

	public String getId() {
		return id;
	}

	public Integer getAcademicYear() {
		return academicYear;
	}

	public String getSemesterCode() {
		return semesterCode;
	}

	public String getTheoreticalTaskId() {
		return theoreticalTaskId;
	}

	public String getUserId() {
		return userId;
	}

	public String getStudentNo() {
		return studentNo;
	}

	public String getStudentName() {
		return studentName;
	}

	public String getSexCode() {
		return sexCode;
	}

	public String getClassId() {
		return classId;
	}

	public String getClassName() {
		return className;
	}

	public String getSchoolStatus() {
		return schoolStatus;
	}

	public Integer getUserNum() {
		return userNum;
	}
}
