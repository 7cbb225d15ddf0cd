/*
 * Collects optional search criteria for course queries, one filter per field. Wrapper and list
 * types let an unset criterion stay null instead of 0 or false. The class only stores values and
 * checks no combinations, so callers decide which fields a query fills. The two-argument
 * constructor builds a lookup by id and number alone.
 */
package com.talvirio.cu.edu.trainplan.course.dto;

import java.util.List;

public class CourseQueryDto {
	
	/**是否删除**/
	private Integer isDeleted;
	/**课程或任务**/
	private Integer courseOrTache;
	/**审核结果**/
	private Integer auditResult;
	/**审核对象**/
	private Integer auditObject;

	
	/**开课单位**/
	private String departmentId;
	/**课程名称/课程号**/
	private String name;
	/**课程大类字典GTA_COURSE_BIG_CATEGORY**/
	private String bigCourseCode;
	/**任务类型字典 GTA_TACHE_CATEGORY**/
	private String tacheTypeCode;
	/**状态**/
	private Integer enableStatus;
	
	/**课程id**/
	private String courseId;
	/**课程号**/
	private String courseNo;
	
	/**是否通识课**/
	private Integer isCoreCurriculum;
	
	/**课程号列表**/
	private List<String> courseNoList;
	
	private String semesterFlag;
	private String semester;
	
	
	/** 查询方式**/
	private Integer queryType;
	
	/** 学院的id列表**/
	private List<String> departmentIdList;
	
	
	
	/** 根据专业id查询**/
	private String majorId;
	/** 根据年级查询**/
	private Integer grade;
	
	/**
	 * Unlike isChoiced, which uses getIsChoiced, this flag is read through isAuthority() and
	 * written through setAuthority(). Code that names the property must use these spellings.
	 */
	private Boolean isAuthority;
	
	/**是否选择**/
	private Boolean isChoiced;
	
	/**
	 * Returns the Boolean wrapper, which may be null. Unboxing the result into a boolean without a
	 * check throws NullPointerException.
	 */
	public Boolean isAuthority() {
		return isAuthority;
	}
	public void setAuthority(Boolean isAuthority) {
		this.isAuthority = isAuthority;
	}
	public String getMajorId() {
		return majorId;
	}
	public void setMajorId(String majorId) {
		this.majorId = majorId;
	}
	public Integer getGrade() {
		return grade;
	}
	public void setGrade(Integer grade) {
		this.grade = grade;
	}
	public Integer getQueryType() {
		return queryType;
	}
	public void setQueryType(Integer queryType) {
		this.queryType = queryType;
	}
	public CourseQueryDto() {
		super();
	}
	/**
	 * Sets only the id and the course number. Every other criterion stays null, as with the empty
	 * constructor.
	 */
	public CourseQueryDto(String courseId, String courseNo) {
		super();
		this.courseId = courseId;
		this.courseNo = courseNo;
	}
	
	public Integer getIsDeleted() {
		return isDeleted;
	}
	public void setIsDeleted(Integer isDeleted) {
		this.isDeleted = isDeleted;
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
	public Integer getAuditObject() {
		return auditObject;
	}
	public void setAuditObject(Integer auditObject) {
		this.auditObject = auditObject;
	}
	public String getDepartmentId() {
		return departmentId;
	}
	public void setDepartmentId(String departmentId) {
		this.departmentId = departmentId;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getBigCourseCode() {
		return bigCourseCode;
	}
	public void setBigCourseCode(String bigCourseCode) {
		this.bigCourseCode = bigCourseCode;
	}
	public String getTacheTypeCode() {
		return tacheTypeCode;
	}
	public void setTacheTypeCode(String tacheTypeCode) {
		this.tacheTypeCode = tacheTypeCode;
	}
	public Integer getEnableStatus() {
		return enableStatus;
	}
	public void setEnableStatus(Integer enableStatus) {
		this.enableStatus = enableStatus;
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
	public Integer getIsCoreCurriculum() {
		return isCoreCurriculum;
	}
	public void setIsCoreCurriculum(Integer isCoreCurriculum) {
		this.isCoreCurriculum = isCoreCurriculum;
	}
	/**
	 * The list is stored and returned as the same reference, so later changes by the caller show
	 * through in this query object. The same holds for departmentIdList.
	 */
	public List<String> getCourseNoList() {
		return courseNoList;
	}
	public void setCourseNoList(List<String> courseNoList) {
		this.courseNoList = courseNoList;
	}
	public String getSemesterFlag() {
		return semesterFlag;
	}
	public void setSemesterFlag(String semesterFlag) {
		this.semesterFlag = semesterFlag;
	}
	public String getSemester() {
		return semester;
	}
	public void setSemester(String semester) {
		this.semester = semester;
	}
	public List<String> getDepartmentIdList() {
		return departmentIdList;
	}
	public void setDepartmentIdList(List<String> departmentIdList) {
		this.departmentIdList = departmentIdList;
	}
	/**
	 * A null result means the choice filter was never set. Unboxing it into a boolean without a
	 * check throws NullPointerException.
	 */
	public Boolean getIsChoiced() {
		return isChoiced;
	}
	public void setIsChoiced(Boolean isChoiced) {
		this.isChoiced = isChoiced;
	}
	
	

}
