/*
 * Builds an HQL query over course-choice log entries and returns one page of them, ordered by
 * student, course and teaching class with the newest entry first within each group. Filters apply
 * only when academic year and semester are given. The department condition also enforces the
 * caller's data authority, and any rejected request comes back as an empty page.
 */
package com.talvirio.cu.edu.choicecourse.result.dao.impl;

import com.talvirio.component.authority.DataAuthorityUtils;
import com.talvirio.component.dao.BaseDao;
import com.talvirio.component.dao.SqlBuilder;
import com.talvirio.component.utils.Page;
import com.talvirio.cu.edu.choicecourse.result.dao.IChoiceResultLogDao;
import com.talvirio.cu.edu.choicecourse.result.dto.ChoiceResultLogQueryDto;
import com.talvirio.po.cu.edu.choicecourse.ChoiceResultLog;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Repository;

/**
 * 选课日志表的dao层
 */
@Repository
public class ChoiceResultLogDaoImpl extends BaseDao<ChoiceResultLog> implements IChoiceResultLogDao {

    @Override
    public Page<ChoiceResultLog> getPagedList(ChoiceResultLogQueryDto dto, int page, int size) {
        StringBuffer hql = new StringBuffer(" from com.talvirio.po.cu.edu.choicecourse.ChoiceResultLog where 1=1 ");
        // Year and semester are required: a missing or non-positive year or a blank semester skips
        // straight to the empty page at the end.
        if (dto.getAcademicYear() != null && dto.getAcademicYear() > 0 && StringUtils.isNoneBlank(dto.getSemesterCode())) {
            hql.append(" and academicYear=:academicYear and semesterCode =:semesterCode ");
            // Throughout this method "-1" for round, department, major or class means no filter,
            // as does a grade or choiceWay of zero or below.
            if (StringUtils.isNoneBlank(dto.getRoundId()) && !dto.getRoundId().equals("-1")) {
                hql.append(" and roundId =:roundId");
            }
            if (dto.getGrade() != null && dto.getGrade() > 0) {
                hql.append(" and grade =:grade");
            }
            // A department of "-1" falls to the else branch, so a non-system account is then
            // limited to its department list, just as when none is given.
            if (StringUtils.isNotBlank(dto.getDepartmentId()) && !dto.getDepartmentId().equals("-1")) {
                if (!DataAuthorityUtils.isSystemAccount() && !DataAuthorityUtils.getDepartmentList().contains(dto.getDepartmentId())) {//无权限
                    Page<ChoiceResultLog> pageResult = new Page<ChoiceResultLog>(size, page, 0);
                    pageResult.setList(new ArrayList<>());
                    return pageResult;
                }
                hql.append(" and departmentId =:departmentId");
            } else if (!DataAuthorityUtils.isSystemAccount()) {
                List<String> list = DataAuthorityUtils.getDepartmentList();
                //说明无数据权限
                if(list.size()==0){
                    Page<ChoiceResultLog> pageResult = new Page<ChoiceResultLog>(size, page, 0);
                    pageResult.setList(new ArrayList<>());
                    return pageResult;
                }
                // Stored in the dto so :departmentIdList can be bound.
                dto.setDepartmentIdList(list);
                hql.append(" and departmentId in(:departmentIdList)");
            }
            if (StringUtils.isNoneBlank(dto.getMajorId()) && !dto.getMajorId().equals("-1")) {
                hql.append(" and majorId =:majorId");
            }
            if (StringUtils.isNoneBlank(dto.getClassId()) && !dto.getClassId().equals("-1")) {
                hql.append(" and classId =:classId");
            }
            if (StringUtils.isNoneBlank(dto.getStudentNo())) {
                // The converted value replaces the dto field; one parameter then matches either
                // student number or student name.
                dto.setStudentNo(SqlBuilder.LikeAllAndReplace(dto.getStudentNo()));
                hql.append(" and (studentNo LIKE :studentNo or studentName LIKE :studentNo) ");
            }
            if (StringUtils.isNoneBlank(dto.getCourseNo())) {
                dto.setCourseNo(SqlBuilder.LikeAllAndReplace(dto.getCourseNo()));
                hql.append(" and (courseNo LIKE :courseNo or courseName LIKE :courseNo) ");
            }

            if (dto.getChoiceWay() != null && dto.getChoiceWay() > 0) {
                hql.append(" and choiceWay =:choiceWay");
            }

            // createTime DESC puts the latest entry first among rows equal on the earlier keys.
            hql.append(" order by SORT_SIMPLIFIED_CHINESE(studentNo) ASC,SORT_SIMPLIFIED_CHINESE(courseNo) ASC, SORT_SIMPLIFIED_CHINESE(teachingClassNo) ASC,createTime DESC");
            Page<ChoiceResultLog> pageResult = super.getObjectListByHql(hql.toString(), dto, size, page,
                    false);
            return pageResult;
        }
        // Reached only when the year or semester check fails.
        Page<ChoiceResultLog> pageResult = new Page<ChoiceResultLog>(size, page, 0);
        pageResult.setList(new ArrayList<>());
        return pageResult;
    }
}
