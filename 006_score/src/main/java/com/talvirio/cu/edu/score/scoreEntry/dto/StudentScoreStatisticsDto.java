/*
 * Holds one row of a per-course-type score summary: the row number, the course type code and name,
 * counts, credit totals and three point figures. Every field is boxed and starts null. Each getter
 * returns the stored value with no computation, so any totals or averages must already be worked
 * out before the setters are called.
 */
package com.talvirio.cu.edu.score.scoreEntry.dto;

/**
 * 学生成绩统计封装实体
 *
 */
public class StudentScoreStatisticsDto {
    //序号
    private Integer index;
    //课程类别代码
    private String courseTypeCode;
    //课程类别
    private String courseTypeName;
    //总课程或任务数
    private Integer courseOrTache;
    //课程或任务数
    private Integer courseCount;
    //总学分
    private Double credit;
    //获得总学分
    private Double getCredit;
    //学分绩
    private Double scorePoint;
    //学分绩点
    private Double finalScorePoint;
    //加权学分绩点
    private Double aveFinalScorePoint;

    public Integer getIndex() {
        return index;
    }

    public String getCourseTypeCode() {
        return courseTypeCode;
    }

    public String getCourseTypeName() {
        return courseTypeName;
    }

    /**
     * courseOrTache here is an Integer count, unlike the same-named type filter in
     * StudentScoreQueryDto.
     */
    public Integer getCourseOrTache() {
        return courseOrTache;
    }

    public Integer getCourseCount() {
        return courseCount;
    }

    public Double getCredit() {
        return credit;
    }

    /**
     * Because the field is named getCredit, its getter is getGetCredit. Under JavaBeans naming the
     * property is therefore called getCredit, which is separate from the credit field holding the
     * total credit.
     */
    public Double getGetCredit() {
        return getCredit;
    }

    public Double getScorePoint() {
        return scorePoint;
    }

    public Double getFinalScorePoint() {
        return finalScorePoint;
    }

    public Double getAveFinalScorePoint() {
        return aveFinalScorePoint;
    }

    public void setIndex(Integer index) {
        this.index = index;
    }

    public void setCourseTypeCode(String courseTypeCode) {
        this.courseTypeCode = courseTypeCode;
    }

    public void setCourseTypeName(String courseTypeName) {
        this.courseTypeName = courseTypeName;
    }

    public void setCourseOrTache(Integer courseOrTache) {
        this.courseOrTache = courseOrTache;
    }

    public void setCourseCount(Integer courseCount) {
        this.courseCount = courseCount;
    }

    public void setCredit(Double credit) {
        this.credit = credit;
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

    public void setAveFinalScorePoint(Double aveFinalScorePoint) {
        this.aveFinalScorePoint = aveFinalScorePoint;
    }
}
