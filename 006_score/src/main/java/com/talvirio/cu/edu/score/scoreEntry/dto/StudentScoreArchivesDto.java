/*
 * Carries one student's archive record both ways: filter fields such as userId or queryDate go in,
 * and result fields such as names, dates, the average point score and the per-course list come
 * back through the setters. All state is plain private fields behind getter and setter pairs.
 * There is no validation and no field derived from another, so the order of calls never matters.
 * The only annotations are Spring's @DateTimeFormat on the three Date fields and @Dictionary on
 * trainingLevelCode.
 */
package com.talvirio.cu.edu.score.scoreEntry.dto;

import com.talvirio.component.annotation.Dictionary;

import java.util.Date;
import java.util.List;

import org.springframework.format.annotation.DateTimeFormat;

/**
 * 学生成绩档案查询条件和结果封装实体
 *
 */
public class StudentScoreArchivesDto {

    /* ***学生基本信息**** */

    //用户ID
    private String userId;

    //学生姓名
    private String studentName;

    //学号
    private String studentNo;

    //出生日期
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    private Date birthday;

    //入学时间
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    private Date entranceDate;

    //学校名称
    private String schoolName;

    //毕业时间
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    private Date graduateDate;

    //班级ID
    private String classId;

    //班级名称
    private String className;

    //专业ID
    private String majorId;

    //专业名称
    private String majorName;

    //学部ID
    private String departmentId;

    //学部名称
    private String departmentName;

    //培养层次代码
    @Dictionary(code = "PYCC", targetField = "trainingLevelName")
    private String trainingLevelCode;

    //培养层次
    private String trainingLevelName;

    //学制
    private Integer educationSystem;

    //平均学分绩
    private Double averagePointScore;

    //课程或任务名称
    private String tacheSubject;

    //课程或任务成绩
    private Double tacheSubjectScore;

    //查询成绩（XXXX-XXXX格式,比如2016-2017）
    private String queryDate;

    //入学时间（显示）
    private String entranceDateStr;

    //毕业时间（显示）
    private String graduateDateStr;

    //所有成绩信息封装（查询语句使用）
    private List<FirstAndSecondDto> firstAndSecondDtoList;


    /**
     * The display string is held apart from entranceDate. Setting either one leaves the other
     * unchanged, so whoever fills this DTO must keep the two in step.
     */
    public String getEntranceDateStr() {
        return entranceDateStr;
    }

    public String getGraduateDateStr() {
        return graduateDateStr;
    }

    public void setEntranceDateStr(String entranceDateStr) {
        this.entranceDateStr = entranceDateStr;
    }

    public void setGraduateDateStr(String graduateDateStr) {
        this.graduateDateStr = graduateDateStr;
    }

    /**
     * Returned exactly as stored. Nothing here checks the year-range form described on the field,
     * so a malformed string reaches the caller unchanged.
     */
    public String getQueryDate() {
        return queryDate;
    }

    public void setQueryDate(String queryDate) {
        this.queryDate = queryDate;
    }

    /**
     * Boxed Double, so null means no average was set, which is distinct from an average of 0.0.
     * Callers that unbox it must handle null.
     */
    public Double getAveragePointScore() {
        return averagePointScore;
    }

    public void setAveragePointScore(Double averagePointScore) {
        this.averagePointScore = averagePointScore;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made by the caller show up in this
     * DTO. The list is null until the setter runs.
     */
    public List<FirstAndSecondDto> getFirstAndSecondDtoList() {
        return firstAndSecondDtoList;
    }

    public void setFirstAndSecondDtoList(List<FirstAndSecondDto> firstAndSecondDtoList) {
        this.firstAndSecondDtoList = firstAndSecondDtoList;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }


    public String getUserId() {
        return userId;
    }

    public String getStudentName() {
        return studentName;
    }

    public String getStudentNo() {
        return studentNo;
    }

    public Date getBirthday() {
        return birthday;
    }

    public Date getGraduateDate() {
        return graduateDate;
    }

    /**
     * This shares the yyyy-MM-dd binding pattern with entranceDate. It does not update
     * graduateDateStr, which changes only through its own setter.
     */
    public void setGraduateDate(Date graduateDate) {
        this.graduateDate = graduateDate;
    }

    public Date getEntranceDate() {
        return entranceDate;
    }

    public String getClassId() {
        return classId;
    }

    public String getClassName() {
        return className;
    }

    public String getMajorId() {
        return majorId;
    }

    public String getMajorName() {
        return majorName;
    }

    public String getDepartmentId() {
        return departmentId;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public String getTrainingLevelCode() {
        return trainingLevelCode;
    }

    public String getTrainingLevelName() {
        return trainingLevelName;
    }

    public Integer getEducationSystem() {
        return educationSystem;
    }


    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public void setStudentNo(String studentNo) {
        this.studentNo = studentNo;
    }

    public void setBirthday(Date birthday) {
        this.birthday = birthday;
    }

    public void setEntranceDate(Date entranceDate) {
        this.entranceDate = entranceDate;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setMajorId(String majorId) {
        this.majorId = majorId;
    }

    public void setMajorName(String majorName) {
        this.majorName = majorName;
    }

    public void setDepartmentId(String departmentId) {
        this.departmentId = departmentId;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public void setTrainingLevelCode(String trainingLevelCode) {
        this.trainingLevelCode = trainingLevelCode;
    }

    public void setTrainingLevelName(String trainingLevelName) {
        this.trainingLevelName = trainingLevelName;
    }

    public void setEducationSystem(Integer educationSystem) {
        this.educationSystem = educationSystem;
    }

    /**
     * tacheSubject and tacheSubjectScore are independent fields. Nothing pairs a name with its
     * score, so the caller must set both together.
     */
    public String getTacheSubject() {
        return tacheSubject;
    }

    public Double getTacheSubjectScore() {
        return tacheSubjectScore;
    }

    public void setTacheSubject(String tacheSubject) {
        this.tacheSubject = tacheSubject;
    }

    public void setTacheSubjectScore(Double tacheSubjectScore) {
        this.tacheSubjectScore = tacheSubjectScore;
    }
}
