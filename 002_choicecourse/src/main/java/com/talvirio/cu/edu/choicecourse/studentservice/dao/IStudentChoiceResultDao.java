/*
 * Declares the choice-result query, which StudentChoiceResultDaoImpl filters by semester and
 * optionally by user and sorts by course number.
 */
package com.talvirio.cu.edu.choicecourse.studentservice.dao;

import com.talvirio.cu.edu.choicecourse.studentservice.dto.StudentChoiceResultQueryDto;
import com.talvirio.po.cu.edu.choicecourse.StudentServiceChoiceResult;

import java.util.List;

public interface IStudentChoiceResultDao {
    public List<StudentServiceChoiceResult> getList(StudentChoiceResultQueryDto queryDto);
}
