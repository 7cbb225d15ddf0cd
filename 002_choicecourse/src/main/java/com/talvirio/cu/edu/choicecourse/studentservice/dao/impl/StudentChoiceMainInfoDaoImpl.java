/*
 * Lists main-info rows for one semester through HQL. Academic year and semester are required,
 * while the user filter is optional. No ORDER BY is added, so the row order is not fixed by this
 * query.
 */
package com.talvirio.cu.edu.choicecourse.studentservice.dao.impl;

import com.talvirio.component.dao.BaseDao;
import com.talvirio.cu.edu.choicecourse.studentservice.dao.IStudentChoiceMainInfoDao;
import com.talvirio.cu.edu.choicecourse.studentservice.dto.StudentChoiceMainInfoQueryDto;
import com.talvirio.po.cu.edu.choicecourse.StudentChoiceMainInfo;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Repository;

@Repository
public class StudentChoiceMainInfoDaoImpl extends BaseDao<StudentChoiceMainInfo> implements IStudentChoiceMainInfoDao {
    @Override
    public List<StudentChoiceMainInfo> getList(StudentChoiceMainInfoQueryDto queryDto) {
        StringBuffer hql = new StringBuffer(" from "+ StudentChoiceMainInfo.class.getName()+" where 1=1 ");
        // Returns an empty list without querying when the year is null or not positive, or the
        // semester is blank.
        if(queryDto.getAcademicYear() == null || queryDto.getAcademicYear() <=0 || StringUtils.isBlank(queryDto.getSemesterCode())){
            return new ArrayList<>();
        }
        hql.append(" and academicYear=:academicYear and semesterCode =:semesterCode ");

        // isNoneBlank with a single argument behaves like isNotBlank. With a blank user id, all
        // users' rows for the semester are returned.
        if(StringUtils.isNoneBlank(queryDto.getUserId())){
            hql.append(" and userId =:userId ");
        }
        return super.getObjectListByHql(hql.toString(), queryDto );
    }
}
