/*
 * Paged query over batch adjust-or-stop entries for one term. pageIndex and pageSize are boxed and
 * stay null unless set. This class applies no default or bound to them.
 */
package com.talvirio.cu.edu.courseplan.lesson.dto;

/**
 * 批量调停课查询
 */
public class BatchLessonQueryDto {

	/**
	 * The property name is acadmemicYear, the same as in BatchLessonItemDto.
	 */
	private Integer acadmemicYear;

	private String semesterCode;

	private Integer pageIndex;

	private Integer pageSize;

	public Integer getAcadmemicYear() {
		return acadmemicYear;
	}

	public void setAcadmemicYear(Integer acadmemicYear) {
		this.acadmemicYear = acadmemicYear;
	}

	public String getSemesterCode() {
		return semesterCode;
	}

	public void setSemesterCode(String semesterCode) {
		this.semesterCode = semesterCode;
	}

	public Integer getPageIndex() {
		return pageIndex;
	}

	public void setPageIndex(Integer pageIndex) {
		this.pageIndex = pageIndex;
	}

	public Integer getPageSize() {
		return pageSize;
	}

	public void setPageSize(Integer pageSize) {
		this.pageSize = pageSize;
	}
}
