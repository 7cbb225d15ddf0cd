/*
 * Declares the query for choice-course rows; StudentChoiceCourseDaoImpl builds it with optional
 * round and class filters.
 */
package com.talvirio.cu.edu.choicecourse.studentservice.dao;

import com.talvirio.cu.edu.choicecourse.studentservice.dto.StudentChoiceCourseQueryDto;
import com.talvirio.po.cu.edu.choicecourse.StudentChoiceCourse;

import java.util.List;

public interface IStudentChoiceCourseDao {
    public List<StudentChoiceCourse> getList(StudentChoiceCourseQueryDto queryDto);
}
