/*
 * Lists graduation handling states, each with a fixed Integer code and a label; 0 is the
 * graduate_status value that the GraduateCourseGotStatistics view selects on.
 */
package com.talvirio.cu.edu.graduation.process.dto.enumeration;

/**
 * @description 毕业处理状态
 */
public enum GraduateStatus {
	NotHandled(0, "未处理"),
	Graduated(1, "毕业"),
	Completed(2, "结业");

    private final Integer value;

    private final String describe;

    GraduateStatus(Integer value, String describe) {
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
