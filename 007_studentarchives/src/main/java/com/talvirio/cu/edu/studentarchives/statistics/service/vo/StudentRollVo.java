/*
 * Carries one student's roll data between layers as a plain mutable bean, with a getter and setter
 * for every field and no validation. Its fields match those of StudentArchivesVo in name, type and
 * order, but the two classes are unrelated types, so data moves between them only by
 * field-by-field copying. Identity, contact and enrolment details sit beside class, major and
 * department placement, and several attributes are stored as codes.
 */
package com.talvirio.cu.edu.studentarchives.statistics.service.vo;

import java.util.Date;

public class StudentRollVo {

	/**
	 * Identifies the user record behind this roll entry, kept apart from the school-issued
	 * studentNo.
	 */
	private String userId;

	private String studentName;

	private String studentNo;

	/**
	 * A display name, not a code, so it can be shown without a lookup.
	 */
	private String sexName;

	/**
	 * Mutable java.util.Date shared by reference through the getter and setter, so changes made
	 * outside reach this bean.
	 */
	private Date birthday;

	private String politicalStatusCode;

	private String nativePlace;
	
	private String nationCode;

	/**
	 * Stored as plain text with no format or length rule enforced here.
	 */
	private String idCard;
	
	private String mobilePhone;

	private String postalCode;

	private String address;

	/**
	 * Also a shared mutable Date; both date fields can be null.
	 */
	private Date entranceDate;

	private String entranceWayCode;

	/**
	 * classId is the key and className the text; the bean does not check that they match.
	 */
	private String classId;

	private String className;

	private String majorName;

	private String departmentName;

	/**
	 * Training level is the only attribute held both as a code and as a display name.
	 */
	private String trainingLevelCode;

	private String trainingLevelName;

	/**
	 * Boxed Integer that defaults to null; code doing arithmetic on it must check for null first.
	 */
	private Integer educationSystem;

	private String studentOriginCode;

	/**
	 * Only an id for an associated file, with no file access of its own.
	 */
	private String fileId;

	/**
	 * Getters have no side effects and return fields as they are stored.
	 */
	public String getUserId() {
		return userId;
	}

	public String getStudentName() {
		return studentName;
	}

	public String getStudentNo() {
		return studentNo;
	}

	public String getSexName() {
		return sexName;
	}

	public Date getBirthday() {
		return birthday;
	}

	public String getPoliticalStatusCode() {
		return politicalStatusCode;
	}

	public String getNativePlace() {
		return nativePlace;
	}
	
	public String getNationCode() {
		return nationCode;
	}
	
	public String getIdCard() {
		return idCard;
	}

	public String getMobilePhone() {
		return mobilePhone;
	}

	public String getPostalCode() {
		return postalCode;
	}

	public String getAddress() {
		return address;
	}

	public Date getEntranceDate() {
		return entranceDate;
	}

	public String getEntranceWayCode() {
		return entranceWayCode;
	}

	public String getClassId() {
		return classId;
	}

	public String getClassName() {
		return className;
	}

	public String getMajorName() {
		return majorName;
	}

	public String getDepartmentName() {
		return departmentName;
	}

	public String getTrainingLevelCode() {
		return trainingLevelCode;
	}

	public String getTrainingLevelName() {
		return trainingLevelName;
	}

	public Integer getEducationSystem() {
		return educationSystem;
	}

	public String getStudentOriginCode() {
		return studentOriginCode;
	}

	public String getFileId() {
		return fileId;
	}

	/**
	 * Setters store values as given, with no checks on codes, lengths or dates.
	 */
	public void setUserId(String userId) {
		this.userId = userId;
	}

	public void setStudentName(String studentName) {
		this.studentName = studentName;
	}

	public void setStudentNo(String studentNo) {
		this.studentNo = studentNo;
	}

	public void setSexName(String sexName) {
		this.sexName = sexName;
	}

	public void setBirthday(Date birthday) {
		this.birthday = birthday;
	}

	public void setPoliticalStatusCode(String politicalStatusCode) {
		this.politicalStatusCode = politicalStatusCode;
	}

	public void setNativePlace(String nativePlace) {
		this.nativePlace = nativePlace;
	}

	public void setNationCode(String nationCode) {
		this.nationCode = nationCode;
	}
	
	public void setIdCard(String idCard) {
		this.idCard = idCard;
	}

	public void setMobilePhone(String mobilePhone) {
		this.mobilePhone = mobilePhone;
	}

	public void setPostalCode(String postalCode) {
		this.postalCode = postalCode;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setEntranceDate(Date entranceDate) {
		this.entranceDate = entranceDate;
	}

	public void setEntranceWayCode(String entranceWayCode) {
		this.entranceWayCode = entranceWayCode;
	}

	public void setClassId(String classId) {
		this.classId = classId;
	}

	public void setClassName(String className) {
		this.className = className;
	}

	public void setMajorName(String majorName) {
		this.majorName = majorName;
	}

	public void setDepartmentName(String departmentName) {
		this.departmentName = departmentName;
	}

	public void setTrainingLevelCode(String trainingLevelCode) {
		this.trainingLevelCode = trainingLevelCode;
	}

	public void setTrainingLevelName(String trainingLevelName) {
		this.trainingLevelName = trainingLevelName;
	}

	public void setEducationSystem(Integer educationSystem) {
		this.educationSystem = educationSystem;
	}

	public void setStudentOriginCode(String studentOriginCode) {
		this.studentOriginCode = studentOriginCode;
	}

	/**
	 * Clearing fileId only drops the reference held by this bean.
	 */
	public void setFileId(String fileId) {
		this.fileId = fileId;
	}

}
