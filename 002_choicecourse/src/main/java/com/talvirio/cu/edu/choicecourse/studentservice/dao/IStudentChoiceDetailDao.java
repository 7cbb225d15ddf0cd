/*
 * Declares the choice-detail query; its implementation returns an empty list unless academic year,
 * semester and user are all given.
 */
package com.talvirio.cu.edu.choicecourse.studentservice.dao;

import com.talvirio.cu.edu.choicecourse.studentservice.dto.StudentChoiceDetailQueryDto;
import com.talvirio.po.cu.edu.choicecourse.StudentChoiceDetail;

import java.util.List;

public interface IStudentChoiceDetailDao  {
    public List<StudentChoiceDetail>  getList (StudentChoiceDetailQueryDto queryDto);
}
