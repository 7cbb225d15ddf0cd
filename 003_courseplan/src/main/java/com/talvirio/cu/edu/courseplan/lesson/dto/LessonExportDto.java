/*
 * Holds one row of text-only lesson adjustment data for a spreadsheet export. Every field is a
 * String annotated with @ExcelExport, and each is reached through a plain getter and setter pair
 * with no checks or conversion. Coded values that LessonItemDto keeps as Integer, such as the
 * adjustShut type and option, appear here only as display names. The class has no logic and keeps
 * no state beyond its fields.
 */
package com.talvirio.cu.edu.courseplan.lesson.dto;

import com.talvirio.component.annotation.ExcelExport;

/**
 * All values are free text, so any formatting of weeks, sections or names must already be done by
 * whoever fills the row.
 */
public class LessonExportDto {


    @ExcelExport
    private String courseNo;
    @ExcelExport
    private String courseName;
    /**
     * Carries a name only; the matching Integer code in LessonItemDto has no counterpart here.
     */
    @ExcelExport
    private String adjustShutTypeName;
    @ExcelExport
    private String adjustShutOptionName;
    /**
     * Before and target weeks are kept as strings, so ranges or lists pass through exactly as set.
     */
    @ExcelExport
    private String adjustBeforeWeek;
    @ExcelExport
    private String adjustToWeek;
    @ExcelExport
    private String adjustBeforeSection;
    @ExcelExport
    private String adjustToSection;
    /**
     * Before and target classroom are separate columns, so one row can show where a lesson moved
     * from and to.
     */
    @ExcelExport
    private String adjustBeforeClassRoom;
    @ExcelExport
    private String adjustToClassRoom;
    /**
     * Teacher columns hold names only; the teacher identifiers that LessonItemDto carries are not
     * part of this row.
     */
    @ExcelExport
    private String beforeTeacherName;
    @ExcelExport
    private String afterTeacherName;
    @ExcelExport
    private String teachingClassNo;
    /**
     * A single text value for the user, whereas LessonItemDto splits it into userName and userNo.
     */
    @ExcelExport
    private String user;

    public String getCourseNo() {
        return courseNo;
    }

    public void setCourseNo(String courseNo) {
        this.courseNo = courseNo;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getAdjustShutTypeName() {
        return adjustShutTypeName;
    }

    public void setAdjustShutTypeName(String adjustShutTypeName) {
        this.adjustShutTypeName = adjustShutTypeName;
    }

    public String getAdjustShutOptionName() {
        return adjustShutOptionName;
    }

    public void setAdjustShutOptionName(String adjustShutOptionName) {
        this.adjustShutOptionName = adjustShutOptionName;
    }

    public String getAdjustBeforeWeek() {
        return adjustBeforeWeek;
    }

    public void setAdjustBeforeWeek(String adjustBeforeWeek) {
        this.adjustBeforeWeek = adjustBeforeWeek;
    }

    public String getAdjustToWeek() {
        return adjustToWeek;
    }

    public void setAdjustToWeek(String adjustToWeek) {
        this.adjustToWeek = adjustToWeek;
    }

    public String getAdjustBeforeSection() {
        return adjustBeforeSection;
    }

    public void setAdjustBeforeSection(String adjustBeforeSection) {
        this.adjustBeforeSection = adjustBeforeSection;
    }

    public String getAdjustToSection() {
        return adjustToSection;
    }

    public void setAdjustToSection(String adjustToSection) {
        this.adjustToSection = adjustToSection;
    }

    public String getAdjustBeforeClassRoom() {
        return adjustBeforeClassRoom;
    }

    public void setAdjustBeforeClassRoom(String adjustBeforeClassRoom) {
        this.adjustBeforeClassRoom = adjustBeforeClassRoom;
    }

    public String getAdjustToClassRoom() {
        return adjustToClassRoom;
    }

    public void setAdjustToClassRoom(String adjustToClassRoom) {
        this.adjustToClassRoom = adjustToClassRoom;
    }

    public String getBeforeTeacherName() {
        return beforeTeacherName;
    }

    public void setBeforeTeacherName(String beforeTeacherName) {
        this.beforeTeacherName = beforeTeacherName;
    }

    public String getAfterTeacherName() {
        return afterTeacherName;
    }

    public void setAfterTeacherName(String afterTeacherName) {
        this.afterTeacherName = afterTeacherName;
    }

    public String getTeachingClassNo() {
        return teachingClassNo;
    }

    public void setTeachingClassNo(String teachingClassNo) {
        this.teachingClassNo = teachingClassNo;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }
}
