/*
 * Carries one row of a course-start plan export as a mutable bean filled through setters. The row
 * holds course or tache data, period counts, the administrative class it is assigned to, and audit
 * fields. Fields marked @ExcelExport name the spreadsheet header they appear under. The many
 * unmarked fields (ids, audit data, timestamps) travel with the row without being tagged for
 * export. Each @Dictionary field holds a code and names a sibling field through targetField: for
 * checkWayCode, courseTypeCode and courseAttributeCode that sibling is exported, but for
 * semesterCode, bigCourseCode and tacheTypeCode it is not. No method here computes or converts
 * anything, so every exported value has to be placed in its field before the row is written.
 */
package com.talvirio.cu.edu.trainplan.coursePlan.dto;

import com.talvirio.component.annotation.Dictionary;
import com.talvirio.component.annotation.ExcelExport;

import java.io.Serializable;
import java.util.Date;

/**
 * Only the implicit no-argument constructor exists, so a new row starts with every field null, and
 * the Integer and Double fields stay null rather than zero until set.
 */
public class StartClassPlanExportDto implements Serializable {
    /**
     * Holds the serial-number column; nothing in this class numbers rows, so the caller must
     * assign a value to each row.
     */
    @ExcelExport(name = "序号")
    private Integer pageNum;
    /**
     * 年级
     */
    @ExcelExport(name = "年级")
    private Integer grade;
    /**
     * 学院名称
     */
    private String  departmentName;
    /**
     * 专业名称
     */
    @ExcelExport(name = "专业")
    private String  majorName;

    /**
     * 校区
     */
    @ExcelExport(name = "校区")
    private String campusName;

    /**
     * 课程号/环节号
     */
    @ExcelExport(name = "课程/环节号")
    private String  courseNo;

    /**
     * 课程名称
     */
    private String  courseName;
    @ExcelExport(name = "课程/环节名称")
    private String name;

    /**
     * Not tagged for export; it is kept beside name and courseName as a separate value with its
     * own accessors.
     */
    private String  courseTacheName;

    /**
     * 课程或环节
     */
    @ExcelExport(name = "课程/环节")
    private String courseOrTache;
    /**
     * 教学计划中学年学期
     */
    private String academicYearSemester;
    /**
     * 开课计划课程编号
     */
    private String startclassPlanId;
    /**
     * 开课认定课程id
     */
    private String majorTheoryId;
    /**
     * 开课学期
     */
    @Dictionary(code = "XQ", targetField = "semesterName")
    private String semesterCode;

    /**
     * 课程类型
     */
    private Integer classType;

    /**
     * The code itself is not exported. Its targetField points at checkWakyName, the field exported
     * under the assessment-method header, so the readable name must end up there rather than here.
     */
    @Dictionary(code = "GTA_CHECK_WAY", targetField = "checkWakyName")
    private String          checkWayCode;
    /**
     * Paired with courseTypeName just below, which is the exported category column; the code
     * itself stays unexported.
     */
    @Dictionary(code = "GTA_COURSE_CATEGORY", targetField = "courseTypeName")
    private String courseTypeCode;
    @ExcelExport(name = "类别")
    private String courseTypeName;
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

    private Integer         changeType;
    /**
     * 创建人
     */
    private String          createUserId;
    /**
     * 创建时间
     */
    private Date createTime;
    /**
     * 修改人
     */
    private String          upateUserId;
    /**
     * 修改时间
     */
    private Date updateTime;
    /**
     * 是否核心课程
     */
    private Integer         isCoreCurriculum;
    /**
     * 课程id
     */
    private String courseId;


    /**
     * majorId, departmentId and academicYear are unexported keys kept with the row. Of the related
     * name fields, majorName is exported and departmentName is not.
     */
    private String          majorId;
    private String          departmentId;
    private Integer academicYear;

    /**
     * 开课学期
     */
    private String semesterName;
    /**
     * Untagged and not linked to any dictionary; its accessors are the only code here that touches
     * it.
     */
    private String value;
    /**
     * 是否为当前学年学期
     */
    private Integer isCurrentSemester;

    /**
     * 大类类别编号数据字典
     */

    @Dictionary(code = "GTA_COURSE_BIG_CATEGORY", targetField = "bigCourseName")
    private String bigCourseCode;

    /**
     * 大类类别
     */
    private String bigCourseName;

    /**
     * 年级专业编号
     */
    private String gradeMajorId;

