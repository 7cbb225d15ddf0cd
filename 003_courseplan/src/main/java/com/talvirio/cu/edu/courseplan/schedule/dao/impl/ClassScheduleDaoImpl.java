/*
 * Builds and runs HQL queries over ClassSchedule rows for one academic year and semester. getList
 * returns full timetable rows, and getClassIdList returns distinct class entries for a drop-down.
 * Both narrow the rows by optional week, class, campus, department, grade, major and core-course
 * filters. Each method appends one clause for each filled-in field to a base query, then hands the
 * text and queryDto to getObjectListByHql. The campus and department clauses also apply the
 * current user's data authority from DataAuthorityUtils, and any denial ends the method with an
 * empty list before a query runs.
 */
package com.talvirio.cu.edu.courseplan.schedule.dao.impl;

import com.talvirio.component.authority.DataAuthorityUtils;
import com.talvirio.component.dao.BaseDao;
import com.talvirio.component.dao.SqlBuilder;
import com.talvirio.cu.edu.courseplan.schedule.dao.IClassScheduleDao;
import com.talvirio.cu.edu.courseplan.schedule.dto.ScheduleQueryDto;
import com.talvirio.metadata.enumeration.trainplan.IsCoreCurriculum;
import com.talvirio.po.cu.edu.courseplan.ClassSchedule;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Repository;

@Repository
public class ClassScheduleDaoImpl extends BaseDao<ClassSchedule> implements IClassScheduleDao {

    /**
     * Each :name placeholder appended below corresponds to a queryDto property of the same name,
     * which is why derived values are written back onto queryDto instead of being kept in locals.
     */
    @Override
    public List<ClassSchedule> getList(ScheduleQueryDto queryDto) {
        Integer academicYear = queryDto.getAcademicYear();//学年
        String semesterCode = queryDto.getSemesterCode();//学期
        String weekNo = queryDto.getWeekNo();//周次
        String className = queryDto.getClassName();//班级名称
        String campusId = queryDto.getCampusId();//校区
        String departmentId = queryDto.getDepartmentId();//学院
        Integer grade = queryDto.getGrade();//年级
        String majorId = queryDto.getMajorId();//专业
        Integer isCoreCurriculum = queryDto.getIsCoreCurriculum();//包含核心课程

        // The 1=1 seed lets every optional condition be appended the same way, with a leading "
        // and".
        StringBuffer hql = new StringBuffer(" from ClassSchedule where 1=1");
        // Year and semester are mandatory: a null academicYear or a null or empty semesterCode
        // skips all filters and falls through to the empty list at the end, without a query.
        if (academicYear != null && StringUtils.isNoneEmpty(semesterCode)) {
            hql.append(" and academicYear=:academicYear and semesterCode=:semesterCode");
            if (StringUtils.isNoneEmpty(weekNo)) {
                // weekNo gets no conversion here, unlike className, so the LIKE uses whatever text
                // queryDto already carries.
                hql.append(" and weekNo LIKE :weekNo");
            }
            if (StringUtils.isNoneEmpty(queryDto.getClassId())) {
                hql.append(" and classId =:classId");
            }
            if (StringUtils.isNoneEmpty(className)) {
                // The converted name replaces the field on queryDto because :className is taken
                // from there. A caller reusing the same queryDto passes the already converted text
                // through LikeAllAndReplace again on the next call.
                className = SqlBuilder.LikeAllAndReplace(className);
                queryDto.setClassName(className);
                hql.append(" and className LIKE :className");
            }
            if (StringUtils.isNoneEmpty(campusId)) {
                // Authority applies when isAuthority is null or true and the user is not a system
                // account. Asking for a campus outside getCampusList() then yields an empty list,
                // not an error. Example: permitted campuses [c1, c2] with campusId c3 returns
                // empty.
                if ((queryDto.getIsAuthority() == null || queryDto.getIsAuthority()) && !DataAuthorityUtils.isSystemAccount() && !DataAuthorityUtils.getCampusList().contains(campusId)) {//无权限
                    return new ArrayList<>();
                }
                hql.append(" and campusId = :campusId");
            } else if (queryDto.getIsAuthority() == null || queryDto.getIsAuthority()) {//默认查下级校区数据
                if (!DataAuthorityUtils.isSystemAccount()) {//系统账号不做数据权限过滤
                    List<String> list = DataAuthorityUtils.getCampusList();//根据用户授权获取校区ID集合数据
                    // No permitted campuses means no visible data, so the method returns empty and
                    // the IN clause is never built from an empty list.
                    if (list.size() == 0) {//没权限数据
                        return new ArrayList<>();
                    } else {
                        queryDto.setCampusIdList(list);
                        hql.append(" and campusId in(:campusIdList)");
                    }
                }
            }
            if (StringUtils.isNoneEmpty(departmentId)) {
                // This is the same rule as for campus, applied to departments. It runs after the
                // campus step, so a campus denial returns first.
                if ((queryDto.getIsAuthority() == null || queryDto.getIsAuthority()) && !DataAuthorityUtils.isSystemAccount() && !DataAuthorityUtils.getDepartmentList().contains(departmentId)) {//无权限
                    return new ArrayList<>();
                }
                hql.append(" and departmentId = :departmentId");
            } else if (queryDto.getIsAuthority() == null || queryDto.getIsAuthority()) {//默认查下级部门数据
                if (!DataAuthorityUtils.isSystemAccount()) {//系统账号不做数据权限过滤
                    List<String> list = DataAuthorityUtils.getDepartmentList();//根据用户授权获取部门ID集合数据
                    if (list.size() == 0) {//没权限数据
                        return new ArrayList<>();
                    } else {
                        queryDto.setDepartmentIdList(list);
                        hql.append(" and departmentId in(:departmentIdList)");
                    }
                }
            }
            if (grade != null) {
                hql.append(" and grade = :grade");
            }
            if (StringUtils.isNoneEmpty(majorId)) {
                hql.append(" and majorId = :majorId");
            }
            // Only the value of IsCoreCurriculum.No adds a filter. A null value or any other value
            // leaves all rows regardless of isCoreCurriculum.
            if (isCoreCurriculum != null && isCoreCurriculum.equals(IsCoreCurriculum.No.getValue())) {
                hql.append(" and isCoreCurriculum = :isCoreCurriculum");
            }
            // Sorts by grade, then by department, major and class names, each name passed through
            // SORT_SIMPLIFIED_CHINESE.
            hql.append(" order by grade asc,SORT_SIMPLIFIED_CHINESE(departmentName) asc,SORT_SIMPLIFIED_CHINESE(majorName) asc,SORT_SIMPLIFIED_CHINESE(className) asc");
            return super.getObjectListByHql(hql.toString(), queryDto);
        }
        return new ArrayList<>();
    }

