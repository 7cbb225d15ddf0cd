/*
 * Holds the open windows for changes and for registration as four begin/end timestamps, plus the
 * id of the setting record being saved. Each date field carries a DateTimeFormat pattern, so form
 * or query parameters must give a four-digit year, month, day, hour and minute.
 */
package com.talvirio.cu.edu.studentarchives.register.dto;

import java.util.Date;

import org.springframework.format.annotation.DateTimeFormat;

public class RegisterSettingDto {

    private String settingId;
    /**
     * 异动的开放开始时间
     */
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm")
    private Date reportBeginDate;

    /**
     * 异动的开放结束时间
     */
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm")
    private Date reportEndDate;

    /**
     * 记录注册开始时间
     */
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm")
    private Date registerBeginDate;

    /**
     * 注册记录结束时间
     */
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm")
    private Date registerEndDate;

    public String getSettingId() {
        return settingId;
    }

    public void setSettingId(String settingId) {
        this.settingId = settingId;
    }

    public Date getReportBeginDate() {
        return reportBeginDate;
    }

    public void setReportBeginDate(Date reportBeginDate) {
        this.reportBeginDate = reportBeginDate;
    }

    public Date getReportEndDate() {
        return reportEndDate;
    }

    public void setReportEndDate(Date reportEndDate) {
        this.reportEndDate = reportEndDate;
    }

    public Date getRegisterBeginDate() {
        return registerBeginDate;
    }

    public void setRegisterBeginDate(Date registerBeginDate) {
        this.registerBeginDate = registerBeginDate;
    }

    public Date getRegisterEndDate() {
        return registerEndDate;
    }

    public void setRegisterEndDate(Date registerEndDate) {
        this.registerEndDate = registerEndDate;
    }
}
