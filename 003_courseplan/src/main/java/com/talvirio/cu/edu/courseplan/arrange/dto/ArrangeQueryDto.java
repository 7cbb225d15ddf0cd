/*
 * Carries every filter and option for the scheduling queries in one mutable bean: year and
 * semester, scope, course and teacher filters, paging, and the week, section, room and
 * conflict-check settings. TheoreticalArrangeDaoImpl reads it and also writes into it
 * (campusIdList, departmentIdList and the rewritten LIKE strings) before passing it as the
 * named-parameter source. Field names must therefore match the :names used in the HQL.
 */
package com.talvirio.cu.edu.courseplan.arrange.dto;

import java.util.List;

/**
 * @ClassName ArrangeQueryDto
 * @Description 排课信息管理查询
 **/
public class ArrangeQueryDto {

    /**
     * 理论课教学任务ID
     */
    private String theoreticalTaskId;

    /**
     * 理论课教学任务ID集合
     */
    private List<String> theoreticalTaskIds;

    /**
     * 排课教学任务ID
     */
    private String schedulingTaskId;

    /**
     * 学年
     */
    private Integer academicYear;
    /**
     * 学期
     */
    private String semesterCode;

    /**
     * 主开校区
     */
    private String campusId;

    /**
     * 校区作用域
     */
    private List<String> campusIdList;
    /**
     * 开课单位
     */
    private String departmentId;

    /**
     * 开课单位作用域
     */
    private List<String> departmentIdList;

    /**
     * 课程编号或课程名称
     */
    private String courseNoOrName;

    /**
     * 课程类别
     */
    private String courseTypeCode;

    /**
     * 课程属性
     */
    private String courseAttributeCode;

    /**
     * 任课老师编号或名称
     */
    private String teacherNoOrName;

    /**
     * 任课老师id
     */
    private String teacherId;

    /**
     * 核心课程
     */
    private Integer isCoreCurriculum;

    /**
     * 排课状态
     */
    private Integer arrangeStatus;

    /**
     * 当前页索引
     */
    private Integer pageIndex;

    /**
     * 每页条数
     */
    private Integer pageSize;

    /**
     * 课表安排周数
     */
    private String courseArrangeWeekly;

    /**
     * 排课教学任务单双周
     */
    private Integer singleOrDoubleWeek;

    /**
     * 上课节次
     */
    private String courseArrangeSection;

    /**
     * 排课教学任务连排小节数
     */
    private Integer continBlwdwnCount;

    /**
     * 是否检测班级时间冲突：0：不检测；1：检测
     */
    private Integer detectionClass;
    /**
     * 是否检测教师时间冲突：0：不检测；1：检测
     */
    private Integer detectionTeacher;

    /**
     * 是否排专教室 0: 否 1：是
     */
    private Integer isArrangeRoom;
    /**
     * 建筑
     */
    private String buildingId;
    /**
     * 教学场地
     */
    private String venueId;
    /**
     * 教学场地类型
     */
    private String venueTypeCode;
    /**
     * 教室容量
     */
    private Integer minSeatNum;
    /**
     * Upper end of the seat-count range whose lower end is minSeatNum.
     */
    private Integer maxSeatNum;
    /**
     * 是否使用
     */
    private Integer isUsed;
    /**
     * 是否启用
     */
    private Integer isEnabled;
    /**
     * 排课类型 0:按课表周随机排 1:按教学周次随机排 2:按课表周全排 3:按教学周次全排 4:按课表周指定排 5:按教学周次指定排
     */
    private Integer schedulingType;
    /**
     * 锁定状态
     * 0：未锁定
     * 1：已锁定
     */
    private Integer lockStatus;

    /**
     * 时间配置ID
     */
    private String timeSettingsId;

    /**
     * This is the only filter getItem applies; null or empty means the query has no ID condition.
     */
    public String getTheoreticalTaskId() {
        return theoreticalTaskId;
    }

    public void setTheoreticalTaskId(String theoreticalTaskId) {
        this.theoreticalTaskId = theoreticalTaskId;
    }

