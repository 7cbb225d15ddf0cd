/*
 * Maps the rows of the shared query ClassWeeklySetting.PLAN_CLASSES to a read-only entity. Its
 * fields must line up with that query's column names, so any change to the query changes what this
 * entity reads. Pending changes to the seven tables listed in Synchronize are flushed before the
 * query runs, and instances are never written back.
 */
package com.talvirio.po.cu.edu.courseplan;

import javax.persistence.Entity;
import javax.persistence.Id;

import org.hibernate.annotations.Immutable;
import org.hibernate.annotations.Subselect;
import org.hibernate.annotations.Synchronize;

/**
 * 实践任务统计(只读): 实践环节开课计划的行政班, 见 ClassWeeklySetting.PLAN_CLASSES; k 为开课单位
 */
@Entity
@Immutable
@Subselect(ClassWeeklySetting.PLAN_CLASSES)
@Synchronize({ "TRAIN_START_CLASS_PLAN", "TRAIN_COURSE", "TRAIN_GRADE_MAJOR", "UDF_MAJOR", "STU_CLASS_INFO", "CP_LINK_CLASS_WEEK", "CP_LINK_TEACHER" })
public class PracticalStatistic {

	// Hibernate treats rows sharing an id as one instance within a session, so the query must give
	// each row a distinct id.
	@Id
	private String id;

	private Integer academicYear;

	private String semesterCode;

	private String kdepartmentId;

	private String kdepartmentName;

	private String departmentId;

	private String departmentName;

	private String majorId;

	private String majorName;

	private Integer grade;

	private String className;

	private String courseNo;

	private String courseName;

	private String tacheTypeCode;

	// Mapped as Float, so the stored value is read at single precision.
	private Float credit;

	private Integer weekNum;

	private String userIdlist;

	private String practiceWeeks;

	public String getId() {
		return id;
	}

	public Integer getAcademicYear() {
		return academicYear;
	}

	public String getSemesterCode() {
		return semesterCode;
	}

	public String getKdepartmentId() {
		return kdepartmentId;
	}

	public String getKdepartmentName() {
		return kdepartmentName;
	}

	public String getDepartmentId() {
		return departmentId;
	}

	public String getDepartmentName() {
		return departmentName;
	}

	public String getMajorId() {
		return majorId;
	}

	public String getMajorName() {
		return majorName;
	}

	public Integer getGrade() {
		return grade;
	}

	public String getClassName() {
		return className;
	}

	public String getCourseNo() {
		return courseNo;
	}

	public String getCourseName() {
		return courseName;
	}

	public String getTacheTypeCode() {
		return tacheTypeCode;
	}

	public Float getCredit() {
		return credit;
	}

	public Integer getWeekNum() {
		return weekNum;
	}

	public String getUserIdlist() {
		return userIdlist;
	}

	public String getPracticeWeeks() {
		return practiceWeeks;
	}
}
