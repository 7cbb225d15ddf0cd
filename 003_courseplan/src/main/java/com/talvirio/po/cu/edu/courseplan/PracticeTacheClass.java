/*
 * Reads the STU_CLASS_INFO classes with is_deleted 0 as a read-only entity of id, name, grade and
 * major. Deleted classes never appear, and changes to instances are not written back.
 */
package com.talvirio.po.cu.edu.courseplan;

import javax.persistence.Entity;
import javax.persistence.Id;

import org.hibernate.annotations.Immutable;
import org.hibernate.annotations.Subselect;
import org.hibernate.annotations.Synchronize;

/**
 * 年级专业的行政班(只读): 007_studentarchives 的未删除的班级
 */
@Entity
@Immutable
@Subselect("select c.class_id, c.class_name, c.grade, c.major_id from STU_CLASS_INFO c where c.is_deleted = 0")
@Synchronize({ "STU_CLASS_INFO" })
public class PracticeTacheClass {

	@Id
	private String classId;

	private String className;

	private Integer grade;

	private String majorId;

	public String getClassId() {
		return classId;
	}

	public String getClassName() {
		return className;
	}

	public Integer getGrade() {
		return grade;
	}

	public String getMajorId() {
		return majorId;
	}
}
