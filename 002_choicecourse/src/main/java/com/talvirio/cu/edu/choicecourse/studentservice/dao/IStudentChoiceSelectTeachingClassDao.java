/*
 * Declares the teaching-class query for one course in one semester;
 * StudentChoiceSelectTeachingClassDaoImpl returns an empty list when either the course or the
 * semester is missing.
 */
package com.talvirio.cu.edu.choicecourse.studentservice.dao;

import com.talvirio.cu.edu.choicecourse.studentservice.dto.StudentChoiceSelectTeachingClassQueryDto;
import com.talvirio.po.cu.edu.choicecourse.StudentChoiceTeachingClass;

import java.util.List;

public interface IStudentChoiceSelectTeachingClassDao {
    public List<StudentChoiceTeachingClass> getList(StudentChoiceSelectTeachingClassQueryDto queryDto);
}
