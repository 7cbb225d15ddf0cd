package com.talvirio.cu.edu.courseplan.teachclass.dto;

import com.talvirio.component.annotation.Dictionary;
import com.talvirio.cu.edu.courseplan.common.dto.TeacherInfoDto;

import java.util.List;

/**
 * Only academicYear and isQuote are primitives, defaulting to 0 and false; every other number is a
 * wrapper that stays null until set, so unboxing weeklyHours or choiceLimit without a check throws
 * NullPointerException.
 */
public class TheoreticalTaskItemDto {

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
    //排课周次(数组)
    private String arrangeWeekList;
    //排课周数
    private Integer arrangeWeekNumber;
    //单双周
    private Integer singleOrDoubleWeek;

    //分组id
    private String teachingGroupId;
    //教学班所有老师名集合
    private String userIdList;
    //教室类型（代码表：JSLX）
    @Dictionary(code = "JSLX", targetField = "teachroomTypeName")
    private String teachroomTypeCode;
    //教室类型
    private String teachroomTypeName;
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

    //行政班
    private List<MajorClassListDto> classInfos;

    //启动编班方案 list
    private List<String> startclassPlanIds;

    /**
     * Teachers are TeacherInfoDto objects here, while the save DTO carries teacher id strings and
     * the grade/major row carries name strings; nothing in these classes converts between the
     * three forms.
     */
    private List<TeacherInfoDto> teachers;

    /**
     * Each location level keeps an id and a name side by side, and each setter changes only its
     * own field, so setting campusId alone leaves campusName describing the old campus.
     */
    private String campusId;
    //校区
    private String campusName;

    private String buildingId;
    //校楼
    private String buildingName;

    private String teachroomId;
    //教室
    private String teachroomName;

    //被排时间引用
    private boolean isQuote;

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

    /**
     * arrangeWeekList is typed String, not a list, and is held separately from arrangeWeeks and
     * arrangeWeekNumber; nothing here derives any of the three from the others.
     */
    public String getArrangeWeekList() {
        return arrangeWeekList;
    }

    public void setArrangeWeekList(String arrangeWeekList) {
        this.arrangeWeekList = arrangeWeekList;
    }

    public Integer getArrangeWeekNumber() {
        return arrangeWeekNumber;
    }

    public void setArrangeWeekNumber(Integer arrangeWeekNumber) {
        this.arrangeWeekNumber = arrangeWeekNumber;
    }

    /**
     * The week pattern is an Integer code here, while the grade/major row holds a weekName string;
     * no mapping between the two exists in these classes.
     */
    public Integer getSingleOrDoubleWeek() {
        return singleOrDoubleWeek;
    }

    public void setSingleOrDoubleWeek(Integer singleOrDoubleWeek) {
        this.singleOrDoubleWeek = singleOrDoubleWeek;
    }

    public String getTeachingGroupId() {
        return teachingGroupId;
    }

    public void setTeachingGroupId(String teachingGroupId) {
        this.teachingGroupId = teachingGroupId;
    }

    public String getUserIdList() {
        return userIdList;
    }

    public void setUserIdList(String userIdList) {
        this.userIdList = userIdList;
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

    /**
     * The combined section string is held apart from solidLineSection and forbiddenLineSection; no
     * accessor here joins or splits them, so setting the two parts leaves this one unchanged.
     */
    public String getSolidForbiddenSection() {
        return solidForbiddenSection;
    }

    public void setSolidForbiddenSection(String solidForbiddenSection) {
        this.solidForbiddenSection = solidForbiddenSection;
    }

    /**
     * choiceLimit is a Double that is null when unset, and no range is checked, so any value,
     * negative or above 100, is stored as given.
     */
    public Double getChoiceLimit() {
        return choiceLimit;
    }

    public void setChoiceLimit(Double choiceLimit) {
        this.choiceLimit = choiceLimit;
    }

    public List<MajorClassListDto> getClassInfos() {
        return classInfos;
    }

    public void setClassInfos(List<MajorClassListDto> classInfos) {
        this.classInfos = classInfos;
    }

    public List<String> getStartclassPlanIds() {
        return startclassPlanIds;
    }

    public void setStartclassPlanIds(List<String> startclassPlanIds) {
        this.startclassPlanIds = startclassPlanIds;
    }

    /**
     * Returns the stored list reference itself, so a caller that adds a TeacherInfoDto changes
     * this task's list; it is null until setTeachers runs.
     */
    public List<TeacherInfoDto> getTeachers() {
        return teachers;
    }

    public void setTeachers(List<TeacherInfoDto> teachers) {
        this.teachers = teachers;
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

    public String getTeachroomTypeName() {
        return teachroomTypeName;
    }

    public void setTeachroomTypeName(String teachroomTypeName) {
        this.teachroomTypeName = teachroomTypeName;
    }

    /**
     * For a boolean field named isQuote these accessors are isQuote() and setQuote(), so
     * bean-based tools see the property as quote, not isQuote; renaming either method changes that
     * property name.
     */
    public boolean isQuote() {
        return isQuote;
    }

    public void setQuote(boolean quote) {
        isQuote = quote;
    }
}
