/*
 * Reads and updates GraduateStudent rows through the BaseDao HQL helpers, one method per listing,
 * lookup or status change. Each query builds its HQL in a StringBuffer and puts the parameter
 * values on a GraduateStudentQueryDto whose property names match the named parameters, then passes
 * both to getObjectListByHql. The status-change methods load rows by id, copy the student's
 * current status codes into the old* fields, stamp the operator and time, and save each row.
 * getPagedList and getDepartmentList add department limits from DataAuthorityUtils for accounts
 * that are not system accounts.
 */
package com.talvirio.cu.edu.graduation.process.dao.impl;

import com.talvirio.component.authority.DataAuthorityUtils;
import com.talvirio.component.authority.UserSessionContext;
import com.talvirio.component.dao.BaseDao;
import com.talvirio.component.dao.SqlBuilder;
import com.talvirio.component.exception.BusinessException;
import com.talvirio.component.utils.Page;
import com.talvirio.cu.edu.graduation.process.dao.IGraduateStudentDao;
import com.talvirio.cu.edu.graduation.process.dto.DiplomaNoUsedDto;
import com.talvirio.cu.edu.graduation.process.dto.GraduateStudentQueryDto;
import com.talvirio.cu.edu.graduation.process.dto.enumeration.GraduateStatus;
import com.talvirio.cu.edu.graduation.process.dto.enumeration.GraduateType;
import com.talvirio.po.cu.edu.graduation.GraduateStudent;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Repository;

@Repository
public class GraduateStudentDaoImpl extends BaseDao<GraduateStudent> implements IGraduateStudentDao {

    /**
     * Returns rows of the given year's GraduateStudent set that belong to another graduateYear but
     * whose studentInfo.graduateGrade plus postponeYears equals the given year, limited to
     * graduateType 4 and graduateStatus 0. Example: graduateGrade 10 with postponeYears 2 matches
     * a request for year 12 when the row's own graduateYear is not 12.
     */
    @Override
    public List<GraduateStudent> getFormerList(Integer graduateYear) {
        StringBuffer hql = new StringBuffer();
        hql.append("from GraduateStudent where graduateYear <> :graduateYear and (studentInfo.graduateGrade + postponeYears) = :graduateYear and graduateType = 4 and graduateStatus = 0");
        GraduateStudentQueryDto graduateStudentQueryDto = new GraduateStudentQueryDto();
        graduateStudentQueryDto.setGraduateYear(graduateYear);
        List<GraduateStudent> graduateStudentList = super.getObjectListByHql(hql.toString(), graduateStudentQueryDto);
        return graduateStudentList;
    }

    /**
     * Saves each entity one by one in list order; a null or empty list saves nothing.
     */
    @Override
    public void addGraduateStudent(List<GraduateStudent> graduateStudentList) {
        if (graduateStudentList != null && graduateStudentList.size() > 0) {
            for (int i = 0; i < graduateStudentList.size(); i++) {
                super.saveObject(graduateStudentList.get(i));
            }
        }
    }

    /**
     * Deletes one row by its primary key through BaseDao.
     */
    @Override
    public void deleteGraduateAdvance(String id) {
        super.deleteObjectById(GraduateStudent.class, id);
    }

