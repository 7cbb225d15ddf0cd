/*
 * Carries one row of a student list as a flat set of values filled by the caller, with no logic of
 * its own. Sex and training level come as a code and a name side by side, while the three status
 * fields hold codes only, so any text for those statuses has to be looked up by whoever shows the
 * row.
 */
package com.talvirio.cu.edu.studentarchives.student.service.vo;

/**
 * 学生列表的一行
 */
public class StudentVo {

	/**
	 * Primitive int, so a row never given a number reads 0, unlike the boxed fields, which read
	 * null.
	 */
	private int number;

	private String userId;

	private String studentNo;

	private String studentName;

	/**
	 * Sex is held both as code and as name; the two setters are independent, so nothing keeps code
	 * and name in step.
	 */
	private String sexCode;

	private String sexName;

	private String nationName;

	private String idCard;

	/**
	 * grade and classGrade are two separate boxed Integers with no rule tying them; either can be
	 * null.
	 */
	private Integer grade;

	private Integer classGrade;

	private String departmentName;

	private String majorName;

	private String className;

	/**
	 * A string like TrainingLevelCode.getValue(), so the two can be compared with equals; nothing
	 * here fills trainingLevelName from it.
	 */
	private String trainingLevelCode;

	private String trainingLevelName;

	/**
	 * These three status fields hold codes only, with no name companions, unlike sexCode and
	 * trainingLevelCode.
	 */
	private String currentStatusCode;

	private String schoolStatusCode;

	private String archievesStatusCode;

	/**
	 * Boxed Integer flag with no paired text; compare with equals, since it can be null.
	 */
	private Integer isQuote;

	public int getNumber() {
		return number;
	}

	public void setNumber(int number) {
		this.number = number;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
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

	public String getSexCode() {
		return sexCode;
	}

	public void setSexCode(String sexCode) {
		this.sexCode = sexCode;
	}

	public String getSexName() {
		return sexName;
	}

	public void setSexName(String sexName) {
		this.sexName = sexName;
	}

	public String getNationName() {
		return nationName;
	}

	public void setNationName(String nationName) {
		this.nationName = nationName;
	}

	public String getIdCard() {
		return idCard;
	}

	public void setIdCard(String idCard) {
		this.idCard = idCard;
	}

	public Integer getGrade() {
		return grade;
	}

	public void setGrade(Integer grade) {
		this.grade = grade;
	}

	public Integer getClassGrade() {
		return classGrade;
	}

	public void setClassGrade(Integer classGrade) {
		this.classGrade = classGrade;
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

	public String getClassName() {
		return className;
	}

	public void setClassName(String className) {
		this.className = className;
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

	public String getCurrentStatusCode() {
		return currentStatusCode;
	}

	public void setCurrentStatusCode(String currentStatusCode) {
		this.currentStatusCode = currentStatusCode;
	}

	public String getSchoolStatusCode() {
		return schoolStatusCode;
	}

	public void setSchoolStatusCode(String schoolStatusCode) {
		this.schoolStatusCode = schoolStatusCode;
	}

	public String getArchievesStatusCode() {
		return archievesStatusCode;
	}

	public void setArchievesStatusCode(String archievesStatusCode) {
		this.archievesStatusCode = archievesStatusCode;
	}

	public Integer getIsQuote() {
		return isQuote;
	}

	public void setIsQuote(Integer isQuote) {
		this.isQuote = isQuote;
	}
}
