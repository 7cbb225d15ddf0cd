/*
 * Holds the request parameters bound for the batch choice-number limit setup. Every numeric field
 * is boxed, so any parameter left out arrives as null. The meaning of the integer codes in
 * isBatchSetup, choiceLimitType and calculationWay is not set here; they pass as sent to the
 * business layer.
 */
package com.talvirio.cu.edu.choicecourse.parameter.dto;

import java.util.List;

/**
 * 
 * @ClassName : ChoiceNumLimitSetupDto.java
 */
public class ChoiceNumLimitSetupDto {

    private Integer isBatchSetup;

    private List<String> list;

    private Integer choiceLimitType;

    private Integer calculationWay;

    /**
     * A Double, so a fractional limit such as 2.5 is kept exactly as sent; nothing here rounds it
     * to a whole count.
     */
    private Double choiceNum;

    public Integer getIsBatchSetup() {
        return isBatchSetup;
    }

    public void setIsBatchSetup(Integer isBatchSetup) {
        this.isBatchSetup = isBatchSetup;
    }

    public List<String> getList() {
        return list;
    }

    public void setList(List<String> list) {
        this.list = list;
    }

    public Integer getChoiceLimitType() {
        return choiceLimitType;
    }

    public void setChoiceLimitType(Integer choiceLimitType) {
        this.choiceLimitType = choiceLimitType;
    }

    public Integer getCalculationWay() {
        return calculationWay;
    }

    public void setCalculationWay(Integer calculationWay) {
        this.calculationWay = calculationWay;
    }

    public Double getChoiceNum() {
        return choiceNum;
    }

    public void setChoiceNum(Double choiceNum) {
        this.choiceNum = choiceNum;
    }

}
