/*
 * Maps one student-status change record, holding grade, department, major, class and status codes
 * both before and after the change, plus when and by whom it was applied for and handled. Each
 * linked row is stored as a plain id column, and a lazy many-to-one association mapped onto the
 * same column with insertable and updatable set to false gives read access to the linked entity.
 * Writes therefore go only through the id setters; the association fields have getters but no
 * setters.
 */
package com.talvirio.po.cu.edu.studentarchives;

import com.talvirio.po.udf.Department;
import com.talvirio.po.udf.Major;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * 学籍异动记录; 异动类别对应异动设置的类别代码
 */
@Entity
@Table(name = "STU_ALIEN_CHANGE_RECORD")
public class AlienChangeRecord {

	/**
	 * No generator annotation, so the caller must assign this id before persisting.
	 */
	@Id
	private String recordId;

	/**
	 * This column is what gets written; the student association below reads through it.
	 */
	private String userId;

	/**
	 * Lazy, so getStudent may return an unloaded proxy; touching it after the persistence context
	 * closes can fail unless it was fetched earlier.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "userId", insertable = false, updatable = false)
	private Student student;

	/**
	 * Boxed, so an unset academic year is null.
	 */
	private Integer academicYear;

	private String semesterCode;

	private String alienChangeCategoryCode;

	/**
	 * Joins on the setting's categoryCode column rather than its key; it resolves to a single
	 * setting only while category codes are unique among settings.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "alienChangeCategoryCode", referencedColumnName = "categoryCode", insertable = false, updatable = false)
	private AlienChangeSetting alienChangeSetting;

	private String alienChangeReasonCode;

	private String remark;

	/**
	 * Before and after fields form matching pairs for grade, department, major, class and three
	 * status codes; each side is set on its own, and nothing here ties them to the student row.
	 */
	private Integer beforeGrade;

