/*
 * Builds an HQL query over student course-choice records and returns one page of them. The public
 * method checks the academic year and semester and applies the caller's data-authority limits by
 * one of two unit fields. It then hands off to one of two private helpers that add optional
 * filters and the ordering. The query text and the dto go together into getObjectListByHql, so
 * values written back into the dto here are the ones the query sees.
 */
package com.talvirio.cu.edu.choicecourse.result.dao.impl;

import com.talvirio.component.authority.DataAuthorityUtils;
import com.talvirio.component.dao.BaseDao;
import com.talvirio.component.dao.SqlBuilder;
import com.talvirio.component.utils.Page;
import com.talvirio.cu.edu.choicecourse.result.dao.IChoiceResultDao;
import com.talvirio.cu.edu.choicecourse.result.dto.ChoiceResultQueryDto;
import com.talvirio.po.cu.edu.choicecourse.TeachingChoiceStudent;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Repository;

@Repository
public class ChoiceResultDaoImpl extends BaseDao<TeachingChoiceStudent> implements IChoiceResultDao {

    @Override
    public Page<TeachingChoiceStudent> getPagedList(ChoiceResultQueryDto dto, int page, int size) {
        StringBuffer hql = new StringBuffer(" from TeachingChoiceStudent where 1=1 ");
        // Without a positive academic year and a non-blank semester code no query runs; for
        // example academicYear 0 or a semesterCode of spaces yields an empty page built with 0 and
        // an empty list.
        if (dto.getAcademicYear() == null || dto.getAcademicYear() <= 0|| StringUtils.isBlank(dto.getSemesterCode())) {
            Page<TeachingChoiceStudent> pageResult = new Page<TeachingChoiceStudent>(size, page, 0);
            pageResult.setList(new ArrayList<>());
            return pageResult;
        }
        hql.append(" and academicYear=:academicYear and semesterCode =:semesterCode ");

        // The flag picks the scope: true restricts the student's departmentId against the
        // department list, false restricts openDepartmentId against the commencement unit list,
        // each with its own helper and ordering.
        if (dto.getFlag()) {
            if (StringUtils.isNotBlank(dto.getDepartmentId())) {
                // A named department outside a non-system account's department list returns an
                // empty page instead of a query; system accounts skip this check.
                if (!DataAuthorityUtils.isSystemAccount() && !DataAuthorityUtils.getDepartmentList().contains(dto.getDepartmentId())) {//无权限
                    Page<TeachingChoiceStudent> pageResult = new Page<TeachingChoiceStudent>(size, page, 0);
                    pageResult.setList(new ArrayList<>());
                    return pageResult;
                }
                hql.append(" and departmentId =:departmentId");
            } else if (!DataAuthorityUtils.isSystemAccount()) {
                List<String> list = DataAuthorityUtils.getDepartmentList();
                // An empty list leaves nothing visible, so an empty page is returned before an
                // in() clause over no values is built.
                if(list.size()==0){
                    Page<TeachingChoiceStudent> pageResult = new Page<TeachingChoiceStudent>(size, page, 0);
                    pageResult.setList(new ArrayList<>());
                    return pageResult;
                }
                // Stored in the dto so the :departmentIdList parameter can be filled from it.
                dto.setDepartmentIdList(list);
                hql.append(" and departmentId in(:departmentIdList)");
            }
            // The restrictions above must be appended before the helper runs, because the helper
            // ends the text with its order by clause.
            hql = this.getQueryHql(hql, dto);
        } else {
            if (StringUtils.isNotBlank(dto.getOpenDepartmentId())) {
                if (!DataAuthorityUtils.isSystemAccount() && !DataAuthorityUtils.getCommencementUnitList().contains(dto.getOpenDepartmentId())) {//无权限
                    Page<TeachingChoiceStudent> pageResult = new Page<TeachingChoiceStudent>(size, page, 0);
                    pageResult.setList(new ArrayList<>());
                    return pageResult;
                }
                hql.append(" and openDepartmentId =:openDepartmentId");
            } else if (!DataAuthorityUtils.isSystemAccount()) {
                List<String> list = DataAuthorityUtils.getCommencementUnitList();
                if(list.size()==0){
                    Page<TeachingChoiceStudent> pageResult = new Page<TeachingChoiceStudent>(size, page, 0);
                    pageResult.setList(new ArrayList<>());
                    return pageResult;
                }
                dto.setOpenDepartmentIdList(list);
                hql.append(" and openDepartmentId in(:openDepartmentIdList)");
            }
            hql = this.getTeachingClassQueryHql(hql, dto);
        }
        Page<TeachingChoiceStudent> pageResult = super.getObjectListByHql(hql.toString(), dto, size, page,
                false);
        return pageResult;


    }

