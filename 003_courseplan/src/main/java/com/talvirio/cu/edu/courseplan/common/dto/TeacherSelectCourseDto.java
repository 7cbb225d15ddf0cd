/*
 * Bean for one dropdown option naming a course or tache that a teacher teaches. It carries the id,
 * number, name and the courseOrTache marker.
 */
package com.talvirio.cu.edu.courseplan.common.dto;

/**
 * 教师任教的课程或环节(下拉)
 */
public class TeacherSelectCourseDto {

	private String courseId;

	private String courseNo;

	private String courseName;

	/**
	 * Boxed Integer, so it is null when unset. The class gives no meaning to its values and does
	 * not check their range.
	 */
	private Integer courseOrTache;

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

	public String getCourseName() {
		return courseName;
	}

	public void setCourseName(String courseName) {
		this.courseName = courseName;
	}

	public Integer getCourseOrTache() {
		return courseOrTache;
	}

	public void setCourseOrTache(Integer courseOrTache) {
		this.courseOrTache = courseOrTache;
	}
}
