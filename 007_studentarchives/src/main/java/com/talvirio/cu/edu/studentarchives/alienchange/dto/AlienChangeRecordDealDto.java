/*
 * Holds one alien change record as a plain bean: private fields with public getters and setters
 * and no logic of its own. Many coded values come in pairs: a code field tagged @Dictionary, whose
 * targetField string names a sibling field meant to hold the readable name. Fields tagged
 * @ExcelExport carry a column heading. Where a coded value is exported, such as sex or change
 * reason, the heading sits on the name field and not on the code. Before and after fields mirror
 * each other for grade, department, major, class, statuses, schooling length and training level.
 * Setters only store the value, so nothing here keeps a code and its name in step.
 */
package com.talvirio.cu.edu.studentarchives.alienchange.dto;

import com.talvirio.component.annotation.Dictionary;
import com.talvirio.component.annotation.ExcelExport;

import java.util.Date;

import org.springframework.format.annotation.DateTimeFormat;

/**
 * 异动处理 - 返回对象
 */
public class AlienChangeRecordDealDto {

    /**
     * Boxed Integer, so it reads as null until setIndex is called; it carries no annotation, and
     * its getter and setter are the last members of the class.
     */
    private Integer index;

    private String recordId;

    private String userId;

    /**
     * Stored apart from semesterCode and from academicYearSemester; no code here derives one from
     * the others, so each must be set on its own.
     */
    private Integer academicYear;



    /**
     * targetField is a plain string that must match the field name semesterCodeName exactly.
     * Renaming either field without editing the string breaks the pairing, and the compiler will
     * not flag it.
     */
    @Dictionary(code = "XQ", targetField = "semesterCodeName")
    private String semesterCode;

    private String semesterCodeName;
    @ExcelExport(name = "学年学期")
    private String academicYearSemester;//完全自定义字段

    /**
     * Pairs with dataSourceCodeName, which is declared much further down; neither field is tagged
     * for export.
     */
    @Dictionary(code = "GTA_DATA_SOURCE", targetField = "dataSourceCodeName")
    private String dataSourceCode;

    @ExcelExport(name = "学号")
    private String studentNo;

    @ExcelExport(name = "姓名")
    private String studentName;

    /**
     * The dictionary code string is used exactly as written, spaces and punctuation included. The
     * export column is on sexCodeName, so a row with only sexCode set gives an empty 性别 column.
     */
    @Dictionary(code = "GB/T 2261.1-2003", targetField = "sexCodeName")
    private String sexCode;

    /**
     * Filled, if at all, through the pairing named on sexCode or through setSexCodeName; the two
     * fields are stored independently.
     */
    @ExcelExport(name = "性别")
    private String sexCodeName;

    /**
     * Boxed Integer, so a missing grade stays null instead of becoming 0; afterGrade is its
     * counterpart.
     */
    @ExcelExport(name = "原年级")
    private Integer beforeGrade;

    /**
     * The exported before-side names are separate fields from the before-side ids declared below.
     * Setting an id does not change the matching name, and setting a name does not change the id.
     */
    @ExcelExport(name = "原院系")
    private String beforeDepartmentName;

    @ExcelExport(name = "原专业")
    private String beforeMajorName;

    @ExcelExport(name = "原班级")
    private String beforeClassName;

    /**
     * Mirrors beforeGrade on the after side; the two are independent, and equal values are
     * allowed.
     */
    @ExcelExport(name = "新年级")
    private Integer afterGrade;

    @ExcelExport(name = "新院系")
    private String afterDepartmentName;

    @ExcelExport(name = "新专业")
    private String afterMajorName;

    /**
     * Last of the exported after-side names; the after-side ids are stored in separate fields
     * further down.
     */
    @ExcelExport(name = "新班级")
    private String afterClassName;



    /**
     * 异动类别
     */
    private String alienChangeCategoryCode;

    /**
     * 异动类别名称
     */
    @ExcelExport(name = "异动类别")
    private String alienChangeCategoryCodeName;

