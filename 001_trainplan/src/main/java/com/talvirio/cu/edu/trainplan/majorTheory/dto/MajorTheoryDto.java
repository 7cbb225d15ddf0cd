/*
 * Holds one course row of a major's plan as plain mutable state: identifiers, grade, department,
 * course data, credit, period counts, semester and audit fields, each with a getter and setter and
 * no validation or derived values. Fields marked @ExcelExport carry a column header label, and
 * each @Dictionary code field names a companion name field through targetField, for example
 * bigCourseCode pointing at bigCourseName. Several pairs of fields look alike but are stored
 * apart, such as startclassSemester and startClassSemester, name and courseName, and educationSys
 * and educationSystem, so setting one never changes the other.
 */
package com.talvirio.cu.edu.trainplan.majorTheory.dto;

import com.talvirio.component.annotation.Dictionary;
import com.talvirio.component.annotation.ExcelExport;

import java.util.Date;

/**
 * Declares no constructor, so only the implicit no-argument one exists; a new instance has every
 * reference field null and the int fields index, relatedNum and educationSys at 0.
 */
public class MajorTheoryDto {

    /**
     * Primitive int, so it reads 0 rather than null when never set; it has no export label.
     */
    private int index;
    /**
     * 相关id
     */
    private String majorTheoryId;
    /**
     * The identifier fields gradeMajorId, majorId, majorNo and departmentId have no export label,
     * so only the labelled name fields beside them carry headers.
     */
    private String gradeMajorId;
    /**
     * Integer rather than int, so a row with no grade keeps null here; labelled with the grade
     * header 年级.
     */
    @ExcelExport(name = "年级")
    private Integer grade;
    private String majorId;
    private String majorNo;
    private String departmentId;

    /**
     * departmentName carries the 院系 header, while departmentId above has none.
     */
    @ExcelExport(name = "院系")
    private String departmentName;

    /**
     * majorName has no export label; the field labelled 专业 is majorNoName below, kept as a
     * separate value.
     */
    private String majorName;

    @ExcelExport(name = "专业")
    private String majorNoName;
    private String courseId;

    @ExcelExport(name = "课程号")
    private String courseNo;

    /**
     * name carries the course-name header 课程名称, while courseName further down is a separate,
     * unlabelled field with its own accessors.
     */
    @ExcelExport(name = "课程名称")
    private String name;
    private String engLishName;
    private String kkDepartmentId;

    /**
     * kkDepartmentName is labelled 开课单位; kkDepartmentId above is not.
     */
    @ExcelExport(name = "开课单位")
    private String kkDepartmentName;

    @Dictionary(code = "GTA_COURSE_BIG_CATEGORY", targetField = "bigCourseName")
    private String bigCourseCode;

    @ExcelExport(name = "课程大类")
    private String bigCourseName;

    /**
     * Double wrapper, so credit may be null; no rounding or range check happens in the setter.
     */
    @ExcelExport(name = "学分")
    private Double credit;

    /**
     * The period counts are independent nullable Integers; nothing here keeps totalPeriod in step
     * with theoryPeriod, experiPeriod, practicePeriod and otherPeriod.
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

    @ExcelExport(name = "周学时")
    private Integer weekPeriod;
    /**
     * targetField points at tacheTypeName, which, unlike checkWayName and courseTypeName, carries
     * no export label.
     */
    @Dictionary(code = "GTA_TACHE_CATEGORY", targetField = "tacheTypeName")
    private String tacheTypeCode;
    private String tacheTypeName;
    @Dictionary(code = "GTA_CHECK_WAY", targetField = "checkWayName")
    private String checkWayCode;

    @ExcelExport(name = "考核方式")
    private String checkWayName;

    /**
     * startclassSemester, with lowercase c, is exported as 开课学期; startClassSemester further down
     * is a distinct field reached through getStartClassSemester, not getStartclassSemester.
     */
    @ExcelExport(name = "开课学期")
    private String startclassSemester;

    /**
     * Same code-to-name pairing as above: courseTypeCode names courseTypeName, and
     * courseAttributeCode below names courseAttributeName, each under its own dictionary code.
     */
    @Dictionary(code = "GTA_COURSE_CATEGORY", targetField = "courseTypeName")
    private String courseTypeCode;

    @ExcelExport(name = "课程类别")
    private String courseTypeName;

    @Dictionary(code = "GTA_COURSE_ATTRIBUTE", targetField = "courseAttributeName")
    private String courseAttributeCode;

    @ExcelExport(name = "课程属性")
    private String courseAttributeName;
    /**
     * Audit fields with no export label; the Date values are mutable objects that the accessors
     * pass by reference.
     */
    private String createUserId;
    private Date createTime;
    private String updateUserId;
    private Date updateTime;
    private Integer weekNum;
    private Integer courseOrTache;
    /**
     * relatedNum and educationSys are primitives defaulting to 0, unlike the nullable Integer
     * fields around them.
     */
    private int relatedNum;
    private int educationSys;
    private Integer classType;
    /**
     * The C-style bracket after the name makes this a Double[] exactly like the accessor types;
     * elements are boxed and may be null.
     */
    private Double creditForStartClass[];

    /**
     * Dictionary code PYCC with trainingLevelName as target; neither field is labelled for export.
     */
    @Dictionary(code = "PYCC", targetField = "trainingLevelName")
    private String trainingLevelCode;
    private String trainingLevelName;
    private String semesterName;
    private Integer academicYear;
    /**
     * Dictionary code XQ with semesterCodeName as target, the same pairing rule as the course
     * codes.
     */
    @Dictionary(code = "XQ", targetField = "semesterCodeName")
    private String semesterCode;
    private String semesterCodeName;
    private String courseName;
    private String startClassSemester;
    /**
     * Integer version, nullable, stored apart from the int educationSys; getEducationSystem and
     * getEducationSys can return different values.
     */
    private Integer educationSystem;

