/*
 * Writable entity for GRAD_GRADUATE_STUDENT: a student placed into a graduating year, with grade,
 * department and major stored on the row, the review outcome, graduation handling, diploma number,
 * and who did each step and when. Its columns feed the read-only views in this package. The credit
 * detail matches on user, year, grade and major, the rate view counts status and type, and the
 * info view joins the student record. The linked StudentInfo is lazy and read-only, so only userId
 * decides the stored link.
 */
package com.talvirio.po.cu.edu.graduation;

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
 * 毕业生: 装载进毕业年届的学生, 及其审核、毕业处理与毕业证号
 */
@Entity
@Table(name = "GRAD_GRADUATE_STUDENT")
public class GraduateStudent {

	@Id
	private String graduateStudentId;

	/**
	 * Join key to STU_STUDENT and to passed scores. It is also the column behind studentInfo,
	 * which is why that association may not write it.
	 */
	private String userId;

	/**
	 * Together with grade and majorId, this selects which credit requirements apply in the credit
	 * detail view.
	 */
	private Integer graduateYear;

	@Temporal(TemporalType.DATE)
	private Date graduateDate;

	/**
	 * Kept on this row. The credit views match requirements on this value, not on the student's
	 * current class.
	 */
	private Integer grade;

	private String departmentId;

	/**
	 * Stored text. The department rate view groups on it as well as on departmentId, so the text
	 * affects the grouping.
	 */
	private String departmentName;

	private String majorId;

	private String majorName;

	/**
	 * The department rate view counts type 4 as delayed and leaves it out of its unprocessed
	 * count.
	 */
	private Integer graduateType;

	private Integer postponeYears;

	private Integer auditResults;

	private Integer rejectReason;

	/**
	 * The rate view reads 1 as graduated, 2 as completed, and 0 as unprocessed unless the type is
	 * 4.
	 */
	private Integer graduateStatus;

	/**
	 * The course and credit totals are plain stored columns. This entity does not recompute them
	 * from the credit views, so they hold whatever was last written.
	 */
	private Integer courseRequireTotal;

	private Integer courseFinishTotal;

	private Double creditRequireTotal;

	private Double creditGotTotal;

	/**
	 * Kept apart from StudentInfo's status codes, which are read from STU_STUDENT, so these keep
	 * the value written here even when those change.
	 */
	private String oldArchievesStatusCode;

	private String oldSchoolStatusCode;

	private String oldCurrentStatusCode;

	private String diplomaNo;

	private String createUserId;

	/**
	 * Mapped as a timestamp, so the time of day is kept, unlike graduateDate.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	private Date createTime;

	/**
	 * Each handling step (postpone, audit, graduate, diploma number) has its own user id and time
	 * pair, written independently of the others.
	 */
	private String postponeOperaterUserId;

	@Temporal(TemporalType.TIMESTAMP)
	private Date postponeOperateTime;

	private String auditOperaterUserId;

	@Temporal(TemporalType.TIMESTAMP)
	private Date auditOperateTime;

	private String graduateOperaterUserId;

	@Temporal(TemporalType.TIMESTAMP)
	private Date graduateOperateTime;

	private String diplomaNoOperaterUserId;

	@Temporal(TemporalType.TIMESTAMP)
	private Date diplomaNoOperateTime;

