/*
 * Lists TeachingChoiceClass rows for a year and semester, optionally for one task, ordered by
 * grade descending and then by major and class name. getList checks the query first. setParam then
 * builds the HQL and fills a parameter map in step, so each placeholder it appends gets a matching
 * map entry.
 */
package com.talvirio.cu.edu.choicecourse.manage.dao.impl;

import com.talvirio.component.dao.BaseDao;
import com.talvirio.cu.edu.choicecourse.manage.dao.ITeachingChoiceClassDao;
import com.talvirio.cu.edu.choicecourse.manage.dto.TeachclassChoiceQueryDto;
import com.talvirio.po.cu.edu.choicecourse.TeachingChoiceClass;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Repository;

@Repository
public class TeachingChoiceClassDaoImpl extends BaseDao<TeachingChoiceClass> implements ITeachingChoiceClassDao {

    @Override
    public List<TeachingChoiceClass> getList(TeachclassChoiceQueryDto query) {
        // Returns null, not an empty list, when the query, year or semester is missing; a year of
        // 0 or less still passes this check.
        if(query == null || query.getAcademicYear() == null
                || StringUtils.isBlank(query.getSemesterCode())) {
            return null;
        }
        Map<String, Object> param = new HashMap<>();
        StringBuffer hql = setParam(query, param);
        return super.getObjectListByHql(hql.toString(), param);
    }

    private StringBuffer setParam(TeachclassChoiceQueryDto query, Map<String, Object> param){
        StringBuffer hql = new StringBuffer();
        hql.append(" from TeachingChoiceClass where academicYear=:academicYear and semesterCode=:semesterCode ");
        param.put("academicYear",query.getAcademicYear());
        param.put("semesterCode",query.getSemesterCode());

        if(StringUtils.isNotBlank(query.getTeachingClassId())) {
            // The DTO's teachingClassId is compared with the theoreticalTaskId column under the
            // parameter name teachingClassId.
            hql.append(" and theoreticalTaskId=:teachingClassId");
            param.put("teachingClassId",query.getTeachingClassId());
        }
        hql.append(" order by grade desc, SORT_SIMPLIFIED_CHINESE(majorName), SORT_SIMPLIFIED_CHINESE(className)");
        return hql;
    }

}
