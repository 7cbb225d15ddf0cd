package com.talvirio.cu.edu.choicecourse.manage.dao.impl;

import com.talvirio.component.dao.BaseDao;
import com.talvirio.cu.edu.choicecourse.manage.dao.ITeacherServiceTeachingChoiceStudentDao;
import com.talvirio.cu.edu.choicecourse.manage.dto.TeacherServiceTeachingStudentQueryDto;
import com.talvirio.po.cu.edu.choicecourse.TeacherServiceTeachingChoiceStudent;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Repository;

@Repository
public class TeacherServiceTeachingChoiceStudentDaoImpl extends BaseDao<TeacherServiceTeachingChoiceStudent> implements ITeacherServiceTeachingChoiceStudentDao {

    @Override
    public List<TeacherServiceTeachingChoiceStudent> getList(TeacherServiceTeachingStudentQueryDto queryDto) {
        StringBuffer hql = new StringBuffer(" from TeacherServiceTeachingChoiceStudent where 1=1 ");
        if (queryDto.getAcademicYear() != null && queryDto.getAcademicYear() > 0 && StringUtils.isNotBlank(queryDto.getSemesterCode()) && StringUtils.isNotBlank(queryDto.getTheoreticalTaskId())){

            hql.append(" and academicYear=:academicYear and semesterCode =:semesterCode and theoreticalTaskId=:theoreticalTaskId");

            if (StringUtils.isEmpty( queryDto.getOrderBySql() )){
                hql.append(" order by SORT_SIMPLIFIED_CHINESE(className) ASC,SORT_SIMPLIFIED_CHINESE(studentNo) ASC");
            }else{
                hql.append(" order by ").append( queryDto.getOrderBySql() );
            }

            return super.getObjectListByHql(hql.toString(),queryDto);
        }else {
            return new ArrayList<>();
        }
    }
}
