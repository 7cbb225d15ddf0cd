/*
 * Gives one read-only row per CP_TIME_SETTINGS term, carrying the publish status from
 * CP_SCHEDULE_PUBLISH when one exists.
 */
package com.talvirio.po.cu.edu.courseplan;

import javax.persistence.Entity;
import javax.persistence.Id;

import org.hibernate.annotations.Immutable;
import org.hibernate.annotations.Subselect;
import org.hibernate.annotations.Synchronize;

/**
 * 各学期课表发布状态(只读)
 * 视图: 排课时间设置(学年学期) ⟕ 课表发布; 未发布过的学期 publishStatus 为空
 */
@Entity
@Immutable
@Subselect("select t.time_settings_id, t.academic_year, t.semester_code, p.publish_status from CP_TIME_SETTINGS "
		+ "t left join CP_SCHEDULE_PUBLISH p on p.time_settings_id = t.time_settings_id")
@Synchronize({ "CP_TIME_SETTINGS", "CP_SCHEDULE_PUBLISH" })
public class SchedulePublishView {

	// Rows are keyed by the time-settings id, so the view relies on each term having at most one
	// publish row.
	@Id
	private String timeSettingsId;

	private Integer academicYear;

	private String semesterCode;

	// Null both when no publish row exists and when one exists with a null status.
	private Integer publishStatus;

	public String getTimeSettingsId() {
		return timeSettingsId;
	}

	public Integer getAcademicYear() {
		return academicYear;
	}

	public String getSemesterCode() {
		return semesterCode;
	}

	public Integer getPublishStatus() {
		return publishStatus;
	}
}
