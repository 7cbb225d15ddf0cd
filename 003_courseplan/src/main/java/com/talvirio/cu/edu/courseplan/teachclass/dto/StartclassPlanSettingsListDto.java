/*
 * Holds one start-class plan row for list views. It has the same plan, term, department, course,
 * major and count fields as StartclassPlanSettingsItemDto, but no class list, and its credit is
 * typed as Float. All accessors are plain pass-throughs with no validation, so unset fields read
 * back as null. The @Dictionary annotations on the semester, course type, course attribute and
 * check-way codes name the sibling field that should receive each code's display name, and nothing
 * in this class computes those names.
 */
package com.talvirio.cu.edu.courseplan.teachclass.dto;

import com.talvirio.component.annotation.Dictionary;

public class StartclassPlanSettingsListDto {
    /**
     * The property name keeps the startclassPanId spelling used by its accessors, and bindings by
     * name must match it.
     */
    private String startclassPanId;
    private Integer academicYear;

    /**
     * targetField has to equal the declared name of the paired field. Renaming semesterCodeName
     * without changing this string breaks the link.
     */
    @Dictionary(code="XQ", targetField = "semesterCodeName")
    private String semesterCode;
    private String semesterCodeName;
    private String departmentId;
    private String departmentName;

    private String courseId;
    private String courseNo;
    private String courseName;

    /**
     * Course type and course attribute use separate dictionaries, and each one fills only its own
     * name field.
     */
    @Dictionary(code="GTA_COURSE_CATEGORY", targetField = "courseTypeCodeName")
    private String courseTypeCode;
    private String courseTypeCodeName;
    @Dictionary(code="GTA_COURSE_ATTRIBUTE", targetField = "courseAttributeCodeName")
    private String courseAttributeCode;
    private String courseAttributeCodeName;

    /**
     * checkWayCodeName, not checkWayName, is the target here, so code shared with
     * TeachclassDepartmentItemDto cannot assume one field name for both.
     */
    @Dictionary(code="GTA_CHECK_WAY", targetField = "checkWayCodeName")
    private String checkWayCode;
    private String checkWayCodeName;

    /**
     * Float lets fractional credits such as 1.5 be held. Because it is boxed, an unset credit
     * stays null instead of reading as 0.
     */
    private Float credit;
    /**
     * The period Integers are stored independently. None is checked against totalPeriod or against
     * weekPeriod.
     */
    private Integer totalPeriod;
    private Integer theoryPeriod;
    private Integer experiPeriod;
    private Integer practicePeriod;
    private Integer otherPeriod;
    private Integer weekPeriod;

    private String majorName;
    private String majorId;

    /**
     * Both counts are whatever the caller supplies. No method adds them up or compares them.
     */
    private Integer unSettingCount;
    private Integer settingCount;

    public String getStartclassPanId() {
        return startclassPanId;
    }

    public void setStartclassPanId(String startclassPanId) {
        this.startclassPanId = startclassPanId;
    }

    public String getDepartmentId() {
        return departmentId;
    }

    public void setDepartmentId(String departmentId) {
        this.departmentId = departmentId;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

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

    public String getCourseTypeCode() {
        return courseTypeCode;
    }

    public void setCourseTypeCode(String courseTypeCode) {
        this.courseTypeCode = courseTypeCode;
    }

    public String getCourseAttributeCode() {
        return courseAttributeCode;
    }

    public void setCourseAttributeCode(String courseAttributeCode) {
        this.courseAttributeCode = courseAttributeCode;
    }

    public Float getCredit() {
        return credit;
    }

    /**
     * Accepts null, which clears the credit, and does no rounding.
     */
    public void setCredit(Float credit) {
        this.credit = credit;
    }

    public Integer getTotalPeriod() {
        return totalPeriod;
    }

    public void setTotalPeriod(Integer totalPeriod) {
        this.totalPeriod = totalPeriod;
    }

    public Integer getTheoryPeriod() {
        return theoryPeriod;
    }

    public void setTheoryPeriod(Integer theoryPeriod) {
        this.theoryPeriod = theoryPeriod;
    }

    public Integer getExperiPeriod() {
        return experiPeriod;
    }

    public void setExperiPeriod(Integer experiPeriod) {
        this.experiPeriod = experiPeriod;
    }

    public Integer getPracticePeriod() {
        return practicePeriod;
    }

    public void setPracticePeriod(Integer practicePeriod) {
        this.practicePeriod = practicePeriod;
    }

    public Integer getOtherPeriod() {
        return otherPeriod;
    }

    public void setOtherPeriod(Integer otherPeriod) {
        this.otherPeriod = otherPeriod;
    }

    public Integer getWeekPeriod() {
        return weekPeriod;
    }

    public void setWeekPeriod(Integer weekPeriod) {
        this.weekPeriod = weekPeriod;
    }

    public String getMajorName() {
        return majorName;
    }

    public void setMajorName(String majorName) {
        this.majorName = majorName;
    }

    public String getMajorId() {
        return majorId;
    }

    public void setMajorId(String majorId) {
        this.majorId = majorId;
    }

    public Integer getUnSettingCount() {
        return unSettingCount;
    }

    public void setUnSettingCount(Integer unSettingCount) {
        this.unSettingCount = unSettingCount;
    }

    public Integer getSettingCount() {
        return settingCount;
    }

    public void setSettingCount(Integer settingCount) {
        this.settingCount = settingCount;
    }

    public String getCourseTypeCodeName() {
        return courseTypeCodeName;
    }

    public void setCourseTypeCodeName(String courseTypeCodeName) {
        this.courseTypeCodeName = courseTypeCodeName;
    }

    public String getCourseAttributeCodeName() {
        return courseAttributeCodeName;
    }

    public void setCourseAttributeCodeName(String courseAttributeCodeName) {
        this.courseAttributeCodeName = courseAttributeCodeName;
    }

    public Integer getAcademicYear() {
        return academicYear;
    }

    public void setAcademicYear(Integer academicYear) {
        this.academicYear = academicYear;
    }

    /**
     * Returns only the raw code. The readable form comes from getSemesterCodeName once that field
     * has been set.
     */
    public String getSemesterCode() {
        return semesterCode;
    }

    public void setSemesterCode(String semesterCode) {
        this.semesterCode = semesterCode;
    }

    public String getSemesterCodeName() {
        return semesterCodeName;
    }

    public void setSemesterCodeName(String semesterCodeName) {
        this.semesterCodeName = semesterCodeName;
    }

    public String getCheckWayCode() {
        return checkWayCode;
    }

    public void setCheckWayCode(String checkWayCode) {
        this.checkWayCode = checkWayCode;
    }

    public String getCheckWayCodeName() {
        return checkWayCodeName;
    }

    public void setCheckWayCodeName(String checkWayCodeName) {
        this.checkWayCodeName = checkWayCodeName;
    }
}
