/*
 * Builds and runs a paged HQL query over ChoiceAlienChange records for one academic year and
 * semester, narrowed by optional filters taken from the query DTO, which also supplies the named
 * parameter values. Department scope comes from DataAuthorityUtils. System accounts see every
 * department and other users see only the departments in their list. A request outside that scope
 * yields an empty page rather than an error. Results are sorted through SORT_SIMPLIFIED_CHINESE on
 * category, grade, department, major and student number.
 */
package com.talvirio.cu.edu.choicecourse.manage.dao.impl;

import com.talvirio.component.authority.DataAuthorityUtils;
import com.talvirio.component.dao.BaseDao;
import com.talvirio.component.dao.SqlBuilder;
import com.talvirio.component.utils.Page;
import com.talvirio.cu.edu.choicecourse.manage.dao.IChoiceAlienChangeDao;
import com.talvirio.cu.edu.choicecourse.manage.dto.ChoiceAlienChangeQueryDto;
import com.talvirio.po.cu.edu.choicecourse.ChoiceAlienChange;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Repository;

@Repository
public class ChoiceAlienChangeDaoImpl extends BaseDao<ChoiceAlienChange> implements IChoiceAlienChangeDao {

    @Override
    public Page<ChoiceAlienChange> getPagedList(ChoiceAlienChangeQueryDto queryDto, int pageIndex, int pageSize) {
        StringBuffer hql = new StringBuffer(" from com.talvirio.po.cu.edu.choicecourse.ChoiceAlienChange where 1=1 ");
        // A null or non-positive year or a blank semester skips the query and returns an empty
        // page of the requested size and index.
        if (queryDto.getAcademicYear() != null && queryDto.getAcademicYear() > 0 && StringUtils.isNoneBlank(queryDto.getSemesterCode())){
            hql.append(" and academicYear=:academicYear and semesterCode =:semesterCode ");

            // The value -1 means no category filter, as it does for department and major below.
            if(StringUtils.isNoneBlank(queryDto.getAlienChangeCategoryCode()) && !queryDto.getAlienChangeCategoryCode().equals("-1")){
                hql.append(" and alienChangeCategoryCode =:alienChangeCategoryCode");
            }

            if (queryDto.getGrade() != null && queryDto.getGrade() > 0){
                hql.append(" and grade =:grade");
            }

            if (StringUtils.isNotBlank(queryDto.getDepartmentId()) && !queryDto.getDepartmentId().equals("-1")) {
                // A named department outside a non-system user's list returns an empty page before
                // any query runs.
                if (!DataAuthorityUtils.isSystemAccount() && !DataAuthorityUtils.getDepartmentList().contains(queryDto.getDepartmentId())) {//无权限
                    Page<ChoiceAlienChange> page = new Page<ChoiceAlienChange>(pageSize, pageIndex, 0);
                    page.setList(new ArrayList<ChoiceAlienChange>());
                    return page;
                }
                hql.append(" and departmentId =:departmentId");
            } else {
                if (!DataAuthorityUtils.isSystemAccount()) {
                    List<String> list = DataAuthorityUtils.getDepartmentList();
                    if (list.size() == 0) {//无权限
                        Page<ChoiceAlienChange> page = new Page<ChoiceAlienChange>(pageSize, pageIndex, 0);
                        page.setList(new ArrayList<ChoiceAlienChange>());
                        return page;
                    } else {//有部分权限
                        // The permitted list is put on the DTO so the :departmentIdList
                        // placeholder has a value; system accounts get no department condition at
                        // all.
                        queryDto.setDepartmentIdList(list);
                        hql.append(" and departmentId in(:departmentIdList)");
                    }
                }
            }

            if(StringUtils.isNoneBlank(queryDto.getMajorId()) && !queryDto.getMajorId().equals("-1")){
                hql.append(" and majorId =:majorId");
            }

            if (StringUtils.isNoneBlank(queryDto.getStudentNo())) {
                // Overwrites the DTO's studentNo with its LikeAllAndReplace form, which changes
                // the caller's DTO; one pattern is matched against both number and name.
                queryDto.setStudentNo(SqlBuilder.LikeAllAndReplace(queryDto.getStudentNo()));
                hql.append(" and (studentNo LIKE :studentNo or studentName LIKE :studentNo) ");
            }

            // A null or negative status adds no condition, a positive one matches exactly, and 0
            // (next block) selects rows whose status is NULL; for example 3 gives
            // choiceProcessStatus = 3.
            if (queryDto.getChoiceProcessStatus() != null && queryDto.getChoiceProcessStatus() > 0){
                hql.append(" and choiceProcessStatus =:choiceProcessStatus");
            }

            if (queryDto.getChoiceProcessStatus() != null && queryDto.getChoiceProcessStatus().equals(0)){
                hql.append(" and choiceProcessStatus IS NULL ");
            }

            hql.append(" order by SORT_SIMPLIFIED_CHINESE(alienChangeCategoryName) ASC,SORT_SIMPLIFIED_CHINESE(grade) ASC, SORT_SIMPLIFIED_CHINESE(departmentName) ASC,SORT_SIMPLIFIED_CHINESE(majorName) ASC,SORT_SIMPLIFIED_CHINESE(studentNo) ASC");
            Page<ChoiceAlienChange> pageResult = super.getObjectListByHql(hql.toString(), queryDto, pageSize, pageIndex, false);
            return pageResult;
        }else {
            Page<ChoiceAlienChange> page = new Page<ChoiceAlienChange>(pageSize, pageIndex, 0);
            page.setList(new ArrayList<ChoiceAlienChange>());
            return page;
        }
    }
}
