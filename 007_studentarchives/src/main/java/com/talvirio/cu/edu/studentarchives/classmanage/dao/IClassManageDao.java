/*
 * Declares persistence operations for class records: paged and filtered lookups, fetch by id,
 * insert and update stamped with the acting user, and duplicate checks on one field.
 */
package com.talvirio.cu.edu.studentarchives.classmanage.dao;

import com.talvirio.component.authority.UserInfo;
import com.talvirio.component.utils.Page;
import com.talvirio.cu.edu.studentarchives.classmanage.dto.QueryClassDto;
import com.talvirio.po.cu.edu.studentarchives.ClassInfo;

import java.util.List;

/**
 * <p>
 *
 * Dao 类接口  - 班级管理
 */
public interface IClassManageDao {

    Page<ClassInfo> getPagedList(QueryClassDto queryClassDto, int pageIndex, int pageSize);

    ClassInfo getItem(String classId);

    void add(ClassInfo classInfo, UserInfo userInfo);

    void update(ClassInfo classInfo, UserInfo userInfo);

    List<ClassInfo> getClassByQuery(QueryClassDto queryClassDto, boolean isAuthority);

    /**
     * Returns true when a non-deleted class other than the excluded one already holds the value.
     */
    boolean judgmentRepetitionAdd(String field, String fieldValue);

    boolean judgmentRepetitionUpdate(String field, String fieldValue, String classId);
}
