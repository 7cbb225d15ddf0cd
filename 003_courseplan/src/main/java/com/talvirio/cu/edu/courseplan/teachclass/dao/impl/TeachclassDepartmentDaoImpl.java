/*
 * Reads department-level teaching class rows for one academic year and semester, either one page
 * at a time or as a full list. Both public methods need a non-null query with a year and a
 * non-blank semester code, and return null otherwise. Both build their query through setParam,
 * which writes the HQL text and fills the named-parameter map together, so each placeholder has a
 * bound value. Department access is checked through DataAuthorityUtils, either against a chosen
 * department or through a generated authority clause.
 */
package com.talvirio.cu.edu.courseplan.teachclass.dao.impl;

import com.talvirio.component.authority.DataAuthorityType;
import com.talvirio.component.authority.DataAuthorityUtils;
import com.talvirio.component.dao.BaseDao;
import com.talvirio.component.dao.SqlBuilder;
import com.talvirio.component.utils.Page;
import com.talvirio.cu.edu.courseplan.teachclass.dao.ITeachclassDepartmentDao;
import com.talvirio.cu.edu.courseplan.teachclass.dto.TeachclassQueryDto;
import com.talvirio.po.cu.edu.courseplan.TeachclassDepartment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Repository;

@Repository
public class TeachclassDepartmentDaoImpl extends BaseDao<TeachclassDepartment> implements ITeachclassDepartmentDao {

    @Override
    public Page<TeachclassDepartment> getPagedList(TeachclassQueryDto query) {
        if (query != null && query.getAcademicYear() != null && !StringUtils.isBlank(query.getSemesterCode())) {
            Map<String, Object> param = new HashMap<>();
            StringBuffer hql = setParam(query, param);
            // The total count comes from running the whole unpaged query and taking the size of
            // its result. The same HQL and parameters are then run again for just the requested
            // page.
            int totalRow = super.getObjectListByHql(hql.toString(), param).size();
            Page<TeachclassDepartment> page = super.getObjectListByHql(hql.toString(), param, query.getPageSize(), query.getPageIndex(), false);
            if (page != null) {
                // The total found above replaces whatever total the paged call set, so the page
                // reports every matching row rather than only the rows on this page.
                page.setTotalRows(totalRow);
            }
            return page;
        }
        // A missing year or semester gives null, not an empty page, so callers must check for
        // null.
        return null;
    }
    
    @Override
    public List<TeachclassDepartment> getList(TeachclassQueryDto query) {
        if (query != null&& query.getAcademicYear() != null && !StringUtils.isBlank(query.getSemesterCode())) {
            Map<String, Object> param = new HashMap<>();
            StringBuffer hql = setParam(query, param);
            return super.getObjectListByHql(hql.toString(), param);
        }
        return null;
    }
    
    /**
     * Each optional filter appends its clause and puts its parameter in the same step. The order
     * by is appended last, so any new filter has to go before it.
     */
    private StringBuffer setParam(TeachclassQueryDto query,Map<String, Object> param ){
        StringBuffer hql = new StringBuffer();
        hql.append("select DISTINCT new TeachclassDepartment(id, academicYear, semesterCode, departmentName,");
        hql.append("departmentId, courseName, courseNo, credit, totalPeriod, theoryPeriod,");
        hql.append("experiPeriod, practicePeriod, otherPeriod, teachingMethodsCode, weeklyHours,");
        hql.append("continBlwdwnCount, arrangeWeeks, singleOrDoubleWeek, checkWayCode,");
        hql.append("teachingClassNo, teachingClassMemberCount, teachroomTypeCode, campusName,");
        hql.append("buildingName, teachroomName, solidLineSection, forbiddenLineSection,");
        hql.append(" teacherIdAll, teacherNameAll)");
        // The trailing space keeps the next appended clause apart from the semester placeholder.
        hql.append(" from TeachclassDepartment where academicYear=:academicYear and semesterCode=:semesterCode ");
        param.put("academicYear", query.getAcademicYear());
        param.put("semesterCode", query.getSemesterCode());
        // A department of "-1" counts as "all departments" and takes the else branch, the same as
        // a blank one.
        if (StringUtils.isNotBlank(query.getDepartmentId()) && !query.getDepartmentId().equals("-1") ) {
            if (!DataAuthorityUtils.isSystemAccount() && !DataAuthorityUtils.getCommencementUnitList().contains(query.getDepartmentId())) {//无权限
                // For a non-system account whose commencement-unit list lacks this department,
                // 1!=1 makes the whole where clause false, so no rows come back. The departmentId
                // parameter is still bound below, which keeps the map matched to the placeholders.
                hql.append(" AND 1!=1");
            }
            hql.append(" and departmentId=:departmentId");
            param.put("departmentId", query.getDepartmentId());
        }else{
            // With no department chosen, rows are limited by the caller's commencement-unit data
            // authority. The clause text comes from getUserDataAuthority, which is handed the same
            // parameter map.
            hql.append(new StringBuilder(" AND ").append(DataAuthorityUtils.getUserDataAuthority(param, new DataAuthorityType[] { DataAuthorityType.COMMENCEMENT_UNIT })).toString());
        }
        if (StringUtils.isNotBlank(query.getCourse())) {
            hql.append(" and (courseName like :course or courseNo like :course)");
            // A single :course value is matched against both the course name and the course
            // number.
            param.put("course", SqlBuilder.LikeAllAndReplace(query.getCourse()));
        }
        if (StringUtils.isNotBlank(query.getTeacher())) {
            hql.append(" and (teacherName like :teacher or teacherNo like :teacher)");
            param.put("teacher", SqlBuilder.LikeAllAndReplace(query.getTeacher()));
        }
        if(StringUtils.isNotBlank(query.getCourseNo())){
            hql.append(" and courseNo=:courseNo");
            param.put("courseNo", query.getCourseNo());
        }
        if(StringUtils.isNotBlank(query.getTeachingClassNo())){
            hql.append(" and teachingClassNo=:teachingClassNo");
            param.put("teachingClassNo", query.getTeachingClassNo());
        }
   
        // Rows are ordered by department name and then by teaching class number, each passed
        // through the SORT_SIMPLIFIED_CHINESE database function.
        hql.append(" order by  SORT_SIMPLIFIED_CHINESE(departmentName), SORT_SIMPLIFIED_CHINESE(teachingClassNo)");
        return hql;
    }
    
}
