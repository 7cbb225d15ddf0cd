/*
 * Builds and runs HQL queries that list MajorTheoryForPrint rows, narrowed by the caller's
 * department data authority and then by the optional filters in a MajorTheoryQueryDto. Both
 * methods start from "where 1=1", append an authority clause, append one "and" clause per filled
 * filter, and sort by grade, departmentName, majorNo and courseNo, all ascending. The same DTO is
 * both the filter input and the parameter source handed to BaseDao, so any value a clause refers
 * to, such as departmentIdList, is written onto the DTO before the query runs.
 */
package com.talvirio.cu.edu.trainplan.majorTheory.dao.impl;

import com.talvirio.component.authority.DataAuthorityUtils;
import com.talvirio.component.dao.BaseDao;
import com.talvirio.component.dao.SqlBuilder;
import com.talvirio.cu.edu.trainplan.majorTheory.dao.IMajorTheoryForPrintDao;
import com.talvirio.cu.edu.trainplan.majorTheory.dto.MajorTheoryQueryDto;
import com.talvirio.po.cu.edu.trainplan.MajorTheoryForPrint;

import java.util.ArrayList;
import java.util.List;

import org.codehaus.plexus.util.StringUtils;
import org.springframework.stereotype.Repository;

@Repository
public class MajorTheoryForPrintDaoImpl extends BaseDao<MajorTheoryForPrint> implements IMajorTheoryForPrintDao {

    /**
     * Applies department authority only when isAuthority is null or true; false skips it. System
     * accounts are never restricted here.
     */
    @Override
    public List<MajorTheoryForPrint> getPagedList(MajorTheoryQueryDto majorTheoryQueryDto) {

        StringBuilder sb = new StringBuilder();
        sb.append(" from MajorTheoryForPrint ");

        // "1=1" lets every later clause begin with "and", whichever filters end up present.
        sb.append(" where 1=1 ");

        if (majorTheoryQueryDto.getIsAuthority() == null || (majorTheoryQueryDto.getIsAuthority() != null && majorTheoryQueryDto.getIsAuthority() == true)) {
            if (!DataAuthorityUtils.isSystemAccount()) {
                List<String> departmentIdList = DataAuthorityUtils.getDepartmentList();
                // A non-system account with no configured departments gets "1!=1", so the query
                // returns no rows instead of every department.
                if(departmentIdList.size()==0){
                    sb.append(" AND 1!=1 ");
                }else{
                    // The list is stored on the DTO because the ":departmentIdList" parameter is
                    // bound from it.
                    majorTheoryQueryDto.setDepartmentIdList(departmentIdList);
                    sb.append(" and departmentId in :departmentIdList ");
                }
            }
        }

        if (majorTheoryQueryDto != null) {

            // -1, like null, means "no filter" for courseOrTache and grade.
            if (majorTheoryQueryDto.getCourseOrTache() != null && majorTheoryQueryDto.getCourseOrTache() != -1) {
                sb.append(" and courseOrTache =:courseOrTache ");
            }

            if (majorTheoryQueryDto.getGrade() != null && majorTheoryQueryDto.getGrade() != -1) {
                sb.append(" and grade =:grade ");
            }

            if (StringUtils.isNotBlank(majorTheoryQueryDto.getDepartmentId())) {
                sb.append(" and departmentId =:departmentId ");
            }

            if (StringUtils.isNotBlank(majorTheoryQueryDto.getMajorId())) {
                sb.append(" and majorId =:majorId ");
            }

            if(StringUtils.isNotBlank(majorTheoryQueryDto.getCourseNo())){
                // The DTO's courseNo is overwritten with the LIKE pattern, and one parameter
                // matches either course number or name. A caller that reuses the DTO sees the
                // changed value.
                majorTheoryQueryDto.setCourseNo(SqlBuilder.LikeAllAndReplace(majorTheoryQueryDto.getCourseNo()));
                sb.append(" and (courseNo LIKE :courseNo or name LIKE :courseNo)");
            }

            if (StringUtils.isNotBlank(majorTheoryQueryDto.getBigCourseCode())) {
                sb.append(" and bigCourseCode =:bigCourseCode ");
            }

            if(StringUtils.isNotBlank(majorTheoryQueryDto.getKkDepartmentId())){
                sb.append(" and kkDepartmentId =:kkDepartmentId ");
            }

            if(StringUtils.isNotBlank(majorTheoryQueryDto.getTacheTypeCode())){
                sb.append(" and tacheTypeCode =:tacheTypeCode ");
            }

            if(StringUtils.isNotBlank(majorTheoryQueryDto.getTrainingLevelCode())){
                sb.append(" and trainingLevelCode =:trainingLevelCode ");
            }

        }

        // In HQL, "asc" applies only to courseNo, but the other keys also sort ascending by
        // default.
        sb.append(" order by grade,departmentName,majorNo,courseNo asc ");
        List<MajorTheoryForPrint> list = super.getObjectListByHql(sb.toString(), majorTheoryQueryDto);
        return list;
    }