    /**
     * List form of the theoretical task ID, kept separate from the single theoreticalTaskId.
     */
    public List<String> getTheoreticalTaskIds() {
        return theoreticalTaskIds;
    }

    public void setTheoreticalTaskIds(List<String> theoreticalTaskIds) {
        this.theoreticalTaskIds = theoreticalTaskIds;
    }

    public String getSchedulingTaskId() {
        return schedulingTaskId;
    }

    public void setSchedulingTaskId(String schedulingTaskId) {
        this.schedulingTaskId = schedulingTaskId;
    }

    /**
     * Required by getPagedList together with semesterCode; a null year makes it return an empty
     * page.
     */
    public Integer getAcademicYear() {
        return academicYear;
    }

    public void setAcademicYear(Integer academicYear) {
        this.academicYear = academicYear;
    }

    /**
     * A null or empty semester also makes getPagedList return an empty page, since year and
     * semester are both required.
     */
    public String getSemesterCode() {
        return semesterCode;
    }

    public void setSemesterCode(String semesterCode) {
        this.semesterCode = semesterCode;
    }

    /**
     * When set, a non-system account gets results only if this ID is in its campus scope;
     * otherwise it gets an empty page.
     */
    public String getCampusId() {
        return campusId;
    }

    public void setCampusId(String campusId) {
        this.campusId = campusId;
    }

    /**
     * Filled by getPagedList from the account's campus scope when campusId is empty and the
     * account is not a system account, then bound to :campusIdList.
     */
    public List<String> getCampusIdList() {
        return campusIdList;
    }

    public void setCampusIdList(List<String> campusIdList) {
        this.campusIdList = campusIdList;
    }

    /**
     * When set, a non-system account gets results only if this ID is in its offering-unit scope;
     * otherwise it gets an empty page.
     */
    public String getDepartmentId() {
        return departmentId;
    }

    public void setDepartmentId(String departmentId) {
        this.departmentId = departmentId;
    }

    /**
     * Filled by getPagedList from the account's offering-unit scope when departmentId is empty for
     * a non-system account, then bound to :departmentIdList.
     */
    public List<String> getDepartmentIdList() {
        return departmentIdList;
    }

    public void setDepartmentIdList(List<String> departmentIdList) {
        this.departmentIdList = departmentIdList;
    }

    /**
     * After getPagedList runs with a non-empty value, this holds the SqlBuilder.LikeAllAndReplace
     * result rather than the raw input.
     */
    public String getCourseNoOrName() {
        return courseNoOrName;
    }

    public void setCourseNoOrName(String courseNoOrName) {
        this.courseNoOrName = courseNoOrName;
    }

    public String getCourseTypeCode() {
        return courseTypeCode;
    }

    public void setCourseTypeCode(String courseTypeCode) {
        this.courseTypeCode = courseTypeCode;
    }

    public String getCourseAttributeCode() {
        return courseAttributeCode;
    }

    public void setCourseAttributeCode(String courseAttributeCode) {
        this.courseAttributeCode = courseAttributeCode;
    }

    /**
     * After getPagedList, this holds the same kind of rewritten pattern as courseNoOrName.
     */
    public String getTeacherNoOrName() {
        return teacherNoOrName;
    }

    public void setTeacherNoOrName(String teacherNoOrName) {
        this.teacherNoOrName = teacherNoOrName;
    }

    /**
     * Any non-null value is matched by equality; null skips the filter.
     */
    public Integer getIsCoreCurriculum() {
        return isCoreCurriculum;
    }

    public void setIsCoreCurriculum(Integer isCoreCurriculum) {
        this.isCoreCurriculum = isCoreCurriculum;
    }

    /**
     * Compared with IsArranged.Yes: that value keeps tasks whose arranged periods reach their task
     * periods, and any other non-null value keeps the rest.
     */
    public Integer getArrangeStatus() {
        return arrangeStatus;
    }

    public void setArrangeStatus(Integer arrangeStatus) {
        this.arrangeStatus = arrangeStatus;
    }

