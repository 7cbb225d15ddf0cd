/*
 * Loads, deletes and saves single TeachingClassStudent rows by id through BaseDao. getExistList
 * finds existing rows that match the DTO's year, semester, task and user filters.
 */
package com.talvirio.cu.edu.choicecourse.manage.dao.impl;

import com.talvirio.component.dao.BaseDao;
import com.talvirio.cu.edu.choicecourse.manage.dao.ITeachingClassStudentDao;
import com.talvirio.cu.edu.choicecourse.manage.dto.TeachingStudentQueryDto;
import com.talvirio.po.cu.edu.choicecourse.TeachingClassStudent;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Repository;

@Repository
public class TeachingClassStudentDaoImpl extends BaseDao<TeachingClassStudent> implements ITeachingClassStudentDao {

    @Override
    public TeachingClassStudent getItem(String teachingClassStudentId) {
        return super.getObjectById(TeachingClassStudent.class,teachingClassStudentId);
    }

    @Override
    public void delete(String teachingClassStudentId) {
        super.deleteObjectById(TeachingClassStudent.class,teachingClassStudentId);
    }

    @Override
    public void add(TeachingClassStudent teachingClassStudent) {
        super.saveObject(teachingClassStudent);
    }

    @Override
    public List<TeachingClassStudent> getExistList(TeachingStudentQueryDto queryDto) {
        StringBuffer hql = new StringBuffer(" from TeachingClassStudent where 1=1 ");
        // Unlike the other lists, a missing year or semester only drops that condition, and the
        // query still runs.
        if (queryDto.getAcademicYear() != null && queryDto.getAcademicYear() > 0 && StringUtils.isNotBlank(queryDto.getSemesterCode())){

            hql.append(" and academicYear=:academicYear and semesterCode =:semesterCode ");
        }

        if (StringUtils.isNotBlank(queryDto.getTheoreticalTaskId())){
            hql.append(" and theoreticalTaskId=:theoreticalTaskId ");
        }

        if(queryDto.getUserIdList() !=null && queryDto.getUserIdList().size()>0){
            hql.append(" and userId in(:userIdList)");
        }

        // This can combine with the single theoreticalTaskId condition above, in which case a row
        // must satisfy both.
        if(queryDto.getTheoreticalTaskIdList() !=null && queryDto.getTheoreticalTaskIdList().size()>0){
            hql.append(" and theoreticalTaskId in(:theoreticalTaskIdList)");
        }

        // With no usable filter, the HQL holds only the 1=1 clause, so every TeachingClassStudent
        // row is returned; the DTO supplies the parameter values.
        return super.getObjectListByHql(hql.toString(),queryDto);
    }

}
