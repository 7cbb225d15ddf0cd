/*
 * Carries a semester's academic year and semester code with four start and end time windows:
 * practice task, practice arrangement, theoretical task and schedule arrangement.
 * ScheduleSettingsImpl.getItem uses it only as the holder for the :academicYear and :semesterCode
 * query parameters. Each date field is parsed from text in Spring's @DateTimeFormat pattern
 * yyyy-MM-dd HH:mm, which has no seconds field.
 */
package com.talvirio.cu.edu.courseplan.parameter.dto;

import java.util.Date;

import org.springframework.format.annotation.DateTimeFormat;

public class ScheduleSettingsDto {

    /**
     * This is a primitive int, so an unset year reads as 0 rather than null.
     */
    private int academicYear;
    private String semesterCode;
    /**
     * Start of the practice task window. Like the other seven dates, it is a mutable
     * java.util.Date that the setter stores by reference.
     */
    @DateTimeFormat(pattern="yyyy-MM-dd HH:mm")
    private Date practiceTaskStartTime;
    @DateTimeFormat(pattern="yyyy-MM-dd HH:mm")
    private Date practiceTaskEndTime;
    @DateTimeFormat(pattern="yyyy-MM-dd HH:mm")
    private Date practiceArrangeStartTime;
    @DateTimeFormat(pattern="yyyy-MM-dd HH:mm")
    private Date practiceArrangeEndTime;
    @DateTimeFormat(pattern="yyyy-MM-dd HH:mm")
    private Date theoreticalTaskStartTime;
    @DateTimeFormat(pattern="yyyy-MM-dd HH:mm")
    private Date theoreticalTaskEndTime;
    /**
     * The schedule arrangement pair. Nothing here checks that an end time follows its start, for
     * this pair or any other.
     */
    @DateTimeFormat(pattern="yyyy-MM-dd HH:mm")
    private Date scheduleArrangeStartTime;
    @DateTimeFormat(pattern="yyyy-MM-dd HH:mm")
    private Date scheduleArrangeEndTime;

    public int getAcademicYear() {
        return academicYear;
    }

    /**
     * Takes an int, so a caller holding a null Integer gets a NullPointerException on unboxing
     * before this runs.
     */
    public void setAcademicYear(int academicYear) {
        this.academicYear = academicYear;
    }

    public String getSemesterCode() {
        return semesterCode;
    }

    public void setSemesterCode(String semesterCode) {
        this.semesterCode = semesterCode;
    }

    public Date getPracticeTaskStartTime() {
        return practiceTaskStartTime;
    }

    public void setPracticeTaskStartTime(Date practiceTaskStartTime) {
        this.practiceTaskStartTime = practiceTaskStartTime;
    }

    public Date getPracticeTaskEndTime() {
        return practiceTaskEndTime;
    }

    public void setPracticeTaskEndTime(Date practiceTaskEndTime) {
        this.practiceTaskEndTime = practiceTaskEndTime;
    }

    public Date getPracticeArrangeStartTime() {
        return practiceArrangeStartTime;
    }

    public void setPracticeArrangeStartTime(Date practiceArrangeStartTime) {
        this.practiceArrangeStartTime = practiceArrangeStartTime;
    }

    public Date getPracticeArrangeEndTime() {
        return practiceArrangeEndTime;
    }

    public void setPracticeArrangeEndTime(Date practiceArrangeEndTime) {
        this.practiceArrangeEndTime = practiceArrangeEndTime;
    }

    public Date getTheoreticalTaskStartTime() {
        return theoreticalTaskStartTime;
    }

    public void setTheoreticalTaskStartTime(Date theoreticalTaskStartTime) {
        this.theoreticalTaskStartTime = theoreticalTaskStartTime;
    }

    public Date getTheoreticalTaskEndTime() {
        return theoreticalTaskEndTime;
    }

    public void setTheoreticalTaskEndTime(Date theoreticalTaskEndTime) {
        this.theoreticalTaskEndTime = theoreticalTaskEndTime;
    }

    public Date getScheduleArrangeStartTime() {
        return scheduleArrangeStartTime;
    }

    public void setScheduleArrangeStartTime(Date scheduleArrangeStartTime) {
        this.scheduleArrangeStartTime = scheduleArrangeStartTime;
    }

    public Date getScheduleArrangeEndTime() {
        return scheduleArrangeEndTime;
    }

    public void setScheduleArrangeEndTime(Date scheduleArrangeEndTime) {
        this.scheduleArrangeEndTime = scheduleArrangeEndTime;
    }
}
