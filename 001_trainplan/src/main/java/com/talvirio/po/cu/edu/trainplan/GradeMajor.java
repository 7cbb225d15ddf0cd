/*
 * JPA entity for TRAIN_GRADE_MAJOR, linking one grade to one major along with the enrollment
 * season and audit fields. The major association reads the majorId column lazily and is never
 * written, so the link changes only through setMajorId. Both lists are inverse sides owned by
 * MajorTheory.gradeMajor and StartClassPlan, and the persistence provider fills them.
 */
package com.talvirio.po.cu.edu.trainplan;

import com.talvirio.po.udf.Major;

import java.util.Date;
import java.util.List;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * 年级专业: 某一年级(入学年份)开设的专业
 */
@Entity
@Table(name = "TRAIN_GRADE_MAJOR")
public class GradeMajor {

	@Id
	private String gradeMajorId;

	private Integer grade;

	private String majorId;

	/**
	 * insertable and updatable are false because majorId already writes this column. The Major is
	 * fetched on first access and has no setter.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "majorId", insertable = false, updatable = false)
	private Major major;

	private String enrollSeasonCode;

	private String createUserId;

	@Temporal(TemporalType.TIMESTAMP)
	private Date createTime;

	private String updateUserId;

	@Temporal(TemporalType.TIMESTAMP)
	private Date updateTime;

	/**
	 * mappedBy refers to the read-only gradeMajor field of MajorTheory, so plan rows join here
	 * through MajorTheory.gradeMajorId; changes to this list are not saved.
	 */
	@OneToMany(mappedBy = "gradeMajor")
	private List<MajorTheory> majorTheorys;

	@OneToMany(mappedBy = "gradeMajor")
	private List<StartClassPlan> startClassPlans;

	public String getGradeMajorId() {
		return gradeMajorId;
	}

	public void setGradeMajorId(String gradeMajorId) {
		this.gradeMajorId = gradeMajorId;
	}

	public Integer getGrade() {
		return grade;
	}

	public void setGrade(Integer grade) {
		this.grade = grade;
	}

	public String getMajorId() {
		return majorId;
	}

	public void setMajorId(String majorId) {
		this.majorId = majorId;
	}

	public Major getMajor() {
		return major;
	}

	public String getEnrollSeasonCode() {
		return enrollSeasonCode;
	}

	public void setEnrollSeasonCode(String enrollSeasonCode) {
		this.enrollSeasonCode = enrollSeasonCode;
	}

	public String getCreateUserId() {
		return createUserId;
	}

	public void setCreateUserId(String createUserId) {
		this.createUserId = createUserId;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public String getUpdateUserId() {
		return updateUserId;
	}

	public void setUpdateUserId(String updateUserId) {
		this.updateUserId = updateUserId;
	}

	public Date getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(Date updateTime) {
		this.updateTime = updateTime;
	}

	public List<MajorTheory> getMajorTheorys() {
		return majorTheorys;
	}

	public List<StartClassPlan> getStartClassPlans() {
		return startClassPlans;
	}
}
