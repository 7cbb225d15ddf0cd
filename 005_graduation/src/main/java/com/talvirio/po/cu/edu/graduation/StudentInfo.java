/*
 * Read-only entity joining each student to the class, the class's major and, when present, the
 * major's department, giving identity, enrolment, status codes and the expected graduating grade.
 * A student appears only when the class exists and that class has a major, since both joins are
 * inner. A missing department only leaves its fields null. GraduateStudent reaches this entity
 * lazily by user id.
 */
package com.talvirio.po.cu.edu.graduation;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.hibernate.annotations.Immutable;
import org.hibernate.annotations.Subselect;
import org.hibernate.annotations.Synchronize;

/**
 * 学生档案(只读)
 * 视图: 007 的学生 ⨝ 班级 ⨝ 专业 ⟕ 院系, graduateGrade = 班级年级 + 专业学制
 */
@Entity
@Immutable
@Subselect("select s.user_id, s.student_no, s.student_name, s.sex_code, s.nation_code, s.candidate_no, "
		+ "s.entrance_date, c.grade, c.grade + m.education_sys as graduate_grade, m.department_id, "
		+ "d.department_name, c.major_id, m.major_name, s.class_id, c.class_name, s.training_level_code, "
		+ "s.current_status_code, s.school_status_code, s.archieves_status_code from STU_STUDENT s join "
		+ "STU_CLASS_INFO c on c.class_id = s.class_id join UDF_MAJOR m on m.major_id = c.major_id left join "
		+ "UDF_DEPARTMENT d on d.department_id = m.department_id")
@Synchronize({ "STU_STUDENT", "STU_CLASS_INFO" })
public class StudentInfo {

	// Key matched by GraduateStudent's userId column.
	@Id
	private String userId;

	private String studentNo;

	private String studentName;

	private String sexCode;

	private String nationCode;

	private String candidateNo;

	// Mapped as a SQL DATE, so only the day is kept.
	@Temporal(TemporalType.DATE)
	private Date entranceDate;

	// Grade of the student's class.
	private Integer grade;

	// The class grade plus the major's length of schooling, so grade 2020 with 4 years gives 2024.
	// The result is null if either value is null.
	private Integer graduateGrade;

	// Department of the major, not of the class.
	private String departmentId;

	private String departmentName;

	// Major of the class.
	private String majorId;

	private String majorName;

	private String classId;

	private String className;

	private String trainingLevelCode;

	// The current, school and archive status codes are read from STU_STUDENT. GraduateStudent
	// keeps its own stored codes with similar names apart from these.
	private String currentStatusCode;

	private String schoolStatusCode;

	private String archievesStatusCode;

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

	public String getSexCode() {
		return sexCode;
	}

	public void setSexCode(String sexCode) {
		this.sexCode = sexCode;
	}

	public String getNationCode() {
		return nationCode;
	}

	public void setNationCode(String nationCode) {
		this.nationCode = nationCode;
	}

	public String getCandidateNo() {
		return candidateNo;
	}

	public void setCandidateNo(String candidateNo) {
		this.candidateNo = candidateNo;
	}

	public Date getEntranceDate() {
		return entranceDate;
	}

	public void setEntranceDate(Date entranceDate) {
		this.entranceDate = entranceDate;
	}

	public Integer getGrade() {
		return grade;
	}

	public void setGrade(Integer grade) {
		this.grade = grade;
	}

	public Integer getGraduateGrade() {
		return graduateGrade;
	}

	public void setGraduateGrade(Integer graduateGrade) {
		this.graduateGrade = graduateGrade;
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

	public String getTrainingLevelCode() {
		return trainingLevelCode;
	}

	public void setTrainingLevelCode(String trainingLevelCode) {
		this.trainingLevelCode = trainingLevelCode;
	}

	public String getCurrentStatusCode() {
		return currentStatusCode;
	}

	public void setCurrentStatusCode(String currentStatusCode) {
		this.currentStatusCode = currentStatusCode;
	}

	public String getSchoolStatusCode() {
		return schoolStatusCode;
	}

	public void setSchoolStatusCode(String schoolStatusCode) {
		this.schoolStatusCode = schoolStatusCode;
	}

	public String getArchievesStatusCode() {
		return archievesStatusCode;
	}

	public void setArchievesStatusCode(String archievesStatusCode) {
		this.archievesStatusCode = archievesStatusCode;
	}
}
