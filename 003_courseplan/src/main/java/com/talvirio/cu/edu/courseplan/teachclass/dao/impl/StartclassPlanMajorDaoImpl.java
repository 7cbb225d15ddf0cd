/*
 * Reads start-class-plan major rows, either as full entities or as DISTINCT projections of
 * department, department plus major, or grade. The mode flags are checked in the same order
 * (department, then major, then grade) when choosing the select clause and when choosing the ORDER
 * BY, so the two always agree. Only the projection modes add the user's department data-authority
 * clause. A null query returns null.
 */
package com.talvirio.cu.edu.courseplan.teachclass.dao.impl;

import com.talvirio.component.authority.DataAuthorityType;
import com.talvirio.component.authority.DataAuthorityUtils;
import com.talvirio.component.dao.BaseDao;
import com.talvirio.cu.edu.courseplan.teachclass.dao.IStartclassPlanMajorDao;
import com.talvirio.cu.edu.courseplan.teachclass.dto.StartclassPlanMajorQueryDto;
import com.talvirio.po.cu.edu.courseplan.StartclassPlanMajor;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Repository;

/**
 * 开班计划涉及专业持久层服务类
 *
 */
@Repository
public class StartclassPlanMajorDaoImpl extends BaseDao<StartclassPlanMajor> implements IStartclassPlanMajorDao {

    @Override
    public List<StartclassPlanMajor> getList(StartclassPlanMajorQueryDto query) {
        if (query != null) {
            StringBuffer hql = new StringBuffer();

            Map<String, Object> param = new HashMap<String, Object>();
            // Only the first true flag among department, major and grade takes effect. The
            // data-authority helper is handed the same parameter map as the rest of the query.
            if (query.isQueryDepartment()) {
                hql.append("select DISTINCT  new StartclassPlanMajor( m.departmentId,m.departmentName) FROM StartclassPlanMajor m WHERE 1=1 ");
                hql.append(" AND " + DataAuthorityUtils.getUserDataAuthority(param, DataAuthorityType.DEPARTMENT));
            } else if (query.isQueryMajor()) {
                hql.append("select DISTINCT  new StartclassPlanMajor( m.departmentId,m.departmentName,m.majorId, m.majorName) FROM StartclassPlanMajor m WHERE 1=1 ");
                hql.append(" AND " + DataAuthorityUtils.getUserDataAuthority(param, DataAuthorityType.DEPARTMENT));
            } else if (query.isQueryGrade()) {
                hql.append("select DISTINCT  new StartclassPlanMajor( m.grade) FROM StartclassPlanMajor m WHERE 1=1 ");
                hql.append(" AND " + DataAuthorityUtils.getUserDataAuthority(param, DataAuthorityType.DEPARTMENT));
            } else {
                hql.append("FROM StartclassPlanMajor m WHERE 1=1 ");
            }

            // Year and semester filter only as a pair; a year without a semester code, or the
            // reverse, filters on neither.
            if (query.getAcademicYear() != null && StringUtils.isNotBlank(query.getSemesterCode())) {
                hql.append(" and m.academicYear=:academicYear and m.semesterCode=:semesterCode ");
                param.put("academicYear", query.getAcademicYear());
                param.put("semesterCode", query.getSemesterCode());
            }
            // A grade of -1 or a departmentId of "-1" means all.
            if (query.getGrade() != null && query.getGrade() != -1) {
                hql.append(" AND m.grade =:grade ");
                param.put("grade", query.getGrade());
            }
            if (StringUtils.isNotBlank(query.getDepartmentId()) && !query.getDepartmentId().equals("-1")) {
                hql.append(" AND m.departmentId =:departmentId ");
                param.put("departmentId", query.getDepartmentId());
            }
            // A null or empty idList adds no id restriction rather than matching nothing.
            if (query.getIdList() != null && query.getIdList().size() > 0) {
                hql.append(" AND m.id IN :idList ");
                param.put("idList", query.getIdList());
            }
            if (StringUtils.isNotBlank(query.getCourseId())) {
                hql.append(" AND m.courseId = :courseId ");
                param.put("courseId", query.getCourseId());
            }

            // Grade projections get no ORDER BY; the full-entity mode sorts by department name,
            // then major name.
            if (query.isQueryDepartment()) {
                hql.append(" ORDER BY SORT_SIMPLIFIED_CHINESE(m.departmentName)");
            } else if (query.isQueryMajor()) {
                hql.append(" ORDER BY SORT_SIMPLIFIED_CHINESE(m.majorName)");
            } else if (!query.isQueryGrade()) {
                hql.append(" ORDER BY SORT_SIMPLIFIED_CHINESE(m.departmentName), SORT_SIMPLIFIED_CHINESE(m.majorName)");
            }
            return super.getObjectListByHql(hql.toString(), param);
        }
        return null;
    }

}
