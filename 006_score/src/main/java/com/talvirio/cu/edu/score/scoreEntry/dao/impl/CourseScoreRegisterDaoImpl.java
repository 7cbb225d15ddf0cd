/*
 * Pages CourseScoreRegister rows and counts them using identical filter logic, so a count and a
 * page built from equal DTOs cover the same row set. The filters are a department access
 * restriction for non-system accounts, exact matches on the non-empty year, semester, department,
 * course and task fields, and a LIKE match on teacher text. Both methods dereference the DTO
 * without a null check, so callers have to pass one. Both methods also rewrite the DTO's
 * department list and teacher text in place.
 */
package com.talvirio.cu.edu.score.scoreEntry.dao.impl;

import com.talvirio.component.authority.DataAuthorityUtils;
import com.talvirio.component.dao.BaseDao;
import com.talvirio.component.dao.SqlBuilder;
import com.talvirio.component.utils.Page;
import com.talvirio.cu.edu.score.scoreEntry.dao.ICourseScoreRegisterDao;
import com.talvirio.cu.edu.score.scoreEntry.dto.CourseScoreEntryQueryDto;
import com.talvirio.po.cu.edu.score.CourseScoreRegister;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * Description: 成绩登记
 */
@Repository
public class CourseScoreRegisterDaoImpl extends BaseDao<CourseScoreRegister> implements ICourseScoreRegisterDao {

    /**
     * 成绩登记分页查询
     * @param courseScoreEntryQueryDto
     * @return
     */
    @Override
    public Page<CourseScoreRegister> getPagedList(CourseScoreEntryQueryDto courseScoreEntryQueryDto, int pageIndex, int pageSize) {
        // The resulting page is ordered by opening department name, then teaching class number.
        StringBuilder sb = new StringBuilder();
        sb.append(" select cse from CourseScoreRegister cse ");
        sb.append(" where 1=1 ");
        // Unlike the entry DAO, there is no outer null guard here. A null DTO fails on this first
        // getter call.
        if (courseScoreEntryQueryDto.getIsAuthority() != null && courseScoreEntryQueryDto.getIsAuthority() && !DataAuthorityUtils.isSystemAccount()) {
            //如果不是系统管理员, 就进行数据权限设置
            List<String> openDepartmentIdList = DataAuthorityUtils.getCommencementUnitList();
            // A non-system caller with no authorised units gets an always-false clause, so the
            // page is empty.
            if (openDepartmentIdList.size() == 0) {
                //如果没有授权数据, 就拦截所有数据
                sb.append(" and 1!=1 ");
            } else {
                //如果有授权数据, 就根据已有授权数据拦截
                courseScoreEntryQueryDto.setOpenDepartmentIdList(openDepartmentIdList);
                // The authorised unit list is stored in the DTO so the IN placeholder is bound
                // along with the other parameters.
                sb.append(" and cse.openDepartmentId in :openDepartmentIdList ");
            }

        }
        if (courseScoreEntryQueryDto.getAcademicYear() != null) {
            sb.append(" and cse.academicYear =:academicYear ");
        }
        if (courseScoreEntryQueryDto.getSemesterCode() != null && !courseScoreEntryQueryDto.getSemesterCode().isEmpty()) {
            sb.append(" and cse.semesterCode =:semesterCode ");
        }
        // This exact department match is combined with the authorised list by "and", so both
        // conditions must hold.
        if (courseScoreEntryQueryDto.getOpenDepartmentId() != null && !courseScoreEntryQueryDto.getOpenDepartmentId().isEmpty()) {
            sb.append(" and cse.openDepartmentId =:openDepartmentId ");
        }
        if (courseScoreEntryQueryDto.getCourseId() != null && !courseScoreEntryQueryDto.getCourseId().isEmpty()) {
            sb.append(" and cse.courseId =:courseId ");
        }
        if (courseScoreEntryQueryDto.getTeacherNoAndName() != null && !courseScoreEntryQueryDto.getTeacherNoAndName().isEmpty()) {
            // The DTO's teacherNoAndName is overwritten with the LikeAllAndReplace result before
            // being used in the LIKE clause.
            courseScoreEntryQueryDto.setTeacherNoAndName(SqlBuilder.LikeAllAndReplace(courseScoreEntryQueryDto.getTeacherNoAndName()));
            sb.append(" and cse.teacherList like :teacherNoAndName ");
        }
        if (courseScoreEntryQueryDto.getTheoreticalTaskId()!= null && !courseScoreEntryQueryDto.getTheoreticalTaskId().isEmpty()) {
            sb.append(" and cse.theoreticalTaskId =:theoreticalTaskId ");
        }

        // Both sort keys go through SORT_SIMPLIFIED_CHINESE inside the HQL. The count query below
        // has no ORDER BY, since ordering does not affect a count.
        sb.append(" order by SORT_SIMPLIFIED_CHINESE(cse.openDepartmentName),SORT_SIMPLIFIED_CHINESE(cse.teachingClassNo) ");

        // pageSize is passed ahead of pageIndex, following the helper's own parameter order rather
        // than this method's.
        Page<CourseScoreRegister> page = super.getObjectListByHql(sb.toString(), courseScoreEntryQueryDto, pageSize, pageIndex, false);
        return page;
    }

