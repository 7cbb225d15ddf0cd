/*
 * Stand-in for the platform's entity: an administrative division (province, city or area).
 */
package com.talvirio.po.udf;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "UDF_CANTON")
public class Canton {

	@Id
	private String cantonCode;

	private String cantonName;

	public String getCantonCode() {
		return cantonCode;
	}

	public void setCantonCode(String cantonCode) {
		this.cantonCode = cantonCode;
	}

	public String getCantonName() {
		return cantonName;
	}

	public void setCantonName(String cantonName) {
		this.cantonName = cantonName;
	}
}
