/*
 * Carries one course row for screens and Excel exports. Each field with ExcelExport becomes a
 * column under its Chinese header. Fields without it, such as the ids, numeric flags and audit
 * values, travel with the object but have no export header. The five fields with a Dictionary
 * annotation each name a dictionary code and, through targetField, a sibling label field, so every
 * such code sits beside a text label of its own. The class holds no logic: every method is a plain
 * getter or setter, and the labels, index and counts are only what callers store.
 */
package com.talvirio.cu.edu.trainplan.course.dto;

import com.talvirio.component.annotation.Dictionary;
import com.talvirio.component.annotation.ExcelExport;

import java.util.Date;

public class CourseDto {

	/**
	 * Primitive int, so it reads 0 until a caller numbers the rows. It is the first exported field
	 * declared, under the sequence-number header.
	 */
	@ExcelExport(name = "序号")
	private int index;
	/**
	 * The internal identifier has no ExcelExport annotation. The row shows courseNo instead as its
	 * visible key.
	 */
	private String courseId;
	@ExcelExport(name = "课程号")
	private String courseNo;
	@ExcelExport(name = "课程名称")
	private String name;
	/**
	 * departmentId is the key and departmentName its label, and only the label carries an export
	 * header.
	 */
	private String departmentId;
	@ExcelExport(name = "开课单位")
	private String departmentName;
	/**
	 * Ties this code to dictionary GTA_COURSE_BIG_CATEGORY and names bigCourseName as its label
	 * field. targetField is a plain string, so renaming bigCourseName without updating it breaks
	 * the link, and the compiler will not notice.
	 */
	@Dictionary(code = "GTA_COURSE_BIG_CATEGORY", targetField = "bigCourseName")
	private String bigCourseCode;
	@ExcelExport(name = "课程大类")
	private String bigCourseName;
	/**
	 * The Double and Integer wrappers here let an unset credit or period stay null instead of 0.
	 * totalPeriod is stored on its own and is not computed from the four period fields anywhere in
	 * this class.
	 */
	@ExcelExport(name = "学分")
	private Double credit;
	@ExcelExport(name = "总学时")
	private Integer totalPeriod;
	@ExcelExport(name = "理论学时")
	private Integer theoryPeriod;
	@ExcelExport(name = "实验学时")
	private Integer experiPeriod;
	@ExcelExport(name = "实践学时")
	private Integer practicePeriod;
	@ExcelExport(name = "其他学时")
	private Integer otherPeriod;
	/**
	 * The numeric state itself is not exported. The status column comes from enableStatusDescribe,
	 * so that text field must be filled for the column to show anything.
	 */
	private Integer enableStatus;
	@ExcelExport(name = "状态")
	private String enableStatusDescribe;
	private String engLishName;
	/**
	 * A numeric flag with the text twin isCoreCurriculumDescribe below, and neither of the two has
	 * an export header here.
	 */
	private Integer isCoreCurriculum;
	private String isCoreCurriculumDescribe;
	/**
	 * For this and the remaining Dictionary fields, the label named in targetField has no
	 * ExcelExport annotation. Of the five dictionary labels, only bigCourseName reaches the
	 * exported sheet.
	 */
	@Dictionary(code = "GTA_CHECK_WAY", targetField = "checkWayName")
	private String checkWayCode;
	private String checkWayName;
	@Dictionary(code = "GTA_COURSE_CATEGORY", targetField = "courseTypeName")
	private String courseTypeCode;
	private String courseTypeName;
	@Dictionary(code = "GTA_COURSE_ATTRIBUTE", targetField = "courseAttributeName")
	private String courseAttributeCode;
	private String courseAttributeName;
	private String courseSummary;
	private String createUserId;
	private Date createTime;
	private String updateUserId;
	private Date updateTime;
	private Integer isDeleted;
	private Integer isDeletedDescribe;
	
	@Dictionary(code = "GTA_TACHE_CATEGORY", targetField = "tacheTypeName")
	private String tacheTypeCode;
	private String tacheTypeName;
	
	/**
	 * relatedNum is a primitive int, so it reads 0 rather than null when never set, unlike the
	 * Integer fields around it.
	 */
	private Integer weekNum;
	private Integer courseOrTache;
	private Integer auditResult;
	private String auditView;
	private int relatedNum;
	