    /**
     * Adds the optional filters for the student-scoped view and its fixed ordering; a null or -1
     * grade or choiceWay and any blank string field add no condition.
     */
    private StringBuffer getQueryHql(StringBuffer hql, ChoiceResultQueryDto dto) {
        if (dto.getGrade() != null && dto.getGrade() != -1) {
            hql.append(" and grade =:grade");
        }
        if (StringUtils.isNotBlank(dto.getMajorId())) {
            hql.append(" and majorId =:majorId");
        }
        if (StringUtils.isNotBlank(dto.getClassId())) {
            hql.append(" and classId =:classId");
        }
        if (StringUtils.isNotBlank(dto.getStudentName())) {
            // The dto value is replaced by the form SqlBuilder returns, and one parameter is
            // matched against both student name and student number.
            dto.setStudentName(SqlBuilder.LikeAllAndReplace(dto.getStudentName()));
            hql.append(" and (studentName LIKE :studentName or studentNo LIKE :studentName) ");
        }
        if (StringUtils.isNotBlank(dto.getCourseTypeCode())) {
            hql.append(" and courseTypeCode =:courseTypeCode ");
        }
        if (StringUtils.isNotBlank(dto.getCourseAttributeCode())) {
            hql.append(" and courseAttributeCode =:courseAttributeCode ");
        }
        if (dto.getChoiceWay() != null && dto.getChoiceWay() != -1) {
            hql.append(" and choiceWay =:choiceWay");
        }
        if (StringUtils.isNotBlank(dto.getCourseName())) {
            dto.setCourseName(SqlBuilder.LikeAllAndReplace(dto.getCourseName()));
            hql.append(" and (courseName LIKE :courseName or courseNo LIKE :courseName) ");
        }
        // Must stay last; larger grade values come first, then department, major, class, student
        // number and course number.
        hql.append(
                " order by grade DESC, SORT_SIMPLIFIED_CHINESE(departmentName) ASC,SORT_SIMPLIFIED_CHINESE(majorName) ASC,SORT_SIMPLIFIED_CHINESE(className) ASC,SORT_SIMPLIFIED_CHINESE(studentNo) ASC,SORT_SIMPLIFIED_CHINESE(courseNo) ASC");
        return hql;
    }

    /**
     * Adds optional course and theoretical task filters for the offering-unit view, then orders by
     * offering unit and teaching class before the student fields.
     */
    private StringBuffer getTeachingClassQueryHql(StringBuffer hql, ChoiceResultQueryDto dto) {

        if (StringUtils.isNotBlank(dto.getCourseId())) {
            hql.append(" and courseId =:courseId ");
        }
        if (StringUtils.isNotBlank(dto.getTheoreticalTaskId())) {
            hql.append(" and theoreticalTaskId=:theoreticalTaskId ");
        }
        hql.append(
                " order by SORT_SIMPLIFIED_CHINESE(openDepartmentName) ASC,SORT_SIMPLIFIED_CHINESE(teachingClassNo) ASC, grade DESC, SORT_SIMPLIFIED_CHINESE(departmentName) ASC,SORT_SIMPLIFIED_CHINESE(majorName) ASC,SORT_SIMPLIFIED_CHINESE(className) ASC,SORT_SIMPLIFIED_CHINESE(studentNo) ASC ");

        return hql;
    }
}