    // 获取有权限操作的分页List 特殊权限-教务
    @Override
    public List<MajorTheoryForPrint> getCurrentTimeOpenPagedList(MajorTheoryQueryDto majorTheoryQueryDto, List<String> currentTimeDepartmentIdList) {

        StringBuilder sb = new StringBuilder();
        sb.append(" from MajorTheoryForPrint ");

        sb.append(" where 1=1 ");

        // This method ignores isAuthority, so the authority clause is applied to every non-system
        // account.
        if (!DataAuthorityUtils.isSystemAccount()) {

            List<String> departmentIdList = DataAuthorityUtils.getDepartmentList();
            //判断是否是教务的账号
            if (DataAuthorityUtils.isEducationAdministration()) {
                //教务账号按自身的院系权限过滤，未配置院系权限则查不到数据
                if (departmentIdList.size() == 0) {
                    sb.append(" AND 1!=1 ");
                } else {
                    majorTheoryQueryDto.setDepartmentIdList(departmentIdList);
                    sb.append(" and departmentId in :departmentIdList ");
                }
            } else {
                //非教务账号只能看到自身院系权限与当前开放院系的交集
                if (departmentIdList.size() == 0) {
                    sb.append(" AND 1!=1 ");
                } else if (currentTimeDepartmentIdList != null && currentTimeDepartmentIdList.size() > 0) {
                    List<String> retainList = new ArrayList<>();
                    for (String item : departmentIdList) {
                        if (currentTimeDepartmentIdList.contains(item)) {
                            retainList.add(item);
                        }
                    }
                    if (retainList != null && retainList.size() > 0) {
                        majorTheoryQueryDto.setDepartmentIdList(retainList);
                        sb.append(" and departmentId in :departmentIdList ");
                    } else {
                        sb.append(" AND 1!=1 ");
                    }
                } else {
                    // When the currently open department list is null or empty, a non-education
                    // account sees nothing, even if it has departments of its own.
                    sb.append(" AND 1!=1 ");
                }
            }

        }

        // These filters are the same as in getPagedList. A change to one method's filter list
        // usually needs the same change in the other.
        if (majorTheoryQueryDto != null) {

            if (majorTheoryQueryDto.getCourseOrTache() != null && majorTheoryQueryDto.getCourseOrTache() != -1) {
                sb.append(" and courseOrTache =:courseOrTache ");
            }

            if (majorTheoryQueryDto.getGrade() != null && majorTheoryQueryDto.getGrade() != -1) {
                sb.append(" and grade =:grade ");
            }

            if (StringUtils.isNotBlank(majorTheoryQueryDto.getDepartmentId())) {
                sb.append(" and departmentId =:departmentId ");
            }

            if (StringUtils.isNotBlank(majorTheoryQueryDto.getMajorId())) {
                sb.append(" and majorId =:majorId ");
            }

            if (StringUtils.isNotBlank(majorTheoryQueryDto.getCourseNo())) {
                majorTheoryQueryDto.setCourseNo(SqlBuilder.LikeAllAndReplace(majorTheoryQueryDto.getCourseNo()));
                sb.append(" and (courseNo LIKE :courseNo or name LIKE :courseNo)");
            }

            if (StringUtils.isNotBlank(majorTheoryQueryDto.getBigCourseCode())) {
                sb.append(" and bigCourseCode =:bigCourseCode ");
            }

            if (StringUtils.isNotBlank(majorTheoryQueryDto.getKkDepartmentId())) {
                sb.append(" and kkDepartmentId =:kkDepartmentId ");
            }

            if (StringUtils.isNotBlank(majorTheoryQueryDto.getTacheTypeCode())) {
                sb.append(" and tacheTypeCode =:tacheTypeCode ");
            }

            if (StringUtils.isNotBlank(majorTheoryQueryDto.getTrainingLevelCode())) {
                sb.append(" and trainingLevelCode =:trainingLevelCode ");
            }

        }

        sb.append(" order by grade,departmentName,majorNo,courseNo asc ");
        // departmentIdList on the DTO holds either the account's own departments or the
        // intersection, depending on the branch taken above.
        List<MajorTheoryForPrint> list = super.getObjectListByHql(sb.toString(), majorTheoryQueryDto);
        return list;
    }

}
