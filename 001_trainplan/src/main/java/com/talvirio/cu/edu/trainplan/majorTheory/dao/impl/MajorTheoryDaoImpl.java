/*
 * Builds HQL queries over MajorTheory and runs them through BaseDao, and delegates plain save,
 * update, delete and lookup. Each query joins the course, the course's department (kkd), the
 * grade-major, its major and the major's department (d). It then narrows rows by the caller's
 * department permissions from DataAuthorityUtils and by whichever filters are set on the query
 * DTO. The DTO doubles as the parameter holder: the methods write the permitted department list
 * and the rewritten course pattern back into it before passing it with the HQL to
 * getObjectListByHql. Results are ordered by grade, major department name, major number and course
 * number.
 */
package com.talvirio.cu.edu.trainplan.majorTheory.dao.impl;

import com.talvirio.component.authority.DataAuthorityUtils;
import com.talvirio.component.dao.BaseDao;
import com.talvirio.component.dao.SqlBuilder;
import com.talvirio.component.utils.Page;
import com.talvirio.cu.edu.trainplan.majorTheory.dao.IMajorTheoryDao;
import com.talvirio.cu.edu.trainplan.majorTheory.dto.MajorTheoryQueryDto;
import com.talvirio.po.cu.edu.trainplan.MajorTheory;

import java.util.ArrayList;
import java.util.List;

import org.codehaus.plexus.util.StringUtils;
import org.springframework.stereotype.Repository;

/**
 * Registered as a Spring repository; BaseDao<MajorTheory> supplies the HQL execution and the save,
 * update and delete calls used below.
 */
@Repository
public class MajorTheoryDaoImpl extends BaseDao<MajorTheory> implements IMajorTheoryDao {

    @Override
    public Page<MajorTheory> getPagedList(MajorTheoryQueryDto majorTheoryQueryDto, int pageIndex, int pageSize) {

        StringBuilder sb = new StringBuilder();
        sb.append(" select mt from MajorTheory mt ");
        sb.append(" left join mt.course c ");
        // kkd is the department that owns the course, distinct from d below, which is the
        // department of the major; kkDepartmentId filters on kkd and departmentId on d.
        sb.append(" left join c.department kkd ");
        sb.append(" left join mt.gradeMajor gm ");
        sb.append(" left join gm.major m ");
        sb.append(" left join m.department d ");

        // The constant true condition lets every later clause, the permission clause included,
        // start with and without tracking whether it is the first.
        sb.append(" where 1=1 ");

        // Permission filtering runs only when isAuthority is null or true; passing false returns
        // rows from every department, subject to the other filters.
        if (majorTheoryQueryDto.getIsAuthority() == null || (majorTheoryQueryDto.getIsAuthority() != null && majorTheoryQueryDto.getIsAuthority() == true)) {
            // System accounts skip the department restriction entirely.
            if (!DataAuthorityUtils.isSystemAccount()) {
                List<String> departmentIdList = DataAuthorityUtils.getDepartmentList();
                if(departmentIdList.size()==0){
                    // A non-system account with no permitted departments gets an always-false
                    // condition, so the query returns no rows rather than everything.
                    sb.append(" AND 1!=1 ");
                }else{
                    // The list is stored on the DTO because the DTO is what is handed to
                    // getObjectListByHql to supply the :departmentIdList value.
                    majorTheoryQueryDto.setDepartmentIdList(departmentIdList);
                    sb.append(" and d.departmentId in :departmentIdList ");
                }
            }
        }


        if (majorTheoryQueryDto != null) {

            // Null and -1 both mean no filter here; any other value, for example 0, adds an
            // equality clause on courseOrTache.
            if (majorTheoryQueryDto.getCourseOrTache() != null && majorTheoryQueryDto.getCourseOrTache() != -1) {
                sb.append(" and mt.courseOrTache =:courseOrTache ");
            }

            // Same sentinel rule as courseOrTache: a grade of -1 or null leaves all grades in.
            if (majorTheoryQueryDto.getGrade() != null && majorTheoryQueryDto.getGrade() != -1) {
                sb.append(" and gm.grade =:grade ");
            }

            if (StringUtils.isNotBlank(majorTheoryQueryDto.getDepartmentId())) {
                sb.append(" and d.departmentId =:departmentId ");
            }

            if (StringUtils.isNotBlank(majorTheoryQueryDto.getMajorId())) {
                sb.append(" and m.majorId =:majorId ");
            }

            if(StringUtils.isNotBlank(majorTheoryQueryDto.getCourseNo())){
                // The DTO's courseNo is overwritten with the pattern from LikeAllAndReplace, so
                // afterwards the caller's object no longer holds the raw text; the one pattern is
                // matched against both the course number and the course name.
                majorTheoryQueryDto.setCourseNo(SqlBuilder.LikeAllAndReplace(majorTheoryQueryDto.getCourseNo()));
                sb.append(" and (c.courseNo LIKE :courseNo or c.name LIKE :courseNo)");
            }

            // bigCourseCode, tacheTypeCode and trainingLevelCode are exact matches, applied only
            // when non-blank.
            if (StringUtils.isNotBlank(majorTheoryQueryDto.getBigCourseCode())) {
                sb.append(" and c.bigCourseCode =:bigCourseCode ");
            }

            if(StringUtils.isNotBlank(majorTheoryQueryDto.getKkDepartmentId())){
                sb.append(" and kkd.departmentId =:kkDepartmentId ");
            }

            if(StringUtils.isNotBlank(majorTheoryQueryDto.getTacheTypeCode())){
                sb.append(" and c.tacheTypeCode =:tacheTypeCode ");
            }

            if(StringUtils.isNotBlank(majorTheoryQueryDto.getTrainingLevelCode())){
                sb.append(" and m.trainingLevelCode =:trainingLevelCode ");
            }

        }

        // asc is written only after courseNo, but the other keys also sort ascending, since that
        // is the HQL default.
        sb.append(" order by gm.grade,d.departmentName,m.majorNo,c.courseNo asc ");

        // BaseDao receives pageSize before pageIndex, the reverse of this method's parameter
        // order.
        Page<MajorTheory> page = super.getObjectListByHql(sb.toString(), majorTheoryQueryDto, pageSize, pageIndex,false);
        return page;
    }

