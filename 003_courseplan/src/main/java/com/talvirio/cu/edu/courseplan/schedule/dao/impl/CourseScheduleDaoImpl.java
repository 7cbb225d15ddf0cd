/*
 * Builds HQL queries over CourseSchedule rows for one academic year and semester. getList returns
 * full course timetable rows, and getCourseList returns distinct course entries for a drop-down.
 * Optional week, department, course id and course number-or-name filters are appended only when
 * filled in. No data-authority check is made, and the query text plus queryDto go to
 * getObjectListByHql.
 */
package com.talvirio.cu.edu.courseplan.schedule.dao.impl;

import com.talvirio.component.dao.BaseDao;
import com.talvirio.component.dao.SqlBuilder;
import com.talvirio.cu.edu.courseplan.schedule.dao.ICourseScheduleDao;
import com.talvirio.cu.edu.courseplan.schedule.dto.ScheduleQueryDto;
import com.talvirio.po.cu.edu.courseplan.CourseSchedule;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Repository;

@Repository
public class CourseScheduleDaoImpl extends BaseDao<CourseSchedule> implements ICourseScheduleDao {
    @Override
    public List<CourseSchedule> getList(ScheduleQueryDto queryDto) {
        Integer academicYear = queryDto.getAcademicYear();//学年
        String semesterCode = queryDto.getSemesterCode();//学期
        String departmentId = queryDto.getDepartmentId();//部门id
        String courseId = queryDto.getCourseId();//课程id
        String courseNoOrName = queryDto.getCourseNoOrName();//课程号/课程名称
        String weekNo = queryDto.getWeekNo();//周次

        StringBuffer hql = new StringBuffer(" from CourseSchedule where 1=1");
        if (academicYear != null && StringUtils.isNoneEmpty(semesterCode)) {
            hql.append(" and academicYear=:academicYear and semesterCode=:semesterCode");
            if (StringUtils.isNoneEmpty(weekNo)) {
                hql.append(" and weekNo LIKE :weekNo");
            }
            if (StringUtils.isNoneEmpty(departmentId)) {
                hql.append(" and departmentId = :departmentId");
            }
            if (StringUtils.isNoneEmpty(courseId)) {
                hql.append(" and courseId = :courseId");
            }
            if (StringUtils.isNoneEmpty(courseNoOrName)) {
                // courseNoOrName is converted once and stored back on queryDto. The single
                // :courseNoOrName parameter is then tested against both courseNo and courseName,
                // so a row matches if either one does.
                courseNoOrName = SqlBuilder.LikeAllAndReplace(courseNoOrName);
                queryDto.setCourseNoOrName(courseNoOrName);
                hql.append(" and (courseNo LIKE :courseNoOrName or courseName LIKE :courseNoOrName)");
            }
            // Orders by department name through SORT_SIMPLIFIED_CHINESE, then by courseNo within
            // each department.
            hql.append(" order by SORT_SIMPLIFIED_CHINESE(departmentName) asc,courseNo asc");
            return super.getObjectListByHql(hql.toString(), queryDto);
        }
        return new ArrayList<>();
    }

    @Override
    public List<CourseSchedule> getCourseList(ScheduleQueryDto queryDto) {
        Integer academicYear = queryDto.getAcademicYear();//学年
        String semesterCode = queryDto.getSemesterCode();//学期
        String departmentId = queryDto.getDepartmentId();//部门id
        String courseNoOrName = queryDto.getCourseNoOrName();//课程号/课程名称
        String weekNo = queryDto.getWeekNo();//周次

        StringBuffer hql = new StringBuffer("select DISTINCT new CourseSchedule(departmentName,courseId,courseNo) from CourseSchedule where 1=1");
        if (academicYear != null && StringUtils.isNoneEmpty(semesterCode)) {
            hql.append(" and academicYear=:academicYear and semesterCode=:semesterCode");
            if (StringUtils.isNoneEmpty(weekNo)) {
                hql.append(" and weekNo LIKE :weekNo");
            }
            if (StringUtils.isNoneEmpty(departmentId)) {
                hql.append(" and departmentId = :departmentId");
            }
            if (StringUtils.isNoneEmpty(courseNoOrName)) {
                // This rewrites queryDto in the same way getList does, so calling both with one
                // queryDto converts the text twice.
                courseNoOrName = SqlBuilder.LikeAllAndReplace(courseNoOrName);
                queryDto.setCourseNoOrName(courseNoOrName);
                hql.append(" and (courseNo LIKE :courseNoOrName or courseName LIKE :courseNoOrName)");
            }
            hql.append(" order by SORT_SIMPLIFIED_CHINESE(departmentName) asc,courseNo asc");
            return super.getObjectListByHql(hql.toString(), queryDto);
        }
        // Reached only when academicYear or semesterCode is missing.
        return new ArrayList<>();
    }
}
