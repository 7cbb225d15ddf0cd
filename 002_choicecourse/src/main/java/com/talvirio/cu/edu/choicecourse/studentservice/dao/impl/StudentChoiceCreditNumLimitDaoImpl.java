/*
 * Lists credit and count limit rows through an HQL query whose semester and user filters are each
 * optional. Rows come back in no explicit order because no ORDER BY is added.
 */
package com.talvirio.cu.edu.choicecourse.studentservice.dao.impl;

import com.talvirio.component.dao.BaseDao;
import com.talvirio.cu.edu.choicecourse.studentservice.dao.IStudentChoiceCreditNumLimitDao;
import com.talvirio.cu.edu.choicecourse.studentservice.dto.StudentChoiceCreditNumLimitQueryDto;
import com.talvirio.po.cu.edu.choicecourse.StudentChoiceCreditNumLimit;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Repository;

@Repository
public class StudentChoiceCreditNumLimitDaoImpl extends BaseDao<StudentChoiceCreditNumLimit> implements IStudentChoiceCreditNumLimitDao {
    @Override
    public List<StudentChoiceCreditNumLimit> getList(StudentChoiceCreditNumLimitQueryDto queryDto) {
        StringBuffer hql = new StringBuffer(" from "+ StudentChoiceCreditNumLimit.class.getName()+" where 1=1 ");

        // Year and semester are applied together or not at all. A positive year with a blank
        // semester adds neither filter, and so does a year of zero or below.
        if(queryDto.getAcademicYear()!=null && queryDto.getAcademicYear()>0 && StringUtils.isNotBlank(queryDto.getSemesterCode())){
            hql.append(" and academicYear=:academicYear and semesterCode =:semesterCode ");
        }

        // Without a user id the query spans all users, and with no filters at all it returns every
        // row.
        if(StringUtils.isNotBlank(queryDto.getUserId())){
            hql.append(" and userId =:userId");
        }

        return super.getObjectListByHql(hql.toString(), queryDto );
    }
}
