/*
 * Declares a paged, filtered query over student register rows, taking a query dto plus page index
 * and size.
 */
package com.talvirio.cu.edu.studentarchives.register.dao;

import com.talvirio.component.utils.Page;
import com.talvirio.cu.edu.studentarchives.register.dto.QueryRegisterDto;
import com.talvirio.po.cu.edu.studentarchives.StudentRegister;

public interface IStudentRegisterDao {
	
	Page<StudentRegister> getPagedRegisterList(QueryRegisterDto queryDto,int pageIndex,int pageSize);
}
