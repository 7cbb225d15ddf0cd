/*
 * Carries one row of the course-selection result management list. The row covers year and
 * semester, the course with its theoretical task and teaching class, credit, capacity, teachers,
 * scheduled weeks, enrolment figures, course type and attribute, the offering department and the
 * classes covered. It is a plain bean of private fields with getter and setter pairs, and nothing
 * is computed or checked. Values therefore arrive exactly as a caller or mapper sets them, and
 * unset ones stay null.
 */
package com.talvirio.cu.edu.choicecourse.manage.dto;

/**
 * <b>描述: </b>选课结果管理(列表查询)
 */
public class ChoiceResultManageListDto {
    private Integer academicYear;   //学年

    private String semesterCode;    //学期码

    private String courseId;        //课程ID

    private String courseNo;        //课程代码

    private String courseName;      //课程名称

    private String theoreticalTaskId;    //理论任务Id

    private String teachingClassNo; //教学班代码

    /**
     * Credit is a Double here, while TeachclassChoiceItemDto keeps credit as a Float, so copying a
     * value between the two needs an explicit conversion such as floatValue or doubleValue.
     */
    private Double credit;          //学分

    private Integer choiceLimit;    //人数上限

    /**
     * The teachers are held in a single String rather than in a List.
     */
    private String teacherList;     //教师姓名

    private String arrangeWeeks;    //排课周次

    /**
     * choiceLimit, choicedNum and teachingClassMemberCount are independent nullable Integers.
     * Nothing here keeps choicedNum within choiceLimit, so 30 chosen against a limit of 25 is
     * stored as given. Unboxing any of them into an int while it is null throws
     * NullPointerException.
     */
    private Integer choicedNum;     //选课人数

    private Integer teachingClassMemberCount;   //教学班成员

    private String courseTypeCode;   //课程类别

    private String courseAttributeCode; //课程属性

    private String departmentId;     //开课院系Id

    private String departmentName;  //开课院系名

    /**
     * classIds is kept as one string, for example "c1,c2" for two classes. Nothing in this class
     * splits it or checks the separator.
     */
    private String classIds;        //班级集合，多个班级以逗号隔开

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

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getTheoreticalTaskId() {
        return theoreticalTaskId;
    }

    public void setTheoreticalTaskId(String theoreticalTaskId) {
        this.theoreticalTaskId = theoreticalTaskId;
    }

    public String getTeachingClassNo() {
        return teachingClassNo;
    }

    public void setTeachingClassNo(String teachingClassNo) {
        this.teachingClassNo = teachingClassNo;
    }

    public Double getCredit() {
        return credit;
    }

    public void setCredit(Double credit) {
        this.credit = credit;
    }

    public Integer getChoiceLimit() {
        return choiceLimit;
    }

    public void setChoiceLimit(Integer choiceLimit) {
        this.choiceLimit = choiceLimit;
    }

    public String getTeacherList() {
        return teacherList;
    }

    public void setTeacherList(String teacherList) {
        this.teacherList = teacherList;
    }

    public String getArrangeWeeks() {
        return arrangeWeeks;
    }

    public void setArrangeWeeks(String arrangeWeeks) {
        this.arrangeWeeks = arrangeWeeks;
    }

    public Integer getChoicedNum() {
        return choicedNum;
    }

    public void setChoicedNum(Integer choicedNum) {
        this.choicedNum = choicedNum;
    }

    public Integer getTeachingClassMemberCount() {
        return teachingClassMemberCount;
    }

    public void setTeachingClassMemberCount(Integer teachingClassMemberCount) {
        this.teachingClassMemberCount = teachingClassMemberCount;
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

    public String getClassIds() {
        return classIds;
    }

    public void setClassIds(String classIds) {
        this.classIds = classIds;
    }
}
