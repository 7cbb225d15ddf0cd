/*
 * Stand-in for the platform's entity com.talvirio.po.udf.Teacher: a teacher (a platform user).
 */
package com.talvirio.po.udf;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "UDF_TEACHER")
public class Teacher {

	@Id
	private String userId;

	private String teacherName;

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getTeacherName() {
		return teacherName;
	}

	public void setTeacherName(String teacherName) {
		this.teacherName = teacherName;
	}
}