    //获取有权限操作的分页List 特殊权限-教务
    @Override
    public Page<MajorTheory> getCurrentTimeOpenPagedList(MajorTheoryQueryDto majorTheoryQueryDto, int pageIndex, int pageSize, List<String> currentTimeDepartmentIdList) {
        StringBuilder sb = new StringBuilder();
        sb.append(" select mt from MajorTheory mt ");
        sb.append(" left join mt.course c ");
        sb.append(" left join c.department kkd ");
        sb.append(" left join mt.gradeMajor gm ");
        sb.append(" left join gm.major m ");
        sb.append(" left join m.department d ");

        sb.append(" where 1=1 ");

        // Unlike getPagedList, this method ignores isAuthority, so every non-system account is
        // restricted.
        if (!DataAuthorityUtils.isSystemAccount()) {
            List<String> departmentIdList = DataAuthorityUtils.getDepartmentList();
            //判断是否是教务的账号
            if (DataAuthorityUtils.isEducationAdministration()) {
                //教务账号按自身的院系权限过滤，未配置院系权限则查不到数据
                if(departmentIdList.size()==0){
                    sb.append(" AND 1!=1 ");
                }else{
                    majorTheoryQueryDto.setDepartmentIdList(departmentIdList);
                    sb.append(" and d.departmentId in :departmentIdList ");
                }
            } else {
                //非教务账号只能看到自身院系权限与当前开放院系的交集
                if(departmentIdList.size() == 0){
                    sb.append(" AND 1!=1 ");
                }else  if(currentTimeDepartmentIdList != null && currentTimeDepartmentIdList.size() > 0){
                    // Keeps, in their original order, the held departments that also appear in the
                    // open list; for example, held [A, B, C] and open [B, D] leave [B].
                    List<String> retainList = new ArrayList<>();
                    for (String item : departmentIdList){
                        if(currentTimeDepartmentIdList.contains(item)){
                            retainList.add(item);
                        }
                    }
                    if(retainList != null && retainList.size()>0){
                        majorTheoryQueryDto.setDepartmentIdList(retainList);
                        sb.append(" and d.departmentId in :departmentIdList ");
                    }else{
                        sb.append(" AND 1!=1 ");
                    }
                }else{
                    // A null or empty open list shuts out non-education accounts completely, even
                    // when they hold departments.
                    sb.append(" AND 1!=1 ");
                }
            }
        }

        // This filter block matches getPagedList clause for clause, so a new filter needs adding
        // to both.
        if (majorTheoryQueryDto != null) {

            if (majorTheoryQueryDto.getCourseOrTache() != null && majorTheoryQueryDto.getCourseOrTache() != -1) {
                sb.append(" and mt.courseOrTache =:courseOrTache ");
            }

            if (majorTheoryQueryDto.getGrade() != null && majorTheoryQueryDto.getGrade() != -1) {
                sb.append(" and gm.grade =:grade ");
            }

            if (StringUtils.isNotBlank(majorTheoryQueryDto.getDepartmentId())) {
                sb.append(" and d.departmentId =:departmentId ");
            }

            if (StringUtils.isNotBlank(majorTheoryQueryDto.getMajorId())) {
                sb.append(" and m.majorId =:majorId ");
            }

            if(StringUtils.isNotBlank(majorTheoryQueryDto.getCourseNo())){
                majorTheoryQueryDto.setCourseNo(SqlBuilder.LikeAllAndReplace(majorTheoryQueryDto.getCourseNo()));
                sb.append(" and (c.courseNo LIKE :courseNo or c.name LIKE :courseNo)");
            }

            if (StringUtils.isNotBlank(majorTheoryQueryDto.getBigCourseCode())) {
                sb.append(" and c.bigCourseCode =:bigCourseCode ");
            }

            if(StringUtils.isNotBlank(majorTheoryQueryDto.getKkDepartmentId())){
                sb.append(" and kkd.departmentId =:kkDepartmentId ");
            }

            if(StringUtils.isNotBlank(majorTheoryQueryDto.getTacheTypeCode())){
                sb.append(" and c.tacheTypeCode =:tacheTypeCode ");
            }

            if(StringUtils.isNotBlank(majorTheoryQueryDto.getTrainingLevelCode())){
                sb.append(" and m.trainingLevelCode =:trainingLevelCode ");
            }

        }

        sb.append(" order by gm.grade,d.departmentName,m.majorNo,c.courseNo asc ");

        Page<MajorTheory> page = super.getObjectListByHql(sb.toString(), majorTheoryQueryDto, pageSize, pageIndex,false);
        return page;
    }