    /**
     * 获取成绩登记数量
     * @param courseScoreEntryQueryDto
     * @return
     */
    @Override
    public int getCourseScoreRegisterListSum(CourseScoreEntryQueryDto courseScoreEntryQueryDto) {
        // Counts the rows that getPagedList would page through. The where clause is rebuilt step
        // by step in the same way, with no ORDER BY.
        StringBuilder sb = new StringBuilder();
        sb.append(" select cse from CourseScoreRegister cse ");
        sb.append(" where 1=1 ");
        // The department access rules match getPagedList exactly, so counts and pages stay
        // consistent for the same user.
        if (courseScoreEntryQueryDto.getIsAuthority() != null && courseScoreEntryQueryDto.getIsAuthority() && !DataAuthorityUtils.isSystemAccount()) {
            //如果不是系统管理员, 就进行数据权限设置
            List<String> openDepartmentIdList = DataAuthorityUtils.getCommencementUnitList();
            if (openDepartmentIdList.size() == 0) {
                //如果没有授权数据, 就拦截所有数据
                sb.append(" and 1!=1 ");
            } else {
                //如果有授权数据, 就根据已有授权数据拦截
                courseScoreEntryQueryDto.setOpenDepartmentIdList(openDepartmentIdList);
                sb.append(" and cse.openDepartmentId in :openDepartmentIdList ");
            }

        }
        if (courseScoreEntryQueryDto.getAcademicYear() != null) {
            sb.append(" and cse.academicYear =:academicYear ");
        }
        if (courseScoreEntryQueryDto.getSemesterCode() != null && !courseScoreEntryQueryDto.getSemesterCode().isEmpty()) {
            sb.append(" and cse.semesterCode =:semesterCode ");
        }
        if (courseScoreEntryQueryDto.getOpenDepartmentId() != null && !courseScoreEntryQueryDto.getOpenDepartmentId().isEmpty()) {
            sb.append(" and cse.openDepartmentId =:openDepartmentId ");
        }
        if (courseScoreEntryQueryDto.getCourseId() != null && !courseScoreEntryQueryDto.getCourseId().isEmpty()) {
            sb.append(" and cse.courseId =:courseId ");
        }
        if (courseScoreEntryQueryDto.getTeacherNoAndName() != null && !courseScoreEntryQueryDto.getTeacherNoAndName().isEmpty()) {
            // If one DTO is shared with getPagedList, the teacher text is passed through
            // LikeAllAndReplace twice, once by each method.
            courseScoreEntryQueryDto.setTeacherNoAndName(SqlBuilder.LikeAllAndReplace(courseScoreEntryQueryDto.getTeacherNoAndName()));
            sb.append(" and cse.teacherList like :teacherNoAndName ");
        }
        if (courseScoreEntryQueryDto.getTheoreticalTaskId()!= null && !courseScoreEntryQueryDto.getTheoreticalTaskId().isEmpty()) {
            sb.append(" and cse.theoreticalTaskId =:theoreticalTaskId ");
        }

        // Returns the total as an int from the count helper, using the same DTO parameters as the
        // paged query.
        int count  = super.getObjectCountByHql(sb.toString(), courseScoreEntryQueryDto, false);
        return count;
    }
}
