/*
 * Wraps a list of MajorTheoryDto rows in one object; the list starts null and both accessors share
 * the caller's list reference.
 */
package com.talvirio.cu.edu.trainplan.majorTheory.dto;

import java.util.List;

public class MajorTheoryDtos {
    private List<MajorTheoryDto> majorTheoryDtoList;

    public List<MajorTheoryDto> getMajorTheoryDtoList() {
        return majorTheoryDtoList;
    }

    public void setMajorTheoryDtoList(List<MajorTheoryDto> majorTheoryDtoList) {
        this.majorTheoryDtoList = majorTheoryDtoList;
    }
}
