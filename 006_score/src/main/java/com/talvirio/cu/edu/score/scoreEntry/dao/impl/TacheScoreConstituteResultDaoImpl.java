/*
 * Queries the read-only result rows (TacheScoreSetResult) that list each class and course together
 * with whether a score composition has been set. getTacheScoreSetPagedList serves the filtered,
 * sorted, paged listing. getTacheScoreSetNum returns the rows that still lack a composition. Both
 * methods apply the same data-scope rule: unless the caller is a system account, rows are limited
 * to the opening departments returned by DataAuthorityUtils. Both also write derived values back
 * into queryDto so that they can be bound as named parameters.
 */
package com.talvirio.cu.edu.score.scoreEntry.dao.impl;

import com.talvirio.component.authority.DataAuthorityUtils;
import com.talvirio.component.dao.BaseDao;
import com.talvirio.component.utils.Page;
import com.talvirio.cu.edu.score.scoreEntry.dao.ITacheScoreConstituteResultDao;
import com.talvirio.cu.edu.score.scoreEntry.dto.TacheScoreConstituteQueryDto;
import com.talvirio.po.cu.edu.score.TacheScoreSetResult;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Repository;

/**
 * 教务成绩提交查询数据接口实现类
 *
 *
 */
@Repository
public class TacheScoreConstituteResultDaoImpl extends BaseDao<TacheScoreSetResult> implements ITacheScoreConstituteResultDao {

    @Override
    public Page<TacheScoreSetResult> getTacheScoreSetPagedList(TacheScoreConstituteQueryDto queryDto,int pageIndex,int pageSize) {
        StringBuilder sb = new StringBuilder();
        sb.append("Select t from  TacheScoreSetResult t where 1=1 ");

        //如果是系统管理账号，那么可以查看所有数据，如果不是，那么只能查看管辖范围内的数据
        if ((queryDto.getIsAuthority()==null||((queryDto.getIsAuthority()!=null)&&queryDto.getIsAuthority()))&&!DataAuthorityUtils.isSystemAccount()) {
            // This point is reached when isAuthority is null or true and the caller is not a
            // system account. Passing isAuthority false turns the scope limit off.
            List<String> openDepartmentIdList = DataAuthorityUtils.getCommencementUnitList();
            // An empty scope list adds an always-false condition, so the caller sees no rows at
            // all.
            if (openDepartmentIdList.size() == 0) {
                sb.append(" AND 1!=1 ");
            } else {
                // The list is stored on the DTO because the HQL binds it as the named parameter
                // openDepartmentIdList.
                queryDto.setOpenDepartmentIdList(openDepartmentIdList);
                sb.append(" and t.openDepartmentId in :openDepartmentIdList ");
            }
        }

        // The semester arrives as "year_code", and "-1" means any semester. For example, "5_2"
        // sets academicYear 5 and semesterCode "2". Text without "_" makes the index 1 lookup
        // throw. A non-numeric year makes parseInt throw.
        if(StringUtils.isNoneBlank(queryDto.getSemester())&&!queryDto.getSemester().equals("-1")){
            Integer academicYear = Integer.parseInt(queryDto.getSemester().split("_")[0]);
            String semesterCode = queryDto.getSemester().split("_")[1];
            queryDto.setAcademicYear(academicYear);
            queryDto.setSemesterCode(semesterCode);
            sb.append(" and t.academicYear=:academicYear and t.semesterCode =:semesterCode ");
        }

        if(StringUtils.isNotBlank(queryDto.getOpenDepartmentId())){
            sb.append(" and t.openDepartmentId =:openDepartmentId ");
        }

        if(StringUtils.isNotBlank(queryDto.getCourseId())){
            sb.append(" and (t.courseNo like :courseId or t.name like :courseId)");
            // The course filter is wrapped in % for a substring match on either courseNo or name:
            // "MA" becomes "%MA%". The DTO is changed in place, so the caller sees the wrapped
            // value afterwards.
            queryDto.setCourseId(new StringBuilder("%").append(queryDto.getCourseId()).append("%").toString());
        }

        if(StringUtils.isNotBlank(queryDto.getTacheTypeCode())){
            sb.append(" and t.tacheTypeCode =:tacheTypeCode ");
        }

        // A grade of -1 means all grades.
        if(queryDto.getGrade()!=null&&queryDto.getGrade()!=-1){
            sb.append(" and t.grade =:grade ");
        }

        if(StringUtils.isNotBlank(queryDto.getDepartmentId())){
            sb.append(" and t.departmentId =:departmentId");
        }

        if(StringUtils.isNotBlank(queryDto.getMajorId())){
            sb.append(" and t.majorId =:majorId ");
        }

        if(StringUtils.isNotBlank(queryDto.getClassId())){
            sb.append(" and t.classId =:classId ");
        }

        // Status 1 keeps rows whose scoreRegimenId is set, which means a composition exists. Any
        // other non-null status keeps only the rows without one.
        if(queryDto.getStatus()!=null){
            if(queryDto.getStatus()==1){
                sb.append(" and t.scoreRegimenId is not null ");
            }else{
                sb.append(" and t.scoreRegimenId is null ");
            }
        }

        // Sorts by opening department, course number, grade, department, major and class. The name
        // columns go through the database function SORT_SIMPLIFIED_CHINESE.
        sb.append(" order by  SORT_SIMPLIFIED_CHINESE(t.openDepartmentName) asc, SORT_SIMPLIFIED_CHINESE(t.courseNo) asc,t.grade asc,SORT_SIMPLIFIED_CHINESE(t.departmentName) asc,SORT_SIMPLIFIED_CHINESE(t.majorName) asc,SORT_SIMPLIFIED_CHINESE(t.className) asc ");
        // The base method takes pageSize before pageIndex, the reverse of this method's own
        // parameter order.
        Page<TacheScoreSetResult> page = super.getObjectListByHql(sb.toString(), queryDto,pageSize,pageIndex,false);
        return page;
    }

