/*
 * Stand-in for the platform's entity com.talvirio.po.udf.Department: a department; departmentTypeCode
 * is its class (DepartmentClass: 1 = teaching department), isStartClass = 1 marks a teaching unit.
 */
package com.talvirio.po.udf;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "UDF_DEPARTMENT")
public class Department {

	@Id
	private String departmentId;

	private String departmentNo;

	private String departmentName;

	private String departmentTypeCode;

	private Integer isStartClass;

	private String campusId;

	@ManyToOne
	@JoinColumn(name = "campusId", insertable = false, updatable = false)
	private Campus campus;

	@Temporal(TemporalType.TIMESTAMP)
	private Date updateTime;

	private String updateUserId;

	public String getDepartmentId() {
		return departmentId;
	}

	public void setDepartmentId(String departmentId) {
		this.departmentId = departmentId;
	}

	public String getDepartmentNo() {
		return departmentNo;
	}

	public void setDepartmentNo(String departmentNo) {
		this.departmentNo = departmentNo;
	}

	public String getDepartmentName() {
		return departmentName;
	}

	public void setDepartmentName(String departmentName) {
		this.departmentName = departmentName;
	}

	public String getDepartmentTypeCode() {
		return departmentTypeCode;
	}

	public void setDepartmentTypeCode(String departmentTypeCode) {
		this.departmentTypeCode = departmentTypeCode;
	}

	public Integer getIsStartClass() {
		return isStartClass;
	}

	public void setIsStartClass(Integer isStartClass) {
		this.isStartClass = isStartClass;
	}

	public String getCampusId() {
		return campusId;
	}

	public void setCampusId(String campusId) {
		this.campusId = campusId;
	}

	public Campus getCampus() {
		return campus;
	}

	public Date getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(Date updateTime) {
		this.updateTime = updateTime;
	}

	public String getUpdateUserId() {
		return updateUserId;
	}

	public void setUpdateUserId(String updateUserId) {
		this.updateUserId = updateUserId;
	}
}
