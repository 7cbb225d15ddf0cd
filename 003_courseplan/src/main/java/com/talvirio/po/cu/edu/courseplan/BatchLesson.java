/*
 * Read-only Hibernate view over CP_BATCH_ADJUST_SHUT. Its @Subselect selects ten of the table's
 * columns, and @Immutable keeps Hibernate from writing changes back. Through @Synchronize,
 * Hibernate flushes pending changes to that table before querying this view, so BatchAdjustShut
 * edits made in the same session show up here.
 */
package com.talvirio.po.cu.edu.courseplan;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.hibernate.annotations.Immutable;
import org.hibernate.annotations.Subselect;
import org.hibernate.annotations.Synchronize;

/**
 * 批量调停课(只读)
 */
@Entity
@Immutable
@Subselect("select b.batch_adjust_shut_id, b.acadmemic_year, b.semester_code, b.adjust_shut_type, b.adjust_shut_reason, "
		+ "b.adjust_week, b.adjust_week_days, b.adjust_to_week, b.adjust_to_week_days, b.create_time from "
		+ "CP_BATCH_ADJUST_SHUT b")
@Synchronize({ "CP_BATCH_ADJUST_SHUT" })
public class BatchLesson {

	// Taken from batch_adjust_shut_id in the subselect, so each view row matches exactly one batch
	// table row.
	@Id
	private String batchAdjustShutId;

	private Integer acadmemicYear;

	private String semesterCode;

	private Integer adjustShutType;

	private String adjustShutReason;

	private String adjustWeek;

	private String adjustWeekDays;

	private String adjustToWeek;

	private String adjustToWeekDays;

	// A column missing from the subselect, such as update_time, cannot be mapped here unless it is
	// also added to the select list.
	@Temporal(TemporalType.TIMESTAMP)
	private Date createTime;

	public String getBatchAdjustShutId() {
		return batchAdjustShutId;
	}

	public Integer getAcadmemicYear() {
		return acadmemicYear;
	}

	public String getSemesterCode() {
		return semesterCode;
	}

	public Integer getAdjustShutType() {
		return adjustShutType;
	}

	public String getAdjustShutReason() {
		return adjustShutReason;
	}

	public String getAdjustWeek() {
		return adjustWeek;
	}

	public String getAdjustWeekDays() {
		return adjustWeekDays;
	}

	public String getAdjustToWeek() {
		return adjustToWeek;
	}

	public String getAdjustToWeekDays() {
		return adjustToWeekDays;
	}

	public Date getCreateTime() {
		return createTime;
	}
}
