/*
 * Wraps a list of GeneralStartClassPlanDto objects behind one getter and setter; the same list
 * reference is stored and returned, and null is allowed.
 */
package com.talvirio.cu.edu.trainplan.coursePlan.dto;

import java.io.Serializable;
import java.util.List;

public class CourseListDto implements Serializable {

    private List<GeneralStartClassPlanDto> startClassPlanDto;

    public List<GeneralStartClassPlanDto> getStartClassPlanDto() {
        return startClassPlanDto;
    }

    public void setStartClassPlanDto(List<GeneralStartClassPlanDto> startClassPlanDto) {
        this.startClassPlanDto = startClassPlanDto;
    }
}
