/*
 * Lists TeacherServiceTeachingChoiceStudent rows for one year, semester and theoretical task. The
 * caller can set the sort order through the DTO's orderBySql text when that text passes
 * ORDER_BY_PATTERN. Otherwise rows are sorted by class name, then by student number.
 */
package com.talvirio.cu.edu.choicecourse.manage.dao.impl;

import com.talvirio.component.dao.BaseDao;
import com.talvirio.cu.edu.choicecourse.manage.dao.ITeacherServiceTeachingChoiceStudentDao;
import com.talvirio.cu.edu.choicecourse.manage.dto.TeacherServiceTeachingStudentQueryDto;
import com.talvirio.po.cu.edu.choicecourse.TeacherServiceTeachingChoiceStudent;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Repository;

@Repository
public class TeacherServiceTeachingChoiceStudentDaoImpl extends BaseDao<TeacherServiceTeachingChoiceStudent> implements ITeacherServiceTeachingChoiceStudentDao {

    /**
     * Matches one sort item, either name(dotted.name) or a dotted name, optionally followed by asc
     * or desc; for example SORT_SIMPLIFIED_CHINESE(className) desc or t.studentNo.
     */
    private static final String ORDER_ITEM = "(?:\\w+\\s*\\(\\s*\\w+(?:\\.\\w+)*\\s*\\)|\\w+(?:\\.\\w+)*)(?:\\s+(?:asc|desc))?";

    /**
     * The whole string must be one or more ORDER_ITEMs separated by commas, in any letter case,
     * with surrounding spaces allowed; "className desc, studentNo" matches, but text containing a
     * semicolon or quotes does not.
     */
    private static final Pattern ORDER_BY_PATTERN = Pattern.compile("^\\s*" + ORDER_ITEM + "(?:\\s*,\\s*" + ORDER_ITEM + ")*\\s*$", Pattern.CASE_INSENSITIVE);

    @Override
    public List<TeacherServiceTeachingChoiceStudent> getList(TeacherServiceTeachingStudentQueryDto queryDto) {
        StringBuffer hql = new StringBuffer(" from TeacherServiceTeachingChoiceStudent where 1=1 ");
        // All three keys are required; otherwise an empty list is returned without a query.
        if (queryDto.getAcademicYear() != null && queryDto.getAcademicYear() > 0 && StringUtils.isNotBlank(queryDto.getSemesterCode()) && StringUtils.isNotBlank(queryDto.getTheoreticalTaskId())){

            hql.append(" and academicYear=:academicYear and semesterCode =:semesterCode and theoreticalTaskId=:theoreticalTaskId");

            // An empty or non-matching orderBySql falls back to the default order instead of being
            // rejected.
            if (StringUtils.isEmpty( queryDto.getOrderBySql() ) || !ORDER_BY_PATTERN.matcher( queryDto.getOrderBySql() ).matches()){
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
