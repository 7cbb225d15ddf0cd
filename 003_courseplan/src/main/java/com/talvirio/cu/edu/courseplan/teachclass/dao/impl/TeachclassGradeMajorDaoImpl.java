/*
 * Reads grade-and-major-level teaching class rows for one academic year and semester, as a page or
 * as a full list. It follows the same pattern as the department query, but access is checked
 * against the caller's department list. It can also narrow by grade and major. Both public methods
 * return null unless the query has a year and a non-blank semester code. Both share setParam,
 * which builds the HQL and its parameter map together.
 */
package com.talvirio.cu.edu.courseplan.teachclass.dao.impl;

import com.talvirio.component.authority.DataAuthorityType;
import com.talvirio.component.authority.DataAuthorityUtils;
import com.talvirio.component.dao.BaseDao;
import com.talvirio.component.dao.SqlBuilder;
import com.talvirio.component.utils.Page;
import com.talvirio.cu.edu.courseplan.teachclass.dao.ITeachclassGradeMajorDao;
import com.talvirio.cu.edu.courseplan.teachclass.dto.TeachclassQueryDto;
import com.talvirio.po.cu.edu.courseplan.TeachclassGradeMajor;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Repository;

@Repository
public class TeachclassGradeMajorDaoImpl extends BaseDao<TeachclassGradeMajor> implements ITeachclassGradeMajorDao {
    @Override
    public Page<TeachclassGradeMajor> getPagedList(TeachclassQueryDto query) {
        if (query != null && query.getAcademicYear() != null && !StringUtils.isBlank(query.getSemesterCode())) {
            Map<String, Object> param = new HashMap<>();
            StringBuffer hql = setParam(query, param);
            // The unpaged query runs first to count every match. The paged query then fetches only
            // the requested rows with the same HQL and parameters.
            int totalRow = super.getObjectListByHql(hql.toString(), param).size();
            Page<TeachclassGradeMajor> page = super.getObjectListByHql(hql.toString(), param, query.getPageSize(), query.getPageIndex(), false);
            if (page != null) {
                // The full count replaces the page's total, so paging controls see every matching
                // row.
                page.setTotalRows(totalRow);
            }
            return page;
        }
        // A missing year or semester yields null, not an empty page.
        return null;
    }

    @Override
    public List<TeachclassGradeMajor> getList(TeachclassQueryDto query) {
        if (query != null && query.getAcademicYear() != null && !StringUtils.isBlank(query.getSemesterCode())) {
            Map<String, Object> param = new HashMap<>();
            StringBuffer hql = setParam(query, param);
            return super.getObjectListByHql(hql.toString(), param);
        }
        return null;
    }

    private StringBuffer setParam(TeachclassQueryDto query, Map<String, Object> param) {
        StringBuffer hql = new StringBuffer();
        hql.append("select DISTINCT new TeachclassGradeMajor( theoreticalTaskId, academicYear, semesterCode, majorName,");
        hql.append("majorId, department, grade, departmentName, departmentId, courseName,");
        hql.append("courseNo, credit, totalPeriod, theoryPeriod, experiPeriod, practicePeriod,");
        hql.append("otherPeriod, teachingMethodsCode, weeklyHours, continBlwdwnCount, arrangeWeeks,");
        hql.append("singleOrDoubleWeek, checkWayCode, teachingClassNo, teachingClassMemberCount,");
        hql.append("teachroomTypeCode, campusName, buildingName, teachroomName,");
        hql.append("solidLineSection, forbiddenLineSection, teacherIdAll, teacherNameAll)");
        hql.append("from TeachclassGradeMajor  where academicYear=:academicYear and semesterCode=:semesterCode ");
        param.put("academicYear", query.getAcademicYear());
        param.put("semesterCode", query.getSemesterCode());
        // Here the department filter reads getDepartment, and "-1" means "all departments", the
        // same as blank.
        if (StringUtils.isNotBlank(query.getDepartment()) && !query.getDepartment().equals("-1")) {
            if (!DataAuthorityUtils.isSystemAccount() && !DataAuthorityUtils.getDepartmentList().contains(query.getDepartment())) {//无权限
                // A non-system account asking for a department outside its department list gets
                // 1!=1, which empties the result. The departmentId parameter is still bound so the
                // map stays matched to the query.
                hql.append(" AND 1!=1");
            }
            hql.append(" and departmentId=:departmentId");
            param.put("departmentId", query.getDepartment());
        } else {
            // With no department chosen, rows are limited by the caller's DEPARTMENT data
            // authority rather than by commencement unit.
            hql.append(new StringBuilder(" AND ").append(DataAuthorityUtils.getUserDataAuthority(param, new DataAuthorityType[] { DataAuthorityType.DEPARTMENT })).toString());
        }
        // A grade of -1 means "any grade", just as null does, so no grade condition is added.
        if (query.getGrade() != null && query.getGrade() != -1) {
            hql.append(" and grade=:grade");
            param.put("grade", query.getGrade());
        }
        // A major of "-1" means "any major". Otherwise the value is compared with majorId.
        if (StringUtils.isNotBlank(query.getMajor()) && !query.getMajor().equals("-1")) {
            hql.append(" and majorId=:major");
            param.put("major", query.getMajor());
        }
        if (StringUtils.isNotBlank(query.getCourse())) {
            hql.append(" and (courseName like :course or courseNo like :course)");
            param.put("course", SqlBuilder.LikeAllAndReplace(query.getCourse()));
        }
        if (StringUtils.isNotBlank(query.getTeacher())) {
            hql.append(" and (teacherName like :teacher or teacherNo like :teacher)");
            param.put("teacher", SqlBuilder.LikeAllAndReplace(query.getTeacher()));
        }

        // Rows are ordered by grade first, then by department name, major name and teaching class
        // number through SORT_SIMPLIFIED_CHINESE.
        hql.append(" order by grade , SORT_SIMPLIFIED_CHINESE(departmentName) asc, SORT_SIMPLIFIED_CHINESE(majorName), SORT_SIMPLIFIED_CHINESE(teachingClassNo) asc");
        return hql;
    }
}
