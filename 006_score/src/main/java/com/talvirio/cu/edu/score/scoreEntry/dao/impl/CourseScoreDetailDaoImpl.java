/*
 * Queries CourseScoreDetail rows unpaged, ordered by student number. When the DTO asks for it and
 * the caller is not a system account, the query is restricted to the authorised opening
 * departments. Each optional filter adds an "and" clause after the fixed "1=1", which lets clauses
 * be appended in any combination. When a department restriction applies, the authorised list is
 * written into the DTO so the :openDepartmentIdList placeholder has a value.
 */
package com.talvirio.cu.edu.score.scoreEntry.dao.impl;

import com.talvirio.component.authority.DataAuthorityUtils;
import com.talvirio.component.dao.BaseDao;
import com.talvirio.cu.edu.score.scoreEntry.dao.ICourseScoreDetailDao;
import com.talvirio.cu.edu.score.scoreEntry.dto.CourseScoreEntryQueryDto;
import com.talvirio.po.cu.edu.score.CourseScoreDetail;

import java.util.List;

/**
 * Description:
 * 考试录入详情
 */
public class CourseScoreDetailDaoImpl extends BaseDao<CourseScoreDetail> implements ICourseScoreDetailDao {

    /**
     * 根据查询条件查询数据
     * 查询没有做分页处理
     *
     * @param courseScoreEntryQueryDto
     * @return
     */
    @Override
    public List<CourseScoreDetail> getList(CourseScoreEntryQueryDto courseScoreEntryQueryDto) {
        StringBuilder sb = new StringBuilder();
        sb.append(" select cse from CourseScoreDetail cse ");
        sb.append(" where 1=1 ");

        // A null DTO skips every filter, so all detail rows are returned, sorted by student
        // number.
        if (courseScoreEntryQueryDto != null) {
            // The restriction applies only when isAuthority is explicitly TRUE. A null or FALSE
            // value, or a system account, leaves department access unfiltered.
            if (courseScoreEntryQueryDto.getIsAuthority() != null && courseScoreEntryQueryDto.getIsAuthority() && !DataAuthorityUtils.isSystemAccount()) {
                //如果不是系统管理员, 就进行数据权限设置
                List<String> openDepartmentIdList = DataAuthorityUtils.getCommencementUnitList();
                // An empty authorised list appends an always-false condition, so the result is
                // empty rather than unrestricted.
                if (openDepartmentIdList.size() == 0) {
                    //如果没有授权数据, 就拦截所有数据
                    sb.append(" and 1!=1 ");
                } else {
                    //如果有授权数据, 就根据已有授权数据拦截
                    courseScoreEntryQueryDto.setOpenDepartmentIdList(openDepartmentIdList);
                    // For example, with authorised units ["D1","D2"], only rows whose
                    // openDepartmentId is D1 or D2 remain, after which the other filters narrow
                    // the set further.
                    sb.append(" and cse.openDepartmentId in :openDepartmentIdList ");
                }
            }
            if (courseScoreEntryQueryDto.getAcademicYear() != null) {
                sb.append(" and cse.academicYear =:academicYear ");
            }
            if (courseScoreEntryQueryDto.getSemesterCode() != null && !"".equals(courseScoreEntryQueryDto.getSemesterCode())) {
                sb.append(" and cse.semesterCode =:semesterCode ");
            }
            if (courseScoreEntryQueryDto.getCourseId() != null && !"".equals(courseScoreEntryQueryDto.getCourseId())) {
                sb.append(" and cse.courseId =:courseId ");
            }
            if (courseScoreEntryQueryDto.getTheoreticalTaskId() != null && !"".equals(courseScoreEntryQueryDto.getTheoreticalTaskId())) {
                sb.append(" and cse.theoreticalTaskId =:theoreticalTaskId ");
            }
        }
        sb.append(" order by cse.studentNo asc ");

        List<CourseScoreDetail> list = super.getObjectListByHql(sb.toString(), courseScoreEntryQueryDto);
        return list;
    }
}