    /**
     * 异动原因
     */
    @Dictionary(code = "XJYDYY", targetField = "alienChangeReasonCodeName")
    private String alienChangeReasonCode;

    /**
     * 异动原因名称
     */
    @ExcelExport(name = "异动原因")
    private String  alienChangeReasonCodeName;

    /**
     * 异动申请日期
     */
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    private Date applyDate;

    /**
     * 备注
     */
    private String remark;

    @ExcelExport(name = "异动日期")
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    private Date alienChangeDate;

    /**
     * Exported as text exactly as stored; nothing here checks its format.
     */
    @ExcelExport(name = "异动文号")
    private String documentSymbol;

    /**
     * Uses the same day-only pattern as the other date fields but is not tagged for export.
     */
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    private Date issueDate;

    /**
     * 数据来源名称
     */
    private String dataSourceCodeName;

    /**
     * 原院系id
     */
    private String beforeDepartmentId;


    /**
     * 原专业id
     */
    private String beforeMajorId;

    /**
     * 原班级id
     */
    private String beforeClassId;

    /**
     * 原学籍状态
     */
    @Dictionary(code = "GTA_SCHOOL_STATUS", targetField = "beforeSchoolStatusCodeName")
    private String beforeSchoolStatusCode;

    /**
     * Named as the targetField of beforeSchoolStatusCode; it has no export heading.
     */
    private String beforeSchoolStatusCodeName;

    /**
     * 原异动状态，bylb-班级预处理
     */
    private String beforeCurrentStatusCode;

    /**
     * 原档案状态
     */
    @Dictionary(code = "GTA_ARCHIEVES_STATUS", targetField = "beforeArchievesStatusCodeName")
    private String beforeArchievesStatusCode;

    /**
     * Named as the targetField of beforeArchievesStatusCode; like the other status names, it is
     * not exported.
     */
    private String beforeArchievesStatusCodeName;

    /**
     * 新院系id
     */
    private String afterDepartmentId;


    /**
     * 新专业id
     */
    private String afterMajorId;


    /**
     * 新班级id
     */
    private String afterClassId;

    /**
     * 新学籍状态
     */
    @Dictionary(code = "GTA_SCHOOL_STATUS", targetField = "afterSchoolStatusCodeName")
    private String afterSchoolStatusCode;

    /**
     * Named as the targetField of afterSchoolStatusCode; setting the code alone leaves this field
     * null.
     */
    private String afterSchoolStatusCodeName;

    /**
     * 更新异动状态，bylb-班级预处理
     */
    private String afterCurrentStatusCode;

    /**
     * 更新档案状态
     */
    @Dictionary(code = "GTA_ARCHIEVES_STATUS", targetField = "afterArchievesStatusCodeName")
    private String afterArchievesStatusCode;

    /**
     * Named as the targetField of afterArchievesStatusCode, which uses the same dictionary code as
     * the before-side archive status.
     */
    private String afterArchievesStatusCodeName;

    /**
     * 是否撤销异动（0-不允许撤销异动，1-允许）
     */
    private Integer isCancel;

    /**
     * 处理状态（0-待处理，1-已处理，2-取消处理,3-处理中）
     */
    private Integer dealStatus;

    /**
     * 处理状态名称
     */
    @ExcelExport(name = "处理状态")
    private String dealStatusName;

    /**
     * 0-未删除，1-已删除
     */
    private Integer isDeleted;

    /**
     * 异动申请人用户ID
     */
    private String applyUserId;

    /**
     * 异动申请时间
     */
    private Date applyTime;

    /**
     * 处理人User
     */
    private String dealUserId;

    /**
     * 处理时间
     */
    private Date dealTime;

    /**
     * These unprefixed fields form a third set, apart from both the before and the after groups.
     * No code here copies values between the sets, so each must be filled on its own.
     */
    private Integer classGrade;
    private String classId;
    private String majorId;
    private String departmentId;
    private String departmentName;
    private String majorName;
    private String className;

