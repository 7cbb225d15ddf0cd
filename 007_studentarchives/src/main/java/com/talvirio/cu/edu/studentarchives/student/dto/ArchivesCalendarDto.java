/*
 * Holds one archives register's academic year and semester for a calendar view, with the semester
 * code and name side by side and a current-semester flag; it is a plain bean with no logic.
 */
package com.talvirio.cu.edu.studentarchives.student.dto;

import com.talvirio.component.annotation.Dictionary;

public class ArchivesCalendarDto {

    private String archivesRegisterId;
    private String userId;
    private Integer academicYear;
    /**
     * The targetField string names the semesterName field below, so renaming that field means
     * updating this annotation too.
     */
    @Dictionary(code = "XQ", targetField = "semesterName")
    private String semesterCode;
    private String semesterName;
    /**
     * Boxed Integer, so it stays null until set; the values it takes are decided outside this
     * class.
     */
    private Integer isCurrentSemester;

    public String getSemesterName() {
        return semesterName;
    }

    public void setSemesterName(String semesterName) {
        this.semesterName = semesterName;
    }

    public String getArchivesRegisterId() {
        return archivesRegisterId;
    }

    public String getUserId() {
        return userId;
    }

    public Integer getAcademicYear() {
        return academicYear;
    }

    public String getSemesterCode() {
        return semesterCode;
    }

    public Integer getIsCurrentSemester() {
        return isCurrentSemester;
    }

    public void setIsCurrentSemester(Integer isCurrentSemester) {
        this.isCurrentSemester = isCurrentSemester;
    }

    public void setArchivesRegisterId(String archivesRegisterId) {
        this.archivesRegisterId = archivesRegisterId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setAcademicYear(Integer academicYear) {
        this.academicYear = academicYear;
    }

    public void setSemesterCode(String semesterCode) {
        this.semesterCode = semesterCode;
    }

}
