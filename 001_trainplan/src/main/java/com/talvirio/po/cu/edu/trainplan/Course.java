/*
 * JPA entity mapped to TRAIN_COURSE, holding one course or tache (told apart by courseOrTache)
 * with its credit, periods, classification codes and audit fields. The owning department is
 * written through the plain departmentId column. The department association reads that same column
 * lazily and is never written. The two collections are inverse sides owned by MajorTheory and
 * StartClassPlan; they have getters but no setters, so the persistence provider fills them.
 */
package com.talvirio.po.cu.edu.trainplan;

import com.talvirio.po.udf.Department;

import java.util.Date;
import java.util.List;

import javax.persistence.Column;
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
 * 课程或环节(courseOrTache 区分)
 */
@Entity
@Table(name = "TRAIN_COURSE")
public class Course {

	@Id
	private String courseId;

	private String courseNo;

	private String name;

	private String engLishName;

	/**
	 * This String is the only writable form of the department link. Changing it does not refresh
	 * an already loaded department object until the entity is read again.
	 */
	private String departmentId;

	/**
	 * insertable and updatable are false because departmentId maps the same column; without them
	 * JPA would have two writable mappings of one column. The relation loads on first access, and
	 * there is no setter for it.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "departmentId", insertable = false, updatable = false)
	private Department department;

	/**
	 * This Integer has the same type as CourseOrTache.getValue(), whose constants give 1 and 2.
	 */
	private Integer courseOrTache;

	private Double credit;

	/**
	 * The period counts are independent Integers. Nothing here sums theoryPeriod, experiPeriod,
	 * practicePeriod and otherPeriod into totalPeriod or checks them against it.
	 */
	private Integer totalPeriod;

	private Integer theoryPeriod;

	private Integer experiPeriod;

	private Integer practicePeriod;

	private Integer otherPeriod;

	private Integer weekNum;

	/**
	 * The column is declared 1000 characters long for schema generation, while the other String
	 * fields get the JPA default of 255.
	 */
	@Column(length = 1000)
	private String courseSummary;

	/**
	 * These classification codes are plain Strings; no enum or check constrains them here.
	 */
	private String bigCourseCode;

	private String checkWayCode;

	private String courseTypeCode;

	private String courseAttributeCode;

	private String tacheTypeCode;

	/**
	 * This Integer has the same type as IsCoreCurriculum.getValue(), where Yes is 1 and No is 0.
	 */
	private Integer isCoreCurriculum;

	private Integer enableStatus;

	private Integer isDeleted;

	private String createUserId;

	/**
	 * TIMESTAMP keeps both the date and the time of day in the column.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	private Date createTime;

	private String updateUserId;

	@Temporal(TemporalType.TIMESTAMP)
	private Date updateTime;

	/**
	 * This is an inverse side: mappedBy names the course field of MajorTheory, whose join column
	 * is read-only, so these links are written only through MajorTheory.courseId. The list has no
	 * setter and, by the JPA default for one-to-many, loads lazily.
	 */
	@OneToMany(mappedBy = "course")
	private List<MajorTheory> majorTheorys;

	/**
	 * This is the inverse side of the course association in StartClassPlan, so adding to this list
	 * does not change the database.
	 */
	@OneToMany(mappedBy = "course")
	private List<StartClassPlan> startClassPlans;

	public String getCourseId() {
		return courseId;
	}

	public void setCourseId(String courseId) {
		this.courseId = courseId;
	}

	public String getCourseNo() {
		return courseNo;
	}

	public void setCourseNo(String courseNo) {
		this.courseNo = courseNo;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getEngLishName() {
		return engLishName;
	}

	public void setEngLishName(String engLishName) {
		this.engLishName = engLishName;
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

	public Integer getCourseOrTache() {
		return courseOrTache;
	}

	public void setCourseOrTache(Integer courseOrTache) {
		this.courseOrTache = courseOrTache;
	}

	public Double getCredit() {
		return credit;
	}

	public void setCredit(Double credit) {
		this.credit = credit;
	}

	public Integer getTotalPeriod() {
		return totalPeriod;
	}

	public void setTotalPeriod(Integer totalPeriod) {
		this.totalPeriod = totalPeriod;
	}

	public Integer getTheoryPeriod() {
		return theoryPeriod;
	}

	public void setTheoryPeriod(Integer theoryPeriod) {
		this.theoryPeriod = theoryPeriod;
	}

	public Integer getExperiPeriod() {
		return experiPeriod;
	}

	public void setExperiPeriod(Integer experiPeriod) {
		this.experiPeriod = experiPeriod;
	}

	public Integer getPracticePeriod() {
		return practicePeriod;
	}

	public void setPracticePeriod(Integer practicePeriod) {
		this.practicePeriod = practicePeriod;
	}

	public Integer getOtherPeriod() {
		return otherPeriod;
	}

	public void setOtherPeriod(Integer otherPeriod) {
		this.otherPeriod = otherPeriod;
	}

	public Integer getWeekNum() {
		return weekNum;
	}

	public void setWeekNum(Integer weekNum) {
		this.weekNum = weekNum;
	}

	public String getCourseSummary() {
		return courseSummary;
	}

	public void setCourseSummary(String courseSummary) {
		this.courseSummary = courseSummary;
	}

	public String getBigCourseCode() {
		return bigCourseCode;
	}

	public void setBigCourseCode(String bigCourseCode) {
		this.bigCourseCode = bigCourseCode;
	}

	public String getCheckWayCode() {
		return checkWayCode;
	}

	public void setCheckWayCode(String checkWayCode) {
		this.checkWayCode = checkWayCode;
	}

	public String getCourseTypeCode() {
		return courseTypeCode;
	}

	public void setCourseTypeCode(String courseTypeCode) {
		this.courseTypeCode = courseTypeCode;
	}

	public String getCourseAttributeCode() {
		return courseAttributeCode;
	}

	public void setCourseAttributeCode(String courseAttributeCode) {
		this.courseAttributeCode = courseAttributeCode;
	}

	public String getTacheTypeCode() {
		return tacheTypeCode;
	}

	public void setTacheTypeCode(String tacheTypeCode) {
		this.tacheTypeCode = tacheTypeCode;
	}

	public Integer getIsCoreCurriculum() {
		return isCoreCurriculum;
	}

	public void setIsCoreCurriculum(Integer isCoreCurriculum) {
		this.isCoreCurriculum = isCoreCurriculum;
	}

	public Integer getEnableStatus() {
		return enableStatus;
	}

	public void setEnableStatus(Integer enableStatus) {
		this.enableStatus = enableStatus;
	}

	public Integer getIsDeleted() {
		return isDeleted;
	}

	public void setIsDeleted(Integer isDeleted) {
		this.isDeleted = isDeleted;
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
