/*
 * Holds one administrative class record: ids for its department, major, campus, venue and head
 * teacher, counts, flags, and a training level code linked by @Dictionary to trainingLevelName.
 * Fields are only stored and returned, with no checks on ids or counts.
 */
package com.talvirio.cu.edu.studentarchives.classmanage.dto;

import com.talvirio.component.annotation.Dictionary;

/**
 * 行政班级; userId 为班主任
 */
public class ClassDto {

	private String classId;

	private String classNo;

	private String className;

	private Integer grade;

	private String departmentId;

	private String majorId;

	private String campusId;

	private String venueId;

	private String userId;

	/**
	 * presetNumber is a boxed Integer and may be null, while actualNumber below is a primitive int
	 * that starts at 0 and can never be null. Unboxing a null presetNumber throws
	 * NullPointerException, so code comparing the two must check for null first.
	 */
	private Integer presetNumber;

	private int actualNumber;

	/**
	 * Integer flag, so null is possible alongside any set value.
	 */
	private Integer isEnabled;

	private String remark;

	/**
	 * The targetField string must match the trainingLevelName field name exactly; renaming either
	 * side without the other breaks the link.
	 */
	@Dictionary(code = "PYCC", targetField = "trainingLevelName")
	private String trainingLevelCode;

	private String trainingLevelName;

	/**
	 * Integer with no unit or range checked here.
	 */
	private Integer educationSys;

	public String getClassId() {
		return classId;
	}

	public void setClassId(String classId) {
		this.classId = classId;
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

	public Integer getGrade() {
		return grade;
	}

	public void setGrade(Integer grade) {
		this.grade = grade;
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

	public String getCampusId() {
		return campusId;
	}

	public void setCampusId(String campusId) {
		this.campusId = campusId;
	}

	public String getVenueId() {
		return venueId;
	}

	public void setVenueId(String venueId) {
		this.venueId = venueId;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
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

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getTrainingLevelCode() {
		return trainingLevelCode;
	}

	public void setTrainingLevelCode(String trainingLevelCode) {
		this.trainingLevelCode = trainingLevelCode;
	}

	public String getTrainingLevelName() {
		return trainingLevelName;
	}

	public void setTrainingLevelName(String trainingLevelName) {
		this.trainingLevelName = trainingLevelName;
	}

	public Integer getEducationSys() {
		return educationSys;
	}

	public void setEducationSys(Integer educationSys) {
		this.educationSys = educationSys;
	}
}
