/*
 * Describes one teaching-class row for course selection. The row covers offering department,
 * course, credit and hour breakdown, teachers, teaching and assessment methods, weekly scheduling,
 * class and room requirements, campus, building and room, and section constraints. Fields tagged
 * with ExcelExport carry a name label. Fields tagged with Dictionary pair a code field with the
 * sibling name field given by targetField. Every member besides the fields is a plain getter or
 * setter, so no field is derived from another inside this class.
 */
package com.talvirio.cu.edu.choicecourse.manage.dto;

import com.talvirio.component.annotation.Dictionary;
import com.talvirio.component.annotation.ExcelExport;

import java.util.List;

/**
 * There is no explicit constructor, so the implicit no-argument one leaves int fields at 0 and
 * every object field at null until a setter runs.
 */
public class TeachclassChoiceItemDto {

    private String id;                // 任课id

    /**
     * academicYear is a primitive int, unlike the Integer used in the query beans. An unset year
     * therefore reads as 0 and cannot be told apart from an explicit 0. Passing a null Integer to
     * setAcademicYear throws NullPointerException during unboxing.
     */
    private int academicYear;               // 学年

    private String semesterCode;            // 学期码

    @ExcelExport(name = "开课单位")
    private String departmentName;          // 开课单位

    private String departmentId;          // 开课单位ID

    @ExcelExport(name = "课程号")
    private String courseNo;                // 课程号

    @ExcelExport(name = "课程名称")
    private String courseName;              // 课程名称

    /**
     * Credit and the five hour fields are nullable Float wrappers. The class does not keep
     * totalPeriod equal to the sum of theory, experiment, practice and other hours, so a row with
     * hours 2, 1, 0 and 0 may carry a total other than 3.
     */
    @ExcelExport(name = "学分")
    private Float credit;                    // 学分

    @ExcelExport(name = "总学时")
    private Float totalPeriod;               // 总学时

    @ExcelExport(name = "理论学时")
    private Float theoryPeriod;              // 理论学时

    @ExcelExport(name = "实验学时")
    private Float experiPeriod;              // 实验学时

    @ExcelExport(name = "实践学时")
    private Float practicePeriod;            // 实践学时

    @ExcelExport(name = "其他学时")
    private Float otherPeriod;               // 其他学时

    @ExcelExport(name = "任课教师")
    private String teacherName;             // 任课教师

    /**
     * targetField names the field teachingMethodsName declared below, as a plain string. The
     * compiler does not check string contents, so renaming that field would leave the annotation
     * pointing at a name that no longer exists.
     */
    @Dictionary(code = "GTA_TEACHINGMODE", targetField = "teachingMethodsName")
    private String teachingMethodsCode;  // 授课方式代码

    @ExcelExport(name = "授课方式")
    private String teachingMethodsName;     // 授课方式名称

    /**
     * weeklyHours and continBlwdwnCount are primitive ints, so they read as 0 rather than null
     * when never set.
     */
    @ExcelExport(name = "周学时")
    private int weeklyHours;                // 周学时

    @ExcelExport(name = "连排节次")
    private int continBlwdwnCount;          // 连排节次

    @ExcelExport(name = "周次")
    private String arrangeWeeks;            // 周次

    /**
     * singleOrDoubleWeek is a primitive int with no export label, while weekName beside it is a
     * separate String that has one. No code here sets either field from the other.
     */
    private int singleOrDoubleWeek;         // 单双周

    @ExcelExport(name = "单双周")
    private String weekName;

    /**
     * This follows the same pattern as the teaching-method code: targetField names checkWayName,
     * the labelled name field declared just below, by string.
     */
    @Dictionary(code = "GTA_CHECK_WAY", targetField = "checkWayName")
    private String checkWayCode;      // 考核方式代码

    @ExcelExport(name = "考核方式")
    private String checkWayName;            // 考核方式名称

    @ExcelExport(name = "教学班")
    private String teachingClassNo;         // 教学班

    @ExcelExport(name = "行政班")
    private String className;               // 行政班

    @ExcelExport(name = "上课地点要求")
    private String place;                   // 上课地点要求

    /**
     * teachingClassMemberCount has no export label and is a primitive int, so an unset count reads
     * as 0.
     */
    private int teachingClassMemberCount;   // 选课人数

    /**
     * Here the Dictionary target teachroomTypeName carries no ExcelExport label, unlike the other
     * two code and name pairs in this class.
     */
    @Dictionary(code = "JSLX", targetField = "teachroomTypeName")
    private String teachroomTypeCode;// 教室类型代码
    private String teachroomTypeName;       // 教室类型名称

    /**
     * The location fields come in id and name pairs for campus, building and room. Nothing here
     * keeps each name in step with its id, so setting only the id leaves the name null.
     */
    private String campusId;                // 校区ID
    private String campusName;              // 校区名称

    private String buildingId;              // 楼宇ID
    private String buildingName;            // 楼宇名称

    private String teachroomId;             // 教室ID
    private String teachroomName;           // 教室名称

    /**
     * The solid-line and forbidden sections are free Strings whose format this class neither
     * defines nor checks.
     */
    private String solidLineSection;        // 实线节次
    private String forbiddenLineSection;    // 禁排节次

    @ExcelExport(name = "节次要求")
    private String sectionName;             //节次要求

    /**
     * teachers is a List kept alongside the single teacherName string, and nothing links the two.
     * The setter stores the caller's List object itself, so edits made to that list after setting
     * show up here.
     */
    private List<String> teachers;          // 任课老师集合的，方便查询老师

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getAcademicYear() {
        return academicYear;
    }

