/*
 * Builds and runs a paged HQL query over ChoiceResultManage rows for one academic year and
 * semester, with optional department, course and selection-count filters from the DTO. Unlike the
 * alien-change query, department scope is checked against the commencement-unit list from
 * DataAuthorityUtils. System accounts are unrestricted and other users are limited to their list.
 * Requests that are out of scope, or from users with an empty list, get an empty page. Rows are
 * ordered by department name, then by teaching class number.
 */
package com.talvirio.cu.edu.choicecourse.manage.dao.impl;

import com.talvirio.component.authority.DataAuthorityUtils;
import com.talvirio.component.dao.BaseDao;
import com.talvirio.component.dao.SqlBuilder;
import com.talvirio.component.utils.Page;
import com.talvirio.cu.edu.choicecourse.manage.dao.IChoiceResultManageDao;
import com.talvirio.cu.edu.choicecourse.manage.dto.ChoiceResultManageQueryDto;
import com.talvirio.po.cu.edu.choicecourse.ChoiceResultManage;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Repository;

@SuppressWarnings("all")
@Repository
public class ChoiceResultManageDaoImpl extends BaseDao<ChoiceResultManage> implements IChoiceResultManageDao {

    @Override
    public Page<ChoiceResultManage> getPagedList(ChoiceResultManageQueryDto queryDto, int pageIndex, int pageSize) {
        StringBuffer hql = new StringBuffer(" from com.talvirio.po.cu.edu.choicecourse.ChoiceResultManage where 1=1 ");
        // Without a positive year and a non-blank semester, no query runs and an empty page of the
        // requested size and index is returned.
        if (queryDto.getAcademicYear() != null && queryDto.getAcademicYear() > 0 && StringUtils.isNoneBlank(queryDto.getSemesterCode())){
            hql.append(" and academicYear=:academicYear and semesterCode =:semesterCode ");

            if (StringUtils.isNotBlank(queryDto.getDepartmentId()) && !queryDto.getDepartmentId().equals("-1")) {
                // A non-system user may request a department only if it appears in that user's
                // commencement-unit list.
                if (!DataAuthorityUtils.isSystemAccount() && !DataAuthorityUtils.getCommencementUnitList().contains(queryDto.getDepartmentId())) {//无权限
                    Page<ChoiceResultManage> page = new Page<ChoiceResultManage>(pageSize, pageIndex, 0);
                    page.setList(new ArrayList<ChoiceResultManage>());
                    return page;
                }
                hql.append(" and departmentId =:departmentId");
            } else {
                if (!DataAuthorityUtils.isSystemAccount()) {
                    List<String> list = DataAuthorityUtils.getCommencementUnitList();
                    // A non-system user with an empty commencement-unit list sees nothing;
                    // otherwise the list is set on the DTO to fill :departmentIdList.
                    if (list.size() == 0) {//无权限
                        Page<ChoiceResultManage> page = new Page<ChoiceResultManage>(pageSize, pageIndex, 0);
                        page.setList(new ArrayList<ChoiceResultManage>());
                        return page;
                    } else {//有部分权限
                        queryDto.setDepartmentIdList(list);
                        hql.append(" and departmentId in(:departmentIdList)");
                    }
                }
            }

            if (StringUtils.isNoneBlank(queryDto.getCourseTypeCode()) && !queryDto.getCourseTypeCode().equals("-1")){
                hql.append(" and courseTypeCode =:courseTypeCode");
            }

            if (StringUtils.isNoneBlank(queryDto.getCourseAttributeCode()) && !queryDto.getCourseAttributeCode().equals("-1")){
                hql.append(" and courseAttributeCode =:courseAttributeCode");
            }

            if (StringUtils.isNoneBlank(queryDto.getCourseNo())) {
                // Overwrites the DTO's courseNo with its LikeAllAndReplace form, so one pattern is
                // matched against either the course number or the course name.
                queryDto.setCourseNo(SqlBuilder.LikeAllAndReplace(queryDto.getCourseNo()));
                hql.append(" and (courseNo LIKE :courseNo or courseName LIKE :courseNo) ");
            }

            // Only null skips this filter; 0 keeps rows whose choicedNum is at most 0, since the
            // comparison is an upper bound and not an equality.
            if (queryDto.getChoicedNum() != null){
                hql.append(" and choicedNum <=:choicedNum");
            }


            hql.append(" order by SORT_SIMPLIFIED_CHINESE(departmentName) ASC,SORT_SIMPLIFIED_CHINESE(teachingClassNo) ASC");
            Page<ChoiceResultManage> pageResult = super.getObjectListByHql(hql.toString(), queryDto, pageSize, pageIndex, false);
            return pageResult;
        }else {
            Page<ChoiceResultManage> page = new Page<ChoiceResultManage>(pageSize, pageIndex, 0);
            page.setList(new ArrayList<ChoiceResultManage>());
            return page;
        }
    }


}