    /**
     * Returns the userIds of the rows it changed. A Completed row is skipped and its userId is
     * left out of the result. A Postponed row throws a BusinessException, which ends the loop
     * after the rows before it have already gone through updateObject. The year argument is not
     * used in the query.
     */
    @Override
    public List<String> setGraduation(List<String> ids, Integer year) {
        List<String> list = new ArrayList<String>();
        StringBuffer hql = new StringBuffer();
        GraduateStudentQueryDto queryModel = new GraduateStudentQueryDto();
        queryModel.setIds(ids);
        // The ids list is bound as :ids through the DTO's ids property; an id with no matching row
        // is simply absent from the result.
        hql.append(" from GraduateStudent where graduateStudentId in :ids");
        List<GraduateStudent> GraduateStudents = super.getObjectListByHql(hql.toString(), queryModel);
        for (GraduateStudent graduateStudent : GraduateStudents) {
            if (graduateStudent.getGraduateType() == GraduateType.Postponed.getValue()) {
                throw new BusinessException("操作失败");
            }
            if (graduateStudent.getGraduateStatus() == GraduateStatus.Completed.getValue()) {
                continue;
            }
            // The status codes are copied from studentInfo before the update, so the old* fields
            // hold the values the student had when this call ran.
            graduateStudent.setGraduateStatus(1);
            // The operator comes from the current UserSessionContext session, so this needs a
            // logged-in user session.
            graduateStudent.setGraduateOperaterUserId(UserSessionContext.getUserSession().getUserInfo().getUserId());
            graduateStudent.setGraduateOperateTime(new Date());
            graduateStudent.setOldArchievesStatusCode(graduateStudent.getStudentInfo().getArchievesStatusCode());
            graduateStudent.setOldSchoolStatusCode(graduateStudent.getStudentInfo().getSchoolStatusCode());
            graduateStudent.setOldCurrentStatusCode(graduateStudent.getStudentInfo().getCurrentStatusCode());
            super.updateObject(graduateStudent);
            list.add(graduateStudent.getUserId());
        }
        return list;
    }

    /**
     * Works like setGraduation but sets status 2, and it has no Completed skip, so every row found
     * except a Postponed one is updated and its userId returned. A Postponed row throws and stops
     * the loop. The year argument is not used.
     */
    @Override
    public List<String> setCompletion(List<String> ids, Integer year) {
        List<String> list = new ArrayList<String>();
        StringBuffer hql = new StringBuffer();
        GraduateStudentQueryDto queryModel = new GraduateStudentQueryDto();
        queryModel.setIds(ids);
        hql.append(" from GraduateStudent where graduateStudentId in :ids");
        List<GraduateStudent> GraduateStudents = super.getObjectListByHql(hql.toString(), queryModel);
        for (GraduateStudent graduateStudent : GraduateStudents) {
            if (graduateStudent.getGraduateType() == GraduateType.Postponed.getValue()) {
                throw new BusinessException("操作失败");
            }
            graduateStudent.setGraduateStatus(2);
            graduateStudent.setGraduateOperaterUserId(UserSessionContext.getUserSession().getUserInfo().getUserId());
            graduateStudent.setGraduateOperateTime(new Date());
            graduateStudent.setOldArchievesStatusCode(graduateStudent.getStudentInfo().getArchievesStatusCode());
            graduateStudent.setOldSchoolStatusCode(graduateStudent.getStudentInfo().getSchoolStatusCode());
            graduateStudent.setOldCurrentStatusCode(graduateStudent.getStudentInfo().getCurrentStatusCode());
            super.updateObject(graduateStudent);
            list.add(graduateStudent.getUserId());
        }
        return list;
    }

    /**
     * Resets one row to graduateStatus 0 and returns it in a list of size 0 or 1. The id is bound
     * through the DTO's userId property but compared with graduateStudentId, and only the first
     * match is changed. The old* status fields stay as they are.
     */
    @Override
    public List<GraduateStudent> cancelGraduationCompletion(String id) {
        List<GraduateStudent> list = new ArrayList<GraduateStudent>();
        StringBuffer hql = new StringBuffer();
        GraduateStudentQueryDto queryModel = new GraduateStudentQueryDto();
        queryModel.setUserId(id);
        hql.append(" from GraduateStudent where graduateStudentId=:userId");
        List<GraduateStudent> GraduateStudents = super.getObjectListByHql(hql.toString(), queryModel);
        if (GraduateStudents.size() > 0) {
            GraduateStudent model = GraduateStudents.get(0);
            model.setGraduateStatus(0);
            super.updateObject(model);
            list.add(model);
        }
        return list;
    }

    @Override
    public void generate(DiplomaNoUsedDto diplomaNoUsedDto) {
    }

