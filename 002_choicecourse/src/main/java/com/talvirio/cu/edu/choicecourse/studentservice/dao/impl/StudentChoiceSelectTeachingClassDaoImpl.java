/*
 * Lists the teaching classes of one course in one semester, sorted by teaching-class number.
 * Academic year, semester and course id are all required; a missing one yields an empty list.
 */
package com.talvirio.cu.edu.choicecourse.studentservice.dao.impl;

import com.talvirio.component.dao.BaseDao;
import com.talvirio.cu.edu.choicecourse.studentservice.dao.IStudentChoiceSelectTeachingClassDao;
import com.talvirio.cu.edu.choicecourse.studentservice.dto.StudentChoiceSelectTeachingClassQueryDto;
import com.talvirio.po.cu.edu.choicecourse.StudentChoiceTeachingClass;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Repository;

@Repository
public class StudentChoiceSelectTeachingClassDaoImpl extends BaseDao<StudentChoiceTeachingClass> implements IStudentChoiceSelectTeachingClassDao {
    @Override
    public List<StudentChoiceTeachingClass> getList(StudentChoiceSelectTeachingClassQueryDto queryDto) {
        StringBuffer hql = new StringBuffer(" from "+ StudentChoiceTeachingClass.class.getName()+" where 1=1 ");

        // Returns an empty list before querying when the year is null or not positive, or the
        // semester is blank.
        if(queryDto.getAcademicYear() ==null || queryDto.getAcademicYear()<=0 || StringUtils.isBlank(queryDto.getSemesterCode())){
            return new ArrayList<>();
        }
        hql.append(" and academicYear=:academicYear and semesterCode =:semesterCode ");

        // A blank course id also returns an empty list, so this query never spans several courses.
        if(StringUtils.isNotBlank(queryDto.getCourseId())){
            hql.append(" and courseId =:courseId");
        }else {
            return new ArrayList<>();
        }
        // Ordering uses the database function SORT_SIMPLIFIED_CHINESE on teachingClassNo.
        hql.append(" ORDER BY SORT_SIMPLIFIED_CHINESE(teachingClassNo) ASC ");
        return super.getObjectListByHql(hql.toString(), queryDto);
    }
}
