package com.talvirio.cu.edu.score.scoreEntry.dto;

import com.talvirio.component.annotation.Dictionary;

import java.util.List;

public class ScoreYearSemesterDto {

    private String archivesRegisterId;
    private Integer academicYear;
    /**
     * The targetField string must keep naming the semesterCodeName field declared below. Renaming
     * that field alone would break the link.
     */
    @Dictionary(code = "XQ", targetField = "semesterCodeName")
    private String semesterCode;

    private String semesterCodeName;
    private String yearSemesterCodeName;
    private Double averageScore;
    private String userId;
    private List<QueryStudentScoreDto> studentCourseScoreDtoList;

    /**
     * Returns the held list reference itself, not a copy, so changes made through it show up in
     * this object. It is null until the setter is called.
     */
    public List<QueryStudentScoreDto> getStudentCourseScoreDtoList() {
        return studentCourseScoreDtoList;
    }

    public void setStudentCourseScoreDtoList(List<QueryStudentScoreDto> studentCourseScoreDtoList) {
        this.studentCourseScoreDtoList = studentCourseScoreDtoList;
    }

    public String getYearSemesterCodeName() {
        return yearSemesterCodeName;
    }

    public void setYearSemesterCodeName(String yearSemesterCodeName) {
        this.yearSemesterCodeName = yearSemesterCodeName;
    }

    public String getSemesterCodeName() {
        return semesterCodeName;
    }

    public void setSemesterCodeName(String semesterCodeName) {
        this.semesterCodeName = semesterCodeName;
    }

    public String getArchivesRegisterId() {
        return archivesRegisterId;
    }

    public Integer getAcademicYear() {
        return academicYear;
    }

    public String getSemesterCode() {
        return semesterCode;
    }

    public String getUserId() {
        return userId;
    }

    public Double getAverageScore() {
        return averageScore;
    }

    public void setAverageScore(Double averageScore) {
        this.averageScore = averageScore;
    }

    public void setArchivesRegisterId(String archivesRegisterId) {
        this.archivesRegisterId = archivesRegisterId;
    }

    public void setAcademicYear(Integer academicYear) {
        this.academicYear = academicYear;
    }

    public void setSemesterCode(String semesterCode) {
        this.semesterCode = semesterCode;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
