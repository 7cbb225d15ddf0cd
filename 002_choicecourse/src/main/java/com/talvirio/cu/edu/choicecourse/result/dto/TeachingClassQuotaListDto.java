/*
 * Carries one row of the teaching-class places list that TeachingClassQuotaController returns a
 * page of. A row gives the offering department, course, credit, teaching class and teachers, plus
 * the limit, the number already chosen and the free places. Every field but indexNum has an
 * @ExcelExport header.
 */
package com.talvirio.cu.edu.choicecourse.result.dto;

import com.talvirio.component.annotation.ExcelExport;

public class TeachingClassQuotaListDto {
  private Integer indexNum;
  @ExcelExport(name = "开课单位")
  private String departmentName;
  @ExcelExport(name = "课程号")
  private String courseNo;
  @ExcelExport(name = "课程名称")
  private String courseName;
  @ExcelExport(name = "学分")
  private Double credit;
  @ExcelExport(name = "教学班")
  private String teachingClassNo;
  /**
   * Teachers arrive as one String rather than a collection, so several teachers must already be
   * combined into that single value before the setter is called.
   */
  @ExcelExport(name = "任课教师")
  private String teacherList;
  @ExcelExport(name = "可选人数上限")
  private Integer choiceLimit;
  @ExcelExport(name = "已选人数")
  private Integer choicedNum;
  /**
   * Stored on its own rather than computed here from choiceLimit minus choicedNum, so the three
   * numbers agree only if the caller sets them consistently. For example, a limit of 40 with 35
   * chosen needs quotaNum set to 5.
   */
  @ExcelExport(name = "空余名额")
  private Integer quotaNum;

  public Integer getIndexNum() {
    return indexNum;
  }

  public void setIndexNum(Integer indexNum) {
    this.indexNum = indexNum;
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

  public Double getCredit() {
    return credit;
  }

  public void setCredit(Double credit) {
    this.credit = credit;
  }

  public String getDepartmentName() {
    return departmentName;
  }

  public void setDepartmentName(String departmentName) {
    this.departmentName = departmentName;
  }

  public String getTeachingClassNo() {
    return teachingClassNo;
  }

  public void setTeachingClassNo(String teachingClassNo) {
    this.teachingClassNo = teachingClassNo;
  }

  public String getTeacherList() {
    return teacherList;
  }

  public void setTeacherList(String teacherList) {
    this.teacherList = teacherList;
  }

  public Integer getChoiceLimit() {
    return choiceLimit;
  }

  public void setChoiceLimit(Integer choiceLimit) {
    this.choiceLimit = choiceLimit;
  }

  public Integer getChoicedNum() {
    return choicedNum;
  }

  public void setChoicedNum(Integer choicedNum) {
    this.choicedNum = choicedNum;
  }

  public Integer getQuotaNum() {
    return quotaNum;
  }

  public void setQuotaNum(Integer quotaNum) {
    this.quotaNum = quotaNum;
  }
}
