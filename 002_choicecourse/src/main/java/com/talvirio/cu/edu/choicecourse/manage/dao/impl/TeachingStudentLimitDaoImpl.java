/*
 * Lists TeachingStudentLimit rows for a year, semester and theoretical task, ordered by user id
 * and course type. It keeps the TopCreditLimit rows and, when the DTO gives enough detail, also
 * the matching core-curriculum and course-type limits.
 */
package com.talvirio.cu.edu.choicecourse.manage.dao.impl;

import com.talvirio.component.dao.BaseDao;
import com.talvirio.cu.edu.choicecourse.manage.dao.ITeachingStudentLimitDao;
import com.talvirio.cu.edu.choicecourse.manage.dto.TeachingStudentQueryDto;
import com.talvirio.metadata.enumeration.trainplan.IsCoreCurriculum;
import com.talvirio.po.cu.edu.choicecourse.TeachingStudentLimit;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Repository;

@Repository
public class TeachingStudentLimitDaoImpl extends BaseDao<TeachingStudentLimit> implements ITeachingStudentLimitDao {

    @Override
    public List<TeachingStudentLimit> getList(TeachingStudentQueryDto queryDto) {
        StringBuffer hql = new StringBuffer(" from TeachingStudentLimit where 1=1 ");
        if (queryDto.getAcademicYear() != null && queryDto.getAcademicYear() > 0 && StringUtils.isNotBlank(queryDto.getSemesterCode())){

            hql.append(" and academicYear=:academicYear and semesterCode =:semesterCode ");

            // The task id is also required; without it an empty list is returned.
            if (StringUtils.isNotBlank(queryDto.getTheoreticalTaskId())){
                hql.append(" and theoreticalTaskId=:theoreticalTaskId ");

                if (StringUtils.isNotBlank(queryDto.getClassId())) {
                    hql.append(" and classId =:classId");
                }

                // The alternatives are ORed inside one bracket so they stay within the surrounding
                // AND chain. With isCoreCurriculum equal to IsCoreCurriculum.Yes, attribute A and
                // type T, the clause reads TopCreditLimit or (CoreCurriculum and A) or (T and A).
                // With no attribute it is TopCreditLimit alone.
                StringBuffer hqlType = new StringBuffer(" courseTypeCode='TopCreditLimit' ");
                // 如果是核心课程
                if(queryDto.getIsCoreCurriculum() !=null && queryDto.getCourseAttributeCode() != null && queryDto.getIsCoreCurriculum().equals(IsCoreCurriculum.Yes.getValue())){
                    hqlType.append(" or (courseTypeCode='CoreCurriculum' and courseAttributeCode=:courseAttributeCode) ");
                }
                // 自选课程限制数
                if(queryDto.getCourseTypeCode() != null && queryDto.getCourseAttributeCode() != null ){
                    // This is added whenever the type and attribute are both non-null, even if
                    // they are empty strings.
                    hqlType.append(" or (courseTypeCode=:courseTypeCode and courseAttributeCode=:courseAttributeCode) ");
                }
                hql.append(" and ("+hqlType+") ");

                // userId and userIdList may both apply, in which case a row must match both.
                if(StringUtils.isNotBlank(queryDto.getUserId())) {
                    hql.append(" and userId=:userId ");
                }
                if(queryDto.getUserIdList() !=null && queryDto.getUserIdList().size()>0){
                    hql.append(" and userId in(:userIdList)");
                }

                hql.append(" order by userId ASC,courseTypeCode ASC");
                return super.getObjectListByHql(hql.toString(),queryDto);
            }else {
                return new ArrayList<>();
            }
        }else {
            return new ArrayList<>();
        }
    }
}