	/**
	 * Every accessor below reads or writes its field directly, with no checks or conversion, so
	 * nulls and out-of-range numbers pass through unchanged.
	 */
	public int getIndex() {
		return index;
	}
	public void setIndex(int index) {
		this.index = index;
	}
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
	public String getBigCourseCode() {
		return bigCourseCode;
	}
	public void setBigCourseCode(String bigCourseCode) {
		this.bigCourseCode = bigCourseCode;
	}
	public String getBigCourseName() {
		return bigCourseName;
	}
	public void setBigCourseName(String bigCourseName) {
		this.bigCourseName = bigCourseName;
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
	public Integer getEnableStatus() {
		return enableStatus;
	}
	public void setEnableStatus(Integer enableStatus) {
		this.enableStatus = enableStatus;
	}
	public String getEnableStatusDescribe() {
		return enableStatusDescribe;
	}
	public void setEnableStatusDescribe(String enableStatusDescribe) {
		this.enableStatusDescribe = enableStatusDescribe;
	}
	/**
	 * The getter and setter follow the field's own spelling engLishName, which CourseImportDto
	 * uses as well. Keep all of them matched if any is renamed.
	 */
	public String getEngLishName() {
		return engLishName;
	}
	public void setEngLishName(String engLishName) {
		this.engLishName = engLishName;
	}
	public Integer getIsCoreCurriculum() {
		return isCoreCurriculum;
	}
	public void setIsCoreCurriculum(Integer isCoreCurriculum) {
		this.isCoreCurriculum = isCoreCurriculum;
	}
	public String getIsCoreCurriculumDescribe() {
		return isCoreCurriculumDescribe;
	}
	public void setIsCoreCurriculumDescribe(String isCoreCurriculumDescribe) {
		this.isCoreCurriculumDescribe = isCoreCurriculumDescribe;
	}
	public String getCheckWayCode() {
		return checkWayCode;
	}
	public void setCheckWayCode(String checkWayCode) {
		this.checkWayCode = checkWayCode;
	}
	public String getCheckWayName() {
		return checkWayName;
	}
	public void setCheckWayName(String checkWayName) {
		this.checkWayName = checkWayName;
	}
	public String getCourseTypeCode() {
		return courseTypeCode;
	}
	public void setCourseTypeCode(String courseTypeCode) {
		this.courseTypeCode = courseTypeCode;
	}
	public String getCourseTypeName() {
		return courseTypeName;
	}
	public void setCourseTypeName(String courseTypeName) {
		this.courseTypeName = courseTypeName;
	}
	public String getCourseAttributeCode() {
		return courseAttributeCode;
	}
	public void setCourseAttributeCode(String courseAttributeCode) {
		this.courseAttributeCode = courseAttributeCode;
	}
	public String getCourseAttributeName() {
		return courseAttributeName;
	}
	public void setCourseAttributeName(String courseAttributeName) {
		this.courseAttributeName = courseAttributeName;
	}
	public String getCourseSummary() {
		return courseSummary;
	}
	public void setCourseSummary(String courseSummary) {
		this.courseSummary = courseSummary;
	}
	public String getCreateUserId() {
		return createUserId;
	}
	public void setCreateUserId(String createUserId) {
		this.createUserId = createUserId;
	}
	/**
	 * The stored Date reference is handed out and taken in as is, so a caller that mutates a
	 * returned Date changes this object too.
	 */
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
	public Integer getIsDeleted() {
		return isDeleted;
	}
	public void setIsDeleted(Integer isDeleted) {
		this.isDeleted = isDeleted;
	}
	public Integer getIsDeletedDescribe() {
		return isDeletedDescribe;
	}
	public void setIsDeletedDescribe(Integer isDeletedDescribe) {
		this.isDeletedDescribe = isDeletedDescribe;
	}
	public String getTacheTypeCode() {
		return tacheTypeCode;
	}
	public void setTacheTypeCode(String tacheTypeCode) {
		this.tacheTypeCode = tacheTypeCode;
	}
	public String getTacheTypeName() {
		return tacheTypeName;
	}
	public void setTacheTypeName(String tacheTypeName) {
		this.tacheTypeName = tacheTypeName;
	}
	public Integer getWeekNum() {
		return weekNum;
	}
	public void setWeekNum(Integer weekNum) {
		this.weekNum = weekNum;
	}
	public Integer getCourseOrTache() {
		return courseOrTache;
	}
	public void setCourseOrTache(Integer courseOrTache) {
		this.courseOrTache = courseOrTache;
	}
	public Integer getAuditResult() {
		return auditResult;
	}
	public void setAuditResult(Integer auditResult) {
		this.auditResult = auditResult;
	}
	public String getAuditView() {
		return auditView;
	}
	public void setAuditView(String auditView) {
		this.auditView = auditView;
	}
	public int getRelatedNum() {
		return relatedNum;
	}
	public void setRelatedNum(int relatedNum) {
		this.relatedNum = relatedNum;
	}
	
}
