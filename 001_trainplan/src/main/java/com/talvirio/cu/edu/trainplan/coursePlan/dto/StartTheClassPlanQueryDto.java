/*
 * Carries one course-opening plan record between layers as a plain mutable bean: each field has a
 * matching getter and setter, and no method validates, converts or links one field to another. The
 * numeric fields are boxed Integers, so an unset value stays null instead of defaulting to 0, and
 * the two Date fields keep whatever instance the caller hands in.
 */
package com.talvirio.cu.edu.trainplan.coursePlan.dto;

import java.io.Serializable;
import java.util.Date;

/**
 * Implements Serializable without declaring serialVersionUID, so the JVM derives the version from
 * the class shape; adding, removing or retyping a field changes it, and instances serialized
 * before the change can no longer be read into the new class.
 */
public class StartTheClassPlanQueryDto implements Serializable {
    /**
     * 开课计划Id
     */
    private String startclassPlanId;
    /**
     * 理论教学安排Id
     */
    private String majorTheoryId;
    /**
     * 教学学年代码
     */
    private String academicYear;
    /**
     * 学期编号
     */
    private String semesterCode;
    /**
     * 开课类型
     */
    private String classType;
    /**
     * 计划周数
     */
    private Integer weekNum;
    /**
     * 考核方式代码
     */
    private String checkWayCode;
    /**
     * 总学时
     */
    private Integer totalPeriod;
    /**
     * 理论学时
     */
    private Integer theoryPeriod;
    /**
     * 实验学时
     */
    private Integer experiPeriod;
    /**
     * 实践学时
     */
    private Integer practicePeriod;
    /**
     * 其他学时
     */
    private Integer otherPeriod;
    /**
     * 周学时
     */
    private Integer weekPeriod;
    /**
     * 课程类型代码
     */
    private String courseTypeCode;
    /**
     * 课程属性代码
     */
    private String courseAttributeCode;
    /**
     * 开课变更的类型
     */
    private Integer changeType;
    /**
     * 创建人
     */
    private String createUserId;
    /**
     * 创建时间
     */
    private Date createTime;
    /**
     * 更新人
     */
    private String upateUserId;
    /**
     * 更新时间
     */
    private Date updateTime;
    /**
     * 是否核心课程
     */
    private Integer isCoreCurriculum;
    /**
     * 课程Id
     */
    private String courseId;

    /**
     * Every setter stores its argument as given, including null or an empty string, so any
     * required-field or format rule has to be enforced by the caller.
     */
    public String getStartclassPlanId() {
        return startclassPlanId;
    }

    public void setStartclassPlanId(String startclassPlanId) {
        this.startclassPlanId = startclassPlanId;
    }

    public String getMajorTheoryId() {
        return majorTheoryId;
    }

    public void setMajorTheoryId(String majorTheoryId) {
        this.majorTheoryId = majorTheoryId;
    }

    public String getAcademicYear() {
        return academicYear;
    }

    public void setAcademicYear(String academicYear) {
        this.academicYear = academicYear;
    }

    public String getSemesterCode() {
        return semesterCode;
    }

    public void setSemesterCode(String semesterCode) {
        this.semesterCode = semesterCode;
    }

    public String getClassType() {
        return classType;
    }

    public void setClassType(String classType) {
        this.classType = classType;
    }

    /**
     * Returns null when the week count was never set; assigning the result to an int unboxes it
     * and throws NullPointerException in that case, so check for null first.
     */
    public Integer getWeekNum() {
        return weekNum;
    }

    public void setWeekNum(Integer weekNum) {
        this.weekNum = weekNum;
    }

    public String getCheckWayCode() {
        return checkWayCode;
    }

    public void setCheckWayCode(String checkWayCode) {
        this.checkWayCode = checkWayCode;
    }

    /**
     * The total is stored independently of the theory, experiment, practice and other hour fields;
     * nothing here recomputes it or checks that, for example, 32 + 16 + 0 + 0 matches a stored
     * total of 48.
     */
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

    public Integer getChangeType() {
        return changeType;
    }

    public void setChangeType(Integer changeType) {
        this.changeType = changeType;
    }

    public String getCreateUserId() {
        return createUserId;
    }

    public void setCreateUserId(String createUserId) {
        this.createUserId = createUserId;
    }

    /**
     * Returns the same Date object held in the field, so a caller that calls setTime on it changes
     * this bean too; the setter below likewise keeps the caller's instance rather than its own.
     */
    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    /**
     * The JavaBeans property derived from this accessor pair is upateUserId, spelled exactly so;
     * name-based binders and JSON mappers read and write a key of that spelling, so renaming the
     * pair changes the external field name.
     */
    public String getUpateUserId() {
        return upateUserId;
    }

    public void setUpateUserId(String upateUserId) {
        this.upateUserId = upateUserId;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Because the field is a boxed Integer, the getter keeps the get prefix and the property is
     * named isCoreCurriculum; the code values it may hold are not defined in this class.
     */
    public Integer getIsCoreCurriculum() {
        return isCoreCurriculum;
    }

    public void setIsCoreCurriculum(Integer isCoreCurriculum) {
        this.isCoreCurriculum = isCoreCurriculum;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }
}
