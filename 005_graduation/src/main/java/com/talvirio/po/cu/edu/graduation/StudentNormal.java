/*
 * Read-only entity listing students whose school status is '1' and who have no graduate row in any
 * year, with class grade, expected graduating grade, major and department. Loading a student into
 * GRAD_GRADUATE_STUDENT removes them from this list. Because that table is listed for
 * synchronization, pending inserts in the session are flushed first, so a fresh query no longer
 * returns those students.
 */
package com.talvirio.po.cu.edu.graduation;

import javax.persistence.Entity;
import javax.persistence.Id;

import org.hibernate.annotations.Immutable;
import org.hibernate.annotations.Subselect;
import org.hibernate.annotations.Synchronize;

/**
 * 应届学生(只读)
 * 视图: 007 的在校学生(在校状态 1)及其毕业年级(graduategrade = 班级年级 + 专业学制), 尚未装载进毕业生表的
 */
@Entity
@Immutable
@Subselect("select s.user_id, c.grade, c.grade + m.education_sys as graduategrade, m.department_id, "
		+ "d.department_name, c.major_id, m.major_name from STU_STUDENT s join STU_CLASS_INFO c on c.class_id = "
		+ "s.class_id join UDF_MAJOR m on m.major_id = c.major_id left join UDF_DEPARTMENT d on d.department_id = "
		+ "m.department_id where s.school_status_code = '1' and not exists (select 1 from GRAD_GRADUATE_STUDENT g "
		+ "where g.user_id = s.user_id)")
@Synchronize({ "STU_STUDENT", "STU_CLASS_INFO", "GRAD_GRADUATE_STUDENT" })
public class StudentNormal {

	@Id
	private String userId;

	private Integer grade;

	// The class grade plus the major's length of schooling, e.g. 2021 + 4 = 2025. The lower-case
	// property name matches the column alias.
	private Integer graduategrade;

	private String departmentId;

	private String departmentName;

	private String majorId;

	private String majorName;

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public Integer getGrade() {
		return grade;
	}

	public void setGrade(Integer grade) {
		this.grade = grade;
	}

	public Integer getGraduategrade() {
		return graduategrade;
	}

	public void setGraduategrade(Integer graduategrade) {
		this.graduategrade = graduategrade;
	}

	public String getDepartmentId() {
		return departmentId;
	}

	public void setDepartmentId(String departmentId) {
		this.departmentId = departmentId;
	}

	public String getDepartmentName() {
		return departmentName;
	}

	public void setDepartmentName(String departmentName) {
		this.departmentName = departmentName;
	}

	public String getMajorId() {
		return majorId;
	}

	public void setMajorId(String majorId) {
		this.majorId = majorId;
	}

	public String getMajorName() {
		return majorName;
	}

	public void setMajorName(String majorName) {
		this.majorName = majorName;
	}
}