    /**
     * Credit is a Double, so fractional values such as 1.5 are kept, while every period and week
     * count below is an Integer.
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

    /**
     * weekPeriod and weekNum are stored independently; no method here multiplies them or checks
     * them against totalPeriod.
     */
    @ExcelExport(name = "周数")
    private Integer weekNum;

    /**
     * 开课单位
     */
    @ExcelExport(name = "开课单位")
    private String startUnit;

    /**
     * 行政班级名称
     */
    @ExcelExport(name = "行政班级")
    private String className;

    /**
     * 行政班级编号
     */
    @ExcelExport(name = "班级代码")
    private String classNo;

    /**
     * 行政班级预设人数
     */
    @ExcelExport(name = "班级人数")
    private Integer presetNumber;

    /**
     * 学期
     */
    private String semester;


    /**
     * Separate from the upateUserId field declared earlier. Each has its own getter and setter, so
     * writing one leaves the other unchanged.
     */
    private String          updateUserId;
    /**
     * 审核结果
     */
    private          Integer auditResult;

    /**
     * 审核意见
     */
    private          String auditView;

    /**
     * 审核人员
     */
    private          String auditUserId;

    /**
     * 审核时间
     */
    private          Date auditTime;
    private String changeTypeName;



    private String auditResultName;

    /**
     * An Integer kept apart from the exported courseOrTache string; neither is derived from the
     * other here.
     */
    private Integer classOrType;

    /**
     * 环节类别名称
     */
    private String tacheTypeName;

    @Dictionary(code = "GTA_TACHE_CATEGORY", targetField = "tacheTypeName")
    private String tacheTypeCode;

    public String getCourseAttributeName() {
        return courseAttributeName;
    }

    public void setCourseAttributeName(String courseAttributeName) {
        this.courseAttributeName = courseAttributeName;
    }

    public String getTacheTypeCode() {
        return tacheTypeCode;
    }

    public void setTacheTypeCode(String tacheTypeCode) {
        this.tacheTypeCode = tacheTypeCode;
    }

    public String getCampusName() {
        return campusName;
    }

