/*
 * Reads and saves the record holding the last diploma serial used for the year and training level
 * given in a query model.
 */
package com.talvirio.cu.edu.graduation.process.dao;

import com.talvirio.cu.edu.graduation.process.dto.GraduateStudentQueryDto;
import com.talvirio.po.cu.edu.graduation.DiplomaNoUsed;

public interface IDiplomaNoUsedDao {

	/**
	 * The business layer treats a null result as no serials used yet.
	 */
	DiplomaNoUsed get(GraduateStudentQueryDto model);

	void update(DiplomaNoUsed diplomaNoUsed);

	void generateDiplomaNo(String trainingLevelCode,String graduateYear);
}
