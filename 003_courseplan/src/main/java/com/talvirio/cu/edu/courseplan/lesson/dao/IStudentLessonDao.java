/*
 * Declares one read of StudentLesson records.
 */
package com.talvirio.cu.edu.courseplan.lesson.dao;

import com.talvirio.po.cu.edu.studentservice.StudentLesson;

import java.util.List;

/**
 * <p>
 * 学生课表-dao
 * </p>
 * 
 *
 */
public interface IStudentLessonDao {
    /**
     * Takes the same three parameters as ILessonBusiness.getList.
     */
    public List<StudentLesson> getList(String lessonId,Integer type,String idOrName);
}
