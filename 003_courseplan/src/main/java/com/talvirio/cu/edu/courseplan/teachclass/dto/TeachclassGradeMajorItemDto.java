/*
 * Holds one row of teaching-class data for a grade and major: course identity, credit and hour
 * split, teacher, teaching mode, weekly schedule, assessment, class and room details. Most fields
 * carry an @ExcelExport label giving the column name for that value. Two code fields, teaching
 * mode and check way, carry a @Dictionary whose targetField names an exported companion name field
 * in this class, so each code travels with its readable name. The class has no logic of its own:
 * each accessor reads or writes one field directly with no checks, so fields can be filled and
 * read in any order.
 */
package com.talvirio.cu.edu.courseplan.teachclass.dto;

import com.talvirio.component.annotation.Dictionary;
import com.talvirio.component.annotation.ExcelExport;

import java.util.List;

/**
 * Every field is private and reached only through its paired getter and setter, which store or
 * return the value exactly as given, with no copying, trimming or range check.
 */
public class TeachclassGradeMajorItemDto {

    /**
     * grade is a primitive int, so a row whose grade was never set reads 0 rather than null, and a
     * reader cannot tell it apart from a real zero.
     */
    @ExcelExport(name = "年级")
    private int grade;

    @ExcelExport(name = "院系")
    private String departmentName;

    //专业
    @ExcelExport(name = "专业")
    private String majorName;

    @ExcelExport(name = "课程号")
    private String courseNo;

    @ExcelExport(name = "课程名称")
    private String courseName;

    @ExcelExport(name = "开课单位")
    private String department;

    /**
     * Credit and the five hour fields are Float wrappers and may be null; unboxing one into float
     * arithmetic, for example summing 32 theory and 16 experiment hours, throws
     * NullPointerException if either is unset.
     */
    @ExcelExport(name = "学分")
    private Float credit;

    /**
     * Nothing here ties totalPeriod to the sum of the four parts below; a row with total 48 and
     * parts 32 + 16 + 0 + 0 is consistent only if whoever filled it made it so.
     */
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

    @ExcelExport(name = "任课教师")
    private String teacherName;

    @Dictionary(code = "GTA_TEACHINGMODE", targetField = "teachingMethodsName")
    private String teachingMethodsCode;

    @ExcelExport(name = "授课方式")
    private String teachingMethodsName;

    /**
     * Like grade, weeklyHours and continBlwdwnCount are ints that read 0 when unset, where the
     * read-side task DTO uses Integer and reads null.
     */
    @ExcelExport(name = "周学时")
    private int weeklyHours;

    @ExcelExport(name = "连排节次")
    private int continBlwdwnCount;

    @ExcelExport(name = "周次")
    private String arrangeWeeks;

    @ExcelExport(name = "单双周")
    private String weekName;

    /**
     * Same pairing rule as the teaching-mode code: the string "checkWayName" must keep matching
     * the exported field below.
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

    //教学班成员数
    private int teachingClassMemberCount;

    @Dictionary(code = "JSLX", targetField = "teachroomTypeName")
    private String teachroomTypeCode;

    private String teachroomTypeName;
    //校区
    private String campusName;
    //校楼
    private String buildingName;
    //教室
    private String teachroomName;

    /**
     * The two line-section strings carry no export label; sectionName below is the only exported
     * section field, and none of the three is derived from another here.
     */
    private String solidLineSection;

    private String forbiddenLineSection;

    //节次要求
    @ExcelExport(name = "节次要求")
    private String sectionName;

    //教师
    private List<String> teachers;

    /**
     * The getter hands back this stored list itself, so changes made through it change this row;
     * it stays null until setClassInfos is called.
     */
    private List<MajorClassListDto> classInfos;

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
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

    public String getCampusName() {
        return campusName;
    }

    public void setCampusName(String campusName) {
        this.campusName = campusName;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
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
     * teachers is a list of plain strings, kept apart from the single exported teacherName string;
     * nothing here keeps the two in step.
     */
    public List<String> getTeachers() {
        return teachers;
    }

    public void setTeachers(List<String> teachers) {
        this.teachers = teachers;
    }

    public List<MajorClassListDto> getClassInfos() {
        return classInfos;
    }

    public void setClassInfos(List<MajorClassListDto> classInfos) {
        this.classInfos = classInfos;
    }

    public String getMajorName() {
        return majorName;
    }

    public void setMajorName(String majorName) {
        this.majorName = majorName;
    }

    public int getGrade() {
        return grade;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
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

    /**
     * place is exported as free text and is separate from campusName, buildingName and
     * teachroomName, which carry no export label; none of them is built from the others in this
     * class.
     */
    public String getPlace() {
        return place;
    }

    public void setPlace(String place) {
        this.place = place;
    }
}
