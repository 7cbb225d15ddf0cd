/*
 * Reasons an audit was not passed or not handled, each a fixed Integer code with a Chinese
 * description; None is code 0 with an empty text.
 */
package com.talvirio.cu.edu.graduation.process.dto.enumeration;

/**
 * @description 未通过和未处理的审核结果原因
 */
public enum AuditRejectReason {
	None(0, ""),
	CourseScoreNotPassed(1, "未达到毕业课程要求"),
	CreditNotPassed(2, "未达到毕业学分要求"),
	/**
	 * Code 3 reports the credit shortfall of code 2 and the course shortfall of code 1 together.
	 */
	CourseScoreNCreditNotPassed(3, "未达到毕业学分要求，未达到毕业课程要求"),
	Postponed(4, "延迟毕业");

    private final Integer value;

    private final String describe;

    AuditRejectReason(Integer value, String describe) {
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
