/*
 * Carries the filters for a course score entry query: an authority flag, a list of opening
 * department ids, the year, the semester, department, course, teacher text, theory task and score
 * type. setSemester also fills academicYear and semesterCode from one combined "year_semester"
 * string, so whichever setter runs last decides those two fields.
 */
package com.talvirio.cu.edu.score.scoreEntry.dto;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class CourseScoreEntryQueryDto {
    private Boolean isAuthority;//是否权限
    private List<String> openDepartmentIdList;//开课院系ID列表
    private Integer academicYear;// 学年
    private String semesterCode;// 学期
    /**
     * Raw combined value as received; the parsed parts live in academicYear and semesterCode.
     */
    private String semester;
    private String openDepartmentId;// 开课院系
    private String courseId;// 课程ID
    private String teacherNoAndName;// 教师工号和教师姓名
    private String theoreticalTaskId;// 理论教学任务ID
    private Integer scoreType;// 成绩类型

    public String getSemester() {
        return semester;
    }

    /**
     * 按 "学年_学期" 格式同时拆分出学年和学期
     */
    public void setSemester(String semester) {
        // The raw string is kept even when it cannot be split.
        this.semester = semester;
        // Without an underscore (or when blank), academicYear and semesterCode keep their earlier
        // values.
        if (StringUtils.isNoneBlank(semester)&&semester.contains("_")){
            // For "5_2" this yields academicYear 5 and semesterCode "2"; a non-numeric prefix
            // throws NumberFormatException, and "5_" throws ArrayIndexOutOfBoundsException because
            // split drops the trailing empty part.
            this.academicYear = Integer.parseInt(semester.split("_")[0]);
            // Only the second segment is kept, so "5_2_x" gives semesterCode "2".
            this.semesterCode = semester.split("_")[1];
        }
    }

    public Boolean getIsAuthority() {
        return isAuthority;
    }

    public void setIsAuthority(Boolean authority) {
        isAuthority = authority;
    }

    public List<String> getOpenDepartmentIdList() {
        return openDepartmentIdList;
    }

    public void setOpenDepartmentIdList(List<String> openDepartmentIdList) {
        this.openDepartmentIdList = openDepartmentIdList;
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

    public String getOpenDepartmentId() {
        return openDepartmentId;
    }

    public void setOpenDepartmentId(String openDepartmentId) {
        this.openDepartmentId = openDepartmentId;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getTeacherNoAndName() {
        return teacherNoAndName;
    }

    public void setTeacherNoAndName(String teacherNoAndName) {
        this.teacherNoAndName = teacherNoAndName;
    }

    public String getTheoreticalTaskId() {
        return theoreticalTaskId;
    }

    public void setTheoreticalTaskId(String theoreticalTaskId) {
        this.theoreticalTaskId = theoreticalTaskId;
    }

    public Integer getScoreType() {
        return scoreType;
    }

    public void setScoreType(Integer scoreType) {
        this.scoreType = scoreType;
    }
}
