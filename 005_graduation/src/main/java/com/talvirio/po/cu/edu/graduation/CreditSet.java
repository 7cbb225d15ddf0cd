/*
 * Maps one row of GRAD_CREDIT_SET: a minimum credit amount for one credit type of a graduation
 * year, grade and major. The String id has no generator annotation, so under JPA it must be
 * assigned before the entity is persisted.
 */
package com.talvirio.po.cu.edu.graduation;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 毕业要求: 专业年级每种学分类型的最低学分
 */
@Entity
@Table(name = "GRAD_CREDIT_SET")
public class CreditSet {

	@Id
	private String creditSetId;

	private Integer graduateYear;

	private Integer grade;

	private String departmentId;

	private String majorId;

	private Integer creditType;

	/**
	 * A Double, so fractional requirements such as 2.5 can be stored; each row gives the amount
	 * for its own creditType, not a total over all types.
	 */
	private Double creditRequire;

	public String getCreditSetId() {
		return creditSetId;
	}

	public void setCreditSetId(String creditSetId) {
		this.creditSetId = creditSetId;
	}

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

	public Integer getCreditType() {
		return creditType;
	}

	public void setCreditType(Integer creditType) {
		this.creditType = creditType;
	}

	public Double getCreditRequire() {
		return creditRequire;
	}

	public void setCreditRequire(Double creditRequire) {
		this.creditRequire = creditRequire;
	}
}
