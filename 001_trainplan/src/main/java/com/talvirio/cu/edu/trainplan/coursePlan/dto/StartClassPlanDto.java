/*
 * Holds one course-offering plan row for a grade and major as a plain JavaBean: private fields
 * with public getters and setters, no logic, and null for anything never set. Fields marked
 * @ExcelExport carry column titles, and here academicYearSemester is among them, which
 * GeneralStartClassPlanDto does not export. Each code field marked @Dictionary names a sibling
 * field for its name, as semesterCode names semesterName. Every field declared here also exists in
 * GeneralStartClassPlanDto with the same name and type, so values can be moved between the two by
 * property name.
 */
package com.talvirio.cu.edu.trainplan.coursePlan.dto;

import com.talvirio.component.annotation.Dictionary;
import com.talvirio.component.annotation.ExcelExport;

import java.io.Serializable;
import java.util.Date;

/**
 * No serialVersionUID is declared, so the JVM derives one from the fields. Any field change makes
 * earlier serialized forms fail to deserialize.
 */
public class StartClassPlanDto implements Serializable {

    /**
     * The 序号 column reads pageNum, which nothing in this class fills. A caller must set it per row
     * before the row is exported.
     */
    @ExcelExport(name = "序号")
    private Integer pageNum;
    @ExcelExport(name = "年级")
    private Integer grade;
    @ExcelExport(name = "院系")
    private String departmentName;
    @ExcelExport(name = "专业")
    private String majorName;
    @ExcelExport(name = "课程号")
    private String courseNo;
    @ExcelExport(name = "课程名称")
    private String courseName;
    @ExcelExport(name = "开课单位")
    private String startUnit;
    /**
     * Exported here as 学年学期. It is a String kept apart from academicYear and semesterCode, and
     * setting one does not update the others.
     */
    @ExcelExport(name = "学年学期")
    private String academicYearSemester;
    /**
     * credit is a Double, so fractional credits such as 2.5 are kept, while the period counts that
     * follow are Integers.
     */
    @ExcelExport(name = "学分")
    private Double credit;
    /**
     * totalPeriod is not derived from the four period fields below it. A total of 40 beside parts
     * of 32 and 16 is stored as given.
     */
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
    /**
     * weekPeriod is exported; weekNum, declared later, is not. The class never combines or checks
     * the two against each other.
     */
    @ExcelExport(name = "周学时")
    private Integer weekPeriod;
    /**
     * 开课需求计划id
     */
    private String startclassPlanId;
    /**
     * 专业需求计划课程id
     */
    private String majorTheoryId;
    /**
     * 学期
     */
    @Dictionary(code = "XQ", targetField = "semesterName")
    private String semesterCode;
    /**
     * 排课需求
     */
    private String classType;
    /**
     * 周数
     */
    private Integer weekNum;
    //考核方式
    @Dictionary(code = "GTA_CHECK_WAY", targetField = "checkWakyName")
    private String checkWayCode;
    /**
     * The exported 考核方式 column reads this name text, not checkWayCode. It stays null unless the
     * name is set directly or through the dictionary pairing on checkWayCode.
     */
    @ExcelExport(name = "考核方式")
    private String checkWakyName;

    /**
     * Declares GTA_COURSE_CATEGORY as this code's dictionary and courseTypeName as its target. The
     * target string must match that field name exactly, since the compiler does not check it.
     */
    @Dictionary(code = "GTA_COURSE_CATEGORY", targetField = "courseTypeName")
    private String courseTypeCode;
    private String courseTypeName;

    /**
     * Pairs the course attribute code with courseAttributeName. Both have their own setters, so
     * the name can be set without the code.
     */
    @Dictionary(code = "GTA_COURSE_ATTRIBUTE", targetField = "courseAttributeName")
    private String courseAttributeCode;
    private String courseAttributeName;
    /**
     * 变更类型 0已有课程1.新增课程不能删除
     */
    private Integer changeType;
    /**
     * 创建用户id
     */
    private String createUserId;
    /**
     * 创建时间
     */
    private Date createTime;
    /**
     * 修改用户id
     */
    private String upateUserId;
    /**
     * 修改时间
     */
    private Date updateTime;

    /**
     * 是否是主干课程 1 是  0否
     */
    private Integer isCoreCurriculum;

    /**
     * 课程id
     */
    private String courseId;


    /**
     * 专业id
     */
    private String majorId;

    /**
     * 院系id
     */
    private String departmentId;
    /**
     * 学年
     */
    private Integer academicYear;

    //学期
    private String semesterName;

    //年级 教学任务导入
    private String name;

    //年级 包含教学任务导入
    private String value;

    //当前学期 1是 0否
    private Integer isCurrentSemester;

    //课程大类
    @Dictionary(code = "GTA_COURSE_BIG_CATEGORY", targetField = "bigCourseName")
    private String bigCourseCode;
    /**
     * Target of the GTA_COURSE_BIG_CATEGORY entry on bigCourseCode. Renaming it requires editing
     * that targetField string as well.
     */
    private String bigCourseName;

    //开课需求年级专业联合唯一索引
    private String gradeMajorId;


    /**
     * Returns the name text. The matching code comes from getCourseTypeCode.
     */
    public String getCourseTypeName() {
        return courseTypeName;
    }

    public void setCourseTypeName(String courseTypeName) {
        this.courseTypeName = courseTypeName;
    }

    public String getCourseAttributeName() {
        return courseAttributeName;
    }

    public void setCourseAttributeName(String courseAttributeName) {
        this.courseAttributeName = courseAttributeName;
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
     * Returns the raw code. The readable form lives in semesterName, which this getter never
     * consults.
     */
    public String getSemesterCode() {
        return semesterCode;
    }

    public void setSemesterCode(String semesterCode) {
        this.semesterCode = semesterCode;
    }

    public String getClassType() {
        return classType;
    }

    public void setClassType(String classType) {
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

    /**
     * Accepts any Integer, including null. The 0/1 meaning given in the field comment is not
     * checked.
     */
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

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    /**
     * Only upateUserId exists in this class. GeneralStartClassPlanDto also has updateUserId, so
     * mapping by property name into it fills upateUserId alone.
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

    /**
     * Stores the caller's Date object itself. Later changes to that object show up here.
     */
    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    public Integer getIsCoreCurriculum() {
        return isCoreCurriculum;
    }

    public void setIsCoreCurriculum(Integer isCoreCurriculum) {
        // Stores any Integer. The 1/0 convention for core courses is not enforced, and null stays
        // null.
        this.isCoreCurriculum = isCoreCurriculum;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }
}
