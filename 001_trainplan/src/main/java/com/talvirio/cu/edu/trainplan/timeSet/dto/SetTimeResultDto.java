/*
 * Carries an entry decision as a boolean canEnter and an integer flag, with plain accessors.
 */
package com.talvirio.cu.edu.trainplan.timeSet.dto;

public class SetTimeResultDto {

	private boolean canEnter;

	private int flag;

	public boolean isCanEnter() {
		return canEnter;
	}

	public void setCanEnter(boolean canEnter) {
		this.canEnter = canEnter;
	}

	public int getFlag() {
		return flag;
	}

	public void setFlag(int flag) {
		this.flag = flag;
	}
}
