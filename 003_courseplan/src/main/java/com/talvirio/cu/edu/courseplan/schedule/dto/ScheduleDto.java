/*
 * Holds one timetable entry: the theoretical task it comes from, the course, teachers, week and
 * section text, the single/double week flag, and the building, venue and class names. It is a
 * plain mutable bean with a getter and setter per field, so frameworks can fill and read it by
 * property name. Nothing is validated, and every field starts as null until it is set.
 */
package com.talvirio.cu.edu.courseplan.schedule.dto;

public class ScheduleDto {

    /**
     *    理论准备任务Id
     */
    private String theoreticalTaskId;

    /**
     *    课程名称
     */
    private String courseName;

    /**
     *    授课老师
     */
    private String teachers;

    /**
     *    周次
     */
    private String courseArrangeWeekly;

    /**
     *    课节
     */
    private String courseArrangeSection;

    /**
     *    单双周
     */
    private Integer singleOrDoubleWeek;

    /**
     *    楼宇名称
     */
    private String buildingName;

    /**
     *    场地名称
     */
    private String venueName;

    /**
     *    班级名称
     */
    private String className;


    public String getTheoreticalTaskId() {
        return theoreticalTaskId;
    }

    public void setTheoreticalTaskId(String theoreticalTaskId) {
        this.theoreticalTaskId = theoreticalTaskId;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    /**
     * The teachers are held as one String rather than a collection, so several teachers arrive
     * already combined into a single value.
     */
    public String getTeachers() {
        return teachers;
    }

    public void setTeachers(String teachers) {
        this.teachers = teachers;
    }

    public String getCourseArrangeWeekly() {
        return courseArrangeWeekly;
    }

    public void setCourseArrangeWeekly(String courseArrangeWeekly) {
        this.courseArrangeWeekly = courseArrangeWeekly;
    }

    public String getCourseArrangeSection() {
        return courseArrangeSection;
    }

    public void setCourseArrangeSection(String courseArrangeSection) {
        this.courseArrangeSection = courseArrangeSection;
    }

    /**
     * This is a boxed Integer, so an unset flag reads back as null, and unboxing it into an int
     * without a check throws NullPointerException.
     */
    public Integer getSingleOrDoubleWeek() {
        return singleOrDoubleWeek;
    }

    public void setSingleOrDoubleWeek(Integer singleOrDoubleWeek) {
        this.singleOrDoubleWeek = singleOrDoubleWeek;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    public String getVenueName() {
        return venueName;
    }

    public void setVenueName(String venueName) {
        this.venueName = venueName;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }
}
