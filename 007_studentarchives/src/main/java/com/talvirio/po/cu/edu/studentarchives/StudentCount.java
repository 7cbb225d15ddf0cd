/*
 * Read-only entity over a grouped query that returns one row per academic year, semester and
 * class. Each row counts that semester's STU_ARCHIVES_REGISTER rows with school status '1'.
 * @Synchronize makes Hibernate flush pending changes to the four tables before it is queried.
 */
package com.talvirio.po.cu.edu.studentarchives;

import javax.persistence.Entity;
import javax.persistence.Id;

import org.hibernate.annotations.Immutable;
import org.hibernate.annotations.Subselect;
import org.hibernate.annotations.Synchronize;

/**
 * 各学期各班级的在校学生数(只读): 学籍注册中在校状态为在校(1)的学生, 按班级计数
 */
@Entity
@Immutable
@Subselect("select cast(ar.academic_year as varchar) || '_' || ar.semester_code || '_' || c.class_id as id, cast(ar.academic_year as varchar) || '_' || ar.semester_code as academic_year_semester, "
		+ "m.training_level_code, d.department_id, d.department_no, d.department_name, c.class_id, c.class_name, count(*) as student_count "
		+ "from STU_ARCHIVES_REGISTER ar "
		+ "join STU_CLASS_INFO c on c.class_id = ar.class_id "
		+ "join UDF_MAJOR m on m.major_id = c.major_id "
		+ "left join UDF_DEPARTMENT d on d.department_id = m.department_id "
		+ "where ar.school_status_code = '1' "
		+ "group by ar.academic_year, ar.semester_code, m.training_level_code, d.department_id, d.department_no, d.department_name, "
		+ "c.class_id, c.class_name")
@Synchronize({ "STU_ARCHIVES_REGISTER", "STU_CLASS_INFO", "UDF_MAJOR", "UDF_DEPARTMENT" })
public class StudentCount {

	// Built as year_semester_classId. For example, academic year 2026, semester code 1 and class
	// C01 give 2026_1_C01. A class with no counted students has no row at all rather than a row
	// with 0.
	@Id
	private String id;

	private String academicYearSemester;

	private String trainingLevelCode;

	// The department is left-joined, so departmentId, departmentNo and departmentName are null for
	// a major without a department. Such a class is still counted.
	private String departmentId;

	private String departmentNo;

	private String departmentName;

	private String classId;

	private String className;

	// Holds count(*), mapped as Long.
	private Long studentCount;

	public String getId() {
		return id;
	}

	public String getAcademicYearSemester() {
		return academicYearSemester;
	}

	public String getTrainingLevelCode() {
		return trainingLevelCode;
	}

	public String getDepartmentId() {
		return departmentId;
	}

	public String getDepartmentNo() {
		return departmentNo;
	}

	public String getDepartmentName() {
		return departmentName;
	}

	public String getClassId() {
		return classId;
	}

	public String getClassName() {
		return className;
	}

	public Long getStudentCount() {
		return studentCount;
	}
}
