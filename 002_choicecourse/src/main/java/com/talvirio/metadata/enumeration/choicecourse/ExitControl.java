/*
 * Names the two restricted drop controls with values 1 and 2; no constant carries 0, so a value of
 * 0 has no matching constant.
 */
package com.talvirio.metadata.enumeration.choicecourse;

/**
 * @description 选课轮次的退选控制(0: 可选可退)
 */
public enum ExitControl {
	OnlyChoice(1, "只选不退"),
	OnlyExit(2, "只退不选");

	private final Integer value;

	private final String describe;

	ExitControl(Integer value, String describe) {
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