    /**
     * Builds the where clause only from filters that are set. whereAnd starts as " where " and
     * becomes " and " after the first clause, so the keyword appears once. Example: only
     * departmentId "D1" and graduateType 3 give " from GraduateStudent  where
     * studentInfo.departmentId = :departmentId and  graduateType = :graduateType". With no filters
     * set, every row is returned.
     */
    @Override
    public List<GraduateStudent> getList(GraduateStudentQueryDto graduateStudentQueryDto) {
        StringBuffer hql = new StringBuffer();
        hql.append(" from GraduateStudent ");
        Integer graduateYear = graduateStudentQueryDto.getGraduateYear();
        Integer grade = graduateStudentQueryDto.getGrade();
        String departmentId = graduateStudentQueryDto.getDepartmentId();
        String majorId = graduateStudentQueryDto.getMajorId();
        String classId = graduateStudentQueryDto.getClassId();
        String trainingLevelCode = graduateStudentQueryDto.getTrainingLevelCode();
        String studentNoOrName = graduateStudentQueryDto.getStudentNoOrName();
        Integer graduateType = graduateStudentQueryDto.getGraduateType();
        List<String> ids = graduateStudentQueryDto.getIds();
        List<String> userIds = graduateStudentQueryDto.getUserIds();
        List<Integer> auditResultsList = graduateStudentQueryDto.getAuditResultsList();
        List<Integer> graduateStatusList = graduateStudentQueryDto.getGraduateStatusList();
        Integer isNoUsed = graduateStudentQueryDto.getIsNoUsed();

        String whereAnd = " where ";
        if (graduateYear != null && graduateYear > 0) {
            hql.append(whereAnd + " graduateYear = :graduateYear");
            whereAnd = " and ";
        }
        if (grade != null && grade != 0) {
            hql.append(whereAnd + " studentInfo.grade = :grade");
            whereAnd = " and ";
        }
        // isNoneEmpty with one argument needs a non-null, non-empty value. "-1" also skips the
        // filter, so it matches all departments here, and the same holds for major, class,
        // training level and name.
        if (StringUtils.isNoneEmpty(departmentId) && !departmentId.equals("-1")) {
            hql.append(whereAnd + " studentInfo.departmentId = :departmentId");
            whereAnd = " and ";
        }
        if (StringUtils.isNoneEmpty(majorId) && !majorId.equals("-1")) {
            hql.append(whereAnd + " studentInfo.majorId = :majorId");
            whereAnd = " and ";
        }
        if (StringUtils.isNoneEmpty(classId) && !classId.equals("-1")) {
            hql.append(whereAnd + " studentInfo.classId = :classId");
            whereAnd = " and ";
        }
        if (StringUtils.isNoneEmpty(trainingLevelCode) && !trainingLevelCode.equals("-1")) {
            hql.append(whereAnd + " studentInfo.trainingLevelCode = :trainingLevelCode");
            whereAnd = " and ";
        }
        // Writes the value from SqlBuilder.LikeAllAndReplace back into the caller's DTO, so the
        // DTO holds the changed value after this call. Reusing the same DTO for another query runs
        // the transform again on the already changed value.
        if (StringUtils.isNoneEmpty(studentNoOrName) && !studentNoOrName.equals("-1")) {
            graduateStudentQueryDto.setStudentNoOrName(SqlBuilder.LikeAllAndReplace(graduateStudentQueryDto.getStudentNoOrName()));
            // The same :studentNoOrName value is matched against both student number and student
            // name.
            hql.append(whereAnd + " (studentInfo.studentNo LIKE :studentNoOrName or studentInfo.studentName LIKE :studentNoOrName)");
            whereAnd = " and ";
        }
        if (graduateType != null && graduateType != 0) {
            hql.append(whereAnd + " graduateType = :graduateType");
            whereAnd = " and ";
        }
        if (ids != null && !ids.isEmpty()) {
            hql.append(whereAnd + " graduateStudentId in :ids");
            whereAnd = " and ";
        }
        if (userIds != null && !userIds.isEmpty()) {
            hql.append(whereAnd + " userId in :userIds");
            whereAnd = " and ";
        }
        if (auditResultsList != null && !auditResultsList.isEmpty()) {
            hql.append(whereAnd + " auditResults in :auditResultsList");
            whereAnd = " and ";
        }
        if (graduateStatusList != null && !graduateStatusList.isEmpty()) {
            hql.append(whereAnd + " graduateStatus in :graduateStatusList");
            whereAnd = " and ";
        }
        // Only the value 1 adds the diplomaNo-is-null filter; any other value, or null, leaves
        // rows with a diploma number in.
        if (isNoUsed != null && isNoUsed == 1) {
            hql.append(whereAnd + " diplomaNo is null");
        }
        List<GraduateStudent> graduateStudentList = super.getObjectListByHql(hql.toString(), graduateStudentQueryDto);
        return graduateStudentList;
    }

