/*
 * Holds one row of graduation counts per department for a graduate year: the same counts and text
 * rate as GrandReportByMajExportDto, but with no major column. Every accessor is plain, and
 * nothing here computes rateStr or any count, so the code that fills each row supplies all values.
 */
package com.talvirio.cu.edu.graduation.process.dto;

import com.talvirio.component.annotation.ExcelExport;

public class GrandReportExportDto {

    @ExcelExport(name = "毕业年届")
    private Integer graduateYear;

    @ExcelExport(name = "院系")
    private String departmentName;

    /**
     * Boxed Integer, null when unset. A rate derived from it needs both a null check and a zero
     * check first, because a department with no expected graduates would divide by zero.
     */
    @ExcelExport(name = "应毕业人数")
    private Integer allCount;

    @ExcelExport(name = "毕业人数")
    private Integer graduateCount;

    @ExcelExport(name = "结业人数")
    private Integer completeCount;

    @ExcelExport(name = "延迟毕业人数")
    private Integer delayCount;

    @ExcelExport(name = "未处理人数")
    private Integer unOperateCount;

    /**
     * The rate is stored as text, so its precision and format come entirely from the caller; this
     * object never recomputes it when the counts change.
     */
    @ExcelExport(name = "毕业率")
    private String rateStr;

    public Integer getUnOperateCount() {
        return unOperateCount;
    }

    public void setUnOperateCount(Integer unOperateCount) {
        this.unOperateCount = unOperateCount;
    }

    public String getRateStr() {
        return rateStr;
    }

    public void setRateStr(String rateStr) {
        this.rateStr = rateStr;
    }

    public Integer getGraduateYear() {
        return graduateYear;
    }

    public void setGraduateYear(Integer graduateYear) {
        this.graduateYear = graduateYear;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public Integer getAllCount() {
        return allCount;
    }

    public void setAllCount(Integer allCount) {
        this.allCount = allCount;
    }

    public Integer getGraduateCount() {
        return graduateCount;
    }

    public void setGraduateCount(Integer graduateCount) {
        this.graduateCount = graduateCount;
    }

    public Integer getCompleteCount() {
        return completeCount;
    }

    public void setCompleteCount(Integer completeCount) {
        this.completeCount = completeCount;
    }

    public Integer getDelayCount() {
        return delayCount;
    }

    public void setDelayCount(Integer delayCount) {
        this.delayCount = delayCount;
    }

}
