/*
 * Reads preset start-class plan settings for one semester, given as "year_code" such as 2017_1.
 * The private getParam builds the HQL and fills the parameter map for both the plain and the paged
 * list. It returns null when the semester is missing or malformed, and each public caller turns
 * that into an empty result. getParam also applies the commencement-unit data authority.
 */
package com.talvirio.cu.edu.courseplan.teachclass.dao.impl;

import com.talvirio.component.authority.DataAuthorityType;
import com.talvirio.component.authority.DataAuthorityUtils;
import com.talvirio.component.dao.BaseDao;
import com.talvirio.component.dao.SqlBuilder;
import com.talvirio.component.utils.Page;
import com.talvirio.cu.edu.courseplan.teachclass.dao.IStartclassPlanSettingsDao;
import com.talvirio.cu.edu.courseplan.teachclass.dto.StartclassPlanSettingsQueryDto;
import com.talvirio.po.cu.edu.courseplan.StartclassPlanSettings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Repository;

/**
 * 预设班级持久层服务类
 *
 */
@Repository
public class StartclassPlanSettingsDaoImpl extends BaseDao<StartclassPlanSettings> implements IStartclassPlanSettingsDao {

    @Override
    public List<StartclassPlanSettings> getList(StartclassPlanSettingsQueryDto query) {

        //获取hql
        Map<String, Object> param = new HashMap<String, Object>();
        // A null hql means the semester could not be parsed, so an empty list is returned without
        // querying.
        StringBuffer hql = getParam(query, param);
        if (hql == null) {
            return new ArrayList<StartclassPlanSettings>();
        }
        return super.getObjectListByHql(hql.toString(), param);
    }

    /**
     * 拼接查询hql并填充参数，学期格式不正确时返回null
     */
    private StringBuffer getParam(StartclassPlanSettingsQueryDto query, Map<String, Object> param) {
        StringBuffer hql = new StringBuffer("from StartclassPlanSettings WHERE 1=1 ");
        // A null query skips every filter, the semester check and the ordering, so all settings
        // rows are read.
        if (query != null) {
            // "2017_1" splits into 2017 and "1". "2017" or "2017_1_2" give the wrong part count
            // and end the build with null. A non-numeric year part makes Integer.parseInt throw
            // NumberFormatException.
            if (StringUtils.isNotBlank(query.getSemester()) && query.getSemester().split("_").length == 2) {
                String[] semester = query.getSemester().split("_");
                hql.append(" AND academicYear=:academicYear ");
                param.put("academicYear", Integer.parseInt(semester[0]));
                hql.append(" AND semesterCode=:semesterCode ");
                param.put("semesterCode", semester[1]);
            } else {
                return null;
            }
            if (StringUtils.isNotBlank(query.getDepartmentId())) {
                // Outside a system account, naming a department that is not among the user's
                // commencement units adds an always-false clause. The query then returns no rows,
                // though departmentId is still bound.
                if (!DataAuthorityUtils.isSystemAccount() && !DataAuthorityUtils.getCommencementUnitList().contains(query.getDepartmentId().trim())) {//无权限
                    hql.append(" AND 1!=1 ");
                }
                hql.append(" AND departmentId=:departmentId ");
                param.put("departmentId", query.getDepartmentId().trim());
            } else {
                // With no explicit department, rows are limited by the user's commencement-unit
                // data-authority clause.
                hql.append(" AND " + DataAuthorityUtils.getUserDataAuthority(param, DataAuthorityType.COMMENCEMENT_UNIT));
            }
            if (StringUtils.isNotBlank(query.getCourseName())) {
                // The same keyword is matched against the course number or the course name, each
                // wrapped by SqlBuilder.LikeAllAndReplace.
                hql.append(" AND (courseNo like :courseNo OR courseName like :courseName )");
                param.put("courseNo", SqlBuilder.LikeAllAndReplace(query.getCourseName()));
                param.put("courseName", SqlBuilder.LikeAllAndReplace(query.getCourseName()));
            }
            if (StringUtils.isNotBlank(query.getCourseTypeCode())) {
                hql.append(" AND courseTypeCode =:courseTypeCode");
                param.put("courseTypeCode", query.getCourseTypeCode().trim());
            }
            //课程属性
            if (StringUtils.isNotBlank(query.getCourseAttributeCode())) {
                hql.append(" AND courseAttributeCode =:courseAttributeCode");
                param.put("courseAttributeCode", query.getCourseAttributeCode().trim());
            }
            //按布课完成状态筛选：0未完成，1已完成
            if (query.getStatus() != null) {
                // Status 0 keeps plans whose unSettingCount exceeds settingCount, and status 1
                // keeps plans where the two are equal. Any other value adds no condition.
                if (query.getStatus() == 0) {
                    hql.append(" AND unSettingCount - settingCount > 0 ");
                } else if (query.getStatus() == 1) {
                    hql.append(" AND unSettingCount - settingCount = 0 ");
                }
            }
            // startclassPanId is the last sort key, so rows with equal department and course
            // number still come back in a fixed order.
            hql.append(" ORDER BY SORT_SIMPLIFIED_CHINESE(departmentName), SORT_SIMPLIFIED_CHINESE(courseNo), startclassPanId");
        }
        return hql;
    }

    @Override
    public StartclassPlanSettings getItem(String id) {
        // The id is wrapped in % on both sides, so any startclassPanId containing it matches, and
        // a single object is expected back.
        return (StartclassPlanSettings) super.getSingeObjectByHql("from StartclassPlanSettings where startclassPanId like ?", "%" + id + "%", false);
    }

    @Override
    public Page<StartclassPlanSettings> getPagedList(StartclassPlanSettingsQueryDto query) {
        // The semester is checked before getParam runs, so getParam never returns null here. A
        // malformed semester yields an empty Page constructed with 0.
        if (!StringUtils.isNotBlank(query.getSemester()) || query.getSemester().split("_").length != 2) {
            Page<StartclassPlanSettings> page = new Page<StartclassPlanSettings>(0);
            page.setList(new ArrayList<StartclassPlanSettings>());
            return page;
        }
        //获取hql
        Map<String, Object> param = new HashMap<String, Object>();
        StringBuffer hql = getParam(query, param);
        // Paging is delegated to BaseDao with the query's page size and page index.
        return super.getObjectListByHql(hql.toString(), param, query.getPageSize(), query.getPageIndex(), false);
    }
}
