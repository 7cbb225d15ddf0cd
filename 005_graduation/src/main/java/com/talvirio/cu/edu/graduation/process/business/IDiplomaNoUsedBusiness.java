/*
 * Declares diploma number operations, each keyed by a GraduateStudentQueryDto except update, which
 * saves a DiplomaNoUsedDto.
 */
package com.talvirio.cu.edu.graduation.process.business;

import com.talvirio.cu.edu.graduation.process.dto.DiplomaNoUsedDto;
import com.talvirio.cu.edu.graduation.process.dto.GraduateStudentQueryDto;

import java.util.List;

public interface IDiplomaNoUsedBusiness {

	DiplomaNoUsedDto get(GraduateStudentQueryDto graduateStudentQueryDto);
	
	void update(DiplomaNoUsedDto diplomaNoUsedDto);
	
	Integer getMaxNum(GraduateStudentQueryDto graduateStudentQueryDto) throws Exception;
	
	/**
	 * Unlike getMaxNum, which yields one Integer, this yields a list of numbers.
	 */
	List<Integer> getMinNum(GraduateStudentQueryDto graduateStudentQueryDto) throws Exception;

	void generateDiplomaNo(GraduateStudentQueryDto graduateStudentQueryDto) throws Exception;
	
}
