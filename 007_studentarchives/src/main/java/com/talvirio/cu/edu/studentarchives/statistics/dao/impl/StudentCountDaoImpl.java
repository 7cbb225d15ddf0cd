/*
 * Builds and runs an HQL query over StudentCount for one semester. The query is narrowed by
 * optional training level, department and class filters and by the caller's department authority,
 * then sorted by the orderBy key. The query DTO doubles as the parameter source, so any value
 * bound into the HQL is set on it first.
 */
package com.talvirio.cu.edu.studentarchives.statistics.dao.impl;

import com.talvirio.component.authority.DataAuthorityUtils;
import com.talvirio.component.dao.BaseDao;
import com.talvirio.cu.edu.studentarchives.statistics.dao.IStudentCountDao;
import com.talvirio.cu.edu.studentarchives.statistics.dto.QueryStudentRollDto;
import com.talvirio.metadata.enumeration.studentarchives.StatisticsOrderBy;
import com.talvirio.po.cu.edu.studentarchives.StudentCount;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Repository;

@Repository
public class StudentCountDaoImpl extends BaseDao<StudentCount> implements IStudentCountDao {
    @Override
    public List<StudentCount> getList(QueryStudentRollDto queryStudentRollDto,String orderBy) {
        String trainingLevelCode  = queryStudentRollDto.getTrainingLevelCode();
        String departmentId = queryStudentRollDto.getDepartmentId();
        String classId = queryStudentRollDto.getClassId();
        StringBuffer hql = new StringBuffer();
        hql.append(" from StudentCount where academicYearSemester = :academicYearSemester");

        // An empty value or the sentinel "-1" means no filter on that field; only real ids add a
        // condition.
        if(StringUtils.isNoneEmpty(trainingLevelCode)&&!trainingLevelCode.equals("-1")){
            hql.append(" and trainingLevelCode = :trainingLevelCode");
        }
        if(StringUtils.isNoneEmpty(departmentId)&&!departmentId.equals("-1")){
            hql.append(" and departmentId = :departmentId");
        }
        if(StringUtils.isNoneEmpty(classId)&&!classId.equals("-1")){
            hql.append(" and classId = :classId");
        }
        if(!DataAuthorityUtils.isSystemAccount()) {
            List<String> departmentIdList = DataAuthorityUtils.getDepartmentList();
            // A non-system account with no departments gets an always-false condition, so the
            // result is empty rather than unrestricted.
            if (departmentIdList.size() == 0) {
                hql.append(" AND 1!=1 ");
            } else {
                queryStudentRollDto.setDepartmentIdList(departmentIdList);
                hql.append(" and departmentId in :departmentIdList ");
            }
        }
        // A null orderBy throws NullPointerException. A value that matches neither DEPARTMENT nor
        // CLASSINFO leaves the query without ORDER BY.
        if(orderBy.equals(StatisticsOrderBy.DEPARTMENT.getDescribe())){
            hql.append(" ORDER BY SORT_SIMPLIFIED_CHINESE(departmentNo) ");
        }else if(orderBy.equals(StatisticsOrderBy.CLASSINFO.getDescribe())){
            hql.append(" ORDER BY SORT_SIMPLIFIED_CHINESE(className) ");
        }


        List<StudentCount> studentCountList = super.getObjectListByHql(hql.toString(),queryStudentRollDto);
        return studentCountList;
    }
}
