/*
 * Carries one lesson adjustment record between layers, holding both coded values and their display
 * names. Integer fields hold codes and statuses: type, option, handling status, single or double
 * week, and the three clash flags. The String fields beside them hold names, numbers and
 * identifiers for courses, teachers, classrooms and classes. Before and target values for week,
 * section, classroom and teacher sit side by side, and the creation and dispose fields record who
 * acted and when. The class has only plain accessors, with no validation or derivation between
 * fields.
 */
package com.talvirio.cu.edu.courseplan.lesson.dto;

import java.util.Date;
import java.util.List;

public class LessonItemDto {

    /**
     * Identifier of the record; getItem and delete on LessonController take an id of the same
     * kind.
     */
    private String adjustShutId;
    private String semester;
    /**
     * Academic year is a boxed Integer while semesterCode is a String, so both can be null when
     * unset.
     */
    private Integer academicYear;
    private String semesterCode;
    private String courseName;
    private String courseNo;
    private String teachingClassNo;
    /**
     * Boxed codes can be null, which differs from 0; compare them with equals or unbox only after
     * a null check.
     */
    private Integer adjustShutType;
    /**
     * Name and code for the option are stored separately, and nothing here keeps them in step;
     * setting one leaves the other unchanged.
     */
    private String adjustShutOptionName;
    private Integer adjustShutOption;
    private String adjustBeforeClassRoom;
    private String adjustToClassRoom;
    private String adjustBeforeSection;
    private String adjustToSection;
    private String adjustBeforeWeek;
    /**
     * A third week value besides the before and target weeks; no code in this class relates the
     * three.
     */
    private String adjustWeek;
    private String adjustToWeek;
    /**
     * Teacher identifier and teacher name come in pairs for both the before and target sides and
     * are set independently.
     */
    private String adjustBeforeTeacher;
    private String beforeTeacherName;
    private String adjustToTeacher;
    private String afterTeacherName;
    /**
     * User name and number are kept apart here; LessonExportDto merges them into a single user
     * column.
     */
    private String userName;
    private String userNo;

    /**
     * Identifier of the creating user, held as a String like the other identifiers.
     */
    private String createUserId;

    /**
     * The getter returns the stored Date itself, so a caller that changes it also changes this
     * object.
     */
    private Date createTime;
    /**
     * Handling status and the option text are separate, so a status can be set with an empty or
     * null option.
     */
    private Integer handingStatus;
    private String handingOption;
    /**
     * Boxed Integer, so null means not set rather than any week pattern.
     */
    private Integer singleOrDoubleWeek;
    /**
     * Classes appear three ways: a single string, a list of names and a string of ids, each with
     * its own accessors and no syncing.
     */
    private String classes;
    /**
     * The setter keeps the caller's list reference, so later changes to that list show through the
     * getter.
     */
    private List<String> classNameList;
    private String classIds;

    private String adjustShutReason;
    /**
     * Each clash status is a separate nullable Integer for teacher, class and classroom clashes.
     */
    private Integer teacherClashStatus;
    private Integer classClashStatus;
    private Integer teachroomClashStatus;
    /**
     * The dispose fields hold the acting person's id, name and number plus the time, filled
     * independently of the create fields.
     */
    private Date disposeTime;
    private String disposeId;
    private String disposeName;
    private String disposeNo;

    public String getAdjustShutId() {
        return adjustShutId;
    }

