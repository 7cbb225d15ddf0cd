/*
 * Builds HQL queries over TeacherSchedule rows for one academic year and semester. getList returns
 * full teacher timetable rows, and getTeacherList returns distinct teachers for a drop-down. Both
 * apply optional week, department, teacher number-or-name and teacher id filters. The department
 * filter also applies data authority: a department is permitted if it appears in either the user's
 * department list or their commencement unit list from DataAuthorityUtils. A denial or an empty
 * permission list returns an empty list before any query runs; otherwise the HQL and queryDto go
 * to getObjectListByHql.
 */
package com.talvirio.cu.edu.courseplan.schedule.dao.impl;

import com.talvirio.component.authority.DataAuthorityUtils;
import com.talvirio.component.dao.BaseDao;
import com.talvirio.component.dao.SqlBuilder;
import com.talvirio.cu.edu.courseplan.schedule.dao.ITeacherScheduleDao;
import com.talvirio.cu.edu.courseplan.schedule.dto.ScheduleQueryDto;
import com.talvirio.po.cu.edu.courseplan.TeacherSchedule;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Repository;

@Repository
public class TeacherScheduleDaoImpl extends BaseDao<TeacherSchedule> implements ITeacherScheduleDao {
    @Override
    public List<TeacherSchedule> getList(ScheduleQueryDto queryDto) {
        Integer academicYear = queryDto.getAcademicYear();//学年
        String semesterCode = queryDto.getSemesterCode();//学期
        String weekNo = queryDto.getWeekNo();//周次
        String departmentId = queryDto.getDepartmentId();//部门id
        String teacherNoOrName = queryDto.getTeacherNoOrName();//教师工号/姓名

        StringBuffer hql = new StringBuffer(" from TeacherSchedule where 1=1");
        // A null academicYear or an empty semesterCode skips everything and returns the empty list
        // at the end.
        if (academicYear != null && StringUtils.isNoneEmpty(semesterCode) ) {
            hql.append(" and academicYear=:academicYear and semesterCode=:semesterCode");
            if (StringUtils.isNoneEmpty(weekNo)) {
                hql.append(" and weekNo LIKE :weekNo");
            }
            if (StringUtils.isNoneEmpty(departmentId)) {
                // The check applies when isAuthority is null or true and the user is not a system
                // account. Only a department missing from both getDepartmentList() and
                // getCommencementUnitList() returns empty. Example: departments [d1], units [u1],
                // departmentId u1 passes.
                if ((queryDto.getIsAuthority() == null || queryDto.getIsAuthority()) && !DataAuthorityUtils.isSystemAccount()
                        && !DataAuthorityUtils.getDepartmentList().contains(departmentId) && !DataAuthorityUtils.getCommencementUnitList().contains(departmentId)) {//无权限
                    return new ArrayList<>();
                }
                hql.append(" and departmentId = :departmentId");
            } else if (queryDto.getIsAuthority() == null || queryDto.getIsAuthority()) {//默认查下级部门数据
                if (!DataAuthorityUtils.isSystemAccount()) {//系统账号不做数据权限过滤
                    // Merges the two lists with departments first, adding only those unit ids not
                    // already among the departments. Example: departments [A, B] and units [B, C]
                    // give [A, B, C].
                    List<String> allList = new ArrayList<>();
                    List<String> list = DataAuthorityUtils.getDepartmentList();//根据用户授权获取部门ID集合数据
                    List<String> listUnit = DataAuthorityUtils.getCommencementUnitList();//根据用户授权开课单位ID集合数据
                    allList.addAll(list);
                    for (String item : listUnit) {
                        if (!list.contains(item)) {
                            allList.add(item);
                        }
                    }
                    // An empty merged list means no permitted data, so the method returns empty
                    // rather than building an IN clause with nothing in it.
                    if (allList.size() == 0) {//没权限数据
                        return new ArrayList<>();
                    } else {
                        queryDto.setDepartmentIdList(allList);
                        hql.append(" and departmentId in(:departmentIdList)");
                    }
                }
            }
            if (StringUtils.isNoneEmpty(teacherNoOrName)) {
                // The converted text is stored on queryDto and then matched against both teacherNo
                // and teacherName through one parameter, so either column matching is enough.
                teacherNoOrName = SqlBuilder.LikeAllAndReplace(teacherNoOrName);
                queryDto.setTeacherNoOrName(teacherNoOrName);
                hql.append(" and (teacherNo LIKE :teacherNoOrName or teacherName LIKE :teacherNoOrName)");
            }
            // teacherId is combined with AND, so it narrows further any number-or-name match.
            if (StringUtils.isNoneEmpty(queryDto.getTeacherId())) {
                hql.append(" and teacherId =:teacherId");
            }
            // Orders by department name through SORT_SIMPLIFIED_CHINESE, then by teacherNo.
            hql.append(" order by SORT_SIMPLIFIED_CHINESE(departmentName) asc,teacherNo asc");
            return super.getObjectListByHql(hql.toString(), queryDto);
        }
        return new ArrayList<>();
    }