    /**
     * Third field that uses the GTA_SCHOOL_STATUS dictionary; each of the three names its own
     * target field, so their names never overwrite one another.
     */
    @Dictionary(code = "GTA_SCHOOL_STATUS", targetField = "schoolStatusCodeName")
    private String schoolStatusCode;

    private String schoolStatusCodeName;
    /**
     * Boxed Integer, so null means unset; afterEducationSys is its after-side counterpart.
     */
    private Integer beforeEducationSys;
    /**
     * The before-side and after-side training levels use the same PYCC dictionary code, each with
     * its own target name field.
     */
    @Dictionary(code = "PYCC", targetField = "beforeTrainingLevelName")
    private String beforeTrainingLevelCode;
    private String beforeTrainingLevelName;
    /**
     * Independent of beforeEducationSys; nothing here compares the two values.
     */
    private Integer afterEducationSys;
    @Dictionary(code = "PYCC", targetField = "afterTrainingLevelName")
    private String afterTrainingLevelCode;
    private String afterTrainingLevelName;

    /**
     * Boxed Integer; it and confirmClassCode carry no annotations, so their values come only
     * through their setters.
     */
    private Integer canBeConfirmedClass;
    private String confirmClassCode;

    /**
     * Boxed Integer; null until setIsEnabled is called.
     */
    private Integer isEnabled;


    /**
     * Returns the stored identifier as it is, with no check for null or blank.
     */
    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public Integer getAcademicYear() {
        return academicYear;
    }

    public void setAcademicYear(Integer academicYear) {
        this.academicYear = academicYear;
    }

    /**
     * Returns the raw code and never its name; the name is read through getSemesterCodeName.
     */
    public String getSemesterCode() {
        return semesterCode;
    }

    /**
     * Stores only the code; semesterCodeName keeps its old value, so a caller that changes the
     * code must also refresh the name.
     */
    public void setSemesterCode(String semesterCode) {
        this.semesterCode = semesterCode;
    }

    public String getDataSourceCode() {
        return dataSourceCode;
    }

    public void setDataSourceCode(String dataSourceCode) {
        this.dataSourceCode = dataSourceCode;
    }

    /**
     * Returns the stored Date object itself, not a copy, so changing the returned instance also
     * changes this object's applyDate.
     */
    public Date getApplyDate() {
        return applyDate;
    }

    /**
     * Keeps the caller's Date reference, so later changes the caller makes to that instance are
     * seen through this object.
     */
    public void setApplyDate(Date applyDate) {
        this.applyDate = applyDate;
    }

    public String getAlienChangeCategoryCode() {
        return alienChangeCategoryCode;
    }

    public void setAlienChangeCategoryCode(String alienChangeCategoryCode) {
        this.alienChangeCategoryCode = alienChangeCategoryCode;
    }

    /**
     * Returns the raw reason code; the exported 异动原因 column reads alienChangeReasonCodeName
     * instead.
     */
    public String getAlienChangeReasonCode() {
        return alienChangeReasonCode;
    }

    public void setAlienChangeReasonCode(String alienChangeReasonCode) {
        this.alienChangeReasonCode = alienChangeReasonCode;
    }

    public Integer getBeforeGrade() {
        return beforeGrade;
    }

    public void setBeforeGrade(Integer beforeGrade) {
        this.beforeGrade = beforeGrade;
    }

    public String getBeforeDepartmentId() {
        return beforeDepartmentId;
    }

    public void setBeforeDepartmentId(String beforeDepartmentId) {
        this.beforeDepartmentId = beforeDepartmentId;
    }

    public String getBeforeMajorId() {
        return beforeMajorId;
    }

    public void setBeforeMajorId(String beforeMajorId) {
        this.beforeMajorId = beforeMajorId;
    }

    public String getBeforeClassId() {
        return beforeClassId;
    }

    public void setBeforeClassId(String beforeClassId) {
        this.beforeClassId = beforeClassId;
    }

    public String getBeforeSchoolStatusCode() {
        return beforeSchoolStatusCode;
    }

    public void setBeforeSchoolStatusCode(String beforeSchoolStatusCode) {
        this.beforeSchoolStatusCode = beforeSchoolStatusCode;
    }