    public void setAdjustShutId(String adjustShutId) {
        this.adjustShutId = adjustShutId;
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

    public String getTeachingClassNo() {
        return teachingClassNo;
    }

    public void setTeachingClassNo(String teachingClassNo) {
        this.teachingClassNo = teachingClassNo;
    }

    public Integer getAdjustShutType() {
        return adjustShutType;
    }

    public void setAdjustShutType(Integer adjustShutType) {
        this.adjustShutType = adjustShutType;
    }

    public Integer getAdjustShutOption() {
        return adjustShutOption;
    }

    public void setAdjustShutOption(Integer adjustShutOption) {
        this.adjustShutOption = adjustShutOption;
    }

    public String getAdjustBeforeClassRoom() {
        return adjustBeforeClassRoom;
    }

    public void setAdjustBeforeClassRoom(String adjustBeforeClassRoom) {
        this.adjustBeforeClassRoom = adjustBeforeClassRoom;
    }

    public String getAdjustToClassRoom() {
        return adjustToClassRoom;
    }

    public void setAdjustToClassRoom(String adjustToClassRoom) {
        this.adjustToClassRoom = adjustToClassRoom;
    }

    public String getAdjustBeforeSection() {
        return adjustBeforeSection;
    }

    public void setAdjustBeforeSection(String adjustBeforeSection) {
        this.adjustBeforeSection = adjustBeforeSection;
    }

    public String getAdjustToSection() {
        return adjustToSection;
    }

    public void setAdjustToSection(String adjustToSection) {
        this.adjustToSection = adjustToSection;
    }

    public String getAdjustBeforeWeek() {
        return adjustBeforeWeek;
    }

    public void setAdjustBeforeWeek(String adjustBeforeWeek) {
        this.adjustBeforeWeek = adjustBeforeWeek;
    }

    public String getAdjustWeek() {
        return adjustWeek;
    }

    public void setAdjustWeek(String adjustWeek) {
        this.adjustWeek = adjustWeek;
    }

    public String getAdjustToWeek() {
        return adjustToWeek;
    }

    public void setAdjustToWeek(String adjustToWeek) {
        this.adjustToWeek = adjustToWeek;
    }

    public String getAdjustBeforeTeacher() {
        return adjustBeforeTeacher;
    }

    public void setAdjustBeforeTeacher(String adjustBeforeTeacher) {
        this.adjustBeforeTeacher = adjustBeforeTeacher;
    }

    public String getBeforeTeacherName() {
        return beforeTeacherName;
    }

    public void setBeforeTeacherName(String beforeTeacherName) {
        this.beforeTeacherName = beforeTeacherName;
    }

    public String getAdjustToTeacher() {
        return adjustToTeacher;
    }

    public void setAdjustToTeacher(String adjustToTeacher) {
        this.adjustToTeacher = adjustToTeacher;
    }

    public String getAfterTeacherName() {
        return afterTeacherName;
    }

    public void setAfterTeacherName(String afterTeacherName) {
        this.afterTeacherName = afterTeacherName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserNo() {
        return userNo;
    }

    public void setUserNo(String userNo) {
        this.userNo = userNo;
    }



    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public Integer getHandingStatus() {
        return handingStatus;
    }

    public void setHandingStatus(Integer handingStatus) {
        this.handingStatus = handingStatus;
    }

    public String getHandingOption() {
        return handingOption;
    }

    public void setHandingOption(String handingOption) {
        this.handingOption = handingOption;
    }

    public Integer getSingleOrDoubleWeek() {
        return singleOrDoubleWeek;
    }

    public void setSingleOrDoubleWeek(Integer singleOrDoubleWeek) {
        this.singleOrDoubleWeek = singleOrDoubleWeek;
    }

    public String getClasses() {
        return classes;
    }

    public void setClasses(String classes) {
        this.classes = classes;
    }

    public String getClassIds() {
        return classIds;
    }

    public void setClassIds(String classIds) {
        this.classIds = classIds;
    }

    public String getAdjustShutReason() {
        return adjustShutReason;
    }

    public void setAdjustShutReason(String adjustShutReason) {
        this.adjustShutReason = adjustShutReason;
    }

    public Integer getTeacherClashStatus() {
        return teacherClashStatus;
    }

    public void setTeacherClashStatus(Integer teacherClashStatus) {
        this.teacherClashStatus = teacherClashStatus;
    }

    public Integer getClassClashStatus() {
        return classClashStatus;
    }

    public void setClassClashStatus(Integer classClashStatus) {
        this.classClashStatus = classClashStatus;
    }

    public Integer getTeachroomClashStatus() {
        return teachroomClashStatus;
    }

    public void setTeachroomClashStatus(Integer teachroomClashStatus) {
        this.teachroomClashStatus = teachroomClashStatus;
    }

    public Date getDisposeTime() {
        return disposeTime;
    }

    public void setDisposeTime(Date disposeTime) {
        this.disposeTime = disposeTime;
    }

    public String getDisposeId() {
        return disposeId;
    }

    public void setDisposeId(String disposeId) {
        this.disposeId = disposeId;
    }

    public String getDisposeName() {
        return disposeName;
    }

    public void setDisposeName(String disposeName) {
        this.disposeName = disposeName;
    }

    public String getDisposeNo() {
        return disposeNo;
    }

    public void setDisposeNo(String disposeNo) {
        this.disposeNo = disposeNo;
    }

    public String getAdjustShutOptionName() {
        return adjustShutOptionName;
    }

    public void setAdjustShutOptionName(String adjustShutOptionName) {
        this.adjustShutOptionName = adjustShutOptionName;
    }

    public String getSemester() {
        return semester;
    }

    public void setSemester(String semester) {
        this.semester = semester;
    }

    public String getCreateUserId() {
        return createUserId;
    }

    public void setCreateUserId(String createUserId) {
        this.createUserId = createUserId;
    }

    /**
     * Returns the stored list itself, possibly null, not a copy.
     */
    public List<String> getClassNameList() {
        return classNameList;
    }

    public void setClassNameList(List<String> classNameList) {
        this.classNameList = classNameList;
    }
}
