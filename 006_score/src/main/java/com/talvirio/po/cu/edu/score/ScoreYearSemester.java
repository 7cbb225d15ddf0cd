package com.talvirio.po.cu.edu.score;

import javax.persistence.Entity;
import javax.persistence.Id;

import org.hibernate.annotations.Immutable;
import org.hibernate.annotations.Subselect;

/**
 * 学生在校的学期(只读): 学籍注册的学年学期
 * 其 SQL 待所读的数据加入后写出: 要 007 的学籍注册(ArchivesRegister: userId、学年、学期)
 */
@Entity
@Immutable
@Subselect("")
public class ScoreYearSemester {

	@Id
	private String archivesRegisterId;

	private String userId;

	private Integer academicYear;

	private String semesterCode;

	public String getArchivesRegisterId() {
		return archivesRegisterId;
	}

	public void setArchivesRegisterId(String archivesRegisterId) {
		this.archivesRegisterId = archivesRegisterId;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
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
}
