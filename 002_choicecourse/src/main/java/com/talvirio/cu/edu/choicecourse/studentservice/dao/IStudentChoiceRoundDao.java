/*
 * Declares round access for the student side: a list filtered by user and round, and a single
 * round fetched by its identifier, both implemented in StudentChoiceRoundDaoImpl.
 */
package com.talvirio.cu.edu.choicecourse.studentservice.dao;

import com.talvirio.cu.edu.choicecourse.studentservice.dto.StudentChoiceRoundQueryDto;
import com.talvirio.po.cu.edu.choicecourse.StudentChoiceRound;

import java.util.List;

public interface IStudentChoiceRoundDao {

   public List<StudentChoiceRound> getList(StudentChoiceRoundQueryDto queryDto);

   public StudentChoiceRound getItem(String roundId);
}
