/*
 * Declares the main-info query; StudentChoiceMainInfoDaoImpl requires academic year and semester
 * and can also narrow the result to one user.
 */
package com.talvirio.cu.edu.choicecourse.studentservice.dao;

import com.talvirio.cu.edu.choicecourse.studentservice.dto.StudentChoiceMainInfoQueryDto;
import com.talvirio.po.cu.edu.choicecourse.StudentChoiceMainInfo;

import java.util.List;

public interface IStudentChoiceMainInfoDao  {
    public List<StudentChoiceMainInfo>  getList(StudentChoiceMainInfoQueryDto queryDto);
}
