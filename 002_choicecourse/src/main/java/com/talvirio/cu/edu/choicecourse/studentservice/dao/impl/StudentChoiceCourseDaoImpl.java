/*
 * Lists choice-course rows with an HQL query assembled from the query object. Round and class
 * filters are each added only when their value is non-blank, and the rows are sorted by course
 * number.
 */
package com.talvirio.cu.edu.choicecourse.studentservice.dao.impl;

import com.talvirio.component.dao.BaseDao;
import com.talvirio.cu.edu.choicecourse.studentservice.dao.IStudentChoiceCourseDao;
import com.talvirio.cu.edu.choicecourse.studentservice.dto.StudentChoiceCourseQueryDto;
import com.talvirio.po.cu.edu.choicecourse.StudentChoiceCourse;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Repository;

@Repository
public class StudentChoiceCourseDaoImpl extends BaseDao<StudentChoiceCourse> implements IStudentChoiceCourseDao {
    @Override
    public List<StudentChoiceCourse> getList(StudentChoiceCourseQueryDto queryDto) {
        // The "1=1" clause lets every optional filter below start with " and " whatever
        // combination is present.
        StringBuffer hql = new StringBuffer(" from "+ StudentChoiceCourse.class.getName()+" where 1=1 ");
        // A blank or null round drops its filter instead of matching empty values, so a query
        // object with neither round nor class returns every row; queryDto itself must not be null.
        if(StringUtils.isNoneBlank(queryDto.getRoundId())){
            hql.append(" and roundId =:roundId ");
        }
        if(StringUtils.isNoneBlank(queryDto.getClassId())){
            hql.append(" and classId =:classId");
        }
        // Ordering uses the database function SORT_SIMPLIFIED_CHINESE applied to courseNo.
        hql.append(" ORDER BY SORT_SIMPLIFIED_CHINESE(courseNo) ASC ");
       return super.getObjectListByHql(hql.toString(), queryDto );
    }
}
