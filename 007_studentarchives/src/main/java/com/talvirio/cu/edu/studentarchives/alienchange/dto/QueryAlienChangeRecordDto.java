/*
 * Bundles the filters for querying change records. Category code, department id and record id each
 * come in both a single form and a list form, and academicYearSemester sits beside separate
 * academicYear and semesterCode fields. No accessor derives one form from another, so the caller
 * decides which to fill. All fields are nullable wrappers, and each setter simply stores its
 * argument.
 */
package com.talvirio.cu.edu.studentarchives.alienchange.dto;

import java.util.List;

/**
 * 异动记录的查询条件; dealStatus 为 UNDEALPASS 时查未处理(unDeal)或通过(pass)的
 */
public class QueryAlienChangeRecordDto {

	/**
	 * Not split into academicYear and semesterCode here; setting it does not touch those two
	 * fields.
	 */
	private String academicYearSemester;

	private Integer academicYear;

	private String semesterCode;

	private String alienChangeCategoryCode;

	/**
	 * Independent of alienChangeCategoryCode, so setting one does not change the other. The list
	 * is stored as given, including null or empty.
	 */
	private List<String> alienChangeCategoryCodeList;

	private String dataSourceCode;

	/**
	 * Integer filter. unDeal and pass below are two more Integer fields that the class never fills
	 * from dealStatus, so a caller using the combined status must set them itself.
	 */
	private Integer dealStatus;

	private Integer unDeal;

	private Integer pass;

	private Integer grade;

	private String departmentId;

	/**
	 * List form of departmentId; the two are held separately, and the class does not merge them.
	 */
	private List<String> departmentIdList;

	private String majorId;

	private String classId;

	private String userId;

	private String recordId;

	/**
	 * List form of recordId, stored as given; nothing here removes duplicates or checks for null
	 * entries.
	 */
	private List<String> recordIds;

	private String name;

	/**
	 * Integer flag, so null stays distinct from any set value.
	 */
	private Integer isDeleted;

	/**
	 * Boxed Boolean, so null is a third state besides true and false. The getter is named
	 * getIsAuthority, which gives a bean property isAuthority.
	 */
	private Boolean isAuthority;

	/**
	 * An Integer, unlike the String dataSourceCode above; the two are separate fields, and neither
	 * is derived from the other.
	 */
	private Integer alienChangeDataSource;

	public String getAcademicYearSemester() {
		return academicYearSemester;
	}

	public void setAcademicYearSemester(String academicYearSemester) {
		this.academicYearSemester = academicYearSemester;
	}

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

	public String getAlienChangeCategoryCode() {
		return alienChangeCategoryCode;
	}

	public void setAlienChangeCategoryCode(String alienChangeCategoryCode) {
		this.alienChangeCategoryCode = alienChangeCategoryCode;
	}

	public List<String> getAlienChangeCategoryCodeList() {
		return alienChangeCategoryCodeList;
	}

	public void setAlienChangeCategoryCodeList(List<String> alienChangeCategoryCodeList) {
		this.alienChangeCategoryCodeList = alienChangeCategoryCodeList;
	}

	public String getDataSourceCode() {
		return dataSourceCode;
	}

	public void setDataSourceCode(String dataSourceCode) {
		this.dataSourceCode = dataSourceCode;
	}

	public Integer getDealStatus() {
		return dealStatus;
	}

	public void setDealStatus(Integer dealStatus) {
		this.dealStatus = dealStatus;
	}

	public Integer getUnDeal() {
		return unDeal;
	}

	public void setUnDeal(Integer unDeal) {
		this.unDeal = unDeal;
	}

	public Integer getPass() {
		return pass;
	}

	public void setPass(Integer pass) {
		this.pass = pass;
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

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getRecordId() {
		return recordId;
	}

	public void setRecordId(String recordId) {
		this.recordId = recordId;
	}

	public List<String> getRecordIds() {
		return recordIds;
	}

	public void setRecordIds(List<String> recordIds) {
		this.recordIds = recordIds;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Integer getIsDeleted() {
		return isDeleted;
	}

	public void setIsDeleted(Integer isDeleted) {
		this.isDeleted = isDeleted;
	}

	public Boolean getIsAuthority() {
		return isAuthority;
	}

	public void setIsAuthority(Boolean isAuthority) {
		this.isAuthority = isAuthority;
	}

	public Integer getAlienChangeDataSource() {
		return alienChangeDataSource;
	}

	public void setAlienChangeDataSource(Integer alienChangeDataSource) {
		this.alienChangeDataSource = alienChangeDataSource;
	}
}
