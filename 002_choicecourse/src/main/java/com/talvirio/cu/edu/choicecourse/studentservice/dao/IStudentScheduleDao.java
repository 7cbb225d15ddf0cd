/*
 * Declares the schedule query, which reuses the choice-result query object for its semester, user
 * and publish-status filters.
 */
package com.talvirio.cu.edu.choicecourse.studentservice.dao;

import com.talvirio.cu.edu.choicecourse.studentservice.dto.StudentChoiceResultQueryDto;
import com.talvirio.po.cu.edu.studentservice.StudentSchedule;

import java.util.List;

public interface IStudentScheduleDao {
    public List<StudentSchedule> getList(StudentChoiceResultQueryDto queryDto);
}
