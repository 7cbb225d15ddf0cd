/*
 * Holds one row of course score entry data for teaching staff: course and task ids, the year and
 * semester, audit state, the entering user, the course number, name and category, and the teaching
 * class. A combined semester string set through setSemester is split into academicYear and
 * semesterCode. The category code field carries a @Dictionary annotation whose targetField names
 * bigCourseName, which holds the matching name.
 */
package com.talvirio.cu.edu.score.scoreEntry.dto;

import com.talvirio.component.annotation.Dictionary;

import org.apache.commons.lang3.StringUtils;

public class CourseScoreForTeachDto {
    private Integer index;
    private String id;
    private Integer needEntry;
    private Integer hasEntry;
    private String semester;
    private Integer academicYear; // 学年
    private String semesterCode; // 学期
    private String courseId; // 课程ID
    private String theoreticalTaskId; // 理论教学任务ID
    private Integer auditStatus; // 审核状态
    private String entryUserId; // 录入人ID
    private String courseName;  //课程名称
    private String courseNo;//课程号
    /**
     * The annotation refers to bigCourseName by its string name, so renaming that field means
     * updating targetField as well.
     */
    @Dictionary(code = "GTA_COURSE_BIG_CATEGORY", targetField = "bigCourseName")
    private String  bigCourseCode;//课程大类
    /**
     * Named as targetField in the annotation on bigCourseCode; it has an ordinary setter and can
     * also be set directly.
     */
    private String bigCourseName;
    private String teachingClassNo;//教学班号

    public String getSemester() {
        return semester;
    }

    /**
     * 按 "学年_学期" 格式同时拆分出学年和学期
     */
    public void setSemester(String semester) {
        // The combined value is kept as given, whether or not it parses.
        this.semester = semester;
        // Blank input or input without an underscore leaves academicYear and semesterCode
        // untouched.
        if (StringUtils.isNoneBlank(semester)&&semester.contains("_")){
            // For "5_2" this sets academicYear 5 and semesterCode "2"; a non-numeric year part
            // throws NumberFormatException.
            this.academicYear = Integer.parseInt(semester.split("_")[0]);
            // Only the second segment is used, so "5_2_x" gives semesterCode "2", while "5_"
            // throws ArrayIndexOutOfBoundsException because split drops the trailing empty part.
            this.semesterCode = semester.split("_")[1];
        }
    }

    public Integer getIndex() {
        return index;
    }

    public void setIndex(Integer index) {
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

    public Integer getAcademicYear() {
        return academicYear;
    }

    /**
     * Calling this after setSemester replaces the year parsed from the combined string.
     */
    public void setAcademicYear(Integer academicYear) {
        this.academicYear = academicYear;
    }

    public String getSemesterCode() {
        return semesterCode;
    }

    /**
     * Calling this after setSemester replaces the semester parsed from the combined string.
     */
    public void setSemesterCode(String semesterCode) {
        this.semesterCode = semesterCode;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getTheoreticalTaskId() {
        return theoreticalTaskId;
    }

    public void setTheoreticalTaskId(String theoreticalTaskId) {
        this.theoreticalTaskId = theoreticalTaskId;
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

    public String getBigCourseCode() {
        return bigCourseCode;
    }

    public void setBigCourseCode(String bigCourseCode) {
        this.bigCourseCode = bigCourseCode;
    }

    public String getTeachingClassNo() {
        return teachingClassNo;
    }

    public void setTeachingClassNo(String teachingClassNo) {
        this.teachingClassNo = teachingClassNo;
    }

    public String getBigCourseName() {
        return bigCourseName;
    }

    public void setBigCourseName(String bigCourseName) {
        this.bigCourseName = bigCourseName;
    }
}
