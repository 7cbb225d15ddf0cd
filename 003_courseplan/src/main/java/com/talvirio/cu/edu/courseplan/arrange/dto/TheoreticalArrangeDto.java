/*
 * Carries one row of theory-course arranging data between layers. It holds identifiers, codes and
 * names for the task, department, course, teaching class, term, campus, building, room and
 * teacher, plus hour counts and scheduling constraints. The class has only private fields with
 * paired getters and setters, and does no validation, parsing or computation, so each value comes
 * back exactly as it was set. Four code fields carry @Dictionary, each naming a dictionary code
 * and the sibling field meant to hold the display name: courseTypeName, courseAttributeName,
 * teachingMethodsName and teachRoomTypeName. The class itself never fills those name fields.
 */
package com.talvirio.cu.edu.courseplan.arrange.dto;

import com.talvirio.component.annotation.Dictionary;

/**
 * No constructor is declared, so the implicit no-argument one leaves every field null, the Integer
 * counts included. Callers must null-check before unboxing any of them to int.
 */
public class TheoreticalArrangeDto {
	/** 行号 */
	private Integer no;

	/** 主键 */
	private String id;

	/** 任务ID */
	private String theoreticalTaskId;

	/** 开课院系ID */
	private String departmentId;
	/** 开课院系名称 */
	private String departmentName;

	/** 课程ID */
	private String courseId;
	/** 课程代码 */
	private String courseNo;
	/** 课程名称 */
	private String courseName;

	/** 课程类别代码 */
	@Dictionary(code = "GTA_COURSE_CATEGORY", targetField = "courseTypeName")
	private String courseTypeCode;
	/** 课程类别名称 */
	private String courseTypeName;

	/** 课程属性代码 */
	@Dictionary(code = "GTA_COURSE_ATTRIBUTE", targetField = "courseAttributeName")
	private String courseAttributeCode;
	/** 课程属性名称 */

	private String courseAttributeName;

	/** 教学班代码 */
	private String teachingClassNo;

	/**
	 * Like the other counts, this is a boxed Integer, so an unset value reads as null rather than
	 * 0.
	 */
	private Integer classCount;

	/**
	 * No bound or relation to classCount is enforced, so any Integer, including a negative one, is
	 * accepted as given.
	 */
	private Integer teachingClassMemberCount;

	/**教学方式代码**/
	@Dictionary(code = "GTA_TEACHINGMODE", targetField = "teachingMethodsName")
	private String teachingMethodsCode;

	/**教学方式名称**/
	private String teachingMethodsName;

	/**周学时**/
	private Integer weeklyHours;

	/**需要排课的周（例如2,3,4）**/
	private String arrangeWeeks;

	/**总学时**/
	private Integer totalPeriod;

	/**理论学时**/
	private Integer theoryPeriod;

	/**实验学时**/
	private Integer experiPeriod;

	/**金工学时**/
	private Integer practicePeriod;

	/**其他学时**/
	private Integer otherPeriod;

	/**连排数**/
	private Integer continBlwdwnCount;

	/**单双周**/
	private Integer singleOrDoubleWeek;

	/**教学班组ID**/
	private String teachingGroupId;

	/**教学班组名称**/
	private String teachingGroupName;

	/**学年**/
	private Integer academicYear;

	/**学期代码**/
	private String semesterCode;

	/**教室类型代码**/
	@Dictionary(code = "JSLX", targetField = "teachRoomTypeName")
	private String teachRoomTypeCode;

	/**教室类型名称**/
	private String teachRoomTypeName;

	/**校区ID**/
	private String campusId;

	/**校区名称**/
	private String campusName;

	/**教学楼ID**/
	private String buildingId;

	/**教学楼名称**/
	private String buildingName;

	/**教室ID**/
	private String teachRoomId;

	/**教室名称**/
	private String teachRoomName;

	/**不排课时段**/
	private String solidForbiddenSection;

	/**行政班级**/
	private String classes;

	/**任务学时（时间块总数，总排课时）**/
	private Integer taskPeriod;

	/**已排课时**/
	private Integer arrangePeriod;

	/**授课教师ID**/
	private String teacherId;

	/**授课教师工号**/
	private String teacherNo;

	/**授课教师名称**/
	private String teacherName;

	/**
	 * Kept apart from teacherId, teacherNo and teacherName; the class never derives one from the
	 * other, so callers must keep them consistent.
	 */
	private String teachers;

