/*
 * Holds one row of a student's score as returned by a score query and written to a spreadsheet
 * export. Fields marked with ExcelExport supply the export column headings; the other fields carry
 * raw codes, ids and query-only values. Fields marked with Dictionary name a code list and a
 * target field in this class for the code's display name. No display string is computed here,
 * since every setter just stores its argument. Whoever fills a row must therefore keep codes in
 * step with their names, and raw values in step with their formatted text.
 */
package com.talvirio.cu.edu.score.scoreEntry.dto;

import com.talvirio.component.annotation.Dictionary;
import com.talvirio.component.annotation.ExcelExport;

import java.util.Date;

public class QueryStudentScoreDto {
  private String validityScoreId;//有效成绩id
  private Integer academicYear;//学年
  /**
   * Names semesterCodeName as its target. The code and the name are set independently, so the name
   * can be stale if semesterCode changes later.
   */
  @Dictionary(code= "XQ", targetField = "semesterCodeName")
  private String semesterCode;//学期代码
  private String semesterCodeName;
  /**
   * Stored as one prebuilt string and not built from studyAcademicYear and studySemesterCode here.
   * Those raw fields must also be set whenever filtering or sorting needs them.
   */
  @ExcelExport(name = "修读学年学期")
  private String studyAcademicYearSemester;//修读学年和学期拼接
  @ExcelExport(name = "班级")
  private String className;//班级
  @ExcelExport(name = "学号")
  private String studentNo;//学号
  @ExcelExport(name = "姓名")
  private String studentName;//姓名
  /**
   * Exported in place of courseNo and courseName, which carry no ExcelExport annotation; the
   * caller supplies the combined text.
   */
  @ExcelExport(name = "课程/环节")
  private String courseNoOrName;//课程或环节编号课程名称
  @ExcelExport(name = "学分")
  private Double credit;//学分
  /**
   * Text form of courseOrTache under the type heading; courseOrTache itself is an Integer with no
   * export annotation.
   */
  @ExcelExport(name = "类型")
  private String courseOrTacheName;//课程或者环节
  @ExcelExport(name = "平时成绩")
  private Double usualScore;//平时成绩
  @ExcelExport(name = "期中成绩")
  private Double midtermScore;//期中成绩
  @ExcelExport(name = "期末成绩")
  private Double endtermScore;//期末成绩
  @ExcelExport(name = "技能成绩")
  private Double skillScore;//技能成绩
  /**
   * Held as a String, unlike the Double component scores, so it can carry values that are not
   * numbers. finalPercentageScore holds the numeric counterpart.
   */
  @ExcelExport(name = "总评成绩")
  private String finalTotalScore;//总评成绩
  @ExcelExport(name = "特殊情况")
  private String specialCaseName;//特殊情况
  /**
   * Prebuilt display text; its match with academicYear and semesterCode is not enforced in this
   * class.
   */
  @ExcelExport(name = "取得学年学期")
  private String academicYearSemester;
  /**
   * Combined display of userNo and userName under the entry-person heading; both raw fields stay
   * unexported.
   */
  @ExcelExport(name = "录入人")
  private String userNoOrName;
  /**
   * Text form of entryTime. setEntryTime does not update it, so both must be set for the export
   * and the Date value to agree.
   */
  @ExcelExport(name = "录入时间")
  private String entryTimeStr;

  /**
   * Numeric flag behind courseOrTacheName. Being boxed, null means the flag was never set, which
   * is distinct from 0.
   */
  private Integer courseOrTache;//课程或环节（0课程，1环节）
  /**
   * Names courseAttributeName as the field for the looked-up display text; neither field is
   * exported.
   */
  @Dictionary(code = "GTA_COURSE_ATTRIBUTE",targetField = "courseAttributeName")
  private String courseAttributeCode;//课程属性代码
  private String courseAttributeName;//课程属性
  /**
   * Numeric total kept alongside the text finalTotalScore; nothing here derives one from the
   * other.
   */
  private Double finalPercentageScore;//总评百分制成绩
  private Double finalScorePoint;//绩点
  private String tacheSubject;//环节主题

