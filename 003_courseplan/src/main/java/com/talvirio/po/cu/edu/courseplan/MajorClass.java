/*
 * Reads administrative classes that are not deleted (is_deleted = 0), together with their major
 * and that major's department. The major join is inner, so a class whose major_id has no UDF_MAJOR
 * row is left out. The department join is a left join, so departmentId comes from the major and
 * departmentName may be null.
 */
package com.talvirio.po.cu.edu.courseplan;

import javax.persistence.Entity;
import javax.persistence.Id;

import org.hibernate.annotations.Immutable;
import org.hibernate.annotations.Subselect;
import org.hibernate.annotations.Synchronize;

/**
 * 行政班(只读)
 * 视图: 007_studentarchives 的(未删除)行政班 ⨝ 专业 ⟕ 院系
 */
@Entity
@Immutable
@Subselect("select c.class_id, c.class_no, c.class_name, c.grade, m.department_id, d.department_name, c.major_id, "
		+ "m.major_name, c.preset_number from STU_CLASS_INFO c join UDF_MAJOR m on m.major_id = c.major_id left join "
		+ "UDF_DEPARTMENT d on d.department_id = m.department_id where c.is_deleted = 0")
@Synchronize({ "STU_CLASS_INFO", "UDF_MAJOR", "UDF_DEPARTMENT" })
public class MajorClass {

	@Id
	private String classId;

	private String classNo;

	private String className;

	private Integer grade;

	private String departmentId;

	private String departmentName;

	private String majorId;

	private String majorName;

	// Copied from the class's preset_number column; it is not a count of the class's students.
	private Integer presetNumber;

	public String getClassId() {
		return classId;
	}

	public String getClassNo() {
		return classNo;
	}

	public String getClassName() {
		return className;
	}

	public Integer getGrade() {
		return grade;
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

	public Integer getPresetNumber() {
		return presetNumber;
	}
}
