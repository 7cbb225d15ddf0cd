/*
 * Stand-in for the platform's entity com.talvirio.po.udf.Major: a major of a department.
 */
package com.talvirio.po.udf;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "UDF_MAJOR")
public class Major {

	@Id
	private String majorId;

	private String majorNo;

	private String majorName;

	private String departmentId;

	@ManyToOne
	@JoinColumn(name = "departmentId", insertable = false, updatable = false)
	private Department department;

	/** 学制(年) */
	private Integer educationSys;

	private String trainingLevelCode;

	public String getMajorId() {
		return majorId;
	}

	public void setMajorId(String majorId) {
		this.majorId = majorId;
	}

	public String getMajorNo() {
		return majorNo;
	}

	public void setMajorNo(String majorNo) {
		this.majorNo = majorNo;
	}

	public String getMajorName() {
		return majorName;
	}

	public void setMajorName(String majorName) {
		this.majorName = majorName;
	}

	public String getDepartmentId() {
		return departmentId;
	}

	public void setDepartmentId(String departmentId) {
		this.departmentId = departmentId;
	}

	public Department getDepartment() {
		return department;
	}

	public Integer getEducationSys() {
		return educationSys;
	}

	public void setEducationSys(Integer educationSys) {
		this.educationSys = educationSys;
	}

	public String getTrainingLevelCode() {
		return trainingLevelCode;
	}

	public void setTrainingLevelCode(String trainingLevelCode) {
		this.trainingLevelCode = trainingLevelCode;
	}
}
