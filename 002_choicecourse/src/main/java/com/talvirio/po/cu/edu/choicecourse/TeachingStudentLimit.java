/*
 * Pairs each student registered that term in an administrative class of a non-deleted teaching
 * class with every credit and course-count limit row that matches the term and the class's grade
 * and major. The result has one row per teaching class, student and limit row. Students whose
 * grade and major have no limit row produce no rows. Each limit row may have a different course
 * type and attribute, so one student usually appears several times for one class.
 */
package com.talvirio.po.cu.edu.choicecourse;

import javax.persistence.Entity;
import javax.persistence.Id;

import org.hibernate.annotations.Immutable;
import org.hibernate.annotations.Subselect;
import org.hibernate.annotations.Synchronize;

/**
 * 教学班待选学生的学分、门数上限(只读)
 * 视图: 教学班的待选学生(见 TeachingWantStudent) ⨝ 其年级专业该学年学期的各项上限
 */
@Entity
@Immutable
@Subselect("select k.id || '_' || ar.user_id || '_' || l.credit_num_limit_id as id, k.academic_year, "
		+ "k.semester_code, k.id as theoretical_task_id, ar.class_id, ar.user_id, l.course_type_code, "
		+ "l.course_attribute_code, l.credit_limit, l.course_num_limit from CP_THEORETICAL_TASK k join "
		+ "CP_THEORETICAL_CLASS tc on tc.theoretical_task_id = k.id join STU_ARCHIVES_REGISTER ar on ar.class_id = "
		+ "tc.class_id and ar.academic_year = k.academic_year and ar.semester_code = k.semester_code join "
		+ "STU_STUDENT st on st.user_id = ar.user_id join STU_CLASS_INFO ci on ci.class_id = ar.class_id join "
		+ "CHOICE_CREDIT_AND_NUM_LIMIT l on l.academic_year = k.academic_year and l.semester_code = "
		+ "k.semester_code and l.grade = ci.grade and l.major_id = ci.major_id where k.is_deleted = 0")
@Synchronize({ "CP_THEORETICAL_TASK", "CP_THEORETICAL_CLASS", "STU_ARCHIVES_REGISTER", "STU_STUDENT", "STU_CLASS_INFO", "CHOICE_CREDIT_AND_NUM_LIMIT" })
public class TeachingStudentLimit {

	// Built by joining the task id, user id and limit id with '_'; task T1, user U1 and limits L1
	// and L2 give rows "T1_U1_L1" and "T1_U1_L2".
	@Id
	private String id;

	private Integer academicYear;

	private String semesterCode;

	private String theoreticalTaskId;

	private String classId;

	private String userId;

	private String courseTypeCode;

	private String courseAttributeCode;

	// The type, the attribute and both limits come from the same limit row l and are passed
	// through unchanged.
	private Double creditLimit;

	private Integer courseNumLimit;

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

	public String getClassId() {
		return classId;
	}

	public String getUserId() {
		return userId;
	}

	public String getCourseTypeCode() {
		return courseTypeCode;
	}

	public String getCourseAttributeCode() {
		return courseAttributeCode;
	}

	public Double getCreditLimit() {
		return creditLimit;
	}

	public Integer getCourseNumLimit() {
		return courseNumLimit;
	}
}
