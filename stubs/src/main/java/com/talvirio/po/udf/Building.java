/*
 * Stand-in for the platform's entity com.talvirio.po.udf.Building: a building of a campus.
 */
package com.talvirio.po.udf;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "UDF_BUILDING")
public class Building {

	@Id
	private String buildingId;

	private String buildingName;

	private String campusId;

	public String getBuildingId() {
		return buildingId;
	}

	public void setBuildingId(String buildingId) {
		this.buildingId = buildingId;
	}

	public String getBuildingName() {
		return buildingName;
	}

	public void setBuildingName(String buildingName) {
		this.buildingName = buildingName;
	}

	public String getCampusId() {
		return campusId;
	}

	public void setCampusId(String campusId) {
		this.campusId = campusId;
	}
}