  private String departmentId;//开课院系编号
  private String majorId;
  private String courseNo; //课程编号
  private String courseName;//课程名称
  private String courseTypeCode;//课程类别代号
  private String userName;//录入人
  private String userNo;//工号
  /**
   * The getter returns the stored Date object itself, so a caller that mutates it also changes
   * this row.
   */
  private Date entryTime;//录入时间
  private Integer studyAcademicYear;//修读学年
  /**
   * Same arrangement as semesterCode, here targeting studySemesterCodeName for the study term.
   */
  @Dictionary(code = "XQ", targetField = "studySemesterCodeName")
  private String studySemesterCode;//修读学期
  private String studySemesterCodeName;
  private String schoolStatusCode;//学籍状态
  private String regimenName;//学制

  /**
   * Carries no export annotation and sits beside courseTypeCode, the row's own category code; the
   * two are set separately.
   */
  private String courseTypeNameByQuery;//用于页面查询条件中的课程类别

  /**
   * Id of the entering user, as distinct from userNo and userName, which are display values.
   */
  private String userId;    //录入人id

  private String tacheTypeCode; //环节成绩分类代码

  public String getTacheTypeCode() {
    return tacheTypeCode;
  }

  public void setTacheTypeCode(String tacheTypeCode) {
    this.tacheTypeCode = tacheTypeCode;
  }

  public String getUserId() {
    return userId;
  }

  public void setUserId(String userId) {
    this.userId = userId;
  }

  public String getCourseTypeNameByQuery() {
    return courseTypeNameByQuery;
  }

  public void setCourseTypeNameByQuery(String courseTypeNameByQuery) {
    this.courseTypeNameByQuery = courseTypeNameByQuery;
  }

  public String getRegimenName() {
    return regimenName;
  }

  public void setRegimenName(String regimenName) {
    this.regimenName = regimenName;
  }

  public String getCourseAttributeCode() {
    return courseAttributeCode;
  }

  public String getCourseAttributeName() {
    return courseAttributeName;
  }

  public void setCourseAttributeCode(String courseAttributeCode) {
    this.courseAttributeCode = courseAttributeCode;
  }

  public void setCourseAttributeName(String courseAttributeName) {
    this.courseAttributeName = courseAttributeName;
  }

  public String getTacheSubject() {
    return tacheSubject;
  }

  public void setTacheSubject(String tacheSubject) {
    this.tacheSubject = tacheSubject;
  }

  public String getEntryTimeStr() {
    return entryTimeStr;
  }

  public void setEntryTimeStr(String entryTimeStr) {
    this.entryTimeStr = entryTimeStr;
  }

  public String getCourseNoOrName() {
    return courseNoOrName;
  }

  public void setCourseNoOrName(String courseNoOrName) {
    this.courseNoOrName = courseNoOrName;
  }

  public String getCourseTypeCode() {
    return courseTypeCode;
  }

  public void setCourseTypeCode(String courseTypeCode) {
    this.courseTypeCode = courseTypeCode;
  }

  public Double getFinalScorePoint() {
    return finalScorePoint;
  }

  public void setFinalScorePoint(Double finalScorePoint) {
    this.finalScorePoint = finalScorePoint;
  }

  public String getUserNoOrName() {
    return userNoOrName;
  }

  public void setUserNoOrName(String userNoOrName) {
    this.userNoOrName = userNoOrName;
  }

  public String getCourseOrTacheName() {
    return courseOrTacheName;
  }

  public void setCourseOrTacheName(String courseOrTacheName) {
    this.courseOrTacheName = courseOrTacheName;
  }

  public String getStudyAcademicYearSemester() {
    return studyAcademicYearSemester;
  }

  public void setStudyAcademicYearSemester(String studyAcademicYearSemester) {
    this.studyAcademicYearSemester = studyAcademicYearSemester;
  }

  public String getStudySemesterCodeName() {
    return studySemesterCodeName;
  }

  public void setStudySemesterCodeName(String studySemesterCodeName) {
    this.studySemesterCodeName = studySemesterCodeName;
  }

  public String getSemesterCodeName() {
    return semesterCodeName;
  }

  public void setSemesterCodeName(String semesterCodeName) {
    this.semesterCodeName = semesterCodeName;
  }

