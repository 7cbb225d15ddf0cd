/*
 * Maps one row of GRAD_DIPLOMA_NO_USED, which stores numberUsed for a graduation year and training
 * level. The id has no generator, so it must be assigned before the row is persisted. The mapping
 * declares no unique key on year and level, so keeping one row per pair is left to the code that
 * writes the rows.
 */
package com.talvirio.po.cu.edu.graduation;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 毕业年届、培养层次已用的毕业证书顺序号
 */
@Entity
@Table(name = "GRAD_DIPLOMA_NO_USED")
public class DiplomaNoUsed {

	@Id
	private String diplomaNoUsedId;

	private Integer graduateYear;

	private String trainingLevelCode;

	private Integer numberUsed;

	public String getDiplomaNoUsedId() {
		return diplomaNoUsedId;
	}

	public void setDiplomaNoUsedId(String diplomaNoUsedId) {
		this.diplomaNoUsedId = diplomaNoUsedId;
	}

	public Integer getGraduateYear() {
		return graduateYear;
	}

	public void setGraduateYear(Integer graduateYear) {
		this.graduateYear = graduateYear;
	}

	public String getTrainingLevelCode() {
		return trainingLevelCode;
	}

	public void setTrainingLevelCode(String trainingLevelCode) {
		this.trainingLevelCode = trainingLevelCode;
	}

	public Integer getNumberUsed() {
		return numberUsed;
	}

	public void setNumberUsed(Integer numberUsed) {
		this.numberUsed = numberUsed;
	}
}
