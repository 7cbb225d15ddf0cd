/*
 * Read-only entity mapping each student to the major of their current class; a student with no
 * class, or whose class row is missing, gets no row.
 */
package com.talvirio.po.cu.edu.choicecourse;

import javax.persistence.Entity;
import javax.persistence.Id;

import org.hibernate.annotations.Immutable;
import org.hibernate.annotations.Subselect;
import org.hibernate.annotations.Synchronize;

/**
 * 学生的专业(只读)
 * 视图: 学生 ⨝ 其班级
 */
@Entity
@Immutable
@Subselect("select st.user_id, ci.major_id from STU_STUDENT st join STU_CLASS_INFO ci on ci.class_id = st.class_id")
@Synchronize({ "STU_STUDENT", "STU_CLASS_INFO" })
public class RelationStudentMajor {

	@Id
	private String userId;

	// Taken from the student's class, not from a term register.
	private String majorId;

	public String getUserId() {
		return userId;
	}

	public String getMajorId() {
		return majorId;
	}
}
