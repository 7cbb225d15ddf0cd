/*
 * Holds one grade's statistics: the grade number, a per-class breakdown list and three Integer
 * head counts, all reached through plain getters and setters with no logic or validation.
 */
package com.talvirio.cu.edu.studentarchives.statistics.dto;

import java.util.List;

public class GradeStatisticDto {
	
	private Integer grade;
	
	/**
	 * Kept by reference as given, so getClasses returns the same list and changes made through it
	 * reach this object.
	 */
	private List<ClassStatisticDto> classes;
	
	/**
	 * Nothing here ties this total to the bachelor and specialist totals or to the classes list,
	 * so whoever fills the object keeps them consistent.
	 */
	private Integer studentTotal;
	
	private Integer bachelorStudentTotal;
	
	private Integer specialistStudentTotal;
	
	

	public Integer getGrade() {
		return grade;
	}

	public void setGrade(Integer grade) {
		this.grade = grade;
	}

	public Integer getStudentTotal() {
		return studentTotal;
	}

	public void setStudentTotal(Integer studentTotal) {
		this.studentTotal = studentTotal;
	}

	public List<ClassStatisticDto> getClasses() {
		return classes;
	}

	public void setClasses(List<ClassStatisticDto> classes) {
		this.classes = classes;
	}

	public Integer getBachelorStudentTotal() {
		return bachelorStudentTotal;
	}

	public void setBachelorStudentTotal(Integer bachelorStudentTotal) {
		this.bachelorStudentTotal = bachelorStudentTotal;
	}

	public Integer getSpecialistStudentTotal() {
		return specialistStudentTotal;
	}

	public void setSpecialistStudentTotal(Integer specialistStudentTotal) {
		this.specialistStudentTotal = specialistStudentTotal;
	}
	
}
