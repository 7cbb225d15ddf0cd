/*
 * Queries the score entry settings (TacheScoreEntrySet), which pair a course group with its
 * entering teacher. The paged listing, the count of groups without a teacher, and lookup by id all
 * live here. Unless the caller is a system account, both queries are limited to the departments
 * from DataAuthorityUtils.getDepartmentList. Both methods write parsed or wrapped values back into
 * queryDto so that the HQL can bind them.
 */
package com.talvirio.cu.edu.score.scoreEntry.dao.impl;

import com.talvirio.component.authority.DataAuthorityUtils;
import com.talvirio.component.dao.BaseDao;
import com.talvirio.component.utils.Page;
import com.talvirio.cu.edu.score.scoreEntry.dao.ITacheScoreEnterSetDao;
import com.talvirio.cu.edu.score.scoreEntry.dto.TacheScoreConstituteQueryDto;
import com.talvirio.po.cu.edu.score.TacheScoreEntrySet;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Repository;

/**
 * 教务触发成绩录入设置查询数据接口实现类
 *
 *
 */
@Repository
public class TacheScoreEntrySetDaoImpl extends BaseDao<TacheScoreEntrySet> implements ITacheScoreEnterSetDao {

    @Override
    public Page<TacheScoreEntrySet> getTacheScoreEntrySetPagedList(TacheScoreConstituteQueryDto queryDto,int pageIndex,int pageSize) {
        StringBuilder sb = new StringBuilder();
        sb.append("Select t from  TacheScoreEntrySet t where 1=1 ");

        //如果是系统管理账号，那么可以查看所有数据，如果不是，那么只能查看管辖范围内的数据
        if (!DataAuthorityUtils.isSystemAccount()) {
            // This scope is keyed on the department, unlike the opening-department scope used for
            // the result queries.
            List<String> departmentIdList = DataAuthorityUtils.getDepartmentList();
            if (departmentIdList.size() == 0) {
                // With no permitted departments, an always-false condition returns an empty page.
                sb.append(" AND 1!=1 ");
            } else {
                queryDto.setDepartmentIdList(departmentIdList);
                sb.append(" and t.departmentId in :departmentIdList ");
            }
        }

        // "year_code" is split into academicYear and semesterCode, and "-1" skips the filter. For
        // example, "5_2" gives 5 and "2". A value with no "_" throws on the index 1 lookup.
        if(StringUtils.isNoneBlank(queryDto.getSemester())&&!queryDto.getSemester().equals("-1")){
            Integer academicYear = Integer.parseInt(queryDto.getSemester().split("_")[0]);
            String semesterCode = queryDto.getSemester().split("_")[1];
            queryDto.setAcademicYear(academicYear);
            queryDto.setSemesterCode(semesterCode);
            sb.append(" and t.academicYear=:academicYear and t.semesterCode =:semesterCode ");
        }

        if(queryDto.getGrade()!=null&&queryDto.getGrade()!=-1){
            sb.append(" and t.grade =:grade ");
        }

        if(StringUtils.isNotBlank(queryDto.getDepartmentId())){
            sb.append(" and t.departmentId =:departmentId");
        }

        if(StringUtils.isNotBlank(queryDto.getMajorId())){
            sb.append(" and t.majorId =:majorId ");
        }

        // Course and teacher searches are wrapped in %. "Li" becomes "%Li%" and matches the number
        // or the name. The wrapped text replaces the original on the DTO.
        if(StringUtils.isNotBlank(queryDto.getCourseNameOrNo())){
            sb.append(" and (t.courseNo like :courseNameOrNo or t.courseName like :courseNameOrNo)");
            queryDto.setCourseNameOrNo(new StringBuilder("%").append(queryDto.getCourseNameOrNo()).append("%").toString());
        }

        if(StringUtils.isNotBlank(queryDto.getTacheTypeCode())){
            sb.append(" and t.tacheTypeCode =:tacheTypeCode ");
        }

        if(StringUtils.isNotBlank(queryDto.getTeacherNameorNo())){
            sb.append(" and (t.teacherNo like :teacherNameorNo or t.teacherName like :teacherNameorNo)");
            queryDto.setTeacherNameorNo(new StringBuilder("%").append(queryDto.getTeacherNameorNo()).append("%").toString());
        }

        // Status 1 means a teacher has been assigned, detected by a non-null teacherName. Any
        // other non-null status lists the unassigned groups.
        if(queryDto.getStatus()!=null){
            if(queryDto.getStatus()==1){
                sb.append(" and t.teacherName is not null ");
            }else{
                sb.append(" and t.teacherName is null ");
            }
        }

        sb.append(" order by t.grade asc, SORT_SIMPLIFIED_CHINESE(t.departmentName) asc ,SORT_SIMPLIFIED_CHINESE(t.majorName) asc ,t.courseNo asc,t.groupNo asc ");
        // The arguments go in pageSize-then-pageIndex order, the reverse of this method's
        // parameters.
        Page<TacheScoreEntrySet> page = super.getObjectListByHql(sb.toString(), queryDto,pageSize,pageIndex,false);
        return page;
    }

    @Override
    public TacheScoreEntrySet getItemById(String id) {
        return super.getObjectById(TacheScoreEntrySet.class, id);
    }

    /**
     * Counts the settings that have no teacher assigned. Only the semester and the data scope
     * narrow the count.
     */
    @Override
    public Integer getTacheScoreEntryNum(TacheScoreConstituteQueryDto queryDto) {
        StringBuilder sb = new StringBuilder();

        //如果学期为空 ，那么直接返回0
        if(StringUtils.isBlank(queryDto.getSemester()) || StringUtils.isBlank(queryDto.getSemester().split("_")[0])){
            // A blank semester returns 0 before any split. So does a semester whose year part is
            // blank, such as "_2". A value of "-1" passes this check.
            return 0;
        }

        sb.append("Select count(*) from  TacheScoreEntrySet t where t.teacherName is null ");
        // For "-1" no semester filter is added, so every unassigned setting in scope is counted.
        if (!queryDto.getSemester().equals("-1")) {
            Integer academicYear = Integer.parseInt(queryDto.getSemester().split("_")[0]);
            String semesterCode = queryDto.getSemester().split("_")[1];
            queryDto.setAcademicYear(academicYear);
            queryDto.setSemesterCode(semesterCode);
            sb.append(" and t.academicYear=:academicYear and t.semesterCode =:semesterCode ");
        }

        //如果是系统管理账号，那么可以查看所有数据，如果不是，那么只能查看管辖范围内的数据
        if (!DataAuthorityUtils.isSystemAccount()) {
            List<String> departmentIdList = DataAuthorityUtils.getDepartmentList();
            if (departmentIdList.size() == 0) {
                sb.append(" AND 1!=1 ");
            } else {
                queryDto.setDepartmentIdList(departmentIdList);
                sb.append(" and t.departmentId in :departmentIdList ");
            }
        }
        // The count comes from count(*) through getCountByHql, with the same DTO binding as the
        // list queries.
        return super.getCountByHql(sb.toString(),queryDto);
    }
}