    public Integer getEducationSystem() {
        return educationSystem;
    }

    public void setEducationSystem(Integer educationSystem) {
        this.educationSystem = educationSystem;
    }
    /**
     * Reads the camel-case startClassSemester, not the exported startclassSemester.
     */
    public String getStartClassSemester() {
        return startClassSemester;
    }

    public void setStartClassSemester(String startClassSemester) {
        this.startClassSemester = startClassSemester;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getSemesterCodeName() {
        return semesterCodeName;
    }

    public void setSemesterCodeName(String semesterCodeName) {
        this.semesterCodeName = semesterCodeName;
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

    public String getSemesterName() {
        return semesterName;
    }

    public void setSemesterName(String semesterName) {
        this.semesterName = semesterName;
    }

    public Integer getClassType() {
        return classType;
    }

    public void setClassType(Integer classType) {
        this.classType = classType;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getMajorTheoryId() {
        return majorTheoryId;
    }

    public void setMajorTheoryId(String majorTheoryId) {
        this.majorTheoryId = majorTheoryId;
    }

    public String getGradeMajorId() {
        return gradeMajorId;
    }

    public void setGradeMajorId(String gradeMajorId) {
        this.gradeMajorId = gradeMajorId;
    }

    public Integer getGrade() {
        return grade;
    }

    public void setGrade(Integer grade) {
        this.grade = grade;
    }

    public String getMajorId() {
        return majorId;
    }

    public void setMajorId(String majorId) {
        this.majorId = majorId;
    }

    public String getMajorNo() {
        return majorNo;
    }

    public void setMajorNo(String majorNo) {
        this.majorNo = majorNo;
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

    public String getMajorName() {
        return majorName;
    }

    public void setMajorName(String majorName) {
        this.majorName = majorName;
    }
    public String getMajorNoName() {
        return majorNoName;
    }

    public void setMajorNoName(String majorNoName) {
        this.majorNoName = majorNoName;
    }
    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getCourseNo() {
        return courseNo;
    }

    public void setCourseNo(String courseNo) {
        this.courseNo = courseNo;
    }

    /**
     * Returns the exported course-name field, not courseName.
     */
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEngLishName() {
        return engLishName;
    }

    public void setEngLishName(String engLishName) {
        this.engLishName = engLishName;
    }

    public String getKkDepartmentId() {
        return kkDepartmentId;
    }

    public void setKkDepartmentId(String kkDepartmentId) {
        this.kkDepartmentId = kkDepartmentId;
    }

    public String getKkDepartmentName() {
        return kkDepartmentName;
    }

    public void setKkDepartmentName(String kkDepartmentName) {
        this.kkDepartmentName = kkDepartmentName;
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

    public String getCheckWayCode() {
        return checkWayCode;
    }

    public void setCheckWayCode(String checkWayCode) {
        this.checkWayCode = checkWayCode;
    }

    public String getCheckWayName() {
        return checkWayName;
    }

    public void setCheckWayName(String checkWayName) {
        this.checkWayName = checkWayName;
    }

    /**
     * Returns the lowercase-c field that carries the 开课学期 export label.
     */
    public String getStartclassSemester() {
        return startclassSemester;
    }

    public void setStartclassSemester(String startclassSemester) {
        this.startclassSemester = startclassSemester;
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

    public String getCreateUserId() {
        return createUserId;
    }

    public void setCreateUserId(String createUserId) {
        this.createUserId = createUserId;
    }

    /**
     * Hands back the stored Date itself, so a caller that mutates it changes this object's
     * createTime as well.
     */
    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public String getUpdateUserId() {
        return updateUserId;
    }

    public void setUpdateUserId(String updateUserId) {
        this.updateUserId = updateUserId;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    public Integer getWeekNum() {
        return weekNum;
    }

    public void setWeekNum(Integer weekNum) {
        this.weekNum = weekNum;
    }

    public Integer getCourseOrTache() {
        return courseOrTache;
    }

    public void setCourseOrTache(Integer courseOrTache) {
        this.courseOrTache = courseOrTache;
    }

    public int getRelatedNum() {
        return relatedNum;
    }

    public void setRelatedNum(int relatedNum) {
        this.relatedNum = relatedNum;
    }

    /**
     * Returns 0, not null, when educationSys was never set.
     */
    public int getEducationSys() {
        return educationSys;
    }

    public void setEducationSys(int educationSys) {
        this.educationSys = educationSys;
    }

    /**
     * Returns the stored array reference, so writing into it changes this object's data; null
     * until a setter supplies an array.
     */
    public Double[] getCreditForStartClass() {
        return creditForStartClass;
    }

    /**
     * Keeps the caller's array as given, without copying, so later changes by the caller show
     * through here.
     */
    public void setCreditForStartClass(Double[] creditForStartClass) {
        this.creditForStartClass = creditForStartClass;
    }


    public String getTrainingLevelCode() {
        return trainingLevelCode;
    }

    public void setTrainingLevelCode(String trainingLevelCode) {
        this.trainingLevelCode = trainingLevelCode;
    }

    public String getTrainingLevelName() {
        return trainingLevelName;
    }

    public void setTrainingLevelName(String trainingLevelName) {
        this.trainingLevelName = trainingLevelName;
    }

}
