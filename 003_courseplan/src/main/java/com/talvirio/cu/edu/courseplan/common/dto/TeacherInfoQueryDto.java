/*
 * Holds the filter criteria for a teacher lookup. The teacher info endpoint binds it from a JSON
 * body and passes it unchanged to the business layer's getList. Every field is a nullable wrapper
 * or list, so any field the caller leaves out stays null, and the business layer decides how each
 * filter applies.
 */
package com.talvirio.cu.edu.courseplan.common.dto;

import java.util.List;

public class TeacherInfoQueryDto {
    private String teacherTypeCode;
    private String teacherNoAndName;
    private String departmentId;
    /**
     * The setters keep a reference to the caller's list rather than a copy, so later changes to
     * that list show through the getter.
     */
    private List<String> teacherIds;
    private List<String> notInIdList;
    private Boolean isOrder;
    
    public Boolean getIsOrder() {
        return isOrder;
    }
    public void setIsOrder(Boolean isOrder) {
        this.isOrder = isOrder;
    }
    public String getTeacherTypeCode() {
        return teacherTypeCode;
    }
    public void setTeacherTypeCode(String teacherTypeCode) {
        this.teacherTypeCode = teacherTypeCode;
    }
    public String getTeacherNoAndName() {
        return teacherNoAndName;
    }
    public void setTeacherNoAndName(String teacherNoAndName) {
        this.teacherNoAndName = teacherNoAndName;
    }
    public String getDepartmentId() {
        return departmentId;
    }
    public void setDepartmentId(String departmentId) {
        this.departmentId = departmentId;
    }
    public List<String> getTeacherIds() {
        return teacherIds;
    }
    public void setTeacherIds(List<String> teacherIds) {
        this.teacherIds = teacherIds;
    }
    public List<String> getNotInIdList() {
        return notInIdList;
    }
    public void setNotInIdList(List<String> notInIdList) {
        this.notInIdList = notInIdList;
    }
}
