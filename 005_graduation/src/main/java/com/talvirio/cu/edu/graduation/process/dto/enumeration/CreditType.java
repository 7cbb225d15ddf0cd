/*
 * Credit categories, each a fixed Integer code from 0 to 6 with a Chinese label, covering
 * professional and public compulsory, elective and limited courses, plus practice.
 */
package com.talvirio.cu.edu.graduation.process.dto.enumeration;

/**
 * @description 学分类型
 */
public enum CreditType {
	ProfessionalCompulsoryCourse(0, "专业必修"),
	ProfessionalElectiveCourse(1, "专业任选"),
	ProfessionalLimitedCourse(2, "专业限选"),
	PublicCompulsoryCourse(3, "公共必修"),
	PublicElectiveCourse(4, "公共任选"),
	PublicLimitedCourse(5, "公共限选"),
	Practice(6, "实践环节");

    private final Integer value;

    private final String describe;

    CreditType(Integer value, String describe) {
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
