/*
 * Holds filter values for a student-change query: change category, grade, department, major,
 * class, training level, current status, a number-or-name text and an id list. Grade, department
 * and class each appear as a single value and as a list. The accessors keep these separately, so a
 * caller can set either or both without one affecting the other.
 */
package com.talvirio.cu.edu.studentarchives.student.dto;

import java.util.List;

/**
 * 异动学生的查询条件
 */
public class QueryAlienChangeStudentDto {

	private String alienChangeCategoryCode;

	private Integer grade;

	/**
	 * Holds Integer grades alongside the single grade field; setting grade does not add it to this
	 * list.
	 */
	private List<Integer> gradeList;

	private String departmentId;

	private List<String> departmentIdList;

	private String majorId;

	private String classId;

	private List<String> classIdList;

	private String trainingLevelCode;

	private String currentStatusCode;

	/**
	 * A single text field; nothing here tells a number apart from a name.
	 */
	private String studentNoOrName;

	/**
	 * A list of ids kept by reference; null and empty are both accepted here.
	 */
	private List<String> ids;

	/**
	 * An Integer rather than a Boolean, so any integer, and also null, can be stored; no range is
	 * enforced.
	 */
	private Integer isExistPreCondition;

	public String getAlienChangeCategoryCode() {
		return alienChangeCategoryCode;
	}

	public void setAlienChangeCategoryCode(String alienChangeCategoryCode) {
		this.alienChangeCategoryCode = alienChangeCategoryCode;
	}

	public Integer getGrade() {
		return grade;
	}

	public void setGrade(Integer grade) {
		this.grade = grade;
	}

	public List<Integer> getGradeList() {
		return gradeList;
	}

	public void setGradeList(List<Integer> gradeList) {
		this.gradeList = gradeList;
	}

	public String getDepartmentId() {
		return departmentId;
	}

	public void setDepartmentId(String departmentId) {
		this.departmentId = departmentId;
	}

	public List<String> getDepartmentIdList() {
		return departmentIdList;
	}

	public void setDepartmentIdList(List<String> departmentIdList) {
		this.departmentIdList = departmentIdList;
	}

	public String getMajorId() {
		return majorId;
	}

	public void setMajorId(String majorId) {
		this.majorId = majorId;
	}

	public String getClassId() {
		return classId;
	}

	public void setClassId(String classId) {
		this.classId = classId;
	}

	public List<String> getClassIdList() {
		return classIdList;
	}

	public void setClassIdList(List<String> classIdList) {
		this.classIdList = classIdList;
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

	public String getStudentNoOrName() {
		return studentNoOrName;
	}

	public void setStudentNoOrName(String studentNoOrName) {
		this.studentNoOrName = studentNoOrName;
	}

	public List<String> getIds() {
		return ids;
	}

	public void setIds(List<String> ids) {
		this.ids = ids;
	}

	public Integer getIsExistPreCondition() {
		return isExistPreCondition;
	}

	public void setIsExistPreCondition(Integer isExistPreCondition) {
		this.isExistPreCondition = isExistPreCondition;
	}
}
