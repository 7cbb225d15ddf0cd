/*
 * Holds one practice group as a writable row of CP_PRACTICAL_ARRANGE, described by academic year,
 * semester, grade, major, course and group number. The scalar majorId and courseId columns are
 * what gets saved; course and major are lazy, read-only associations over those same columns. The
 * teacher and student sets are lazy one-to-many collections, loaded by the practicalArrangeId
 * column of their own tables. NoPracticalTacheStudent and PracticalArrangeStatistic read these
 * rows through the same ids.
 */
package com.talvirio.po.cu.edu.courseplan;

import com.talvirio.po.cu.edu.trainplan.Course;
import com.talvirio.po.udf.Major;

import java.util.Date;
import java.util.Set;

import javax.persistence.ConstraintMode;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ForeignKey;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * 实践环节安排: 某学期某年级专业某实践环节的一个小组
 */
@Entity
@Table(name = "CP_PRACTICAL_ARRANGE")
public class PracticalArrange {

	/**
	 * There is no id generator, so this id has to be set before saving. Teacher and student rows
	 * point to the group by storing the same value in their practicalArrangeId column.
	 */
	@Id
	private String practicalArrangeId;

	private Integer academicYear;

	private String semesterCode;

	private Integer grade;

	private String majorId;

	private String courseId;

	/**
	 * Group number. NoPracticalTacheStudent reports the smallest one a student belongs to for the
	 * course and semester.
	 */
	private Integer groupNo;

	/**
	 * A stored column set by callers. Nothing in this class recomputes it from
	 * practicalStudentList, so keeping the two in step is up to the code that changes either one.
	 */
	private Integer memberCount;

	private String createUserId;

	@Temporal(TemporalType.TIMESTAMP)
	private Date createTime;

	private String updateUserId;

	@Temporal(TemporalType.TIMESTAMP)
	private Date updateTime;

	/**
	 * Read-only over the courseId column, so the course is changed with setCourseId. NO_CONSTRAINT
	 * keeps schema generation from creating a foreign key, and the same holds for major below.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "courseId", insertable = false, updatable = false, foreignKey = @ForeignKey(ConstraintMode.NO_CONSTRAINT))
	private Course course;

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "majorId", insertable = false, updatable = false, foreignKey = @ForeignKey(ConstraintMode.NO_CONSTRAINT))
	private Major major;

	@OneToMany(fetch = FetchType.LAZY)
	@JoinColumn(name = "practicalArrangeId", insertable = false, updatable = false, foreignKey = @ForeignKey(ConstraintMode.NO_CONSTRAINT))
	private Set<PracticalTeacher> practicalTeacherList;

	/**
	 * Loaded the same way from PracticalStudent rows by practicalArrangeId. Like the teacher set,
	 * it is lazy and has no cascade or setter.
	 */
	@OneToMany(fetch = FetchType.LAZY)
	@JoinColumn(name = "practicalArrangeId", insertable = false, updatable = false, foreignKey = @ForeignKey(ConstraintMode.NO_CONSTRAINT))
	private Set<PracticalStudent> practicalStudentList;

	public String getPracticalArrangeId() {
		return practicalArrangeId;
	}

	public void setPracticalArrangeId(String practicalArrangeId) {
		this.practicalArrangeId = practicalArrangeId;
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

	public Integer getGrade() {
		return grade;
	}

	public void setGrade(Integer grade) {
		this.grade = grade;
	}

	public String getMajorId() {
		return majorId;
	}

	public void setMajorId(String majorId) {
		this.majorId = majorId;
	}

	public String getCourseId() {
		return courseId;
	}

	public void setCourseId(String courseId) {
		this.courseId = courseId;
	}

	public Integer getGroupNo() {
		return groupNo;
	}

	public void setGroupNo(Integer groupNo) {
		this.groupNo = groupNo;
	}

	public Integer getMemberCount() {
		return memberCount;
	}

	public void setMemberCount(Integer memberCount) {
		this.memberCount = memberCount;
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

	public Course getCourse() {
		return course;
	}

	public Major getMajor() {
		return major;
	}

	public Set<PracticalTeacher> getPracticalTeacherList() {
		return practicalTeacherList;
	}

	public Set<PracticalStudent> getPracticalStudentList() {
		return practicalStudentList;
	}
}
