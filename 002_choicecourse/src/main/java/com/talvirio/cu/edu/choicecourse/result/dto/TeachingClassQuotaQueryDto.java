/*
 * Holds the filters for the teaching-class places list. TeachingClassQuotaController binds it from
 * request parameters for both its paged list and its export.
 */
package com.talvirio.cu.edu.choicecourse.result.dto;

import java.util.List;

public class TeachingClassQuotaQueryDto {
  
  private Integer academicYear;
  private String semesterCode;

  private String courseNo;
  /**
   * Both a single departmentId and a departmentIdList exist. The class does not reconcile them, so
   * the code that reads the query decides which one applies.
   */
  private String departmentId;
  private List<String> departmentIdList;
  
  /**
   * fromQuota and endQuota may each be null, and nothing here checks that fromQuota is not above
   * endQuota.
   */
  private Integer fromQuota;
  private Integer endQuota;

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

  public String getCourseNo() {
    return courseNo;
  }

  public void setCourseNo(String courseNo) {
    this.courseNo = courseNo;
  }

  public String getDepartmentId() {
    return departmentId;
  }

  public void setDepartmentId(String departmentId) {
    this.departmentId = departmentId;
  }

  public Integer getFromQuota() {
    return fromQuota;
  }

  public void setFromQuota(Integer fromQuota) {
    this.fromQuota = fromQuota;
  }

  public Integer getEndQuota() {
    return endQuota;
  }

  public void setEndQuota(Integer endQuota) {
    this.endQuota = endQuota;
  }

  public List<String> getDepartmentIdList() {
    return departmentIdList;
  }

  public void setDepartmentIdList(List<String> departmentIdList) {
    this.departmentIdList = departmentIdList;
  }
}
