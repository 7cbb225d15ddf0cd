package com.talvirio.cu.edu.choicecourse.parameter.dto;

/**
 * Pairs one code with two limits. creditLimit is a Double so fractional credits fit, and numLimit
 * is a whole count. Either may be null.
 */
public class CreditAndNumLimitDataDto {

    private String code;

    private Double creditLimit;

    private Integer numLimit;

    /**
     * @return the code
     */
    public String getCode() {
        return code;
    }

    /**
     * @param code
     *            the code to set
     */
    public void setCode(String code) {
        this.code = code;
    }

    /**
     * @return the creditLimit
     */
    public Double getCreditLimit() {
        return creditLimit;
    }

    /**
     * @param creditLimit
     *            the creditLimit to set
     */
    public void setCreditLimit(Double creditLimit) {
        this.creditLimit = creditLimit;
    }

    /**
     * @return the numLimit
     */
    public Integer getNumLimit() {
        return numLimit;
    }

    /**
     * @param numLimit
     *            the numLimit to set
     */
    public void setNumLimit(Integer numLimit) {
        this.numLimit = numLimit;
    }

}
