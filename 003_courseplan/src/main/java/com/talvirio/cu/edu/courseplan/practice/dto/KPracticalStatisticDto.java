/*
 * Holds one Excel export row of offering-unit statistics: link number, name, type, credit and
 * weeks, supervising-teacher text, grade, department, major, class and practice weeks, each
 * labelled by an ExcelExport header name. Unlike KPracticalArrangeStatisticDto, it has no group,
 * student or title fields, so a row describes a class rather than a student. It carries no logic
 * beyond its getters and setters.
 */
package com.talvirio.cu.edu.courseplan.practice.dto;

import com.talvirio.component.annotation.ExcelExport;

/**
 * <p>Title: KPracticalStatisticDto.java</p>
 * <p>Description:按开课单位 导出教师指导的参数</p>
 */
public class KPracticalStatisticDto {
    /**
     * 开课单位
     */
    @ExcelExport(name = "开课单位")
    private String kdepartmentName;

    /**
     * 环节号
     */
    @ExcelExport(name = "环节号")
    private String courseNo;

    /**
     * 环节名称
     */
    @ExcelExport(name = "环节名称")
    private String courseName;

    /**
     * 环节类别
     */
    @ExcelExport(name = "环节类别")
    private String tacheTypeName;

    /**
     * 学分
     */
    @ExcelExport(name = "学分")
    private Float credit;

    /**
     * 周数
     */
    @ExcelExport(name = "周数")
    private Integer weekNum;

    /**
     * 指导教师
     */
    @ExcelExport(name = "指导教师")
    private String userIdlist;

    /**
     * 年级
     */
    @ExcelExport(name = "年级")
    private Integer grade;

    /**
     * 院系
     */
    @ExcelExport(name = "院系")
    private String departmentName;

    /**
     * 专业
     */
    @ExcelExport(name = "专业")
    private String majorName;

    /**
     * 班级
     */
    @ExcelExport(name = "班级")
    private String className;

    /**
     * 实践周次
     */
    @ExcelExport(name = "实践周次")
    private String practiceWeeks;

    /**
     * Offering-unit name, kept apart from departmentName, which is the 院系 column.
     */
    public String getKdepartmentName() {
        return kdepartmentName;
    }

    public void setKdepartmentName(String kdepartmentName) {
        this.kdepartmentName = kdepartmentName;
    }

    public String getCourseNo() {
        return courseNo;
    }

    public void setCourseNo(String courseNo) {
        this.courseNo = courseNo;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getTacheTypeName() {
        return tacheTypeName;
    }

    public void setTacheTypeName(String tacheTypeName) {
        this.tacheTypeName = tacheTypeName;
    }

    /**
     * Boxed Float, so a missing credit stays null rather than 0.
     */
    public Float getCredit() {
        return credit;
    }

    public void setCredit(Float credit) {
        this.credit = credit;
    }

    public Integer getWeekNum() {
        return weekNum;
    }

    public void setWeekNum(Integer weekNum) {
        this.weekNum = weekNum;
    }

    /**
     * A single String exported under 指导教师; any list of teachers has to be joined into text before
     * it is set.
     */
    public String getUserIdlist() {
        return userIdlist;
    }

    public void setUserIdlist(String userIdlist) {
        this.userIdlist = userIdlist;
    }

    /**
     * Grade as a nullable Integer.
     */
    public Integer getGrade() {
        return grade;
    }

    public void setGrade(Integer grade) {
        this.grade = grade;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public String getMajorName() {
        return majorName;
    }

    public void setMajorName(String majorName) {
        this.majorName = majorName;
    }

    /**
     * Class name; it is the finest grouping in this row type, since the type has no student
     * fields.
     */
    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    /**
     * Weeks are carried as plain text, with no parsing or range checks.
     */
    public String getPracticeWeeks() {
        return practiceWeeks;
    }

    public void setPracticeWeeks(String practiceWeeks) {
        this.practiceWeeks = practiceWeeks;
    }
}
