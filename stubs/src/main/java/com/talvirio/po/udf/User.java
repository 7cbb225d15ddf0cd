/*
 * Stand-in for the platform's entity com.talvirio.po.udf.User: a platform user.
 */
package com.talvirio.po.udf;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "UDF_USER")
public class User {

	@Id
	private String userId;

	private String accountName;

	private String userName;

	/** 1: 系统账号, 不受数据权限限制 */
	private Integer isSystemAccount;

	/** 1: 教务处账号 */
	private Integer isEducationAdministration;

	/** 用户负责的院系(开课单位), 以逗号分隔的 id */
	private String departmentIds;

	/** 用户负责的校区, 以逗号分隔的 id */
	private String campusIds;

	private String accountPassword;

	private Integer accountType;

	private Integer userType;

	private Integer isEnabled;

	private Integer orderNo;

	@Temporal(TemporalType.TIMESTAMP)
	private Date createTime;

	private String createUserId;

	@Temporal(TemporalType.TIMESTAMP)
	private Date updateTime;

	private String updateUserId;

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getAccountName() {
		return accountName;
	}

	public void setAccountName(String accountName) {
		this.accountName = accountName;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public Integer getIsSystemAccount() {
		return isSystemAccount;
	}

	public void setIsSystemAccount(Integer isSystemAccount) {
		this.isSystemAccount = isSystemAccount;
	}

	public Integer getIsEducationAdministration() {
		return isEducationAdministration;
	}

	public void setIsEducationAdministration(Integer isEducationAdministration) {
		this.isEducationAdministration = isEducationAdministration;
	}

	public String getDepartmentIds() {
		return departmentIds;
	}

	public void setDepartmentIds(String departmentIds) {
		this.departmentIds = departmentIds;
	}

	public String getCampusIds() {
		return campusIds;
	}

	public void setCampusIds(String campusIds) {
		this.campusIds = campusIds;
	}

	public String getAccountPassword() {
		return accountPassword;
	}

	public void setAccountPassword(String accountPassword) {
		this.accountPassword = accountPassword;
	}

	public Integer getAccountType() {
		return accountType;
	}

	public void setAccountType(Integer accountType) {
		this.accountType = accountType;
	}

	public Integer getUserType() {
		return userType;
	}

	public void setUserType(Integer userType) {
		this.userType = userType;
	}

	public Integer getIsEnabled() {
		return isEnabled;
	}

	public void setIsEnabled(Integer isEnabled) {
		this.isEnabled = isEnabled;
	}

	public Integer getOrderNo() {
		return orderNo;
	}

	public void setOrderNo(Integer orderNo) {
		this.orderNo = orderNo;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public String getCreateUserId() {
		return createUserId;
	}

	public void setCreateUserId(String createUserId) {
		this.createUserId = createUserId;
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
