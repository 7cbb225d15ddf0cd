/*
 * Gives a read-only student row for score archives: the student's own record, plus class, major
 * and department names and an optional graduation date. Every join is a left join from the student
 * table, so a student shows up even without a class, major, department or graduation record, and
 * the missing fields are null. @Synchronize lists all five source tables, so Hibernate flushes
 * pending changes to any of them before this query runs.
 */
package com.talvirio.po.cu.edu.score;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.hibernate.annotations.Immutable;
import org.hibernate.annotations.Subselect;
import org.hibernate.annotations.Synchronize;

/**
 * 学生成绩档案的学生(只读): 学生 ⟕ 行政班、专业及其院系 ⟕ 其毕业(结业)处理的毕业日期
 */
@Entity
@Immutable
@Subselect("select s.user_id, s.student_no, s.student_name, s.birthday, s.entrance_date, g.graduate_date, "
		+ "ci.grade, s.class_id, ci.class_name, ci.major_id, m.major_name, m.department_id, "
		+ "d.department_name, s.training_level_code, s.education_system, s.school_status_code from STU_STUDENT s left join "
		+ "STU_CLASS_INFO ci on ci.class_id = s.class_id left join UDF_MAJOR m on m.major_id = ci.major_id left join "
		+ "UDF_DEPARTMENT d on d.department_id = m.department_id left join GRAD_GRADUATE_STUDENT g on g.user_id = s.user_id "
		+ "and g.graduate_status in (1, 2)")
@Synchronize({ "STU_STUDENT", "STU_CLASS_INFO", "UDF_MAJOR", "UDF_DEPARTMENT", "GRAD_GRADUATE_STUDENT" })
public class StudentScoreArchives {

	// Keyed by the student's user id, so the entity is meant to be one row per student.
	@Id
	private String userId;

	private String studentNo;

	private String studentName;

	@Temporal(TemporalType.DATE)
	private Date birthday;

	@Temporal(TemporalType.DATE)
	private Date entranceDate;

	// Filled only from a graduation row whose graduate_status is 1 or 2; otherwise it is null.
	@Temporal(TemporalType.DATE)
	private Date graduateDate;

	// Read from the class row, so it is null when the student's class id matches no class.
	private Integer grade;

	// Taken from the student table rather than the class table, so it is kept even when className,
	// majorId and the fields after it are null because no class matched.
	private String classId;

	private String className;

	private String majorId;

	private String majorName;

	// Reached through the major row, and departmentName in turn needs a matching department row,
	// so either field can be null on its own.
	private String departmentId;

	private String departmentName;

	private String trainingLevelCode;

	private Integer educationSystem;

	private String schoolStatusCode;

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getStudentNo() {
		return studentNo;
	}

	public void setStudentNo(String studentNo) {
		this.studentNo = studentNo;
	}

	public String getStudentName() {
		return studentName;
	}

	public void setStudentName(String studentName) {
		this.studentName = studentName;
	}

	public Date getBirthday() {
		return birthday;
	}

	public void setBirthday(Date birthday) {
		this.birthday = birthday;
	}

	public Date getEntranceDate() {
		return entranceDate;
	}

	public void setEntranceDate(Date entranceDate) {
		this.entranceDate = entranceDate;
	}

	public Date getGraduateDate() {
		return graduateDate;
	}

	public void setGraduateDate(Date graduateDate) {
		this.graduateDate = graduateDate;
	}

	public Integer getGrade() {
		return grade;
	}

	public void setGrade(Integer grade) {
		this.grade = grade;
	}

	public String getClassId() {
		return classId;
	}

	public void setClassId(String classId) {
		this.classId = classId;
	}

	public String getClassName() {
		return className;
	}

	public void setClassName(String className) {
		this.className = className;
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

	public String getTrainingLevelCode() {
		return trainingLevelCode;
	}

	public void setTrainingLevelCode(String trainingLevelCode) {
		this.trainingLevelCode = trainingLevelCode;
	}

	public Integer getEducationSystem() {
		return educationSystem;
	}

	public void setEducationSystem(Integer educationSystem) {
		this.educationSystem = educationSystem;
	}

	public String getSchoolStatusCode() {
		return schoolStatusCode;
	}

	public void setSchoolStatusCode(String schoolStatusCode) {
		this.schoolStatusCode = schoolStatusCode;
	}
}
