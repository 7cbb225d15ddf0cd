/*
 * Gives each theoretical teaching class its choice limit, cast to an integer, and the number of
 * selection records that point to it, counted live by the CHOICED fragment.
 */
package com.talvirio.po.cu.edu.choicecourse;

import javax.persistence.Entity;
import javax.persistence.Id;

import org.hibernate.annotations.Immutable;
import org.hibernate.annotations.Subselect;
import org.hibernate.annotations.Synchronize;

/**
 * 教学班的选课人数上限与已选人数(只读)
 * 视图: 理论教学班
 */
@Entity
@Immutable
@Subselect("select k.id as theoretical_task_id, cast(k.choice_limit as int) as choice_limit,"
		+ TeachingChoiceStudent.CHOICED
		+ "as choiced_num from CP_THEORETICAL_TASK k")
@Synchronize({ "CP_THEORETICAL_TASK", "CHOICE_TEACHING_CLASS_STUDENT" })
public class StudentTheoreticalLimit {

	@Id
	private String theoreticalTaskId;

	private Integer choiceLimit;

	// Counts every selection row for the class and is 0 when there are none; this view has no
	// is_deleted filter.
	private Integer choicedNum;

	public String getTheoreticalTaskId() {
		return theoreticalTaskId;
	}

	public Integer getChoiceLimit() {
		return choiceLimit;
	}

	public Integer getChoicedNum() {
		return choicedNum;
	}
}
