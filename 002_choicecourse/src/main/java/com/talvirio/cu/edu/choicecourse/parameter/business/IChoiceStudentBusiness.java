/*
 * Declares the student-side choice-course operations: list queries over major restrictions
 * (already set and still open), adding a major restriction, removing records by id, and querying
 * students and adding them as BannedStudentDto entries.
 */
package com.talvirio.cu.edu.choicecourse.parameter.business;

import com.talvirio.cu.edu.choicecourse.parameter.dto.BannedStudentDto;
import com.talvirio.cu.edu.choicecourse.parameter.dto.ChoiceMajorDto;
import com.talvirio.cu.edu.choicecourse.parameter.dto.ChoiceMajorListDto;
import com.talvirio.cu.edu.choicecourse.parameter.dto.ChoiceMajorQueryDto;
import com.talvirio.cu.edu.choicecourse.parameter.dto.ChoiceStudentListDto;
import com.talvirio.cu.edu.choicecourse.parameter.dto.ChoiceStudentQueryDto;

import java.util.List;

/**
 * 
 * @Description：选课学生业务层接口
 *
 */
public interface IChoiceStudentBusiness {
    
    /**
     * 
     * @Description 获取已开列表
     * @param queryDto
     * @return List<ChoiceMajorListDto>
     */
    List<ChoiceMajorListDto> getList(ChoiceMajorQueryDto queryDto);

    /**
     * 
     * @Description 获取未开列表
     * @param queryDto
     * @return List<ChoiceMajorListDto>
     */
    List<ChoiceMajorListDto> getOpenList(ChoiceMajorQueryDto queryDto);

    /**
     * 
     * @Description 专业限选
     * @param choiceMajorDto
     * @return void
     */
    void add(ChoiceMajorDto choiceMajorDto);

    /**
     * 
     * @Description 移除课程
     * @param ids
     * @return void
     */
    void delete(String[] ids);

    /**
     * Returns ChoiceStudentListDto rows for the given query; unlike the methods above, it works on
     * students rather than majors.
     */
    List<ChoiceStudentListDto> getStudentList(ChoiceStudentQueryDto queryDto);

    /**
     * Adds a whole list of BannedStudentDto entries in one call; it returns nothing, so any
     * failure can only surface as an exception.
     */
    void addStudent(List<BannedStudentDto> studentList);
}
