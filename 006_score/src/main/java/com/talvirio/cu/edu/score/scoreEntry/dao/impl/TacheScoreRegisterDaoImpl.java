/*
 * Builds HQL over TacheScoreRegister from the optional filters in a StartClassStudentQueryDto:
 * getPagedList returns one sorted page of rows and getNum counts the rows matching the same
 * filters. Each method adds a condition only for a filled-in dto field, then hands the HQL and the
 * dto to BaseDao. Both methods write values back into the dto before that call: the rewritten
 * course search pattern and, under data authority, the permitted department list. A dto reused
 * across calls therefore carries those rewritten values.
 */
package com.talvirio.cu.edu.score.scoreEntry.dao.impl;

import com.talvirio.component.authority.DataAuthorityUtils;
import com.talvirio.component.dao.BaseDao;
import com.talvirio.component.dao.SqlBuilder;
import com.talvirio.component.utils.Page;
import com.talvirio.cu.edu.score.scoreEntry.dao.ITacheScoreRegisterDao;
import com.talvirio.cu.edu.score.scoreEntry.dto.StartClassStudentQueryDto;
import com.talvirio.po.cu.edu.score.TacheScoreRegister;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Repository;

@Repository
public class TacheScoreRegisterDaoImpl extends BaseDao<TacheScoreRegister> implements ITacheScoreRegisterDao {

    @Override
    public Page<TacheScoreRegister> getPagedList(StartClassStudentQueryDto queryDto, int pageIndex, int pageSize) {
        StringBuilder sb = new StringBuilder();
        sb.append(" select tsr from TacheScoreRegister tsr ");
        // The constant 1=1 condition lets every optional filter below start with "and" whether or
        // not an earlier one was added; with no filters the query matches every row.
        sb.append(" where 1=1 ");
        if (queryDto.getAcademicYear() != null) {
            sb.append(" and tsr.academicYear =:academicYear ");
        }
        // isNoneBlank with one argument is true only for a non-null string holding a
        // non-whitespace character, so null, "" and "  " all skip this filter.
        if (StringUtils.isNoneBlank(queryDto.getSemesterCode())) {
            sb.append(" and tsr.semesterCode =:semesterCode ");
        }
        // A grade of "-1" is handled like a blank grade and adds no condition, so all grades are
        // selected.
        if (StringUtils.isNoneBlank(queryDto.getGrade()) && !queryDto.getGrade().equals("-1")) {
            sb.append(" and tsr.grade =:grade ");
        }

        if (StringUtils.isNoneBlank(queryDto.getDepartmentId())) {
            sb.append(" and tsr.departmentId =:departmentId ");
        }
        if (StringUtils.isNoneBlank(queryDto.getMajorId())) {
            sb.append(" and tsr.majorId =:majorId ");
        }
        if (StringUtils.isNoneBlank(queryDto.getClassId())) {
            sb.append(" and tsr.classId =:classId ");
        }
        if (StringUtils.isNoneBlank(queryDto.getCourseId())) {
            sb.append(" and tsr.courseId =:courseId ");
        }
        if (StringUtils.isNoneBlank(queryDto.getCourseNoOrName())) {
            // The search text in the dto is overwritten with the pattern returned by
            // SqlBuilder.LikeAllAndReplace, and the same placeholder is then tested against both
            // course number and course name.
            queryDto.setCourseNoOrName(SqlBuilder.LikeAllAndReplace(queryDto.getCourseNoOrName()));
            sb.append(" and (tsr.courseNo  like :courseNoOrName or tsr.courseName like :courseNoOrName)");
        }
        // Department restriction applies only when isAuthority is Boolean.TRUE and the current
        // account is not a system account; a null or FALSE flag skips it.
        if (queryDto.getIsAuthority() != null && queryDto.getIsAuthority() && !DataAuthorityUtils.isSystemAccount()) {
            List<String> departmentIdList = DataAuthorityUtils.getDepartmentList();
            // An empty department list appends an always-false condition, so the page comes back
            // empty instead of the query running with an empty IN list.
            if (departmentIdList.size() == 0) {
                sb.append(" AND 1!=1 ");
            } else {
                // The list is stored on the dto before :departmentIdList is appended, since the
                // dto is what travels with the HQL to BaseDao.
                queryDto.setDepartmentIdList(departmentIdList);
                sb.append(" and tsr.departmentId in :departmentIdList ");
            }
        }
        // Rows sort by grade, then by department name, major number, class name and course number,
        // the last four each passed through the SORT_SIMPLIFIED_CHINESE database function.
        sb.append(" order by tsr.grade ," +
                "SORT_SIMPLIFIED_CHINESE(tsr.departmentName),SORT_SIMPLIFIED_CHINESE(tsr.majorNo),SORT_SIMPLIFIED_CHINESE(tsr.className),SORT_SIMPLIFIED_CHINESE(tsr.courseNo) ");
        // BaseDao receives pageSize before pageIndex, the reverse of this method's own parameter
        // order.
        Page<TacheScoreRegister> page = super.getObjectListByHql(sb.toString(), queryDto, pageSize, pageIndex, false);
        return page;
    }

    /**
     * Counts rows under the same filters and authority rule as getPagedList; the two condition
     * chains must be changed together or the total will not match the pages.
     */
    @Override
    public int getNum(StartClassStudentQueryDto queryDto) {
        StringBuilder sb = new StringBuilder();
        sb.append(" select count(1) from TacheScoreRegister tsr ");
        sb.append(" where 1=1 ");
        if (queryDto.getAcademicYear() != null) {
            sb.append(" and tsr.academicYear =:academicYear ");
        }
        if (StringUtils.isNoneBlank(queryDto.getSemesterCode())) {
            sb.append(" and tsr.semesterCode =:semesterCode ");
        }
        if (StringUtils.isNoneBlank(queryDto.getGrade()) && !queryDto.getGrade().equals("-1")) {
            sb.append(" and tsr.grade =:grade ");
        }

        if (StringUtils.isNoneBlank(queryDto.getDepartmentId())) {
            sb.append(" and tsr.departmentId =:departmentId ");
        }
        if (StringUtils.isNoneBlank(queryDto.getMajorId())) {
            sb.append(" and tsr.majorId =:majorId ");
        }
        if (StringUtils.isNoneBlank(queryDto.getClassId())) {
            sb.append(" and tsr.classId =:classId ");
        }
        if (StringUtils.isNoneBlank(queryDto.getCourseId())) {
            sb.append(" and tsr.courseId =:courseId ");
        }
        if (StringUtils.isNoneBlank(queryDto.getCourseNoOrName())) {
            queryDto.setCourseNoOrName(SqlBuilder.LikeAllAndReplace(queryDto.getCourseNoOrName()));
            sb.append(" and (tsr.courseNo  like :courseNoOrName or tsr.courseName like :courseNoOrName)");
        }
        if (queryDto.getIsAuthority() != null && queryDto.getIsAuthority() && !DataAuthorityUtils.isSystemAccount()) {
            List<String> departmentIdList = DataAuthorityUtils.getDepartmentList();
            if (departmentIdList.size() == 0) {
                // With no permitted departments the count comes out as zero.
                sb.append(" AND 1!=1 ");
            } else {
                queryDto.setDepartmentIdList(departmentIdList);
                sb.append(" and tsr.departmentId in :departmentIdList ");
            }
        }
        return super.getObjectCountByHql(sb.toString(), queryDto, false);
    }
}
