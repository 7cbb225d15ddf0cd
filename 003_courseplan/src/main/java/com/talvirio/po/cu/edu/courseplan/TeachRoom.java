/*
 * Maps a read-only Hibernate entity over venues, left-joined to their building and campus so each
 * venue appears once even when those rows are missing. Each instance also exposes, through a
 * one-to-many mapping, the scheduling tasks whose venue column holds this venue's id.
 */
package com.talvirio.po.cu.edu.courseplan;

import java.util.Set;

import javax.persistence.ConstraintMode;
import javax.persistence.Entity;
import javax.persistence.ForeignKey;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToMany;

import org.hibernate.annotations.Immutable;
import org.hibernate.annotations.Subselect;
import org.hibernate.annotations.Synchronize;

/**
 * 教室(只读), 带其上的排课结果
 * 视图: 场地 ⟕ 楼宇 ⟕ 校区
 */
@Entity
@Immutable
@Subselect("select v.venue_id, v.venue_name, v.venue_type_code, v.building_id, b.building_name, v.campus_id, "
		+ "cp.campus_name, v.department_id, v.seat_count, v.is_enabled from UDF_VENUE v left join UDF_BUILDING "
		+ "b on b.building_id = v.building_id left join UDF_CAMPUS cp on cp.campus_id = v.campus_id")
@Synchronize({ "UDF_VENUE", "UDF_BUILDING", "UDF_CAMPUS" })
public class TeachRoom {

	// Taken from UDF_VENUE, so each venue appears exactly once in this view.
	@Id
	private String venueId;

	private String venueName;

	private String venueTypeCode;

	private String buildingId;

	private String buildingName;

	private String campusId;

	private String campusName;

	private String departmentId;

	private int seatCount;

	private Integer isEnabled;

	// Joins on the venueId column of SchedulingTask; with insertable and updatable set to false
	// this side never writes that column. NO_CONSTRAINT stops schema generation from creating a
	// foreign key.
	@OneToMany
	@JoinColumn(name = "venueId", insertable = false, updatable = false, foreignKey = @ForeignKey(ConstraintMode.NO_CONSTRAINT))
	private Set<SchedulingTask> schedulingTaskList;

	public String getVenueId() {
		return venueId;
	}

	public String getVenueName() {
		return venueName;
	}

	public String getVenueTypeCode() {
		return venueTypeCode;
	}

	public String getBuildingId() {
		return buildingId;
	}

	public String getBuildingName() {
		return buildingName;
	}

	public String getCampusId() {
		return campusId;
	}

	public String getCampusName() {
		return campusName;
	}

	public String getDepartmentId() {
		return departmentId;
	}

	public int getSeatCount() {
		return seatCount;
	}

	public Integer getIsEnabled() {
		return isEnabled;
	}

	// Returns the set Hibernate manages; as a JPA one-to-many it is lazily loaded by default, so
	// reading it needs an open session.
	public Set<SchedulingTask> getSchedulingTaskList() {
		return schedulingTaskList;
	}

}
