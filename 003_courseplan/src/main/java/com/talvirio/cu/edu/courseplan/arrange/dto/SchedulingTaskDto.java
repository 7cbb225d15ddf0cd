/*
 * Holds one scheduling task's placement: which theory task and course it belongs to, the weeks and
 * sections it occupies, the room chosen, the scheduling mode, the lock state and which conflict
 * checks to run. It is a plain bean with no logic. Several fields share names and documented
 * meanings with ArrangeQueryDto (campusId, buildingId, venueId, venueTypeCode, schedulingType,
 * lockStatus, the detection flags, isArrangeRoom), so the two can carry the same settings side by
 * side.
 */
package com.talvirio.cu.edu.courseplan.arrange.dto;

/**
 * @ClassName SchedulingTaskDto
 * @Description 排课教学任务
 **/
public class SchedulingTaskDto {

    /** 排课教学任务ID */
    private String schedulingTaskId;

    /** 学年 */
    private Integer academicYear;

    /** 学期 */
    private String semesterCode;

    /** 课程ID */
    private String courseId;

    /** 理论课教学任务ID */
    private String theoreticalTaskId;

    /** 排课周数 */
    private String courseArrangeWeekly;

    /** 排课周次列表 */
    private String courseArrangeWeekList;

    /** 排课周数 */
    private Integer arrangeWeekNumber;

    /** 课表安排周数 */
    private String courseArrangeWeek;

    /** 上课节次 */
    private String courseArrangeSection;

    /** 安排小节数 */
    private String arrangeSection;

    /** 排课教学任务单双周 */
    private Integer singleOrDoubleWeek;

    /** 排课教学任务连排小节数 */
    private Integer continBlwdwnCount;

    /** 校区*/
    private String campusId;

    /** 楼栋 */
    private String buildingId;

    /** 教学场地类型 */
    private String venueTypeCode;

    /** 教室ID */
    private String venueId;

    /** 教室 */
    private String teachRoom;

    /** 排课类型：0--按课表周随机排：1--按教学周次随机排：2--按课表周全排：3--按教学周次全排：4--按课表周指定排：5--按教学周次指定排 */
    private Integer schedulingType;

    /** 锁定状态：0：未锁定；1：已锁定 */
    private Integer lockStatus;

    /** 老师ID */
    private String teacherId;

    /** 是否检测班级时间冲突：0：不检测；1：检测 */
    private Integer detectionClass;

    /** 是否检测教师时间冲突：0：不检测；1：检测 */
    private Integer detectionTeacher;

    /**
     * 是否排专教室 0: 否 1：是
     */
    private Integer isArrangeRoom;


    /**
     * Identifies this scheduling task, while theoreticalTaskId links it to a theory-course task.
     */
    public String getSchedulingTaskId() {
        return schedulingTaskId;
    }

    public void setSchedulingTaskId(String schedulingTaskId) {
        this.schedulingTaskId = schedulingTaskId;
    }

    public Integer getAcademicYear() {
        return academicYear;
    }

    public void setAcademicYear(Integer academicYear) {
        this.academicYear = academicYear;
    }

    public String getSemesterCode() {
        return semesterCode;
    }

