/*
 * Holds one row of a student's score listing: study term, course number and name, whether it is a
 * course or a task, course attribute, type and check way, a pass flag, credit, total score,
 * credits earned, score points, a remark and a regimen name. Four code fields carry a @Dictionary
 * annotation naming a dictionary code and a targetField, which pairs each code with the name field
 * meant to hold its text. The accessors only store and return values; nothing in this class fills
 * a name from its code.
 */
package com.talvirio.cu.edu.score.scoreEntry.dto;

import com.talvirio.component.annotation.Dictionary;

public class ScoreQueryByStudentDto {

    private Integer studyAcademicYear;      //学年

    /**
     * targetField must match the name field below exactly, studySemesterCodeName, so renaming
     * either side breaks the pairing.
     */
    @Dictionary(code = "XQ", targetField = "studySemesterCodeName")
    private String studySemesterCode;        //学期代码

    private String studySemesterCodeName;    //学期

    /**
     * No annotation ties this to studyAcademicYear, so it stays null unless set directly.
     */
    private String studySemesterYearName;    //学年

    private String courseNo;       //课程号

    private String courseName;    //课程名称

    /**
     * Numeric form of the course-or-task choice; courseOrTacheName below is not derived from it
     * here.
     */
    private Integer courseOrTache;

    private String courseOrTacheName;    //课程 任务

    /**
     * Paired with courseAttributeName through targetField, under the same exact-name rule as the
     * semester code.
     */
    @Dictionary(code = "GTA_COURSE_ATTRIBUTE" , targetField= "courseAttributeName")
    private String courseAttributeCode;     //课程分类代码

    private String courseAttributeName;      //课程属性 (课程分类)

    /**
     * Paired with courseTypeName in the same way, so both names must change together.
     */
    @Dictionary(code = "GTA_COURSE_CATEGORY" , targetField= "courseTypeName")
    private String courseTypeCode;         //课程类别代码

    private String courseTypeName;         //课程类别

    /**
     * Integer rather than boolean, so it can be null as well as any number set.
     */
    private Integer isMeetTheMark;        //是否合格

    private Double credit;
    /**
     * The check-way pair follows the same pattern, with checkWayName as its target.
     */
    @Dictionary(code = "GTA_CHECK_WAY",targetField= "checkWayName")
    private String checkWayCode;
    private String checkWayName;


	//总成绩
    private String finalTotalScore;

    /**
     * The field name starts with get, so its accessors are getGetCredit and setGetCredit; renaming
     * the getter to getCredit would clash with the getter for credit. finalTotalScore above is a
     * String, while credit, this field and the point fields are Double.
     */
    private Double getCredit;     //获得学分

    private Double scorePoint;     //绩点

    /**
     * Kept apart from scorePoint; no method here works one out from the other.
     */
    private Double finalScorePoint;

    private String remark;

    private String regimenName;

    public String getRegimenName() {
        return regimenName;
    }

    public void setRegimenName(String regimenName) {
        this.regimenName = regimenName;
    }

    public String getStudySemesterYearName() {
        return studySemesterYearName;
    }

    public void setStudySemesterYearName(String studySemesterYearName) {
        this.studySemesterYearName = studySemesterYearName;
    }

    public String getCourseOrTacheName() {
        return courseOrTacheName;
    }

    public void setCourseOrTacheName(String courseOrTacheName) {
        this.courseOrTacheName = courseOrTacheName;
    }

    public Integer getStudyAcademicYear() {
        return studyAcademicYear;
    }

    public String getStudySemesterCode() {
        return studySemesterCode;
    }

    public String getStudySemesterCodeName() {
        return studySemesterCodeName;
    }

    public String getCourseNo() {
        return courseNo;
    }

    public String getCourseName() {
        return courseName;
    }

    public Integer getCourseOrTache() {
        return courseOrTache;
    }

    public String getCourseAttributeCode() {
        return courseAttributeCode;
    }

    public String getCourseAttributeName() {
        return courseAttributeName;
    }

    public String getCourseTypeCode() {
        return courseTypeCode;
    }

    public String getCourseTypeName() {
        return courseTypeName;
    }

    public Integer getIsMeetTheMark() {
        return isMeetTheMark;
    }

    public Double getCredit() {
        return credit;
    }

    public String getCheckWayCode() {
        return checkWayCode;
    }

    public String getCheckWayName() {
        return checkWayName;
    }

    public String getFinalTotalScore() {
        return finalTotalScore;
    }

    public Double getGetCredit() {
        return getCredit;
    }

    public Double getScorePoint() {
        return scorePoint;
    }

    public Double getFinalScorePoint() {
        return finalScorePoint;
    }

    public String getRemark() {
        return remark;
    }

    public void setStudyAcademicYear(Integer studyAcademicYear) {
        this.studyAcademicYear = studyAcademicYear;
    }

    public void setStudySemesterCode(String studySemesterCode) {
        this.studySemesterCode = studySemesterCode;
    }

    public void setStudySemesterCodeName(String studySemesterCodeName) {
        this.studySemesterCodeName = studySemesterCodeName;
    }

    public void setCourseNo(String courseNo) {
        this.courseNo = courseNo;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public void setCourseOrTache(Integer courseOrTache) {
        this.courseOrTache = courseOrTache;
    }

    public void setCourseAttributeCode(String courseAttributeCode) {
        this.courseAttributeCode = courseAttributeCode;
    }

    public void setCourseAttributeName(String courseAttributeName) {
        this.courseAttributeName = courseAttributeName;
    }

    public void setCourseTypeCode(String courseTypeCode) {
        this.courseTypeCode = courseTypeCode;
    }

    public void setCourseTypeName(String courseTypeName) {
        this.courseTypeName = courseTypeName;
    }

    public void setIsMeetTheMark(Integer isMeetTheMark) {
        this.isMeetTheMark = isMeetTheMark;
    }

    public void setCredit(Double credit) {
        this.credit = credit;
    }

    public void setCheckWayCode(String checkWayCode) {
        this.checkWayCode = checkWayCode;
    }

    public void setCheckWayName(String checkWayName) {
        this.checkWayName = checkWayName;
    }

    public void setFinalTotalScore(String finalTotalScore) {
        this.finalTotalScore = finalTotalScore;
    }

    public void setGetCredit(Double getCredit) {
        this.getCredit = getCredit;
    }

    public void setScorePoint(Double scorePoint) {
        this.scorePoint = scorePoint;
    }

    public void setFinalScorePoint(Double finalScorePoint) {
        this.finalScorePoint = finalScorePoint;
    }


    public void setRemark(String remark) {
        this.remark = remark;
    }
}
