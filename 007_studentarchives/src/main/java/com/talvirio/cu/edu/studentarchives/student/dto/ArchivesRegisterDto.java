/*
 * Plain bean for one archives register row: the student, year and semester, class, status codes,
 * remark, and who created and last updated it and when. semesterCode carries the same @Dictionary
 * link to semesterName as the calendar dto, and every field has a matching getter and setter with
 * no checks.
 */
package com.talvirio.cu.edu.studentarchives.student.dto;

import com.talvirio.component.annotation.Dictionary;

import java.util.Date;

public class ArchivesRegisterDto {

    private String archivesRegisterId;
    private String userId;
    private Integer academicYear;
    /**
     * targetField must match the semesterName field name exactly; change both together.
     */
    @Dictionary(code = "XQ", targetField = "semesterName")
    private String semesterCode;
    private String semesterName;
    private String classId;
    private String schoolStatusCode;
    /**
     * The accessors keep this spelling, so the bean property is archievesStatusCode and any code
     * binding by name must use it.
     */
    private String archievesStatusCode;
    private String remark;
    /**
     * No code in this class fills the four audit fields, so whoever builds the dto sets them.
     */
    private String createUserId;
    private Date createTime;
    private String updateUserId;
    private Date updateTime;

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

    public String getClassId() {
        return classId;
    }

    public String getSchoolStatusCode() {
        return schoolStatusCode;
    }

    public String getArchievesStatusCode() {
        return archievesStatusCode;
    }

    public String getRemark() {
        return remark;
    }

    public String getCreateUserId() {
        return createUserId;
    }

    /**
     * Returns the stored Date itself, so changing it through the getter changes this dto too; the
     * same holds for setCreateTime and the update time accessors.
     */
    public Date getCreateTime() {
        return createTime;
    }

    public String getUpdateUserId() {
        return updateUserId;
    }

    public Date getUpdateTime() {
        return updateTime;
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

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public void setSchoolStatusCode(String schoolStatusCode) {
        this.schoolStatusCode = schoolStatusCode;
    }

    public void setArchievesStatusCode(String archievesStatusCode) {
        this.archievesStatusCode = archievesStatusCode;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setCreateUserId(String createUserId) {
        this.createUserId = createUserId;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public void setUpdateUserId(String updateUserId) {
        this.updateUserId = updateUserId;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }
}
