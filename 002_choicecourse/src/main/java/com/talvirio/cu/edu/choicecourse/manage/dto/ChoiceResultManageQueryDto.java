/*
 * Holds the filter conditions for querying course-selection results. The conditions are year,
 * semester, course code, offering department as a single id or as a list, course type and
 * attribute, selected count and theoretical task. It is a plain bean with getter and setter pairs
 * and no logic. Each condition is a nullable wrapper or reference, so a field left unset reads
 * back as null.
 */
package com.talvirio.cu.edu.choicecourse.manage.dto;

import java.util.List;

/**
 * <b>描述: </b>条件查询
 */
public class ChoiceResultManageQueryDto {
    private Integer academicYear;   //学年

    private String semesterCode;    //学期码

    private String courseNo;        //课程代码

    private String departmentId;     //开课院系

    /**
     * departmentId and departmentIdList are separate fields, and setting one leaves the other
     * untouched. The setter keeps the caller's List object itself rather than a copy, so later
     * changes to that list show through getDepartmentIdList.
     */
    private List<String> departmentIdList;  //开课院系集合

    private String courseTypeCode;   //课程类别

    private String courseAttributeCode; //课程属性

    /**
     * choicedNum is an Integer, so a query with no count condition reads back as null, not 0.
     */
    private Integer choicedNum;     //选课人数

    private String theoreticalTaskId;    //理论任务Id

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

    public String getCourseNo() {
        return courseNo;
    }

    public void setCourseNo(String courseNo) {
        this.courseNo = courseNo;
    }

    public String getDepartmentId() {
        return departmentId;
    }

    public void setDepartmentId(String departmentId) {
        this.departmentId = departmentId;
    }

    public String getCourseTypeCode() {
        return courseTypeCode;
    }

    public void setCourseTypeCode(String courseTypeCode) {
        this.courseTypeCode = courseTypeCode;
    }

    public String getCourseAttributeCode() {
        return courseAttributeCode;
    }

    public void setCourseAttributeCode(String courseAttributeCode) {
        this.courseAttributeCode = courseAttributeCode;
    }

    public Integer getChoicedNum() {
        return choicedNum;
    }

    public void setChoicedNum(Integer choicedNum) {
        this.choicedNum = choicedNum;
    }

    public String getTheoreticalTaskId() {
        return theoreticalTaskId;
    }

    public void setTheoreticalTaskId(String theoreticalTaskId) {
        this.theoreticalTaskId = theoreticalTaskId;
    }

    public List<String> getDepartmentIdList() {
        return departmentIdList;
    }

    public void setDepartmentIdList(List<String> departmentIdList) {
        this.departmentIdList = departmentIdList;
    }
}
