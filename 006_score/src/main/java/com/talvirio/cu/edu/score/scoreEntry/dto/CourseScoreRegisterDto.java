/*
 * Bundles what a score registration page shows for one teaching class: course number, name and
 * credit, the opening department and school, the teacher list, the student count, the ratio
 * settings and the list of CourseScoreEntryDto rows. All members are plain getters and setters
 * with no parsing or checks, so callers fill and read each field themselves. Unlike the query
 * dtos, semester is stored only as a string and is not split into year and semester code.
 */
package com.talvirio.cu.edu.score.scoreEntry.dto;

import java.util.List;

/**
 * 成绩登记时，需要用到的页面dto
 */
public class CourseScoreRegisterDto {
    /**
     * Position number for the row; nullable like every boxed field here.
     */
    private Integer index;
    private String openDepartmentName;//开课学部
    private String courseNo;//课程号
    private String courseName;//课程名称
    /**
     * Boxed Double, so a missing credit stays null rather than 0.0.
     */
    private Double credit;//学分
    private String teacherList;//教师列表
    private String teachingClassNo;//教学班号
    /**
     * Primitive int, so it reads 0 when never set instead of null.
     */
    private int studentSum;//学生人数
    private String semester;
    private String schoolName;//学校名称
    /**
     * Kept as a String rather than a Boolean; its accepted values are set by callers.
     */
    private String totalAreSet;//总成绩是否已设置
    private List<CourseScoreEntryDto> courseScoreEntryDtoList;//课程成绩条目
    /**
     * The four ratios are Strings, so any arithmetic on them needs parsing by the caller.
     */
    private String usualRatio;//平时成绩比例
    private String midtermRatio;//期中成绩比例
    private String endtermRatio;//期末成绩比例
    private String skillRatio;//技能成绩比例
    /**
     * Boxed Integer flag; null when never set.
     */
    private Integer onlyEntryTotalScore;//是否只录入总成绩
    private String scoreRegimenName;

    public String getScoreRegimenName() {
        return scoreRegimenName;
    }

    public void setScoreRegimenName(String scoreRegimenName) {
        this.scoreRegimenName = scoreRegimenName;
    }

    public String getUsualRatio() {
        return usualRatio;
    }

    public String getMidtermRatio() {
        return midtermRatio;
    }

    public String getEndtermRatio() {
        return endtermRatio;
    }

    public String getSkillRatio() {
        return skillRatio;
    }

    public Integer getOnlyEntryTotalScore() {
        return onlyEntryTotalScore;
    }

    public void setUsualRatio(String usualRatio) {
        this.usualRatio = usualRatio;
    }

    public void setMidtermRatio(String midtermRatio) {
        this.midtermRatio = midtermRatio;
    }

    public void setEndtermRatio(String endtermRatio) {
        this.endtermRatio = endtermRatio;
    }

    public void setSkillRatio(String skillRatio) {
        this.skillRatio = skillRatio;
    }

    public void setOnlyEntryTotalScore(Integer onlyEntryTotalScore) {
        this.onlyEntryTotalScore = onlyEntryTotalScore;
    }

    public Integer getIndex() {
        return index;
    }

    public void setIndex(Integer index) {
        this.index = index;
    }

    public String getOpenDepartmentName() {
        return openDepartmentName;
    }

    public String getCourseNo() {
        return courseNo;
    }

    public String getCourseName() {
        return courseName;
    }

    public Double getCredit() {
        return credit;
    }

    public String getTeacherList() {
        return teacherList;
    }

    public String getTeachingClassNo() {
        return teachingClassNo;
    }

    /**
     * Returns 0, never null, when no count was set.
     */
    public int getStudentSum() {
        return studentSum;
    }

    public String getSemester() {
        return semester;
    }

    public String getSchoolName() {
        return schoolName;
    }

    /**
     * Returns the same list object that was passed to the setter, or null if none was set.
     */
    public List<CourseScoreEntryDto> getCourseScoreEntryDtoList() {
        return courseScoreEntryDtoList;
    }


    public void setOpenDepartmentName(String openDepartmentName) {
        this.openDepartmentName = openDepartmentName;
    }

    public void setCourseNo(String courseNo) {
        this.courseNo = courseNo;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public void setCredit(Double credit) {
        this.credit = credit;
    }

    public void setTeacherList(String teacherList) {
        this.teacherList = teacherList;
    }

    public void setTeachingClassNo(String teachingClassNo) {
        this.teachingClassNo = teachingClassNo;
    }

    public void setStudentSum(int studentSum) {
        this.studentSum = studentSum;
    }

    /**
     * Stored as given; no year or semester code is derived here, unlike setSemester in the query
     * dtos.
     */
    public void setSemester(String semester) {
        this.semester = semester;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    /**
     * The field keeps the caller's list reference, so later changes to that list show up through
     * the getter.
     */
    public void setCourseScoreEntryDtoList(List<CourseScoreEntryDto> courseScoreEntryDtoList) {
        this.courseScoreEntryDtoList = courseScoreEntryDtoList;
    }

    public String getTotalAreSet() {
        return totalAreSet;
    }

    /**
     * Any string is accepted; no value is checked.
     */
    public void setTotalAreSet(String totalAreSet) {
        this.totalAreSet = totalAreSet;
    }
}