    public String getBeforeCurrentStatusCode() {
        return beforeCurrentStatusCode;
    }

    public void setBeforeCurrentStatusCode(String beforeCurrentStatusCode) {
        this.beforeCurrentStatusCode = beforeCurrentStatusCode;
    }

    public String getBeforeArchievesStatusCode() {
        return beforeArchievesStatusCode;
    }

    public void setBeforeArchievesStatusCode(String beforeArchievesStatusCode) {
        this.beforeArchievesStatusCode = beforeArchievesStatusCode;
    }

    public Integer getAfterGrade() {
        return afterGrade;
    }

    public void setAfterGrade(Integer afterGrade) {
        this.afterGrade = afterGrade;
    }

    public String getAfterDepartmentId() {
        return afterDepartmentId;
    }

    public void setAfterDepartmentId(String afterDepartmentId) {
        this.afterDepartmentId = afterDepartmentId;
    }

    public String getAfterMajorId() {
        return afterMajorId;
    }

    public void setAfterMajorId(String afterMajorId) {
        this.afterMajorId = afterMajorId;
    }

    public String getAfterClassId() {
        return afterClassId;
    }

    public void setAfterClassId(String afterClassId) {
        this.afterClassId = afterClassId;
    }

    public String getAfterSchoolStatusCode() {
        return afterSchoolStatusCode;
    }

    public void setAfterSchoolStatusCode(String afterSchoolStatusCode) {
        this.afterSchoolStatusCode = afterSchoolStatusCode;
    }

    public String getAfterCurrentStatusCode() {
        return afterCurrentStatusCode;
    }

    public void setAfterCurrentStatusCode(String afterCurrentStatusCode) {
        this.afterCurrentStatusCode = afterCurrentStatusCode;
    }

    public String getAfterArchievesStatusCode() {
        return afterArchievesStatusCode;
    }

    public void setAfterArchievesStatusCode(String afterArchievesStatusCode) {
        this.afterArchievesStatusCode = afterArchievesStatusCode;
    }

    /**
     * Returns the stored Date reference directly, the same as the other Date getters in this
     * class.
     */
    public Date getAlienChangeDate() {
        return alienChangeDate;
    }

    public void setAlienChangeDate(Date alienChangeDate) {
        this.alienChangeDate = alienChangeDate;
    }

    /**
     * May return null, which is not the same as 0. Callers should test for null before unboxing to
     * int, or they risk a NullPointerException.
     */
    public Integer getIsCancel() {
        return isCancel;
    }

    public void setIsCancel(Integer isCancel) {
        this.isCancel = isCancel;
    }

    public String getDocumentSymbol() {
        return documentSymbol;
    }

    public void setDocumentSymbol(String documentSymbol) {
        this.documentSymbol = documentSymbol;
    }

    public Date getIssueDate() {
        return issueDate;
    }

    public void setIssueDate(Date issueDate) {
        this.issueDate = issueDate;
    }

    /**
     * May return null when no status was set. Because 0 is itself a meaningful status, a null
     * check is needed before treating the value as a number.
     */
    public Integer getDealStatus() {
        return dealStatus;
    }

    public void setDealStatus(Integer dealStatus) {
        this.dealStatus = dealStatus;
    }

    /**
     * Returns null when unset, so a caller comparing it with 0 or 1 should use equals rather than
     * unboxing.
     */
    public Integer getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(Integer isDeleted) {
        this.isDeleted = isDeleted;
    }

    public String getApplyUserId() {
        return applyUserId;
    }

    public void setApplyUserId(String applyUserId) {
        this.applyUserId = applyUserId;
    }

    /**
     * Kept apart from applyDate; nothing links the two values or checks that they agree.
     */
    public Date getApplyTime() {
        return applyTime;
    }

    public void setApplyTime(Date applyTime) {
        this.applyTime = applyTime;
    }

    public String getDealUserId() {
        return dealUserId;
    }

    public void setDealUserId(String dealUserId) {
        this.dealUserId = dealUserId;
    }

