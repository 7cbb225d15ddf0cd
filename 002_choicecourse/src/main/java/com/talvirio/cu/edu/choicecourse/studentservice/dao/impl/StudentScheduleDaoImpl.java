/*
 * Lists schedule rows for one semester, reusing the choice-result query object. The user and
 * publish-status filters are each optional, and no ORDER BY is added, so the row order is not
 * fixed.
 */
package com.talvirio.cu.edu.choicecourse.studentservice.dao.impl;

import com.talvirio.component.dao.BaseDao;
import com.talvirio.cu.edu.choicecourse.studentservice.dao.IStudentScheduleDao;
import com.talvirio.cu.edu.choicecourse.studentservice.dto.StudentChoiceResultQueryDto;
import com.talvirio.po.cu.edu.studentservice.StudentSchedule;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Repository;

@Repository
public class StudentScheduleDaoImpl extends BaseDao<StudentSchedule> implements IStudentScheduleDao {
    @Override
    public List<StudentSchedule> getList(StudentChoiceResultQueryDto queryDto) {
        // The entity is named by its simple class name in the HQL.
        StringBuffer hql = new StringBuffer(" from "+ StudentSchedule.class.getSimpleName()+" where 1=1 ");

        // A null year, a year of zero or below, or a blank semester returns an empty list with no
        // query.
        if(queryDto.getAcademicYear() == null || queryDto.getAcademicYear() <=0 || StringUtils.isBlank(queryDto.getSemesterCode())){
            return new ArrayList<>();
        }

        hql.append(" and academicYear=:academicYear and semesterCode =:semesterCode ");

        // The query object's userId is matched against the studentId column, although the named
        // parameter is still userId.
        if(StringUtils.isNotBlank(queryDto.getUserId())){
            hql.append(" and studentId =:userId");
        }

        // The publishStatus filter is added only when the status is non-null; a null status
        // includes every status.
        if(queryDto.getPublishStatus() != null){
            hql.append(" and publishStatus =:publishStatus");
        }

        return super.getObjectListByHql(hql.toString(), queryDto );
    }
}
