/*
 * Maps each platform teacher to one read-only row, keyed by the teacher's user id, with the name
 * of the teacher's department attached. The left join keeps teachers whose department id is
 * missing or unmatched, so departmentName can be null while departmentId is set. @Synchronize
 * makes Hibernate flush pending changes to both listed tables before querying this entity.
 */
package com.talvirio.po.cu.edu.courseplan;

import javax.persistence.Entity;
import javax.persistence.Id;

import org.hibernate.annotations.Immutable;
import org.hibernate.annotations.Subselect;
import org.hibernate.annotations.Synchronize;

/**
 * 教师(只读)
 * 视图: 平台的教师 ⟕ 院系
 */
@Entity
@Immutable
@Subselect("select t.user_id as id, t.teacher_no, t.teacher_name, t.department_id, d.department_name, "
		+ "t.teacher_type_code from UDF_TEACHER t left join UDF_DEPARTMENT d on d.department_id = "
		+ "t.department_id")
@Synchronize({ "UDF_TEACHER", "UDF_DEPARTMENT" })
public class TeacherInfo {

	@Id
	private String id;

	private String teacherNo;

	private String teacherName;

	private String departmentId;

	private String departmentName;

	private String teacherTypeCode;

	public String getId() {
		return id;
	}

	public String getTeacherNo() {
		return teacherNo;
	}

	public String getTeacherName() {
		return teacherName;
	}

	public String getDepartmentId() {
		return departmentId;
	}

	public String getDepartmentName() {
		return departmentName;
	}

	public String getTeacherTypeCode() {
		return teacherTypeCode;
	}
}
