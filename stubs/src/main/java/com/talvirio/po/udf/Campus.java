/*
 * Stand-in for the platform's entity com.talvirio.po.udf.Campus: a campus.
 */
package com.talvirio.po.udf;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "UDF_CAMPUS")
public class Campus {

	@Id
	private String campusId;

	private String campusName;

	public String getCampusId() {
		return campusId;
	}

	public void setCampusId(String campusId) {
		this.campusId = campusId;
	}

	public String getCampusName() {
		return campusName;
	}

	public void setCampusName(String campusName) {
		this.campusName = campusName;
	}
}
