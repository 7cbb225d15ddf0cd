/*
 * Describes one teaching class from a department's course plan as a single row for spreadsheet
 * export, together with room, week and section details. Fields tagged @ExcelExport each carry a
 * column name for export. Untagged fields stay out of it: ids, raw codes, campus, building and
 * room data, the section constraints, the member count, and the teacher and class lists. Several
 * values appear twice, once as a structured field and once as a display string: teachers and
 * teacherName, classInfos and className, singleOrDoubleWeek and weekName, and the section
 * constraints and sectionName. No method here links any pair, so whoever fills the object must set
 * both sides. All accessors are plain pass-throughs.
 */
package com.talvirio.cu.edu.courseplan.teachclass.dto;

import com.talvirio.component.annotation.Dictionary;
import com.talvirio.component.annotation.ExcelExport;

import java.util.List;

public class TeachclassDepartmentItemDto {
    /**
     * The id is not exported, so an exported row cannot be traced back to its record through this
     * field.
     */
    private String id;
    /**
     * As a primitive int, academicYear defaults to 0 instead of null. Passing a null Integer to
     * setAcademicYear throws a NullPointerException while the value is unboxed at the call.
     */
    private int academicYear;

    private String semesterCode;

    @ExcelExport(name = "开课单位")
    private String departmentName;

    /**
     * Only departmentName is exported. The id is kept for lookups and stays out of the export.
     */
    private String departmentId;

    @ExcelExport(name = "课程号")
    private String courseNo;

    @ExcelExport(name = "课程名称")
    private String courseName;

    /**
     * Credit and all five period fields are Float, so values such as 1.5 can be held. None of them
     * is checked against totalPeriod, and an unset value stays null.
     */
    @ExcelExport(name = "学分")
    private Float credit;

    @ExcelExport(name = "总学时")
    private Float totalPeriod;

    @ExcelExport(name = "理论学时")
    private Float theoryPeriod;

    @ExcelExport(name = "实验学时")
    private Float experiPeriod;

    @ExcelExport(name = "实践学时")
    private Float practicePeriod;

    @ExcelExport(name = "其他学时")
    private Float otherPeriod;

    /**
     * This is a single display string that sits beside the teachers list. No code here joins the
     * list into this string, so the two can disagree.
     */
    @ExcelExport(name = "任课教师")
    private String teacherName;

    /**
     * The raw teaching-mode code is not exported. The column is filled only if
     * teachingMethodsName, named as its target, gets set.
     */
    @Dictionary(code = "GTA_TEACHINGMODE", targetField = "teachingMethodsName")
    private String teachingMethodsCode;

    @ExcelExport(name = "授课方式")
    private String teachingMethodsName;

    /**
     * Primitive int, so an unset value and a real 0 look the same in the export.
     */
    @ExcelExport(name = "周学时")
    private int weeklyHours;

    /**
     * Like weeklyHours, this defaults to 0 when unset.
     */
    @ExcelExport(name = "连排节次")
    private int continBlwdwnCount;

    @ExcelExport(name = "周次")
    private String arrangeWeeks;

    /**
     * The numeric week flag is not exported, and its readable form is weekName, which is set
     * separately. Changing one does not update the other.
     */
    private int singleOrDoubleWeek;

    @ExcelExport(name = "单双周")
    private String weekName;

    /**
     * In this class the target is checkWayName, not checkWayCodeName, so the targetField string
     * must follow this class's field spelling.
     */
    @Dictionary(code = "GTA_CHECK_WAY", targetField = "checkWayName")
    private String checkWayCode;

    @ExcelExport(name = "考核方式")
    private String checkWayName;

    @ExcelExport(name = "教学班")
    private String teachingClassNo;

    @ExcelExport(name = "行政班")
    private String className;

    @ExcelExport(name = "上课地点要求")
    private String place;

    /**
     * The member count is not exported and reads as 0 until set.
     */
    private int teachingClassMemberCount;

    /**
     * The room type code and its target name field are both kept out of the export. Campus,
     * building and room are carried as separate id and name pairs that are never cross-checked.
     */
    @Dictionary(code = "JSLX", targetField = "teachroomTypeName")
    private String teachroomTypeCode;
    private String teachroomTypeName;
    private String campusId;
    private String campusName;
    private String buildingId;
    private String buildingName;
    private String teachroomId;
    private String teachroomName;

    /**
     * Both section-constraint strings are stored as given and are not exported. The exported
     * sectionName is set on its own and is never built from them.
     */
    private String solidLineSection;

    private String forbiddenLineSection;
    @ExcelExport(name = "节次要求")
    private String sectionName;

    /**
     * Both lists are stored by reference and are not exported. The readable teacher and class
     * values travel in teacherName and className.
     */
    private List<String> teachers;
    private List<MajorClassListDto> classInfos;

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

    /**
     * Returns the stored list itself, so edits made through it change this object. It is null
     * until setTeachers is called.
     */
    public List<String> getTeachers() {
        return teachers;
    }

    public void setTeachers(List<String> teachers) {
        this.teachers = teachers;
    }

    /**
     * As with getTeachers, this returns the live list that was passed in, not a copy.
     */
    public List<MajorClassListDto> getClassInfos() {
        return classInfos;
    }

    public void setClassInfos(List<MajorClassListDto> classInfos) {
        this.classInfos = classInfos;
    }

    public String getCheckWayName() {
        return checkWayName;
    }

    /**
     * Setting the name does not touch checkWayCode. The exported column shows whatever was set
     * here last.
     */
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

    /**
     * className is a free-form display string. No code here keeps it consistent with classInfos.
     */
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
