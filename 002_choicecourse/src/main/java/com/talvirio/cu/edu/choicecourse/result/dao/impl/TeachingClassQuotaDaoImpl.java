/*
 * Builds an HQL query over teaching-class quota records and returns one page, ordered by
 * department name and teaching class number. It needs an academic year and semester, checks the
 * requested department against the caller's authority, and returns an empty page for any rejected
 * request.
 */
package com.talvirio.cu.edu.choicecourse.result.dao.impl;

import com.talvirio.component.authority.DataAuthorityUtils;
import com.talvirio.component.dao.BaseDao;
import com.talvirio.component.dao.SqlBuilder;
import com.talvirio.component.utils.Page;
import com.talvirio.cu.edu.choicecourse.result.dao.ITeachingClassQuotaDao;
import com.talvirio.cu.edu.choicecourse.result.dto.TeachingClassQuotaQueryDto;
import com.talvirio.po.cu.edu.choicecourse.ChoiceResultManage;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Repository;

/**
 * 选课班级配额的dao层
 */
@Repository
public class TeachingClassQuotaDaoImpl extends BaseDao<ChoiceResultManage> implements ITeachingClassQuotaDao {
    @Override
    public Page<ChoiceResultManage> getPagedList(TeachingClassQuotaQueryDto dto, int page, int size) {
        StringBuffer hql = new StringBuffer(" from com.talvirio.po.cu.edu.choicecourse.ChoiceResultManage where 1=1 ");
        if (dto.getAcademicYear() != null && dto.getAcademicYear() > 0 && StringUtils.isNoneBlank(dto.getSemesterCode())) {
            hql.append(" and academicYear=:academicYear and semesterCode =:semesterCode ");

            // Here departmentId is checked against the commencement unit list, not the department
            // list; "-1" or blank applies that whole list to non-system accounts.
            if (StringUtils.isNotBlank(dto.getDepartmentId()) && !dto.getDepartmentId().equals("-1")) {
                if (!DataAuthorityUtils.isSystemAccount() && !DataAuthorityUtils.getCommencementUnitList().contains(dto.getDepartmentId())) {//无权限
                    Page<ChoiceResultManage> pageResult = new Page<ChoiceResultManage>(size, page, 0);
                    pageResult.setList(new ArrayList<>());
                    return pageResult;
                }
                hql.append(" and departmentId =:departmentId");
            } else if (!DataAuthorityUtils.isSystemAccount()) {
                List<String> list = DataAuthorityUtils.getCommencementUnitList();
                // No permitted units means nothing can be shown, so no query runs.
                if(list.size()==0){
                    Page<ChoiceResultManage> pageResult = new Page<ChoiceResultManage>(size, page, 0);
                    pageResult.setList(new ArrayList<>());
                    return pageResult;
                }
                dto.setDepartmentIdList(list);
                hql.append(" and departmentId in(:departmentIdList)");
            }
            if (StringUtils.isNoneBlank(dto.getCourseNo())) {
                // The rewritten value stays in the dto and is matched against both course number
                // and course name.
                dto.setCourseNo(SqlBuilder.LikeAllAndReplace(dto.getCourseNo()));
                hql.append(" and (courseNo LIKE :courseNo or courseName LIKE :courseNo) ");
            }
            // Both bounds are optional and inclusive; fromQuota 10 with endQuota 30 keeps quotaNum
            // 10 through 30, and a lower bound above the upper returns no rows.
            if (dto.getFromQuota() != null) {
                hql.append(" and quotaNum >=:fromQuota");
            }
            if (dto.getEndQuota() != null) {
                hql.append(" and quotaNum <=:endQuota");
            }
            hql.append(" order by SORT_SIMPLIFIED_CHINESE(departmentName) ASC,SORT_SIMPLIFIED_CHINESE(teachingClassNo) ASC");
            Page<ChoiceResultManage> pageResult = super.getObjectListByHql(hql.toString(), dto, size, page,
                    false);
            return pageResult;
        }
        // Reached only when the year or semester check fails.
        Page<ChoiceResultManage> pageResult = new Page<ChoiceResultManage>(size, page, 0);
        pageResult.setList(new ArrayList<>());
        return pageResult;
    }

}