	/**
	 * Lazy, so StudentInfo's query runs on first access inside an open session. Because the join
	 * column is neither insertable nor updatable, setting this alone stores nothing; userId must
	 * be set for the link to change.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "userId", insertable = false, updatable = false)
	private StudentInfo studentInfo;

	public String getGraduateStudentId() {
		return graduateStudentId;
	}

	public void setGraduateStudentId(String graduateStudentId) {
		this.graduateStudentId = graduateStudentId;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public Integer getGraduateYear() {
		return graduateYear;
	}

	public void setGraduateYear(Integer graduateYear) {
		this.graduateYear = graduateYear;
	}

	public Date getGraduateDate() {
		return graduateDate;
	}

	public void setGraduateDate(Date graduateDate) {
		this.graduateDate = graduateDate;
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

	public String getDepartmentName() {
		return departmentName;
	}

	public void setDepartmentName(String departmentName) {
		this.departmentName = departmentName;
	}

	public String getMajorId() {
		return majorId;
	}

	public void setMajorId(String majorId) {
		this.majorId = majorId;
	}

	public String getMajorName() {
		return majorName;
	}

	public void setMajorName(String majorName) {
		this.majorName = majorName;
	}

	public Integer getGraduateType() {
		return graduateType;
	}

	public void setGraduateType(Integer graduateType) {
		this.graduateType = graduateType;
	}

	public Integer getPostponeYears() {
		return postponeYears;
	}

	public void setPostponeYears(Integer postponeYears) {
		this.postponeYears = postponeYears;
	}

	public Integer getAuditResults() {
		return auditResults;
	}

	public void setAuditResults(Integer auditResults) {
		this.auditResults = auditResults;
	}

	public Integer getRejectReason() {
		return rejectReason;
	}

	public void setRejectReason(Integer rejectReason) {
		this.rejectReason = rejectReason;
	}

	public Integer getGraduateStatus() {
		return graduateStatus;
	}

	public void setGraduateStatus(Integer graduateStatus) {
		this.graduateStatus = graduateStatus;
	}

	public Integer getCourseRequireTotal() {
		return courseRequireTotal;
	}

	public void setCourseRequireTotal(Integer courseRequireTotal) {
		this.courseRequireTotal = courseRequireTotal;
	}

	public Integer getCourseFinishTotal() {
		return courseFinishTotal;
	}

	public void setCourseFinishTotal(Integer courseFinishTotal) {
		this.courseFinishTotal = courseFinishTotal;
	}

	public Double getCreditRequireTotal() {
		return creditRequireTotal;
	}

	public void setCreditRequireTotal(Double creditRequireTotal) {
		this.creditRequireTotal = creditRequireTotal;
	}

	public Double getCreditGotTotal() {
		return creditGotTotal;
	}

	public void setCreditGotTotal(Double creditGotTotal) {
		this.creditGotTotal = creditGotTotal;
	}

	public String getOldArchievesStatusCode() {
		return oldArchievesStatusCode;
	}

	public void setOldArchievesStatusCode(String oldArchievesStatusCode) {
		this.oldArchievesStatusCode = oldArchievesStatusCode;
	}

	public String getOldSchoolStatusCode() {
		return oldSchoolStatusCode;
	}

	public void setOldSchoolStatusCode(String oldSchoolStatusCode) {
		this.oldSchoolStatusCode = oldSchoolStatusCode;
	}

	public String getOldCurrentStatusCode() {
		return oldCurrentStatusCode;
	}

	public void setOldCurrentStatusCode(String oldCurrentStatusCode) {
		this.oldCurrentStatusCode = oldCurrentStatusCode;
	}

	public String getDiplomaNo() {
		return diplomaNo;
	}

	public void setDiplomaNo(String diplomaNo) {
		this.diplomaNo = diplomaNo;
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

	public String getPostponeOperaterUserId() {
		return postponeOperaterUserId;
	}

	public void setPostponeOperaterUserId(String postponeOperaterUserId) {
		this.postponeOperaterUserId = postponeOperaterUserId;
	}

	public Date getPostponeOperateTime() {
		return postponeOperateTime;
	}

	public void setPostponeOperateTime(Date postponeOperateTime) {
		this.postponeOperateTime = postponeOperateTime;
	}

	public String getAuditOperaterUserId() {
		return auditOperaterUserId;
	}

	public void setAuditOperaterUserId(String auditOperaterUserId) {
		this.auditOperaterUserId = auditOperaterUserId;
	}

	public Date getAuditOperateTime() {
		return auditOperateTime;
	}

	public void setAuditOperateTime(Date auditOperateTime) {
		this.auditOperateTime = auditOperateTime;
	}

	public String getGraduateOperaterUserId() {
		return graduateOperaterUserId;
	}

	public void setGraduateOperaterUserId(String graduateOperaterUserId) {
		this.graduateOperaterUserId = graduateOperaterUserId;
	}

	public Date getGraduateOperateTime() {
		return graduateOperateTime;
	}

	public void setGraduateOperateTime(Date graduateOperateTime) {
		this.graduateOperateTime = graduateOperateTime;
	}

	public String getDiplomaNoOperaterUserId() {
		return diplomaNoOperaterUserId;
	}

	public void setDiplomaNoOperaterUserId(String diplomaNoOperaterUserId) {
		this.diplomaNoOperaterUserId = diplomaNoOperaterUserId;
	}

	public Date getDiplomaNoOperateTime() {
		return diplomaNoOperateTime;
	}

	public void setDiplomaNoOperateTime(Date diplomaNoOperateTime) {
		this.diplomaNoOperateTime = diplomaNoOperateTime;
	}

	public StudentInfo getStudentInfo() {
		return studentInfo;
	}

	/**
	 * Does not change userId, so keep the two consistent within the session.
	 */
	public void setStudentInfo(StudentInfo studentInfo) {
		this.studentInfo = studentInfo;
	}
}
