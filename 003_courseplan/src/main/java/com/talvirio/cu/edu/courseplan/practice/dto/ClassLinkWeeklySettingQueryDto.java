/*
 * Mutable query holder for class link weekly settings: filter fields, paging values and a list of
 * department ids, each read and written through plain getters and setters with no checks or
 * defaults.
 */
package com.talvirio.cu.edu.courseplan.practice.dto;

import java.util.List;

public class ClassLinkWeeklySettingQueryDto
{
	private Integer academicYear;          //学年
	private String semesterCode;           //学期码
	private String departmentId;           //院系编码
	private String courseNoOrName;         //课程编号/名称
	private String tacheTypeCode;            //环节编码
	/**
	 * Every field uses a wrapper type, so any unset filter, setState included, reads as null, and
	 * unboxing it into an int throws NullPointerException.
	 */
	private Integer setState;              //设置状态
	/**
	 * pageIndex and pageSize have no default or range check; what zero or negative values mean is
	 * left to the code that reads them.
	 */
	private Integer 	pageIndex;
	private Integer pageSize;
	private List<String> kdepartmentIdList;//授课院系
	
	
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
	public String getDepartmentId()
	{
		return departmentId;
	}
	public void setDepartmentId(String departmentId)
	{
		this.departmentId = departmentId;
	}
	public String getCourseNoOrName()
	{
		return courseNoOrName;
	}
	public void setCourseNoOrName(String courseNoOrName)
	{
		this.courseNoOrName = courseNoOrName;
	}
	public String getTacheTypeCode()
	{
		return tacheTypeCode;
	}
	public void setTacheTypeCode(String tacheTypeCode)
	{
		this.tacheTypeCode = tacheTypeCode;
	}
	public Integer getSetState()
	{ 
		return setState;
	}
	public void setSetState(Integer setState)
	{
		this.setState = setState;
	}
	public Integer getPageIndex()
	{
		return pageIndex;
	}
	public void setPageIndex(Integer pageIndex)
	{
		this.pageIndex = pageIndex;
	}
	public Integer getPageSize()
	{
		return pageSize;
	}
	public void setPageSize(Integer pageSize)
	{
		this.pageSize = pageSize;
	}
	public List<String> getKdepartmentIdList()
	{
		return kdepartmentIdList;
	}
	/**
	 * Stores the caller's list reference itself, so later changes the caller makes to that list
	 * show through this dto.
	 */
	public void setKdepartmentIdList(List<String> kdepartmentIdList)
	{
		this.kdepartmentIdList = kdepartmentIdList;
	}
	
}
