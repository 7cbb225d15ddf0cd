/*
 * Mutable query holder for class weekly settings. Its plain accessors store and return values as
 * given, without copying lists or validating anything.
 */
package com.talvirio.cu.edu.courseplan.practice.dto;

import java.util.List;

public class ClassWeeklySettingQueryDto
{
	/** 学年 */
	private Integer academicYear; 
	/** 学期码 */
	private String  semesterCode;
	/** 课程编号 */
	private String  courseId;          
	/** 开班计划id,多个用逗号隔开 */
	private String  startclassPlanIds; 
	/** 是否进行院系过滤*/
	private Boolean isDepartmentfilter;
	/** 院系编码列表*/
	private List<String> departmentIdList;
	/** 开班计划id列表 */
	private List<String> startclassPlanIdList;
	
	
	public Integer getAcademicYear()
	{
		return academicYear;
	}
	public void setAcademicYear(Integer academicYear)
	{
		this.academicYear = academicYear;
	}
	public String getSemesterCode()
	{
		return semesterCode;
	}
	public void setSemesterCode(String semesterCode)
	{
		this.semesterCode = semesterCode;
	}
	/**
	 * The comma-separated startclassPlanIds and startclassPlanIdList are separate fields; neither
	 * setter splits or joins values to keep the other in step.
	 */
	public String getStartclassPlanIds()
	{
		return startclassPlanIds;
	}
	public void setStartclassPlanIds(String startclassPlanIds)
	{
		this.startclassPlanIds = startclassPlanIds;
	}
	public String getCourseId()
	{
		return courseId;
	}
	public void setCourseId(String courseId)
	{
		this.courseId = courseId;
	}
	/**
	 * Under JavaBeans naming this getter exposes a property called isDepartmentfilter. The Boolean
	 * can be null, so testing it directly in an if throws NullPointerException when it is unset.
	 */
	public Boolean getIsDepartmentfilter()
	{
		return isDepartmentfilter;
	}
	public void setIsDepartmentfilter(Boolean isDepartmentfilter)
	{
		this.isDepartmentfilter = isDepartmentfilter;
	}
	public List<String> getDepartmentIdList()
	{
		return departmentIdList;
	}
	public void setDepartmentIdList(List<String> departmentIdList)
	{
		this.departmentIdList = departmentIdList;
	}
	public List<String> getStartclassPlanIdList()
	{
		return startclassPlanIdList;
	}
	public void setStartclassPlanIdList(List<String> startclassPlanIdList)
	{
		this.startclassPlanIdList = startclassPlanIdList;
	} 
	
	
}
