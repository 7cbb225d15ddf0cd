/*
 * Holds one credit requirement row as the controllers and business layer pass it around: major and
 * department identifiers and names, a grade, a credit type and four credit amounts. It has plain
 * getters and setters and no checks. Every field is a wrapper type, so a value the client or query
 * leaves out stays null instead of becoming zero.
 */
package com.talvirio.cu.edu.graduation.config.dto;

public class CreditSetDto {

	private String creditSetId;
	private String majorName;
	private String majorId;
	private Integer grade;
	private Integer creditType;
	private String departmentName;
	/**
	 * The four credit amounts are Double, so fractional credits fit. Any of them may be null, so
	 * code that adds or compares them must check for null before unboxing.
	 */
	private Double planCredit;
	private Double openCredit;
	private Double gotCredit;
	private Double requireCredit;
	private String departmentId;
	
	public String getCreditSetId() {
		return creditSetId;
	}
	public void setCreditSetId(String creditSetId) {
		this.creditSetId = creditSetId;
	}
	public Integer getCreditType() {
		return creditType;
	}
	public void setCreditType(Integer creditType) {
		this.creditType = creditType;
	}
	public String getDepartmentId() {
		return departmentId;
	}
	public void setDepartmentId(String departmentId) {
		this.departmentId = departmentId;
	}
	public String getMajorName() {
		return majorName;
	}
	public void setMajorName(String majorName) {
		this.majorName = majorName;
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
	public Double getPlanCredit() {
		return planCredit;
	}
	public void setPlanCredit(Double planCredit) {
		this.planCredit = planCredit;
	}
	public Double getOpenCredit() {
		return openCredit;
	}
	public void setOpenCredit(Double openCredit) {
		this.openCredit = openCredit;
	}
	public Double getRequireCredit() {
		return requireCredit;
	}
	public void setRequireCredit(Double requireCredit) {
		this.requireCredit = requireCredit;
	}
	public String getMajorId() {
		return majorId;
	}
	public void setMajorId(String majorId) {
		this.majorId = majorId;
	}
	public Double getGotCredit() {
		return gotCredit;
	}
	public void setGotCredit(Double gotCredit) {
		this.gotCredit = gotCredit;
	}
}
