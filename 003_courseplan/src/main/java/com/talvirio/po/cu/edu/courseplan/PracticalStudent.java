/*
 * Stores one membership per row: a student placed in a practical group, both held as plain id
 * strings with no association. No generator is declared, so the id must be set before persisting.
 */
package com.talvirio.po.cu.edu.courseplan;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 实践小组的学生
 */
@Entity
@Table(name = "CP_PRACTICAL_STUDENT")
public class PracticalStudent {

	@Id
	private String practicalStudentsId;

	/**
	 * A row shows in PracticalTacheStudent only while this id matches a group, because that view
	 * inner-joins the group.
	 */
	private String practicalArrangeId;

	private String studentId;

	public String getPracticalStudentsId() {
		return practicalStudentsId;
	}

	public void setPracticalStudentsId(String practicalStudentsId) {
		this.practicalStudentsId = practicalStudentsId;
	}

	public String getPracticalArrangeId() {
		return practicalArrangeId;
	}

	public void setPracticalArrangeId(String practicalArrangeId) {
		this.practicalArrangeId = practicalArrangeId;
	}

	public String getStudentId() {
		return studentId;
	}

	public void setStudentId(String studentId) {
		this.studentId = studentId;
	}
}
