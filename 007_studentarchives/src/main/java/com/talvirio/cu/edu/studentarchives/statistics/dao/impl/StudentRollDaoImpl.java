/*
 * Queries StudentRoll for one semester through HQL, in two forms: a paged list with a fixed
 * multi-column sort, and an unpaged list whose sort is picked by an orderBy key. Both build the
 * WHERE clause step by step from optional filters on the query DTO, add a status condition
 * selected by checkWay, and restrict non-system accounts to their authorised departments. Values
 * bound into the query are written onto the DTO, so the call changes the caller's object.
 */
package com.talvirio.cu.edu.studentarchives.statistics.dao.impl;

import com.talvirio.component.authority.DataAuthorityUtils;
import com.talvirio.component.dao.BaseDao;
import com.talvirio.component.utils.Page;
import com.talvirio.cu.edu.studentarchives.statistics.dao.IStudentRollDao;
import com.talvirio.cu.edu.studentarchives.statistics.dto.QueryStudentRollDto;
import com.talvirio.metadata.enumeration.studentarchives.ArchievesStatus;
import com.talvirio.metadata.enumeration.studentarchives.SchoolStatus;
import com.talvirio.metadata.enumeration.studentarchives.StatisticsOrderBy;
import com.talvirio.metadata.enumeration.studentarchives.StudentRollViewMode;
import com.talvirio.po.cu.edu.studentarchives.StudentRoll;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Repository;

@Repository
public class StudentRollDaoImpl extends BaseDao<StudentRoll> implements IStudentRollDao {
    @Override
    @SuppressWarnings("unchecked")
    public Page<StudentRoll> getPagedList(QueryStudentRollDto queryStudentRollDto, int pageIndex, int pageSize) {
        String campusId = queryStudentRollDto.getCampusId();
        String trainingLevelCode  = queryStudentRollDto.getTrainingLevelCode();
        Integer grade = queryStudentRollDto.getGrade();
        String departmentId = queryStudentRollDto.getDepartmentId();
        String majorId = queryStudentRollDto.getMajorId();
        String classId = queryStudentRollDto.getClassId();
        Integer checkWay = queryStudentRollDto.getCheckWay();
        StringBuffer hql = new StringBuffer();
        // The semester condition is always present; every other condition is appended only when
        // its filter is set.
        hql.append(" from StudentRoll where academicYearSemester = :academicYearSemester");
        // An empty string and the sentinel "-1" both mean all campuses; the same rule covers the
        // other id filters.
        if(StringUtils.isNoneEmpty(campusId)&&!campusId.equals("-1")){
            hql.append(" and campusId = :campusId");
        }
        if(StringUtils.isNoneEmpty(trainingLevelCode)&&!trainingLevelCode.equals("-1")){
            hql.append(" and trainingLevelCode = :trainingLevelCode");
        }
        // A null or zero grade means no grade filter.
        if(grade!=null&&grade!=0){
            hql.append(" and grade = :grade");
        }
        if(StringUtils.isNoneEmpty(departmentId)&&!departmentId.equals("-1")){
            hql.append(" and departmentId = :departmentId");
        }
        if(StringUtils.isNoneEmpty(majorId)&&!majorId.equals("-1")){
            hql.append(" and majorId = :majorId");
        }
        if(StringUtils.isNoneEmpty(classId)&&!classId.equals("-1")){
            hql.append(" and classId = :classId");
        }
        // checkWay chooses at most one status condition. The InArchieves mode requires
        // HAVEARCHIEVES, the InSchool mode requires INSCHOOL, and any other value, or null, adds
        // none. The required code is set on the DTO because the DTO supplies the named parameters.
        if(checkWay != null&&checkWay==StudentRollViewMode.InArchieves.getValue()){
            hql.append(" and archievesStatusCode = :archievesStatusCode");
            queryStudentRollDto.setArchievesStatusCode(ArchievesStatus.HAVEARCHIEVES.getValue());
        }else if(checkWay !=null&&checkWay==StudentRollViewMode.InSchool.getValue()){
            hql.append(" and schoolStatusCode = :schoolStatusCode");
            queryStudentRollDto.setSchoolStatusCode(SchoolStatus.INSCHOOL.getValue());
        }

        if(!DataAuthorityUtils.isSystemAccount()) {
            List<String> departmentIdList = DataAuthorityUtils.getDepartmentList();
            // For a non-system account with no departments, the always-false 1!=1 makes the result
            // empty. Otherwise rows are limited to the account's department ids.
            if (departmentIdList.size() == 0) {
                hql.append(" AND 1!=1 ");
            } else {
                queryStudentRollDto.setDepartmentIdList(departmentIdList);
                hql.append(" and departmentId in :departmentIdList ");
            }
        }
        // Sorts newest grade first, then by department, major, class and student number, each
        // ordered through SORT_SIMPLIFIED_CHINESE.
        hql.append(" ORDER BY GRADE desc,SORT_SIMPLIFIED_CHINESE(DEPARTMENT_NAME),SORT_SIMPLIFIED_CHINESE(MAJOR_NAME),SORT_SIMPLIFIED_CHINESE(CLASS_NAME),SORT_SIMPLIFIED_CHINESE(STUDENT_NO)");

        // BaseDao receives pageSize before pageIndex here, the reverse of this method's own
        // parameter order.
        Page<StudentRoll> pageResult = super.getObjectListByHql(hql.toString(),queryStudentRollDto,pageSize,pageIndex,false);
        return pageResult;
    }

