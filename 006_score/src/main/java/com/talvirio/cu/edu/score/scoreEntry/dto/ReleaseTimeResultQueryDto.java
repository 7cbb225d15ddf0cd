/*
 * Holds the filters for looking up release-time results: a year, a semester code, a release status
 * and a release-time id. Each is stored as given, with no checks or defaults.
 */
package com.talvirio.cu.edu.score.scoreEntry.dto;

/**
 * @Program ReleaseTimeResultQueryDto
 * @Description 发布结果时间筛选条件
 */
public class ReleaseTimeResultQueryDto {
    private Integer academicYear;   //查询指定学年的成绩
    private String semesterCode;    //查询指定学期的成绩
    /**
     * Boxed, so an unset status (null) stays distinct from 0, the unpublished value.
     */
    private Integer releaseStatus;    //发布状态 0未发布；1已发布
    private String releaseTimeId;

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

    public Integer getReleaseStatus() {
        return releaseStatus;
    }

    public void setReleaseStatus(Integer releaseStatus) {
        this.releaseStatus = releaseStatus;
    }

  public String getReleaseTimeId() {
    return releaseTimeId;
  }

  public void setReleaseTimeId(String releaseTimeId) {
    this.releaseTimeId = releaseTimeId;
  }
}
