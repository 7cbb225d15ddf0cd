/*
 * Declares the lookup of credit and count limit rows, which StudentChoiceCreditNumLimitDaoImpl
 * filters by academic year, semester and user.
 */
package com.talvirio.cu.edu.choicecourse.studentservice.dao;

import com.talvirio.cu.edu.choicecourse.studentservice.dto.StudentChoiceCreditNumLimitQueryDto;
import com.talvirio.po.cu.edu.choicecourse.StudentChoiceCreditNumLimit;

import java.util.List;

public interface IStudentChoiceCreditNumLimitDao {
    public List<StudentChoiceCreditNumLimit> getList(StudentChoiceCreditNumLimitQueryDto queryDto);
}
