/*
 * Gives training-level string codes "1" undergraduate and "2" junior college, each with display
 * text.
 */
package com.talvirio.metadata.enumeration.studentarchives;

/**
 * @description 培养层次(字典 PYCC)
 */
public enum TrainingLevelCode {
	Undergraduate("1", "本科"),
	Specialty("2", "专科");

	/**
	 * A string, like StudentVo's trainingLevelCode, so compare the two with equals.
	 */
	private final String value;

	private final String describe;

	TrainingLevelCode(String value, String describe) {
		this.value = value;
		this.describe = describe;
	}

	public String getValue() {
		return this.value;
	}

	public String getDescribe() {
		return this.describe;
	}
}
