/*
 * Lists graduation types with codes running 1 to 4, so each code is one more than ordinal():
 * Normal has ordinal 0 but getValue() returns 1.
 */
package com.talvirio.cu.edu.graduation.process.dto.enumeration;

/**
 * @description 毕业类型
 */
public enum GraduateType {
	Normal(1, "正常毕业"),
	Advanced(2, "提前毕业"),
	Former(3, "往届毕业"),
	Postponed(4, "延迟毕业");

    private final Integer value;

    private final String describe;

    GraduateType(Integer value, String describe) {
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
