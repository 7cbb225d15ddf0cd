/*
 * Codes 1 and 2 share the Integer type of the courseOrTache fields in Course and MajorTheory; each
 * code is its constant's ordinal plus one.
 */
package com.talvirio.metadata.enumeration.trainplan;

/**
 * @description 课程或环节(实践环节)
 */
public enum CourseOrTache {
	Course(1, "课程"),
	Tache(2, "环节");

	private final Integer value;

	private final String describe;

	CourseOrTache(Integer value, String describe) {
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