    public void setAcademicYear(int academicYear) {
        this.academicYear = academicYear;
    }

    public String getSemesterCode() {
        return semesterCode;
    }

    public void setSemesterCode(String semesterCode) {
        this.semesterCode = semesterCode;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public String getDepartmentId() {
        return departmentId;
    }

    public void setDepartmentId(String departmentId) {
        this.departmentId = departmentId;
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

    /**
     * getCredit returns the Float wrapper, which may be null, and unboxing it into a float in
     * arithmetic throws NullPointerException.
     */
    public Float getCredit() {
        return credit;
    }

    public void setCredit(Float credit) {
        this.credit = credit;
    }

    public Float getTotalPeriod() {
        return totalPeriod;
    }

    public void setTotalPeriod(Float totalPeriod) {
        this.totalPeriod = totalPeriod;
    }

    public Float getTheoryPeriod() {
        return theoryPeriod;
    }

    public void setTheoryPeriod(Float theoryPeriod) {
        this.theoryPeriod = theoryPeriod;
    }

    public Float getExperiPeriod() {
        return experiPeriod;
    }

    public void setExperiPeriod(Float experiPeriod) {
        this.experiPeriod = experiPeriod;
    }

    public Float getPracticePeriod() {
        return practicePeriod;
    }

    public void setPracticePeriod(Float practicePeriod) {
        this.practicePeriod = practicePeriod;
    }

    public Float getOtherPeriod() {
        return otherPeriod;
    }

    public void setOtherPeriod(Float otherPeriod) {
        this.otherPeriod = otherPeriod;
    }

    public String getTeachingMethodsCode() {
        return teachingMethodsCode;
    }

    public void setTeachingMethodsCode(String teachingMethodsCode) {
        this.teachingMethodsCode = teachingMethodsCode;
    }

    public String getTeachingMethodsName() {
        return teachingMethodsName;
    }

    public void setTeachingMethodsName(String teachingMethodsName) {
        this.teachingMethodsName = teachingMethodsName;
    }

    public int getWeeklyHours() {
        return weeklyHours;
    }

    public void setWeeklyHours(int weeklyHours) {
        this.weeklyHours = weeklyHours;
    }

    public int getContinBlwdwnCount() {
        return continBlwdwnCount;
    }

    public void setContinBlwdwnCount(int continBlwdwnCount) {
        this.continBlwdwnCount = continBlwdwnCount;
    }

    public String getArrangeWeeks() {
        return arrangeWeeks;
    }

    public void setArrangeWeeks(String arrangeWeeks) {
        this.arrangeWeeks = arrangeWeeks;
    }

    public int getSingleOrDoubleWeek() {
        return singleOrDoubleWeek;
    }

    public void setSingleOrDoubleWeek(int singleOrDoubleWeek) {
        this.singleOrDoubleWeek = singleOrDoubleWeek;
    }

    public String getWeekName() {
        return weekName;
    }

    public void setWeekName(String weekName) {
        this.weekName = weekName;
    }

    public String getCheckWayCode() {
        return checkWayCode;
    }

    public void setCheckWayCode(String checkWayCode) {
        this.checkWayCode = checkWayCode;
    }

    public String getTeachingClassNo() {
        return teachingClassNo;
    }

    public void setTeachingClassNo(String teachingClassNo) {
        this.teachingClassNo = teachingClassNo;
    }

    public int getTeachingClassMemberCount() {
        return teachingClassMemberCount;
    }

    public void setTeachingClassMemberCount(int teachingClassMemberCount) {
        this.teachingClassMemberCount = teachingClassMemberCount;
    }

    public String getTeachroomTypeCode() {
        return teachroomTypeCode;
    }

    public void setTeachroomTypeCode(String teachroomTypeCode) {
        this.teachroomTypeCode = teachroomTypeCode;
    }

    public String getTeachroomTypeName() {
        return teachroomTypeName;
    }

    public void setTeachroomTypeName(String teachroomTypeName) {
        this.teachroomTypeName = teachroomTypeName;
    }

    public String getCampusId() {
        return campusId;
    }

    public void setCampusId(String campusId) {
        this.campusId = campusId;
    }

    public String getCampusName() {
        return campusName;
    }

    public void setCampusName(String campusName) {
        this.campusName = campusName;
    }

    public String getBuildingId() {
        return buildingId;
    }

    public void setBuildingId(String buildingId) {
        this.buildingId = buildingId;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    public String getTeachroomId() {
        return teachroomId;
    }

    public void setTeachroomId(String teachroomId) {
        this.teachroomId = teachroomId;
    }

    public String getTeachroomName() {
        return teachroomName;
    }

    public void setTeachroomName(String teachroomName) {
        this.teachroomName = teachroomName;
    }

    public String getSolidLineSection() {
        return solidLineSection;
    }

    public void setSolidLineSection(String solidLineSection) {
        this.solidLineSection = solidLineSection;
    }

    public String getForbiddenLineSection() {
        return forbiddenLineSection;
    }

    public void setForbiddenLineSection(String forbiddenLineSection) {
        this.forbiddenLineSection = forbiddenLineSection;
    }

    public String getSectionName() {
        return sectionName;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public List<String> getTeachers() {
        return teachers;
    }

    public void setTeachers(List<String> teachers) {
        this.teachers = teachers;
    }

    public String getCheckWayName() {
        return checkWayName;
    }

    public void setCheckWayName(String checkWayName) {
        this.checkWayName = checkWayName;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getPlace() {
        return place;
    }

    public void setPlace(String place) {
        this.place = place;
    }
}