    /**
     * Repeats getList's filter and authority steps but projects class columns for a drop-down. It
     * differs only in the projection and the core-course clause.
     */
    @Override
    public List<ClassSchedule> getClassIdList(ScheduleQueryDto queryDto) {
        Integer academicYear = queryDto.getAcademicYear();//学年
        String semesterCode = queryDto.getSemesterCode();//学期
        String weekNo = queryDto.getWeekNo();//周次
        String className = queryDto.getClassName();//班级名称
        String campusId = queryDto.getCampusId();//校区
        String departmentId = queryDto.getDepartmentId();//学院
        Integer grade = queryDto.getGrade();//年级
        String majorId = queryDto.getMajorId();//专业
        Integer isCoreCurriculum = queryDto.getIsCoreCurriculum();//包含核心课程

        // DISTINCT applies to the five projected values, so a class with many timetable rows comes
        // back once for each distinct combination. ClassSchedule needs a constructor taking these
        // five values in this order, and only they are filled from the query.
        StringBuffer hql = new StringBuffer("select DISTINCT new ClassSchedule(classId,className,departmentName,grade,majorName) from ClassSchedule where 1=1");
        if (academicYear != null && StringUtils.isNoneEmpty(semesterCode)) {
            hql.append(" and academicYear=:academicYear and semesterCode=:semesterCode");
            if (StringUtils.isNoneEmpty(weekNo)) {
                hql.append(" and weekNo LIKE :weekNo");
            }
            if (StringUtils.isNoneEmpty(queryDto.getClassId())) {
                hql.append(" and classId =:classId");
            }
            if (StringUtils.isNoneEmpty(className)) {
                // This is the same write-back as in getList; the converted value must be on
                // queryDto before the query runs.
                className = SqlBuilder.LikeAllAndReplace(className);
                queryDto.setClassName(className);
                hql.append(" and className LIKE :className");
            }
            if (StringUtils.isNoneEmpty(campusId)) {
                // The same campus authority denial as in getList.
                if ((queryDto.getIsAuthority() == null || queryDto.getIsAuthority()) && !DataAuthorityUtils.isSystemAccount() && !DataAuthorityUtils.getCampusList().contains(campusId)) {//无权限
                    return new ArrayList<>();
                }
                hql.append(" and campusId = :campusId");
            } else if (queryDto.getIsAuthority() == null || queryDto.getIsAuthority()) {//默认查下级校区数据
                if (!DataAuthorityUtils.isSystemAccount()) {//系统账号不做数据权限过滤
                    List<String> list = DataAuthorityUtils.getCampusList();//根据用户授权获取校区ID集合数据
                    if (list.size() == 0) {//没权限数据
                        return new ArrayList<>();
                    } else {
                        queryDto.setCampusIdList(list);
                        hql.append(" and campusId in(:campusIdList)");
                    }
                }
            }
            if (StringUtils.isNoneEmpty(departmentId)) {
                // The same department authority denial as in getList.
                if ((queryDto.getIsAuthority() == null || queryDto.getIsAuthority()) && !DataAuthorityUtils.isSystemAccount() && !DataAuthorityUtils.getDepartmentList().contains(departmentId)) {//无权限
                    return new ArrayList<>();
                }
                hql.append(" and departmentId = :departmentId");
            } else if (queryDto.getIsAuthority() == null || queryDto.getIsAuthority()) {//默认查下级部门数据
                if (!DataAuthorityUtils.isSystemAccount()) {//系统账号不做数据权限过滤
                    List<String> list = DataAuthorityUtils.getDepartmentList();//根据用户授权获取部门ID集合数据
                    if (list.size() == 0) {//没权限数据
                        return new ArrayList<>();
                    } else {
                        queryDto.setDepartmentIdList(list);
                        hql.append(" and departmentId in(:departmentIdList)");
                    }
                }
            }
            if (grade != null) {
                hql.append(" and grade = :grade");
            }
            if (StringUtils.isNoneEmpty(majorId)) {
                hql.append(" and majorId = :majorId");
            }
            if (isCoreCurriculum != null && isCoreCurriculum.equals(IsCoreCurriculum.No.getValue())) {
                // Here the No filter also admits rows whose isCoreCurriculum is 3, which getList
                // does not.
                hql.append(" and (isCoreCurriculum = :isCoreCurriculum or isCoreCurriculum=3)");
            }
            hql.append(" order by grade asc,SORT_SIMPLIFIED_CHINESE(departmentName) asc,SORT_SIMPLIFIED_CHINESE(majorName) asc,SORT_SIMPLIFIED_CHINESE(className) asc");
            return super.getObjectListByHql(hql.toString(), queryDto);
        }
        // Reached only when academicYear or semesterCode is missing.
        return new ArrayList<>();
    }
}
