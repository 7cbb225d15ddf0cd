/*
 * Carries the filter for the one-click batch registration call: an academic year, a semester code,
 * a register type and a combined year-semester string. Spring fills it from request parameters by
 * matching the setter names, and any field whose parameter is absent stays null.
 */
package com.talvirio.cu.edu.studentarchives.register.dto;

public class QueryBatchRegisterDto {

    /**
     * 学年
     */
    private Integer  academicYear;

    /**
     * 学期
     */
    private String  semesterCode;

    /**
     * 报到类型
     */
    private Integer  registerType;

    /**
     * Stored on its own: nothing here derives it from academicYear and semesterCode or checks that
     * it agrees with them.
     */
    private String academicYearSemester;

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

    public Integer getRegisterType() {
        return registerType;
    }

    public void setRegisterType(Integer registerType) {
        this.registerType = registerType;
    }

    public String getAcademicYearSemester() {
        return academicYearSemester;
    }

    public void setAcademicYearSemester(String academicYearSemester) {
        this.academicYearSemester = academicYearSemester;
    }
}
