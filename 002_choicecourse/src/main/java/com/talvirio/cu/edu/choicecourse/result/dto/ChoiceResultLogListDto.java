/*
 * Carries one row of the course-choice operation log: the operator, the student, the round, the
 * course, the teaching class, the status and method of the choice, when it happened and from which
 * IP address. ChoiceResultLogController returns a page of these rows from its list endpoint. Raw
 * values and their display text sit side by side (choiceStatus and choiceStatusName, choiceWay and
 * choiceWayName, createTime and createTimeName, sexCode and sexName, semesterCode and
 * semesterName). The class never derives one from the other, so whoever fills a row must set both
 * halves.
 */
package com.talvirio.cu.edu.choicecourse.result.dto;

import com.talvirio.component.annotation.Dictionary;
import com.talvirio.component.annotation.ExcelExport;

import java.util.Date;

public class ChoiceResultLogListDto {
  
  /**
   * Set like any other field; the class does not number rows itself.
   */
  private Integer indexNum;
  private Integer academicYear;
  /**
   * The annotation links this code to semesterName as its target field. Nothing in this class
   * copies a value between them, and semesterName itself has no export header.
   */
  @Dictionary(code="XQ",targetField = "semesterName")
  private String semesterCode;
  private String semesterName;
  @ExcelExport(name = "年级")
  private Integer grade;
  @ExcelExport(name = "院系")
  private String departmentName;
  @ExcelExport(name = "专业")
  private String majorName;
  @ExcelExport(name = "班级")
  private String className;
  @ExcelExport(name = "学号")
  private String studentNo;
  @ExcelExport(name = "姓名")
  private String studentName;

  /**
   * Same pairing as the semester code: the annotation names sexName as its target, and sexName,
   * not this code, carries the header.
   */
  @Dictionary(code="GB/T 2261.1-2003",targetField = "sexName")
  private String sexCode;
  @ExcelExport(name = "性别")
  private String sexName;
  private String roundId;
  @ExcelExport(name = "选课轮次")
  private String roundName;
  @ExcelExport(name = "课程号")
  private String courseNo;
  @ExcelExport(name = "课程名称")
  private String courseName;
  @ExcelExport(name = "教学班")
  private String teachingClassNo;
  
  /**
   * Held as an Integer beside choiceStatusName. Setting either one leaves the other unchanged, so
   * the two can disagree if only one is set.
   */
  private Integer choiceStatus;
  @ExcelExport(name = "选课状态")
  private String choiceStatusName;
  private Integer choiceWay;
  @ExcelExport(name = "选课方式")
  private String choiceWayName;
  /**
   * createTimeName holds the text form of this Date. No formatting happens in this class, so the
   * string must be produced by whoever sets it.
   */
  private Date createTime;
  @ExcelExport(name = "操作时间")
  private String createTimeName;
  @ExcelExport(name = "选课IP地址")
  private String choiceIp;
  @ExcelExport(name = "操作人")
  private String userName;

  public Integer getIndexNum() {
    return indexNum;
  }

  public void setIndexNum(Integer indexNum) {
    this.indexNum = indexNum;
  }

  public Integer getGrade() {
    return grade;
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

  public String getClassName() {
    return className;
  }

  public void setClassName(String className) {
    this.className = className;
  }

  public String getStudentNo() {
    return studentNo;
  }

  public void setStudentNo(String studentNo) {
    this.studentNo = studentNo;
  }

  public String getStudentName() {
    return studentName;
  }

  public void setStudentName(String studentName) {
    this.studentName = studentName;
  }

  public String getSexCode() {
    return sexCode;
  }

  public void setSexCode(String sexCode) {
    this.sexCode = sexCode;
  }

  public String getSexName() {
    return sexName;
  }

  public void setSexName(String sexName) {
    this.sexName = sexName;
  }

  public String getRoundName() {
    return roundName;
  }

  public void setRoundName(String roundName) {
    this.roundName = roundName;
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

  public String getTeachingClassNo() {
    return teachingClassNo;
  }

  public void setTeachingClassNo(String teachingClassNo) {
    this.teachingClassNo = teachingClassNo;
  }

  public Integer getChoiceStatus() {
    return choiceStatus;
  }

  public void setChoiceStatus(Integer choiceStatus) {
    this.choiceStatus = choiceStatus;
  }

  public String getChoiceStatusName() {
    return choiceStatusName;
  }

  public void setChoiceStatusName(String choiceStatusName) {
    this.choiceStatusName = choiceStatusName;
  }

  public Integer getChoiceWay() {
    return choiceWay;
  }

  public void setChoiceWay(Integer choiceWay) {
    this.choiceWay = choiceWay;
  }

  public String getChoiceWayName() {
    return choiceWayName;
  }

  public void setChoiceWayName(String choiceWayName) {
    this.choiceWayName = choiceWayName;
  }

  public Date getCreateTime() {
    return createTime;
  }

  public void setCreateTime(Date createTime) {
    this.createTime = createTime;
  }

  public String getChoiceIp() {
    return choiceIp;
  }

  public void setChoiceIp(String choiceIp) {
    this.choiceIp = choiceIp;
  }

  public String getUserName() {
    return userName;
  }

  public void setUserName(String userName) {
    this.userName = userName;
  }

  public void setGrade(Integer grade) {
    this.grade = grade;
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

  public String getRoundId() {
    return roundId;
  }

  public void setRoundId(String roundId) {
    this.roundId = roundId;
  }

  public String getCreateTimeName() {
    return createTimeName;
  }

  public void setCreateTimeName(String createTimeName) {
    this.createTimeName = createTimeName;
  }
}
