/*
 * Picks which identifier imported photo files are named by: 1 student number, 2 ID card number, 3
 * candidate number.
 */
package com.talvirio.metadata.enumeration.studentarchives;

/**
 * @description 照片导入的命名方式
 */
public enum PhotoImportMode {
	StudentNo(1, "学号"),
	IdCard(2, "身份证件号"),
	CandidateNo(3, "考生号");

	private final Integer value;

	private final String describe;

	PhotoImportMode(Integer value, String describe) {
		this.value = value;
		this.describe = describe;
	}

	public Integer getValue() {
		return this.value;
	}

	public String getDescribe() {
		return this.describe;
	}
}
