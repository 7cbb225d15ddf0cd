/*
 * Repeats the teaching-task row fields and adds studySemester, a combined "year_code" string. Its
 * setter splits that string into studyAcademicYear and studySemesterCode. Callers can therefore
 * pass the study term either as the combined string or as the two parts, and whichever setter runs
 * last decides the stored pair. Every other member is a plain field with a getter and setter.
 */
package com.talvirio.cu.edu.score.scoreEntry.dto;

import org.apache.commons.lang3.StringUtils;

public class MarkupScoreEntryTeachQueryDto {
    private int index;
    private String id;
    private Integer needEntry;
    private Integer hasEntry;
    /**
     * Keeps the raw combined value even when it is not split, so getStudySemester returns exactly
     * what was set.
     */
    private String studySemester;
    private Integer studyAcademicYear;
    private String studySemesterCode;

    private String openDepartmentId;
    private String courseId;

    private Integer auditStatus;
    private String entryUserId;

    private String courseName;
    private String courseNo;
    private String departmentName;

    public String getStudySemester() {
        return studySemester;
    }

    /**
     * 设置修读学期，并从 "学年_学期代码" 形式中拆出学年与学期代码
     */
    public void setStudySemester(String studySemester) {
        this.studySemester = studySemester;
        // Only a non-null value that has non-whitespace text and an underscore is split. Otherwise
        // the two derived fields keep their earlier values and are not cleared.
        if (StringUtils.isNoneBlank(studySemester) && studySemester.contains("_")) {
            // For "2021_1", this sets studyAcademicYear to 2021 and studySemesterCode to "1". A
            // non-numeric first part, such as "x_1", makes parseInt throw NumberFormatException. A
            // trailing underscore, as in "2021_", leaves split with one element, so index 1 throws
            // ArrayIndexOutOfBoundsException.
            this.studyAcademicYear = Integer.parseInt(studySemester.split("_")[0]);
            this.studySemesterCode = studySemester.split("_")[1];
        }
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Integer getNeedEntry() {
        return needEntry;
    }

    public void setNeedEntry(Integer needEntry) {
        this.needEntry = needEntry;
    }

    public Integer getHasEntry() {
        return hasEntry;
    }

    public void setHasEntry(Integer hasEntry) {
        this.hasEntry = hasEntry;
    }

    public Integer getStudyAcademicYear() {
        return studyAcademicYear;
    }

    /**
     * Setting the year or code directly after setStudySemester overrides the split value. Setting
     * them first lets a later setStudySemester overwrite them.
     */
    public void setStudyAcademicYear(Integer studyAcademicYear) {
        this.studyAcademicYear = studyAcademicYear;
    }

    public String getStudySemesterCode() {
        return studySemesterCode;
    }

    public void setStudySemesterCode(String studySemesterCode) {
        this.studySemesterCode = studySemesterCode;
    }

    public String getOpenDepartmentId() {
        return openDepartmentId;
    }

    public void setOpenDepartmentId(String openDepartmentId) {
        this.openDepartmentId = openDepartmentId;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public Integer getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(Integer auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getEntryUserId() {
        return entryUserId;
    }

    public void setEntryUserId(String entryUserId) {
        this.entryUserId = entryUserId;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getCourseNo() {
        return courseNo;
    }

    public void setCourseNo(String courseNo) {
        this.courseNo = courseNo;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }
}
