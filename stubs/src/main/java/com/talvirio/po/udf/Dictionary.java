/*
 * Stand-in for the platform's entity com.talvirio.po.udf.Dictionary: an item of a dictionary;
 * parentCode is the dictionary's code (the code of @Dictionary).
 */
package com.talvirio.po.udf;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "UDF_DICTIONARY")
public class Dictionary {

	@Id
	private String dictionaryId;

	private String parentCode;

	private String code;

	private String dataDictionaryName;

	public String getDictionaryId() {
		return dictionaryId;
	}

	public void setDictionaryId(String dictionaryId) {
		this.dictionaryId = dictionaryId;
	}

	public String getParentCode() {
		return parentCode;
	}

	public void setParentCode(String parentCode) {
		this.parentCode = parentCode;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getDataDictionaryName() {
		return dataDictionaryName;
	}

	public void setDataDictionaryName(String dataDictionaryName) {
		this.dataDictionaryName = dataDictionaryName;
	}
}
