/*
 * Bundles the heading values of a printed training plan (grade, major name and training level
 * name) with the list of plan entries printed under them. The accessors only store and return
 * these values.
 */
package com.talvirio.cu.edu.trainplan.majorTheory.dto;

import java.util.List;

/**
 * 培养方案打印
 */
public class MajorTheoryForPrintDto {

	private Integer grade;

	private String majorName;

	private String trainingLevelName;

	/**
	 * The setter keeps the given list object, so entries added to it later show up here as well.
	 */
	private List<MajorTheoryDto> majorTheoryDtos;

	public Integer getGrade() {
		return grade;
	}

	public void setGrade(Integer grade) {
		this.grade = grade;
	}

	public String getMajorName() {
		return majorName;
	}

	public void setMajorName(String majorName) {
		this.majorName = majorName;
	}

	public String getTrainingLevelName() {
		return trainingLevelName;
	}

	public void setTrainingLevelName(String trainingLevelName) {
		this.trainingLevelName = trainingLevelName;
	}

	public List<MajorTheoryDto> getMajorTheoryDtos() {
		return majorTheoryDtos;
	}

	public void setMajorTheoryDtos(List<MajorTheoryDto> majorTheoryDtos) {
		this.majorTheoryDtos = majorTheoryDtos;
	}
}
