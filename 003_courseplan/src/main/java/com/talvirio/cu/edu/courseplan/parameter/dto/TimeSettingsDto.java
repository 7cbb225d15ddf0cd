/*
 * Holds one semester's time settings as nullable wrapper fields. Four fields are shared with
 * TimeSettingsQueryDto: the id, academic year, semester code and currentSemester value. It adds
 * schoolWeek, weekCourseDays and the morning, afternoon and night section counts. There is no
 * logic beyond getters and setters, so null in any field means the value was not supplied.
 */
package com.talvirio.cu.edu.courseplan.parameter.dto;

public class TimeSettingsDto {

    private String timeSettingsId;
    private Integer academicYear;
    private String semesterCode;
    /**
     * This is an Integer, matching the type that TimeSettingsDaoImpl.getItemByCurrent binds for
     * :currentSemester from the query DTO.
     */
    private Integer currentSemester;
    private Integer schoolWeek;
    private Integer weekCourseDays;
    /**
     * The three section counts are independent; the class does not total them or check them
     * against weekCourseDays.
     */
    private Integer amSectionNumber;
    private Integer pmSectionNumber;
    private Integer nightSectionNumber;

    public String getTimeSettingsId() {
        return timeSettingsId;
    }

    public void setTimeSettingsId(String timeSettingsId) {
        this.timeSettingsId = timeSettingsId;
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

    public Integer getCurrentSemester() {
        return currentSemester;
    }

    public void setCurrentSemester(Integer currentSemester) {
        this.currentSemester = currentSemester;
    }

    public Integer getSchoolWeek() {
        return schoolWeek;
    }

    public void setSchoolWeek(Integer schoolWeek) {
        this.schoolWeek = schoolWeek;
    }

    public Integer getWeekCourseDays() {
        return weekCourseDays;
    }

    public void setWeekCourseDays(Integer weekCourseDays) {
        this.weekCourseDays = weekCourseDays;
    }

    public Integer getAmSectionNumber() {
        return amSectionNumber;
    }

    public void setAmSectionNumber(Integer amSectionNumber) {
        this.amSectionNumber = amSectionNumber;
    }

    public Integer getPmSectionNumber() {
        return pmSectionNumber;
    }

    public void setPmSectionNumber(Integer pmSectionNumber) {
        this.pmSectionNumber = pmSectionNumber;
    }

    public Integer getNightSectionNumber() {
        return nightSectionNumber;
    }

    public void setNightSectionNumber(Integer nightSectionNumber) {
        this.nightSectionNumber = nightSectionNumber;
    }
}