	/**是否核心课程**/
	private Integer isCoreCurriculum;

	
	public String getTheoreticalTaskId() {
		return theoreticalTaskId;
	}
	public void setTheoreticalTaskId(String theoreticalTaskId) {
		this.theoreticalTaskId = theoreticalTaskId;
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
	public String getCourseTypeCode() {
		return courseTypeCode;
	}
	/**
	 * Changing the code here leaves courseTypeName untouched, so code and name only agree again
	 * once the name is set or resolved anew.
	 */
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
	public String getTeachingClassNo() {
		return teachingClassNo;
	}
	public void setTeachingClassNo(String teachingClassNo) {
		this.teachingClassNo = teachingClassNo;
	}
	public Integer getClassCount() {
		return classCount;
	}
	public void setClassCount(Integer classCount) {
		this.classCount = classCount;
	}
	public Integer getTeachingClassMemberCount() {
		return teachingClassMemberCount;
	}
	public void setTeachingClassMemberCount(Integer teachingClassMemberCount) {
		this.teachingClassMemberCount = teachingClassMemberCount;
	}
	public String getTeachingMethodsCode() {
		return teachingMethodsCode;
	}
	public void setTeachingMethodsCode(String teachingMethodsCode) {
		this.teachingMethodsCode = teachingMethodsCode;
	}
	public String getTeachingMethodsName() {
		return teachingMethodsName;
	}
	public void setTeachingMethodsName(String teachingMethodsName) {
		this.teachingMethodsName = teachingMethodsName;
	}
	public Integer getWeeklyHours() {
		return weeklyHours;
	}
	public void setWeeklyHours(Integer weeklyHours) {
		this.weeklyHours = weeklyHours;
	}
	public String getArrangeWeeks() {
		return arrangeWeeks;
	}
	/**
	 * Stored as the raw string, for example "2,3,4". No splitting or checking of week numbers
	 * happens here, so a malformed list passes through unchanged.
	 */
	public void setArrangeWeeks(String arrangeWeeks) {
		this.arrangeWeeks = arrangeWeeks;
	}
	/**
	 * Not computed from theoryPeriod, experiPeriod, practicePeriod and otherPeriod. Nothing here
	 * checks that those parts add up to this total.
	 */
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
	public Integer getContinBlwdwnCount() {
		return continBlwdwnCount;
	}
	public void setContinBlwdwnCount(Integer continBlwdwnCount) {
		this.continBlwdwnCount = continBlwdwnCount;
	}
	/**
	 * Returned as the raw Integer; which values mean single, double or every week is not defined
	 * in this class.
	 */
	public Integer getSingleOrDoubleWeek() {
		return singleOrDoubleWeek;
	}
	public void setSingleOrDoubleWeek(Integer singleOrDoubleWeek) {
		this.singleOrDoubleWeek = singleOrDoubleWeek;
	}
	public String getTeachingGroupId() {
		return teachingGroupId;
	}
	public void setTeachingGroupId(String teachingGroupId) {
		this.teachingGroupId = teachingGroupId;
	}
	public String getTeachingGroupName() {
		return teachingGroupName;
	}
	public void setTeachingGroupName(String teachingGroupName) {
		this.teachingGroupName = teachingGroupName;
	}
	/**
	 * The row number is whatever the builder of a result list assigns; the DTO does not number
	 * itself.
	 */
	public Integer getNo() {
		return no;
	}
	public void setNo(Integer no) {
		this.no = no;
	}
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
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
	public String getTeachRoomTypeCode() {
		return teachRoomTypeCode;
	}
	/**
	 * As with the other dictionary-annotated codes, setting this does not update
	 * teachRoomTypeName.
	 */
	public void setTeachRoomTypeCode(String teachRoomTypeCode) {
		this.teachRoomTypeCode = teachRoomTypeCode;
	}
	public String getTeachRoomTypeName() {
		return teachRoomTypeName;
	}
	public void setTeachRoomTypeName(String teachRoomTypeName) {
		this.teachRoomTypeName = teachRoomTypeName;
	}
	public String getCampusId() {
		return campusId;
	}
	public void setCampusId(String campusId) {
		this.campusId = campusId;
	}
	public String getCampusName() {
		return campusName;
	}
	public void setCampusName(String campusName) {
		this.campusName = campusName;
	}
	public String getBuildingId() {
		return buildingId;
	}
	public void setBuildingId(String buildingId) {
		this.buildingId = buildingId;
	}
	public String getBuildingName() {
		return buildingName;
	}
	public void setBuildingName(String buildingName) {
		this.buildingName = buildingName;
	}
	public String getTeachRoomId() {
		return teachRoomId;
	}
	public void setTeachRoomId(String teachRoomId) {
		this.teachRoomId = teachRoomId;
	}
	public String getTeachRoomName() {
		return teachRoomName;
	}
	public void setTeachRoomName(String teachRoomName) {
		this.teachRoomName = teachRoomName;
	}
	/**
	 * Kept as an opaque String; its format is neither parsed nor checked here.
	 */
	public String getSolidForbiddenSection() {
		return solidForbiddenSection;
	}
	public void setSolidForbiddenSection(String solidForbiddenSection) {
		this.solidForbiddenSection = solidForbiddenSection;
	}
	public String getClasses() {
		return classes;
	}
	public void setClasses(String classes) {
		this.classes = classes;
	}
	public Integer getTaskPeriod() {
		return taskPeriod;
	}
	public void setTaskPeriod(Integer taskPeriod) {
		this.taskPeriod = taskPeriod;
	}
	/**
	 * Independent of taskPeriod, and nothing here keeps it at or below that value. Hours still to
	 * arrange must be worked out by the caller after null checks, for example taskPeriod 32 minus
	 * arrangePeriod 24 gives 8.
	 */
	public Integer getArrangePeriod() {
		return arrangePeriod;
	}
	public void setArrangePeriod(Integer arrangePeriod) {
		this.arrangePeriod = arrangePeriod;
	}
	public String getTeacherId() {
		return teacherId;
	}
	public void setTeacherId(String teacherId) {
		this.teacherId = teacherId;
	}
	public String getTeacherNo() {
		return teacherNo;
	}
	public void setTeacherNo(String teacherNo) {
		this.teacherNo = teacherNo;
	}
	public String getTeacherName() {
		return teacherName;
	}
	public void setTeacherName(String teacherName) {
		this.teacherName = teacherName;
	}
	public String getTeachers() {
		return teachers;
	}
	public void setTeachers(String teachers) {
		this.teachers = teachers;
	}
	/**
	 * An Integer flag rather than a boolean, so it can be null or any number; the class gives no
	 * meaning to particular values.
	 */
	public Integer getIsCoreCurriculum() {
		return isCoreCurriculum;
	}
	public void setIsCoreCurriculum(Integer isCoreCurriculum) {
		this.isCoreCurriculum = isCoreCurriculum;
	}
}
