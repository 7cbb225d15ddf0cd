/*
 * Lists choice results for one semester, optionally for a single user, sorted by course number.
 * Academic year and semester are required; without them the method returns an empty list and runs
 * no query.
 */
package com.talvirio.cu.edu.choicecourse.studentservice.dao.impl;

import com.talvirio.component.dao.BaseDao;
import com.talvirio.cu.edu.choicecourse.studentservice.dao.IStudentChoiceResultDao;
import com.talvirio.cu.edu.choicecourse.studentservice.dto.StudentChoiceResultQueryDto;
import com.talvirio.po.cu.edu.choicecourse.StudentServiceChoiceResult;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Repository;

@Repository
public class StudentChoiceResultDaoImpl extends BaseDao<StudentServiceChoiceResult> implements IStudentChoiceResultDao {
    @Override
    public List<StudentServiceChoiceResult> getList(StudentChoiceResultQueryDto queryDto) {
        // The entity is named by its simple class name, unlike the fully qualified name used by
        // most sibling DAOs.
        StringBuffer hql = new StringBuffer(" from "+ StudentServiceChoiceResult.class.getSimpleName()+" where 1=1 ");

        // A null year, a year of zero or below, or a blank semester short-circuits to an empty
        // list.
        if(queryDto.getAcademicYear() == null || queryDto.getAcademicYear() <=0 || StringUtils.isBlank(queryDto.getSemesterCode())){
            return new ArrayList<>();
        }

        hql.append(" and academicYear=:academicYear and semesterCode =:semesterCode ");

        // A blank user id leaves out the user filter, widening the result to every user in the
        // semester.
        if(StringUtils.isNotBlank(queryDto.getUserId())){
            hql.append(" and userId =:userId");
        }
        // Ordering uses the database function SORT_SIMPLIFIED_CHINESE on courseNo.
        hql.append(" ORDER BY SORT_SIMPLIFIED_CHINESE(courseNo) ASC ");
        return super.getObjectListByHql(hql.toString(), queryDto );
    }
}
