/*
 * Plain bean holding a user id and three status codes, current, school and archives, as raw
 * strings.
 */
package com.talvirio.cu.edu.studentarchives.student.dto;

public class StudentGraduationDto {
    // 用户ID
    private String userId;
    // 当前状态
    private String currentStatusCode;
    // 学籍状态
    private String schoolStatusCode;
    // 归档状态
    private String archievesStatusCode;

    /**
     * Accessors store and return values as given; any of the four may be null.
     */
    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getCurrentStatusCode() {
        return currentStatusCode;
    }

    public void setCurrentStatusCode(String currentStatusCode) {
        this.currentStatusCode = currentStatusCode;
    }

    public String getSchoolStatusCode() {
        return schoolStatusCode;
    }

    public void setSchoolStatusCode(String schoolStatusCode) {
        this.schoolStatusCode = schoolStatusCode;
    }

    public String getArchievesStatusCode() {
        return archievesStatusCode;
    }

    public void setArchievesStatusCode(String archievesStatusCode) {
        this.archievesStatusCode = archievesStatusCode;
    }
}