	private String beforeDepartmentId;

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "beforeDepartmentId", insertable = false, updatable = false)
	private Department beforeDepartment;

	private String beforeMajorId;

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "beforeMajorId", insertable = false, updatable = false)
	private Major beforeMajor;

	private String beforeClassId;

	/**
	 * Same read-only lazy pattern: beforeClassId is the written column.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "beforeClassId", insertable = false, updatable = false)
	private ClassInfo beforeClassInfo;

	/**
	 * Status snapshots are kept as bare codes, with no associations.
	 */
	private String beforeSchoolStatusCode;

	private String beforeCurrentStatusCode;

	private String beforeArchievesStatusCode;

	private Integer afterGrade;

	private String afterDepartmentId;

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "afterDepartmentId", insertable = false, updatable = false)
	private Department afterDepartment;

	private String afterMajorId;

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "afterMajorId", insertable = false, updatable = false)
	private Major afterMajor;

	private String afterClassId;

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "afterClassId", insertable = false, updatable = false)
	private ClassInfo afterClassInfo;

	private String afterSchoolStatusCode;

	private String afterCurrentStatusCode;

	private String afterArchievesStatusCode;

	/**
	 * The DATE temporal type keeps only the calendar day; any time of day set here is dropped on
	 * save.
	 */
	@Temporal(TemporalType.DATE)
	private Date alienChangeDate;

	private String documentSymbol;

	@Temporal(TemporalType.DATE)
	private Date issueDate;

	/**
	 * A string code; its values line up with DataSource's "1" to "4" only if callers fill it from
	 * that enum.
	 */
	private String dataSourceCode;

	/**
	 * Boxed Integer, null until set; compare with equals.
	 */
	private Integer dealStatus;

	/**
	 * isCancel and isDeleted are separate Integer flags; YesOrNo supplies 0 and 1 of the same
	 * type, but nothing here limits the range.
	 */
	private Integer isCancel;

	private Integer isDeleted;

	private String applyUserId;

	/**
	 * applyDate keeps only the day while applyTime keeps the full timestamp, so both must be set
	 * if both the day and the moment are wanted.
	 */
	@Temporal(TemporalType.DATE)
	private Date applyDate;

	@Temporal(TemporalType.TIMESTAMP)
	private Date applyTime;

	private String dealUserId;

	/**
	 * TIMESTAMP, so the time of day is kept, unlike the DATE fields.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	private Date dealTime;

	/**
	 * Nullable Integer status; nothing in this class limits its values.
	 */
	private Integer choiceProcessStatus;

	public String getRecordId() {
		return recordId;
	}

	public void setRecordId(String recordId) {
		this.recordId = recordId;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	/**
	 * No setter exists, so to relink a record, change userId and reload the entity.
	 */
	public Student getStudent() {
		return student;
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

	/**
	 * Changing the category code does not refresh an already loaded alienChangeSetting; the
	 * association follows the column only after the entity is reloaded.
	 */
	public void setAlienChangeCategoryCode(String alienChangeCategoryCode) {
		this.alienChangeCategoryCode = alienChangeCategoryCode;
	}

	/**
	 * Returns the setting matched by category code, loaded on first access.
	 */
	public AlienChangeSetting getAlienChangeSetting() {
		return alienChangeSetting;
	}

	public String getAlienChangeReasonCode() {
		return alienChangeReasonCode;
	}

	public void setAlienChangeReasonCode(String alienChangeReasonCode) {
		this.alienChangeReasonCode = alienChangeReasonCode;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public Integer getBeforeGrade() {
		return beforeGrade;
	}

	public void setBeforeGrade(Integer beforeGrade) {
		this.beforeGrade = beforeGrade;
	}

	public String getBeforeDepartmentId() {
		return beforeDepartmentId;
	}

	/**
	 * Changes only the stored column; getBeforeDepartment keeps the previously loaded department
	 * until the entity is reloaded.
	 */
	public void setBeforeDepartmentId(String beforeDepartmentId) {
		this.beforeDepartmentId = beforeDepartmentId;
	}

	public Department getBeforeDepartment() {
		return beforeDepartment;
	}

	public String getBeforeMajorId() {
		return beforeMajorId;
	}

	public void setBeforeMajorId(String beforeMajorId) {
		this.beforeMajorId = beforeMajorId;
	}

	public Major getBeforeMajor() {
		return beforeMajor;
	}

	public String getBeforeClassId() {
		return beforeClassId;
	}

	public void setBeforeClassId(String beforeClassId) {
		this.beforeClassId = beforeClassId;
	}

	public ClassInfo getBeforeClassInfo() {
		return beforeClassInfo;
	}

	public String getBeforeSchoolStatusCode() {
		return beforeSchoolStatusCode;
	}

	public void setBeforeSchoolStatusCode(String beforeSchoolStatusCode) {
		this.beforeSchoolStatusCode = beforeSchoolStatusCode;
	}

	public String getBeforeCurrentStatusCode() {
		return beforeCurrentStatusCode;
	}

	public void setBeforeCurrentStatusCode(String beforeCurrentStatusCode) {
		this.beforeCurrentStatusCode = beforeCurrentStatusCode;
	}

	public String getBeforeArchievesStatusCode() {
		return beforeArchievesStatusCode;
	}

	public void setBeforeArchievesStatusCode(String beforeArchievesStatusCode) {
		this.beforeArchievesStatusCode = beforeArchievesStatusCode;
	}

	public Integer getAfterGrade() {
		return afterGrade;
	}

	public void setAfterGrade(Integer afterGrade) {
		this.afterGrade = afterGrade;
	}

	public String getAfterDepartmentId() {
		return afterDepartmentId;
	}

	/**
	 * As on the before side, the after department association lags this id until reload.
	 */
	public void setAfterDepartmentId(String afterDepartmentId) {
		this.afterDepartmentId = afterDepartmentId;
	}

	public Department getAfterDepartment() {
		return afterDepartment;
	}

	public String getAfterMajorId() {
		return afterMajorId;
	}

	public void setAfterMajorId(String afterMajorId) {
		this.afterMajorId = afterMajorId;
	}

	public Major getAfterMajor() {
		return afterMajor;
	}

	public String getAfterClassId() {
		return afterClassId;
	}

	/**
	 * Writes afterClassId only; getAfterClassInfo reflects it after a reload.
	 */
	public void setAfterClassId(String afterClassId) {
		this.afterClassId = afterClassId;
	}

	public ClassInfo getAfterClassInfo() {
		return afterClassInfo;
	}

	public String getAfterSchoolStatusCode() {
		return afterSchoolStatusCode;
	}

	public void setAfterSchoolStatusCode(String afterSchoolStatusCode) {
		this.afterSchoolStatusCode = afterSchoolStatusCode;
	}

	public String getAfterCurrentStatusCode() {
		return afterCurrentStatusCode;
	}

	public void setAfterCurrentStatusCode(String afterCurrentStatusCode) {
		this.afterCurrentStatusCode = afterCurrentStatusCode;
	}

	public String getAfterArchievesStatusCode() {
		return afterArchievesStatusCode;
	}

	public void setAfterArchievesStatusCode(String afterArchievesStatusCode) {
		this.afterArchievesStatusCode = afterArchievesStatusCode;
	}

	public Date getAlienChangeDate() {
		return alienChangeDate;
	}

	public void setAlienChangeDate(Date alienChangeDate) {
		this.alienChangeDate = alienChangeDate;
	}

	public String getDocumentSymbol() {
		return documentSymbol;
	}

	public void setDocumentSymbol(String documentSymbol) {
		this.documentSymbol = documentSymbol;
	}

	public Date getIssueDate() {
		return issueDate;
	}

	public void setIssueDate(Date issueDate) {
		this.issueDate = issueDate;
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

	/**
	 * Accepts any Integer, including null and values outside the defined statuses.
	 */
	public void setDealStatus(Integer dealStatus) {
		this.dealStatus = dealStatus;
	}

	public Integer getIsCancel() {
		return isCancel;
	}

	public void setIsCancel(Integer isCancel) {
		this.isCancel = isCancel;
	}

	public Integer getIsDeleted() {
		return isDeleted;
	}

	/**
	 * Sets a flag only; the entity and its row stay in place.
	 */
	public void setIsDeleted(Integer isDeleted) {
		this.isDeleted = isDeleted;
	}

	public String getApplyUserId() {
		return applyUserId;
	}

	public void setApplyUserId(String applyUserId) {
		this.applyUserId = applyUserId;
	}

	public Date getApplyDate() {
		return applyDate;
	}

	public void setApplyDate(Date applyDate) {
		this.applyDate = applyDate;
	}

	public Date getApplyTime() {
		return applyTime;
	}

	public void setApplyTime(Date applyTime) {
		this.applyTime = applyTime;
	}

	public String getDealUserId() {
		return dealUserId;
	}

	public void setDealUserId(String dealUserId) {
		this.dealUserId = dealUserId;
	}

	public Date getDealTime() {
		return dealTime;
	}

	public void setDealTime(Date dealTime) {
		this.dealTime = dealTime;
	}

	public Integer getChoiceProcessStatus() {
		return choiceProcessStatus;
	}

	/**
	 * Stored as given, with no range check.
	 */
	public void setChoiceProcessStatus(Integer choiceProcessStatus) {
		this.choiceProcessStatus = choiceProcessStatus;
	}
}
