/*
 * Carries one row of a course-start plan export that has no administrative-class columns: in place
 * of a class name, code and head count it has a classNumber column, and it adds a training-level
 * column. As in the per-class row, exported fields name their header through @ExcelExport. Each
 * @Dictionary code field names a sibling through targetField; trainLevelName, courseTypeName,
 * courseAttributeName and checkWakyName are exported, and tacheTypeName is not. The class only
 * stores values, so the caller sets each field, including pageNum, before export.
 */
package com.talvirio.cu.edu.trainplan.coursePlan.dto;

import com.talvirio.component.annotation.Dictionary;
import com.talvirio.component.annotation.ExcelExport;

import java.io.Serializable;

/**
 * There is no explicit constructor, so every field starts null, including the Integer and Double
 * counts.
 */
public class StartNoClassPlanExportDto implements Serializable {
    /**
     * Serial-number column set by the caller; nothing here assigns it.
     */
    @ExcelExport(name = "序号")
    private Integer pageNum;

    /**
     * 年级
     */
    @ExcelExport(name = "年级")
    private Integer grade;
    /**
     * 专业名称
     */
    @ExcelExport(name = "专业")
    private String  majorName;

    /**
     * A code in the PYCC dictionary. Its readable name belongs in trainLevelName, which is
     * exported under the training-level header, while this code is not exported.
     */
    @Dictionary(code = "PYCC", targetField = "trainLevelName")
    private String trainingLevelCode;

    @ExcelExport(name = "培养层次")
    private String trainLevelName;

    /**
     * A count of classes rather than per-class details. Nothing in this class computes it, so the
     * caller supplies it.
     */
    @ExcelExport(name = "班级数")
    private Integer classNumber;

    /**
     * 课程号/环节号
     */
    @ExcelExport(name = "课程号/环节号")
    private String  courseNo;

    /**
     * 课程/环节名称
     */
    @ExcelExport(name = "课程/环节名称")
    private String name;

    /**
     * 课程或环节
     */
    @ExcelExport(name = "课程/环节")
    private String courseOrTache;

    /**
     * Paired with the exported courseTypeName below; the code itself is not a column.
     */
    @Dictionary(code = "GTA_COURSE_CATEGORY", targetField = "courseTypeName")
    private String courseTypeCode;
    @ExcelExport(name = "类别")
    private String courseTypeName;

    @Dictionary(code = "GTA_TACHE_CATEGORY", targetField = "tacheTypeName")
    private String tacheTypeCode;

    /**
     * An Integer kept apart from the exported courseOrTache text; nothing here links the two.
     */
    private Integer classOrType;
    /**
     * 环节类别名称
     */
    private String tacheTypeName;

    /**
     * Untagged; the exported name column reads from name instead of this field.
     */
    private String  courseTacheName;

    /**
     * Uses the same code-to-name pairing as courseTypeCode, with courseAttributeName as the
     * exported column.
     */
    @Dictionary(code = "GTA_COURSE_ATTRIBUTE", targetField = "courseAttributeName")
    private String courseAttributeCode;
    @ExcelExport(name = "课程属性")
    private String courseAttributeName;

    /**
     * 考核方式
     */
    @ExcelExport(name = "考核方式")
    private String checkWakyName;

    /**
     * Declared after checkWakyName, its targetField. The code stays out of the export, and only
     * the name field is tagged as a column.
     */
    @Dictionary(code = "GTA_CHECK_WAY", targetField = "checkWakyName")
    private String          checkWayCode;

    /**
     * Double allows fractional credit such as 0.5, while the period and week counts that follow
     * are Integer.
     */
    @ExcelExport(name = "学分")
    private Double          credit;

    @ExcelExport(name = "总学时")
    private Integer totalPeriod;

    @ExcelExport(name = "理论学时")
    private Integer theoryPeriod;

    @ExcelExport(name = "实验学时")
    private Integer experiPeriod;

    @ExcelExport(name = "实践学时")
    private Integer practicePeriod;

    @ExcelExport(name = "其他学时")
    private Integer otherPeriod;

    @ExcelExport(name = "周学时")
    private Integer weekPeriod;

    @ExcelExport(name = "周数")
    private Integer weekNum;

    /**
     * 开课单位
     */

    @ExcelExport(name = "开课单位")
    private String startUnit;

    /**
     * 课程类别
     */

    private Integer classType;

    /**
     * classType has no export tag or dictionary link, so these accessors are its only use in this
     * class.
     */
    public Integer getClassType() {
        return classType;
    }

    public void setClassType(Integer classType) {
        this.classType = classType;
    }

    /**
     * Returns the raw PYCC code; the exported value lives in trainLevelName.
     */
    public String getTrainingLevelCode() {
        return trainingLevelCode;
    }

