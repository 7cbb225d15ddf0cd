/*
 * Lists a student's choice-detail rows for one semester. Nothing is queried until academic year,
 * semester and user are all present. An optional round filter follows, and the rows are sorted by
 * choice-way name and then by course number.
 */
package com.talvirio.cu.edu.choicecourse.studentservice.dao.impl;

import com.talvirio.component.dao.BaseDao;
import com.talvirio.cu.edu.choicecourse.studentservice.dao.IStudentChoiceDetailDao;
import com.talvirio.cu.edu.choicecourse.studentservice.dto.StudentChoiceDetailQueryDto;
import com.talvirio.metadata.enumeration.choicecourse.ChoiceWay;
import com.talvirio.po.cu.edu.choicecourse.StudentChoiceDetail;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Repository;

@Repository
public class StudentChoiceDetailDaoImpl extends BaseDao<StudentChoiceDetail> implements IStudentChoiceDetailDao {
    @Override
    public List<StudentChoiceDetail> getList(StudentChoiceDetailQueryDto queryDto) {
        StringBuffer hql = new StringBuffer(" from "+ StudentChoiceDetail.class.getName() +" where 1=1 ");
        // A null year, a year of zero or below, or a blank semester returns a fresh empty list
        // before any query runs.
        if(queryDto.getAcademicYear() == null || queryDto.getAcademicYear() <= 0 || StringUtils.isBlank(queryDto.getSemesterCode())){
            return new ArrayList<>();

        }
        hql.append(" and academicYear=:academicYear and semesterCode =:semesterCode ");

        // The user is mandatory here, unlike in the main-info and result DAOs; a blank user id
        // also yields an empty list.
        if (StringUtils.isBlank(queryDto.getUserId())) {
            return new ArrayList<>();
        }
        hql.append(" and userId =:userId");

        // With a blank round id no round filter is added, so choices from every round of that
        // semester are returned.
        if(StringUtils.isNotBlank(queryDto.getRoundId())){
            // the round filter also admits system-assigned choices, still within this user and semester
            hql.append(" and (roundId =:roundId or choiceWay ="+ ChoiceWay.SystemChoice.getValue() + ")");
        }
        // Ordering uses the database function SORT_SIMPLIFIED_CHINESE, first on choiceWayName and
        // then on courseNo.
        hql.append(" ORDER BY SORT_SIMPLIFIED_CHINESE(choiceWayName) ASC,SORT_SIMPLIFIED_CHINESE(courseNo) ASC ");
        return super.getObjectListByHql(hql.toString(), queryDto );
    }
}