    /**
     * 计算没有设置成绩组成的班级数目
     * @param queryDto
     * @return
     */
    @Override
    public List<TacheScoreSetResult> getTacheScoreSetNum(TacheScoreConstituteQueryDto queryDto) {
        // Applies only the scope and semester filters, with no paging. It returns the matching
        // rows themselves, not a number.
        StringBuilder sb = new StringBuilder();
        sb.append("Select t from  TacheScoreSetResult t where 1=1 ");

        //如果是系统管理账号，那么可以查看所有数据，如果不是，那么只能查看管辖范围内的数据
        if ((queryDto.getIsAuthority()==null||((queryDto.getIsAuthority()!=null)&&queryDto.getIsAuthority()))&&!DataAuthorityUtils.isSystemAccount()) {
            List<String> openDepartmentIdList = DataAuthorityUtils.getCommencementUnitList();
            if (openDepartmentIdList.size() == 0) {
                sb.append(" and 1!=1 ");
            } else {
                queryDto.setOpenDepartmentIdList(openDepartmentIdList);
                sb.append(" and t.openDepartmentId in :openDepartmentIdList ");
            }
        }

        if(StringUtils.isNoneBlank(queryDto.getSemester())&&!queryDto.getSemester().equals("-1")){
            Integer academicYear = Integer.parseInt(queryDto.getSemester().split("_")[0]);
            String semesterCode = queryDto.getSemester().split("_")[1];
            queryDto.setAcademicYear(academicYear);
            queryDto.setSemesterCode(semesterCode);
            sb.append(" and t.academicYear=:academicYear and t.semesterCode =:semesterCode ");
        }

        // This condition is always added, so only rows with no score composition are returned.
        sb.append(" and t.scoreRegimenId is null ");
        return super.getObjectListByHql(sb.toString(),queryDto);
    }
}
