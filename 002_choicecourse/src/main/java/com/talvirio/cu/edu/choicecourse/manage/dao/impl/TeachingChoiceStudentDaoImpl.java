/*
 * Lists TeachingChoiceStudent rows for one academic year and semester, narrowed by optional task,
 * class, name-or-number search and user-id filters from the DTO, which also supplies the named
 * parameter values. Rows are ordered by class name, then by student number.
 */
package com.talvirio.cu.edu.choicecourse.manage.dao.impl;

import com.talvirio.component.dao.BaseDao;
import com.talvirio.component.dao.SqlBuilder;
import com.talvirio.cu.edu.choicecourse.manage.dao.ITeachingChoiceStudentDao;
import com.talvirio.cu.edu.choicecourse.manage.dto.TeachingStudentQueryDto;
import com.talvirio.po.cu.edu.choicecourse.TeachingChoiceStudent;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Repository;

@Repository
public class TeachingChoiceStudentDaoImpl extends BaseDao<TeachingChoiceStudent> implements ITeachingChoiceStudentDao {

    @Override
    public List<TeachingChoiceStudent> getList(TeachingStudentQueryDto queryDto) {
        StringBuffer hql = new StringBuffer(" from TeachingChoiceStudent where 1=1 ");
        // A positive year and a non-blank semester are required; otherwise an empty list comes
        // back without a query.
        if (queryDto.getAcademicYear() != null && queryDto.getAcademicYear() > 0 && StringUtils.isNotBlank(queryDto.getSemesterCode())){

            hql.append(" and academicYear=:academicYear and semesterCode =:semesterCode ");

            if (StringUtils.isNotBlank(queryDto.getTheoreticalTaskId())){
                hql.append(" and theoreticalTaskId=:theoreticalTaskId ");
            }

            if (StringUtils.isNotBlank(queryDto.getClassId())) {
                hql.append(" and classId =:classId");
            }

            if (StringUtils.isNotBlank(queryDto.getStudentName())) {
                // The DTO's studentName is replaced by its LikeAllAndReplace form, so the caller
                // sees the changed value; one pattern is tested against both name and number.
                queryDto.setStudentName(SqlBuilder.LikeAllAndReplace(queryDto.getStudentName()));
                hql.append(" and (studentName LIKE :studentName or studentNo LIKE :studentName) ");
            }

            // A null or empty user-id list adds no restriction, so rows for every user in scope
            // are returned.
            if(queryDto.getUserIdList() !=null && queryDto.getUserIdList().size()>0){
                hql.append(" and userId in(:userIdList)");
            }

            hql.append(" order by SORT_SIMPLIFIED_CHINESE(className) ASC,SORT_SIMPLIFIED_CHINESE(studentNo) ASC");
            return super.getObjectListByHql(hql.toString(),queryDto);
        }else {
            return new ArrayList<>();
        }
    }
}
