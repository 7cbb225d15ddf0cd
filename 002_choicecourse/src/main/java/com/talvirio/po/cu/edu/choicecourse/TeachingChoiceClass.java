/*
 * Lists the administrative classes linked to each theoretical teaching class, one row per
 * CP_THEORETICAL_CLASS link. Class data is joined inner, while major and department are left joins
 * and may be null. The department shown is the major's, not the course's.
 */
package com.talvirio.po.cu.edu.choicecourse;

import javax.persistence.Entity;
import javax.persistence.Id;

import org.hibernate.annotations.Immutable;
import org.hibernate.annotations.Subselect;
import org.hibernate.annotations.Synchronize;

/**
 * 教学班的行政班(只读)
 * 视图: 理论教学班的行政班 ⨝ 班级 ⟕ 专业、院系; studentNum 为班级该学期的学生数
 */
@Entity
@Immutable
@Subselect("select tc.id, k.academic_year, k.semester_code, k.id as theoretical_task_id, ci.class_id, ci.class_no, "
		+ "ci.class_name, ci.grade, ci.major_id, m.major_name, d.department_name, cast((select count(*) from "
		+ "STU_ARCHIVES_REGISTER ar where ar.class_id = ci.class_id and ar.academic_year = k.academic_year and "
		+ "ar.semester_code = k.semester_code) as int) as student_num from CP_THEORETICAL_CLASS tc join "
		+ "CP_THEORETICAL_TASK k on k.id = tc.theoretical_task_id join STU_CLASS_INFO ci on ci.class_id = "
		+ "tc.class_id left join UDF_MAJOR m on m.major_id = ci.major_id left join UDF_DEPARTMENT d on "
		+ "d.department_id = m.department_id")
@Synchronize({ "CP_THEORETICAL_CLASS", "CP_THEORETICAL_TASK", "STU_CLASS_INFO", "UDF_MAJOR", "UDF_DEPARTMENT", "STU_ARCHIVES_REGISTER" })
public class TeachingChoiceClass {

	// The key is the link row's id, so one administrative class attached to two teaching classes
	// gives two rows.
	@Id
	private String id;

	private Integer academicYear;

	private String semesterCode;

	private String theoreticalTaskId;

	private String classId;

	private String classNo;

	private String className;

	private Integer grade;

	private String majorId;

	private String majorName;

	private String departmentName;

	// Counted from registrations that match the class and the task's academic year and semester; a
	// count is never null, so a class with no registrations that term shows 0, whatever its
	// overall size.
	private Integer studentNum;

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

	public String getClassNo() {
		return classNo;
	}

	public String getClassName() {
		return className;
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

	public String getDepartmentName() {
		return departmentName;
	}

	public Integer getStudentNum() {
		return studentNum;
	}
}
