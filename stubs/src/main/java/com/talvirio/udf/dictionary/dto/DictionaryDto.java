/*
 * Stand-in for the platform's dictionary item DTO.
 */
package com.talvirio.udf.dictionary.dto;

public class DictionaryDto {

	private String code;

	private String dataDictionaryName;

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
