/*
 * Lists each selection record with the student's number, name, sex and class, so filtering on
 * theoreticalTaskId gives a teaching class's roster. The task and course joins add no columns, but
 * they still drop selections whose task or course is missing. STU_STUDENT is also an inner join,
 * so selections without a student row are left out as well.
 */
package com.talvirio.po.cu.edu.choicecourse;

import javax.persistence.Entity;
import javax.persistence.Id;

import org.hibernate.annotations.Immutable;
import org.hibernate.annotations.Subselect;
import org.hibernate.annotations.Synchronize;

/**
 * 教学班的学生名单(只读)
 * 视图: 选课结果 ⨝ 学生 ⟕ 该学期的班级(没有时取学生的班级)
 */
@Entity
@Immutable
@Subselect("select s.teaching_class_student_id, s.academic_year, s.semester_code, s.theoretical_task_id, s.user_id, "
		+ "st.student_no, st.student_name, st.sex_code, ci.class_id, ci.class_name from "
		+ "CHOICE_TEACHING_CLASS_STUDENT s join CP_THEORETICAL_TASK k on k.id = s.theoretical_task_id join "
		+ "TRAIN_COURSE c on c.course_id = k.course_id join STU_STUDENT st on st.user_id = s.user_id left join "
		+ "STU_ARCHIVES_REGISTER ar on ar.user_id = s.user_id and ar.academic_year = s.academic_year and "
		+ "ar.semester_code = s.semester_code left join STU_CLASS_INFO ci on ci.class_id = coalesce(ar.class_id, "
		+ "st.class_id)")
@Synchronize({ "CHOICE_TEACHING_CLASS_STUDENT", "CP_THEORETICAL_TASK", "TRAIN_COURSE", "STU_STUDENT", "STU_ARCHIVES_REGISTER", "STU_CLASS_INFO" })
public class TeacherServiceTeachingChoiceStudent {

	@Id
	private String teachingClassStudentId;

	private Integer academicYear;

	private String semesterCode;

	private String theoreticalTaskId;

	private String userId;

	private String studentNo;

	private String studentName;

	private String sexCode;

	// The class is the one registered for the selection's academic year and semester when such a
	// registration exists, and otherwise the student's own class; both class fields are null if
	// neither id matches a class row.
	private String classId;

	private String className;

	public String getTeachingClassStudentId() {
		return teachingClassStudentId;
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
}
