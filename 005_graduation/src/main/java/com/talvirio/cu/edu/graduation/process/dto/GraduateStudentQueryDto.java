/*
 * Carries filter values for selecting graduate students, plus a few more values that travel in the
 * same object: a number range, school code and type, and two boolean switches. It is a plain
 * mutable holder in which every field has a getter and setter. No setter validates or copies its
 * argument, and nothing ties one field to another. Integer, String and List fields stay null until
 * set, while the two boolean flags start as false, so only the boxed and reference fields can tell
 * "not given" apart from a value.
 */
package com.talvirio.cu.edu.graduation.process.dto;

import java.util.List;

/**
 * 毕业生查询条件(也是毕业证号生成的参数)
 */
public class GraduateStudentQueryDto {

	private Integer graduateYear;

	private Integer grade;

	private Integer graduateGrade;

	private String departmentId;

	private String majorId;

	private String classId;

	private String trainingLevelCode;

	private String currentStatusCode;

	private String studentNoOrName;

	private String userId;

	/**
	 * Several List filters sit beside single-value ones: ids and userIds next to userId, and
	 * departmentIdList next to departmentId. Both forms can be set at once, and this class does
	 * not decide which one applies.
	 */
	private List<String> ids;

	private List<String> userIds;

	private List<String> departmentIdList;

	private Integer graduateType;

	/**
	 * Stored as a bare Integer; AuditResults defines the codes 0, 1 and 2 with their labels, and
	 * getValue() on a constant yields the matching Integer.
	 */
	private Integer auditResult;

	private List<Integer> auditResultsList;

	/**
	 * Also a bare Integer; GraduateStatus defines the codes 0 未处理, 1 毕业 and 2 结业.
	 */
	private Integer graduateStatus;

	private List<Integer> graduateStatusList;

	private Integer isNoUsed;

	/**
	 * minNum and maxNum are independent nullable Integers and the setters accept any pair, so
	 * keeping minNum no greater than maxNum is up to the caller.
	 */
	private Integer minNum;

	private Integer maxNum;

	private String schollCode;

	private String schollType;

	/**
	 * Primitive, so an unset flag reads as false rather than null; the same holds for gradeAsc.
	 */
	private boolean noCheckDepartment;

	private boolean gradeAsc;

	public Integer getGraduateYear() {
		return graduateYear;
	}

	public void setGraduateYear(Integer graduateYear) {
		this.graduateYear = graduateYear;
	}

	public Integer getGrade() {
		return grade;
	}

	public void setGrade(Integer grade) {
		this.grade = grade;
	}

	public Integer getGraduateGrade() {
		return graduateGrade;
	}

	public void setGraduateGrade(Integer graduateGrade) {
		this.graduateGrade = graduateGrade;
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

	public String getClassId() {
		return classId;
	}

	public void setClassId(String classId) {
		this.classId = classId;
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

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	/**
	 * Returns the stored list itself, so changes a caller makes to it are seen by this object and
	 * by anyone else holding it; the other List getters and setters behave the same way.
	 */
	public List<String> getIds() {
		return ids;
	}

	public void setIds(List<String> ids) {
		this.ids = ids;
	}

	public List<String> getUserIds() {
		return userIds;
	}

	public void setUserIds(List<String> userIds) {
		this.userIds = userIds;
	}

	public List<String> getDepartmentIdList() {
		return departmentIdList;
	}

	public void setDepartmentIdList(List<String> departmentIdList) {
		this.departmentIdList = departmentIdList;
	}

	public Integer getGraduateType() {
		return graduateType;
	}

	public void setGraduateType(Integer graduateType) {
		this.graduateType = graduateType;
	}

	public Integer getAuditResult() {
		return auditResult;
	}

	public void setAuditResult(Integer auditResult) {
		this.auditResult = auditResult;
	}

	public List<Integer> getAuditResultsList() {
		return auditResultsList;
	}

	public void setAuditResultsList(List<Integer> auditResultsList) {
		this.auditResultsList = auditResultsList;
	}

	public Integer getGraduateStatus() {
		return graduateStatus;
	}

	public void setGraduateStatus(Integer graduateStatus) {
		this.graduateStatus = graduateStatus;
	}

	public List<Integer> getGraduateStatusList() {
		return graduateStatusList;
	}

	public void setGraduateStatusList(List<Integer> graduateStatusList) {
		this.graduateStatusList = graduateStatusList;
	}

	public Integer getIsNoUsed() {
		return isNoUsed;
	}

	public void setIsNoUsed(Integer isNoUsed) {
		this.isNoUsed = isNoUsed;
	}

	public Integer getMinNum() {
		return minNum;
	}

	public void setMinNum(Integer minNum) {
		this.minNum = minNum;
	}

	public Integer getMaxNum() {
		return maxNum;
	}

	public void setMaxNum(Integer maxNum) {
		this.maxNum = maxNum;
	}

	public String getSchollCode() {
		return schollCode;
	}

	public void setSchollCode(String schollCode) {
		this.schollCode = schollCode;
	}

	public String getSchollType() {
		return schollType;
	}

	public void setSchollType(String schollType) {
		this.schollType = schollType;
	}

	public boolean isNoCheckDepartment() {
		return noCheckDepartment;
	}

	public void setNoCheckDepartment(boolean noCheckDepartment) {
		this.noCheckDepartment = noCheckDepartment;
	}

	public boolean isGradeAsc() {
		return gradeAsc;
	}

	public void setGradeAsc(boolean gradeAsc) {
		this.gradeAsc = gradeAsc;
	}
}
