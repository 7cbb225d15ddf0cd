/*
 * Carries lookup criteria for TimeSettingsDaoImpl, which passes the whole object as the query
 * parameter source. getItem queries only when academicYear and a non-empty semesterCode are both
 * present. getItemByCurrent reads currentSemester. Neither query reads timeSettingsId.
 */
package com.talvirio.cu.edu.courseplan.parameter.dto;

public class TimeSettingsQueryDto {

    private String timeSettingsId;
    private Integer academicYear;
    private String semesterCode;
    /**
     * If this is left null, getItemByCurrent adds no condition at all.
     */
    private Integer currentSemester;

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
}
