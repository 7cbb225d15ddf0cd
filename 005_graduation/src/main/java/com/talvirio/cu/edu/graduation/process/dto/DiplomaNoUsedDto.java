/*
 * Carries one diploma-number usage record between layers: a graduate year, a training-level code,
 * a used count and a minimum and maximum number, together with the matching DiplomaNoUsed entity
 * and a list of GraduateStudent entities. Every accessor reads or writes one field directly, with
 * no checks, defaults or copying, so nulls pass through unchanged.
 */
package com.talvirio.cu.edu.graduation.process.dto;

import com.talvirio.po.cu.edu.graduation.DiplomaNoUsed;
import com.talvirio.po.cu.edu.graduation.GraduateStudent;

import java.util.List;

public class DiplomaNoUsedDto {
    private String diplomaNoUsedId;

    private Integer graduateYear;

    private String trainingLevelCode;

    /**
     * Boxed Integer, so an unset count stays null rather than 0, and any arithmetic on it needs a
     * null check first.
     */
    private Integer numberUsed;

    //最小号码
    private Integer minNum;
    //最大号码
    private Integer maxNum;

    public Integer getMinNum() {
        return minNum;
    }

    public void setMinNum(Integer minNum) {
        this.minNum = minNum;
    }

    public Integer getMaxNum() {
        return maxNum;
    }

    public void setMaxNum(Integer maxNum) {
        this.maxNum = maxNum;
    }

    private List<GraduateStudent> students;

    public List<GraduateStudent> getStudents() {
        return students;
    }

    /**
     * Keeps the caller's list reference itself, so later changes to that list show through
     * getStudents.
     */
    public void setStudents(List<GraduateStudent> students) {
        this.students = students;
    }

    /**
     * Returns the entity held in the diplomaNoUsed field, which is declared below its accessors.
     */
    public DiplomaNoUsed getDiplomaNoUsed() {
        return diplomaNoUsed;
    }

    public void setDiplomaNoUsed(DiplomaNoUsed diplomaNoUsed) {
        this.diplomaNoUsed = diplomaNoUsed;
    }

    private DiplomaNoUsed diplomaNoUsed;

    public String getDiplomaNoUsedId() {
        return diplomaNoUsedId;
    }

    public void setDiplomaNoUsedId(String diplomaNoUsedId) {
        this.diplomaNoUsedId = diplomaNoUsedId;
    }

    public Integer getGraduateYear() {
        return graduateYear;
    }

    public void setGraduateYear(Integer graduateYear) {
        this.graduateYear = graduateYear;
    }

    public String getTrainingLevelCode() {
        return trainingLevelCode;
    }

    public void setTrainingLevelCode(String trainingLevelCode) {
        this.trainingLevelCode = trainingLevelCode;
    }

    public Integer getNumberUsed() {
        return numberUsed;
    }

    public void setNumberUsed(Integer numberUsed) {
        this.numberUsed = numberUsed;
    }

}
