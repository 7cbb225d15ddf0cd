/*
 * Stores and queries class records through the BaseDao HQL helpers. Each query method builds an
 * HQL string piece by piece and sets the matching named parameter on a QueryClassDto, which then
 * serves as the parameter source when the query runs. For non-system accounts, results are limited
 * to the departments that DataAuthorityUtils returns. Adding a class stamps its id, creator,
 * timestamps and not-deleted flag, while updating refreshes only the update stamps. Two duplicate
 * checks look for another not-deleted class with the same number or name.
 */
package com.talvirio.cu.edu.studentarchives.classmanage.dao.impl;

import com.talvirio.component.authority.DataAuthorityUtils;
import com.talvirio.component.authority.UserInfo;
import com.talvirio.component.dao.BaseDao;
import com.talvirio.component.dao.SqlBuilder;
import com.talvirio.component.utils.IdGenerator;
import com.talvirio.component.utils.Page;
import com.talvirio.cu.edu.studentarchives.classmanage.dao.IClassManageDao;
import com.talvirio.cu.edu.studentarchives.classmanage.dto.QueryClassDto;
import com.talvirio.metadata.enumeration.common.IsDelete;
import com.talvirio.metadata.enumeration.common.IsEnabled;
import com.talvirio.po.cu.edu.studentarchives.ClassInfo;

import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Repository;

/**
 * <p>
 *
 * Dao 实现类 - 班级管理
 */
@Repository
public class ClassManageDaoImpl extends BaseDao<ClassInfo> implements IClassManageDao {

    @Override
    public Page<ClassInfo> getPagedList(QueryClassDto queryClassDto, int pageIndex, int pageSize) {
        // 分页查询班级信息
        StringBuffer stringBuffer = new StringBuffer();
        // The left joins keep a class in the results even when its major or department link is
        // missing. The joins are also needed because the department and major names are used for
        // filtering and ordering below.
        stringBuffer.append("select c from ClassInfo c left join c.major  m left join m.department d " +
                            "Where c.isDeleted = :isDeleted ");
        // The base clause always references :isDeleted, so the parameter is set unconditionally;
        // this changes the caller's DTO.
        queryClassDto.setIsDeleted(IsDelete.NotDeleted.getValue());
        // Both null and -1 mean "any grade", so neither adds a condition.
        if(queryClassDto.getGrade() != null && queryClassDto.getGrade() != -1){
            stringBuffer.append(" and  c.grade=:grade ");
        }
        if(StringUtils.isNoneBlank(queryClassDto.getMajorId())){
            stringBuffer.append(" and c.majorId=:majorId ");
        }
        if(queryClassDto.getIsEnabled() != null && queryClassDto.getIsEnabled() != -1){
            stringBuffer.append(" and  c.isEnabled=:isEnabled ");
        }
        if(StringUtils.isNoneBlank(queryClassDto.getClassName())){
            // A single search text matches either the class name or the class number. The pattern
            // from LikeAllAndReplace is copied into classNo so both LIKE parameters get the same
            // value, replacing any classNo the caller set.
            queryClassDto.setClassName(SqlBuilder.LikeAllAndReplace(queryClassDto.getClassName()));
            queryClassDto.setClassNo(queryClassDto.getClassName());
            stringBuffer.append(" and (c.className LIKE :className or c.classNo LIKE :classNo)");
        }
        if(StringUtils.isNoneBlank(queryClassDto.getDepartmentId())){
            stringBuffer.append(" and  m.departmentId=:departmentId ");
        }
        // A non-system account with no departments gets the always-false "1!=1" condition, which
        // returns an empty page rather than every class.
        if(! DataAuthorityUtils.isSystemAccount()) {
            List<String> departmentIdList = DataAuthorityUtils.getDepartmentList();
            if (departmentIdList.size() == 0) {
                stringBuffer.append(" AND 1!=1 ");
            } else {
                queryClassDto.setDepartmentIds(departmentIdList);
                stringBuffer.append(" and m.departmentId in :departmentIds ");
            }
        }
        // Rows are ordered newest grade first, then by department name and major name through
        // SORT_SIMPLIFIED_CHINESE, with ties broken by class number.
        stringBuffer.append(" order by c.grade desc ,SORT_SIMPLIFIED_CHINESE(d.departmentName) asc," +
                            "SORT_SIMPLIFIED_CHINESE(m.majorName) asc,c.classNo asc ");
        // The helper takes pageSize before pageIndex, which is the reverse of this method's
        // parameter order.
        Page<ClassInfo> page =  super.getObjectListByHql(stringBuffer.toString(), queryClassDto, pageSize, pageIndex, false);

        return page;
    }

    @Override
    public ClassInfo getItem(String classId) {

        return (ClassInfo) super.getObjectById(ClassInfo.class, classId);
    }

