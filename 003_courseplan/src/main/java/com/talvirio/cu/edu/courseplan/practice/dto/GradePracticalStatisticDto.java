/*
 * Flat row holder for a grade-level practical statistic: grade, department, major, course, credit,
 * week figures, instructor text and class. Each field is tagged with ExcelExport and a Chinese
 * display name, and the class has only plain getters and setters with no logic. It has no group or
 * student fields, so its rows carry nothing below class level.
 */
package com.talvirio.cu.edu.courseplan.practice.dto;

import com.talvirio.component.annotation.ExcelExport;

public class GradePracticalStatisticDto {
	
	@ExcelExport(name="年级")
	private Integer grade;

	@ExcelExport(name="院系")
	private String departmentName;
	
	@ExcelExport(name="专业")
	private String majorName;
	
	@ExcelExport(name="环节号")
	private String courseNo;
	
	@ExcelExport(name="环节名称")
	private String courseName;
	
	@ExcelExport(name="环节类别")
	private String tacheTypeName;
	
	/**
	 * Credit is a nullable Float; an unset credit reads as null, and unboxing it into a float
	 * throws NullPointerException.
	 */
	@ExcelExport(name="学分")
	private Float credit;
	
	@ExcelExport(name="周数")
	private Integer weekNum;
	
	
	/**
	 * A single String under the instructor label, so any list of instructors is kept as one piece
	 * of text.
	 */
	@ExcelExport(name="指导教师")
	private String userIdlist;
	
	@ExcelExport(name="班级")
	private String className;

	/**
	 * Practice weeks are kept as free text beside the numeric weekNum count.
	 */
	@ExcelExport(name="实践周次")
	private String practiceWeeks;

	public Integer getGrade() {
		return grade;
	}

	public void setGrade(Integer grade) {
		this.grade = grade;
	}

	public String getDepartmentName() {
		return departmentName;
	}

	public void setDepartmentName(String departmentName) {
		this.departmentName = departmentName;
	}

	public String getMajorName() {
		return majorName;
	}

	public void setMajorName(String majorName) {
		this.majorName = majorName;
	}

	public String getCourseNo() {
		return courseNo;
	}

	public void setCourseNo(String courseNo) {
		this.courseNo = courseNo;
	}

	public String getCourseName() {
		return courseName;
	}

	public void setCourseName(String courseName) {
		this.courseName = courseName;
	}

	public String getTacheTypeName() {
		return tacheTypeName;
	}

	public void setTacheTypeName(String tacheTypeName) {
		this.tacheTypeName = tacheTypeName;
	}

	public Float getCredit() {
		return credit;
	}

	public void setCredit(Float credit) {
		this.credit = credit;
	}

	public Integer getWeekNum() {
		return weekNum;
	}

	public void setWeekNum(Integer weekNum) {
		this.weekNum = weekNum;
	}

	public String getUserIdlist() {
		return userIdlist;
	}

	public void setUserIdlist(String userIdlist) {
		this.userIdlist = userIdlist;
	}

	public String getClassName() {
		return className;
	}

	public void setClassName(String className) {
		this.className = className;
	}

	public String getPracticeWeeks() {
		return practiceWeeks;
	}

	public void setPracticeWeeks(String practiceWeeks) {
		this.practiceWeeks = practiceWeeks;
	}


}
