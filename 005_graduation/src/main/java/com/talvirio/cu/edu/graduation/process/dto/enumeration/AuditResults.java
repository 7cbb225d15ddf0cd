/*
 * Lists the three audit outcomes, each with a fixed Integer code and a label; here the codes equal
 * ordinal(), running 0 to 2.
 */
package com.talvirio.cu.edu.graduation.process.dto.enumeration;

/**
 * @description 毕业审核结果
 */
public enum AuditResults {
	NotAudited(0, "未审核"),
	Passed(1, "通过"),
	Rejected(2, "未通过");

    private final Integer value;

    private final String describe;

    AuditResults(Integer value, String describe) {
        this.value = value;
        this.describe = describe;
    }

    public Integer getValue() {
        return this.value;
    }

    public String getDescribe() {
        return this.describe;
    }
}
