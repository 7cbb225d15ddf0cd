/*
 * Describes one department by id, number and name, together with a list of per-grade
 * GradeStatisticDto entries and an overall studentTotal. The list and the total are set
 * independently, so nothing here makes studentTotal equal the sum over the grades.
 */
package com.talvirio.cu.edu.studentarchives.statistics.dto;

import java.util.List;

/**
 * 院系各年级的在校学生数
 */
public class DepartmentStatisticDto {

	private String departmentId;

	private String departmentNo;

	private String departmentName;

	/**
	 * Holds the caller's list reference; a null list and an empty list are both accepted.
	 */
	private List<GradeStatisticDto> grades;

	private Integer studentTotal;

	public String getDepartmentId() {
		return departmentId;
	}

	public void setDepartmentId(String departmentId) {
		this.departmentId = departmentId;
	}

	public String getDepartmentNo() {
		return departmentNo;
	}

	public void setDepartmentNo(String departmentNo) {
		this.departmentNo = departmentNo;
	}

	public String getDepartmentName() {
		return departmentName;
	}

	public void setDepartmentName(String departmentName) {
		this.departmentName = departmentName;
	}

	public List<GradeStatisticDto> getGrades() {
		return grades;
	}

	public void setGrades(List<GradeStatisticDto> grades) {
		this.grades = grades;
	}

	public Integer getStudentTotal() {
		return studentTotal;
	}

	public void setStudentTotal(Integer studentTotal) {
		this.studentTotal = studentTotal;
	}
}
