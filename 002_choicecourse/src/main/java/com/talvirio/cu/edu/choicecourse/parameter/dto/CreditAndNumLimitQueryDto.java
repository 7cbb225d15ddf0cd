package com.talvirio.cu.edu.choicecourse.parameter.dto;

/**
 * 
 * @ClassName : CreditAndNumLimitQueryDto.java
 */
public class CreditAndNumLimitQueryDto {

    /**
     * Filters bound from request parameters by
     * CreditAndNumLimitController.getCreditAndNumLimitList. Any field the request leaves out stays
     * null.
     */
    private Integer academicYear;

    private String semesterCode;

    /**
     * Integer, so a missing grade is null rather than 0 and can be told apart from a real value.
     */
    private Integer grade;

    private String courseTypeCode;

    private String courseAttributeCode;

    /**
     * majorId and gradeMajorId are independent fields. Nothing in this class keeps them consistent
     * with each other.
     */
    private String majorId;

    private String gradeMajorId;

    /**
     * @return the academicYear
     */
    public Integer getAcademicYear() {
        return academicYear;
    }

    /**
     * @param academicYear
     *            the academicYear to set
     */
    public void setAcademicYear(Integer academicYear) {
        this.academicYear = academicYear;
    }

    /**
     * @return the semesterCode
     */
    public String getSemesterCode() {
        return semesterCode;
    }

    /**
     * @param semesterCode
     *            the semesterCode to set
     */
    public void setSemesterCode(String semesterCode) {
        this.semesterCode = semesterCode;
    }

    /**
     * @return the grade
     */
    public Integer getGrade() {
        return grade;
    }

    /**
     * @param grade
     *            the grade to set
     */
    public void setGrade(Integer grade) {
        this.grade = grade;
    }

    /**
     * @return the courseTypeCode
     */
    public String getCourseTypeCode() {
        return courseTypeCode;
    }

    /**
     * @param courseTypeCode
     *            the courseTypeCode to set
     */
    public void setCourseTypeCode(String courseTypeCode) {
        this.courseTypeCode = courseTypeCode;
    }

    /**
     * @return the courseAttributeCode
     */
    public String getCourseAttributeCode() {
        return courseAttributeCode;
    }

    /**
     * @param courseAttributeCode
     *            the courseAttributeCode to set
     */
    public void setCourseAttributeCode(String courseAttributeCode) {
        this.courseAttributeCode = courseAttributeCode;
    }

    /**
     * @return the gradeMajorId
     */
    public String getGradeMajorId() {
        return gradeMajorId;
    }

    /**
     * @param gradeMajorId
     *            the gradeMajorId to set
     */
    public void setGradeMajorId(String gradeMajorId) {
        this.gradeMajorId = gradeMajorId;
    }

    /**
     * @return the majorId
     */
    public String getMajorId() {
        return majorId;
    }

    /**
     * @param majorId
     *            the majorId to set
     */
    public void setMajorId(String majorId) {
        this.majorId = majorId;
    }

}
