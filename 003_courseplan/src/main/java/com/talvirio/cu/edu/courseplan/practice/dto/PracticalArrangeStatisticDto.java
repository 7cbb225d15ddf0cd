/*
 * Carries one row of the practice arrangement statistics as mutable fields. A row holds
 * kdepartmentName and the course, the link type and credit, the group number, and one student's
 * class, number, name and practice weeks. Getters and setters only store and return values, so
 * every count or label arrives already computed. id is the only primitive and reads 0 when unset;
 * the rest read null.
 */
package com.talvirio.cu.edu.courseplan.practice.dto;

import com.talvirio.component.annotation.Dictionary;

/**
 * 实践安排统计的一行(小组的一个学生)
 */
public class PracticalArrangeStatisticDto {

	private int id;

	/**
	 * Kept apart from departmentName further down. The two are separate fields, and a caller must
	 * read the one it needs.
	 */
	private String kdepartmentName;

	private String courseNo;

	private String courseName;

	/**
	 * Declares tacheTypeName as its target by string. The name field stays null until something
	 * sets it.
	 */
	@Dictionary(code = "GTA_TACHE_CATEGORY", targetField = "tacheTypeName")
	private String tacheTypeCode;

	private String tacheTypeName;

	/**
	 * Float, so 1.5 is exact while 0.1 widens to about 0.10000000149 as a double. Sums of several
	 * credits can therefore drift by small amounts.
	 */
	private Float credit;

	/**
	 * Not derived from practiceWeeks. Both are filled independently, so nothing here makes them
	 * agree.
	 */
	private Integer weekNum;

	private Integer grade;

	private String departmentName;

	private String majorName;

	private Integer groupNo;

	/**
	 * Spelled userIdlist, while PracticalStatisticQueryDto spells its field useridList. Code that
	 * copies between the two by property name will not pair them.
	 */
	private String userIdlist;

	private String className;

	private String studentNo;

	private String studentName;

	/**
	 * Free text. The class does not parse it or relate it to weekNum.
	 */
	private String practiceWeeks;

	private String linkTitle;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getKdepartmentName() {
		return kdepartmentName;
	}

	public void setKdepartmentName(String kdepartmentName) {
		this.kdepartmentName = kdepartmentName;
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

	public String getTacheTypeCode() {
		return tacheTypeCode;
	}

	public void setTacheTypeCode(String tacheTypeCode) {
		this.tacheTypeCode = tacheTypeCode;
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

	public Integer getGroupNo() {
		return groupNo;
	}

	public void setGroupNo(Integer groupNo) {
		this.groupNo = groupNo;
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

	public String getPracticeWeeks() {
		return practiceWeeks;
	}

	public void setPracticeWeeks(String practiceWeeks) {
		this.practiceWeeks = practiceWeeks;
	}

	public String getLinkTitle() {
		return linkTitle;
	}

	public void setLinkTitle(String linkTitle) {
		this.linkTitle = linkTitle;
	}
}
