/*
 * Read-only list of student status-change records with deal_status 1 that are not deleted. Each
 * row adds the student, the class and major the student belongs to after the change, and the
 * change category's name. A record whose is_deleted is null counts as not deleted, because the
 * query coalesces it to 0. Hibernate flushes pending changes to the @Synchronize tables before
 * querying.
 */
package com.talvirio.po.cu.edu.choicecourse;

import javax.persistence.Entity;
import javax.persistence.Id;

import org.hibernate.annotations.Immutable;
import org.hibernate.annotations.Subselect;
import org.hibernate.annotations.Synchronize;

/**
 * 学籍异动(通过、未删除)的学生(只读)
 * 视图: 学籍异动记录 ⨝ 学生 ⟕ 异动后(没有时异动前)的班级、专业及其院系 ⟕ 异动类别(异动设置)
 */
@Entity
@Immutable
@Subselect("select r.record_id, r.academic_year, r.semester_code, r.user_id, st.student_no, st.student_name, "
		+ "coalesce(r.after_grade, r.before_grade) as grade, m.department_id, d.department_name, m.major_id, "
		+ "m.major_name, ci.class_id, ci.class_name, r.alien_change_category_code, cs.category_name as "
		+ "alien_change_category_name, r.choice_process_status from STU_ALIEN_CHANGE_RECORD r join STU_STUDENT st "
		+ "on st.user_id = r.user_id left join STU_CLASS_INFO ci on ci.class_id = coalesce(r.after_class_id, "
		+ "r.before_class_id) left join UDF_MAJOR m on m.major_id = coalesce(r.after_major_id, r.before_major_id) "
		+ "left join UDF_DEPARTMENT d on d.department_id = m.department_id left join STU_ALIEN_CHANGE_SETTING cs "
		+ "on cs.category_code = r.alien_change_category_code where r.deal_status = 1 and coalesce(r.is_deleted, "
		+ "0) = 0")
@Synchronize({ "STU_ALIEN_CHANGE_RECORD", "STU_STUDENT", "STU_CLASS_INFO", "UDF_MAJOR", "UDF_DEPARTMENT", "STU_ALIEN_CHANGE_SETTING" })
public class ChoiceAlienChange {

	@Id
	private String recordId;

	private Integer academicYear;

	private String semesterCode;

	private String userId;

	private String studentNo;

	private String studentName;

	// The after-change grade when present, otherwise the before-change grade.
	private Integer grade;

	private String departmentId;

	private String departmentName;

	private String majorId;

	private String majorName;

	// Class and major fall back separately. A record with no after_class_id but with an
	// after_major_id shows the old class with the new major.
	private String classId;

	private String className;

	private String alienChangeCategoryCode;

	// Null when STU_ALIEN_CHANGE_SETTING has no row with this category code.
	private String alienChangeCategoryName;

	// Passed through from the record unchanged; the query neither filters on it nor decodes it.
	private Integer choiceProcessStatus;

	public String getRecordId() {
		return recordId;
	}

	public Integer getAcademicYear() {
		return academicYear;
	}

	public String getSemesterCode() {
		return semesterCode;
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

	public String getClassId() {
		return classId;
	}

	public String getClassName() {
		return className;
	}

	public String getAlienChangeCategoryCode() {
		return alienChangeCategoryCode;
	}

	public String getAlienChangeCategoryName() {
		return alienChangeCategoryName;
	}

	public Integer getChoiceProcessStatus() {
		return choiceProcessStatus;
	}
}