    /**
     * Returns the stored reference; it stays null until setDealTime is called.
     */
    public Date getDealTime() {
        return dealTime;
    }

    public void setDealTime(Date dealTime) {
        this.dealTime = dealTime;
    }

    public String getSemesterCodeName() {
        return semesterCodeName;
    }

    public void setSemesterCodeName(String semesterCodeName) {
        this.semesterCodeName = semesterCodeName;
    }

    public String getDataSourceCodeName() {
        return dataSourceCodeName;
    }

    public void setDataSourceCodeName(String dataSourceCodeName) {
        this.dataSourceCodeName = dataSourceCodeName;
    }

    public String getAlienChangeReasonCodeName() {
        return alienChangeReasonCodeName;
    }

    public void setAlienChangeReasonCodeName(String alienChangeReasonCodeName) {
        this.alienChangeReasonCodeName = alienChangeReasonCodeName;
    }

    /**
     * Returns only what the setter stored, never a value built from academicYear and semesterCode.
     */
    public String getAcademicYearSemester() {
        return academicYearSemester;
    }

    public void setAcademicYearSemester(String academicYearSemester) {
        this.academicYearSemester = academicYearSemester;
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

    public String getSexCode() {
        return sexCode;
    }

    public void setSexCode(String sexCode) {
        this.sexCode = sexCode;
    }

    public String getSexCodeName() {
        return sexCodeName;
    }

    public void setSexCodeName(String sexCodeName) {
        this.sexCodeName = sexCodeName;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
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

    public Integer getClassGrade() {
        return classGrade;
    }

    public void setClassGrade(Integer classGrade) {
        this.classGrade = classGrade;
    }

    /**
     * The category name has no annotation source, so this returns null unless
     * setAlienChangeCategoryCodeName was called.
     */
    public String getAlienChangeCategoryCodeName() {
        return alienChangeCategoryCodeName;
    }

    public void setAlienChangeCategoryCodeName(String alienChangeCategoryCodeName) {
        this.alienChangeCategoryCodeName = alienChangeCategoryCodeName;
    }

    /**
     * No annotation links dealStatus to this name, so the 处理状态 column stays empty unless
     * setDealStatusName was called.
     */
    public String getDealStatusName() {
        return dealStatusName;
    }

    /**
     * Stores the name only; dealStatus is not touched, so the code and the name can disagree.
     */
    public void setDealStatusName(String dealStatusName) {
        this.dealStatusName = dealStatusName;
    }

    public String getBeforeSchoolStatusCodeName() {
        return beforeSchoolStatusCodeName;
    }

    public void setBeforeSchoolStatusCodeName(String beforeSchoolStatusCodeName) {
        this.beforeSchoolStatusCodeName = beforeSchoolStatusCodeName;
    }

    public String getBeforeDepartmentName() {
        return beforeDepartmentName;
    }

    public void setBeforeDepartmentName(String beforeDepartmentName) {
        this.beforeDepartmentName = beforeDepartmentName;
    }

    public String getBeforeMajorName() {
        return beforeMajorName;
    }

    public void setBeforeMajorName(String beforeMajorName) {
        this.beforeMajorName = beforeMajorName;
    }

    public String getBeforeClassName() {
        return beforeClassName;
    }

    public void setBeforeClassName(String beforeClassName) {
        this.beforeClassName = beforeClassName;
    }

    public String getAfterDepartmentName() {
        return afterDepartmentName;
    }

    public void setAfterDepartmentName(String afterDepartmentName) {
        this.afterDepartmentName = afterDepartmentName;
    }

    public String getAfterMajorName() {
        return afterMajorName;
    }

    public void setAfterMajorName(String afterMajorName) {
        this.afterMajorName = afterMajorName;
    }

    public String getAfterClassName() {
        return afterClassName;
    }

    public void setAfterClassName(String afterClassName) {
        this.afterClassName = afterClassName;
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

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    /**
     * Returns the unprefixed status code, which is separate from both the before and the after
     * status codes.
     */
    public String getSchoolStatusCode() {
        return schoolStatusCode;
    }

    public void setSchoolStatusCode(String schoolStatusCode) {
        this.schoolStatusCode = schoolStatusCode;
    }

    public String getSchoolStatusCodeName() {
        return schoolStatusCodeName;
    }

    public void setSchoolStatusCodeName(String schoolStatusCodeName) {
        this.schoolStatusCodeName = schoolStatusCodeName;
    }

    public Integer getBeforeEducationSys() {
        return beforeEducationSys;
    }

    public void setBeforeEducationSys(Integer beforeEducationSys) {
        this.beforeEducationSys = beforeEducationSys;
    }

    /**
     * Returns the raw PYCC code; the readable text is in beforeTrainingLevelName.
     */
    public String getBeforeTrainingLevelCode() {
        return beforeTrainingLevelCode;
    }

    public void setBeforeTrainingLevelCode(String beforeTrainingLevelCode) {
        this.beforeTrainingLevelCode = beforeTrainingLevelCode;
    }

    public String getBeforeTrainingLevelName() {
        return beforeTrainingLevelName;
    }

    public void setBeforeTrainingLevelName(String beforeTrainingLevelName) {
        this.beforeTrainingLevelName = beforeTrainingLevelName;
    }

    public Integer getAfterEducationSys() {
        return afterEducationSys;
    }

    public void setAfterEducationSys(Integer afterEducationSys) {
        this.afterEducationSys = afterEducationSys;
    }

    /**
     * Returns the raw after-side code, stored independently of the before-side training level.
     */
    public String getAfterTrainingLevelCode() {
        return afterTrainingLevelCode;
    }

    public void setAfterTrainingLevelCode(String afterTrainingLevelCode) {
        this.afterTrainingLevelCode = afterTrainingLevelCode;
    }

    public String getAfterTrainingLevelName() {
        return afterTrainingLevelName;
    }

    public void setAfterTrainingLevelName(String afterTrainingLevelName) {
        this.afterTrainingLevelName = afterTrainingLevelName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getBeforeArchievesStatusCodeName() {
        return beforeArchievesStatusCodeName;
    }

    public void setBeforeArchievesStatusCodeName(String beforeArchievesStatusCodeName) {
        this.beforeArchievesStatusCodeName = beforeArchievesStatusCodeName;
    }

    /**
     * Boxed Integer, so the result may be null when the value was never set.
     */
    public Integer getCanBeConfirmedClass() {
        return canBeConfirmedClass;
    }

    public void setCanBeConfirmedClass(Integer canBeConfirmedClass) {
        this.canBeConfirmedClass = canBeConfirmedClass;
    }

    public String getConfirmClassCode() {
        return confirmClassCode;
    }

    public void setConfirmClassCode(String confirmClassCode) {
        this.confirmClassCode = confirmClassCode;
    }

    /**
     * Returns null until the name is set through the pairing named on afterSchoolStatusCode or
     * through its setter.
     */
    public String getAfterSchoolStatusCodeName() {
        return afterSchoolStatusCodeName;
    }

    public void setAfterSchoolStatusCodeName(String afterSchoolStatusCodeName) {
        this.afterSchoolStatusCodeName = afterSchoolStatusCodeName;
    }

    public String getAfterArchievesStatusCodeName() {
        return afterArchievesStatusCodeName;
    }

    public void setAfterArchievesStatusCodeName(String afterArchievesStatusCodeName) {
        this.afterArchievesStatusCodeName = afterArchievesStatusCodeName;
    }

    /**
     * Returns null when unset, so callers should not unbox it without a check.
     */
    public Integer getIsEnabled() {
        return isEnabled;
    }

    public void setIsEnabled(Integer isEnabled) {
        this.isEnabled = isEnabled;
    }

    /**
     * Returns the value given to setIndex unchanged; nothing here numbers rows automatically.
     */
    public Integer getIndex() {
        return index;
    }

    /**
     * Stores any value, including null, negative numbers or duplicates; uniqueness is not enforced
     * here.
     */
    public void setIndex(Integer index) {
        this.index = index;
    }
}