    /**
     * Unlike getList, graduateYear is always part of the where clause, so the DTO must carry it.
     * Grade and type filter only when greater than zero. auditResult and graduateStatus filter
     * when zero or more, on top of the list filters.
     */
    @Override
    public Page<GraduateStudent> getPagedList(GraduateStudentQueryDto graduateStudentQueryDto, int pageIndex, int pageSize) {
        StringBuffer hql = new StringBuffer();
        hql.append(" from GraduateStudent where graduateYear = :graduateYear");
        Integer grade = graduateStudentQueryDto.getGrade();
        String departmentId = graduateStudentQueryDto.getDepartmentId();
        String majorId = graduateStudentQueryDto.getMajorId();
        String classId = graduateStudentQueryDto.getClassId();
        String trainingLevelCode = graduateStudentQueryDto.getTrainingLevelCode();
        String studentNoOrName = graduateStudentQueryDto.getStudentNoOrName();
        Integer graduateType = graduateStudentQueryDto.getGraduateType();
        Integer auditResult = graduateStudentQueryDto.getAuditResult();
        Integer graduateStatus = graduateStudentQueryDto.getGraduateStatus();
        List<Integer> auditResultsList = graduateStudentQueryDto.getAuditResultsList();
        List<Integer> graduateStatusList = graduateStudentQueryDto.getGraduateStatusList();

        if (grade != null && grade > 0) {
            hql.append(" and studentInfo.grade = :grade");
        }
        if (StringUtils.isNoneEmpty(departmentId) && !departmentId.equals("-1")) {
            hql.append(" and studentInfo.departmentId = :departmentId");
        }
        if (StringUtils.isNoneEmpty(majorId) && !majorId.equals("-1")) {
            hql.append(" and studentInfo.majorId = :majorId");
        }
        if (StringUtils.isNoneEmpty(classId) && !classId.equals("-1")) {
            hql.append(" and studentInfo.classId = :classId");
        }
        if (StringUtils.isNoneEmpty(trainingLevelCode) && !trainingLevelCode.equals("-1")) {
            hql.append(" and studentInfo.trainingLevelCode = :trainingLevelCode");
        }
        if (StringUtils.isNoneEmpty(studentNoOrName) && !studentNoOrName.equals("-1")) {
            graduateStudentQueryDto.setStudentNoOrName(SqlBuilder.LikeAllAndReplace(graduateStudentQueryDto.getStudentNoOrName()));
            hql.append(" and (studentInfo.studentNo LIKE :studentNoOrName or studentInfo.studentName LIKE :studentNoOrName)");
        }
        if (graduateType != null && graduateType > 0) {
            hql.append(" and graduateType = :graduateType");
        }
        if (auditResultsList != null && !auditResultsList.isEmpty()) {
            hql.append(" and auditResults in :auditResultsList");
        }
        if (graduateStatusList != null && !graduateStatusList.isEmpty()) {
            hql.append(" and graduateStatus in :graduateStatusList");
        }
        if (auditResult != null && auditResult >= 0) {
            hql.append(" and auditResults=:auditResult");
        }
        if (graduateStatus != null && graduateStatus >= 0) {
            hql.append(" and graduateStatus=:graduateStatus");
        }

        // A non-system account with no assigned departments gets "1!=1", which returns an empty
        // page. Otherwise results are limited to its departments. The list is stored on the DTO
        // first so :departmentIdList has a value when the DTO is passed in.
        if (!DataAuthorityUtils.isSystemAccount()) {
            List<String> departmentIdList = DataAuthorityUtils.getDepartmentList();
            if (departmentIdList.size() == 0) {
                hql.append(" AND 1!=1 ");
            } else {
                graduateStudentQueryDto.setDepartmentIdList(departmentIdList);
                hql.append(" and studentInfo.departmentId in :departmentIdList ");
            }
        }
        // Sorts by grade descending, then by department, major and class names through the
        // SORT_SIMPLIFIED_CHINESE function, then by student number.
        hql.append(" order by studentInfo.grade desc,SORT_SIMPLIFIED_CHINESE(studentInfo.departmentName) asc,SORT_SIMPLIFIED_CHINESE(studentInfo.majorName) asc,SORT_SIMPLIFIED_CHINESE(studentInfo.className) asc,studentInfo.studentNo asc ");
        // BaseDao takes the page size before the page index, the reverse of this method's
        // parameter order.
        Page<GraduateStudent> graduateStudentPage = super.getObjectListByHql(hql.toString(), graduateStudentQueryDto, pageSize, pageIndex, false);
        return graduateStudentPage;
    }