  public String getAcademicYearSemester() {
    return academicYearSemester;
  }

  public void setAcademicYearSemester(String academicYearSemester) {
    this.academicYearSemester = academicYearSemester;
  }

  public String getSchoolStatusCode() {
    return schoolStatusCode;
  }

  public void setSchoolStatusCode(String schoolStatusCode) {
    this.schoolStatusCode = schoolStatusCode;
  }

  public String getValidityScoreId() {
    return validityScoreId;
  }

  public Integer getAcademicYear() {
    return academicYear;
  }

  public String getSemesterCode() {
    return semesterCode;
  }

  public Double getUsualScore() {
    return usualScore;
  }

  public Double getMidtermScore() {
    return midtermScore;
  }

  public Double getEndtermScore() {
    return endtermScore;
  }

  public Double getSkillScore() {
    return skillScore;
  }

  public String getFinalTotalScore() {
    return finalTotalScore;
  }

  public Double getFinalPercentageScore() {
    return finalPercentageScore;
  }

  public String getSpecialCaseName() {
    return specialCaseName;
  }

  public String getDepartmentId() {
    return departmentId;
  }

  public String getMajorId() {
    return majorId;
  }

  public String getStudentNo() {
    return studentNo;
  }

  public String getStudentName() {
    return studentName;
  }

  public String getClassName() {
    return className;
  }

  public String getCourseNo() {
    return courseNo;
  }

  public String getCourseName() {
    return courseName;
  }

  public Integer getCourseOrTache() {
    return courseOrTache;
  }

  public Double getCredit() {
    return credit;
  }

  public String getUserName() {
    return userName;
  }

  public String getUserNo() {
    return userNo;
  }


  public Date getEntryTime() {
    return entryTime;
  }


  public Integer getStudyAcademicYear() {
    return studyAcademicYear;
  }


  public String getStudySemesterCode() {
    return studySemesterCode;
  }

  public void setValidityScoreId(String validityScoreId) {
    this.validityScoreId = validityScoreId;
  }

  public void setAcademicYear(Integer academicYear) {
    this.academicYear = academicYear;
  }

  public void setSemesterCode(String semesterCode) {
    this.semesterCode = semesterCode;
  }


  public void setUsualScore(Double usualScore) {
    this.usualScore = usualScore;
  }

  public void setMidtermScore(Double midtermScore) {
    this.midtermScore = midtermScore;
  }

  public void setEndtermScore(Double endtermScore) {
    this.endtermScore = endtermScore;
  }

  public void setSkillScore(Double skillScore) {
    this.skillScore = skillScore;
  }

  public void setFinalTotalScore(String finalTotalScore) {
    this.finalTotalScore = finalTotalScore;
  }

  public void setFinalPercentageScore(Double finalPercentageScore) {
    this.finalPercentageScore = finalPercentageScore;
  }

  public void setSpecialCaseName(String specialCaseName) {
    this.specialCaseName = specialCaseName;
  }

  public void setDepartmentId(String departmentId) {
    this.departmentId = departmentId;
  }

  public void setMajorId(String majorId) {
    this.majorId = majorId;
  }

  public void setStudentNo(String studentNo) {
    this.studentNo = studentNo;
  }

  public void setStudentName(String studentName) {
    this.studentName = studentName;
  }

  public void setClassName(String className) {
    this.className = className;
  }

  public void setCourseNo(String courseNo) {
    this.courseNo = courseNo;
  }

  public void setCourseName(String courseName) {
    this.courseName = courseName;
  }

  public void setCourseOrTache(Integer courseOrTache) {
    this.courseOrTache = courseOrTache;
  }

  public void setCredit(Double credit) {
    this.credit = credit;
  }

  public void setUserName(String userName) {
    this.userName = userName;
  }

  public void setUserNo(String userNo) {
    this.userNo = userNo;
  }

  public void setEntryTime(Date entryTime) {
    this.entryTime = entryTime;
  }

  public void setStudyAcademicYear(Integer studyAcademicYear) {
    this.studyAcademicYear = studyAcademicYear;
  }

  public void setStudySemesterCode(String studySemesterCode) {
    this.studySemesterCode = studySemesterCode;
  }
}
