/*
 * Defines teacher-side practice queries: practice records and the students of practical taches,
 * both filtered by the same TeacherPracticeQueryDto.
 */
package com.talvirio.cu.edu.courseplan.practice.business;

import com.talvirio.cu.edu.courseplan.practice.dto.TeacherPracticeDto;
import com.talvirio.cu.edu.courseplan.practice.dto.TeacherPracticeQueryDto;
import com.talvirio.cu.edu.courseplan.practice.dto.TeacherServicePracticalTacheStudentDto;

import java.util.List;

public interface ITeacherPracticeBusiness {
    List<TeacherPracticeDto> getList(TeacherPracticeQueryDto queryDto);
    List<TeacherServicePracticalTacheStudentDto> getPracticalTacheStudent(TeacherPracticeQueryDto queryDto);

}