    @Override
    public void add(ClassInfo classInfo, UserInfo userInfo) {

        // A new id is always generated, overwriting any classId the caller set. The create and
        // update stamps use the same user but separate Date instances.
        classInfo.setClassId(IdGenerator.uuid());
        classInfo.setCreateTime(new Date());
        classInfo.setCreateUserId(userInfo.getUserId());
        classInfo.setUpdateTime(new Date());
        classInfo.setUpdateUserId(userInfo.getUserId());
        classInfo.setIsDeleted(IsDelete.NotDeleted.getValue());
        super.saveObject(classInfo);
    }

    @Override
    public void update(ClassInfo classInfo, UserInfo userInfo) {

        // Only the update stamps are set here; createTime, createUserId and isDeleted stay as they
        // are on the passed object.
        classInfo.setUpdateTime(new Date());
        classInfo.setUpdateUserId(userInfo.getUserId());
        super.updateObject(classInfo);
    }

    @Override
    public List<ClassInfo> getClassByQuery(QueryClassDto query, boolean isAuthority) {
        StringBuffer stringBuffer = new StringBuffer();
        // Unlike the paged list, this query always filters on isEnabled.
        stringBuffer.append(" from ClassInfo  Where isDeleted = :isDeleted and isEnabled=:isEnabled ");
        query.setIsDeleted(IsDelete.NotDeleted.getValue());
        if (StringUtils.isNoneBlank(query.getMajorId())) {
            stringBuffer.append(" and majorId=:majorId");
        }
        if (query.getGrade() != null && query.getGrade() != -1) {
            stringBuffer.append(" and grade=:grade");
        }
        // If isEnabled is null or -1, it defaults to Enable, so disabled classes are returned only
        // when asked for explicitly. Setting it after the clause is appended works because
        // parameters are bound only when the query runs.
        if (query.getIsEnabled() == null || query.getIsEnabled() == -1) {
            query.setIsEnabled(IsEnabled.Enable.getValue());
        }
        // A null or empty id list adds no filter, so it does not restrict the result to zero rows.
        if (query.getClassIdList() != null && query.getClassIdList().size() > 0) {
            stringBuffer.append(" and classId in:classIdList ");
        }
        if (StringUtils.isNoneBlank(query.getUserId())) {
            stringBuffer.append(" and userId=:userId");

        }
        if (StringUtils.isNoneBlank(query.getTrainingLevelCode())) {
            // The path major.trainingLevelCode filters through the class's associated major.
            stringBuffer.append(" and major.trainingLevelCode = :trainingLevelCode ");
        }
        // When isAuthority is false, the department restriction is skipped for every account.
        if (isAuthority ) {
            if (! DataAuthorityUtils.isSystemAccount()) {
                List<String> departmentIdList = DataAuthorityUtils.getDepartmentList();
                if (departmentIdList.size() == 0) {
                    stringBuffer.append(" AND 1!=1 ");
                }  else {
                    query.setDepartmentIds(departmentIdList);
                    stringBuffer.append(" and major.departmentId in :departmentIds ");
                }
            }
        }
        stringBuffer.append(" order by SORT_SIMPLIFIED_CHINESE(className) ");

        List<ClassInfo> dtoList = super.getObjectListByHql(stringBuffer.toString(), query);
        return dtoList;
    }

    @Override
    public boolean judgmentRepetitionAdd(String field, String fieldValue) {

        StringBuffer hql = new StringBuffer();

        hql.append(" from ClassInfo where isDeleted = :isDeleted");

        QueryClassDto queryClassDto = new QueryClassDto();
        queryClassDto.setIsDeleted(IsDelete.NotDeleted.getValue());

        // Any field other than CLASS_NO or CLASS_NAME adds no condition. In that case, the query
        // matches every not-deleted class.
        if (field.equals("CLASS_NO")) {
            queryClassDto.setClassNo(fieldValue);
            hql.append(" and classNo = :classNo");
        } else if (field.equals("CLASS_NAME")) {
            queryClassDto.setClassName(fieldValue);
            hql.append(" and className = :className");
        }

        List<ClassInfo> classList = super.getObjectListByHql(hql.toString(), queryClassDto);

        // The method returns true when a match exists. For example, ("CLASS_NO", "A1") returns
        // true if any not-deleted class has the number A1.
        if (classList == null || classList.size() <= 0) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public boolean judgmentRepetitionUpdate(String field, String fieldValue, String classId) {

        StringBuffer hql = new StringBuffer();

        // Excluding classId keeps the class being edited from counting as its own duplicate.
        hql.append(" from ClassInfo where isDeleted = :isDeleted and classId <> :classId");

        QueryClassDto queryClassDto = new QueryClassDto();
        queryClassDto.setIsDeleted(IsDelete.NotDeleted.getValue());
        queryClassDto.setClassId(classId);

        if (field.equals("CLASS_NO")) {
            queryClassDto.setClassNo(fieldValue);
            hql.append(" and classNo = :classNo");
        } else if (field.equals("CLASS_NAME")) {
            queryClassDto.setClassName(fieldValue);
            hql.append(" and className = :className");
        }

        List<ClassInfo> classList = super.getObjectListByHql(hql.toString(), queryClassDto);

        // The method returns true only when some other not-deleted class already holds the value.
        if (classList == null || classList.size() <= 0) {
            return false;
        } else {
            return true;
        }
    }
}
