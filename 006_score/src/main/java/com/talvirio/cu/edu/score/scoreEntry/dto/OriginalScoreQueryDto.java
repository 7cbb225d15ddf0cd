/*
 * Carries the filter values for original-score lookups, score-audit log searches and historical
 * score reports, with no validation. Most members only read or write their field; setSemester is
 * the exception, splitting a combined year-and-code string into academicYear and semesterCode.
 * Those two fields can therefore be filled either directly or through setSemester, and whichever
 * setter runs last wins. Every field is a boxed or reference type and starts as null.
 */
package com.talvirio.cu.edu.score.scoreEntry.dto;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class OriginalScoreQueryDto {
    /**
     * Keeps the raw combined value as passed to setSemester, even when it cannot be split. In that
     * case academicYear and semesterCode keep whatever they held before.
     */
    private String semester;
    private Integer academicYear;
    private String semesterCode;
    private String courseId;
    private String departmentId;
    private Integer entryType;
    private String entryUser;
    private String courseScoreSetId;//课程成绩列id
    private String studentId;//学生id
    private List<String> studentIdList;//学生id list
    private Integer isModify;//是否恢复过

    /*成绩审核日志查询筛选 Dto*/
    private Integer auditStatus;// 审核状态 0 待审核 1 二级学院审核通过 2二学生处审核通过 3教务处审核通过(已核定) -1 二级学院审核未通过 -2学生处审核未通过 -3教务处审核未通过
    private Integer scoreType;  //成绩种类 0原始成绩 1管理员直接修改 2有效成绩

    /*历史成绩报表查询筛选条件*/
    private Integer studyAcademicYear;
    private String studySemesterCode;

    public Integer getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(Integer auditStatus) {
        this.auditStatus = auditStatus;
    }

    public Integer getIsModify() {
        return isModify;
    }

    public void setIsModify(Integer isModify) {
        this.isModify = isModify;
    }

    public String getSemester() {
        return semester;
    }

    /**
     * 设置学年学期，格式为“学年_学期代码”时同时拆分出学年与学期代码
     */
    public void setSemester(String semester) {
        this.semester = semester;
        // The split happens only when the value is non-blank and contains an underscore: "2023_1"
        // gives academicYear 2023 and semesterCode "1". A non-numeric first part, as in "abc_1",
        // throws NumberFormatException. "2023_" throws ArrayIndexOutOfBoundsException because
        // split drops the trailing empty piece. With more pieces, as in "2023_1_x", only the first
        // two are used. In every one of these cases semester has already been set.
        if (StringUtils.isNoneBlank(semester) && semester.contains("_")) {
            this.academicYear = Integer.parseInt(semester.split("_")[0]);
            this.semesterCode = semester.split("_")[1];
        }
    }

    public Integer getAcademicYear() {
        return academicYear;
    }

    public String getSemesterCode() {
        return semesterCode;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getDepartmentId() {
        return departmentId;
    }

    public Integer getEntryType() {
        return entryType;
    }

    public String getEntryUser() {
        return entryUser;
    }

    /**
     * Called after setSemester, this replaces the derived year but leaves semester unchanged, so
     * the two can disagree.
     */
    public void setAcademicYear(Integer academicYear) {
        this.academicYear = academicYear;
    }

    public void setSemesterCode(String semesterCode) {
        this.semesterCode = semesterCode;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public void setDepartmentId(String departmentId) {
        this.departmentId = departmentId;
    }

    public void setEntryType(Integer entryType) {
        this.entryType = entryType;
    }

    public void setEntryUser(String entryUser) {
        this.entryUser = entryUser;
    }

    public String getCourseScoreSetId() {
        return courseScoreSetId;
    }

    public void setCourseScoreSetId(String courseScoreSetId) {
        this.courseScoreSetId = courseScoreSetId;
    }

    public String getStudentId() {
        return studentId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public List<String> getStudentIdList() {
        return studentIdList;
    }

    public void setStudentIdList(List<String> studentIdList) {
        this.studentIdList = studentIdList;
    }

    public Integer getScoreType() {
        return scoreType;
    }

    public void setScoreType(Integer scoreType) {
        this.scoreType = scoreType;
    }

    public Integer getStudyAcademicYear() {
        return studyAcademicYear;
    }

    public void setStudyAcademicYear(Integer studyAcademicYear) {
        this.studyAcademicYear = studyAcademicYear;
    }

    public String getStudySemesterCode() {
        return studySemesterCode;
    }

    public void setStudySemesterCode(String studySemesterCode) {
        this.studySemesterCode = studySemesterCode;
    }
}
