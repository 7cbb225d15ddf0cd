/*
 * Holds one graduate-student row in flat form. Fields tagged @ExcelExport each carry a Chinese
 * name, while trainingLevelCode, auditResults, rejectReason and graduateStatus carry none and sit
 * beside the label fields they relate to. Every getter here returns its stored field unchanged, so
 * the three label fields for audit result, reject reason and graduation status stay null unless a
 * caller sets them. trainingLevelCode carries @Dictionary naming trainingLevelName as its target.
 */
package com.talvirio.cu.edu.graduation.process.dto;

import com.talvirio.component.annotation.Dictionary;
import com.talvirio.component.annotation.ExcelExport;

public class GradueStudentExportDto {

    /**
     * 毕业年度
     * */
    @ExcelExport(name = "毕业年届")
    private Integer graduateYear;

    /**
     * 年级
     * */
    @ExcelExport(name = "年级")
    private Integer grade;

    /**
     * 院系
     * */
    @ExcelExport(name = "院系")
    private String  departmentName;

    /**
     * 专业
     * */
    @ExcelExport(name = "专业")
    private String  majorName;

    /**
     * 培养层次
     * */
    @Dictionary(code = "PYCC", targetField = "trainingLevelName")
    private String trainingLevelCode;

    @ExcelExport(name = "培养层次")
    private String trainingLevelName;

    /**
     * 班级
     * */
    @ExcelExport(name = "班级")
    private String className;

    /**
     * 学号
     * */
    @ExcelExport(name = "学号")
    private String studentNo;

    /**
     * 姓名
     * */
    @ExcelExport(name = "姓名")
    private String studentName;

    /**
     * 学生毕业要求学分
     * */
    @ExcelExport(name ="毕业要求学分")
    private Double creditRequireTotal;

    /**
     * 学生取得学分
     * */
    @ExcelExport(name = "取得学分")
    private Double creditGotTotal;

    /**
     * 毕业课程数
     * */
    @ExcelExport(name = "毕业要求课程数")
    private Integer courseRequireTotal;

    /**
     * 获得课程数
     * */
    @ExcelExport(name = "达到要求课程数")
    private Integer courseFinishTotal;

    /** 学校审核结果*/
    private Integer auditResults;

    /**
     * 审核结果
     * */
    @ExcelExport(name = "毕业审核结果")
    private String auditResultsName;

    /** 未通过原因*/
    private Integer rejectReason;

    /**
     * 驳回原因
     * */
    @ExcelExport(name="未通过原因")
    private String rejectReasonName;

    /** 毕业状态*/
    private Integer graduateStatus;

    /**
     * 学校处理结果
     * */
    @ExcelExport(name = "毕业状态")
    private String graduateStatusName;

    public Integer getAuditResults() {
        return auditResults;
    }

    public void setAuditResults(Integer auditResults) {
        this.auditResults = auditResults;
    }

    public Integer getRejectReason() {
        return rejectReason;
    }

    public void setRejectReason(Integer rejectReason) {
        this.rejectReason = rejectReason;
    }

    public Integer getGraduateStatus() {
        return graduateStatus;
    }

    public void setGraduateStatus(Integer graduateStatus) {
        this.graduateStatus = graduateStatus;
    }

    public Integer getGraduateYear() {

        return graduateYear;
    }

    public void setGraduateYear(Integer graduateYear) {
        this.graduateYear = graduateYear;
    }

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

    public String getTrainingLevelCode() {
        return trainingLevelCode;
    }

    public void setTrainingLevelCode(String trainingLevelCode) {
        this.trainingLevelCode = trainingLevelCode;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getStudentNo() {
        return studentNo;
    }

    public void setStudentNo(String studentNo) {
        this.studentNo = studentNo;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    /**
     * Credit totals are Double while course totals are Integer, matching the types in
     * GraduateStudentDto, so values can be copied across without conversion.
     */
    public Double getCreditRequireTotal() {
        return creditRequireTotal;
    }

    public void setCreditRequireTotal(Double creditRequireTotal) {
        this.creditRequireTotal = creditRequireTotal;
    }

    public Double getCreditGotTotal() {
        return creditGotTotal;
    }

    public void setCreditGotTotal(Double creditGotTotal) {
        this.creditGotTotal = creditGotTotal;
    }

    public Integer getCourseRequireTotal() {
        return courseRequireTotal;
    }

    public void setCourseRequireTotal(Integer courseRequireTotal) {
        this.courseRequireTotal = courseRequireTotal;
    }

    public Integer getCourseFinishTotal() {
        return courseFinishTotal;
    }

    public void setCourseFinishTotal(Integer courseFinishTotal) {
        this.courseFinishTotal = courseFinishTotal;
    }

    /**
     * Returns the stored label as is, with no mapping from auditResults. A row built from
     * GraduateStudentDto needs the label copied over, for example from its getAuditResultsName,
     * which turns code 1 into 通过.
     */
    public String getAuditResultsName() {
        return auditResultsName;
    }

    public void setAuditResultsName(String auditResultsName) {
        this.auditResultsName = auditResultsName;
    }

    /**
     * Returns only what setRejectReasonName stored. Setting rejectReason to 2 alone leaves this
     * null rather than producing the credit-requirement text.
     */
    public String getRejectReasonName() {
        return rejectReasonName;
    }

    public void setRejectReasonName(String rejectReasonName) {
        this.rejectReasonName = rejectReasonName;
    }

    /**
     * Returns only the stored label. Setting graduateStatus does not fill it, so a row with status
     * 1 and no label here keeps this field null.
     */
    public String getGraduateStatusName() {
        return graduateStatusName;
    }

    public void setGraduateStatusName(String graduateStatusName) {
        this.graduateStatusName = graduateStatusName;
    }

    public String getTrainingLevelName() {
        return trainingLevelName;
    }

    public void setTrainingLevelName(String trainingLevelName) {
        this.trainingLevelName = trainingLevelName;
    }
}
