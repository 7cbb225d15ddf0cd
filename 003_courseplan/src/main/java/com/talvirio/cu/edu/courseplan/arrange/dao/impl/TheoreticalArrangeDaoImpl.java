/*
 * Builds HQL queries over TheoreticalArrange rows for the theory-course scheduling screens: a
 * filtered, sorted, paged list and a single-record detail view. getPagedList reads its filters
 * from an ArrangeQueryDto and appends one clause per filter. For non-system accounts it narrows
 * campus and offering unit to the scopes returned by DataAuthorityUtils, and it returns an empty
 * page whenever a required value or scope is missing. The same DTO is then handed to BaseDao as
 * the source of the named parameters, so every value the method writes back into it (scope lists,
 * LIKE patterns) is what gets bound.
 */
package com.talvirio.cu.edu.courseplan.arrange.dao.impl;

import com.talvirio.component.authority.DataAuthorityUtils;
import com.talvirio.component.dao.BaseDao;
import com.talvirio.component.dao.SqlBuilder;
import com.talvirio.component.utils.Page;
import com.talvirio.cu.edu.courseplan.arrange.dao.ITheoreticalArrangeDao;
import com.talvirio.cu.edu.courseplan.arrange.dto.ArrangeQueryDto;
import com.talvirio.metadata.enumeration.courseplan.IsArranged;
import com.talvirio.po.cu.edu.courseplan.TheoreticalArrange;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Repository;

/**
 * @ClassName TheoreticalArrangeDaoImpl
 * @Description 理论课排课
 **/
@Repository
public class TheoreticalArrangeDaoImpl extends BaseDao<TheoreticalArrange> implements ITheoreticalArrangeDao {

