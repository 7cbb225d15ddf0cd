/*
 * Builds HQL queries over TeachRoomSchedule rows for one academic year and semester. getList
 * returns full room timetable rows, and getTeachRoomList returns distinct rooms for a drop-down.
 * Each optional filter (week, campus, building, room type, department, room id, room name) adds
 * one clause only when its value is non-empty. Unlike the class and teacher queries, no
 * data-authority check is made here. The finished query text and queryDto go to
 * getObjectListByHql, where each :name placeholder corresponds to the queryDto property of that
 * name.
 */
package com.talvirio.cu.edu.courseplan.schedule.dao.impl;

import com.talvirio.component.dao.BaseDao;
import com.talvirio.component.dao.SqlBuilder;
import com.talvirio.cu.edu.courseplan.schedule.dao.ITeachRoomScheduleDao;
import com.talvirio.cu.edu.courseplan.schedule.dto.ScheduleQueryDto;
import com.talvirio.po.cu.edu.courseplan.TeachRoomSchedule;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Repository;

@Repository
public class TeachRoomScheduleDaoImpl extends BaseDao<TeachRoomSchedule> implements ITeachRoomScheduleDao {

    @Override
    public List<TeachRoomSchedule> getList(ScheduleQueryDto queryDto) {
        Integer academicYear = queryDto.getAcademicYear();//学年
        String semesterCode = queryDto.getSemesterCode();//学期
        String campusId = queryDto.getCampusId();//校区
        String buildingId = queryDto.getBuildingId();//楼宇
        String venueTypeCode = queryDto.getVenueTypeCode();//教室类别
        String departmentId = queryDto.getDepartmentId();//部门id
        String venueId = queryDto.getVenueId();//venueId教室
        String venueName = queryDto.getVenueName();//教室名称
        String weekNo = queryDto.getWeekNo();//周次

        // The 1=1 seed lets each optional condition start with " and".
        StringBuffer hql = new StringBuffer(" from TeachRoomSchedule where 1=1");
        if (academicYear != null && StringUtils.isNoneEmpty(semesterCode)) {
            hql.append(" and academicYear=:academicYear and semesterCode=:semesterCode");
            // weekNo is used as given, with no conversion, so the LIKE sees exactly the caller's
            // text.
            if (StringUtils.isNoneEmpty(weekNo)) {
                hql.append(" and weekNo LIKE :weekNo");
            }
            // campusId here is a plain equality filter, not checked against the user's permitted
            // campuses.
            if (StringUtils.isNoneEmpty(campusId)) {
                hql.append(" and campusId = :campusId");
            }
            if (StringUtils.isNoneEmpty(buildingId)) {
                hql.append(" and buildingId = :buildingId");
            }
            if (StringUtils.isNoneEmpty(venueTypeCode)) {
                hql.append(" and venueTypeCode = :venueTypeCode");
            }
            if (StringUtils.isNoneEmpty(departmentId)) {
                hql.append(" and departmentId = :departmentId");
            }
            // venueId narrows to one room; getTeachRoomList does not read this field.
            if (StringUtils.isNoneEmpty(venueId)) {
                hql.append(" and venueId = :venueId");
            }
            if (StringUtils.isNoneEmpty(venueName)) {
                // The converted name is written back to queryDto because :venueName is taken from
                // there, not from this local variable.
                venueName = SqlBuilder.LikeAllAndReplace(venueName);
                queryDto.setVenueName(venueName);
                hql.append(" and venueName LIKE :venueName");
            }
            // Orders by campus, building and room name, each passed through
            // SORT_SIMPLIFIED_CHINESE.
            hql.append(" order by SORT_SIMPLIFIED_CHINESE(campusName) asc,SORT_SIMPLIFIED_CHINESE(buildingName) asc,SORT_SIMPLIFIED_CHINESE(venueName) asc");
            return super.getObjectListByHql(hql.toString(), queryDto);
        }
        return new ArrayList<>();
    }

    @Override
    public List<TeachRoomSchedule> getTeachRoomList(ScheduleQueryDto queryDto) {
        Integer academicYear = queryDto.getAcademicYear();//学年
        String semesterCode = queryDto.getSemesterCode();//学期
        String campusId = queryDto.getCampusId();//校区
        String buildingId = queryDto.getBuildingId();//楼宇
        String venueTypeCode = queryDto.getVenueTypeCode();//教室类别
        String departmentId = queryDto.getDepartmentId();//部门id
        String venueName = queryDto.getVenueName();//教室名称
        String weekNo = queryDto.getWeekNo();//周次

        StringBuffer hql = new StringBuffer("select DISTINCT new TeachRoomSchedule(buildingName,venueId,venueName,campusName) from TeachRoomSchedule where 1=1");
        if (academicYear != null && StringUtils.isNoneEmpty(semesterCode)) {
            hql.append(" and academicYear=:academicYear and semesterCode=:semesterCode");
            if (StringUtils.isNoneEmpty(weekNo)) {
                hql.append(" and weekNo LIKE :weekNo");
            }
            if (StringUtils.isNoneEmpty(campusId)) {
                hql.append(" and campusId = :campusId");
            }
            if (StringUtils.isNoneEmpty(buildingId)) {
                hql.append(" and buildingId = :buildingId");
            }
            if (StringUtils.isNoneEmpty(venueTypeCode)) {
                hql.append(" and venueTypeCode = :venueTypeCode");
            }
            if (StringUtils.isNoneEmpty(departmentId)) {
                hql.append(" and departmentId = :departmentId");
            }
            if (StringUtils.isNoneEmpty(venueName)) {
                // This is the same write-back as getList; sharing one queryDto across both calls
                // converts venueName twice.
                venueName = SqlBuilder.LikeAllAndReplace(venueName);
                queryDto.setVenueName(venueName);
                hql.append(" and venueName LIKE :venueName");
            }
            hql.append(" order by SORT_SIMPLIFIED_CHINESE(campusName) asc,SORT_SIMPLIFIED_CHINESE(buildingName) asc,SORT_SIMPLIFIED_CHINESE(venueName) asc");
            return super.getObjectListByHql(hql.toString(), queryDto);
        }
        // Reached only when academicYear or semesterCode is missing.
        return new ArrayList<>();
    }
}