    @Override
    public List<TeacherSchedule> getTeacherList(ScheduleQueryDto queryDto) {
        Integer academicYear = queryDto.getAcademicYear();//学年
        String semesterCode = queryDto.getSemesterCode();//学期
        String weekNo = queryDto.getWeekNo();//周次
        String departmentId = queryDto.getDepartmentId();//部门id
        String teacherNoOrName = queryDto.getTeacherNoOrName();//教师工号/姓名

        StringBuffer hql = new StringBuffer("select DISTINCT new TeacherSchedule(teacherId,teacherNo,departmentName) from TeacherSchedule where 1=1");
        if (academicYear != null && StringUtils.isNoneEmpty(semesterCode) ) {
            hql.append(" and academicYear=:academicYear and semesterCode=:semesterCode");
            if (StringUtils.isNoneEmpty(weekNo)) {
                hql.append(" and weekNo LIKE :weekNo");
            }
            if (StringUtils.isNoneEmpty(departmentId)) {
                if ((queryDto.getIsAuthority() == null || queryDto.getIsAuthority()) && !DataAuthorityUtils.isSystemAccount()
                        && !DataAuthorityUtils.getDepartmentList().contains(departmentId) && !DataAuthorityUtils.getCommencementUnitList().contains(departmentId)) {//无权限
                    return new ArrayList<>();
                }
                hql.append(" and departmentId = :departmentId");
            } else if (queryDto.getIsAuthority() == null || queryDto.getIsAuthority()) {//默认查下级部门数据
                if (!DataAuthorityUtils.isSystemAccount()) {//系统账号不做数据权限过滤
                    // This is the same department-then-unit merge as getList, so the permitted set
                    // is identical for both methods.
                    List<String> allList = new ArrayList<>();
                    List<String> list = DataAuthorityUtils.getDepartmentList();//根据用户授权获取部门ID集合数据
                    List<String> listUnit = DataAuthorityUtils.getCommencementUnitList();//根据用户授权开课单位ID集合数据
                    allList.addAll(list);
                    for (String item : listUnit) {
                        if (!list.contains(item)) {
                            allList.add(item);
                        }
                    }
                    if (allList.size() == 0) {//没权限数据
                        return new ArrayList<>();
                    } else {
                        queryDto.setDepartmentIdList(allList);
                        hql.append(" and departmentId in(:departmentIdList)");
                    }
                }
            }
            if (StringUtils.isNoneEmpty(teacherNoOrName)) {
                // As in getList, this overwrites queryDto, so reusing one queryDto for both calls
                // converts the text twice.
                teacherNoOrName = SqlBuilder.LikeAllAndReplace(teacherNoOrName);
                queryDto.setTeacherNoOrName(teacherNoOrName);
                hql.append(" and (teacherNo LIKE :teacherNoOrName or teacherName LIKE :teacherNoOrName)");
            }
            if (StringUtils.isNoneEmpty(queryDto.getTeacherId())) {
                hql.append(" and teacherId =:teacherId");
            }
            hql.append(" order by SORT_SIMPLIFIED_CHINESE(departmentName) asc,teacherNo asc");
            return super.getObjectListByHql(hql.toString(), queryDto);
        }
        // Reached only when academicYear or semesterCode is missing.
        return new ArrayList<>();
    }
}