    public void setTrainingLevelCode(String trainingLevelCode) {
        this.trainingLevelCode = trainingLevelCode;
    }

    public String getTrainLevelName() {
        return trainLevelName;
    }

    public void setTrainLevelName(String trainLevelName) {
        this.trainLevelName = trainLevelName;
    }

    public Integer getClassNumber() {
        return classNumber;
    }

    public void setClassNumber(Integer classNumber) {
        this.classNumber = classNumber;
    }

    public Integer getClassOrType() {
        return classOrType;
    }

    public void setClassOrType(Integer classOrType) {
        this.classOrType = classOrType;
    }

    public Integer getPageNum() {
        return pageNum;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public Integer getGrade() {
        return grade;
    }

    public void setGrade(Integer grade) {
        this.grade = grade;
    }

    public String getMajorName() {
        return majorName;
    }

    public void setMajorName(String majorName) {
        this.majorName = majorName;
    }

    public String getCourseNo() {
        return courseNo;
    }

    public void setCourseNo(String courseNo) {
        this.courseNo = courseNo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCourseOrTache() {
        return courseOrTache;
    }

    public void setCourseOrTache(String courseOrTache) {
        this.courseOrTache = courseOrTache;
    }

    public String getCourseTypeCode() {
        return courseTypeCode;
    }

    public void setCourseTypeCode(String courseTypeCode) {
        this.courseTypeCode = courseTypeCode;
    }

    public String getCourseTypeName() {
        return courseTypeName;
    }

    public void setCourseTypeName(String courseTypeName) {
        this.courseTypeName = courseTypeName;
    }

    public String getTacheTypeCode() {
        return tacheTypeCode;
    }

    public void setTacheTypeCode(String tacheTypeCode) {
        this.tacheTypeCode = tacheTypeCode;
    }

    public String getTacheTypeName() {
        return tacheTypeName;
    }

    public void setTacheTypeName(String tacheTypeName) {
        this.tacheTypeName = tacheTypeName;
    }

    public String getCourseTacheName() {
        return courseTacheName;
    }

    public void setCourseTacheName(String courseTacheName) {
        this.courseTacheName = courseTacheName;
    }

    public String getCourseAttributeCode() {
        return courseAttributeCode;
    }

    public void setCourseAttributeCode(String courseAttributeCode) {
        this.courseAttributeCode = courseAttributeCode;
    }

    public String getCourseAttributeName() {
        return courseAttributeName;
    }

    public void setCourseAttributeName(String courseAttributeName) {
        this.courseAttributeName = courseAttributeName;
    }

    public String getCheckWayCode() {
        return checkWayCode;
    }

    public void setCheckWayCode(String checkWayCode) {
        this.checkWayCode = checkWayCode;
    }

    public Double getCredit() {
        return credit;
    }

    public void setCredit(Double credit) {
        this.credit = credit;
    }

    public Integer getTotalPeriod() {
        return totalPeriod;
    }

    public void setTotalPeriod(Integer totalPeriod) {
        this.totalPeriod = totalPeriod;
    }

    public Integer getTheoryPeriod() {
        return theoryPeriod;
    }

    public void setTheoryPeriod(Integer theoryPeriod) {
        this.theoryPeriod = theoryPeriod;
    }

    public Integer getExperiPeriod() {
        return experiPeriod;
    }

    public void setExperiPeriod(Integer experiPeriod) {
        this.experiPeriod = experiPeriod;
    }

    public Integer getPracticePeriod() {
        return practicePeriod;
    }

    public void setPracticePeriod(Integer practicePeriod) {
        this.practicePeriod = practicePeriod;
    }

    public Integer getOtherPeriod() {
        return otherPeriod;
    }

    public void setOtherPeriod(Integer otherPeriod) {
        this.otherPeriod = otherPeriod;
    }

    public Integer getWeekPeriod() {
        return weekPeriod;
    }

    public void setWeekPeriod(Integer weekPeriod) {
        this.weekPeriod = weekPeriod;
    }

    public Integer getWeekNum() {
        return weekNum;
    }

    public void setWeekNum(Integer weekNum) {
        this.weekNum = weekNum;
    }

    /**
     * Returns the exported assessment-method name, which is the targetField of checkWayCode.
     */
    public String getCheckWakyName() {
        return checkWakyName;
    }

    public void setCheckWakyName(String checkWakyName) {
        this.checkWakyName = checkWakyName;
    }

    /**
     * startUnit is stored as given text, with no dictionary lookup attached.
     */
    public String getStartUnit() {
        return startUnit;
    }

    public void setStartUnit(String startUnit) {
        this.startUnit = startUnit;
    }
}
