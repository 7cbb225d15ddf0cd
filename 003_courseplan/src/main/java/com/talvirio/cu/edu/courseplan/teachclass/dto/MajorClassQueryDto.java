/*
 * Collects filters for a class lookup: the year, semester and course, the classArea selector,
 * include and exclude lists of class ids, lists of major ids, plan ids and grades, a map from
 * major id to grades, and single grade, department, major and class name filters. Each value is
 * stored as given with no checks between fields, so the caller must fill the lists that the chosen
 * classArea needs.
 */
package com.talvirio.cu.edu.courseplan.teachclass.dto;

import java.util.List;
import java.util.Map;

/**
 * 行政班查询: classArea 1 本开课信息的年级专业(去掉已在其他教学班的班级), 2 本开课信息的年级专业, 3 本学期开设该课程的全部年级专业
 */
public class MajorClassQueryDto {

	private Integer academicYear;

	private String semesterCode;

	/**
	 * Integer, so it is null when no scope is chosen; the setter accepts any number, not only the
	 * ones listed above.
	 */
	private Integer classArea;

	private String courseId;

	private List<String> classIdList;

	/**
	 * Ids to leave out, held apart from classIdList; nothing here stops the same id from appearing
	 * in both lists.
	 */
	private List<String> unClassIdList;

	private List<String> majorIdList;

	/**
	 * Each major id key maps to its own list of grades, so different majors can carry different
	 * grades in one query; the setter stores the map by reference.
	 */
	private Map<String, List<Integer>> majorGradeMap;

	private List<String> startclassPlanIdList;

	private List<String> theoreticalIdList;

	private Integer grade;

	/**
	 * A single grade and a gradeList both exist, and either or both may be null.
	 */
	private List<Integer> gradeList;

	private String departmentId;

	private String majorId;

	private String className;

	public Integer getAcademicYear() {
		return academicYear;
	}

	public void setAcademicYear(Integer academicYear) {
		this.academicYear = academicYear;
	}

	public String getSemesterCode() {
		return semesterCode;
	}

	public void setSemesterCode(String semesterCode) {
		this.semesterCode = semesterCode;
	}

	public Integer getClassArea() {
		return classArea;
	}

	public void setClassArea(Integer classArea) {
		this.classArea = classArea;
	}

	public String getCourseId() {
		return courseId;
	}

	public void setCourseId(String courseId) {
		this.courseId = courseId;
	}

	public List<String> getClassIdList() {
		return classIdList;
	}

	public void setClassIdList(List<String> classIdList) {
		this.classIdList = classIdList;
	}

	public List<String> getUnClassIdList() {
		return unClassIdList;
	}

	public void setUnClassIdList(List<String> unClassIdList) {
		this.unClassIdList = unClassIdList;
	}

	public List<String> getMajorIdList() {
		return majorIdList;
	}

	public void setMajorIdList(List<String> majorIdList) {
		this.majorIdList = majorIdList;
	}

	public Map<String, List<Integer>> getMajorGradeMap() {
		return majorGradeMap;
	}

	public void setMajorGradeMap(Map<String, List<Integer>> majorGradeMap) {
		this.majorGradeMap = majorGradeMap;
	}

	public List<String> getStartclassPlanIdList() {
		return startclassPlanIdList;
	}

	public void setStartclassPlanIdList(List<String> startclassPlanIdList) {
		this.startclassPlanIdList = startclassPlanIdList;
	}

	public List<String> getTheoreticalIdList() {
		return theoreticalIdList;
	}

	public void setTheoreticalIdList(List<String> theoreticalIdList) {
		this.theoreticalIdList = theoreticalIdList;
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

	public String getMajorId() {
		return majorId;
	}

	public void setMajorId(String majorId) {
		this.majorId = majorId;
	}

	public String getClassName() {
		return className;
	}

	public void setClassName(String className) {
		this.className = className;
	}
}