    @Override
    public void add(MajorTheory majorTheory) {
        super.saveObject(majorTheory);
    }

    @Override
    public void delete(List<MajorTheory> entities) {
        // Takes entity instances, not ids, so records are loaded before they are passed in.
        super.deleteObjectAll(entities);
    }

    @Override
    public void update(MajorTheory majorTheory) {
        super.updateObject(majorTheory);
    }

    @Override
    public MajorTheory getItem(String majorTheoryId) {
        return (MajorTheory) super.getObjectById(MajorTheory.class, majorTheoryId);
    }

    @Override
    public List<MajorTheory> getListByParameters(MajorTheoryQueryDto majorTheoryQueryDto) {
        StringBuilder sb = new StringBuilder();
        sb.append(" select mt from MajorTheory mt ");
        sb.append(" left join mt.course c ");
        sb.append(" left join c.department kkd ");
        sb.append(" left join mt.gradeMajor gm ");
        sb.append(" left join gm.major m ");
        sb.append(" left join m.department d ");

        sb.append(" where 1=1 ");

        // This unpaged query always applies the department restriction for non-system accounts,
        // whatever isAuthority holds.
        if(!DataAuthorityUtils.isSystemAccount()){
            List<String> departmentIdList = DataAuthorityUtils.getDepartmentList();
            if(departmentIdList.size()==0){
                sb.append(" AND 1!=1 ");
            }else{
                majorTheoryQueryDto.setDepartmentIdList(departmentIdList);
                sb.append(" and d.departmentId in :departmentIdList ");
            }
        }


        if (majorTheoryQueryDto != null) {

            if (majorTheoryQueryDto.getCourseOrTache() != null && majorTheoryQueryDto.getCourseOrTache() != -1) {
                sb.append(" and mt.courseOrTache =:courseOrTache ");
            }

            if(majorTheoryQueryDto.getGrade() != null && majorTheoryQueryDto.getGrade()!=-1){
                sb.append(" and gm.grade =:grade ");
            }

            if (StringUtils.isNotBlank(majorTheoryQueryDto.getDepartmentId())) {
                sb.append(" and d.departmentId =:departmentId ");
            }

            if(StringUtils.isNotBlank(majorTheoryQueryDto.getMajorId())){
                sb.append(" and m.majorId =:majorId ");
            }

            if(StringUtils.isNotBlank(majorTheoryQueryDto.getCourseNo())){
                majorTheoryQueryDto.setCourseNo(SqlBuilder.LikeAllAndReplace(majorTheoryQueryDto.getCourseNo()));
                sb.append(" and (c.courseNo LIKE :courseNo or c.name LIKE :courseNo)");
            }

            if (StringUtils.isNotBlank(majorTheoryQueryDto.getBigCourseCode())) {
                sb.append(" and c.bigCourseCode =:bigCourseCode ");
            }

            if(StringUtils.isNotBlank(majorTheoryQueryDto.getKkDepartmentId())){
                sb.append(" and kkd.departmentId =:kkDepartmentId ");
            }

            // Filters beyond those of the paged methods: a single grade-major id and a course id
            // list; tacheTypeCode is not filtered here.
            if(StringUtils.isNotBlank(majorTheoryQueryDto.getGradeMajorId())){
                sb.append(" and mt.gradeMajorId =:gradeMajorId ");
            }

            // An empty course id list adds no clause, which keeps all courses rather than none.
            if(majorTheoryQueryDto.getCourseIdList() != null && majorTheoryQueryDto.getCourseIdList().size()>0){
                sb.append(" and mt.courseId in :courseIdList ");
            }

            if(StringUtils.isNotBlank(majorTheoryQueryDto.getTrainingLevelCode())){
                sb.append(" and m.trainingLevelCode =:trainingLevelCode ");
            }

        }

        sb.append(" order by gm.grade,d.departmentName,m.majorNo,c.courseNo asc ");

        // Uses the two-argument BaseDao overload, which returns the whole list instead of a Page.
        List<MajorTheory> list = super.getObjectListByHql(sb.toString(), majorTheoryQueryDto);
        return list;
    }

}
