package com.talvirio.cu.edu.choicecourse.parameter.dto;

import java.util.List;

/**
 * 
 * @ClassName : CreditAndNumLimitSetupDto.java
 * @Description : 添加/修改限制入参对象
 */
public class CreditAndNumLimitSetupDto {

    /**
     * Shared by the add and update endpoints, which both hand it to batchAddOrUpdate. It carries
     * no record id, only the type and attribute codes, one limit, and the target id list.
     */
    private String courseTypeCode;

    private String courseAttributeCode;

    private Integer limitType;

    private Double limitValue;

    /**
     * Many grade-major ids set against a single limitType and limitValue. The reference is stored
     * as given and may be null or empty.
     */
    private List<String> gradeMajorIdList;

    /**
     * @return the courseTypeCode
     */
    public String getCourseTypeCode() {
        return courseTypeCode;
    }

    /**
     * @param courseTypeCode
     *            the courseTypeCode to set
     */
    public void setCourseTypeCode(String courseTypeCode) {
        this.courseTypeCode = courseTypeCode;
    }

    /**
     * @return the courseAttributeCode
     */
    public String getCourseAttributeCode() {
        return courseAttributeCode;
    }

    /**
     * @param courseAttributeCode
     *            the courseAttributeCode to set
     */
    public void setCourseAttributeCode(String courseAttributeCode) {
        this.courseAttributeCode = courseAttributeCode;
    }

    /**
     * @return the limitType
     */
    public Integer getLimitType() {
        return limitType;
    }

    /**
     * @param limitType
     *            the limitType to set
     */
    public void setLimitType(Integer limitType) {
        this.limitType = limitType;
    }

    /**
     * @return the limitValue
     */
    public Double getLimitValue() {
        return limitValue;
    }

    /**
     * @param limitValue
     *            the limitValue to set
     */
    public void setLimitValue(Double limitValue) {
        this.limitValue = limitValue;
    }

    /**
     * @return the gradeMajorIdList
     */
    public List<String> getGradeMajorIdList() {
        return gradeMajorIdList;
    }

    /**
     * @param gradeMajorIdList
     *            the gradeMajorIdList to set
     */
    public void setGradeMajorIdList(List<String> gradeMajorIdList) {
        this.gradeMajorIdList = gradeMajorIdList;
    }

}