    @Override
    public Page<TheoreticalArrange> getPagedList(ArrangeQueryDto queryDto) {
        Integer academicYear = queryDto.getAcademicYear();
        String semesterCode = queryDto.getSemesterCode();
        String campusId = queryDto.getCampusId();
        String departmentId = queryDto.getDepartmentId();
        String courseNoOrName = queryDto.getCourseNoOrName();
        String courseTypeCode = queryDto.getCourseTypeCode();
        String courseAttributeCode = queryDto.getCourseAttributeCode();
        String teacherNoOrName = queryDto.getTeacherNoOrName();
        Integer isCoreCurriculum = queryDto.getIsCoreCurriculum();
        Integer arrangeStatus = queryDto.getArrangeStatus();
        // Empty page with a total of 0, returned as-is by every early exit below, so callers get
        // an empty list rather than null.
        Page<TheoreticalArrange> page = new Page<TheoreticalArrange>(0);
        page.setList(new ArrayList<>());
        StringBuffer hql = new StringBuffer("select DISTINCT new TheoreticalArrange(theoreticalTaskId,departmentName,courseNo,courseName,courseTypeCode,courseAttributeCode,teachingClassNo,classCount,teachingClassMemberCount,teachingMethodsCode,weeklyHours,arrangeWeeks,taskPeriod,arrangePeriod,teachers) from TheoreticalArrange where 1=1");
        // Academic year and semester are both required, and no query runs if either is missing; a
        // set year with a null or empty semesterCode returns the empty page.
        if (academicYear == null || !StringUtils.isNoneEmpty(semesterCode)) {
            return page;
        }
        hql.append(" and academicYear=:academicYear and semesterCode=:semesterCode");
        //未指定校区时，非系统账号只能查看其校区作用域内的数据
        if (StringUtils.isNoneEmpty(campusId)) {
            // 非系统账号指定的校区不在其校区作用域内时返回空页
            if (!DataAuthorityUtils.isSystemAccount() && !DataAuthorityUtils.getCampusList().contains(campusId)) {
                return page;
            }
            hql.append(" and classCampusId=:campusId");
        } else {
            // 非系统账号没有任何校区作用域时返回空页
            if (!DataAuthorityUtils.isSystemAccount()) {
                // With no campus given, a non-system account is limited to its whole campus scope;
                // the list is stored on the DTO so it binds to :campusIdList.
                List<String> campusList = DataAuthorityUtils.getCampusList();
                // An empty scope would leave the IN list with nothing in it, so the empty page is
                // returned instead.
                if (campusList.size() == 0) {
                    return page;
                }

                queryDto.setCampusIdList(campusList);
                hql.append(" and classCampusId in:campusIdList");
            }
        }
        //未指定开课单位时，非系统账号只能查看其开课单位作用域内的数据
        if (StringUtils.isNoneEmpty(departmentId)) {
            // 非系统账号指定的开课单位不在其开课单位作用域内时返回空页
            if (!DataAuthorityUtils.isSystemAccount() && !DataAuthorityUtils.getCommencementUnitList().contains(departmentId)) {
                return page;
            }
            hql.append(" and departmentId=:departmentId");
        } else {
            // 非系统账号没有任何开课单位作用域时返回空页
            if (!DataAuthorityUtils.isSystemAccount()) {
                // Same scoping as for campus, using the account's offering-unit list and binding
                // it to :departmentIdList.
                List<String> departmentList = DataAuthorityUtils.getCommencementUnitList();
                if (departmentList.size() == 0) {
                    return page;
                }

                queryDto.setDepartmentIdList(departmentList);
                hql.append(" and departmentId in:departmentIdList");
            }
        }
        if (StringUtils.isNoneEmpty(courseNoOrName)) {
            // The caller's DTO keeps the rewritten pattern after return, and the same value is
            // bound to both the courseNo and the courseName comparisons.
            queryDto.setCourseNoOrName(SqlBuilder.LikeAllAndReplace(courseNoOrName));
            hql.append(" and (courseNo LIKE :courseNoOrName or courseName LIKE :courseNoOrName)");
        }
        if (StringUtils.isNoneEmpty(courseTypeCode)) {
            hql.append(" and courseTypeCode=:courseTypeCode");
        }
        if (StringUtils.isNoneEmpty(courseAttributeCode)) {
            hql.append(" and courseAttributeCode=:courseAttributeCode");
        }
        if (StringUtils.isNoneEmpty(teacherNoOrName)) {
            // Rewritten the same way as the course filter, then matched against teacherNo and
            // teacherName.
            queryDto.setTeacherNoOrName(SqlBuilder.LikeAllAndReplace(teacherNoOrName));
            hql.append(" and (teacherNo LIKE :teacherNoOrName or teacherName LIKE :teacherNoOrName)");
        }
        if (isCoreCurriculum != null) {
            hql.append(" and isCoreCurriculum=:isCoreCurriculum");
        }
        if (arrangeStatus != null) {
            // Only the IsArranged.Yes value selects tasks whose arranged periods reach their task
            // periods; any other non-null status selects the rest. For example, arrangePeriod 32
            // against taskPeriod 48 falls under the second branch.
            if (arrangeStatus.equals(IsArranged.Yes.getValue())) {
                hql.append(" and arrangePeriod >= taskPeriod");
            } else {
                hql.append(" and arrangePeriod < taskPeriod");
            }
        }
        //排序
        hql.append(" order by SORT_SIMPLIFIED_CHINESE(departmentName) asc,teachingClassNo asc");

        // The total row count comes from running the full unpaged query and taking the list size;
        // it is then passed to the paged overload so the page carries the total.
        Integer count = super.getObjectListByHql(hql.toString(), queryDto).size();
        //分页查询
        Page<TheoreticalArrange> pageList = super.getObjectListByHql(count,hql.toString(), queryDto.getPageSize(), queryDto.getPageIndex(), queryDto, false);
        return pageList;
    }

    @Override
    public TheoreticalArrange getItem(ArrangeQueryDto queryDto) {
        String theoreticalTaskId  = queryDto.getTheoreticalTaskId();

        // The detail projection carries a wider column set than the list, including the period
        // breakdown, room, teachers and line sections.
        StringBuffer hql = new StringBuffer("select DISTINCT new TheoreticalArrange(theoreticalTaskId,courseId,courseNo,courseName,teachingClassNo,teachingClassMemberCount,teachingMethodsCode,weeklyHours,arrangeWeeks,totalPeriod,theoryPeriod,experiPeriod,practicePeriod,otherPeriod,continBlwdwnCount,singleOrDoubleWeek,teachingGroupName,academicYear,semesterCode,teachRoomTypeCode,campusId,campusName,buildingId,buildingName,teachRoomId,teachRoomName,solidLineSection,forbiddenLineSection,teachers,teacherIds) from TheoreticalArrange where 1=1");
        // Without a task ID no filter is added, and the single-object lookup runs over every row.
        if (StringUtils.isNoneEmpty(theoreticalTaskId)) {
            hql.append(" and theoreticalTaskId=:theoreticalTaskId");

        }
        return (TheoreticalArrange) super.getSingeObjectByHql(hql.toString(), queryDto, false);
    }
}
