/*
 * Carries one request to save course scores: it names the course, teaching task, score setting and
 * score scheme, and it holds the list of per-student scores. The two term strings, semester and
 * studySemester, are each split by their own setter into a year and a code. Callers can therefore
 * send a term either as one "year_code" string or as its two parts. Nothing in the class reads or
 * checks the student list. The two term pairs are independent, and neither setter touches the
 * other pair.
 */
package com.talvirio.cu.edu.score.scoreEntry.dto;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class CourseScoreSaveDto {
    private Integer academicYear;
    private String semesterCode;
    private String semester;
    private String openDepartmentId;
    private String courseId;
    private String teacherNoAndName;
    private String theoreticalTaskId;
    private String courseScoreSetId;
    private String scoreRegimenId;


    /**
     * Boxed Integer, so a request that omits it leaves null rather than 0.
     */
    private Integer auditStatus; // 是否审核总评

    public String getSemester() {
        return semester;
    }

    /**
     * 设置学期，并从 "学年_学期代码" 形式中拆出学年与学期代码
     */
    public void setSemester(String semester) {
        this.semester = semester;
        // With one argument, isNoneBlank is true only for a non-null string that has some
        // non-whitespace text. A blank value, or one with no underscore, stores only semester.
        // academicYear and semesterCode keep their earlier values and are not cleared.
        if (StringUtils.isNoneBlank(semester) && semester.contains("_")) {
            // For "2023_1", split gives ["2023", "1"], so academicYear becomes 2023. Any part
            // after a second underscore is ignored. "_1" makes parseInt("") throw
            // NumberFormatException. "2023_" throws ArrayIndexOutOfBoundsException at index 1,
            // because split drops trailing empty strings.
            this.academicYear = Integer.parseInt(semester.split("_")[0]);
            // Overwrites any semesterCode set earlier. If setSemesterCode or setAcademicYear runs
            // after this setter, that later value wins.
            this.semesterCode = semester.split("_")[1];
        }
    }

    /**
     * 学生成绩 model 对象列表
     */
    private List<StudentScoreDto> studentScoreDtoList;

    /**
     * Filled from studySemester in the same way academicYear is filled from semester, or set
     * directly.
     */
    private Integer studyAcademicYear;

    private String studySemesterCode;

    private String studySemester;

    public Integer getStudyAcademicYear() {
        return studyAcademicYear;
    }

    public void setStudyAcademicYear(Integer studyAcademicYear) {
        this.studyAcademicYear = studyAcademicYear;
    }

    public String getStudySemesterCode() {
        return studySemesterCode;
    }

    public void setStudySemesterCode(String studySemesterCode) {
        this.studySemesterCode = studySemesterCode;
    }

    public String getStudySemester() {
        return studySemester;
    }

    public void setStudySemester(String studySemester) {
        this.studySemester = studySemester;
        // Uses the same split rule as setSemester: "2022_2" gives studyAcademicYear 2022 and
        // studySemesterCode "2". Blank or underscore-free input leaves both derived fields
        // unchanged.
        if (StringUtils.isNoneBlank(studySemester) && studySemester.contains("_")) {
            this.studyAcademicYear = Integer.parseInt(studySemester.split("_")[0]);
            this.studySemesterCode = studySemester.split("_")[1];
        }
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

    public String getOpenDepartmentId() {
        return openDepartmentId;
    }

    public void setOpenDepartmentId(String openDepartmentId) {
        this.openDepartmentId = openDepartmentId;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getTeacherNoAndName() {
        return teacherNoAndName;
    }

    public void setTeacherNoAndName(String teacherNoAndName) {
        this.teacherNoAndName = teacherNoAndName;
    }

    public String getTheoreticalTaskId() {
        return theoreticalTaskId;
    }

    public void setTheoreticalTaskId(String theoreticalTaskId) {
        this.theoreticalTaskId = theoreticalTaskId;
    }

    public String getCourseScoreSetId() {
        return courseScoreSetId;
    }

    public void setCourseScoreSetId(String courseScoreSetId) {
        this.courseScoreSetId = courseScoreSetId;
    }

    public String getScoreRegimenId() {
        return scoreRegimenId;
    }

    public void setScoreRegimenId(String scoreRegimenId) {
        this.scoreRegimenId = scoreRegimenId;
    }

    public List<StudentScoreDto> getStudentScoreDtoList() {
        return studentScoreDtoList;
    }

    public void setStudentScoreDtoList(List<StudentScoreDto> studentScoreDtoList) {
        this.studentScoreDtoList = studentScoreDtoList;
    }

    public Integer getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(Integer auditStatus) {
        this.auditStatus = auditStatus;
    }
}
