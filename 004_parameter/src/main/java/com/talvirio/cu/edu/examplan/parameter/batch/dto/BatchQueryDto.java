/*
 * Holds the filters for a paged batch query, whose properties the DAO binds to HQL placeholders of
 * the same names.
 */
package com.talvirio.cu.edu.examplan.parameter.batch.dto;

public class BatchQueryDto {

    private String schoolCalendarId;

    /**
     * The DAO overwrites this with the not-deleted value before querying, so whatever the caller
     * supplies has no effect there.
     */
    private Integer isDeleted;

    public String getSchoolCalendarId() {
        return schoolCalendarId;
    }

    public void setSchoolCalendarId(String schoolCalendarId) {
        this.schoolCalendarId = schoolCalendarId;
    }

    public Integer getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(Integer isDeleted) {
        this.isDeleted = isDeleted;
    }

    public BatchQueryDto() {
    }

    public BatchQueryDto(String schoolCalendarId, Integer isDeleted) {
        this.schoolCalendarId = schoolCalendarId;
        this.isDeleted = isDeleted;
    }
}