    public void setCampusName(String campusName) {
        this.campusName = campusName;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getClassNo() {
        return classNo;
    }

    public void setClassNo(String classNo) {
        this.classNo = classNo;
    }

    public Integer getPresetNumber() {
        return presetNumber;
    }

    public void setPresetNumber(Integer presetNumber) {
        this.presetNumber = presetNumber;
    }

    public String getTacheTypeName() {
        return tacheTypeName;
    }

    public void setTacheTypeName(String tacheTypeName) {
        this.tacheTypeName = tacheTypeName;
    }

    public Integer getClassOrType() {
        return classOrType;
    }

    public void setClassOrType(Integer classOrType) {
        this.classOrType = classOrType;
    }

    public String getCourseOrTache() {
        return courseOrTache;
    }

    public void setCourseOrTache(String courseOrTache) {
        this.courseOrTache = courseOrTache;
    }

    public String getChangeTypeName() {
        return changeTypeName;
    }

    public void setChangeTypeName(String changeTypeName) {
        this.changeTypeName = changeTypeName;
    }

    public String getAuditResultName() {
        return auditResultName;
    }

    public void setAuditResultName(String auditResultName) {
        this.auditResultName = auditResultName;
    }

    public Integer getAuditResult() {
        return auditResult;
    }

    public void setAuditResult(Integer auditResult) {
        this.auditResult = auditResult;
    }

    public String getAuditView() {
        return auditView;
    }

    public void setAuditView(String auditView) {
        this.auditView = auditView;
    }

    public String getAuditUserId() {
        return auditUserId;
    }

    public void setAuditUserId(String auditUserId) {
        this.auditUserId = auditUserId;
    }

    public Date getAuditTime() {
        return auditTime;
    }

    public void setAuditTime(Date auditTime) {
        this.auditTime = auditTime;
    }

    /**
     * Reads updateUserId, not upateUserId; a caller must use the getter and setter of the same
     * field to see what it stored.
     */
    public String getUpdateUserId() {
        return updateUserId;
    }

    public void setUpdateUserId(String updateUserId) {
        this.updateUserId = updateUserId;
    }

    public String getSemester() {
        return semester;
    }

    public void setSemester(String semester) {
        this.semester = semester;
    }

    public String getCourseTacheName() {
        return courseTacheName;
    }

    public void setCourseTacheName(String courseTacheName) {
        this.courseTacheName = courseTacheName;
    }

    public String getCourseTypeName() {
        return courseTypeName;
    }

    public void setCourseTypeName(String courseTypeName) {
        this.courseTypeName = courseTypeName;
    }

    public String getGradeMajorId() {
        return gradeMajorId;
    }

    public void setGradeMajorId(String gradeMajorId) {
        this.gradeMajorId = gradeMajorId;
    }

    public String getBigCourseCode() {
        return bigCourseCode;
    }

    public void setBigCourseCode(String bigCourseCode) {
        this.bigCourseCode = bigCourseCode;
    }

    public String getBigCourseName() {
        return bigCourseName;
    }

    public void setBigCourseName(String bigCourseName) {
        this.bigCourseName = bigCourseName;
    }

    public Integer getIsCurrentSemester() {
        return isCurrentSemester;
    }

    public void setIsCurrentSemester(Integer isCurrentSemester) {
        this.isCurrentSemester = isCurrentSemester;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getSemesterName() {
        return semesterName;
    }

    public void setSemesterName(String semesterName) {
        this.semesterName = semesterName;
    }

    public Integer getPageNum() {
        return pageNum;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public String getStartUnit() {
        return startUnit;
    }

    public void setStartUnit(String startUnit) {
        this.startUnit = startUnit;
    }

    public String getMajorName() {
        return majorName;
    }

    public void setMajorName(String majorName) {
        this.majorName = majorName;
    }

    public String getMajorId() {
        return majorId;
    }

    public void setMajorId(String majorId) {
        this.majorId = majorId;
    }

    public String getDepartmentId() {
        return departmentId;
    }

    public void setDepartmentId(String departmentId) {
        this.departmentId = departmentId;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public Integer getGrade() {
        return grade;
    }

    public void setGrade(Integer grade) {
        this.grade = grade;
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

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getCourseNo() {
        return courseNo;
    }

    public void setCourseNo(String courseNo) {
        this.courseNo = courseNo;
    }

    public Double getCredit() {
        return credit;
    }

    public void setCredit(Double credit) {
        this.credit = credit;
    }

    public String getStartclassPlanId() {
        return startclassPlanId;
    }

    public void setStartclassPlanId(String startclassPlanId) {
        this.startclassPlanId = startclassPlanId;
    }

    public String getMajorTheoryId() {
        return majorTheoryId;
    }

    public void setMajorTheoryId(String majorTheoryId) {
        this.majorTheoryId = majorTheoryId;
    }

    public String getAcademicYearSemester() {
        return academicYearSemester;
    }

    public void setAcademicYearSemester(String academicYearSemester) {
        this.academicYearSemester = academicYearSemester;
    }

    public Integer getAcademicYear() {
        return academicYear;
    }

    public void setAcademicYear(Integer academicYear) {
        this.academicYear = academicYear;
    }

    /**
     * The raw semester code tied to the XQ dictionary. It is distinct from the plain semester and
     * academicYearSemester strings, which no dictionary links to it.
     */
    public String getSemesterCode() {
        return semesterCode;
    }

    public void setSemesterCode(String semesterCode) {
        this.semesterCode = semesterCode;
    }

    public Integer getClassType() {
        return classType;
    }

    public void setClassType(Integer classType) {
        this.classType = classType;
    }

    public Integer getWeekNum() {
        return weekNum;
    }

    public void setWeekNum(Integer weekNum) {
        this.weekNum = weekNum;
    }

    public String getCheckWayCode() {
        return checkWayCode;
    }

    public void setCheckWayCode(String checkWayCode) {
        this.checkWayCode = checkWayCode;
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

    public Integer getChangeType() {
        return changeType;
    }

    public void setChangeType(Integer changeType) {
        this.changeType = changeType;
    }

    public String getCreateUserId() {
        return createUserId;
    }

    public void setCreateUserId(String createUserId) {
        this.createUserId = createUserId;
    }

    public Date getCreateTime() {
        return createTime;
    }

    /**
     * Stores the caller's Date object itself, so mutating that Date afterwards also changes
     * createTime; the same holds for the other Date fields.
     */
    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    /**
     * This getter and setter belong to upateUserId, the field documented as the modifier;
     * updateUserId has its own pair.
     */
    public String getUpateUserId() {
        return upateUserId;
    }

    public void setUpateUserId(String upateUserId) {
        this.upateUserId = upateUserId;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    public Integer getIsCoreCurriculum() {
        return isCoreCurriculum;
    }

    /**
     * isCoreCurriculum is an Integer flag with no dictionary link or export tag, and it is stored
     * exactly as given.
     */
    public void setIsCoreCurriculum(Integer isCoreCurriculum) {
        this.isCoreCurriculum = isCoreCurriculum;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }
}
