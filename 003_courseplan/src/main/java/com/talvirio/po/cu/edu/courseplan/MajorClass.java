package com.talvirio.po.cu.edu.courseplan;

import javax.persistence.Entity;
import javax.persistence.Id;

import org.hibernate.annotations.Immutable;
import org.hibernate.annotations.Subselect;
import org.hibernate.annotations.Synchronize;

/**
 * 行政班(只读)
 * 行政班由 007_studentarchives 的班级表给出; 其加入之前没有行政班, 视图为空
 */
@Entity
@Immutable
@Subselect("select cast(null as varchar) as class_id, cast(null as varchar) as class_no, cast(null as varchar) "
		+ "as class_name, cast(null as int) as grade, cast(null as varchar) as department_id, cast(null as "
		+ "varchar) as department_name, cast(null as varchar) as major_id, cast(null as varchar) as major_name, "
		+ "cast(null as int) as preset_number from DUAL where 1 = 0")
@Synchronize({ "CP_THEORETICAL_CLASS" })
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
