/*
 * Declares the storage operations for BannedStudent records: saving one, deleting one, and listing
 * those that match a BannedStudentQueryDto.
 */
package com.talvirio.cu.edu.choicecourse.parameter.dao;

import com.talvirio.cu.edu.choicecourse.parameter.dto.BannedStudentQueryDto;
import com.talvirio.po.cu.edu.choicecourse.BannedStudent;

import java.util.List;

/**
 *
* @ClassName: IBannedStudentDao
 */
public interface IBannedStudentDao {
	
	public void addStudent(BannedStudent po);
	
	public void deleteStudent(BannedStudent po);
	
	public List<BannedStudent> getExistList(BannedStudentQueryDto queryDto);

}
