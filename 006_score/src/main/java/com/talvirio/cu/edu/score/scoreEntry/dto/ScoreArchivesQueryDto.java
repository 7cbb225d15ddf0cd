/*
 * Holds the filter values for a score-archive search over students: grade, college, major, class,
 * a student number or name, a course or task name, a score range and a school-status code. All
 * fields are boxed types or Strings with plain getters and setters, so any filter the caller
 * leaves unset stays null.
 */
package com.talvirio.cu.edu.score.scoreEntry.dto;

public class ScoreArchivesQueryDto {

    private Integer grade;   //年级

    private String departmentId;   //学院

    private String majorId;  //专业ID

    private String classId;   //班级ID

    private String studentNoOrName;  //学号或者学生姓名

    private String courseOrTacheName;   //课程/任务名称

    /**
     * With endScore this gives a score range; the class does not check that beginScore is at most
     * endScore, and either end may be null on its own.
     */
    private Double beginScore;  //成绩起始

    private Double endScore;   //成绩结束

    /**
     * Status code held as text; no lookup or check is done on it here.
     */
    private String schoolStatusCode;

    public Integer getGrade() {
        return grade;
    }

    public String getDepartmentId() {
        return departmentId;
    }

    public String getMajorId() {
        return majorId;
    }

    public String getClassId() {
        return classId;
    }

    public String getStudentNoOrName() {
        return studentNoOrName;
    }

    public String getCourseOrTacheName() {
        return courseOrTacheName;
    }

    public Double getBeginScore() {
        return beginScore;
    }

    public Double getEndScore() {
        return endScore;
    }

    public String getSchoolStatusCode() {
        return schoolStatusCode;
    }

    public void setGrade(Integer grade) {
        this.grade = grade;
    }

    public void setDepartmentId(String departmentId) {
        this.departmentId = departmentId;
    }

    public void setMajorId(String majorId) {
        this.majorId = majorId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public void setStudentNoOrName(String studentNoOrName) {
        this.studentNoOrName = studentNoOrName;
    }

    public void setCourseOrTacheName(String courseOrTacheName) {
        this.courseOrTacheName = courseOrTacheName;
    }

    public void setBeginScore(Double beginScore) {
        this.beginScore = beginScore;
    }

    public void setEndScore(Double endScore) {
        this.endScore = endScore;
    }

    public void setSchoolStatusCode(String schoolStatusCode) {
        this.schoolStatusCode = schoolStatusCode;
    }
}