    /**
     * Selects the distinct grade values for the given graduateYear, highest first; the rows hold
     * grade values only, not full entities.
     */
    @Override
    public List<GraduateStudent> getGraduateGradeList(Integer graduateYear) {
        StringBuffer hql = new StringBuffer();
        hql.append(" select distinct grade from GraduateStudent where graduateYear = :graduateYear order by grade desc");
        GraduateStudentQueryDto graduateStudentQueryDto = new GraduateStudentQueryDto();
        graduateStudentQueryDto.setGraduateYear(graduateYear);
        List<GraduateStudent> graduateStudentList = super.getObjectListByHql(hql.toString(), graduateStudentQueryDto);
        return graduateStudentList;
    }

    /**
     * Saves the passed entity's full state as given, with no reload.
     */
    @Override
    public void updateGraduateStudent(GraduateStudent graduateStudent) {
        super.updateObject(graduateStudent);
    }

    @Override
    public GraduateStudent getItem(String id) {
        return (GraduateStudent) super.getObjectById(GraduateStudent.class, id);
    }

    /**
     * Returns departmentId and departmentName pairs for the year; the group by makes each pair
     * appear once. When isAuthority is false, no account limit is applied. When it is true, the
     * same rules as getPagedList apply, but on the GraduateStudent's own departmentId.
     */
    @Override
    public List<GraduateStudent> getDepartmentList(Integer graduateYear, boolean isAuthority) {
        StringBuffer hql = new StringBuffer();
        hql.append(" select departmentId, departmentName from GraduateStudent where graduateYear = :graduateYear ");
        GraduateStudentQueryDto graduateStudentQueryDto = new GraduateStudentQueryDto();
        graduateStudentQueryDto.setGraduateYear(graduateYear);
        if (isAuthority) {
            if (!DataAuthorityUtils.isSystemAccount()) {
                List<String> departmentIdList = DataAuthorityUtils.getDepartmentList();
                if (departmentIdList.size() == 0) {
                    hql.append(" AND 1!=1 ");
                } else {
                    graduateStudentQueryDto.setDepartmentIdList(departmentIdList);
                    hql.append(" and departmentId in :departmentIdList ");
                }
            }
        }
        hql.append(" group by departmentId, departmentName ");
        List<GraduateStudent> graduateStudentList = super.getObjectListByHql(hql.toString(), graduateStudentQueryDto);
        return graduateStudentList;
    }

    /**
     * Reloads each row by graduateStudentId and copies only diplomaNo and its operator id and time
     * from the passed object. Any other changes on the passed objects are not saved.
     */
    @Override
    public void updateGraduateStudents(List<GraduateStudent> students) {
        for (GraduateStudent graduateStudent : students) {
            GraduateStudent model = (GraduateStudent) super.getObjectById(GraduateStudent.class, graduateStudent.getGraduateStudentId());
            model.setDiplomaNo(graduateStudent.getDiplomaNo());
            model.setDiplomaNoOperaterUserId(graduateStudent.getDiplomaNoOperaterUserId());
            model.setDiplomaNoOperateTime(graduateStudent.getDiplomaNoOperateTime());
            super.updateObject(model);
        }
    }

}
