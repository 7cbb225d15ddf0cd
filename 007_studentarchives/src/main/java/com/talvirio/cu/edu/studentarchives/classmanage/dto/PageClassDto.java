/*
 * Holds one row of the class list as shown and exported. majorId, campusId, venueId, userId and
 * isEnabled are not exported, while their partners majorName, campusName, venueName, userName and
 * isEnabledName are. No field is filled from another inside the class.
 */
package com.talvirio.cu.edu.studentarchives.classmanage.dto;

import com.talvirio.component.annotation.ExcelExport;

/**
 * 班级列表的一行
 */
public class PageClassDto {

	/**
	 * Primitive int, so an unset row number reads as 0 rather than null.
	 */
	@ExcelExport(name = "序号")
	private int id;

	private String classId;

	@ExcelExport(name = "年级")
	private Integer grade;

	@ExcelExport(name = "班号")
	private String classNo;

	@ExcelExport(name = "班级名称")
	private String className;

	@ExcelExport(name = "院系")
	private String departmentName;

	private String majorId;

	@ExcelExport(name = "专业")
	private String majorName;

	private String campusId;

	@ExcelExport(name = "校区")
	private String campusName;

	private String venueId;

	@ExcelExport(name = "教室")
	private String venueName;

	private String userId;

	@ExcelExport(name = "班主任")
	private String userName;

	/**
	 * Boxed and nullable, while actualNumber below is a primitive int that defaults to 0. A row
	 * never given counts therefore holds 0 actual but null preset.
	 */
	@ExcelExport(name = "预设人数")
	private Integer presetNumber;

	@ExcelExport(name = "实际人数")
	private int actualNumber;

	/**
	 * Integer flag kept on the row but not exported. The exported status text lives in
	 * isEnabledName, which nothing here derives from this value, so both must be set.
	 */
	private Integer isEnabled;

	@ExcelExport(name = "状态")
	private String isEnabledName;

	@ExcelExport(name = "备注")
	private String remark;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getClassId() {
		return classId;
	}

	public void setClassId(String classId) {
		this.classId = classId;
	}

	public Integer getGrade() {
		return grade;
	}

	public void setGrade(Integer grade) {
		this.grade = grade;
	}

	public String getClassNo() {
		return classNo;
	}

	public void setClassNo(String classNo) {
		this.classNo = classNo;
	}

	public String getClassName() {
		return className;
	}

	public void setClassName(String className) {
		this.className = className;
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

	public String getCampusId() {
		return campusId;
	}

	public void setCampusId(String campusId) {
		this.campusId = campusId;
	}

	public String getCampusName() {
		return campusName;
	}

	public void setCampusName(String campusName) {
		this.campusName = campusName;
	}

	public String getVenueId() {
		return venueId;
	}

	public void setVenueId(String venueId) {
		this.venueId = venueId;
	}

	public String getVenueName() {
		return venueName;
	}

	public void setVenueName(String venueName) {
		this.venueName = venueName;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public Integer getPresetNumber() {
		return presetNumber;
	}

	public void setPresetNumber(Integer presetNumber) {
		this.presetNumber = presetNumber;
	}

	public int getActualNumber() {
		return actualNumber;
	}

	public void setActualNumber(int actualNumber) {
		this.actualNumber = actualNumber;
	}

	public Integer getIsEnabled() {
		return isEnabled;
	}

	public void setIsEnabled(Integer isEnabled) {
		this.isEnabled = isEnabled;
	}

	public String getIsEnabledName() {
		return isEnabledName;
	}

	public void setIsEnabledName(String isEnabledName) {
		this.isEnabledName = isEnabledName;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}
}
