/*
 * Holds the query parameters for the teacher course-plan select endpoints, bound from GET request
 * parameters. In getClassSelect, when courseSelect parses, it overwrites courseId and
 * courseOrTache before the business call. A caller may therefore send either the combined value or
 * the two parts.
 */
package com.talvirio.cu.edu.courseplan.common.dto;

public class TeacherQueryDto {
    
    private Integer academicYear;
    private String semesterCode;
    private String teacherId;
    private String courseId;
    /**
     * Expected in the form courseId_courseOrTache; for example, "C12_1" yields courseId "C12" and
     * courseOrTache 1.
     */
    private String courseSelect;
    private Integer courseOrTache;
    
    
    public String getCourseSelect() {
        return courseSelect;
    }
    public void setCourseSelect(String courseSelect) {
        this.courseSelect = courseSelect;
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
    public String getTeacherId() {
        return teacherId;
    }
    public void setTeacherId(String teacherId) {
        this.teacherId = teacherId;
    }
    public Integer getCourseOrTache() {
        return courseOrTache;
    }
    public void setCourseOrTache(Integer courseOrTache) {
        this.courseOrTache = courseOrTache;
    }
    public String getCourseId() {
        return courseId;
    }
    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }
}