    @Override
    public List<StudentRoll> getList(QueryStudentRollDto queryStudentRollDto,String orderBy) {
        // Uses the same filter rules as getPagedList, but adds the userIds and studentNo filters
        // and takes its sort from the caller.
        String campusId = queryStudentRollDto.getCampusId();
        String trainingLevelCode  = queryStudentRollDto.getTrainingLevelCode();
        Integer grade = queryStudentRollDto.getGrade();
        String departmentId = queryStudentRollDto.getDepartmentId();
        String majorId = queryStudentRollDto.getMajorId();
        String classId = queryStudentRollDto.getClassId();
        Integer checkWay = queryStudentRollDto.getCheckWay();
        StringBuffer hql = new StringBuffer();
        hql.append(" from StudentRoll where academicYearSemester = :academicYearSemester");
        if(StringUtils.isNoneEmpty(campusId)&&!campusId.equals("-1")){
            hql.append(" and campusId = :campusId");
        }
        if(StringUtils.isNoneEmpty(trainingLevelCode)&&!trainingLevelCode.equals("-1")){
            hql.append(" and trainingLevelCode = :trainingLevelCode");
        }
        if(grade!=null&&grade!=0){
            hql.append(" and grade = :grade");
        }
        if(StringUtils.isNoneEmpty(departmentId)&&!departmentId.equals("-1")){
            hql.append(" and departmentId = :departmentId");
        }
        if(StringUtils.isNoneEmpty(majorId)&&!majorId.equals("-1")){
            hql.append(" and majorId = :majorId");
        }
        if(StringUtils.isNoneEmpty(classId)&&!classId.equals("-1")){
            hql.append(" and classId = :classId");
        }
        if(checkWay != null&&checkWay==StudentRollViewMode.InArchieves.getValue()){
            hql.append(" and archievesStatusCode = :archievesStatusCode");
            queryStudentRollDto.setArchievesStatusCode(ArchievesStatus.HAVEARCHIEVES.getValue());
        }else if(checkWay !=null&&checkWay==StudentRollViewMode.InSchool.getValue()){
            hql.append(" and schoolStatusCode = :schoolStatusCode");
            queryStudentRollDto.setSchoolStatusCode(SchoolStatus.INSCHOOL.getValue());
        }
        // These two filters exist only in the unpaged list. A non-empty userIds collection
        // restricts the result to those users, and a non-empty student number restricts it to that
        // exact student.
        if(queryStudentRollDto.getUserIds()!=null&&queryStudentRollDto.getUserIds().size()>0){
            hql.append(" and userId in :userIds");
        }
        if(StringUtils.isNoneEmpty(queryStudentRollDto.getStudentNo()))
        {
            hql.append(" and studentNo =:studentNo");
        }
        if(!DataAuthorityUtils.isSystemAccount()) {
            List<String> departmentIdList = DataAuthorityUtils.getDepartmentList();
            if (departmentIdList.size() == 0) {
                hql.append(" AND 1!=1 ");
            } else {
                queryStudentRollDto.setDepartmentIdList(departmentIdList);
                hql.append(" and departmentId in :departmentIdList ");
            }
        }
        // A null orderBy throws NullPointerException. A value that matches neither DEPARTMENT nor
        // CLASSINFO returns rows without an ORDER BY.
        if(orderBy.equals(StatisticsOrderBy.DEPARTMENT.getDescribe())){
            hql.append(" ORDER BY SORT_SIMPLIFIED_CHINESE(departmentNo) ");
        }else if(orderBy.equals(StatisticsOrderBy.CLASSINFO.getDescribe())){
            hql.append(" ORDER BY SORT_SIMPLIFIED_CHINESE(className) ");
        }

        List<StudentRoll> studentRollList = super.getObjectListByHql(hql.toString(),queryStudentRollDto);
        return studentRollList;
    }

}
