/*
 * Holds one course-selection log record as a plain bean. It records who made the choice and in
 * which academic year, semester and selection round, for which theoretical task, with what status
 * and way, when, from which client IP, and with a free remark. Every field is private and is
 * reached only through its getter and setter pair. There is no validation, default or logic, so
 * any field may be null until it is set.
 */
package com.talvirio.cu.edu.choicecourse.manage.dto;

import java.util.Date;

/**
 * <b>描述: </b>选课日志
 */
public class ChoiceLogDto {
    private String choiceLogId;     //选课日志的编号

    private Integer academicYear;   //学年

    private String semesterCode;    //学期码

    private String userId;  //用户id

    private String roundId; //选课轮次id

    private String theoreticalTaskId;   //理论任务Id

    /**
     * Status and way are stored as nullable Integer codes. This class does not define or check
     * which numbers are allowed, so an unset value stays null rather than becoming zero.
     */
    private Integer choiceStatus;   //选课状态

    private Integer choiceWay;  //选课方式

    /**
     * The setter keeps the given Date reference itself, so a caller who changes that Date object
     * afterwards also changes what getChoiceTime returns.
     */
    private Date choiceTime;    //选课操作时间

    private String choiceIp;    //选课客户端Ip

    private String remark;      //相关备注

    public String getChoiceLogId() {
        return choiceLogId;
    }

    public void setChoiceLogId(String choiceLogId) {
        this.choiceLogId = choiceLogId;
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

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getRoundId() {
        return roundId;
    }

    public void setRoundId(String roundId) {
        this.roundId = roundId;
    }

    public String getTheoreticalTaskId() {
        return theoreticalTaskId;
    }

    public void setTheoreticalTaskId(String theoreticalTaskId) {
        this.theoreticalTaskId = theoreticalTaskId;
    }

    public Integer getChoiceStatus() {
        return choiceStatus;
    }

    public void setChoiceStatus(Integer choiceStatus) {
        this.choiceStatus = choiceStatus;
    }

    public Integer getChoiceWay() {
        return choiceWay;
    }

    public void setChoiceWay(Integer choiceWay) {
        this.choiceWay = choiceWay;
    }

    public Date getChoiceTime() {
        return choiceTime;
    }

    public void setChoiceTime(Date choiceTime) {
        this.choiceTime = choiceTime;
    }

    public String getChoiceIp() {
        return choiceIp;
    }

    public void setChoiceIp(String choiceIp) {
        this.choiceIp = choiceIp;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
