/*
 * Returns NoPracticalTacheStudent rows for one class, chosen by the fields of a
 * PracticalTacheStudentQueryDto argument.
 */
package com.talvirio.cu.edu.courseplan.practice.dao;

import com.talvirio.cu.edu.courseplan.practice.dto.PracticalTacheStudentQueryDto;
import com.talvirio.po.cu.edu.courseplan.NoPracticalTacheStudent;

import java.util.List;

public interface INoPracticalTacheStudentDao {

	List<NoPracticalTacheStudent> getStudentListByClassId(PracticalTacheStudentQueryDto completQueryDto);
	
}
