/*
 * Pairs a class id and name with a student total. studentTotal is an Integer, so an unset count
 * reads as null rather than zero, and nothing here computes it.
 */
package com.talvirio.cu.edu.studentarchives.statistics.dto;

/**
 * 班级的在校学生数
 */
public class ClassStatisticDto {

	private String classId;

	private String className;

	private Integer studentTotal;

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

	public Integer getStudentTotal() {
		return studentTotal;
	}

	public void setStudentTotal(Integer studentTotal) {
		this.studentTotal = studentTotal;
	}
}