    /**
     * Passed with pageSize straight to the paged query; getPagedList applies no default, so both
     * come from the caller.
     */
    public Integer getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(Integer pageIndex) {
        this.pageIndex = pageIndex;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public String getCourseArrangeWeekly() {
        return courseArrangeWeekly;
    }

    public void setCourseArrangeWeekly(String courseArrangeWeekly) {
        this.courseArrangeWeekly = courseArrangeWeekly;
    }

    public Integer getSingleOrDoubleWeek() {
        return singleOrDoubleWeek;
    }

    public void setSingleOrDoubleWeek(Integer singleOrDoubleWeek) {
        this.singleOrDoubleWeek = singleOrDoubleWeek;
    }

    public String getCourseArrangeSection() {
        return courseArrangeSection;
    }

    public void setCourseArrangeSection(String courseArrangeSection) {
        this.courseArrangeSection = courseArrangeSection;
    }

    public Integer getContinBlwdwnCount() {
        return continBlwdwnCount;
    }

    public void setContinBlwdwnCount(Integer continBlwdwnCount) {
        this.continBlwdwnCount = continBlwdwnCount;
    }

    /**
     * Boxed flag, so null stays distinct from 0 (no check).
     */
    public Integer getDetectionClass() {
        return detectionClass;
    }

    public void setDetectionClass(Integer detectionClass) {
        this.detectionClass = detectionClass;
    }

    /**
     * Set independently of detectionClass, so either check, both or neither may be requested.
     */
    public Integer getDetectionTeacher() {
        return detectionTeacher;
    }

    public void setDetectionTeacher(Integer detectionTeacher) {
        this.detectionTeacher = detectionTeacher;
    }

    public Integer getIsArrangeRoom() {
        return isArrangeRoom;
    }

    public void setIsArrangeRoom(Integer isArrangeRoom) {
        this.isArrangeRoom = isArrangeRoom;
    }

    public String getBuildingId() {
        return buildingId;
    }

    public void setBuildingId(String buildingId) {
        this.buildingId = buildingId;
    }

    public String getVenueId() {
        return venueId;
    }

    public void setVenueId(String venueId) {
        this.venueId = venueId;
    }

    public String getVenueTypeCode() {
        return venueTypeCode;
    }

    public void setVenueTypeCode(String venueTypeCode) {
        this.venueTypeCode = venueTypeCode;
    }

    public Integer getMinSeatNum() {
        return minSeatNum;
    }

    public void setMinSeatNum(Integer minSeatNum) {
        this.minSeatNum = minSeatNum;
    }

    public Integer getMaxSeatNum() {
        return maxSeatNum;
    }

    public void setMaxSeatNum(Integer maxSeatNum) {
        this.maxSeatNum = maxSeatNum;
    }

    public Integer getIsUsed() {
        return isUsed;
    }

    public void setIsUsed(Integer isUsed) {
        this.isUsed = isUsed;
    }

    public Integer getIsEnabled() {
        return isEnabled;
    }

    public void setIsEnabled(Integer isEnabled) {
        this.isEnabled = isEnabled;
    }

    /**
     * Codes 0, 2 and 4 work by timetable week and 1, 3 and 5 by teaching week; within each group
     * the order is random, full, then specified placement.
     */
    public Integer getSchedulingType() {
        return schedulingType;
    }

    public void setSchedulingType(Integer schedulingType) {
        this.schedulingType = schedulingType;
    }

    /**
     * Boxed, so null means not set rather than unlocked.
     */
    public Integer getLockStatus() {
        return lockStatus;
    }

    public void setLockStatus(Integer lockStatus) {
        this.lockStatus = lockStatus;
    }

    public String getTimeSettingsId() {
        return timeSettingsId;
    }

    public void setTimeSettingsId(String timeSettingsId) {
        this.timeSettingsId = timeSettingsId;
    }

    public String getTeacherId() {
        return teacherId;
    }

    public void setTeacherId(String teacherId) {
        this.teacherId = teacherId;
    }
}
