/*
 * Maps a narrower set of columns from the same LESSONS query that Lesson uses. Columns the query
 * returns but no field names, such as the clash statuses or before_teacher_department, are not
 * read. Like Lesson, it is read-only and flushes pending changes to the synchronized tables before
 * it is queried. Instances can also be built directly with the 25-argument constructor, which
 * fills every field except academicYear, semesterCode and department.
 */
package com.talvirio.po.cu.edu.courseplan;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.hibernate.annotations.Immutable;
import org.hibernate.annotations.Subselect;
import org.hibernate.annotations.Synchronize;

/**
 * 调停课查询(只读), 同 Lesson; department 为课程的开课单位
 */
@Entity
@Immutable
@Subselect(Lesson.LESSONS)
@Synchronize({ "CP_ADJUST_SHUT", "CP_THEORETICAL_TASK", "TRAIN_COURSE", "CP_SCHEDULING_TASK", "UDF_TEACHER", "UDF_USER" })
public class LessonQuery {

	// Primary key, the adjust_shut_id of the CP_ADJUST_SHUT row.
	@Id
	private String adjustShutId;

	private Integer academicYear;

	private String semesterCode;

	// Holds the course's department_id from TRAIN_COURSE, which the query aliases as department.
	// It is an id, not a department name, and is null when the record has no theoretical task or
	// course.
	private String department;

	private String courseName;

	private String courseNo;

	private String teachingClassNo;

	private Integer adjustShutType;

	private Integer adjustShutOption;

	private String adjustBeforeClassRoom;

	private String adjustToClassRoom;

	private String adjustBeforeSection;

	// Falls back to shut_section when adjust_to_section is null, as in Lesson.
	private String adjustToSection;

	private String adjustBeforeWeek;

	private String adjustWeek;

	private String adjustToWeek;

	private String adjustBeforeTeacher;

	// Comma-joined teacher names in teacher_no order, resolved from the ids in
	// adjustBeforeTeacher.
	private String beforeTeacherName;

	private String adjustToTeacher;

	private String afterTeacherName;

	private String userName;

	private String userNo;

	// TIMESTAMP keeps the time of day for createTime, and for disposeTime below.
	@Temporal(TemporalType.TIMESTAMP)
	private Date createTime;

	@Temporal(TemporalType.TIMESTAMP)
	private Date disposeTime;

	private String disposeName;

	private String disposeNo;

	private Integer handingStatus;

	private String createUserId;

	// JPA needs a no-argument constructor to create entities. Because another constructor is
	// declared, Java no longer supplies one, so removing this one would break loading.
	public LessonQuery() {
	}

	// Copies each argument into the field of the same name, in declaration order with three fields
	// skipped, so academicYear, semesterCode and department stay null on objects built this way.
	// Callers must keep the argument order exactly, because neighbouring parameters share types,
	// for example the five String section and week values that follow adjustToClassRoom.
	public LessonQuery(String adjustShutId, String courseName, String courseNo, String teachingClassNo, Integer adjustShutType, Integer adjustShutOption, String adjustBeforeClassRoom, String adjustToClassRoom, String adjustBeforeSection, String adjustToSection, String adjustBeforeWeek, String adjustWeek, String adjustToWeek, String adjustBeforeTeacher, String beforeTeacherName, String adjustToTeacher, String afterTeacherName, String userName, String userNo, Date createTime, Date disposeTime, String disposeName, String disposeNo, Integer handingStatus, String createUserId) {
		this.adjustShutId = adjustShutId;
		this.courseName = courseName;
		this.courseNo = courseNo;
		this.teachingClassNo = teachingClassNo;
		this.adjustShutType = adjustShutType;
		this.adjustShutOption = adjustShutOption;
		this.adjustBeforeClassRoom = adjustBeforeClassRoom;
		this.adjustToClassRoom = adjustToClassRoom;
		this.adjustBeforeSection = adjustBeforeSection;
		this.adjustToSection = adjustToSection;
		this.adjustBeforeWeek = adjustBeforeWeek;
		this.adjustWeek = adjustWeek;
		this.adjustToWeek = adjustToWeek;
		this.adjustBeforeTeacher = adjustBeforeTeacher;
		this.beforeTeacherName = beforeTeacherName;
		this.adjustToTeacher = adjustToTeacher;
		this.afterTeacherName = afterTeacherName;
		this.userName = userName;
		this.userNo = userNo;
		this.createTime = createTime;
		this.disposeTime = disposeTime;
		this.disposeName = disposeName;
		this.disposeNo = disposeNo;
		this.handingStatus = handingStatus;
		this.createUserId = createUserId;
	}

	public String getAdjustShutId() {
		return adjustShutId;
	}

	public Integer getAcademicYear() {
		return academicYear;
	}

	public String getSemesterCode() {
		return semesterCode;
	}

	public String getDepartment() {
		return department;
	}

	public String getCourseName() {
		return courseName;
	}

	public String getCourseNo() {
		return courseNo;
	}

	public String getTeachingClassNo() {
		return teachingClassNo;
	}

	public Integer getAdjustShutType() {
		return adjustShutType;
	}

	public Integer getAdjustShutOption() {
		return adjustShutOption;
	}

	public String getAdjustBeforeClassRoom() {
		return adjustBeforeClassRoom;
	}

	public String getAdjustToClassRoom() {
		return adjustToClassRoom;
	}

	public String getAdjustBeforeSection() {
		return adjustBeforeSection;
	}

	public String getAdjustToSection() {
		return adjustToSection;
	}

	public String getAdjustBeforeWeek() {
		return adjustBeforeWeek;
	}

	public String getAdjustWeek() {
		return adjustWeek;
	}

	public String getAdjustToWeek() {
		return adjustToWeek;
	}

	public String getAdjustBeforeTeacher() {
		return adjustBeforeTeacher;
	}

	public String getBeforeTeacherName() {
		return beforeTeacherName;
	}

	public String getAdjustToTeacher() {
		return adjustToTeacher;
	}

	public String getAfterTeacherName() {
		return afterTeacherName;
	}

	public String getUserName() {
		return userName;
	}

	public String getUserNo() {
		return userNo;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public Date getDisposeTime() {
		return disposeTime;
	}

	public String getDisposeName() {
		return disposeName;
	}

	public String getDisposeNo() {
		return disposeNo;
	}

	public Integer getHandingStatus() {
		return handingStatus;
	}

	public String getCreateUserId() {
		return createUserId;
	}
}
