package com.talvirio.cu.edu.courseplan.teachclass.dto;

import java.io.Serializable;
import java.util.List;

/**
 * Implementing Serializable means each instance field must serialize too; the String and wrapper
 * fields do, and the List<String> fields do only if the list passed to the setter is itself
 * serializable, as ArrayList is.
 */
public class TheoreticalTaskSaveItemDto implements Serializable {

    /**
     * Fixed at 1L: changing it makes streams written under the old value fail to deserialize with
     * InvalidClassException, while adding a field without changing it keeps old streams readable
     * with the new field at its default.
     */
    private static final long serialVersionUID = 1L;

    /*teachingClassId*/
    private String id;
    //学年
    private int academicYear;
    //学年学期
    private String semesterCode;
    //课程Id
    private String courseId;
    //教学班编码
    private String teachingClassNo;
    //教学班人数
    private Integer teachingClassMemberCount;
    //授课方式：gta_teachingmode
    private String teachingMethodsCode;
    //周学时
    private Integer weeklyHours;
    //连排节次数
    private Integer continBlwdwnCount;
    //排课周次
    private String arrangeWeeks;
    //单双周
    private Integer singleOrDoubleWeek;
    //教室类型
    private String teachroomTypeCode;
    //实线课程代码
    private String solidLineSection;
    //虚线禁排课程代码
    private String forbiddenLineSection;
    /**
     * 实虚线禁排课程代码
     */
    private String solidForbiddenSection;
    //选课学生上限百分比
    private Double choiceLimit;
    //行政班id
    private List<String> classes;
    //启动编班方案id
    private List<String> startclassPlans;
    //教师id
    private List<String> teacherInfos;
    //校区id
    private String campusId;
    //校楼id
    private String buildingId;
    //教室id
    private String teachroomId;
    //新增人
    private String createUserId;
    //更新人
    private String updateUserId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * academicYear is an int, so an unset year is sent as 0 rather than null, unlike the Integer
     * fields that follow.
     */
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

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getTeachingClassNo() {
        return teachingClassNo;
    }

    public void setTeachingClassNo(String teachingClassNo) {
        this.teachingClassNo = teachingClassNo;
    }

    public Integer getTeachingClassMemberCount() {
        return teachingClassMemberCount;
    }

    public void setTeachingClassMemberCount(Integer teachingClassMemberCount) {
        this.teachingClassMemberCount = teachingClassMemberCount;
    }

    public String getTeachingMethodsCode() {
        return teachingMethodsCode;
    }

    public void setTeachingMethodsCode(String teachingMethodsCode) {
        this.teachingMethodsCode = teachingMethodsCode;
    }

    public Integer getWeeklyHours() {
        return weeklyHours;
    }

    public void setWeeklyHours(Integer weeklyHours) {
        this.weeklyHours = weeklyHours;
    }

    public Integer getContinBlwdwnCount() {
        return continBlwdwnCount;
    }

    public void setContinBlwdwnCount(Integer continBlwdwnCount) {
        this.continBlwdwnCount = continBlwdwnCount;
    }

    public String getArrangeWeeks() {
        return arrangeWeeks;
    }

    public void setArrangeWeeks(String arrangeWeeks) {
        this.arrangeWeeks = arrangeWeeks;
    }

    public Integer getSingleOrDoubleWeek() {
        return singleOrDoubleWeek;
    }

    public void setSingleOrDoubleWeek(Integer singleOrDoubleWeek) {
        this.singleOrDoubleWeek = singleOrDoubleWeek;
    }

    public String getTeachroomTypeCode() {
        return teachroomTypeCode;
    }

    public void setTeachroomTypeCode(String teachroomTypeCode) {
        this.teachroomTypeCode = teachroomTypeCode;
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

    public String getSolidForbiddenSection() {
        return solidForbiddenSection;
    }

    public void setSolidForbiddenSection(String solidForbiddenSection) {
        this.solidForbiddenSection = solidForbiddenSection;
    }

    public Double getChoiceLimit() {
        return choiceLimit;
    }

    public void setChoiceLimit(Double choiceLimit) {
        this.choiceLimit = choiceLimit;
    }

    /**
     * Returns the stored id list itself, null until set; null and an empty list stay distinct
     * values here, since nothing maps one to the other.
     */
    public List<String> getClasses() {
        return classes;
    }

    public void setClasses(List<String> classes) {
        this.classes = classes;
    }

    public List<String> getStartclassPlans() {
        return startclassPlans;
    }

    public void setStartclassPlans(List<String> startclassPlans) {
        this.startclassPlans = startclassPlans;
    }

    public List<String> getTeacherInfos() {
        return teacherInfos;
    }

    public void setTeacherInfos(List<String> teacherInfos) {
        this.teacherInfos = teacherInfos;
    }

    public String getCampusId() {
        return campusId;
    }

    public void setCampusId(String campusId) {
        this.campusId = campusId;
    }

    public String getBuildingId() {
        return buildingId;
    }

    public void setBuildingId(String buildingId) {
        this.buildingId = buildingId;
    }

    public String getTeachroomId() {
        return teachroomId;
    }

    public void setTeachroomId(String teachroomId) {
        this.teachroomId = teachroomId;
    }

    /**
     * createUserId and updateUserId are ordinary fields set by the caller; nothing in this class
     * fills them from the current user.
     */
    public String getCreateUserId() {
        return createUserId;
    }

    public void setCreateUserId(String createUserId) {
        this.createUserId = createUserId;
    }

    public String getUpdateUserId() {
        return updateUserId;
    }

    public void setUpdateUserId(String updateUserId) {
        this.updateUserId = updateUserId;
    }

    /**
     * Returns the same 1L constant; being static, it reads no instance state and can be called
     * without an object.
     */
    public static long getSerialversionuid() {
        return serialVersionUID;
    }
}