    public void setSemesterCode(String semesterCode) {
        this.semesterCode = semesterCode;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getTheoreticalTaskId() {
        return theoreticalTaskId;
    }

    public void setTheoreticalTaskId(String theoreticalTaskId) {
        this.theoreticalTaskId = theoreticalTaskId;
    }

    /**
     * Two fields share the label 排课周数: this one is a String, while arrangeWeekNumber holds an
     * Integer.
     */
    public String getCourseArrangeWeekly() {
        return courseArrangeWeekly;
    }

    public void setCourseArrangeWeekly(String courseArrangeWeekly) {
        this.courseArrangeWeekly = courseArrangeWeekly;
    }

    /**
     * Kept as a single String; nothing here splits or validates it, so its format is whatever the
     * caller stores.
     */
    public String getCourseArrangeWeekList() {
        return courseArrangeWeekList;
    }

    public void setCourseArrangeWeekList(String courseArrangeWeekList) {
        this.courseArrangeWeekList = courseArrangeWeekList;
    }

    /**
     * Integer counterpart to the String courseArrangeWeekly, which carries the same label.
     */
    public Integer getArrangeWeekNumber() {
        return arrangeWeekNumber;
    }

    public void setArrangeWeekNumber(Integer arrangeWeekNumber) {
        this.arrangeWeekNumber = arrangeWeekNumber;
    }

    public String getCourseArrangeWeek() {
        return courseArrangeWeek;
    }

    public void setCourseArrangeWeek(String courseArrangeWeek) {
        this.courseArrangeWeek = courseArrangeWeek;
    }

    public String getCourseArrangeSection() {
        return courseArrangeSection;
    }

    public void setCourseArrangeSection(String courseArrangeSection) {
        this.courseArrangeSection = courseArrangeSection;
    }

    /**
     * Held as a String even though its label describes a number of sections, so it is neither
     * parsed nor range-checked here.
     */
    public String getArrangeSection() {
        return arrangeSection;
    }

    public void setArrangeSection(String arrangeSection) {
        this.arrangeSection = arrangeSection;
    }

    /**
     * Boxed Integer, so null means the single/double-week choice was never set.
     */
    public Integer getSingleOrDoubleWeek() {
        return singleOrDoubleWeek;
    }

    public void setSingleOrDoubleWeek(Integer singleOrDoubleWeek) {
        this.singleOrDoubleWeek = singleOrDoubleWeek;
    }

    /**
     * Boxed Integer; null means no consecutive-section count was given.
     */
    public Integer getContinBlwdwnCount() {
        return continBlwdwnCount;
    }

    public void setContinBlwdwnCount(Integer continBlwdwnCount) {
        this.continBlwdwnCount = continBlwdwnCount;
    }

    public String getCampusId() {
        return campusId;
    }

    public void setCampusId(String campusId) {
        this.campusId = campusId;
    }

    public String getBuildingId() {
        return buildingId;
    }

    public void setBuildingId(String buildingId) {
        this.buildingId = buildingId;
    }

    public String getVenueTypeCode() {
        return venueTypeCode;
    }

    public void setVenueTypeCode(String venueTypeCode) {
        this.venueTypeCode = venueTypeCode;
    }

    public String getVenueId() {
        return venueId;
    }

    public void setVenueId(String venueId) {
        this.venueId = venueId;
    }

    /**
     * Text field kept alongside the venueId identifier; nothing here keeps the two in step.
     */
    public String getTeachRoom() {
        return teachRoom;
    }

    public void setTeachRoom(String teachRoom) {
        this.teachRoom = teachRoom;
    }

    /**
     * Even codes 0, 2 and 4 use timetable weeks and odd codes 1, 3 and 5 use teaching weeks, each
     * pair covering random, full and specified placement.
     */
    public Integer getSchedulingType() {
        return schedulingType;
    }

    public void setSchedulingType(Integer schedulingType) {
        this.schedulingType = schedulingType;
    }

    /**
     * Only 0 and 1 are documented, and this setter stores any Integer, including null.
     */
    public Integer getLockStatus() {
        return lockStatus;
    }

    public void setLockStatus(Integer lockStatus) {
        this.lockStatus = lockStatus;
    }

    public String getTeacherId() {
        return teacherId;
    }

    public void setTeacherId(String teacherId) {
        this.teacherId = teacherId;
    }

    /**
     * Independent of detectionTeacher, so a task may ask for either check, both or neither.
     */
    public Integer getDetectionClass() {
        return detectionClass;
    }

    public void setDetectionClass(Integer detectionClass) {
        this.detectionClass = detectionClass;
    }

    public Integer getDetectionTeacher() {
        return detectionTeacher;
    }

    public void setDetectionTeacher(Integer detectionTeacher) {
        this.detectionTeacher = detectionTeacher;
    }

    /**
     * Same 0/1 meaning as isArrangeRoom on ArrangeQueryDto.
     */
    public Integer getIsArrangeRoom() {
        return isArrangeRoom;
    }

    public void setIsArrangeRoom(Integer isArrangeRoom) {
        this.isArrangeRoom = isArrangeRoom;
    }
}
